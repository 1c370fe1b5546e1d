/*
 * Wraps an inflated activity_backpack layout so callers reach its 36 child views through typed
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds every child in a fixed order and constructs the object only
 * once all of them are present. The private constructor just stores the references, so every
 * instance holds a complete set of non-null views tied to one inflated tree. getRoot hands back
 * the outer LinearLayout for placing into a window or parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the activity_backpack layout.
 */
public final class ActivityBackpackBinding implements ViewBinding {
    /**
     * The outermost view of the layout, cast from the View given to bind; getRoot returns this
     * same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * AppAnimView is a class from the app's own views package, but it is bound exactly like the
     * platform widgets; this class never calls into it.
     */
    @NonNull
    public final AppAnimView appAnimView;

    /**
     * One of five ConstraintLayout containers bound here, with cardLayout, glitzyLayout,
     * headerLayout and propsLayout; each has its own id and is a separate reference.
     */
    @NonNull
    public final ConstraintLayout authenticationLayout;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final ConstraintLayout glitzyLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView ivAuthenticate;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCardLabel;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivColorLabel;

    @NonNull
    public final ImageView ivGlitzyName;

    @NonNull
    public final ImageView ivHeaderLabel;

    @NonNull
    public final ImageView ivProps;

    @NonNull
    public final ImageView ivPropsLabel;

    /**
     * Declared and looked up as a TextView, not an ImageView, so text setters apply to it and
     * image setters do not.
     */
    @NonNull
    public final TextView ivSearch;

    @NonNull
    public final ImageView ivSearchIcon;

    /**
     * First of three UserPicView fields; ivUserPic and userPicView are separate views found under
     * their own ids, not aliases of this one.
     */
    @NonNull
    public final UserPicView ivUserHeader;

    @NonNull
    public final UserPicView ivUserPic;

    @NonNull
    public final ConstraintLayout propsLayout;

    /**
     * Only stored here; this class does not link the tab layout to viewPager, so any pairing of
     * the two is up to the holder of the binding.
     */
    @NonNull
    public final CustomTabLayout tabLayout;

    /**
     * One of four collection-number text views (card, color, header, props); they are independent
     * fields with distinct ids, not a list.
     */
    @NonNull
    public final TextView tvCardCollectionNum;

    @NonNull
    public final TextView tvColorCollectionNum;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGlitzyEmpty;

    @NonNull
    public final TextView tvHeaderCollectionNum;

    @NonNull
    public final TextView tvHeaderName;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPropsCollectionNum;

    @NonNull
    public final TextView tvPropsDes;

    @NonNull
    public final TextView tvPropsEmpty;

    @NonNull
    public final TextView tvPropsName;

    /**
     * Typed as UserInfoExtraView rather than TextView, so the view found under tv_user_info_extra
     * must be of that class or a subclass.
     */
    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final UserPicView userPicView;

    /**
     * Last id checked by bind, so a missing view_pager is reported only when every earlier view
     * was found.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor itself does no checks and only assigns the fields.
     */
    private ActivityBackpackBinding(@NonNull LinearLayout rootView, @NonNull AppAnimView appAnimView,
            @NonNull ConstraintLayout authenticationLayout, @NonNull ConstraintLayout cardLayout,
            @NonNull ColorNameView colorNameView, @NonNull ConstraintLayout glitzyLayout,
            @NonNull ConstraintLayout headerLayout, @NonNull ImageView ivAuthenticate,
            @NonNull ImageView ivBack, @NonNull ImageView ivCardLabel, @NonNull ImageView ivClear,
            @NonNull ImageView ivColorLabel, @NonNull ImageView ivGlitzyName, @NonNull ImageView ivHeaderLabel,
            @NonNull ImageView ivProps, @NonNull ImageView ivPropsLabel, @NonNull TextView ivSearch,
            @NonNull ImageView ivSearchIcon, @NonNull UserPicView ivUserHeader, @NonNull UserPicView ivUserPic,
            @NonNull ConstraintLayout propsLayout, @NonNull CustomTabLayout tabLayout,
            @NonNull TextView tvCardCollectionNum, @NonNull TextView tvColorCollectionNum,
            @NonNull TextView tvDesc, @NonNull TextView tvGlitzyEmpty, @NonNull TextView tvHeaderCollectionNum,
            @NonNull TextView tvHeaderName, @NonNull TextView tvNickName,
            @NonNull TextView tvPropsCollectionNum, @NonNull TextView tvPropsDes,
            @NonNull TextView tvPropsEmpty, @NonNull TextView tvPropsName,
            @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserName,
            @NonNull UserPicView userPicView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appAnimView = appAnimView;
        this.authenticationLayout = authenticationLayout;
        this.cardLayout = cardLayout;
        this.colorNameView = colorNameView;
        this.glitzyLayout = glitzyLayout;
        this.headerLayout = headerLayout;
        this.ivAuthenticate = ivAuthenticate;
        this.ivBack = ivBack;
        this.ivCardLabel = ivCardLabel;
        this.ivClear = ivClear;
        this.ivColorLabel = ivColorLabel;
        this.ivGlitzyName = ivGlitzyName;
        this.ivHeaderLabel = ivHeaderLabel;
        this.ivProps = ivProps;
        this.ivPropsLabel = ivPropsLabel;
        this.ivSearch = ivSearch;
        this.ivSearchIcon = ivSearchIcon;
        this.ivUserHeader = ivUserHeader;
        this.ivUserPic = ivUserPic;
        this.propsLayout = propsLayout;
        this.tabLayout = tabLayout;
        this.tvCardCollectionNum = tvCardCollectionNum;
        this.tvColorCollectionNum = tvColorCollectionNum;
        this.tvDesc = tvDesc;
        this.tvGlitzyEmpty = tvGlitzyEmpty;
        this.tvHeaderCollectionNum = tvHeaderCollectionNum;
        this.tvHeaderName = tvHeaderName;
        this.tvNickName = tvNickName;
        this.tvPropsCollectionNum = tvPropsCollectionNum;
        this.tvPropsDes = tvPropsDes;
        this.tvPropsEmpty = tvPropsEmpty;
        this.tvPropsName = tvPropsName;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.tvUserName = tvUserName;
        this.userPicView = userPicView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the stored LinearLayout, the same object passed to bind; the narrower return
        // type overrides the View returned by ViewBinding.
        return rootView;
    }

    @NonNull
    public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout parameters from a parent and stays
        // detached; the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_backpack, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so when a view is missing the exception is thrown while
        // the root is already inside the parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityBackpackBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a break leaves it set to the id that failed, and
        // that id is what the error message names.
        int id;
        // Labeled block: any break jumps to the code after it and skips the constructor call, so
        // reaching the return means all 36 lookups succeeded.
        missingId: {
            id = R.id.app_anim_view;
            // The lookup searches below rootView for this id and returns null when nothing
            // matches; if the match is of another class, the assignment to the declared type
            // throws ClassCastException.
            AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
            // Every check below follows the same steps: set id, look up, break on null. Keeping
            // the id assignment before the lookup is what makes the message name the right view.
            if (appAnimView == null) {
                break missingId;
            }

            id = R.id.authentication_layout;
            ConstraintLayout authenticationLayout = ViewBindings.findChildViewById(rootView, id);
            if (authenticationLayout == null) {
                break missingId;
            }

            id = R.id.card_layout;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.color_name_view;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.glitzy_layout;
            ConstraintLayout glitzyLayout = ViewBindings.findChildViewById(rootView, id);
            if (glitzyLayout == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.iv_authenticate;
            ImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthenticate == null) {
                break missingId;
            }

            // Unlike the other ids here, ivBack is camelCase, and the field name copies it
            // directly.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_card_label;
            ImageView ivCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivCardLabel == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_color_label;
            ImageView ivColorLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivColorLabel == null) {
                break missingId;
            }

            id = R.id.iv_glitzy_name;
            ImageView ivGlitzyName = ViewBindings.findChildViewById(rootView, id);
            if (ivGlitzyName == null) {
                break missingId;
            }

            id = R.id.iv_header_label;
            ImageView ivHeaderLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderLabel == null) {
                break missingId;
            }

            id = R.id.iv_props;
            ImageView ivProps = ViewBindings.findChildViewById(rootView, id);
            if (ivProps == null) {
                break missingId;
            }

            id = R.id.iv_props_label;
            ImageView ivPropsLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivPropsLabel == null) {
                break missingId;
            }

            id = R.id.iv_search;
            TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.iv_user_header;
            UserPicView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.props_layout;
            ConstraintLayout propsLayout = ViewBindings.findChildViewById(rootView, id);
            if (propsLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // The view under tab_layout must be a CustomTabLayout for this assignment to succeed.
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_card_collection_num;
            TextView tvCardCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCardCollectionNum == null) {
                break missingId;
            }

            id = R.id.tv_color_collection_num;
            TextView tvColorCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvColorCollectionNum == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_glitzy_empty;
            TextView tvGlitzyEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvGlitzyEmpty == null) {
                break missingId;
            }

            id = R.id.tv_header_collection_num;
            TextView tvHeaderCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderCollectionNum == null) {
                break missingId;
            }

            id = R.id.tv_header_name;
            TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderName == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_props_collection_num;
            TextView tvPropsCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsCollectionNum == null) {
                break missingId;
            }

            id = R.id.tv_props_des;
            TextView tvPropsDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsDes == null) {
                break missingId;
            }

            id = R.id.tv_props_empty;
            TextView tvPropsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsEmpty == null) {
                break missingId;
            }

            id = R.id.tv_props_name;
            TextView tvPropsName = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsName == null) {
                break missingId;
            }

            id = R.id.tv_user_info_extra;
            UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.user_pic_view;
            UserPicView userPicView = ViewBindings.findChildViewById(rootView, id);
            if (userPicView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // If this last lookup fails, id already holds R.id.view_pager for the message after
            // the block.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException here, after every child has been found.
            return new ActivityBackpackBinding((LinearLayout) rootView, appAnimView, authenticationLayout,
                cardLayout, colorNameView, glitzyLayout, headerLayout, ivAuthenticate, ivBack, ivCardLabel,
                ivClear, ivColorLabel, ivGlitzyName, ivHeaderLabel, ivProps, ivPropsLabel, ivSearch,
                ivSearchIcon, ivUserHeader, ivUserPic, propsLayout, tabLayout, tvCardCollectionNum,
                tvColorCollectionNum, tvDesc, tvGlitzyEmpty, tvHeaderCollectionNum, tvHeaderName, tvNickName,
                tvPropsCollectionNum, tvPropsDes, tvPropsEmpty, tvPropsName, tvUserInfoExtra, tvUserName,
                userPicView, viewPager);
        }
        // Reached only through a break; getResourceName turns the int id into its full
        // package:type/entry name, so a missing view_pager gives a name ending in id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first failing id is reported: if both tv_desc and view_pager are absent,
        // tv_desc is checked first and is the one named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed, non-null access to the views of the activity_back_pack layout. inflate turns the
 * layout resource into a view tree, adds it to a parent if asked, and passes the root to bind.
 * bind looks up each child view by id in a fixed order and builds the binding through the
 * constructor, which only stores the references. If a lookup comes back null, bind stops at that
 * first miss and throws a NullPointerException naming the resource, so a binding object is only
 * returned when every listed view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.google.android.material.tabs.TabLayout;

public final class BackPackBinding implements ViewBinding {
    /**
     * The inflated root itself rather than a looked-up child: bind casts the view it receives to
     * ConstraintLayout, so any layout swap that changes the root type breaks that cast.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppAnimView appAnimView;

    /**
     * Found under R.id.clAuthentication; the four layouts below follow the same pattern, with
     * field names that differ from their ids (clCard, clGlitzy, clHeader, clProps).
     */
    @NonNull
    public final ConstraintLayout authenticationLayout;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ConstraintLayout glitzyLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout propsLayout;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final AppCompatEditText editText;

    /**
     * Found under R.id.iv_authenticate, an underscore id unlike most neighbours, so renaming the
     * id in the layout means changing the lookup in bind, not this field.
     */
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

    @NonNull
    public final ImageView ivSearch;

    /**
     * Declared as UserPicView rather than ImageView despite the iv prefix; it comes from
     * R.id.iv_user_header, and ivUserPic below comes from R.id.iv_user_pic.
     */
    @NonNull
    public final UserPicView ivUserHeader;

    @NonNull
    public final UserPicView ivUserPic;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llNickName;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final Space space;

    @NonNull
    public final TabLayout tabLayout;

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

    /**
     * Bound from R.id.tv_header_name.
     */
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

    @NonNull
    public final TextView tvTitle;

    /**
     * A UserInfoExtraView, not a TextView, despite the tv prefix; bound from
     * R.id.tv_user_info_extra.
     */
    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final UserPicView userPicView;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View viewBar;

    /**
     * Bound from R.id.viewPager2; the field name drops the trailing 2.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public BackPackBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppAnimView appAnimView,
            @NonNull ConstraintLayout authenticationLayout,
            @NonNull ConstraintLayout cardLayout,
            @NonNull ConstraintLayout glitzyLayout,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout propsLayout,
            @NonNull ColorNameView colorNameView,
            @NonNull AppCompatEditText editText,
            @NonNull ImageView ivAuthenticate,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivCardLabel,
            @NonNull ImageView ivClear,
            @NonNull ImageView ivColorLabel,
            @NonNull ImageView ivGlitzyName,
            @NonNull ImageView ivHeaderLabel,
            @NonNull ImageView ivProps,
            @NonNull ImageView ivPropsLabel,
            @NonNull ImageView ivSearch,
            @NonNull UserPicView ivUserHeader,
            @NonNull UserPicView ivUserPic,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llNickName,
            @NonNull LinearLayout llSearch,
            @NonNull LinearLayout llTop,
            @NonNull Space space,
            @NonNull TabLayout tabLayout,
            @NonNull TextView tvCardCollectionNum,
            @NonNull TextView tvColorCollectionNum,
            @NonNull TextView tvDesc,
            @NonNull TextView tvGlitzyEmpty,
            @NonNull TextView tvHeaderCollectionNum,
            @NonNull TextView tvHeaderName,
            @NonNull TextView tvNickName,
            @NonNull TextView tvPropsCollectionNum,
            @NonNull TextView tvPropsDes,
            @NonNull TextView tvPropsEmpty,
            @NonNull TextView tvPropsName,
            @NonNull TextView tvTitle,
            @NonNull UserInfoExtraView tvUserInfoExtra,
            @NonNull TextView tvUserName,
            @NonNull UserPicView userPicView,
            @NonNull View viewBar,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.appAnimView = appAnimView;
        this.authenticationLayout = authenticationLayout;
        this.cardLayout = cardLayout;
        this.glitzyLayout = glitzyLayout;
        this.headerLayout = headerLayout;
        this.propsLayout = propsLayout;
        this.colorNameView = colorNameView;
        this.editText = editText;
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
        this.ivUserHeader = ivUserHeader;
        this.ivUserPic = ivUserPic;
        this.llBottom = llBottom;
        this.llNickName = llNickName;
        this.llSearch = llSearch;
        this.llTop = llTop;
        this.space = space;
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
        this.tvTitle = tvTitle;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.tvUserName = tvUserName;
        this.userPicView = userPicView;
        this.viewBar = viewBar;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Builds a detached tree: it delegates with a null parent and no attaching, so the root gets
     * no parent-supplied layout params.
     */
    @NonNull
    public static BackPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is always false here; passing parent still lets the inflater derive layout
        // params from it, while adding the view is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_back_pack, parent, false);
        // With attachToParent true the parent must be non-null, since it is dereferenced directly;
        // with false the parent only influences layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so on a missing view the root has already been added to the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static BackPackBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by resource name.
        int id;
        // The labeled block is the only way out to the error path: each null check breaks past the
        // return, leaving id set to the id that just failed. Lookups happen in this fixed order,
        // so if both ivBack and tvTitle were absent, the report would name ivBack because it is
        // checked first.
        missingId: {
            id = R.id.appAnimView;
            // findChildViewById searches the children of rootView, not rootView itself, so every
            // id here must belong to a descendant of the root.
            AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
            if (appAnimView == null) {
                break missingId;
            }

            id = R.id.clAuthentication;
            ConstraintLayout authenticationLayout = ViewBindings.findChildViewById(rootView, id);
            if (authenticationLayout == null) {
                break missingId;
            }

            id = R.id.clCard;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.clGlitzy;
            ConstraintLayout glitzyLayout = ViewBindings.findChildViewById(rootView, id);
            if (glitzyLayout == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.clProps;
            ConstraintLayout propsLayout = ViewBindings.findChildViewById(rootView, id);
            if (propsLayout == null) {
                break missingId;
            }

            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.editText;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_authenticate;
            ImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthenticate == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCardLabel;
            ImageView ivCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivCardLabel == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivColorLabel;
            ImageView ivColorLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivColorLabel == null) {
                break missingId;
            }

            id = R.id.ivGlitzyName;
            ImageView ivGlitzyName = ViewBindings.findChildViewById(rootView, id);
            if (ivGlitzyName == null) {
                break missingId;
            }

            id = R.id.ivHeaderLabel;
            ImageView ivHeaderLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderLabel == null) {
                break missingId;
            }

            id = R.id.ivProps;
            ImageView ivProps = ViewBindings.findChildViewById(rootView, id);
            if (ivProps == null) {
                break missingId;
            }

            id = R.id.ivPropsLabel;
            ImageView ivPropsLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivPropsLabel == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // The two UserPicView lookups use underscore ids, unlike the camel-case ids around
            // them.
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

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llNickName;
            LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
            if (llNickName == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvCardCollectionNum;
            TextView tvCardCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCardCollectionNum == null) {
                break missingId;
            }

            id = R.id.tvColorCollectionNum;
            TextView tvColorCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvColorCollectionNum == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvGlitzyEmpty;
            TextView tvGlitzyEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvGlitzyEmpty == null) {
                break missingId;
            }

            id = R.id.tvHeaderCollectionNum;
            TextView tvHeaderCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderCollectionNum == null) {
                break missingId;
            }

            // Underscore ids tv_header_name and tv_user_info_extra sit among camel-case ones; this
            // lookup and the one further down must match the layout spelling exactly.
            id = R.id.tv_header_name;
            TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderName == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvPropsCollectionNum;
            TextView tvPropsCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsCollectionNum == null) {
                break missingId;
            }

            id = R.id.tvPropsDes;
            TextView tvPropsDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsDes == null) {
                break missingId;
            }

            id = R.id.tvPropsEmpty;
            TextView tvPropsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsEmpty == null) {
                break missingId;
            }

            id = R.id.tvPropsName;
            TextView tvPropsName = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_info_extra;
            UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.userPicView;
            UserPicView userPicView = ViewBindings.findChildViewById(rootView, id);
            if (userPicView == null) {
                break missingId;
            }

            id = R.id.viewBar;
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }

            // The last required view; passing this check is what allows the constructor call below
            // to run.
            id = R.id.viewPager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the cast throws ClassCastException
            // if the root view is not a ConstraintLayout.
            return new BackPackBinding((ConstraintLayout) rootView, appAnimView, authenticationLayout,
                    cardLayout, glitzyLayout, headerLayout, propsLayout, colorNameView, editText,
                    ivAuthenticate, ivBack, ivCardLabel, ivClear, ivColorLabel, ivGlitzyName,
                    ivHeaderLabel, ivProps, ivPropsLabel, ivSearch, ivUserHeader, ivUserPic, llBottom,
                    llNickName, llSearch, llTop, space, tabLayout, tvCardCollectionNum,
                    tvColorCollectionNum, tvDesc, tvGlitzyEmpty, tvHeaderCollectionNum, tvHeaderName,
                    tvNickName, tvPropsCollectionNum, tvPropsDes, tvPropsEmpty, tvPropsName, tvTitle,
                    tvUserInfoExtra, tvUserName, userPicView, viewBar, viewPager);
        }
        // id still holds the value of the lookup that failed, so getResourceName returns its full
        // name, of the form package:id/ivBack for a missing ivBack.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to signal a required view absent from the inflated
        // layout; no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

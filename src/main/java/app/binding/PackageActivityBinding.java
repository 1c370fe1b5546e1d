/*
 * Binds the package_activity layout to 43 typed child-view fields plus the LinearLayout root.
 * inflate builds the view tree from the layout without attaching it, adds the root to a parent
 * when asked, and then hands it to bind. bind looks up each child by resource id in a fixed order,
 * stops at the first one it cannot find and throws a NullPointerException naming that id. Only
 * when all are found does it cast the root and call the private constructor, so every field of a
 * returned binding is non-null; the fields fall into groups by name prefix (bubble, door, head,
 * nike, user) plus tabs, a pager and containers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.shop.view.ShopToolBar;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.google.android.material.tabs.TabLayout;
import com.telvavan.yindui.common.views.StarsLevelView;

/**
 * Holds the views of the package_activity layout.
 */
public final class PackageActivityBinding implements ViewBinding {
    /**
     * The inflated layout root itself; it is never looked up by id, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bubble group: a star level view, three text views, a head image and three action views. The
     * action views are typed as plain View, so text or image methods on them need a cast.
     */
    @NonNull
    public final StarsLevelView bubble_fragment_srb;

    @NonNull
    public final TextView bubble_fragment_tv_desc;

    @NonNull
    public final TextView bubble_fragment_tv_name;

    @NonNull
    public final TextView bubble_fragment_tv_num;

    @NonNull
    public final ImageView bubble_iv_head;

    /**
     * Field names of the decompose, dressup and uninstall views drop the id_ prefix of their
     * resource ids; this one is found under R.id.id_bubble_tv_decompose.
     */
    @NonNull
    public final View bubble_tv_decompose;

    @NonNull
    public final View bubble_tv_dressup;

    @NonNull
    public final View bubble_tv_uninstall;

    /**
     * Door group mirrors the bubble group but has no name text view, and it holds a gift image
     * instead of a head image.
     */
    @NonNull
    public final StarsLevelView door_fragment_srb;

    @NonNull
    public final TextView door_fragment_tv_desc;

    @NonNull
    public final TextView door_fragment_tv_num;

    @NonNull
    public final ImageView door_iv_gift;

    @NonNull
    public final View door_tv_decompose;

    @NonNull
    public final View door_tv_dressup;

    @NonNull
    public final View door_tv_uninstall;

    /**
     * Has no group prefix, unlike the name text views of the bubble, nike and user groups.
     */
    @NonNull
    public final TextView fragment_tv_name;

    @NonNull
    public final ShopToolBar goods_num_view;

    /**
     * Head group has only a star level view and the three action views, with no text or image view
     * of its own.
     */
    @NonNull
    public final StarsLevelView head_fragment_srb;

    @NonNull
    public final View head_tv_decompose;

    @NonNull
    public final View head_tv_dressup;

    @NonNull
    public final View head_tv_uninstall;

    /**
     * Four LinearLayout containers, one each for card, chat bubble, door and head.
     */
    @NonNull
    public final LinearLayout ll_card;

    @NonNull
    public final LinearLayout ll_chat_bubble;

    @NonNull
    public final LinearLayout ll_door;

    @NonNull
    public final LinearLayout ll_head;

    /**
     * Nike group is the largest, with nine views: an AppAnimView label, a star level view, three
     * text views, an icon image and the three action views.
     */
    @NonNull
    public final AppAnimView nike_fragment_labelview;

    @NonNull
    public final StarsLevelView nike_fragment_srb;

    @NonNull
    public final TextView nike_fragment_tv_desc;

    @NonNull
    public final TextView nike_fragment_tv_name;

    @NonNull
    public final TextView nike_fragment_tv_num;

    @NonNull
    public final ImageView nike_iv_icon;

    @NonNull
    public final View nike_tv_decompose;

    @NonNull
    public final View nike_tv_dressup;

    @NonNull
    public final View nike_tv_uninstall;

    /**
     * Material TabLayout; nothing in this binding connects it to view_pager, so linking tabs to
     * pages is up to the caller.
     */
    @NonNull
    public final TabLayout tab_layout;

    @NonNull
    public final TextView tv_expire_time;

    @NonNull
    public final TextView tv_user_name;

    @NonNull
    public final UserPicView user_avatar;

    /**
     * User group: a head image plus three text views, separate from the user_avatar and
     * tv_user_name views above.
     */
    @NonNull
    public final ImageView user_fragment_iv_head;

    @NonNull
    public final TextView user_fragment_tv_mine;

    @NonNull
    public final TextView user_fragment_tv_name;

    @NonNull
    public final TextView user_fragment_tv_num;

    /**
     * androidx ViewPager; the binding only finds it and sets no adapter on it.
     */
    @NonNull
    public final ViewPager view_pager;

    /**
     * Private, so every instance comes from bind after all 44 arguments have been checked against
     * null. Many neighbouring parameters share a type, such as the three bubble TextViews, so
     * swapped arguments in bind would still compile and bind the wrong view.
     */
    private PackageActivityBinding(@NonNull LinearLayout rootView, @NonNull StarsLevelView bubble_fragment_srb,
            @NonNull TextView bubble_fragment_tv_desc, @NonNull TextView bubble_fragment_tv_name,
            @NonNull TextView bubble_fragment_tv_num, @NonNull ImageView bubble_iv_head,
            @NonNull View bubble_tv_decompose, @NonNull View bubble_tv_dressup,
            @NonNull View bubble_tv_uninstall, @NonNull StarsLevelView door_fragment_srb,
            @NonNull TextView door_fragment_tv_desc, @NonNull TextView door_fragment_tv_num,
            @NonNull ImageView door_iv_gift, @NonNull View door_tv_decompose, @NonNull View door_tv_dressup,
            @NonNull View door_tv_uninstall, @NonNull TextView fragment_tv_name, @NonNull ShopToolBar goods_num_view,
            @NonNull StarsLevelView head_fragment_srb, @NonNull View head_tv_decompose,
            @NonNull View head_tv_dressup, @NonNull View head_tv_uninstall, @NonNull LinearLayout ll_card,
            @NonNull LinearLayout ll_chat_bubble, @NonNull LinearLayout ll_door, @NonNull LinearLayout ll_head,
            @NonNull AppAnimView nike_fragment_labelview, @NonNull StarsLevelView nike_fragment_srb,
            @NonNull TextView nike_fragment_tv_desc, @NonNull TextView nike_fragment_tv_name,
            @NonNull TextView nike_fragment_tv_num, @NonNull ImageView nike_iv_icon,
            @NonNull View nike_tv_decompose, @NonNull View nike_tv_dressup, @NonNull View nike_tv_uninstall,
            @NonNull TabLayout tab_layout, @NonNull TextView tv_expire_time, @NonNull TextView tv_user_name,
            @NonNull UserPicView user_avatar, @NonNull ImageView user_fragment_iv_head,
            @NonNull TextView user_fragment_tv_mine, @NonNull TextView user_fragment_tv_name,
            @NonNull TextView user_fragment_tv_num, @NonNull ViewPager view_pager) {
        // Plain stores only; the constructor touches no view, so building the binding changes
        // nothing in the tree.
        this.rootView = rootView;
        this.bubble_fragment_srb = bubble_fragment_srb;
        this.bubble_fragment_tv_desc = bubble_fragment_tv_desc;
        this.bubble_fragment_tv_name = bubble_fragment_tv_name;
        this.bubble_fragment_tv_num = bubble_fragment_tv_num;
        this.bubble_iv_head = bubble_iv_head;
        this.bubble_tv_decompose = bubble_tv_decompose;
        this.bubble_tv_dressup = bubble_tv_dressup;
        this.bubble_tv_uninstall = bubble_tv_uninstall;
        this.door_fragment_srb = door_fragment_srb;
        this.door_fragment_tv_desc = door_fragment_tv_desc;
        this.door_fragment_tv_num = door_fragment_tv_num;
        this.door_iv_gift = door_iv_gift;
        this.door_tv_decompose = door_tv_decompose;
        this.door_tv_dressup = door_tv_dressup;
        this.door_tv_uninstall = door_tv_uninstall;
        this.fragment_tv_name = fragment_tv_name;
        this.goods_num_view = goods_num_view;
        this.head_fragment_srb = head_fragment_srb;
        this.head_tv_decompose = head_tv_decompose;
        this.head_tv_dressup = head_tv_dressup;
        this.head_tv_uninstall = head_tv_uninstall;
        this.ll_card = ll_card;
        this.ll_chat_bubble = ll_chat_bubble;
        this.ll_door = ll_door;
        this.ll_head = ll_head;
        this.nike_fragment_labelview = nike_fragment_labelview;
        this.nike_fragment_srb = nike_fragment_srb;
        this.nike_fragment_tv_desc = nike_fragment_tv_desc;
        this.nike_fragment_tv_name = nike_fragment_tv_name;
        this.nike_fragment_tv_num = nike_fragment_tv_num;
        this.nike_iv_icon = nike_iv_icon;
        this.nike_tv_decompose = nike_tv_decompose;
        this.nike_tv_dressup = nike_tv_dressup;
        this.nike_tv_uninstall = nike_tv_uninstall;
        this.tab_layout = tab_layout;
        this.tv_expire_time = tv_expire_time;
        this.tv_user_name = tv_user_name;
        this.user_avatar = user_avatar;
        this.user_fragment_iv_head = user_fragment_iv_head;
        this.user_fragment_tv_mine = user_fragment_tv_mine;
        this.user_fragment_tv_name = user_fragment_tv_name;
        this.user_fragment_tv_num = user_fragment_tv_num;
        this.view_pager = view_pager;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout through a covariant override,
     * so callers can use LinearLayout methods on the root without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater cannot build LayoutParams, so the layout_ attributes on the root
     * element are ignored and the caller must attach the returned root itself.
     */
    @NonNull
    public static PackageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, otherwise parent.addView throws
     * NullPointerException; when it is false, a null parent is accepted.
     */
    @NonNull
    public static PackageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.package_activity, parent, false);
        // Adding the root here instead of passing true to the inflater matters: the inflater would
        // then return the parent, and bind would search and cast the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so if a view is missing, the exception is thrown
        // while the root stays added to the parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static PackageActivityBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it still holds the failing id, which the
        // error path below turns into a name.
        int id;
        // Labelled block: every failed lookup breaks out to the shared error path, and success
        // returns from inside, so the code after the block runs only on failure.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing.
            // For example, if both bubble_fragment_srb and view_pager are absent, the message
            // names bubble_fragment_srb and the rest are never searched.
            id = R.id.bubble_fragment_srb;
            // findChildViewById is generic, so its result is cast to the variable's type; a view
            // with this id but another class fails with ClassCastException, not with this method's
            // NullPointerException.
            StarsLevelView bubble_fragment_srb = ViewBindings.findChildViewById(rootView, id);
            if (bubble_fragment_srb == null) {
                break missingId;
            }

            id = R.id.bubble_fragment_tv_desc;
            TextView bubble_fragment_tv_desc = ViewBindings.findChildViewById(rootView, id);
            if (bubble_fragment_tv_desc == null) {
                break missingId;
            }

            id = R.id.bubble_fragment_tv_name;
            TextView bubble_fragment_tv_name = ViewBindings.findChildViewById(rootView, id);
            if (bubble_fragment_tv_name == null) {
                break missingId;
            }

            id = R.id.bubble_fragment_tv_num;
            TextView bubble_fragment_tv_num = ViewBindings.findChildViewById(rootView, id);
            if (bubble_fragment_tv_num == null) {
                break missingId;
            }

            id = R.id.bubble_iv_head;
            ImageView bubble_iv_head = ViewBindings.findChildViewById(rootView, id);
            if (bubble_iv_head == null) {
                break missingId;
            }

            // From here on the resource ids carry an id_ prefix that the variable names drop;
            // these action views are held as plain View, so any view class matches.
            id = R.id.id_bubble_tv_decompose;
            View bubble_tv_decompose = ViewBindings.findChildViewById(rootView, id);
            if (bubble_tv_decompose == null) {
                break missingId;
            }

            id = R.id.id_bubble_tv_dressup;
            View bubble_tv_dressup = ViewBindings.findChildViewById(rootView, id);
            if (bubble_tv_dressup == null) {
                break missingId;
            }

            id = R.id.id_bubble_tv_uninstall;
            View bubble_tv_uninstall = ViewBindings.findChildViewById(rootView, id);
            if (bubble_tv_uninstall == null) {
                break missingId;
            }

            id = R.id.door_fragment_srb;
            StarsLevelView door_fragment_srb = ViewBindings.findChildViewById(rootView, id);
            if (door_fragment_srb == null) {
                break missingId;
            }

            id = R.id.door_fragment_tv_desc;
            TextView door_fragment_tv_desc = ViewBindings.findChildViewById(rootView, id);
            if (door_fragment_tv_desc == null) {
                break missingId;
            }

            id = R.id.door_fragment_tv_num;
            TextView door_fragment_tv_num = ViewBindings.findChildViewById(rootView, id);
            if (door_fragment_tv_num == null) {
                break missingId;
            }

            id = R.id.door_iv_gift;
            ImageView door_iv_gift = ViewBindings.findChildViewById(rootView, id);
            if (door_iv_gift == null) {
                break missingId;
            }

            // The same three action ids as the bubble group, under the door prefix; each is a
            // separate resource id, so each must exist in the layout.
            id = R.id.id_door_tv_decompose;
            View door_tv_decompose = ViewBindings.findChildViewById(rootView, id);
            if (door_tv_decompose == null) {
                break missingId;
            }

            id = R.id.id_door_tv_dressup;
            View door_tv_dressup = ViewBindings.findChildViewById(rootView, id);
            if (door_tv_dressup == null) {
                break missingId;
            }

            id = R.id.id_door_tv_uninstall;
            View door_tv_uninstall = ViewBindings.findChildViewById(rootView, id);
            if (door_tv_uninstall == null) {
                break missingId;
            }

            id = R.id.fragment_tv_name;
            TextView fragment_tv_name = ViewBindings.findChildViewById(rootView, id);
            if (fragment_tv_name == null) {
                break missingId;
            }

            id = R.id.goods_num_view;
            ShopToolBar goods_num_view = ViewBindings.findChildViewById(rootView, id);
            if (goods_num_view == null) {
                break missingId;
            }

            id = R.id.head_fragment_srb;
            StarsLevelView head_fragment_srb = ViewBindings.findChildViewById(rootView, id);
            if (head_fragment_srb == null) {
                break missingId;
            }

            // The head group's dressup and uninstall ids are the same ones PackageFragmentBinding
            // looks up as dressUpButton and uninstallButton, where they are typed as TextView.
            id = R.id.id_head_tv_decompose;
            View head_tv_decompose = ViewBindings.findChildViewById(rootView, id);
            if (head_tv_decompose == null) {
                break missingId;
            }

            id = R.id.id_head_tv_dressup;
            View head_tv_dressup = ViewBindings.findChildViewById(rootView, id);
            if (head_tv_dressup == null) {
                break missingId;
            }

            id = R.id.id_head_tv_uninstall;
            View head_tv_uninstall = ViewBindings.findChildViewById(rootView, id);
            if (head_tv_uninstall == null) {
                break missingId;
            }

            id = R.id.ll_card;
            LinearLayout ll_card = ViewBindings.findChildViewById(rootView, id);
            if (ll_card == null) {
                break missingId;
            }

            id = R.id.ll_chat_bubble;
            LinearLayout ll_chat_bubble = ViewBindings.findChildViewById(rootView, id);
            if (ll_chat_bubble == null) {
                break missingId;
            }

            id = R.id.ll_door;
            LinearLayout ll_door = ViewBindings.findChildViewById(rootView, id);
            if (ll_door == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout ll_head = ViewBindings.findChildViewById(rootView, id);
            if (ll_head == null) {
                break missingId;
            }

            // Nine nike lookups follow, from this AppAnimView label to id_nike_tv_uninstall, the
            // longest run for one group.
            id = R.id.nike_fragment_labelview;
            AppAnimView nike_fragment_labelview = ViewBindings.findChildViewById(rootView, id);
            if (nike_fragment_labelview == null) {
                break missingId;
            }

            id = R.id.nike_fragment_srb;
            StarsLevelView nike_fragment_srb = ViewBindings.findChildViewById(rootView, id);
            if (nike_fragment_srb == null) {
                break missingId;
            }

            id = R.id.nike_fragment_tv_desc;
            TextView nike_fragment_tv_desc = ViewBindings.findChildViewById(rootView, id);
            if (nike_fragment_tv_desc == null) {
                break missingId;
            }

            id = R.id.nike_fragment_tv_name;
            TextView nike_fragment_tv_name = ViewBindings.findChildViewById(rootView, id);
            if (nike_fragment_tv_name == null) {
                break missingId;
            }

            id = R.id.nike_fragment_tv_num;
            TextView nike_fragment_tv_num = ViewBindings.findChildViewById(rootView, id);
            if (nike_fragment_tv_num == null) {
                break missingId;
            }

            id = R.id.nike_iv_icon;
            ImageView nike_iv_icon = ViewBindings.findChildViewById(rootView, id);
            if (nike_iv_icon == null) {
                break missingId;
            }

            id = R.id.id_nike_tv_decompose;
            View nike_tv_decompose = ViewBindings.findChildViewById(rootView, id);
            if (nike_tv_decompose == null) {
                break missingId;
            }

            id = R.id.id_nike_tv_dressup;
            View nike_tv_dressup = ViewBindings.findChildViewById(rootView, id);
            if (nike_tv_dressup == null) {
                break missingId;
            }

            id = R.id.id_nike_tv_uninstall;
            View nike_tv_uninstall = ViewBindings.findChildViewById(rootView, id);
            if (nike_tv_uninstall == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tab_layout = ViewBindings.findChildViewById(rootView, id);
            if (tab_layout == null) {
                break missingId;
            }

            id = R.id.tv_expire_time;
            TextView tv_expire_time = ViewBindings.findChildViewById(rootView, id);
            if (tv_expire_time == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tv_user_name = ViewBindings.findChildViewById(rootView, id);
            if (tv_user_name == null) {
                break missingId;
            }

            // UserPicView for the avatar; like every other view here it is required, so a layout
            // without it cannot be bound by this class.
            id = R.id.user_avatar;
            UserPicView user_avatar = ViewBindings.findChildViewById(rootView, id);
            if (user_avatar == null) {
                break missingId;
            }

            id = R.id.user_fragment_iv_head;
            ImageView user_fragment_iv_head = ViewBindings.findChildViewById(rootView, id);
            if (user_fragment_iv_head == null) {
                break missingId;
            }

            id = R.id.user_fragment_tv_mine;
            TextView user_fragment_tv_mine = ViewBindings.findChildViewById(rootView, id);
            if (user_fragment_tv_mine == null) {
                break missingId;
            }

            id = R.id.user_fragment_tv_name;
            TextView user_fragment_tv_name = ViewBindings.findChildViewById(rootView, id);
            if (user_fragment_tv_name == null) {
                break missingId;
            }

            id = R.id.user_fragment_tv_num;
            TextView user_fragment_tv_num = ViewBindings.findChildViewById(rootView, id);
            if (user_fragment_tv_num == null) {
                break missingId;
            }

            // Last lookup: getting past it means all 43 child views were found.
            id = R.id.view_pager;
            ViewPager view_pager = ViewBindings.findChildViewById(rootView, id);
            if (view_pager == null) {
                break missingId;
            }

            // Only now is rootView cast to LinearLayout, so a root of another class passes every
            // lookup and then fails here with ClassCastException. The argument order must match
            // the constructor's parameters exactly.
            return new PackageActivityBinding((LinearLayout) rootView, bubble_fragment_srb,
                bubble_fragment_tv_desc, bubble_fragment_tv_name, bubble_fragment_tv_num, bubble_iv_head,
                bubble_tv_decompose, bubble_tv_dressup, bubble_tv_uninstall, door_fragment_srb,
                door_fragment_tv_desc, door_fragment_tv_num, door_iv_gift, door_tv_decompose, door_tv_dressup,
                door_tv_uninstall, fragment_tv_name, goods_num_view, head_fragment_srb, head_tv_decompose,
                head_tv_dressup, head_tv_uninstall, ll_card, ll_chat_bubble, ll_door, ll_head,
                nike_fragment_labelview, nike_fragment_srb, nike_fragment_tv_desc, nike_fragment_tv_name,
                nike_fragment_tv_num, nike_iv_icon, nike_tv_decompose, nike_tv_dressup, nike_tv_uninstall,
                tab_layout, tv_expire_time, tv_user_name, user_avatar, user_fragment_iv_head,
                user_fragment_tv_mine, user_fragment_tv_name, user_fragment_tv_num, view_pager);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // message; it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException at bind time, so the failure shows up
        // when the layout is bound rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

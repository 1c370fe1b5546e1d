/*
 * Gives typed access to seven child views and the FrameLayout root of the activity_shop_home
 * layout. Both inflate methods inflate that layout without attaching during inflation, optionally
 * add the root to parent, and pass it to bind, which looks up each child by id in order and either
 * builds the binding or throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.shop.view.ShopToolBar;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Fields are final and assigned only by the constructor, so a binding always describes one
 * inflated tree.
 */
public final class ShopHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flEggMachine;

    @NonNull
    public final AppAnimView ivNameGarnish;

    @NonNull
    public final UserPicView ivUserPic;

    @NonNull
    public final ShopToolBar shopToolbar;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the views exactly as given, with no checks; bind is the path that ensures none is
     * null.
     */
    public ShopHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEggMachine,
            @NonNull AppAnimView ivNameGarnish, @NonNull UserPicView ivUserPic,
            @NonNull ShopToolBar shopToolbar, @NonNull CustomTabLayout tabLayout,
            @NonNull TextView tvUserName, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.flEggMachine = flEggMachine;
        this.ivNameGarnish = ivNameGarnish;
        this.ivUserPic = ivUserPic;
        this.shopToolbar = shopToolbar;
        this.tabLayout = tabLayout;
        this.tvUserName = tvUserName;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root as FrameLayout, narrowing the View type declared by ViewBinding.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no attachment and no parent-derived layout params for the root.
     */
    @NonNull
    public static ShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shop_home, parent, false);
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // If fl_egg_machine and iv_name_garnish exist but iv_user_pic does not, the break leaves
        // id at R.id.iv_user_pic and the message names that resource; a root that is not a
        // ViewGroup fails at fl_egg_machine, since children are searched and rootView itself is
        // not.
        missingId: {
            id = R.id.fl_egg_machine;
            FrameLayout flEggMachine = ViewBindings.findChildViewById(rootView, id);
            if (flEggMachine == null) {
                break missingId;
            }

            id = R.id.iv_name_garnish;
            AppAnimView ivNameGarnish = ViewBindings.findChildViewById(rootView, id);
            if (ivNameGarnish == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.shop_toolbar;
            ShopToolBar shopToolbar = ViewBindings.findChildViewById(rootView, id);
            if (shopToolbar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the given view is a FrameLayout.
            return new ShopHomeBinding((FrameLayout) rootView, flEggMachine, ivNameGarnish, ivUserPic, shopToolbar,
                    tabLayout, tvUserName, viewPager);
        }
        // Converts the failing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

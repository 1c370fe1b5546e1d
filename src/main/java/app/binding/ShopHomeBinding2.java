/*
 * Binds the activity_shop_home_guigui layout under a FrameLayout root and exposes ten child views
 * as final, non-null fields, among them a CustomTabLayout, a ViewPager and several text views.
 * inflate produces the tree and hands its root to bind. bind searches that root's descendants for
 * each id in declaration order and builds the holder only if every one is found. The first failed
 * lookup ends bind with a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.shop.view.ShopToolBar;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Implements ViewBinding, so getRoot gives framework-facing code the root view without exposing
 * the concrete child types.
 */
public final class ShopHomeBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppAnimView ivNameGarnish;

    @NonNull
    public final UserPicView ivUserPic;

    @NonNull
    public final LinearLayout llBtContainer;

    @NonNull
    public final ShopToolBar shopToolbar;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvGoodsTime;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ViewPager viewPager;

    public ShopHomeBinding2(@NonNull FrameLayout rootView, @NonNull AppAnimView ivNameGarnish,
            @NonNull UserPicView ivUserPic, @NonNull LinearLayout llBtContainer,
            @NonNull ShopToolBar shopToolbar, @NonNull CustomTabLayout tabLayout,
            @NonNull TextView tvExchange, @NonNull TextView tvGoodsTime, @NonNull TextView tvSend,
            @NonNull TextView tvUserName, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivNameGarnish = ivNameGarnish;
        this.ivUserPic = ivUserPic;
        this.llBtContainer = llBtContainer;
        this.shopToolbar = shopToolbar;
        this.tabLayout = tabLayout;
        this.tvExchange = tvExchange;
        this.tvGoodsTime = tvGoodsTime;
        this.tvSend = tvSend;
        this.tvUserName = tvUserName;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root with its concrete FrameLayout type instead of plain View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopHomeBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because parent.addView is called.
     * Passing parent while inflating with false still gives the root layout params suited to that
     * parent.
     */
    @NonNull
    public static ShopHomeBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, which bind needs. Attaching during
        // inflation would return the parent instead.
        View root = inflater.inflate(R.layout.activity_shop_home_guigui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, provided its descendants carry all ten ids. The
     * check order below decides which id is reported when several are absent.
     */
    @NonNull
    public static ShopHomeBinding2 bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error path can report the exact view that failed.
        int id;
        // Every null check breaks out of this block. Falling through to its end is impossible,
        // because the block closes with a return.
        missingId: {
            // For example, if iv_name_garnish is absent, the very first check breaks and no later
            // ids are examined, so the message names only iv_name_garnish.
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

            id = R.id.ll_bt_container;
            LinearLayout llBtContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBtContainer == null) {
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

            id = R.id.tv_exchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_goods_time;
            TextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTime == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Last lookup; a missing view_pager is reported only if all nine earlier views were
            // found.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only with all ten views present. The cast to FrameLayout throws
            // ClassCastException if the layout's top element has another type.
            return new ShopHomeBinding2((FrameLayout) rootView, ivNameGarnish, ivUserPic,
                    llBtContainer, shopToolbar, tabLayout, tvExchange, tvGoodsTime, tvSend,
                    tvUserName, viewPager);
        }
        // Maps the failed id to its qualified resource name. If the id cannot be resolved,
        // Resources.NotFoundException is thrown here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view with a NullPointerException whose message ends in the resource
        // name, so the failure points at the layout rather than at later field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

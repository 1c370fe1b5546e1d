/*
 * Holds typed references to R.layout.fragment_user_detail. It covers an AppBarLayout, a
 * BaseToolBar and a plain Toolbar, a CustomTabLayout, a ViewPager, a GiftPanelView and a
 * GiftShowView, plus two included layouts kept as their own bindings. inflate builds the tree and
 * passes its root to bind. bind looks up nine views by ID in a fixed order, wraps the two included
 * views with their bind methods, and constructs this binding only when every lookup has succeeded.
 * A missing view ends bind with a NullPointerException naming the field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telvavan.yindui.R;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.telvavan.yindui.gift.view.GiftPanelView;
import com.brarito.guigui.gift.view.GiftShowView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final GiftPanelView flGiftPanel;

    /**
     * A binding for the included ban layout, not a view itself, built in bind from the view under
     * fl_user_ban_desc.
     */
    @NonNull
    public final IncludeBanViewBinding flUserBanDesc;

    @NonNull
    public final GiftShowView gifShowView;

    /**
     * Likewise a binding, built from the view under include_user_info.
     */
    @NonNull
    public final IncludeUserDetailTopContainerBinding includeUserInfo;

    @NonNull
    public final CustomTabLayout tabLayout;

    /**
     * There are two toolbar fields: this one is a BaseToolBar under R.id.toolbar, and toolbarHide
     * below is a plain Toolbar under toolbar_hide. bind requires both.
     */
    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final Toolbar toolbarHide;

    @NonNull
    public final ViewPager viewPager;

    public FragmentUserDetailBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull GiftPanelView flGiftPanel,
            @NonNull IncludeBanViewBinding flUserBanDesc, @NonNull GiftShowView gifShowView,
            @NonNull IncludeUserDetailTopContainerBinding includeUserInfo,
            @NonNull CustomTabLayout tabLayout, @NonNull BaseToolBar toolbar,
            @NonNull Toolbar toolbarHide, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.flGiftPanel = flGiftPanel;
        this.flUserBanDesc = flUserBanDesc;
        this.gifShowView = gifShowView;
        this.includeUserInfo = includeUserInfo;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarHide = toolbarHide;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root takes no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the layout root for bind, and a given parent supplies layout
        // params. attachToParent true needs that parent to be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_user_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so that a missing view can be reported.
        String missingId;
        // Lookups run top to bottom and stop at the first null, and that lookup's field name is in
        // missingId when the throw below runs. If only view_pager is absent, both included
        // bindings have already been built before the exception.
        missingId: {
            missingId = "appBarLayout";
            AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            missingId = "flGiftPanel";
            GiftPanelView flGiftPanel = rootView.findViewById(R.id.fl_gift_panel);
            if (flGiftPanel == null) {
                break missingId;
            }

            missingId = "flUserBanDesc";
            View flUserBanDesc = rootView.findViewById(R.id.fl_user_ban_desc);
            if (flUserBanDesc == null) {
                break missingId;
            }
            // Wraps the found view right away, before gif_show_view and the later views are
            // checked.
            IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

            missingId = "gifShowView";
            GiftShowView gifShowView = rootView.findViewById(R.id.gif_show_view);
            if (gifShowView == null) {
                break missingId;
            }

            missingId = "includeUserInfo";
            View includeUserInfo = rootView.findViewById(R.id.include_user_info);
            if (includeUserInfo == null) {
                break missingId;
            }
            IncludeUserDetailTopContainerBinding binding_includeUserInfo = IncludeUserDetailTopContainerBinding.bind(includeUserInfo);

            missingId = "tabLayout";
            CustomTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "toolbarHide";
            Toolbar toolbarHide = rootView.findViewById(R.id.toolbar_hide);
            if (toolbarHide == null) {
                break missingId;
            }

            missingId = "viewPager";
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentUserDetailBinding((FrameLayout) rootView, appBarLayout, flGiftPanel,
                    binding_flUserBanDesc, gifShowView, binding_includeUserInfo, tabLayout, toolbar,
                    toolbarHide, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

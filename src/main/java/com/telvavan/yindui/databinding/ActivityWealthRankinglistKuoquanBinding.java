/*
 * Binds a second ranking layout with the same four children as ActivityWealthRankinglistBinding
 * but a RelativeLayout root. Here bind gives each lookup its own throw instead of a labeled block.
 * The outcome is the same: the first missing view, in field order, ends binding with a
 * NullPointerException naming that field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

public final class ActivityWealthRankinglistKuoquanBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivWeekStarEnter;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final ViewPager viewPager;

    public ActivityWealthRankinglistKuoquanBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivWeekStarEnter, @NonNull CustomTabLayout tabLayout,
            @NonNull BaseToolBar toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivWeekStarEnter = ivWeekStarEnter;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWealthRankinglistKuoquanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWealthRankinglistKuoquanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wealth_rankinglist_kuoquan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWealthRankinglistKuoquanBinding bind(@NonNull View rootView) {
        // Each check throws immediately, so later lookups never run once one view is missing.
        ImageView ivWeekStarEnter = rootView.findViewById(R.id.iv_week_star_enter);
        if (ivWeekStarEnter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivWeekStarEnter"));
        }

        CustomTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tabLayout"));
        }

        BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("toolbar"));
        }

        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("viewPager"));
        }

        // Reached only after all four views are found; a root that is not a RelativeLayout fails
        // this cast.
        return new ActivityWealthRankinglistKuoquanBinding((RelativeLayout) rootView,
                ivWeekStarEnter, tabLayout, toolbar, viewPager);
    }
}

/*
 * Binds the wealth ranking layout: a LinearLayout root with an image entry, a CustomTabLayout, a
 * toolbar and a ViewPager. Both inflate overloads finish in bind, which resolves the four children
 * in field order and throws a NullPointerException naming the first one missing. The tab layout
 * and the pager are only exposed here; nothing in this class links them to each other.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

public final class ActivityWealthRankinglistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivWeekStarEnter;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final ViewPager viewPager;

    public ActivityWealthRankinglistBinding(@NonNull LinearLayout rootView,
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
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWealthRankinglistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWealthRankinglistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned root is the inflated layout; attaching is done by
        // hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wealth_rankinglist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWealthRankinglistBinding bind(@NonNull View rootView) {
        // The first view that is not found is reported by its field name.
        String missingId;
        // Ids mix naming styles (tabLayout versus view_pager), but a failure message always
        // carries the field name. For example, a missing iv_week_star_enter reports
        // "ivWeekStarEnter" before the other views are tried.
        missingId: {
            missingId = "ivWeekStarEnter";
            ImageView ivWeekStarEnter = rootView.findViewById(R.id.iv_week_star_enter);
            if (ivWeekStarEnter == null) {
                break missingId;
            }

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

            missingId = "viewPager";
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityWealthRankinglistBinding((LinearLayout) rootView, ivWeekStarEnter,
                    tabLayout, toolbar, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

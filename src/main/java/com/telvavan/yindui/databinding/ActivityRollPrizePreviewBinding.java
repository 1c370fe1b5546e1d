/*
 * Binds the prize preview layout, whose root must be a LinearLayout holding a CustomTabLayout at
 * R.id.tabLayout and a ViewPager at R.id.view_pager. inflate builds the tree from
 * R.layout.activity_roll_prize_preview and passes it to bind, which checks both views and throws,
 * naming the first one that is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * 奖品预览页活动布局
 */
public final class ActivityRollPrizePreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public ActivityRollPrizePreviewBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRollPrizePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRollPrizePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's LayoutParams here. Attaching is left to the check
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_roll_prize_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRollPrizePreviewBinding bind(@NonNull View rootView) {
        String missingId;
        // tabLayout is checked before viewPager, so if both are missing the exception names only
        // tabLayout.
        missingId: {
            missingId = "tabLayout";
            CustomTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            missingId = "viewPager";
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityRollPrizePreviewBinding((LinearLayout) rootView, tabLayout,
                    viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.NoScrollViewPager;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for activity_healthy_model_reset_password. Its only required child is view_pager, and
 * its root must be a RelativeLayout.
 */
public final class ActivityHealthyModelResetPasswordBinding implements c_2 {
    @j0_2
    public final RelativeLayout rootView;
    @j0_2
    public final NoScrollViewPager viewPager;

    public ActivityHealthyModelResetPasswordBinding(@j0_2 RelativeLayout rootView, @j0_2 NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @j0_2
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @j0_2
    public static ActivityHealthyModelResetPasswordBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ActivityHealthyModelResetPasswordBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // The view is attached manually below, so attachToParent true with a null parent throws
        // from addView.
        View root = inflater.inflate(R.layout.activity_healthy_model_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ActivityHealthyModelResetPasswordBinding bind(@j0_2 View rootView) {
        NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(R.id.view_pager);
        if (viewPager != null) {
            return new ActivityHealthyModelResetPasswordBinding((RelativeLayout) rootView, viewPager);
        }
        // Thrown when view_pager is absent. In that case the cast to RelativeLayout is never
        // reached.
        throw new NullPointerException("Missing required view with ID: ".concat("viewPager"));
    }
}

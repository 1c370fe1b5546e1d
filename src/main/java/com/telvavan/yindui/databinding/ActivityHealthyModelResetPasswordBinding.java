/*
 * Wraps the activity_healthy_model_reset_password layout, whose relative-layout root holds one
 * required pager view. Both inflate overloads inflate the layout and pass its root to bind, which
 * looks up view_pager and builds the instance around the root and that pager.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityHealthyModelResetPasswordBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final NoScrollViewPager viewPager;

    public ActivityHealthyModelResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHealthyModelResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthyModelResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent by hand only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_healthy_model_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthyModelResetPasswordBinding bind(@NonNull View rootView) {
        // This lookup is the only check. If view_pager is absent, bind throws a
        // NullPointerException whose message ends in viewPager instead of returning.
        NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(R.id.view_pager);
        if (viewPager != null) {
            return new ActivityHealthyModelResetPasswordBinding((RelativeLayout) rootView, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("viewPager"));
    }
}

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
 * Binding for activity_phone_login, whose root is a RelativeLayout rather than a LinearLayout.
 */
public final class ActivityPhoneLoginBinding implements c_2 {
    @j0_2
    public final NoScrollViewPager viewPager;

    @j0_2
    public final RelativeLayout rootView;

    public ActivityPhoneLoginBinding(@j0_2 RelativeLayout rootView,
            @j0_2 NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ActivityPhoneLoginBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ActivityPhoneLoginBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated root is returned instead of parent.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        // Requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ActivityPhoneLoginBinding bind(@j0_2 View rootView) {
        // Each lookup records the field name first, so a missing view can be reported by name.
        int id;
        String missingView;
        missingId: {
            id = R.ViewId.view_pager;
            missingView = "viewPager";
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityPhoneLoginBinding((RelativeLayout) rootView, viewPager);
        }
        // Only reached when view_pager was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

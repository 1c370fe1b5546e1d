/*
 * Binds the activity_phone_login layout to its single NoScrollViewPager under a RelativeLayout
 * root. inflate builds the tree and calls bind, which looks up the pager and either returns the
 * binding or throws, naming the missing view.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final RelativeLayout rootView;

    public ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation, so bind receives the layout's own
        // RelativeLayout. parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view can be reported by name.
        int id;
        String missingView;
        missingId: {
            id = R.id.view_pager;
            missingView = "viewPager";
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs
            // only after the pager was found.
            return new ActivityPhoneLoginBinding((RelativeLayout) rootView, viewPager);
        }
        // The only failure path here is a missing view_pager, which produces "Missing required
        // view with ID: viewPager".
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

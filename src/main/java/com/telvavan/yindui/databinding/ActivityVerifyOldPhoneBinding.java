/*
 * Binds the old-phone verification layout, a FrameLayout root that holds one FrameLayout container
 * under fl_container. With only one child, bind has no labeled block: it throws at once, naming
 * "flContainer", when that view is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class ActivityVerifyOldPhoneBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    public ActivityVerifyOldPhoneBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; the manual addView needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_verify_old_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyOldPhoneBinding bind(@NonNull View rootView) {
        FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
        if (flContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flContainer"));
        }

        // Only the root passed in is cast; if it is not a FrameLayout, this throws
        // ClassCastException.
        return new ActivityVerifyOldPhoneBinding((FrameLayout) rootView, flContainer);
    }
}

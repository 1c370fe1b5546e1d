/*
 * Binds the activity_edit_user_info layout, which has one required child: a FrameLayout with ID
 * fl_rootView inside a LinearLayout root. inflate builds the tree and bind looks up that child.
 * bind throws when the child is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityEditUserInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flRootView;
    @NonNull
    public final LinearLayout rootView;

    /**
     * flRootView is a child container, separate from rootView, which getRoot returns.
     */
    public ActivityEditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRootView) {
        this.rootView = rootView;
        this.flRootView = flRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.activity_edit_user_info, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
        // This is the single ID check. Its failure message names the field flRootView, not the
        // resource ID.
        FrameLayout flRootView = (FrameLayout) rootView.findViewById(R.id.fl_rootView);
        if (flRootView != null) {
            // The inflated top element must be a LinearLayout for this cast to succeed.
            return new ActivityEditUserInfoBinding((LinearLayout) rootView, flRootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("flRootView"));
    }
}

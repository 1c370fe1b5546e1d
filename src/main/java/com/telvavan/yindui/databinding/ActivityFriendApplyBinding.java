/*
 * Binds the activity_friend_apply layout, a FrameLayout root holding a FrameLayout container with
 * ID fl_container, to final fields. inflate builds the tree and bind looks up that one child. bind
 * throws if the child is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityFriendApplyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout rootView;

    public ActivityFriendApplyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used only for layout params here. The addView below attaches when
        // attachToRoot is true, so that case needs a non-null root.
        View view = inflater.inflate(R.layout.activity_friend_apply, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityFriendApplyBinding bind(@NonNull View rootView) {
        FrameLayout flContainer = (FrameLayout) rootView.findViewById(R.id.fl_container);
        if (flContainer != null) {
            // The root and flContainer are both FrameLayouts. The root is the inflated view
            // itself, cast unchecked, and flContainer is the child found by ID.
            return new ActivityFriendApplyBinding((FrameLayout) rootView, flContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("flContainer"));
    }
}

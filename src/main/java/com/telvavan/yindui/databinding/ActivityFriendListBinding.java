/*
 * Binds the activity_friend_list layout: a FrameLayout container and a background ImageView inside
 * a FrameLayout root. inflate creates the views and passes the root to bind. bind resolves both
 * children by ID and throws if either is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityFriendListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final FrameLayout rootView;

    public ActivityFriendListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull ImageView ivBg) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivBg = ivBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent gives layout params only; attaching is done by the addView below and needs a
        // non-null root when attachToRoot is true.
        View view = inflater.inflate(R.layout.activity_friend_list, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityFriendListBinding bind(@NonNull View rootView) {
        String missingId;
        FrameLayout flContainer = (FrameLayout) rootView.findViewById(R.id.fl_container);
        if (flContainer != null) {
            ImageView ivBg = (ImageView) rootView.findViewById(R.id.iv_bg);
            if (ivBg != null) {
                // The root is cast to FrameLayout unchecked, so the layout's top element must be
                // one.
                return new ActivityFriendListBinding((FrameLayout) rootView, flContainer, ivBg);
            }
            missingId = "ivBg";
        } else {
            missingId = "flContainer";
        }
        // fl_container is checked before iv_bg. For example, a layout missing both reports
        // "flContainer", and one missing only the background reports "ivBg".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

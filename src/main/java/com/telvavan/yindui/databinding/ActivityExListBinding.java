/*
 * Binds the activity_ex_list layout: a RecyclerView and a toolbar inside a FrameLayout root.
 * inflate creates the views and optionally adds them to a parent, then passes the root to bind.
 * bind finds both children by ID and throws if either is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityExListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseToolBar toolbar;

    public ActivityExListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityExListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params only. The real attach is the addView below, which runs
        // only for attachToRoot true and then needs root to be non-null.
        View view = inflater.inflate(R.layout.activity_ex_list, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityExListBinding bind(@NonNull View rootView) {
        String missingId;
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // The root is cast to FrameLayout unchecked, so the layout's top element must be
                // one.
                return new ActivityExListBinding((FrameLayout) rootView, recyclerView, toolbar);
            }
            missingId = "toolbar";
        } else {
            missingId = "recyclerView";
        }
        // recycler_view is looked up before toolbar, and a miss stops the lookups. For example, a
        // layout with neither reports "recyclerView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

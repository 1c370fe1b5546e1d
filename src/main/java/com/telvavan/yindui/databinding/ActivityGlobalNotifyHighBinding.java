/*
 * Binds the activity_global_notify_high layout to final fields: a FailedView, a RecyclerView, a
 * SmartRefreshLayout and a toolbar under a FrameLayout root. inflate builds the tree, can add it
 * to a parent, and hands the root to bind. bind resolves the four children by ID in nested order
 * and constructs the holder only when all are found. Otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityGlobalNotifyHighBinding implements ViewBinding {
    @NonNull
    public final FailedView failedView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final BaseToolBar toolbar;

    public ActivityGlobalNotifyHighBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlobalNotifyHighBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params without attaching. The addView below attaches only for
        // attachToRoot true, and in that case root must be non-null.
        View view = inflater.inflate(R.layout.activity_global_notify_high, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityGlobalNotifyHighBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups go failed_view, recycler_view, refreshLayout, toolbar, each only after the
        // previous one succeeded. refreshLayout is camel-cased in the resource, unlike the other
        // IDs.
        FailedView failedView = (FailedView) rootView.findViewById(R.id.failed_view);
        if (failedView != null) {
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
                if (refreshLayout != null) {
                    BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        // The root is cast to FrameLayout unchecked, and the arguments follow the
                        // constructor's parameter order.
                        return new ActivityGlobalNotifyHighBinding((FrameLayout) rootView, failedView, recyclerView, refreshLayout, toolbar);
                    }
                    missingId = "toolbar";
                } else {
                    missingId = "refreshLayout";
                }
            } else {
                missingId = "recyclerView";
            }
        } else {
            missingId = "failedView";
        }
        // The message reports only the first missing ID. For example, a layout lacking
        // recycler_view and toolbar ends with "recyclerView", since the refresh layout and toolbar
        // are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_global_notify_home layout to typed fields covering a failed view, a
 * refreshable recycler list, a notify item view, a high-notify container with an image and a
 * linear layout, and a toolbar, all under a linear-layout root. Either inflate overload inflates
 * the layout and passes the root to bind. Bind resolves the eight children by id in a fixed order
 * and passes them to the constructor. The instance shares those view objects with the tree rather
 * than holding separate ones.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.common.views.FailedView;
import com.brarito.guigui.userCenter.view.GlobalNotifyItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * All nine references are final and set together in the constructor, so one binding stays tied to
 * one inflated tree.
 */
public final class ActivityGlobalNotifyHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FailedView failedView;
    @NonNull
    public final ImageView ivHighLine;
    @NonNull
    public final LinearLayout llGoHighList;
    @NonNull
    public final GlobalNotifyItemView notifyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlHighNotifyContainer;
    @NonNull
    public final BaseToolBar toolbar;

    /**
     * No checks are made here, so code that calls the constructor outside bind must pass non-null
     * views from the same tree itself.
     */
    public ActivityGlobalNotifyHomeBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView, @NonNull ImageView ivHighLine, @NonNull LinearLayout llGoHighList, @NonNull GlobalNotifyItemView notifyView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlHighNotifyContainer, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.ivHighLine = ivHighLine;
        this.llGoHighList = llGoHighList;
        this.notifyView = notifyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlHighNotifyContainer = rlHighNotifyContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGlobalNotifyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller decides later where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlobalNotifyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root matching layout params.
        // attachToRoot stays false and attaching is done below only on request, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_global_notify_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGlobalNotifyHomeBinding bind(@NonNull View rootView) {
        // Records the field name of the first id that findViewById cannot resolve. For example, if
        // failed_view, iv_high_line and ll_go_high_list are found but notify_view is not,
        // missingId becomes notifyView and recycler_view onward are skipped.
        String missingId;
        // The generic findViewById return is assigned to each typed local, so a matching id on a
        // view of the wrong class fails with ClassCastException at that lookup.
        FailedView failedView = rootView.findViewById(R.id.failed_view);
        if (failedView != null) {
            ImageView ivHighLine = rootView.findViewById(R.id.iv_high_line);
            if (ivHighLine != null) {
                LinearLayout llGoHighList = rootView.findViewById(R.id.ll_go_high_list);
                if (llGoHighList != null) {
                    GlobalNotifyItemView notifyView = rootView.findViewById(R.id.notify_view);
                    if (notifyView != null) {
                        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
                        if (recyclerView != null) {
                            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
                            if (refreshLayout != null) {
                                RelativeLayout rlHighNotifyContainer = rootView.findViewById(R.id.rl_high_notify_container);
                                if (rlHighNotifyContainer != null) {
                                    BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
                                    if (toolbar != null) {
                                        // Only runs after all eight lookups succeed. The cast
                                        // means the root passed to bind must be a LinearLayout.
                                        return new ActivityGlobalNotifyHomeBinding((LinearLayout) rootView, failedView, ivHighLine, llGoHighList, notifyView, recyclerView, refreshLayout, rlHighNotifyContainer, toolbar);
                                    }
                                    missingId = "toolbar";
                                } else {
                                    missingId = "rlHighNotifyContainer";
                                }
                            } else {
                                missingId = "refreshLayout";
                            }
                        } else {
                            missingId = "recyclerView";
                        }
                    } else {
                        missingId = "notifyView";
                    }
                } else {
                    missingId = "llGoHighList";
                }
            } else {
                missingId = "ivHighLine";
            }
        } else {
            missingId = "failedView";
        }
        // Every absent view funnels into this one throw, so bind never returns a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

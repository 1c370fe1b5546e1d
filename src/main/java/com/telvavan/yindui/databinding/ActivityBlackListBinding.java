/*
 * Wraps the black-list layout, exposing a FailedView, a RecyclerView, a SmartRefreshLayout and a
 * BaseToolBar under a LinearLayout root. inflate builds the tree and passes it to bind, and bind
 * looks up all four children before constructing the binding, so a returned instance carries no
 * null field. If any lookup fails, the binding is not built and a NullPointerException names the
 * field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityBlackListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Stores the views without checking them; only bind guarantees they are non-null and come from
     * the same root.
     */
    public ActivityBlackListBinding(@NonNull LinearLayout rootView,
                                    @NonNull FailedView failedView,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SmartRefreshLayout refreshLayout,
                                    @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters to the inflater here; attaching is left to
        // the explicit addView call.
        View root = inflater.inflate(R.layout.activity_black_list, parent, false);
        // Requesting attachment with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        // Children are searched in the order failedView, recyclerView, refreshLayout, toolbar, and
        // the search stops at the first failure; a tree missing only refreshLayout gives "Missing
        // required view with ID: refreshLayout" and the toolbar is never looked up.
        missingId: {
            missingId = "failedView";
            FailedView failedView = rootView.findViewById(R.id.failed_view);
            if (failedView == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException
            // unless the root is a LinearLayout.
            return new ActivityBlackListBinding((LinearLayout) rootView, failedView, recyclerView,
                    refreshLayout, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

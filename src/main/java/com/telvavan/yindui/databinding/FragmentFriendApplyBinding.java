/*
 * Binds the fragment_friend_apply layout. inflate builds the tree and passes its root to bind,
 * which looks up six child views by ID in constructor order. bind either returns a binding holding
 * them, with the root cast to LinearLayout, or throws a NullPointerException naming the first one
 * not found. The binding keeps only these final references and returns the root from getRoot.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFriendApplyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final FrameLayout flTopTip;

    @NonNull
    public final ImageView ivClose;

    /**
     * SwipeRecyclerView and SmartRefreshLayout come from outside libraries; the views under these
     * IDs must be of those types, or the assignments in bind throw ClassCastException.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final BaseToolBar toolbar;

    public FragmentFriendApplyBinding(@NonNull LinearLayout rootView,
            @NonNull FailedView failedView, @NonNull FrameLayout flTopTip,
            @NonNull ImageView ivClose, @NonNull SwipeRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.flTopTip = flTopTip;
        this.ivClose = ivClose;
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
    public static FragmentFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next lines so that root, not parent, is what bind receives;
        // parent here only supplies LayoutParams, and a true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_friend_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFriendApplyBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Any null lookup breaks to the throw; for example, if recycler_view is absent after
        // failedView, flTopTip and ivClose were found, missingId is recyclerView, and
        // refreshLayout and toolbar are never looked up.
        missingId: {
            missingId = "failedView";
            FailedView failedView = rootView.findViewById(R.id.failed_view);
            if (failedView == null) {
                break missingId;
            }

            missingId = "flTopTip";
            FrameLayout flTopTip = rootView.findViewById(R.id.fl_top_tip);
            if (flTopTip == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "recyclerView";
            SwipeRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "refreshLayout";
            // This resource ID is written refreshLayout rather than in snake_case like its
            // neighbours; the reported name is the field name either way.
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, so a root of another type throws
            // ClassCastException only after all six lookups pass.
            return new FragmentFriendApplyBinding((LinearLayout) rootView, failedView, flTopTip,
                    ivClose, recyclerView, refreshLayout, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

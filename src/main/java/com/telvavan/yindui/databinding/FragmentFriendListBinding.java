/*
 * Binds the fragment_friend_list layout, whose root is a FrameLayout. inflate builds the tree and
 * hands the root to bind. bind finds five child views by ID in constructor order and wraps them in
 * a binding, or throws a NullPointerException naming the first one missing. getRoot returns the
 * root typed as FrameLayout, and bind casts its argument to that type.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFriendListBinding implements ViewBinding {
    /**
     * Typed FrameLayout; the cast in bind requires the view it receives to be one, or it throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final SwipeRecyclerView recyclerViewFriendList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvNotifyState;

    public FragmentFriendListBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivFilter, @NonNull LinearLayout llContainer,
            @NonNull SwipeRecyclerView recyclerViewFriendList,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNotifyState) {
        this.rootView = rootView;
        this.ivFilter = ivFilter;
        this.llContainer = llContainer;
        this.recyclerViewFriendList = recyclerViewFriendList;
        this.refreshLayout = refreshLayout;
        this.tvNotifyState = tvNotifyState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the new root rather than parent; the parent,
        // if any, only shapes its LayoutParams, and attaching happens below.
        View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFriendListBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Example: if iv_filter and ll_container are found but recycler_view_friend_list is not,
        // the message ends in recyclerViewFriendList, and refreshLayout and tv_notify_state are
        // never searched.
        missingId: {
            missingId = "ivFilter";
            ImageView ivFilter = rootView.findViewById(R.id.iv_filter);
            if (ivFilter == null) {
                break missingId;
            }

            missingId = "llContainer";
            LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
            if (llContainer == null) {
                break missingId;
            }

            missingId = "recyclerViewFriendList";
            SwipeRecyclerView recyclerViewFriendList = rootView.findViewById(R.id.recycler_view_friend_list);
            if (recyclerViewFriendList == null) {
                break missingId;
            }

            missingId = "refreshLayout";
            // findViewById looks only at rootView and its descendants, so views elsewhere that
            // share the refreshLayout ID are never matched.
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            missingId = "tvNotifyState";
            TextView tvNotifyState = rootView.findViewById(R.id.tv_notify_state);
            if (tvNotifyState == null) {
                break missingId;
            }

            // Reached only if all five lookups returned non-null views; the FrameLayout cast is
            // the last thing that can fail.
            return new FragmentFriendListBinding((FrameLayout) rootView, ivFilter, llContainer,
                    recyclerViewFriendList, refreshLayout, tvNotifyState);
        }
        // Reached only through a break, with missingId holding the field name of the first view
        // that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

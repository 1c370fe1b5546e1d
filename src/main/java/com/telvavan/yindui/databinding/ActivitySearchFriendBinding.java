/*
 * Binds the activity_search_friend layout, giving typed access to an EditText, a FailedView, three
 * ImageViews and an androidx RecyclerView under a FrameLayout root. Each inflate overload hands
 * the inflated root to bind. bind looks up the six children by id in field order and either
 * constructs the binding or throws, naming the first child not found. Nothing but the seven final
 * view references is held.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchFriendBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final ImageView ivBack;

    /**
     * ivClear is looked up by R.id.iv_clear, not the iv_content_clear id that
     * ActivitySearchBinding and ActivitySearchUserRoomBinding use for ivContentClear. Code shared
     * across these bindings cannot assume one id or field name.
     */
    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearch;

    /**
     * recyclerView is the androidx RecyclerView, so its adapter and layout manager are set through
     * the standard RecyclerView API.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ActivitySearchFriendBinding(@NonNull FrameLayout rootView,
            @NonNull EditText etSearchContent, @NonNull FailedView failedView,
            @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.etSearchContent = etSearchContent;
        this.failedView = failedView;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent or attachment, leaving the caller to add
        // getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater, so it returns the layout's root, and
        // bind's FrameLayout cast applies to that root, not to parent.
        View root = inflater.inflate(R.layout.activity_search_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchFriendBinding bind(@NonNull View rootView) {
        // The name of the first view that is not found ends up in the exception message.
        String missingName;
        missingId: {
            missingName = "etSearchContent";
            EditText etSearchContent = rootView.findViewById(R.id.et_search_content);
            if (etSearchContent == null) {
                break missingId;
            }

            // failedView comes second in the order, so with it and recyclerView both absent the
            // message reads "Missing required view with ID: failedView".
            missingName = "failedView";
            FailedView failedView = rootView.findViewById(R.id.failed_view);
            if (failedView == null) {
                break missingId;
            }

            missingName = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingName = "ivClear";
            ImageView ivClear = rootView.findViewById(R.id.iv_clear);
            if (ivClear == null) {
                break missingId;
            }

            missingName = "ivSearch";
            ImageView ivSearch = rootView.findViewById(R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            missingName = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivitySearchFriendBinding((FrameLayout) rootView, etSearchContent,
                    failedView, ivBack, ivClear, ivSearch, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

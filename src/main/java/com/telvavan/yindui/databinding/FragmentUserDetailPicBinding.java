/*
 * Binds the fragment_user_detail_pic layout to final fields: a NestedScrollView root holding a
 * FailedView and a RecyclerView. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up both children and either builds the instance or throws, naming the first
 * missing one.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserDetailPicBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentUserDetailPicBinding(@NonNull NestedScrollView rootView,
                                         @NonNull FailedView failedView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDetailPicBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params; attaching is a separate addView, so with
        // attachToParent true a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_user_detail_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserDetailPicBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        missingId: {
            // failed_view is checked before recycler_view, so if both are absent the exception
            // names failedView.
            FailedView failedView = rootView.findViewById(R.id.failed_view);
            if (failedView == null) {
                missingId = "failedView";
                break missingId;
            }
            // The lookup is limited to this root's tree, so the same recycler_view ID used in
            // other layouts does not interfere.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }
            // The root is cast only after both lookups succeed; a root that is not a
            // NestedScrollView throws ClassCastException.
            return new FragmentUserDetailPicBinding((NestedScrollView) rootView, failedView,
                    recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the shop layout: a FailedView and a RecyclerView under a FrameLayout
 * root. inflate builds R.layout.fragment_shop and passes its root to bind. bind finds both views
 * by ID and only then constructs the binding, and a missing view throws a NullPointerException
 * naming the field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentShopBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentShopBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so no container supplies the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the layout root for bind. Attaching by hand afterwards needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so that a missing view can be reported.
        String missingId;
        // failed_view is checked before recycler_view, so with both absent the message reads
        // Missing required view with ID: failedView.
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

            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentShopBinding((FrameLayout) rootView, failedView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

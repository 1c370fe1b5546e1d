package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.FailedView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds the failure view and list of fragment_shop; the root is a FrameLayout and fields never
 * change after bind.
 */
public final class FragmentShopBinding implements c_2 {
    @j0_2
    public final FrameLayout rootView;

    @j0_2
    public final FailedView failedView;

    @j0_2
    public final RecyclerView recyclerView;

    public FragmentShopBinding(@j0_2 FrameLayout rootView, @j0_2 FailedView failedView,
            @j0_2 RecyclerView recyclerView) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
    }

    @Override
    @j0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static FragmentShopBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static FragmentShopBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent true with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static FragmentShopBinding bind(@j0_2 View rootView) {
        // Each lookup records its field name so that a missing view can be reported.
        String missingId;
        // failedView is checked before recyclerView, so if both are missing the message names
        // failedView.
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

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentShopBinding((FrameLayout) rootView, failedView, recyclerView);
        }
        // Reached only through a break out of the labeled block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

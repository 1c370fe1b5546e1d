package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Typed references to the children of R.layout.fragment_package_headgear; the root must be a
 * FrameLayout.
 */
public final class FragmentPackageHeadgearBinding implements c_2 {
    @j0_2
    public final FrameLayout rootView;

    @j0_2
    public final RecyclerView recyclerView;

    @j0_2
    public final LinearLayout tvFailedView;

    @j0_2
    public final TextView tvGiveDress;

    public FragmentPackageHeadgearBinding(@j0_2 FrameLayout rootView,
            @j0_2 RecyclerView recyclerView, @j0_2 LinearLayout tvFailedView,
            @j0_2 TextView tvGiveDress) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvFailedView = tvFailedView;
        this.tvGiveDress = tvGiveDress;
    }

    @Override
    @j0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static FragmentPackageHeadgearBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static FragmentPackageHeadgearBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException. bind runs after the attach, so a missing child still fails after
        // the root is in parent.
        View root = inflater.inflate(R.layout.fragment_package_headgear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static FragmentPackageHeadgearBinding bind(@j0_2 View rootView) {
        // Each required child is looked up in turn; the first missing one names the error.
        int id;
        String missingName;
        missingId: {
            id = R.id.recycler_view;
            missingName = "recyclerView";
            RecyclerView recyclerView = ((RecyclerView) rootView.findViewById(id));
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_failedView;
            missingName = "tvFailedView";
            // The view under tv_failedView is cast to LinearLayout despite its field name, so a
            // TextView there throws ClassCastException.
            LinearLayout tvFailedView = ((LinearLayout) rootView.findViewById(id));
            if (tvFailedView == null) {
                break missingId;
            }

            id = R.id.tv_give_dress;
            missingName = "tvGiveDress";
            TextView tvGiveDress = ((TextView) rootView.findViewById(id));
            if (tvGiveDress == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a root that is not a FrameLayout
            // throws ClassCastException here.
            return new FragmentPackageHeadgearBinding((FrameLayout) rootView, recyclerView,
                    tvFailedView, tvGiveDress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.base.recyclerView.EasyRecyclerAndHolderView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for activity_online_cp. Its recyclerView field is an EasyRecyclerAndHolderView, not a
 * plain RecyclerView.
 */
public final class ActivityOnlineCpBinding implements c_2 {
    @j0_2
    public final EasyRecyclerAndHolderView recyclerView;
    @j0_2
    public final BaseToolBar toolbar;

    @j0_2
    public final LinearLayout rootView;

    public ActivityOnlineCpBinding(@j0_2 LinearLayout rootView,
            @j0_2 EasyRecyclerAndHolderView recyclerView, @j0_2 BaseToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @j0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ActivityOnlineCpBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ActivityOnlineCpBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the inflated root, not parent.
        View root = inflater.inflate(R.layout.activity_online_cp, parent, false);
        // Requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ActivityOnlineCpBinding bind(@j0_2 View rootView) {
        // Each lookup records the field name first, so a missing view can be reported by name.
        int id;
        String missingView;
        missingId: {
            id = R.ViewId.recycler_view;
            missingView = "recyclerView";
            EasyRecyclerAndHolderView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.ViewId.toolbar;
            missingView = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityOnlineCpBinding((LinearLayout) rootView, recyclerView, toolbar);
        }
        // Only reached via break, naming the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

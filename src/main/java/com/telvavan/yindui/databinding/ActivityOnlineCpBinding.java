/*
 * Binds the activity_online_cp layout to an EasyRecyclerAndHolderView and a BaseToolBar under a
 * LinearLayout root. inflate creates the tree without attaching it during inflation, optionally
 * adds it to parent, and then calls bind. bind looks up both views and throws, naming the first
 * one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnlineCpBinding implements ViewBinding {
    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;
    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final LinearLayout rootView;

    public ActivityOnlineCpBinding(@NonNull LinearLayout rootView,
            @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnlineCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnlineCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the returned View. A non-null parent is used only
        // for layout params here.
        View root = inflater.inflate(R.layout.activity_online_cp, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnlineCpBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view can be reported by name.
        int id;
        String missingView;
        // A null from either lookup breaks out of this block straight to the throw. With both
        // views missing, only recyclerView is reported, because it is looked up first.
        missingId: {
            id = R.id.recycler_view;
            missingView = "recyclerView";
            // recycler_view must resolve to an EasyRecyclerAndHolderView in this layout. A
            // different class under the ID fails the assignment with ClassCastException.
            EasyRecyclerAndHolderView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingView = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // This is reached only when both views exist. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityOnlineCpBinding((LinearLayout) rootView, recyclerView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}

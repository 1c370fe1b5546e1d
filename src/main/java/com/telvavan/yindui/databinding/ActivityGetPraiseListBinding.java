/*
 * Binds the activity_get_praise_list layout: an EasyRecyclerAndHolderView and a toolbar under a
 * LinearLayout root. inflate builds the view tree and bind finds both children by ID. bind returns
 * a filled holder or throws, naming the first child not found.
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

public final class ActivityGetPraiseListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;
    @NonNull
    public final BaseToolBar toolbar;

    public ActivityGetPraiseListBinding(@NonNull LinearLayout rootView, @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGetPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater receives the parent for layout params but does not attach. The addView
        // below does that when asked and then needs a non-null root.
        View view = inflater.inflate(R.layout.activity_get_praise_list, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityGetPraiseListBinding bind(@NonNull View rootView) {
        String missingId;
        // The view under recycler_view must be an EasyRecyclerAndHolderView; any other type throws
        // ClassCastException here rather than the missing-view error.
        EasyRecyclerAndHolderView recyclerView = (EasyRecyclerAndHolderView) rootView.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // The unchecked root cast needs a LinearLayout as the layout's top element.
                return new ActivityGetPraiseListBinding((LinearLayout) rootView, recyclerView, toolbar);
            }
            missingId = "toolbar";
        } else {
            missingId = "recyclerView";
        }
        // The order is recycler_view, then toolbar. For example, if only toolbar is absent, the
        // message ends with "toolbar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_roomprizehistory layout, exposing a BaseToolBar and an
 * EasyRecyclerAndHolderView over a RelativeLayout root. Both inflate overloads funnel into bind,
 * which finds the two children by id and either constructs the binding or throws, naming the one
 * it missed.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityRoomprizehistoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EasyRecyclerAndHolderView easyrecyclerandholderview;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Fields are assigned as given; nothing here verifies that the views belong to the same tree,
     * so bind is the checked route.
     */
    public ActivityRoomprizehistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview,
            @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.easyrecyclerandholderview = easyrecyclerandholderview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomprizehistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomprizehistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's root, which the
        // RelativeLayout cast in bind relies on. Attaching happens next, only on request and only
        // with a non-null parent.
        View root = inflater.inflate(R.layout.activity_roomprizehistory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomprizehistoryBinding bind(@NonNull View rootView) {
        // The name of the first view that is not found ends up in the exception message.
        String missingName;
        missingId: {
            // The list view is checked before the toolbar, so if both are absent the exception
            // names easyrecyclerandholderview.
            missingName = "easyrecyclerandholderview";
            EasyRecyclerAndHolderView easyrecyclerandholderview = rootView.findViewById(R.id.easyrecyclerandholderview);
            if (easyrecyclerandholderview == null) {
                break missingId;
            }

            missingName = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityRoomprizehistoryBinding((RelativeLayout) rootView,
                    easyrecyclerandholderview, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Binds the room inspection layout: a RelativeLayout root with a FailedView, an
 * EasyRecyclerAndHolderView and a BaseToolBar. Both inflate overloads build the tree from
 * R.layout.activity_room_inspection and then call bind. bind checks each view by ID and either
 * returns a fully filled instance or throws, naming the missing one.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * 房间巡检活动布局
 */
public final class ActivityRoomInspectionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as the common FailedView at R.id.failed_view. A view at that ID that is not a
     * FailedView fails the cast inserted when bind assigns it.
     */
    @NonNull
    public final FailedView failedView;

    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    public ActivityRoomInspectionBinding(@NonNull RelativeLayout rootView,
            @NonNull FailedView failedView, @NonNull EasyRecyclerAndHolderView recyclerView,
            @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomInspectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never adds the root itself, because attachToRoot is false; only the
        // explicit addView below does. Letting both add it would try to add a view that already
        // has a parent.
        View root = inflater.inflate(R.layout.activity_room_inspection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomInspectionBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // failedView is checked first, so a layout missing every view reports "failedView".
            missingId = "failedView";
            FailedView failedView = rootView.findViewById(R.id.failed_view);
            if (failedView == null) {
                break missingId;
            }

            missingId = "recyclerView";
            EasyRecyclerAndHolderView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // recycler_view and toolbar are IDs also used by other layouts here, but this bind
            // searches only under its own rootView, so those other trees do not interfere.
            return new ActivityRoomInspectionBinding((RelativeLayout) rootView, failedView,
                    recyclerView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

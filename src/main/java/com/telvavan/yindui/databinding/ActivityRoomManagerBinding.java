/*
 * Binds the room manager layout: a RelativeLayout root with two TextViews, an
 * EasyRecyclerAndHolderView and a BaseToolBar. Callers get an instance from inflate, built from
 * R.layout.activity_room_manager, or from bind on an existing tree. bind checks the four views by
 * ID in field order and throws, naming the first one missing, so a returned instance never holds a
 * null field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * 房间管理活动布局
 */
public final class ActivityRoomManagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * idTvRoomManagerCount and tvManagerCount are separate TextViews at different IDs
     * (R.id.id_tv_room_manager_count and R.id.tv_manager_count). The binding stores both and does
     * not relate them.
     */
    @NonNull
    public final TextView idTvRoomManagerCount;

    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvManagerCount;

    /**
     * Assigns without checks. Direct callers must keep the two TextView arguments in order,
     * because swapping them still compiles.
     */
    public ActivityRoomManagerBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView idTvRoomManagerCount, @NonNull EasyRecyclerAndHolderView recyclerView,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvManagerCount) {
        this.rootView = rootView;
        this.idTvRoomManagerCount = idTvRoomManagerCount;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvManagerCount = tvManagerCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only by the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_room_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomManagerBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // idTvRoomManagerCount is checked first, so a layout missing both count views reports
            // idTvRoomManagerCount only.
            missingId = "idTvRoomManagerCount";
            TextView idTvRoomManagerCount = rootView.findViewById(R.id.id_tv_room_manager_count);
            if (idTvRoomManagerCount == null) {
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

            missingId = "tvManagerCount";
            TextView tvManagerCount = rootView.findViewById(R.id.tv_manager_count);
            if (tvManagerCount == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; a different root type throws
            // ClassCastException even after every lookup has succeeded.
            return new ActivityRoomManagerBinding((RelativeLayout) rootView, idTvRoomManagerCount,
                    recyclerView, toolbar, tvManagerCount);
        }
        // The message carries the field name, not the resource name: a missing
        // R.id.tv_manager_count is reported as tvManagerCount.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

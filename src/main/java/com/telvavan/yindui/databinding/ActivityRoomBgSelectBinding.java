/*
 * Binds the room background selection layout: a FrameLayout root holding a RecyclerView, a
 * BaseToolBar and a TextView. inflate builds the tree from R.layout.activity_room_bg_select and
 * always calls bind. bind looks up the three views in field order and throws, naming the first one
 * that is missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * 房间背景选择活动布局
 */
public final class ActivityRoomBgSelectBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * The binding attaches no listener to tvConfirm, so any click handling must be set by the code
     * that uses this binding.
     */
    @NonNull
    public final TextView tvConfirm;

    public ActivityRoomBgSelectBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomBgSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomBgSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for LayoutParams. Attaching follows separately and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_room_bg_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomBgSelectBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The order here decides which name is reported: if both recycler_view and tv_confirm
            // are absent, the message names recyclerView.
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "tvConfirm";
            TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a FrameLayout. It runs only after
            // all three lookups succeed, so a wrong root type shows up as ClassCastException, not
            // as a missing view.
            return new ActivityRoomBgSelectBinding((FrameLayout) rootView, recyclerView, toolbar,
                    tvConfirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the slice_room_invite layout, exposing a FailedView, a RecyclerView and three
 * LinearLayouts as final fields next to the LinearLayout root. inflate inflates
 * R.layout.slice_room_invite and passes the root to bind, and bind can also be called directly on
 * an existing tree. bind stops at the first missing view and throws NullPointerException naming
 * it, so any binding it returns has every field set.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomInviteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final LinearLayout llInviteQq;

    @NonNull
    public final LinearLayout llInviteWeChat;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout sliceRoommInvite;

    /**
     * Copies the five resolved child views and the root as given; no checks happen here.
     */
    public SliceRoomInviteBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView,
            @NonNull LinearLayout llInviteQq, @NonNull LinearLayout llInviteWeChat,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout sliceRoommInvite) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.llInviteQq = llInviteQq;
        this.llInviteWeChat = llInviteWeChat;
        this.recyclerView = recyclerView;
        this.sliceRoommInvite = sliceRoommInvite;
    }

    /**
     * Returns the root captured at construction, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the caller must place the returned root in
     * a hierarchy.
     */
    @NonNull
    public static SliceRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added explicitly,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.slice_room_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomInviteBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its field name.
        int id;
        String missingId;
        // The five lookups go failedView, llInviteQq, llInviteWeChat, recyclerView,
        // sliceRoommInvite; for example, a layout lacking only recycler_view fails with missingId
        // set to recyclerView and never looks up slice_roomm_invite.
        missingId: {
            id = R.id.failed_view;
            missingId = "failedView";
            FailedView failedView = rootView.findViewById(id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.ll_invite_qq;
            missingId = "llInviteQq";
            LinearLayout llInviteQq = rootView.findViewById(id);
            if (llInviteQq == null) {
                break missingId;
            }

            id = R.id.ll_invite_weChat;
            missingId = "llInviteWeChat";
            LinearLayout llInviteWeChat = rootView.findViewById(id);
            if (llInviteWeChat == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.slice_roomm_invite;
            missingId = "sliceRoommInvite";
            LinearLayout sliceRoommInvite = rootView.findViewById(id);
            if (sliceRoommInvite == null) {
                break missingId;
            }

            // Reached only when all five views were found; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new SliceRoomInviteBinding((LinearLayout) rootView, failedView, llInviteQq,
                    llInviteWeChat, recyclerView, sliceRoommInvite);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the slice_room_user layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds each required child by ID and wraps them, with the root, in one holder
 * whose final fields are set once in the constructor.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomUserBinding implements ViewBinding {

    /** 父容器 */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout idSliceRoomUser;

    @NonNull
    public final RecyclerView recyclerView;

    public SliceRoomUserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout idSliceRoomUser,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.idSliceRoomUser = idSliceRoomUser;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching happens in the next step;
        // a true attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.slice_room_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomUserBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run in order and the first null breaks out of this block, so the exception names
        // only the first missing view, e.g. "recyclerView" when just the list is absent.
        missingId:
        {
            id = R.id.id_slice_room_user;
            missingId = "idSliceRoomUser";
            FrameLayout idSliceRoomUser = rootView.findViewById(id);
            if (idSliceRoomUser == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
            return new SliceRoomUserBinding((FrameLayout) rootView, idSliceRoomUser, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

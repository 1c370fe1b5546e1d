/*
 * Binds the slice_room_user_card layout, whose single required child is a UserCardView, to a
 * holder that also keeps the root cast to the same type. inflate builds the tree, and bind checks
 * that child and wraps it.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.lantaren.view.UserCardView;
import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomUserCardBinding implements ViewBinding {

    /** 父容器 */
    @NonNull
    public final UserCardView rootView;

    /**
     * findViewById also tests the view it is called on, so this may be the same object as rootView
     * when the root itself carries this ID.
     */
    @NonNull
    public final UserCardView sliceRoomUserCard;

    public SliceRoomUserCardBinding(@NonNull UserCardView rootView, @NonNull UserCardView sliceRoomUserCard) {
        this.rootView = rootView;
        this.sliceRoomUserCard = sliceRoomUserCard;
    }

    @Override
    @NonNull
    public UserCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the optional parent only provides layout parameters; a
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.slice_room_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomUserCardBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId:
        {
            id = R.id.slice_room_user_card;
            missingId = "sliceRoomUserCard";
            // If this lookup returns null, the break skips the return and the exception names
            // "sliceRoomUserCard".
            UserCardView sliceRoomUserCard = rootView.findViewById(id);
            if (sliceRoomUserCard == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a UserCardView.
            return new SliceRoomUserCardBinding((UserCardView) rootView, sliceRoomUserCard);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

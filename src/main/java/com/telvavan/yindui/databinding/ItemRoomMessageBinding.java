/*
 * Binds the item_room_message layout, whose root is a single TextView, and exposes it as both
 * rootView and tvMessage. bind checks that the root carries the tv_message id and throws a
 * NullPointerException naming tvMessage when it does not.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class ItemRoomMessageBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvMessage;

    /**
     * Both arguments are the same TextView when the object comes from bind, so writing through
     * either field changes one view.
     */
    public ItemRoomMessageBinding(@NonNull TextView rootView, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMessageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the TextView root itself; the parent
        // only provides LayoutParams.
        View root = inflater.inflate(R.layout.item_room_message, parent, false);
        // attachToParent must be false when parent is null, because addView is called on parent
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomMessageBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        missingId: {
            missingId = "tvMessage";
            // A TextView has no children, so findViewById returns the root itself only when its id
            // is tv_message, and null otherwise.
            TextView tvMessage = rootView.findViewById(R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a TextView; any other root type throws
            // ClassCastException.
            return new ItemRoomMessageBinding((TextView) rootView, tvMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

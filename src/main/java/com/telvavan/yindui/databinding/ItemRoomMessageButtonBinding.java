/*
 * Wraps the item_room_message_button layout in a ViewBinding with its root LinearLayout, an avatar
 * view of type UserPicView and three text views. Inflation in either overload feeds into bind,
 * which checks the four children in a fixed order and throws a NullPointerException naming the
 * first field whose view was not found. Callers hold the binding and fill the exposed views
 * directly.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ItemRoomMessageButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final UserPicView idIvHead;

    @NonNull
    public final TextView idTvContent;

    @NonNull
    public final TextView idTvSender;

    @NonNull
    public final TextView tvFollowState;

    /**
     * Assigns every field once; only bind guarantees the arguments are non-null and found under
     * rootView.
     */
    public ItemRoomMessageButtonBinding(
            @NonNull LinearLayout rootView,
            @NonNull UserPicView idIvHead,
            @NonNull TextView idTvContent,
            @NonNull TextView idTvSender,
            @NonNull TextView tvFollowState) {
        this.rootView = rootView;
        this.idIvHead = idIvHead;
        this.idTvContent = idTvContent;
        this.idTvSender = idTvSender;
        this.tvFollowState = tvFollowState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes are ignored until a container
        // assigns LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMessageButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent, which lets
        // bind search from the right view.
        View root = inflater.inflate(R.layout.item_room_message_button, parent, false);
        // Only valid with a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id throws here even when the root was just attached to parent, leaving it
        // attached.
        return bind(root);
    }

    @NonNull
    public static ItemRoomMessageButtonBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        missingId: {
            // The checks run idIvHead, idTvContent, idTvSender, tvFollowState; if the first two
            // are found but id_tv_sender is not, the message ends in "idTvSender".
            missingId = "idIvHead";
            UserPicView idIvHead = rootView.findViewById(R.id.id_iv_head);
            if (idIvHead == null) {
                break missingId;
            }

            missingId = "idTvContent";
            TextView idTvContent = rootView.findViewById(R.id.id_tv_content);
            if (idTvContent == null) {
                break missingId;
            }

            missingId = "idTvSender";
            TextView idTvSender = rootView.findViewById(R.id.id_tv_sender);
            if (idTvSender == null) {
                break missingId;
            }

            missingId = "tvFollowState";
            TextView tvFollowState = rootView.findViewById(R.id.tv_follow_state);
            if (tvFollowState == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; other root types fail with ClassCastException
            // after all four lookups succeed.
            return new ItemRoomMessageButtonBinding((LinearLayout) rootView, idIvHead, idTvContent,
                    idTvSender, tvFollowState);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the item_room_message_luck_bag layout in a ViewBinding with a RelativeLayout root, an
 * image, an avatar of type UserPicView, two text views and a nested IncludeRoomNickViewBinding.
 * Inflation feeds bind, which checks five ids in order, creates the nested binding as soon as the
 * included view is found, and throws a NullPointerException naming the first field whose view is
 * missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ItemRoomMessageLuckBagBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView idIvGift;

    @NonNull
    public final UserPicView idIvHead;

    @NonNull
    public final TextView idTvReceiver;

    @NonNull
    public final IncludeRoomNickViewBinding includeRoomNickView;

    @NonNull
    public final TextView tvLuckBagName;

    /**
     * Fields are set once here; only bind guarantees they are non-null and found under the same
     * root.
     */
    public ItemRoomMessageLuckBagBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView idIvGift,
            @NonNull UserPicView idIvHead,
            @NonNull TextView idTvReceiver,
            @NonNull IncludeRoomNickViewBinding includeRoomNickView,
            @NonNull TextView tvLuckBagName) {
        this.rootView = rootView;
        this.idIvGift = idIvGift;
        this.idIvHead = idIvHead;
        this.idTvReceiver = idTvReceiver;
        this.includeRoomNickView = includeRoomNickView;
        this.tvLuckBagName = tvLuckBagName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomMessageLuckBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root's layout_ attributes unapplied until it is placed in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMessageLuckBagBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root itself; parent only determines
        // the LayoutParams type.
        View root = inflater.inflate(R.layout.item_room_message_luck_bag, parent, false);
        // attachToParent must be false when parent is null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomMessageLuckBagBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        missingId: {
            // The checks run idIvGift, idIvHead, idTvReceiver, includeRoomNickView, tvLuckBagName;
            // the first absent id ends the block with its name.
            missingId = "idIvGift";
            ImageView idIvGift = rootView.findViewById(R.id.id_iv_gift);
            if (idIvGift == null) {
                break missingId;
            }

            missingId = "idIvHead";
            UserPicView idIvHead = rootView.findViewById(R.id.id_iv_head);
            if (idIvHead == null) {
                break missingId;
            }

            missingId = "idTvReceiver";
            TextView idTvReceiver = rootView.findViewById(R.id.id_tv_receiver);
            if (idTvReceiver == null) {
                break missingId;
            }

            missingId = "includeRoomNickView";
            View includeRoomNickView = rootView.findViewById(R.id.include_room_nick_view);
            if (includeRoomNickView == null) {
                break missingId;
            }
            // The nested binding is built before tv_luck_bag_name is looked up, so it is created
            // even when that lookup fails and the method throws.
            IncludeRoomNickViewBinding binding_includeRoomNickView = IncludeRoomNickViewBinding.bind(includeRoomNickView);

            missingId = "tvLuckBagName";
            // If every earlier view exists but tv_luck_bag_name does not, the exception reads
            // "Missing required view with ID: tvLuckBagName".
            TextView tvLuckBagName = rootView.findViewById(R.id.tv_luck_bag_name);
            if (tvLuckBagName == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root; another root type throws ClassCastException
            // after all lookups succeed.
            return new ItemRoomMessageLuckBagBinding((RelativeLayout) rootView, idIvGift, idIvHead,
                    idTvReceiver, binding_includeRoomNickView, tvLuckBagName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

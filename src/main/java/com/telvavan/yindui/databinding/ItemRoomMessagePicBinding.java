/*
 * Wraps an inflated picture-message row with a RelativeLayout root, exposing the avatar, the
 * picture image and a nested binding for the included nickname block. inflate passes the new view
 * to bind, which looks up each child by ID in turn and builds the binding only when all three
 * exist.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomMessagePicBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final UserPicView idIvHead;

    @NonNull
    public final ImageView idIvPic;

    /**
     * Nested binding for the included nickname layout; its own child lookups happen inside
     * IncludeRoomNickViewBinding.bind, which this class's bind calls.
     */
    @NonNull
    public final IncludeRoomNickViewBinding includeRoomNickView;

    public ItemRoomMessagePicBinding(@NonNull RelativeLayout relativeLayout, @NonNull UserPicView userPicView, @NonNull ImageView imageView, @NonNull IncludeRoomNickViewBinding includeRoomNickViewBinding) {
        this.rootView = relativeLayout;
        this.idIvHead = userPicView;
        this.idIvPic = imageView;
        this.includeRoomNickView = includeRoomNickViewBinding;
    }

    @NonNull
    public static ItemRoomMessagePicBinding bind(@NonNull View view) {
        String str;
        UserPicView userPicView = (UserPicView) view.findViewById(R.id.id_iv_head);
        if (userPicView != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.id_iv_pic);
            if (imageView != null) {
                // The include is fetched as a plain View because only its presence is checked
                // here; its inner children are found by the nested binding.
                View findViewById = view.findViewById(R.id.include_room_nick_view);
                if (findViewById != null) {
                    return new ItemRoomMessagePicBinding((RelativeLayout) view, userPicView, imageView, IncludeRoomNickViewBinding.bind(findViewById));
                }
                str = "includeRoomNickView";
            } else {
                str = "idIvPic";
            }
        } else {
            str = "idIvHead";
        }
        // Reached only after a lookup fails. The message carries the field name set in the branch
        // above, for example "idIvPic" when the head is found but the picture is not.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static ItemRoomMessagePicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRoomMessagePicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false here, so the addView below is the single place where the row
        // joins its parent.
        View inflate = layoutInflater.inflate(R.layout.item_room_message_pic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

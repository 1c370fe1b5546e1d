/*
 * Wraps the item_room_message_chat layout in a ViewBinding with a RelativeLayout root, an avatar
 * of type UserPicView, a chat-bubble view and a nested IncludeRoomNickViewBinding for an included
 * sub-layout. bind looks up each child by id, builds the nested binding from the included view's
 * root, and throws a NullPointerException naming the first field whose view is missing. Either
 * inflate overload ends in bind.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.chatbubble.ChatBubbleView;

public final class ItemRoomMessageChatBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final UserPicView idIvHead;

    /**
     * Holds a binding object rather than a view: the included sub-layout's own children are
     * reached through its fields.
     */
    @NonNull
    public final IncludeRoomNickViewBinding includeRoomNickView;

    @NonNull
    public final ChatBubbleView tvMessage;

    public ItemRoomMessageChatBinding(
            @NonNull RelativeLayout rootView,
            @NonNull UserPicView idIvHead,
            @NonNull IncludeRoomNickViewBinding includeRoomNickView,
            @NonNull ChatBubbleView tvMessage) {
        this.rootView = rootView;
        this.idIvHead = idIvHead;
        this.includeRoomNickView = includeRoomNickView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the RelativeLayout root's layout_ attributes are dropped until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMessageChatBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root; parent, when given, only shapes
        // its LayoutParams.
        View root = inflater.inflate(R.layout.item_room_message_chat, parent, false);
        // attachToParent must be false with a null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomMessageChatBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        missingId: {
            missingId = "idIvHead";
            UserPicView idIvHead = rootView.findViewById(R.id.id_iv_head);
            if (idIvHead == null) {
                break missingId;
            }

            missingId = "includeRoomNickView";
            // The include_room_nick_view id is looked up like any child, and the view found is
            // then handed to the nested binding's bind.
            View includeRoomNickView = rootView.findViewById(R.id.include_room_nick_view);
            if (includeRoomNickView == null) {
                break missingId;
            }
            // The nested binding is created before tvMessage is looked up, so it exists even when
            // tvMessage then turns out to be missing and this method throws.
            IncludeRoomNickViewBinding binding_includeRoomNickView = IncludeRoomNickViewBinding.bind(includeRoomNickView);

            missingId = "tvMessage";
            // tv_message is typed as ChatBubbleView here, so callers need no cast to use it.
            ChatBubbleView tvMessage = rootView.findViewById(R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new ItemRoomMessageChatBinding((RelativeLayout) rootView, idIvHead,
                    binding_includeRoomNickView, tvMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

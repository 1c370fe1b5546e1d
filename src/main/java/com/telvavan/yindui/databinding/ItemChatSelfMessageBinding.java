/*
 * Binds the views of the item_chat_self_message layout to typed final fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each of the 28 child views by resource id in a fixed order and constructs the binding only
 * after all of them are found. The first missing view stops the lookup with a NullPointerException
 * naming its field. The object holds nothing beyond these view references, and getRoot hands back
 * the root layout.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.chatbubble.ChatBubbleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemChatSelfMessageBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout there. Each field below was found through
     * this view's findViewById, so each is this view or one of its descendants.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Like each child field below, this is set only by the constructor. It is non-null whenever
     * bind built the binding, because bind throws before construction if any lookup returns null.
     */
    @NonNull
    public final FrameLayout flAllMessage;

    @NonNull
    public final FrameLayout flChatSendGift;

    @NonNull
    public final ImageView ivInviteDepthPic;

    @NonNull
    public final ImageView ivInviteRoomLock;

    /**
     * Declared as NiceImageView, so the lookup in bind throws ClassCastException if the view under
     * iv_invite_room_pic is of an unrelated class.
     */
    @NonNull
    public final NiceImageView ivInviteRoomPic;

    @NonNull
    public final ImageView ivMessageGif;

    @NonNull
    public final ImageView ivMessageImg;

    @NonNull
    public final ImageView ivMessageNewFriendGif;

    @NonNull
    public final ImageView ivMessageSendState;

    @NonNull
    public final ImageView ivMessageVoiceState;

    /**
     * Typed as UserPicView, so the layout must hold that class, or a subclass, under iv_pic for
     * bind to succeed.
     */
    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final ImageView ivSendGiftPic;

    @NonNull
    public final LinearLayout llInviteDepth;

    @NonNull
    public final LinearLayout llMessageTopic;

    @NonNull
    public final LinearLayout llMessageVoice;

    @NonNull
    public final RelativeLayout rlInviteRoom;

    @NonNull
    public final TextView tvInviteDepthDesc;

    @NonNull
    public final TextView tvInviteRoomName;

    @NonNull
    public final TextView tvInviteRoomOwner;

    @NonNull
    public final TextView tvInviteRoomTitle;

    @NonNull
    public final TextView tvMessageReadState;

    /**
     * Typed as ChatBubbleView, not TextView, so code using this field gets that class's methods;
     * the layout must declare a matching view under tv_message_text.
     */
    @NonNull
    public final ChatBubbleView tvMessageText;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvMessageTopicContent;

    @NonNull
    public final TextView tvMessageVoiceTime;

    @NonNull
    public final TextView tvSendGiftName;

    @NonNull
    public final TextView tvSendGiftTitle;

    @NonNull
    public final TextView tvSendGiftWorth;

    public ItemChatSelfMessageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAllMessage, @NonNull FrameLayout flChatSendGift, @NonNull ImageView ivInviteDepthPic, @NonNull ImageView ivInviteRoomLock, @NonNull NiceImageView ivInviteRoomPic, @NonNull ImageView ivMessageGif, @NonNull ImageView ivMessageImg, @NonNull ImageView ivMessageNewFriendGif, @NonNull ImageView ivMessageSendState, @NonNull ImageView ivMessageVoiceState, @NonNull UserPicView ivPic, @NonNull ImageView ivSendGiftPic, @NonNull LinearLayout llInviteDepth, @NonNull LinearLayout llMessageTopic, @NonNull LinearLayout llMessageVoice, @NonNull RelativeLayout rlInviteRoom, @NonNull TextView tvInviteDepthDesc, @NonNull TextView tvInviteRoomName, @NonNull TextView tvInviteRoomOwner, @NonNull TextView tvInviteRoomTitle, @NonNull TextView tvMessageReadState, @NonNull ChatBubbleView tvMessageText, @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTopicContent, @NonNull TextView tvMessageVoiceTime, @NonNull TextView tvSendGiftName, @NonNull TextView tvSendGiftTitle, @NonNull TextView tvSendGiftWorth) {
        this.rootView = rootView;
        this.flAllMessage = flAllMessage;
        this.flChatSendGift = flChatSendGift;
        this.ivInviteDepthPic = ivInviteDepthPic;
        this.ivInviteRoomLock = ivInviteRoomLock;
        this.ivInviteRoomPic = ivInviteRoomPic;
        this.ivMessageGif = ivMessageGif;
        this.ivMessageImg = ivMessageImg;
        this.ivMessageNewFriendGif = ivMessageNewFriendGif;
        this.ivMessageSendState = ivMessageSendState;
        this.ivMessageVoiceState = ivMessageVoiceState;
        this.ivPic = ivPic;
        this.ivSendGiftPic = ivSendGiftPic;
        this.llInviteDepth = llInviteDepth;
        this.llMessageTopic = llMessageTopic;
        this.llMessageVoice = llMessageVoice;
        this.rlInviteRoom = rlInviteRoom;
        this.tvInviteDepthDesc = tvInviteDepthDesc;
        this.tvInviteRoomName = tvInviteRoomName;
        this.tvInviteRoomOwner = tvInviteRoomOwner;
        this.tvInviteRoomTitle = tvInviteRoomTitle;
        this.tvMessageReadState = tvMessageReadState;
        this.tvMessageText = tvMessageText;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTopicContent = tvMessageTopicContent;
        this.tvMessageVoiceTime = tvMessageVoiceTime;
        this.tvSendGiftName = tvSendGiftName;
        this.tvSendGiftTitle = tvSendGiftTitle;
        this.tvSendGiftWorth = tvSendGiftWorth;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatSelfMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes that depend on a parent's LayoutParams
        // are not applied, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatSelfMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root from the
        // XML; attaching is left false here and done by addView below, so root is the inflated
        // layout itself rather than the parent.
        View root = inflater.inflate(R.layout.item_chat_self_message, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException. With false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatSelfMessageBinding bind(@NonNull View rootView) {
        // Each step records the field name of the view it looks up, so a missing view can be reported by name.
        int id;
        String missingId;
        // Any null lookup breaks out past the return to the throw below, so the constructor runs
        // only when all 28 views are present. If several are absent, only the first in this order
        // is reported; for example, flAllMessage is named before flChatSendGift.
        missingId: {
            id = R.id.fl_all_message;
            missingId = "flAllMessage";
            // findViewById checks rootView and its descendants, and its generic result is cast to
            // the declared type on assignment. A view of an unrelated class under this id
            // therefore throws ClassCastException instead of reaching the null check.
            FrameLayout flAllMessage = rootView.findViewById(id);
            if (flAllMessage == null) {
                break missingId;
            }

            id = R.id.fl_chat_send_gift;
            missingId = "flChatSendGift";
            FrameLayout flChatSendGift = rootView.findViewById(id);
            if (flChatSendGift == null) {
                break missingId;
            }

            id = R.id.iv_invite_depth_pic;
            missingId = "ivInviteDepthPic";
            ImageView ivInviteDepthPic = rootView.findViewById(id);
            if (ivInviteDepthPic == null) {
                break missingId;
            }

            id = R.id.iv_invite_room_lock;
            missingId = "ivInviteRoomLock";
            ImageView ivInviteRoomLock = rootView.findViewById(id);
            if (ivInviteRoomLock == null) {
                break missingId;
            }

            id = R.id.iv_invite_room_pic;
            missingId = "ivInviteRoomPic";
            NiceImageView ivInviteRoomPic = rootView.findViewById(id);
            if (ivInviteRoomPic == null) {
                break missingId;
            }

            id = R.id.iv_message_gif;
            missingId = "ivMessageGif";
            ImageView ivMessageGif = rootView.findViewById(id);
            if (ivMessageGif == null) {
                break missingId;
            }

            id = R.id.iv_message_img;
            missingId = "ivMessageImg";
            ImageView ivMessageImg = rootView.findViewById(id);
            if (ivMessageImg == null) {
                break missingId;
            }

            id = R.id.iv_message_new_friend_gif;
            missingId = "ivMessageNewFriendGif";
            ImageView ivMessageNewFriendGif = rootView.findViewById(id);
            if (ivMessageNewFriendGif == null) {
                break missingId;
            }

            id = R.id.iv_message_send_state;
            missingId = "ivMessageSendState";
            ImageView ivMessageSendState = rootView.findViewById(id);
            if (ivMessageSendState == null) {
                break missingId;
            }

            id = R.id.iv_message_voice_state;
            missingId = "ivMessageVoiceState";
            ImageView ivMessageVoiceState = rootView.findViewById(id);
            if (ivMessageVoiceState == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            missingId = "ivPic";
            UserPicView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_send_gift_pic;
            missingId = "ivSendGiftPic";
            ImageView ivSendGiftPic = rootView.findViewById(id);
            if (ivSendGiftPic == null) {
                break missingId;
            }

            id = R.id.ll_invite_depth;
            missingId = "llInviteDepth";
            LinearLayout llInviteDepth = rootView.findViewById(id);
            if (llInviteDepth == null) {
                break missingId;
            }

            id = R.id.ll_message_topic;
            missingId = "llMessageTopic";
            LinearLayout llMessageTopic = rootView.findViewById(id);
            if (llMessageTopic == null) {
                break missingId;
            }

            id = R.id.ll_message_voice;
            missingId = "llMessageVoice";
            LinearLayout llMessageVoice = rootView.findViewById(id);
            if (llMessageVoice == null) {
                break missingId;
            }

            id = R.id.rl_invite_room;
            missingId = "rlInviteRoom";
            RelativeLayout rlInviteRoom = rootView.findViewById(id);
            if (rlInviteRoom == null) {
                break missingId;
            }

            id = R.id.tv_invite_depth_desc;
            missingId = "tvInviteDepthDesc";
            TextView tvInviteDepthDesc = rootView.findViewById(id);
            if (tvInviteDepthDesc == null) {
                break missingId;
            }

            id = R.id.tv_invite_room_name;
            missingId = "tvInviteRoomName";
            TextView tvInviteRoomName = rootView.findViewById(id);
            if (tvInviteRoomName == null) {
                break missingId;
            }

            id = R.id.tv_invite_room_owner;
            missingId = "tvInviteRoomOwner";
            TextView tvInviteRoomOwner = rootView.findViewById(id);
            if (tvInviteRoomOwner == null) {
                break missingId;
            }

            id = R.id.tv_invite_room_title;
            missingId = "tvInviteRoomTitle";
            TextView tvInviteRoomTitle = rootView.findViewById(id);
            if (tvInviteRoomTitle == null) {
                break missingId;
            }

            id = R.id.tv_message_read_state;
            missingId = "tvMessageReadState";
            TextView tvMessageReadState = rootView.findViewById(id);
            if (tvMessageReadState == null) {
                break missingId;
            }

            id = R.id.tv_message_text;
            missingId = "tvMessageText";
            ChatBubbleView tvMessageText = rootView.findViewById(id);
            if (tvMessageText == null) {
                break missingId;
            }

            id = R.id.tv_message_time;
            missingId = "tvMessageTime";
            TextView tvMessageTime = rootView.findViewById(id);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = R.id.tv_message_topic_content;
            missingId = "tvMessageTopicContent";
            TextView tvMessageTopicContent = rootView.findViewById(id);
            if (tvMessageTopicContent == null) {
                break missingId;
            }

            id = R.id.tv_message_voice_time;
            missingId = "tvMessageVoiceTime";
            TextView tvMessageVoiceTime = rootView.findViewById(id);
            if (tvMessageVoiceTime == null) {
                break missingId;
            }

            id = R.id.tv_send_gift_name;
            missingId = "tvSendGiftName";
            TextView tvSendGiftName = rootView.findViewById(id);
            if (tvSendGiftName == null) {
                break missingId;
            }

            id = R.id.tv_send_gift_title;
            missingId = "tvSendGiftTitle";
            TextView tvSendGiftTitle = rootView.findViewById(id);
            if (tvSendGiftTitle == null) {
                break missingId;
            }

            id = R.id.tv_send_gift_worth;
            missingId = "tvSendGiftWorth";
            TextView tvSendGiftWorth = rootView.findViewById(id);
            if (tvSendGiftWorth == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout; any other root
            // type throws ClassCastException here, even after every lookup succeeded.
            return new ItemChatSelfMessageBinding((RelativeLayout) rootView, flAllMessage,
                    flChatSendGift, ivInviteDepthPic, ivInviteRoomLock, ivInviteRoomPic,
                    ivMessageGif, ivMessageImg, ivMessageNewFriendGif, ivMessageSendState,
                    ivMessageVoiceState, ivPic, ivSendGiftPic, llInviteDepth, llMessageTopic,
                    llMessageVoice, rlInviteRoom, tvInviteDepthDesc, tvInviteRoomName,
                    tvInviteRoomOwner, tvInviteRoomTitle, tvMessageReadState, tvMessageText,
                    tvMessageTime, tvMessageTopicContent, tvMessageVoiceTime, tvSendGiftName,
                    tvSendGiftTitle, tvSendGiftWorth);
        }
        // Reached only through a break. The message carries the field name, for example "Missing
        // required view with ID: tvMessageTime", not the numeric resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

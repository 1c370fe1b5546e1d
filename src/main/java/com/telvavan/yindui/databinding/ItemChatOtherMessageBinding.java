/*
 * Holds typed references to the child views of the item_chat_other_message layout, so callers can
 * reach each one without searching the tree again. There are two ways in. inflate builds the
 * layout from resources and hands its root to bind. bind works on a view tree that already exists,
 * finds every required child by resource ID and passes them all to the constructor. The
 * constructor only stores what it receives, and every field is final, so the set of views is fixed
 * once an instance exists. getRoot exposes the top RelativeLayout of that same tree.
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
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.chatbubble.ChatBubbleView;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable holder: each public field points at a view inside the tree returned by getRoot, so
 * changing a field's view changes what is on screen for that item.
 */
public final class ItemChatOtherMessageBinding implements ViewBinding {
    /**
     * First of the child references. Like every field below it, it is resolved in bind by a
     * matching resource ID and is non-null whenever the instance came from bind.
     */
    @NonNull
    public final FrameLayout flAllMessage;

    @NonNull
    public final FrameLayout flChatReceiveGift;

    @NonNull
    public final ImageView ivInviteDepthPic;

    @NonNull
    public final ImageView ivInviteRoomLock;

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

    @NonNull
    public final NiceImageView ivNewUserGiftPic;

    @NonNull
    public final ImageView ivOtherMessageVoiceRead;

    /**
     * Declared as UserPicView rather than a platform view type, so bind casts the found view to
     * that class. The layout must use that class, or a subclass, at iv_pic.
     */
    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final ImageView ivReceiveGiftPic;

    @NonNull
    public final LinearLayout llInviteDepth;

    @NonNull
    public final LinearLayout llInviteDepthController;

    @NonNull
    public final LinearLayout llMessageTopic;

    @NonNull
    public final LinearLayout llNewUserGift;

    @NonNull
    public final LinearLayout llOtherMessageVoice;

    @NonNull
    public final LinearLayout llOtherMessageVoiceContainer;

    @NonNull
    public final RelativeLayout rlInviteRoom;

    @NonNull
    public final TextView tvCallSendGift;

    @NonNull
    public final TextView tvInviteDepthCancel;

    @NonNull
    public final TextView tvInviteDepthConfirm;

    @NonNull
    public final TextView tvInviteDepthDesc;

    @NonNull
    public final TextView tvInviteRoomName;

    @NonNull
    public final TextView tvInviteRoomOwner;

    @NonNull
    public final TextView tvInviteRoomTitle;

    /**
     * Typed as ChatBubbleView even though the other tv-prefixed fields are TextView. bind casts to
     * ChatBubbleView, so the view at tv_message_text must be that class.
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
    public final TextView tvNewUserGiftGet;

    @NonNull
    public final TextView tvNewUserGiftName;

    @NonNull
    public final TextView tvNewUserGiftTitle;

    @NonNull
    public final TextView tvReceiveGiftName;

    @NonNull
    public final TextView tvReceiveGiftTitle;

    @NonNull
    public final TextView tvReceiveGiftWorth;

    @NonNull
    public final TextView tvSafeTip;

    /**
     * Kept as a plain View, so bind needs no cast for it. Any view type at view_invite_depth_line
     * is accepted.
     */
    @NonNull
    public final View viewInviteDepthLine;

    /**
     * Top of the bound tree. bind fills it with its own argument cast to RelativeLayout, not with
     * a child lookup.
     */
    @NonNull
    public final RelativeLayout rootView;

    public ItemChatOtherMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flAllMessage, @NonNull FrameLayout flChatReceiveGift,
            @NonNull ImageView ivInviteDepthPic, @NonNull ImageView ivInviteRoomLock,
            @NonNull NiceImageView ivInviteRoomPic, @NonNull ImageView ivMessageGif,
            @NonNull ImageView ivMessageImg, @NonNull ImageView ivMessageNewFriendGif,
            @NonNull ImageView ivMessageSendState, @NonNull ImageView ivMessageVoiceState,
            @NonNull NiceImageView ivNewUserGiftPic, @NonNull ImageView ivOtherMessageVoiceRead,
            @NonNull UserPicView ivPic, @NonNull ImageView ivReceiveGiftPic,
            @NonNull LinearLayout llInviteDepth, @NonNull LinearLayout llInviteDepthController,
            @NonNull LinearLayout llMessageTopic, @NonNull LinearLayout llNewUserGift,
            @NonNull LinearLayout llOtherMessageVoice,
            @NonNull LinearLayout llOtherMessageVoiceContainer,
            @NonNull RelativeLayout rlInviteRoom, @NonNull TextView tvCallSendGift,
            @NonNull TextView tvInviteDepthCancel, @NonNull TextView tvInviteDepthConfirm,
            @NonNull TextView tvInviteDepthDesc, @NonNull TextView tvInviteRoomName,
            @NonNull TextView tvInviteRoomOwner, @NonNull TextView tvInviteRoomTitle,
            @NonNull ChatBubbleView tvMessageText, @NonNull TextView tvMessageTime,
            @NonNull TextView tvMessageTopicContent, @NonNull TextView tvMessageVoiceTime,
            @NonNull TextView tvNewUserGiftGet, @NonNull TextView tvNewUserGiftName,
            @NonNull TextView tvNewUserGiftTitle, @NonNull TextView tvReceiveGiftName,
            @NonNull TextView tvReceiveGiftTitle, @NonNull TextView tvReceiveGiftWorth,
            @NonNull TextView tvSafeTip, @NonNull View viewInviteDepthLine) {
        // Each final field must be assigned exactly once in this constructor. Adding a view to the
        // binding therefore means adding a field, a parameter, an assignment and a lookup in bind
        // together, or the class will not compile.
        this.rootView = rootView;
        this.flAllMessage = flAllMessage;
        this.flChatReceiveGift = flChatReceiveGift;
        this.ivInviteDepthPic = ivInviteDepthPic;
        this.ivInviteRoomLock = ivInviteRoomLock;
        this.ivInviteRoomPic = ivInviteRoomPic;
        this.ivMessageGif = ivMessageGif;
        this.ivMessageImg = ivMessageImg;
        this.ivMessageNewFriendGif = ivMessageNewFriendGif;
        this.ivMessageSendState = ivMessageSendState;
        this.ivMessageVoiceState = ivMessageVoiceState;
        this.ivNewUserGiftPic = ivNewUserGiftPic;
        this.ivOtherMessageVoiceRead = ivOtherMessageVoiceRead;
        this.ivPic = ivPic;
        this.ivReceiveGiftPic = ivReceiveGiftPic;
        this.llInviteDepth = llInviteDepth;
        this.llInviteDepthController = llInviteDepthController;
        this.llMessageTopic = llMessageTopic;
        this.llNewUserGift = llNewUserGift;
        this.llOtherMessageVoice = llOtherMessageVoice;
        this.llOtherMessageVoiceContainer = llOtherMessageVoiceContainer;
        this.rlInviteRoom = rlInviteRoom;
        this.tvCallSendGift = tvCallSendGift;
        this.tvInviteDepthCancel = tvInviteDepthCancel;
        this.tvInviteDepthConfirm = tvInviteDepthConfirm;
        this.tvInviteDepthDesc = tvInviteDepthDesc;
        this.tvInviteRoomName = tvInviteRoomName;
        this.tvInviteRoomOwner = tvInviteRoomOwner;
        this.tvInviteRoomTitle = tvInviteRoomTitle;
        this.tvMessageText = tvMessageText;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTopicContent = tvMessageTopicContent;
        this.tvMessageVoiceTime = tvMessageVoiceTime;
        this.tvNewUserGiftGet = tvNewUserGiftGet;
        this.tvNewUserGiftName = tvNewUserGiftName;
        this.tvNewUserGiftTitle = tvNewUserGiftTitle;
        this.tvReceiveGiftName = tvReceiveGiftName;
        this.tvReceiveGiftTitle = tvReceiveGiftTitle;
        this.tvReceiveGiftWorth = tvReceiveGiftWorth;
        this.tvSafeTip = tvSafeTip;
        this.viewInviteDepthLine = viewInviteDepthLine;
    }

    /**
     * Builds a binding from an existing view tree. findViewById searches rootView and all of its
     * descendants, so a child can sit at any depth. The method either returns a fully filled
     * instance or throws; it never returns a partly filled one. A view with the right ID but the
     * wrong class causes a ClassCastException at its cast, before the null check runs.
     */
    @NonNull
    public static ItemChatOtherMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its field name.
        String missingId;
        // Labeled block used as a single exit for failures. Any break jumps past the return to the
        // throw at the end, and a normal fall-through reaches the return only after every lookup
        // has succeeded.
        missingId: {
            // The name is set before the lookup, not after it. At the moment of a break it already
            // names the view that was just found missing.
            missingId = "flAllMessage";
            // The cast to FrameLayout applies the field type. A null result passes through the
            // cast unchanged and is caught by the check that follows.
            FrameLayout flAllMessage = (FrameLayout) rootView.findViewById(R.id.fl_all_message);
            if (flAllMessage == null) {
                break missingId;
            }

            missingId = "flChatReceiveGift";
            FrameLayout flChatReceiveGift = (FrameLayout) rootView.findViewById(R.id.fl_chat_receive_gift);
            if (flChatReceiveGift == null) {
                break missingId;
            }

            missingId = "ivInviteDepthPic";
            ImageView ivInviteDepthPic = (ImageView) rootView.findViewById(R.id.iv_invite_depth_pic);
            if (ivInviteDepthPic == null) {
                break missingId;
            }

            missingId = "ivInviteRoomLock";
            ImageView ivInviteRoomLock = (ImageView) rootView.findViewById(R.id.iv_invite_room_lock);
            if (ivInviteRoomLock == null) {
                break missingId;
            }

            missingId = "ivInviteRoomPic";
            // Cast to the NiceImageView class rather than plain ImageView, matching the declared
            // field type. The layout must provide that class at this ID.
            NiceImageView ivInviteRoomPic = (NiceImageView) rootView.findViewById(R.id.iv_invite_room_pic);
            if (ivInviteRoomPic == null) {
                break missingId;
            }

            missingId = "ivMessageGif";
            ImageView ivMessageGif = (ImageView) rootView.findViewById(R.id.iv_message_gif);
            if (ivMessageGif == null) {
                break missingId;
            }

            missingId = "ivMessageImg";
            ImageView ivMessageImg = (ImageView) rootView.findViewById(R.id.iv_message_img);
            if (ivMessageImg == null) {
                break missingId;
            }

            missingId = "ivMessageNewFriendGif";
            ImageView ivMessageNewFriendGif = (ImageView) rootView.findViewById(R.id.iv_message_new_friend_gif);
            if (ivMessageNewFriendGif == null) {
                break missingId;
            }

            missingId = "ivMessageSendState";
            ImageView ivMessageSendState = (ImageView) rootView.findViewById(R.id.iv_message_send_state);
            if (ivMessageSendState == null) {
                break missingId;
            }

            missingId = "ivMessageVoiceState";
            ImageView ivMessageVoiceState = (ImageView) rootView.findViewById(R.id.iv_message_voice_state);
            if (ivMessageVoiceState == null) {
                break missingId;
            }

            missingId = "ivNewUserGiftPic";
            NiceImageView ivNewUserGiftPic = (NiceImageView) rootView.findViewById(R.id.iv_new_user_gift_pic);
            if (ivNewUserGiftPic == null) {
                break missingId;
            }

            missingId = "ivOtherMessageVoiceRead";
            ImageView ivOtherMessageVoiceRead = (ImageView) rootView.findViewById(R.id.iv_other_message_voice_read);
            if (ivOtherMessageVoiceRead == null) {
                break missingId;
            }

            missingId = "ivPic";
            // Example trace: if every view before this one is found but iv_pic is absent,
            // missingId is "ivPic". The break then sends control to the throw, whose message ends
            // in "ivPic". Lookups after this one never run.
            UserPicView ivPic = (UserPicView) rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            missingId = "ivReceiveGiftPic";
            ImageView ivReceiveGiftPic = (ImageView) rootView.findViewById(R.id.iv_receive_gift_pic);
            if (ivReceiveGiftPic == null) {
                break missingId;
            }

            missingId = "llInviteDepth";
            LinearLayout llInviteDepth = (LinearLayout) rootView.findViewById(R.id.ll_invite_depth);
            if (llInviteDepth == null) {
                break missingId;
            }

            missingId = "llInviteDepthController";
            LinearLayout llInviteDepthController = (LinearLayout) rootView.findViewById(R.id.ll_invite_depth_controller);
            if (llInviteDepthController == null) {
                break missingId;
            }

            missingId = "llMessageTopic";
            LinearLayout llMessageTopic = (LinearLayout) rootView.findViewById(R.id.ll_message_topic);
            if (llMessageTopic == null) {
                break missingId;
            }

            missingId = "llNewUserGift";
            LinearLayout llNewUserGift = (LinearLayout) rootView.findViewById(R.id.ll_new_user_gift);
            if (llNewUserGift == null) {
                break missingId;
            }

            missingId = "llOtherMessageVoice";
            LinearLayout llOtherMessageVoice = (LinearLayout) rootView.findViewById(R.id.ll_other_message_voice);
            if (llOtherMessageVoice == null) {
                break missingId;
            }

            missingId = "llOtherMessageVoiceContainer";
            LinearLayout llOtherMessageVoiceContainer = (LinearLayout) rootView.findViewById(R.id.ll_other_message_voice_container);
            if (llOtherMessageVoiceContainer == null) {
                break missingId;
            }

            missingId = "rlInviteRoom";
            RelativeLayout rlInviteRoom = (RelativeLayout) rootView.findViewById(R.id.rl_invite_room);
            if (rlInviteRoom == null) {
                break missingId;
            }

            missingId = "tvCallSendGift";
            TextView tvCallSendGift = (TextView) rootView.findViewById(R.id.tv_call_send_gift);
            if (tvCallSendGift == null) {
                break missingId;
            }

            missingId = "tvInviteDepthCancel";
            TextView tvInviteDepthCancel = (TextView) rootView.findViewById(R.id.tv_invite_depth_cancel);
            if (tvInviteDepthCancel == null) {
                break missingId;
            }

            missingId = "tvInviteDepthConfirm";
            TextView tvInviteDepthConfirm = (TextView) rootView.findViewById(R.id.tv_invite_depth_confirm);
            if (tvInviteDepthConfirm == null) {
                break missingId;
            }

            missingId = "tvInviteDepthDesc";
            TextView tvInviteDepthDesc = (TextView) rootView.findViewById(R.id.tv_invite_depth_desc);
            if (tvInviteDepthDesc == null) {
                break missingId;
            }

            missingId = "tvInviteRoomName";
            TextView tvInviteRoomName = (TextView) rootView.findViewById(R.id.tv_invite_room_name);
            if (tvInviteRoomName == null) {
                break missingId;
            }

            missingId = "tvInviteRoomOwner";
            TextView tvInviteRoomOwner = (TextView) rootView.findViewById(R.id.tv_invite_room_owner);
            if (tvInviteRoomOwner == null) {
                break missingId;
            }

            missingId = "tvInviteRoomTitle";
            TextView tvInviteRoomTitle = (TextView) rootView.findViewById(R.id.tv_invite_room_title);
            if (tvInviteRoomTitle == null) {
                break missingId;
            }

            missingId = "tvMessageText";
            // Lookup order decides which name is reported. If both this view and tv_safe_tip are
            // missing, only "tvMessageText" appears in the message, because it is checked first.
            ChatBubbleView tvMessageText = (ChatBubbleView) rootView.findViewById(R.id.tv_message_text);
            if (tvMessageText == null) {
                break missingId;
            }

            missingId = "tvMessageTime";
            TextView tvMessageTime = (TextView) rootView.findViewById(R.id.tv_message_time);
            if (tvMessageTime == null) {
                break missingId;
            }

            missingId = "tvMessageTopicContent";
            TextView tvMessageTopicContent = (TextView) rootView.findViewById(R.id.tv_message_topic_content);
            if (tvMessageTopicContent == null) {
                break missingId;
            }

            missingId = "tvMessageVoiceTime";
            TextView tvMessageVoiceTime = (TextView) rootView.findViewById(R.id.tv_message_voice_time);
            if (tvMessageVoiceTime == null) {
                break missingId;
            }

            missingId = "tvNewUserGiftGet";
            TextView tvNewUserGiftGet = (TextView) rootView.findViewById(R.id.tv_new_user_gift_get);
            if (tvNewUserGiftGet == null) {
                break missingId;
            }

            missingId = "tvNewUserGiftName";
            TextView tvNewUserGiftName = (TextView) rootView.findViewById(R.id.tv_new_user_gift_name);
            if (tvNewUserGiftName == null) {
                break missingId;
            }

            missingId = "tvNewUserGiftTitle";
            TextView tvNewUserGiftTitle = (TextView) rootView.findViewById(R.id.tv_new_user_gift_title);
            if (tvNewUserGiftTitle == null) {
                break missingId;
            }

            missingId = "tvReceiveGiftName";
            TextView tvReceiveGiftName = (TextView) rootView.findViewById(R.id.tv_receive_gift_name);
            if (tvReceiveGiftName == null) {
                break missingId;
            }

            missingId = "tvReceiveGiftTitle";
            TextView tvReceiveGiftTitle = (TextView) rootView.findViewById(R.id.tv_receive_gift_title);
            if (tvReceiveGiftTitle == null) {
                break missingId;
            }

            missingId = "tvReceiveGiftWorth";
            TextView tvReceiveGiftWorth = (TextView) rootView.findViewById(R.id.tv_receive_gift_worth);
            if (tvReceiveGiftWorth == null) {
                break missingId;
            }

            missingId = "tvSafeTip";
            TextView tvSafeTip = (TextView) rootView.findViewById(R.id.tv_safe_tip);
            if (tvSafeTip == null) {
                break missingId;
            }

            missingId = "viewInviteDepthLine";
            // No cast here, since findViewById already returns View and the field is declared as
            // View.
            View viewInviteDepthLine = rootView.findViewById(R.id.view_invite_depth_line);
            if (viewInviteDepthLine == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root itself is cast to
            // RelativeLayout here, so a root of any other class fails with ClassCastException even
            // when all of its children were found. The argument order must match the constructor's
            // parameter order exactly, because many neighbours share a type and a swap would still
            // compile.
            return new ItemChatOtherMessageBinding((RelativeLayout) rootView, flAllMessage,
                    flChatReceiveGift, ivInviteDepthPic, ivInviteRoomLock, ivInviteRoomPic,
                    ivMessageGif, ivMessageImg, ivMessageNewFriendGif, ivMessageSendState,
                    ivMessageVoiceState, ivNewUserGiftPic, ivOtherMessageVoiceRead, ivPic,
                    ivReceiveGiftPic, llInviteDepth, llInviteDepthController, llMessageTopic,
                    llNewUserGift, llOtherMessageVoice, llOtherMessageVoiceContainer, rlInviteRoom,
                    tvCallSendGift, tvInviteDepthCancel, tvInviteDepthConfirm, tvInviteDepthDesc,
                    tvInviteRoomName, tvInviteRoomOwner, tvInviteRoomTitle, tvMessageText,
                    tvMessageTime, tvMessageTopicContent, tvMessageVoiceTime, tvNewUserGiftGet,
                    tvNewUserGiftName, tvNewUserGiftTitle, tvReceiveGiftName, tvReceiveGiftTitle,
                    tvReceiveGiftWorth, tvSafeTip, viewInviteDepthLine);
        }
        // The exception message is the fixed prefix followed by the field-style name held in
        // missingId, for example "Missing required view with ID: tvSafeTip". It is a field name,
        // not the resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut for inflating without a parent. The returned root is detached and has no layout
     * params taken from a container.
     */
    @NonNull
    public static ItemChatOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent with attachToParent false means the three-argument overload
        // never touches a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, the parent is dereferenced to
     * add the root, so a caller asking for attachment must supply a non-null parent.
     */
    @NonNull
    public static ItemChatOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is wanted. With false,
        // LayoutInflater returns the inflated layout root itself, and still uses parent, when
        // given, to build that root's layout params. With true it would return the parent instead,
        // and bind would then cast the parent to RelativeLayout and search it for the children.
        View root = inflater.inflate(R.layout.item_chat_other_message, parent, false);
        // Attaching is done by hand after inflation, so root always refers to the item's own top
        // view whichever way the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so the returned object refers to the same view
        // that is now in the parent. If a required child is missing, the exception comes from
        // bind, after the view has already been added.
        return bind(root);
    }

    /**
     * Satisfies the ViewBinding contract with a narrower return type, letting callers use the root
     * as a RelativeLayout without casting. It returns the same stored instance on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}

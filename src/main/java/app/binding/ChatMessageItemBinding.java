/*
 * Gives typed, final access to the views of the chat_message_item layout, from its root
 * LinearLayout down to text, image, RecyclerView and custom views. inflate creates the tree from
 * the layout resource and passes it to bind. bind looks up each child in a fixed order and leaves
 * its labeled block at the first absent id to throw. Only when every id is found does it build the
 * instance through the private constructor. Because every lookup must succeed, one layout has to
 * contain all of these ids at once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.chatbubble.ChatBubbleView;
import com.brarito.guigui.main.view.AnimationGifView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the chat_message_item layout.
 */
public final class ChatMessageItemBinding implements ViewBinding {
    /**
     * The object bind received, cast to LinearLayout; getRoot hands back this same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from accept_friend_button, the first id bind checks, so a layout lacking it fails
     * before any other lookup runs.
     */
    @NonNull
    public final TextView acceptFriendButton;

    /**
     * UserPicView found under avatar_view; ivHeadPic is a separate lookup of the same class under
     * iv_head_pic.
     */
    @NonNull
    public final UserPicView avatarView;

    /**
     * Same ChatBubbleView class as commandMessageView but bound from chat_message_view, so the two
     * fields hold different views.
     */
    @NonNull
    public final ChatBubbleView chatMessageView;

    /**
     * Bound from command_message_view; bind requires a ChatBubbleView or subclass there.
     */
    @NonNull
    public final ChatBubbleView commandMessageView;

    /**
     * The only ConstraintLayout field; bind throws ClassCastException if content_layout is any
     * other class.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * FrameLayout from fl_relation_bg, looked up independently of the plain View field
     * relationBackground.
     */
    @NonNull
    public final FrameLayout flRelationBg;

    /**
     * ImageView from flash_icon; ivFlashIcon comes from the separate id iv_flash_icon.
     */
    @NonNull
    public final ImageView flashIcon;

    /**
     * Looked up from the root like every other field, not through any enclosing container.
     */
    @NonNull
    public final FrameLayout flashLayout;

    /**
     * Declared as plain View, so any widget class under flash_new_tag satisfies bind.
     */
    @NonNull
    public final View flashNewTag;

    /**
     * TextView from flash_state_text; tvFlashText is bound from tv_flash_text instead.
     */
    @NonNull
    public final TextView flashStateText;

    /**
     * Plain View, so bind accepts any class under friend_request_actions; llFriendApplyActions is
     * a distinct LinearLayout lookup.
     */
    @NonNull
    public final View friendRequestActions;

    /**
     * FrameLayout from friend_request_layout, separate from the LinearLayout llFriendApply.
     */
    @NonNull
    public final FrameLayout friendRequestLayout;

    /**
     * Plain View field; friend_request_tip is checked only for presence, not type.
     */
    @NonNull
    public final View friendRequestTip;

    /**
     * ImageView from gif_image, while ivGif is an AnimationGifView from iv_gif.
     */
    @NonNull
    public final ImageView gifImage;

    /**
     * Typed View, unlike llGiftAction, which must be a LinearLayout.
     */
    @NonNull
    public final View giftActionView;

    /**
     * ImageView from gift_icon; ivGiftPic is a separate ImageView lookup under iv_gift_pic.
     */
    @NonNull
    public final ImageView giftIcon;

    /**
     * FrameLayout from gift_layout, independent of the LinearLayout llGift.
     */
    @NonNull
    public final FrameLayout giftLayout;

    /**
     * AnimationGifView; bind throws ClassCastException if gift_movie_view holds a different class.
     */
    @NonNull
    public final AnimationGifView giftMovieView;

    /**
     * Bound from gift_name_text; tvGiftName comes from the separate id tv_gift_name.
     */
    @NonNull
    public final TextView giftNameText;

    /**
     * Bound from gift_worth_text; tvGiftWorth comes from tv_gift_worth.
     */
    @NonNull
    public final TextView giftWorthText;

    /**
     * ImageView under iv_flash_icon, distinct from flashIcon.
     */
    @NonNull
    public final ImageView ivFlashIcon;

    @NonNull
    public final ImageView ivFlashMark;

    /**
     * Second AnimationGifView field, bound from iv_gif.
     */
    @NonNull
    public final AnimationGifView ivGif;

    @NonNull
    public final ImageView ivGiftPic;

    /**
     * Second UserPicView field, bound from iv_head_pic.
     */
    @NonNull
    public final UserPicView ivHeadPic;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivLinkCover;

    /**
     * NiceImageView, as are ivPic, ivRoomPic and pictureView; every other picture field is a plain
     * ImageView.
     */
    @NonNull
    public final NiceImageView ivNewUserGiftPic;

    /**
     * NiceImageView from iv_pic; ivPicture is a plain ImageView under iv_picture.
     */
    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivRingTokenPic;

    /**
     * ImageView from iv_room_lock; roomLockIcon is a separate lookup under room_lock_icon.
     */
    @NonNull
    public final ImageView ivRoomLock;

    /**
     * NiceImageView from iv_room_pic, while roomPic is a plain ImageView from room_pic.
     */
    @NonNull
    public final NiceImageView ivRoomPic;

    @NonNull
    public final ImageView ivSticker;

    /**
     * ImageView from iv_voice_anim; voiceAnimView is a plain View under a different id.
     */
    @NonNull
    public final ImageView ivVoiceAnim;

    @NonNull
    public final ImageView ivVoiceState;

    /**
     * ImageView from iv_voice_unread; voiceUnreadDot is a separate plain View.
     */
    @NonNull
    public final ImageView ivVoiceUnread;

    /**
     * Typed as View, so ViewGroup methods need a cast even if layout_link is a container.
     */
    @NonNull
    public final View layoutLink;

    /**
     * Plain View from layout_picture; like layoutLink, only its presence is checked.
     */
    @NonNull
    public final View layoutPicture;

    /**
     * LinearLayout from ll_content, separate from the ConstraintLayout contentLayout.
     */
    @NonNull
    public final LinearLayout llContent;

    /**
     * Unlike the other fields with an ll prefix, this one is bound and typed as an ImageView.
     */
    @NonNull
    public final ImageView llFlashPic;

    @NonNull
    public final LinearLayout llFriendApply;

    @NonNull
    public final LinearLayout llFriendApplyActions;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llGiftAction;

    @NonNull
    public final LinearLayout llNewUserGift;

    @NonNull
    public final LinearLayout llRelationInvite;

    @NonNull
    public final LinearLayout llRingToken;

    /**
     * LinearLayout from ll_room_card; roomCard is a plain View under room_card.
     */
    @NonNull
    public final LinearLayout llRoomCard;

    @NonNull
    public final LinearLayout llTextEmoji;

    @NonNull
    public final LinearLayout llVoice;

    /**
     * LinearLayout from ll_voice_bubble, distinct from the plain View voiceBubble.
     */
    @NonNull
    public final LinearLayout llVoiceBubble;

    /**
     * TextView from message_text; tvMessage is bound separately from tv_message.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView newUserGiftIcon;

    /**
     * FrameLayout from new_user_gift_layout, independent of the LinearLayout llNewUserGift.
     */
    @NonNull
    public final FrameLayout newUserGiftLayout;

    @NonNull
    public final TextView newUserGiftName;

    @NonNull
    public final TextView newUserGiftTip;

    /**
     * NiceImageView from picture_view.
     */
    @NonNull
    public final NiceImageView pictureView;

    @NonNull
    public final TextView receiveGiftButton;

    @NonNull
    public final TextView refuseFriendButton;

    @NonNull
    public final TextView relationAcceptButton;

    /**
     * Plain View from relation_background; only its presence is checked.
     */
    @NonNull
    public final View relationBackground;

    /**
     * FrameLayout from relation_layout, distinct from flRelationBg and llRelationInvite.
     */
    @NonNull
    public final FrameLayout relationLayout;

    @NonNull
    public final TextView relationRejectButton;

    @NonNull
    public final TextView relationStateText;

    @NonNull
    public final ImageView ringTokenIcon;

    /**
     * FrameLayout from ring_token_layout, distinct from the LinearLayout llRingToken.
     */
    @NonNull
    public final FrameLayout ringTokenLayout;

    @NonNull
    public final TextView ringTokenName;

    @NonNull
    public final TextView ringTokenWorth;

    /**
     * Plain View from room_card, while llRoomCard is a LinearLayout from ll_room_card.
     */
    @NonNull
    public final View roomCard;

    @NonNull
    public final ImageView roomLockIcon;

    @NonNull
    public final TextView roomNameText;

    @NonNull
    public final TextView roomOwnerText;

    /**
     * Plain ImageView from room_pic, not the NiceImageView ivRoomPic.
     */
    @NonNull
    public final ImageView roomPic;

    /**
     * The only RecyclerView field; this class binds it but gives it no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvSafeTips;

    /**
     * TextView from safe_tip_text; tvSafeTip comes from tv_safe_tip.
     */
    @NonNull
    public final TextView safeTipText;

    /**
     * bind requires text_gift_container to be a TextView or subclass.
     */
    @NonNull
    public final TextView textGiftContainer;

    @NonNull
    public final TextView textGiftText;

    /**
     * TextView from time_text; tvTime is a separate lookup under tv_time.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tvFlashText;

    @NonNull
    public final TextView tvFriendAgree;

    @NonNull
    public final TextView tvFriendRefuse;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftWorth;

    @NonNull
    public final TextView tvLinkDesc;

    @NonNull
    public final TextView tvLinkTitle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNewUserGiftGet;

    @NonNull
    public final TextView tvNewUserGiftName;

    @NonNull
    public final TextView tvNewUserGiftTip;

    @NonNull
    public final TextView tvPicCaption;

    @NonNull
    public final TextView tvPictureText;

    @NonNull
    public final TextView tvRelationAgree;

    @NonNull
    public final TextView tvRelationRefuse;

    @NonNull
    public final TextView tvRingTokenName;

    @NonNull
    public final TextView tvRingTokenWorth;

    /**
     * The only FontTextView field; roomNameText is a separate TextView from room_name_text.
     */
    @NonNull
    public final FontTextView tvRoomName;

    @NonNull
    public final TextView tvRoomOwner;

    @NonNull
    public final TextView tvSafeTip;

    @NonNull
    public final TextView tvTextEmoji;

    @NonNull
    public final TextView tvTime;

    /**
     * TextView from tv_voice_duration; voiceDurationText is bound from voice_duration_text.
     */
    @NonNull
    public final TextView tvVoiceDuration;

    /**
     * Plain View from v_friend_apply_line; only presence is checked.
     */
    @NonNull
    public final View vFriendApplyLine;

    @NonNull
    public final View voiceAnimView;

    /**
     * Plain View from voice_bubble; llVoiceBubble is the LinearLayout from ll_voice_bubble.
     */
    @NonNull
    public final View voiceBubble;

    @NonNull
    public final TextView voiceDurationText;

    /**
     * FrameLayout from voice_layout, separate from the LinearLayout llVoice.
     */
    @NonNull
    public final FrameLayout voiceLayout;

    @NonNull
    public final ImageView voiceLoadingIcon;

    /**
     * Last field and last lookup in bind; ivVoiceUnread is a separate ImageView.
     */
    @NonNull
    public final View voiceUnreadDot;

    /**
     * Only bind calls this, passing views it has already checked for null, so every field is set
     * once and none is null afterwards. Many parameters share a type, so swapping two arguments
     * would still compile and bind the wrong views.
     */
    private ChatMessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptFriendButton,
            @NonNull UserPicView avatarView, @NonNull ChatBubbleView chatMessageView,
            @NonNull ChatBubbleView commandMessageView, @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout flRelationBg, @NonNull ImageView flashIcon, @NonNull FrameLayout flashLayout,
            @NonNull View flashNewTag, @NonNull TextView flashStateText, @NonNull View friendRequestActions,
            @NonNull FrameLayout friendRequestLayout, @NonNull View friendRequestTip,
            @NonNull ImageView gifImage, @NonNull View giftActionView, @NonNull ImageView giftIcon,
            @NonNull FrameLayout giftLayout, @NonNull AnimationGifView giftMovieView,
            @NonNull TextView giftNameText, @NonNull TextView giftWorthText, @NonNull ImageView ivFlashIcon,
            @NonNull ImageView ivFlashMark, @NonNull AnimationGifView ivGif, @NonNull ImageView ivGiftPic,
            @NonNull UserPicView ivHeadPic, @NonNull ImageView ivImage, @NonNull ImageView ivLinkCover,
            @NonNull NiceImageView ivNewUserGiftPic, @NonNull NiceImageView ivPic, @NonNull ImageView ivPicture,
            @NonNull ImageView ivRingTokenPic, @NonNull ImageView ivRoomLock, @NonNull NiceImageView ivRoomPic,
            @NonNull ImageView ivSticker, @NonNull ImageView ivVoiceAnim, @NonNull ImageView ivVoiceState,
            @NonNull ImageView ivVoiceUnread, @NonNull View layoutLink, @NonNull View layoutPicture,
            @NonNull LinearLayout llContent, @NonNull ImageView llFlashPic,
            @NonNull LinearLayout llFriendApply, @NonNull LinearLayout llFriendApplyActions,
            @NonNull LinearLayout llGift, @NonNull LinearLayout llGiftAction,
            @NonNull LinearLayout llNewUserGift, @NonNull LinearLayout llRelationInvite,
            @NonNull LinearLayout llRingToken, @NonNull LinearLayout llRoomCard,
            @NonNull LinearLayout llTextEmoji, @NonNull LinearLayout llVoice,
            @NonNull LinearLayout llVoiceBubble, @NonNull TextView messageText,
            @NonNull ImageView newUserGiftIcon, @NonNull FrameLayout newUserGiftLayout,
            @NonNull TextView newUserGiftName, @NonNull TextView newUserGiftTip,
            @NonNull NiceImageView pictureView, @NonNull TextView receiveGiftButton,
            @NonNull TextView refuseFriendButton, @NonNull TextView relationAcceptButton,
            @NonNull View relationBackground, @NonNull FrameLayout relationLayout,
            @NonNull TextView relationRejectButton, @NonNull TextView relationStateText,
            @NonNull ImageView ringTokenIcon, @NonNull FrameLayout ringTokenLayout,
            @NonNull TextView ringTokenName, @NonNull TextView ringTokenWorth, @NonNull View roomCard,
            @NonNull ImageView roomLockIcon, @NonNull TextView roomNameText, @NonNull TextView roomOwnerText,
            @NonNull ImageView roomPic, @NonNull RecyclerView rvSafeTips, @NonNull TextView safeTipText,
            @NonNull TextView textGiftContainer, @NonNull TextView textGiftText, @NonNull TextView timeText,
            @NonNull TextView tvFlashText, @NonNull TextView tvFriendAgree, @NonNull TextView tvFriendRefuse,
            @NonNull TextView tvGiftName, @NonNull TextView tvGiftWorth, @NonNull TextView tvLinkDesc,
            @NonNull TextView tvLinkTitle, @NonNull TextView tvMessage, @NonNull TextView tvNewUserGiftGet,
            @NonNull TextView tvNewUserGiftName, @NonNull TextView tvNewUserGiftTip,
            @NonNull TextView tvPicCaption, @NonNull TextView tvPictureText, @NonNull TextView tvRelationAgree,
            @NonNull TextView tvRelationRefuse, @NonNull TextView tvRingTokenName,
            @NonNull TextView tvRingTokenWorth, @NonNull FontTextView tvRoomName,
            @NonNull TextView tvRoomOwner, @NonNull TextView tvSafeTip, @NonNull TextView tvTextEmoji,
            @NonNull TextView tvTime, @NonNull TextView tvVoiceDuration, @NonNull View vFriendApplyLine,
            @NonNull View voiceAnimView, @NonNull View voiceBubble, @NonNull TextView voiceDurationText,
            @NonNull FrameLayout voiceLayout, @NonNull ImageView voiceLoadingIcon,
            @NonNull View voiceUnreadDot) {
        // Assignments mirror the parameter list one to one. Adding a view means adding a field, a
        // parameter, an assignment here and a lookup in bind.
        this.rootView = rootView;
        this.acceptFriendButton = acceptFriendButton;
        this.avatarView = avatarView;
        this.chatMessageView = chatMessageView;
        this.commandMessageView = commandMessageView;
        this.contentLayout = contentLayout;
        this.flRelationBg = flRelationBg;
        this.flashIcon = flashIcon;
        this.flashLayout = flashLayout;
        this.flashNewTag = flashNewTag;
        this.flashStateText = flashStateText;
        this.friendRequestActions = friendRequestActions;
        this.friendRequestLayout = friendRequestLayout;
        this.friendRequestTip = friendRequestTip;
        this.gifImage = gifImage;
        this.giftActionView = giftActionView;
        this.giftIcon = giftIcon;
        this.giftLayout = giftLayout;
        this.giftMovieView = giftMovieView;
        this.giftNameText = giftNameText;
        this.giftWorthText = giftWorthText;
        this.ivFlashIcon = ivFlashIcon;
        this.ivFlashMark = ivFlashMark;
        this.ivGif = ivGif;
        this.ivGiftPic = ivGiftPic;
        this.ivHeadPic = ivHeadPic;
        this.ivImage = ivImage;
        this.ivLinkCover = ivLinkCover;
        this.ivNewUserGiftPic = ivNewUserGiftPic;
        this.ivPic = ivPic;
        this.ivPicture = ivPicture;
        this.ivRingTokenPic = ivRingTokenPic;
        this.ivRoomLock = ivRoomLock;
        this.ivRoomPic = ivRoomPic;
        this.ivSticker = ivSticker;
        this.ivVoiceAnim = ivVoiceAnim;
        this.ivVoiceState = ivVoiceState;
        this.ivVoiceUnread = ivVoiceUnread;
        this.layoutLink = layoutLink;
        this.layoutPicture = layoutPicture;
        this.llContent = llContent;
        this.llFlashPic = llFlashPic;
        this.llFriendApply = llFriendApply;
        this.llFriendApplyActions = llFriendApplyActions;
        this.llGift = llGift;
        this.llGiftAction = llGiftAction;
        this.llNewUserGift = llNewUserGift;
        this.llRelationInvite = llRelationInvite;
        this.llRingToken = llRingToken;
        this.llRoomCard = llRoomCard;
        this.llTextEmoji = llTextEmoji;
        this.llVoice = llVoice;
        this.llVoiceBubble = llVoiceBubble;
        this.messageText = messageText;
        this.newUserGiftIcon = newUserGiftIcon;
        this.newUserGiftLayout = newUserGiftLayout;
        this.newUserGiftName = newUserGiftName;
        this.newUserGiftTip = newUserGiftTip;
        this.pictureView = pictureView;
        this.receiveGiftButton = receiveGiftButton;
        this.refuseFriendButton = refuseFriendButton;
        this.relationAcceptButton = relationAcceptButton;
        this.relationBackground = relationBackground;
        this.relationLayout = relationLayout;
        this.relationRejectButton = relationRejectButton;
        this.relationStateText = relationStateText;
        this.ringTokenIcon = ringTokenIcon;
        this.ringTokenLayout = ringTokenLayout;
        this.ringTokenName = ringTokenName;
        this.ringTokenWorth = ringTokenWorth;
        this.roomCard = roomCard;
        this.roomLockIcon = roomLockIcon;
        this.roomNameText = roomNameText;
        this.roomOwnerText = roomOwnerText;
        this.roomPic = roomPic;
        this.rvSafeTips = rvSafeTips;
        this.safeTipText = safeTipText;
        this.textGiftContainer = textGiftContainer;
        this.textGiftText = textGiftText;
        this.timeText = timeText;
        this.tvFlashText = tvFlashText;
        this.tvFriendAgree = tvFriendAgree;
        this.tvFriendRefuse = tvFriendRefuse;
        this.tvGiftName = tvGiftName;
        this.tvGiftWorth = tvGiftWorth;
        this.tvLinkDesc = tvLinkDesc;
        this.tvLinkTitle = tvLinkTitle;
        this.tvMessage = tvMessage;
        this.tvNewUserGiftGet = tvNewUserGiftGet;
        this.tvNewUserGiftName = tvNewUserGiftName;
        this.tvNewUserGiftTip = tvNewUserGiftTip;
        this.tvPicCaption = tvPicCaption;
        this.tvPictureText = tvPictureText;
        this.tvRelationAgree = tvRelationAgree;
        this.tvRelationRefuse = tvRelationRefuse;
        this.tvRingTokenName = tvRingTokenName;
        this.tvRingTokenWorth = tvRingTokenWorth;
        this.tvRoomName = tvRoomName;
        this.tvRoomOwner = tvRoomOwner;
        this.tvSafeTip = tvSafeTip;
        this.tvTextEmoji = tvTextEmoji;
        this.tvTime = tvTime;
        this.tvVoiceDuration = tvVoiceDuration;
        this.vFriendApplyLine = vFriendApplyLine;
        this.voiceAnimView = voiceAnimView;
        this.voiceBubble = voiceBubble;
        this.voiceDurationText = voiceDurationText;
        this.voiceLayout = voiceLayout;
        this.voiceLoadingIcon = voiceLoadingIcon;
        this.voiceUnreadDot = voiceUnreadDot;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without
     * casting.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root element's layout_ attributes produce no
     * LayoutParams. A container that later adds the root without params generates its own
     * defaults.
     */
    @NonNull
    public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.chat_message_item, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws only after the root is already
        // attached to parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ChatMessageItemBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so whichever break fires, the
        // code after the block reports exactly that id.
        int id;
        // A break is the only way to reach the throw below; the return at the end of the block
        // skips it entirely.
        missingId: {
            // Lookups run in field order, which decides the message when several ids are missing.
            // With both accept_friend_button and voice_unread_dot absent, only
            // accept_friend_button is reported.
            id = R.id.accept_friend_button;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself. The result is cast to the variable's type, so a view of another class throws
            // ClassCastException rather than the missing-view exception.
            TextView acceptFriendButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptFriendButton == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            // UserPicView cast: a plain ImageView under avatar_view would fail here with
            // ClassCastException.
            UserPicView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.chat_message_view;
            // If an id occurs more than once in the tree, the first match in child order is taken
            // and any later one is ignored.
            ChatBubbleView chatMessageView = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageView == null) {
                break missingId;
            }

            id = R.id.command_message_view;
            ChatBubbleView commandMessageView = ViewBindings.findChildViewById(rootView, id);
            if (commandMessageView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            // content_layout must be a ConstraintLayout or subclass for this assignment to
            // succeed.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.fl_relation_bg;
            FrameLayout flRelationBg = ViewBindings.findChildViewById(rootView, id);
            if (flRelationBg == null) {
                break missingId;
            }

            id = R.id.flash_icon;
            ImageView flashIcon = ViewBindings.findChildViewById(rootView, id);
            if (flashIcon == null) {
                break missingId;
            }

            id = R.id.flash_layout;
            FrameLayout flashLayout = ViewBindings.findChildViewById(rootView, id);
            if (flashLayout == null) {
                break missingId;
            }

            id = R.id.flash_new_tag;
            // Declared View, so this check tests only presence, never type.
            View flashNewTag = ViewBindings.findChildViewById(rootView, id);
            if (flashNewTag == null) {
                break missingId;
            }

            id = R.id.flash_state_text;
            TextView flashStateText = ViewBindings.findChildViewById(rootView, id);
            if (flashStateText == null) {
                break missingId;
            }

            id = R.id.friend_request_actions;
            View friendRequestActions = ViewBindings.findChildViewById(rootView, id);
            if (friendRequestActions == null) {
                break missingId;
            }

            id = R.id.friend_request_layout;
            FrameLayout friendRequestLayout = ViewBindings.findChildViewById(rootView, id);
            if (friendRequestLayout == null) {
                break missingId;
            }

            id = R.id.friend_request_tip;
            View friendRequestTip = ViewBindings.findChildViewById(rootView, id);
            if (friendRequestTip == null) {
                break missingId;
            }

            id = R.id.gif_image;
            ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
            if (gifImage == null) {
                break missingId;
            }

            id = R.id.gift_action_view;
            View giftActionView = ViewBindings.findChildViewById(rootView, id);
            if (giftActionView == null) {
                break missingId;
            }

            id = R.id.gift_icon;
            ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }

            id = R.id.gift_layout;
            FrameLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftLayout == null) {
                break missingId;
            }

            id = R.id.gift_movie_view;
            // AnimationGifView cast; a plain ImageView under gift_movie_view would throw here.
            AnimationGifView giftMovieView = ViewBindings.findChildViewById(rootView, id);
            if (giftMovieView == null) {
                break missingId;
            }

            id = R.id.gift_name_text;
            TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
            if (giftNameText == null) {
                break missingId;
            }

            id = R.id.gift_worth_text;
            TextView giftWorthText = ViewBindings.findChildViewById(rootView, id);
            if (giftWorthText == null) {
                break missingId;
            }

            id = R.id.iv_flash_icon;
            ImageView ivFlashIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashIcon == null) {
                break missingId;
            }

            id = R.id.iv_flash_mark;
            ImageView ivFlashMark = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashMark == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            // Same AnimationGifView class as gift_movie_view, yet both ids must exist for bind to
            // finish.
            AnimationGifView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.iv_gift_pic;
            ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.id.iv_head_pic;
            // Second UserPicView lookup; avatar_view having passed does not make this one pass.
            UserPicView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPic == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_link_cover;
            ImageView ivLinkCover = ViewBindings.findChildViewById(rootView, id);
            if (ivLinkCover == null) {
                break missingId;
            }

            id = R.id.iv_new_user_gift_pic;
            // First of the NiceImageView casts; a plain ImageView under iv_new_user_gift_pic fails
            // here.
            NiceImageView ivNewUserGiftPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewUserGiftPic == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.iv_ring_token_pic;
            ImageView ivRingTokenPic = ViewBindings.findChildViewById(rootView, id);
            if (ivRingTokenPic == null) {
                break missingId;
            }

            id = R.id.iv_room_lock;
            ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomLock == null) {
                break missingId;
            }

            id = R.id.iv_room_pic;
            NiceImageView ivRoomPic = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomPic == null) {
                break missingId;
            }

            id = R.id.iv_sticker;
            ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
            if (ivSticker == null) {
                break missingId;
            }

            id = R.id.iv_voice_anim;
            ImageView ivVoiceAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceAnim == null) {
                break missingId;
            }

            id = R.id.iv_voice_state;
            ImageView ivVoiceState = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceState == null) {
                break missingId;
            }

            id = R.id.iv_voice_unread;
            ImageView ivVoiceUnread = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceUnread == null) {
                break missingId;
            }

            id = R.id.layout_link;
            // layout_link is checked only for presence because the variable is plain View.
            View layoutLink = ViewBindings.findChildViewById(rootView, id);
            if (layoutLink == null) {
                break missingId;
            }

            id = R.id.layout_picture;
            View layoutPicture = ViewBindings.findChildViewById(rootView, id);
            if (layoutPicture == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_flash_pic;
            // The cast target is ImageView, matching the field, so ll_flash_pic must be an
            // ImageView or subclass.
            ImageView llFlashPic = ViewBindings.findChildViewById(rootView, id);
            if (llFlashPic == null) {
                break missingId;
            }

            id = R.id.ll_friend_apply;
            LinearLayout llFriendApply = ViewBindings.findChildViewById(rootView, id);
            if (llFriendApply == null) {
                break missingId;
            }

            id = R.id.ll_friend_apply_actions;
            LinearLayout llFriendApplyActions = ViewBindings.findChildViewById(rootView, id);
            if (llFriendApplyActions == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.ll_gift_action;
            LinearLayout llGiftAction = ViewBindings.findChildViewById(rootView, id);
            if (llGiftAction == null) {
                break missingId;
            }

            id = R.id.ll_new_user_gift;
            LinearLayout llNewUserGift = ViewBindings.findChildViewById(rootView, id);
            if (llNewUserGift == null) {
                break missingId;
            }

            id = R.id.ll_relation_invite;
            LinearLayout llRelationInvite = ViewBindings.findChildViewById(rootView, id);
            if (llRelationInvite == null) {
                break missingId;
            }

            id = R.id.ll_ring_token;
            LinearLayout llRingToken = ViewBindings.findChildViewById(rootView, id);
            if (llRingToken == null) {
                break missingId;
            }

            id = R.id.ll_room_card;
            LinearLayout llRoomCard = ViewBindings.findChildViewById(rootView, id);
            if (llRoomCard == null) {
                break missingId;
            }

            id = R.id.ll_text_emoji;
            LinearLayout llTextEmoji = ViewBindings.findChildViewById(rootView, id);
            if (llTextEmoji == null) {
                break missingId;
            }

            id = R.id.ll_voice;
            LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
            if (llVoice == null) {
                break missingId;
            }

            id = R.id.ll_voice_bubble;
            LinearLayout llVoiceBubble = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceBubble == null) {
                break missingId;
            }

            id = R.id.message_text;
            // message_text and tv_message are separate lookups, and either one missing stops bind.
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.new_user_gift_icon;
            ImageView newUserGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (newUserGiftIcon == null) {
                break missingId;
            }

            id = R.id.new_user_gift_layout;
            FrameLayout newUserGiftLayout = ViewBindings.findChildViewById(rootView, id);
            if (newUserGiftLayout == null) {
                break missingId;
            }

            id = R.id.new_user_gift_name;
            TextView newUserGiftName = ViewBindings.findChildViewById(rootView, id);
            if (newUserGiftName == null) {
                break missingId;
            }

            id = R.id.new_user_gift_tip;
            TextView newUserGiftTip = ViewBindings.findChildViewById(rootView, id);
            if (newUserGiftTip == null) {
                break missingId;
            }

            id = R.id.picture_view;
            // Last NiceImageView cast, for picture_view.
            NiceImageView pictureView = ViewBindings.findChildViewById(rootView, id);
            if (pictureView == null) {
                break missingId;
            }

            id = R.id.receive_gift_button;
            TextView receiveGiftButton = ViewBindings.findChildViewById(rootView, id);
            if (receiveGiftButton == null) {
                break missingId;
            }

            id = R.id.refuse_friend_button;
            TextView refuseFriendButton = ViewBindings.findChildViewById(rootView, id);
            if (refuseFriendButton == null) {
                break missingId;
            }

            id = R.id.relation_accept_button;
            TextView relationAcceptButton = ViewBindings.findChildViewById(rootView, id);
            if (relationAcceptButton == null) {
                break missingId;
            }

            id = R.id.relation_background;
            View relationBackground = ViewBindings.findChildViewById(rootView, id);
            if (relationBackground == null) {
                break missingId;
            }

            id = R.id.relation_layout;
            FrameLayout relationLayout = ViewBindings.findChildViewById(rootView, id);
            if (relationLayout == null) {
                break missingId;
            }

            id = R.id.relation_reject_button;
            TextView relationRejectButton = ViewBindings.findChildViewById(rootView, id);
            if (relationRejectButton == null) {
                break missingId;
            }

            id = R.id.relation_state_text;
            TextView relationStateText = ViewBindings.findChildViewById(rootView, id);
            if (relationStateText == null) {
                break missingId;
            }

            id = R.id.ring_token_icon;
            ImageView ringTokenIcon = ViewBindings.findChildViewById(rootView, id);
            if (ringTokenIcon == null) {
                break missingId;
            }

            id = R.id.ring_token_layout;
            FrameLayout ringTokenLayout = ViewBindings.findChildViewById(rootView, id);
            if (ringTokenLayout == null) {
                break missingId;
            }

            id = R.id.ring_token_name;
            TextView ringTokenName = ViewBindings.findChildViewById(rootView, id);
            if (ringTokenName == null) {
                break missingId;
            }

            id = R.id.ring_token_worth;
            TextView ringTokenWorth = ViewBindings.findChildViewById(rootView, id);
            if (ringTokenWorth == null) {
                break missingId;
            }

            id = R.id.room_card;
            // Presence-only check; room_card may be any View class.
            View roomCard = ViewBindings.findChildViewById(rootView, id);
            if (roomCard == null) {
                break missingId;
            }

            id = R.id.room_lock_icon;
            ImageView roomLockIcon = ViewBindings.findChildViewById(rootView, id);
            if (roomLockIcon == null) {
                break missingId;
            }

            id = R.id.room_name_text;
            TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
            if (roomNameText == null) {
                break missingId;
            }

            id = R.id.room_owner_text;
            TextView roomOwnerText = ViewBindings.findChildViewById(rootView, id);
            if (roomOwnerText == null) {
                break missingId;
            }

            id = R.id.room_pic;
            ImageView roomPic = ViewBindings.findChildViewById(rootView, id);
            if (roomPic == null) {
                break missingId;
            }

            id = R.id.rv_safe_tips;
            // RecyclerView cast; a plain ViewGroup under rv_safe_tips would throw
            // ClassCastException here.
            RecyclerView rvSafeTips = ViewBindings.findChildViewById(rootView, id);
            if (rvSafeTips == null) {
                break missingId;
            }

            id = R.id.safe_tip_text;
            TextView safeTipText = ViewBindings.findChildViewById(rootView, id);
            if (safeTipText == null) {
                break missingId;
            }

            id = R.id.text_gift_container;
            // text_gift_container must be a TextView or subclass.
            TextView textGiftContainer = ViewBindings.findChildViewById(rootView, id);
            if (textGiftContainer == null) {
                break missingId;
            }

            id = R.id.text_gift_text;
            TextView textGiftText = ViewBindings.findChildViewById(rootView, id);
            if (textGiftText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_flash_text;
            TextView tvFlashText = ViewBindings.findChildViewById(rootView, id);
            if (tvFlashText == null) {
                break missingId;
            }

            id = R.id.tv_friend_agree;
            TextView tvFriendAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendAgree == null) {
                break missingId;
            }

            id = R.id.tv_friend_refuse;
            TextView tvFriendRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendRefuse == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_worth;
            TextView tvGiftWorth = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftWorth == null) {
                break missingId;
            }

            id = R.id.tv_link_desc;
            TextView tvLinkDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkDesc == null) {
                break missingId;
            }

            id = R.id.tv_link_title;
            TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkTitle == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_new_user_gift_get;
            TextView tvNewUserGiftGet = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUserGiftGet == null) {
                break missingId;
            }

            id = R.id.tv_new_user_gift_name;
            TextView tvNewUserGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUserGiftName == null) {
                break missingId;
            }

            id = R.id.tv_new_user_gift_tip;
            TextView tvNewUserGiftTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUserGiftTip == null) {
                break missingId;
            }

            id = R.id.tv_pic_caption;
            TextView tvPicCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvPicCaption == null) {
                break missingId;
            }

            id = R.id.tv_picture_text;
            TextView tvPictureText = ViewBindings.findChildViewById(rootView, id);
            if (tvPictureText == null) {
                break missingId;
            }

            id = R.id.tv_relation_agree;
            TextView tvRelationAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationAgree == null) {
                break missingId;
            }

            id = R.id.tv_relation_refuse;
            TextView tvRelationRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationRefuse == null) {
                break missingId;
            }

            id = R.id.tv_ring_token_name;
            TextView tvRingTokenName = ViewBindings.findChildViewById(rootView, id);
            if (tvRingTokenName == null) {
                break missingId;
            }

            id = R.id.tv_ring_token_worth;
            TextView tvRingTokenWorth = ViewBindings.findChildViewById(rootView, id);
            if (tvRingTokenWorth == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            // FontTextView cast; a plain TextView under tv_room_name fails here, although the
            // other tv_ lookups accept any TextView.
            FontTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tv_room_owner;
            TextView tvRoomOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomOwner == null) {
                break missingId;
            }

            id = R.id.tv_safe_tip;
            TextView tvSafeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSafeTip == null) {
                break missingId;
            }

            id = R.id.tv_text_emoji;
            TextView tvTextEmoji = ViewBindings.findChildViewById(rootView, id);
            if (tvTextEmoji == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_voice_duration;
            TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceDuration == null) {
                break missingId;
            }

            id = R.id.v_friend_apply_line;
            // Presence-only check for v_friend_apply_line.
            View vFriendApplyLine = ViewBindings.findChildViewById(rootView, id);
            if (vFriendApplyLine == null) {
                break missingId;
            }

            id = R.id.voice_anim_view;
            View voiceAnimView = ViewBindings.findChildViewById(rootView, id);
            if (voiceAnimView == null) {
                break missingId;
            }

            id = R.id.voice_bubble;
            View voiceBubble = ViewBindings.findChildViewById(rootView, id);
            if (voiceBubble == null) {
                break missingId;
            }

            id = R.id.voice_duration_text;
            TextView voiceDurationText = ViewBindings.findChildViewById(rootView, id);
            if (voiceDurationText == null) {
                break missingId;
            }

            id = R.id.voice_layout;
            FrameLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceLayout == null) {
                break missingId;
            }

            id = R.id.voice_loading_icon;
            ImageView voiceLoadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (voiceLoadingIcon == null) {
                break missingId;
            }

            id = R.id.voice_unread_dot;
            // Final check. Reaching the return below means every lookup found a view of the
            // expected class.
            View voiceUnreadDot = ViewBindings.findChildViewById(rootView, id);
            if (voiceUnreadDot == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups. A root that is not a LinearLayout
            // throws ClassCastException even when every child exists. Arguments follow the
            // constructor's parameter order one for one.
            return new ChatMessageItemBinding((LinearLayout) rootView, acceptFriendButton, avatarView,
                chatMessageView, commandMessageView, contentLayout, flRelationBg, flashIcon, flashLayout,
                flashNewTag, flashStateText, friendRequestActions, friendRequestLayout, friendRequestTip,
                gifImage, giftActionView, giftIcon, giftLayout, giftMovieView, giftNameText, giftWorthText,
                ivFlashIcon, ivFlashMark, ivGif, ivGiftPic, ivHeadPic, ivImage, ivLinkCover, ivNewUserGiftPic,
                ivPic, ivPicture, ivRingTokenPic, ivRoomLock, ivRoomPic, ivSticker, ivVoiceAnim, ivVoiceState,
                ivVoiceUnread, layoutLink, layoutPicture, llContent, llFlashPic, llFriendApply,
                llFriendApplyActions, llGift, llGiftAction, llNewUserGift, llRelationInvite, llRingToken,
                llRoomCard, llTextEmoji, llVoice, llVoiceBubble, messageText, newUserGiftIcon,
                newUserGiftLayout, newUserGiftName, newUserGiftTip, pictureView, receiveGiftButton,
                refuseFriendButton, relationAcceptButton, relationBackground, relationLayout,
                relationRejectButton, relationStateText, ringTokenIcon, ringTokenLayout, ringTokenName,
                ringTokenWorth, roomCard, roomLockIcon, roomNameText, roomOwnerText, roomPic, rvSafeTips,
                safeTipText, textGiftContainer, textGiftText, timeText, tvFlashText, tvFriendAgree,
                tvFriendRefuse, tvGiftName, tvGiftWorth, tvLinkDesc, tvLinkTitle, tvMessage, tvNewUserGiftGet,
                tvNewUserGiftName, tvNewUserGiftTip, tvPicCaption, tvPictureText, tvRelationAgree,
                tvRelationRefuse, tvRingTokenName, tvRingTokenWorth, tvRoomName, tvRoomOwner, tvSafeTip,
                tvTextEmoji, tvTime, tvVoiceDuration, vFriendApplyLine, voiceAnimView, voiceBubble,
                voiceDurationText, voiceLayout, voiceLoadingIcon, voiceUnreadDot);
        }
        // Runs only after a break. getResourceName yields a name of the form package:id/entry, for
        // example one ending in id/voice_layout when voice_layout was the first id missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

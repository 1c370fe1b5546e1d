/*
 * Wraps the views of the chat_history_item layout. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up 57 child views by id in field order and
 * stores them with the root in one immutable object. Each lookup has to succeed: the first id not
 * found ends bind with a NullPointerException naming it, and the root is cast to LinearLayout only
 * after the last lookup. Callers then read the public final fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.chatbubble.ChatBubbleView;
import com.brarito.guigui.main.view.AnimationGifView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the chat_history_item layout.
 */
public final class ChatHistoryItemBinding implements ViewBinding {
    /**
     * The inflated root, cast to LinearLayout as the last step of bind.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under call_record_layout, the first id bind checks; when several views are missing,
     * this one is reported before any other.
     */
    @NonNull
    public final FrameLayout callRecordLayout;

    /**
     * The only ConstraintLayout in the binding; a view of another class under cl_content makes the
     * typed assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FrameLayout flRelationBg;

    /**
     * flashDestroyedMark, flashRuleTip, relationInviteBg and voiceAnimView are the only fields
     * kept as plain View, so bind accepts any view class under their ids.
     */
    @NonNull
    public final View flashDestroyedMark;

    @NonNull
    public final FrameLayout flashLayout;

    @NonNull
    public final View flashRuleTip;

    /**
     * gifEmoji and gifView share the AnimationGifView type but come from the separate ids
     * gif_emoji and gif_view, so both must exist.
     */
    @NonNull
    public final AnimationGifView gifEmoji;

    @NonNull
    public final AnimationGifView gifView;

    @NonNull
    public final FrameLayout giftLayout;

    @NonNull
    public final ImageView ivFlashIcon;

    @NonNull
    public final ImageView ivFlashState;

    @NonNull
    public final ImageView ivGift;

    /**
     * ivHead and userPicView are both UserPicView, found under iv_head and user_pic_view
     * respectively. The same iv_head id is looked up as an OvalImageView in BlackGoldShopBinding,
     * which works only because each binding searches its own tree.
     */
    @NonNull
    public final UserPicView ivHead;

    /**
     * ivPic and ivPicture come from the distinct ids iv_pic and iv_picture; renaming one in the
     * layout does not affect the other.
     */
    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivRingToken;

    @NonNull
    public final ImageView ivRoomGift;

    @NonNull
    public final ImageView ivRoomLock;

    @NonNull
    public final ImageView ivRoomPic;

    @NonNull
    public final ImageView ivSendState;

    @NonNull
    public final ImageView ivSticker;

    @NonNull
    public final ImageView ivVoiceAnim;

    /**
     * The LinearLayout fields from llEvent to llVoice are all typed LinearLayout, so a change of
     * container class in the layout must be mirrored here and in bind.
     */
    @NonNull
    public final LinearLayout llEvent;

    @NonNull
    public final LinearLayout llFlash;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llRelationInvite;

    @NonNull
    public final LinearLayout llRingToken;

    @NonNull
    public final LinearLayout llRoomInvite;

    @NonNull
    public final LinearLayout llTextCard;

    @NonNull
    public final LinearLayout llVoice;

    /**
     * The FrameLayout fields from messageContainer to roomShareLayout are looked up one after
     * another in bind, in this same order.
     */
    @NonNull
    public final FrameLayout messageContainer;

    @NonNull
    public final FrameLayout otherLayout;

    @NonNull
    public final FrameLayout relationActionLayout;

    @NonNull
    public final View relationInviteBg;

    @NonNull
    public final FrameLayout relationInviteLayout;

    @NonNull
    public final FrameLayout ringTokenLayout;

    @NonNull
    public final FrameLayout roomShareLayout;

    /**
     * The only ChatBubbleView; a view of another class under text_message_view fails the typed
     * assignment in bind.
     */
    @NonNull
    public final ChatBubbleView textMessageView;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvCallRecord;

    @NonNull
    public final TextView tvFlashState;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftWorth;

    @NonNull
    public final TextView tvRefuse;

    @NonNull
    public final TextView tvRelationAction;

    @NonNull
    public final TextView tvRelationState;

    @NonNull
    public final TextView tvRingTokenName;

    @NonNull
    public final TextView tvRingTokenWorth;

    /**
     * tvRoomName is the only FontTextView; every other text field in the binding is a plain
     * TextView.
     */
    @NonNull
    public final FontTextView tvRoomName;

    @NonNull
    public final TextView tvRoomOwner;

    @NonNull
    public final TextView tvSendStatus;

    @NonNull
    public final TextView tvTextCard;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVoiceDuration;

    /**
     * Found under user_pic_view, a different id from iv_head even though both fields share the
     * UserPicView type.
     */
    @NonNull
    public final UserPicView userPicView;

    @NonNull
    public final View voiceAnimView;

    /**
     * Found under voice_layout, the last id checked, so a missing voice_layout is reported only
     * when all 56 earlier lookups have passed.
     */
    @NonNull
    public final FrameLayout voiceLayout;

    /**
     * Private, and takes the root plus 57 views in the field order. Many parameters share a type,
     * so two swapped arguments in the call from bind would still compile and bind the wrong views;
     * new views must go into the same position in the fields, the parameters, the assignments and
     * the call.
     */
    private ChatHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout callRecordLayout,
            @NonNull ConstraintLayout clContent, @NonNull FrameLayout flRelationBg,
            @NonNull View flashDestroyedMark, @NonNull FrameLayout flashLayout, @NonNull View flashRuleTip,
            @NonNull AnimationGifView gifEmoji, @NonNull AnimationGifView gifView,
            @NonNull FrameLayout giftLayout, @NonNull ImageView ivFlashIcon, @NonNull ImageView ivFlashState,
            @NonNull ImageView ivGift, @NonNull UserPicView ivHead, @NonNull ImageView ivPic,
            @NonNull ImageView ivPicture, @NonNull ImageView ivRingToken, @NonNull ImageView ivRoomGift,
            @NonNull ImageView ivRoomLock, @NonNull ImageView ivRoomPic, @NonNull ImageView ivSendState,
            @NonNull ImageView ivSticker, @NonNull ImageView ivVoiceAnim, @NonNull LinearLayout llEvent,
            @NonNull LinearLayout llFlash, @NonNull LinearLayout llGift,
            @NonNull LinearLayout llRelationInvite, @NonNull LinearLayout llRingToken,
            @NonNull LinearLayout llRoomInvite, @NonNull LinearLayout llTextCard,
            @NonNull LinearLayout llVoice, @NonNull FrameLayout messageContainer,
            @NonNull FrameLayout otherLayout, @NonNull FrameLayout relationActionLayout,
            @NonNull View relationInviteBg, @NonNull FrameLayout relationInviteLayout,
            @NonNull FrameLayout ringTokenLayout, @NonNull FrameLayout roomShareLayout,
            @NonNull ChatBubbleView textMessageView, @NonNull TextView tvAgree,
            @NonNull TextView tvCallRecord, @NonNull TextView tvFlashState, @NonNull TextView tvGiftName,
            @NonNull TextView tvGiftWorth, @NonNull TextView tvRefuse, @NonNull TextView tvRelationAction,
            @NonNull TextView tvRelationState, @NonNull TextView tvRingTokenName,
            @NonNull TextView tvRingTokenWorth, @NonNull FontTextView tvRoomName,
            @NonNull TextView tvRoomOwner, @NonNull TextView tvSendStatus, @NonNull TextView tvTextCard,
            @NonNull TextView tvTime, @NonNull TextView tvVoiceDuration, @NonNull UserPicView userPicView,
            @NonNull View voiceAnimView, @NonNull FrameLayout voiceLayout) {
        // Stores references to the views in the inflated tree, so changes made through these
        // fields show in the displayed layout.
        this.rootView = rootView;
        this.callRecordLayout = callRecordLayout;
        this.clContent = clContent;
        this.flRelationBg = flRelationBg;
        this.flashDestroyedMark = flashDestroyedMark;
        this.flashLayout = flashLayout;
        this.flashRuleTip = flashRuleTip;
        this.gifEmoji = gifEmoji;
        this.gifView = gifView;
        this.giftLayout = giftLayout;
        this.ivFlashIcon = ivFlashIcon;
        this.ivFlashState = ivFlashState;
        this.ivGift = ivGift;
        this.ivHead = ivHead;
        this.ivPic = ivPic;
        this.ivPicture = ivPicture;
        this.ivRingToken = ivRingToken;
        this.ivRoomGift = ivRoomGift;
        this.ivRoomLock = ivRoomLock;
        this.ivRoomPic = ivRoomPic;
        this.ivSendState = ivSendState;
        this.ivSticker = ivSticker;
        // The field named ivVoiceAnim is an ImageView, while voiceAnimView is a plain View; they
        // come from the separate ids iv_voice_anim and voice_anim_view.
        this.ivVoiceAnim = ivVoiceAnim;
        this.llEvent = llEvent;
        this.llFlash = llFlash;
        this.llGift = llGift;
        this.llRelationInvite = llRelationInvite;
        this.llRingToken = llRingToken;
        this.llRoomInvite = llRoomInvite;
        this.llTextCard = llTextCard;
        this.llVoice = llVoice;
        this.messageContainer = messageContainer;
        this.otherLayout = otherLayout;
        this.relationActionLayout = relationActionLayout;
        this.relationInviteBg = relationInviteBg;
        this.relationInviteLayout = relationInviteLayout;
        this.ringTokenLayout = ringTokenLayout;
        this.roomShareLayout = roomShareLayout;
        this.textMessageView = textMessageView;
        this.tvAgree = tvAgree;
        this.tvCallRecord = tvCallRecord;
        this.tvFlashState = tvFlashState;
        this.tvGiftName = tvGiftName;
        this.tvGiftWorth = tvGiftWorth;
        this.tvRefuse = tvRefuse;
        this.tvRelationAction = tvRelationAction;
        this.tvRelationState = tvRelationState;
        this.tvRingTokenName = tvRingTokenName;
        this.tvRingTokenWorth = tvRingTokenWorth;
        this.tvRoomName = tvRoomName;
        this.tvRoomOwner = tvRoomOwner;
        this.tvSendStatus = tvSendStatus;
        this.tvTextCard = tvTextCard;
        this.tvTime = tvTime;
        this.tvVoiceDuration = tvVoiceDuration;
        this.userPicView = userPicView;
        this.voiceAnimView = voiceAnimView;
        this.voiceLayout = voiceLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root; the caller adds it to a container or dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.chat_history_item, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ChatHistoryItemBinding bind(@NonNull View rootView) {
        // Updated before each of the 57 lookups, so that after a break it still names the view
        // that was not found.
        int id;
        // The labeled block lets any failed lookup jump straight to the shared error code below.
        // The normal path leaves it only through the return at its end.
        missingId: {
            // Lookups follow the field order. Reordering them changes which id is reported when
            // several are missing, but not the resulting object.
            id = R.id.call_record_layout;
            FrameLayout callRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (callRecordLayout == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.fl_relation_bg;
            FrameLayout flRelationBg = ViewBindings.findChildViewById(rootView, id);
            if (flRelationBg == null) {
                break missingId;
            }

            // flash_destroyed_mark is taken as a plain View, so only its presence is checked, not
            // its class.
            id = R.id.flash_destroyed_mark;
            View flashDestroyedMark = ViewBindings.findChildViewById(rootView, id);
            if (flashDestroyedMark == null) {
                break missingId;
            }

            id = R.id.flash_layout;
            FrameLayout flashLayout = ViewBindings.findChildViewById(rootView, id);
            if (flashLayout == null) {
                break missingId;
            }

            id = R.id.flash_rule_tip;
            View flashRuleTip = ViewBindings.findChildViewById(rootView, id);
            if (flashRuleTip == null) {
                break missingId;
            }

            id = R.id.gif_emoji;
            AnimationGifView gifEmoji = ViewBindings.findChildViewById(rootView, id);
            if (gifEmoji == null) {
                break missingId;
            }

            id = R.id.gif_view;
            AnimationGifView gifView = ViewBindings.findChildViewById(rootView, id);
            if (gifView == null) {
                break missingId;
            }

            id = R.id.gift_layout;
            FrameLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftLayout == null) {
                break missingId;
            }

            id = R.id.iv_flash_icon;
            ImageView ivFlashIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashIcon == null) {
                break missingId;
            }

            id = R.id.iv_flash_state;
            ImageView ivFlashState = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashState == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            // Here iv_head must be a UserPicView; an ImageView of another class under that id
            // throws ClassCastException on assignment.
            id = R.id.iv_head;
            UserPicView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.iv_ring_token;
            ImageView ivRingToken = ViewBindings.findChildViewById(rootView, id);
            if (ivRingToken == null) {
                break missingId;
            }

            id = R.id.iv_room_gift;
            ImageView ivRoomGift = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomGift == null) {
                break missingId;
            }

            id = R.id.iv_room_lock;
            ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomLock == null) {
                break missingId;
            }

            id = R.id.iv_room_pic;
            ImageView ivRoomPic = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomPic == null) {
                break missingId;
            }

            id = R.id.iv_send_state;
            ImageView ivSendState = ViewBindings.findChildViewById(rootView, id);
            if (ivSendState == null) {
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

            // The eight LinearLayout lookups from ll_event to ll_voice each break on null just
            // like the others, so a missing ll_voice stops bind before message_container is
            // searched.
            id = R.id.ll_event;
            LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
            if (llEvent == null) {
                break missingId;
            }

            id = R.id.ll_flash;
            LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
            if (llFlash == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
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

            id = R.id.ll_room_invite;
            LinearLayout llRoomInvite = ViewBindings.findChildViewById(rootView, id);
            if (llRoomInvite == null) {
                break missingId;
            }

            id = R.id.ll_text_card;
            LinearLayout llTextCard = ViewBindings.findChildViewById(rootView, id);
            if (llTextCard == null) {
                break missingId;
            }

            id = R.id.ll_voice;
            LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
            if (llVoice == null) {
                break missingId;
            }

            // From here the FrameLayout ids message_container through room_share_layout are
            // checked in sequence.
            id = R.id.message_container;
            FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.other_layout;
            FrameLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherLayout == null) {
                break missingId;
            }

            id = R.id.relation_action_layout;
            FrameLayout relationActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (relationActionLayout == null) {
                break missingId;
            }

            id = R.id.relation_invite_bg;
            View relationInviteBg = ViewBindings.findChildViewById(rootView, id);
            if (relationInviteBg == null) {
                break missingId;
            }

            id = R.id.relation_invite_layout;
            FrameLayout relationInviteLayout = ViewBindings.findChildViewById(rootView, id);
            if (relationInviteLayout == null) {
                break missingId;
            }

            id = R.id.ring_token_layout;
            FrameLayout ringTokenLayout = ViewBindings.findChildViewById(rootView, id);
            if (ringTokenLayout == null) {
                break missingId;
            }

            id = R.id.room_share_layout;
            FrameLayout roomShareLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomShareLayout == null) {
                break missingId;
            }

            // text_message_view has to be a ChatBubbleView for this typed local to accept it.
            id = R.id.text_message_view;
            ChatBubbleView textMessageView = ViewBindings.findChildViewById(rootView, id);
            if (textMessageView == null) {
                break missingId;
            }

            // The TextView lookups from tv_agree to tv_voice_duration run in alphabetical order of
            // their ids, with tv_room_name the only one typed as FontTextView.
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_call_record;
            TextView tvCallRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvCallRecord == null) {
                break missingId;
            }

            id = R.id.tv_flash_state;
            TextView tvFlashState = ViewBindings.findChildViewById(rootView, id);
            if (tvFlashState == null) {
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

            id = R.id.tv_refuse;
            TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuse == null) {
                break missingId;
            }

            id = R.id.tv_relation_action;
            TextView tvRelationAction = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationAction == null) {
                break missingId;
            }

            id = R.id.tv_relation_state;
            TextView tvRelationState = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationState == null) {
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

            // Requires a FontTextView under tv_room_name; a plain TextView there throws
            // ClassCastException on assignment.
            id = R.id.tv_room_name;
            FontTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tv_room_owner;
            TextView tvRoomOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomOwner == null) {
                break missingId;
            }

            id = R.id.tv_send_status;
            TextView tvSendStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSendStatus == null) {
                break missingId;
            }

            id = R.id.tv_text_card;
            TextView tvTextCard = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCard == null) {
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

            // user_pic_view is checked separately from iv_head; both must be present, and both
            // must be UserPicView.
            id = R.id.user_pic_view;
            UserPicView userPicView = ViewBindings.findChildViewById(rootView, id);
            if (userPicView == null) {
                break missingId;
            }

            id = R.id.voice_anim_view;
            View voiceAnimView = ViewBindings.findChildViewById(rootView, id);
            if (voiceAnimView == null) {
                break missingId;
            }

            // Last lookup. Passing it means all 57 views were found non-null.
            id = R.id.voice_layout;
            FrameLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The LinearLayout cast of
            // rootView here is the final check, and it throws ClassCastException for any other
            // root class.
            return new ChatHistoryItemBinding((LinearLayout) rootView, callRecordLayout, clContent,
                flRelationBg, flashDestroyedMark, flashLayout, flashRuleTip, gifEmoji, gifView, giftLayout,
                ivFlashIcon, ivFlashState, ivGift, ivHead, ivPic, ivPicture, ivRingToken, ivRoomGift,
                ivRoomLock, ivRoomPic, ivSendState, ivSticker, ivVoiceAnim, llEvent, llFlash, llGift,
                llRelationInvite, llRingToken, llRoomInvite, llTextCard, llVoice, messageContainer,
                otherLayout, relationActionLayout, relationInviteBg, relationInviteLayout, ringTokenLayout,
                roomShareLayout, textMessageView, tvAgree, tvCallRecord, tvFlashState, tvGiftName, tvGiftWorth,
                tvRefuse, tvRelationAction, tvRelationState, tvRingTokenName, tvRingTokenWorth, tvRoomName,
                tvRoomOwner, tvSendStatus, tvTextCard, tvTime, tvVoiceDuration, userPicView, voiceAnimView,
                voiceLayout);
        }
        // For example, if every id up to gif_view is found and gift_layout is absent, the break
        // leaves id at R.id.gift_layout, and the message ends in ":id/gift_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

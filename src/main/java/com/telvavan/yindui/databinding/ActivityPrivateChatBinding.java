/*
 * Binds the activity_private_chat layout to typed fields. inflate builds the tree and hands its
 * root to bind, which looks up 38 ids in a fixed order and passes what it finds, plus the root
 * itself, to the constructor. Two of those ids, fl_user_ban_desc and ll_chat_face, are not stored
 * as views but wrapped in nested bindings for included layouts. The result holds 39 final fields,
 * so callers read views from them instead of searching the tree again. A missing id stops binding
 * at once with a NullPointerException that names the field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.brarito.guigui.chat.view.CpNumView;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;
import com.brarito.guigui.lantaren.view.TopicPanelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityPrivateChatBinding implements ViewBinding {
    /**
     * This is the view bind was called with, cast to KPSwitchRootFrameLayout, and getRoot returns
     * it. It is a separate field from rootView below, which comes from a lookup of R.id.rootView.
     */
    @NonNull
    public final KPSwitchRootFrameLayout rootView_;

    @NonNull
    public final CpNumView cpView;

    @NonNull
    public final EditText etInputContent;

    @NonNull
    public final FrameLayout flMenuGift;

    @NonNull
    public final FrameLayout flMenuTopic;

    @NonNull
    public final FrameLayout flMessageList;

    @NonNull
    public final FrameLayout flTextInput;

    /**
     * Holds a nested IncludeBanViewBinding, not a view. The view found at R.id.fl_user_ban_desc is
     * passed to that class's bind as its root, so the included layout's views are reached through
     * this object.
     */
    @NonNull
    public final IncludeBanViewBinding flUserBanDesc;

    @NonNull
    public final GiftPanelView giftPanel;

    @NonNull
    public final ImageView ivChangeClose1;

    @NonNull
    public final ImageView ivChangeClose2;

    @NonNull
    public final ImageView ivChangeClose3;

    @NonNull
    public final ImageView ivChangeClose4;

    @NonNull
    public final ImageView ivChangeClose5;

    @NonNull
    public final ImageView ivChangeVoiceKeyboard;

    @NonNull
    public final ImageView ivMenuAlbum;

    @NonNull
    public final ImageView ivMenuCamera;

    @NonNull
    public final ImageView ivMenuGift;

    @NonNull
    public final ImageView ivMenuTopic;

    @NonNull
    public final ImageView ivOpenFace;

    /**
     * Like flUserBanDesc, this is a nested binding built from the view at R.id.ll_chat_face rather
     * than the view itself.
     */
    @NonNull
    public final IncludeChatFaceBinding llChatFace;

    @NonNull
    public final LinearLayout llChatInput;

    @NonNull
    public final KPSwitchPanelLinearLayout llPanelContainer;

    @NonNull
    public final LinearLayout llSubTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewGifList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Set from findViewById(R.id.rootView) on the bound root. Because findViewById also tests the
     * view it is called on, this is the same object as rootView_ when the layout's root carries
     * that id, and a descendant otherwise.
     */
    @NonNull
    public final KPSwitchRootFrameLayout rootView;

    @NonNull
    public final ImageView toolBarBack;

    @NonNull
    public final ImageView toolBarMenuIcon;

    @NonNull
    public final TextViewDrawable toolBarSubTitle;

    @NonNull
    public final UserNameView toolBarTitle;

    @NonNull
    public final TextView tvFriendTime;

    @NonNull
    public final TextView tvGifListClose;

    @NonNull
    public final TextView tvInRoom;

    @NonNull
    public final TextView tvSendMessage;

    @NonNull
    public final TextView tvSendVoice;

    @NonNull
    public final ForbiddenWordsView viewForbiddenWords;

    @NonNull
    public final TopicPanelView viewTopicPanel;

    /**
     * Stores every argument as given, with no null checks or lookups. bind is the path that makes
     * sure each one was found, so other callers must supply all 39 views themselves, in this exact
     * parameter order.
     */
    public ActivityPrivateChatBinding(@NonNull KPSwitchRootFrameLayout rootView_,
            @NonNull CpNumView cpView, @NonNull EditText etInputContent,
            @NonNull FrameLayout flMenuGift, @NonNull FrameLayout flMenuTopic,
            @NonNull FrameLayout flMessageList, @NonNull FrameLayout flTextInput,
            @NonNull IncludeBanViewBinding flUserBanDesc, @NonNull GiftPanelView giftPanel,
            @NonNull ImageView ivChangeClose1, @NonNull ImageView ivChangeClose2,
            @NonNull ImageView ivChangeClose3, @NonNull ImageView ivChangeClose4,
            @NonNull ImageView ivChangeClose5, @NonNull ImageView ivChangeVoiceKeyboard,
            @NonNull ImageView ivMenuAlbum, @NonNull ImageView ivMenuCamera,
            @NonNull ImageView ivMenuGift, @NonNull ImageView ivMenuTopic,
            @NonNull ImageView ivOpenFace, @NonNull IncludeChatFaceBinding llChatFace,
            @NonNull LinearLayout llChatInput, @NonNull KPSwitchPanelLinearLayout llPanelContainer,
            @NonNull LinearLayout llSubTitle, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewGifList, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull KPSwitchRootFrameLayout rootView, @NonNull ImageView toolBarBack,
            @NonNull ImageView toolBarMenuIcon, @NonNull TextViewDrawable toolBarSubTitle,
            @NonNull UserNameView toolBarTitle, @NonNull TextView tvFriendTime,
            @NonNull TextView tvGifListClose, @NonNull TextView tvInRoom,
            @NonNull TextView tvSendMessage, @NonNull TextView tvSendVoice,
            @NonNull ForbiddenWordsView viewForbiddenWords,
            @NonNull TopicPanelView viewTopicPanel) {
        // Assignments mirror the parameter list one to one. Adding a view means changing the field
        // list, this list, the lookups in bind and the final constructor call together.
        this.rootView_ = rootView_;
        this.cpView = cpView;
        this.etInputContent = etInputContent;
        this.flMenuGift = flMenuGift;
        this.flMenuTopic = flMenuTopic;
        this.flMessageList = flMessageList;
        this.flTextInput = flTextInput;
        this.flUserBanDesc = flUserBanDesc;
        this.giftPanel = giftPanel;
        this.ivChangeClose1 = ivChangeClose1;
        this.ivChangeClose2 = ivChangeClose2;
        this.ivChangeClose3 = ivChangeClose3;
        this.ivChangeClose4 = ivChangeClose4;
        this.ivChangeClose5 = ivChangeClose5;
        this.ivChangeVoiceKeyboard = ivChangeVoiceKeyboard;
        this.ivMenuAlbum = ivMenuAlbum;
        this.ivMenuCamera = ivMenuCamera;
        this.ivMenuGift = ivMenuGift;
        this.ivMenuTopic = ivMenuTopic;
        this.ivOpenFace = ivOpenFace;
        this.llChatFace = llChatFace;
        this.llChatInput = llChatInput;
        this.llPanelContainer = llPanelContainer;
        this.llSubTitle = llSubTitle;
        this.recyclerView = recyclerView;
        this.recyclerViewGifList = recyclerViewGifList;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
        this.toolBarBack = toolBarBack;
        this.toolBarMenuIcon = toolBarMenuIcon;
        this.toolBarSubTitle = toolBarSubTitle;
        this.toolBarTitle = toolBarTitle;
        this.tvFriendTime = tvFriendTime;
        this.tvGifListClose = tvGifListClose;
        this.tvInRoom = tvInRoom;
        this.tvSendMessage = tvSendMessage;
        this.tvSendVoice = tvSendVoice;
        this.viewForbiddenWords = viewForbiddenWords;
        this.viewTopicPanel = viewTopicPanel;
    }

    /**
     * Returns rootView_, the view bind received and the one the inflate overload attaches to a
     * parent, not the rootView field.
     */
    @Override
    @NonNull
    public KPSwitchRootFrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves no parent to build layout params from, so the root's
        // layout_ attributes from XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, only supplies layout params,
        // and the inflater returns the layout's own root, which bind needs; attaching is done by
        // hand just below.
        View root = inflater.inflate(R.layout.activity_private_chat, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivateChatBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing
        String name;
        // Each failed lookup breaks out of this labeled block to the single throw at its end. Only
        // the path where everything is found returns from inside it.
        missingId: {
            // name is set before each lookup, so after a break it still holds the field whose id
            // was missing. Lookups follow field order, so when several ids are absent, the
            // earliest in this sequence is the one reported.
            name = "cpView";
            // findViewById is generic, so the cast to CpNumView happens at this assignment. A view
            // of another class under cp_view throws ClassCastException here instead of reaching
            // the NullPointerException.
            CpNumView cpView = rootView.findViewById(R.id.cp_view);
            if (cpView == null) {
                break missingId;
            }

            name = "etInputContent";
            EditText etInputContent = rootView.findViewById(R.id.et_input_content);
            if (etInputContent == null) {
                break missingId;
            }

            name = "flMenuGift";
            FrameLayout flMenuGift = rootView.findViewById(R.id.fl_menu_gift);
            if (flMenuGift == null) {
                break missingId;
            }

            name = "flMenuTopic";
            FrameLayout flMenuTopic = rootView.findViewById(R.id.fl_menu_topic);
            if (flMenuTopic == null) {
                break missingId;
            }

            name = "flMessageList";
            FrameLayout flMessageList = rootView.findViewById(R.id.fl_message_list);
            if (flMessageList == null) {
                break missingId;
            }

            name = "flTextInput";
            FrameLayout flTextInput = rootView.findViewById(R.id.fl_text_input);
            if (flTextInput == null) {
                break missingId;
            }

            name = "flUserBanDesc";
            // Kept as a plain View because it is only handed to IncludeBanViewBinding.bind as that
            // binding's root and never stored directly.
            View flUserBanDesc = rootView.findViewById(R.id.fl_user_ban_desc);
            if (flUserBanDesc == null) {
                break missingId;
            }
            // The nested bind runs as soon as its container is found and before giftPanel is
            // looked up. Anything it throws therefore surfaces ahead of any later missing id in
            // this method.
            IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

            name = "giftPanel";
            GiftPanelView giftPanel = rootView.findViewById(R.id.gift_panel);
            if (giftPanel == null) {
                break missingId;
            }

            name = "ivChangeClose1";
            // The five close icons each have their own id and field. A missing one is reported by
            // its numbered name, such as "ivChangeClose3".
            ImageView ivChangeClose1 = rootView.findViewById(R.id.iv_change_close1);
            if (ivChangeClose1 == null) {
                break missingId;
            }

            name = "ivChangeClose2";
            ImageView ivChangeClose2 = rootView.findViewById(R.id.iv_change_close2);
            if (ivChangeClose2 == null) {
                break missingId;
            }

            name = "ivChangeClose3";
            ImageView ivChangeClose3 = rootView.findViewById(R.id.iv_change_close3);
            if (ivChangeClose3 == null) {
                break missingId;
            }

            name = "ivChangeClose4";
            ImageView ivChangeClose4 = rootView.findViewById(R.id.iv_change_close4);
            if (ivChangeClose4 == null) {
                break missingId;
            }

            name = "ivChangeClose5";
            ImageView ivChangeClose5 = rootView.findViewById(R.id.iv_change_close5);
            if (ivChangeClose5 == null) {
                break missingId;
            }

            name = "ivChangeVoiceKeyboard";
            ImageView ivChangeVoiceKeyboard = rootView.findViewById(R.id.iv_change_voice_keyboard);
            if (ivChangeVoiceKeyboard == null) {
                break missingId;
            }

            name = "ivMenuAlbum";
            ImageView ivMenuAlbum = rootView.findViewById(R.id.iv_menu_album);
            if (ivMenuAlbum == null) {
                break missingId;
            }

            name = "ivMenuCamera";
            ImageView ivMenuCamera = rootView.findViewById(R.id.iv_menu_camera);
            if (ivMenuCamera == null) {
                break missingId;
            }

            name = "ivMenuGift";
            ImageView ivMenuGift = rootView.findViewById(R.id.iv_menu_gift);
            if (ivMenuGift == null) {
                break missingId;
            }

            name = "ivMenuTopic";
            ImageView ivMenuTopic = rootView.findViewById(R.id.iv_menu_topic);
            if (ivMenuTopic == null) {
                break missingId;
            }

            name = "ivOpenFace";
            ImageView ivOpenFace = rootView.findViewById(R.id.iv_open_face);
            if (ivOpenFace == null) {
                break missingId;
            }

            name = "llChatFace";
            // Same pattern as flUserBanDesc: the view is found as a plain View, then wrapped by
            // IncludeChatFaceBinding.bind before the next lookup.
            View llChatFace = rootView.findViewById(R.id.ll_chat_face);
            if (llChatFace == null) {
                break missingId;
            }
            IncludeChatFaceBinding binding_llChatFace = IncludeChatFaceBinding.bind(llChatFace);

            name = "llChatInput";
            LinearLayout llChatInput = rootView.findViewById(R.id.ll_chat_input);
            if (llChatInput == null) {
                break missingId;
            }

            name = "llPanelContainer";
            KPSwitchPanelLinearLayout llPanelContainer = rootView.findViewById(R.id.ll_panel_container);
            if (llPanelContainer == null) {
                break missingId;
            }

            name = "llSubTitle";
            LinearLayout llSubTitle = rootView.findViewById(R.id.ll_sub_title);
            if (llSubTitle == null) {
                break missingId;
            }

            name = "recyclerView";
            // recycler_view and recycler_view_gif_list are checked separately, so either one
            // missing on its own stops binding.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            name = "recyclerViewGifList";
            RecyclerView recyclerViewGifList = rootView.findViewById(R.id.recycler_view_gif_list);
            if (recyclerViewGifList == null) {
                break missingId;
            }

            name = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            name = "rootView";
            // The local is named rootLayout because a local named rootView would clash with the
            // parameter, which is still needed for the remaining lookups and for the cast in the
            // return below.
            KPSwitchRootFrameLayout rootLayout = rootView.findViewById(R.id.rootView);
            if (rootLayout == null) {
                break missingId;
            }

            name = "toolBarBack";
            ImageView toolBarBack = rootView.findViewById(R.id.toolBarBack);
            if (toolBarBack == null) {
                break missingId;
            }

            name = "toolBarMenuIcon";
            ImageView toolBarMenuIcon = rootView.findViewById(R.id.toolBarMenuIcon);
            if (toolBarMenuIcon == null) {
                break missingId;
            }

            name = "toolBarSubTitle";
            TextViewDrawable toolBarSubTitle = rootView.findViewById(R.id.toolBarSubTitle);
            if (toolBarSubTitle == null) {
                break missingId;
            }

            name = "toolBarTitle";
            UserNameView toolBarTitle = rootView.findViewById(R.id.toolBarTitle);
            if (toolBarTitle == null) {
                break missingId;
            }

            name = "tvFriendTime";
            TextView tvFriendTime = rootView.findViewById(R.id.tv_friend_time);
            if (tvFriendTime == null) {
                break missingId;
            }

            name = "tvGifListClose";
            TextView tvGifListClose = rootView.findViewById(R.id.tv_gif_list_close);
            if (tvGifListClose == null) {
                break missingId;
            }

            name = "tvInRoom";
            TextView tvInRoom = rootView.findViewById(R.id.tv_in_room);
            if (tvInRoom == null) {
                break missingId;
            }

            name = "tvSendMessage";
            TextView tvSendMessage = rootView.findViewById(R.id.tv_send_message);
            if (tvSendMessage == null) {
                break missingId;
            }

            name = "tvSendVoice";
            TextView tvSendVoice = rootView.findViewById(R.id.tv_send_voice);
            if (tvSendVoice == null) {
                break missingId;
            }

            name = "viewForbiddenWords";
            ForbiddenWordsView viewForbiddenWords = rootView.findViewById(R.id.view_forbidden_words);
            if (viewForbiddenWords == null) {
                break missingId;
            }

            name = "viewTopicPanel";
            // This is the last lookup; getting past this check means all 38 ids resolved.
            TopicPanelView viewTopicPanel = rootView.findViewById(R.id.view_topic_panel);
            if (viewTopicPanel == null) {
                break missingId;
            }

            // Arguments go in constructor order: the two nested bindings take the place of their
            // raw views, rootLayout fills the rootView field and the cast parameter fills
            // rootView_. A root that is not a KPSwitchRootFrameLayout throws ClassCastException
            // here, after every lookup has succeeded.
            return new ActivityPrivateChatBinding((KPSwitchRootFrameLayout) rootView, cpView,
                etInputContent, flMenuGift, flMenuTopic, flMessageList, flTextInput,
                binding_flUserBanDesc, giftPanel, ivChangeClose1, ivChangeClose2, ivChangeClose3,
                ivChangeClose4, ivChangeClose5, ivChangeVoiceKeyboard, ivMenuAlbum, ivMenuCamera,
                ivMenuGift, ivMenuTopic, ivOpenFace, binding_llChatFace, llChatInput,
                llPanelContainer, llSubTitle, recyclerView, recyclerViewGifList, refreshLayout,
                rootLayout, toolBarBack, toolBarMenuIcon, toolBarSubTitle, toolBarTitle, tvFriendTime,
                tvGifListClose, tvInRoom, tvSendMessage, tvSendVoice, viewForbiddenWords,
                viewTopicPanel);
        }
        // The message uses the field name held in name, not the resource id. For example, a
        // missing R.id.tv_send_message gives "Missing required view with ID: tvSendMessage".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

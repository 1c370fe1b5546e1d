/*
 * Wraps the chat screen's inflated view tree in one object whose final fields give typed access to
 * every child the screen needs, so callers never search by id themselves. Control enters through
 * either inflate overload, which inflates R.layout.activity_private_chat and passes its root to
 * bind. It can also enter directly through bind for a tree that already exists. bind looks up each
 * required child by id below the root, wraps the two includes in their own bindings, and passes
 * everything to the constructor in a single call. If any required child is absent, no binding is
 * built and a NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;
import com.brarito.guigui.lantaren.view.TopicPanelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.libpag.PAGView;
import com.telvavan.yindui.databinding.IncludeBanViewBinding;
import com.telvavan.yindui.databinding.IncludeChatFaceBinding;

/**
 * Holds references only. Apart from attaching in inflate, it changes no view, and every field is
 * fixed once the constructor returns, so a binding stays tied to the one tree it was built from. A
 * fresh inflation needs a new binding.
 */
public final class PrivateChatBinding implements ViewBinding {

    /**
     * The root of the tree, typed as KPSwitchRootFrameLayout. When the binding comes from bind,
     * this is the same object as rootPanel, because both are filled from the one root view.
     */
    @NonNull
    public final KPSwitchRootFrameLayout rootView;
    @NonNull
    public final ConstraintLayout clHelper;
    @NonNull
    public final ColorNameView colorNameView;
    @NonNull
    public final EditText etInputContent;
    @NonNull
    public final FrameLayout flChatFace;
    @NonNull
    public final FrameLayout flHistoricalPhotos;
    /**
     * Typed as a LinearLayout, unlike the FrameLayout fields around it, so code that assigns it to
     * a FrameLayout variable will not compile.
     */
    @NonNull
    public final LinearLayout flJoinRoom;
    @NonNull
    public final FrameLayout flMenuGift;
    @NonNull
    public final FrameLayout flMenuTopic;
    @NonNull
    public final FrameLayout flMessageList;
    @NonNull
    public final FrameLayout flTextInput;

    /**
     * Not a view but the binding of an included layout, built by IncludeBanViewBinding.bind from
     * the view under R.id.fl_user_ban_desc. The include's children are reached through that
     * binding's own fields.
     */
    @NonNull
    public final IncludeBanViewBinding flUserBanDesc;
    @NonNull
    public final GiftPanelView giftPanel;
    /**
     * Binding of the include found under R.id.il_historical_photos. The constructor receives it as
     * ilHistoricalPhotos and stores it under this different name.
     */
    @NonNull
    public final HistoricalPhotosBinding historicalPhotosBinding;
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
    public final ImageView ivLock;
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
     * Found under R.id.iv_up_mic and typed as PAGView, so it does not share the ImageView type of
     * the other iv_ ids.
     */
    @NonNull
    public final PAGView upMic;
    @NonNull
    public final LinearLayout llAdvisory;
    @NonNull
    public final LinearLayout llAppeal;
    /**
     * Binding of the include under R.id.ll_chat_face, not a LinearLayout like most ll fields. The
     * include's views are reached through this object's fields.
     */
    @NonNull
    public final IncludeChatFaceBinding llChatFace;
    @NonNull
    public final LinearLayout llChatInput;
    @NonNull
    public final LinearLayout llCustomerService;
    @NonNull
    public final LinearLayout llFriendTime;
    /**
     * Typed as KPSwitchPanelLinearLayout, so bind's lookup for ll_panel_container fails with a
     * ClassCastException if the layout puts a plain LinearLayout there.
     */
    @NonNull
    public final KPSwitchPanelLinearLayout llPanelContainer;
    @NonNull
    public final LinearLayout llSubTitle;
    @NonNull
    public final DynamicSizePagView pagUserName;
    /**
     * recyclerView and recyclerViewGifList share a type but come from different ids, recycler_view
     * and recycler_view_gif_list. Nothing here sets an adapter or layout manager, so the holder of
     * the binding has to configure both.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewGifList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlName;
    /**
     * Filled by bind through a cast of the root rather than an id lookup. For a binding made by
     * bind, rootPanel and rootView therefore name one view.
     */
    @NonNull
    public final KPSwitchRootFrameLayout rootPanel;
    @NonNull
    public final ImageView toolBarBack;
    @NonNull
    public final ImageView toolBarMenuIcon;
    @NonNull
    public final TextViewDrawable toolBarSubTitle;
    @NonNull
    public final UserNameView toolBarTitle;
    @NonNull
    public final TextView tvAdvisory;
    @NonNull
    public final TextView tvAppeal;
    @NonNull
    public final TextView tvCustomerService;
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
    public final TextView tvUpmic;
    /**
     * view1 and view2 are plain View fields, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final ForbiddenWordsView viewForbiddenWords;
    @NonNull
    public final TopicPanelView viewTopicPanel;

    public PrivateChatBinding(@NonNull KPSwitchRootFrameLayout rootView,
            @NonNull ConstraintLayout clHelper, @NonNull ColorNameView colorNameView,
            @NonNull EditText etInputContent, @NonNull FrameLayout flChatFace,
            @NonNull FrameLayout flHistoricalPhotos, @NonNull LinearLayout flJoinRoom,
            @NonNull FrameLayout flMenuGift, @NonNull FrameLayout flMenuTopic,
            @NonNull FrameLayout flMessageList, @NonNull FrameLayout flTextInput,
            @NonNull IncludeBanViewBinding flUserBanDesc, @NonNull GiftPanelView giftPanel,
            @NonNull HistoricalPhotosBinding ilHistoricalPhotos, @NonNull ImageView ivChangeClose1,
            @NonNull ImageView ivChangeClose2, @NonNull ImageView ivChangeClose3,
            @NonNull ImageView ivChangeClose4, @NonNull ImageView ivChangeClose5,
            @NonNull ImageView ivChangeVoiceKeyboard, @NonNull ImageView ivLock,
            @NonNull ImageView ivMenuAlbum, @NonNull ImageView ivMenuCamera,
            @NonNull ImageView ivMenuGift, @NonNull ImageView ivMenuTopic,
            @NonNull ImageView ivOpenFace, @NonNull PAGView upMic, @NonNull LinearLayout llAdvisory,
            @NonNull LinearLayout llAppeal, @NonNull IncludeChatFaceBinding llChatFace,
            @NonNull LinearLayout llChatInput, @NonNull LinearLayout llCustomerService,
            @NonNull LinearLayout llFriendTime, @NonNull KPSwitchPanelLinearLayout llPanelContainer,
            @NonNull LinearLayout llSubTitle, @NonNull DynamicSizePagView pagUserName,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewGifList,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlName,
            @NonNull KPSwitchRootFrameLayout rootPanel, @NonNull ImageView toolBarBack,
            @NonNull ImageView toolBarMenuIcon, @NonNull TextViewDrawable toolBarSubTitle,
            @NonNull UserNameView toolBarTitle, @NonNull TextView tvAdvisory,
            @NonNull TextView tvAppeal, @NonNull TextView tvCustomerService,
            @NonNull TextView tvFriendTime, @NonNull TextView tvGifListClose,
            @NonNull TextView tvInRoom, @NonNull TextView tvSendMessage,
            @NonNull TextView tvSendVoice, @NonNull TextView tvUpmic, @NonNull View view1,
            @NonNull View view2, @NonNull ForbiddenWordsView viewForbiddenWords,
            @NonNull TopicPanelView viewTopicPanel) {
        this.rootView = rootView;
        this.clHelper = clHelper;
        this.colorNameView = colorNameView;
        this.etInputContent = etInputContent;
        this.flChatFace = flChatFace;
        this.flHistoricalPhotos = flHistoricalPhotos;
        this.flJoinRoom = flJoinRoom;
        this.flMenuGift = flMenuGift;
        this.flMenuTopic = flMenuTopic;
        this.flMessageList = flMessageList;
        this.flTextInput = flTextInput;
        this.flUserBanDesc = flUserBanDesc;
        this.giftPanel = giftPanel;
        // The one assignment whose parameter and field names differ, so a search for
        // ilHistoricalPhotos among the fields finds nothing.
        this.historicalPhotosBinding = ilHistoricalPhotos;
        this.ivChangeClose1 = ivChangeClose1;
        this.ivChangeClose2 = ivChangeClose2;
        this.ivChangeClose3 = ivChangeClose3;
        this.ivChangeClose4 = ivChangeClose4;
        this.ivChangeClose5 = ivChangeClose5;
        this.ivChangeVoiceKeyboard = ivChangeVoiceKeyboard;
        this.ivLock = ivLock;
        this.ivMenuAlbum = ivMenuAlbum;
        this.ivMenuCamera = ivMenuCamera;
        this.ivMenuGift = ivMenuGift;
        this.ivMenuTopic = ivMenuTopic;
        this.ivOpenFace = ivOpenFace;
        this.upMic = upMic;
        this.llAdvisory = llAdvisory;
        this.llAppeal = llAppeal;
        this.llChatFace = llChatFace;
        this.llChatInput = llChatInput;
        this.llCustomerService = llCustomerService;
        this.llFriendTime = llFriendTime;
        this.llPanelContainer = llPanelContainer;
        this.llSubTitle = llSubTitle;
        this.pagUserName = pagUserName;
        this.recyclerView = recyclerView;
        this.recyclerViewGifList = recyclerViewGifList;
        this.refreshLayout = refreshLayout;
        this.rlName = rlName;
        this.rootPanel = rootPanel;
        this.toolBarBack = toolBarBack;
        this.toolBarMenuIcon = toolBarMenuIcon;
        this.toolBarSubTitle = toolBarSubTitle;
        this.toolBarTitle = toolBarTitle;
        this.tvAdvisory = tvAdvisory;
        this.tvAppeal = tvAppeal;
        this.tvCustomerService = tvCustomerService;
        this.tvFriendTime = tvFriendTime;
        this.tvGifListClose = tvGifListClose;
        this.tvInRoom = tvInRoom;
        this.tvSendMessage = tvSendMessage;
        this.tvSendVoice = tvSendVoice;
        this.tvUpmic = tvUpmic;
        this.view1 = view1;
        this.view2 = view2;
        this.viewForbiddenWords = viewForbiddenWords;
        this.viewTopicPanel = viewTopicPanel;
    }

    /**
     * Returns the root as its concrete KPSwitchRootFrameLayout type, narrowing the View return
     * type of ViewBinding.getRoot. Callers can use that class's methods without a cast.
     */
    @Override
    @NonNull
    public KPSwitchRootFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a detached tree by passing a null parent and false. The root therefore gets no
     * layout params from a parent and is not added anywhere.
     */
    @NonNull
    public static PrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. When
     * false, parent may be null and only affects the layout params the root is created with.
     */
    @NonNull
    public static PrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
        // parent, so bind always receives the chat layout's root. A non-null parent still supplies
        // the layout params that root is created with.
        View root = inflater.inflate(R.layout.activity_private_chat, parent, false);
        // Attaching is done by hand after inflation. Unlike inflating with attach set to true,
        // this keeps root pointing at the inflated view, and addView places it after parent's
        // existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If the layout lacks a required child, the root is already in
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one from inflate, provided its root is a
     * KPSwitchRootFrameLayout and every id below exists beneath it. The cast to each requested
     * type happens at the assignment. A view found under the right id but of another class throws
     * ClassCastException, not the missing-id error.
     */
    @NonNull
    public static PrivateChatBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The block's only normal exit is the return at its end, so the code after the block runs
        // only when a check has broken out. One shared error path replaces a separate throw for
        // each of the many lookups.
        missingId: {
            // Checks run in this fixed order and stop at the first miss. If both cl_helper and
            // colorNameView are absent, the message names only cl_helper; reordering these lookups
            // changes which id is reported.
            id = R.id.cl_helper;
            ConstraintLayout clHelper = ViewBindings.findChildViewById(rootView, id);
            if (clHelper == null) {
                break missingId;
            }

            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.et_input_content;
            EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
            if (etInputContent == null) {
                break missingId;
            }

            id = R.id.fl_chat_face;
            FrameLayout flChatFace = ViewBindings.findChildViewById(rootView, id);
            if (flChatFace == null) {
                break missingId;
            }

            id = R.id.fl_historical_photos;
            FrameLayout flHistoricalPhotos = ViewBindings.findChildViewById(rootView, id);
            if (flHistoricalPhotos == null) {
                break missingId;
            }

            id = R.id.fl_join_room;
            LinearLayout flJoinRoom = ViewBindings.findChildViewById(rootView, id);
            if (flJoinRoom == null) {
                break missingId;
            }

            id = R.id.fl_menu_gift;
            FrameLayout flMenuGift = ViewBindings.findChildViewById(rootView, id);
            if (flMenuGift == null) {
                break missingId;
            }

            id = R.id.fl_menu_topic;
            FrameLayout flMenuTopic = ViewBindings.findChildViewById(rootView, id);
            if (flMenuTopic == null) {
                break missingId;
            }

            id = R.id.fl_message_list;
            FrameLayout flMessageList = ViewBindings.findChildViewById(rootView, id);
            if (flMessageList == null) {
                break missingId;
            }

            id = R.id.fl_text_input;
            FrameLayout flTextInput = ViewBindings.findChildViewById(rootView, id);
            if (flTextInput == null) {
                break missingId;
            }

            id = R.id.fl_user_ban_desc;
            // Looked up as a plain View, because it is only handed to the include's bind and never
            // stored itself.
            View flUserBanDesc = ViewBindings.findChildViewById(rootView, id);
            if (flUserBanDesc == null) {
                break missingId;
            }
            // An included layout is wrapped in its own binding. The view found under the include's
            // id is handed to IncludeBanViewBinding.bind, which does its own child lookups. A child
            // missing inside the include is therefore reported by that bind call, not by the
            // missingId block here.
            IncludeBanViewBinding flUserBanDesc_binding = IncludeBanViewBinding.bind(flUserBanDesc);

            id = R.id.gift_panel;
            GiftPanelView giftPanel = ViewBindings.findChildViewById(rootView, id);
            if (giftPanel == null) {
                break missingId;
            }

            // Same include pattern as fl_user_ban_desc, here through HistoricalPhotosBinding.bind.
            // Any failure raised inside that call happens before the ids after it are checked.
            id = R.id.il_historical_photos;
            View ilHistoricalPhotos = ViewBindings.findChildViewById(rootView, id);
            if (ilHistoricalPhotos == null) {
                break missingId;
            }
            // The constructor gets this binding, not the view looked up above. The
            // fl_historical_photos FrameLayout found earlier comes from a separate lookup and is
            // stored on its own.
            HistoricalPhotosBinding ilHistoricalPhotos_binding = HistoricalPhotosBinding.bind(ilHistoricalPhotos);

            id = R.id.iv_change_close1;
            ImageView ivChangeClose1 = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeClose1 == null) {
                break missingId;
            }

            id = R.id.iv_change_close2;
            ImageView ivChangeClose2 = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeClose2 == null) {
                break missingId;
            }

            id = R.id.iv_change_close3;
            ImageView ivChangeClose3 = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeClose3 == null) {
                break missingId;
            }

            id = R.id.iv_change_close4;
            ImageView ivChangeClose4 = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeClose4 == null) {
                break missingId;
            }

            id = R.id.iv_change_close5;
            ImageView ivChangeClose5 = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeClose5 == null) {
                break missingId;
            }

            id = R.id.iv_change_voice_keyboard;
            ImageView ivChangeVoiceKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeVoiceKeyboard == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_menu_album;
            ImageView ivMenuAlbum = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuAlbum == null) {
                break missingId;
            }

            id = R.id.iv_menu_camera;
            ImageView ivMenuCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuCamera == null) {
                break missingId;
            }

            id = R.id.iv_menu_gift;
            ImageView ivMenuGift = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuGift == null) {
                break missingId;
            }

            id = R.id.iv_menu_topic;
            ImageView ivMenuTopic = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuTopic == null) {
                break missingId;
            }

            id = R.id.iv_open_face;
            ImageView ivOpenFace = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenFace == null) {
                break missingId;
            }

            id = R.id.iv_up_mic;
            PAGView upMic = ViewBindings.findChildViewById(rootView, id);
            if (upMic == null) {
                break missingId;
            }

            id = R.id.llAdvisory;
            LinearLayout llAdvisory = ViewBindings.findChildViewById(rootView, id);
            if (llAdvisory == null) {
                break missingId;
            }

            id = R.id.llAppeal;
            LinearLayout llAppeal = ViewBindings.findChildViewById(rootView, id);
            if (llAppeal == null) {
                break missingId;
            }

            // Looked up as a View for the same reason as fl_user_ban_desc: only the binding built
            // from it is kept.
            id = R.id.ll_chat_face;
            View llChatFace = ViewBindings.findChildViewById(rootView, id);
            if (llChatFace == null) {
                break missingId;
            }
            // Same pattern for the chat-face include, bound through IncludeChatFaceBinding.bind.
            IncludeChatFaceBinding llChatFace_binding = IncludeChatFaceBinding.bind(llChatFace);

            id = R.id.ll_chat_input;
            LinearLayout llChatInput = ViewBindings.findChildViewById(rootView, id);
            if (llChatInput == null) {
                break missingId;
            }

            id = R.id.llCustomerService;
            LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (llCustomerService == null) {
                break missingId;
            }

            id = R.id.ll_friend_time;
            LinearLayout llFriendTime = ViewBindings.findChildViewById(rootView, id);
            if (llFriendTime == null) {
                break missingId;
            }

            id = R.id.ll_panel_container;
            KPSwitchPanelLinearLayout llPanelContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPanelContainer == null) {
                break missingId;
            }

            id = R.id.ll_sub_title;
            LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSubTitle == null) {
                break missingId;
            }

            id = R.id.pagUserName;
            DynamicSizePagView pagUserName = ViewBindings.findChildViewById(rootView, id);
            if (pagUserName == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_gif_list;
            RecyclerView recyclerViewGifList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewGifList == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rlName;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            // rootPanel has no id lookup and cannot fail the missing-id check. The cast sits after
            // the rlName check, so a root of another type throws ClassCastException only if every
            // lookup above succeeded. If an earlier child is missing, the missing-id error comes
            // first.
            KPSwitchRootFrameLayout rootPanel = (KPSwitchRootFrameLayout) rootView;

            // Lookups resume after the root cast, so a missing toolBar view is reported only once
            // the root is known to have the right type.
            id = R.id.toolBarBack;
            ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

            id = R.id.toolBarMenuIcon;
            ImageView toolBarMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolBarMenuIcon == null) {
                break missingId;
            }

            id = R.id.toolBarSubTitle;
            TextViewDrawable toolBarSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolBarSubTitle == null) {
                break missingId;
            }

            id = R.id.toolBarTitle;
            UserNameView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolBarTitle == null) {
                break missingId;
            }

            id = R.id.tvAdvisory;
            TextView tvAdvisory = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvisory == null) {
                break missingId;
            }

            id = R.id.tvAppeal;
            TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
            if (tvAppeal == null) {
                break missingId;
            }

            id = R.id.tvCustomerService;
            TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerService == null) {
                break missingId;
            }

            id = R.id.tv_friend_time;
            TextView tvFriendTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendTime == null) {
                break missingId;
            }

            id = R.id.tv_gif_list_close;
            TextView tvGifListClose = ViewBindings.findChildViewById(rootView, id);
            if (tvGifListClose == null) {
                break missingId;
            }

            id = R.id.tv_in_room;
            TextView tvInRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvInRoom == null) {
                break missingId;
            }

            id = R.id.tv_send_message;
            TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMessage == null) {
                break missingId;
            }

            id = R.id.tv_send_voice;
            TextView tvSendVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvSendVoice == null) {
                break missingId;
            }

            id = R.id.tv_upmic;
            TextView tvUpmic = ViewBindings.findChildViewById(rootView, id);
            if (tvUpmic == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_forbidden_words;
            ForbiddenWordsView viewForbiddenWords = ViewBindings.findChildViewById(rootView, id);
            if (viewForbiddenWords == null) {
                break missingId;
            }

            // The last lookup. Once it passes, every local is non-null and the constructor call is
            // reached.
            id = R.id.view_topic_panel;
            TopicPanelView viewTopicPanel = ViewBindings.findChildViewById(rootView, id);
            if (viewTopicPanel == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and rootPanel get the
            // same object. Arguments must follow the constructor's parameter order. Long runs
            // share a type, such as twelve ImageViews and nine TextViews in a row, so a swap would
            // still compile and bind the wrong view to a field.
            return new PrivateChatBinding((KPSwitchRootFrameLayout) rootView, clHelper,
                    colorNameView, etInputContent, flChatFace, flHistoricalPhotos, flJoinRoom,
                    flMenuGift, flMenuTopic, flMessageList, flTextInput, flUserBanDesc_binding,
                    giftPanel, ilHistoricalPhotos_binding, ivChangeClose1, ivChangeClose2,
                    ivChangeClose3, ivChangeClose4, ivChangeClose5, ivChangeVoiceKeyboard, ivLock,
                    ivMenuAlbum, ivMenuCamera, ivMenuGift, ivMenuTopic, ivOpenFace, upMic,
                    llAdvisory, llAppeal, llChatFace_binding, llChatInput, llCustomerService,
                    llFriendTime, llPanelContainer, llSubTitle, pagUserName, recyclerView,
                    recyclerViewGifList, refreshLayout, rlName, rootPanel, toolBarBack,
                    toolBarMenuIcon, toolBarSubTitle, toolBarTitle, tvAdvisory, tvAppeal,
                    tvCustomerService, tvFriendTime, tvGifListClose, tvInRoom, tvSendMessage,
                    tvSendVoice, tvUpmic, view1, view2, viewForbiddenWords, viewTopicPanel);
        }
        // Reached only through a break, so id holds the id whose check failed. getResourceName
        // turns it into the full package:type/entry name for a readable message, and it throws
        // Resources.NotFoundException for an id unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // An incomplete layout surfaces to callers of bind as this NullPointerException. Nothing
        // is returned on this path, so no binding with null fields can come out of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

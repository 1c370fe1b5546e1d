/*
 * Gives the fragment_room_chat screen one object with typed references to its views: toolbar,
 * lists, input field, menu buttons, panels and three included sub-layouts. inflate creates the
 * view tree and hands its root to bind. bind looks up each required child by ID in a fixed order,
 * wraps each included layout in its own binding and passes everything positionally to the
 * constructor. The constructor only stores references, so all checking happens in bind, which
 * throws at the first absent ID and never returns a partial binding. The fields are public and
 * final, so they are fixed once bind succeeds.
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

import com.brarito.guigui.R;
import com.brarito.guigui.chat.view.ChatInputView;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.chat.view.PanelSwitchLayout;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.lantaren.view.CircleProgressView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.libpag.PAGView;
import com.telvavan.yindui.databinding.IncludeBanViewBinding;
import com.telvavan.yindui.databinding.IncludeChatFaceBinding;

/**
 * Each field is assigned exactly once, in the constructor, so a binding stays tied to the view
 * tree it was built from; a newly inflated tree needs its own bind call.
 */
public final class RoomChatBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it with the root view cast to ConstraintLayout, the same
     * object that rootLayout holds.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * cl_bottom is the first ID bind checks, so its absence is reported before that of any other
     * view.
     */
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clHelper;
    @NonNull
    public final EditText etInputContent;
    @NonNull
    public final FrameLayout flChatFace;
    @NonNull
    public final FrameLayout flHistoricalPhotos;
    @NonNull
    public final LinearLayout flJoinRoom;
    @NonNull
    public final FrameLayout flMenuGift;
    @NonNull
    public final FrameLayout flMessageList;
    @NonNull
    public final FrameLayout flTextInput;
    /**
     * Holds the binding built by IncludeBanViewBinding.bind over the view with ID
     * fl_user_ban_desc, not that view itself.
     */
    @NonNull
    public final IncludeBanViewBinding userBanDescBinding;
    @NonNull
    public final GiftPanelView giftPanel;
    /**
     * Binding built by HistoricalPhotosBinding.bind over the view with ID historical_photos; the
     * constructor receives it under the parameter name historicalPhotos.
     */
    @NonNull
    public final HistoricalPhotosBinding historicalPhotosBinding;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView ivChangeClose3;
    @NonNull
    public final ImageView ivChangeClose4;
    @NonNull
    public final ImageView ivChangeClose5;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivMenuAlbum;
    @NonNull
    public final ImageView ivMenuCamera;
    @NonNull
    public final ImageView ivMenuGift;
    @NonNull
    public final ImageView ivOpenFace;
    /**
     * Typed as PAGView, not ImageView, although bind finds it under ID iv_up_mic; ImageView
     * methods are not available through this field.
     */
    @NonNull
    public final PAGView ivUpMic;
    @NonNull
    public final LinearLayout llAdvisory;
    @NonNull
    public final LinearLayout llAppeal;
    /**
     * Holds the IncludeChatFaceBinding built from the view with ID ll_chat_face, not that view
     * itself.
     */
    @NonNull
    public final IncludeChatFaceBinding llChatFace;
    @NonNull
    public final LinearLayout llChatInput;
    @NonNull
    public final LinearLayout llCustomerService;
    @NonNull
    public final LinearLayout llFriendTime;
    @NonNull
    public final LinearLayout llIcebreaker;
    @NonNull
    public final KPSwitchPanelLinearLayout llPanelContainer;
    @NonNull
    public final LinearLayout llSubTitle;
    /**
     * Three separate lists are held: recyclerView (ID recycler_view), recyclerViewGifList (ID
     * recycler_view_gif_list) and messageList (ID message_list), each found under its own ID.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewGifList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * Assigned the same object as root, because bind casts the root view itself instead of looking
     * up a child; anything done through either field acts on one view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView toolBarBack;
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
     * view1 and view2 are typed as plain View, so bind accepts any view class under IDs view_1 and
     * view_2 and checks only that they exist.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final ForbiddenWordsView viewForbiddenWords;
    @NonNull
    public final FrameLayout flMenuPanel;
    /**
     * flPanelAlbum (ID fl_panel_album) is a FrameLayout and separate from albumPanelBinding, which
     * wraps the view with ID album_panel.
     */
    @NonNull
    public final FrameLayout flPanelAlbum;
    @NonNull
    public final FrameLayout flPanelEmoji;
    @NonNull
    public final FrameLayout flPanelMore;
    @NonNull
    public final ImageView ivMenuMore;
    @NonNull
    public final ImageView ivMenuVoice;
    @NonNull
    public final ImageView ivToolbarMore;
    @NonNull
    public final TextView newMessageTip;
    @NonNull
    public final TextView tvHelperNotice;
    @NonNull
    public final TextView voiceRecordView;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final LinearLayout previousRoomLayout;
    @NonNull
    public final ImageView previousRoomPic;
    @NonNull
    public final ImageView previousRoomIcon;
    @NonNull
    public final CircleProgressView countDownView;
    @NonNull
    public final TextView logView;
    /**
     * Separate from llPanelContainer: bind finds this under panel_switch_layout and requires the
     * PanelSwitchLayout class, while llPanelContainer comes from ll_panel_container.
     */
    @NonNull
    public final PanelSwitchLayout panelSwitchLayout;
    /**
     * Binding built over the include with ID album_panel.
     */
    @NonNull
    public final AlbumPanelBinding albumPanelBinding;
    @NonNull
    public final ChatInputView chatInputView;

    /**
     * Stores each argument in its field without checking it; the NonNull annotations are not
     * enforced at run time, so bind is what keeps nulls out. Many parameters share a type, such as
     * the many ImageView and TextView arguments, so two swapped arguments in a call still compile
     * and silently give a field the wrong view.
     */
    public RoomChatBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clHelper,
            @NonNull EditText etInputContent,
            @NonNull FrameLayout flChatFace,
            @NonNull FrameLayout flHistoricalPhotos,
            @NonNull LinearLayout flJoinRoom,
            @NonNull FrameLayout flMenuGift,
            @NonNull FrameLayout flMessageList,
            @NonNull FrameLayout flTextInput,
            @NonNull IncludeBanViewBinding userBanDescBinding,
            @NonNull GiftPanelView giftPanel,
            @NonNull HistoricalPhotosBinding historicalPhotos,
            @NonNull ImageView imgClose,
            @NonNull ImageView ivChangeClose3,
            @NonNull ImageView ivChangeClose4,
            @NonNull ImageView ivChangeClose5,
            @NonNull ImageView ivLock,
            @NonNull ImageView ivMenuAlbum,
            @NonNull ImageView ivMenuCamera,
            @NonNull ImageView ivMenuGift,
            @NonNull ImageView ivOpenFace,
            @NonNull PAGView ivUpMic,
            @NonNull LinearLayout llAdvisory,
            @NonNull LinearLayout llAppeal,
            @NonNull IncludeChatFaceBinding llChatFace,
            @NonNull LinearLayout llChatInput,
            @NonNull LinearLayout llCustomerService,
            @NonNull LinearLayout llFriendTime,
            @NonNull LinearLayout llIcebreaker,
            @NonNull KPSwitchPanelLinearLayout llPanelContainer,
            @NonNull LinearLayout llSubTitle,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewGifList,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlTitle,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView toolBarBack,
            @NonNull TextViewDrawable toolBarSubTitle,
            @NonNull UserNameView toolBarTitle,
            @NonNull TextView tvAdvisory,
            @NonNull TextView tvAppeal,
            @NonNull TextView tvCustomerService,
            @NonNull TextView tvFriendTime,
            @NonNull TextView tvGifListClose,
            @NonNull TextView tvInRoom,
            @NonNull TextView tvSendMessage,
            @NonNull TextView tvSendVoice,
            @NonNull TextView tvUpmic,
            @NonNull View view1,
            @NonNull View view2,
            @NonNull ForbiddenWordsView viewForbiddenWords,
            @NonNull FrameLayout flMenuPanel,
            @NonNull FrameLayout flPanelAlbum,
            @NonNull FrameLayout flPanelEmoji,
            @NonNull FrameLayout flPanelMore,
            @NonNull ImageView ivMenuMore,
            @NonNull ImageView ivMenuVoice,
            @NonNull ImageView ivToolbarMore,
            @NonNull TextView newMessageTip,
            @NonNull TextView tvHelperNotice,
            @NonNull TextView voiceRecordView,
            @NonNull RecyclerView messageList,
            @NonNull LinearLayout previousRoomLayout,
            @NonNull ImageView previousRoomPic,
            @NonNull ImageView previousRoomIcon,
            @NonNull CircleProgressView countDownView,
            @NonNull TextView logView,
            @NonNull PanelSwitchLayout panelSwitchLayout,
            @NonNull AlbumPanelBinding albumPanelBinding,
            @NonNull ChatInputView chatInputView) {
        this.root = root;
        this.clBottom = clBottom;
        this.clHelper = clHelper;
        this.etInputContent = etInputContent;
        this.flChatFace = flChatFace;
        this.flHistoricalPhotos = flHistoricalPhotos;
        this.flJoinRoom = flJoinRoom;
        this.flMenuGift = flMenuGift;
        this.flMessageList = flMessageList;
        this.flTextInput = flTextInput;
        this.userBanDescBinding = userBanDescBinding;
        this.giftPanel = giftPanel;
        // The parameter historicalPhotos is stored under the field name historicalPhotosBinding.
        this.historicalPhotosBinding = historicalPhotos;
        this.imgClose = imgClose;
        this.ivChangeClose3 = ivChangeClose3;
        this.ivChangeClose4 = ivChangeClose4;
        this.ivChangeClose5 = ivChangeClose5;
        this.ivLock = ivLock;
        this.ivMenuAlbum = ivMenuAlbum;
        this.ivMenuCamera = ivMenuCamera;
        this.ivMenuGift = ivMenuGift;
        this.ivOpenFace = ivOpenFace;
        this.ivUpMic = ivUpMic;
        this.llAdvisory = llAdvisory;
        this.llAppeal = llAppeal;
        this.llChatFace = llChatFace;
        this.llChatInput = llChatInput;
        this.llCustomerService = llCustomerService;
        this.llFriendTime = llFriendTime;
        this.llIcebreaker = llIcebreaker;
        this.llPanelContainer = llPanelContainer;
        this.llSubTitle = llSubTitle;
        this.recyclerView = recyclerView;
        this.recyclerViewGifList = recyclerViewGifList;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        // bind passes the same argument for root and rootLayout, so after bind both fields point
        // at one ConstraintLayout.
        this.rootLayout = rootLayout;
        this.toolBarBack = toolBarBack;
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
        this.flMenuPanel = flMenuPanel;
        this.flPanelAlbum = flPanelAlbum;
        this.flPanelEmoji = flPanelEmoji;
        this.flPanelMore = flPanelMore;
        this.ivMenuMore = ivMenuMore;
        this.ivMenuVoice = ivMenuVoice;
        this.ivToolbarMore = ivToolbarMore;
        this.newMessageTip = newMessageTip;
        this.tvHelperNotice = tvHelperNotice;
        this.voiceRecordView = voiceRecordView;
        this.messageList = messageList;
        this.previousRoomLayout = previousRoomLayout;
        this.previousRoomPic = previousRoomPic;
        this.previousRoomIcon = previousRoomIcon;
        this.countDownView = countDownView;
        this.logView = logView;
        this.panelSwitchLayout = panelSwitchLayout;
        this.albumPanelBinding = albumPanelBinding;
        this.chatInputView = chatInputView;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not resolved against a
     * container and the view stays detached until the caller adds it.
     */
    @NonNull
    public static RoomChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomChatBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the inflater uses it to build fitting layout params for the root
        // even though false is passed; passing true would make inflate return the parent instead
        // of the inflated root, and that is what bind would then receive.
        View root = inflater.inflate(R.layout.fragment_room_chat, parent, false);
        // Attaching happens before bind, but lookups only search the inflated root's descendants,
        // so views elsewhere in the parent are never picked up.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy contains every required ID with a matching class, whether
     * it came from inflate or from elsewhere. The method either returns a complete binding or
     * throws; it has no path that returns null.
     */
    @NonNull
    public static RoomChatBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
      // id is set before each lookup so that a break leaves it holding exactly the ID that failed.
      // If cl_bottom is absent, every later lookup is skipped and the message names cl_bottom,
      // even when other IDs are missing too.
      id = R.id.cl_bottom;
      // findChildViewById is generic and the result type comes from the variable, so a view under
      // cl_bottom that is not a ConstraintLayout fails with ClassCastException at this assignment,
      // not with the missing-view exception.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

      // Each block repeats three steps: set id, look up, break on null. A new required view must
      // follow the same pattern, including the id assignment, or its absence would be reported
      // under the ID of the previous block.
      id = R.id.cl_helper;
      ConstraintLayout clHelper = ViewBindings.findChildViewById(rootView, id);
            if (clHelper == null) {
                break missingId;
            }

      id = R.id.et_input_content;
      EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
            if (etInputContent == null) {
                break missingId;
            }

      // fl_chat_face is a plain FrameLayout lookup; the ll_chat_face include further down is a
      // different ID and is bound separately.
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

      // Unlike the FrameLayout lookups around it, fl_join_room must be a LinearLayout or a
      // subclass in the layout, otherwise this assignment throws ClassCastException.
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

      // This ID names an included layout. The view is found as a plain View and wrapped by
      // IncludeBanViewBinding.bind, and that binding is what the constructor receives as userBanDescBinding.
      id = R.id.fl_user_ban_desc;
            View flUserBanDesc = ViewBindings.findChildViewById(rootView, id);
            if (flUserBanDesc == null) {
                break missingId;
            }
            IncludeBanViewBinding userBanDescBinding = IncludeBanViewBinding.bind(flUserBanDesc);

      id = R.id.gift_panel;
      GiftPanelView giftPanel = ViewBindings.findChildViewById(rootView, id);
            if (giftPanel == null) {
                break missingId;
            }

      // Bound like fl_user_ban_desc: the view found here goes to HistoricalPhotosBinding.bind, and
      // only that binding reaches the constructor.
      id = R.id.historical_photos;
            View historicalPhotos = ViewBindings.findChildViewById(rootView, id);
            if (historicalPhotos == null) {
                break missingId;
            }
            // The null check above runs first, so HistoricalPhotosBinding.bind is only reached
            // with a view that was actually found.
            HistoricalPhotosBinding historical = HistoricalPhotosBinding.bind(historicalPhotos);

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

      // iv_change_close3, iv_change_close4 and iv_change_close5 are separate IDs; missing any one
      // stops the method at that ID.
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

      id = R.id.iv_open_face;
      ImageView ivOpenFace = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenFace == null) {
                break missingId;
            }

      // Only a PAGView or a subclass under iv_up_mic passes this assignment, unlike the ImageView
      // lookups just before it.
      id = R.id.iv_up_mic;
      PAGView ivUpMic = ViewBindings.findChildViewById(rootView, id);
            if (ivUpMic == null) {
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

      id = R.id.ll_chat_face;
            View llChatFace = ViewBindings.findChildViewById(rootView, id);
            if (llChatFace == null) {
                break missingId;
            }
            // Third wrapped lookup; llChatFaceBinding, not the found view, is what the constructor
            // stores in the llChatFace field.
            IncludeChatFaceBinding llChatFaceBinding = IncludeChatFaceBinding.bind(llChatFace);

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

      id = R.id.llIcebreaker;
      LinearLayout llIcebreaker = ViewBindings.findChildViewById(rootView, id);
            if (llIcebreaker == null) {
                break missingId;
            }

      // The expected class comes from the cn.dreamtobe.kpswitch library, so the layout must
      // declare KPSwitchPanelLinearLayout or a subclass under ll_panel_container.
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

      // recycler_view, recycler_view_gif_list and message_list are three distinct IDs, each giving
      // its own RecyclerView field.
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

      // The root is cast instead of looked up, and id is not reassigned, so it still holds
      // rl_title. A root that is not a ConstraintLayout throws ClassCastException here, after all
      // earlier children were found and before any later one is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups resume after the cast; from here a missing view again reports its own ID.
      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

      // toolBarSubTitle must be a TextViewDrawable and toolBarTitle a UserNameView, both imported
      // from com.brarito.guigui; a plain TextView under either ID fails the assignment.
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

            // view_1 and view_2 are assigned to plain View variables, so only their presence is
            // checked, not their class.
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

      // view_forbidden_words must be a ForbiddenWordsView or a subclass for this assignment to
      // succeed.
      id = R.id.view_forbidden_words;
      ForbiddenWordsView viewForbiddenWords = ViewBindings.findChildViewById(rootView, id);
            if (viewForbiddenWords == null) {
                break missingId;
            }

            // From fl_menu_panel onward the panel frames, menu buttons and remaining views are
            // required in the same way as above; a layout lacking any of them cannot be bound at
            // all.
            id = R.id.fl_menu_panel;
            FrameLayout flMenuPanel = ViewBindings.findChildViewById(rootView, id);
            if (flMenuPanel == null) {
                break missingId;
            }

            id = R.id.fl_panel_album;
            FrameLayout flPanelAlbum = ViewBindings.findChildViewById(rootView, id);
            if (flPanelAlbum == null) {
                break missingId;
            }

            id = R.id.fl_panel_emoji;
            FrameLayout flPanelEmoji = ViewBindings.findChildViewById(rootView, id);
            if (flPanelEmoji == null) {
                break missingId;
            }

            id = R.id.fl_panel_more;
            FrameLayout flPanelMore = ViewBindings.findChildViewById(rootView, id);
            if (flPanelMore == null) {
                break missingId;
            }

            id = R.id.iv_menu_more;
            ImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuMore == null) {
                break missingId;
            }

            id = R.id.iv_menu_voice;
            ImageView ivMenuVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuVoice == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_more;
            ImageView ivToolbarMore = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarMore == null) {
                break missingId;
            }

            id = R.id.new_message_tip;
            TextView newMessageTip = ViewBindings.findChildViewById(rootView, id);
            if (newMessageTip == null) {
                break missingId;
            }

            id = R.id.tv_helper_notice;
            TextView tvHelperNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvHelperNotice == null) {
                break missingId;
            }

            id = R.id.voice_record_view;
            TextView voiceRecordView = ViewBindings.findChildViewById(rootView, id);
            if (voiceRecordView == null) {
                break missingId;
            }

            // message_list comes after the panel IDs in lookup order, so a layout missing both
            // recycler_view and message_list reports recycler_view.
            id = R.id.message_list;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.previous_room_layout;
            LinearLayout previousRoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (previousRoomLayout == null) {
                break missingId;
            }

            id = R.id.previous_room_pic;
            ImageView previousRoomPic = ViewBindings.findChildViewById(rootView, id);
            if (previousRoomPic == null) {
                break missingId;
            }

            id = R.id.previous_room_icon;
            ImageView previousRoomIcon = ViewBindings.findChildViewById(rootView, id);
            if (previousRoomIcon == null) {
                break missingId;
            }

            id = R.id.count_down_view;
            CircleProgressView countDownView = ViewBindings.findChildViewById(rootView, id);
            if (countDownView == null) {
                break missingId;
            }

            // No lookup in bind is optional; each ID here, log_view included, must exist in every
            // layout passed to bind.
            id = R.id.log_view;
            TextView logView = ViewBindings.findChildViewById(rootView, id);
            if (logView == null) {
                break missingId;
            }

            id = R.id.panel_switch_layout;
            PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelSwitchLayout == null) {
                break missingId;
            }

            // album_panel is bound like the other includes, and the resulting AlbumPanelBinding
            // fills the field documented with this ID.
            id = R.id.album_panel;
            View albumPanel = ViewBindings.findChildViewById(rootView, id);
            if (albumPanel == null) {
                break missingId;
            }
            AlbumPanelBinding albumPanelBinding = AlbumPanelBinding.bind(albumPanel);

            // Last lookup: reaching the return below means every ID from cl_bottom to
            // chat_input_view was found with a matching class.
            id = R.id.chat_input_view;
            ChatInputView chatInputView = ViewBindings.findChildViewById(rootView, id);
            if (chatInputView == null) {
                break missingId;
            }

            // Arguments are positional and must follow the constructor's parameter order;
            // rootLayout appears twice, once as the root and once for the rootLayout field.
            return new RoomChatBinding(
                    rootLayout,
                    clBottom,
                    clHelper,
                    etInputContent,
                    flChatFace,
                    flHistoricalPhotos,
                    flJoinRoom,
                    flMenuGift,
                    flMessageList,
                    flTextInput,
                    userBanDescBinding,
                    giftPanel,
                    historical,
                    imgClose,
                    ivChangeClose3,
                    ivChangeClose4,
                    ivChangeClose5,
                    ivLock,
                    ivMenuAlbum,
                    ivMenuCamera,
                    ivMenuGift,
                    ivOpenFace,
                    ivUpMic,
                    llAdvisory,
                    llAppeal,
                    llChatFaceBinding,
                    llChatInput,
                    llCustomerService,
                    llFriendTime,
                    llIcebreaker,
                    llPanelContainer,
                    llSubTitle,
                    recyclerView,
                    recyclerViewGifList,
                    refreshLayout,
                    rlTitle,
                    rootLayout,
                    toolBarBack,
                    toolBarSubTitle,
                    toolBarTitle,
                    tvAdvisory,
                    tvAppeal,
                    tvCustomerService,
                    tvFriendTime,
                    tvGifListClose,
                    tvInRoom,
                    tvSendMessage,
                    tvSendVoice,
                    tvUpmic,
                    view1,
                    view2,
                    viewForbiddenWords,
                    flMenuPanel,
                    flPanelAlbum,
                    flPanelEmoji,
                    flPanelMore,
                    ivMenuMore,
                    ivMenuVoice,
                    ivToolbarMore,
                    newMessageTip,
                    tvHelperNotice,
                    voiceRecordView,
                    messageList,
                    previousRoomLayout,
                    previousRoomPic,
                    previousRoomIcon,
                    countDownView,
                    logView,
                    panelSwitchLayout,
                    albumPanelBinding,
                    chatInputView);
        }
        // Only reached through a break, so id is the ID whose lookup just returned null.
        // getResourceName gives it in package:type/entry form, so a missing tv_upmic yields a name
        // ending in id/tv_upmic.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to a fixed prefix, so the failing ID appears in the
        // exception message the moment binding fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Runs a one-to-one chat panel for a single partner, whose id setEnterData stores before initView
 * runs. All rows live in the ChatMessageList held by inputPresenter, which MessageAdapter reads
 * directly, so every append, prepend, replace or removal is paired with the matching notify call
 * at the same position. History pages come from RongCloudManager into onSuccess. Outgoing messages
 * are appended as SENDING and handed to chatHistoryPresenter, and showHistorySaved or showHistory
 * later find the same row with equals. Card actions park their row in pendingMessage until a
 * presenter callback sets its receive state and clears it, while EventBus handlers registered in
 * initView add, update and remove rows.
 */
package app.chat.room;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;

import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.FriendIceAdapter;
import app.chat.panel.RecentPhotosAdapter;
import app.chat.panel.TextPhraseAdapter;

import app.api.ApiObserver;

import app.mvp2.BaseFragment;

import app.callback.ResultCallback;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.RecentSendPhotosBean;
import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.dialog.ContractRelationDialog;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.GifPanelView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;

import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;

import app.binding.RoomChatBinding;

import ui.dialog.InputDialog;

import app.download.ResourceDownloadManager;

import app.constants.FeedbackOpener;

import app.contract.GifPanelContract;

import app.manager.ContractGoodsManager;

import app.image2.UrlManager;

import app.dialog4.IntroInputDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.List;

import app.gift2.BlackListManager3;
import manager.FaceManager;
import app.gift2.FriendManager;
import app.gift2.UserRelationManager;

import contract.ChatPresenterContract;
import app.mvp.TaskRewardContract;

import photo.PhotoSelectHelper;

import app.chat.popup.ChatMessagePopup;
import app.chat.popup.RecentPhotoPopup;

import app.presenter2.ActiveRingTokenPresenter;
import app.presenter2.ChatService;
import app.presenter2.RelationCardUsePresenter;

import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.ToggleContract;

import api.service.VoiceApi;

import app.rongcloud.RongCloudManager;

import functions.ClickConsumer;

import app.session.UserSession;

import app.presenter3.UserDetailPresenter;

import app.util.DbUtils;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.KeyboardVisibilityHelper;
import app.util.PagUtils;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentActivity;
import app.download.BalanceManager;
import com.brarito.guigui.chat.activity.AppealImageActivity;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.telvavan.yindui.main.activity.PicPreviewActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import app.dialog3.ActionDialog;
import dialog.LoadingDialog;
import app.gift2.BackpackManager;
import app.image.GlideImageLoader;
import java.io.File;
import picker.ImagePicker;
import plugin.loader.PluginLoader;
import contract.GiftPanelContract;
import relation.ui.RelationHelper;
import app.util.AndroidVersion;
import app.util.BitmapSaver;
import app.util.Logger;
import app.util.PrefsStore;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.event.HalfAlbumSelectionEvent;
import app.friendlist.ApplyFriendPresenter;
import app.friendlist.SmsCodePresenter;
import app.presenter3.ChatHistoryPresenter;
import app.presenter3.FriendPresenter;
import app.presenter2.ToggleSettingPresenter;
import app.util.DownloadUtil;
import app.util.EventBusUtil;
import app.util.TimeConstants;
import app.util.TimeUtils;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import androidx.annotation.Nullable;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import dialog.NoticeDialog;
import events.ChatClosedEvent;
import events.ChatHistoryChangedEvent;
import refreshevent.FriendListRefreshEvent;
import events.UserInfoUpdatedEvent;
import friend.FriendListChangedEvent;
import com.bumptech.glide.Glide;
import java.util.HashMap;
import app.gift2.MyOutfitManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import androidx.annotation.NonNull;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import app.event2.ChatRefreshEvent;
import app.event2.CodeMessageEventJ;
import app.event2.LogoutEvent;
import app.event2.MessageStatusEvent;
import chatevent.FlashSwitchEvent;
import chatevent.FriendStateEvent;
import chatevent.MessageAddedEvent;
import chatevent.MessageRemovedEvent;
import chatevent.MessageUpdatedEvent;
import chatevent.ReadStatusEvent;
import chatevent.ReceiveStateEvent;
import chatevent.UserIdEvent;
import chatevent.WithdrawEvent;
import payload.PayloadEvent;
import ui.InputPanelRefreshEvent;
import java.util.Iterator;
import app.binding.ChatHistoryItemBinding;
import app.binding.ChatMessageItemBinding;
import app.binding.ChatRelationItemBinding;
import app.pager.BindingViewHolder;
import contexts.ContextAndCode;
import contexts.ContextHolder;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.chat.activity.ViewFlashActivity;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.telvavan.yindui.main.activity.BigImageActivity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import app.gift2.FlashBanManager;
import app.gift2.GoodsManager;
import java.util.ArrayList;
import org.json.JSONObject;
import app.util.PathUtils;
import app.manager.TokenRingManager;
import app.achievement.AchievementManager;
import app.dialog3.FlashShotBanDialog;
import jump.JumpContext;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import app.gift2.FriendManager2;
import app.gift2.ContractManager;
import dialog.ConfirmDialog;
import app.dialog3.SystemMailDialog;
import app.chat.panel.SafeTipAdapter;
import io.reactivex.functions.Consumer;

/**
 * Serves as the view for every presenter that initView creates, so server results arrive here as
 * calls on the interface methods below. It is also the click consumer for most toolbar, panel and
 * input views, and accept dispatches those clicks by view id.
 */
public class RoomChatFragment extends BaseFragment<RoomChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, ClickConsumer<View>, TextPhraseAdapter.TextPhraseListener, VoiceRecordButton.OnRecordListener,
        ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView, FragmentLauncher.ResultListener, UserContract.UserView, ContractManageContract.ContractManageView, GoodsExchangeContract.View2,
        GiftPanelContract.ApplyPresenterView, TaskRewardContract.TaskRewardView, ToggleContract.Presenter, KeyboardVisibilityHelper.KeyboardListener {
    public static final int HISTORY_PAGE_SIZE = 20;
    /**
     * Size of the first history page, which loadFriendInfo requests with offset 0. loadHistory and
     * the helper session both request 50 with a literal, so changing this constant alone changes
     * only the first load of a normal conversation.
     */
    public static final int FIRST_PAGE_SIZE = 50;
    /**
     * Same value as the literal 11111 that onActivityResult checks for the request that clears the
     * loaded rows, and the same value as MSG_REFRESH.
     */
    public static final int REQUEST_CODE_USE_GOODS = 11111;
    /**
     * Computed once, when the class is loaded, by converting 220 dp to pixels with
     * ScreenUtils.dp2pxSystem.
     */
    public static final int PANEL_HEIGHT = ScreenUtils.dp2pxSystem(220.0F);
    public int inputMode;
    /**
     * Ice-break items loaded by loadIceFriends. initSuggest passes this list to FriendIceAdapter
     * when it builds the adapter, so the list has to be stored before initSuggest runs.
     */
    public List<FriendIceItemBean> iceFriends;
    /**
     * Set by loadFriendInfo from FriendManager. When true, friendInfo comes from the
     * FriendManager2 cache; when false, a fresh bean is built around the user found in the local
     * database.
     */
    public boolean isFriend;
    public RecentPhotosAdapter recentPhotosAdapter;
    /**
     * Replaced on every tap of a recent photo in initRecentPhotos, so the field holds only the
     * popup of the most recent tap.
     */
    public RecentPhotoPopup recentPhotoPopup;
    public RelationCardUsePresenter relationCardUsePresenter;
    public ActiveRingTokenPresenter activeRingTokenPresenter;
    /**
     * Kept in a field so that the dialog's onUse callback can send the goods and then dismiss this
     * same instance.
     */
    public ContractRelationDialog contractRelationDialog;
    /**
     * Friend application dialog created by the stranger notice link in MessageHolder. showSuccess
     * dismisses it and sets the field back to null.
     */
    public IntroInputDialog introInputDialog;
    public int chatType;
    // 会话对象id
    public String targetUserId;
    /**
     * Holds the adapter position of the flash photo opened most recently, written through
     * setPageIndex. onActivityResult for request 102 redraws the row at this position.
     */
    public int unreadCount;
    // 真实的联系人信息
    public FriendInfoBean friendInfo;
    /**
     * The only adapter of the message list; its count and item types come straight from
     * inputPresenter's messages.
     */
    public MessageAdapter chatAdapter;
    /**
     * Backing list of chatAdapter. Every change to it has to be followed by the matching notify
     * call with the same position, otherwise the RecyclerView and the list fall out of step.
     */
    public ChatMessageList inputPresenter;
    /**
     * Face pager adapter. Besides feeding the face panel, holders call its queryGif to resolve GIF
     * paths, and onAddClicked uses containsEmoji to recognise emoji text before the cursor.
     */
    public EmojiPagerAdapter faceAdapter;
    /**
     * Created in initView with the record view. onDestroy releases it and sets the field to null,
     * and the received voice holder checks for null before playing a downloaded file.
     */
    public VoiceRecordButton voiceRecordButton;
    /**
     * Horizontal ice-break adapter built by initSuggest, which loadIceFriends calls only when the
     * server returns a non-empty list.
     */
    public FriendIceAdapter suggestAdapter;
    /**
     * Set to true by the first incoming message with messageState 2, which alone gets
     * isNewMessage. Later messages of that state are appended without the flag, so at most one
     * such message per page life is flagged.
     */
    public boolean isRefreshing;
    /**
     * Single long-press popup shared by every holder. It is created lazily on the first long press
     * and then reused, each time pointed at the new message and adapter position.
     */
    public ChatMessagePopup photoPopup;
    /**
     * The card whose answer request is in flight. Click handlers store it, and the result
     * callbacks write its new receive state to the IM store and the list, redraw its row, then set
     * the field back to null.
     */
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    /**
     * Sends outgoing messages through onHistoryLoaded. Success comes back in showHistorySaved and
     * failure in showHistory, and both find the row again with equals.
     */
    public ChatHistoryContract.ChatHistoryCallback chatHistoryPresenter;
    // presenter
    public ChatPresenterContract.ChatPresenter chatPresenter;
    /**
     * Declared as GiftContract.GiftCallback but built as a FriendPresenter in initView. It sends
     * panel gifts and new-user gift claims, and loadFriendInfo uses it to prepare the gift panel
     * for the partner.
     */
    public GiftContract.GiftCallback giftPresenter;
    /**
     * Created in loadFriendInfo rather than in initView, so it stays null in the helper session;
     * reloadData checks for that.
     */
    public UserContract.UserCallback userPresenter;
    /**
     * Sends the answers of the relation invite card; the agree and refuse buttons pass the partner
     * user and the card's drawKey.
     */
    public ChatService chatService;
    public TaskRewardContract.TaskRewardPresenter taskRewardPresenter;
    public ToggleContract.Api togglePresenter;
    public boolean isFirstLoad = true;
    public boolean hasPendingInput = false;
    // 草稿缓存
    public String draftText = "";
    public static final int MAX_TEXT_LENGTH = 11;
    /**
     * Numeric partner id stored by setEnterData next to its text form targetUserId.
     */
    public int userId;
    /**
     * Called from accept for the toolbar back id and the ban page back id; when it is null, those
     * clicks do nothing.
     */
    public BackCallback backListener;
    /**
     * Built with the looper of the thread that constructs the fragment. refreshFriendDays removes
     * any queued message 0 and posts a new one a minute ahead, so at most one tick is waiting;
     * onDestroy removes message 0, which ends the loop.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message message) {
            // Any message, whatever its what value, refreshes the friend-days label, and that
            // refresh queues the next tick.
            RoomChatFragment.runRefreshFriendDays(RoomChatFragment.this);
        }
    };
    // true until the first page of history has been loaded
    public boolean autoScroll = true;
    /**
     * Room joined by the tv_in_room click with no password.
     */
    public int roomId;
    public Activity hostActivity;
    /**
     * Count stored by onUnreadCountChanged. A zero count hides the tip without overwriting the
     * stored value.
     */
    public int newMessageCount;
    /**
     * Gates two friend-integral steps: the onGiftCountChanged request in refreshFriendView and the
     * increment by one in showHistorySaved.
     */
    public boolean hasPendingFriendAction;
    /**
     * True for the helper conversation with target id -8, which hides the input bar and never runs
     * loadFriendInfo.
     */
    public boolean isHelperSession;
    /**
     * Set whenever this page adds, changes or fails a row. onDestroy posts ChatHistoryChangedEvent
     * only when it is true.
     */
    public boolean hasNewMessage;
    /**
     * ApplyFriendPresenter. The stranger notice link in MessageHolder sends friend applications
     * with the typed remark through it.
     */
    public GiftPanelContract.ApplyPresenter contractPresenter;
    /**
     * Read in onSuccess after the first page: when true, the conversation's unread state is
     * cleared even while stealthy visit messages are allowed.
     */
    public boolean hasMore;
    public static final String TAG = "RoomChatFragment";
    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    /**
     * Request code the album picker would use; accept starts the picker with the literal 101 and
     * onActivityResult checks the same literal.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * Passed to ViewFlashActivity by the received flash photo card. A result with this code
     * redraws that row and may append a flash notice.
     */
    public static final int REQUEST_PICK_VIDEO = 102;
    public static final int MAX_CACHE_COUNT = 50;
    public static final int MSG_REFRESH = 11111;

    /**
     * Shows the partner's current-room card. Room id 0 hides it, and a room in state 1 hides it
     * while the account setting is not enabled. Otherwise the card is styled, filled on its first
     * pre-draw, and wired to join the room.
     */
    private void showRoomCard(CurrentRoomInfo roomInfo) {
        if (roomInfo.roomId == 0){
            binding.flJoinRoom.setVisibility(View.GONE);
            return;
        }
        if (roomInfo.roomState == 1 && !AccountManager.getInstance().getSetting().isEnabled()){
            binding.flJoinRoom.setVisibility(View.GONE);
            return;
        }
        binding.flJoinRoom.setVisibility(View.VISIBLE);
        ShapeBuilder.newBuilder().setSolidColor(R.color.c_0e0e0e).setStroke(1f, R.color.c_80ffffff).setCornerRadius(8f).build(binding.flJoinRoom);
        // The listener removes itself first, so the animation and labels are set only once per
        // showRoomCard call. Returning false cancels the current frame, and the next frame draws
        // with the new label and lock icon.
        binding.flJoinRoom.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.flJoinRoom.getViewTreeObserver().removeOnPreDrawListener(this);
                binding.flJoinRoom.getHeight();

                PagUtils.loadAssetPag(binding.ivUpMic, "cp/pag_microphone.pag");
                PagUtils.setRepeatCount(binding.ivUpMic, -1);

                if (roomInfo.upMicro){
                    binding.tvUpmic.setText(R.string.text_chat_on_the_mic);
                }else {
                    binding.tvUpmic.setText(R.string.text_watch_under_the_wheat);
                }
                // Only a room in state 1 turns the lock icon on.
                if (roomInfo.roomState == 1){
                    binding.ivLock.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        ViewClicks.clicks(binding.flJoinRoom, new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Joins directly when the user is already in this same room or the room is not in
                // state 1; otherwise a password dialog comes first. Both paths need the partner's
                // nickname, and without it a tap does nothing.
                if ((UserSession.getInstance().getRoomInfo() != null && roomInfo.roomId == UserSession.getInstance().getRoomInfo().getRoomId()) || roomInfo.roomState != 1) {
                    if (getFriendInfo(RoomChatFragment.this).getUser() != null && getFriendInfo(RoomChatFragment.this).getUser().getNickName() != null) {
                        String nickName = getFriendInfo(RoomChatFragment.this).getUser().getNickName();
                        RouteHelper.joinRoomWithJson(getHostContext(RoomChatFragment.this), roomInfo.roomId, 0, "", 1, nickName);
                        // After the jump the host, when it implements RoomPanelListener, is told
                        // to close this panel.
                        onRoomJoined(RoomChatFragment.this);
                    }
                } else {
                    // A locked room asks for its password first
                    new InputDialog(getHostContext(RoomChatFragment.this)).setListener(new InputDialog.InputConfirmListener() {
                        @Override
                        public void onConfirm(String password) {
                            if (getFriendInfo(RoomChatFragment.this).getUser() != null && getFriendInfo(RoomChatFragment.this).getUser().getNickName() != null) {
                                String nickName = getFriendInfo(RoomChatFragment.this).getUser().getNickName();
                                // The password is passed exactly as typed, so an empty
                                // confirmation is sent as an empty password.
                                RouteHelper.joinRoomWithJson(getHostContext(RoomChatFragment.this), roomInfo.roomId, 0, password, 1, nickName);
                                onRoomJoined(RoomChatFragment.this);
                            }
                        }
                    }).setMessageRes(R.string.text_confirm).show();
                }
            }
        });
    }

    /**
     * Opens the face panel. The face icon is selected before the keyboard is hidden, so
     * onKeyboardHidden sees the selection and keeps the panel visible once the keyboard is gone.
     */
    private void showFaceTab() {
        binding.ivOpenFace.setSelected(true);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.VISIBLE);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
        // Posted scroll, so it runs after the panel change has gone through layout.
        scrollToBottom();
        KeyboardUtils.hideKeyboard(binding.etInputContent);
    }

    public static MessageAdapter getChatAdapter(RoomChatFragment fragment) {
        return fragment.chatAdapter;
    }

    /** After a jump into the partner's room the host closes this chat panel. */
    public static void onRoomJoined(RoomChatFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // Hosts that do not implement RoomPanelListener get no call, and the panel stays open.
        if (activity instanceof RoomPanelListener) {
            ((RoomPanelListener) activity).onRoomJoined();
        }
    }

    /** Stores a local system notice in the conversation and shows it at the end of the list. */
    private void appendSystemMessage(String text) {
        appendLocalMessage(CustomChatHistoryBean.createSystemMessage(text), Message.SentStatus.SENT);
    }

    /** Like appendSystemMessage, but the notice is stored with FAILED status. */
    private void appendFailedSystemMessage(String text) {
        appendLocalMessage(CustomChatHistoryBean.createSystemMessage(text), Message.SentStatus.FAILED);
    }

    /** Stores the friend-relation notice for the given result code. */
    private void appendFriendMessage(int code) {
        appendLocalMessage(CustomChatHistoryBean.createSystemFriendMessage(code), Message.SentStatus.SENT);
    }

    /**
     * Shared by the three system notice helpers. The bean is written to the IM store for
     * targetUserId with the given sent status and no callback, then appended to the list and shown
     * as the last row.
     */
    private void appendLocalMessage(CustomChatHistoryBean bean, Message.SentStatus status) {
        RongCloudManager.getInstance().insertMessage(targetUserId, status, bean.toSystemMessage(), null);
        inputPresenter.appendMessage(bean);
        // getItemCount already includes the appended bean, so count minus one is its position:
        // with 12 rows before the append, the new row is at 12.
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        // Only the scroll needs the binding; the list and the adapter are updated even when the
        // view is already gone.
        if (binding != null) {
            binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Collapses both panels and clears both icons while leaving the keyboard as it is; the text
     * input stays visible.
     */
    private void hideFaceTab() {
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.GONE);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
    }

    /** Opens the recent-photos panel in place of the face panel, with the newest photos loaded. */
    private void showPhotoPanel() {
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(true);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.GONE);
        binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
        // Reloading on every open prunes entries whose files were deleted since the panel was last
        // shown.
        refreshRecentPhotos();
        scrollToBottom();
        KeyboardUtils.hideKeyboard(binding.etInputContent);
    }

    public static TaskRewardContract.TaskRewardPresenter getTaskRewardPresenter(RoomChatFragment fragment) {
        return fragment.taskRewardPresenter;
    }

    /**
     * Runs after each successful send and gift. While the partner is in the local block list, each
     * such success appends one more failed notice.
     */
    private void checkBlacklist() {
        if (BlackListManager3.getInstance().isBlocked(SafeTypeParser.INSTANCE.toInt(targetUserId))) {
            appendFailedSystemMessage(GuiHelper.getAppString(R.string.other_already_add_black_by_me));
        }
    }

    public static IntroInputDialog getIntroInputDialog(RoomChatFragment fragment) {
        return fragment.introInputDialog;
    }

    private void openFeedback() {
        FeedbackOpener.INSTANCE.openFeedback();
    }

    public static RelationCardUsePresenter getRelationCardUsePresenter(RoomChatFragment fragment) {
        return fragment.relationCardUsePresenter;
    }

    public static FriendIceAdapter getSuggestAdapter(RoomChatFragment fragment) {
        return fragment.suggestAdapter;
    }

    /**
     * Resolves friendInfo and starts the first loads. giftPresenter is used here, so initView has
     * to create it first; userPresenter is created here, right before its first use.
     */
    private void loadFriendInfo() {
        // Without a target there is nothing to load: a data error toast is shown and a
        // ChatActivity host is finished.
        if (TextUtils.isEmpty(targetUserId)){
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            closeHostPage();
            return;
        }
        FriendManager mgr = FriendManager.getInstance();
        SafeTypeParser parser = SafeTypeParser.INSTANCE;
        // Friends come from the FriendManager2 cache, which may return null. Strangers get a fresh
        // bean whose user is read from the local database and may also be null.
        if (mgr.isFriend(parser.toInt(targetUserId))) {
            isFriend = true;
            friendInfo = FriendManager2.getInstance().getFriend(parser.toInt(targetUserId));
        } else {
            isFriend = false;
            friendInfo = new FriendInfoBean();
            friendInfo.setUserId(parser.toInt(targetUserId));
            UserInfo userInfo = DbUtils.findUserById(parser.toInt(targetUserId));
            friendInfo.setUser(userInfo);
        }
        // This guard matters because refreshFriendView closes the page when the user is missing. A
        // stranger with no local record therefore stays open here and is drawn later by
        // showUserDetail.
        if (friendInfo != null && friendInfo.getUser() != null) {
            refreshFriendView();
        }
        userPresenter = new UserDetailPresenter(this);
        // Asks the user presenter about targetUserId; reloadData repeats this same call after a
        // follow change.
        userPresenter.onNicknameChanged(targetUserId);
        // First history page: offset 0 and FIRST_PAGE_SIZE messages, delivered to onSuccess, which
        // also runs the first-load scroll, read and refuse steps.
        RongCloudManager.getInstance().getHistoryMessages(targetUserId, 0, FIRST_PAGE_SIZE, this);
        giftPresenter.onGiftPanelShown(targetUserId);
        giftPresenter.onGiftListLoaded(targetUserId);
    }

    public static ChatMessagePopup getPhotoPopup(RoomChatFragment fragment) {
        return fragment.photoPopup;
    }

    public static FriendInfoBean getFriendInfo(RoomChatFragment fragment) {
        return fragment.friendInfo;
    }

    public static VoiceRecordButton getVoiceRecordButton(RoomChatFragment fragment) {
        return fragment.voiceRecordButton;
    }

    // Type 11 goods are checked against the special contract, all other types against the regular one
    private void checkContractBeforeUse(GoodsItemBean goods) {
        UserRelationManager mgr = UserRelationManager.getInstance();
        SafeTypeParser parser = SafeTypeParser.INSTANCE;
        UserContractInfoBean contract = mgr.getContractByUser(parser.toInt(targetUserId));
        UserContractInfoBean specialContract = UserRelationManager.getInstance().getSpecialContract(parser.toInt(targetUserId));
        // Worked cases: regular contract of type 3 and no special one, goods type 3, sent; goods
        // type 5, dialog for the regular contract; goods type 11, sent. With both contracts
        // present and goods type 11 matching neither, the dialog shows the special contract.
        int type = ContractGoodsManager.getInstance().getContractTypeByGoodsId(goods.getSendGoodsId());

        // No relation of either kind means nothing can conflict, so the goods are used at once.
        if (contract == null && specialContract == null){
            useGoodsItem(goods);
        }else if (specialContract == null){
            if (type == 11){
                useGoodsItem(goods);
            }else if (contract.getContractType() == type){
                useGoodsItem(goods);
            }else {
                showContractDialog(goods, contract, type);
            }
        }else if(contract == null){
            if (type != 11){
                useGoodsItem(goods);
            }else if (specialContract.getContractType() == type){
                useGoodsItem(goods);
            }else {
                showContractDialog(goods, specialContract, type);
            }
        }else if (contract.getContractType() != type && specialContract.getContractType() != type){
            if (type == 11){
                showContractDialog(goods, specialContract, type);
            }else {
                showContractDialog(goods, contract, type);
            }
        }else {
            useGoodsItem(goods);
        }
    }

    /** Sends relation goods to the chat partner; the reply arrives in showGoodsNum. */
    private void useGoodsItem(GoodsItemBean goods) {
        // The loading dialog stays up until a result callback, such as showGoodsNum or
        // showExchangeError, dismisses it.
        LoadingDialog.get(getSafeContext()).show();
        relationCardUsePresenter.reportExchange(targetUserId, goods.getSendGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
    }

    /** The partner holds another relation: the goods are sent only after the dialog confirms. */
    private void showContractDialog(GoodsItemBean goods, UserContractInfoBean contract, int type) {
        contractRelationDialog = new ContractRelationDialog(getSafeContext());
        contractRelationDialog.show();
        contractRelationDialog.bindContract(contract, type);
        // The listener sends the goods and dismisses the dialog through the field, which was set
        // before show.
        contractRelationDialog.setUseListener(new ContractRelationDialog.UseListener() {
            @Override
            public void onUse() {
                useGoodsItem(goods);
                contractRelationDialog.dismiss();
            }
        });
    }

    public static ContractRelationDialog getContractRelationDialog(RoomChatFragment fragment) {
        return fragment.contractRelationDialog;
    }

    public static ChatPresenterContract.ChatPresenter getChatPresenter(RoomChatFragment fragment) {
        return fragment.chatPresenter;
    }

    /**
     * Returns early when the row is already hidden, so the FriendManager2 entry for this partner
     * is dropped only while the row is actually shown.
     */
    private void hideIceFriends() {
        if (binding.tvGifListClose.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.tvGifListClose.setVisibility(View.GONE);
        binding.recyclerViewGifList.setVisibility(View.GONE);
        // loadIceFriends shows the row only for ids found in FriendManager2.gifShowIds.
        FriendManager2.getInstance().removeNewFriendGif(SafeTypeParser.INSTANCE.toInt(targetUserId));
    }

    public static ToggleContract.Api getTogglePresenter(RoomChatFragment fragment) {
        return fragment.togglePresenter;
    }

    public static EmojiPagerAdapter getFaceAdapter(RoomChatFragment fragment) {
        return fragment.faceAdapter;
    }

    private void initChatList() {
        layoutManager = new LinearLayoutManager(getSafeContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        chatAdapter = new MessageAdapter();
        binding.recyclerView.setAdapter(chatAdapter);
        // When the refresh layout's bottom edge moves up, for example because the keyboard or a
        // panel opens, the list jumps to its last row.
        binding.refreshLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            scrollOnLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
        // Pull-to-refresh is off. The load-more gesture is what pages in older history through
        // loadHistory.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadHistory(refreshLayout));
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On lift or cancel, any open panel and the keyboard are closed. Returning false
                // leaves the event to the RecyclerView, so scrolling and item clicks still work.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                    binding.ivOpenFace.setSelected(false);
                    binding.flChatFace.setVisibility(View.GONE);
                    binding.ivMenuAlbum.setSelected(false);
                    binding.flHistoricalPhotos.setVisibility(View.GONE);
                    KeyboardUtils.hideKeyboard(binding.etInputContent);
                }
                return false;
            }
        });
    }

    public static List getIceFriends(RoomChatFragment fragment) {
        return fragment.iceFriends;
    }

    public static ChatMessageList getChatMessageList(RoomChatFragment fragment) {
        return fragment.inputPresenter;
    }

    private void initFacePanel() {
        // Face groups configured for type 1; each becomes a tab after the two fixed tabs.
        List<FacetemBean> faceConfigs = FaceManager.getInstance().getFaces(1);

        faceAdapter = new EmojiPagerAdapter(faceConfigs, getSafeContext(), this, new GifPanelView.GifPanelCallback() {
            @Override
            public void onEmojiSelected(GifPanelContract.GifPanelPresenter presenter, EmojInfo emojInfo) {
                // Picking an emoji sends it at once as gif type 2 and deselects the face icon,
                // while the panel itself stays open.
                binding.ivOpenFace.setSelected(false);
                sendGifFromPanel(RoomChatFragment.this, String.valueOf(emojInfo.getEmojId()), 2, emojInfo.getVipLock());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, int offset) {
            }
        });
        binding.llChatFace.faceViewPager.setAdapter(faceAdapter);
        binding.llChatFace.tabLayoutFace.setupWithViewPager(binding.llChatFace.faceViewPager);
        // A limit of 100 keeps every face page alive once created, so switching tabs does not
        // rebuild them.
        binding.llChatFace.faceViewPager.setOffscreenPageLimit(100);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.dp2pxSystem(32.0F), ScreenUtils.dp2pxSystem(32.0F));

        ImageView faceSelIconView = new ImageView(getSafeContext());
        faceSelIconView.setLayoutParams(layoutParams);
        faceSelIconView.setImageResource(R.mipmap.ic_chat_face_select);

        ImageView faceGifIconView = new ImageView(getSafeContext());
        faceGifIconView.setLayoutParams(layoutParams);
        faceGifIconView.setImageResource(R.mipmap.ic_chat_face_gif);

        TabLayout tabLayout = binding.llChatFace.tabLayoutFace;
        // Tabs 0 and 1 are the fixed emoji and GIF tabs, and config i goes on tab i + 2. The
        // adapter is therefore expected to expose two fixed pages followed by one page per config.
        tabLayout.getTabAt(0).setCustomView(faceSelIconView);
        binding.llChatFace.tabLayoutFace.getTabAt(1).setCustomView(faceGifIconView);

        if (faceConfigs != null) {
            for (int i = 0; i < faceConfigs.size(); i++) {
                ImageView imageView = new ImageView(getSafeContext());
                imageView.setLayoutParams(layoutParams);
                // Each group tab loads its icon URL, with the GIF tab icon as placeholder.
                ImageUtil.loadWithRadius(imageView, UrlManager.getImageUrl(faceConfigs.get(i).getIcon()), R.mipmap.ic_chat_face_gif);
                binding.llChatFace.tabLayoutFace.getTabAt(i + 2).setCustomView(imageView);
            }
        }
    }

    public static RecentPhotosAdapter getRecentPhotosAdapter(RoomChatFragment fragment) {
        return fragment.recentPhotosAdapter;
    }

    /**
     * Shows the ice-break row only for partners listed in FriendManager2.gifShowIds and only when
     * the server returns items. The row is hidden first, so failures and empty lists leave it
     * hidden.
     */
    private void loadIceFriends() {
        binding.tvGifListClose.setVisibility(View.GONE);
        binding.recyclerViewGifList.setVisibility(View.GONE);
        if (TextUtils.isEmpty(targetUserId)) return;
        if (FriendManager2.getInstance().gifShowIds.contains(SafeTypeParser.INSTANCE.toInt(targetUserId))) {
            ResourceDownloadManager.getInstance().loadFriendIces(new ApiObserver<List<FriendIceItemBean>>() {
                // Failures are ignored; the row simply stays hidden.
                @Override
                public void onFailure(ApiException e) {

                }

                @Override
                public void onSuccess(List<FriendIceItemBean> list) {
                    // The list is stored before initSuggest, which reads iceFriends while building
                    // the adapter.
                    setIceFriends(RoomChatFragment.this, list);
                    if (getIceFriends(RoomChatFragment.this) != null && getIceFriends(RoomChatFragment.this).size() != 0) {
                        binding.recyclerViewGifList.setLayoutManager(new LinearLayoutManager(getHostContext(RoomChatFragment.this), RecyclerView.HORIZONTAL, false));
                        initSuggest();
                        binding.recyclerViewGifList.setAdapter(getSuggestAdapter(RoomChatFragment.this));
                        ViewClicks.clicks(binding.tvGifListClose, RoomChatFragment.this);
                        binding.tvGifListClose.setVisibility(View.VISIBLE);
                        binding.recyclerViewGifList.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public static RecentPhotoPopup getRecentPhotoPopup(RoomChatFragment fragment) {
        return fragment.recentPhotoPopup;
    }

    /**
     * Routes gift panel actions. Sends are split by sendToAll, existWeek and goods type, and
     * useGoods goes through the contract check before anything is sent.
     */
    private void initGiftPanel() {
        binding.giftPanel.setGiftPanelCallback(new GiftPanelView.GiftSendCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean gift, int count, boolean sendToAll, boolean existWeek, int expireTime, int mdfTime, UserInfo userInfo) {
                // sendToAll with existWeek goes to the combo call with mode 2. Goods type 112, in
                // either branch, goes to sendGiftFromPanel, which checks the partner's contract
                // and sends a count of 1. Other sendToAll gifts use onGiftSent with the panel
                // count, and everything else uses the combo call with mode 1.
                if (sendToAll) {
                    if (existWeek) {
                        getGiftPresenter(RoomChatFragment.this).onGiftSentWithCombo(getTargetUserId(RoomChatFragment.this), gift, count, mdfTime, 2, expireTime, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    } else if (gift.getGoodsType() == 112) {
                        sendGiftFromPanel(RoomChatFragment.this, getTargetUserId(RoomChatFragment.this), gift, true, expireTime, mdfTime);
                    } else {
                        getGiftPresenter(RoomChatFragment.this).onGiftSent(getTargetUserId(RoomChatFragment.this), gift, count, mdfTime, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    }
                } else if (gift.getGoodsType() == 112) {
                    sendGiftFromPanel(RoomChatFragment.this, getTargetUserId(RoomChatFragment.this), gift, false, expireTime, mdfTime);
                } else {
                    getGiftPresenter(RoomChatFragment.this).onGiftSentWithCombo(getTargetUserId(RoomChatFragment.this), gift, count, mdfTime, 1, expireTime, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                }
            }

            @Override
            public void useGoods(BaseGiftPanelBean gift) {
                // Goods without goods info cannot be matched against a contract, so only the data
                // error toast is shown.
                if (gift != null && gift.getGoodsInfo() != null) {
                    checkContractBeforeUse(gift.getGoodsInfo());
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.data_error));
                }
            }
        });
        // Draws the panel's user and balance header once the callback is set;
        // showGiftPanelWithCount calls it again after a balance change.
        binding.giftPanel.refreshUserName();
    }

    public static GiftContract.GiftCallback getGiftPresenter(RoomChatFragment fragment) {
        return fragment.giftPresenter;
    }

    private void initSuggest() {
        // Picking an ice-break item hides the row and sends the item id as gif type 4, with no VIP
        // lock.
        suggestAdapter = new FriendIceAdapter(new FriendIceAdapter.FriendIceListener() {
            @Override
            public void onPicClicked(String id) {
                hideIceFriends();
                sendGifFromPanel(RoomChatFragment.this, id, 4, 0);
            }
        }, iceFriends);
    }

    public static ChatService getChatService(RoomChatFragment fragment) {
        return fragment.chatService;
    }

    private void initInputListeners() {
        // Here the send button follows the text alone. updateSendButton, used by the photo panel,
        // also counts selected photos.
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.tvSendMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSendMessage.setVisibility(View.GONE);
                }
            }
        });
        binding.etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send action or an Enter key event; any other action is left to
                // the system by returning false.
                if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // Empty input is consumed without sending, and sendTextMessage itself drops
                // whitespace-only text.
                if (binding.etInputContent.getText().length() > 0) {
                    String text = binding.etInputContent.getText().toString();
                    sendTextFromPanel(RoomChatFragment.this, text);
                }
                return true;
            }
        });
        // Restores the saved draft asynchronously. draftText is set before the text, so onDestroy
        // sees an unchanged draft and does not save it again.
        RongCloudManager.getInstance().getTextMessageDraft(targetUserId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String value) {
                // The binding may be gone when the callback arrives, and an empty draft leaves the
                // input untouched.
                if (binding.etInputContent != null && !TextUtils.isEmpty(value)) {
                    setPendingText(RoomChatFragment.this, value);
                    binding.etInputContent.setText(value);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {

            }
        });
    }

    public static ChatHistoryContract.ChatHistoryCallback getChatHistoryPresenter(RoomChatFragment fragment) {
        return fragment.chatHistoryPresenter;
    }

    private void initRecentPhotos() {
        // Builds the horizontal recent-photo strip and wires its actions: a tap opens a pin, unpin
        // and delete popup, a selection toggle updates the send button, and the add entry opens
        // the album panel.
        recentPhotosAdapter = new RecentPhotosAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getSafeContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.historicalPhotosBinding.rvRecentPhotos.setLayoutManager(layoutManager);
        binding.historicalPhotosBinding.rvRecentPhotos.setAdapter(recentPhotosAdapter);
        refreshRecentPhotos();
        recentPhotosAdapter.setListener(new RecentPhotosAdapter.PhotoActionListener() {
            @Override
            public void onPhotoClicked(int position, RecentSendPhotosBean item, View v) {
                // A new popup is created and stored for every tap, replacing the previous one.
                setRecentPhotoPopup(RoomChatFragment.this, new RecentPhotoPopup(getHostContext(RoomChatFragment.this)));
                getRecentPhotoPopup(RoomChatFragment.this).show(item, position);
                getRecentPhotoPopup(RoomChatFragment.this).showAbove(v.findViewById(R.id.iv_photo));
                getRecentPhotoPopup(RoomChatFragment.this).setListener(new RecentPhotoPopup.MessageActionListener() {
                    @Override
                    public void onPin(RecentSendPhotosBean msg, int order) {
                        // Pinning stamps the current time and sets isTop; unpinning below only
                        // clears isTop and keeps the old time.
                        msg.setTime(System.currentTimeMillis());
                        msg.setIsTop(true);
                        DbUtils.saveRecentSendPhoto(msg);
                        refreshRecentPhotos();
                    }

                    @Override
                    public void onUnpin(RecentSendPhotosBean msg, int order) {
                        msg.setIsTop(false);
                        DbUtils.saveRecentSendPhoto(msg);
                        refreshRecentPhotos();
                    }

                    @Override
                    public void onDelete(RecentSendPhotosBean msg, int order) {
                        // Deletion goes through handlePhotoAction, which removes the database row
                        // and the selection entry, then reloads the strip.
                        handlePhotoAction(RoomChatFragment.this, msg, order, false);
                    }
                });
            }

            @Override
            public void onPhotoSelectToggled(int position, RecentSendPhotosBean item) {
                runUpdateSendButton(RoomChatFragment.this);
            }

            @Override
            public void onAddPhotoClicked() {
                // With a null photo, handlePhotoAction opens the photo panel; the index and
                // original flag are not used on that path.
                handlePhotoAction(RoomChatFragment.this, null, -1, PhotoSelectHelper.isOriginalSelected());
            }
        });
    }

    public static String getTargetUserId(RoomChatFragment roomChatFragment) {
        return roomChatFragment.targetUserId;
    }

    private void showRemarkName() {
        // With a remark the title shows it centred and the subtitle is hidden. Without one the
        // subtitle is shown and the title becomes a link to the partner's profile.
        if (friendInfo != null && !TextUtils.isEmpty(friendInfo.getRemarks())) {
            binding.llSubTitle.setVisibility(View.GONE);
            binding.toolBarTitle.setText(friendInfo.getRemarks());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.toolBarTitle.setLayoutParams(layoutParams);
        } else {
            // accept handles the toolBarTitle id by opening the profile page.
            ViewClicks.clicks(binding.toolBarTitle, this);
            binding.llSubTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the friend application dialog in introInputDialog; getVoiceController and
     * getIntroInputDialog read the same field.
     */
    public static void setLoadingDialog(RoomChatFragment roomChatFragment, IntroInputDialog iCallbackListener) {
        roomChatFragment.introInputDialog = iCallbackListener;
    }

    /**
     * Example: the keyboard opens and the bottom moves from 1800 to 1100, so the list scrolls to
     * its last row. Growing or unchanged bounds do nothing.
     */
    private void scrollOnLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom < oldBottom) {
            binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Writes photoPopup, the same field that setMessagePopup and getMessagePopup use.
     */
    public static void setChatPanel(RoomChatFragment roomChatFragment, ChatMessagePopup chatInputHelper) {
        roomChatFragment.photoPopup = chatInputHelper;
    }

    public interface BackCallback {
        void onComplete();
    }

    /**
     * Older page: the offset is the IM id of the top row at index 0, or 0 when the list is empty,
     * and 50 messages are requested. With a top row of id 345 the call passes 345, and onSuccess
     * adds the page at the top.
     */
    private void loadHistory(RefreshLayout refreshLayout) {
        int rcOffset = inputPresenter.getMessages().size() > 0 ? inputPresenter.getMessages().get(0).rongCloudMessageId : 0;
        RongCloudManager.getInstance().getHistoryMessages(targetUserId, rcOffset, 50, this);
    }

    public static void setPendingMessage(RoomChatFragment roomChatFragment, CustomChatHistoryBean customChatHistoryBean) {
        roomChatFragment.pendingMessage = customChatHistoryBean;
    }

    private void placeholderHook() {
    }

    /**
     * Arguments stay empty. The partner is set afterwards through setEnterData, which has to
     * happen before initView reads targetUserId.
     */
    public static RoomChatFragment newInstance() {
        Bundle args = new Bundle();
        RoomChatFragment fragment = new RoomChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Generic presenter error: only the throwable's message is shown as a toast.
     */
    @Override
    public void onError(Throwable throwable) {
        Toaster.show(throwable.getMessage());
    }

    public final void scrollToBottom() {
        // Posted so the scroll runs after pending adapter changes have gone through layout; an
        // empty or missing adapter is skipped.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() > 0) {
                    binding.recyclerView.scrollToPosition(binding.recyclerView.getAdapter().getItemCount() - 1);
                }
            }
        });
    }

    /**
     * Stores the flash row position in unreadCount, which request 102 later redraws.
     */
    public static void setPageIndex(RoomChatFragment roomChatFragment, int i) {
        roomChatFragment.unreadCount = i;
    }

    /**
     * Raw-typed counterpart of setIceFriends; both write iceFriends.
     */
    public static void setFriendIceItems(RoomChatFragment roomChatFragment, List list) {
        roomChatFragment.iceFriends = list;
    }

    private void refreshRecentPhotos() {
        // Reads every recent photo from the database, drops entries whose file no longer exists
        // from both the database and the list, switches the empty state, and hands the list to the
        // adapter.
        List<RecentSendPhotosBean> array = DbUtils.findAllRecentSendPhotos();
        //判断图片是否本地已经被删除
        for (int i = 0; i < array.size(); i++) {
            if (!BitmapSaver.exists(array.get(i).getPath())) {
                DbUtils.deleteRecentSendPhotoByPath(array.get(i).getPath());
                array.remove(i);
                // Stepping back keeps the index on the element that moved into the removed slot.
                // Example: [a, b, c] with b missing; b is removed at 1, i goes back to 0, the loop
                // moves to 1 and checks c.
                i--;
            }
        }
        if (array.size() == 0) {
            binding.historicalPhotosBinding.rvRecentPhotos.setVisibility(View.GONE);
            binding.historicalPhotosBinding.ivEmpty.setVisibility(View.VISIBLE);
            binding.historicalPhotosBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.historicalPhotosBinding.rvRecentPhotos.setVisibility(View.VISIBLE);
            binding.historicalPhotosBinding.ivEmpty.setVisibility(View.GONE);
            binding.historicalPhotosBinding.tvEmpty.setVisibility(View.GONE);
        }

        // The send button is refreshed from the current selection before the adapter receives the
        // list.
        updateSendButton();
        recentPhotosAdapter.setPhotos(array);
    }

    public static void setPhotoPanel(RoomChatFragment roomChatFragment, RecentPhotoPopup recentPhotoPopup) {
        roomChatFragment.recentPhotoPopup = recentPhotoPopup;
    }

    /**
     * Only while stealthy visit messages are allowed: a read receipt stamped ten seconds after now
     * is sent and the unread state cleared. onSuccess and the incoming-message handler send
     * receipts under the opposite condition.
     */
    private void refreshIfEnabled() {
        if (UserSession.getInstance().canSendStealthyVisitMessage()) {
            RongCloudManager.getInstance().sendReadReceipt(targetUserId, System.currentTimeMillis() + 10000L);
            checkUnreadMessages();
        }
    }

    /**
     * Entry point for holders: the received safe tip and the safe tip list call it to render a
     * report line for a message.
     */
    public static void applyCustomHistory(RoomChatFragment roomChatFragment, TextView textView, CustomChatHistoryBean customChatHistoryBean, String text) {
        roomChatFragment.setReportStatus(textView, customChatHistoryBean, text);
    }

    /** Shows the report link under a message; a message already reported (333) shows the reported text. */
    public final void setReportStatus(TextView view, CustomChatHistoryBean bean, String text) {
        if (bean.receiveState == 333) {
            setReportedTextFromPanel(this, text, view);
            return;
        }
        // The link covers the last two characters of the formatted text. Example: a 12-character
        // result gives characters 10 and 11 the colour and underline, so the format string has to
        // end with the two-character link text.
        String content = String.format(GuiHelper.getAppString(R.string.text_report_1), text);
        SpannableString span = new SpannableString(content);
        // The last two characters form the clickable report link.
        span.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_e92577)), content.length() - 2, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        span.setSpan(new android.text.style.UnderlineSpan(), content.length() - 2, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(span);
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        ViewClicks.clicks(view, new ReportClickListener(this, bean, text, view));
    }

    /**
     * Reported form: the already-reported format with the same text, shown but disabled.
     */
    public static void setReportedTextFromPanel(RoomChatFragment fragment, String text, TextView view) {
        view.setText(String.format(GuiHelper.getAppString(R.string.already_report), text));
        view.setVisibility(View.VISIBLE);
        view.setEnabled(false);
    }

    /**
     * Holder-side access to getSafeContext, which may finish the host and return null when no
     * context is left.
     */
    public static Context getHostContext(RoomChatFragment roomChatFragment) {
        return roomChatFragment.getSafeContext();
    }

    /**
     * Keeps at most eight recent photos. A known path only gets a new time. A new path is inserted
     * while there are fewer than eight; otherwise it overwrites the last entry of the list, and
     * only if at least one entry is unpinned. Example: eight entries, all pinned, so the new photo
     * is not recorded.
     */
    private void recordRecentPhoto(String path) {
        //收录路径
        //判断是否有这张图片的路径
        List<RecentSendPhotosBean> list = DbUtils.findAllRecentSendPhotos();
        boolean isHave = false;
        boolean isFullTop = true;
        for (RecentSendPhotosBean recentSendPhotosBean : list) {
            if (recentSendPhotosBean.getPath().equals(path)) {
                recentSendPhotosBean.setTime(System.currentTimeMillis());
                DbUtils.saveRecentSendPhoto(recentSendPhotosBean);
                isHave = true;
            }
            // One unpinned entry is enough to allow replacing the last entry.
            if (!recentSendPhotosBean.getIsTop()) {
                isFullTop = false;
            }
        }
        if (!isHave) {
            //如果没有
            if (list.size() < 8) {
                //如果历史照片没有达到8张 直接创建添加
                long time = System.currentTimeMillis();
                RecentSendPhotosBean recentSendPhotosBean = new RecentSendPhotosBean();
                recentSendPhotosBean.setTime(time);
                recentSendPhotosBean.setIsTop(false);
                recentSendPhotosBean.setPath(path);
                DbUtils.insertRecentSendPhoto(recentSendPhotosBean);
            } else if (!isFullTop) {
                //不是全置顶的时候才能更换
                //替换最后一张
                long time = System.currentTimeMillis();
                // The last entry is overwritten in place, and its pin flag stays as it was.
                RecentSendPhotosBean recentSendPhotosBean = list.get(list.size() - 1);
                recentSendPhotosBean.setTime(time);
                recentSendPhotosBean.setPath(path);
                DbUtils.saveRecentSendPhoto(recentSendPhotosBean);
            }
         }
        refreshRecentPhotos();
    }

    @Override
    public void showRoomInfo(CurrentRoomInfo currentRoomInfo) {
        // Room info from the presenter goes straight to showRoomCard.
        showRoomCard(currentRoomInfo);
    }

    /**
     * Camera result from the launcher started by the camera menu. The flash flag comes from the
     * PHOTO_FLASH_SWITCH_STATUS preference; the path is recorded in the recent list before the
     * image is sent.
     */
    @Override
    public void onFileSaved(File file) {
        Logger.debug("file.getPath() ===相机", file.getPath());
        boolean isNeedShow = PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
        recordRecentPhoto(file.getPath());
        sendImageMessage(file.getPath(), isNeedShow);
    }

    /**
     * Marks the pending card with receive state 333 in the IM store and the list, redraws its row,
     * then sends the refuse text. The text is sent even when no card is pending.
     */
    @Override
    public void onUnblockSuccess(String authInfo) {
        LoadingDialog.get(getSafeContext()).dismiss();
        if (pendingMessage != null) {
            // 333: the friend request was refused
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            // The store update passes a null callback; the in-memory bean is updated at once so
            // the row redraws without waiting.
            RongCloudManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int index = inputPresenter.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(getString(R.string.refuse_add_depth_friend_desc));
        pendingMessage = null;
    }

    /**
     * Gift sent from the panel: the receipt and block checks run first, then the diamond balance
     * (type 1) or the backpack count (type 2) is updated, and the gift is appended as a sent row.
     */
    @Override
    public void showGiftPanelWithCount(BaseGiftPanelBean giftPanelBean, int giftCount, boolean isBalanceEnough, GoodsNumInfoBean goodsNumInfoBean, int packageType) {
        refreshIfEnabled();
        checkBlacklist();
        if (packageType == 1) {
            //代表余额
            BalanceManager.getInstance().setDiamondBalance(goodsNumInfoBean.getGoodsNum());
            binding.giftPanel.refreshUserName();
        } else if (packageType == 2) {
            BackpackManager.getInstance().updatePackageNum(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
            binding.giftPanel.refreshPackages();
        }
        // Uses the panel's goods price; showGiftPanel uses the package worth instead.
        appendSelfGiftMessage(giftPanelBean.getGoodsId(), giftPanelBean.getGoodsPrice(), giftCount, goodsNumInfoBean);
    }

    /**
     * Has to run before initView, since targetUserId drives the helper check, friend loading and
     * every IM call.
     */
    public void setEnterData(int userId) {
        this.userId = userId;
        this.targetUserId = String.valueOf(userId);
        Logger.info("RoomChatFragment", "setEnterData" + "  userId " + userId);
    }

    public void setBackListener(BackCallback callback) {
        backListener = callback;
    }

    public void setHostActivity(Activity activity) {
        hostActivity = activity;
    }

    @Override
    public void showRemoveGuardSuccess(int count) {}

    /**
     * Reads pendingMessage.contractType, so it relies on a pending card having been stored by the
     * action that led here.
     */
    @Override
    public void showContractCount(int count) {
        LoadingDialog.get(getSafeContext()).dismiss();
        RelationHelper.INSTANCE.showRelationError(count, pendingMessage.contractType);
        pendingMessage = null;
    }

    @Override
    public void showWaitProcess(List<ContractWaitProcessBean> list) {}

    /**
     * Casts to PackageInfoBean, so it fits only backpack items; their worth, not a price, feeds
     * the friend integral.
     */
    @Override
    public void showGiftPanel(BaseGiftPanelBean giftPanelBean, int giftCount, boolean isBalanceEnough, GoodsNumInfoBean goodsNumInfoBean) {
        refreshIfEnabled();
        checkBlacklist();
        BackpackManager.getInstance().updatePackageNum(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
        appendSelfGiftMessage(giftPanelBean.getGoodsId(), ((PackageInfoBean) giftPanelBean).getGoodsWorth(), giftCount,
                goodsNumInfoBean);
        binding.giftPanel.refreshPackages();
    }

    @Override
    public void showContractStatus(int status) {}

    @Override
    public void showGiftCount(int count) {
        binding.tvInRoom.setVisibility(View.GONE);
    }

    /**
     * Relation accept result: the pending card gets receive state 500, which the relation cards
     * render as already accepted.
     */
    @Override
    public void showUserInfo(UserInfo userInfo) {
        LoadingDialog.get(getSafeContext()).dismiss();
        if (pendingMessage != null) {
            // 500: the relation request was accepted
            Message.ReceivedStatus status = new Message.ReceivedStatus(500);
            RongCloudManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int index = inputPresenter.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
            }
        }
        pendingMessage = null;
        Toaster.show(GuiHelper.getAppString(R.string.text_make_a_relation_accept));
    }

    @Override
    public void showRejectResult(int resultCode) {}

    /**
     * Uses getContext, not getSafeContext, for the dialog; RelationHelper maps the exception and
     * code to a message.
     */
    @Override
    public void showExchangeError(ApiException e, int code) {
        LoadingDialog.get(getContext()).dismiss();
        RelationHelper.INSTANCE.handleRelationError(e, code);
    }

    /**
     * Goods use results: 60003 shows the package limit, 130028 the missing relation and 130039 the
     * already-used text. Contract type 35 picks the ring wording, any other type the keepsake
     * wording, and other codes get the generic request-failed toast.
     */
    @Override
    public void showRewardResult(int resultCode, int worth, int contractType) {
        LoadingDialog.get(getActivity()).dismiss();
        if (resultCode == 60003) {
            Toaster.show(GuiHelper.getAppString(R.string.text_package_limit));
        } else if (resultCode == 130028) {
            if (contractType == 35) {
                Toaster.show(GuiHelper.getAppString(R.string.text_not_yet_cp));
            } else {
                Toaster.show(GuiHelper.getAppString(R.string.text_unowned_relationship));
            }
        } else if (resultCode == 130039) {
            if (contractType == 35) {
                Toaster.show(String.format(GuiHelper.getAppString(R.string.text_have_used_this), GuiHelper.getAppString(R.string.text_ring)));
            } else {
                Toaster.show(String.format(GuiHelper.getAppString(R.string.text_have_used_this), GuiHelper.getAppString(R.string.text_keepsake)));
            }
        } else {
            GuiHelper.showRequestFailedToast(resultCode);
        }
    }

    /**
     * The pending card is cleared after the error toast, so the next answer starts from no pending
     * card.
     */
    @Override
    public void onUnblockError(int errorCode) {
        LoadingDialog.get(getSafeContext()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
        pendingMessage = null;
    }

    /**
     * Error 30020 gets the sensitive-information toast; every other code gets the room operation
     * error.
     */
    @Override
    public void showError(int errorCode) {
        LoadingDialog.get(getSafeContext()).dismiss();
        if (errorCode == 30020) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Application_information_contains_sensitive_information));
        } else {
            Toaster.show(R.string.text_room_op_error);
        }
    }

    /**
     * Deletes emoji as a unit: when the two characters before the cursor form an emoji known to
     * faceAdapter, both are removed. Example: text ab plus a two-character emoji, cursor at 4, so
     * 2..4 is checked and deleted. Plain characters and a cursor at 0 or 1 are left alone.
     */
    @Override
    public void onAddClicked() {
        int position = binding.etInputContent.getSelectionStart();
        if (position > 1) {
            StringBuilder stringBuilder = new StringBuilder(binding.etInputContent.getText().toString());
            String subString = stringBuilder.substring(position - 2, position);
            // remove a whole emoji (two chars) before the cursor
            if (faceAdapter.containsEmoji(subString)) {
                binding.etInputContent.getText().delete(position - 2, position);
            }
        }
    }

    /**
     * Application sent: the intro dialog is closed and the whole list rebound, so rows whose links
     * depend on friend or apply state, such as the stranger notice, are drawn again.
     */
    @Override
    public void showSuccess() {
        LoadingDialog.get(getSafeContext()).dismiss();
        if (introInputDialog != null) {
            introInputDialog.dismiss();
            introInputDialog = null;
        }
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * The keyboard takes the place of both panels, so they are hidden and their icons cleared;
     * onKeyboardHidden then leaves them hidden.
     */
    @Override
    public void onKeyboardShown(int height) {
        binding.ivOpenFace.setSelected(false);
        binding.flChatFace.setVisibility(View.GONE);
        binding.ivMenuAlbum.setSelected(false);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
        scrollToBottom();
    }

    /**
     * Stores the restored draft into draftText for the comparison in onDestroy.
     */
    public static void setPendingText(RoomChatFragment roomChatFragment, String text) {
        roomChatFragment.draftText = text;
    }

    /**
     * Click dispatcher for the views registered with ViewClicks; ids without a case are ignored.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.toolBarBack:
            case R.id.iv_ban_back: {
                // Back from the toolbar or the ban page only calls backListener; closing is left
                // to whoever set it.
                if (backListener != null) {
                    backListener.onComplete();
                }
                break;
            }
            case R.id.toolBarTitle: {
                // Parses the id with Integer.valueOf, which throws NumberFormatException for
                // non-numeric text.
                NewUserDetailActivity.startWithApplyType(getSafeContext(), Integer.valueOf(targetUserId), 0, 0);
                break;
            }
            case R.id.tv_in_room: {
                RouteHelper.joinRoom(getActivity(), roomId, 0, "");
                break;
            }
            case R.id.llAdvisory: {
                RouteHelper.openWebViewWithTitle(getSafeContext(), UrlManager.resolveUrlOrRelogin("information"), GuiHelper.getAppString(R.string.text_obtain_information));
                break;
            }
            case R.id.llCustomerService: {
                openFeedback();
                break;
            }
            case R.id.llAppeal: {
                AppealImageActivity.Companion.start(getSafeContext());
                break;
            }
            case R.id.tvPhotoAlbum:
            case R.id.ivPrompt: {
                // Storage permission depends on the SDK: READ_MEDIA_IMAGES on Android 13 and
                // later, write and read external storage before it.
                FragmentLauncher.Builder permissionBuilder = FragmentLauncher.Builder.newDefaultBuilder();
                if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                    permissionBuilder.setPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    permissionBuilder.setPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                FragmentLauncher launcher = permissionBuilder.build();
                launcher.launchFragment(new FragmentLauncher.SimpleResultListener() {
                    @Override
                    public void onFailure(Throwable e) {
                        Toaster.show(GuiHelper.getAppString(R.string.permission_denied_desc));
                    }

                    @Override
                    public void onCancel() {
                        // The picker is started from the launcher's onCancel callback, with the
                        // camera allowed and request code 101, so its result arrives in
                        // onActivityResult under 101.
                        ImagePicker.create(RoomChatFragment.this, false, false, GlideImageLoader.getInstance()).setCamera(true).start(101);
                    }
                });
                break;
            }
            case R.id.iv_open_face: {
                hideIceFriends();
                // A second tap on the selected face icon closes the panels; otherwise the face
                // panel opens.
                if (binding.ivOpenFace.isSelected()) {
                    hideFaceTab();
                    return;
                }
                showFaceTab();
                break;
            }
            case R.id.tv_gif_list_close: {
                hideIceFriends();
                break;
            }
            case R.id.iv_menu_album: {
                // Same toggle for the album icon, which opens the recent-photo panel.
                if (binding.ivMenuAlbum.isSelected()) {
                    hideFaceTab();
                    return;
                }
                showPhotoPanel();
                break;
            }
            case R.id.tv_send_message: {
                // Sends only the typed text; selected recent photos are sent from clSend.
                sendTextMessage(binding.etInputContent.getText().toString());
                break;
            }
            case R.id.img_close: {
                FragmentActivity activity = getActivity();
                // Only a RoomPanelListener host is told to leave, and the keyboard is hidden only
                // in that case.
                if (activity instanceof RoomPanelListener) {
                    ((RoomPanelListener) activity).onRoomLeft();
                    KeyboardUtils.hideKeyboard(binding.etInputContent);
                }
                break;
            }
            case R.id.iv_menu_camera: {
                // With the plugin flag on, the camera needs a friend integral of at least 50;
                // below it a tip showing 50 appears and nothing is launched.
                if (PluginLoader.getInstance().getPlugin().enableLottery() && friendInfo.getFriendIntegral().intValue() < 50) {
                    Toaster.show(String.format(getString(R.string.chat_feature_limit_tip), Integer.valueOf(50)));
                    return;
                }
                FragmentLauncher.Builder permissionBuilder = FragmentLauncher.Builder.newDefaultBuilder();
                permissionBuilder.cancelable = false;
                permissionBuilder.requestMode = 1;
                // The camera needs CAMERA plus media read on Android 13 and later, or CAMERA plus
                // external storage before it.
                if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                    permissionBuilder.setPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    permissionBuilder.setPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                permissionBuilder.exitAnim = 19022;
                FragmentLauncher launcher = permissionBuilder.build();
                // This fragment is the result listener, so the captured file arrives in
                // onFileSaved.
                launcher.launchFragment(this);
                PicPreviewActivity.isCustomAlbum = true;
                PicPreviewActivity.isPreviewShown = true;
                break;
            }

            case R.id.iv_menu_gift: {
                hideFaceTab();
                break;
            }
            case R.id.clSend: {
                // Sends every selected photo with the current flash preference, moves matching
                // recent entries to now, clears the selection and saves. With flash on and a
                // channel name containing a particular marker, an ActionDialog has to be confirmed
                // first, and cancelling keeps the selection.
                boolean currentSwitch = PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS",false);
                List<RecentSendPhotosBean> recentPhotos = DbUtils.findAllRecentSendPhotos();
                //判断是不是oppo  1查看闪图权限
                if (currentSwitch && GuiHelper.getChannelName().contains("oppo")) {
                    //让用户选定是否发送闪图
                    ActionDialog dialog = new ActionDialog(getActivity());
                    dialog.show();
                    dialog.setListener(new ActionDialog.ActionListener() {
                        @Override
                        public void onSecondaryClick() {
                            //关闭弹窗
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirmClick() {
                            // Paths are compared with equals; a selected photo that is not in the
                            // recent list is sent but gets no timestamp.
                            for (int i = 0; i < PhotoSelectHelper.selectedPhotos.size(); i++) {
                                sendImageFromPanel(RoomChatFragment.this, PhotoSelectHelper.selectedPhotos.get(i).getPath(), currentSwitch);
                                for (int j = 0; j < recentPhotos.size(); j++) {
                                    if (PhotoSelectHelper.selectedPhotos.get(i).getPath().equals(recentPhotos.get(j).getPath())) {
                                        long time = System.currentTimeMillis();
                                        recentPhotos.get(j).setTime(time);
                                    }
                                }

                            }
                            // The selection is cleared only after the loop, so every selected
                            // photo is sent first; refreshRecentPhotos then updates the send
                            // button.
                            PhotoSelectHelper.selectedPhotos.clear();
                            DbUtils.saveRecentSendPhotos(recentPhotos);
                            refreshRecentPhotos();
                            dialog.dismiss();
                        }
                    });
                } else {
                    //发送常规的
                    for (int i = 0; i < PhotoSelectHelper.selectedPhotos.size(); i++) {
                        sendImageMessage(PhotoSelectHelper.selectedPhotos.get(i).getPath(), currentSwitch);
                        for (int j = 0; j < recentPhotos.size(); j++) {
                            if (PhotoSelectHelper.selectedPhotos.get(i).getPath().equals(recentPhotos.get(j).getPath())) {
                                long time = System.currentTimeMillis();
                                recentPhotos.get(j).setTime(time);
                            }
                        }

                    }
                    PhotoSelectHelper.selectedPhotos.clear();
                    DbUtils.saveRecentSendPhotos(recentPhotos);
                    refreshRecentPhotos();
                }

            }

        }
    }

    /**
     * Runs the full setup with no saved state.
     */
    @Override
    public void initView() {
        initView(null);
    }

    /**
     * Toggle failure: only dismisses the loader and shows the request-failed toast.
     */
    @Override
    public void applyToggle(String path, boolean isFlash, int errorCode) {
        LoadingDialog.get(getSafeContext()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    /**
     * Zeroing the play score stops refreshFriendView from requesting the gift count again.
     */
    @Override
    public void hideGiftPanel() {
        friendInfo.setFriendIntegralPlay(0);
    }

    @Override
    public void showRenewResult(int status) {}

    /**
     * After a follow change the user detail is requested again, so the header shows the server
     * state.
     */
    @Override
    public void onFollowChanged(int errorCode) {
        LoadingDialog.get(getSafeContext()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
        reloadData();
    }

    @Override
    public void onComboUpdated(int count) {}

    public void refreshFriendView() {
        // Without a binding or a partner user nothing can be drawn, so a ChatActivity host is
        // finished.
        if (binding == null || friendInfo == null || friendInfo.getUser() == null) {
            closeHostPage();
            return;
        }
        // User state 2 shows the ban description block and makes its three views clickable; any
        // other state hides it.
        if (friendInfo.getUser().getUserState() == 2) {
            this.binding.userBanDescBinding.llBanDesc.setVisibility(View.VISIBLE);
            ViewClicks.clicks(this.binding.userBanDescBinding.llBanDesc, this);
            ViewClicks.clicks(this.binding.userBanDescBinding.tvBanDesc, this);
            ViewClicks.clicks(this.binding.userBanDescBinding.tvBanAction, this);
        } else {
            this.binding.userBanDescBinding.llBanDesc.setVisibility(View.GONE);
        }

        this.showRemarkName();
        // Starts the once-a-minute friend-days loop when a friend time is known.
        this.refreshFriendDays();
        // Hidden online status replaces the last-active text.
        if (this.friendInfo.getUser().isOnlineHidden()) {
            this.binding.toolBarSubTitle.setText(R.string.text_in_stealth);
        } else {
            String timeAgo = TimeUtils.formatLastActive(this.friendInfo.getUser().getLastActiveTimeRefresh());
            this.binding.toolBarSubTitle.setText(String.format(GuiHelper.getAppString(R.string.time_last_active), timeAgo));
        }

        if (!this.hasPendingFriendAction) {
            return;
        }

        // Only with a pending friend action and a positive play score is the gift count requested.
        int playScore = this.friendInfo.getFriendIntegralPlay();
        if (playScore > 0) {
            this.giftPresenter.onGiftCountChanged(this.friendInfo.getUserId());
        }
    }

    /**
     * The second value is passed on as the voice duration.
     */
    @Override
    public void onRecordFinished(String value, int code) {
        sendVoiceMessage(value, code);
    }

    public void sendRefuseMessage() {
        // Appends the local refuse notice when the partner is not a friend, the user's unfriend
        // chat switch is on, and the list holds enough peer messages. It runs after the first page
        // and after every incoming message, so each call that passes the checks adds another
        // notice.
        if (!FriendManager.getInstance().isFriend(SafeTypeParser.INSTANCE.toInt(this.targetUserId)) && UserSession.getInstance().getUser().getSetting().unFriendChatSwitch && this.inputPresenter.hasEnoughPeerMessages()) {
            CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.createSystemRefuseMessage(this.getString(R.string.text_un_friend_receive_tips));
            // Stored with insertOutgoingMessageNow, whereas appendLocalMessage uses insertMessage.
            RongCloudManager.getInstance().insertOutgoingMessageNow(this.targetUserId, Message.SentStatus.SENT, customChatHistoryBean.toSystemMessage(), null);
            this.inputPresenter.appendMessage(customChatHistoryBean);
            this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);
            if (this.binding != null) {
                this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * User detail arrived: the user is saved locally, friendInfo is created when missing, other
     * screens are told through UserInfoUpdatedEvent, and the header is redrawn.
     */
    @Override
    public void showUserDetail(UserDetailBean data) {
        LoadingDialog.get(this.getSafeContext()).dismiss();
        UserInfo userInfo = UserInfo.buildUserDetail(data);
        DbUtils.saveUser(userInfo);
        if (this.friendInfo == null) {
            this.friendInfo = new FriendInfoBean();
            this.friendInfo.setUserId(SafeTypeParser.INSTANCE.toInt(this.targetUserId));
        }
        this.friendInfo.setUser(userInfo);

        EventBus.getDefault().post(new UserInfoUpdatedEvent(userInfo));
        refreshFriendView();
    }

    @Override
    public void showContractOverview(List<UserContractInfoBean> sendGuardList, List<UserContractInfoBean> receiveGuardList
            , List<UserContractInfoBean> sendChargeList, List<UserContractInfoBean> receiveChargeList, List<UserContractInfoBean> sendCpList
            , List<UserContractInfoBean> receiveCpList,
                                     HashMap<String, Double> sendUserContractRebateMap, HashMap<String, List<ShopGoodsInfoListBean>> userGoodsGroupTypeMap,
                                     HashMap<String, Double> userGoodsDiscountMap) {

    }

    @Override
    public void showRelation(UserRelationRespondBean data) {

    }

    @Override
    public void onBalanceChanged(int balance) {

    }

    public final void scrollToBottomDelayed() {
        // Runs 200 ms later rather than on the next frame, and unlike scrollToBottom it does not
        // check for an empty adapter.
        this.binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                RoomChatFragment fragment = RoomChatFragment.this;
                fragment.binding.recyclerView.scrollToPosition(RoomChatFragment.getChatAdapter(fragment).getItemCount() - 1);
            }
        }, 200L);
    }

    @Override
    public RoomChatBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        return RoomChatBinding.inflate(inflater, group, false);
    }

    // 依次尝试可用的 Context，全部为空时关闭页面
    public final Context getSafeContext() {
        // Preference order: the host activity set through setHostActivity, getContext,
        // getActivity, then the root view's context. With none of them, a ChatActivity host is
        // finished and null is returned to the caller.
        Activity activity = this.hostActivity;
        if (activity != null) {
            return activity;
        }
        Context context = getContext();
        if (context != null) {
            return context;
        }
        Context activityContext = getActivity();
        if (activityContext != null) {
            return activityContext;
        }
        if (this.binding != null) {
            activityContext = this.binding.getRoot().getContext();
        }
        if (activityContext != null) {
            return activityContext;
        }
        closeHostPage();
        return null;
    }

    /**
     * New-user gift claimed: the pending card gets 333, which the gift card shows as already
     * received, and the thank-you text is sent.
     */
    @Override
    public void onGiftReceived() {
        LoadingDialog.get(this.getSafeContext()).dismiss();
        if (this.pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongCloudManager.getInstance().setMessageReceivedStatus(this.pendingMessage.rongCloudMessageId, status, null);
            this.pendingMessage.receiveState = status.getFlag();
            int index = this.inputPresenter.getMessages().indexOf(this.pendingMessage);
            if (index >= 0) {
                this.chatAdapter.notifyItemChanged(index);
            }
        }
        this.sendTextMessage(GuiHelper.getAppString(R.string.new_yonghu_gift_get_desc));
        this.pendingMessage = null;
    }

    /**
     * History load failed: both indicators stop, and load-more stays enabled, so the next gesture
     * tries again.
     */
    @Override
    public void onError(RongIMClient.ErrorCode code) {
        if (this.binding == null) {
            return;
        }
        this.binding.refreshLayout.finishRefresh();
        this.binding.refreshLayout.finishLoadMore();
    }

    /**
     * Only a ChatActivity host is told to hide the panel; other hosts keep the panel and the
     * keyboard.
     */
    public final void hideInputPanel() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ChatActivity) {
            ((ChatActivity) activity).onPanelToggled(false);
            KeyboardUtils.hideKeyboard(this.binding.etInputContent);
        }
    }

    /**
     * Code 60011 has its own timeout toast, others get the generic toast, and the pending card is
     * cleared either way.
     */
    @Override
    public void onGiftReceiveFailed(int code) {
        LoadingDialog.get(this.getSafeContext()).dismiss();
        if (code != 60011) {
            GuiHelper.showRequestFailedToast(code);
        } else {
            Toaster.show(R.string.new_yonghu_gift_already_timeout);
        }
        this.pendingMessage = null;
    }

    /**
     * Zero hides the new-message tip without touching newMessageCount.
     */
    public void onUnreadCountChanged(int count) {
        if (count == 0) {
            this.binding.newMessageTip.setVisibility(View.GONE);
        } else {
            this.newMessageCount = count;
            this.binding.newMessageTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finishes only a ChatActivity host; in any other host this does nothing.
     */
    public final void closeHostPage() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ChatActivity) {
            ((ChatActivity) activity).finish();
        }
    }

    /**
     * Full setup. Presenters are created before loadFriendInfo uses giftPresenter, the adapter
     * exists before any history request, and the helper check depends on targetUserId from
     * setEnterData.
     */
    public void initView(@Nullable Bundle savedInstanceState) {
        // Keyboard show and hide events arrive in onKeyboardShown and onKeyboardHidden.
        KeyboardVisibilityHelper.attach(requireActivity(), this);
        this.binding.panelSwitchLayout.bindPanels(this.binding.flPanelEmoji, this.binding.flPanelAlbum, this.binding.flPanelMore);
        this.inputPresenter = new ChatMessageList();
        this.chatHistoryPresenter = new ChatHistoryPresenter(this);
        this.chatPresenter = new SmsCodePresenter(this);
        this.giftPresenter = new FriendPresenter(this);
        this.chatService = new ChatService(this);
        this.contractPresenter = new ApplyFriendPresenter(this);
        this.togglePresenter = new ToggleSettingPresenter(this);
        this.relationCardUsePresenter = new RelationCardUsePresenter(this);
        this.activeRingTokenPresenter = new ActiveRingTokenPresenter(this);
        this.binding.flMenuPanel.setVisibility(View.GONE);
        this.binding.flChatFace.setVisibility(View.GONE);
        this.binding.flHistoricalPhotos.setVisibility(View.GONE);
        // The list and its adapter are built before the helper branch or loadFriendInfo requests
        // history.
        this.initChatList();
        this.initInputListeners();
        this.voiceRecordButton = new VoiceRecordButton(getActivity(), this, this.binding.voiceRecordView);
        this.initFacePanel();
        this.initGiftPanel();
        this.loadIceFriends();
        this.initRecentPhotos();
        // Panel clicks use the delayed variant with a zero delay.
        ViewClicks.clicksWithDelay(this.binding.flMenuPanel, this, 0);
        ViewClicks.clicks(this.binding.ivOpenFace, this);
        ViewClicks.clicks(this.binding.ivMenuAlbum, this);
        ViewClicks.clicks(this.binding.ivMenuVoice, this);
        ViewClicks.clicks(this.binding.ivMenuGift, this);
        ViewClicks.clicks(this.binding.toolBarTitle, this);
        ViewClicks.clicks(this.binding.newMessageTip, this);
        ViewClicks.clicks(this.binding.ivToolbarMore, this);
        ViewClicks.clicks(this.binding.tvSendMessage, this);
        ViewClicks.clicks(this.binding.ivMenuCamera, this);
        ViewClicks.clicks(this.binding.ivMenuMore, this);
        ViewClicks.clicks(this.binding.albumPanelBinding.tvSendPhoto, this);
        ViewClicks.clicks(this.binding.albumPanelBinding.tvOpenAlbum, this);
        // The flash checkbox appears only when the plugin allows flash photos. Its state goes to
        // PHOTO_FLASH_SWITCH_STATUS, which the camera, album and clSend send paths read.
        if (PluginLoader.getInstance().getPlugin().isFlashPhotoEnabled()) {
            this.binding.albumPanelBinding.cbFlash.setVisibility(View.VISIBLE);
            this.binding.albumPanelBinding.tvFlashLabel.setVisibility(View.VISIBLE);
            this.binding.albumPanelBinding.cbFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (isChecked) {
                        PrefsStore.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", true);
                    } else {
                        PrefsStore.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
                    }
                }
            });
        } else {
            this.binding.albumPanelBinding.cbFlash.setVisibility(View.GONE);
            this.binding.albumPanelBinding.tvFlashLabel.setVisibility(View.GONE);
        }
        // -8 为小助手会话
        this.isHelperSession = "-8".equals(this.targetUserId);
        // The helper session uses a fixed remark and loads 50 messages directly, with no user
        // presenter and no input bar.
        if (this.isHelperSession) {
            this.friendInfo = new FriendInfoBean();
            this.friendInfo.setUserId(SafeTypeParser.INSTANCE.toInt(this.targetUserId));
            this.friendInfo.setRemarks(getString(R.string.chili_helper));
            RongCloudManager.getInstance().getHistoryMessages(this.targetUserId, 0, 50, this);
            this.binding.llChatInput.setVisibility(View.GONE);
            this.binding.tvHelperNotice.setVisibility(View.VISIBLE);
        } else {
            this.binding.llChatInput.setVisibility(View.VISIBLE);
            this.binding.tvHelperNotice.setVisibility(View.GONE);
            this.loadFriendInfo();
        }
        // Title after either branch; for the helper it shows the helper remark.
        this.showRemarkName();
        // The event handlers below receive events from here on; onDestroy unregisters them.
        this.registerBus();
        // The toolbar back view gets a plain listener that finishes a ChatActivity host, apart
        // from the backListener path in accept.
        this.binding.toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = RoomChatFragment.this.getActivity();
                if (activity instanceof ChatActivity) {
                    ((ChatActivity) activity).finish();
                }
            }
        });
        // 拦截点击，不向下传递
        this.binding.albumPanelBinding.llAlbumContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        });
        // The root's empty listener makes it consume taps, so they do not reach views behind the
        // panel.
        this.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        });
    }

    /**
     * Invite failure: dismisses the loader and shows the request-failed toast.
     */
    @Override
    public void showInviteError(int code) {
        LoadingDialog.get(getSafeContext()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * Toggle 260 stores the unfriend chat switch and rebinds all rows, since the unfriend notice
     * shows its link only while the switch is on. The notice dialog appears after every toggle
     * type.
     */
    @Override
    public void updateToggle(String toggleType, boolean result) {
        LoadingDialog.get(this.getSafeContext()).dismiss();
        User.SettingInfo setting = UserSession.getInstance().getUser().getSetting();
        switch (toggleType) {
            default:
                break;
            case "260":
                setting.unFriendChatSwitch = result;
                this.chatAdapter.notifyDataSetChanged();
        }
        NoticeDialog noticeDialog = new NoticeDialog(this.getSafeContext());
        noticeDialog.setMessageText(GuiHelper.highlightMatches(this.getResources().getColor(R.color.c_agree_light), this.getString(R.string.text_close_no_friend_content),
                this.getString(R.string.text_close_no_friend_content_key)));
        noticeDialog.setExtraText(R.string.text_close_no_friend_tips);
        noticeDialog.show();
    }

    /**
     * 30007 is handled as success and goes on to onBlockSuccess with targetUserId; other codes
     * toast and clear the pending card.
     */
    @Override
    public void onBlockError(int errorCode) {
        LoadingDialog.get(this.getSafeContext()).dismiss();
        if (errorCode != 30007) {
            GuiHelper.showRequestFailedToast(errorCode);
            this.pendingMessage = null;
        } else {
            this.onBlockSuccess(this.targetUserId);
        }
    }

    @Override
    public void showTransferResult(int nums, int goodsId) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results are ignored. For request 11111 the loaded
        // messages are cleared and history is marked as changed, unless DATA_HANDLE_TYPE 1 asks to
        // refresh the friend list and close the chat.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11111) {
                if (intent == null) {
                    this.hasNewMessage = true;
                    this.inputPresenter.clear();
                    this.chatAdapter.notifyDataSetChanged();
                } else {
                    int dataHandleType = intent.getIntExtra("DATA_HANDLE_TYPE", 0);
                    if (dataHandleType == 1) {
                        EventBus.getDefault().post(new FriendListRefreshEvent());
                        this.closeHostPage();
                    } else {
                        this.hasNewMessage = true;
                        this.inputPresenter.clear();
                        this.chatAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Request 101 takes the picked path from keyOfEasyPhotosResult, records it, and sends
            // it with the flash preference like a camera photo.
            if (requestCode == 101) {
                String photoPath = intent.getStringExtra("keyOfEasyPhotosResult");
                Logger.debug("path ===相册", photoPath);
                boolean status = PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
                this.recordRecentPhoto(photoPath);
                this.sendImageMessage(photoPath, status);
            }
            // Request 102 returns from a flash photo: the row stored in unreadCount is redrawn,
            // and a notice is appended when the plugin restricts flash photos.
            if (requestCode == 102) {
                this.chatAdapter.notifyItemChanged(this.unreadCount);
                if (PluginLoader.getInstance().getPlugin().isFlashPhotoRestricted()) {
                    this.appendSystemMessage(GuiHelper.getAppString(R.string.text_unable_to_send_flash));
                }
            }
        }
    }

    /**
     * Teardown order: current download, gift panel model, voice recorder, draft, image memory
     * cache, friend-days loop, closing events, then unregistering.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadUtil.getInstance().cancelCurrent();
        if (binding != null)
            this.binding.giftPanel.onUnBindModel();
        if (this.voiceRecordButton != null) {
            this.voiceRecordButton.release();
            this.voiceRecordButton = null;
        }


        if (binding != null) {
            // Draft rules: input hi with a saved draft of nothing saves hi, clearing a saved hi to
            // empty saves the empty text, and unchanged text saves nothing.
            if (this.binding.etInputContent.getText() == null) {
                if (!TextUtils.isEmpty(this.draftText)) {
                    RongCloudManager.getInstance().saveTextMessageDraft(this.targetUserId, "", null);
                }
            } else {
                String textInput = this.binding.etInputContent.getText().toString();
                if (!this.draftText.equals(textInput)) {
                    RongCloudManager.getInstance().saveTextMessageDraft(this.targetUserId, textInput, null);
                }
            }
        }
        // Clears Glide's memory cache with getSafeContext, which can finish the host when no
        // context is left.
        Glide.get(getSafeContext()).clearMemory();
        if (this.handler != null) {
            this.handler.removeMessages(0);
        }
        // ChatHistoryChangedEvent goes out only after this page changed rows; the closed and
        // friend list events go out every time.
        if (this.hasNewMessage) {
            EventBus.getDefault().post(new ChatHistoryChangedEvent(this.targetUserId));
        }
        EventBus.getDefault().post(new ChatClosedEvent(this.targetUserId));
        EventBus.getDefault().post(new FriendListChangedEvent());
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(HalfAlbumSelectionEvent event) {
        // Half-screen album picks follow the same path as request 101: record the path, then send
        // with the flash preference.
        Logger.debug("path ===相册", event.getPath());
        boolean status = PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
        this.recordRecentPhoto(event.getPath());
        this.sendImageMessage(event.getPath(), status);
    }

    @Override
    public void showRelationError(int code) {
        LoadingDialog.get(getSafeContext()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void onTextSelected(String text) {
        this.binding.etInputContent.append("" + text);
    }

    /**
     * 20020 appends the blocked notice. 60003 opens the recharge dialog when extraCode is 1 and
     * shows the package limit otherwise. Other codes get the generic toast.
     */
    @Override
    public void showComboCount(int errorCode, int extraCode) {
        if (errorCode != 20020) {
            if (errorCode != 60003) {
                GuiHelper.showRequestFailedToast(errorCode);
            } else {
                if (extraCode == 1) {
                    GuiHelper.showRechargeWalletDialog(getSafeContext());
                } else {
                    Toaster.show(R.string.text_package_limit);
                }

            }
        } else {
            appendFailedSystemMessage(GuiHelper.getAppString(R.string.other_already_add_black_to_you_1));
        }
    }

    /**
     * Goods type 113 updates both the outfit and the backpack counts; every result shows the
     * application success toast.
     */
    @Override
    public void showGoodsNum(GoodsNumInfoBean info) {
        LoadingDialog.get(this.getContext()).dismiss();
        if (info.getGoodsType() == 113) {
            MyOutfitManager.getInstance().setOutfitCount(info.getGoodsId(), info.getGoodsNum());
            BackpackManager.getInstance().updatePackageNum(info.getGoodsId(), info.getGoodsNum());
        }
        Toaster.show(GuiHelper.getAppString(R.string.text_relation_apply_success));
    }

    /**
     * Only dismisses the loader and shows the removal success toast.
     */
    @Override
    public void showTaskProgress(int itemCount, int position) {
        LoadingDialog.get(this.getActivity()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.gift_wall_remove_head_success));
    }

    /**
     * Send failure for a message handed to chatHistoryPresenter. The code chooses a toast or a
     * local notice, then matching rows are marked FAILED in the list and the store. 20031 is
     * treated as success instead and returns before any marking.
     */
    @Override
    public void showHistory(int code, CustomChatHistoryBean chatHistoryBean, boolean silent, Object extra) {
        Logger.error("PaoJiaoRongYun", "发送1v1聊天消息失败：" + code);
        switch (code) {
            case 20020:
                appendFailedSystemMessage(GuiHelper.getAppString(R.string.other_already_add_black_to_you_1));
                break;
            case 20029:
                Toaster.show(R.string.cp_num_less);
                // The extra carries the new friend integral when it is an Integer.
                if (extra instanceof Integer) {
                    friendInfo.setFriendIntegral((Integer) extra);
                }
                break;
            case 20040:
                Toaster.show(GuiHelper.getAppString(R.string.text_you_not_friends_anymore));
                break;
            case 20031:
                showHistorySaved(chatHistoryBean, false);
                return;
            case 20042:
                // The ban time is parsed from the extra's text, but it is stored, with the gag
                // event and toast, only when the extra is a Double.
                double banTimeDouble = Double.parseDouble(extra.toString());
                long banTime = new Double(banTimeDouble).longValue();
                if (extra instanceof Double) {
                    UserSession.getInstance().getUser().privateChatBanTime = banTime;
                    ForbiddenWordsView.postForbiddenWordsEvent();
                    Toaster.show(GuiHelper.getAppString(R.string.text_a_gag_order_has_been_imposed));
                }
                break;
            case 20070:
                appendSystemMessage(GuiHelper.getAppString(R.string.text_Message_violation_copy));
                break;
            case 20054:
            case 20082:
                appendFriendMessage(code);
                break;
            case 41003:
                Toaster.show(R.string.format_not_support);
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
        }

        // Rows are matched with equals, so every matching row is marked. Without silent the
        // failure counts as a change and the list scrolls to the end.
        for (int i = 0; i < this.inputPresenter.getMessages().size(); ++i) {
            if (this.inputPresenter.getMessages().get(i).equals(chatHistoryBean)) {
                this.inputPresenter.getMessages().get(i).messageSendStatus = Message.SentStatus.FAILED;
                RongCloudManager.getInstance().setMessageSentStatus(this.inputPresenter.getMessages().get(i).rongCloudMessageId, Message.SentStatus.FAILED);
                this.chatAdapter.notifyItemChanged(i);
                if (!silent) {
                    this.hasNewMessage = true;
                    if (this.binding.recyclerView != null) {
                        this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
                    }
                }
            }
        }
    }

    /**
     * Restores whichever panel's icon is still selected, which is how showFaceTab and
     * showPhotoPanel keep their panel after hiding the keyboard.
     */
    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        if (binding.ivOpenFace.isSelected()) {
            binding.flChatFace.setVisibility(View.VISIBLE);
        } else {
            binding.flChatFace.setVisibility(View.GONE);
        }
        if (binding.ivMenuAlbum.isSelected()) {
            binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
        } else {
            binding.flHistoricalPhotos.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAgreeResult(int result) {

    }

    /**
     * Friend request accepted: friend state 4 hides the actions on every friend-apply card, the
     * pending card gets 333, and the agree text is sent.
     */
    @Override
    public void onBlockSuccess(String typeId) {
        LoadingDialog.get(getSafeContext()).dismiss();
        friendInfo.setFriendState(4);
        // typeId is parsed with Integer.valueOf; onBlockError passes targetUserId here when it
        // forwards 30007.
        EventBus.getDefault().post(new FriendStateEvent(Integer.valueOf(typeId)));

        if (pendingMessage != null) {
            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
            RongCloudManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId,
                    receivedStatus, null);
            pendingMessage.receiveState = receivedStatus.getFlag();
            int ix = inputPresenter.getMessages().indexOf(pendingMessage);

            if (ix >= 0) {
                chatAdapter.notifyItemChanged(ix);
            }
        }

        sendTextMessage(getString(R.string.agree_add_depth_friend_desc));
        pendingMessage = null;
    }

    /**
     * Posts the partner id for listeners of UserIdEvent.
     */
    public void postFriendInfoEvent() {
        EventBus.getDefault().post(new UserIdEvent(targetUserId));
    }

    /**
     * History page result, for both the first load and older pages; a missing binding means the
     * page is gone and the result is dropped.
     */
    @Override
    public void onSuccess(List<Message> historyMessages) {
        if (binding == null) {
            return;
        }

        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // A null or empty page turns load-more off.
        if (historyMessages != null && historyMessages.size() != 0) {
            // A read receipt is sent unless this is the first page and its first message is
            // already read, and only while stealthy visit messages are not allowed. Example:
            // received 1000, sent 900, so the receipt time is 11000.
            if ((!(autoScroll && historyMessages.get(0).getReceivedStatus().isRead()))
                    && (!UserSession.getInstance().canSendStealthyVisitMessage())) {
                RongCloudManager.getInstance().sendReadReceipt(targetUserId, (Math.max(historyMessages.get(0)
                        .getReceivedTime(), historyMessages.get(0).getSentTime()) + 10000L));
            }

            Iterator<Message> iterator = historyMessages.iterator();
            while (iterator.hasNext()) {
                // Each IM message is converted and passed to prependMessage in the order the page
                // lists it.
                CustomChatHistoryBean historyBean = CustomChatHistoryBean.parseImMessage(iterator.next());
                inputPresenter.prependMessage(historyBean);
            }

            // The page adds exactly historyMessages.size() items at the top. Every older position shifts
            // down by that amount.
            chatAdapter.notifyItemRangeInserted(0, historyMessages.size());

            // First page only: the flag is cleared, the list scrolls to the end, unread state is
            // cleared when hasMore is set or stealth is off, and the refuse notice check runs.
            if (autoScroll) {
                autoScroll = false;
                scrollToBottom();

                if (hasMore || (!UserSession.getInstance().canSendStealthyVisitMessage())) {
                    checkUnreadMessages();
                }

                sendRefuseMessage();
            }
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Receive state from the IM layer: every row with that IM id takes the new flag and is
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageStatusEvent messageStatusEvent) {
        List<CustomChatHistoryBean> messages = inputPresenter.getMessages();

        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).rongCloudMessageId == messageStatusEvent.messageId) {
                messages.get(i).receiveState = messageStatusEvent.status.getFlag();
                chatAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Incoming message from the bus; messages whose sender is not the partner are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomChatHistoryBean message) {
        if (!message.sendUserId.equals(targetUserId)) {
            return;
        }

        // Only the first messageState 2 message is flagged new; the received holder shows the safe
        // tip for a flagged message.
        if (!isRefreshing && message.messageState == 2) {
            message.isNewMessage = true;
            isRefreshing = true;
        }

        inputPresenter.appendMessage(message);
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        sendRefuseMessage();

        // With stealth allowed no receipt is sent and unread state stays. Otherwise the receipt is
        // stamped ten seconds after the later of receive and send time, and unread state is
        // cleared.
        if (UserSession.getInstance().canSendStealthyVisitMessage()) {
            return;
        }

        RongCloudManager.getInstance().sendReadReceipt(message.sendUserId, Math.max(message
                .receiveTime, message.sendTime) + 10000L);


        RongCloudManager.getInstance().clearMessagesUnreadStatus(targetUserId, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayloadEvent message) {
        int id = message.id;
        Integer.valueOf(targetUserId).intValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent message) {
        closeHostPage();
    }

    /**
     * The partner read this conversation; events for other users are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadStatusEvent event) {
        if (!event.userId.equals(targetUserId)) { // 不属于同一个对象就不刷新
            return;
        }

        int num = 0;
        // Walks back from the newest row to the first READ row, turning every row that is not
        // FAILED into READ. Example: [READ, SENT, FAILED, SENT] gives two READ changes, num is 2,
        // and the whole list rebinds.
        for (int i = inputPresenter.getMessages().size() - 1; i >= 0; i--) {
            if (inputPresenter.getMessages().get(i).messageSendStatus == Message.SentStatus.READ) {
                break;
            }

            if (inputPresenter.getMessages().get(i).messageSendStatus != Message.SentStatus.FAILED) {
                num++;
                inputPresenter.getMessages().get(i).messageSendStatus = Message.SentStatus.READ;
            }
        }

        if (num > 0) {
            chatAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageRemovedEvent event) {
        // The event's position has to be the index of the removed message, since it is used for
        // the notify call.
        inputPresenter.removeMessage(event.message);
        chatAdapter.notifyItemRemoved(event.position);
    }

    /**
     * Row added by another component; it counts as a change for ChatHistoryChangedEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageAddedEvent event) {
        hasNewMessage = true;
        inputPresenter.appendMessage(event.message);
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /**
     * Withdraw: the message is marked read in the store, and only on success is the row at
     * event.position replaced by a local withdraw notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WithdrawEvent event) {
        hasNewMessage = true;

        RongCloudManager.getInstance().setMessageReadStatus(event.message.rongCloudMessageId, true, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                CustomChatHistoryBean replacement;


                replacement = CustomChatHistoryBean.createSystemMessage(RoomChatFragment.this.getString(R.string.self_withdraw_message));


                RoomChatFragment.getInputPresenter(RoomChatFragment.this).setMessage(event.position, replacement);
                RoomChatFragment.getChatAdapter(RoomChatFragment.this).notifyItemChanged(event.position);
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
                // Failure leaves the row unchanged and shows the operation error toast.
                Toaster.show(R.string.text_room_op_error);
                Toaster.show(R.string.text_room_op_error);
            }
        });
    }

    /**
     * Replaces the row whose IM id matches. The loop does not stop at a match, so with duplicate
     * ids the last one is replaced. Example: ids [7, 9, 7] and event id 7 give index 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageUpdatedEvent event) {
        hasNewMessage = true;

        // -5 marks that the message was not found
        int index = -5;
        for (int i = 0; i < inputPresenter.getMessages().size(); i++) {
            if (inputPresenter.getMessages().get(i).rongCloudMessageId == event.message.rongCloudMessageId) {
                index = i;
            }
        }

        if (index == -5) {
            return;
        }

        inputPresenter.setMessage(index, event.message);
        chatAdapter.notifyItemChanged(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeMessageEventJ event) {
        if (binding.toolBarTitle == null){
            return;
        }

        // The event's message becomes the partner's remark; events that arrive before friendInfo
        // exists are dropped.
        if (friendInfo == null){
            return;
        }
        friendInfo.setRemarks(event.message);
        showRemarkName();
    }

    /**
     * Redraws the title from the current remark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatRefreshEvent event) {
        if (binding.toolBarTitle == null){
            return;
        }

        showRemarkName();
    }

    /**
     * The newest row with that id gets receive state 444: received flash cards then show the flash
     * mark, and own image rows show the rule placeholder with no click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveStateEvent event) {
        int messageId = event.messageId;

        for (int i = inputPresenter.getMessages().size() - 1; i >= 0; i--) {
            if (inputPresenter.getMessages().get(i).rongCloudMessageId == messageId) {
                inputPresenter.getMessages().get(i).receiveState = 444;
                chatAdapter.notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * Mirrors an outside flash switch change in the recent-photo panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlashSwitchEvent event) {
        binding.historicalPhotosBinding.switchFlash.setChecked(event.checked);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextAndCode event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextHolder holder) {
    }

    /**
     * Resets and refreshes the input view; ignored once the binding is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputPanelRefreshEvent event) {
        if (binding != null) {
            binding.chatInputView.reset();
            binding.chatInputView.refresh();
        }
    }

    /**
     * Holder for rows of messageItemType 2: a notice whose user names become links, with the
     * shared long-press popup.
     */
    public class ChatMessageAdapter extends BindingViewHolder<CustomChatHistoryBean, ChatRelationItemBinding> {
        public final RoomChatFragment fragment = RoomChatFragment.this;
        public ChatMessageAdapter(ChatRelationItemBinding binding) {
            super(binding);
        }

        /**
         * Shows the notice text with each named user as a profile link, and opens the message
         * popup on long press. A notice has no answer buttons or state.
         */
        @Override
        public void bind(CustomChatHistoryBean chatBean, int position) {
            String message = chatBean.message == null ? "" : chatBean.message;
            SpannableStringBuilder builder = new SpannableStringBuilder(message);
            ArrayList<ExtendContentsBean> contentsList = chatBean.getExtendContentsBeanList();
            if (contentsList != null) {
                for (ExtendContentsBean contents : contentsList) {
                    String target = contents.getTargetContent();
                    if (TextUtils.isEmpty(target)) {
                        continue;
                    }
                    // Each occurrence gets its own span, and the search restarts after the match.
                    // Example: message A and A with target A gives spans at 0 and 6.
                    int index = message.indexOf(target);
                    while (index != -1) {
                        builder.setSpan(createClickableSpan(contents), index, index + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        index = message.indexOf(target, index + target.length());
                    }
                }
            }
            binding.tvContent.setText(builder);
            // LinkMovementMethod is what makes the ClickableSpans react to taps.
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvContent.setOnLongClickListener(view -> onItemLongClick(chatBean, view));
            binding.btnAgree.setVisibility(View.GONE);
            binding.btnRefuse.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.GONE);
        }

        /**
         * Type 1 with a positive user id opens that profile; other types only get the colour.
         */
        @NonNull
        private ClickableSpan createClickableSpan(ExtendContentsBean contentsBean) {
            int uid = contentsBean.getUserId();
            int contentType = contentsBean.getType();
            return new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (contentType == 1) { // 跳往用户主页
                        if (uid > 0) {
                            NewUserDetailActivity.startWithApplyType(getActivity(), uid, 0, 0);
                        }
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(GuiHelper.getAppColor(R.color.c_73EEB2));
                    ds.setUnderlineText(false);
                }
            };
        }

        /**
         * Creates the shared popup on first use and points it at this row; returning false leaves
         * the long press unconsumed.
         */
        private boolean onItemLongClick(CustomChatHistoryBean historyBean, View view) {
            if (RoomChatFragment.getMessagePopup(RoomChatFragment.this) == null) {
                RoomChatFragment.setMessagePopup(RoomChatFragment.this, new ChatMessagePopup(
                        RoomChatFragment.getHostContext(RoomChatFragment.this),
                        RoomChatFragment.getTargetUserId(RoomChatFragment.this)));
            }
            RoomChatFragment.getMessagePopup(RoomChatFragment.this).setMessage(false, historyBean, getAdapterPosition());
            RoomChatFragment.getMessagePopup(RoomChatFragment.this).showAbove(binding.tvContent);
            return false;
        }

        private void onAvatarClick(View view) throws Exception {
            NewUserDetailActivity.startWithApplyType(RoomChatFragment.getHostContext(RoomChatFragment.this),
                    SafeTypeParser.INSTANCE.toInt(RoomChatFragment.getTargetUserId(RoomChatFragment.this)), 0, 0);
        }

        /**
         * Sets the answer buttons from the receive state: 500 accepted, 501, 503, 504 or 505
         * rejected, 502 expired, each dimmed to 0.4. Without canRespond the not-supported text
         * shows; otherwise both buttons show at full opacity.
         */
        private void updateRelationState(CustomChatHistoryBean message, boolean canRespond) {
            int receiveState = message.receiveState;
            if (receiveState == 500) {
                binding.btnAgree.setVisibility(View.GONE);
                binding.btnRefuse.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.VISIBLE);

                binding.tvStatus.setText(GuiHelper.getAppString(R.string.already_accept));
                binding.contentLayout.setAlpha(0.4F);
                return;
            }

            if (receiveState == 501 ||
                    receiveState == 503 || receiveState == 504 || receiveState
                    == 505) {
                binding.btnAgree.setVisibility(View.GONE);
                binding.btnRefuse.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.VISIBLE);

                binding.tvStatus.setText(GuiHelper.getAppString(R.string.text_rejected));
                binding.contentLayout.setAlpha(0.4F);
                return;
            }

            if (receiveState == 502) {
                // 过期
                binding.btnAgree.setVisibility(View.GONE);
                binding.btnRefuse.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.VISIBLE);

                binding.tvStatus.setText(GuiHelper.getAppString(R.string.text_invitation_expired));
                binding.contentLayout.setAlpha(0.4F);
                return;
            }

            if (!canRespond) {
                binding.btnAgree.setVisibility(View.GONE);
                binding.btnRefuse.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.contentLayout.setAlpha(0.4F);

                binding.tvStatus.setText(GuiHelper.getAppString(R.string.text_not_supported_yet_relation));
                return;
            }

            binding.btnAgree.setVisibility(View.VISIBLE);
            binding.btnRefuse.setVisibility(View.VISIBLE);
            binding.tvStatus.setVisibility(View.GONE);
            binding.contentLayout.setAlpha(1.0F);
        }
    }

    /**
     * Send success. Matching rows that are not yet READ become SENT; with isSentOnly the IM store
     * gets SENT too, otherwise the list scrolls to the end.
     */
    @Override
    public void showHistorySaved(CustomChatHistoryBean message, boolean isSentOnly) {
        refreshIfEnabled();
        checkBlacklist();
        // With a pending friend action, each success adds one to the friend integral.
        if (hasPendingFriendAction) {
            friendInfo.setFriendIntegral(friendInfo.getFriendIntegral() + 1);
        }

        hasNewMessage = true;

        Logger.logInfo("PaoJiaoRongYun", "发送1v1聊天消息成功");
        for (int i = inputPresenter.getMessages().size() - 1; i >= 0; i--) {
            // Rows already READ are left alone, so a late success does not downgrade them.
            if (inputPresenter.getMessages().get(i).equals(message) && inputPresenter.getMessages().get(i).messageSendStatus
                    != Message.SentStatus.READ) {
                Message.SentStatus sendStatus = inputPresenter.getMessages()
                        .get(i).messageSendStatus = Message.SentStatus.SENT;

                chatAdapter.notifyItemChanged(i);

                if (isSentOnly) {
                    RongCloudManager.getInstance().setMessageSentStatus(inputPresenter.getMessages()
                            .get(i).rongCloudMessageId, sendStatus);
                } else {
                    if (binding.recyclerView != null) {
                        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
            }
        }
    }

    /**
     * Terminate failure: toast and clear the pending card.
     */
    @Override
    public void showTerminateResult(int errorCode) {
        LoadingDialog.get(getSafeContext()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
        pendingMessage = null;
    }

    /**
     * Relation invite refused: the pending card gets 501, which the relation cards render as
     * rejected, and the reject toast follows.
     */
    @Override
    public void showInvitedUser(UserInfo userInfo) {
        LoadingDialog.get(getSafeContext()).dismiss();

        if (pendingMessage != null) {
            Message.ReceivedStatus receivedStatus = new Message
                    .ReceivedStatus(501);
            RongCloudManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId,
                    receivedStatus, null);
            pendingMessage.receiveState = receivedStatus.getFlag();
            int ix = inputPresenter.getMessages().indexOf(pendingMessage);

            if (ix >= 0) {
                chatAdapter.notifyItemChanged(ix);
            }
        }

        pendingMessage = null;
        Toaster.show(GuiHelper.getAppString(R.string.text_make_a_relation_reject));
    }

    public interface ActionCallback {
        void onAction();
    }

    /**
     * Maps messageItemType to holders: 1 goes to ChatFooterAdapter (own messages with send
     * status), 2 to ChatMessageAdapter, any other value to MessageHolder.
     */
    public class MessageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int TYPE_OTHER = 1111;
        public static final int TYPE_TEXT = 2222;
        public static final int TYPE_FRIEND_REQUEST = 3333;

        @Override
        public int getItemCount() {
            // The adapter reads the live list, so it sees changes at once and depends on the
            // notify calls to redraw.
            return RoomChatFragment.getInputPresenter(RoomChatFragment.this).getMessages().size();
        }

        @Override
        public int getItemViewType(int position) {
            int messageItemType = RoomChatFragment.getInputPresenter(RoomChatFragment.this).getMessages()
                    .get(position).messageItemType;

            switch (messageItemType) {
                case 1:
                    return TYPE_TEXT;
                case 2:
                    return TYPE_FRIEND_REQUEST;
                default:
                    return TYPE_OTHER;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(RoomChatFragment.getInputPresenter(RoomChatFragment.this).getMessages().get(position), position);
        }

        @Override
        @NonNull
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType returns only these three types, so the null branch is not reached
            // through it.
            switch (viewType) {
                case TYPE_OTHER:
                    return new MessageHolder(ChatMessageItemBinding.inflate(LayoutInflater.from(parent
                            .getContext()), parent, false));
                case TYPE_TEXT:
                    return new ChatFooterAdapter(ChatHistoryItemBinding.inflate(LayoutInflater.from(parent
                            .getContext()), parent, false));
                case TYPE_FRIEND_REQUEST:
                    return new ChatMessageAdapter(ChatRelationItemBinding.inflate(LayoutInflater.from(parent
                            .getContext()), parent, false));
                default:
                    return null;
            }
        }
    }

    /**
     * Holder for the partner's messages with the partner avatar; bind picks one content view per
     * message type and hides the rest.
     */
    public class ChatMessageViewHolderBinding extends BindingViewHolder<CustomChatHistoryBean, ChatMessageItemBinding> {

        public ChatMessageViewHolderBinding(ChatMessageItemBinding binding) {
            super(binding);
        }

        /** Long press on a received message opens the shared message popup above its content. */
        private boolean onItemLongClick(CustomChatHistoryBean historyBean, View view) {
            if (RoomChatFragment.getMessagePopup(RoomChatFragment.this) == null) {
                RoomChatFragment.setMessagePopup(RoomChatFragment.this, new ChatMessagePopup(
                        RoomChatFragment.getHostContext(RoomChatFragment.this),
                        RoomChatFragment.getTargetUserId(RoomChatFragment.this)));
            }
            RoomChatFragment.getMessagePopup(RoomChatFragment.this).setMessage(false, historyBean, getAdapterPosition());
            RoomChatFragment.getMessagePopup(RoomChatFragment.this).showAbove(binding.llContent);
            return false;
        }

        /**
         * The avatar tap opens the partner's profile, whatever the row.
         */
        private void onAvatarClick(View view) throws Exception {
            NewUserDetailActivity.startWithApplyType(RoomChatFragment.getHostContext(RoomChatFragment.this),
                    SafeTypeParser.INSTANCE.toInt(RoomChatFragment.getTargetUserId(RoomChatFragment.this)), 0, 0);
        }

        /** Profile link for a user named in the message text; type 1 opens the user's page. */
        @NonNull
        private ClickableSpan createClickableSpan(ExtendContentsBean contentsBean) {
            int uid = contentsBean.getUserId();
            int contentType = contentsBean.getType();
            return new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (contentType == 1 && uid > 0) {
                        NewUserDetailActivity.startWithApplyType(getActivity(), uid, 0, 0);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(GuiHelper.getAppColor(R.color.c_73EEB2));
                    ds.setUnderlineText(false);
                }
            };
        }

        /**
         * Relation invite card: 500 accepted, 501/503/504/505 rejected, 502 expired, each dimmed to
         * 0.4 without buttons; otherwise the buttons when canRespond, else the not-supported text.
         */
        private void updateRelationState(CustomChatHistoryBean message, boolean canRespond) {
            int receiveState = message.receiveState;
            int textId = 0;
            if (receiveState == 500) {
                textId = R.string.already_accept;
            } else if (receiveState == 501 || receiveState == 503 || receiveState == 504 || receiveState == 505) {
                textId = R.string.text_rejected;
            } else if (receiveState == 502) {
                textId = R.string.text_invitation_expired;
            } else if (!canRespond) {
                textId = R.string.text_not_supported_yet_relation;
            }
            // textId 0 means no final state, so the buttons are shown.
            boolean answerable = textId == 0;
            binding.tvRelationAgree.setVisibility(answerable ? View.VISIBLE : View.GONE);
            binding.tvRelationRefuse.setVisibility(answerable ? View.VISIBLE : View.GONE);
            binding.relationStateText.setVisibility(answerable ? View.GONE : View.VISIBLE);
            if (!answerable) {
                binding.relationStateText.setText(GuiHelper.getAppString(textId));
            }
            binding.llRelationInvite.setAlpha(answerable ? 1.0F : 0.4F);
        }

        @Override
        public void bind(final CustomChatHistoryBean chatBean, int position) {
            // The safe tip shows only for a messageState 2 message flagged new and only when the
            // plugin does not hide it; every other case hides it, which matters because holders
            // are reused.
            if (chatBean.messageState == 2 && !PluginLoader.getInstance().getPlugin().isSafeTipHidden()) {
                if (chatBean.isNewMessage) {
                    applyCustomHistory(RoomChatFragment.this, binding.tvSafeTip, chatBean, GuiHelper.getAppString(R.string.chat_rule_safe_tip));
                } else {
                    binding.tvSafeTip.setVisibility(View.GONE);
                }
            } else {
                binding.tvSafeTip.setVisibility(View.GONE);
            }

            ChatMessageViewHolderBinding adapter = this;
            binding.llContent.setOnLongClickListener(view -> adapter.onItemLongClick(chatBean, view));

            if (chatBean.isShowTime) {
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(TimeUtils.formatChatTime(chatBean.sendTime));
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }

            // The helper conversation hides the avatar and removes its click.
            if (getTargetUserId(RoomChatFragment.this).equals("-8")) {
                binding.ivHeadPic.setVisibility(View.GONE);
                binding.ivHeadPic.setPic(R.mipmap.ic_app_helper);
                binding.ivHeadPic.setOnClickListener(null);
            } else {
                binding.ivHeadPic.setVisibility(View.VISIBLE);
                if (getFriendInfo(RoomChatFragment.this) != null && getFriendInfo(RoomChatFragment.this).getUser() != null) {
                    binding.ivHeadPic.setUserInfoSimple(getFriendInfo(RoomChatFragment.this).getUser().getHeadPic(), getFriendInfo(RoomChatFragment.this).getUser().getUserState(),
                            getFriendInfo(RoomChatFragment.this).getUser().getHeadgearId(), getFriendInfo(RoomChatFragment.this).getUser().isNewUser());
                }
                ViewClicks.clicks(binding.ivHeadPic, view -> adapter.onAvatarClick(view));
            }

            // Holders are reused, so each case hides every content view except its own; a view
            // left out of a case could stay visible from an earlier row.
            switch (chatBean.messageType) {
                case 1:
                case 13:
                    // Text-type messages branch on gifType: 2 GIF emoji, 3 text card, 4 sticker
                    // image, 0 plain text, anything else the unsupported text.
                    if (chatBean.gifType == 2) {
                        binding.chatMessageView.setVisibility(View.GONE);
                        binding.tvMessage.setVisibility(View.GONE);
                        binding.llVoice.setVisibility(View.GONE);
                        binding.ivPic.setVisibility(View.GONE);
                        binding.llTextEmoji.setVisibility(View.GONE);
                        binding.llRoomCard.setVisibility(View.GONE);
                        binding.llFriendApply.setVisibility(View.GONE);
                        binding.llNewUserGift.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.GONE);
                        binding.ivSticker.setVisibility(View.GONE);
                        binding.ivGif.setVisibility(View.VISIBLE);
                        binding.llFlashPic.setVisibility(View.GONE);
                        binding.llRelationInvite.setVisibility(View.GONE);
                        binding.llRingToken.setVisibility(View.GONE);
                        // An empty path from queryGif shows the placeholder image.
                        String gifPath = RoomChatFragment.getFaceAdapter(RoomChatFragment.this).queryGif(chatBean.message, chatBean.gifType, null);
                        if (TextUtils.isEmpty(gifPath)) {
                            binding.ivGif.setResourceId(R.mipmap.icon_occupation_map);
                        } else {
                            binding.ivGif.setMovieResource(gifPath);
                        }
                    } else if (chatBean.gifType == 3) {
                        binding.llVoice.setVisibility(View.GONE);
                        binding.ivPic.setVisibility(View.GONE);
                        binding.llRoomCard.setVisibility(View.GONE);
                        binding.llFriendApply.setVisibility(View.GONE);
                        binding.ivSticker.setVisibility(View.GONE);
                        binding.llNewUserGift.setVisibility(View.GONE);
                        binding.ivGif.setVisibility(View.GONE);
                        binding.chatMessageView.setVisibility(View.GONE);
                        binding.tvMessage.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.GONE);
                        binding.llTextEmoji.setVisibility(View.VISIBLE);
                        binding.tvTextEmoji.setText(chatBean.message);
                        binding.llFlashPic.setVisibility(View.GONE);
                        binding.llRelationInvite.setVisibility(View.GONE);
                        binding.llRingToken.setVisibility(View.GONE);
                    } else if (chatBean.gifType == 4) {
                        binding.chatMessageView.setVisibility(View.GONE);
                        binding.tvMessage.setVisibility(View.GONE);
                        binding.llVoice.setVisibility(View.GONE);
                        binding.ivPic.setVisibility(View.GONE);
                        binding.llRoomCard.setVisibility(View.GONE);
                        binding.llFriendApply.setVisibility(View.GONE);
                        binding.llNewUserGift.setVisibility(View.GONE);
                        binding.llTextEmoji.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.GONE);
                        binding.ivSticker.setVisibility(View.VISIBLE);
                        binding.ivGif.setVisibility(View.GONE);
                        binding.llFlashPic.setVisibility(View.GONE);
                        binding.llRelationInvite.setVisibility(View.GONE);
                        binding.llRingToken.setVisibility(View.GONE);

                        ImageUtil.loadBasic(binding.ivSticker,
                                UrlManager.getImageUrl(chatBean.message));
                    } else if (chatBean.gifType == 0) {
                        binding.llVoice.setVisibility(View.GONE);
                        binding.ivPic.setVisibility(View.GONE);
                        binding.llRoomCard.setVisibility(View.GONE);
                        binding.llFriendApply.setVisibility(View.GONE);
                        binding.ivSticker.setVisibility(View.GONE);
                        binding.llNewUserGift.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.GONE);
                        binding.llTextEmoji.setVisibility(View.GONE);
                        binding.ivGif.setVisibility(View.GONE);
                        binding.chatMessageView.setVisibility(View.GONE);
                        binding.tvMessage.setVisibility(View.VISIBLE);
                        binding.llFlashPic.setVisibility(View.GONE);
                        binding.llRelationInvite.setVisibility(View.GONE);
                        binding.llRingToken.setVisibility(View.GONE);
                        // Plain text with commandId 1 goes to chatMessageView; any other is drawn
                        // in tvMessage with user-name links.
                        if (chatBean.commandId != 1) {
                            binding.chatMessageView.setVisibility(View.GONE);
                            binding.tvMessage.setVisibility(View.VISIBLE);
                            ArrayList<ExtendContentsBean> extendContentsBeanList = chatBean.getExtendContentsBeanList();
                            String message = chatBean.message;
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
                            if (extendContentsBeanList != null && !extendContentsBeanList.isEmpty()) {
                                for (ExtendContentsBean extendContentsBean : extendContentsBeanList) {
                                    String targetContent = extendContentsBean.getTargetContent();
                                    // an empty target would match at the same index forever
                                    if (TextUtils.isEmpty(targetContent)) {
                                        continue;
                                    }
                                    int startIndex = 0;
                                    // mark every occurrence of the target text
                                    while (true) {
                                        int index = message.indexOf(targetContent, startIndex);
                                        if (index == -1) {
                                            break;
                                        }
                                        spannableStringBuilder.setSpan(adapter.createClickableSpan(extendContentsBean), index, index + targetContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        startIndex = index + targetContent.length();
                                    }
                                }
                                binding.tvMessage.setText(spannableStringBuilder);
                                binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                            } else {
                                binding.tvMessage.setText(spannableStringBuilder);
                            }
                        } else {
                            binding.chatMessageView.setVisibility(View.VISIBLE);
                            binding.tvMessage.setVisibility(View.GONE);
                            binding.tvMessage.setText("");
                            binding.chatMessageView.setData(chatBean);
                        }
                    } else {
                        binding.llVoice.setVisibility(View.GONE);
                        binding.ivPic.setVisibility(View.GONE);
                        binding.llRoomCard.setVisibility(View.GONE);
                        binding.llFriendApply.setVisibility(View.GONE);
                        binding.llTextEmoji.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.GONE);
                        binding.llNewUserGift.setVisibility(View.GONE);
                        binding.ivGif.setVisibility(View.GONE);
                        binding.chatMessageView.setVisibility(View.VISIBLE);
                        binding.tvMessage.setVisibility(View.GONE);
                        binding.llRingToken.setVisibility(View.GONE);
                        binding.ivSticker.setVisibility(View.GONE);
                        binding.llFlashPic.setVisibility(View.GONE);
                        binding.llRelationInvite.setVisibility(View.GONE);
                        // The unsupported text overwrites the bean's message in the list, so it
                        // stays after rebinding.
                        chatBean.message = GuiHelper.getAppString(R.string.no_support_message_type);
                        binding.chatMessageView.setData(chatBean);
                    }
                    break;
                case 3: {
                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.VISIBLE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);

                    ImageUtil.loadWithRadius(
                            binding.ivPic,
                            UrlManager.getImageUrl(chatBean.message),
                            R.mipmap.ic_default_send_pic
                    );
                    ViewClicks.clicks(binding.ivPic,
                            new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // The protection flag comes from the picProtection key of
                                    // message_extern; an empty extern means unprotected, and
                                    // malformed JSON throws inside the click handler.
                                    String messageExt = chatBean.message_extern;
                                    boolean isPicProtected = false;

                                    if (!TextUtils.isEmpty(messageExt)) {
                                        JSONObject picDataJson = new JSONObject(messageExt);
                                        if (picDataJson.has("picProtection")) {
                                            isPicProtected = picDataJson.optBoolean("picProtection");
                                        }
                                    }
                                    BigImageActivity.startWithUrlAndProtection(
                                            getHostContext(RoomChatFragment.this),
                                            binding.ivPic,
                                            chatBean.message,
                                            isPicProtected,
                                            chatBean.sendUserId
                                    );
                                }
                            });
                    break;
                }
                // 语音消息
                case 4: {
                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.VISIBLE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);
                    // Duration in seconds followed by a closing quote mark.
                    binding.tvVoiceDuration.setText(chatBean.duration + "\u201d");
                    // Bubble width is 70 dp plus 130 dp spread over 60 seconds. Example: 30 s adds
                    // about 65 dp for 135 dp in all, and 0 s gives 70 dp. Durations over 60 s are
                    // not clamped.
                    final int minutesWidth = (int) (ScreenUtils.dp2pxSystem(130.0F) / 60.0F * chatBean.duration);
                    ViewGroup.LayoutParams params = binding.llVoiceBubble.getLayoutParams();
                    params.width = ScreenUtils.dp2pxSystem(70.0F) + minutesWidth;
                    binding.llVoiceBubble.setLayoutParams(params);
                    // State 333 hides the unread dot.
                    if (chatBean.receiveState == 333)
                        binding.ivVoiceUnread.setVisibility(View.INVISIBLE);
                    else binding.ivVoiceUnread.setVisibility(View.VISIBLE);

                    // 下载并播放语音
                    ViewClicks.clicks(binding.llVoiceBubble,
                            new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // The sending image shows while the audio downloads.
                                    binding.ivVoiceState.setVisibility(View.VISIBLE);
                                    binding.ivVoiceState.setEnabled(false);
                                    binding.ivVoiceState.setImageResource(R.mipmap.ic_chat_message_sending);
                                    DownloadUtil.getInstance()
                                            .downloadToPath(
                                                    UrlManager.getImageUrl(chatBean.message),
                                                    PathUtils.getVoiceDir(),
                                                    false,
                                                    new DownloadListener2() {
                                                        @Override
                                                        public void taskStart(@NonNull DownloadTask task) {

                                                        }

                                                        @Override
                                                        public void taskEnd(@NonNull DownloadTask task,
                                                                            @NonNull EndCause cause,
                                                                            @Nullable Exception realCause) {
                                                            // Skipped once the view or the recorder is gone.
                                                            if (binding.ivVoiceState == null
                                                                    || RoomChatFragment.getPagingLoader(RoomChatFragment.this) == null)
                                                                return;

                                                            binding.ivVoiceState.setVisibility(View.INVISIBLE);
                                                            binding.ivVoiceUnread.setVisibility(View.INVISIBLE);
                                                            // A failed or cancelled download is not played or marked.
                                                            if (cause != EndCause.COMPLETED) return;

                                                            RoomChatFragment.getPagingLoader(RoomChatFragment.this).playRecording(
                                                                    task.getFile(), binding.ivVoiceAnim);

                                                            // After playback starts the message is marked 333,
                                                            // so the dot stays hidden on the next bind.
                                                            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                                            chatBean.receiveState = 333;
                                                            RongCloudManager.getInstance().setMessageReceivedStatus(chatBean.rongCloudMessageId, receivedStatus, null);
                                                        }
                                                    });
                                }
                            });
                    binding.ivPic.setVisibility(View.GONE);
                    break;
                }
                case 5: // 礼物消息
                {
                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.VISIBLE);
                    binding.tvNewUserGiftGet.setVisibility(View.GONE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);
                    // Unknown goods id: the default image is shown and the name and worth views
                    // are not updated.
                    GoodsItemBean mGoodFlow = GoodsManager.getInstance().getGoodsDeprecated(chatBean.giftId);
                    if (mGoodFlow == null) {
                        ImageUtil.loadWithDefault(
                                getHostContext(RoomChatFragment.this),
                                binding.ivGiftPic,
                                R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadWithDefault(
                                getHostContext(RoomChatFragment.this),
                                binding.ivGiftPic,
                                UrlManager.buildImageUrl(mGoodFlow.getGoodsIoc(), 200));
                        // Worth is goods worth times count. Example: worth 10 and giftNum 3 show
                        // 30.
                        String goodsNum = mGoodFlow.goodsName + " " + chatBean.giftNum;
                        binding.tvGiftName.setText(String.format(GuiHelper.getAppString(R.string.send_ni_s), goodsNum));
                        binding.tvGiftWorth.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d),
                                mGoodFlow.getGoodsWorth() * chatBean.giftNum));
                    }
                    ViewClicks.clicks(binding.llGiftAction,
                            new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // Tapping the gift card only closes the panels.
                                    hideFaceTab();
                                }
                            });
                }
                break;

                case 6: // 房间分享
                {
                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.VISIBLE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);
                    // Without room info the card is hidden and bind ends here.
                    if (chatBean.roomInfo == null) {
                        binding.llRoomCard.setVisibility(View.GONE);
                        return;
                    }

                    ImageUtil.loadWithDefault(
                            getHostContext(RoomChatFragment.this),
                            binding.ivRoomPic,
                            UrlManager.buildImageUrl(chatBean.roomInfo.getRoomPic(), 200));
                    binding.ivRoomLock.setVisibility(chatBean.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    binding.tvRoomName.setText(chatBean.roomInfo.getRoomName());

                    if (chatBean.roomInfo.getOwner() == null) {
                        binding.tvRoomOwner.setText(R.string.who_room);
                    } else {
                        binding.tvRoomOwner.setText(String.format(getString(R.string.who_room_s), chatBean.roomInfo.getOwner().getNickName()));
                    }
                    ViewClicks.clicks(binding.llRoomCard,
                            new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // Entry is allowed when the account config is enabled or the
                                    // room has no password; otherwise the invite-expired toast
                                    // shows. With the partner's user known, the join carries the
                                    // partner's nickname.
                                    if (AccountManager.getInstance().getConfig()
                                            .isEnabled() || chatBean.roomInfo.getPasswordState() != 1) {
                                        JumpContext.source = JumpContext.JumpSource.INVITED_ROOM;
                                        if (
                                                getFriendInfo(RoomChatFragment.this) != null
                                                        && getFriendInfo(RoomChatFragment.this).getUser() != null) {
                                            RouteHelper.joinRoomWithJson(getHostContext(RoomChatFragment.this), chatBean.roomInfo.getRoomId(),
                                                    chatBean.roomInfo.getRoomType(), "", 2,
                                                    getFriendInfo(RoomChatFragment.this).getUser().getNickName());
                                        } else {
                                            RouteHelper.joinRoom(getHostContext(RoomChatFragment.this), chatBean.roomInfo.getRoomId(),
                                                    chatBean.roomInfo.getRoomType(), "");
                                        }
                                    } else {
                                        Toaster.show(getString(R.string.invite_already_out));
                                    }
                                }
                            });
                }
                break;
                case 7: // 添加朋友卡片消息
                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.VISIBLE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);
                    // The actions hide once the card is 333 or the partner's friend state is 4.
                    if (chatBean.receiveState == 333 ||
                            getFriendInfo(RoomChatFragment.this).getFriendState() == 4) {
                        binding.llFriendApplyActions.setVisibility(View.GONE);
                        binding.vFriendApplyLine.setVisibility(View.GONE);
                        return;
                    }
                    binding.llFriendApplyActions.setVisibility(View.VISIBLE);
                    binding.vFriendApplyLine.setVisibility(View.VISIBLE);
                    ViewClicks.clicks(binding.tvFriendAgree,
                            new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    if (getFriendInfo(RoomChatFragment.this).getFriendState() == 4) {
                                        Toaster.show(R.string.you_already_select);
                                        return;
                                    }
                                    LoadingDialog.get(getHostContext(RoomChatFragment.this))
                                            .show();
                                    // Agree calls chatPresenter.block for the partner;
                                    // onBlockSuccess or onBlockError later reads the pending card
                                    // stored right after.
                                    RoomChatFragment.getChatPresenter(RoomChatFragment.this).block(getTargetUserId(RoomChatFragment.this));
                                    setPendingMessage(RoomChatFragment.this, chatBean);
                                }
                            });

                    // Refuse hides the actions on this row and stores the card as pending.
                    ViewClicks.clicks(binding.tvFriendRefuse,
                            new ConfirmDeleteClickListener(chatBean));

                    break;
                case 10: // 关注推荐
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);

                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);
                    // Builds sender text, browse text, then goods name x count. Example: a
                    // 3-character message and a 4-character browse text give a link on 0..3, white
                    // on 3..7, and the goods colour from 7 to the end.
                    String faceMsg = "";
                    faceMsg += chatBean.message;
                    faceMsg += GuiHelper.getAppString(R.string.text_browse);
                    faceMsg += chatBean.giftInfo.getGoodsName() + "x" + chatBean.giftNum;
                    String faceStr = faceMsg;
                    SpannableStringBuilder ssb = new
                            SpannableStringBuilder(faceStr);
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {

                            String chatStr = chatBean.sendUserId;
                            NewUserDetailActivity.startWithApplyType(getHostContext(RoomChatFragment.this),
                                    SafeTypeParser.INSTANCE.toInt(chatStr), 0, 0);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(GuiHelper.getAppColor(R.color.c_73EEB2));//设置颜色
                            ds.setUnderlineText(false);//设置是否有下划线
                        }
                    }, 0, chatBean.message.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), chatBean.message.length(),
                            chatBean.message.length() + GuiHelper.getAppString(R.
                                    string.text_browse).length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ff7575)),
                            chatBean.message.length() + GuiHelper.getAppString(R.string.text_browse).length(),
                            chatBean.message.length() + GuiHelper.getAppString(R.string.text_browse).length() + (chatBean.giftInfo.getGoodsName() + "x" + chatBean.giftNum).length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.tvMessage.setText(ssb);
                    binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 12:
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);

                    // Empty content hides the text and leaves the case early.
                    if (!TextUtils.isEmpty(chatBean.getContent())) {
                        binding.tvMessage.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvMessage.setVisibility(View.GONE);
                        binding.tvMessage.setText("");
                        break;
                    }

                    // 内容含有<>时按html解析其中的链接，否则在内容后拼接secondTitle作为链接
                    if (!chatBean.getContent().contains("<") || !chatBean.getContent().contains(">")) {
                        String content = chatBean.getContent();
                        String secondTitle = chatBean.secondTitle;
                        String texts = content + secondTitle;
                        ssb = new SpannableStringBuilder(texts);
                        ssb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                RouteHelper.handleDeepLink(getHostContext(RoomChatFragment.this), chatBean.linkUrl);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_73EEB2));//设置颜色
                                ds.setUnderlineText(false);//设置是否有下划线

                            }
                        }, content.length(), content.length() + secondTitle.length()
                                , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        binding.tvMessage.setText(ssb);
                        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                        break;
                    }
                    String srcStr = chatBean.getContent();
                    Spanned spanned = Html.fromHtml(srcStr);
                    // URLSpan ranges are read from spanned, not from linkedText, so clearing linkedText below
                    // does not lose them. linkedText holds the same text, so the offsets stay valid in
                    // it. All HTML styling is dropped. Only link ranges come back, as
                    // ClickableSpans that pass the URL to RouteHelper.handleDeepLink instead of
                    // using the default URLSpan handling.
                    URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
                    // 创建SpannableStringBuilder
                    SpannableStringBuilder linkedText = new SpannableStringBuilder(spanned);
                    // 清空原有的span
                    linkedText.clearSpans();
                    // 设置新的ClickableSpan
                    for (URLSpan span : urlSpans) {
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Each link is routed through RouteHelper with its own URL.
                                RouteHelper.handleDeepLink(getHostContext(RoomChatFragment.this), span.getURL());
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_73EEB2));//设置颜色
                                ds.setUnderlineText(true);//设置是否有下划线
                            }
                        };

                        // 获取URLSpan在文本中的起始和结束位置
                        int start = spanned.getSpanStart(span);
                        int end = spanned.getSpanEnd(span);

                        // 设置新的ClickableSpan到指定位置
                        linkedText.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvMessage.setText(linkedText);
                    break;
                case 18: // 成就消息
                {
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);
                    // The achievement text needs both the main and the sub achievement; if either
                    // is unknown the text is hidden and bind ends.
                    FinishedSubAchiInfoBean finishedSubAchiInfo = chatBean.finishedSubAchiInfo;
                    if (finishedSubAchiInfo != null) {
                        AchievementInfoBeanList achievementInfo = AchievementManager.INSTANCE.findAchievementById(finishedSubAchiInfo.getMainAchiId());
                        if (achievementInfo == null) {
                            binding.tvMessage.setVisibility(View.GONE);
                            return;
                        }
                        SubAchievementInfoList subAchievement = AchievementManager.INSTANCE.findSubAchievement(finishedSubAchiInfo.getMainAchiId(),
                                finishedSubAchiInfo.getSubAchiId());
                        if (subAchievement == null) {
                            binding.tvMessage.setVisibility(View.GONE);
                            return;
                        }
                        binding.tvMessage.setVisibility(View.VISIBLE);
                        // Text is set only when the sub achievement has rewards: with a
                        // non-default reward it also mentions the backpack, otherwise only the
                        // unlock line is shown.
                        if (subAchievement.getAchievementRewardInfoBeanList() != null && subAchievement.getAchievementRewardInfoBeanList().size() > 0) {
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            AchievementRewardInfoBeanList achievementRewardInfoBeanList = AchievementManager.INSTANCE.findFirstNonDefaultReward(subAchievement);
                            if (achievementRewardInfoBeanList != null) {
                                GoodsManager.getInstance().getGoodsOfType(achievementRewardInfoBeanList.getGoodsType(),
                                        achievementRewardInfoBeanList.getGoodsId());
                                String achievements = String.format(GuiHelper.getAppString(R.string.text_unlock_achievements), achievementInfo.getName(), subAchievement.getLevel());
                                builder.append(achievements + GuiHelper.getAppString(R.string.text_bonus_added_to_backpack));
                                binding.tvMessage.setText(builder);
                            } else {
                                SpannableStringBuilder unlockText = new SpannableStringBuilder();
                                unlockText.append(String.format(GuiHelper.getAppString(R.string.text_unlock_achievements_1), achievementInfo.getName(), subAchievement.getLevel()));

                                binding.tvMessage.setText(unlockText);
                            }
                        }
                    }
                }
                break;
                case 8: // 新人礼物卡片
                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.VISIBLE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.tvNewUserGiftGet.setVisibility(View.VISIBLE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);

                    binding.tvNewUserGiftTip.setText(getString(R.string.new_yonghu_gift_tip_1));
                    ImageUtil.loadDefault(
                            binding.ivNewUserGiftPic,
                            UrlManager.buildImageUrl(chatBean.giftInfo.getGoodsIoc(), 200));
                    binding.tvNewUserGiftName.setText(chatBean.giftInfo.getGoodsName() + "\n" + "x" + chatBean.giftNum);
                    // 333 shows the received text and disables the button.
                    if (chatBean.receiveState == 333) {
                        binding.tvNewUserGiftGet.setEnabled(false);
                        binding.tvNewUserGiftGet.setText(GuiHelper.getAppString(R.string.already_get));
                    } else {
                        binding.tvNewUserGiftGet.setEnabled(true);
                        binding.tvNewUserGiftGet.setText(GuiHelper.getAppString(R.string.get_and_thanks));
                        ViewClicks.clicks(binding.tvNewUserGiftGet,
                                new Consumer<View>() {
                                    @Override
                                    public void accept(View view) throws Exception {
                                        LoadingDialog.get(getHostContext(RoomChatFragment.this))
                                                .show();
                                        // The bean is recorded as pending, then newUserGiftKey is
                                        // passed to receiveNewUserGift.
                                        setPendingMessage(RoomChatFragment.this, chatBean);
                                        RoomChatFragment.getGiftSender(RoomChatFragment.this).receiveNewUserGift(chatBean.newUserGiftKey);
                                    }
                                });
                    }
                    break;
                case 21: // 使用戒指，契约令牌和转运旗卡片
                {
                    // 隐藏其他卡片
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    // 显示当前卡片
                    binding.llRingToken.setVisibility(View.VISIBLE);
                    ChatUseRingTokenBean chatUseRingTokenBean = chatBean.getChatUseRingTokenBean();
                    ImageUtil.loadBasic(binding.ivRingTokenPic, UrlManager.buildImageUrl(chatUseRingTokenBean.getGoodsIcon(), 200));
                    // A missing goods name falls back to the unknown-item text.
                    String goodsName = TextUtils.isEmpty(chatUseRingTokenBean.getGoodsName()) ? GuiHelper.getAppString(R.string.text_Unknown_item) : chatUseRingTokenBean.getGoodsName();
                    SpannableString goodsNameString = TokenRingManager.INSTANCE.buildRingTokenSpan(goodsName, chatUseRingTokenBean.getGoodsType());
                    binding.tvRingTokenName.setText(goodsNameString);
                    binding.tvRingTokenWorth.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d), chatUseRingTokenBean.getGoodsWorth()));

                    break;
                }
                case 16:
                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.VISIBLE);
                    // Contract type picks the background: 1 to 5 and 7 to 13 show at full opacity
                    // with answers allowed, while 6 and unknown types are dimmed with answers not
                    // supported.
                    switch (chatBean.contractType) {
                        case 1:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                            break;
                        case 2:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_gay);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                            break;
                        case 3:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sisters);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                            break;
                        case 4:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sf);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                            break;
                        case 5:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_td);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                            break;
                        case 6:
                        default:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.flRelationBg.setAlpha(0.4F);
                            adapter.updateRelationState(chatBean, false);
                            break;
                        case 7:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_za_cp);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                            break;
                        case 8:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_yd_cp);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                            break;
                        case 9:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zy);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                            break;
                        case 10:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_my);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                            break;
                        case 11:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_lug);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                            break;
                        case 12:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zs);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                            break;
                        case 13:
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_at);
                            binding.flRelationBg.setAlpha(1.0F);
                            adapter.updateRelationState(chatBean, true);
                    }
                    ViewClicks.clicks(binding.tvRelationAgree, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // Accept and refuse go through chatService with the partner user and
                            // the card's drawKey; showUserInfo and showInvitedUser later mark the
                            // pending card 500 or 501.
                            LoadingDialog.get(getHostContext(RoomChatFragment.this)).show();
                            getChatService(RoomChatFragment.this).acceptRelationInvite(getFriendInfo(RoomChatFragment.this).getUser(), chatBean.drawKey);
                            setPendingMessage(RoomChatFragment.this, chatBean);
                        }
                    });
                    ViewClicks.clicks(binding.tvRelationRefuse, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.get(getHostContext(RoomChatFragment.this)).show();
                            getChatService(RoomChatFragment.this).refuseRelationInvite(getFriendInfo(RoomChatFragment.this).getUser(), chatBean.drawKey);
                            setPendingMessage(RoomChatFragment.this, chatBean);
                        }
                    });
                    break;
                case 15:
                    binding.chatMessageView.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);
                    binding.llFlashPic.setVisibility(View.VISIBLE);
                    // 444 shows the flash mark.
                    binding.ivFlashMark.setVisibility(chatBean.receiveState == 444 ? View.VISIBLE : View.GONE);
                    // 已领取或查看超过一天的闪照视为已销毁
                    if (chatBean.receiveState == 333 || chatBean.readTime > 0L && TimeUtils.currentSeconds() - chatBean.readTime > 86400L) {
                        binding.ivFlashIcon.setImageResource(R.mipmap.icon_flash_destroy);
                        binding.tvFlashText.setText(GuiHelper.getAppString(R.string.text_destroyed));
                        binding.llFlashPic.setEnabled(false);
                        Logger.debug("ChatActivity", "send_user_id =====" + chatBean.sendUserId + "message_id =====" + chatBean.rongCloudMessageId + "message ===" + chatBean.message);
                    } else {
                        binding.llFlashPic.setEnabled(true);
                        binding.ivFlashIcon.setImageResource(chatBean.readTime <= 0L ? R.mipmap.icon_flash_check : R.mipmap.icon_flash_destroy);
                        binding.tvFlashText.setText(GuiHelper.getAppString(chatBean.readTime > 0L ? R.string.text_have_read : R.string.text_click_to_view));
                        ViewClicks.clicks(binding.llFlashPic, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Ban status 2 shows the ban dialog instead of opening the photo.
                                if (FlashBanManager.getInstance().getBanDetails() != null && FlashBanManager.getInstance().getBanDetails().getStatus() == 2) {
                                    (new FlashShotBanDialog(RoomChatFragment.getHostContext(RoomChatFragment.this))).show();
                                } else {
                                    RoomChatFragment.setPageIndex(RoomChatFragment.this, RoomChatFragment.ChatMessageViewHolderBinding.this.getAdapterPosition());
                                    // Mid VIP viewers get a one-day window: the first open stores
                                    // the time in seconds as the message extra. Other viewers
                                    // destroy the photo on first open by setting 333.
                                    if (UserSession.getInstance().isMidVip()) {
                                        if (chatBean.readTime == 0L) {
                                            long nowSeconds = TimeUtils.currentSeconds();
                                            chatBean.readTime = nowSeconds;
                                            RongCloudManager.getInstance().setMessageExtra(chatBean.rongCloudMessageId, String.valueOf(nowSeconds), null);
                                        }
                                    } else {
                                        chatBean.receiveState = 333;
                                        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                        RongCloudManager.getInstance().setMessageReceivedStatus(chatBean.rongCloudMessageId, receivedStatus, null);
                                    }

                                    Logger.debug("ChatActivity", "send_user_id =====" + chatBean.sendUserId + "message_id =====" + chatBean.rongCloudMessageId + "message ===" + chatBean.message);
                                    if (RoomChatFragment.this.getActivity() != null) {
                                        // Opened with request 102; onActivityResult redraws the
                                        // row saved through setPageIndex.
                                        ViewFlashActivity.startFlashActivity(RoomChatFragment.this.getActivity(), binding.ivPic, chatBean.message,
                                                SafeTypeParser.INSTANCE.toInt(chatBean.sendUserId), chatBean.rongCloudMessageId, REQUEST_PICK_VIDEO, true);
                                        RoomChatFragment.getChatAdapter(RoomChatFragment.this).notifyItemChanged(RoomChatFragment.ChatMessageViewHolderBinding.this.getAdapterPosition());
                                    }
                                }
                            }
                        });
                    }
                    break;
                default:
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llRoomCard.setVisibility(View.GONE);
                    binding.llFriendApply.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llTextEmoji.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivGif.setVisibility(View.GONE);
                    binding.chatMessageView.setVisibility(View.VISIBLE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.llFlashPic.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);
                    chatBean.message = GuiHelper.getAppString
                            (R.string.no_support_message_type);
                    binding.chatMessageView.setData(chatBean);
                    break;
            }
        }

        /**
         * 好友申请卡片的另一个按钮
         */
        class ConfirmDeleteClickListener implements Consumer<View> {
            private final CustomChatHistoryBean chatBean;

            ConfirmDeleteClickListener(CustomChatHistoryBean chatBean) {
                this.chatBean = chatBean;
            }

            @Override
            public void accept(View view) throws Exception {
                binding.llFriendApplyActions.setVisibility(View.GONE);
                binding.vFriendApplyLine.setVisibility(View.GONE);
                setPendingMessage(RoomChatFragment.this, chatBean);
            }
        }

    }

    /**
     * Holder for the user's own messages: own avatar, send status, and one content view per
     * message type.
     */
    public class ChatFooterAdapter extends BindingViewHolder<CustomChatHistoryBean, ChatHistoryItemBinding> {
        public ChatFooterAdapter(ChatHistoryItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final CustomChatHistoryBean bean, int position) {
            binding.clContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (RoomChatFragment.getMessagePopup(RoomChatFragment.this) == null) {
                        RoomChatFragment.setMessagePopup(RoomChatFragment.this,
                                new ChatMessagePopup(RoomChatFragment.getHostContext(RoomChatFragment.this),
                                        RoomChatFragment.getTargetUserId(RoomChatFragment.this)));
                    }

                    // The popup is told this is an own message, and the long press stays
                    // unconsumed.
                    RoomChatFragment.getMessagePopup(RoomChatFragment.this).setMessage(true, bean, getAdapterPosition());
                    RoomChatFragment.getMessagePopup(RoomChatFragment.this).showAbove(binding.clContent);

                    return false;
                }
            });

            if (bean.isShowTime) {
                binding.tvTime.setVisibility(View.VISIBLE);
                // Own rows use formatTime; received rows use formatChatTime.
                binding.tvTime.setText(TimeUtils.formatTime(bean.sendTime));
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }

            User userInfo = UserSession.getInstance().getUser();
            binding.ivHead.setUserInfoSimple(userInfo.getHeadPic(), userInfo.userState, userInfo.headgearId, userInfo.newUser);

            Message.SentStatus status = bean.messageSendStatus;
            // SENDING spins the state icon; FAILED shows the resend icon and red text; READ and
            // any other status show a text label and hide the icon.
            if (status == Message.SentStatus.SENDING) {
                binding.tvSendStatus.setVisibility(View.INVISIBLE);

                binding.ivSendState.setVisibility(View.VISIBLE);
                binding.ivSendState.setEnabled(false);
                binding.ivSendState.setImageResource(R.mipmap.ic_chat_message_sending);

                Animation animation = AnimationUtils.loadAnimation(RoomChatFragment.getHostContext(RoomChatFragment.this), R.anim.anim_rotate_500);
                binding.ivSendState.startAnimation(animation);
            } else if (status == Message.SentStatus.FAILED) {
                binding.ivSendState.clearAnimation();

                binding.ivSendState.setVisibility(View.VISIBLE);
                binding.ivSendState.setEnabled(true);
                binding.ivSendState.setImageResource(R.mipmap.ic_chat_message_re_send);


                binding.tvSendStatus.setVisibility(View.VISIBLE);
                binding.tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_e02020));
                binding.tvSendStatus.setText(GuiHelper.getAppString(R.string.send_failed));

                // tapping the failed icon resends the message
                ViewClicks.clicks(binding.ivSendState, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Resend marks the bean SENDING locally and hands it back to
                        // chatHistoryPresenter with true as the third argument, where
                        // appendAndSend passes false; results arrive in showHistorySaved or
                        // showHistory.
                        bean.messageSendStatus = Message.SentStatus.SENDING;

                        binding.ivSendState.setVisibility(View.VISIBLE);
                        binding.ivSendState.setEnabled(false);
                        binding.ivSendState.setImageResource(R.mipmap.ic_chat_message_sending);

                        Animation animation = AnimationUtils.loadAnimation(RoomChatFragment.getHostContext(RoomChatFragment.this), R.anim.anim_rotate_500);
                        binding.ivSendState.startAnimation(animation);

                        RoomChatFragment.getChatHistoryPresenter(RoomChatFragment.this).onHistoryLoaded(RoomChatFragment.getTargetUserId(RoomChatFragment.this), bean, true, 0);
                    }
                });
            } else if (status == Message.SentStatus.READ) {
                binding.tvSendStatus.setVisibility(View.VISIBLE);
                binding.tvSendStatus.setText(getString(R.string.already_read));
                binding.tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_666666));

                binding.ivSendState.clearAnimation();
                binding.ivSendState.setVisibility(View.INVISIBLE);
            } else {
                binding.tvSendStatus.setVisibility(View.VISIBLE);
                binding.tvSendStatus.setText(getString(R.string.already_send));
                binding.tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));

                binding.ivSendState.clearAnimation();
                binding.ivSendState.setVisibility(View.INVISIBLE);
            }

            switch (bean.messageType) {
                case 1:
                    if (bean.gifType == 3) {
                        binding.textMessageView.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.GONE);
                        binding.llVoice.setVisibility(View.GONE);
                        binding.llEvent.setVisibility(View.GONE);
                        binding.llRoomInvite.setVisibility(View.GONE);
                        binding.ivPic.setVisibility(View.GONE);
                        binding.gifEmoji.setVisibility(View.GONE);
                        binding.llTextCard.setVisibility(View.VISIBLE);
                        binding.tvTextCard.setText(bean.message);
                        binding.ivSticker.setVisibility(View.GONE);
                        binding.llFlash.setVisibility(View.GONE);
                        binding.llRelationInvite.setVisibility(View.GONE);
                        binding.llRingToken.setVisibility(View.GONE);
                    } else if (bean.gifType == 4) {
                        binding.textMessageView.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.GONE);
                        binding.llVoice.setVisibility(View.GONE);
                        binding.llEvent.setVisibility(View.GONE);
                        binding.llRoomInvite.setVisibility(View.GONE);
                        binding.ivPic.setVisibility(View.GONE);
                        binding.gifEmoji.setVisibility(View.GONE);
                        binding.llTextCard.setVisibility(View.GONE);
                        binding.llFlash.setVisibility(View.GONE);
                        binding.llRelationInvite.setVisibility(View.GONE);
                        binding.ivSticker.setVisibility(View.VISIBLE);
                        binding.llRingToken.setVisibility(View.GONE);

                        ImageUtil.loadBasic(binding.ivSticker, UrlManager.getImageUrl(bean.message));
                        // Sticker and GIF rows remove the content click, since a reused view may
                        // still carry a handler from an earlier row.
                        binding.clContent.setOnClickListener(null);
                    } else if (bean.gifType == 2) {
                        binding.textMessageView.setVisibility(View.GONE);
                        binding.llGift.setVisibility(View.GONE);
                        binding.llVoice.setVisibility(View.GONE);
                        binding.llEvent.setVisibility(View.GONE);
                        binding.llRoomInvite.setVisibility(View.GONE);
                        binding.ivPic.setVisibility(View.GONE);
                        binding.gifEmoji.setVisibility(View.VISIBLE);

                        binding.llTextCard.setVisibility(View.GONE);
                        binding.ivSticker.setVisibility(View.GONE);
                        binding.llFlash.setVisibility(View.GONE);
                        binding.llRelationInvite.setVisibility(View.GONE);
                        binding.llRingToken.setVisibility(View.GONE);

                        String url = RoomChatFragment.getFaceAdapter(RoomChatFragment.this).queryGif(bean.message, bean.gifType, null);
                        if (TextUtils.isEmpty(url)) {
                            binding.gifEmoji.setResourceId(R.mipmap.icon_occupation_map);
                        } else {
                            binding.gifEmoji.setMovieResource(url);
                        }

                        binding.clContent.setOnClickListener(null);
                    } else if (bean.gifType == 0) {
                        binding.textMessageView.setVisibility(View.VISIBLE);
                        binding.textMessageView.setData(bean);

                        binding.llGift.setVisibility(View.GONE);
                        binding.llVoice.setVisibility(View.GONE);
                        binding.llEvent.setVisibility(View.GONE);
                        binding.llRoomInvite.setVisibility(View.GONE);
                        binding.ivPic.setVisibility(View.GONE);
                        binding.gifEmoji.setVisibility(View.GONE);
                        binding.llTextCard.setVisibility(View.GONE);
                        binding.ivSticker.setVisibility(View.GONE);
                        binding.llFlash.setVisibility(View.GONE);
                        binding.llRelationInvite.setVisibility(View.GONE);
                        binding.llRingToken.setVisibility(View.GONE);
                    } else {
                        binding.textMessageView.setVisibility(View.VISIBLE);
                        bean.message = GuiHelper.getAppString(R.string.no_support_message_type);
                        binding.textMessageView.setData(bean);

                        binding.llGift.setVisibility(View.GONE);
                        binding.llVoice.setVisibility(View.GONE);
                        binding.llEvent.setVisibility(View.GONE);
                        binding.llRoomInvite.setVisibility(View.GONE);
                        binding.ivPic.setVisibility(View.GONE);
                        binding.llTextCard.setVisibility(View.GONE);
                        binding.gifEmoji.setVisibility(View.GONE);
                        binding.ivSticker.setVisibility(View.GONE);
                        binding.llFlash.setVisibility(View.GONE);
                        binding.llRelationInvite.setVisibility(View.GONE);
                        binding.llRingToken.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.llEvent.setVisibility(View.GONE);
                    binding.llRoomInvite.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.VISIBLE);
                    binding.gifEmoji.setVisibility(View.GONE);
                    binding.llTextCard.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llFlash.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);

                    // 444 shows the rule placeholder with no viewer; other states load the image
                    // and open it with the picProtection flag.
                    if (bean.receiveState == 444) {
                        binding.ivPic.setImageResource(R.mipmap.ic_pic_rule_default);
                        binding.clContent.setOnClickListener(null);
                    } else {
                        ImageUtil.loadImageWithDefault(binding.ivPic, UrlManager.getImageUrl(bean.message), R.mipmap.ic_default_send_pic);

                        ViewClicks.clicks(binding.clContent, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                final String messageExtra = bean.message_extern;
                                boolean picProtection = false;
                                if (!TextUtils.isEmpty(messageExtra)) {
                                    JSONObject jsonObject = new JSONObject(messageExtra);
                                    if (jsonObject.has("picProtection")) {
                                        picProtection = jsonObject.optBoolean("picProtection");
                                    }
                                }

                                BigImageActivity.startWithUrlAndProtection(RoomChatFragment.getHostContext(RoomChatFragment.this), binding.ivPic, bean.message, picProtection, bean.sendUserId);
                            }
                        });
                    }
                    break;
                case 4:
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.VISIBLE);
                    binding.llEvent.setVisibility(View.GONE);
                    binding.llRoomInvite.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.gifEmoji.setVisibility(View.GONE);
                    binding.llTextCard.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llFlash.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);

                    binding.tvVoiceDuration.setText(bean.duration + "”");

                    // bubble grows with the duration: 130dp spread over 60 seconds
                    int voiceWidth = (int) (ScreenUtils.dp2pxSystem(130.0F) / 60.0F * bean.duration);
                    // Width goes on llVoice here, while the received holder sizes llVoiceBubble.
                    ViewGroup.LayoutParams voiceParams = binding.llVoice.getLayoutParams();
                    voiceParams.width = ScreenUtils.dp2pxSystem(70.0F) + voiceWidth;
                    binding.llVoice.setLayoutParams(voiceParams);

                    ViewClicks.clicks(binding.clContent, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // Locally recorded voices play straight from the file path; remote
                            // ones are downloaded first.
                            if (bean.isFile) {
                                RoomChatFragment.getVoiceHelper(RoomChatFragment.this).playRecording(new File(bean.message), binding.ivVoiceAnim);
                            } else {
                                DownloadUtil.getInstance().downloadToPath(UrlManager.getImageUrl(bean.message),
                                        PathUtils.getVoiceDir(), false, new DownloadListener2() {
                                            @Override
                                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e) {
                                                // taskEnd runs for every end cause. Only a
                                                // completed download is played, and only while the
                                                // view and the helper exist.
                                                if (cause == EndCause.COMPLETED && binding.ivVoiceAnim != null && RoomChatFragment.getVoiceHelper(RoomChatFragment.this) != null) {
                                                    RoomChatFragment.getVoiceHelper(RoomChatFragment.this).playRecording(task.getFile(), binding.ivVoiceAnim);
                                                }
                                            }

                                            @Override
                                            public void taskStart(@NonNull DownloadTask task) {

                                            }
                                        });
                            }
                        }
                    });

                    break;
                case 5:
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.llEvent.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llTextCard.setVisibility(View.GONE);
                    binding.llRoomInvite.setVisibility(View.GONE);
                    binding.gifEmoji.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.VISIBLE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llFlash.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);

                    // Worth shown is goods worth times count, as for received gifts.
                    GoodsItemBean goodInfoBean = GoodsManager.getInstance().getGoodsDeprecated(bean.giftId);
                    if (goodInfoBean == null) {
                        ImageUtil.loadWithDefault(RoomChatFragment.getHostContext(RoomChatFragment.this), binding.ivGift, R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadWithDefault(RoomChatFragment.getHostContext(RoomChatFragment.this), binding.ivGift, UrlManager.buildImageUrl(goodInfoBean.getGoodsIoc(), 200));
                        String giftName = goodInfoBean.goodsName + " " + bean.giftNum;
                        binding.tvGiftName.setText(String.format(GuiHelper.getAppString(R.string.send_ta_s), giftName));
                        binding.tvGiftWorth.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d), goodInfoBean.getGoodsWorth() * bean.giftNum));
                    }
                    break;
                case 6:
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llEvent.setVisibility(View.GONE);
                    binding.llRoomInvite.setVisibility(View.VISIBLE);
                    binding.llTextCard.setVisibility(View.GONE);
                    binding.gifEmoji.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llFlash.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);

                    final RoomInfo roomInfo = bean.roomInfo;
                    // Missing room info hides the invite and ends bind.
                    if (roomInfo == null) {
                        binding.llRoomInvite.setVisibility(View.GONE);
                        return;
                    }
                    ImageUtil.loadDefault(binding.ivRoomPic, UrlManager.buildImageUrl(roomInfo.getRoomPic(), 200));

                    binding.ivRoomLock.setVisibility(bean.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    binding.tvRoomName.setText(bean.roomInfo.getRoomName());

                    if (bean.roomInfo.getOwner() == null) {
                        binding.tvRoomOwner.setText(R.string.who_room);
                    } else {
                        binding.tvRoomOwner.setText(String.format(getString(R.string.who_room_s), bean.roomInfo.getOwner().getNickName()));
                    }
                    ViewClicks.clicks(binding.clContent, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // An inactive account cannot enter a password-protected room from the
                            // invite.
                            if (!AccountManager.getInstance().getAccount().isActive() && bean.roomInfo.getPasswordState() == 1) {
                                Toaster.show(getString(R.string.invite_already_out));
                                return;
                            }
                            JumpContext.source = JumpContext.JumpSource.INVITED_ROOM;
                            RouteHelper.joinRoom(RoomChatFragment.getHostContext(RoomChatFragment.this), bean.roomInfo.getRoomId(), bean.roomInfo.getRoomType(), "");
                        }
                    });
                    break;

                case 7:
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llEvent.setVisibility(View.VISIBLE);
                    binding.llRoomInvite.setVisibility(View.GONE);
                    binding.llTextCard.setVisibility(View.GONE);
                    binding.gifEmoji.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llFlash.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);


                    break;
                case 15:
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.llRoomInvite.setVisibility(View.GONE);
                    binding.gifEmoji.setVisibility(View.GONE);
                    binding.llTextCard.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llEvent.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);
                    binding.llFlash.setVisibility(View.VISIBLE);
                    // 444 shows the flash rule tip.
                    binding.flashRuleTip.setVisibility(bean.receiveState == 444 ? View.VISIBLE : View.GONE);

                    // a flash photo can be opened until it is destroyed (state 333) or a day (86400 s) after it was first read
                    if (bean.receiveState != 333
                            && (bean.readTime <= 0L || TimeUtils.currentSeconds() - bean.readTime <= 86400L)) {
                        binding.clContent.setEnabled(true);
                        binding.ivFlashIcon.setImageResource(bean.readTime <= 0L
                                ? R.mipmap.icon_flash_check : R.mipmap.icon_flash_destroy);
                        binding.tvFlashState.setText(GuiHelper.getAppString(bean.readTime > 0L
                                ? R.string.text_have_read : R.string.text_click_to_view));
                        ViewClicks.clicks(binding.clContent, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Same open rules as the received flash card; the row position
                                // goes to unreadCount for request 102.
                                RoomChatFragment.setPageIndex(RoomChatFragment.this, getAdapterPosition());
                                if (UserSession.getInstance().isMidVip()) {
                                    if (bean.readTime == 0L) {
                                        long now = TimeUtils.currentSeconds();
                                        bean.readTime = now;
                                        RongCloudManager.getInstance().setMessageExtra(bean.rongCloudMessageId, String.valueOf(now), null);
                                    }
                                } else {
                                    bean.receiveState = 333;
                                    Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                    RongCloudManager.getInstance().setMessageReceivedStatus(bean.rongCloudMessageId, receivedStatus, null);
                                }
                                Logger.d("sendUserId =====", bean.sendUserId);
                                if (RoomChatFragment.this.getActivity() != null) {
                                    ViewFlashActivity.startFlashActivityOther(RoomChatFragment.this.getActivity(), binding.ivPic, bean.message, 102, false);
                                    RoomChatFragment.getMessageAdapter(RoomChatFragment.this).notifyItemChanged(getAdapterPosition());
                                }
                            }
                        });
                    } else {
                        binding.ivFlashIcon.setImageResource(R.mipmap.icon_flash_destroy);
                        binding.tvFlashState.setText(GuiHelper.getAppString(R.string.text_destroyed));
                        binding.clContent.setEnabled(false);
                    }
                    break;
                case 16:
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llRoomInvite.setVisibility(View.GONE);
                    binding.gifEmoji.setVisibility(View.GONE);
                    binding.llTextCard.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llEvent.setVisibility(View.GONE);
                    binding.llFlash.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.VISIBLE);
                    binding.llRingToken.setVisibility(View.GONE);

                    // Background by contract type; type 6 and unknown types fall to the dimmed
                    // default.
                    switch (bean.contractType) {
                        case 1: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 2: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_gay);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 3: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sisters);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 4: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sf);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 5: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_td);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }

                        case 7: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_za_cp);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 8: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_yd_cp);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 9: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zy);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 10: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_my);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 11: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_lug);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 12: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zs);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 13: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_at);
                            binding.flRelationBg.setAlpha(1f);
                            break;
                        }
                        default: {
                            binding.flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.flRelationBg.setAlpha(0.4f);
                            break;
                        }

                    }
                    // Final states dim the card and replace the buttons with text. A pending
                    // invite sent by the user shows the waiting text, and one sent to the user
                    // shows the buttons.
                    if (bean.receiveState == 500) {
                        binding.tvAgree.setVisibility(View.GONE);
                        binding.tvRefuse.setVisibility(View.GONE);
                        binding.tvRelationState.setVisibility(View.VISIBLE);
                        binding.flRelationBg.setAlpha(0.4f);
                        binding.tvRelationState.setText(GuiHelper.getAppString(R.string.already_accept));
                    } else if (bean.receiveState == 501 || bean.receiveState == 503 || bean.receiveState == 504 || bean.receiveState == 505) {
                        binding.tvAgree.setVisibility(View.GONE);
                        binding.tvRefuse.setVisibility(View.GONE);
                        binding.tvRelationState.setVisibility(View.VISIBLE);
                        binding.flRelationBg.setAlpha(0.4f);
                        binding.tvRelationState.setText(GuiHelper.getAppString(R.string.text_rejected));
                    } else if (bean.receiveState == 502) {
                        binding.tvAgree.setVisibility(View.GONE);
                        binding.tvRefuse.setVisibility(View.GONE);
                        binding.tvRelationState.setVisibility(View.VISIBLE);
                        binding.flRelationBg.setAlpha(0.4f);
                        binding.tvRelationState.setText(GuiHelper.getAppString(R.string.text_invitation_expired));
                    } else {
                        if (bean.userId == UserSession.getInstance().getUser().userId) {
                            binding.tvAgree.setVisibility(View.GONE);
                            binding.tvRefuse.setVisibility(View.GONE);
                            binding.tvRelationState.setVisibility(View.VISIBLE);
                            binding.flRelationBg.setAlpha(1f);
                            binding.tvRelationState.setText(GuiHelper.getAppString(R.string.text_wait_for_acceptance));
                        } else {
                            binding.tvAgree.setVisibility(View.VISIBLE);
                            binding.tvRefuse.setVisibility(View.VISIBLE);
                            binding.tvRelationState.setVisibility(View.GONE);
                            binding.flRelationBg.setAlpha(1f);
                        }
                    }

                    break;

                case 21:
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.llGift.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.llRoomInvite.setVisibility(View.GONE);
                    binding.gifEmoji.setVisibility(View.GONE);
                    binding.llTextCard.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.llEvent.setVisibility(View.GONE);
                    binding.llFlash.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);

                    binding.llRingToken.setVisibility(View.VISIBLE);
                    final ChatUseRingTokenBean useRingTokenBean = bean.getChatUseRingTokenBean();
                    ImageUtil.loadBasic(binding.ivRingToken, UrlManager.buildImageUrl(useRingTokenBean.getGoodsIcon(), 200));
                    String goodsNum = TextUtils.isEmpty(useRingTokenBean.getGoodsName()) ? GuiHelper.getAppString(R.string.text_Unknown_item) : useRingTokenBean.getGoodsName();

                    SpannableString sequence = TokenRingManager.INSTANCE.buildRingTokenSpan(goodsNum, useRingTokenBean.getGoodsType());

                    binding.tvRingTokenName.setText(sequence);
                    binding.tvRingTokenWorth.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d), useRingTokenBean.getGoodsWorth()));
                    break;

                default:
                    binding.textMessageView.setVisibility(View.VISIBLE);
                    // Unsupported types overwrite the bean's message with the unsupported text.
                    bean.message = GuiHelper.getAppString(R.string.no_support_message_type);
                    binding.textMessageView.setData(bean);

                    binding.llGift.setVisibility(View.GONE);
                    binding.llVoice.setVisibility(View.GONE);
                    binding.llEvent.setVisibility(View.GONE);
                    binding.llTextCard.setVisibility(View.GONE);
                    binding.llRoomInvite.setVisibility(View.GONE);
                    binding.ivPic.setVisibility(View.GONE);
                    binding.ivSticker.setVisibility(View.GONE);
                    binding.gifEmoji.setVisibility(View.GONE);
                    binding.llFlash.setVisibility(View.GONE);
                    binding.llRelationInvite.setVisibility(View.GONE);
                    binding.llRingToken.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Holder for system-style rows: link cards (9), mail images (11), safe tip lists (14), picture
     * notices (17), stranger notices (19), unfriend notices (20), and plain text for any other
     * type.
     */
    public class MessageHolder extends BindingViewHolder<CustomChatHistoryBean, ChatMessageItemBinding> {

        public MessageHolder(ChatMessageItemBinding binding) {
            super(binding);
        }

        // Each message type shows one of the item's layouts and hides the others.
        @Override
        public void bind(CustomChatHistoryBean item, int position) {
            switch (item.messageType) {
                case 9: {
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.VISIBLE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivLinkCover, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    binding.tvLinkTitle.setText(item.title);
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                    ViewClicks.clicks(binding.layoutLink, new Consumer<View>() {
                        @Override
                        public void accept(View unused) throws Exception {
                            RouteHelper.handleDeepLink(RoomChatFragment.getHostContext(RoomChatFragment.this), item.linkUrl);
                        }
                    });
                    // Title and description share visibility, decided by the title text just set.
                    if (TextUtils.isEmpty(binding.tvLinkTitle.getText().toString())) {
                        binding.tvLinkTitle.setVisibility(View.GONE);
                        binding.tvLinkDesc.setVisibility(View.GONE);
                    } else {
                        binding.tvLinkTitle.setVisibility(View.VISIBLE);
                        binding.tvLinkDesc.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 11: {
                    binding.ivImage.setVisibility(View.VISIBLE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivImage, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }

                    ViewClicks.clicks(binding.ivImage, new Consumer<View>() {
                        @Override
                        public void accept(View unused) throws Exception {
                            SystemMailDialog systemMailDialog = new SystemMailDialog(RoomChatFragment.getHostContext(RoomChatFragment.this));
                            // The mail dialog gets background, titles, description and URL from
                            // the bean.
                            systemMailDialog.bindMail(item.mailBackground, item.secondTitle, item.title, item.secondDesc, item.secondUrl);
                            systemMailDialog.show();
                        }
                    });
                    break;
                }
                case 14: {
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are set on every bind, and each tip gets a
                    // report line through applyCustomHistory.
                    binding.rvSafeTips.setLayoutManager(new LinearLayoutManager(RoomChatFragment.getHostContext(RoomChatFragment.this), LinearLayoutManager.VERTICAL, false));
                    binding.rvSafeTips.setAdapter(new SafeTipAdapter(item.safeMessageList, new SafeTipAdapter.SafeTipTextListener() {
                        @Override
                        public void onBindWarning(TextView textView, String warning) {
                            RoomChatFragment.applyCustomHistory(RoomChatFragment.this, textView, item, warning);
                        }
                    }));
                    break;
                }
                case 17: {
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.VISIBLE);
                    binding.tvPicCaption.setText(item.message);
                    ImageUtil.loadWithRadius(binding.ivPicture, UrlManager.getImageUrl(item.picUrl), R.mipmap.ic_default_main);
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                    break;
                }
                case 19: {
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    SpannableString spanString;
                    String spanKey;
                    // A message equal to the text 20082 selects the unfriend send notice; any
                    // other message selects the stranger protection notice.
                    if (item.message.equals(String.valueOf(20082))) {
                        spanString = new SpannableString(getString(R.string.text_un_friend_send_tips));
                        spanKey = getString(R.string.text_un_friend_send_tips_key);
                    } else {
                        spanString = new SpannableString(getString(R.string.stranger_protection));
                        spanKey = getString(R.string.stranger_protection_key);
                    }
                    // The friend request link is only offered to users who are neither friends nor recently applied to.
                    if (!FriendManager.getInstance().isFriend(SafeTypeParser.INSTANCE.toInt(RoomChatFragment.getTargetUserId(RoomChatFragment.this))) && !FriendManager.getInstance().hasRecentApply(SafeTypeParser.INSTANCE.toInt(RoomChatFragment.getTargetUserId(RoomChatFragment.this)))) {
                        // The link covers the last spanKey characters, so the key text has to end
                        // the notice. Example: a 20-character notice with a 4-character key gives
                        // a link on 16..20.
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (RoomChatFragment.getFriendInfo(RoomChatFragment.this) != null && RoomChatFragment.getFriendInfo(RoomChatFragment.this).getUser() != null) {
                                    // A new IntroInputDialog is stored on each tap, and its
                                    // listener sends the typed remark.
                                    RoomChatFragment.setLoadingDialog(RoomChatFragment.this, new IntroInputDialog(RoomChatFragment.getHostContext(RoomChatFragment.this)));
                                    RoomChatFragment.getVoiceController(RoomChatFragment.this).showApplyHint(RoomChatFragment.getFriendInfo(RoomChatFragment.this).getUser().getNickName());
                                    RoomChatFragment.getVoiceController(RoomChatFragment.this).setListener(text -> applyWithRemark(text));
                                    RoomChatFragment.getVoiceController(RoomChatFragment.this).show();
                                }
                            }

                            public final void applyWithRemark(String remark) {
                                LoadingDialog.get(RoomChatFragment.getHostContext(RoomChatFragment.this)).show();
                                // The application goes out through contractPresenter; showSuccess
                                // is the callback that dismisses this dialog.
                                RoomChatFragment.getRecentPhotoPresenter(RoomChatFragment.this).applyFriend(RoomChatFragment.getFriendInfo(RoomChatFragment.this).getUser().getUserId(), 2, remark);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }

                        }, spanString.length() - spanKey.length(), spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // A transparent highlight means tapping the link shows no background
                        // flash.
                        binding.tvMessage.setHighlightColor(0x00000000);
                        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        // Without a link the movement method is removed, since the view may be
                        // reused from a row that had one.
                        binding.tvMessage.setMovementMethod(null);
                    }
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    binding.tvMessage.setText(spanString);
                    break;
                }
                case 20: {
                    SpannableString spanString = new SpannableString(getString(R.string.text_un_friend_receive_tips));
                    // The link that switches the setting off appears only while unFriendChatSwitch
                    // is on; updateToggle handles the result and rebinds.
                    if (UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
                        String spanKey = getString(R.string.text_un_friend_receive_tips_key);
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                LoadingDialog.get(RoomChatFragment.getHostContext(RoomChatFragment.this)).show();
                                // Asks for toggle 260 to be set to false.
                                RoomChatFragment.getBlacklistPresenter(RoomChatFragment.this).checkToggle("260", false);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }

                        }, spanString.length() - spanKey.length(), spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    binding.tvMessage.setText(spanString);
                    binding.tvMessage.setHighlightColor(0x00000000);
                    binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                }
                default: {
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    binding.tvMessage.setText(item.message);
                    break;
                }
            }
        }
    }

    /*
     * Accessors through which the nested holders and listeners reach the fragment's state.
     */

    public static ChatMessageList getInputPresenter(RoomChatFragment fragment) {
        return fragment.inputPresenter;
    }

    public static MessageAdapter getMessageAdapter(RoomChatFragment fragment) {
        return fragment.chatAdapter;
    }

    public static ChatMessagePopup getMessagePopup(RoomChatFragment fragment) {
        return fragment.photoPopup;
    }

    public static void setMessagePopup(RoomChatFragment fragment, ChatMessagePopup popup) {
        fragment.photoPopup = popup;
    }

    public static void setRecentPhotoPopup(RoomChatFragment fragment, RecentPhotoPopup popup) {
        fragment.recentPhotoPopup = popup;
    }

    public static void setIceFriends(RoomChatFragment fragment, List<FriendIceItemBean> list) {
        fragment.iceFriends = list;
    }

    public static VoiceRecordButton getVoiceHelper(RoomChatFragment fragment) {
        return fragment.voiceRecordButton;
    }

    /**
     * Returns the voice recorder; the received voice holder plays downloaded audio through it.
     */
    public static VoiceRecordButton getPagingLoader(RoomChatFragment fragment) {
        return fragment.voiceRecordButton;
    }

    /**
     * Returns the friend application dialog from introInputDialog.
     */
    public static IntroInputDialog getVoiceController(RoomChatFragment fragment) {
        return fragment.introInputDialog;
    }

    /**
     * Returns togglePresenter; the unfriend notice link toggles through it.
     */
    public static ToggleContract.Api getBlacklistPresenter(RoomChatFragment fragment) {
        return fragment.togglePresenter;
    }

    public static GiftContract.GiftCallback getGiftSender(RoomChatFragment fragment) {
        return fragment.giftPresenter;
    }

    /**
     * Returns contractPresenter, the ApplyFriendPresenter.
     */
    public static GiftPanelContract.ApplyPresenter getRecentPhotoPresenter(RoomChatFragment fragment) {
        return fragment.contractPresenter;
    }

    /**
     * Called by handler on each tick.
     */
    public static void runRefreshFriendDays(RoomChatFragment fragment) {
        fragment.refreshFriendDays();
    }

    public static void runUpdateSendButton(RoomChatFragment fragment) {
        fragment.updateSendButton();
    }

    public static void sendTextFromPanel(RoomChatFragment fragment, String text) {
        fragment.sendTextMessage(text);
    }

    public static void sendImageFromPanel(RoomChatFragment fragment, String path, boolean isFlash) {
        fragment.sendImageMessage(path, isFlash);
    }

    /** Sends an emoji, topic or ice-break line; gifType tells them apart, vipLock is not sent. */
    public static void sendGifFromPanel(RoomChatFragment fragment, String gifId, int gifType, int vipLock) {
        CustomChatHistoryBean customMsg = CustomChatHistoryBean.createSelfGifMessage(gifId, gifType);
        // The extern JSON is built from the self user with the new bean's duration and the gif
        // type.
        customMsg.message_extern = VoiceApi.buildUserJsonString(UserInfo.buildSelf(customMsg.duration, gifType));
        fragment.appendAndSend(customMsg);
    }

    /**
     * With no contract, or when the gift matches the contract's goods, the gift is sent at once.
     * Any other gift needs confirmation first. The gift count is always 1.
     */
    public static void sendGiftFromPanel(RoomChatFragment fragment, String targetId, BaseGiftPanelBean gift, boolean sendToAll, int expireTime, int mdfTime) {
        UserContractInfoBean contract = ContractManager.getInstance().getContractByUserId(SafeTypeParser.INSTANCE.toInt(targetId));
        // Example: contract goods id 40 and gift id 40 send at once, while gift 41 needs
        // confirmation first. No contract also sends at once.
        if (contract == null || contract.getContractInfo().getGoodsId() == gift.getGoodsId()) {
            fragment.sendContractGift(targetId, gift, sendToAll, expireTime, mdfTime);
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(fragment.getSafeContext())
                .setMessageText(R.string.text_change_contract_confirm);
        dialog.setConfirmListener(confirmDialog -> fragment.sendContractGift(targetId, gift, sendToAll, expireTime, mdfTime));
        dialog.show();
    }

    /**
     * Sends one unit: sendToAll uses onGiftSent, otherwise the combo call with mode 1 and the
     * expire time.
     */
    public final void sendContractGift(String targetId, BaseGiftPanelBean gift, boolean sendToAll, int expireTime, int mdfTime) {
        if (sendToAll) {
            giftPresenter.onGiftSent(targetId, gift, 1, mdfTime, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
        } else {
            giftPresenter.onGiftSentWithCombo(targetId, gift, 1, mdfTime, 1, expireTime, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
        }
    }

    /**
     * No photo (the add entry) opens the album panel; a photo removes it from the recent list
     * and from the selection.
     */
    public static void handlePhotoAction(RoomChatFragment fragment, RecentSendPhotosBean photo, int index, boolean original) {
        if (photo == null) {
            fragment.showPhotoPanel();
            return;
        }
        DbUtils.deleteRecentSendPhotoByPath(photo.getPath());
        // Removal from the selection relies on the bean's equals.
        PhotoSelectHelper.selectedPhotos.remove(photo);
        fragment.refreshRecentPhotos();
    }

    /** Sends typed text; whitespace-only text only clears the input. */
    public final void sendTextMessage(String text) {
        // The input is cleared before the check, so whitespace is discarded too and the text
        // watcher hides the send button.
        binding.etInputContent.setText("");
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        CustomChatHistoryBean customMsg = CustomChatHistoryBean.createSelfTextMessage(text, Message.SentStatus.SENDING);
        customMsg.message_extern = VoiceApi.buildUserJsonString(UserInfo.buildSelf());
        appendAndSend(customMsg);
    }

    public final void sendVoiceMessage(String path, int durationMs) {
        // The duration is passed to createSelfVoiceMessage, and the extern JSON reads the bean's
        // duration field.
        CustomChatHistoryBean customMsg = CustomChatHistoryBean.createSelfVoiceMessage(path, durationMs, Message.SentStatus.SENDING);
        customMsg.message_extern = VoiceApi.buildUserJsonString(UserInfo.buildSelf(customMsg.duration, 0));
        appendAndSend(customMsg);
    }

    public final void sendImageMessage(String url, boolean isFlash) {
        CustomChatHistoryBean customMsg = CustomChatHistoryBean.createSelfImgMessage(url, Message.SentStatus.SENDING, isFlash);
        customMsg.message_extern = VoiceApi.buildUserJsonString(UserInfo.buildSelf(customMsg.duration, 0));
        appendAndSend(customMsg);
    }

    /** Shows the row as SENDING at once, then hands it to chatHistoryPresenter to send. */
    public final void appendAndSend(CustomChatHistoryBean customMsg) {
        // Appended and shown before sending, so the row exists when showHistorySaved or
        // showHistory looks it up with equals.
        inputPresenter.appendMessage(customMsg);
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        scrollToBottom();
        chatHistoryPresenter.onHistoryLoaded(targetUserId, customMsg, false, 0);
    }

    /**
     * The friend integral grows by price times count. The gift is stored locally as already SENT
     * and shown as the last row.
     */
    public final void appendSelfGiftMessage(int goodsId, int price, int count, GoodsNumInfoBean goodsInfo) {
        // Example: price 10 and count 3 raise the friend integral by 30.
        FriendManager2.getInstance().addFriendIntegral(SafeTypeParser.INSTANCE.toInt(targetUserId), price * count);
        binding.giftPanel.dismissPanel();
        Message.SentStatus status = Message.SentStatus.SENT;
        CustomChatHistoryBean msgBean = CustomChatHistoryBean.createSelfGiftMessage(goodsId, count, status);
        // Stored as SENT directly; this row is not sent through chatHistoryPresenter.
        RongCloudManager.getInstance().insertOutgoingMessageNow(targetUserId, status, msgBean.toGiftMessage(), null);
        inputPresenter.appendMessage(msgBean);
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        scrollToBottom();
    }

    /** The send button shows while there is text to send or a recent photo is selected. */
    public final void updateSendButton() {
        boolean hasText = binding.etInputContent.getText().length() > 0;
        boolean hasPhoto = !PhotoSelectHelper.selectedPhotos.isEmpty();
        binding.tvSendMessage.setVisibility(hasText || hasPhoto ? View.VISIBLE : View.GONE);
    }

    /** Days since the friendship began; the handler repeats it once a minute while the page lives. */
    public final void refreshFriendDays() {
        if (binding == null || friendInfo == null || friendInfo.getFriendTime() <= 0) {
            return;
        }
        int days = TimeUtils.toDays(System.currentTimeMillis() - friendInfo.getFriendTime());
        binding.tvFriendTime.setText(String.valueOf(days));
        // Removing first keeps a single tick queued even when several paths call this.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, TimeConstants.MINUTE);
    }

    /** Marks the conversation read, so its unread count is cleared. */
    public final void checkUnreadMessages() {
        RongCloudManager.getInstance().clearMessagesUnreadStatus(targetUserId, null);
    }

    /** Asks for the target user's detail again, so the page shows the server state. */
    public final void reloadData() {
        // Null in the helper session, where loadFriendInfo never runs.
        if (userPresenter != null) {
            userPresenter.onNicknameChanged(targetUserId);
        }
    }
}

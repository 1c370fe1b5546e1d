/*
 * Runs a one-to-one chat screen with the partner named by DATA_USER_ID. It loads history page by
 * page from the RongCloud IM client into messageList and draws the rows through
 * ChatMessageAdapter, with one holder each for own rows, partner rows and notice rows. Outgoing
 * text, emoji, voice and image rows are appended as SENDING and handed to chatHistoryPresenter.
 * Its replies, showHistorySaved and showHistory, then mark every equal row SENT or FAILED. Friend,
 * gift, relation and toggle presenters answer through the many view callbacks, and pendingMessage
 * holds the row a request acts on until its reply clears it. EventBus events on the main thread
 * add, update, remove and mark rows read, and initPage must run first because it creates the list
 * and every presenter.
 */
package com.brarito.guigui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import account.AccountManager;
import app.api.ApiObserver;
import app.binding.PrivateChatBinding;
import app.callback.ResultCallback;
import functions.ClickConsumer;
import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;
import app.presenter3.UserDetailPresenter;
import app.dialog4.IntroInputDialog;
import app.download.ResourceDownloadManager;
import app.constants.FeedbackOpener;
import app.contract.GifPanelContract;
import app.manager.ContractGoodsManager;
import app.rongcloud.RongCloudManager;
import app.image2.UrlManager;
import contract.ChatPresenterContract;
import contract.GiftPanelContract;
import io.rong.imlib.model.Message;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import dialog.LoadingDialog;
import dialog.NoticeDialog;
import app.gift2.BackpackManager;
import app.gift2.BlackListManager3;
import manager.FaceManager;
import app.gift2.FriendManager2;
import app.gift2.GiftPanelManager;
import app.gift2.UserRelationManager;
import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;
import app.mvp.ToggleContract;
import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.FriendIceAdapter;
import app.chat.panel.RecentPhotosAdapter;
import app.chat.panel.TextPhraseAdapter;
import app.chat.popup.ChatMessagePopup;
import app.chat.popup.RecentPhotoPopup;
import app.presenter2.ActiveRingTokenPresenter;
import app.presenter2.ToggleSettingPresenter;
import app.presenter3.ChatHistoryPresenter;
import app.presenter3.FriendPresenter;
import app.friendlist.SmsCodePresenter;
import app.friendlist.ApplyFriendPresenter;
import com.brarito.guigui.userCenter.dialog.ContractRelationDialog;
import app.presenter2.ChatService;
import app.presenter2.RelationCardUsePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import relation.ui.RelationHelper;
import sound.GiftSoundPlayer;
import app.util.BitmapSaver;
import app.util.DbUtils;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;
import com.brarito.guigui.base.activity.BaseActivity;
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
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.GifPanelView;
import com.hjq.toast.Toaster;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;
import dialog.ConfirmDialog;
import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.brarito.guigui.lantaren.view.TopicPanelView;
import app.gift2.ContractManager;
import app.download.BalanceManager;
import app.event.UserInfoChangedEvent;
import photo.PhotoSelectHelper;
import app.session.UserSession;
import app.util.ViewVisibilityUtil;
import api.service.VoiceApi;
import io.rong.imlib.RongIMClient;
import java.util.HashMap;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.ViewTreeObserver;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import chatevent.FriendStateEvent;
import app.gift2.GoodsManager;
import app.gift2.MyOutfitManager;
import app.manager.TokenRingManager;
import app.util.HashUtils;
import app.util.KeyboardUtils;
import app.util.PagUtils;
import app.util.PathUtils;
import app.util.ShapeBuilder;
import app.util.TimeUtils;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import com.telvavan.yindui.main.activity.PicPreviewActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import app.event2.ChatRefreshEvent;
import app.event2.LogoutEvent;
import app.event2.CodeMessageEventJ;
import app.binding.SystemMessageItemBinding;
import app.binding.ChatHistoryItemBinding;
import app.binding.ChatMessageItemBinding;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import chatevent.FlashSwitchEvent;
import chatevent.MessageUpdatedEvent;
import chatevent.ReadStatusEvent;
import chatevent.MessageRemovedEvent;
import chatevent.MessageAddedEvent;
import chatevent.WithdrawEvent;
import chatevent.ReceiveStateEvent;
import app.util.RouteHelper;
import app.util.AndroidVersion;
import jump.JumpContext;
import app.pager.BindingViewHolder;
import giftevent.GiftRefreshEvent;
import app.image.GlideImageLoader;
import app.dialog3.ActionDialog;
import plugin.loader.PluginLoader;
import picker.ImagePicker;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import payload.PayloadEvent;
import app.achievement.AchievementManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import androidx.annotation.Nullable;
import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.common.views.NiceImageView;
import com.telvavan.yindui.main.activity.BigImageActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import app.constants.AppConfig;
import app.dialog3.FlashShotBanDialog;
import app.gift2.FlashBanManager;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;

import com.brarito.guigui.photos.album.entity.Photo;
import org.json.JSONObject;
import track.RoomEntrance;
import app.util.DownloadUtil;
import utils.AppUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.brarito.guigui.login.bean.User;
import android.graphics.Color;
import android.text.Spannable;
import app.chat.panel.SafeTipAdapter;
import app.dialog3.SystemMailDialog;
import app.gift2.FriendManager;
import org.greenrobot.eventbus.EventBus;

/**
 * 私聊页：消息列表与输入面板（表情、礼物、最近照片、拍照）。
 */
public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, ClickConsumer<View>, TextPhraseAdapter.TextPhraseListener, VoiceRecordButton.OnRecordListener, ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView, FragmentLauncher.ResultListener, UserContract.UserView, ContractManageContract.ContractManageView, GiftPanelContract.ApplyPresenterView, ToggleContract.Presenter, GoodsExchangeContract.View2, TaskRewardContract.TaskRewardView {


    /**
     * Integral the camera needs. The camera check and its toast both use it.
     */
    public static final int CAMERA_INTEGRAL_LIMIT = 50;
    /**
     * Goods contract type that sendGoodsWithContractCheck checks only against the special
     * contract, never against marriedContract.
     */
    public static final int SPECIAL_CONTRACT_TYPE = 11;
    public static final int REQUEST_CODE_PERMISSION = 0x2b67;
    /**
     * Intent extra key for the partner's user id. start() writes it, initPage reads it, and the
     * settings screen gets the same key.
     */
    public static final String DATA_USER_ID = "DATA_USER_ID";

    /**
     * Request code for the multi-select album picker. onActivityResult sends each picked path as
     * an image and adds it to the recent photos.
     */
    public static final int REQUEST_CODE_ALBUM = 101;
    public static final int REQUEST_CODE_TAKE_PHOTO = 102;
    public static final int PAGE_LIMIT = 20;
    /**
     * Messages requested per history call, used both for the first page in loadChatTarget and for
     * each pull-to-refresh page in loadHistory.
     */
    public static final int HISTORY_PAGE_SIZE = 50;
    public static final int CODE_REFRESH = 11;
    /**
     * Request code for the chat settings screen. Its OK result either closes this page or clears
     * the whole list, as onActivityResult decides.
     */
    public static final int CODE_SCROLL = 11111;
    /**
     * Request code passed when a flash picture is opened from a row. Its result redraws the row
     * stored in selectedPosition.
     */
    public static final int REQUEST_CODE_FLASH_VIEW = 102;
    public static final int PANEL_HEIGHT = ScreenUtils.dp2pxSystem(220.0F);

    public int iceBreakCount;
    public int chatType;
    /**
     * Vertical manager of the message list. onSuccess and showHistorySaved switch its stackFromEnd
     * on when more than 11 rows exist and off otherwise.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Created in initPage before loadChatTarget, which calls it at once for the gift panel and
     * gift list of the partner.
     */
    public GiftContract.GiftCallback giftPresenter;
    public UserContract.UserCallback userDetailPresenter;
    /**
     * Sends accept or refuse for relation invites from partner rows. The replies land in
     * showUserInfo and showInvitedUser, which read pendingMessage.
     */
    public ChatService chatService;
    /**
     * Sends and resends outgoing rows through onHistoryLoaded. Success comes back as
     * showHistorySaved and failure as showHistory with a code.
     */
    public ChatHistoryContract.ChatHistoryCallback chatHistoryPresenter;
    /**
     * Partner rows call block on it when a friend request is accepted and unblock when it is
     * refused. The answers are handled in onBlockSuccess and onUnblockSuccess.
     */
    public ChatPresenterContract.ChatPresenter chatPresenter;
    public ChatMessageAdapter messageAdapter;


    /**
     * Single source of rows for ChatMessageAdapter. Every append, set, remove or clear here is
     * followed by the matching adapter notify call so positions stay in step.
     */
    public ChatMessageList messageList;

    /**
     * Turns the unfriend-chat switch off from the tip row of type 20. Its reply arrives in
     * updateToggle, or in applyToggle on failure.
     */
    public ToggleContract.Api toggleSettingPresenter;
    /**
     * Sends friend applications typed into the intro dialog opened from the stranger-protection
     * tip row.
     */
    public GiftPanelContract.ApplyPresenter applyFriendPresenter;

    /**
     * True until the first non-empty history page arrives. Only that page scrolls to the bottom,
     * clears unread status and may add the unfriend receive tip.
     */
    public boolean isFirstLoad = true;
    /**
     * Partner id kept as a string. It is parsed with SafeTypeParser wherever an int is needed, and
     * the value "-8" hides the partner avatar in partner rows.
     */
    public String targetUserId;
    /**
     * Partner data: the cached friend when FriendManager2 knows one, or else a bean holding only
     * the id and the locally stored user, which may be null.
     */
    public FriendInfoBean friendInfo;
    /**
     * Set by loadChatTarget. Only while it is true does each successful send add one to the
     * partner's friend integral in showHistorySaved.
     */
    public boolean isFriend;
    /**
     * Plays voice rows in both holders. Their download callbacks check it for null before they
     * call playRecording.
     */
    public VoiceRecordButton voiceRecordButton;
    /**
     * Also used by both holders to turn an emoji id into a gif file path, and by onAddClicked to
     * test whether two characters form an emoji.
     */
    public EmojiPagerAdapter emojiPagerAdapter;
    /**
     * Replaced by a new popup on every recent-photo click, so a listener set on an older popup
     * does not reach the new one.
     */
    public RecentPhotoPopup recentPhotoPopup;

    /**
     * Friend-application dialog opened from the stranger tip. showSuccess dismisses it and sets
     * this field back to null.
     */
    public IntroInputDialog introInputDialog;
    /**
     * Built in setupMentionPanel once the ice-break list has loaded, and shown in the horizontal
     * gif list.
     */
    public FriendIceAdapter friendIceAdapter;
    /**
     * Called by useGoods for goods types 35 and 36 once their relation checks pass, with the goods
     * id, goods type and partner id.
     */
    public ActiveRingTokenPresenter ringTokenPresenter;
    /**
     * Recent-photo strip adapter. refreshRecentPhotos hands it the rows read from the database,
     * minus those whose file has gone.
     */
    public RecentPhotosAdapter photoAdapter;
    /**
     * Sends relation goods to the partner in sendGoodsGift, with the self info JSON attached.
     */
    public RelationCardUsePresenter relationCardUsePresenter;
    /**
     * Once the first incoming row with messageState 2 sets it, later rows never get isNewMessage,
     * so only that row can show the safety tip in partner rows.
     */
    public boolean isLoading = false;
    /**
     * Row that an asynchronous action targets: a friend request, new-user gift or relation invite.
     * The click sets it, the reply callback updates that row and then clears it, and a second
     * click before the reply replaces it.
     */
    public CustomChatHistoryBean pendingMessage;
    /**
     * Created on the first long press by any holder and then shared by every row, with setMessage
     * choosing the row each time.
     */
    public ChatMessagePopup messagePopup;
    /**
     * When true, refreshHeader shows the remark as a centred title and hides the menu icon,
     * subtitle and styled name views.
     */
    public boolean isRemarkMode;
    /**
     * Draft text the IM client returned in setupInput, stored through setInputText.
     */
    public String draftText = "";
    /**
     * Items from the last successful ice-break load. setupMentionPanel passes them to the adapter,
     * so they are assigned before it runs.
     */
    public List<FriendIceItemBean> friendIceItems;
    public boolean hasSentGift;

    /**
     * Main-thread handler whose messages all rerun refreshFriendTime. The message code is ignored,
     * and refreshFriendTime posts the next one, so the day count updates each minute until
     * onDestroy empties the queue.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            ChatActivity.this.refreshFriendTime();
        }
    };

    /**
     * Reloads the recent-photo strip from the database. An empty table shows the empty text and
     * image, and otherwise rows whose file is gone are deleted before the rest reach the adapter.
     */
    private void refreshRecentPhotos() {
        List<RecentSendPhotosBean> allPhotos = DbUtils.findAllRecentSendPhotos();
        // With no rows the adapter is not given a new list. The list view is hidden, so only the
        // empty state shows.
        if (allPhotos.isEmpty()) {
            binding.historicalPhotosBinding.rvRecentPhotos.setVisibility(View.GONE);
            binding.historicalPhotosBinding.tvEmpty.setVisibility(View.VISIBLE);
            binding.historicalPhotosBinding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.historicalPhotosBinding.rvRecentPhotos.setVisibility(View.VISIBLE);
            binding.historicalPhotosBinding.tvEmpty.setVisibility(View.GONE);
            binding.historicalPhotosBinding.ivEmpty.setVisibility(View.GONE);
            // 移除本地已不存在的照片记录
            Iterator<RecentSendPhotosBean> it = allPhotos.iterator();
            while (it.hasNext()) {
                RecentSendPhotosBean photo = it.next();
                // A missing file deletes the row from the database and, through the iterator, from
                // this list. The adapter is therefore not given a path whose file has gone.
                if (!BitmapSaver.exists(photo.getPath())) {
                    DbUtils.deleteRecentSendPhotoByPath(photo.getPath());
                    it.remove();
                }
            }
            photoAdapter.setPhotos(allPhotos);
        }
        // Runs on both branches because the send button depends on the typed text and on the
        // current photo selection.
        updateSendButtonState();
    }

    /**
     * Opens the chat with userId only when the session has the permission. Without it a toast
     * shows and no activity starts.
     */
    public static void start(Context context, String userId) {
        if (!AccountManager.getInstance().getSession().hasPermission()) {
            Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.permission_less));
        } else {
            Intent intent = new Intent(context, ChatActivity.class);
            // The literal equals DATA_USER_ID, the key initPage reads back.
            intent.putExtra("DATA_USER_ID", userId);
            context.startActivity(intent);
        }
    }

    /**
     * Clears every input state before the gift panel opens. It closes the ice-break list,
     * deselects face and album, hides panel and keyboard, and resets the gift count and package
     * total.
     */
    private void resetInputPanels() {
        dismissIceBreakPanel();
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        KPSwitchConflictUtil.hidePanelAndKeyboard(binding.llPanelContainer);
        // Plays the chat sound type, passing whether GiftPanelManager reports the gifts as loaded.
        GiftSoundPlayer.INSTANCE.play(GiftSoundPlayer.Type.CHAT, GiftPanelManager.getInstance().isLoaded());
        binding.giftPanel.resetGiftCount();
        binding.giftPanel.updatePackageTotalValue();
    }

    /**
     * Generic failure callback. Only the exception message is shown as a toast, with no other
     * state change.
     */
    @Override
    public void onError(Throwable e) {
        Toaster.show(e.getMessage());
    }

    /**
     * Toasts when the partner is on the own block list. It runs after each successful message or
     * gift send, so the user sees it at that point.
     */
    public final void showBlacklistWarning() {
        if (BlackListManager3.getInstance().isBlocked(SafeTypeParser.INSTANCE.toInt(this.targetUserId))) {
            Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.other_already_add_black_by_me));
        }
    }

    /**
     * Room report for the partner. All drawing and the stored room id are handled by
     * showCurrentRoom.
     */
    @Override
    public void showRoomInfo(CurrentRoomInfo currentRoomInfo) {
        showCurrentRoom(currentRoomInfo);
    }

    /**
     * Opens the feedback page. The customer-service entry calls it from accept().
     */
    public final void releaseRecorder() {
        FeedbackOpener.INSTANCE.openFeedback();
    }

    /**
     * Camera result. The file becomes a recent photo and is sent with the stored flash switch
     * passed as the second argument of sendImageMessage.
     */
    @Override
    public void onFileSaved(File file) {
        Logger.debug("file.getPath() ===\u76f8\u673a", file.getPath());
        // getBoolean is called without a default here, while the other reads of this key pass
        // false.
        boolean flashOn = PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
        addRecentPhoto(file.getPath());
        sendImageMessage(file.getPath(), flashOn);
    }

    /**
     * Creates the list with a fresh adapter, scrolls to the newest row when the list area shrinks,
     * and wires pull-to-refresh to loadHistory.
     */
    public final void initRecyclerView() {
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.binding.recyclerView.setLayoutManager(this.layoutManager);
        this.messageAdapter = new ChatMessageAdapter();
        this.binding.recyclerView.setAdapter(this.messageAdapter);
        this.binding.refreshLayout.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            onLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
        // Refresh starts disabled. onSuccess turns it on once a page comes back with rows, and off
        // again on an empty page.
        this.binding.refreshLayout.setEnableRefresh(false);
        this.binding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            loadHistory(refreshLayout);
        });
    }

    /**
     * Hides the in-room label. The num argument is not read.
     */
    @Override
    public void showGiftCount(int num) {
        binding.tvInRoom.setVisibility(android.view.View.GONE);
    }

    /**
     * Reply to refusing a friend-request row. It marks pendingMessage with receive state 333 in
     * the IM store and in memory, redraws the row if it is still listed, then sends the refusal
     * text and clears pendingMessage.
     */
    @Override
    public void onUnblockSuccess(String reason) {
        LoadingDialog.getInstance(this).dismiss();
        if (pendingMessage != null) {
            // 333 is the state the friend-request row in partner rows checks to hide its accept
            // and refuse buttons.
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongCloudManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            // indexOf relies on CustomChatHistoryBean.equals. It returns -1 when the row was
            // removed or the list cleared in the meantime, and then nothing is redrawn.
            int index = messageList.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        // The refusal text is sent even when no row was pending.
        sendTextMessage(getString(com.brarito.guigui.R.string.refuse_add_depth_friend_desc));
        pendingMessage = null;
    }

    /**
     * Backpack gift reply. It updates the cached package count, adds the own gift row, and
     * refreshes the package total shown in the panel.
     */
    @Override
    public void showGiftPanel(BaseGiftPanelBean message, int fromBackpack, boolean isCombo, GoodsNumInfoBean goodsNumInfoBean) {
        updateLastActive();
        showBlacklistWarning();
        BackpackManager.getInstance().updatePackageNum(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
        // The cast requires message to be a PackageInfoBean. Goods worth is the price, and
        // fromBackpack is passed where appendGiftMessage expects the count.
        appendGiftMessage(message.getGoodsId(), ((PackageInfoBean) message).getGoodsWorth(), fromBackpack, goodsNumInfoBean);
        binding.giftPanel.updatePackageTotalValue();
    }

    /**
     * Resolves the partner from the friend cache or from the local user table, and draws the
     * header when a user exists. It then asks for the profile, the newest HISTORY_PAGE_SIZE
     * messages and the gift data.
     */
    public final void loadChatTarget() {
        if (FriendManager2.getInstance().hasFriend(SafeTypeParser.INSTANCE.toInt(targetUserId))) {
            isFriend = true;
            friendInfo = FriendManager2.getInstance().getFriend(SafeTypeParser.INSTANCE.toInt(targetUserId));
        } else {
            isFriend = false;
            // A stranger gets a bean with the id and the locally stored user, which can be null.
            // refreshFriendInfo is then skipped until a profile arrives.
            friendInfo = new FriendInfoBean();
            friendInfo.setUserId(SafeTypeParser.INSTANCE.toInt(targetUserId));
            UserInfo userInfo = DbUtils.findUserById(SafeTypeParser.INSTANCE.toInt(targetUserId));
            friendInfo.setUser(userInfo);
        }
        if (friendInfo != null && friendInfo.getUser() != null) {
            refreshFriendInfo();
        }
        userDetailPresenter = new UserDetailPresenter(this);
        // Requests the partner's profile data through the user presenter created just above.
        userDetailPresenter.onNicknameChanged(targetUserId);
        // History goes to this activity's onSuccess(List<Message>). Id 0 is sent for the first
        // page, and loadHistory later sends the id of the first loaded row.
        RongCloudManager.getInstance().getHistoryMessages(targetUserId, 0, HISTORY_PAGE_SIZE, this);
        // giftPresenter must already be assigned when this method runs.
        giftPresenter.onGiftPanelShown(targetUserId);
        giftPresenter.onGiftListLoaded(targetUserId);
    }

    @Override
    public void showWaitProcess(List<ContractWaitProcessBean> list) {
    }

    @Override
    public PrivateChatBinding createBinding() {
        return PrivateChatBinding.inflate(getLayoutInflater());
    }

    /**
     * Relation error reply. RelationHelper builds the message from cpNum and the contract type of
     * the pending row, which is read before pendingMessage is cleared.
     */
    @Override
    public void showContractCount(int cpNum) {
        LoadingDialog.getInstance(this).dismiss();
        // Reads pendingMessage.contractType, so the action that leads here must have set
        // pendingMessage first.
        RelationHelper.INSTANCE.showRelationError(cpNum, pendingMessage.contractType);
        pendingMessage = null;
    }


    /**
     * Decides whether a goods gift can go out directly or must first show the contract dialog.
     * With no contract to the target, it always sends. A goods contract type of
     * SPECIAL_CONTRACT_TYPE is checked only against the special contract. Any other type is
     * checked only against the married contract.
     */
    public final void sendGoodsWithContractCheck(GoodsItemBean bean) {
        // marriedContract and specialContract are looked up separately for the partner, and either
        // may be null.
        UserContractInfoBean marriedContract = UserRelationManager.getInstance().getContractByUser(SafeTypeParser.INSTANCE.toInt(targetUserId));
        UserContractInfoBean specialContract = UserRelationManager.getInstance().getSpecialContract(SafeTypeParser.INSTANCE.toInt(targetUserId));
        // Contract type of the goods, looked up by the id that is actually sent (getSendGoodsId).
        int goodsContractType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(bean.getSendGoodsId());
        // Example: with no contract at all the goods go straight out. With marriedContract of type
        // 1 and no special contract, goods type 11 or 1 sends, while goods type 2 opens the dialog
        // for marriedContract.
        if (marriedContract == null && specialContract == null) {
            sendGoodsGift(bean);
        } else if (specialContract == null) {
            if (goodsContractType == SPECIAL_CONTRACT_TYPE) {
                sendGoodsGift(bean);
            } else if (marriedContract.getContractType() == goodsContractType) {
                sendGoodsGift(bean);
            } else {
                showContractDialog(bean, marriedContract, goodsContractType);
            }
        } else if (marriedContract == null) {
            if (goodsContractType == SPECIAL_CONTRACT_TYPE) {
                if (specialContract.getContractType() == goodsContractType) {
                    sendGoodsGift(bean);
                } else {
                    showContractDialog(bean, specialContract, goodsContractType);
                }
            } else {
                sendGoodsGift(bean);
            }
        } else if (marriedContract.getContractType() == goodsContractType || specialContract.getContractType() == goodsContractType) {
            sendGoodsGift(bean);
        } else if (goodsContractType == SPECIAL_CONTRACT_TYPE) {
            showContractDialog(bean, specialContract, goodsContractType);
        } else {
            showContractDialog(bean, marriedContract, goodsContractType);
        }
    }

    /**
     * Failure reply carrying cpNum. It closes the loading dialog and maps the code to a toast,
     * using contractType to pick between two wordings.
     */
    @Override
    public void showRewardResult(int cpNum, int totalPrice, int contractType) {
        LoadingDialog.getInstance(this).dismiss();
        switch (cpNum) {
            // 60003 shows the package-limit text, the same text showComboCount uses when its type
            // is not 1.
            case 60003:
                Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.text_package_limit));
                return;
            case 130028:
                // contractType 35, the goods type useGoods checks against the main contract, picks
                // the first text. Any other type picks the unowned-relationship text.
                if (contractType == 35) {
                    Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.text_not_yet_cp));
                    return;
                } else {
                    Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.text_unowned_relationship));
                    return;
                }
            case 130039:
                if (contractType == 35) {
                    // The same used-this pattern is filled with the ring name for type 35 and with
                    // the keepsake name otherwise.
                    Toaster.show(String.format(GuiHelper.getAppString(com.brarito.guigui.R.string.text_have_used_this), GuiHelper.getAppString(com.brarito.guigui.R.string.text_ring)));
                    return;
                } else {
                    Toaster.show(String.format(GuiHelper.getAppString(com.brarito.guigui.R.string.text_have_used_this), GuiHelper.getAppString(com.brarito.guigui.R.string.text_keepsake)));
                    return;
                }
            default:
                // Codes without their own case get the shared request-failed toast.
                GuiHelper.showRequestFailedToast(cpNum);
                return;
        }
    }

    /**
     * Hides the ice-break list only while its close button is visible. The visibility check keeps
     * removeNewFriendGif to one call for each time the list is shown.
     */
    public final void dismissIceBreakPanel() {
        if (binding.tvGifListClose.getVisibility() == View.VISIBLE) {
            binding.tvGifListClose.setVisibility(View.GONE);
            binding.recyclerViewGifList.setVisibility(View.GONE);
            FriendManager2.getInstance().removeNewFriendGif(SafeTypeParser.INSTANCE.toInt(targetUserId));
        }
    }

    /**
     * Application failure. 30020 picks the sensitive-information text, and every other code shows
     * the generic operation error.
     */
    @Override
    public void showError(int cpNum) {
        LoadingDialog.getInstance(this).dismiss();
        if (cpNum == 30020) {
            Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.text_Application_information_contains_sensitive_information));
        } else {
            Toaster.show(com.brarito.guigui.R.string.text_room_op_error);
        }
    }

    /**
     * Reply that a relation invite was accepted. The pending row gets receive state 500, which
     * setRelationInviteState draws as accepted, and then a toast shows.
     */
    @Override
    public void showUserInfo(UserInfo info) {
        LoadingDialog.getInstance(this).dismiss();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(500);
            RongCloudManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int index = messageList.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        pendingMessage = null;
        Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.text_make_a_relation_accept));
    }

    @Override
    public void showRenewResult(int code) {
    }

    /**
     * Exchange failure. RelationHelper chooses the message from the exception and the exchange
     * type.
     */
    @Override
    public void showExchangeError(ApiException e, int type) {
        LoadingDialog.getInstance(this).dismiss();
        RelationHelper.INSTANCE.handleRelationError(e, type);
    }

    /**
     * Builds the face pager from FaceManager face set 1 and gives its tabs icons. Tab 0 gets the
     * emoji icon, tab 1 the gif icon, and each face package one tab after them.
     */
    public final void initEmojiPanel() {
        List<FacetemBean> emotionList = FaceManager.getInstance().getFaces(1);
        EmojiPagerAdapter emotionPagerAdapter = new EmojiPagerAdapter(emotionList, this, this, new GifPanelView.GifPanelCallback() {
            @Override
            public void onEmojiSelected(GifPanelContract.GifPanelPresenter gif, EmojInfo info) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(binding.llPanelContainer);
                binding.ivOpenFace.setSelected(false);
                // Picked emoji close panel and keyboard and go out as gif type 2, the kind both
                // holders draw from the local emoji file. vipLock is passed along but not sent.
                sendGifMessage(String.valueOf(info.getEmojId()), 2, info.getVipLock());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, int positionOffsetPixels) {
            }
        });
        this.emojiPagerAdapter = emotionPagerAdapter;
        this.binding.llChatFace.faceViewPager.setAdapter(this.emojiPagerAdapter);
        this.binding.llChatFace.tabLayoutFace.setupWithViewPager(this.binding.llChatFace.faceViewPager);
        // Keeps up to 100 pages on each side alive, so switching between face tabs does not
        // rebuild them.
        this.binding.llChatFace.faceViewPager.setOffscreenPageLimit(100);
        // One 32dp-square size shared by every tab icon.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.dp2pxSystem(32.0F), ScreenUtils.dp2pxSystem(32.0F));
        ImageView iv_smile = new ImageView(this);
        iv_smile.setLayoutParams(layoutParams);
        iv_smile.setImageResource(com.brarito.guigui.R.mipmap.ic_chat_face_select);
        ImageView iv_gift = new ImageView(this);
        iv_gift.setLayoutParams(layoutParams);
        iv_gift.setImageResource(com.brarito.guigui.R.mipmap.ic_chat_face_gif);
        // setupWithViewPager must have created at least emotionList.size() + 2 tabs.
        // TabLayout.getTabAt returns null for an index past the last tab, and setCustomView would
        // then fail.
        binding.llChatFace.tabLayoutFace.getTabAt(0).setCustomView(iv_smile);
        binding.llChatFace.tabLayoutFace.getTabAt(1).setCustomView(iv_gift);
        // A null list leaves only the two fixed tabs with icons.
        if (emotionList != null) {
            // 前两个标签固定为表情与动图，其余为表情包图标
            for (int i = 0; i < emotionList.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(layoutParams);
                ImageUtil.loadWithRadius(imageView, UrlManager.buildImageUrl(emotionList.get(i).getIcon(), 200), com.brarito.guigui.R.mipmap.ic_chat_face_gif);
                this.binding.llChatFace.tabLayoutFace.getTabAt(i + 2).setCustomView(imageView);
            }
        }
    }

    /**
     * Accepting the friend request failed. The toast shows, and the pending row is dropped with
     * its state unchanged, so its buttons stay.
     */
    @Override
    public void onBlockError(int cpNum) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(cpNum);
        pendingMessage = null;
    }

    /**
     * Refusing the friend request failed. It is handled like onBlockError: toast and dropped
     * pending row, with no change to the row.
     */
    @Override
    public void onUnblockError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
        pendingMessage = null;
    }

    /** The new-user gift was taken: the pending row is marked received and a thank-you is sent. */
    @Override
    public void onGiftReceived() {
        LoadingDialog.get(this).dismiss();
        if (this.pendingMessage != null) {
            // The same 333 state the new-user gift row checks to disable its receive button and
            // show the received text.
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongCloudManager.getInstance().setMessageReceivedStatus(this.pendingMessage.rongCloudMessageId, status, null);
            this.pendingMessage.receiveState = status.getFlag();
            int index = this.messageList.getMessages().indexOf(this.pendingMessage);
            if (index >= 0) {
                this.messageAdapter.notifyItemChanged(index);
            }
        }
        // The thank-you text is sent even if no row was pending.
        this.sendTextMessage(GuiHelper.getAppString(R.string.new_yonghu_gift_get_desc));
        this.pendingMessage = null;
    }

    /** 60011: the new-user gift has expired; any other code gets the generic failure toast. */
    @Override
    public void onGiftReceiveFailed(int code) {
        LoadingDialog.get(this).dismiss();
        if (code != 60011) {
            GuiHelper.showRequestFailedToast(code);
        } else {
            Toaster.show(R.string.new_yonghu_gift_already_timeout);
        }
        this.pendingMessage = null;
    }

    /** Toggle "260" is the own unfriend-chat switch; the list is redrawn and the notice shown. */
    @Override
    public void updateToggle(String toggleType, boolean result) {
        LoadingDialog.get(this).dismiss();
        if ("260".equals(toggleType)) {
            // Stores the new value on the session user, so the tip row of type 20 redraws with or
            // without its switch-off link after the list refresh.
            UserSession.getInstance().getUser().getSetting().unFriendChatSwitch = result;
            this.messageAdapter.notifyDataSetChanged();
        }
        // The notice dialog shows after every toggle reply, whatever toggleType was.
        NoticeDialog noticeDialog = new NoticeDialog(this);
        noticeDialog.setMessageText(GuiHelper.highlightMatches(this.getResources().getColor(R.color.c_agree_light), this.getString(R.string.text_close_no_friend_content),
                this.getString(R.string.text_close_no_friend_content_key)));
        noticeDialog.setExtraText(R.string.text_close_no_friend_tips);
        noticeDialog.show();
    }

    /** Contract failures this screen does not start itself still close the loading dialog. */
    @Override
    public void showInviteError(int code) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * Relation failures also close the loading dialog and show the shared toast for the code.
     */
    @Override
    public void showRelationError(int code) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * Only closes the loading dialog. userId and contractType are not read.
     */
    @Override
    public void showTransferResult(int userId, int contractType) {
        LoadingDialog.get(this).dismiss();
    }

    /**
     * Nulling introInputDialog makes a second dismissal skip the dialog. The whole list is redrawn,
     * not a single row.
     */
    @Override
    public void showSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        if (introInputDialog != null) {
            introInputDialog.dismiss();
            introInputDialog = null;
        }
        messageAdapter.notifyDataSetChanged();
    }


    /**
     * Hides the ice-break strip first. If FriendManager2 says the gif list should show for this
     * partner, it loads the items and shows the strip with its close button, but only for a
     * non-empty list.
     */
    public final void loadIceBreakers() {
        binding.tvGifListClose.setVisibility(View.GONE);
        binding.recyclerViewGifList.setVisibility(View.GONE);
        // When the check is false, or the load fails, the strip stays hidden for this visit.
        if (FriendManager2.getInstance().isGifShown(SafeTypeParser.INSTANCE.toInt(targetUserId))) {
            ResourceDownloadManager.getInstance().loadFriendIces(new ApiObserver<List<FriendIceItemBean>>() {
                @Override
                public void onFailure(ApiException e) {
                }

                @Override
                public void onSuccess(List<FriendIceItemBean> friendIceBeans) {
                    // Assigned before setupMentionPanel, which reads friendIceItems to build the
                    // adapter.
                    friendIceItems = friendIceBeans;
                    if (friendIceItems != null && friendIceItems.size() != 0) {
                        binding.recyclerViewGifList.setLayoutManager(new LinearLayoutManager(ChatActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        setupMentionPanel();
                        binding.recyclerViewGifList.setAdapter(friendIceAdapter);
                        // The close button routes to accept(), whose case calls
                        // dismissIceBreakPanel.
                        ViewClicks.clicks(binding.tvGifListClose, ChatActivity.this);
                        binding.tvGifListClose.setVisibility(View.VISIBLE);
                        binding.recyclerViewGifList.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    /**
     * Routes every gift-panel send by three things: whether it is an enter-send, whether it comes
     * from the package, and whether its goods type is 112. Goods use from the panel goes through
     * the contract check.
     */
    public final void setupGiftPanel() {
        binding.giftPanel.setGiftPanelCallback(new GiftPanelView.GiftSendCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean gift, int count, boolean enterSend, boolean isPkg, int combo, int type, UserInfo userInfo) {
                // Enter-send from the package uses the combo call with 2. A normal enter-send uses
                // onGiftSent. A non-enter send uses the combo call with 1, apart from type 112.
                if (enterSend) {
                    if (isPkg) {
                        getGiftPresenter(ChatActivity.this).onGiftSentWithCombo(getTargetUserId(ChatActivity.this), gift, count, type, 2, combo, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    } else if (gift.getGoodsType() == 112) {
                        callSendGift(ChatActivity.this, getTargetUserId(ChatActivity.this), gift, true, combo, type);
                    } else {
                        getGiftPresenter(ChatActivity.this).onGiftSent(getTargetUserId(ChatActivity.this), gift, count, type, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    }
                } else if (gift.getGoodsType() == 112) {
                    callSendGift(ChatActivity.this, getTargetUserId(ChatActivity.this), gift, false, combo, type);
                } else {
                    getGiftPresenter(ChatActivity.this).onGiftSentWithCombo(getTargetUserId(ChatActivity.this), gift, count, type, 1, combo, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                }
            }

            @Override
            public void useGoods(BaseGiftPanelBean goods) {
                // Goods without a goods info object stop with a data-error toast and send nothing.
                if (goods == null || goods.getGoodsInfo() == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.data_error));
                    return;
                }
                // Goods go through sendGoodsWithContractCheck, which may ask for confirmation
                // first.
                callSendGoods(ChatActivity.this, goods.getGoodsInfo());
            }
        });
        // Refreshes the user-name area of the panel after the callback is set.
        binding.giftPanel.refreshUserName();
    }

    /**
     * Gift send success. The payment mode decides which cached count goes down, and then the own
     * gift row is added and friend integral raised by price times count.
     */
    @Override
    public void showGiftPanelWithCount(BaseGiftPanelBean data, int count, boolean goodsPackage, GoodsNumInfoBean goods, int payModule) {
        updateLastActive();
        showBlacklistWarning();
        // payModule 1 writes goods.getGoodsNum() as the new diamond balance, and 2 writes it as
        // the package count. Any other value updates neither.
        if (payModule == 1) {
            BalanceManager.getInstance().setDiamondBalance(goods.getGoodsNum());
            binding.giftPanel.refreshUserName();
        } else if (payModule == 2) {
            BackpackManager.getInstance().updatePackageNum(goods.getGoodsId(), goods.getGoodsNum());
            binding.giftPanel.refreshPackages();
        }
        // Example: price 10 and count 3 add 30 to the partner's friend integral in
        // appendGiftMessage.
        appendGiftMessage(data.getGoodsId(), data.getGoodsPrice(), count, goods);
    }

    /**
     * Creates the ice-break adapter over friendIceItems. A tapped item closes the strip and goes
     * out as gif type 4, which both holders draw as an image loaded from that text.
     */
    public final void setupMentionPanel() {
        friendIceAdapter = new FriendIceAdapter(new FriendIceAdapter.FriendIceListener() {
            @Override
            public void onPicClicked(String text) {
                callHideIceBreak(ChatActivity.this);
                sendGifMessage(text, 4, 0);
            }
        }, friendIceItems);
    }

    /**
     * Shows the send button while the input has text, sends on the editor send action or Enter,
     * and fills the input from the IM client's saved draft.
     */
    public final void setupInput() {
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the text length counts here. updateSendButtonState also counts selected
                // photos, so the two can disagree until the next photo event.
                if (s.length() > 0) {
                    binding.tvSendMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSendMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // actionId 4 is EditorInfo.IME_ACTION_SEND and key code 66 is
                // KeyEvent.KEYCODE_ENTER. The event is null for plain editor actions, hence the
                // check.
                if (actionId == 4 || (event != null && event.getKeyCode() == 66)) {
                    if (binding.etInputContent.getText().length() > 0) {
                        String text = binding.etInputContent.getText().toString();
                        sendTextMessage(text);
                    }
                    // Returns true even for empty input, so the action is consumed and the
                    // keyboard's default handling does not run.
                    return true;
                }
                return false;
            }
        });
        // The draft arrives asynchronously. An error leaves the input empty.
        RongCloudManager.getInstance().getTextMessageDraft(targetUserId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Empty drafts are ignored. A non-empty one is stored in draftText and put into
                // the field.
                if (binding.etInputContent != null && !TextUtils.isEmpty(result)) {
                    setInputText(ChatActivity.this, result);
                    binding.etInputContent.setText(result);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void showRemoveGuardSuccess(int count) {
    }

    /**
     * Sets up the horizontal recent-photo strip, fills it, and routes its clicks. A photo opens a
     * popup to pin, unpin or delete it, a selection change updates the send button, and the add
     * tile opens the album.
     */
    public final void setupPhotoList() {
        photoAdapter = new RecentPhotosAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.historicalPhotosBinding.rvRecentPhotos.setLayoutManager(layoutManager);
        binding.historicalPhotosBinding.rvRecentPhotos.setAdapter(photoAdapter);

        refreshRecentPhotos();
        photoAdapter.setListener(new RecentPhotosAdapter.PhotoActionListener() {
            @Override
            public void onPhotoClicked(int position, RecentSendPhotosBean bean, View view) {
                // A new popup is made per click and stored, and its listener is set after
                // showAbove.
                ChatActivity.setRecentPhotoPopup(ChatActivity.this, new RecentPhotoPopup(ChatActivity.this));
                ChatActivity.getRecentPhotoPopup(ChatActivity.this).show(bean, position);
                ChatActivity.getRecentPhotoPopup(ChatActivity.this).showAbove(view.findViewById(R.id.iv_photo));
                ChatActivity.getRecentPhotoPopup(ChatActivity.this).setListener(new RecentPhotoPopup.MessageActionListener() {
                    @Override
                    public void onPin(RecentSendPhotosBean photo, int index) {
                        // Pinning stamps the current time as well as the top flag, and then the
                        // strip reloads from the database.
                        photo.setTime(System.currentTimeMillis());
                        photo.setIsTop(true);
                        DbUtils.saveRecentSendPhoto(photo);
                        callRefreshRecentPhotos(ChatActivity.this);
                    }

                    @Override
                    public void onUnpin(RecentSendPhotosBean photo, int index) {
                        // Unpinning clears the flag but keeps the stored time.
                        photo.setIsTop(false);
                        DbUtils.saveRecentSendPhoto(photo);
                        callRefreshRecentPhotos(ChatActivity.this);
                    }

                    @Override
                    public void onDelete(RecentSendPhotosBean photo, int index) {
                        // Delete goes through callSendPhoto with a non-null photo, which removes
                        // the row from the database and from the selection.
                        callSendPhoto(ChatActivity.this, photo, index, false);
                    }
                });
            }

            @Override
            public void onPhotoSelectToggled(int position, RecentSendPhotosBean bean) {
                // Selecting or deselecting a photo can show or hide the send button.
                updateSendButtonState();
            }

            @Override
            public void onAddPhotoClicked() {
                // A null photo makes callSendPhoto switch to the photo tab and open the album
                // picker.
                callSendPhoto(ChatActivity.this, null, -1, PhotoSelectHelper.isOriginalSelected());
            }
        });
    }

    /**
     * Backspace from the emoji panel: deletes the two characters before the cursor when they form
     * an emoji the pager knows. Example: with the cursor at 5, characters 3 to 5 are tested and
     * deleted only if containsEmoji accepts them.
     */
    @Override
    public void onAddClicked() {
        int cursor = binding.etInputContent.getSelectionStart();
        // A cursor at 0 or 1 has fewer than two characters before it, so nothing is deleted.
        if (cursor > 1) {
            String input = binding.etInputContent.getText().toString();

            String selectStr = input.substring(cursor - 2, cursor);
            if (emojiPagerAdapter.containsEmoji(selectStr)) {
                binding.etInputContent.getText().delete(cursor - 2, cursor);
            }
        }
    }

    /**
     * Draws the toolbar in one of two modes. Remark mode shows the remark as a centred title, and
     * normal mode shows menu, subtitle and the partner's styled name.
     */
    public final void refreshHeader() {
        if (isRemarkMode) {
            binding.llSubTitle.setVisibility(View.GONE);
            binding.toolBarMenuIcon.setVisibility(View.GONE);
            binding.toolBarTitle.setText(friendInfo.getRemarks());
            binding.pagUserName.setVisibility(View.GONE);
            binding.colorNameView.setVisibility(View.GONE);

            // New WRAP_CONTENT params with only CENTER_IN_PARENT replace whatever rules the title
            // had before.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.toolBarTitle.setLayoutParams(lp);

        } else {
            binding.toolBarMenuIcon.setVisibility(View.VISIBLE);
            // The menu icon and the name area route to accept(), which opens chat settings or the
            // profile.
            ViewClicks.clicks(binding.toolBarMenuIcon, this);
            ViewClicks.clicks(binding.rlName, this);
            binding.llSubTitle.setVisibility(View.VISIBLE);
            // The name is drawn again, so a remark just saved replaces the nickname.
            if (friendInfo != null && friendInfo.getUser() != null) {
                refreshNickName();
            }
        }
    }

    /**
     * Sets the topic panel to view type 201 and handles its callbacks. A picked topic goes out as
     * gif type 3, drawn as a text card by both holders, and the panel closes.
     */
    public final void setupTopicPanel() {
        binding.viewTopicPanel.setViewTypeRoom(201);
        binding.viewTopicPanel.setTopicPanelCallback(new TopicPanelView.TopicPanelCallback() {
            @Override
            public void onTopicSelected(TopicItemBean.TopicBean topic, boolean selected) {
                sendGifMessage(topic.talk, 3, 0);
                binding.viewTopicPanel.hideWithAnimation();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onCloseClick() {
                binding.viewTopicPanel.hideWithAnimation();
            }

            @Override
            public void onPageDestroyed(RefreshLayout refreshLayout) {
            }

            @Override
            public void onPanelClick() {
            }
        });
    }

    /**
     * Opens the panel container on the recent-photo section and hides the face section.
     * selectPhotoTab posts it after the keyboard has closed.
     */
    public final void showEmojiPanel() {
        binding.llPanelContainer.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.GONE);
        binding.llChatFace.llChatFace.setVisibility(View.GONE);
        binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
        binding.historicalPhotosBinding.llRecentPhotos.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContractStatus(int status) {
    }

    /**
     * Opens the panel container on the face section and hides the photos. selectEmojiTab posts it
     * after the keyboard has closed.
     */
    public final void hideEmojiPanel() {
        binding.llPanelContainer.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.VISIBLE);
        binding.llChatFace.llChatFace.setVisibility(View.VISIBLE);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
        binding.historicalPhotosBinding.llRecentPhotos.setVisibility(View.GONE);
    }

    /**
     * Sets friendIntegralPlay to 0 on friendInfo, so friendInfo must be set.
     */
    @Override
    public void hideGiftPanel() {
        friendInfo.setFriendIntegralPlay(0);
    }

    /**
     * Shows the failure toast for state and closes the chat.
     */
    @Override
    public void onFollowChanged(int state) {
        GuiHelper.showRequestFailedToast(state);
        finish();
    }

    /**
     * Toggle failure. It closes loading and shows the toast for errorCode, and the session setting
     * stays as it was.
     */
    @Override
    public void applyToggle(String action, boolean isOpen, int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void showRejectResult(int result) {
    }

    @Override
    public void onComboUpdated(int combo) {
    }

    // Keeps the newest message visible when the list shrinks (e.g. keyboard opens).
    public final void onLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a smaller bottom counts. Growing leaves the scroll where the user put it.
        if (bottom < oldBottom) {
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Pull-to-refresh. It asks for HISTORY_PAGE_SIZE messages anchored at the IM id of the first
     * row, and onSuccess puts them in front of the list.
     */
    public final void loadHistory(RefreshLayout layout) {
        int msgId = 0;
        // With an empty list the id stays 0, the same value the first load sends.
        if (messageList.getMessages().size() > 0) {
            msgId = messageList.getMessages().get(0).rongCloudMessageId;
        }

        RongCloudManager.getInstance().getHistoryMessages(targetUserId, msgId, HISTORY_PAGE_SIZE, this);
    }

    /**
     * Recording finished: the path and the length in milliseconds go to sendVoiceMessage.
     */
    @Override
    public void onRecordFinished(String path, int durationMs) {
        sendVoiceMessage(path, durationMs);
    }

    /**
     * Called by the switch group when the panel opens or closes. On close it hides the container
     * and clears the face and album selection, so the next tap opens them again.
     */
    public final void onPanelToggled(boolean isOpen) {
        Logger.debug(TAG, "是否展示面板::" + isOpen);
        // Acts only while the container is still visible, so repeated close reports do nothing.
        if (!isOpen && binding.llPanelContainer.getVisibility() == View.VISIBLE) {
            binding.llPanelContainer.setVisibility(View.GONE);
            binding.ivOpenFace.setSelected(false);
            binding.ivMenuAlbum.setSelected(false);
        }
    }

    /**
     * Fresh profile for the partner. It is saved locally, set on friendInfo and posted as
     * UserInfoChangedEvent, and then the header is redrawn with the new user.
     */
    @Override
    public void showUserDetail(UserDetailBean userDetail) {
        UserInfo user = UserInfo.buildUserDetail(userDetail);
        DbUtils.saveUser(user);
        friendInfo.setUser(user);

        // Other screens holding this user hear about the change through the event.
        EventBus.getDefault().post(new UserInfoChangedEvent(user));
        refreshFriendInfo();
    }

    /**
     * Lifting a finger on the list deselects face and album and closes panel and keyboard.
     */
    public final boolean hidePanelOnTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.ivOpenFace.setSelected(false);
            binding.ivMenuAlbum.setSelected(false);
            KPSwitchConflictUtil.hidePanelAndKeyboard(binding.llPanelContainer);
        }
        // Returns false, so the list still scrolls and its rows still receive the touch.
        return false;
    }

    /**
     * History page from the IM client. Each page goes in front of the list, and the first
     * non-empty page also scrolls to the bottom, clears unread status and may add the unfriend
     * tip.
     */
    @Override
    public void onSuccess(List<Message> data) {
        // The reply can arrive when the refresh layout is gone, and then it is dropped.
        if (binding.refreshLayout == null) {
            return;
        }

        binding.refreshLayout.finishRefresh();
        // A null or empty page disables pull-to-refresh after stopping the spinner, so no more
        // pages are asked for until a send or reload.
        if (data == null || data.size() == 0) {
            binding.refreshLayout.setEnableRefresh(false);
            return;
        }
        binding.refreshLayout.setEnableRefresh(true);

        // A receipt is sent for every later page and for a first page whose first message is
        // unread, except while canSendStealthyVisitMessage is true.
        if ((!isFirstLoad || !data.get(0).getReceivedStatus().isRead()) && !UserSession.getInstance().canSendStealthyVisitMessage()) {
            // The receipt time is the later of the first message's received and sent times plus 10
            // seconds. Example: 1000 ms and 5000 ms give 15000.
            long lastReadTime = Math.max(data.get(0).getReceivedTime(), data.get(0).getSentTime()) + 10000L;
            RongCloudManager.getInstance().sendReadReceipt(targetUserId, lastReadTime);
        }

        // Each message is parsed into a row and passed to prependMessage one at a time.
        for (Message item : data) {
            CustomChatHistoryBean customMsg = CustomChatHistoryBean.parseImMessage(item);
            messageList.prependMessage(customMsg);
        }

        // The range insert at position 0 matches the data.size() rows just added in front.
        messageAdapter.notifyItemRangeInserted(0, data.size());

        if (isFirstLoad) {
            // More than 11 rows stack from the end so the newest sits at the bottom, and 11 or
            // fewer start at the top. Example: 20 rows set true, 5 rows set false.
            if (data.size() > 11) {
                layoutManager.setStackFromEnd(true);
            } else {
                layoutManager.setStackFromEnd(false);
            }

            isFirstLoad = false;
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
            // Unread status is cleared once, on the first page only. Rows arriving later clear it
            // in onEvent.
            RongCloudManager.getInstance().clearMessagesUnreadStatus(targetUserId, null);
            // Runs after the first page is in, because it counts the partner's messages in the
            // list.
            showUnFriendReceiveTips();
        }
    }

    /**
     * Sends a read receipt stamped now plus 10 seconds, only while canSendStealthyVisitMessage is
     * true. Send and gift replies call it.
     */
    public final void updateLastActive() {
        if (UserSession.getInstance().canSendStealthyVisitMessage()) {
            RongCloudManager.getInstance().sendReadReceipt(targetUserId, System.currentTimeMillis() + 10000L);
        }
    }

    @Override
    public void showContractOverview(List<UserContractInfoBean> activeList, List<UserContractInfoBean> pendingList, List<UserContractInfoBean> expiredList, List<UserContractInfoBean> expiringList, List<UserContractInfoBean> otherList, List<UserContractInfoBean> extraList, HashMap<String, Double> valueMap, HashMap<String, List<ShopGoodsInfoListBean>> goodsMap, HashMap<String, Double> extraValueMap) {
    }

    /**
     * Ties panel and keyboard together through ViewVisibilityUtil, and closes both when the list
     * is touched.
     */
    public final void setupLayoutListeners() {
        // The switch group reports every open or close to onPanelToggled.
        ViewVisibilityUtil.bindSwitchGroup(binding.llPanelContainer, binding.etInputContent, isOpen -> onPanelToggled(isOpen));
        // hidePanelOnTouch returns false, so the list's own touch handling still runs.
        binding.recyclerView.setOnTouchListener((view, event) -> hidePanelOnTouch(view, event));
    }

    @Override
    public void showRelation(UserRelationRespondBean userRelationRespondBean) {
    }

    @Override
    public void onBalanceChanged(int balance) {
    }

    /**
     * Adds or refreshes a path in the recent-photo table, which holds at most 8 rows. A known path
     * only gets a new time. A new path is inserted while there are fewer than 8 rows, and
     * otherwise replaces the last row unless every row is pinned.
     */
    public final void addRecentPhoto(String path) {
        List<RecentSendPhotosBean> allPhotoData = DbUtils.findAllRecentSendPhotos();

        boolean isExist = false;
        // Stays true only when every row is pinned. With 8 pinned rows a new path is not stored at
        // all.
        boolean isTopList = true;
        for (RecentSendPhotosBean item : allPhotoData) {
            // Rows match by exact path string, and every matching row gets the new time.
            if (item.getPath().equals(path)) {
                item.setTime(System.currentTimeMillis());
                DbUtils.saveRecentSendPhoto(item);
                isExist = true;
            }
            if (!item.getIsTop()) {
                isTopList = false;
            }
        }

        // Example: 8 rows with at least one unpinned and a new path: the row at the end of the
        // list takes the new path and the current time.
        if (!isExist) {
            // An empty table inserts here, whatever isTopList says.
            if (allPhotoData.size() < 8) {
                long now = System.currentTimeMillis();
                RecentSendPhotosBean entity = new RecentSendPhotosBean();
                entity.setTime(now);
                entity.setIsTop(false);
                entity.setPath(path);
                DbUtils.insertRecentSendPhoto(entity);
            } else {
                if (!isTopList) {
                    long now = System.currentTimeMillis();

                    RecentSendPhotosBean entity = allPhotoData.get(allPhotoData.size() - 1);
                    entity.setTime(now);
                    entity.setPath(path);
                    DbUtils.saveRecentSendPhoto(entity);
                }
            }
        }
        // Redraws the strip from the database, which also deletes rows whose file is gone.
        refreshRecentPhotos();
    }

    /**
     * Sends a contract gift with count 1. It goes out directly when the partner has no contract or
     * the contract already uses this goods id, and otherwise only after the change-contract
     * confirmation.
     */
    public final void sendGiftByContract(String targetId, BaseGiftPanelBean gift, boolean enterSend, int count, int type) {
        // targetId is used only for this lookup. All three send paths go to targetUserId.
        UserContractInfoBean contract = ContractManager.getInstance().getContractByUserId(SafeTypeParser.INSTANCE.toInt(targetId));
        if (contract == null) {
            if (enterSend) {
                giftPresenter.onGiftSent(targetUserId, gift, 1, type, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
            } else {
                giftPresenter.onGiftSentWithCombo(targetUserId, gift, 1, type, 1, count, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
            }
        } else if (contract.getContractInfo().getGoodsId() == gift.getGoodsId()) {
            if (enterSend) {
                giftPresenter.onGiftSent(targetUserId, gift, 1, type, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
            } else {
                giftPresenter.onGiftSentWithCombo(targetUserId, gift, 1, type, 1, count, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
            }
        } else {
            // A different contract goods asks first. Cancelling the dialog sends nothing.
            ConfirmDialog dialog = new ConfirmDialog(this)
                    .setMessageText(R.string.text_change_contract_confirm);
            dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog confirmDialog) {
                    if (enterSend) {
                        getGiftPresenter(ChatActivity.this).onGiftSent(getTargetUserId(ChatActivity.this), gift, 1, type, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    } else {
                        getGiftPresenter(ChatActivity.this).onGiftSentWithCombo(getTargetUserId(ChatActivity.this), gift, 1, type, 1, count, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Adds price times count to the partner's friend integral, closes the gift panel, stores a
     * SENT own gift row in the IM client and shows it at the bottom. Example: price 30 and count 2
     * add 60.
     */
    public final void appendGiftMessage(int goodsId, int price, int count, GoodsNumInfoBean goodsInfo) {
        FriendManager2.getInstance().addFriendIntegral(SafeTypeParser.INSTANCE.toInt(targetUserId), price * count);
        binding.giftPanel.dismissPanel();

        Message.SentStatus status = Message.SentStatus.SENT;
        CustomChatHistoryBean msgBean = CustomChatHistoryBean.createSelfGiftMessage(goodsId, count, status);
        // Inserted as already SENT with no SENDING step, because the success replies that call
        // this already carry the server result.
        RongCloudManager.getInstance().insertOutgoingMessageNow(targetUserId, status, msgBean.toGiftMessage(), null);

        messageList.appendMessage(msgBean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);

        hasSentGift = true;
    }

    /**
     * Image send. isHighQuality is the value callers pass, which is the stored flash switch on
     * every shown path.
     */
    public final void sendImageMessage(String url, boolean isHighQuality) {
        // The row is shown in the SENDING state at once, and chatHistoryPresenter is called only after it
        // has been appended.
        CustomChatHistoryBean customMsg = CustomChatHistoryBean.createSelfImgMessage(url, Message.SentStatus.SENDING, isHighQuality);
        // The self info JSON carries the row's duration and 0, the same pair voice rows use.
        customMsg.message_extern = VoiceApi.buildUserJsonString(UserInfo.buildSelf(customMsg.duration, 0));
        customMsg.toSystemMessage();

        messageList.appendMessage(customMsg);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);

        // false means a new send, so showHistorySaved or showHistory will scroll to the bottom.
        chatHistoryPresenter.onHistoryLoaded(targetUserId, customMsg, false, 0);
    }

    /**
     * A back key release first closes the gift or topic panel, and then the bottom panel. Each
     * step consumes the event, so the default handling runs only when nothing is open.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Key events can arrive before the binding exists.
        if (binding == null) {
            return super.dispatchKeyEvent(event);
        }

        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Both panels are told to close even when only one of them is showing.
            if (((PrivateChatBinding)binding).giftPanel.getVisibility() == View.VISIBLE || ((PrivateChatBinding)binding).viewTopicPanel.getVisibility() == View.VISIBLE) {
                ((PrivateChatBinding)binding).giftPanel.dismissPanel();
                ((PrivateChatBinding)binding).viewTopicPanel.hideWithAnimation();
                return true;
            }
        }

        // Checked after the gift and topic panels, so the bottom panel closes only on a later back
        // press.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (((PrivateChatBinding)binding).llPanelContainer.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(((PrivateChatBinding)binding).llPanelContainer);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Draws a safety tip with a clickable report link, or the disabled reported text for a row
     * already handled.
     */
    public final void showReportLink(TextView view, CustomChatHistoryBean bean, String text) {
        // A row in receive state 333 gets the reported text with no link.
        if (bean.receiveState == 333) {
            this.showReportedText(text, view);
            return;
        }

        String content = String.format(GuiHelper.getAppString(R.string.text_report_1), text);
        SpannableString span = new SpannableString(content);
        // The last two characters form the clickable report link
        span.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_e92577)), content.length() - 2, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The link covers the last two characters of the formatted text, so the
        // R.string.text_report_1 pattern must end with the two-character link text and the result
        // must be at least two characters long, or setSpan throws. With a 12-character result,
        // both spans cover indices 10 to 12. With Spanned.SPAN_EXCLUSIVE_INCLUSIVE, text appended
        // at the end would also take the colour and underline.
        span.setSpan(new UnderlineSpan(), content.length() - 2, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(span);
        view.setVisibility(View.VISIBLE);
        // Re-enabled here because showReportedText disables the view and holders reuse it.
        view.setEnabled(true);
        ViewClicks.clicks(view, new ReportClickListener(this, bean, text, view));
    }

    /**
     * Redraws the header from friendInfo. It sets the ban banner, the name, the friendship days,
     * and either the stealth text or the last active time.
     */
    public void refreshFriendInfo() {
        if (this.binding != null && this.friendInfo != null && friendInfo.getUser() != null) {
            // User state 2 shows the ban banner and routes its area, arrow and back icon to
            // accept().
            if (friendInfo.getUser().getUserState() == 2) {
                this.binding.flUserBanDesc.flUserBanDesc.setVisibility(View.VISIBLE);
                ViewClicks.clicks(this.binding.flUserBanDesc.flUserBanDesc, this);
                ViewClicks.clicks(this.binding.flUserBanDesc.ivBanRight, this);
                ViewClicks.clicks(this.binding.flUserBanDesc.ivBanBack, this);
            } else {
                this.binding.flUserBanDesc.flUserBanDesc.setVisibility(View.GONE);
            }

            // Name first, then the day count, which also starts the minute timer when a friend
            // time exists.
            this.refreshNickName();
            this.refreshFriendTime();
            // A partner hiding online status gets the stealth text instead of a time.
            if (friendInfo.getUser().isOnlineHidden()) {
                this.binding.toolBarSubTitle.setText(GuiHelper.getAppString(R.string.text_in_stealth));
            } else {
                String activeTime = TimeUtils.formatActiveTime(friendInfo.getUser().getLastActiveTimeRefresh());
                this.binding.toolBarSubTitle.setText(String.format(GuiHelper.getAppString(R.string.time_last_active), activeTime));
            }

        } else {
            // Without a binding, a partner or a user the page closes, since every header part
            // needs the user.
            this.finish();
        }
    }

    /**
     * Stores a SENT system row built from a failure code in the IM client, appends it and scrolls.
     * showHistory calls it for codes 20054 and 20082.
     */
    public final void insertSystemFriendMessage(int code) {
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemFriendMessage(code);
        // Stored in the IM client as well as in memory.
        RongCloudManager.getInstance().insertMessage(this.targetUserId, Message.SentStatus.SENT, bean.toSystemMessage(), null);
        this.messageList.appendMessage(bean);
        ChatMessageAdapter adapter = this.messageAdapter;
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        if (this.binding != null) {
            this.binding.recyclerView.scrollToPosition(this.messageAdapter.getItemCount() - 1);
        }

    }

    /**
     * Picks one of three name views and leaves exactly one of them visible: the plain title, the
     * colour name view, or the animated name file.
     */
    public final void refreshNickName() {
        if (this.binding != null && this.friendInfo != null) {
            // getUser() must be non-null here. refreshHeader and refreshFriendInfo check it before
            // calling.
            int colorfulNameId = this.friendInfo.getUser().colorfulNameId;
            if (colorfulNameId == 0) {
                this.binding.pagUserName.setVisibility(View.GONE);
                this.binding.colorNameView.setVisibility(View.GONE);
                this.binding.toolBarTitle.setVisibility(View.VISIBLE);
                this.binding.toolBarTitle.setUserName(this.friendInfo.getUser());
            } else {
                // A missing goods entry for the coloured name id falls back to the plain title.
                GoodsItemBean goods = GoodsManager.getInstance().getGoodsType25(colorfulNameId);
                if (goods == null) {
                    this.binding.pagUserName.setVisibility(View.GONE);
                    this.binding.colorNameView.setVisibility(View.GONE);
                    this.binding.toolBarTitle.setVisibility(View.VISIBLE);
                    this.binding.toolBarTitle.setUserName(this.friendInfo.getUser());
                } else {
                    boolean shown = false;
                    ColorNameInfo info;
                    // The wap resource is tried first. applyColorName returns whether it could
                    // draw the nickname, and false moves on to the animation file.
                    if (!TextUtils.isEmpty(goods.goodsResourceWap)) {
                        info = ColorNameInfo.Companion.create(goods.goodsResourceWap);
                        shown = this.binding.colorNameView.applyColorName(info, this.friendInfo.getUser().getNickName());
                        if (shown) {
                            this.binding.pagUserName.setVisibility(View.GONE);
                            this.binding.colorNameView.setVisibility(View.VISIBLE);
                            this.binding.toolBarTitle.setVisibility(View.GONE);
                        }
                    }

                    if (!shown) {
                        // Fall back to the downloaded animation file, else to the plain name
                        StringBuilder builder = new StringBuilder();
                        // The file name is the hash of the animation resource inside the goods
                        // directory. Only an already downloaded file is used, and nothing is
                        // downloaded here.
                        builder.append(PathUtils.getGoodsDir());
                        builder.append("/");
                        builder.append(HashUtils.hash(goods.goodsResourceAnimation));
                        File file = new File(builder.toString());
                        if (file.exists()) {
                            this.binding.pagUserName.setVisibility(View.VISIBLE);
                            this.binding.colorNameView.setVisibility(View.GONE);
                            this.binding.toolBarTitle.setVisibility(View.GONE);
                            // The nickname is drawn into the animation at 16sp.
                            this.binding.pagUserName.setPagText(file.getPath(), this.friendInfo.getUser().getNickName(), ScreenUtils.sp2px(this, 16.0F));
                        } else {
                            this.binding.pagUserName.setVisibility(View.GONE);
                            this.binding.colorNameView.setVisibility(View.GONE);
                            this.binding.toolBarTitle.setVisibility(View.VISIBLE);
                            this.binding.toolBarTitle.setUserName(this.friendInfo.getUser());
                        }
                    }
                }
            }

        }
    }

    /**
     * Combo send failure. 20020 adds a FAILED system row, 60003 opens the recharge dialog for type
     * 1 and shows the package-limit toast for any other type, and other codes get the shared
     * toast.
     */
    @Override
    public void showComboCount(int code, int type) {
        switch (code) {
            case 20020:
                this.insertFailedSystemMessage(GuiHelper.getAppString(R.string.other_already_add_black_to_you_1));
                break;
            case 60003:
                if (type == 1) {
                    GuiHelper.showRechargeWalletDialog(this);
                } else {
                    Toaster.show(R.string.text_package_limit);
                }
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
        }

    }

    /**
     * Goods use success. For goods type 113 the new count goes into the outfit and backpack
     * caches, and then a success toast shows for every type.
     */
    @Override
    public void showGoodsNum(GoodsNumInfoBean info) {
        LoadingDialog.get(this).dismiss();
        if (info.getGoodsType() == 113) {
            MyOutfitManager.getInstance().setOutfitCount(info.getGoodsId(), info.getGoodsNum());
            BackpackManager.getInstance().updatePackageNum(info.getGoodsId(), info.getGoodsNum());
        }

        Toaster.show(GuiHelper.getAppString(R.string.text_relation_apply_success));
    }

    /**
     * Closes loading and shows the success text. first and second are not read.
     */
    @Override
    public void showTaskProgress(int first, int second) {
        LoadingDialog.get(this).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.gift_wall_remove_head_success));
    }

    /**
     * Send failure reply. It runs the side effect for the code, then marks every row equal to bean
     * as FAILED in memory and in the IM store, which shows its resend button.
     */
    @Override
    public void showHistory(int code, CustomChatHistoryBean bean, boolean isResend, Object extra) {
        // The receipt update runs even on failure, as it does on success.
        this.updateLastActive();
        Logger.log("PaoJiaoRongYun", new Object[]{"发送1v1聊天消息失败：" + code});
        switch (code) {
            case 20020:
                this.insertFailedSystemMessage(GuiHelper.getAppString(R.string.other_already_add_black_to_you_1));
                break;
            // 20031 is handled through the success path alone, so the loop below does not mark
            // the message just saved as failed.
            case 20031:
                this.showHistorySaved(bean, false);
                return;
            // The not-friends toast shows and the row is still marked failed below.
            case 20040:
                Toaster.show(GuiHelper.getAppString(R.string.text_you_not_friends_anymore));
                break;
            // 20054 and 20082 add a system row from the code itself.
            case 20054:
                this.insertSystemFriendMessage(code);
                break;
            case 20070:
                this.insertSystemMessage(GuiHelper.getAppString(R.string.text_Message_violation_copy));
                break;
            case 20082:
                this.insertSystemFriendMessage(code);
                break;
            // 20029 stores the new friend integral when the reply carries an Integer.
            case 20029:
                Toaster.show(R.string.cp_num_less);
                if (extra instanceof Integer) {
                    Integer integral = (Integer) extra;
                    this.friendInfo.setFriendIntegral(integral);
                }
                break;
            case 20042:
                // For 20042 extra must be a number, because it is parsed before the type check.
                // The ban time is stored only when extra is a Double, so 3600.0 becomes 3600.
                double parsed = Double.parseDouble(extra.toString());
                long banTime = (new Double(parsed)).longValue();
                if (extra instanceof Double) {
                    UserSession.getInstance().getUser().privateChatBanTime = banTime;
                    ForbiddenWordsView.postForbiddenWordsEvent();
                    Toaster.show(GuiHelper.getAppString(R.string.text_a_gag_order_has_been_imposed));
                }
                break;
            // 41003 shows the unsupported-format toast.
            case 41003:
                Toaster.show(R.string.format_not_support);
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
        }

        // The whole list is scanned with equals, so every equal row is marked, not only the
        // newest.
        for (int i = 0; i < this.messageList.getMessages().size(); ++i) {
            if (((CustomChatHistoryBean) this.messageList.getMessages().get(i)).equals(bean)) {
                // The status is written to the IM store for new sends and resends alike.
                Message.SentStatus status = ((CustomChatHistoryBean) this.messageList.getMessages().get(i)).messageSendStatus = Message.SentStatus.FAILED;
                RongCloudManager.getInstance().setMessageSentStatus(((CustomChatHistoryBean) this.messageList.getMessages().get(i)).rongCloudMessageId, status);
                this.messageAdapter.notifyItemChanged(i);
                // New sends scroll to the bottom, and resends keep the scroll.
                if (!isResend) {
                    this.hasSentGift = true;
                    if (this.binding.recyclerView != null) {
                        this.binding.recyclerView.scrollToPosition(this.messageAdapter.getItemCount() - 1);
                    }
                }
            }
        }

    }

    /**
     * Like insertSystemMessage, but the IM client stores the row with FAILED status.
     */
    public final void insertFailedSystemMessage(String text) {
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemMessage(text);
        RongCloudManager.getInstance().insertMessage(this.targetUserId, Message.SentStatus.FAILED, bean.toSystemMessage(), null);
        this.messageList.appendMessage(bean);
        ChatMessageAdapter adapter = this.messageAdapter;
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        if (this.binding != null) {
            this.binding.recyclerView.scrollToPosition(this.messageAdapter.getItemCount() - 1);
        }

    }

    /**
     * Routes goods use by type. 113 goes through the contract check, 35 needs a main contract, and
     * 36 needs a contract that is not of ring or token kind, after which both claim through
     * ringTokenPresenter. Other types only show a toast.
     */
    public final void useGoods(GoodsItemBean goods) {
        int goodsType = goods.getGoodsType();
        int userId = SafeTypeParser.INSTANCE.toInt(this.targetUserId);
        // 113 is the same goods type showGoodsNum writes into the outfit cache.
        if (goodsType == 113) {
            this.sendGoodsWithContractCheck(goods);
        } else if (goodsType == 35) {
            // Type 35 without a main contract stops with the not-yet-a-couple toast.
            if (UserRelationManager.getInstance().getMainContract(userId) == null) {
                Toaster.show(GuiHelper.getAppString(R.string.text_not_yet_cp));
            } else {
                LoadingDialog.get(this).show();
                this.ringTokenPresenter.claimTaskReward(goods.goodsId, goods.goodsType, userId);
            }
        } else if (goodsType == 36) {
            UserContractInfoBean contract = UserRelationManager.getInstance().getContractByUser(userId);
            if (contract == null) {
                Toaster.show(GuiHelper.getAppString(R.string.text_unowned_relationship));
            } else if (TokenRingManager.INSTANCE.isRingOrTokenKind(contract.getContractType())) {
                Toaster.show(GuiHelper.getAppString(R.string.text_you_have_a_cp_relationship));
            } else {
                LoadingDialog.get(this).show();
                this.ringTokenPresenter.claimTaskReward(goods.goodsId, goods.goodsType, userId);
            }
        } else {
            // Any other goods type shows the unsupported toast and sends nothing.
            Toaster.show(GuiHelper.getAppString(R.string.text_use_of_this_item_is_not_supported_yet));
        }

    }

    /**
     * Accepting the friend request succeeded. The friend state becomes 4, a FriendStateEvent goes
     * out, the pending row gets state 333, and the agree text is sent.
     */
    @Override
    public void onBlockSuccess(String userId) {
        LoadingDialog.get(this).dismiss();
        // State 4 makes the request row hide its buttons, and its click handlers refuse further
        // clicks.
        this.friendInfo.setFriendState(4);
        // Integer.valueOf requires userId to be a numeric string.
        EventBus.getDefault().post(new FriendStateEvent(Integer.valueOf(userId)));
        if (this.pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongCloudManager.getInstance().setMessageReceivedStatus(this.pendingMessage.rongCloudMessageId, status, null);
            this.pendingMessage.receiveState = status.getFlag();
            int index = this.messageList.getMessages().indexOf(this.pendingMessage);
            if (index >= 0) {
                this.messageAdapter.notifyItemChanged(index);
            }
        }

        // Sent even if no row was pending.
        this.sendTextMessage(this.getString(R.string.agree_add_depth_friend_desc));
        this.pendingMessage = null;
    }

    /**
     * Stores a SENT system row with the given text in the IM client, appends it and scrolls.
     * showHistory uses it for the violation notice.
     */
    public final void insertSystemMessage(String text) {
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemMessage(text);
        RongCloudManager.getInstance().insertMessage(this.targetUserId, Message.SentStatus.SENT, bean.toSystemMessage(), null);
        this.messageList.appendMessage(bean);
        ChatMessageAdapter adapter = this.messageAdapter;
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        if (this.binding != null) {
            this.binding.recyclerView.scrollToPosition(this.messageAdapter.getItemCount() - 1);
        }

    }

    @Override
    public void showAgreeResult(int code) {
    }

    /**
     * For a partner who is not a friend, while the own unfriend-chat switch is on, adds the
     * receive tip row once the list has enough messages from the partner.
     */
    public void showUnFriendReceiveTips() {
        // Both conditions are read at call time. onSuccess calls this only after the first page.
        if (!FriendManager2.getInstance().hasFriend(SafeTypeParser.INSTANCE.toInt(this.targetUserId)) && UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
            // The threshold lives in ChatMessageList.
            if (this.messageList.hasEnoughPeerMessages()) {
                CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemRefuseMessage(this.getString(R.string.text_un_friend_receive_tips));
                RongCloudManager.getInstance().insertMessage(this.targetUserId, Message.SentStatus.SENT, bean.toSystemMessage(), null);
                this.messageList.appendMessage(bean);
                ChatMessageAdapter adapter = this.messageAdapter;
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                if (this.binding != null) {
                    this.binding.recyclerView.scrollToPosition(this.messageAdapter.getItemCount() - 1);
                }
            }

        }
    }

    /**
     * Switches the panel to recent photos. It reloads the photos, restores the flash switch and
     * marks the album tab, showing the section at once when the panel was open or no keyboard
     * shows.
     */
    public final void selectPhotoTab() {
        this.refreshRecentPhotos();
        // The switch is set from the same key the flash listener writes.
        this.binding.historicalPhotosBinding.switchFlash.setChecked(PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS", false));
        this.binding.ivMenuTopic.setSelected(false);
        this.binding.ivOpenFace.setSelected(false);
        this.binding.ivMenuAlbum.setSelected(true);
        this.binding.viewTopicPanel.setVisibility(View.GONE);
        // Captured before the container is made visible, so panelOpen holds the state from before
        // this call.
        boolean panelOpen = this.binding.llPanelContainer.getVisibility() == View.VISIBLE;
        this.binding.llPanelContainer.setVisibility(View.VISIBLE);
        // With the keyboard up and the panel closed, the keyboard is hidden first and
        // showEmojiPanel, which shows the photo section, runs 200 ms later.
        if (panelOpen || !GuiHelper.isKeyboardShowing(this)) {
            this.binding.llPanelContainer.setVisibility(View.VISIBLE);
            this.binding.flChatFace.setVisibility(View.GONE);
            this.binding.llChatFace.llChatFace.setVisibility(View.GONE);
            this.binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
            this.binding.historicalPhotosBinding.llRecentPhotos.setVisibility(View.VISIBLE);
        } else {
            // Let the keyboard close before the panel is shown
            KeyboardUtils.hideKeyboard(this.binding.etInputContent);
            ChatActivity activity = this;
            this.binding.llPanelContainer.postDelayed(() -> {
                activity.showEmojiPanel();
            }, 200L);
        }

    }

    /**
     * Terminate reply. It closes loading, shows the toast for code and drops the pending row.
     */
    @Override
    public void showTerminateResult(int code) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
        this.pendingMessage = null;
    }

    /**
     * Send success. It updates the stack mode, adds one friend integral for friends, and marks
     * rows equal to bean as SENT unless they are already READ.
     */
    @Override
    public void showHistorySaved(CustomChatHistoryBean bean, boolean isResend) {
        this.updateLastActive();
        this.showBlacklistWarning();
        // Same threshold as the first page: more than 11 rows stack from the end.
        if (this.messageList.getMessages().size() > 11) {
            if (this.layoutManager != null && !this.layoutManager.getStackFromEnd()) {
                this.layoutManager.setStackFromEnd(true);
            }
        } else {
            this.layoutManager.setStackFromEnd(false);
        }

        // Only friends count. One success adds one to friend integral.
        if (this.isFriend) {
            FriendInfoBean info = this.friendInfo;
            info.setFriendIntegral(info.getFriendIntegral() + 1);
        }

        this.hasSentGift = true;
        Logger.log("PaoJiaoRongYun", new Object[]{"发送1v1聊天消息成功"});

        // Walks from the newest row back, and marks every equal row.
        for (int i = this.messageList.getMessages().size() - 1; i >= 0; --i) {
            // A READ row is left alone, so a late success reply does not replace the read mark.
            if (((CustomChatHistoryBean) this.messageList.getMessages().get(i)).equals(bean) && ((CustomChatHistoryBean) this.messageList.getMessages().get(i)).messageSendStatus != Message.SentStatus.READ) {
                Message.SentStatus status = ((CustomChatHistoryBean) this.messageList.getMessages().get(i)).messageSendStatus = Message.SentStatus.SENT;
                this.messageAdapter.notifyItemChanged(i);
                // Only resends write SENT to the IM store here, and only new sends scroll.
                if (!isResend) {
                    if (this.binding.recyclerView != null) {
                        this.binding.recyclerView.scrollToPosition(this.messageAdapter.getItemCount() - 1);
                    }
                } else {
                    RongCloudManager.getInstance().setMessageSentStatus(((CustomChatHistoryBean) this.messageList.getMessages().get(i)).rongCloudMessageId, status);
                }
            }
        }

    }

    /**
     * Shows the join-room chip when the partner is in a room. Room 0 hides it, and so does a
     * locked room (state 1) when the account config disables locked rooms.
     */
    public final void showCurrentRoom(final CurrentRoomInfo room) {
        // Kept for the in-room button, which joins this room from accept().
        partnerRoomId = room.roomId;
        if (room.roomId == 0) {
            this.binding.flJoinRoom.setVisibility(View.GONE);
        } else if (room.roomState == 1 && !AccountManager.getInstance().getConfig().isLockedRoomEnabled()) {
            this.binding.flJoinRoom.setVisibility(View.GONE);
        } else {
            this.binding.flJoinRoom.setVisibility(View.VISIBLE);
            ShapeBuilder.newBuilder().setSolidColor(R.color.c_1affffff).setStroke(1.0F, R.color.c_80ffffff).setCornerRadius(8.0F).build(this.binding.flJoinRoom);
            // Waits for the first draw to load the microphone animation and set the texts, then
            // removes itself.
            this.binding.flJoinRoom.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    ChatActivity.this.binding.flJoinRoom.getViewTreeObserver().removeOnPreDrawListener(this);
                    ChatActivity.this.binding.flJoinRoom.getHeight();
                    PagUtils.loadAssetPag(ChatActivity.this.binding.upMic, "cp/pag_microphone.pag");
                    PagUtils.setRepeatCount(ChatActivity.this.binding.upMic, -1);
                    if (room.upMicro) {
                        ChatActivity.this.binding.tvUpmic.setText(GuiHelper.getAppString(R.string.text_chat_on_the_mic));
                    } else {
                        ChatActivity.this.binding.tvUpmic.setText(GuiHelper.getAppString(R.string.text_watch_under_the_wheat));
                    }

                    if (room.roomState == 1) {
                        ChatActivity.this.binding.ivLock.setVisibility(View.VISIBLE);
                    }

                    // Returning false cancels that one drawing pass, and the next frame draws with
                    // the new content.
                    return false;
                }
            });
            // The click listener gets the room to join.
            ViewClicks.clicks(this.binding.flJoinRoom, new RoomEnterListener(this, room));
        }
    }

    /**
     * Switches the panel to the face section. The face tab is marked, and the section shows at
     * once when the panel was open or no keyboard shows.
     */
    public final void selectEmojiTab() {
        this.binding.ivMenuTopic.setSelected(false);
        this.binding.ivOpenFace.setSelected(true);
        this.binding.ivMenuAlbum.setSelected(false);
        this.binding.viewTopicPanel.setVisibility(View.GONE);
        // Captured before the container is made visible. With the keyboard up, hideEmojiPanel,
        // which shows the faces, runs 200 ms after the keyboard hides.
        boolean panelOpen = this.binding.llPanelContainer.getVisibility() == View.VISIBLE;
        this.binding.llPanelContainer.setVisibility(View.VISIBLE);
        if (panelOpen || !GuiHelper.isKeyboardShowing(this)) {
            this.binding.llPanelContainer.setVisibility(View.VISIBLE);
            this.binding.flChatFace.setVisibility(View.VISIBLE);
            this.binding.llChatFace.llChatFace.setVisibility(View.VISIBLE);
            this.binding.flHistoricalPhotos.setVisibility(View.GONE);
            this.binding.historicalPhotosBinding.llRecentPhotos.setVisibility(View.GONE);
        } else {
            // Let the keyboard close before the panel is shown
            KeyboardUtils.hideKeyboard(this.binding.etInputContent);
            ChatActivity activity = this;
            this.binding.llPanelContainer.postDelayed(() -> {
                activity.hideEmojiPanel();
            }, 200L);
        }

    }

    /**
     * Reply that a relation invite was rejected. The pending row gets state 501, which both
     * relation rows draw as rejected.
     */
    @Override
    public void showInvitedUser(UserInfo userInfo) {
        // 关闭弹窗
        LoadingDialog.getInstance(this).dismiss();

        if (pendingMessage != null) {
            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(501);
            RongCloudManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, receivedStatus, null);
            pendingMessage.receiveState = receivedStatus.getFlag();

            // 刷新UI
            int pos = messageList.getMessages().indexOf(pendingMessage);
            if (pos >= 0)
                messageAdapter.notifyItemChanged(pos);
        }
        pendingMessage = null;
        Toaster.show(GuiHelper.getAppString(R.string.text_make_a_relation_reject));
    }

    /**
     * Returns to typing. It clears the voice, face and album selection, shows the text field,
     * hides the panel and opens the keyboard 200 ms later.
     */
    public final void switchToTextInput() {
        binding.ivChangeVoiceKeyboard.setSelected(false);
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);

        binding.llPanelContainer.setVisibility(View.GONE);
        // The delayed call checks binding in case the page closed within the 200 ms.
        binding.llPanelContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != binding)
                    KeyboardUtil.showKeyboard(binding.etInputContent);
            }
        }, 200);
    }

    /**
     * Shows the hold-to-talk button in place of the text field and closes panel and keyboard.
     */
    public final void showVoicePanel() {
        //隐藏表情面板
        binding.llPanelContainer.setVisibility(View.GONE);
        binding.llChatFace.llChatFace.setVisibility(View.GONE);
        //改变选中状态
        binding.ivChangeVoiceKeyboard.setSelected(true);
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        //切换显示语音界面输入
        binding.tvSendVoice.setVisibility(View.VISIBLE);
        binding.flTextInput.setVisibility(View.GONE);

        KeyboardUtils.hideKeyboard(binding.etInputContent);
    }

    /**
     * Central click handler for every view registered through ViewClicks with this activity. The
     * view id picks the action.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_change_voice_keyboard://点击切换语音按钮
                dismissIceBreakPanel();
                // A selected voice button means voice mode is on, so the tap goes back to text
                // input.
                if (binding.ivChangeVoiceKeyboard.isSelected()) {
                    switchToTextInput();
                } else {
                    // While the plugin's enableLottery is on, voice needs a friend integral of at
                    // least 20. Example: 19 shows the limit toast filled with 20.
                    if (PluginLoader.getInstance().getPlugin()
                            .enableLottery() && friendInfo.getFriendIntegral() < 20) {
                        Toaster.show(String.format(getString(R.string.chat_feature_limit_tip),
                                20));
                    } else {
                        // 点击语音按钮
                        showVoicePanel();
                    }
                }
                break;
            // The prompt and the album text both open the album picker.
            case R.id.ivPrompt://提示
            case R.id.tvPhotoAlbum://点击选取相册
                openAlbumPicker();
                break;
            case R.id.clSend:
                // Sends every selected recent photo with the flash switch, stamps matching recent
                // rows with the current time, clears the selection and saves the rows.
                final boolean flashSwitch = PrefsStore.getInstance()
                        .getBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
                final List<RecentSendPhotosBean> recentPhotos = DbUtils.findAllRecentSendPhotos();
                // When the flash switch is on and the channel name matches, the same send waits
                // for the ActionDialog confirm. Its other button only dismisses, keeping the
                // selection.
                if (flashSwitch && GuiHelper.getChannelName().contains("oppo")) {
                    ActionDialog dialog = new ActionDialog(this);
                    dialog.show();
                    dialog.setListener(new ActionDialog.ActionListener() {
                        @Override
                        public void onSecondaryClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirmClick() {
                            // The confirm path sends through callSendText, which is
                            // sendImageMessage.
                            for (int i = 0; i < PhotoSelectHelper.selectedPhotos.size(); i++) {
                                callSendText(ChatActivity.this, PhotoSelectHelper.selectedPhotos.get(i).getPath(), flashSwitch);
                                for (int j = 0; j < recentPhotos.size(); j++) {
                                    if (PhotoSelectHelper.selectedPhotos.get(i).getPath().equals(recentPhotos.get(j).getPath())) {
                                        long time = System.currentTimeMillis();
                                        recentPhotos.get(j).setTime(time);
                                    }
                                }
                            }
                            PhotoSelectHelper.selectedPhotos.clear();
                            DbUtils.saveRecentSendPhotos(recentPhotos);
                            callRefreshRecentPhotos(ChatActivity.this);
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Example: two selected photos, one of which is in the table, give two image
                    // rows and one recent row with a new time.
                    for (int i = 0; i < PhotoSelectHelper.selectedPhotos.size(); i++) {
                        sendImageMessage(PhotoSelectHelper.selectedPhotos.get(i).getPath(), flashSwitch);
                        for (int j = 0; j < recentPhotos.size(); j++) {
                            if (PhotoSelectHelper.selectedPhotos.get(i).getPath().equals(recentPhotos.get(j).getPath())) {
                                long time = System.currentTimeMillis();
                                recentPhotos.get(j).setTime(time);
                            }
                        }
                    }
                    // The selection is cleared before the save and reload, so the send button
                    // hides again.
                    PhotoSelectHelper.selectedPhotos.clear();
                    DbUtils.saveRecentSendPhotos(recentPhotos);
                    refreshRecentPhotos();
                }
                break;
            case R.id.iv_open_face://点击切换表情按钮
                dismissIceBreakPanel();
                if (binding.ivOpenFace.isSelected()) {
                    switchToTextInput();
                } else {
                    selectEmojiTab();
                }
                break;
            case R.id.iv_menu_camera:
                // While enableLottery is on, the camera needs CAMERA_INTEGRAL_LIMIT friend
                // integral. Below that a toast shows and nothing launches.
                if (PluginLoader.getInstance().getPlugin()
                        .enableLottery() && friendInfo.getFriendIntegral() < CAMERA_INTEGRAL_LIMIT) {
                    Toaster.show(String.format(getString(R.string.chat_feature_limit_tip), CAMERA_INTEGRAL_LIMIT));
                    return;
                }
                FragmentLauncher.Builder builder = FragmentLauncher.Builder.newBuilder(ChatActivity.this);
                builder.cancelable = false;
                builder.enterAnim = 1;
                // Android 13 and later ask for camera and media images. Older versions ask for
                // camera and storage read and write.
                if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                    builder.setPermissions("android.permission.CAMERA",
                            "android.permission.READ_MEDIA_IMAGES");
                } else {
                    builder.setPermissions("android.permission.CAMERA",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE");
                }
                builder.exitAnim = 19022;
                // This activity is the launcher's result listener, and onFileSaved receives the
                // photo.
                builder.build().launchFragment(this);
                PicPreviewActivity.isCustomAlbum = true;
                break;
            case R.id.iv_menu_album://点击切换相册按钮
                if (binding.ivMenuAlbum.isSelected()) {
                    switchToTextInput();
                } else {
                    selectPhotoTab();
                }
                break;
            case R.id.iv_menu_gift://点击切换礼物按钮
                // Panels and keyboard are reset first so the gift panel opens alone.
                resetInputPanels();
                binding.giftPanel.showPanel();
                break;
            case R.id.iv_menu_topic://点击切换话题按钮
                dismissIceBreakPanel();
                binding.ivOpenFace.setSelected(false);
                binding.ivMenuAlbum.setSelected(false);
                // The topic panel is shown inside the panel container that KPSwitch opens.
                KPSwitchConflictUtil.showPanel(binding.llPanelContainer);
                binding.viewTopicPanel.showWithAnimation();
                break;
            //点击发送文本消息
            case R.id.tv_send_message:
                sendTextMessage(binding.etInputContent.getText().toString());
                break;
            //聊天详情事件
            case R.id.iv_ban_right:
            // The ban arrow and the toolbar menu both open chat settings with CODE_SCROLL, handled
            // in onActivityResult.
            case R.id.toolBarMenuIcon:
                Bundle chatBundle = new Bundle();
                chatBundle.putString("DATA_USER_ID", targetUserId);
                navigator.startActivityForResult(ChatSettingActivity.class, chatBundle,
                        CODE_SCROLL);
                break;
            case R.id.iv_ban_back://返回
                finish();
                break;
            case R.id.rlName://点击进入用户详情
                // Integer.valueOf requires targetUserId to be numeric.
                NewUserDetailActivity.startWithApplyType(ChatActivity.this,
                        Integer.valueOf(targetUserId), 0, 0);
                break;
            case R.id.llCustomerService:
                // releaseRecorder opens the feedback page.
                releaseRecorder();
                break;
            case R.id.tv_gif_list_close://点击关闭破冰面板
                dismissIceBreakPanel();
                break;
            case R.id.llAdvisory:
                // 获取信息
                RouteHelper.openWebViewWithTitle(this, UrlManager.resolveUrlOrRelogin("information"), GuiHelper.getAppString(R.string.text_obtain_information));
                break;
            case R.id.llAppeal:
                // 申述
                AppealImageActivity.Companion.start(this);
                break;
            case R.id.tv_in_room:
                // 进入聊天室
                JumpContext.source = JumpContext.JumpSource.CHAT_PAGE_ROOM;
                // Joins the room stored by the last showCurrentRoom call.
                RouteHelper.joinRoom(this, partnerRoomId, 0, "");
                break;
            case R.id.toolBarBack:
                finish();
                break;
        }
    }

    /**
     * Incoming message for any chat. A matching sender is appended and its unread status cleared,
     * and a read receipt follows unless canSendStealthyVisitMessage is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomChatHistoryBean message) {
        // Rows from other senders belong to other chats and are ignored.
        if (!message.sendUserId.equals(targetUserId))
            return;

        // Only the first row with messageState 2 during this screen gets isNewMessage, which shows
        // the safety tip.
        if (!isLoading) {
            if (message.messageState == 2) {
                message.isNewMessage = true;
                isLoading = true;
            }
        }
        // Appended as it arrived, with no duplicate check.
        messageList.appendMessage(message);

        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        // scrollToBottom repeats the scroll with a check for an empty list.
        scrollToBottom();

        //设置消息已读
        RongCloudManager.getInstance().clearMessagesUnreadStatus(targetUserId, null);
        // canSendStealthyVisitMessage being true skips the receipt here.
        if (UserSession.getInstance().canSendStealthyVisitMessage()) {
            return;
        }
        //发送已读回执
        long readTime = Math.max(message.receiveTime, message.sendTime) + 1000 * 10;
        // Example: received 2000 ms and sent 1500 ms give a receipt time of 12000.
        RongCloudManager.getInstance().sendReadReceipt(message.sendUserId, readTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayloadEvent event) {
        int state = event.id;
        Integer.valueOf(targetUserId).intValue();
    }

    /**
     * Logout closes the chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LogoutEvent event) {
        finish();
    }

    /**
     * The partner read our messages. Walking back from the newest row, rows become READ until one
     * already READ is found, and FAILED rows are skipped. Example: SENT, FAILED, SENT (newest
     * last) becomes READ, FAILED, READ.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadStatusEvent event) {
        if (!event.userId.equals(targetUserId))
            return;

        boolean changed = false;
        //更新发送方发送的消息状态
        for (int i = messageList.getMessages().size() - 1; i >= 0; i--) {
            // The first READ row ends the walk, so older rows keep their status.
            if (messageList.getMessages().get(i).messageSendStatus == Message.SentStatus.READ) {
                break;
            } else if (messageList.getMessages().get(i).messageSendStatus == Message.SentStatus.FAILED) {
                continue;
            }

            changed = true;
            messageList.getMessages().get(i).messageSendStatus = Message.SentStatus.READ;
        }

        //ui更新
        if (changed)
            messageAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the row and notifies event.position. The position must be the row's index before
     * removal, or the list and adapter drift apart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageRemovedEvent event) {
        messageList.removeMessage(event.message);
        // Rows after it shift up by one.
        messageAdapter.notifyItemRemoved(event.position);
    }

    /**
     * Appends a row sent from elsewhere and scrolls to it, with no sender check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageAddedEvent event) {
        hasSentGift = true;
        // Appended at the end whatever its time.
        messageList.appendMessage(event.message);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /**
     * Withdraw. Once the IM client marks the message read, the row at event.position is replaced
     * by a withdraw system row, and a failure shows the error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WithdrawEvent event) {//撤销
        hasSentGift = true;
        // The replacement happens in the callback, so event.position must still point at the row
        // then.
        RongCloudManager.getInstance().setMessageReadStatus(event.message.rongCloudMessageId, true, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                CustomChatHistoryBean message = CustomChatHistoryBean.createSystemMessage(getString(R.string.self_withdraw_message));
                // setMessage swaps the object in place, and the adapter redraws that one position.
                getMessageList(ChatActivity.this).setMessage(event.position, message);
                getMessageAdapter(ChatActivity.this).notifyItemChanged(event.position);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Toaster.show(R.string.text_room_op_error);
                Toaster.show(R.string.text_room_op_error);
            }
        });
    }

    /**
     * Replaces the row whose IM id matches the event. -5 marks not found, and then nothing
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageUpdatedEvent event) {
        hasSentGift = true;
        // The loop does not stop at a match, so with duplicate ids the last one wins.
        int pos = -5;
        for (int index = 0; index < messageList.getMessages().size(); ++index) {
            if (messageList.getMessages().get(index).rongCloudMessageId == event.message.rongCloudMessageId)
                pos = index;
        }
        if (pos == -5)
            return;

        messageList.setMessage(pos, event.message);
        messageAdapter.notifyItemChanged(pos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeMessageEventJ event) {
        // 备注事件
        if (binding.toolBarTitle == null)
            return;

        // Without friendInfo the remark cannot be stored, so the event is dropped.
        if (friendInfo == null)
            return;

        // 备注
        friendInfo.setRemarks(event.message);
        // refreshHeader shows the remark only when isRemarkMode is true. Otherwise it redraws the
        // nickname.
        refreshHeader();
    }

    /**
     * Redraws the header when another screen asks for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatRefreshEvent event) {
        if (binding.toolBarTitle == null)
            return;

        refreshHeader();
    }

    /**
     * Sets receive state 444 on the newest row with that IM id. Partner flash rows show the new
     * tag for 444, and own image rows show the rule picture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveStateEvent event) {
        int messageId = event.messageId;

        for (int i = messageList.getMessages().size() - 1; i >= 0; --i) {
            // Stops at the first match from the end.
            if (messageList.getMessages().get(i).rongCloudMessageId == messageId) {
                messageList.getMessages().get(i).receiveState = 444;
                messageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Keeps the panel's flash switch in step with other screens. setChecked also runs the listener
     * that writes the stored value when the state changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlashSwitchEvent event) {
        binding.historicalPhotosBinding.switchFlash.setChecked(event.checked);
    }

    /**
     * Reloads gift tabs and packages when gifts change elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftRefreshEvent event) {
        if (binding != null) {
            binding.giftPanel.initTabs();
            binding.giftPanel.refreshPackages();
        }
    }

    /**
     * Adapter that reads rows straight from messageList. messageItemType 1 uses ChatHistoryHolder
     * (own rows), 2 uses ChatMessageViewHolderBinding (partner rows), and 0 or anything else uses
     * ChatMessageHolder (notice rows).
     */
    public class ChatMessageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int VIEW_TYPE_DEFAULT = 1111;
        public static final int VIEW_TYPE_TEXT = 2222;
        public static final int VIEW_TYPE_SYSTEM = 3333;

        @Override
        public int getItemCount() {
            // The count is the live list size, so every list change needs its notify call before
            // the next layout.
            return getMessageList(ChatActivity.this).getMessages().size();
        }

        @Override
        public int getItemViewType(int position) {
            CustomChatHistoryBean chatBean = getMessageList(ChatActivity.this).getMessages().get(position);
            // Unknown item types fall to the notice layout.
            switch (chatBean.messageItemType) {
                case 1:
                    return VIEW_TYPE_TEXT;
                case 2:
                    return VIEW_TYPE_SYSTEM;
                case 0:
                default:
                    return VIEW_TYPE_DEFAULT;
            }
        }


        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Each holder binds the row object itself, and some kinds overwrite item.message for
            // display.
            CustomChatHistoryBean chatBean = getMessageList(ChatActivity.this).getMessages().get(position);
            holder.bind(chatBean, position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType returns only the three types below, so every path assigns
            // viewHolder.
            BindingViewHolder viewHolder = null;

            // The same inflated item layout backs both partner rows and notice rows.
            switch (viewType) {
                case VIEW_TYPE_TEXT:
                    viewHolder = new ChatHistoryHolder(ChatHistoryItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
                    break;
                case VIEW_TYPE_DEFAULT:
                    viewHolder = new ChatMessageHolder(ChatMessageItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
                    break;
                case VIEW_TYPE_SYSTEM: {
                    viewHolder = new ChatMessageViewHolderBinding(ChatMessageItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
                    break;
                }
            }

            return viewHolder;
        }
    }

    public class ChatMessageViewHolder extends BindingViewHolder<CustomChatHistoryBean, SystemMessageItemBinding> {
        public final ChatActivity activity = ChatActivity.this;
        public ChatMessageViewHolder(SystemMessageItemBinding inflate) {
            super(inflate);
        }

        /**
         * Shows the notice text with each extended target text as a profile link, and opens the
         * message popup on long press.
         */
        @Override
        public void bind(CustomChatHistoryBean item, int position) {
            // A null message is treated as empty text.
            String message = item.message == null ? "" : item.message;
            SpannableStringBuilder builder = new SpannableStringBuilder(message);
            // Extended contents name the parts of the text that link to a profile.
            ArrayList<ExtendContentsBean> extendContentsBeanList = item.getExtendContentsBeanList();
            if (extendContentsBeanList != null) {
                for (ExtendContentsBean contents : extendContentsBeanList) {
                    String targetContent = contents.getTargetContent();
                    // Empty targets are skipped, since an empty search would match at every index.
                    if (TextUtils.isEmpty(targetContent)) {
                        continue;
                    }
                    // The search resumes after each match, so overlaps are skipped. Example: "ab"
                    // in "abab" links 0 to 2 and 2 to 4.
                    int indexOf = message.indexOf(targetContent);
                    while (indexOf != -1) {
                        builder.setSpan(createUserLinkSpan(contents), indexOf, indexOf + targetContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        indexOf = message.indexOf(targetContent, indexOf + targetContent.length());
                    }
                }
            }
            // LinkMovementMethod makes the spans clickable.
            binding.tvMessage.setText(builder);
            binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            // onItemLongClick returns false, so the long press is not consumed.
            binding.tvMessage.setOnLongClickListener(view -> onItemLongClick(item, view));
        }

        @NonNull
        public final ClickableSpan createUserLinkSpan(ExtendContentsBean bean) {
            // Captured when the span is built, so later changes to the bean do not affect it.
            final int userId = bean.getUserId();
            final int type = bean.getType();
            return new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // Only type 1 with a positive user id opens a profile. Other spans are
                    // coloured but do nothing.
                    if (type == 1) {
                        if (userId > 0) {
                            // 进入用户详情
                            NewUserDetailActivity.startWithApplyType(ChatActivity.this, userId, 0, 0);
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

        public final boolean onItemLongClick(CustomChatHistoryBean bean, View v) {

            // The popup is created once and reused by every row.
            if (getMessagePopup(ChatActivity.this) == null) {
                setMessagePopup(ChatActivity.this, new ChatMessagePopup(ChatActivity.this, getTargetUserId(ChatActivity.this)));
            }

            // false marks the row as not own. The adapter position is read at press time.
            getMessagePopup(ChatActivity.this).setMessage(false, bean, getAdapterPosition());
            getMessagePopup(ChatActivity.this).showAbove(binding.tvMessage);
            // Returns false, leaving the long press unconsumed.
            return false;
        }

        /**
         * Opens the partner's profile with the parsed target id.
         */
        public final void onAvatarClick(View v) throws Exception {
            NewUserDetailActivity.startWithApplyType(ChatActivity.this, SafeTypeParser.INSTANCE.toInt(getTargetUserId(ChatActivity.this)), 0, 0);
        }
    }

    // Binds a message received from the chat partner to its row.
    public class ChatMessageViewHolderBinding extends BindingViewHolder<CustomChatHistoryBean, ChatMessageItemBinding> {

        public ChatMessageViewHolderBinding(ChatMessageItemBinding binding) {
            super(binding);
        }

        /**
         * Draws one partner row: the safety tip, the time, the avatar, and then one content view
         * picked by messageType. All other content views are hidden because holders are reused.
         */
        @Override
        public void bind(CustomChatHistoryBean item, int position) {
            int spanIndex = 0;
            int messageState = item.messageState;
            // The tip needs messageState 2, the own ID card not verified, and isNewMessage, which
            // onEvent sets on one row only.
            if (messageState == 2 && !UserSession.getInstance().isIdCardVerified()) {
                if (item.isNewMessage) {
                    ChatActivity.callUpdateHistoryText(ChatActivity.this, this.binding.safeTipText, item,
                            AppUtils.getString(com.brarito.guigui.R.string.chat_rule_safe_tip));
                } else {
                    this.binding.safeTipText.setVisibility(View.GONE);
                }
            } else {
                this.binding.safeTipText.setVisibility(View.GONE);
            }
            // A local copy for the lambdas below.
            ChatMessageViewHolderBinding holder = this;
            this.binding.contentLayout.setOnLongClickListener(view -> holder.onItemLongClick(item, view));
            // isShowTime decides whether the time header shows for this row.
            if (item.isShowTime) {
                this.binding.timeText.setVisibility(View.VISIBLE);
                this.binding.timeText.setText(TimeUtils.formatTime(item.sendTime));
            } else {
                this.binding.timeText.setVisibility(View.GONE);
            }
            // The partner id "-8" hides the avatar and removes its click listener. The helper
            // picture is set while hidden.
            if (ChatActivity.getTargetUserId(ChatActivity.this).equals("-8")) {
                this.binding.avatarView.setVisibility(View.GONE);
                this.binding.avatarView.setPic(com.brarito.guigui.R.mipmap.ic_app_helper);
                this.binding.avatarView.setOnClickListener(null);
            } else {
                this.binding.avatarView.setVisibility(View.VISIBLE);
                // A stranger without a stored user keeps whatever avatar the reused view had, but
                // it still opens the profile.
                if (ChatActivity.getFriendInfo(ChatActivity.this) != null && ChatActivity.getFriendInfo(ChatActivity.this).getUser() != null) {
                    this.binding.avatarView
                            .setUserInfoSimple(ChatActivity.getFriendInfo(ChatActivity.this).getUser().getHeadPic(),
                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().getUserState(),
                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().getHeadgearId(),
                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().isNewUser());
                }
                ViewClicks.clicks(this.binding.avatarView, view -> holder.onAvatarClick(view));
            }
            // Types 1 and 13 share one block split by gifType. 3, 4, 5, 6, 7, 8, 10, 12, 15, 16,
            // 18 and 21 each have their own layout, and anything else shows the unsupported text.
            switch (item.messageType) {
                case 1:
                case 13:
                    {
                        // gifType 2 is a local emoji, 3 a topic text card, 4 an image URL and 0
                        // plain text. Any other value falls to the unsupported text at the end of
                        // the block.
                        int gifType = item.gifType;
                        if (gifType == 2) {
                            this.binding.commandMessageView.setVisibility(View.GONE);
                            this.binding.messageText.setVisibility(View.GONE);
                            this.binding.voiceLayout.setVisibility(View.GONE);
                            this.binding.pictureView.setVisibility(View.GONE);
                            this.binding.textGiftContainer.setVisibility(View.GONE);
                            this.binding.roomCard.setVisibility(View.GONE);
                            this.binding.friendRequestLayout.setVisibility(View.GONE);
                            this.binding.newUserGiftLayout.setVisibility(View.GONE);
                            this.binding.giftLayout.setVisibility(View.GONE);
                            this.binding.gifImage.setVisibility(View.GONE);
                            this.binding.giftMovieView.setVisibility(View.VISIBLE);
                            this.binding.flashLayout.setVisibility(View.GONE);
                            this.binding.relationLayout.setVisibility(View.GONE);
                            this.binding.ringTokenLayout.setVisibility(View.GONE);
                            // queryGif turns the emoji id into a local file path. An empty result
                            // shows the placeholder picture.
                            String filePath = ChatActivity.getEmojiAdapter(ChatActivity.this).queryGif(item.message, item.gifType, null);
                            if (TextUtils.isEmpty(filePath)) {
                                this.binding.giftMovieView.setResourceId(com.brarito.guigui.R.mipmap.icon_occupation_map);
                                break;
                            }
                            this.binding.giftMovieView.setMovieResource(filePath);
                            break;
                        }
                        // Topic rows show the topic talk text in a card.
                        if (gifType == 3) {
                            this.binding.voiceLayout.setVisibility(View.GONE);
                            this.binding.pictureView.setVisibility(View.GONE);
                            this.binding.roomCard.setVisibility(View.GONE);
                            this.binding.friendRequestLayout.setVisibility(View.GONE);
                            this.binding.gifImage.setVisibility(View.GONE);
                            this.binding.newUserGiftLayout.setVisibility(View.GONE);
                            this.binding.giftMovieView.setVisibility(View.GONE);
                            this.binding.commandMessageView.setVisibility(View.GONE);
                            this.binding.messageText.setVisibility(View.GONE);
                            this.binding.giftLayout.setVisibility(View.GONE);
                            this.binding.textGiftContainer.setVisibility(View.VISIBLE);
                            this.binding.textGiftText.setText(item.message);
                            this.binding.flashLayout.setVisibility(View.GONE);
                            this.binding.relationLayout.setVisibility(View.GONE);
                            this.binding.ringTokenLayout.setVisibility(View.GONE);
                            break;
                        }
                        // Ice-break rows load the image from the message text.
                        if (gifType == 4) {
                            this.binding.commandMessageView.setVisibility(View.GONE);
                            this.binding.messageText.setVisibility(View.GONE);
                            this.binding.voiceLayout.setVisibility(View.GONE);
                            this.binding.pictureView.setVisibility(View.GONE);
                            this.binding.roomCard.setVisibility(View.GONE);
                            this.binding.friendRequestLayout.setVisibility(View.GONE);
                            this.binding.newUserGiftLayout.setVisibility(View.GONE);
                            this.binding.textGiftContainer.setVisibility(View.GONE);
                            this.binding.giftLayout.setVisibility(View.GONE);
                            this.binding.gifImage.setVisibility(View.VISIBLE);
                            this.binding.giftMovieView.setVisibility(View.GONE);
                            this.binding.flashLayout.setVisibility(View.GONE);
                            this.binding.relationLayout.setVisibility(View.GONE);
                            this.binding.ringTokenLayout.setVisibility(View.GONE);
                            ImageUtil.loadBasic(this.binding.gifImage, UrlManager.buildImageUrl(item.message, 200));
                            break;
                        }
                        // Plain text rows. Each view's visibility is set here before the commandId
                        // check overrides two of them.
                        if (gifType == 0) {
                            this.binding.voiceLayout.setVisibility(View.GONE);
                            this.binding.pictureView.setVisibility(View.GONE);
                            this.binding.roomCard.setVisibility(View.GONE);
                            this.binding.friendRequestLayout.setVisibility(View.GONE);
                            this.binding.gifImage.setVisibility(View.GONE);
                            this.binding.newUserGiftLayout.setVisibility(View.GONE);
                            this.binding.giftLayout.setVisibility(View.GONE);
                            this.binding.textGiftContainer.setVisibility(View.GONE);
                            this.binding.giftMovieView.setVisibility(View.GONE);
                            this.binding.commandMessageView.setVisibility(View.GONE);
                            this.binding.messageText.setVisibility(View.VISIBLE);
                            this.binding.flashLayout.setVisibility(View.GONE);
                            this.binding.relationLayout.setVisibility(View.GONE);
                            this.binding.ringTokenLayout.setVisibility(View.GONE);
                            // commandId 1 draws through the command view, and the plain text is
                            // cleared.
                            if (item.commandId == 1) {
                                this.binding.commandMessageView.setVisibility(View.VISIBLE);
                                this.binding.messageText.setVisibility(View.GONE);
                                this.binding.messageText.setText("");
                                this.binding.commandMessageView.setData(item);
                                break;
                            }
                            this.binding.commandMessageView.setVisibility(View.GONE);
                            this.binding.messageText.setVisibility(View.VISIBLE);
                            // Extended contents turn named parts of the text into profile links.
                            ArrayList<ExtendContentsBean> extendContentsBeanList = item.getExtendContentsBeanList();
                            String message = item.message;
                            SpannableStringBuilder builder = new SpannableStringBuilder(message);
                            // A null or empty list skips the link setup.
                            if (extendContentsBeanList != null && !extendContentsBeanList.isEmpty()) {
                                // Make every occurrence of each extended target text clickable.
                                for (ExtendContentsBean contents : extendContentsBeanList) {
                                    String targetContent = contents.getTargetContent();
                                    int searchStart = 0;
                                    while (true) {
                                        int indexOf = message.indexOf(targetContent, searchStart);
                                        if (indexOf == -1) {
                                            break;
                                        }
                                        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either
                                        // edge does not join the link.
                                        builder.setSpan(createUserLinkSpan(contents), indexOf, targetContent.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        // The search resumes after each match, as in
                                        // ChatMessageViewHolder.bind.
                                        searchStart = indexOf + targetContent.length();
                                    }
                                }
                                this.binding.messageText.setText(builder);
                                this.binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
                                break;
                            }
                            // Text with no links is set without changing the movement method.
                            this.binding.messageText.setText(builder);
                            break;
                        }
                        // gifType values without a case end here.
                        this.binding.voiceLayout.setVisibility(View.GONE);
                        this.binding.pictureView.setVisibility(View.GONE);
                        this.binding.roomCard.setVisibility(View.GONE);
                        this.binding.friendRequestLayout.setVisibility(View.GONE);
                        this.binding.textGiftContainer.setVisibility(View.GONE);
                        this.binding.giftLayout.setVisibility(View.GONE);
                        this.binding.newUserGiftLayout.setVisibility(View.GONE);
                        this.binding.giftMovieView.setVisibility(View.GONE);
                        this.binding.commandMessageView.setVisibility(View.VISIBLE);
                        this.binding.messageText.setVisibility(View.GONE);
                        this.binding.gifImage.setVisibility(View.GONE);
                        this.binding.flashLayout.setVisibility(View.GONE);
                        this.binding.relationLayout.setVisibility(View.GONE);
                        this.binding.ringTokenLayout.setVisibility(View.GONE);
                        // Writes the unsupported text into item.message, so the change stays on
                        // the shared row object.
                        item.message = AppUtils.getString(com.brarito.guigui.R.string.no_support_message_type);
                        this.binding.commandMessageView.setData(item);
                        break;
                    }
                // Image row: the picture loads with a placeholder and opens full size on click.
                case 3:
                    {
                        this.binding.commandMessageView.setVisibility(View.GONE);
                        this.binding.messageText.setVisibility(View.GONE);
                        this.binding.voiceLayout.setVisibility(View.GONE);
                        this.binding.textGiftContainer.setVisibility(View.GONE);
                        this.binding.pictureView.setVisibility(View.VISIBLE);
                        this.binding.roomCard.setVisibility(View.GONE);
                        this.binding.friendRequestLayout.setVisibility(View.GONE);
                        this.binding.giftLayout.setVisibility(View.GONE);
                        this.binding.gifImage.setVisibility(View.GONE);
                        this.binding.newUserGiftLayout.setVisibility(View.GONE);
                        this.binding.giftMovieView.setVisibility(View.GONE);
                        this.binding.flashLayout.setVisibility(View.GONE);
                        this.binding.relationLayout.setVisibility(View.GONE);
                        this.binding.ringTokenLayout.setVisibility(View.GONE);
                        ImageUtil.loadPlaceholder(this.binding.pictureView, UrlManager.getImageUrl(item.message), com.brarito.guigui.R.mipmap.ic_default_send_pic);
                        ViewClicks.clicks(this.binding.pictureView, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // picProtection comes from message_extern JSON when the key exists
                                // and defaults to false otherwise.
                                String messageExtern = item.message_extern;
                                JSONObject object;
                                boolean picProtection;
                                if (!TextUtils.isEmpty(messageExtern)
                                        && (object = new JSONObject(messageExtern)).has("picProtection")) {
                                    picProtection = object.optBoolean("picProtection");
                                } else {
                                    picProtection = false;
                                }
                                NiceImageView imageView = ChatMessageViewHolderBinding.this.binding.pictureView;
                                // The sender id goes with the picture to the viewer.
                                BigImageActivity.startWithUrlAndProtection(ChatActivity.this, imageView, item.message, picProtection, item.sendUserId);
                            }
                        });
                        break;
                    }
                // Voice row: the bubble width grows with the duration, and a tap downloads the
                // file and plays it.
                case 4:
                    {
                        this.binding.commandMessageView.setVisibility(View.GONE);
                        this.binding.messageText.setVisibility(View.GONE);
                        this.binding.roomCard.setVisibility(View.GONE);
                        this.binding.friendRequestLayout.setVisibility(View.GONE);
                        this.binding.textGiftContainer.setVisibility(View.GONE);
                        this.binding.newUserGiftLayout.setVisibility(View.GONE);
                        this.binding.voiceLayout.setVisibility(View.VISIBLE);
                        this.binding.giftLayout.setVisibility(View.GONE);
                        this.binding.giftMovieView.setVisibility(View.GONE);
                        this.binding.gifImage.setVisibility(View.GONE);
                        this.binding.flashLayout.setVisibility(View.GONE);
                        this.binding.relationLayout.setVisibility(View.GONE);
                        this.binding.pictureView.setVisibility(View.GONE);
                        this.binding.ringTokenLayout.setVisibility(View.GONE);
                        this.binding.voiceDurationText.setText(item.duration + "\u201d");
                        // Bubble width grows with the voice length, up to 60 seconds.
                        int extraWidth = (int) (ScreenUtils.dp2pxSystem(130.0F) / 60.0F * item.duration);
                        // Example: at 3x density, 130dp is 390px, so a 20 s voice adds 390 / 60 ×
                        // 20 = 130px to the 210px base.
                        ViewGroup.LayoutParams layoutParams = this.binding.voiceBubble.getLayoutParams();
                        layoutParams.width = ScreenUtils.dp2pxSystem(70.0F) + extraWidth;
                        this.binding.voiceBubble.setLayoutParams(layoutParams);
                        // 333 hides the unread dot. The download callback sets it after the first
                        // play.
                        if (item.receiveState == 333) {
                            this.binding.voiceUnreadDot.setVisibility(View.INVISIBLE);
                        } else {
                            this.binding.voiceUnreadDot.setVisibility(View.VISIBLE);
                        }
                        // Each tap downloads again into the voice directory before playing.
                        ViewClicks.clicks(this.binding.voiceBubble, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                ChatMessageViewHolderBinding.this.binding.voiceLoadingIcon.setVisibility(View.VISIBLE);
                                ChatMessageViewHolderBinding.this.binding.voiceLoadingIcon.setEnabled(false);
                                ChatMessageViewHolderBinding.this.binding.voiceLoadingIcon.setImageResource(com.brarito.guigui.R.mipmap.ic_chat_message_sending);
                                // The loading icon shows and is disabled until the download ends.
                                DownloadUtil.getInstance().downloadToPath(UrlManager.getImageUrl(item.message), PathUtils.getVoiceDir(), false, new DownloadListener2() {
                                    @Override
                                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                                            @Nullable Exception realCause) {
                                        // Playback and the read mark happen only when
                                        // voiceRecordButton is non-null at the time the download
                                        // ends.
                                        if (ChatMessageViewHolderBinding.this.binding.voiceLoadingIcon != null && ChatActivity.getVoiceRecordButton(ChatActivity.this) != null) {
                                            ChatMessageViewHolderBinding.this.binding.voiceLoadingIcon.setVisibility(View.INVISIBLE);
                                            ChatMessageViewHolderBinding.this.binding.voiceUnreadDot.setVisibility(View.INVISIBLE);
                                            // A failed or cancelled download is not played or marked.
                                            if (cause != EndCause.COMPLETED) return;
                                            ChatActivity.getVoiceRecordButton(ChatActivity.this).playRecording(task.getFile(), ChatMessageViewHolderBinding.this.binding.voiceAnimView);
                                            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
                                            item.receiveState = 333;
                                            RongCloudManager.getInstance().setMessageReceivedStatus(item.rongCloudMessageId, status, null);
                                        }
                                    }

                                    @Override
                                    public void taskStart(@NonNull DownloadTask task) {}
                                });
                            }
                        });
                        break;
                    }
                // Gift row sent by the partner. The receive button is hidden, since only new-user
                // gifts use it.
                case 5:
                    {
                        this.binding.commandMessageView.setVisibility(View.GONE);
                        this.binding.messageText.setVisibility(View.GONE);
                        this.binding.voiceLayout.setVisibility(View.GONE);
                        this.binding.pictureView.setVisibility(View.GONE);
                        this.binding.textGiftContainer.setVisibility(View.GONE);
                        this.binding.roomCard.setVisibility(View.GONE);
                        this.binding.gifImage.setVisibility(View.GONE);
                        this.binding.friendRequestLayout.setVisibility(View.GONE);
                        this.binding.newUserGiftLayout.setVisibility(View.GONE);
                        this.binding.giftLayout.setVisibility(View.VISIBLE);
                        this.binding.giftMovieView.setVisibility(View.GONE);
                        this.binding.receiveGiftButton.setVisibility(View.GONE);
                        this.binding.flashLayout.setVisibility(View.GONE);
                        this.binding.relationLayout.setVisibility(View.GONE);
                        this.binding.ringTokenLayout.setVisibility(View.GONE);
                        // Unknown goods only get the default icon, and name and worth are not set.
                        GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsDeprecated(item.giftId);
                        if (goodsItem == null) {
                            ImageUtil.loadWithDefault(ChatActivity.this, this.binding.giftIcon, com.brarito.guigui.R.mipmap.ic_default_main);
                        } else {
                            ImageUtil.loadWithDefault(ChatActivity.this, this.binding.giftIcon, UrlManager.buildImageUrl(goodsItem.getGoodsIoc(), 200));
                            // Example: goods "Rose" and count 3 give "Rose 3" in the send text.
                            String giftText = goodsItem.goodsName + " " + item.giftNum;
                            this.binding.giftNameText.setText(String.format(AppUtils.getString(com.brarito.guigui.R.string.send_ni_s), giftText));
                            // Worth is unit worth times count. Example: 20 × 3 shows 60.
                            this.binding.giftWorthText
                                    .setText(String.format(AppUtils.getString(com.brarito.guigui.R.string.worth_gold_d),
                                    Integer.valueOf(goodsItem.getGoodsWorth() * item.giftNum)));
                        }
                        // The gift action switches to text input.
                        ViewClicks.clicks(this.binding.giftActionView, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                switchToTextInput();
                            }
                        });
                        break;
                    }
                // Room share row: a card for the shared room, which joins it on click.
                case 6:
                    {
                        this.binding.commandMessageView.setVisibility(View.GONE);
                        this.binding.messageText.setVisibility(View.GONE);
                        this.binding.voiceLayout.setVisibility(View.GONE);
                        this.binding.pictureView.setVisibility(View.GONE);
                        this.binding.friendRequestLayout.setVisibility(View.GONE);
                        this.binding.newUserGiftLayout.setVisibility(View.GONE);
                        this.binding.textGiftContainer.setVisibility(View.GONE);
                        this.binding.roomCard.setVisibility(View.VISIBLE);
                        this.binding.giftLayout.setVisibility(View.GONE);
                        this.binding.gifImage.setVisibility(View.GONE);
                        this.binding.flashLayout.setVisibility(View.GONE);
                        this.binding.relationLayout.setVisibility(View.GONE);
                        this.binding.giftMovieView.setVisibility(View.GONE);
                        this.binding.ringTokenLayout.setVisibility(View.GONE);
                        // A row without roomInfo hides the card and returns from bind, skipping
                        // the rest.
                        RoomInfo roomInfo = item.roomInfo;
                        if (roomInfo == null) {
                            this.binding.roomCard.setVisibility(View.GONE);
                            return;
                        }
                        ImageUtil.loadWithDefault(ChatActivity.this, this.binding.roomPic, UrlManager.buildImageUrl(roomInfo.getRoomPic(), 200));
                        // Password state 1 shows the lock icon.
                        this.binding.roomLockIcon.setVisibility(item.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                        this.binding.roomNameText.setText(item.roomInfo.getRoomName());
                        // A room without an owner uses the plain room text.
                        if (item.roomInfo.getOwner() == null) {
                            this.binding.roomOwnerText.setText(com.brarito.guigui.R.string.who_room);
                        } else {
                            this.binding.roomOwnerText
                                    .setText(String.format(ChatActivity.this.getString(com.brarito.guigui.R.string.who_room_s),
                                    item.roomInfo.getOwner().getNickName()));
                        }
                        ViewClicks.clicks(this.binding.roomCard, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // A locked room needs room permission, and without it a toast
                                // shows.
                                if (!AccountManager.getInstance().getAccount().hasRoomPermission() && item.roomInfo.getPasswordState() == 1) {
                                    Toaster.show(ChatActivity.this.getString(com.brarito.guigui.R.string.invite_already_out));
                                    return;
                                }
                                // Marks the entry source before joining.
                                RoomEntrance.source = RoomEntrance.Source.INVITED_ROOM;
                                // With a known partner the join also carries the partner's
                                // nickname.
                                if (ChatActivity.getFriendInfo(ChatActivity.this) != null
                                        && ChatActivity.getFriendInfo(ChatActivity.this).getUser() != null) {
                                    RouteHelper.joinRoomWithJson(ChatActivity.this, item.roomInfo.getRoomId(), item.roomInfo.getRoomType(), "", 2,
                                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().getNickName());
                                } else {
                                    RouteHelper.joinRoom(ChatActivity.this, item.roomInfo.getRoomId(), item.roomInfo.getRoomType(), "");
                                }
                            }
                        });
                        break;
                    }
                // Friend request row: buttons while unanswered, or nothing once handled.
                case 7:
                    this.binding.commandMessageView.setVisibility(View.GONE);
                    this.binding.messageText.setVisibility(View.GONE);
                    this.binding.voiceLayout.setVisibility(View.GONE);
                    this.binding.pictureView.setVisibility(View.GONE);
                    this.binding.textGiftContainer.setVisibility(View.GONE);
                    this.binding.giftMovieView.setVisibility(View.GONE);
                    this.binding.gifImage.setVisibility(View.GONE);
                    this.binding.giftLayout.setVisibility(View.GONE);
                    this.binding.roomCard.setVisibility(View.GONE);
                    this.binding.friendRequestLayout.setVisibility(View.VISIBLE);
                    this.binding.newUserGiftLayout.setVisibility(View.GONE);
                    this.binding.flashLayout.setVisibility(View.GONE);
                    this.binding.relationLayout.setVisibility(View.GONE);
                    this.binding.ringTokenLayout.setVisibility(View.GONE);
                    // Buttons show while the row is not 333 and the friend state is not 4. Each
                    // click checks state 4 again, in case an earlier answer has finished.
                    if (item.receiveState != 333 && ChatActivity.getFriendInfo(ChatActivity.this).getFriendState() != 4) {
                        this.binding.friendRequestActions.setVisibility(View.VISIBLE);
                        this.binding.friendRequestTip.setVisibility(View.VISIBLE);
                        ViewClicks.clicks(this.binding.acceptFriendButton, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // State 4 stops a second answer with a toast.
                                if (ChatActivity.getFriendInfo(ChatActivity.this).getFriendState() == 4) {
                                    Toaster.show(com.brarito.guigui.R.string.you_already_select);
                                    return;
                                }
                                LoadingDialog.get(ChatActivity.this).show();
                                // Accept calls block, and the answer lands in onBlockSuccess or
                                // onBlockError.
                                ChatActivity.getChatPresenter(ChatActivity.this).block(ChatActivity.getTargetUserId(ChatActivity.this));
                                // pendingMessage lets the reply mark this row as answered.
                                ChatActivity.setPendingMessage(ChatActivity.this, item);
                            }
                        });
                        ViewClicks.clicks(this.binding.refuseFriendButton, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                if (ChatActivity.getFriendInfo(ChatActivity.this).getFriendState() == 4) {
                                    Toaster.show(com.brarito.guigui.R.string.you_already_select);
                                    return;
                                }
                                LoadingDialog.get(ChatActivity.this).show();
                                // Refuse calls unblock, and the answer lands in onUnblockSuccess
                                // or onUnblockError.
                                ChatActivity.getChatPresenter(ChatActivity.this).unblock(ChatActivity.getTargetUserId(ChatActivity.this));
                                ChatActivity.setPendingMessage(ChatActivity.this, item);
                            }
                        });
                        break;
                    }
                    // A handled request hides both buttons and the tip.
                    this.binding.friendRequestActions.setVisibility(View.GONE);
                    this.binding.friendRequestTip.setVisibility(View.GONE);
                    break;
                // New-user gift row: the gift card with a receive button until the gift is taken.
                case 8:
                    {
                        this.binding.commandMessageView.setVisibility(View.GONE);
                        this.binding.messageText.setVisibility(View.GONE);
                        this.binding.voiceLayout.setVisibility(View.GONE);
                        this.binding.giftMovieView.setVisibility(View.GONE);
                        this.binding.pictureView.setVisibility(View.GONE);
                        this.binding.textGiftContainer.setVisibility(View.GONE);
                        this.binding.gifImage.setVisibility(View.GONE);
                        this.binding.roomCard.setVisibility(View.GONE);
                        this.binding.friendRequestLayout.setVisibility(View.GONE);
                        this.binding.newUserGiftLayout.setVisibility(View.VISIBLE);
                        this.binding.giftLayout.setVisibility(View.GONE);
                        this.binding.receiveGiftButton.setVisibility(View.VISIBLE);
                        this.binding.flashLayout.setVisibility(View.GONE);
                        this.binding.relationLayout.setVisibility(View.GONE);
                        this.binding.ringTokenLayout.setVisibility(View.GONE);
                        this.binding.newUserGiftTip
                                .setText(ChatActivity.this.getString(com.brarito.guigui.R.string.new_yonghu_gift_tip_1));
                        // item.giftInfo must be present for this type, since its icon and name are
                        // read directly.
                        ImageUtil.loadDefault(this.binding.newUserGiftIcon, UrlManager.buildImageUrl(item.giftInfo.getGoodsIoc(), 200));
                        // Example: name "Rose" and count 2 show "Rose", then "x2" on a new line.
                        this.binding.newUserGiftName.setText(item.giftInfo.getGoodsName() + "\nx" + item.giftNum);
                        // 333, set by onGiftReceived, shows a disabled already-received button.
                        if (item.receiveState == 333) {
                            this.binding.receiveGiftButton.setEnabled(false);
                            this.binding.receiveGiftButton.setText(AppUtils.getString(com.brarito.guigui.R.string.already_get));
                            break;
                        }
                        this.binding.receiveGiftButton.setEnabled(true);
                        this.binding.receiveGiftButton.setText(AppUtils.getString(com.brarito.guigui.R.string.get_and_thanks));
                        ViewClicks.clicks(this.binding.receiveGiftButton, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                LoadingDialog.get(ChatActivity.this).show();
                                // Set before the request, so the reply finds the row.
                                ChatActivity.setPendingMessage(ChatActivity.this, item);
                                // The row's newUserGiftKey names the gift to claim.
                                ChatActivity.getGiftPresenter(ChatActivity.this).receiveNewUserGift(item.newUserGiftKey);
                            }
                        });
                        break;
                    }
                // Browse notice: sender text, browse text and gift text in one string.
                case 10:
                    {
                        this.binding.voiceLayout.setVisibility(View.GONE);
                        this.binding.pictureView.setVisibility(View.GONE);
                        this.binding.roomCard.setVisibility(View.GONE);
                        this.binding.friendRequestLayout.setVisibility(View.GONE);
                        this.binding.newUserGiftLayout.setVisibility(View.GONE);
                        this.binding.textGiftContainer.setVisibility(View.GONE);
                        this.binding.giftMovieView.setVisibility(View.GONE);
                        this.binding.giftLayout.setVisibility(View.GONE);
                        this.binding.gifImage.setVisibility(View.GONE);
                        this.binding.commandMessageView.setVisibility(View.GONE);
                        this.binding.messageText.setVisibility(View.VISIBLE);
                        this.binding.flashLayout.setVisibility(View.GONE);
                        this.binding.relationLayout.setVisibility(View.GONE);
                        this.binding.ringTokenLayout.setVisibility(View.GONE);
                        String message = item.message;
                        String browseText = AppUtils.getString(com.brarito.guigui.R.string.text_browse);
                        // Example: "Rose" and count 2 give "Rosex2".
                        String giftText = item.giftInfo.getGoodsName() + "x" + item.giftNum;
                        // Spans by length. Example: a 3-character message, 4-character browse text
                        // and "Rosex2" give spans 0–3, 3–7 and 7–13.
                        SpannableStringBuilder builder = new SpannableStringBuilder(message + browseText + giftText);
                        // Flag 17 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE. Clicking the sender part
                        // opens the sender's profile.
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                String sendUserId = item.sendUserId;
                                NewUserDetailActivity.startWithApplyType(ChatActivity.this, SafeTypeParser.INSTANCE.toInt(sendUserId), 0, 0);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint paint) {
                                super.updateDrawState(paint);
                                paint.setColor(AppUtils.getColor(com.brarito.guigui.R.color.c_73EEB2));
                                paint.setUnderlineText(false);
                            }
                        }, 0, message.length(), 17);
                        // The browse text gets its own colour span between the two other parts.
                        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(com.brarito.guigui.R.color.c_ffffff)),
                                message.length(), message.length() + browseText.length(), 17);
                        // The gift text runs to the end of the string.
                        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(com.brarito.guigui.R.color.c_ff7575)),
                                message.length() + browseText.length(), message.length() + browseText.length() + giftText.length(), 17);
                        this.binding.messageText.setText(builder);
                        this.binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
                        break;
                    }
                // Link notice: HTML content with in-app links, or plain content with a trailing
                // link.
                case 12:
                    this.binding.voiceLayout.setVisibility(View.GONE);
                    this.binding.pictureView.setVisibility(View.GONE);
                    this.binding.roomCard.setVisibility(View.GONE);
                    this.binding.friendRequestLayout.setVisibility(View.GONE);
                    this.binding.newUserGiftLayout.setVisibility(View.GONE);
                    this.binding.giftLayout.setVisibility(View.GONE);
                    this.binding.textGiftContainer.setVisibility(View.GONE);
                    this.binding.giftMovieView.setVisibility(View.GONE);
                    this.binding.gifImage.setVisibility(View.GONE);
                    this.binding.commandMessageView.setVisibility(View.GONE);
                    this.binding.messageText.setVisibility(View.VISIBLE);
                    this.binding.flashLayout.setVisibility(View.GONE);
                    this.binding.relationLayout.setVisibility(View.GONE);
                    this.binding.ringTokenLayout.setVisibility(View.GONE);
                    // The message is set first, and non-empty content replaces it below.
                    this.binding.messageText.setText(item.message);
                    // With no content, the text is cleared and hidden further down.
                    if (!TextUtils.isEmpty(item.getContent())) {
                        this.binding.messageText.setVisibility(View.VISIBLE);
                        // Any < and > in the content mark it as HTML.
                        if (item.getContent().contains("<") && item.getContent().contains(">")) {
                            // HTML content: replace its links with styled spans that open inside the app.
                            Spanned spanned = Html.fromHtml(item.getContent());
                            // The URL spans are collected before clearSpans removes all styling.
                            URLSpan[] spans = spanned.getSpans(0, spanned.length(), URLSpan.class);
                            SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
                            // Only links are kept: each URL span comes back as a styled clickable
                            // span that opens the URL in the app's web view. Flag 33 is
                            // SPAN_EXCLUSIVE_EXCLUSIVE.
                            builder.clearSpans();
                            int length = spans.length;
                            for (; spanIndex < length; spanIndex++) {
                                URLSpan span = spans[spanIndex];
                                builder.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        RouteHelper.openWebView(ChatActivity.this, span.getURL());
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint paint) {
                                        super.updateDrawState(paint);
                                        paint.setColor(AppUtils.getColor(com.brarito.guigui.R.color.c_73EEB2));
                                        paint.setUnderlineText(true);
                                    }
                                }, spanned.getSpanStart(span), spanned.getSpanEnd(span), 33);
                            }
                            this.binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
                            this.binding.messageText.setText(builder);
                            break;
                        }
                        // Plain content: the content in one colour, then secondTitle as a link to
                        // linkUrl.
                        String content = item.getContent();
                        String secondTitle = item.secondTitle;
                        // A null secondTitle would be appended as the text "null", and the link
                        // would cover those 4 characters.
                        SpannableStringBuilder builder = new SpannableStringBuilder(content + secondTitle);
                        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(com.brarito.guigui.R.color.c_ffffff)), 0,
                                content.length(), 17);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                RouteHelper.openWebView(ChatActivity.this, item.linkUrl);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint paint) {
                                super.updateDrawState(paint);
                                paint.setColor(AppUtils.getColor(com.brarito.guigui.R.color.c_73EEB2));
                                paint.setUnderlineText(false);
                            }
                        }, content.length(), content.length() + secondTitle.length(), 17);
                        this.binding.messageText.setText(builder);
                        this.binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
                        break;
                    }
                    // No content: the text view is hidden and cleared.
                    this.binding.messageText.setVisibility(View.GONE);
                    this.binding.messageText.setText("");
                    break;
                // Flash picture row: viewable, read or destroyed, with the click opening the flash
                // viewer.
                case 15:
                    {
                        this.binding.commandMessageView.setVisibility(View.GONE);
                        this.binding.messageText.setVisibility(View.GONE);
                        this.binding.voiceLayout.setVisibility(View.GONE);
                        this.binding.textGiftContainer.setVisibility(View.GONE);
                        this.binding.pictureView.setVisibility(View.GONE);
                        this.binding.roomCard.setVisibility(View.GONE);
                        this.binding.friendRequestLayout.setVisibility(View.GONE);
                        this.binding.gifImage.setVisibility(View.GONE);
                        this.binding.newUserGiftLayout.setVisibility(View.GONE);
                        this.binding.giftMovieView.setVisibility(View.GONE);
                        this.binding.giftLayout.setVisibility(View.GONE);
                        this.binding.relationLayout.setVisibility(View.GONE);
                        this.binding.flashLayout.setVisibility(View.VISIBLE);
                        this.binding.ringTokenLayout.setVisibility(View.GONE);
                        // 444, set by ReceiveStateEvent, shows the new tag.
                        this.binding.flashNewTag.setVisibility(item.receiveState == 444 ? View.VISIBLE : View.GONE);
                        int receiveState = item.receiveState;
                        // The destroyed icon doubles as the read icon.
                        int destroyedIcon = com.brarito.guigui.R.mipmap.icon_flash_destroy;
                        // A flash image stays viewable until destroyed or for 86400 seconds after it was first read.
                        if (receiveState != 333 && (item.readTime <= 0L || TimeUtils.currentSeconds() - item.readTime <= 86400L)) {
                            // Example: read at 1000 s and now at 87000 s gives 86000, which is
                            // within 86400, so it stays viewable. At 87500 s the row draws as
                            // destroyed.
                            this.binding.flashLayout.setEnabled(true);
                            // Unread rows show the check icon and click-to-view, and read rows the
                            // read icon and text.
                            this.binding.flashIcon
                                    .setImageResource(item.readTime <= 0L ? com.brarito.guigui.R.mipmap.icon_flash_check : destroyedIcon);
                            this.binding.flashStateText
                                    .setText(AppUtils.getString(item.readTime > 0L ? com.brarito.guigui.R.string.text_have_read
                                    : com.brarito.guigui.R.string.text_click_to_view));
                            ViewClicks.clicks(this.binding.flashLayout, new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // A flash ban with status 2 opens the ban dialog, and the
                                    // picture stays closed.
                                    if (FlashBanManager.getInstance().getBanDetails() != null && FlashBanManager.getInstance().getBanDetails().getStatus() == 2) {
                                        new FlashShotBanDialog(ChatActivity.this).show();
                                        return;
                                    }
                                    // Stored so onActivityResult can redraw this row after
                                    // viewing.
                                    ChatActivity.setSelectedPosition(ChatActivity.this, ChatMessageViewHolderBinding.this.getAdapterPosition());
                                    // For isMidVip users the first open stores the read time as
                                    // the message extra, which starts the 86400 s window. Everyone
                                    // else destroys the picture at once with state 333.
                                    if (UserSession.getInstance().isMidVip()) {
                                        // A later open keeps the first read time.
                                        if (item.readTime == 0L) {
                                            long readTime = TimeUtils.currentSeconds();
                                            item.readTime = readTime;
                                            RongCloudManager.getInstance().setMessageExtra(item.rongCloudMessageId, String.valueOf(readTime), null);
                                        }
                                    } else {
                                        // Written in memory and in the IM store before the viewer
                                        // opens.
                                        item.receiveState = 333;
                                        Message.ReceivedStatus status = new Message.ReceivedStatus(333);
                                        RongCloudManager.getInstance().setMessageReceivedStatus(item.rongCloudMessageId, status, null);
                                    }
                                    Logger.info("ChatActivity",
                                            "send_user_id =====" + item.sendUserId + "message_id ====="
                                            + item.rongCloudMessageId + "message ===" + item.message);
                                    NiceImageView imageView = ChatMessageViewHolderBinding.this.binding.pictureView;
                                    // The viewer gets the sender, the IM id and
                                    // REQUEST_CODE_FLASH_VIEW for its result.
                                    ViewFlashActivity.startFlashActivity(ChatActivity.this, imageView, item.message, SafeTypeParser.INSTANCE.toInt(item.sendUserId),
                                            item.rongCloudMessageId, REQUEST_CODE_FLASH_VIEW, true);
                                }
                            });
                            break;
                        }
                        // Destroyed rows are disabled, so taps do nothing.
                        this.binding.flashIcon.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_destroy);
                        this.binding.flashStateText.setText(AppUtils.getString(com.brarito.guigui.R.string.text_destroyed));
                        this.binding.flashLayout.setEnabled(false);
                        Logger.info("ChatActivity",
                                "send_user_id =====" + item.sendUserId + "message_id =====" + item.rongCloudMessageId
                                + "message ===" + item.message);
                        break;
                    }
                // Relation invite row from the partner: a background per contract type, then the
                // accept and reject state.
                case 16:
                    {
                        this.binding.commandMessageView.setVisibility(View.GONE);
                        this.binding.messageText.setVisibility(View.GONE);
                        this.binding.voiceLayout.setVisibility(View.GONE);
                        this.binding.textGiftContainer.setVisibility(View.GONE);
                        this.binding.pictureView.setVisibility(View.GONE);
                        this.binding.roomCard.setVisibility(View.GONE);
                        this.binding.friendRequestLayout.setVisibility(View.GONE);
                        this.binding.gifImage.setVisibility(View.GONE);
                        this.binding.newUserGiftLayout.setVisibility(View.GONE);
                        this.binding.giftMovieView.setVisibility(View.GONE);
                        this.binding.giftLayout.setVisibility(View.GONE);
                        this.binding.flashLayout.setVisibility(View.GONE);
                        this.binding.relationLayout.setVisibility(View.VISIBLE);
                        this.binding.ringTokenLayout.setVisibility(View.GONE);
                        // Contract types 1 to 5 and 7 to 13 get their own background at full
                        // opacity and show buttons. Type 6 and any other take the default branch,
                        // faded and marked unsupported.
                        switch (item.contractType) {
                            case 1:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 2:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_gay);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 3:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sisters);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 4:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sf);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 5:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_td);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 7:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_za_cp);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 8:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_yd_cp);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 9:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zy);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 10:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_my);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 11:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_lug);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 12:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zs);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 13:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_at);
                                this.binding.relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            default:
                                this.binding.relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                                this.binding.relationBackground.setAlpha(0.4F);
                                setRelationInviteState(item, false);
                                break;
                        }
                        // Accept and reject send the partner user and the invite's drawKey, and
                        // keep the row pending. showUserInfo then sets 500 and showInvitedUser
                        // sets 501.
                        ViewClicks.clicks(this.binding.relationAcceptButton, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                LoadingDialog.get(ChatActivity.this).show();
                                ChatService relationService = ChatActivity.getChatService(ChatActivity.this);
                                // friendInfo.getUser() must be set, since the service receives it
                                // directly.
                                relationService.acceptRelationInvite(ChatActivity.this.friendInfo.getUser(), item.drawKey);
                                ChatActivity.setPendingMessage(ChatActivity.this, item);
                            }
                        });
                        // The reject button follows the same path as accept.
                        ViewClicks.clicks(this.binding.relationRejectButton, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                LoadingDialog.get(ChatActivity.this).show();
                                ChatService relationService = ChatActivity.getChatService(ChatActivity.this);
                                relationService.refuseRelationInvite(ChatActivity.this.friendInfo.getUser(), item.drawKey);
                                ChatActivity.setPendingMessage(ChatActivity.this, item);
                            }
                        });
                        break;
                    }
                // Achievement row: unlock text built from the achievement and its sub-level.
                case 18:
                    {
                        this.binding.voiceLayout.setVisibility(View.GONE);
                        this.binding.pictureView.setVisibility(View.GONE);
                        this.binding.roomCard.setVisibility(View.GONE);
                        this.binding.friendRequestLayout.setVisibility(View.GONE);
                        this.binding.gifImage.setVisibility(View.GONE);
                        this.binding.newUserGiftLayout.setVisibility(View.GONE);
                        this.binding.giftLayout.setVisibility(View.GONE);
                        this.binding.textGiftContainer.setVisibility(View.GONE);
                        this.binding.giftMovieView.setVisibility(View.GONE);
                        this.binding.commandMessageView.setVisibility(View.GONE);
                        this.binding.messageText.setVisibility(View.VISIBLE);
                        this.binding.flashLayout.setVisibility(View.GONE);
                        this.binding.relationLayout.setVisibility(View.GONE);
                        this.binding.ringTokenLayout.setVisibility(View.GONE);
                        // A row without sub-achievement info keeps the text view visible with its
                        // old text.
                        FinishedSubAchiInfoBean finishedSubAchiInfo = item.finishedSubAchiInfo;
                        if (finishedSubAchiInfo != null) {
                            AchievementManager manager = AchievementManager.INSTANCE;
                            // A missing achievement hides the text and returns from bind.
                            AchievementInfoBeanList achievementInfo = manager.findAchievementById(finishedSubAchiInfo.getMainAchiId());
                            if (achievementInfo == null) {
                                this.binding.messageText.setVisibility(View.GONE);
                                return;
                            }
                            SubAchievementInfoList subAchievement = manager.findSubAchievement(finishedSubAchiInfo.getMainAchiId(),
                                    finishedSubAchiInfo.getSubAchiId());
                            // A missing sub-level also hides the text and returns.
                            if (subAchievement == null) {
                                this.binding.messageText.setVisibility(View.GONE);
                                return;
                            }
                            this.binding.messageText.setVisibility(View.VISIBLE);
                            // The text is built only when the sub-level has rewards.
                            if (subAchievement.getAchievementRewardInfoBeanList() != null
                                    && subAchievement.getAchievementRewardInfoBeanList().size() > 0) {
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                // A non-default reward adds the backpack note to the unlock text.
                                AchievementRewardInfoBeanList rewardInfo = manager.findFirstNonDefaultReward(subAchievement);
                                if (rewardInfo != null) {
                                    GoodsManager.getInstance().getGoodsOfType(rewardInfo.getGoodsType(), rewardInfo.getGoodsId());
                                    builder.append(String.format(AppUtils.getString(com.brarito.guigui.R.string.text_unlock_achievements),
                                            achievementInfo.getName(), Integer.valueOf(subAchievement.getLevel()))
                                            + AppUtils.getString(com.brarito.guigui.R.string.text_bonus_added_to_backpack));
                                    this.binding.messageText.setText(builder);
                                    break;
                                }
                                // Without a non-default reward only the plain unlock text shows.
                                SpannableStringBuilder plainBuilder = new SpannableStringBuilder();
                                plainBuilder.append(String.format(AppUtils.getString(com.brarito.guigui.R.string.text_unlock_achievements_1),
                                        achievementInfo.getName(), Integer.valueOf(subAchievement.getLevel())));
                                this.binding.messageText.setText(plainBuilder);
                            }
                        }
                        break;
                    }
                // Ring or token use row: icon, name and worth of the goods used.
                case 21:
                    {
                        this.binding.voiceLayout.setVisibility(View.GONE);
                        this.binding.pictureView.setVisibility(View.GONE);
                        this.binding.roomCard.setVisibility(View.GONE);
                        this.binding.friendRequestLayout.setVisibility(View.GONE);
                        this.binding.gifImage.setVisibility(View.GONE);
                        this.binding.newUserGiftLayout.setVisibility(View.GONE);
                        this.binding.giftLayout.setVisibility(View.GONE);
                        this.binding.textGiftContainer.setVisibility(View.GONE);
                        this.binding.giftMovieView.setVisibility(View.GONE);
                        this.binding.commandMessageView.setVisibility(View.GONE);
                        this.binding.messageText.setVisibility(View.GONE);
                        this.binding.flashLayout.setVisibility(View.GONE);
                        this.binding.relationLayout.setVisibility(View.GONE);
                        this.binding.ringTokenLayout.setVisibility(View.VISIBLE);
                        // getChatUseRingTokenBean must return a bean for this type, since it is
                        // read directly.
                        ChatUseRingTokenBean chatUseRingTokenBean = item.getChatUseRingTokenBean();
                        ImageUtil.loadBasic(this.binding.ringTokenIcon, UrlManager.buildImageUrl(chatUseRingTokenBean.getGoodsIcon(), 200));
                        // An empty name falls back to the unknown-item text before
                        // TokenRingManager formats it.
                        String goodsName = TextUtils.isEmpty(chatUseRingTokenBean.getGoodsName())
                                ? AppUtils.getString(com.brarito.guigui.R.string.text_Unknown_item)
                                : chatUseRingTokenBean.getGoodsName();
                        // TokenRingManager styles the name by goods type.
                        SpannableString nameText = TokenRingManager.INSTANCE.buildRingTokenSpan(goodsName, chatUseRingTokenBean.getGoodsType());
                        this.binding.ringTokenName.setText(nameText);
                        this.binding.ringTokenWorth
                                .setText(String.format(AppUtils.getString(com.brarito.guigui.R.string.worth_gold_d),
                                Integer.valueOf(chatUseRingTokenBean.getGoodsWorth())));
                        break;
                    }
                // Unknown types show the command view with the unsupported text.
                default:
                    this.binding.voiceLayout.setVisibility(View.GONE);
                    this.binding.pictureView.setVisibility(View.GONE);
                    this.binding.roomCard.setVisibility(View.GONE);
                    this.binding.friendRequestLayout.setVisibility(View.GONE);
                    this.binding.gifImage.setVisibility(View.GONE);
                    this.binding.textGiftContainer.setVisibility(View.GONE);
                    this.binding.newUserGiftLayout.setVisibility(View.GONE);
                    this.binding.giftMovieView.setVisibility(View.GONE);
                    this.binding.commandMessageView.setVisibility(View.VISIBLE);
                    this.binding.messageText.setVisibility(View.GONE);
                    this.binding.flashLayout.setVisibility(View.GONE);
                    this.binding.relationLayout.setVisibility(View.GONE);
                    this.binding.giftLayout.setVisibility(View.GONE);
                    this.binding.ringTokenLayout.setVisibility(View.GONE);
                    // The unsupported text replaces item.message on the shared row object.
                    item.message = AppUtils.getString(com.brarito.guigui.R.string.no_support_message_type);
                    this.binding.commandMessageView.setData(item);
                    break;
            }
        }

        // Shows the accept/reject buttons or the final state of a relation invite.
        public final void setRelationInviteState(CustomChatHistoryBean item, boolean supported) {
            // Maps the receive state to a display. 500 is accepted; 501, 503, 504 and 505 are
            // rejected; 502 is expired. Anything else shows buttons when supported, and otherwise
            // the unsupported text.
            int receiveState = item.receiveState;
            // Handled states fade the card to 0.4 and replace the buttons with a text.
            if (receiveState == 500) {
                binding.relationAcceptButton.setVisibility(View.GONE);
                binding.relationRejectButton.setVisibility(View.GONE);
                binding.relationStateText.setVisibility(View.VISIBLE);
                binding.relationStateText.setText(AppUtils.getString(com.brarito.guigui.R.string.already_accept));
                binding.relationBackground.setAlpha(0.4F);
            } else if (receiveState != 501 && receiveState != 503 && receiveState != 504 && receiveState != 505) {
                // 502 shows the expired text.
                if (receiveState == 502) {
                    binding.relationAcceptButton.setVisibility(View.GONE);
                    binding.relationRejectButton.setVisibility(View.GONE);
                    binding.relationStateText.setVisibility(View.VISIBLE);
                    binding.relationStateText.setText(AppUtils.getString(com.brarito.guigui.R.string.text_invitation_expired));
                    binding.relationBackground.setAlpha(0.4F);
                } else if (supported) {
                    binding.relationAcceptButton.setVisibility(View.VISIBLE);
                    binding.relationRejectButton.setVisibility(View.VISIBLE);
                    binding.relationStateText.setVisibility(View.GONE);
                    binding.relationBackground.setAlpha(1.0F);
                } else {
                    binding.relationAcceptButton.setVisibility(View.GONE);
                    binding.relationRejectButton.setVisibility(View.GONE);
                    binding.relationStateText.setVisibility(View.VISIBLE);
                    binding.relationBackground.setAlpha(0.4F);
                    binding.relationStateText.setText(AppUtils.getString(com.brarito.guigui.R.string.text_not_supported_yet_relation));
                }
            } else {
                // 501, 503, 504 and 505 all show the rejected text.
                binding.relationAcceptButton.setVisibility(View.GONE);
                binding.relationRejectButton.setVisibility(View.GONE);
                binding.relationStateText.setVisibility(View.VISIBLE);
                binding.relationStateText.setText(AppUtils.getString(com.brarito.guigui.R.string.text_rejected));
                binding.relationBackground.setAlpha(0.4F);
            }
        }
        /** Profile link for a user named in the message text; the color matches the system rows. */
        @NonNull
        public final ClickableSpan createUserLinkSpan(ExtendContentsBean bean) {
            final int userId = bean.getUserId();
            final int type = bean.getType();
            return new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (type == 1 && userId > 0) {
                        NewUserDetailActivity.startWithApplyType(ChatActivity.this, userId, 0, 0);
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

        /** Long press on a received message opens the shared message popup above its content. */
        public final boolean onItemLongClick(CustomChatHistoryBean bean, View v) {
            if (getMessagePopup(ChatActivity.this) == null) {
                setMessagePopup(ChatActivity.this, new ChatMessagePopup(ChatActivity.this, getTargetUserId(ChatActivity.this)));
            }
            getMessagePopup(ChatActivity.this).setMessage(false, bean, getAdapterPosition());
            getMessagePopup(ChatActivity.this).showAbove(binding.contentLayout);
            return false;
        }

        /**
         * Opens the partner's profile with the parsed target id.
         */
        public final void onAvatarClick(View v) {
            NewUserDetailActivity.startWithApplyType(ChatActivity.this, SafeTypeParser.INSTANCE.toInt(getTargetUserId(ChatActivity.this)), 0, 0);
        }
    }

    /**
     * Draws own rows: the long-press popup, the time, the own avatar, a send-state marker and one
     * content view picked by messageType.
     */
    public class ChatHistoryHolder extends BindingViewHolder<CustomChatHistoryBean, ChatHistoryItemBinding> {
        public ChatHistoryHolder(ChatHistoryItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(CustomChatHistoryBean data, int position) {
            // Listeners are set again on every bind, since holders are reused.
            binding.messageContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (getMessagePopup(ChatActivity.this) == null) {
                        setMessagePopup(ChatActivity.this, new ChatMessagePopup(ChatActivity.this, getTargetUserId(ChatActivity.this)));
                    }

                    // true marks the row as own in the popup.
                    getMessagePopup(ChatActivity.this).setMessage(true, data, getAdapterPosition());
                    getMessagePopup(ChatActivity.this).showAbove(binding.messageContainer);
                    // Returns false, leaving the long press unconsumed.
                    return false;
                }
            });

            // Own rows format the time with formatChatTime.
            if (data.isShowTime) {
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(TimeUtils.formatChatTime(data.sendTime));
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }

            // The avatar comes from the session user.
            User user = UserSession.getInstance().getUser();
            binding.userPicView.setUserInfoSimple(user.getHeadPic(), user.userState, user.headgearId, user.newUser);

            // SENDING spins a progress icon, FAILED offers resend in red, READ shows the read
            // text, and anything else shows the sent text.
            if (data.messageSendStatus == Message.SentStatus.SENDING) {

                binding.tvSendStatus.setVisibility(View.INVISIBLE);
                binding.ivSendState.setVisibility(View.VISIBLE);
                binding.ivSendState.setEnabled(false);
                binding.ivSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                Animation animation = AnimationUtils.loadAnimation(ChatActivity.this, R.anim.anim_rotate_500);
                binding.ivSendState.startAnimation(animation);

            } else if (data.messageSendStatus == Message.SentStatus.FAILED) {

                // The spinner is stopped before the resend icon appears.
                binding.ivSendState.clearAnimation();
                binding.ivSendState.setVisibility(View.VISIBLE);
                binding.ivSendState.setEnabled(true);
                binding.ivSendState.setImageResource(R.mipmap.ic_chat_message_re_send);

                binding.tvSendStatus.setVisibility(View.VISIBLE);
                binding.tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_e02020));
                binding.tvSendStatus.setText(GuiHelper.getAppString(R.string.send_failed));

                // A tap on the resend icon retries the row.
                ViewClicks.clicks(binding.ivSendState, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // The row switches to SENDING before the presenter is called with resend
                        // true. The reply then neither scrolls and, on success, writes SENT to the
                        // IM store.
                        data.messageSendStatus = Message.SentStatus.SENDING;
                        binding.ivSendState.setVisibility(View.VISIBLE);
                        binding.ivSendState.setEnabled(false);
                        binding.ivSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                        Animation animation = AnimationUtils.loadAnimation(ChatActivity.this, R.anim.anim_rotate_500);
                        binding.ivSendState.startAnimation(animation);
                        //重新发送消息
                        getChatHistoryPresenter(ChatActivity.this).onHistoryLoaded(getTargetUserId(ChatActivity.this), data, true, 0);
                    }
                });
            } else if (data.messageSendStatus == Message.SentStatus.READ) {
                // Read rows hide the state icon and show the read text in grey.
                binding.tvSendStatus.setVisibility(View.VISIBLE);
                binding.tvSendStatus.setText(getString(R.string.already_read));
                binding.tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_666666));

                binding.ivSendState.clearAnimation();
                binding.ivSendState.setVisibility(View.INVISIBLE);
            } else {
                //sent_status_send
                binding.tvSendStatus.setVisibility(View.VISIBLE);
                // SENT and any other status show the sent text.
                binding.tvSendStatus.setText(getString(R.string.already_send));
                binding.tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));
                binding.ivSendState.clearAnimation();
                binding.ivSendState.setVisibility(View.INVISIBLE);
            }

            // Types 1, 3, 4, 15, 5, 6, 16, 7 and 21 have layouts. Anything else shows the
            // unsupported text.
            switch (data.messageType) {
                case 1: //发送文字消息

                    // gifType 0 is text, 2 a local emoji, 3 a call record and 4 an image. Other
                    // values show the unsupported text.
                    switch (data.gifType) {
                        case 0://普通文本消息
                            binding.textMessageView.setVisibility(View.VISIBLE);
                            binding.textMessageView.setData(data);
                            binding.giftLayout.setVisibility(View.GONE);
                            binding.voiceLayout.setVisibility(View.GONE);
                            binding.otherLayout.setVisibility(View.GONE);
                            binding.roomShareLayout.setVisibility(View.GONE);
                            binding.ivPicture.setVisibility(View.GONE);
                            binding.gifView.setVisibility(View.GONE);
                            binding.callRecordLayout.setVisibility(View.GONE);
                            binding.ivRoomGift.setVisibility(View.GONE);
                            binding.flashLayout.setVisibility(View.GONE);
                            binding.relationInviteLayout.setVisibility(View.GONE);
                            binding.ringTokenLayout.setVisibility(View.GONE);
                            binding.messageContainer.setOnClickListener(null);
                            break;
                        case 2: //普通表情消息
                            binding.textMessageView.setVisibility(View.GONE);
                            binding.giftLayout.setVisibility(View.GONE);
                            binding.voiceLayout.setVisibility(View.GONE);
                            binding.otherLayout.setVisibility(View.GONE);
                            binding.roomShareLayout.setVisibility(View.GONE);
                            binding.ivPicture.setVisibility(View.GONE);
                            binding.gifView.setVisibility(View.VISIBLE);
                            binding.callRecordLayout.setVisibility(View.GONE);
                            binding.ivRoomGift.setVisibility(View.GONE);
                            binding.flashLayout.setVisibility(View.GONE);
                            binding.relationInviteLayout.setVisibility(View.GONE);
                            binding.ringTokenLayout.setVisibility(View.GONE);

                            // queryGif turns the id into a local file. An empty result shows the
                            // placeholder.
                            String emojiItem = getEmojiAdapter(ChatActivity.this).queryGif(data.message, data.gifType, null);
                            if (TextUtils.isEmpty(emojiItem)) {
                                binding.gifView.setResourceId(R.mipmap.icon_occupation_map);
                            } else {
                                binding.gifView.setMovieResource(emojiItem);
                            }

                            binding.messageContainer.setOnClickListener(null);
                            break;
                        case 3://通话记录
                            binding.textMessageView.setVisibility(View.GONE);
                            binding.giftLayout.setVisibility(View.GONE);
                            binding.voiceLayout.setVisibility(View.GONE);
                            binding.otherLayout.setVisibility(View.GONE);
                            binding.roomShareLayout.setVisibility(View.GONE);
                            binding.ivPicture.setVisibility(View.GONE);
                            binding.gifView.setVisibility(View.GONE);
                            binding.ivRoomGift.setVisibility(View.GONE);
                            binding.flashLayout.setVisibility(View.GONE);
                            binding.relationInviteLayout.setVisibility(View.GONE);
                            binding.ringTokenLayout.setVisibility(View.GONE);
                            // Call records show the message as the record text.
                            binding.callRecordLayout.setVisibility(View.VISIBLE);
                            binding.tvCallRecord.setText(data.message);
                            break;
                        case 4://房间礼物消息
                            binding.textMessageView.setVisibility(View.GONE);
                            binding.giftLayout.setVisibility(View.GONE);
                            binding.voiceLayout.setVisibility(View.GONE);
                            binding.otherLayout.setVisibility(View.GONE);
                            binding.roomShareLayout.setVisibility(View.GONE);
                            binding.ivPicture.setVisibility(View.GONE);
                            binding.gifView.setVisibility(View.GONE);
                            binding.callRecordLayout.setVisibility(View.GONE);
                            binding.flashLayout.setVisibility(View.GONE);
                            binding.relationInviteLayout.setVisibility(View.GONE);
                            binding.ivRoomGift.setVisibility(View.VISIBLE);
                            binding.ringTokenLayout.setVisibility(View.GONE);
                            // Own ice-break rows load the image from the message text.
                            ImageUtil.loadDefault(binding.ivRoomGift, UrlManager.buildImageUrl(data.message, 200));
                            binding.messageContainer.setOnClickListener(null);
                            break;
                        default:
                            //当表情不存在的时候
                            binding.textMessageView.setVisibility(View.VISIBLE);
                            // The unsupported text overwrites data.message.
                            data.message = GuiHelper.getAppString(R.string.no_support_message_type);
                            binding.textMessageView.setData(data);
                            binding.giftLayout.setVisibility(View.GONE);
                            binding.voiceLayout.setVisibility(View.GONE);
                            binding.otherLayout.setVisibility(View.GONE);
                            binding.roomShareLayout.setVisibility(View.GONE);
                            binding.ivPicture.setVisibility(View.GONE);
                            binding.callRecordLayout.setVisibility(View.GONE);
                            binding.gifView.setVisibility(View.GONE);
                            binding.ivRoomGift.setVisibility(View.GONE);
                            binding.flashLayout.setVisibility(View.GONE);
                            binding.relationInviteLayout.setVisibility(View.GONE);
                            binding.ringTokenLayout.setVisibility(View.GONE);
                            break;
                    }

                    break;

                // Own image row: the picture, or the rule picture once it reaches state 444.
                case 3://发送图片消息
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.giftLayout.setVisibility(View.GONE);
                    binding.voiceLayout.setVisibility(View.GONE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.roomShareLayout.setVisibility(View.GONE);
                    binding.ivPicture.setVisibility(View.VISIBLE);
                    binding.callRecordLayout.setVisibility(View.GONE);
                    binding.gifView.setVisibility(View.GONE);
                    binding.ivRoomGift.setVisibility(View.GONE);
                    binding.flashLayout.setVisibility(View.GONE);
                    binding.relationInviteLayout.setVisibility(View.GONE);
                    binding.ringTokenLayout.setVisibility(View.GONE);
                    // 444 comes from ReceiveStateEvent. The rule picture replaces the image and
                    // the click is removed.
                    if (data.receiveState == 444) { //用户主动销毁
                        binding.ivPicture.setImageResource(R.mipmap.ic_pic_rule_default);
                        binding.messageContainer.setOnClickListener(null);
                    } else {
                        ImageUtil.loadPlaceholder(binding.ivPicture, UrlManager.getImageUrl(data.message), R.mipmap.ic_default_send_pic);
                        ViewClicks.clicks(binding.messageContainer, new ClickConsumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // picProtection defaults to false and is read from message_extern
                                // JSON when the key exists.
                                boolean picProtection = false;
                                if (!TextUtils.isEmpty(data.message_extern)) {
                                    JSONObject jsonObject = new JSONObject(data.message_extern);
                                    if (jsonObject.has("picProtection")) {
                                        picProtection = jsonObject.optBoolean("picProtection");
                                    }
                                }

                                BigImageActivity.startWithUrlAndProtection(ChatActivity.this, binding.ivPicture, data.message, picProtection, data.sendUserId);
                            }
                        });

                    }
                    break;

                // Own voice row: the width grows with the duration, and a tap plays the local file
                // or downloads it first.
                case 4: //发送语音
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.giftLayout.setVisibility(View.GONE);
                    binding.voiceLayout.setVisibility(View.VISIBLE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.roomShareLayout.setVisibility(View.GONE);
                    binding.ivPicture.setVisibility(View.GONE);
                    binding.callRecordLayout.setVisibility(View.GONE);
                    binding.gifView.setVisibility(View.GONE);
                    binding.ivRoomGift.setVisibility(View.GONE);
                    binding.flashLayout.setVisibility(View.GONE);
                    binding.relationInviteLayout.setVisibility(View.GONE);
                    binding.ringTokenLayout.setVisibility(View.GONE);
                    binding.tvVoiceDuration.setText(data.duration + "”");

                    // Same sizing as partner rows: 130dp spread over 60 s. Example: 30 s adds half
                    // of 130dp to the 70dp base.
                    float heightRatio = ScreenUtils.dp2pxSystem(130f) / 60f;
                    int height = (int) (heightRatio * data.duration);
                    ViewGroup.LayoutParams parms = binding.voiceLayout.getLayoutParams();
                    parms.width = height + ScreenUtils.dp2pxSystem(70f);
                    binding.voiceLayout.setLayoutParams(parms);

                    ViewClicks.clicks(binding.messageContainer, new ClickConsumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // A row still pointing at a local file, such as one just recorded,
                            // plays it directly.
                            if (data.isFile) {
                                getVoiceRecordButton(ChatActivity.this).playRecording(new File(data.message), binding.voiceAnimView);
                            } else {
                                // Remote voice downloads into the voice directory before playing.
                                DownloadUtil.getInstance().downloadToPath(UrlManager.getImageUrl(data.message), PathUtils.getVoiceDir(), false, new DownloadListener2() {
                                    @Override
                                    public void taskStart(@NonNull DownloadTask task) {

                                    }

                                    @Override
                                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                        // The download finishes asynchronously, possibly after the
                                        // row or panel is gone, so both are checked before
                                        // playback; only a completed download is played.
                                        if (cause == EndCause.COMPLETED && binding.voiceAnimView != null && getVoiceRecordButton(ChatActivity.this) != null) {
                                            getVoiceRecordButton(ChatActivity.this).playRecording(task.getFile(), binding.voiceAnimView);
                                        }

                                    }
                                });
                            }
                        }
                    });
                    break;

                // Own flash row: destroyed, read or viewable, by the same rules as partner rows.
                case 15: //阅后即焚消息
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.giftLayout.setVisibility(View.GONE);
                    binding.voiceLayout.setVisibility(View.GONE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.ivPicture.setVisibility(View.GONE);
                    binding.callRecordLayout.setVisibility(View.GONE);
                    binding.roomShareLayout.setVisibility(View.GONE);
                    binding.gifView.setVisibility(View.GONE);
                    binding.ivRoomGift.setVisibility(View.GONE);
                    binding.flashLayout.setVisibility(View.VISIBLE);
                    binding.relationInviteLayout.setVisibility(View.GONE);
                    binding.ringTokenLayout.setVisibility(View.GONE);

                    // 444 shows the destroyed mark.
                    binding.flashDestroyedMark.setVisibility(data.receiveState == 444 ? View.VISIBLE : View.GONE);
                    // 333, or more than 86400 s since the read time, draws as destroyed and
                    // disables the row.
                    if (data.receiveState == 333 || (data.readTime > 0 && TimeUtils.currentSeconds() - data.readTime > 86400)) {  //已销毁
                        binding.ivFlashState.setImageResource(R.mipmap.icon_flash_destroy);
                        binding.tvFlashState.setText(GuiHelper.getAppString(R.string.text_destroyed));
                        binding.messageContainer.setEnabled(false);
                    } else {
                        binding.messageContainer.setEnabled(true);
                        // Read rows show the read icon and text, and unread rows the check icon
                        // and click-to-view.
                        binding.ivFlashState.setImageResource(data.readTime > 0 ? R.mipmap.icon_flash_destroy : R.mipmap.icon_flash_check);
                        binding.tvFlashState.setText(GuiHelper.getAppString(data.readTime > 0 ? R.string.text_have_read : R.string.text_click_to_view));
                        ViewClicks.clicks(binding.messageContainer, new ClickConsumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Stored so onActivityResult can redraw this row.
                                setSelectedPosition(ChatActivity.this, getAdapterPosition());
                                // For isMidVip users the first open stores the read time. Others
                                // mark the row 333 at once.
                                if (UserSession.getInstance().isMidVip()) {
                                    if (data.readTime == 0) {
                                        long time = TimeUtils.currentSeconds();
                                        data.readTime = time;
                                        RongCloudManager.getInstance().setMessageExtra(data.rongCloudMessageId, String.valueOf(time), null);
                                    }
                                } else {
                                    data.receiveState = 333;
                                    RongCloudManager.getInstance().setReceivedStatus(data.rongCloudMessageId, new Message.ReceivedStatus(333), null);
                                }
                                Logger.log("sendUserId =====", data.sendUserId);
                                // The viewer opens with REQUEST_CODE_FLASH_VIEW.
                                ViewFlashActivity.startFlashActivityOther(ChatActivity.this, binding.ivPicture, data.message, REQUEST_CODE_FLASH_VIEW, false);
                            }
                        });
                    }
                    break;
                // Own gift row: goods icon, name with count, and total worth.
                case 5: //礼物
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.voiceLayout.setVisibility(View.GONE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.ivPicture.setVisibility(View.GONE);
                    binding.callRecordLayout.setVisibility(View.GONE);
                    binding.gifView.setVisibility(View.GONE);
                    binding.ivRoomGift.setVisibility(View.GONE);
                    binding.giftLayout.setVisibility(View.VISIBLE);
                    binding.flashLayout.setVisibility(View.GONE);
                    binding.relationInviteLayout.setVisibility(View.GONE);
                    binding.roomShareLayout.setVisibility(View.GONE);
                    binding.ringTokenLayout.setVisibility(View.GONE);

                    // Unknown goods only get the default icon.
                    GoodsItemBean giftInfo = GoodsManager.getInstance().getGoodsDeprecated(data.giftId);
                    if (giftInfo == null) {
                        ImageUtil.loadWithDefault(ChatActivity.this, binding.ivGift, R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadWithDefault(ChatActivity.this, binding.ivGift, UrlManager.buildImageUrl(giftInfo.getGoodsIoc(), 200));
                        // Example: "Rose" and count 2 give "Rose 2".
                        String sendTa = giftInfo.goodsName + " " + data.giftNum;
                        binding.tvGiftName.setText(String.format(GuiHelper.getAppString(R.string.send_ta_s), sendTa));

                        // Worth is unit worth times count. Example: 15 × 2 shows 30.
                        binding.tvGiftWorth.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d), giftInfo.getGoodsWorth() * data.giftNum));
                    }

                    break;

                // Type 6 shows the generic other layout.
                case 6:
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.giftLayout.setVisibility(View.GONE);
                    binding.voiceLayout.setVisibility(View.GONE);
                    binding.ivPicture.setVisibility(View.GONE);
                    binding.roomShareLayout.setVisibility(View.GONE);
                    binding.gifView.setVisibility(View.GONE);
                    binding.callRecordLayout.setVisibility(View.GONE);
                    binding.ivRoomGift.setVisibility(View.GONE);
                    binding.otherLayout.setVisibility(View.VISIBLE);
                    binding.flashLayout.setVisibility(View.GONE);
                    binding.relationInviteLayout.setVisibility(View.GONE);
                    binding.ringTokenLayout.setVisibility(View.GONE);
                    break;

                // Own relation invite row: a background per contract type, then a state text, with
                // no buttons.
                case 16: //关系邀请
                    binding.giftLayout.setVisibility(View.GONE);
                    binding.voiceLayout.setVisibility(View.GONE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.roomShareLayout.setVisibility(View.GONE);
                    binding.ivPicture.setVisibility(View.GONE);
                    binding.callRecordLayout.setVisibility(View.GONE);
                    binding.gifView.setVisibility(View.GONE);
                    binding.ivRoomGift.setVisibility(View.GONE);
                    binding.flashLayout.setVisibility(View.GONE);
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.ringTokenLayout.setVisibility(View.GONE);
                    binding.relationInviteLayout.setVisibility(View.VISIBLE);
                    // Types 1 to 5 and 7 to 13 have backgrounds. Type 6 and any other take the
                    // faded default.
                    switch (data.contractType) {
                        case 7:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_za_cp);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        case 1:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        case 2:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_gay);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        case 3:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sisters);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        case 4:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sf);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        case 8:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_yd_cp);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        case 5:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_td);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        case 9:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zy);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        case 10:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_my);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        case 11:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_lug);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        case 12:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zs);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        case 13:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_at);
                            binding.relationInviteBg.setAlpha(1f);
                            break;
                        // Unknown types are drawn faded.
                        default:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.relationInviteBg.setAlpha(0.4f);
                            break;
                    }
                    //已接受
                    if (data.receiveState == 500) {
                        // 500 shows the accepted text.
                        binding.relationActionLayout.setVisibility(View.GONE);
                        binding.tvRelationAction.setVisibility(View.GONE);
                        binding.tvRelationState.setVisibility(View.VISIBLE);
                        binding.relationInviteBg.setAlpha(0.4f);
                        binding.tvRelationState.setText(GuiHelper.getAppString(R.string.already_accept));
                    } else if (data.receiveState == 501 || data.receiveState == 503 || data.receiveState == 504 || data.receiveState == 505) {//拒绝
                        binding.relationActionLayout.setVisibility(View.GONE);
                        binding.tvRelationAction.setVisibility(View.GONE);
                        binding.tvRelationState.setVisibility(View.VISIBLE);
                        binding.relationInviteBg.setAlpha(0.4f);
                        binding.tvRelationState.setText(GuiHelper.getAppString(R.string.text_rejected));
                    } else if (data.receiveState == 502) {
                        binding.relationActionLayout.setVisibility(View.GONE);
                        binding.tvRelationAction.setVisibility(View.GONE);
                        binding.tvRelationState.setVisibility(View.VISIBLE);
                        binding.relationInviteBg.setAlpha(0.4f);
                        binding.tvRelationState.setText(GuiHelper.getAppString(R.string.text_invitation_expired));
                    } else if (data.userId == UserSession.getInstance().getUser().userId) {
                        binding.relationActionLayout.setVisibility(View.GONE);
                        binding.tvRelationAction.setVisibility(View.GONE);
                        binding.tvRelationState.setVisibility(View.VISIBLE);
                        binding.relationInviteBg.setAlpha(1f);
                        binding.tvRelationState.setText(GuiHelper.getAppString(R.string.text_wait_for_acceptance));
                    } else {
                        // An open invite from anyone else is shown faded as unsupported.
                        binding.relationActionLayout.setVisibility(View.GONE);
                        binding.tvRelationAction.setVisibility(View.GONE);
                        binding.tvRelationState.setVisibility(View.VISIBLE);
                        binding.relationInviteBg.setAlpha(0.4f);
                        binding.tvRelationState.setText(GuiHelper.getAppString(R.string.text_not_supported_yet_relation));
                    }
                    break;
                // Own room share row: a card for the shared room, which joins it on click.
                case 7: //分享房间入口
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.ivPicture.setVisibility(View.GONE);
                    binding.voiceLayout.setVisibility(View.GONE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.giftLayout.setVisibility(View.GONE);
                    binding.callRecordLayout.setVisibility(View.GONE);
                    binding.gifView.setVisibility(View.GONE);
                    binding.ivRoomGift.setVisibility(View.GONE);
                    binding.flashLayout.setVisibility(View.GONE);
                    binding.relationInviteLayout.setVisibility(View.GONE);
                    binding.ringTokenLayout.setVisibility(View.GONE);
                    binding.roomShareLayout.setVisibility(View.VISIBLE);

                    // No roomInfo hides the card and returns from bind.
                    if (data.roomInfo == null) {
                        binding.roomShareLayout.setVisibility(View.GONE);
                        return;
                    }

                    ImageUtil.loadWithRadius(binding.ivRoomPic, UrlManager.buildImageUrl(data.roomInfo.getRoomPic(), 200), ImageUtil.DEFAULT_RADIUS);
                    binding.ivRoomLock.setVisibility(data.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    binding.tvRoomName.setText(data.roomInfo.getRoomName());
                    if (data.roomInfo.getOwner() == null) {
                        binding.tvRoomOwner.setText(R.string.who_room);
                    } else {
                        binding.tvRoomOwner.setText(String.format(getString(R.string.who_room_s), data.roomInfo.getOwner().getNickName()));
                    }
                    ViewClicks.clicks(binding.messageContainer, new ClickConsumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // A locked room needs room access, and without it a toast shows.
                            if (!AccountManager.getInstance().getAccount().hasRoomAccess() && data.roomInfo.getPasswordState() == 1) {
                                Toaster.show(getString(R.string.invite_already_out));
                                return;
                            }
                            // Marks the entry source before joining.
                            JumpContext.source = JumpContext.JumpSource.INVITED_ROOM;
                            RouteHelper.joinRoom(ChatActivity.this, data.roomInfo.getRoomId(), data.roomInfo.getRoomType(), "");

                        }
                    });
                    break;
                // Case order does not matter in a switch, so 21 below is still matched.
                default: //其它消息
                    binding.textMessageView.setVisibility(View.VISIBLE);
                    // The unsupported text overwrites data.message.
                    data.message = GuiHelper.getAppString(R.string.no_support_message_type);

                    binding.textMessageView.setData(data);
                    binding.giftLayout.setVisibility(View.GONE);
                    binding.voiceLayout.setVisibility(View.GONE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.roomShareLayout.setVisibility(View.GONE);
                    binding.ivPicture.setVisibility(View.GONE);
                    binding.callRecordLayout.setVisibility(View.GONE);
                    binding.gifView.setVisibility(View.GONE);
                    binding.ivRoomGift.setVisibility(View.GONE);
                    binding.flashLayout.setVisibility(View.GONE);
                    binding.relationInviteLayout.setVisibility(View.GONE);
                    binding.ringTokenLayout.setVisibility(View.GONE);
                    break;
                // Own ring or token use row, laid out like the partner version.
                case 21:
                    binding.textMessageView.setVisibility(View.GONE);
                    binding.giftLayout.setVisibility(View.GONE);
                    binding.voiceLayout.setVisibility(View.GONE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.roomShareLayout.setVisibility(View.GONE);
                    binding.ivPicture.setVisibility(View.GONE);
                    binding.gifView.setVisibility(View.GONE);
                    binding.callRecordLayout.setVisibility(View.GONE);
                    binding.ivRoomGift.setVisibility(View.GONE);
                    binding.flashLayout.setVisibility(View.GONE);
                    binding.relationInviteLayout.setVisibility(View.GONE);
                    binding.ringTokenLayout.setVisibility(View.VISIBLE);

                    // getChatUseRingTokenBean must return a bean for this type.
                    ChatUseRingTokenBean useTokenBean = data.getChatUseRingTokenBean();
                    ImageUtil.loadDefault(binding.ivRingToken, UrlManager.buildImageUrl(useTokenBean.getGoodsIcon(), 200));
                    // An empty name falls back to the unknown-item text.
                    String ringName = TextUtils.isEmpty(useTokenBean.getGoodsName())
                            ? GuiHelper.getAppString(R.string.text_Unknown_item)
                            : useTokenBean.getGoodsName();
                    final SpannableString spannable = TokenRingManager.INSTANCE.buildRingTokenSpan(ringName, useTokenBean.getGoodsType());
                    binding.tvRingTokenName.setText(spannable);
                    binding.tvRingTokenWorth.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d), useTokenBean.getGoodsWorth()));
                    break;
            }
        }
    }

    /**
     * Draws notice rows: link cards (9), mail images (11), safety tip lists (14), picture cards
     * (17), stranger tips (19), unfriend receive tips (20) and plain text otherwise.
     */
    public class ChatMessageHolder extends BindingViewHolder<CustomChatHistoryBean, ChatMessageItemBinding> {
        public ChatMessageHolder(ChatMessageItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final CustomChatHistoryBean item, int position) {
            // Each case sets the visibility of every part, since holders are reused.
            switch (item.messageType) {
                // Link card: cover picture, title and a tap that follows the deep link.
                case 9:
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.VISIBLE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    // The message text holds the cover image path.
                    ImageUtil.loadUrl(binding.ivLinkCover, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    binding.tvLinkTitle.setText(item.title);
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.format(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }

                    // linkUrl goes to the deep-link router.
                    ViewClicks.clicks(binding.layoutLink, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            RouteHelper.handleDeepLink(ChatActivity.this, item.linkUrl);
                        }
                    });
                    // Title and description hide together when the title is empty.
                    if (TextUtils.isEmpty(binding.tvLinkTitle.getText().toString())) {
                        binding.tvLinkTitle.setVisibility(View.GONE);
                        binding.tvLinkDesc.setVisibility(View.GONE);
                    } else {
                        binding.tvLinkTitle.setVisibility(View.VISIBLE);
                        binding.tvLinkDesc.setVisibility(View.VISIBLE);
                    }
                    break;
                // Mail image: a tap opens the mail dialog with the row's fields.
                case 11:
                    binding.ivImage.setVisibility(View.VISIBLE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivImage, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.format(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                    // The dialog takes background, titles, description and URL from the row.
                    ViewClicks.clicks(binding.ivImage, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            SystemMailDialog mailDialog = new SystemMailDialog(ChatActivity.this);
                            mailDialog.bindMail(item.mailBackground, item.secondTitle, item.title, item.secondDesc, item.secondUrl);
                            mailDialog.show();
                        }
                    });
                    break;
                // Safety tip list: one line per warning, each with a report link.
                case 14:
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.VISIBLE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    // A new layout manager and adapter are made on every bind.
                    binding.rvSafeTips.setLayoutManager(new LinearLayoutManager(ChatActivity.this, LinearLayoutManager.VERTICAL, false));
                    // Each warning line is drawn by showReportLink, which adds the report link or
                    // the reported text.
                    SafeTipAdapter adapter = new SafeTipAdapter(item.safeMessageList, new SafeTipAdapter.SafeTipTextListener() {
                        @Override
                        public void onBindWarning(TextView textView, String warning) {
                            ChatActivity.callUpdateHistoryText(ChatActivity.this, textView, item, warning);
                        }
                    });
                    binding.rvSafeTips.setAdapter(adapter);
                    break;
                // Picture card: text with a rounded picture.
                case 17:
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.VISIBLE);
                    binding.tvPictureText.setText(item.message);
                    // picUrl holds the picture, with the default image as placeholder.
                    ImageUtil.loadWithRadius(binding.ivPicture, UrlManager.getImageUrl(item.picUrl), R.mipmap.ic_default_main);
                    if (item.isShowTime) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText(TimeUtils.format(item.sendTime));
                    } else {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                    break;
                // The default is listed before 19 and 20, but case order does not matter, so both
                // are still matched.
                default:
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    binding.tvMessage.setText(item.message);
                    break;
                // Stranger tip: text with an apply link while no friendship or recent application
                // exists.
                case 19:
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    SpannableString spanTip;
                    String span;
                    // A message of "20082" picks the send tip. Anything else picks the
                    // stranger-protection text.
                    if (item.message.equals(String.valueOf(20082))) {
                        spanTip = new SpannableString(getString(R.string.text_un_friend_send_tips));
                        span = getString(R.string.text_un_friend_send_tips_key);
                    } else {
                        spanTip = new SpannableString(getString(R.string.stranger_protection));
                        span = getString(R.string.stranger_protection_key);
                    }


                    // Friends and recent applicants get plain text, with no movement method.
                    if (FriendManager2.getInstance().hasFriend(SafeTypeParser.INSTANCE.toInt(ChatActivity.getTargetUserId(ChatActivity.this)))
                            || FriendManager.getInstance().hasRecentApply(SafeTypeParser.INSTANCE.toInt(ChatActivity.getTargetUserId(ChatActivity.this)))) {
                        binding.tvMessage.setMovementMethod(null);
                    } else {
                        // The link covers the key at the end of the tip, so the tip must end with
                        // the key. Example: a 30-character tip and a 4-character key span 26 to
                        // 30.
                        spanTip.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                if (ChatActivity.getFriendInfo(ChatActivity.this) != null
                                        && ChatActivity.getFriendInfo(ChatActivity.this).getUser() != null) {
                                    // A new intro dialog is stored so showSuccess can close it.
                                    ChatActivity.setIntroInputDialog(ChatActivity.this, new IntroInputDialog(ChatActivity.this));
                                    ChatActivity.getIntroInputDialog(ChatActivity.this).showApplyHint(ChatActivity.getFriendInfo(ChatActivity.this).getUser().getNickName());
                                    ChatActivity.getIntroInputDialog(ChatActivity.this).setListener(text -> {
                                        LoadingDialog.get(ChatActivity.this).show();
                                        // The typed intro text goes with the application.
                                        ChatActivity.getApplyFriendPresenter(ChatActivity.this).applyFriend(ChatActivity.getFriendInfo(ChatActivity.this).getUser().getUserId(), 2, text);
                                    });
                                    ChatActivity.getIntroInputDialog(ChatActivity.this).show();
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }
                        }, spanTip.length() - span.length(), spanTip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        binding.tvMessage.setHighlightColor(Color.TRANSPARENT);  // 设置点击后的颜色为透明，否则会一直出现高亮
                        // LinkMovementMethod makes the apply span clickable.
                        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);
                    // The SpannableString is set last, after all views are placed.
                    binding.tvMessage.setText(spanTip);
                    break;
                // Unfriend receive tip: text with a switch-off link while the switch is on.
                case 20:
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    binding.layoutLink.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.rvSafeTips.setVisibility(View.GONE);
                    binding.ivImage.setVisibility(View.GONE);
                    binding.layoutPicture.setVisibility(View.GONE);

                    // The tip is built again on each bind.
                    SpannableString tip = new SpannableString(getString(R.string.text_un_friend_receive_tips));
                    // The link exists only while unFriendChatSwitch is on. updateToggle stores the
                    // new value and redraws the list.
                    if (UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
                        String tipKey = getString(R.string.text_un_friend_receive_tips_key);
                        tip.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                LoadingDialog.get(ChatActivity.this).show();
                                // Sends toggle "260" off, and the reply lands in updateToggle.
                                ChatActivity.getToggleSettingPresenter(ChatActivity.this).checkToggle("260", false);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(GuiHelper.getAppColor(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }
                        }, tip.length() - tipKey.length(), tip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    binding.tvMessage.setText(tip);
                    binding.tvMessage.setHighlightColor(Color.TRANSPARENT);
                    // The movement method is set even when no link was added.
                    binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

                    break;
            }
        }
    }

    /*
     * Accessors through which the nested holders and listeners reach the activity's state.
     */

    public static String getTargetUserId(ChatActivity activity) {
        return activity.targetUserId;
    }

    public static FriendInfoBean getFriendInfo(ChatActivity activity) {
        return activity.friendInfo;
    }

    public static ChatMessageList getMessageList(ChatActivity activity) {
        return activity.messageList;
    }

    public static ChatMessageAdapter getMessageAdapter(ChatActivity activity) {
        return activity.messageAdapter;
    }

    public static VoiceRecordButton getVoiceRecordButton(ChatActivity activity) {
        return activity.voiceRecordButton;
    }

    public static ChatMessagePopup getMessagePopup(ChatActivity activity) {
        return activity.messagePopup;
    }

    public static void setMessagePopup(ChatActivity activity, ChatMessagePopup popup) {
        activity.messagePopup = popup;
    }

    public static RecentPhotoPopup getRecentPhotoPopup(ChatActivity activity) {
        return activity.recentPhotoPopup;
    }

    public static void setRecentPhotoPopup(ChatActivity activity, RecentPhotoPopup popup) {
        activity.recentPhotoPopup = popup;
    }

    public static IntroInputDialog getIntroInputDialog(ChatActivity activity) {
        return activity.introInputDialog;
    }

    public static void setIntroInputDialog(ChatActivity activity, IntroInputDialog dialog) {
        activity.introInputDialog = dialog;
    }

    /**
     * Sets the row the next asynchronous reply acts on, replacing any earlier one.
     */
    public static void setPendingMessage(ChatActivity activity, CustomChatHistoryBean message) {
        activity.pendingMessage = message;
    }

    /**
     * Stores the restored draft. The field itself is filled by setupInput.
     */
    public static void setInputText(ChatActivity activity, String draft) {
        activity.draftText = draft;
    }

    public static ChatHistoryContract.ChatHistoryCallback getChatHistoryPresenter(ChatActivity activity) {
        return activity.chatHistoryPresenter;
    }

    public static ChatPresenterContract.ChatPresenter getChatPresenter(ChatActivity activity) {
        return activity.chatPresenter;
    }

    public static GiftContract.GiftCallback getGiftPresenter(ChatActivity activity) {
        return activity.giftPresenter;
    }

    public static GiftPanelContract.ApplyPresenter getApplyFriendPresenter(ChatActivity activity) {
        return activity.applyFriendPresenter;
    }

    public static ToggleContract.Api getToggleSettingPresenter(ChatActivity activity) {
        return activity.toggleSettingPresenter;
    }

    public static EmojiPagerAdapter getEmojiAdapter(ChatActivity activity) {
        return activity.emojiPagerAdapter;
    }

    public static ChatService getChatService(ChatActivity activity) {
        return activity.chatService;
    }

    public static void callRefreshRecentPhotos(ChatActivity activity) {
        activity.refreshRecentPhotos();
    }

    public static void callHideIceBreak(ChatActivity activity) {
        activity.dismissIceBreakPanel();
    }

    /**
     * The combo value reaches sendGiftByContract as its count parameter.
     */
    public static void callSendGift(ChatActivity activity, String userId, BaseGiftPanelBean gift, boolean enterSend, int combo, int type) {
        activity.sendGiftByContract(userId, gift, enterSend, combo, type);
    }

    public static void callSendGoods(ChatActivity activity, GoodsItemBean goods) {
        activity.sendGoodsWithContractCheck(goods);
    }

    /**
     * Forwards to sendImageMessage with flash passed as the second argument.
     */
    public static void callSendText(ChatActivity activity, String path, boolean flash) {
        activity.sendImageMessage(path, flash);
    }

    /**
     * Forwards to showReportLink with the text and view swapped into its order.
     */
    public static void callUpdateHistoryText(ChatActivity activity, TextView textView, CustomChatHistoryBean item, String text) {
        activity.showReportLink(textView, item, text);
    }

    /** Adapter position of the flash picture opened last; -1 while none is open. */
    public int selectedPosition = -1;

    /** Room the partner is in, from the latest room info; 0 when there is none. */
    private int partnerRoomId;

    /**
     * Reads the chat partner from DATA_USER_ID, creates the presenters, wires the views and then
     * loads the partner and the first page of history. Without a user id the screen closes.
     */
    @Override
    public void initPage(@Nullable Bundle bundle) {
        // The id comes from the extra that start() writes.
        targetUserId = getIntent().getStringExtra(DATA_USER_ID);
        // An empty id shows a data-error toast and closes the page before anything else is built.
        if (TextUtils.isEmpty(targetUserId)) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            finish();
            return;
        }
        // The list and the presenters exist before any view that reads them is wired.
        messageList = new ChatMessageList();
        // Each presenter gets this activity as its view, so replies call back into the callbacks
        // above.
        chatHistoryPresenter = new ChatHistoryPresenter(this);
        // chatPresenter handles block and unblock for friend request rows.
        chatPresenter = new SmsCodePresenter(this);
        toggleSettingPresenter = new ToggleSettingPresenter(this);
        applyFriendPresenter = new ApplyFriendPresenter(this);
        ringTokenPresenter = new ActiveRingTokenPresenter(this);
        relationCardUsePresenter = new RelationCardUsePresenter(this);
        chatService = new ChatService(this);
        // Must exist before loadChatTarget, which calls it.
        giftPresenter = new FriendPresenter(this);
        // The record button takes over the hold-to-talk view and reports through the
        // OnRecordListener this activity implements.
        voiceRecordButton = new VoiceRecordButton(this, this, binding.tvSendVoice);

        // Send button and panel start hidden.
        binding.tvSendMessage.setVisibility(View.GONE);
        binding.llPanelContainer.setVisibility(View.GONE);
        // The list and adapter are created before any row can be appended.
        initRecyclerView();
        setupLayoutListeners();
        setupInput();
        // The emoji adapter must exist before rows that look up emoji files are bound.
        initEmojiPanel();
        // Fills the photo strip and wires its popup, after which the flash switch gets its
        // listener.
        setupPhotoList();
        // The photo panel's flash switch is kept under the key every photo send reads back, as the
        // album pickers keep theirs.
        binding.historicalPhotosBinding.switchFlash.setOnCheckedChangeListener((view, isChecked) ->
                PrefsStore.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", isChecked));
        // The gift and topic panels get their send callbacks.
        setupGiftPanel();
        setupTopicPanel();
        // Every registered view routes to accept(), which branches on the view id.
        ViewClicks.clicks(binding.tvSendMessage, this);
        ViewClicks.clicks(binding.ivOpenFace, this);
        ViewClicks.clicks(binding.ivChangeVoiceKeyboard, this);
        ViewClicks.clicks(binding.ivMenuAlbum, this);
        ViewClicks.clicks(binding.ivMenuCamera, this);
        ViewClicks.clicks(binding.ivMenuGift, this);
        ViewClicks.clicks(binding.ivMenuTopic, this);
        ViewClicks.clicks(binding.toolBarBack, this);
        ViewClicks.clicks(binding.tvInRoom, this);
        ViewClicks.clicks(binding.llCustomerService, this);
        ViewClicks.clicks(binding.llAdvisory, this);
        ViewClicks.clicks(binding.llAppeal, this);
        // loadChatTarget needs giftPresenter and refreshes the header once the partner is known.
        loadChatTarget();
        refreshHeader();
        // The ice-break strip loads last, after the partner is known.
        loadIceBreakers();
    }

    /** Sends typed text; whitespace-only text only clears the input. */
    public final void sendTextMessage(String text) {
        // The input is cleared before the blank check, so even whitespace empties it.
        binding.etInputContent.setText("");
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // New rows start as SENDING and wait for the presenter reply.
        CustomChatHistoryBean customMsg = CustomChatHistoryBean.createSelfTextMessage(text, Message.SentStatus.SENDING);
        // The self info JSON rides in message_extern.
        customMsg.message_extern = VoiceApi.buildUserJsonString(UserInfo.buildSelf());
        appendAndSend(customMsg);
    }

    /** Sends an emoji, topic or ice-break line; gifType tells them apart, vipLock is not sent. */
    public final void sendGifMessage(String gifId, int gifType, int vipLock) {
        CustomChatHistoryBean customMsg = CustomChatHistoryBean.createSelfGifMessage(gifId, gifType);
        // Self info carries the row's duration and the gifType.
        customMsg.message_extern = VoiceApi.buildUserJsonString(UserInfo.buildSelf(customMsg.duration, gifType));
        appendAndSend(customMsg);
    }

    /**
     * Voice send: the recorded path and length in milliseconds become a SENDING voice row.
     */
    public final void sendVoiceMessage(String path, int durationMs) {
        // The builder takes durationMs, and the row's duration is read back for the self info.
        CustomChatHistoryBean customMsg = CustomChatHistoryBean.createSelfVoiceMessage(path, durationMs, Message.SentStatus.SENDING);
        customMsg.message_extern = VoiceApi.buildUserJsonString(UserInfo.buildSelf(customMsg.duration, 0));
        appendAndSend(customMsg);
    }

    /** Shows the row as SENDING at once, then hands it to chatHistoryPresenter, as sendImageMessage does. */
    public final void appendAndSend(CustomChatHistoryBean customMsg) {
        // Append, notify, scroll, then send. The row is listed before any reply can look it up by
        // equality.
        messageList.appendMessage(customMsg);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        scrollToBottom();
        // false marks a new send, so the reply scrolls to the bottom.
        chatHistoryPresenter.onHistoryLoaded(targetUserId, customMsg, false, 0);
    }

    public final void scrollToBottom() {
        // Skips when there are no rows, so no scroll to position -1 happens.
        if (binding != null && messageAdapter != null && messageAdapter.getItemCount() > 0) {
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /** The send button shows while there is text to send or a recent photo is selected. */
    public final void updateSendButtonState() {
        // Example: empty input with one selected photo still shows the button.
        boolean hasText = binding.etInputContent.getText().length() > 0;
        boolean hasPhoto = !PhotoSelectHelper.selectedPhotos.isEmpty();
        binding.tvSendMessage.setVisibility(hasText || hasPhoto ? View.VISIBLE : View.GONE);
    }

    /** Days since the friendship began; the handler repeats it once a minute while the page lives. */
    public final void refreshFriendTime() {
        // No binding, no partner, or a friend time of 0 or less ends here without scheduling the
        // timer.
        if (binding == null || friendInfo == null || friendInfo.getFriendTime() <= 0) {
            return;
        }
        // Milliseconds since the friend time are turned into whole days by TimeUtils.
        int days = TimeUtils.toDays(System.currentTimeMillis() - friendInfo.getFriendTime());
        binding.tvFriendTime.setText(String.valueOf(days));
        // Pending messages are removed first, so repeated calls keep a single minute timer.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 60000L);
    }

    @Override
    public void onDestroy() {
        // Drops the minute timer so it does not touch the views after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** A reported message shows the report text without the clickable link. */
    public final void showReportedText(String text, TextView view) {
        // The reported pattern is filled with the tip text.
        view.setText(String.format(GuiHelper.getAppString(R.string.already_report), text));
        view.setVisibility(View.VISIBLE);
        // Disabled so the old report link cannot be clicked again.
        view.setEnabled(false);
    }

    /** Sends relation goods to the partner; the reply arrives in showGoodsNum. */
    public final void sendGoodsGift(GoodsItemBean bean) {
        // The loading dialog stays until the reply closes it.
        LoadingDialog.get(this).show();
        relationCardUsePresenter.reportExchange(targetUserId, bean.getSendGoodsId(), 1, 2, 1, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
    }

    /** The partner holds another relation: the goods are sent only after the dialog confirms. */
    public final void showContractDialog(GoodsItemBean bean, UserContractInfoBean contract, int contractType) {
        // The dialog is shown before the contract is bound to it.
        ContractRelationDialog dialog = new ContractRelationDialog(this);
        dialog.show();
        dialog.bindContract(contract, contractType);
        // Using the goods anyway sends them and closes the dialog. Closing the dialog another way
        // sends nothing.
        dialog.setUseListener(new ContractRelationDialog.UseListener() {
            @Override
            public void onUse() {
                sendGoodsGift(bean);
                dialog.dismiss();
            }
        });
    }

    /**
     * A deleted recent photo is dropped from the list; a null photo opens the album to add more.
     */
    public static void callSendPhoto(ChatActivity activity, RecentSendPhotosBean photo, int index, boolean original) {
        // A null photo comes from the add tile.
        if (photo == null) {
            // The album tab is deselected first, so selectPhotoTab marks it again while it opens
            // the photo section.
            activity.binding.ivMenuAlbum.setSelected(false);
            activity.selectPhotoTab();
            activity.openAlbumPicker();
            return;
        }
        // A deleted photo leaves the database by path.
        DbUtils.deleteRecentSendPhotoByPath(photo.getPath());
        // It also leaves the selection, so a later send skips it.
        PhotoSelectHelper.selectedPhotos.remove(photo);
        activity.refreshRecentPhotos();
    }

    /**
     * Opens the album picker, for the album button and the add-photo tile. The picker opens only
     * after the permissions are granted. A denial shows a toast and nothing else.
     */
    private void openAlbumPicker() {
        // Builds a permission launcher with the image permissions of the running Android version.
        FragmentLauncher.Builder builder = FragmentLauncher.Builder.newBuilder(this);
        // Android 13 and later ask for media images. Older versions ask for storage read and
        // write.
        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
            builder.setPermissions("android.permission.READ_MEDIA_IMAGES");
        } else {
            builder.setPermissions(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
            );
        }
        // The picker starts from onCancel, and onFailure only shows the toast.
        builder.build().launchFragment(new FragmentLauncher.SimpleResultListener() {
            @Override
            public void onCancel() {
                // 打开相册选择器
                ImagePicker.create(ChatActivity.this, false, false, GlideImageLoader.getInstance())
                        .setMultiple(true)
                        .start(REQUEST_CODE_ALBUM);
            }

            @Override
            public void onFailure(Throwable error) {
                // A denial shows the permission text, and the picker stays closed.
                Toaster.show(GuiHelper.getAppString(R.string.permission_denied_desc));
            }
        });
    }

    /** A failed history page only stops the pull-to-refresh indicator; the list stays as it is. */
    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // Stopped with false to show the refresh failed. The binding may already be gone.
        if (binding != null) {
            binding.refreshLayout.finishRefresh(false);
        }
    }

    /** A picked emoji or phrase goes into the input at the cursor. */
    @Override
    public void onTextSelected(String phrase) {
        // getSelectionStart returns -1 when there is no selection, and the max turns that into 0.
        int cursor = Math.max(binding.etInputContent.getSelectionStart(), 0);
        // Inserted into the editable, which fires the text watcher and shows the send button.
        binding.etInputContent.getText().insert(cursor, phrase);
    }

    /**
     * Holders store the adapter position of the flash row they open.
     */
    public static void setSelectedPosition(ChatActivity activity, int position) {
        activity.selectedPosition = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the flash row is redrawn. The other requests go to their own branches.
        if (requestCode == REQUEST_CODE_FLASH_VIEW) {
            // The flash picture just viewed redraws in its read or destroyed state.
            if (selectedPosition >= 0 && selectedPosition < messageAdapter.getItemCount()) {
                messageAdapter.notifyItemChanged(selectedPosition);
            }
            // Reset, so a later result with no open row redraws nothing.
            selectedPosition = -1;
        } else if (requestCode == CODE_SCROLL && resultCode == RESULT_OK) {
            // Chat settings: handle type 1 means the friend was deleted; no extra means the
            // history was cleared.
            if (data != null && data.getIntExtra(ChatSettingActivity.KEY_HANDLE_TYPE, 0) == 1) {
                // Handle type 1 closes the chat.
                finish();
            } else {
                // Any other OK result empties the list and redraws it.
                messageList.getMessages().clear();
                messageAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK && data != null) {
            // Album picks: each photo joins the recent photos and is sent with the stored flash
            // setting, as the recent-photos panel sends them.
            ArrayList<Photo> picked = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // The stored switch value goes out with each picked photo.
            boolean flashOn = PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
            if (picked != null) {
                // Each photo joins the recent list before it is sent.
                for (Photo photo : picked) {
                    addRecentPhoto(photo.path);
                    sendImageMessage(photo.path, flashOn);
                }
            }
        }
    }
}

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
import consumer.ClickConsumer;
import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;
import app.presenter3.UserDetailPresenter;
import app.dialog4.IntroInputDialog;
import app.download.ResourceDownloadManager;
import app.constants.FeedbackOpener;
import gif.GifListAdapter;
import app.manager.ContractGoodsManager;
import app.rongcloud.RongCloudManager;
import app.image2.UrlManager;
import interaction.ChatPresenterContract;
import interaction.GiftPanelContract;
import io.rong.imlib.model.Message;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import dialog.LoadingDialog;
import manager.BackpackManager;
import app.gift2.BlackListManager3;
import manager.FacetemManager;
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
import app.presenter2.ChatService;
import app.presenter2.RelationCardUsePresenter;
import refresh.RefreshLayout;
import relation.ui.RelationHelper;
import sound.GiftSoundPlayer;
import ui.ViewHelper;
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

/**
 * 私聊页：消息列表与输入面板（表情、礼物、最近照片、拍照）。
 */
public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, ClickConsumer<View>, TextPhraseAdapter.TextPhraseListener, VoiceRecordButton.OnRecordListener, ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView, FragmentLauncher.ResultListener, UserContract.UserView, ContractManageContract.ContractManageView, GiftPanelContract.ApplyPresenterView, ToggleContract.Presenter, GoodsExchangeContract.View2, TaskRewardContract.TaskRewardView {


    public static final int CAMERA_INTEGRAL_LIMIT = 50;
    public static final int SPECIAL_CONTRACT_TYPE = 11;
    public static final int REQUEST_CODE_PERMISSION = 0x2b67;
    public static final String DATA_USER_ID = "DATA_USER_ID";

    public static final int REQUEST_CODE_ALBUM = 101;
    public static final int REQUEST_CODE_TAKE_PHOTO = 102;
    public static final int PAGE_LIMIT = 20;
    public static final int HISTORY_PAGE_SIZE = 50;
    /**
     * Converted to pixels once, when the class is initialised.
     */
    public static final int PANEL_HEIGHT = ScreenUtils.dp2pxSystem(220.0F);

    public int iceBreakCount;
    public int chatType;
    public LinearLayoutManager layoutManager;
    public GiftContract.GiftCallback emojiPresenter;
    public UserContract.UserCallback chatPresenter2;
    public ChatService emojiPanel;
    public ChatHistoryContract.ChatHistoryCallback messageSender;
    public ChatPresenterContract.ChatPresenter chatPresenter;
    public ChatMessageAdapter messageAdapter;


    public ChatMessageList messageList;

    public ToggleContract.Api contractPanelPresenter;
    public GiftPanelContract.ApplyPresenter contractPresenter;

    public boolean isFirstLoad = true;
    public String targetUserId;
    public FriendInfoBean friendInfo;
    public boolean isFriend;
    public VoiceRecordButton blackListPanel;
    public EmojiPagerAdapter albumHelper;
    public RecentPhotoPopup stickerPresenter;

    public IntroInputDialog ringPresenter;
    public FriendIceAdapter chatSettingPresenter;
    public ActiveRingTokenPresenter historyPresenter;
    public RecentPhotosAdapter photoAdapter;
    public RelationCardUsePresenter binder;
    public boolean isLoading = false;
    public CustomChatHistoryBean pendingMessage;
    public ChatMessagePopup chatConfig;
    public boolean isRemarkMode;
    public String draftText = "";
    public List<FriendIceItemBean> friendIceItems;
    public boolean hasSentGift;

    /**
     * Any message posted to this handler refreshes the friend time on the main thread, whatever
     * its what or payload.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            ChatActivity.this.refreshFriendTime();
        }
    };

    /**
     * The empty check runs before missing files are pruned. A list whose files are all gone is
     * therefore shown as visible and empty, not as the empty tip.
     */
    private void refreshRecentPhotos() {
        List<RecentSendPhotosBean> allPhotos = DbUtils.findAllRecentSendPhotos();
        if (allPhotos.isEmpty()) {
            binding.historicalPhotosBinding.photoList.setVisibility(View.GONE);
            binding.historicalPhotosBinding.emptyTip.setVisibility(View.VISIBLE);
            binding.historicalPhotosBinding.emptyGroup.setVisibility(View.VISIBLE);
        } else {
            binding.historicalPhotosBinding.photoList.setVisibility(View.VISIBLE);
            binding.historicalPhotosBinding.emptyTip.setVisibility(View.GONE);
            binding.historicalPhotosBinding.emptyGroup.setVisibility(View.GONE);
            // 移除本地已不存在的照片记录
            Iterator<RecentSendPhotosBean> it = allPhotos.iterator();
            // Removing through the iterator avoids a ConcurrentModificationException. Deleting the
            // row too means a missing file is dropped from the database, not just from this list.
            while (it.hasNext()) {
                RecentSendPhotosBean photo = it.next();
                if (!BitmapSaver.exists(photo.getPath())) {
                    DbUtils.deleteRecentSendPhotoByPath(photo.getPath());
                    it.remove();
                }
            }
            photoAdapter.setPhotos(allPhotos);
        }
        // Runs in both branches, so the send button follows the current photo state even when
        // there are no photos.
        updateSendButtonState();
    }

    /**
     * Without the session permission only a toast appears and nothing starts. The extra key is the
     * same string as DATA_USER_ID.
     */
    public static void start(Context context, String userId) {
        if (!AccountManager.getInstance().getSession().hasPermission()) {
            Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.permission_less));
        } else {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("DATA_USER_ID", userId);
            context.startActivity(intent);
        }
    }

    /**
     * Hides the ice-break panel, clears both toggles and hides the panel container, then plays the
     * chat sound and resets the gift panel's selection and count.
     */
    private void resetInputPanels() {
        dismissIceBreakPanel();
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        ViewHelper.hide(binding.llPanelContainer);
        GiftSoundPlayer.INSTANCE.play(GiftSoundPlayer.Type.CHAT, GiftPanelManager.getInstance().isLoaded());
        binding.giftPanel.resetSelection();
        binding.giftPanel.refreshCount();
    }

    @Override
    public void onError(Throwable e) {
        Toaster.show(e.getMessage());
    }

    /**
     * Only shows a toast when the target is on this user's blacklist. It does not stop the caller.
     */
    public final void showBlacklistWarning() {
        if (BlackListManager3.getInstance().isBlocked(SafeTypeParser.INSTANCE.toInt(this.targetUserId))) {
            this.showToast(GuiHelper.getAppString(com.brarito.guigui.R.string.other_already_add_black_by_me));
        }
    }

    @Override
    public void showRoomInfo(CurrentRoomInfo currentRoomInfo) {
        updateRoomInfo(currentRoomInfo);
    }

    public final void releaseRecorder() {
        FeedbackOpener.INSTANCE.openFeedback();
    }

    /**
     * The flash flag is read from preferences when the photo arrives. The path is added to the
     * recent photos before the image is sent.
     */
    @Override
    public void onPhotoTaken(File file) {
        Logger.debug("file.getPath() ===\u76f8\u673a", file.getPath());
        boolean flashOn = PrefsStore.getInstance().getBoolean("PREVIEW_FLASH_SWITCH_STATUS");
        addRecentPhoto(file.getPath());
        sendImageMessage(file.getPath(), flashOn);
    }

    /**
     * Pull-to-refresh starts disabled. The listener is wired now so that enabling refresh later
     * loads history through loadHistory.
     */
    public final void initRecyclerView() {
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.binding.recyclerView.setLayoutManager(this.layoutManager);
        this.messageAdapter = new ChatMessageAdapter();
        this.binding.recyclerView.setAdapter(this.messageAdapter);
        this.binding.refreshLayout.addOnLayoutChangeListener((view, i, i2, i3, i4, i5, i6, i7, i8) -> {
            onLayoutChanged(view, i, i2, i3, i4, i5, i6, i7, i8);
        });
        this.binding.refreshLayout.setEnableRefresh(false);
        this.binding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            loadHistory(refreshLayout);
        });
    }

    @Override
    public void showGiftCount(int num) {
        binding.tvInRoom.setVisibility(android.view.View.GONE);
    }

    /**
     * Marks the pending message with received status 333, both in RongCloud and on the local bean,
     * so the row redraws in its new state. The refusal text is sent even when nothing is pending.
     */
    @Override
    public void onDepthFriendRefused(String reason) {
        LoadingDialog.getInstance(this).dismiss();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongCloudManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            // indexOf gives -1 once the message has left the list, so only a row that is still
            // shown gets redrawn.
            int index = messageList.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(getString(com.brarito.guigui.R.string.refuse_add_depth_friend_desc));
        pendingMessage = null;
    }

    /**
     * message must be a PackageInfoBean, or the cast throws. The backpack count is updated before
     * the gift message is appended and the panel count is refreshed.
     */
    @Override
    public void showGiftPanel(BaseGiftPanelBean message, int fromBackpack, boolean isCombo, GoodsNumInfoBean goodsNumInfoBean) {
        updateLastActive();
        showBlacklistWarning();
        BackpackManager.getInstance().updatePackageNum(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
        appendGiftMessage(message.getGoodsId(), ((PackageInfoBean) message).getGoodsWorth(), fromBackpack, goodsNumInfoBean);
        binding.giftPanel.refreshCount();
    }

    /**
     * A non-friend gets a placeholder bean holding only the id and whatever user the local
     * database returns, which may be null. The header is refreshed only when a user is present.
     */
    public final void loadChatTarget() {
        if (FriendManager2.getInstance().hasFriend(SafeTypeParser.INSTANCE.toInt(targetUserId))) {
            isFriend = true;
            friendInfo = FriendManager2.getInstance().getFriend(SafeTypeParser.INSTANCE.toInt(targetUserId));
        } else {
            isFriend = false;
            friendInfo = new FriendInfoBean();
            friendInfo.setUserId(SafeTypeParser.INSTANCE.toInt(targetUserId));
            UserInfo userInfo = DbUtils.findUserById(SafeTypeParser.INSTANCE.toInt(targetUserId));
            friendInfo.setUser(userInfo);
        }
        if (friendInfo != null && friendInfo.getUser() != null) {
            refreshFriendView();
        }
        chatPresenter2 = new UserDetailPresenter(this);
        chatPresenter2.onNicknameChanged(targetUserId);
        // Loads the first page of history, offset 0 and HISTORY_PAGE_SIZE (50) messages, with this
        // activity as the result callback.
        RongCloudManager.getInstance().getHistoryMessages2(targetUserId, 0, HISTORY_PAGE_SIZE, this);
        // emojiPresenter must already be assigned when this method runs.
        emojiPresenter.onGiftPanelShown(targetUserId);
        emojiPresenter.onGiftListLoaded(targetUserId);
    }

    @Override
    public void showWaitProcess(List<ContractWaitProcessBean> list) {
    }

    @Override
    public PrivateChatBinding createBinding() {
        return PrivateChatBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the contract type of the pending message before clearing it.
     */
    @Override
    public void showContractCount(int cpNum) {
        LoadingDialog.getInstance(this).dismiss();
        RelationHelper.instance.showRelationError(cpNum, pendingMessage.contractType);
        pendingMessage = null;
    }


    /**
     * Decides whether a goods gift can go out directly or must first show the contract dialog.
     * With no contract to the target, it always sends. A goods contract type of 11 (the value of
     * SPECIAL_CONTRACT_TYPE) is checked only against the special contract. Any other type is
     * checked only against the married contract.
     */
    public final void sendGoodsWithContractCheck(GoodsItemBean bean) {
        UserContractInfoBean marriedContract = UserRelationManager.getInstance().getContractByUser(SafeTypeParser.INSTANCE.toInt(targetUserId));
        UserContractInfoBean specialContract = UserRelationManager.getInstance().getSpecialContract(SafeTypeParser.INSTANCE.toInt(targetUserId));
        int goodsContractType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(bean.getSendGoodsId());
        if (marriedContract == null && specialContract == null) {
            sendGoodsGift(bean);
        } else if (specialContract == null) {
            if (goodsContractType == 11) {
                sendGoodsGift(bean);
            } else if (marriedContract.getContractType() == goodsContractType) {
                sendGoodsGift(bean);
            } else {
                showContractDialog(bean, marriedContract, goodsContractType);
            }
        } else if (marriedContract == null) {
            if (goodsContractType == 11) {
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
        } else if (goodsContractType == 11) {
            showContractDialog(bean, specialContract, goodsContractType);
        } else {
            showContractDialog(bean, marriedContract, goodsContractType);
        }
    }

    /**
     * Each branch returns after exactly one toast. Codes not listed fall back to the generic
     * request-failed toast.
     */
    @Override
    public void showRewardResult(int cpNum, int totalPrice, int contractType) {
        LoadingDialog.getInstance(this).dismiss();
        switch (cpNum) {
            case 60003:
                Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.text_package_limit));
                return;
            case 130028:
                // Contract type 35 picks the ring wording. Every other type uses the keepsake or
                // relationship wording.
                if (contractType == 35) {
                    Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.text_not_yet_cp));
                    return;
                } else {
                    Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.text_unowned_relationship));
                    return;
                }
            case 130039:
                if (contractType == 35) {
                    Toaster.show(String.format(GuiHelper.getAppString(com.brarito.guigui.R.string.text_have_used_this), GuiHelper.getAppString(com.brarito.guigui.R.string.text_ring)));
                    return;
                } else {
                    Toaster.show(String.format(GuiHelper.getAppString(com.brarito.guigui.R.string.text_have_used_this), GuiHelper.getAppString(com.brarito.guigui.R.string.text_keepsake)));
                    return;
                }
            default:
                GuiHelper.showRequestFailedToast(cpNum);
                return;
        }
    }

    /**
     * Acts only while the close button is visible, so repeated calls do not repeat the removal.
     */
    public final void dismissIceBreakPanel() {
        if (binding.tvGifListClose.getVisibility() == View.VISIBLE) {
            binding.tvGifListClose.setVisibility(View.GONE);
            binding.recyclerViewGifList.setVisibility(View.GONE);
            FriendManager2.getInstance().removeNewFriendGif(SafeTypeParser.INSTANCE.toInt(targetUserId));
        }
    }

    /**
     * Code 30020 shows the sensitive-information text. Every other code shows the generic
     * room-operation error.
     */
    @Override
    public void onRoomError(int cpNum) {
        LoadingDialog.getInstance(this).dismiss();
        if (cpNum == 30020) {
            Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.text_Application_information_contains_sensitive_information));
        } else {
            Toaster.show(com.brarito.guigui.R.string.text_room_op_error);
        }
    }

    /**
     * Same flow as the refusal path, but with status 500 and a toast instead of a reply text.
     * pendingMessage is cleared either way.
     */
    @Override
    public void onRelationApplyAccepted(UserInfo info) {
        LoadingDialog.getInstance(this).dismiss();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(500);
            RongCloudManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, status, null);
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
    public void onRelationApplyResult(int code) {
    }

    @Override
    public void onRelationApplyError(ApiException e, int type) {
        LoadingDialog.getInstance(this).dismiss();
        RelationHelper.instance.handleApiError(e, type);
    }

    /**
     * The tab layout must end up with emotionList.size() + 2 tabs. getTabAt returns null for a
     * missing index, and setCustomView would then throw.
     */
    public final void initEmojiPanel() {
        List<FacetemBean> emotionList = FacetemManager.getInstance().getList(1);
        EmojiPagerAdapter emotionPagerAdapter = new EmojiPagerAdapter(emotionList, this, this, new GifPanelView.GifPanelCallback() {
            @Override
            public void onEmojiSelected(GifListAdapter.GifHolder gif, EmojInfo info) {
                ViewHelper.hide(binding.llPanelContainer);
                binding.ivOpenFace.setSelected(false);
                sendGifMessage(String.valueOf(info.getEmojId()), 2, info.getVipLock());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, int positionOffsetPixels) {
            }
        });
        this.albumHelper = emotionPagerAdapter;
        this.binding.chatFaceBinding.viewPager.setAdapter(this.albumHelper);
        this.binding.chatFaceBinding.tabLayout.setupWithViewPager(this.binding.chatFaceBinding.viewPager);
        // Keeps up to 100 pages on each side alive, so pages are not rebuilt while swiping between
        // packs.
        this.binding.chatFaceBinding.viewPager.setOffscreenPageLimit(100);
        // One 32dp × 32dp params object is shared by every tab icon.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.dp2pxSystem(32.0F), ScreenUtils.dp2pxSystem(32.0F));
        ImageView iv_smile = new ImageView(this);
        iv_smile.setLayoutParams(layoutParams);
        iv_smile.setImageResource(com.brarito.guigui.R.mipmap.ic_chat_face_select);
        ImageView iv_gift = new ImageView(this);
        iv_gift.setLayoutParams(layoutParams);
        iv_gift.setImageResource(com.brarito.guigui.R.mipmap.ic_chat_face_gif);
        binding.chatFaceBinding.tabLayout.getTabAt(0).setCustomView(iv_smile);
        binding.chatFaceBinding.tabLayout.getTabAt(1).setCustomView(iv_gift);
        if (emotionList != null) {
            // 前两个标签固定为表情与动图，其余为表情包图标
            for (int i = 0; i < emotionList.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(layoutParams);
                ImageUtil.loadWithRadius(imageView, UrlManager.buildImageUrl(emotionList.get(i).getIcon(), 200), com.brarito.guigui.R.mipmap.ic_chat_face_gif);
                this.binding.chatFaceBinding.tabLayout.getTabAt(i + 2).setCustomView(imageView);
            }
        }
    }

    @Override
    public void onRequestFailed(int cpNum) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(cpNum);
        pendingMessage = null;
    }

    /**
     * Nulling ringPresenter makes a second dismissal skip the dialog. The whole list is redrawn,
     * not a single row.
     */
    @Override
    public void onInviteDismissed() {
        LoadingDialog.getInstance(this).dismiss();
        if (ringPresenter != null) {
            ringPresenter.dismiss();
            ringPresenter = null;
        }
        messageAdapter.notifyDataSetChanged();
    }


    /**
     * Both views start hidden. They become visible only after a successful load that returns a
     * non-empty list, so a failure or an empty list leaves them hidden.
     */
    public final void loadIceBreakers() {
        binding.tvGifListClose.setVisibility(View.GONE);
        binding.recyclerViewGifList.setVisibility(View.GONE);
        if (FriendManager2.getInstance().isGifShown(SafeTypeParser.INSTANCE.toInt(targetUserId))) {
            ResourceDownloadManager.getInstance().loadFriendIces(new ApiObserver<List<FriendIceItemBean>>() {
                @Override
                public void onFailure(ApiException e) {
                }

                @Override
                public void onSuccess(List<FriendIceItemBean> friendIceBeans) {
                    // The result is stored in friendIceItems before setupMentionPanel is called.
                    friendIceItems = friendIceBeans;
                    if (friendIceItems != null && friendIceItems.size() != 0) {
                        binding.recyclerViewGifList.setLayoutManager(new LinearLayoutManager(ChatActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        setupMentionPanel();
                        binding.recyclerViewGifList.setAdapter(chatSettingPresenter);
                        ViewClicks.clicks(binding.tvGifListClose, ChatActivity.this);
                        binding.tvGifListClose.setVisibility(View.VISIBLE);
                        binding.recyclerViewGifList.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

}

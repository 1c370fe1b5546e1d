package app.chat.room;

import app.mvp2.BaseFragment;
import app.binding.RoomChatBinding;
import app.callback.ResultCallback;
import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.FriendIceAdapter;
import app.chat.panel.TextPhraseAdapter;
import app.chat.popup.ChatMessagePopup;
import app.chat.popup.RecentPhotoPopup;
import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;
import app.event.HalfAlbumSelectionEvent;
import app.friendlist.ApplyFriendPresenter;
import app.friendlist.ChatSendPresenter;
import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;
import app.mvp.ToggleContract;
import app.presenter3.ChatHistoryPresenter;
import app.presenter3.FriendPresenter;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import app.presenter2.ActiveRingTokenPresenter;
import app.presenter2.ChatService;
import app.presenter2.RelationCardUsePresenter;
import app.presenter2.ToggleSettingPresenter;
import app.util.DbUtils;
import app.util.DownloadUtil;
import app.util.EventBusUtil;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.KeyboardVisibilityHelper;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.brarito.guigui.userCenter.dialog.ContractRelationDialog;
import com.hjq.toast.Toaster;

import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;

import contracts.ChatPresenterContract;
import contracts.GiftPanelContract;

import dialog.LoadingDialog;
import dialog.NoticeDialog;

import events.ChatClosedEvent;
import events.ChatHistoryChangedEvent;
import events.FriendListRefreshEvent;
import events.UserInfoUpdatedEvent;

import friendship.FriendListChangedEvent;

import functions.ClickConsumer;

import imaging.ImageCache;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.HashMap;
import java.util.List;

import manager.BackpackManager;
import manager.FriendManager;
import app.gift2.MyOutfitManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import plugin.loader.PluginLoader;

public class RoomChatFragment extends BaseFragment<RoomChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, ClickConsumer<View>,
        TextPhraseAdapter.TextPhraseListener, VoiceRecordButton.OnRecordListener, ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView,
        FragmentLauncher.ResultListener, UserContract.UserView
        , ContractManageContract.ContractManageView, GoodsExchangeContract.ExchangeView, TaskRewardContract.TaskRewardView
        , GiftPanelContract.ApplyPresenterView, ToggleContract.Presenter, KeyboardVisibilityHelper.KeyboardListener {
    public static final int MAX_HISTORY_COUNT = 50;
    public static final int HISTORY_PAGE_SIZE = 50;
    public static final int MAX_TEXT_LENGTH = 11;
    /**
     * 220 dp is converted to pixels once, when the class loads.
     */
    public static final int DEFAULT_PANEL_HEIGHT = ScreenUtils.dp2pxSystem(220.0F);
    public int newMessageCount;
    public boolean hasPendingFriendAction;
    public ChatMessagePopup messagePopup;
    public RelationCardUsePresenter giftManager;
    public ActiveRingTokenPresenter contactPresenter;
    public ContractRelationDialog userCenterDialog;
    public Activity hostActivity;
    public BackListener backListener;
    public int unreadCount;
    // 会话对象id
    public String targetUserId;
    public FriendInfoBean friendInfo;
    public MessageAdapter chatAdapter;
    public ChatMessageList inputPresenter;
    public EmojiPagerAdapter chatCallback;
    public VoiceRecordButton voiceRecordButton;
    public FriendIceAdapter friendIceAdapter;
    public boolean isHelperSession;
    public boolean hasNewMessage;
    public RecentPhotoPopup recentPhotoPopup;
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    // presenter
    public ChatHistoryContract.ChatHistoryCallback chatPresenter;
    public ChatPresenterContract.ChatPresenter cardPresenter;
    public GiftContract.GiftCallback emojiPresenter;
    public ChatService chatRepository;
    public GiftPanelContract.ApplyPresenter contractPresenter;
    public ToggleContract.Api achievementPresenter;
    public boolean autoScroll = true;
    public boolean isRefreshing = false;
    // 草稿缓存
    public String draftText = "";
    /**
     * Every message delivered to this handler re-runs the friend-days refresh, whatever its
     * contents. onDestroy removes only messages with what 0, so only those are cancelled on close.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message message) {
            RoomChatFragment.runRefreshFriendDays(RoomChatFragment.this);
        }
    };

    /**
     * Redraws the ban banner, title, friend days and presence subtitle from friendInfo. If the
     * view is gone or no user is loaded, the chat page is closed instead of drawing a half-empty
     * header.
     */
    public void refreshFriendView() {
        if (binding == null || friendInfo == null || friendInfo.getUser() == null) {
            closeHostPage();
            return;
        }
        // User state 2 shows the ban banner and routes its three views to this fragment's click
        // handler. Any other state hides the banner.
        if (friendInfo.getUser().getUserState() == 2) {
            this.binding.userBanDescBinding.llBanDesc.setVisibility(View.VISIBLE);
            ViewClicks.clicks(this.binding.userBanDescBinding.llBanDesc, this);
            ViewClicks.clicks(this.binding.userBanDescBinding.tvBanDesc, this);
            ViewClicks.clicks(this.binding.userBanDescBinding.tvBanAction, this);
        } else {
            this.binding.userBanDescBinding.llBanDesc.setVisibility(View.GONE);
        }

        this.updateTitle();
        this.refreshFriendDays();
        // A user with hidden online status gets the stealth text, so their last active time is
        // never shown.
        if (this.friendInfo.getUser().isOnlineHidden()) {
            this.binding.toolBarSubTitle.setText(R.string.text_in_stealth);
        } else {
            String timeAgo = TimeUtils.formatLastActive(this.friendInfo.getUser().getLastActiveTimeRefresh());
            this.binding.toolBarSubTitle.setText(String.format(GuiHelper.getAppString(R.string.time_last_active), timeAgo));
        }

        // The gift count request below runs only while a friend action is pending and the play
        // score is above zero.
        if (!this.hasPendingFriendAction) {
            return;
        }

        int playScore = this.friendInfo.getFriendIntegralPlay();
        if (playScore > 0) {
            this.emojiPresenter.onGiftCountChanged(this.friendInfo.getUserId());
        }
    }

    @Override
    public void onResult(String value, int code) {

    }

    /**
     * Adds a local refuse notice only when all three hold: the target is not a friend, the current
     * user's unfriend chat switch is on, and the message list reports enough peer messages. The
     * notice is stored as already SENT and then appended and scrolled to as the last item.
     */
    public void sendRefuseMessage() {
        if (!FriendManager.getInstance().hasFriend(SafeTypeParser.INSTANCE.toInt(this.targetUserId)) && UserSession.getInstance().getUser().getSetting().unFriendChatSwitch && this.inputPresenter.hasEnoughPeerMessages()) {
            CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.createSystemRefuseMessage(this.getString(R.string.text_un_friend_receive_tips));
            RongCloudManager.getInstance().insertOutgoingMessageNow(this.targetUserId, Message.SentStatus.SENT, customChatHistoryBean.toSystemMessage(), null);
            this.inputPresenter.appendMessage(customChatHistoryBean);
            this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);
            if (this.binding != null) {
                this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void showUserDetail(UserDetailBean data) {
        LoadingDialog.show(this.getSafeContext()).dismiss();
        UserInfo userInfo = UserInfo.buildUserDetail(data);
        // The user is saved locally and broadcast before the view is redrawn, so other listeners
        // get the same data this page shows.
        DbUtils.saveUser(userInfo);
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

    /**
     * Scrolls to the last item after 200 ms so newly added rows are laid out first. The binding
     * and adapter are read when the runnable runs, not when it is posted.
     */
    public final void scrollToBottomDelayed() {
        this.binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                RoomChatFragment fragment = RoomChatFragment.this;
                fragment.binding.recyclerView.scrollToPosition(RoomChatFragment.getChatAdapter(fragment).getItemCount() - 1);
            }
        }, 200L);
    }

    @Override
    public RoomChatBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        return RoomChatBinding.inflate(inflater, group, false);
    }

    // 依次尝试可用的 Context，全部为空时关闭页面
    public final Context getSafeContext() {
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

    @Override
    public void onGiftReceived() {
        LoadingDialog.show(this.getSafeContext()).dismiss();
        // Marks the pending gift message as received both locally and in the message store, and
        // redraws only that row if it is still in the list. The thank-you text is sent even when
        // no message was pending, and pendingMessage is cleared afterwards.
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

    @Override
    public void onError(RongIMClient.ErrorCode code) {
        // The error can arrive after the view is gone, so the refresh is finished only while the
        // binding exists.
        if (this.binding == null) {
            return;
        }
        this.binding.refreshLayout.finishRefresh();
    }

    public final void hideInputPanel() {
        FragmentActivity activity = getActivity();
        // The panel is collapsed and the keyboard hidden only inside ChatActivity. In any other
        // host this does nothing.
        if (activity instanceof ChatActivity) {
            ((ChatActivity) activity).collapseInput();
            KeyboardUtils.hideKeyboard(this.binding.etInputContent);
        }
    }

    @Override
    public void onGiftReceiveFailed(int code) {
        LoadingDialog.show(this.getSafeContext()).dismiss();
        // Code 60011 gets its own timeout toast and every other code gets the generic failure
        // toast. pendingMessage is cleared in both cases.
        if (code != 60011) {
            GuiHelper.showRequestFailedToast(code);
        } else {
            Toaster.show(R.string.new_yonghu_gift_already_timeout);
        }
        this.pendingMessage = null;
    }

    @Override
    public void onUnreadCountChanged(int count) {
        // A zero count hides the tip but leaves newMessageCount at its last non-zero value.
        if (count == 0) {
            this.binding.newMessageTip.setVisibility(View.GONE);
        } else {
            this.newMessageCount = count;
            this.binding.newMessageTip.setVisibility(View.VISIBLE);
        }
    }

    public final void closeHostPage() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ChatActivity) {
            ((ChatActivity) activity).closeChat();
        }
    }

    public void initView(@Nullable Bundle savedInstanceState) {
        KeyboardVisibilityHelper.register(requireActivity(), this);
        this.binding.panelSwitchLayout.bindPanels(this.binding.flPanelEmoji, this.binding.flPanelAlbum, this.binding.flPanelMore);
        this.inputPresenter = new ChatMessageList();
        this.chatPresenter = new ChatHistoryPresenter(this);
        this.cardPresenter = new ChatSendPresenter(this);
        this.emojiPresenter = new FriendPresenter(this);
        this.chatRepository = new ChatService(this);
        this.contractPresenter = new ApplyFriendPresenter(this);
        this.achievementPresenter = new ToggleSettingPresenter(this);
        this.giftManager = new RelationCardUsePresenter(this);
        this.contactPresenter = new ActiveRingTokenPresenter(this);
        this.binding.flMenuPanel.setVisibility(View.GONE);
        this.binding.flChatFace.setVisibility(View.GONE);
        this.binding.flHistoricalPhotos.setVisibility(View.GONE);
        this.initChatList();
        this.initInputListeners();
        this.voiceRecordButton = new VoiceRecordButton(getActivity(), this, this.binding.voiceRecordView);
        this.initFacePanel();
        this.initGiftPanel();
        this.loadIceFriends();
        this.initRecentPhotos();
        ViewClicks.clicksDebounced(this.binding.flMenuPanel, this, 0);
        ViewClicks.clicks(this.binding.ivOpenFace, this);
        ViewClicks.clicks(this.binding.ivMenuAlbum, this);
        ViewClicks.clicks(this.binding.ivMenuVoice, this);
        ViewClicks.clicks(this.binding.ivMenuGift, this);
        ViewClicks.clicks(this.binding.toolBarTitle, this);
        ViewClicks.clicks(this.binding.newMessageTip, this);
        ViewClicks.clicks(this.binding.ivToolbarMore, this);
        ViewClicks.clicks(this.binding.tvSend, this);
        ViewClicks.clicks(this.binding.ivMenuCamera, this);
        ViewClicks.clicks(this.binding.ivMenuMore, this);
        ViewClicks.clicks(this.binding.albumPanelBinding.tvSendPhoto, this);
        ViewClicks.clicks(this.binding.albumPanelBinding.tvOpenAlbum, this);
        // The flash toggle appears only when the plugin enables flash photos. Its state is saved
        // under PHOTO_FLASH_SWITCH_STATUS, which both photo send paths read back.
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
        // The helper session builds a local FriendInfoBean, loads its first 50 history messages
        // directly and hides the input bar. No friend info request is made for it.
        if (this.isHelperSession) {
            this.friendInfo = new FriendInfoBean();
            this.friendInfo.setUserId(SafeTypeParser.INSTANCE.toInt(this.targetUserId));
            this.friendInfo.setRemarks(getString(R.string.chili_helper));
            RongCloudManager.getInstance().getHistoryMessages(this.targetUserId, 0, 50, this);
            this.binding.llInputBar.setVisibility(View.GONE);
            this.binding.tvHelperNotice.setVisibility(View.VISIBLE);
        } else {
            this.binding.llInputBar.setVisibility(View.VISIBLE);
            this.binding.tvHelperNotice.setVisibility(View.GONE);
            this.loadFriendInfo();
        }
        this.showRemarkName();
        this.registerEventBus();
        this.binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = RoomChatFragment.this.getActivity();
                if (activity instanceof ChatActivity) {
                    ((ChatActivity) activity).closeChat();
                }
            }
        });
        // 拦截点击，不向下传递
        this.binding.albumPanelBinding.llAlbumContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        });
        // The empty listener makes the root consume taps as well.
        this.binding.llChatRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {}
        });
    }

    @Override
    public void onApplyFailed(int code) {

    }

    @Override
    public void updateToggle(String toggleType, boolean result) {
        LoadingDialog.show(this.getSafeContext()).dismiss();
        User.SettingInfo setting = UserSession.getInstance().getUser().getSetting();
        // Only toggle "260" updates the local unfriend chat switch and redraws the list. The
        // notice dialog below is shown for every toggle type.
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

    @Override
    public void onRequestError(int errorCode) {
        LoadingDialog.show(this.getSafeContext()).dismiss();
        // For 30007 the friend is handled as agreed and pendingMessage is kept. Any other code
        // shows a toast and drops the pending message.
        if (errorCode != 30007) {
            GuiHelper.showRequestFailedToast(errorCode);
            this.pendingMessage = null;
        } else {
            this.onAddFriendAgreed(this.targetUserId);
        }
    }

    @Override
    public void showTransferResult(int nums, int goodsId) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so cancelled results are ignored. For request 11111 the loaded
        // messages are cleared and history is marked as changed, unless DATA_HANDLE_TYPE 1 asks to
        // refresh the friend list and close the chat.
        if (resultCode == -1) {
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
            if (requestCode == 101) {
                String photoPath = intent.getStringExtra("keyOfEasyPhotosResult");
                Logger.debug("path ===相册", photoPath);
                boolean status = PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
                this.recordRecentPhoto(photoPath);
                this.sendImageMessage(photoPath, status);
            }
            if (requestCode == 102) {
                // unreadCount is used here as the adapter position of the row to redraw.
                this.chatAdapter.notifyItemChanged(this.unreadCount);
                if (PluginLoader.getInstance().getPlugin().isFlashPhotoRestricted()) {
                    this.appendSystemMessage(GuiHelper.getAppString(R.string.text_unable_to_send_flash));
                }
            }
        }
    }

    /**
     * Teardown order is: release the gift panel and recorder, save the draft, clear the image
     * memory cache, drop pending handler messages, then post the closing events and unregister.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadUtil.getInstance().cancelCurrent();
        if (binding != null)
            this.binding.giftPanel.release();
        if (this.voiceRecordButton != null) {
            this.voiceRecordButton.release();
            this.voiceRecordButton = null;
        }


        if (binding != null) {
            // The draft is written only when it differs from draftText. A null editor text clears
            // a non-empty stored draft by saving "".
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
        // getSafeContext may close the host page if no context is left.
        ImageCache.getInstance(getSafeContext()).clearMemory();
        if (this.handler != null) {
            this.handler.removeMessages(0);
        }
        // ChatHistoryChangedEvent is posted only when this page changed the history. The close and
        // friend list events are always posted.
        if (this.hasNewMessage) {
            EventBus.getDefault().post(new ChatHistoryChangedEvent(this.targetUserId));
        }
        EventBus.getDefault().post(new ChatClosedEvent(this.targetUserId));
        EventBus.getDefault().post(new FriendListChangedEvent());
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Photos picked in the half-screen album take the same path as the full album result: they are
     * recorded as recent and sent with the saved flash flag.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(HalfAlbumSelectionEvent event) {
        Logger.debug("path ===相册", event.getPath());
        boolean status = PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
        this.recordRecentPhoto(event.getPath());
        this.sendImageMessage(event.getPath(), status);
    }

    @Override
    public void showTaskProgressPlaceholder(int itemCount) {

    }

    @Override
    public void onTextSelected(String text) {
        // "" + text turns a null text into the string "null" rather than throwing.
        this.binding.etInputContent.append("" + text);
    }

    @Override
    public void showComboCount(int errorCode, int extraCode) {
        // 20020 appends a blocked notice to the chat. 60003 opens the recharge dialog when
        // extraCode is 1 and otherwise shows the package limit toast. Every other code uses the
        // generic toast.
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

    @Override
    public void showGoodsNum(GoodsNumInfoBean info) {
        LoadingDialog.show(this.getContext()).dismiss();
        // Only goods type 113 updates the local outfit and backpack counts. The success toast
        // shows for every type.
        if (info.getGoodsType() == 113) {
            MyOutfitManager.getInstance().setOutfitCount(info.getGoodsId(), info.getGoodsNum());
            BackpackManager.getInstance().updatePackageNum(info.getGoodsId(), info.getGoodsNum());
        }
        Toaster.show(GuiHelper.getAppString(R.string.text_relation_apply_success));
    }

    @Override
    public void showTaskProgress(int itemCount, int position) {
        LoadingDialog.show(this.getActivity()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.gift_wall_remove_head_success));
    }

    @Override
    public void showHistory(int code, CustomChatHistoryBean chatHistoryBean, boolean silent, Object extra) {
        Logger.error("PaoJiaoRongYun", "发送1v1聊天消息失败：" + code);
        switch (code) {
            case 20020:
                appendFailedSystemMessage(GuiHelper.getAppString(R.string.other_already_add_black_to_you_1));
                break;
            case 20029:
                Toaster.show(R.string.cp_num_less);
                // The friend integral is updated only when extra is an Integer.
                if (extra instanceof Integer) {
                    friendInfo.setFriendIntegral((Integer) extra);
                }
                break;
            case 20040:
                Toaster.show(GuiHelper.getAppString(R.string.text_you_not_friends_anymore));
                break;
            case 20031:
                showHistorySaved(chatHistoryBean, false);
                break;
            case 20042:
                double banTimeDouble = Double.parseDouble(extra.toString());
                long banTime = new Double(banTimeDouble).longValue();
                // The ban time is stored and the forbidden-words view refreshed only when extra is
                // a Double.
                if (extra instanceof Double) {
                    UserSession.getInstance().getUser().privateChatBanTime = banTime;
                    ForbiddenWordsView.postRefreshEvent();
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

        for (int i = 0; i < this.inputPresenter.getMessages().size(); ++i) {
            if (((CustomChatHistoryBean) this.inputPresenter.getMessages().get(i)).equals(chatHistoryBean)) {
                ((CustomChatHistoryBean) this.inputPresenter.getMessages().get(i)).messageSendStatus = Message.SentStatus.FAILED;
                RongCloudManager.getInstance().setMessageSentStatus(((CustomChatHistoryBean) this.inputPresenter.getMessages().get(i)).rongCloudMessageId, Message.SentStatus.FAILED);
                this.chatAdapter.notifyItemChanged(i);
                // When silent is set, the history-changed flag and the scroll are skipped, but the
                // row is still marked failed.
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
     * When the keyboard hides, the face and album panels come back according to which toggle
     * button is still selected.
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
}

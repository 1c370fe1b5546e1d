package com.brarito.guigui.chat.activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ChatOrderContract;
import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.RecentSendPhotosBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.brarito.guigui.lantaren.view.TopicPanelView;
import com.hjq.toast.Toaster;
import app.gift2.BackpackManager;
import app.gift2.ContractManager;
import app.gift2.FriendManager2;
import app.download.BalanceManager;
import app.binding.PrivateChatBinding;
import app.presenter2.ChatService;
import app.presenter2.RelationCardUsePresenter;
import app.presenter.ChatPresenterContract;
import app.presenter.GiftPanelContract;
import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.FriendIceAdapter;
import app.chat.panel.RecentPhotosAdapter;
import app.chat.panel.TextPhraseAdapter;
import app.chat.popup.ChatMessagePopup;
import app.chat.popup.RecentPhotoPopup;
import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;
import app.callback.ResultCallback;
import app.event.UserInfoChangedEvent;
import app.functions.ClickConsumer;
import app.photo.PhotoSelectHelper;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import app.util.ChatItemContract;
import app.util.DbUtils;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.SafeTypeParser;
import app.util.ViewClicks;
import app.util.ViewVisibilityUtil;
import api.service.VoiceApi;
import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.HashMap;
import java.util.List;

import ns.j_2;

public class ChatActivity
        extends BaseActivity<PrivateChatBinding>
        implements ResultCallback<List<Message>>,
                   ChatHistoryContract.ChatHistoryView,
                   ClickConsumer<View>,
                   TextPhraseAdapter.TextPhraseListener,
                   VoiceRecordButton.OnRecordListener,
                   ChatPresenterContract.ChatPresenterListener,
                   GiftContract.GiftView,
                   ChatItemContract.ChatItemListener,
                   UserContract.UserView,
                   ContractManageContract.ContractManageView,
                   GiftPanelContract.ApplyPresenterView,
                   ChatOrderContract.ChatOrderListener,
                   GoodsExchangeContract.OnGoodsSentListener,
                   TaskRewardContract.TaskRewardView {

    /**
     * Number of messages asked for in each history request.
     */
    public static final int PAGE_LIMIT = 20;
    public static final int HISTORY_PAGE_SIZE = 50;

    public String targetUserId;
    public String draftText = "";
    public boolean isFirstLoad = true;

    public LinearLayoutManager layoutManager;
    public ChatMessageList messageList;
    public ChatMessageAdapter messageAdapter;

    public VoiceRecordButton blackListPanel;
    public ChatMessagePopup chatConfig;
    public RecentPhotosAdapter photoAdapter;
    public ChatService emojiPanel;
    public EmojiPagerAdapter albumHelper;
    public FriendIceAdapter friendIceAdapter;
    public List<FriendIceItemBean> friendIceItems;

    public FriendInfoBean friendInfo;
    public boolean isRemarkMode;
    public GiftContract.GiftCallback emojiPresenter;
    public ChatHistoryContract.ChatHistoryCallback messageSender;
    public RelationCardUsePresenter relationCardPresenter;
    public CustomChatHistoryBean pendingMessage;
    public boolean hasSentGift;

    public final void setupGiftPanel() {
        ((PrivateChatBinding) binding).giftPanel.setGiftPanelCallback(new GiftPanelView.GiftSendCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean gift, int count, boolean enterSend, boolean isPkg, int combo, int type, UserInfo userInfo) {
                // In the enter-send path, package gifts go through the combo call with mode 2, and
                // goods type 112 goes through callSendGift. Everything else is sent once.
                if (enterSend) {
                    if (isPkg) {
                        getFriendPresenter(ChatActivity.this).onGiftSentWithCombo(getTargetUserId(ChatActivity.this), gift, count, type, 2, combo, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    } else if (gift.getGoodsType() == 112) {
                        callSendGift(ChatActivity.this, getTargetUserId(ChatActivity.this), gift, true, combo, type);
                    } else {
                        getFriendPresenter(ChatActivity.this).onGiftSent(getTargetUserId(ChatActivity.this), gift, count, type, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    }
                } else if (gift.getGoodsType() == 112) {
                    callSendGift(ChatActivity.this, getTargetUserId(ChatActivity.this), gift, false, combo, type);
                } else {
                    getFriendPresenter(ChatActivity.this).onGiftSentWithCombo(getTargetUserId(ChatActivity.this), gift, count, type, 1, combo, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                }
            }

            @Override
            public void useGoods(BaseGiftPanelBean goods) {
                // Goods without goods info cannot be used, so the user gets a data error toast
                // instead.
                if (goods == null || goods.getGoodsInfo() == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.data_error));
                    return;
                }
                callSendGoods(ChatActivity.this, goods.getGoodsInfo());
            }
        });
        ((PrivateChatBinding) binding).giftPanel.refreshUserName();
    }

    @Override
    public void showGiftPanelWithCount(BaseGiftPanelBean data, int count, boolean goodsPackage, GoodsNumInfoBean goods, int payModule) {
        updateLastActive();
        showBlacklistWarning();
        // payModule 1 sets the diamond balance to the returned goods number, and 2 updates that
        // item's backpack count. Either path needs goods to be non-null.
        if (payModule == 1) {
            BalanceManager.getInstance().setDiamondBalance(goods.getGoodsNum());
            ((PrivateChatBinding) binding).giftPanel.refreshUserName();
        } else if (payModule == 2) {
            BackpackManager.getInstance().updatePackageNum(goods.getGoodsId(), goods.getGoodsNum());
            ((PrivateChatBinding) binding).giftPanel.refreshPackageGifts();
        }
        appendGiftMessage(data.getGoodsId(), data.getGoodsPrice(), count, goods);
    }

    public final void setupMentionPanel() {
        friendIceAdapter = new FriendIceAdapter(new FriendIceAdapter.FriendIceListener() {
            @Override
            public void onPicClicked(String text) {
                // The ice-break view is hidden before the picked text is sent with type 4.
                callHideIceBreak(ChatActivity.this);
                callSendEmoji(ChatActivity.this, text, 4, 0);
            }
        }, friendIceItems);
    }

    public final void setupInput() {
        ((PrivateChatBinding) binding).etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is visible only while the input has text.
                if (s.length() > 0) {
                    ((PrivateChatBinding) binding).tvSendMessage.setVisibility(View.VISIBLE);
                } else {
                    ((PrivateChatBinding) binding).tvSendMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ((PrivateChatBinding) binding).etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The numbers are IME_ACTION_SEND and KEYCODE_ENTER. The action is consumed even
                // when the input is empty, so nothing is sent and the key goes no further.
                if (actionId == 4 || (event != null && event.getKeyCode() == 66)) {
                    if (((PrivateChatBinding) binding).etInputContent.getText().length() > 0) {
                        String text = ((PrivateChatBinding) binding).etInputContent.getText().toString();
                        callSendImageMessage(ChatActivity.this, text);
                    }
                    return true;
                }
                return false;
            }
        });
        // The draft arrives asynchronously, so the input view is checked again. An empty draft
        // leaves the input as it is.
        RongCloudManager.getInstance().getTextMessageDraft2(targetUserId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (((PrivateChatBinding) binding).etInputContent != null && !TextUtils.isEmpty(result)) {
                    setInputText(ChatActivity.this, result);
                    ((PrivateChatBinding) binding).etInputContent.setText(result);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void showPendingCount(int count) {
    }

    public final void setupPhotoList() {
        photoAdapter = new RecentPhotosAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((PrivateChatBinding) binding).historicalPhotosBinding.rvRecentPhotos.setLayoutManager(layoutManager);
        ((PrivateChatBinding) binding).historicalPhotosBinding.rvRecentPhotos.setAdapter(photoAdapter);

        refreshRecentPhotos();
        photoAdapter.setListener(new RecentPhotosAdapter.PhotoActionListener() {
            @Override
            public void onPhotoClicked(int position, RecentSendPhotosBean bean, View view) {
                // A new popup is made for every click and replaces the previous one.
                ChatActivity.setStickerPresenter(ChatActivity.this, new RecentPhotoPopup(ChatActivity.this));
                ChatActivity.getStickerPresenter(ChatActivity.this).show(bean, position);
                ChatActivity.getStickerPresenter(ChatActivity.this).showAbove(view.findViewById(R.id.iv_photo));
                ChatActivity.getStickerPresenter(ChatActivity.this).setListener(new RecentPhotoPopup.MessageActionListener() {
                    @Override
                    public void onPin(RecentSendPhotosBean photo, int index) {
                        // Pinning refreshes the time as well, while unpinning keeps the old time.
                        photo.setTime(System.currentTimeMillis());
                        photo.setIsTop(true);
                        DbUtils.saveRecentSendPhoto(photo);
                        callRefreshRecentPhotos(ChatActivity.this);
                    }

                    @Override
                    public void onUnpin(RecentSendPhotosBean photo, int index) {
                        photo.setIsTop(false);
                        DbUtils.saveRecentSendPhoto(photo);
                        callRefreshRecentPhotos(ChatActivity.this);
                    }

                    @Override
                    public void onDelete(RecentSendPhotosBean photo, int index) {
                        callSendPhoto(ChatActivity.this, photo, index, false);
                    }
                });
            }

            @Override
            public void onPhotoSelectToggled(int position, RecentSendPhotosBean bean) {
                callUpdatePanels(ChatActivity.this);
            }

            @Override
            public void onAddPhotoClicked() {
                // No photo and index -1 mean a fresh selection, carrying the original-image
                // choice.
                callSendPhoto(ChatActivity.this, null, -1, PhotoSelectHelper.isOriginalSelected());
            }
        });
    }

    @Override
    public void onAddClicked() {
        int cursor = ((PrivateChatBinding) binding).etInputContent.getSelectionStart();
        // Two characters are needed before the cursor so that substring(cursor - 2, cursor) stays
        // in range.
        if (cursor > 1) {
            String input = ((PrivateChatBinding) binding).etInputContent.getText().toString();

            // The two characters before the cursor are checked as one unit, so an emoji stored as
            // a surrogate pair is deleted whole.
            String selectStr = input.substring(cursor - 2, cursor);
            if (albumHelper.containsEmoji(selectStr)) {
                ((PrivateChatBinding) binding).etInputContent.getText().delete(cursor - 2, cursor);
            }
        }
    }

    public final void refreshHeader() {
        // Remark mode shows only the friend's remark as a centred title, with no subtitle, menu or
        // name views.
        if (isRemarkMode) {
            ((PrivateChatBinding) binding).llSubTitle.setVisibility(View.GONE);
            ((PrivateChatBinding) binding).toolBarMenuIcon.setVisibility(View.GONE);
            ((PrivateChatBinding) binding).toolBarTitle.setText(friendInfo.getRemarks());
            ((PrivateChatBinding) binding).pagUserName.setVisibility(View.GONE);
            ((PrivateChatBinding) binding).colorNameView.setVisibility(View.GONE);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            ((PrivateChatBinding) binding).toolBarTitle.setLayoutParams(lp);

        } else {
            ((PrivateChatBinding) binding).toolBarMenuIcon.setVisibility(View.VISIBLE);
            // Click handlers are bound only when not in remark mode.
            ViewClicks.clicks(((PrivateChatBinding) binding).toolBarMenuIcon, this);
            ViewClicks.clicks(((PrivateChatBinding) binding).rlName, this);
            ((PrivateChatBinding) binding).llSubTitle.setVisibility(View.VISIBLE);
        }
    }

    public final void setupTopicPanel() {
        ((PrivateChatBinding) binding).viewTopicPanel.setViewTypeRoom(201);
        ((PrivateChatBinding) binding).viewTopicPanel.setTopicPanelCallback(new TopicPanelView.TopicPanelCallback() {
            @Override
            public void onTopicSelected(TopicItemBean.TopicBean topic, boolean selected) {
                // The topic text is sent with type 3 and the panel is then hidden.
                callSendEmoji(ChatActivity.this, topic.talk, 3, 0);
                ((PrivateChatBinding) binding).viewTopicPanel.hideWithAnimation();
            }

            @Override
            public void onRefresh(j_2 refreshLayout) {
            }

            @Override
            public void onClose() {
                ((PrivateChatBinding) binding).viewTopicPanel.hideWithAnimation();
            }

            @Override
            public void onLoadMore(j_2 refreshLayout) {
            }

            @Override
            public void onPanelShown() {
            }
        });
    }

    public final void showEmojiPanel() {
        ((PrivateChatBinding) binding).llPanelContainer.setVisibility(View.VISIBLE);
        ((PrivateChatBinding) binding).flChatFace.setVisibility(View.GONE);
        ((PrivateChatBinding) binding).chatFaceBinding.llFaceContent.setVisibility(View.GONE);
        ((PrivateChatBinding) binding).flHistoricalPhotos.setVisibility(View.VISIBLE);
        ((PrivateChatBinding) binding).historicalPhotosBinding.llRecentPhotos.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContractStatus(int status) {
    }

    public final void hideEmojiPanel() {
        ((PrivateChatBinding) binding).llPanelContainer.setVisibility(View.VISIBLE);
        ((PrivateChatBinding) binding).flChatFace.setVisibility(View.VISIBLE);
        ((PrivateChatBinding) binding).chatFaceBinding.llFaceContent.setVisibility(View.VISIBLE);
        ((PrivateChatBinding) binding).flHistoricalPhotos.setVisibility(View.GONE);
        ((PrivateChatBinding) binding).historicalPhotosBinding.llRecentPhotos.setVisibility(View.GONE);
    }

    @Override
    public void hideGiftPanel() {
        friendInfo.setFriendIntegralPlay(0);
    }

    @Override
    public void onFollowChanged(int state) {
        GuiHelper.showRequestFailedToast(state);
        // Any result here shows a request-failed toast and closes the chat.
        finish();
    }

    @Override
    public void applyToggle(String action, boolean isOpen, int errorCode) {
        // The loading dialog is dismissed before the failure toast is shown.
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
        if (bottom < oldBottom) {
            ((PrivateChatBinding) binding).recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    public final void loadHistory(j_2 layout) {
        // With no messages yet, 0 is passed as the anchor. Otherwise the oldest shown message, at
        // index 0, anchors the next older page.
        int msgId = 0;
        if (messageList.getMessages().size() > 0) {
            msgId = messageList.getMessages().get(0).rongCloudMessageId;
        }

        RongCloudManager.getInstance().getHistoryMessages2(targetUserId, msgId, HISTORY_PAGE_SIZE, this);
    }

    @Override
    public void onRecordFinished(String path, int durationMs) {
        sendVoiceMessage(path, durationMs);
    }

    public final void onPanelToggled(boolean isOpen) {
        Logger.debug(TAG, "是否展示面板::" + isOpen);
        // Icons are reset only when the panel closes while the container is still visible, so a
        // repeated close does nothing.
        if (!isOpen && ((PrivateChatBinding) binding).llPanelContainer.getVisibility() == View.VISIBLE) {
            ((PrivateChatBinding) binding).llPanelContainer.setVisibility(View.GONE);
            ((PrivateChatBinding) binding).ivOpenFace.setSelected(false);
            ((PrivateChatBinding) binding).ivMenuAlbum.setSelected(false);
        }
    }

    @Override
    public void showUserDetail(UserDetailBean userDetail) {
        // The user is saved to the database and attached to friendInfo before the change event is
        // posted and the views are refreshed.
        UserInfo user = UserInfo.buildUserDetail(userDetail);
        DbUtils.saveUser(user);
        friendInfo.setUser(user);

        i10.c_2.f().q(new UserInfoChangedEvent(user));
        refreshUserViews();
    }

    public final boolean hidePanelOnTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ((PrivateChatBinding) binding).ivOpenFace.setSelected(false);
            ((PrivateChatBinding) binding).ivMenuAlbum.setSelected(false);
            k4.a_2.g(((PrivateChatBinding) binding).llPanelContainer);
        }
        // Returning false lets the list keep handling the touch, so scrolling still works.
        return false;
    }

    @Override
    public void onSuccess(List<Message> data) {
        // The history callback can arrive after the views are gone, and then nothing is updated.
        if (((PrivateChatBinding) binding).refreshLayout == null) {
            return;
        }

        ((PrivateChatBinding) binding).refreshLayout.s();
        if (data == null || data.size() == 0) {
            ((PrivateChatBinding) binding).refreshLayout.f0(false);
            return;
        }

        // Read receipts are never sent from here when stealthy visits are allowed. On the first
        // page a receipt goes out only if data.get(0) is not yet read; on later pages it always
        // goes out. The receipt time is the later of received and sent plus 10 s, so a message at
        // 1,000,000 ms gives 1,010,000.
        if ((!isFirstLoad || !data.get(0).getReceivedStatus().isRead()) && !UserSession.getInstance().canSendStealthyVisitMessage()) {
            long lastReadTime = Math.max(data.get(0).getReceivedTime(), data.get(0).getSentTime()) + 10000L;
            RongCloudManager.getInstance().sendReadReceipt(targetUserId, lastReadTime);
        }

        // Each item is put at the front, so data.get(0) ends up directly above the messages
        // already shown and the last item becomes the top row.
        for (Message item : data) {
            CustomChatHistoryBean customMsg = CustomChatHistoryBean.parseImMessage(item);
            messageList.prependMessage(customMsg);
        }

        // This range must match the number of items just prepended at index 0, or the adapter and
        // the list fall out of step.
        messageAdapter.notifyItemRangeInserted(0, data.size());

        // An empty page returns earlier and leaves isFirstLoad true, so the first-load setup runs
        // on the first page that has messages.
        if (isFirstLoad) {
            // Stacking from the end pins a long first page to the bottom. With 11 or fewer
            // messages they stay top-aligned.
            if (data.size() > 11) {
                layoutManager.setStackFromEnd(true);
            } else {
                layoutManager.setStackFromEnd(false);
            }

            isFirstLoad = false;
            ((PrivateChatBinding) binding).recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
            markConversationRead();
            onFirstHistoryLoaded();
        }
    }

    public final void updateLastActive() {
        // This is the opposite of the check in onSuccess. The receipt is sent only when stealthy
        // visits are allowed, and it uses the current time plus 10 s.
        if (UserSession.getInstance().canSendStealthyVisitMessage()) {
            RongCloudManager.getInstance().sendReadReceipt(targetUserId, System.currentTimeMillis() + 10000L);
        }
    }

    @Override
    public void showContractOverview(List<UserContractInfoBean> list1, List<UserContractInfoBean> list2, List<UserContractInfoBean> list3, List<UserContractInfoBean> list4, List<UserContractInfoBean> list5, List<UserContractInfoBean> list6, HashMap<String, Double> map1, HashMap<String, List<ShopGoodsInfoListBean>> goodsMap, HashMap<String, Double> map2) {
    }

    public final void setupLayoutListeners() {
        // The panel container and the input are switched as one group, and each change is reported
        // through onPanelToggled.
        ViewVisibilityUtil.bindSwitchGroup(((PrivateChatBinding) binding).llPanelContainer, ((PrivateChatBinding) binding).etInputContent, isOpen -> onPanelToggled(isOpen));
        ((PrivateChatBinding) binding).recyclerView.setOnTouchListener((view, event) -> hidePanelOnTouch(view, event));
    }

    @Override
    public void showRelation(UserRelationRespondBean userRelationRespondBean) {
    }

    @Override
    public void onBalanceChanged(int balance) {
    }

    /**
     * The recent-photo list holds at most 8 entries. A path already stored only gets its time
     * refreshed.
     */
    public final void addRecentPhoto(String path) {
        List<RecentSendPhotosBean> allPhotoData = DbUtils.findAllRecentSendPhotos();

        boolean isExist = false;
        // This stays true only if every stored entry is pinned. An empty list also leaves it true.
        boolean isTopList = true;
        for (RecentSendPhotosBean item : allPhotoData) {
            if (item.getPath().equals(path)) {
                item.setTime(System.currentTimeMillis());
                DbUtils.saveRecentSendPhoto(item);
                isExist = true;
            }
            if (!item.getIsTop()) {
                isTopList = false;
            }
        }

        if (!isExist) {
            if (allPhotoData.size() < 8) {
                long now = System.currentTimeMillis();
                RecentSendPhotosBean entity = new RecentSendPhotosBean();
                entity.setTime(now);
                entity.setIsTop(false);
                entity.setPath(path);
                DbUtils.insertRecentSendPhoto(entity);
            } else {
                // When all 8 are full and none is unpinned, the new path is dropped. Otherwise the
                // last entry returned by the database is overwritten in place rather than
                // inserting a ninth.
                if (!isTopList) {
                    long now = System.currentTimeMillis();

                    RecentSendPhotosBean entity = allPhotoData.get(allPhotoData.size() - 1);
                    entity.setTime(now);
                    entity.setPath(path);
                    DbUtils.saveRecentSendPhoto(entity);
                }
            }
        }
        refreshRecentPhotos();
    }

    /**
     * With no contract, or when the gift matches the contract's goods, the gift is sent at once.
     * Any other gift needs confirmation first. The count travels as the combo value and the gift
     * count is always 1.
     */
    public final void sendGiftByContract(String targetId, BaseGiftPanelBean gift, boolean enterSend, int count, int type) {
        UserContractInfoBean contract = ContractManager.getInstance().getContractByUserId(SafeTypeParser.INSTANCE.toInt(targetId));
        if (contract == null) {
            if (enterSend) {
                emojiPresenter.onGiftSent(targetUserId, gift, 1, type, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
            } else {
                emojiPresenter.onGiftSentWithCombo(targetUserId, gift, 1, type, 1, count, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
            }
        } else if (contract.getContractInfo().getGoodsId() == gift.getGoodsId()) {
            if (enterSend) {
                emojiPresenter.onGiftSent(targetUserId, gift, 1, type, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
            } else {
                emojiPresenter.onGiftSentWithCombo(targetUserId, gift, 1, type, 1, count, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
            }
        } else {
            ConfirmDialog dialog = new ConfirmDialog(this)
                    .setMessageText(R.string.text_change_contract_confirm);
            dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog confirmDialog) {
                    if (enterSend) {
                        getFriendPresenter(ChatActivity.this).onGiftSent(getTargetUserId(ChatActivity.this), gift, 1, type, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    } else {
                        getFriendPresenter(ChatActivity.this).onGiftSentWithCombo(getTargetUserId(ChatActivity.this), gift, 1, type, 1, count, VoiceApi.buildUserJsonString(UserInfo.buildSelf()));
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * The friend integral grows by price times count, so a gift priced 52 sent 3 times adds 156.
     */
    public final void appendGiftMessage(int goodsId, int price, int count, GoodsNumInfoBean goodsInfo) {
        FriendManager2.getInstance().addFriendIntegral(SafeTypeParser.INSTANCE.toInt(targetUserId), price * count);
        ((PrivateChatBinding) binding).giftPanel.dismissPanel();

        Message.SentStatus status = Message.SentStatus.SENT;
        CustomChatHistoryBean msgBean = CustomChatHistoryBean.createSelfGiftMessage(goodsId, count, status);
        // The gift is stored locally as already SENT before the row is added to the list.
        RongCloudManager.getInstance().insertOutgoingMessageNow(targetUserId, status, msgBean.toGiftMessage(), null);

        // The message is appended before notifyItemInserted so that the last index points at the
        // new row.
        messageList.appendMessage(msgBean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        ((PrivateChatBinding) binding).recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);

        hasSentGift = true;
    }

    public final void sendImageMessage(String url, boolean isHighQuality) {
        // The row is shown in the SENDING state at once, and messageSender is called only after it
        // has been appended.
        CustomChatHistoryBean customMsg = CustomChatHistoryBean.createSelfImgMessage(url, Message.SentStatus.SENDING, isHighQuality);
        customMsg.message_extern = VoiceApi.buildUserJsonString(UserInfo.buildSelf(customMsg.duration, 0));
        customMsg.toSystemMessage();

        messageList.appendMessage(customMsg);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        ((PrivateChatBinding) binding).recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);

        messageSender.onHistoryLoaded(targetUserId, customMsg, false, 0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // binding can still be null for key events that arrive before the layout is set, so those
        // go straight to the default handling.
        if (binding == null) {
            return super.dispatchKeyEvent(event);
        }

        // Back is handled on ACTION_UP. The gift and topic panels close first and use up the
        // press.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (((PrivateChatBinding)binding).giftPanel.getVisibility() == View.VISIBLE || ((PrivateChatBinding)binding).viewTopicPanel.getVisibility() == View.VISIBLE) {
                ((PrivateChatBinding)binding).giftPanel.dismissPanel();
                ((PrivateChatBinding)binding).viewTopicPanel.hideWithAnimation();
                return true;
            }
        }

        // The panel container is the second thing closed. Only when nothing is open does back
        // reach the default handling.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (((PrivateChatBinding)binding).llPanelContainer.getVisibility() == View.VISIBLE) {
                k4.a_2.g(((PrivateChatBinding)binding).llPanelContainer);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}

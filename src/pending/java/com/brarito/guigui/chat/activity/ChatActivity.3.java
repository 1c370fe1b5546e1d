package com.brarito.guigui.chat.activity;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import account.AccountManager;
import app.callback.ResultCallback;
import chatpresenter.ChatPresenterContract;
import chatpresenter.GiftPanelContract;
import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;
import app.binding.PrivateChatBinding;
import dialog.LoadingDialog;
import event.FriendUpdateEvent;
import helper.ChatHelper;
import io.rong.imlib.model.Message;
import manager.BackpackManager;
import app.gift2.FriendManager2;
import app.gift2.GoodsManager;
import app.gift2.MyOutfitManager;
import app.gift2.UserRelationManager;
import mvp.ChatOrderContract;
import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;
import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.FriendIceAdapter;
import app.chat.panel.TextPhraseAdapter;
import app.presenter2.ActiveRingTokenPresenter;
import app.presenter2.RelationCardUsePresenter;
import presenter.UserPresenter;
import app.manager.TokenRingManager;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import utils.ChatItemContract;
import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.KeyboardUtils;
import app.util.Logger;
import app.util.PagUtils;
import app.util.PathUtils;
import app.util.PrefsStore;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.ShapeBuilder;
import app.util.TimeUtils;
import app.util.ViewClicks;

import java.io.File;
import java.util.List;

/**
 * Private one-to-one chat screen. It serves as the view for several presenters, the RongCloud
 * history callback and the click listener for its own controls.
 */
public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView, zv.g_2<View>, TextPhraseAdapter.TextPhraseListener,
        VoiceRecordButton.OnRecordListener, ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView,
        ChatItemContract.ChatItemListener, UserContract.UserView, ContractManageContract.ContractManageView,
        GiftPanelContract.ApplyPresenterView, ChatOrderContract.ChatOrderListener, GoodsExchangeContract.View2,
        TaskRewardContract.TaskRewardView {

    public static final int CAMERA_INTEGRAL_LIMIT = 50;
    public static final int NO_CONTRACT_TYPE = 11;
    public ChatHelper chatHelper;
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    public ChatHistoryContract.ChatHistoryCallback messageSender;
    public RelationCardUsePresenter relationCardPresenter;
    public List<FriendIceItemBean> friendIceItems;
    public boolean isFriend;
    public UserPresenter userPresenter;
    public ActiveRingTokenPresenter historyPresenter;
    public String targetUserId;
    public FriendInfoBean friendInfo;
    public ChatMessageAdapter messageAdapter;
    public ChatMessageList messageList;
    public EmojiPagerAdapter albumHelper;
    public VoiceRecordButton blackListPanel;
    public FriendIceAdapter chatSettingPresenter;
    public boolean hasSentGift;

    public final void showReportLink(TextView view, CustomChatHistoryBean bean, String text) {
        // 333 is the same receive flag agreeDepthFriendSuccess writes to the pending message. Such
        // a message shows the reported text instead of a clickable link.
        if (bean.receiveState == 333) {
            this.showReportedText(text, view);
            return;
        }

        String content = String.format(GuiHelper.getAppString(R.string.text_report_1), text);
        SpannableString span = new SpannableString(content);
        // The last two characters form the clickable report link
        span.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_e92577)), content.length() - 2, content.length(), 34);
        // The link covers the last two characters of the formatted text, so the
        // R.string.text_report_1 pattern must end with the two-character link text and the result
        // must be at least two characters long, or setSpan throws. With a 12-character result,
        // both spans cover indices 10 to 12. Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text
        // appended at the end would also take the colour and underline.
        span.setSpan(new UnderlineSpan(), content.length() - 2, content.length(), 34);
        view.setText(span);
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        ViewClicks.clicks(view, new ReportClickAction(this, bean, text, view));
    }

    public void refreshFriendInfo() {
        // Without a binding, friend info or user there is nothing to show, so the screen closes.
        if (this.binding != null && this.friendInfo != null && friendInfo.getUser() != null) {
            // User state 2 shows the status banner. The banner, its action and its close button
            // all report clicks to this activity.
            if (friendInfo.getUser().getUserState() == 2) {
                ((PrivateChatBinding) this.binding).layoutUserState.llUserState.setVisibility(View.VISIBLE);
                ViewClicks.clicks(((PrivateChatBinding) this.binding).layoutUserState.llUserState, this);
                ViewClicks.clicks(((PrivateChatBinding) this.binding).layoutUserState.tvUserStateAction, this);
                ViewClicks.clicks(((PrivateChatBinding) this.binding).layoutUserState.ivUserStateClose, this);
            } else {
                ((PrivateChatBinding) this.binding).layoutUserState.llUserState.setVisibility(View.GONE);
            }

            this.refreshNickName();
            this.refreshFriendTime();
            // Hidden-online users show the stealth text instead of a last-active time.
            if (friendInfo.getUser().isOnlineHidden()) {
                ((PrivateChatBinding) this.binding).tvLastActive.setText(GuiHelper.getAppString(R.string.text_in_stealth));
            } else {
                String activeTime = TimeUtils.formatActiveTime(friendInfo.getUser().getLastActiveTimeRefresh());
                ((PrivateChatBinding) this.binding).tvLastActive.setText(String.format(GuiHelper.getAppString(R.string.time_last_active), activeTime));
            }

        } else {
            this.finish();
        }
    }

    /**
     * The system message is stored in RongCloud as SENT and also appended on screen. The scroll is
     * skipped when there is no binding.
     */
    public final void insertSystemFriendMessage(int code) {
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemFriendMessage(code);
        RongCloudManager.getInstance().insertMessage(this.targetUserId, Message.SentStatus.SENT, bean.toSystemMessage(), null);
        this.messageList.appendMessage(bean);
        ChatMessageAdapter adapter = this.messageAdapter;
        // The inserted position is count - 1, so the notify must come after appendMessage.
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        if (this.binding != null) {
            ((PrivateChatBinding) this.binding).rvMessages.scrollToPosition(this.messageAdapter.getItemCount() - 1);
        }

    }

    /**
     * This picks the name display in a fixed order: coloured name from goodsResourceWap, then the
     * animation file already on disk, then the plain name. Each branch leaves exactly one of the
     * three views visible. friendInfo.getUser() must be non-null; refreshFriendInfo checks this
     * before calling.
     */
    public final void refreshNickName() {
        if (this.binding != null && this.friendInfo != null) {
            int colorfulNameId = this.friendInfo.getUser().colorfulNameId;
            // An id of 0 means no decorated name is set, so the plain name is shown.
            if (colorfulNameId == 0) {
                ((PrivateChatBinding) this.binding).pagNameView.setVisibility(View.GONE);
                ((PrivateChatBinding) this.binding).colorNameView.setVisibility(View.GONE);
                ((PrivateChatBinding) this.binding).userNameView.setVisibility(View.VISIBLE);
                ((PrivateChatBinding) this.binding).userNameView.setUserName(this.friendInfo.getUser());
            } else {
                GoodsItemBean goods = GoodsManager.getInstance().getGoodsType25(colorfulNameId);
                // An id unknown to GoodsManager also falls back to the plain name.
                if (goods == null) {
                    ((PrivateChatBinding) this.binding).pagNameView.setVisibility(View.GONE);
                    ((PrivateChatBinding) this.binding).colorNameView.setVisibility(View.GONE);
                    ((PrivateChatBinding) this.binding).userNameView.setVisibility(View.VISIBLE);
                    ((PrivateChatBinding) this.binding).userNameView.setUserName(this.friendInfo.getUser());
                } else {
                    boolean shown = false;
                    ColorNameInfo info;
                    if (!TextUtils.isEmpty(goods.goodsResourceWap)) {
                        info = ColorNameInfo.Companion.create(goods.goodsResourceWap);
                        shown = ((PrivateChatBinding) this.binding).colorNameView.setColorName(info, this.friendInfo.getUser().getNickName());
                        // setColorName returning false sends control to the animation-file
                        // fallback below.
                        if (shown) {
                            ((PrivateChatBinding) this.binding).pagNameView.setVisibility(View.GONE);
                            ((PrivateChatBinding) this.binding).colorNameView.setVisibility(View.VISIBLE);
                            ((PrivateChatBinding) this.binding).userNameView.setVisibility(View.GONE);
                        }
                    }

                    if (!shown) {
                        // Fall back to the downloaded animation file, else to the plain name
                        StringBuilder builder = new StringBuilder();
                        builder.append(PathUtils.getGoodsDir());
                        builder.append("/");
                        // The file name is the hash of goodsResourceAnimation inside the goods
                        // directory. Nothing is downloaded here; a missing file means the plain
                        // name is shown.
                        builder.append(HashUtils.hash(goods.goodsResourceAnimation));
                        File file = new File(builder.toString());
                        if (file.exists()) {
                            ((PrivateChatBinding) this.binding).pagNameView.setVisibility(View.VISIBLE);
                            ((PrivateChatBinding) this.binding).colorNameView.setVisibility(View.GONE);
                            ((PrivateChatBinding) this.binding).userNameView.setVisibility(View.GONE);
                            ((PrivateChatBinding) this.binding).pagNameView.setPagName(file.getPath(), this.friendInfo.getUser().getNickName(), ScreenUtils.sp2pxRounded(this, 16.0F));
                        } else {
                            ((PrivateChatBinding) this.binding).pagNameView.setVisibility(View.GONE);
                            ((PrivateChatBinding) this.binding).colorNameView.setVisibility(View.GONE);
                            ((PrivateChatBinding) this.binding).userNameView.setVisibility(View.VISIBLE);
                            ((PrivateChatBinding) this.binding).userNameView.setUserName(this.friendInfo.getUser());
                        }
                    }
                }
            }

        }
    }

    /**
     * Maps a failure code to user feedback. For 60003, type 1 opens the recharge dialog and any
     * other type shows the package-limit toast.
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

    @Override
    public void showGoodsNum(GoodsNumInfoBean info) {
        LoadingDialog.get(this).dismiss();
        // Type 113 counts are pushed to both the outfit and backpack managers so both hold the new
        // number. The success toast shows for every type.
        if (info.getGoodsType() == 113) {
            MyOutfitManager.getInstance().setOutfitCount(info.getGoodsId(), info.getGoodsNum());
            BackpackManager.getInstance().updatePackageNum(info.getGoodsId(), info.getGoodsNum());
        }

        Toaster.show(GuiHelper.getAppString(R.string.text_relation_apply_success));
    }

    @Override
    public void showTaskProgress(int first, int second) {
        // Both arguments are ignored; the call only closes the loader and shows a toast.
        LoadingDialog.get(this).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.gift_wall_remove_head_success));
    }

    @Override
    public void showHistory(int code, CustomChatHistoryBean bean, boolean isResend, Object extra) {
        this.updateLastActive();
        Logger.log("PaoJiaoRongYun", new Object[]{"发送1v1聊天消息失败：" + code});
        switch (code) {
            case 20020:
                this.insertFailedSystemMessage(GuiHelper.getAppString(R.string.other_already_add_black_to_you_1));
                break;
            // 20031 is handled through the success path before the loop below runs.
            case 20031:
                this.showHistorySaved(bean, false);
                break;
            case 20040:
                Toaster.show(GuiHelper.getAppString(R.string.text_you_not_friends_anymore));
                break;
            case 20054:
                this.insertSystemFriendMessage(code);
                break;
            case 20070:
                this.insertSystemMessage(GuiHelper.getAppString(R.string.text_Message_violation_copy));
                break;
            case 20082:
                this.insertSystemFriendMessage(code);
                break;
            case 20029:
                Toaster.show(R.string.cp_num_less);
                // The friend integral is updated only when extra is an Integer. friendInfo must be
                // non-null here.
                if (extra instanceof Integer) {
                    Integer integral = (Integer) extra;
                    this.friendInfo.setFriendIntegral(integral);
                }
                break;
            case 20042:
                // The parse runs before the instanceof check, so extra must be non-null and
                // numeric for every 20042 failure, or this throws. The ban time is stored only
                // when extra is a Double; 3600.0 becomes 3600.
                double parsed = Double.parseDouble(extra.toString());
                long banTime = (new Double(parsed)).longValue();
                if (extra instanceof Double) {
                    UserSession.getInstance().getUser().privateChatBanTime = banTime;
                    ForbiddenWordsView.postRefreshEvent();
                    Toaster.show(GuiHelper.getAppString(R.string.text_a_gag_order_has_been_imposed));
                }
                break;
            case 41003:
                Toaster.show(R.string.format_not_support);
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
        }

        // Every list entry equal to the failed bean is marked FAILED, in memory and in the
        // RongCloud store by its rongCloudMessageId. This runs after the code-specific handling
        // above.
        for (int i = 0; i < this.messageList.getMessages().size(); ++i) {
            if (((CustomChatHistoryBean) this.messageList.getMessages().get(i)).equals(bean)) {
                // The chained assignment makes status FAILED, the same value just stored on the
                // entry.
                Message.SentStatus status = ((CustomChatHistoryBean) this.messageList.getMessages().get(i)).messageSendStatus = Message.SentStatus.FAILED;
                RongCloudManager.getInstance().setMessageSentStatus2(((CustomChatHistoryBean) this.messageList.getMessages().get(i)).rongCloudMessageId, status);
                this.messageAdapter.notifyItemChanged(i);
                // Only a first send, not a resend, sets hasSentGift and scrolls to the newest
                // message.
                if (!isResend) {
                    this.hasSentGift = true;
                    if (((PrivateChatBinding) this.binding).rvMessages != null) {
                        ((PrivateChatBinding) this.binding).rvMessages.scrollToPosition(this.messageAdapter.getItemCount() - 1);
                    }
                }
            }
        }

    }

    public final void insertFailedSystemMessage(String text) {
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemMessage(text);
        // Unlike insertSystemMessage, this entry is stored with FAILED status.
        RongCloudManager.getInstance().insertMessage(this.targetUserId, Message.SentStatus.FAILED, bean.toSystemMessage(), null);
        this.messageList.appendMessage(bean);
        ChatMessageAdapter adapter = this.messageAdapter;
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        if (this.binding != null) {
            ((PrivateChatBinding) this.binding).rvMessages.scrollToPosition(this.messageAdapter.getItemCount() - 1);
        }

    }

    public final void useGoods(GoodsItemBean goods) {
        int goodsType = goods.getGoodsType();
        // The target id is parsed once and used for every relation lookup below.
        int userId = SafeTypeParser.INSTANCE.toInt(this.targetUserId);
        // Type 113 goes through the contract-checked send. Type 35 needs a main contract with the
        // target. Type 36 needs an existing contract that is not of ring or token kind. Other
        // types are rejected with a toast.
        if (goodsType == 113) {
            this.sendGoodsWithContractCheck(goods);
        } else if (goodsType == 35) {
            if (UserRelationManager.getInstance().getMainContract(userId) == null) {
                Toaster.show(GuiHelper.getAppString(R.string.text_not_yet_cp));
            } else {
                // The loading dialog is shown only once the checks pass and a request is actually
                // sent.
                LoadingDialog.get(this).show();
                this.historyPresenter.useRelationGoods(goods.goodsId, goods.goodsType, userId);
            }
        } else if (goodsType == 36) {
            UserContractInfoBean contract = UserRelationManager.getInstance().getContractByUser(userId);
            if (contract == null) {
                Toaster.show(GuiHelper.getAppString(R.string.text_unowned_relationship));
            } else if (TokenRingManager.INSTANCE.isRingOrTokenKind(contract.getContractType())) {
                Toaster.show(GuiHelper.getAppString(R.string.text_you_have_a_cp_relationship));
            } else {
                LoadingDialog.get(this).show();
                this.historyPresenter.useRelationGoods(goods.goodsId, goods.goodsType, userId);
            }
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_use_of_this_item_is_not_supported_yet));
        }

    }

    @Override
    public void agreeDepthFriendSuccess(String userId) {
        LoadingDialog.get(this).dismiss();
        this.friendInfo.setFriendState(4);
        // userId must be a decimal integer string, or Integer.valueOf throws before the loading
        // dialog's work is followed up.
        i10.c_2.f().q(new FriendUpdateEvent(Integer.valueOf(userId)));
        // The pending message is marked 333 both in the RongCloud store and in memory. This has to
        // happen before pendingMessage is cleared below. indexOf relies on equals, and a message
        // no longer in the list gives -1, so nothing is refreshed.
        if (this.pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongCloudManager.getInstance().setMessageReceivedStatus2(this.pendingMessage.rongCloudMessageId, status, null);
            this.pendingMessage.receiveState = status.getFlag();
            int index = this.messageList.getMessages().indexOf(this.pendingMessage);
            if (index >= 0) {
                this.messageAdapter.notifyItemChanged(index);
            }
        }

        // The agreement text is sent before pendingMessage is cleared.
        this.sendTextMessage(this.getString(R.string.agree_add_depth_friend_desc));
        this.pendingMessage = null;
    }

    public final void insertSystemMessage(String text) {
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemMessage(text);
        RongCloudManager.getInstance().insertMessage(this.targetUserId, Message.SentStatus.SENT, bean.toSystemMessage(), null);
        this.messageList.appendMessage(bean);
        ChatMessageAdapter adapter = this.messageAdapter;
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        if (this.binding != null) {
            ((PrivateChatBinding) this.binding).rvMessages.scrollToPosition(this.messageAdapter.getItemCount() - 1);
        }

    }

    @Override
    public void showAgreeResult(int code) {
    }

    public void showUnFriendReceiveTips() {
        // The refuse tips appear only when the target is not a friend, the own unFriendChatSwitch
        // is on, and the message list allows them.
        if (!FriendManager2.getInstance().hasFriend(SafeTypeParser.INSTANCE.toInt(this.targetUserId)) && UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
            if (this.messageList.shouldShowRefuseTips()) {
                CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemRefuseMessage(this.getString(R.string.text_un_friend_receive_tips));
                RongCloudManager.getInstance().insertMessage(this.targetUserId, Message.SentStatus.SENT, bean.toSystemMessage(), null);
                this.messageList.appendMessage(bean);
                ChatMessageAdapter adapter = this.messageAdapter;
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                if (this.binding != null) {
                    ((PrivateChatBinding) this.binding).rvMessages.scrollToPosition(this.messageAdapter.getItemCount() - 1);
                }
            }

        }
    }

    public final void selectPhotoTab() {
        this.refreshRecentPhotos();
        ((PrivateChatBinding) this.binding).layoutPhotoPanel.cbFlashPhoto.setChecked(PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS", false));
        ((PrivateChatBinding) this.binding).ivTabMore.setSelected(false);
        ((PrivateChatBinding) this.binding).ivTabEmoji.setSelected(false);
        ((PrivateChatBinding) this.binding).ivTabPhoto.setSelected(true);
        ((PrivateChatBinding) this.binding).llMorePanel.setVisibility(View.GONE);
        ((PrivateChatBinding) this.binding).llPanelContent.setVisibility(View.VISIBLE);
        // The content switches in place when the panel is already open or the keyboard is hidden.
        // Otherwise the keyboard is closed first and the panel call is delayed by 200 ms.
        if (((PrivateChatBinding) this.binding).flPanelContainer.getVisibility() == View.VISIBLE || !GuiHelper.isKeyboardShowing(this)) {
            ((PrivateChatBinding) this.binding).flPanelContainer.setVisibility(View.VISIBLE);
            ((PrivateChatBinding) this.binding).vpEmoji.setVisibility(View.GONE);
            ((PrivateChatBinding) this.binding).layoutEmojiBar.llEmojiTabs.setVisibility(View.GONE);
            ((PrivateChatBinding) this.binding).rvPhotos.setVisibility(View.VISIBLE);
            ((PrivateChatBinding) this.binding).layoutPhotoPanel.llPhotoOptions.setVisibility(View.VISIBLE);
        } else {
            // Let the keyboard close before the panel is shown
            KeyboardUtils.hideKeyboard(((PrivateChatBinding) this.binding).etInput);
            ChatActivity activity = this;
            ((PrivateChatBinding) this.binding).flPanelContainer.postDelayed(() -> {
                activity.showEmojiPanel();
            }, 200L);
        }

    }

    @Override
    public void showTerminateResult(int code) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
        // Clearing pendingMessage keeps a later agree result from touching this message.
        this.pendingMessage = null;
    }

    @Override
    public void showHistorySaved(CustomChatHistoryBean bean, boolean isResend) {
        this.updateLastActive();
        this.showBlacklistWarning();
        // With more than 11 messages the list stacks from the end so the newest stay in view. With
        // 11 or fewer (for example 5) it is top-aligned.
        if (this.messageList.getMessages().size() > 11) {
            if (this.layoutManager != null && !this.layoutManager.getStackFromEnd()) {
                this.layoutManager.setStackFromEnd(true);
            }
        } else {
            this.layoutManager.setStackFromEnd(false);
        }

        // Each successful send to a friend raises the stored friend integral by one.
        if (this.isFriend) {
            FriendInfoBean info = this.friendInfo;
            info.setFriendIntegral(info.getFriendIntegral() + 1);
        }

        this.hasSentGift = true;
        Logger.log("PaoJiaoRongYun", new Object[]{"发送1v1聊天消息成功"});

        for (int i = this.messageList.getMessages().size() - 1; i >= 0; --i) {
            // This walks back from the newest message. Entries already marked READ are skipped, so
            // a late send confirmation never turns a read receipt back into SENT.
            if (((CustomChatHistoryBean) this.messageList.getMessages().get(i)).equals(bean) && ((CustomChatHistoryBean) this.messageList.getMessages().get(i)).messageSendStatus != Message.SentStatus.READ) {
                Message.SentStatus status = ((CustomChatHistoryBean) this.messageList.getMessages().get(i)).messageSendStatus = Message.SentStatus.SENT;
                this.messageAdapter.notifyItemChanged(i);
                if (!isResend) {
                    if (((PrivateChatBinding) this.binding).rvMessages != null) {
                        ((PrivateChatBinding) this.binding).rvMessages.scrollToPosition(this.messageAdapter.getItemCount() - 1);
                    }
                } else {
                    // Only a resend writes SENT back to the RongCloud store. A first send changes
                    // just the in-memory entry and scrolls to the bottom.
                    RongCloudManager.getInstance().setMessageSentStatus2(((CustomChatHistoryBean) this.messageList.getMessages().get(i)).rongCloudMessageId, status);
                }
            }
        }

    }

    public final void showCurrentRoom(final CurrentRoomInfo room) {
        // A room id of 0 hides the room bar. Room state 1 hides it too unless the account config
        // enables that state, and when shown it adds the lock icon.
        if (room.roomId == 0) {
            ((PrivateChatBinding) this.binding).llCurrentRoom.setVisibility(View.GONE);
        } else if (room.roomState == 1 && !AccountManager.getInstance().getConfig().isLockedRoomEnabled()) {
            ((PrivateChatBinding) this.binding).llCurrentRoom.setVisibility(View.GONE);
        } else {
            ((PrivateChatBinding) this.binding).llCurrentRoom.setVisibility(View.VISIBLE);
            ShapeBuilder.create().solidColor(R.color.c_1affffff).stroke(1.0F, R.color.c_80ffffff).radius(8.0F).into(((PrivateChatBinding) this.binding).llCurrentRoom);
            ((PrivateChatBinding) this.binding).llCurrentRoom.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    ((PrivateChatBinding) ChatActivity.this.binding).llCurrentRoom.getViewTreeObserver().removeOnPreDrawListener(this);
                    ((PrivateChatBinding) ChatActivity.this.binding).llCurrentRoom.getHeight();
                    PagUtils.playAsset(((PrivateChatBinding) ChatActivity.this.binding).pagMicrophone, "cp/pag_microphone.pag");
                    PagUtils.setRepeatCount(((PrivateChatBinding) ChatActivity.this.binding).pagMicrophone, -1);
                    if (room.upMicro) {
                        ((PrivateChatBinding) ChatActivity.this.binding).tvRoomState.setText(GuiHelper.getAppString(R.string.text_chat_on_the_mic));
                    } else {
                        ((PrivateChatBinding) ChatActivity.this.binding).tvRoomState.setText(GuiHelper.getAppString(R.string.text_watch_under_the_wheat));
                    }

                    if (room.roomState == 1) {
                        ((PrivateChatBinding) ChatActivity.this.binding).ivRoomLock.setVisibility(View.VISIBLE);
                    }

                    return false;
                }
            });
            ViewClicks.clicks(((PrivateChatBinding) this.binding).llCurrentRoom, new RoomClickAction(this, room));
        }
    }

    public final void selectEmojiTab() {
        ((PrivateChatBinding) this.binding).ivTabMore.setSelected(false);
        ((PrivateChatBinding) this.binding).ivTabEmoji.setSelected(true);
        ((PrivateChatBinding) this.binding).ivTabPhoto.setSelected(false);
        ((PrivateChatBinding) this.binding).llMorePanel.setVisibility(View.GONE);
        ((PrivateChatBinding) this.binding).llPanelContent.setVisibility(View.VISIBLE);
        // Same rule as selectPhotoTab: switch in place unless the keyboard is up and the panel is
        // closed.
        if (((PrivateChatBinding) this.binding).flPanelContainer.getVisibility() == View.VISIBLE || !GuiHelper.isKeyboardShowing(this)) {
            ((PrivateChatBinding) this.binding).flPanelContainer.setVisibility(View.VISIBLE);
            ((PrivateChatBinding) this.binding).vpEmoji.setVisibility(View.VISIBLE);
            ((PrivateChatBinding) this.binding).layoutEmojiBar.llEmojiTabs.setVisibility(View.VISIBLE);
            ((PrivateChatBinding) this.binding).rvPhotos.setVisibility(View.GONE);
            ((PrivateChatBinding) this.binding).layoutPhotoPanel.llPhotoOptions.setVisibility(View.GONE);
        } else {
            // Let the keyboard close before the panel is shown
            KeyboardUtils.hideKeyboard(((PrivateChatBinding) this.binding).etInput);
            ChatActivity activity = this;
            ((PrivateChatBinding) this.binding).flPanelContainer.postDelayed(() -> {
                activity.hideEmojiPanel();
            }, 200L);
        }

    }
}

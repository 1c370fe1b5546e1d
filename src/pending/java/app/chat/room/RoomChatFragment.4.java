package app.chat.room;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;
import app.mvp.ToggleContract;

import dialog.LoadingDialog;
import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import app.mvp2.BaseFragment;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.Iterator;
import java.util.List;

import app.chat.panel.TextPhraseAdapter;

import app.binding.ChatHistoryItemBinding;
import app.binding.ChatMessageItemBinding;
import databinding.ChatRelationItemBinding;
import app.binding.RoomChatBinding;

import org.greenrobot.eventbus.ThreadMode;

import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;

import mvp.ChatPresenterContract;
import mvp.GiftPanelContract;
import util.ChatItemContract;
import app.util.GuiHelper;
import app.util.KeyboardVisibilityHelper;
import app.util.Logger;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;

import app.chat.popup.ChatMessagePopup;
import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;
import app.rongcloud.RongCloudManager;
import consumer.ClickConsumer;
import app.callback.ResultCallback;
import app.pager.BindingViewHolder;
import contexts.ContextAndCode;
import contexts.ContextHolder;
import app.session.UserSession;

/**
 * One-to-one chat screen with targetUserId. It keeps the message list in inputPresenter, and every
 * change to that list is followed by a matching notify call on chatAdapter.
 */
public class RoomChatFragment extends BaseFragment<RoomChatBinding> implements ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView, ClickConsumer<View>,
        TextPhraseAdapter.TextPhraseListener,
        VoiceRecordButton.OnRecordListener,
        ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView,
        ChatItemContract.ChatItemListener, UserContract.UserView, ContractManageContract.ContractManageView,
        GoodsExchangeContract.OnGoodsSentListener, TaskRewardContract.TaskRewardView, GiftPanelContract.ApplyPresenterView, ToggleContract.Presenter, KeyboardVisibilityHelper.KeyboardListener {
    public static final int ITEM_WIDTH = ScreenUtils.dp2pxSystem(220.0F);

    public UserContract.Presenter userPresenter;

    public ChatMessageList inputPresenter;
    public MessageAdapter chatAdapter;

    // true until the first page of history has been loaded
    public boolean autoScroll = true;

    public String targetUserId;
    public boolean hasNewMessage;

    public FriendInfoBean friendInfo;
    public int chatType;
    public int unreadCount;
    public boolean hasPendingFriendAction;
    public boolean isRefreshing = false;
    public ChatPresenterContract.Presenter chatPresenter;
    public boolean hasMore;
    public CustomChatHistoryBean pendingMessage;

    @Override
    public void showAgreeResult(int result) {

    }

    @Override
    public void onAddFriendAgreed(String typeId) {
        LoadingDialog.with(getSafeContext()).dismiss();
        friendInfo.setFriendState(4);
        EventBus.getDefault().post(new FriendStateEvent(Integer.valueOf(typeId)));

        if (pendingMessage != null) {
            // The flag is stored both in RongCloud and on the bean so the row rebinds at once. 333
            // is none of the final states handled in updateRelationState.
            Message.ReceivedStatus receivedstatus = new Message.ReceivedStatus(333);
            RongCloudManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId,
                    receivedstatus, null);
            pendingMessage.receiveState = receivedstatus.getFlag();
            // indexOf relies on equals and returns -1 when the message has left the list. In that
            // case there is no row to refresh.
            int ix = inputPresenter.getMessages().indexOf(pendingMessage);

            if (ix >= 0) {
                chatAdapter.notifyItemChanged(ix);
            }
        }

        sendTextMessage(getString(R.string.agree_add_depth_friend_desc));
        // Cleared after use so a later result cannot act on the same request.
        pendingMessage = null;
    }

    public void postFriendInfoEvent() {
        EventBus.getDefault().post(new UserIdEvent(targetUserId));
    }

    @Override
    public void onSuccess(List<Message> paramList) {
        if (binding == null) {
            return;
        }

        binding.refreshLayout.s();

        if (paramList != null && paramList.size() != 0) {
            // Skips the read receipt only on the first load when the newest message is already
            // read. It also skips it whenever stealthy visit messages are allowed.
            if ((!(autoScroll && paramList.get(0).getReceivedStatus().isRead()))
                    && (!UserSession.getInstance().canSendStealthyVisitMessage())) {
                // The receipt time is the later of received and sent time plus 10 s. For example,
                // received 1,000,000 and sent 998,000 gives 1,010,000.
                RongCloudManager.getInstance().sendReadReceipt(targetUserId, (Math.max(paramList.get(0)
                        .getReceivedTime(), paramList.get(0).getSentTime()) + 10000L));
            }

            // Each message is prepended in turn, so the first element of the page ends up lowest,
            // next to the existing messages.
            Iterator<Message> iterator = paramList.iterator();
            while (iterator.hasNext()) {
                CustomChatHistoryBean b1 = CustomChatHistoryBean.parseImMessage(iterator.next());
                inputPresenter.prependMessage(b1);
            }

            // The page adds exactly paramList.size() items at the top. Every older position shifts
            // down by that amount.
            chatAdapter.notifyItemRangeInserted(0, paramList.size());

            // Runs only once, for the first page: it jumps to the bottom, then checks unread and
            // refuse messages.
            if (autoScroll) {
                autoScroll = false;
                scrollToBottom2();

                if (hasMore || (!UserSession.getInstance().canSendStealthyVisitMessage())) {
                    checkUnreadMessages();
                }

                sendRefuseMessage();
            }
        } else {
            // A null or empty page ends up here and nothing is prepended.
            binding.refreshLayout.f0(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageStatusEvent messageStatusEvent) {
        List<CustomChatHistoryBean> messages = inputPresenter.getMessages();

        // No break: every entry with this id gets the new flag.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).rongCloudMessageId == messageStatusEvent.messageId) {
                messages.get(i).receiveState = messageStatusEvent.status.getFlag();
                chatAdapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomChatHistoryBean message) {
        // Messages from any user other than targetUserId are ignored here.
        if (!message.sendUserId.equals(targetUserId)) {
            return;
        }

        // Only the first incoming message with state 2 is marked new. After that isRefreshing is
        // true until something clears it.
        if (!isRefreshing && message.messageState == 2) {
            message.isNewMessage = true;
            isRefreshing = true;
        }

        inputPresenter.appendMessage(message);
        // The message was just appended, so it is the last position.
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        sendRefuseMessage();

        // With stealthy visits allowed, no read receipt is sent and the unread state is kept.
        if (UserSession.getInstance().canSendStealthyVisitMessage()) {
            return;
        }

        RongCloudManager.getInstance().sendReadReceipt(message.sendUserId, Math.max(message
                .receiveTime, message.sendTime) + 10000L);


        RongCloudManager.getInstance().clearMessagesUnreadStatus2(targetUserId, null);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadStatusEvent event) {
        if (!event.userId.equals(targetUserId)) { // 不属于同一个对象就不刷新
            return;
        }

        int num = 0;
        // Walks back from the newest message and stops at the first one already READ. Failed
        // messages keep FAILED and do not stop the walk.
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
            // The changed rows may not be contiguous, so the whole list is rebound.
            chatAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageRemovedEvent event) {
        inputPresenter.removeMessage(event.message);
        // event.position must be the index the message had before removal, or the rows go out of
        // sync.
        chatAdapter.notifyItemRemoved(event.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageAddedEvent event) {
        hasNewMessage = true;
        inputPresenter.appendMessage(event.message);
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WithdrawEvent event) {
        hasNewMessage = true;

        // The list item is replaced only after the read status is stored. On error the list is
        // left as it was.
        RongCloudManager.getInstance().setMessageReadStatus(event.message.rongCloudMessageId, true, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                CustomChatHistoryBean replacement;


                replacement = CustomChatHistoryBean.createSystemMessage(RoomChatFragment.this.getString(R.string.self_withdraw_message));


                // The withdrawn message keeps its position and becomes a system line.
                RoomChatFragment.getInputPresenter(RoomChatFragment.this).setMessage(event.position, replacement);
                RoomChatFragment.getChatAdapter(RoomChatFragment.this).notifyItemChanged(event.position);
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
                Toaster.show(R.string.text_room_op_error);
                Toaster.show(R.string.text_room_op_error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageUpdatedEvent event) {
        hasNewMessage = true;

        // -5 marks that the message was not found
        int index = -5;
        // No break, so the last entry with a matching id wins.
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
        // The title is only updated while the toolbar view exists and friend info has loaded.
        if (binding.toolBarTitle == null){
            return;
        }

        if (friendInfo == null){
            return;
        }
        friendInfo.setRemarks(event.message);
        updateTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatRefreshEvent event) {
        if (binding.toolBarTitle == null){
            return;
        }

        updateTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveStateEvent event) {
        int messageId = event.messageId;

        // Searches from the newest message and flags only the most recent match.
        for (int i = inputPresenter.getMessages().size() - 1; i >= 0; i--) {
            if (inputPresenter.getMessages().get(i).rongCloudMessageId == messageId) {
                inputPresenter.getMessages().get(i).receiveState = 444;
                chatAdapter.notifyItemChanged(i);
                break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlashSwitchEvent event) {
        binding.historicalPhotosBinding.switchView.setChecked(event.checked);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextAndCode event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextHolder holder) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputPanelRefreshEvent event) {
        if (binding != null) {
            binding.chatInputView.reset();
            binding.chatInputView.refresh();
        }
    }

    /**
     * Holder for relation request rows, created for TYPE_FRIEND_REQUEST.
     */
    public class ChatMessageAdapter extends BindingViewHolder<CustomChatHistoryBean, ChatRelationItemBinding> {
        public ChatMessageAdapter(ChatRelationItemBinding binding) {
            super(binding);
        }

        @NonNull
        private ClickableSpan createClickableSpan(ExtendContentsBean contentsBean) {
            int uid = contentsBean.getUserId();
            int upid = contentsBean.getType();
            return new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (upid == 1) { // 跳往用户主页
                        // Only positive user ids open a profile.
                        if (uid > 0) {
                            NewUserDetailActivity.startWithApplyType(getActivity(), uid, 0, 0);
                        }
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Link text uses the app accent colour with no underline.
                    ds.setColor(GuiHelper.getAppColor(R.color.c_73EEB2));
                    ds.setUnderlineText(false);
                }
            };
        }

        private boolean onContentLongClick(CustomChatHistoryBean historyBean, View view) {
            // The popup is created once and reused for every long click.
            if (RoomChatFragment.getMessagePopup(RoomChatFragment.this) == null) {
                RoomChatFragment.setMessagePopup(RoomChatFragment.this, new ChatMessagePopup(
                        RoomChatFragment.getHostContext(RoomChatFragment.this),
                        RoomChatFragment.getTargetUserId(RoomChatFragment.this)));
            }
            RoomChatFragment.getMessagePopup(RoomChatFragment.this).setMessage(false, historyBean, getAdapterPosition());
            RoomChatFragment.getMessagePopup(RoomChatFragment.this).showAbove(binding.tvContent);
            // Returning false leaves the long click unconsumed, so other handlers can still react.
            return false;
        }

        private void onAvatarClick(View view) throws Exception {
            // Always opens the profile of targetUserId, not of the message sender.
            NewUserDetailActivity.startWithApplyType(RoomChatFragment.getHostContext(RoomChatFragment.this),
                    SafeTypeParser.INSTANCE.toInt(RoomChatFragment.getTargetUserId(RoomChatFragment.this)), 0, 0);
        }

        /**
         * Final states are checked before canRespond. 500 shows accepted, 501/503/504/505 show
         * rejected and 502 shows expired, all dimmed to 0.4. The buttons appear only when none of
         * these apply and canRespond is true.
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

            // Other states the user cannot answer are shown as not supported, also dimmed.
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

    @Override
    public void showHistorySaved(CustomChatHistoryBean message, boolean isSentOnly) {
        refreshIfEnabled();
        checkBlacklist();
        if (hasPendingFriendAction) {
            // Each saved message adds one to the friend integral while a friend action is pending.
            friendInfo.setFriendIntegral(friendInfo.getFriendIntegral() + 1);
        }

        hasNewMessage = true;

        Logger.logInfo("PaoJiaoRongYun", "发送1v1聊天消息成功");
        for (int i = inputPresenter.getMessages().size() - 1; i >= 0; i--) {
            // equals decides the match and there is no break, so every equal entry is updated.
            if (inputPresenter.getMessages().get(i).equals(message) && inputPresenter.getMessages().get(i).messageSendStatus
                    != Message.SentStatus.READ) {
                Message.SentStatus sendStatus = inputPresenter.getMessages()
                        .get(i).messageSendStatus = Message.SentStatus.SENT;

                chatAdapter.notifyItemChanged(i);

                if (isSentOnly) {
                    RongCloudManager.getInstance().setMessageSentStatus2(inputPresenter.getMessages()
                            .get(i).rongCloudMessageId, sendStatus);
                } else {
                    if (binding.recyclerView != null) {
                        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
            }
        }
    }

    @Override
    public void showTerminateResult(int errorCode) {
        LoadingDialog.with(getSafeContext()).dismiss();
        GuiHelper.showErrorCode(errorCode);
        // Cleared on failure so the request is not reused by a later result.
        pendingMessage = null;
    }

    @Override
    public void showInvitedUser(UserInfo userInfo) {
        LoadingDialog.with(getSafeContext()).dismiss();

        if (pendingMessage != null) {
            // 501 is one of the states updateRelationState shows as rejected.
            Message.ReceivedStatus receivedStatus = new Message
                    .ReceivedStatus(501);
            RongCloudManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId,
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

    public class MessageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * Any messageItemType other than 1 or 2 falls back to TYPE_OTHER.
         */
        public static final int TYPE_OTHER = 1111;
        public static final int TYPE_TEXT = 2222;
        public static final int TYPE_FRIEND_REQUEST = 3333;

        @Override
        public int getItemCount() {
            // The count is read live from the list. A list change without a notify call leaves the
            // RecyclerView out of step.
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
            // TYPE_OTHER uses MessageHolder, TYPE_TEXT uses ChatFooterAdapter and
            // TYPE_FRIEND_REQUEST uses ChatMessageAdapter.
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
}

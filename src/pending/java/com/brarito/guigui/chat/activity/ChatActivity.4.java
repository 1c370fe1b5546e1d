package com.brarito.guigui.chat.activity;

import android.os.Bundle;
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
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import com.brarito.guigui.chat.bean.RecentSendPhotosBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.PicPreviewActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import app.event2.ChatRefreshEvent;
import app.event2.LogoutEvent;
import app.event2.CodeMessageEventJ;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.List;
import app.presenter2.RelationCardUsePresenter;
import app.presenter2.ChatService;

import app.binding.PrivateChatBinding;
import binding.SystemMessageItemBinding;
import app.binding.ChatHistoryItemBinding;
import app.binding.ChatMessageItemBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import chatevent.FlashSwitchEvent;
import chatevent.MessageUpdateEvent;
import chatevent.ReadReceiptEvent;
import chatevent.MessageRemovedEvent;
import chatevent.MessageAddedEvent;
import chatevent.MessageWithdrawEvent;
import chatevent.ReceiveStatusEvent;

import app.util.KeyboardUtils;
import app.util.RouteHelper;
import app.util.PrefsStore;
import app.util.AndroidVersion;
import app.util.DbUtils;
import app.util.SafeTypeParser;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import jump.JumpContext;

import app.callback.ResultCallback;
import app.pager.BindingViewHolder;
import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;
import app.chat.popup.ChatMessagePopup;
import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.TextPhraseAdapter;
import giftevent.GiftRefreshEvent;
import app.session.UserSession;
import app.rongcloud.RongCloudManager;
import app.image.GlideImageLoader;
import app.image2.UrlManager;
import app.dialog3.ActionDialog;
import dialog.LoadingDialog;
import plugin.loader.PluginLoader;
import picker.ImagePicker;
import photo.PhotoSelectHelper;
import keyboard.PanelUtil;
import keyboard.SoftInputUtil;
import chatcontract.ChatPresenterContract;
import chatcontract.GiftPanelContract;
import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;
import stateevent.StateEvent;
import consumer.ClickConsumer;

/**
 * Chat screen for one conversation with targetUserId. It keeps messageList and messageAdapter in
 * step and routes the input-bar clicks and the EventBus events for that user.
 */
public class ChatActivity extends BaseActivity<PrivateChatBinding> implements
        ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, ClickConsumer<View>,
        TextPhraseAdapter.TextPhraseListener,
        VoiceRecordButton.OnRecordListener,
        ChatPresenterContract.ChatPresenterListener,
        GiftContract.GiftView,
        FragmentLauncher.ResultListener,
        UserContract.UserView,
        ContractManageContract.ContractManageView,
        GiftPanelContract.ApplyPresenterView,
        ToggleContract.Presenter,
        GoodsExchangeContract.View2,
        TaskRewardContract.TaskRewardView
{
    public ChatService emojiPanel;
    public CustomChatHistoryBean pendingMessage;
    public String targetUserId;
    public FriendInfoBean friendInfo;
    public ChatMessageAdapter messageAdapter;
    public ChatMessageList messageList;
    public boolean hasSentGift;

    @Override
    public void showInvitedUser(UserInfo userInfo) {
        // 关闭弹窗
        LoadingDialog.getInstance(this).dismiss();

        // With no pending message only the dialog is closed and the rejection toast shown. The
        // field is cleared either way, so a repeat call changes no row.
        if (pendingMessage != null) {
            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(501);
            RongCloudManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, receivedStatus, null);
            // The bean keeps the same flag that was written to RongCloud, so the row redraws with
            // the stored state.
            pendingMessage.receiveState = receivedStatus.getFlag();

            // 刷新UI
            int pos = messageList.getMessages().indexOf(pendingMessage);
            // indexOf gives -1 when the message has left the list, and then no row is refreshed.
            if (pos >= 0)
                messageAdapter.notifyItemChanged(pos);
        }
        pendingMessage = null;
        Toaster.show(GuiHelper.getAppString(R.string.text_make_a_relation_reject));
    }

    /**
     * Returns the input bar to text mode by deselecting the voice, face and album toggles and
     * hiding the panel container.
     */
    public final void resetInputPanels2() {
        binding.ivChangeVoiceKeyboard.setSelected(false);
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);

        binding.llPanelContainer.setVisibility(View.GONE);
        // The keyboard opens 200 ms after the panel is hidden. The null check skips it if binding
        // was cleared within that delay.
        binding.llPanelContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != binding)
                    SoftInputUtil.showSoftInput(binding.etInputContent);
            }
        }, 200);
    }

    /**
     * Swaps the text field for the voice button, closes the panel and keyboard, and leaves only
     * the voice toggle selected.
     */
    public final void showVoicePanel() {
        //隐藏表情面板
        binding.llPanelContainer.setVisibility(View.GONE);
        binding.chatFaceBinding.facePanel.setVisibility(View.GONE);
        //改变选中状态
        binding.ivChangeVoiceKeyboard.setSelected(true);
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        //切换显示语音界面输入
        binding.tvSendVoice.setVisibility(View.VISIBLE);
        binding.flTextInput.setVisibility(View.GONE);

        KeyboardUtils.hideKeyboard(binding.etInputContent);
    }

    public static final int REQUEST_CODE_ALBUM = 101;
    /**
     * Used only in the toast. The camera check compares against the literal 50, so both must
     * change together.
     */
    public static final int CAMERA_INTEGRAL_LIMIT = 50;

    public EmojiPagerAdapter albumHelper;

    /**
     * Click dispatcher for the input bar, toolbar and panels, keyed by view id.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_change_voice_keyboard://点击切换语音按钮
                dismissIceBreakPanel();
                // A selected toggle means the voice input is showing, so a second tap goes back to
                // text.
                if (binding.ivChangeVoiceKeyboard.isSelected()) {
                    resetInputPanels2();
                } else {
                    // The limit checked here and the number shown in the toast are both 20 and
                    // must stay equal.
                    if (PluginLoader.getInstance().getPlugin()
                            .isFeatureLimited() && friendInfo.getFriendIntegral() < 20) {
                        Toaster.show(String.format(getString(R.string.chat_feature_limit_tip),
                                20));
                    } else {
                        // 点击语音按钮
                        showVoicePanel();
                    }
                }
                break;
            // ivPrompt falls through and opens the album picker too.
            case R.id.ivPrompt://提示
            case R.id.tvPhotoAlbum://点击选取相册
                FragmentLauncher.Builder builder1 = FragmentLauncher.Builder.newBuilder(this);
                // Android 13 and later use READ_MEDIA_IMAGES in place of the storage permissions.
                if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                    builder1.setPermissions("android.permission.READ_MEDIA_IMAGES");
                } else {
                    builder1.setPermissions(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                    );
                }
                // The picker opens only after the permissions are granted. A denial shows a toast
                // and nothing else.
                builder1.build().start(new FragmentLauncher.SimpleResultListener() {
                    @Override
                    public void onGranted() {
                        // 打开相册选择器
                        ImagePicker.from(ChatActivity.this, false, false, GlideImageLoader.getInstance())
                                .setMultiSelect(true)
                                .start(REQUEST_CODE_ALBUM);
                    }

                    @Override
                    public void onDenied(Throwable error) {
                        Toaster.show(GuiHelper.getAppString(R.string.permission_denied_desc));
                    }
                });
                break;
            case R.id.clSend:
                // The flash flag is read at click time and applied to every photo sent in this
                // batch.
                final boolean flashSwitch = PrefsStore.getInstance()
                        .getBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
                // Read once before any dialog, so the confirm listener updates this same list.
                final List<RecentSendPhotosBean> recentPhotos = DbUtils.findAllRecentSendPhotos();
                // On channels whose name contains "oppo" with flash on, sending waits for
                // confirmation. Cancel sends nothing and keeps the selection.
                if (flashSwitch && GuiHelper.getChannelName().contains("oppo")) {
                    ActionDialog dialog = new ActionDialog(this);
                    dialog.show();
                    dialog.setListener(new ActionDialog.ActionListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            for (int i = 0; i < PhotoSelectHelper.selectedPhotos.size(); i++) {
                                callSendText(ChatActivity.this, PhotoSelectHelper.selectedPhotos.get(i).getPath(), flashSwitch);
                                // Only photos already in the recent list get a new time. Paths not
                                // found there are sent but not added.
                                for (int j = 0; j < recentPhotos.size(); j++) {
                                    if (PhotoSelectHelper.selectedPhotos.get(i).getPath().equals(recentPhotos.get(j).getPath())) {
                                        long time = System.currentTimeMillis();
                                        recentPhotos.get(j).setTime(time);
                                    }
                                }
                            }
                            // Cleared after sending so a second tap does not resend the same
                            // photos.
                            PhotoSelectHelper.selectedPhotos.clear();
                            DbUtils.saveRecentSendPhotos(recentPhotos);
                            callRefreshRecentPhotos(ChatActivity.this);
                            dialog.dismiss();
                        }
                    });
                } else {
                    for (int i = 0; i < PhotoSelectHelper.selectedPhotos.size(); i++) {
                        sendImageMessage(PhotoSelectHelper.selectedPhotos.get(i).getPath(), flashSwitch);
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
                break;
            case R.id.iv_open_face://点击切换表情按钮
                dismissIceBreakPanel();
                if (binding.ivOpenFace.isSelected()) {
                    resetInputPanels2();
                } else {
                    showFacePanel();
                }
                break;
            case R.id.iv_menu_camera:
                // The camera needs 50 integral, against 20 for voice.
                if (PluginLoader.getInstance().getPlugin()
                        .isFeatureLimited() && friendInfo.getFriendIntegral() < 50) {
                    Toaster.show(String.format(getString(R.string.chat_feature_limit_tip), CAMERA_INTEGRAL_LIMIT));
                    return;
                }
                FragmentLauncher.Builder builder = FragmentLauncher.Builder.newBuilder(ChatActivity.this);
                builder.cancelable = false;
                builder.enterAnim = 1;
                if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                    builder.setPermissions("android.permission.CAMERA",
                            "android.permission.READ_MEDIA_IMAGES");
                } else {
                    builder.setPermissions("android.permission.CAMERA",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE");
                }
                builder.exitAnim = 19022;
                // The activity itself receives the permission result as a
                // FragmentLauncher.ResultListener.
                builder.build().start(this);
                // Set as soon as the request starts, before any permission result arrives.
                PicPreviewActivity.isCustomAlbum = true;
                break;
            case R.id.iv_menu_album://点击切换相册按钮
                if (binding.ivMenuAlbum.isSelected()) {
                    resetInputPanels2();
                } else {
                    showAlbumPanel();
                }
                break;
            case R.id.iv_menu_gift://点击切换礼物按钮
                resetInputPanels();
                break;
            // Clears the face and album toggles but leaves the voice toggle as it is.
            case R.id.iv_menu_topic://点击切换话题按钮
                dismissIceBreakPanel();
                binding.ivOpenFace.setSelected(false);
                binding.ivMenuAlbum.setSelected(false);
                PanelUtil.showPanel(binding.llPanelContainer);
                binding.viewTopicPanel.show();
                break;
            //点击发送文本消息
            case R.id.tv_send_message:
                sendTextMessage(binding.etInputContent.getText().toString());
                break;
            //聊天详情事件
            case R.id.iv_ban_right:
            case R.id.toolBarMenuIcon:
                Bundle chatBundle = new Bundle();
                chatBundle.putString("DATA_USER_ID", targetUserId);
                // 11111 is the request code for this result.
                presenterManager.startActivityForResult(ChatSettingActivity.class, chatBundle,
                        11111);
                break;
            case R.id.iv_ban_back://返回
                finish();
                break;
            case R.id.rlName://点击进入用户详情
                NewUserDetailActivity.start(ChatActivity.this,
                        Integer.valueOf(targetUserId), 0, 0);
                break;
            case R.id.llCustomerService:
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
                JumpContext.source = JumpContext.Source.CHAT_PAGE_ROOM;
                RouteHelper.joinRoom(this, iceBreakCount, 0, "");
                break;
            case R.id.toolBarBack:
                finish();
                break;
        }
    }

    public ChatMessagePopup chatConfig;
    public int iceBreakCount;

    public UserContract.UserCallback chatPresenter2;
    public RelationCardUsePresenter relationCardPresenter;

    /**
     * Once true, onEvent(CustomChatHistoryBean) stops flagging incoming messages as new, so only
     * the first message with messageState 2 gets isNewMessage.
     */
    public boolean isLoading = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomChatHistoryBean message) {
        if (!message.sendUserId.equals(targetUserId))
            return;

        if (!isLoading) {
            if (message.messageState == 2) {
                message.isNewMessage = true;
                isLoading = true;
            }
        }
        messageList.appendMessage(message);

        // This must follow appendMessage, because getItemCount reads the list and count minus one
        // is the appended item.
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        scrollToBottom();

        //设置消息已读
        RongCloudManager.getInstance().clearMessagesUnreadStatus2(targetUserId, null);
        // In this mode the unread status is still cleared, but the method returns before a read
        // receipt goes to the sender.
        if (UserSession.getInstance().canSendStealthyVisitMessage()) {
            return;
        }
        //发送已读回执
        long readTime = Math.max(message.receiveTime, message.sendTime) + 1000 * 10;
        RongCloudManager.getInstance().sendReadReceipt(message.sendUserId, readTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateEvent event) {
        int state = event.state;
        Integer.valueOf(targetUserId).intValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LogoutEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadReceiptEvent event) {
        if (!event.userId.equals(targetUserId))
            return;

        boolean changed = false;
        //更新发送方发送的消息状态
        for (int i = messageList.getMessages().size() - 1; i >= 0; i--) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageRemovedEvent event) {
        messageList.removeMessage(event.message);
        // event.position must be the index the message held before removal, or the animation hits
        // the wrong row.
        messageAdapter.notifyItemRemoved(event.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageAddedEvent event) {
        hasSentGift = true;
        messageList.appendMessage(event.message);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWithdrawEvent event) {//撤销
        hasSentGift = true;
        // The row is replaced by a local system notice only after the read status update succeeds.
        // event.position must still point at the same message when the callback runs.
        RongCloudManager.getInstance().setMessageReadStatus(event.message.rongCloudMessageId, true, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                CustomChatHistoryBean message = CustomChatHistoryBean.createSystemMessage(getString(R.string.self_withdraw_message));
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageUpdateEvent event) {
        hasSentGift = true;
        // -5 marks "not found". The loop does not break, so if ids repeat the last match wins.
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

        // The remark is stored only when the friend info has loaded. Otherwise the event is
        // dropped.
        if (friendInfo == null)
            return;

        // 备注
        friendInfo.setRemarks(event.remarks);
        refreshHeader();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatRefreshEvent event) {
        if (binding.toolBarTitle == null)
            return;

        refreshHeader();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveStatusEvent event) {
        int messageId = event.messageId;

        // Searches newest first and marks only the first message with a matching id.
        for (int i = messageList.getMessages().size() - 1; i >= 0; --i) {
            if (messageList.getMessages().get(i).rongCloudMessageId == messageId) {
                messageList.getMessages().get(i).receiveState = 444;
                messageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlashSwitchEvent event) {
        binding.historicalPhotosBinding.switchFlash.setChecked(event.checked);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftRefreshEvent event) {
        if (binding != null) {
            binding.giftPanel.reloadData();
            binding.giftPanel.refreshView();
        }
    }

    /**
     * Count, view type and bound item all come from getMessageList(ChatActivity.this), so every
     * list change needs a matching notify call.
     */
    public class ChatMessageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int VIEW_TYPE_DEFAULT = 1111;
        public static final int VIEW_TYPE_TEXT = 2222;
        public static final int VIEW_TYPE_SYSTEM = 3333;

        @Override
        public int getItemCount() {
            return getMessageList(ChatActivity.this).getMessages().size();
        }

        @Override
        public int getItemViewType(int position) {
            CustomChatHistoryBean chatBean = getMessageList(ChatActivity.this).getMessages().get(position);
            switch (chatBean.messageItemType) {
                case 1:
                    return VIEW_TYPE_TEXT;
                case 2:
                    return VIEW_TYPE_SYSTEM;
                // Any messageItemType other than 1 or 2 falls back to the default layout.
                case 0:
                default:
                    return VIEW_TYPE_DEFAULT;
            }
        }


        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            CustomChatHistoryBean chatBean = getMessageList(ChatActivity.this).getMessages().get(position);
            holder.bind(chatBean, position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // getItemViewType only yields the three constants, so one case always assigns a
            // holder.
            BindingViewHolder viewHolder = null;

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
                    viewHolder = new ChatMessageViewHolder(SystemMessageItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
                    break;
                }
            }

            return viewHolder;
        }
    }

    /**
     * Holder for system notices. It builds profile-link spans and shows the message popup on long
     * click.
     */
    public class ChatMessageViewHolder extends BindingViewHolder<CustomChatHistoryBean, SystemMessageItemBinding> {

        public ChatMessageViewHolder(SystemMessageItemBinding inflate) {
            super(inflate);
        }

        @NonNull
        public final ClickableSpan createUserLinkSpan(ExtendContentsBean bean) {
            final int userId = bean.getUserId();
            final int type = bean.getType();
            return new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (type == 1) {
                        if (userId > 0) {
                            // 进入用户详情
                            NewUserDetailActivity.start(ChatActivity.this, userId, 0, 0);
                        }
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(GuiHelper.getAppColor(R.color.c_73EEB2));
                    // Link text keeps its color but is drawn without an underline.
                    ds.setUnderlineText(false);
                }
            };
        }

        public final boolean onItemLongClick(CustomChatHistoryBean bean, View v) {

            // One popup is created on first use, stored on the activity and reused for every row.
            if (getPresenter(ChatActivity.this) == null) {
                setPresenter(ChatActivity.this, new ChatMessagePopup(ChatActivity.this, getTargetUserId(ChatActivity.this)));
            }

            // The adapter position is passed so the popup acts on the row pressed.
            getPresenter(ChatActivity.this).setMessage(false, bean, getAdapterPosition());
            getPresenter(ChatActivity.this).showAbove(binding.tvMessage);
            return false;
        }

        public final void onAvatarClick(View v) throws Exception {
            NewUserDetailActivity.start(ChatActivity.this, SafeTypeParser.INSTANCE.toInt(getTargetUserId(ChatActivity.this)), 0, 0);
        }
    }
}

package com.brarito.guigui.chat.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import account.AccountManager;
import annotation.NonNull;
import annotation.Nullable;
import app.binding.ChatHistoryItemBinding;
import app.binding.PrivateChatBinding;
import app.callback.ResultCallback;
import chatcontract.ChatPresenterContract;
import chatcontract.GiftPanelContract;
import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.FriendIceAdapter;
import app.chat.panel.RecentPhotosAdapter;
import app.chat.panel.TextPhraseAdapter;
import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.BigImageActivity;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;
import functions.ClickConsumer;
import goods.GoodsManager;
import app.image2.UrlManager;
import io.rong.imlib.model.Message;
import jump.JumpContext;
import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;
import app.mvp.ToggleContract;
import app.pager.BindingViewHolder;
import app.chat.popup.ChatMessagePopup;
import presenter.ContractManagePresenter;
import presenter.GoodsExchangePresenter;
import app.manager.TokenRingManager;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import app.util.DownloadUtil;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.PathUtils;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * Private chat screen. It implements the callbacks of the many presenters it drives, and its
 * nested holder renders each message row.
 */
public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, ClickConsumer<View>, TextPhraseAdapter.TextPhraseListener, VoiceRecordButton.OnRecordListener, ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView, FragmentLauncher.ResultListener, UserContract.UserView, ContractManageContract.ContractManageView, GiftPanelContract.ApplyPresenterView, ToggleContract.Presenter, GoodsExchangeContract.View2, TaskRewardContract.TaskRewardView {

    public ChatMessagePopup messagePopup;
    public CustomChatHistoryBean selectedBean;
    public LinearLayoutManager layoutManager;
    public ChatHistoryContract.Presenter chatHistoryPresenter;
    public ChatPresenterContract.Presenter chatPresenter;
    public GiftContract.Presenter giftPresenter;
    public UserContract.Presenter userPresenter;
    public ContractManagePresenter contractManagePresenter;
    public GiftPanelContract.Presenter applyPresenter;
    public ToggleContract.Action toggleAction;
    public int iceGroupId;
    public List<FriendIceItemBean> iceItems;
    public boolean iceLoaded;
    public RecentPhotosAdapter recentPhotosAdapter;
    public GoodsExchangePresenter goodsExchangePresenter;
    public int chatMode;
    public String targetUserId;
    public FriendInfoBean friendInfo;
    public ChatHistoryAdapter chatAdapter;
    public ChatMessageList chatMessageList;
    public EmojiPagerAdapter emojiAdapter;
    public VoiceRecordButton voiceRecordButton;
    public FriendIceAdapter friendIceAdapter;
    public boolean panelShown;
    public boolean firstLoad = true;
    //需要继续发送消息
    public boolean needSendMsg = false;
    public String chatPrivateBlackListTipStr = "";
    //刷新页面
    public Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            ChatActivity.callRefreshPage(ChatActivity.this);
        }
    };


    /**
     * Binds one chat history row. Holders are recycled, so every message-type branch sets the
     * visibility of every content layout. A branch that skipped one would leave the previous row's
     * layout showing.
     */
    public class ChatHistoryHolder extends BindingViewHolder<CustomChatHistoryBean, ChatHistoryItemBinding> {

        @Override
        public void bind(CustomChatHistoryBean data, int position) {
            // The popup is created on the first long press and reused for later rows. Returning
            // false leaves the long press unconsumed, so Android can still deliver the container's
            // click on release.
            binding.messageContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (getPresenter(ChatActivity.this) == null) {
                        setPresenter(ChatActivity.this, new ChatMessagePopup(ChatActivity.this, getTargetUserId(ChatActivity.this)));
                    }

                    // The position is read when the long press happens, not when the row was
                    // bound, so it reflects later inserts. RecyclerView returns -1 if the holder
                    // is no longer attached to an adapter position.
                    getPresenter(ChatActivity.this).setMessage(true, data, getAdapterPosition());
                    getPresenter(ChatActivity.this).showAbove(binding.messageContainer);
                    return false;
                }
            });

            if (data.isShowTime) {
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(TimeUtils.formatChatTime(data.sendTime));
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }

            // The avatar always comes from the logged-in user, never from the message's sender.
            User user = UserSession.getInstance().getUser();
            binding.userPicView.setAvatar(user.getHeadPic(), user.userState, user.headgearId, user.newUser);

            // While sending, the status text is INVISIBLE rather than GONE so the row keeps its
            // layout space and does not jump when the status arrives.
            if (data.messageSendStatus == Message.SentStatus.SENDING) {

                binding.tvSendStatus.setVisibility(View.INVISIBLE);
                binding.ivSendState.setVisibility(View.VISIBLE);
                binding.ivSendState.setEnabled(false);
                binding.ivSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                Animation animation = AnimationUtils.loadAnimation(ChatActivity.this, R.anim.anim_rotate_500);
                binding.ivSendState.startAnimation(animation);

            } else if (data.messageSendStatus == Message.SentStatus.FAILED) {

                // A recycled holder may still carry the spinning animation from a SENDING row, so
                // it is stopped before the retry icon is shown.
                binding.ivSendState.clearAnimation();
                binding.ivSendState.setVisibility(View.VISIBLE);
                binding.ivSendState.setEnabled(true);
                binding.ivSendState.setImageResource(R.mipmap.ic_chat_message_re_send);

                binding.tvSendStatus.setVisibility(View.VISIBLE);
                binding.tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_e02020));
                binding.tvSendStatus.setText(GuiHelper.getAppString(R.string.send_failed));

                // Tapping the retry icon resends the same bean through the chat presenter.
                ViewClicks.clicks(binding.ivSendState, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // The bean is switched to SENDING and the spinner is shown before the
                        // presenter call. A rebind during the resend therefore shows the sending
                        // state, not the retry button.
                        data.messageSendStatus = Message.SentStatus.SENDING;
                        binding.ivSendState.setVisibility(View.VISIBLE);
                        binding.ivSendState.setEnabled(false);
                        binding.ivSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                        Animation animation = AnimationUtils.loadAnimation(ChatActivity.this, R.anim.anim_rotate_500);
                        binding.ivSendState.startAnimation(animation);
                        //重新发送消息
                        getChatPresenter(ChatActivity.this).onHistoryLoaded(getTargetUserId(ChatActivity.this), data, true, 0);
                    }
                });
            } else if (data.messageSendStatus == Message.SentStatus.READ) {
                binding.tvSendStatus.setVisibility(View.VISIBLE);
                binding.tvSendStatus.setText(getString(R.string.already_read));
                binding.tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_666666));

                binding.ivSendState.clearAnimation();
                // The icon is INVISIBLE rather than GONE, keeping its space beside the status
                // text.
                binding.ivSendState.setVisibility(View.INVISIBLE);
            } else {
                //sent_status_send
                binding.tvSendStatus.setVisibility(View.VISIBLE);
                binding.tvSendStatus.setText(getString(R.string.already_send));
                binding.tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));
                binding.ivSendState.clearAnimation();
                // The icon is INVISIBLE for the same layout-stability reason as the read state.
                binding.ivSendState.setVisibility(View.INVISIBLE);
            }

            // messageType picks the content layout: 1 text (split by gifType), 3 picture, 4 voice,
            // 15 flash, 5 gift, 6 other, 16 relation invite, 7 room share, 21 ring token. Anything
            // else shows the unsupported-message text.
            switch (data.messageType) {
                case 1: //发送文字消息

                    // Within text messages, gifType 0 is plain text, 2 is an emoji animation, 3 is
                    // a call record, 4 is a room gift image, and anything else is unsupported.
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

                            // An empty lookup result means the emoji is not found locally, so a
                            // static placeholder image is shown instead of an animation.
                            String emojiItem = getEmojiAdapter(ChatActivity.this).queryGif(data.message, data.gifType, null);
                            if (TextUtils.isEmpty(emojiItem)) {
                                binding.gifView.setResourceId(R.mipmap.icon_occupation_map);
                            } else {
                                binding.gifView.setMovieResource(emojiItem);
                            }

                            // Emoji rows clear the container's click listener so a listener from a
                            // recycled row does not fire here.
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
                            // Gift images are requested resized to 200 to keep row images small.
                            ImageUtil.loadImage(binding.ivRoomGift, UrlManager.getResizedUrl(data.message, 200));
                            // Room gift rows clear the container's click listener for the same
                            // recycling reason.
                            binding.messageContainer.setOnClickListener(null);
                            break;
                        default:
                            //当表情不存在的时候
                            binding.textMessageView.setVisibility(View.VISIBLE);
                            // This overwrites the bean's own message text, so the original content
                            // is gone from this bean after the first bind. Later binds show only
                            // the placeholder.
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
                    // For a destroyed picture, the click listener is cleared so that a listener
                    // left by a recycled row cannot open the viewer.
                    if (data.receiveState == 444) { //用户主动销毁
                        binding.ivPicture.setImageResource(R.mipmap.ic_pic_rule_default);
                        binding.messageContainer.setOnClickListener(null);
                    } else {
                        ImageUtil.loadImageWithDefault(binding.ivPicture, UrlManager.getFullUrl(data.message), R.mipmap.ic_default_send_pic);
                        ViewClicks.clicks(binding.messageContainer, new ClickConsumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Protection defaults to false when message_extern is empty or
                                // lacks the key. Malformed JSON makes the JSONObject constructor
                                // throw a JSONException out of accept().
                                boolean picProtection = false;
                                if (!TextUtils.isEmpty(data.message_extern)) {
                                    JSONObject jsonObject = new JSONObject(data.message_extern);
                                    if (jsonObject.has("picProtection")) {
                                        picProtection = jsonObject.optBoolean("picProtection");
                                    }
                                }

                                BigImageActivity.start(ChatActivity.this, binding.ivPicture, data.message, picProtection, data.sendUserId);
                            }
                        });

                    }
                    break;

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
                    // The duration is shown with a closing-quote suffix next to the bar.
                    binding.tvVoiceDuration.setText(data.duration + "”");

                    // The bar width grows with the duration: 130dp is spread over 60 units, and a
                    // 70dp base is added on top. At density 3, 130dp is 390px, so the ratio is
                    // 6.5px per unit, and a 10-unit clip gets 65 + 210 = 275px. Nothing clamps the
                    // value, so durations past 60 keep widening the bar beyond 200dp.
                    float heightRatio = ScreenUtils.dp2pxSystem(130f) / 60f;
                    int height = (int) (heightRatio * data.duration);
                    ViewGroup.LayoutParams parms = binding.voiceLayout.getLayoutParams();
                    parms.width = height + ScreenUtils.dp2pxSystem(70f);
                    binding.voiceLayout.setLayoutParams(parms);

                    ViewClicks.clicks(binding.messageContainer, new ClickConsumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // When isFile is set, message is treated as a local path and played
                            // directly. Otherwise it is treated as a URL, downloaded into the
                            // voice directory, and played when the task ends.
                            if (data.isFile) {
                                getBlackListPanel(ChatActivity.this).playRecording(new File(data.message), binding.voiceAnimView);
                            } else {
                                DownloadUtil.getInstance().download(UrlManager.getFullUrl(data.message), PathUtils.getVoiceDir(), false, new DownloadListener2() {
                                    @Override
                                    public void taskStart(@NonNull DownloadTask task) {

                                    }

                                    @Override
                                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                        // The download finishes asynchronously, possibly after the
                                        // row or panel is gone, so both are checked before
                                        // playback.
                                        if (binding.voiceAnimView != null && getBlackListPanel(ChatActivity.this) != null) {
                                            getBlackListPanel(ChatActivity.this).playRecording(task.getFile(), binding.voiceAnimView);
                                        }

                                    }
                                });
                            }
                        }
                    });
                    break;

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

                    // The destroyed mark depends only on state 444 and is independent of the
                    // destroy rule below.
                    binding.flashDestroyedMark.setVisibility(data.receiveState == 444 ? View.VISIBLE : View.GONE);
                    // A flash message shows as destroyed when its state is 333, or when it was
                    // read more than 86400 seconds (24 hours) ago. Example: read at 1000 and now
                    // 87401 gives 86401, which is past the limit. A readTime of 0 means unread and
                    // never triggers the time rule.
                    if (data.receiveState == 333 || (data.readTime > 0 && TimeUtils.currentTimeSeconds() - data.readTime > 86400)) {  //已销毁
                        binding.ivFlashState.setImageResource(R.mipmap.icon_flash_destroy);
                        binding.tvFlashState.setText(GuiHelper.getAppString(R.string.text_destroyed));
                        // The container is disabled for destroyed flash messages. The else branch
                        // must re-enable it because a recycled holder may have come from a
                        // destroyed row.
                        binding.messageContainer.setEnabled(false);
                    } else {
                        binding.messageContainer.setEnabled(true);
                        binding.ivFlashState.setImageResource(data.readTime > 0 ? R.mipmap.icon_flash_destroy : R.mipmap.icon_flash_check);
                        binding.tvFlashState.setText(GuiHelper.getAppString(data.readTime > 0 ? R.string.text_have_read : R.string.text_click_to_view));
                        ViewClicks.clicks(binding.messageContainer, new ClickConsumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // The tapped position is recorded before the viewer opens, using
                                // the position at tap time.
                                setSelectedPosition(ChatActivity.this, getAdapterPosition());
                                // In keep mode, the first view stamps readTime locally and in the
                                // message extra as a seconds string, and later views leave it
                                // alone. The 24-hour window therefore counts from the first view.
                                // Otherwise the bean is set to 333 at once, so the next bind shows
                                // it as destroyed. The remote status update is not awaited.
                                if (UserSession.getInstance().isKeepFlashMessage()) {
                                    if (data.readTime == 0) {
                                        long time = TimeUtils.currentTimeSeconds();
                                        data.readTime = time;
                                        RongCloudManager.getInstance().setMessageExtra(data.rongCloudMessageId, String.valueOf(time), null);
                                    }
                                } else {
                                    data.receiveState = 333;
                                    RongCloudManager.getInstance().setReceivedStatus(data.rongCloudMessageId, new Message.ReceivedStatus(333), null);
                                }
                                Logger.log("sendUserId =====", data.sendUserId);
                                // The viewer is opened for the flash content after the
                                // read/destroy state has been updated above.
                                ViewFlashActivity.start(ChatActivity.this, binding.ivPicture, data.message, 102, false);
                            }
                        });
                    }
                    break;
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

                    // When the gift is missing from GoodsManager, only the default icon is set,
                    // and the name and worth texts keep whatever they held before.
                    GoodsItemBean giftInfo = GoodsManager.getInstance().getGoods(data.giftId);
                    if (giftInfo == null) {
                        ImageUtil.loadResource(ChatActivity.this, binding.ivGift, R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadUrl(ChatActivity.this, binding.ivGift, UrlManager.getResizedUrl(giftInfo.getGoodsIoc(), 200));
                        String sendTa = giftInfo.goodsName + " " + data.giftNum;
                        binding.tvGiftName.setText(String.format(GuiHelper.getAppString(R.string.send_ta_s), sendTa));

                        // The total worth is the unit worth times the count. For example, a gift
                        // worth 10 sent 3 times shows 30.
                        binding.tvGiftWorth.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d), giftInfo.getGoodsWorth() * data.giftNum));
                    }

                    break;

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
                    // contractType selects the invite background. Unknown types fall back to the
                    // cp background at 0.4 alpha.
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
                        default:
                            binding.relationInviteBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.relationInviteBg.setAlpha(0.4f);
                            break;
                    }
                    //已接受
                    if (data.receiveState == 500) {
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
                        binding.relationActionLayout.setVisibility(View.GONE);
                        binding.tvRelationAction.setVisibility(View.GONE);
                        binding.tvRelationState.setVisibility(View.VISIBLE);
                        binding.relationInviteBg.setAlpha(0.4f);
                        binding.tvRelationState.setText(GuiHelper.getAppString(R.string.text_not_supported_yet_relation));
                    }
                    break;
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

                    if (data.roomInfo == null) {
                        binding.roomShareLayout.setVisibility(View.GONE);
                        // This return leaves bind() entirely, not just the switch. Any code added
                        // after the switch would be skipped for room shares without room info.
                        return;
                    }

                    ImageUtil.loadCornerImage(binding.ivRoomPic, UrlManager.getResizedUrl(data.roomInfo.getRoomPic(), 200));
                    // Only passwordState 1 shows the lock icon. Every other value hides it.
                    binding.ivRoomLock.setVisibility(data.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    binding.tvRoomName.setText(data.roomInfo.getRoomName());
                    // Without an owner, the room falls back to a generic title instead of
                    // formatting a nickname.
                    if (data.roomInfo.getOwner() == null) {
                        binding.tvRoomOwner.setText(R.string.who_room);
                    } else {
                        binding.tvRoomOwner.setText(String.format(getString(R.string.who_room_s), data.roomInfo.getOwner().getNickName()));
                    }
                    ViewClicks.clicks(binding.messageContainer, new ClickConsumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // A password-locked room (passwordState 1) can only be joined by
                            // accounts with room access. Others get a toast and stay on this
                            // screen.
                            if (!AccountManager.getInstance().getAccount().hasRoomAccess() && data.roomInfo.getPasswordState() == 1) {
                                Toaster.show(getString(R.string.invite_already_out));
                                return;
                            }
                            // The jump source is static state and must be set before joinRoom so
                            // the join is attributed to a room invite.
                            JumpContext.source = JumpContext.Source.INVITED_ROOM;
                            RouteHelper.joinRoom(ChatActivity.this, data.roomInfo.getRoomId(), data.roomInfo.getRoomType(), "");

                        }
                    });
                    break;
                default: //其它消息
                    binding.textMessageView.setVisibility(View.VISIBLE);
                    // As in the unknown gifType branch, the placeholder replaces data.message in
                    // the bean itself.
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
                // Java matches cases by value wherever default sits, so type 21 still lands here
                // even though this case follows default.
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

                    // The ring-token payload is read from the bean for each bind rather than
                    // cached in the holder.
                    ChatUseRingTokenBean useTokenBean = data.getChatUseRingTokenBean();
                    ImageUtil.loadImage(binding.ivRingToken, UrlManager.getResizedUrl(useTokenBean.getGoodsIcon(), 200));
                    // An empty goods name falls back to a generic unknown-item label before the
                    // span is built.
                    String ringName = TextUtils.isEmpty(useTokenBean.getGoodsName())
                            ? GuiHelper.getAppString(R.string.text_Unknown_item)
                            : useTokenBean.getGoodsName();
                    final SpannableString spannable = TokenRingManager.INSTANCE.buildRingTokenSpan(ringName, useTokenBean.getGoodsType());
                    binding.tvRingTokenName.setText(spannable);
                    // The worth shown is the single item's worth from the token payload, with no
                    // count multiplier.
                    binding.tvRingTokenWorth.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d), useTokenBean.getGoodsWorth()));
                    break;
            }
        }
    }
}

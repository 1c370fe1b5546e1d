package app.chat.room;

import android.app.Activity;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.recyclerview.widget.LinearLayoutManager;

import account.AccountManager;
import app.pager.BindingViewHolder;
import app.mvp2.BaseFragment;
import app.binding.ChatHistoryItemBinding;
import app.binding.RoomChatBinding;
import app.callback.ResultCallback;
import com.brarito.guigui.R;
import com.brarito.guigui.chat.activity.ViewFlashActivity;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.BigImageActivity;
import com.brarito.guigui.userCenter.dialog.ContractRelationDialog;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;
import dialog.ChatMenuDialog;
import app.dialog4.IntroInputDialog;
import dialog.RingTokenDialog;
import gift.GoodsManager;
import helper.InputPanelHelper;
import i.p0_2;
import app.image2.UrlManager;
import io.rong.imlib.model.Message;
import java.io.File;
import java.util.List;
import jump.JumpContext;
import app.manager.TokenRingManager;
import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;
import app.mvp.ToggleContract;
import org.json.JSONObject;
import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.FriendIceAdapter;
import app.chat.panel.RecentPhotosAdapter;
import app.chat.panel.TextPhraseAdapter;
import app.chat.popup.ChatMessagePopup;
import app.chat.popup.RecentPhotoPopup;
import presenter.ChatPresenterContract;
import presenter.GiftPanelContract;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import util.ChatItemContract;
import app.util.DownloadUtil;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.KeyboardVisibilityHelper;
import app.util.Logger;
import app.util.PathUtils;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;
import voice.VoiceHelper;
import voice.VoiceRecorder;

/**
 * This is a chat screen fragment that binds message history rows and acts as the view for many
 * presenters. The presenters and adapters are held in public fields.
 */
public class RoomChatFragment extends BaseFragment<RoomChatBinding> implements
        ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView,
        zv.g_2<View>,
        TextPhraseAdapter.TextPhraseListener,
        VoiceHelper.OnRecordListener,
        ChatPresenterContract.ChatPresenterListener,
        GiftContract.GiftView,
        ChatItemContract.ChatItemListener,
        UserContract.UserView,
        ContractManageContract.ContractManageView,
        GoodsExchangeContract.View2,
        TaskRewardContract.TaskRewardView,
        GiftPanelContract.ApplyPresenterView,
        ToggleContract.Presenter,
        KeyboardVisibilityHelper.KeyboardListener {

    public static final String TAG = "RoomChatFragment";
    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    public static final int REQUEST_CODE = 101;
    /**
     * This is converted to px once, when the class loads, using the system display metrics.
     */
    public static final int DEFAULT_PANEL_HEIGHT = ScreenUtils.dp2pxSystem(220.0F);
    public int unreadCount;
    public List<FriendIceItemBean> friendIceItems;
    public boolean hasPendingFriendAction;
    public FriendIceAdapter friendIceAdapter;
    public RecentPhotoPopup recentPhotoPopup;
    public IntroInputDialog introInputDialog;
    public ChatMenuDialog chatMenuDialog;
    public ContractRelationDialog userCenterDialog;
    public Activity hostActivity;
    public Callback2 backListener;
    public InputPanelHelper inputPanelHelper;
    public int chatType;
    public String targetUserId;
    public int clickPosition;
    public FriendInfoBean friendInfo;
    public MessageAdapter chatAdapter;
    public VoiceRecorder voiceRecorder;
    public EmojiPagerAdapter emojiPagerAdapter;
    public VoiceHelper voiceHelper;
    public RecentPhotosAdapter photoAdapter;
    public boolean hasMore;
    public boolean hasNewMessage;
    public ChatMessagePopup messagePopup;
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    public ChatHistoryContract.ChatHistoryCallback chatPresenter;
    public ChatPresenterContract.ChatPresenter cardPresenter;
    public GiftContract.GiftPresenter giftPresenter;
    public UserContract.UserCallback userPresenter;
    public RingTokenDialog ringTokenDialog;
    public GiftPanelContract.ApplyPresenter contractPresenter;
    public boolean isRefreshing = false;
    public String draftText = "";
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Every message it receives, whatever its content, goes to onHandlerMessage.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message message) {
            RoomChatFragment.onHandlerMessage(RoomChatFragment.this);
        }
    };

    /**
     * This is a single completion callback, kept in backListener.
     */
    public interface Callback2 {
        void onComplete();
    }

    /**
     * This view holder binds one CustomChatHistoryBean to a ChatHistoryItemBinding row, including
     * send status and the content view chosen by messageType.
     */
    public class ChatFooterAdapter extends BindingViewHolder<CustomChatHistoryBean, ChatHistoryItemBinding> {

        /**
         * Holders are recycled across message types, so every branch sets the visibility of every
         * content view. A view left out of a branch keeps whatever the previous bean showed.
         */
        @Override
        public void bind(final CustomChatHistoryBean bean, int position) {
            ((ChatHistoryItemBinding) binding).clContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // One popup is created lazily and shared by all rows. Each long press
                    // re-targets it to the pressed bean and its current adapter position.
                    if (RoomChatFragment.getMessagePopup(RoomChatFragment.this) == null) {
                        RoomChatFragment.setMessagePopup(RoomChatFragment.this,
                                new ChatMessagePopup(RoomChatFragment.getHostContext(RoomChatFragment.this),
                                        RoomChatFragment.getTargetUserId(RoomChatFragment.this)));
                    }

                    RoomChatFragment.getMessagePopup(RoomChatFragment.this).setMessage(true, bean, getAdapterPosition());
                    RoomChatFragment.getMessagePopup(RoomChatFragment.this).showAbove(((ChatHistoryItemBinding) binding).clContent);

                    // Returning false leaves the long press unconsumed, so the content's click
                    // listener can still fire when the finger lifts after the popup opens.
                    return false;
                }
            });

            if (bean.isShowTime) {
                ((ChatHistoryItemBinding) binding).tvTime.setVisibility(View.VISIBLE);
                ((ChatHistoryItemBinding) binding).tvTime.setText(TimeUtils.formatTime(bean.sendTime));
            } else {
                ((ChatHistoryItemBinding) binding).tvTime.setVisibility(View.GONE);
            }

            // The avatar always comes from the logged-in session user, not from bean.sendUserId.
            // Every row bound here shows the current user's head.
            User userInfo = UserSession.getInstance().getUser();
            ((ChatHistoryItemBinding) binding).ivHead.setUserHead(userInfo.getHeadPic(), userInfo.userState, userInfo.headgearId, userInfo.newUser);

            Message.SentStatus status = bean.messageSendStatus;
            // INVISIBLE rather than GONE keeps the status text's space, so the bubble does not
            // shift when the status changes.
            if (status == Message.SentStatus.SENDING) {
                ((ChatHistoryItemBinding) binding).tvSendStatus.setVisibility(View.INVISIBLE);

                ((ChatHistoryItemBinding) binding).ivSendState.setVisibility(View.VISIBLE);
                ((ChatHistoryItemBinding) binding).ivSendState.setEnabled(false);
                ((ChatHistoryItemBinding) binding).ivSendState.setImageResource(R.mipmap.ic_chat_message_sending);

                // Each SENDING bind starts a fresh rotation. FAILED, READ and sent rows clear it
                // so a recycled holder does not keep spinning.
                Animation animation = AnimationUtils.loadAnimation(RoomChatFragment.getHostContext(RoomChatFragment.this), R.anim.anim_rotate_500);
                ((ChatHistoryItemBinding) binding).ivSendState.startAnimation(animation);
            } else if (status == Message.SentStatus.FAILED) {
                ((ChatHistoryItemBinding) binding).ivSendState.clearAnimation();

                ((ChatHistoryItemBinding) binding).ivSendState.setVisibility(View.VISIBLE);
                ((ChatHistoryItemBinding) binding).ivSendState.setEnabled(true);
                ((ChatHistoryItemBinding) binding).ivSendState.setImageResource(R.mipmap.ic_chat_message_re_send);


                ((ChatHistoryItemBinding) binding).tvSendStatus.setVisibility(View.VISIBLE);
                ((ChatHistoryItemBinding) binding).tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_e02020));
                ((ChatHistoryItemBinding) binding).tvSendStatus.setText(GuiHelper.getAppString(R.string.send_failed));

                // tapping the failed icon resends the message
                ViewClicks.clicks(((ChatHistoryItemBinding) binding).ivSendState, new zv.g_2<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // The status is flipped to SENDING before the send call so the row shows
                        // the spinner at once. A rebind during the send will not offer resend
                        // again.
                        bean.messageSendStatus = Message.SentStatus.SENDING;

                        ((ChatHistoryItemBinding) binding).ivSendState.setVisibility(View.VISIBLE);
                        ((ChatHistoryItemBinding) binding).ivSendState.setEnabled(false);
                        ((ChatHistoryItemBinding) binding).ivSendState.setImageResource(R.mipmap.ic_chat_message_sending);

                        Animation animation = AnimationUtils.loadAnimation(RoomChatFragment.getHostContext(RoomChatFragment.this), R.anim.anim_rotate_500);
                        ((ChatHistoryItemBinding) binding).ivSendState.startAnimation(animation);

                        // The same bean object is sent again, so any later status update on it
                        // shows up in this row on the next bind.
                        RoomChatFragment.getRoomPresenter(RoomChatFragment.this).sendMessage(RoomChatFragment.getTargetUserId(RoomChatFragment.this), bean, true, 0);
                    }
                });
            } else if (status == Message.SentStatus.READ) {
                ((ChatHistoryItemBinding) binding).tvSendStatus.setVisibility(View.VISIBLE);
                ((ChatHistoryItemBinding) binding).tvSendStatus.setText(getString(R.string.already_read));
                ((ChatHistoryItemBinding) binding).tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_666666));

                ((ChatHistoryItemBinding) binding).ivSendState.clearAnimation();
                ((ChatHistoryItemBinding) binding).ivSendState.setVisibility(View.INVISIBLE);
            } else {
                ((ChatHistoryItemBinding) binding).tvSendStatus.setVisibility(View.VISIBLE);
                ((ChatHistoryItemBinding) binding).tvSendStatus.setText(getString(R.string.already_send));
                ((ChatHistoryItemBinding) binding).tvSendStatus.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));

                ((ChatHistoryItemBinding) binding).ivSendState.clearAnimation();
                ((ChatHistoryItemBinding) binding).ivSendState.setVisibility(View.INVISIBLE);
            }

            // messageType selects the content view: 1 is text or emoji by gifType, 3 picture, 4
            // voice, 5 gift, 6 room invite, 7 event, 15 flash photo, 16 relation invite, and 21
            // ring token.
            switch (bean.messageType) {
                case 1:
                    // Within type 1, gifType 3 is a text card, 4 a sticker, 2 a GIF emoji, and 0
                    // plain text. Any other value shows the unsupported-type text.
                    if (bean.gifType == 3) {
                        ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.VISIBLE);
                        ((ChatHistoryItemBinding) binding).tvTextCard.setText(bean.message);
                        ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);
                    } else if (bean.gifType == 4) {
                        ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.VISIBLE);
                        ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);

                        // Sticker and GIF rows clear the content click, so a recycled holder does
                        // not keep the handler of an earlier picture or voice row.
                        ImageUtil.loadBasic(((ChatHistoryItemBinding) binding).ivSticker, UrlManager.getImageUrl(bean.message));
                        ((ChatHistoryItemBinding) binding).clContent.setOnClickListener(null);
                    } else if (bean.gifType == 2) {
                        ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.VISIBLE);

                        ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);

                        // An empty or missing GIF URL falls back to a static placeholder image
                        // instead of leaving the view blank.
                        String url = RoomChatFragment.getFaceAdapter(RoomChatFragment.this).queryGif(bean.message, bean.gifType, null);
                        if (TextUtils.isEmpty(url)) {
                            ((ChatHistoryItemBinding) binding).gifEmoji.setResourceId(R.mipmap.icon_occupation_map);
                        } else {
                            ((ChatHistoryItemBinding) binding).gifEmoji.setMovieResource(url);
                        }

                        ((ChatHistoryItemBinding) binding).clContent.setOnClickListener(null);
                    } else if (bean.gifType == 0) {
                        ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.VISIBLE);
                        ((ChatHistoryItemBinding) binding).textMessageView.setData(bean);

                        ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);
                    } else {
                        ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.VISIBLE);
                        // This writes into the bean itself, so the original text is gone for later
                        // binds and for the long-press popup. The same applies in the default
                        // case.
                        bean.message = GuiHelper.getAppString(R.string.no_support_message_type);
                        ((ChatHistoryItemBinding) binding).textMessageView.setData(bean);

                        ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.VISIBLE);
                    ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);

                    // State 444 replaces the picture with a fixed placeholder and removes the
                    // click, so the full-size viewer cannot be opened for it.
                    if (bean.receiveState == 444) {
                        ((ChatHistoryItemBinding) binding).ivPic.setImageResource(R.mipmap.ic_pic_rule_default);
                        ((ChatHistoryItemBinding) binding).clContent.setOnClickListener(null);
                    } else {
                        ImageUtil.loadResourceIfValid(((ChatHistoryItemBinding) binding).ivPic, UrlManager.getImageUrl(bean.message), R.mipmap.ic_default_send_pic);

                        ViewClicks.clicks(((ChatHistoryItemBinding) binding).clContent, new zv.g_2<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                final String messageExtra = bean.message_extern;
                                boolean picProtection = false;
                                // picProtection defaults to false when the extra is empty or lacks
                                // the key, and that value is passed on to the full-size viewer.
                                if (!TextUtils.isEmpty(messageExtra)) {
                                    JSONObject jsonObject = new JSONObject(messageExtra);
                                    if (jsonObject.has("picProtection")) {
                                        picProtection = jsonObject.optBoolean("picProtection");
                                    }
                                }

                                // The raw message value is passed along with the sender id, so the
                                // viewer receives the same image reference that loaded the
                                // thumbnail.
                                BigImageActivity.startWithUrlAndProtection(RoomChatFragment.getHostContext(RoomChatFragment.this), ((ChatHistoryItemBinding) binding).ivPic, bean.message, picProtection, bean.sendUserId);
                            }
                        });
                    }
                    break;
                case 4:
                    ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.VISIBLE);
                    ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);

                    ((ChatHistoryItemBinding) binding).tvVoiceDuration.setText(bean.duration + "”");

                    // bubble grows with the duration: 130dp spread over 60 seconds
                    int voiceWidth = (int) (ScreenUtils.dp2pxSystem(130.0F) / 60.0F * bean.duration);
                    // The width is the 70dp base plus the duration part. For example, 30 s gives
                    // 70 + 65 = 135dp, and 60 s gives 200dp, converted to px.
                    ViewGroup.LayoutParams voiceParams = ((ChatHistoryItemBinding) binding).llVoice.getLayoutParams();
                    voiceParams.width = ScreenUtils.dp2pxSystem(70.0F) + voiceWidth;
                    ((ChatHistoryItemBinding) binding).llVoice.setLayoutParams(voiceParams);

                    ViewClicks.clicks(((ChatHistoryItemBinding) binding).clContent, new zv.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // A local file is played directly. Otherwise, the audio is first
                            // downloaded into the voice directory and played from there.
                            if (bean.isFile) {
                                RoomChatFragment.getVoiceHelper(RoomChatFragment.this).playRecording(new File(bean.message), ((ChatHistoryItemBinding) binding).ivVoiceAnim);
                            } else {
                                DownloadUtil.getInstance().downloadToPath(UrlManager.getImageUrl(bean.message),
                                        PathUtils.getVoiceDir(), false, new DownloadListener2() {
                                            @Override
                                            public void taskEnd(@p0_2 DownloadTask task, @p0_2 EndCause cause, @i.r0_2 Exception e) {
                                                // taskEnd runs for every end cause. These checks
                                                // only guard the view and the helper, not the
                                                // outcome of the download.
                                                if (((ChatHistoryItemBinding) binding).ivVoiceAnim != null && RoomChatFragment.getVoiceHelper(RoomChatFragment.this) != null) {
                                                    RoomChatFragment.getVoiceHelper(RoomChatFragment.this).playRecording(task.getFile(), ((ChatHistoryItemBinding) binding).ivVoiceAnim);
                                                }
                                            }

                                            @Override
                                            public void taskStart(@p0_2 DownloadTask task) {

                                            }
                                        });
                            }
                        }
                    });

                    break;
                case 5:
                    ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.VISIBLE);
                    ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);

                    // Without goods data, only the default icon is set, and the name and worth
                    // text keep whatever the holder showed before.
                    GoodsItemBean goodInfoBean = GoodsManager.getInstance().getGoodsDeprecated(bean.giftId);
                    if (goodInfoBean == null) {
                        ImageUtil.loadWithDefault(RoomChatFragment.getHostContext(RoomChatFragment.this), ((ChatHistoryItemBinding) binding).ivGift, R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadWithDefault(RoomChatFragment.getHostContext(RoomChatFragment.this), ((ChatHistoryItemBinding) binding).ivGift, UrlManager.buildImageUrl(goodInfoBean.getGoodsIoc(), 200));
                        // Example: goods "Rose", count 3, worth 10 each gives "Rose 3" and a worth
                        // of 30.
                        String giftName = goodInfoBean.goodsName + " " + bean.giftNum;
                        ((ChatHistoryItemBinding) binding).tvGiftName.setText(String.format(GuiHelper.getAppString(R.string.send_ta_s), giftName));
                        ((ChatHistoryItemBinding) binding).tvGiftWorth.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d), goodInfoBean.getGoodsWorth() * bean.giftNum));
                    }
                    break;
                case 6:
                    ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.VISIBLE);
                    ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);

                    // A room invite without room info hides the card and returns from bind,
                    // skipping the room fields below.
                    final RoomInfo roomInfo = bean.roomInfo;
                    if (roomInfo == null) {
                        ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                        return;
                    }
                    ImageUtil.loadDefault(((ChatHistoryItemBinding) binding).ivRoomPic, UrlManager.buildImageUrl(roomInfo.getRoomPic(), 200));

                    ((ChatHistoryItemBinding) binding).ivRoomLock.setVisibility(bean.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    ((ChatHistoryItemBinding) binding).tvRoomName.setText(bean.roomInfo.getRoomName());

                    // A room without an owner uses the generic label instead of formatting a null
                    // nickname.
                    if (bean.roomInfo.getOwner() == null) {
                        ((ChatHistoryItemBinding) binding).tvRoomOwner.setText(R.string.who_room);
                    } else {
                        ((ChatHistoryItemBinding) binding).tvRoomOwner.setText(String.format(getString(R.string.who_room_s), bean.roomInfo.getOwner().getNickName()));
                    }
                    ViewClicks.clicks(((ChatHistoryItemBinding) binding).clContent, new zv.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // Inactive accounts can still follow invites to open rooms but not to
                            // password-locked ones (passwordState 1).
                            if (!AccountManager.getInstance().getAccount().isActive() && bean.roomInfo.getPasswordState() == 1) {
                                Toaster.show(getString(R.string.invite_already_out));
                                return;
                            }
                            // The jump source is set before joining so the join is attributed to
                            // an invite.
                            JumpContext.jumpSource = JumpContext.JumpSource.INVITED_ROOM;
                            // The empty string is passed as the last argument of joinRoom,
                            // including for locked rooms.
                            RouteHelper.joinRoom(RoomChatFragment.getHostContext(RoomChatFragment.this), bean.roomInfo.getRoomId(), bean.roomInfo.getRoomType(), "");
                        }
                    });
                    break;

                case 7:
                    ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.VISIBLE);
                    ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);


                    break;
                case 15:
                    ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.VISIBLE);
                    ((ChatHistoryItemBinding) binding).flashRuleTip.setVisibility(bean.receiveState == 444 ? View.VISIBLE : View.GONE);

                    // a flash photo can be opened until it is destroyed (state 333) or a day (86400 s) after it was first read
                    if (bean.receiveState != 333
                            && (bean.readTime <= 0L || TimeUtils.getCurrentSeconds() - bean.readTime <= 86400L)) {
                        ((ChatHistoryItemBinding) binding).clContent.setEnabled(true);
                        ((ChatHistoryItemBinding) binding).ivFlashIcon.setImageResource(bean.readTime <= 0L
                                ? R.mipmap.icon_flash_check : R.mipmap.icon_flash_destroy);
                        ((ChatHistoryItemBinding) binding).tvFlashState.setText(GuiHelper.getAppString(bean.readTime > 0L
                                ? R.string.text_have_read : R.string.text_click_to_view));
                        // The click is attached only while the photo can still be opened.
                        // Destroyed rows are also disabled so stale taps do nothing.
                        ViewClicks.clicks(((ChatHistoryItemBinding) binding).clContent, new zv.g_2<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // The position is stored before the viewer opens, taken from the
                                // holder at tap time rather than the position passed to bind,
                                // which can be stale once rows are inserted above.
                                RoomChatFragment.setViewingPosition(RoomChatFragment.this, getAdapterPosition());
                                // Privileged users get a 24-hour window that starts at the first
                                // view. Everyone else destroys the photo on the first open by
                                // moving it to state 333.
                                if (UserSession.getInstance().isPrivilegedUser()) {
                                    // The read time is written only once, so reopening within the
                                    // window never restarts the 86400-second countdown.
                                    if (bean.readTime == 0L) {
                                        long now = TimeUtils.getCurrentSeconds();
                                        bean.readTime = now;
                                        // The read time is stored in the message extra as decimal
                                        // seconds, for example "1700000000", so the window
                                        // survives a reload of the history.
                                        RongCloudManager.getInstance().setMessageExtra(bean.rongCloudMessageId, String.valueOf(now), null);
                                    }
                                } else {
                                    // The local bean is updated as well as the stored status, so
                                    // the rebind below shows the destroyed state without reloading
                                    // the message.
                                    bean.receiveState = 333;
                                    Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                    RongCloudManager.getInstance().setMessageReceivedStatus(bean.rongCloudMessageId, receivedStatus, null);
                                }
                                Logger.d("sendUserId =====", bean.sendUserId);
                                if (RoomChatFragment.this.getActivity() != null) {
                                    // The viewer opens only while the fragment is attached, so a
                                    // tap during detach leaves the row unchanged apart from the
                                    // state written above.
                                    ViewFlashActivity.start(RoomChatFragment.this.getActivity(), ((ChatHistoryItemBinding) binding).ivPic, bean.message, 102, false);
                                    // This forces a rebind of this row, so the icon and label
                                    // switch to read or destroyed as soon as the viewer opens.
                                    RoomChatFragment.getMessageAdapter(RoomChatFragment.this).notifyItemChanged(getAdapterPosition());
                                }
                            }
                        });
                    } else {
                        ((ChatHistoryItemBinding) binding).ivFlashIcon.setImageResource(R.mipmap.icon_flash_destroy);
                        ((ChatHistoryItemBinding) binding).tvFlashState.setText(GuiHelper.getAppString(R.string.text_destroyed));
                        ((ChatHistoryItemBinding) binding).clContent.setEnabled(false);
                    }
                    break;
                case 16:
                    ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.VISIBLE);
                    ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.GONE);

                    // Every receiveState branch below sets the alpha again, so the alpha chosen
                    // here never survives to the screen. Only the background picture does.
                    switch (bean.contractType) {
                        case 1: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 2: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_gay);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 3: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sisters);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 4: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sf);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 5: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_td);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }

                        case 7: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_za_cp);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 8: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_yd_cp);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 9: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zy);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 10: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_my);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 11: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_lug);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 12: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zs);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }
                        case 13: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_at);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            break;
                        }
                        // Contract types not listed here, including 6, reuse the first background.
                        default: {
                            ((ChatHistoryItemBinding) binding).flRelationBg.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(0.4f);
                            break;
                        }

                    }
                    // State 500 is accepted, 501 and 503 to 505 are rejected, and 502 is expired.
                    // Any other state is treated as a pending invite.
                    if (bean.receiveState == 500) {
                        ((ChatHistoryItemBinding) binding).tvAgree.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).tvRefuse.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).tvRelationState.setVisibility(View.VISIBLE);
                        ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(0.4f);
                        ((ChatHistoryItemBinding) binding).tvRelationState.setText(GuiHelper.getAppString(R.string.already_accept));
                    } else if (bean.receiveState == 501 || bean.receiveState == 503 || bean.receiveState == 504 || bean.receiveState == 505) {
                        ((ChatHistoryItemBinding) binding).tvAgree.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).tvRefuse.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).tvRelationState.setVisibility(View.VISIBLE);
                        ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(0.4f);
                        ((ChatHistoryItemBinding) binding).tvRelationState.setText(GuiHelper.getAppString(R.string.text_rejected));
                    } else if (bean.receiveState == 502) {
                        ((ChatHistoryItemBinding) binding).tvAgree.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).tvRefuse.setVisibility(View.GONE);
                        ((ChatHistoryItemBinding) binding).tvRelationState.setVisibility(View.VISIBLE);
                        ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(0.4f);
                        ((ChatHistoryItemBinding) binding).tvRelationState.setText(GuiHelper.getAppString(R.string.text_invitation_expired));
                    } else {
                        // For a pending invite, the side whose id matches the invite's userId
                        // waits. The other side gets the agree and refuse buttons.
                        if (bean.userId == UserSession.getInstance().getUser().userId) {
                            ((ChatHistoryItemBinding) binding).tvAgree.setVisibility(View.GONE);
                            ((ChatHistoryItemBinding) binding).tvRefuse.setVisibility(View.GONE);
                            ((ChatHistoryItemBinding) binding).tvRelationState.setVisibility(View.VISIBLE);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                            ((ChatHistoryItemBinding) binding).tvRelationState.setText(GuiHelper.getAppString(R.string.text_wait_for_acceptance));
                        } else {
                            ((ChatHistoryItemBinding) binding).tvAgree.setVisibility(View.VISIBLE);
                            ((ChatHistoryItemBinding) binding).tvRefuse.setVisibility(View.VISIBLE);
                            ((ChatHistoryItemBinding) binding).tvRelationState.setVisibility(View.GONE);
                            ((ChatHistoryItemBinding) binding).flRelationBg.setAlpha(1f);
                        }
                    }

                    break;

                case 21:
                    ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRelationInvite.setVisibility(View.GONE);

                    ((ChatHistoryItemBinding) binding).llRingToken.setVisibility(View.VISIBLE);
                    // Ring-token rows read every field from the bean's token payload. The name
                    // falls back to an unknown-item label when it is empty.
                    final ChatUseRingTokenBean useRingTokenBean = bean.getChatUseRingTokenBean();
                    ImageUtil.loadBasic(((ChatHistoryItemBinding) binding).ivRingToken, UrlManager.buildImageUrl(useRingTokenBean.getGoodsIcon(), 200));
                    String goodsNum = TextUtils.isEmpty(useRingTokenBean.getGoodsName()) ? GuiHelper.getAppString(R.string.text_Unknown_item) : useRingTokenBean.getGoodsName();

                    // The span takes both the displayed name and the goods type, so the fallback
                    // label is styled the same way.
                    SpannableString sequence = TokenRingManager.INSTANCE.buildRingTokenSpan(goodsNum, useRingTokenBean.getGoodsType());

                    ((ChatHistoryItemBinding) binding).tvRingTokenName.setText(sequence);
                    ((ChatHistoryItemBinding) binding).tvRingTokenWorth.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d), useRingTokenBean.getGoodsWorth()));
                    break;

                default:
                    ((ChatHistoryItemBinding) binding).textMessageView.setVisibility(View.VISIBLE);
                    // This overwrites bean.message for the same reason as the unsupported gifType
                    // branch above.
                    bean.message = GuiHelper.getAppString(R.string.no_support_message_type);
                    ((ChatHistoryItemBinding) binding).textMessageView.setData(bean);

                    ((ChatHistoryItemBinding) binding).llGift.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llVoice.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llEvent.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llTextCard.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llRoomInvite.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivPic.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).ivSticker.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).gifEmoji.setVisibility(View.GONE);
                    ((ChatHistoryItemBinding) binding).llFlash.setVisibility(View.GONE);
                    break;
            }
        }
    }
}

package app.chat.room;

import android.app.Activity;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;
import app.mvp.ToggleContract;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.chat.activity.ViewFlashActivity;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.main.activity.BigImageActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.dialog.ContractRelationDialog;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import app.mvp2.BaseFragment;

import i.p0_2;
import app.gift2.FlashBanManager;
import gift.GoodsManager;
import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.List;
import app.presenter2.ActiveRingTokenPresenter;
import app.presenter2.ChatService;

import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.FriendIceAdapter;
import app.chat.panel.RecentPhotosAdapter;
import app.chat.panel.TextPhraseAdapter;

import app.binding.ChatHistoryItemBinding;
import databinding.ChatMessageItemBinding;
import app.binding.RoomChatBinding;
import org.json.JSONObject;

import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;

import chatcontract.ChatPresenterContract;
import chatcontract.GiftPanelContract;

import app.util.FragmentLauncher;
import app.util.ImageUtil;
import app.util.KeyboardVisibilityHelper;
import app.util.PathUtils;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.DownloadUtil;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.ViewClicks;
import app.util.ScreenUtils;
import app.util.TimeUtils;

import app.rongcloud.RongCloudManager;
import app.chat2.VoiceRecordButton;
import app.chat2.ChatMessageList;
import app.callback.ResultCallback;
import app.manager.TokenRingManager;
import app.achievement.AchievementManager;
import app.chat.popup.ChatMessagePopup;
import app.chat.popup.RecentPhotoPopup;
import app.dialog4.IntroInputDialog;
import app.dialog3.FlashShotBanDialog;
import app.image2.UrlManager;
import plugin.loader.PluginLoader;
import jump.JumpContext;
import account.AccountManager;
import app.pager.BindingViewHolder;
import app.session.UserSession;

/**
 * 聊天
 */

public class RoomChatFragment extends BaseFragment<RoomChatBinding>
        implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, zv.g_2<View>,
        TextPhraseAdapter.TextPhraseListener, VoiceRecordButton.OnRecordListener,
        ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView, FragmentLauncher.ResultListener,
        UserContract.UserView, ContractManageContract.ContractManageView, GoodsExchangeContract.OnGoodsSentListener, TaskRewardContract.TaskRewardView,
        GiftPanelContract.ApplyPresenterView, ToggleContract.Presenter, KeyboardVisibilityHelper.KeyboardListener {
    public static final String TAG = "RoomChatFragment";
    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    public static final int REQUEST_CODE = 101;
    public static final int REQUEST_PICK_VIDEO = 102;
    public static final int PAGE_SIZE = 20;

    public static final int MAX_HISTORY_COUNT = 50;
    public static final int MAX_CACHE_COUNT = 50;

    public static final int MAX_TEXT_LENGTH = 11;


    public static final int MSG_REFRESH = 11111;
    /**
     * Evaluated once at class load: 220dp converted with the system density.
     */
    public static final int PANEL_HEIGHT = ScreenUtils.dp2pxSystem(220.0F);

    public int pageIndex;
    public List<FriendIceItemBean> friendIceList;
    public boolean hasMoreHistory;
    public FriendIceAdapter chatHelper;
    public RecentPhotoPopup photoPopup;
    public ActiveRingTokenPresenter contractPresenter2;
    public ContractRelationDialog userCenterDialog;
    public Activity hostActivity;
    public Callback2 backListener;
    public IntroInputDialog imageLoader;
    public int chatType;
    public String targetUserId;
    public int unreadCount;
    public FriendInfoBean friendInfo;
    public ChatListAdapter chatAdapter;
    public ChatMessageList chatMessageList;
    public EmojiPagerAdapter emojiAdapter;
    public VoiceRecordButton imageLoader2;
    public RecentPhotosAdapter photoAdapter;
    public boolean emojiPanelShown;
    public boolean morePanelShown;
    public ChatMessagePopup messagePopup;
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    public ChatHistoryContract.ChatHistoryCallback chatPresenter;
    public ChatPresenterContract.ChatPresenter cardPresenter;
    public GiftContract.GiftCallback emojiPresenter;
    public UserContract.UserCallback conversationListener;
    public ChatService chatRepository;
    public GiftPanelContract.ApplyPresenter contractPresenter;
    public ToggleContract.Api achievementPresenter;
    public boolean firstLoad = true;
    public boolean isLoading = false;
    public String draftText = "";

    /**
     * Built with the no-argument constructor, the handler uses the Looper of the thread creating
     * the fragment. Every message triggers runRefreshFriendDays whatever its what value, so
     * MSG_REFRESH is never checked.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message message) {
            RoomChatFragment.runRefreshFriendDays(RoomChatFragment.this);
        }
    };

    public interface Callback2 {
        void onComplete();
    }

    /**
     * Holder for one chat row. Its binding is reused across message types, so every case sets the
     * visibility of each content view. A new content view must be set in every case, or it keeps
     * showing from the previous message.
     */
    public class ChatMessageAdapter extends BindingViewHolder<CustomChatHistoryBean, ChatMessageItemBinding> {

        public ChatMessageAdapter(ChatMessageItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final CustomChatHistoryBean chatBean, int position) {
            // The safety tip shows only for messageState 2, when the plugin does not hide it and
            // the bean is new. Every other path hides it, so a reused row does not keep it.
            if (chatBean.messageState == 2 && !PluginLoader.getInstance().getPlugin().isSafeTipHidden()) {
                if (chatBean.isNewMessage) {
                    applyCustomHistory(RoomChatFragment.this, binding.tvSafeTip, chatBean, GuiHelper.getAppString(R.string.chat_rule_safe_tip));
                } else {
                    binding.tvSafeTip.setVisibility(View.GONE);
                }
            } else {
                binding.tvSafeTip.setVisibility(View.GONE);
            }

            ChatMessageAdapter adapter = this;
            binding.llContent.setOnLongClickListener(view -> adapter.onItemLongClick(chatBean, view));

            if (chatBean.isShowTime) {
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(TimeUtils.formatChatTime(chatBean.sendTime));
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }

            // For target user id "-8" the avatar is hidden and its click cleared. Otherwise it
            // shows the friend's head picture once friend info is loaded.
            if (getUserId3(RoomChatFragment.this).equals("-8")) {
                binding.ivHeadPic.setVisibility(View.GONE);
                binding.ivHeadPic.setPic(R.mipmap.ic_app_helper);
                binding.ivHeadPic.setOnClickListener(null);
            } else {
                binding.ivHeadPic.setVisibility(View.VISIBLE);
                if (getFriendInfo(RoomChatFragment.this) != null && getFriendInfo(RoomChatFragment.this).getUser() != null) {
                    binding.ivHeadPic.setPicInfo(getFriendInfo(RoomChatFragment.this).getUser().getHeadPic(), getFriendInfo(RoomChatFragment.this).getUser().getUserState(),
                            getFriendInfo(RoomChatFragment.this).getUser().getHeadgearId(), getFriendInfo(RoomChatFragment.this).getUser().isNewUser());
                }
                ViewClicks.clicks(binding.ivHeadPic, view -> adapter.onAvatarClick(view));
            }

            // messageType 1 and 13 share one layout, chosen by gifType. Unknown types fall to
            // default, which shows the unsupported-type text.
            switch (chatBean.messageType) {
                case 1:
                case 13:
                    // gifType 2 plays an animation, 3 shows text emoji, 4 loads a sticker by URL
                    // and 0 shows plain text. Any other gifType shows the unsupported-type text.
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
                        // An empty result from queryGif shows the placeholder image instead of the
                        // animation.
                        String filePath1 = RoomChatFragment.getFaceAdapter(RoomChatFragment.this).queryGif(chatBean.message, chatBean.gifType, null);
                        if (TextUtils.isEmpty(filePath1)) {
                            binding.ivGif.setResourceId(R.mipmap.icon_occupation_map);
                        } else {
                            binding.ivGif.setMovieResource(filePath1);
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
                        // commandId 1 renders through chatMessageView and clears tvMessage. Every
                        // other value renders tvMessage with optional clickable targets.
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
                                    // The search resumes after each match, so matches of one
                                    // target never overlap. Target "aa" in "aaaa" gets spans at
                                    // 0..2 and 2..4, but in "aaa" only 0..2. Indexes come from
                                    // message, which has the same text as spannableStringBuilder.
                                    int startIndex = 0;
                                    // mark every occurrence of the target text
                                    while (true) {
                                        int index = message.indexOf(targetContent, startIndex);
                                        if (index == -1) {
                                            break;
                                        }
                                        // Every occurrence gets its own span from
                                        // createClickableSpan, and all of them act on the same
                                        // ExtendContentsBean.
                                        spannableStringBuilder.setSpan(adapter.createClickableSpan(extendContentsBean), index, index + targetContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        startIndex = index + targetContent.length();
                                    }
                                }
                                binding.tvMessage.setText(spannableStringBuilder);
                                // The movement method is set only on this path, the only one that
                                // can add ClickableSpans to this text.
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
                        // This overwrites the bean's message, not only the view. The placeholder
                        // stays in this list item, and the original text is gone for later binds.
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
                            new zv.g_2<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // picProtection is read from the message_extern JSON. Empty
                                    // extern or a missing key means unprotected. Malformed JSON
                                    // makes new JSONObject throw JSONException out of accept, and
                                    // the image is not opened.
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
                    // The right double quotation mark serves as the seconds sign, e.g. 12”.
                    binding.tvVoiceDuration.setText(chatBean.duration + "\u201d");
                    // Bubble width grows linearly: 70dp plus 130dp per 60 seconds. A 30-second
                    // clip adds 65dp for 135dp in total, and 60 seconds gives 200dp. Duration is
                    // not capped here.
                    final int minutesWidth = (int) (ScreenUtils.dp2pxSystem(130.0F) / 60.0F * chatBean.duration);
                    ViewGroup.LayoutParams params = binding.llVoiceBubble.getLayoutParams();
                    params.width = ScreenUtils.dp2pxSystem(70.0F) + minutesWidth;
                    binding.llVoiceBubble.setLayoutParams(params);
                    // 333 is the state written below once the clip has been played. Any other
                    // value keeps the unread dot.
                    if (chatBean.receiveState == 333)
                        binding.ivVoiceUnread.setVisibility(View.INVISIBLE);
                    else binding.ivVoiceUnread.setVisibility(View.VISIBLE);

                    // 下载并播放语音
                    ViewClicks.clicks(binding.llVoiceBubble,
                            new zv.g_2<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // The state icon is shown and disabled while the clip
                                    // downloads. taskEnd hides it again.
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
                                                        public void taskStart(@p0_2 DownloadTask task) {

                                                        }

                                                        @Override
                                                        public void taskEnd(@p0_2 DownloadTask task,
                                                                            @p0_2 EndCause cause,
                                                                            @i.r0_2 Exception realCause) {
                                                            // taskEnd runs for every end cause and may arrive
                                                            // after the view or fragment is gone. With no pager
                                                            // loader, nothing is played or marked.
                                                            if (binding.ivVoiceState == null
                                                                    || RoomChatFragment.getPagingLoader(RoomChatFragment.this) == null)
                                                                return;

                                                            binding.ivVoiceState.setVisibility(View.INVISIBLE);
                                                            binding.ivVoiceUnread.setVisibility(View.INVISIBLE);

                                                            RoomChatFragment.getPagingLoader(RoomChatFragment.this).playVoice(
                                                                    task.getFile(), binding.ivVoiceAnim);

                                                            // State 333 is written to the bean, for the next
                                                            // bind, and to the stored message through
                                                            // RongCloudManager.
                                                            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                                            chatBean.receiveState = 333;
                                                            RongCloudManager.getInstance().setMessageReceivedStatus2(chatBean.rongCloudMessageId, receivedStatus, null);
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
                        // Name and count are joined with a space, e.g. goods "X" with giftNum 3
                        // gives "X 3".
                        String goodsNum = mGoodFlow.goodsName + " " + chatBean.giftNum;
                        binding.tvGiftName.setText(String.format(GuiHelper.getAppString(R.string.send_ni_s), goodsNum));
                        // Worth is per-item worth times giftNum, e.g. 10 × 3 shows 30.
                        binding.tvGiftWorth.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d),
                                mGoodFlow.getGoodsWorth() * chatBean.giftNum));
                    }
                    ViewClicks.clicks(binding.llGiftAction,
                            new zv.g_2<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // Tapping the gift action only resets the input panels.
                                    RoomChatFragment.runResetInputPanels(RoomChatFragment.this);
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
                    // A share without roomInfo hides the card and returns from bind. Nothing after
                    // the switch would run.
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
                            new zv.g_2<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // A locked room (passwordState 1) can be joined only when the
                                    // account config is enabled. Unlocked rooms can always be
                                    // joined. Otherwise the invite-expired toast shows.
                                    if (AccountManager.getInstance().getConfig()
                                            .isEnabled() || chatBean.roomInfo.getPasswordState() != 1) {
                                        // The jump source is set before joining, so the route sees
                                        // an invited room.
                                        JumpContext.source = JumpContext.JumpSource.INVITED_ROOM;
                                        if (
                                                getFriendInfo(RoomChatFragment.this) != null
                                                        && getFriendInfo(RoomChatFragment.this).getUser() != null) {
                                            // When friend info is known, the join goes through
                                            // joinRoomWithJson with the friend's nickname.
                                            // Otherwise it uses plain joinRoom.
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
                    // A handled card (333) or friend state 4 hides the agree and refuse row and
                    // returns before any listener is attached.
                    if (chatBean.receiveState == 333 ||
                            getFriendInfo(RoomChatFragment.this).getFriendState() == 4) {
                        binding.llFriendApplyActions.setVisibility(View.GONE);
                        binding.vFriendApplyLine.setVisibility(View.GONE);
                        return;
                    }
                    binding.llFriendApplyActions.setVisibility(View.VISIBLE);
                    binding.vFriendApplyLine.setVisibility(View.VISIBLE);
                    ViewClicks.clicks(binding.tvFriendAgree,
                            new zv.g_2<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // The friend state is checked again on tap, since it may have
                                    // become 4 after this row was bound.
                                    if (getFriendInfo(RoomChatFragment.this).getFriendState() == 4) {
                                        Toaster.show(R.string.you_already_select);
                                        return;
                                    }
                                    LoadingDialog.create(getHostContext(RoomChatFragment.this))
                                            .show();
                                    RoomChatFragment.getPhotoPresenter(RoomChatFragment.this).agreeFriend(getUserId3(RoomChatFragment.this));
                                    setPendingMessage(RoomChatFragment.this, chatBean);
                                }
                            });

                    // Refusing only hides the row and records the bean. See
                    // ConfirmDeleteClickListener.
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
                    // The text is message, then text_browse, then goodsName + "x" + giftNum. The
                    // three span ranges below are computed from those lengths in that order, so
                    // reordering the parts shifts every span. Example: message length 3,
                    // text_browse length 4 and "abcx2" (length 5) give clickable 0..3, white 3..7
                    // and red 7..12.
                    String faceMsg = "";
                    faceMsg += chatBean.message;
                    faceMsg += GuiHelper.getAppString(R.string.text_browse);
                    faceMsg += chatBean.giftInfo.getGoodsName() + "x" + chatBean.giftNum;
                    String faceStr = faceMsg;
                    SpannableStringBuilder ssb = new
                            SpannableStringBuilder(faceStr);
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@p0_2 View widget) {

                            String chatStr = chatBean.sendUserId;
                            // Opens the sender's detail page. sendUserId is converted with
                            // SafeTypeParser rather than parsed directly.
                            NewUserDetailActivity.startWithApplyType(getHostContext(RoomChatFragment.this),
                                    SafeTypeParser.INSTANCE.toInt(chatStr), 0, 0);
                        }

                        @Override
                        public void updateDrawState(@p0_2 TextPaint ds) {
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

                    // Empty content hides the text and leaves this case before any span work.
                    if (!TextUtils.isEmpty(chatBean.getContent())) {
                        binding.tvMessage.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvMessage.setVisibility(View.GONE);
                        binding.tvMessage.setText("");
                        break;
                    }

                    // 内容含有<>时按html解析其中的链接，否则在内容后拼接secondTitle作为链接
                    if (!chatBean.getContent().contains("<") || !chatBean.getContent().contains(">")) {
                        // Example for the non-HTML path: content of 3 chars and a secondTitle of 2
                        // chars give white over 0..3 and the link over 3..5, which opens
                        // chatBean.linkUrl.
                        String content = chatBean.getContent();
                        String secondTitle = chatBean.secondTitle;
                        String texts = content + secondTitle;
                        ssb = new SpannableStringBuilder(texts);
                        ssb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@p0_2 View widget) {
                                RouteHelper.handleDeepLink(getHostContext(RoomChatFragment.this), chatBean.linkUrl);
                            }

                            @Override
                            public void updateDrawState(@p0_2 TextPaint ds) {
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
                    // URLSpan ranges are read from spanned, not from ssb0, so clearing ssb0 below
                    // does not lose them. ssb0 holds the same text, so the offsets stay valid in
                    // it. All HTML styling is dropped. Only link ranges come back, as
                    // ClickableSpans that pass the URL to RouteHelper.handleDeepLink instead of
                    // using the default URLSpan handling.
                    URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
                    // 创建SpannableStringBuilder
                    SpannableStringBuilder ssb0 = new SpannableStringBuilder(spanned);
                    // 清空原有的span
                    ssb0.clearSpans();
                    // 设置新的ClickableSpan
                    for (URLSpan span : urlSpans) {
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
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
                        ssb0.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Without LinkMovementMethod, taps on the ClickableSpans in this TextView are
                    // never delivered.
                    binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvMessage.setText(ssb0);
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
                    FinishedSubAchiInfoBean finishedSubAchiInfo = chatBean.finishedSubAchiInfo;
                    if (finishedSubAchiInfo != null) {
                        // An achievement or sub-achievement missing from AchievementManager hides
                        // the text and returns from bind.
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
                        // Text is set only when the sub-achievement lists rewards. With a
                        // non-default reward, the text also says the bonus went to the backpack.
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
                                SpannableStringBuilder builder2 = new SpannableStringBuilder();
                                builder2.append(String.format(GuiHelper.getAppString(R.string.text_unlock_achievements_1), achievementInfo.getName(), subAchievement.getLevel()));

                                binding.tvMessage.setText(builder2);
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
                    // 333 means already collected. The button is disabled with the already-got
                    // text, and no click listener is attached.
                    if (chatBean.receiveState == 333) {
                        binding.tvNewUserGiftGet.setEnabled(false);
                        binding.tvNewUserGiftGet.setText(GuiHelper.getAppString(R.string.already_get));
                    } else {
                        binding.tvNewUserGiftGet.setEnabled(true);
                        binding.tvNewUserGiftGet.setText(GuiHelper.getAppString(R.string.get_and_thanks));
                        ViewClicks.clicks(binding.tvNewUserGiftGet,
                                new zv.g_2<View>() {
                                    @Override
                                    public void accept(View view) throws Exception {
                                        LoadingDialog.create(getHostContext(RoomChatFragment.this))
                                                .show();
                                        // The bean is recorded as pending, then newUserGiftKey is
                                        // passed to onGiftError.
                                        setPendingMessage(RoomChatFragment.this, chatBean);
                                        RoomChatFragment.getGiftSender(RoomChatFragment.this).onGiftError(chatBean.newUserGiftKey);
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
                    // An empty goods name falls back to the unknown-item string before the span is
                    // built.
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
                    // Types 1–5 and 7–13 get their own background at full opacity with
                    // updateRelationState(..., true). Type 6 and any other value fall to the
                    // dimmed 0.4 cp background with false. Label order does not matter, so 7–13
                    // listed after default still match exactly.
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
                    // Agree and refuse both show a loading dialog, send userId and drawKey, and
                    // record the bean as pending.
                    ViewClicks.clicks(binding.tvRelationAgree, new zv.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.create(getHostContext(RoomChatFragment.this)).show();
                            getConversationHelper(RoomChatFragment.this).agreeContract(chatBean.userId, chatBean.drawKey);
                            setPendingMessage(RoomChatFragment.this, chatBean);
                        }
                    });
                    ViewClicks.clicks(binding.tvRelationRefuse, new zv.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.create(getHostContext(RoomChatFragment.this)).show();
                            getConversationHelper(RoomChatFragment.this).refuseContract(chatBean.userId, chatBean.drawKey);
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
                    // The mark follows receiveState 444 on its own, separate from the destroyed
                    // check below.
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
                        ViewClicks.clicks(binding.llFlashPic, new zv.g_2<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Ban status 2 shows the ban dialog instead of opening the
                                // picture. Nothing is marked read in that case.
                                if (FlashBanManager.getInstance().getBanDetails() != null && FlashBanManager.getInstance().getBanDetails().getStatus() == 2) {
                                    (new FlashShotBanDialog(RoomChatFragment.getHostContext(RoomChatFragment.this))).show();
                                } else {
                                    // Stores this holder's position before the viewer opens.
                                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1)
                                    // while the holder has no current adapter position.
                                    RoomChatFragment.setPageIndex(RoomChatFragment.this, RoomChatFragment.ChatMessageAdapter.this.getAdapterPosition());
                                    // Mid-VIP viewers keep the flash picture. Only the first open
                                    // stamps readTime, both on the bean and as the RongCloud
                                    // message extra, and that starts the 86400-second window
                                    // checked above. Other viewers get state 333 on the first
                                    // open, so the next bind shows the picture as destroyed.
                                    if (UserSession.getInstance().isMidVip()) {
                                        if (chatBean.readTime == 0L) {
                                            long ltime = TimeUtils.currentSeconds();
                                            chatBean.readTime = ltime;
                                            RongCloudManager.getInstance().setMessageExtra2(chatBean.rongCloudMessageId, String.valueOf(ltime), null);
                                        }
                                    } else {
                                        chatBean.receiveState = 333;
                                        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                        RongCloudManager.getInstance().setMessageReceivedStatus2(chatBean.rongCloudMessageId, receivedStatus, null);
                                    }

                                    Logger.debug("ChatActivity", "send_user_id =====" + chatBean.sendUserId + "message_id =====" + chatBean.rongCloudMessageId + "message ===" + chatBean.message);
                                    // The viewer and the row refresh run only while attached to an
                                    // activity. The read state above has already been written
                                    // either way.
                                    if (RoomChatFragment.this.getActivity() != null) {
                                        ViewFlashActivity.startFlashActivity(RoomChatFragment.this.getActivity(), binding.ivPic, chatBean.message,
                                                SafeTypeParser.INSTANCE.toInt(chatBean.sendUserId), chatBean.rongCloudMessageId, REQUEST_PICK_VIDEO, true);
                                        // Rebinds this row so the new readTime or 333 state shows
                                        // without waiting for a scroll.
                                        RoomChatFragment.getChatAdapter(RoomChatFragment.this).notifyItemChanged(RoomChatFragment.ChatMessageAdapter.this.getAdapterPosition());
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
                    // Like the unknown gifType branch, this replaces the bean's message itself
                    // with the unsupported-type text.
                    chatBean.message = GuiHelper.getAppString
                            (R.string.no_support_message_type);
                    binding.chatMessageView.setData(chatBean);
                    break;
            }
        }

        /**
         * 好友申请卡片的另一个按钮
         */
        class ConfirmDeleteClickListener implements zv.g_2<View> {
            private final CustomChatHistoryBean chatBean;

            ConfirmDeleteClickListener(CustomChatHistoryBean chatBean) {
                this.chatBean = chatBean;
            }

            @Override
            public void accept(View view) throws Exception {
                // No request is sent from here. The row is hidden locally and the bean is recorded
                // as pending.
                binding.llFriendApplyActions.setVisibility(View.GONE);
                binding.vFriendApplyLine.setVisibility(View.GONE);
                setPendingMessage(RoomChatFragment.this, chatBean);
            }
        }

    }

    public class ChatFooterAdapter extends BindingViewHolder<CustomChatHistoryBean, ChatHistoryItemBinding> {
        public ChatFooterAdapter(ChatHistoryItemBinding binding) {
            super(binding);
        }
    }
}

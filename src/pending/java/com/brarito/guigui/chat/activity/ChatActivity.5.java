package com.brarito.guigui.chat.activity;

import account.AccountManager;
import app.achievement.AchievementManager;
import app.pager.BindingViewHolder;

import android.os.Handler;
import android.os.Looper;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ResultCallback;

import chatview.ChatInputPanel;
import chatview.ChatMoreMenu;

import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.main.activity.BigImageActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import config.AppConfig;

import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;

import app.binding.ChatHistoryItemBinding;
import databinding.ChatMessageItemBinding;
import app.binding.PrivateChatBinding;

import dialog.LoadingDialog;

import app.chat.panel.EmojiPagerAdapter;
import emoji.PhrasePanel;
import emoji.StickerPanel;
import app.chat.panel.TextPhraseAdapter;

import app.dialog3.FlashShotBanDialog;

import app.gift2.FlashBanManager;
import goods.GoodsManager;

import helper.InputHelper;

import app.rongcloud.RongCloudManager;

import app.image2.UrlManager;

import interact.ChatPresenterContract;
import interact.GiftPanelContract;

import io.reactivex.functions.Consumer;
import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.List;

import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;
import app.mvp.ToggleContract;

import org.json.JSONObject;

import app.presenter2.ChatService;
import presenter.FriendGiftPresenter;
import app.presenter2.RelationCardUsePresenter;

import app.session.UserSession;

import text.GoodsNameSpanner;

import track.RoomEntrance;

import app.util.DownloadUtil;
import app.util.FragmentLauncher;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.PathUtils;
import util.ResourceUtils;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import app.chat2.VoiceRecordButton;
import voice.VoiceRecorder;

/**
 * Private chat screen for one conversation with targetUserId. It acts as the view for many
 * presenters, so its callbacks arrive through several contracts.
 */
public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, Consumer<View>,
        TextPhraseAdapter.TextPhraseListener, VoiceRecordButton.OnRecordListener, ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView, FragmentLauncher.ResultListener, UserContract.UserView,
        ContractManageContract.ContractManageView, GiftPanelContract.ApplyPresenterView, ToggleContract.Presenter, GoodsExchangeContract.View2,
        TaskRewardContract.TaskRewardView {
    public static final int CODE_REFRESH = 11;
    public static final int CODE_SCROLL = 11111;
    public static final String DATA_USER_ID = "DATA_USER_ID";
    public static final int REQUEST_CODE_PICK = 101;
    public static final int REQUEST_CODE_FLASH_VIEW = 102;
    public static final int PAGE_SIZE = 20;
    public static final int MAX_PAGE_SIZE = 50;
    /**
     * Computed once, when the class loads, from the density at that time.
     */
    public static final int PANEL_MIN_HEIGHT = ScreenUtils.dp2pxSystem(220.0F);
    public ChatInputPanel inputPanel;
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    public ChatHistoryContract.ChatHistoryCallback historyPresenter;
    public ChatPresenterContract.ChatPresenter goodsPresenter;
    public GiftContract.GiftCallback emojiPresenter;
    public UserContract.UserCallback chatPresenter2;
    public GiftPanelContract.ApplyPresenter contractPresenter;
    public ToggleContract.Api contractPanelPresenter;
    public int iceBreakCount;
    public List<FriendIceItemBean> friendIceItems;
    public boolean hasSentGift;
    public StickerPanel stickerPanel;
    public ChatMoreMenu moreMenu;
    public FriendGiftPresenter friendPresenter;
    public RelationCardUsePresenter relationCardPresenter;
    public InputHelper inputHelper;
    public int chatType;
    public String targetUserId;
    public FriendInfoBean friendInfo;
    public ChatMessageAdapter messageAdapter;
    public VoiceRecorder voiceRecorder;
    public EmojiPagerAdapter emojiAdapter;
    public VoiceRecordButton blackListPanel;
    public PhrasePanel phrasePanel;
    public boolean isRemarkMode;
    public boolean isFriend;
    public boolean isFirstLoad = true;
    public boolean isLoading = false;
    public String draftText = "";
    /**
     * Runs on the main looper, so the refresh always happens on the UI thread. what and arg are
     * ignored, so any message posted here, CODE_REFRESH or CODE_SCROLL alike, triggers the same
     * refresh.
     */
    public Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message message) {
            ChatActivity.callRefreshPage(ChatActivity.this);
        }
    };

    // Binds a message received from the chat partner to its row.
    public class ChatMessageViewHolderBinding extends BindingViewHolder<CustomChatHistoryBean, ChatMessageItemBinding> {

        public ChatMessageViewHolderBinding(ChatMessageItemBinding binding) {
            super(binding);
        }

        /**
         * Shows one content view per message type and wires its taps. All the views live in one
         * layout shared by every type.
         */
        @Override
        public void bind(CustomChatHistoryBean item, int position) {
            int spanIndex = 0;
            int messageState = item.messageState;
            // 8 is View.GONE; below it picks between shown (0) and gone.
            int gone = 8;
            // safeTipText shows only for messageState 2, only while the current user's ID card is
            // unverified, and only on a new message. Every other path hides it, so a recycled row
            // never keeps it.
            if (messageState == 2 && !UserSession.getInstance().getUserInfo().isIdCardVerified()) {
                if (item.isNewMessage) {
                    ChatActivity.callUpdateHistoryText(ChatActivity.this, ((ChatMessageItemBinding) this.binding).safeTipText, item,
                            ResourceUtils.getString(com.brarito.guigui.R.string.chat_rule_safe_tip));
                } else {
                    ((ChatMessageItemBinding) this.binding).safeTipText.setVisibility(8);
                }
            } else {
                ((ChatMessageItemBinding) this.binding).safeTipText.setVisibility(8);
            }
            ChatMessageViewHolderBinding holder = this;
            ((ChatMessageItemBinding) this.binding).contentLayout.setOnLongClickListener(view -> holder.onItemLongClick(item, view));
            if (item.isShowTime) {
                ((ChatMessageItemBinding) this.binding).timeText.setVisibility(0);
                ((ChatMessageItemBinding) this.binding).timeText.setText(TimeUtils.formatTime(item.sendTime));
            } else {
                ((ChatMessageItemBinding) this.binding).timeText.setVisibility(8);
            }
            // targetUserId must be non-null by bind time. For "-8" the avatar is hidden and its
            // click listener cleared, so a recycled row keeps no earlier click handler.
            if (ChatActivity.getTargetUserId(ChatActivity.this).equals("-8")) {
                ((ChatMessageItemBinding) this.binding).avatarView.setVisibility(8);
                ((ChatMessageItemBinding) this.binding).avatarView.setPic(com.brarito.guigui.R.mipmap.ic_app_helper);
                ((ChatMessageItemBinding) this.binding).avatarView.setOnClickListener(null);
            } else {
                ((ChatMessageItemBinding) this.binding).avatarView.setVisibility(0);
                // Avatar details are applied only when friend info with a user is present.
                if (ChatActivity.getFriendInfo(ChatActivity.this) != null && ChatActivity.getFriendInfo(ChatActivity.this).getUser() != null) {
                    ((ChatMessageItemBinding) this.binding).avatarView
                            .setAvatarInfo(ChatActivity.getFriendInfo(ChatActivity.this).getUser().getHeadPic(),
                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().getUserState(),
                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().getHeadgearId(),
                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().isNewUser());
                }
                ViewClicks.clicks(((ChatMessageItemBinding) this.binding).avatarView, view -> holder.onAvatarClick(view));
            }
            // Rows are recycled, and one layout holds a view for every content kind. Each branch
            // therefore sets those views' visibility itself, and any view a branch leaves alone
            // keeps what an earlier item set.
            switch (item.messageType) {
                case 1:
                case 13:
                    {
                        // gifType picks the rendering. 2 is a movie file looked up through
                        // emojiAdapter, 3 a text gift, 4 a remote image, and 0 plain or command
                        // text. Any other value shows the unsupported placeholder.
                        int gifType = item.gifType;
                        if (gifType == 2) {
                            ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(0);
                            ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                            String filePath = ChatActivity.getEmojiAdapter(ChatActivity.this).queryGif(item.message, item.gifType, null);
                            // A null or empty path shows a placeholder image instead of the movie.
                            if (TextUtils.isEmpty(filePath)) {
                                ((ChatMessageItemBinding) this.binding).giftMovieView.setResourceId(com.brarito.guigui.R.mipmap.icon_occupation_map);
                                break;
                            }
                            ((ChatMessageItemBinding) this.binding).giftMovieView.setMovieResource(filePath);
                            break;
                        }
                        if (gifType == 3) {
                            ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(0);
                            ((ChatMessageItemBinding) this.binding).textGiftText.setText(item.message);
                            ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                            break;
                        }
                        if (gifType == 4) {
                            ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(0);
                            ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                            ImageUtil.loadBasic(((ChatMessageItemBinding) this.binding).gifImage, UrlManager.buildImageUrl(item.message, 200));
                            break;
                        }
                        if (gifType == 0) {
                            ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).messageText.setVisibility(0);
                            ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                            // commandId 1 switches to the command view. messageText is also
                            // cleared, so the hidden text view holds nothing from a previous row.
                            if (item.commandId == 1) {
                                ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(0);
                                ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                                ((ChatMessageItemBinding) this.binding).messageText.setText("");
                                ((ChatMessageItemBinding) this.binding).commandMessageView.setData(item);
                                break;
                            }
                            ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                            ((ChatMessageItemBinding) this.binding).messageText.setVisibility(0);
                            ArrayList<ExtendContentsBean> extendContentsBeanList = item.getExtendContentsBeanList();
                            String message = item.message;
                            // The builder is made even without extensions, so both paths set the
                            // same kind of text.
                            SpannableStringBuilder builder = new SpannableStringBuilder(message);
                            // With extensions, every match is spanned and LinkMovementMethod is
                            // installed so the spans receive taps. Without them, the text is set
                            // and the movement method is left unchanged.
                            if (extendContentsBeanList != null && !extendContentsBeanList.isEmpty()) {
                                // Make every occurrence of each extended target text clickable.
                                for (ExtendContentsBean contents : extendContentsBeanList) {
                                    String targetContent = contents.getTargetContent();
                                    int searchStart = 0;
                                    while (true) {
                                        // The search resumes just past each match, so matches
                                        // never overlap and each gets one span. Example: in "hi
                                        // @Ann and @Ann" with target "@Ann", spans cover 3 to 7
                                        // and 12 to 16. In "aaa" with target "aa", only 0 to 2 is
                                        // spanned.
                                        int indexOf = message.indexOf(targetContent, searchStart);
                                        if (indexOf == -1) {
                                            break;
                                        }
                                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                                        // either edge does not join the link.
                                        builder.setSpan(createUserLinkSpan(contents), indexOf, targetContent.length() + indexOf, 33);
                                        searchStart = indexOf + targetContent.length();
                                    }
                                }
                                ((ChatMessageItemBinding) this.binding).messageText.setText(builder);
                                ((ChatMessageItemBinding) this.binding).messageText.setMovementMethod(LinkMovementMethod.getInstance());
                                break;
                            }
                            ((ChatMessageItemBinding) this.binding).messageText.setText(builder);
                            break;
                        }
                        ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                        // The item's own message is overwritten with the placeholder, so anything
                        // reading item.message afterwards sees that text, not the received one.
                        item.message = ResourceUtils.getString(com.brarito.guigui.R.string.no_support_message_type);
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setData(item);
                        break;
                    }
                case 3:
                    {
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                        ImageUtil.loadWithPlaceholder(((ChatMessageItemBinding) this.binding).pictureView, UrlManager.getFullUrl(item.message), com.brarito.guigui.R.mipmap.ic_default_send_pic);
                        ViewClicks.clicks(((ChatMessageItemBinding) this.binding).pictureView, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // picProtection is true only when message_extern is non-empty JSON
                                // holding that key with a true value. Malformed JSON throws here,
                                // before BigImageActivity is opened.
                                String messageExtern = item.message_extern;
                                JSONObject object;
                                boolean picProtection;
                                if (!TextUtils.isEmpty(messageExtern)
                                        && (object = new JSONObject(messageExtern)).has("picProtection")) {
                                    picProtection = object.optBoolean("picProtection");
                                } else {
                                    picProtection = false;
                                }
                                NiceImageView imageView = ((ChatMessageItemBinding) ChatMessageViewHolderBinding.this.binding).pictureView;
                                BigImageActivity.open(ChatActivity.this, imageView, item.message, picProtection, item.sendUserId);
                            }
                        });
                        break;
                    }
                case 4:
                    {
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).voiceDurationText.setText(item.duration + "\u201d");
                        // Bubble width grows with the voice length, up to 60 seconds.
                        int extraWidth = (int) (ScreenUtils.dp2pxSystem(130.0F) / 60.0F * item.duration);
                        // Width is 70dp plus 130/60 dp per second, truncated to whole pixels.
                        // Example, if dp2pxSystem gives 390 for 130 and 210 for 70: 6.5 px per
                        // second, so 15 s gives 210 + 97 = 307 px and 60 s gives 600 px. Nothing
                        // here limits the duration, so longer voices keep widening.
                        ViewGroup.LayoutParams layoutParams = ((ChatMessageItemBinding) this.binding).voiceBubble.getLayoutParams();
                        layoutParams.width = ScreenUtils.dp2pxSystem(70.0F) + extraWidth;
                        ((ChatMessageItemBinding) this.binding).voiceBubble.setLayoutParams(layoutParams);
                        // INVISIBLE (4) keeps the dot's layout space, unlike GONE.
                        if (item.receiveState == 333) {
                            ((ChatMessageItemBinding) this.binding).voiceUnreadDot.setVisibility(4);
                        } else {
                            ((ChatMessageItemBinding) this.binding).voiceUnreadDot.setVisibility(0);
                        }
                        ViewClicks.clicks(((ChatMessageItemBinding) this.binding).voiceBubble, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                ((ChatMessageItemBinding) ChatMessageViewHolderBinding.this.binding).voiceLoadingIcon.setVisibility(0);
                                ((ChatMessageItemBinding) ChatMessageViewHolderBinding.this.binding).voiceLoadingIcon.setEnabled(false);
                                ((ChatMessageItemBinding) ChatMessageViewHolderBinding.this.binding).voiceLoadingIcon.setImageResource(com.brarito.guigui.R.mipmap.ic_chat_message_sending);
                                // Each tap requests the download into the voice cache directory.
                                // The loading icon shown just above is hidden again only inside
                                // taskEnd.
                                DownloadUtil.getInstance().download(UrlManager.getFullUrl(item.message), PathUtils.getVoiceCacheDir(), false, new DownloadListener2() {
                                    @Override
                                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                                            @Nullable Exception realCause) {
                                        // Playback and the read mark happen only when
                                        // blackListPanel is non-null at the time the download
                                        // ends.
                                        if (((ChatMessageItemBinding) ChatMessageViewHolderBinding.this.binding).voiceLoadingIcon != null && ChatActivity.getBlackListPanel(ChatActivity.this) != null) {
                                            ((ChatMessageItemBinding) ChatMessageViewHolderBinding.this.binding).voiceLoadingIcon.setVisibility(4);
                                            ((ChatMessageItemBinding) ChatMessageViewHolderBinding.this.binding).voiceUnreadDot.setVisibility(4);
                                            ChatActivity.getBlackListPanel(ChatActivity.this).playVoice(task.getFile(), ((ChatMessageItemBinding) ChatMessageViewHolderBinding.this.binding).voiceAnimView);
                                            // 333 is set on the item for later rebinds and through
                                            // RongCloudManager for the stored message, so the
                                            // unread dot stays hidden.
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
                case 5:
                    {
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).receiveGiftButton.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                        GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsById(item.giftId);
                        if (goodsItem == null) {
                            ImageUtil.loadWithContext(ChatActivity.this, ((ChatMessageItemBinding) this.binding).giftIcon, com.brarito.guigui.R.mipmap.ic_default_main);
                        } else {
                            ImageUtil.loadWithContext(ChatActivity.this, ((ChatMessageItemBinding) this.binding).giftIcon, UrlManager.buildImageUrl(goodsItem.getGoodsIoc(), 200));
                            // Example: goods "Rose" and giftNum 3 give "Rose 3". Worth is the
                            // per-item worth times giftNum, so 10 and 3 give 30.
                            String giftText = goodsItem.goodsName + " " + item.giftNum;
                            ((ChatMessageItemBinding) this.binding).giftNameText.setText(String.format(ResourceUtils.getString(com.brarito.guigui.R.string.send_ni_s), giftText));
                            ((ChatMessageItemBinding) this.binding).giftWorthText
                                    .setText(String.format(ResourceUtils.getString(com.brarito.guigui.R.string.worth_gold_d),
                                    Integer.valueOf(goodsItem.getGoodsWorth() * item.giftNum)));
                        }
                        ViewClicks.clicks(((ChatMessageItemBinding) this.binding).giftActionView, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                ChatActivity.callResetInput(ChatActivity.this);
                            }
                        });
                        break;
                    }
                case 6:
                    {
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                        RoomInfo roomInfo = item.roomInfo;
                        // Without room info the card is hidden and bind returns, so code added
                        // after the switch would not run for this row.
                        if (roomInfo == null) {
                            ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                            return;
                        }
                        ImageUtil.loadWithContext(ChatActivity.this, ((ChatMessageItemBinding) this.binding).roomPic, UrlManager.buildImageUrl(roomInfo.getRoomPic(), 200));
                        ((ChatMessageItemBinding) this.binding).roomLockIcon.setVisibility(item.roomInfo.getPasswordState() == 1 ? 0 : gone);
                        ((ChatMessageItemBinding) this.binding).roomNameText.setText(item.roomInfo.getRoomName());
                        if (item.roomInfo.getOwner() == null) {
                            ((ChatMessageItemBinding) this.binding).roomOwnerText.setText(com.brarito.guigui.R.string.who_room);
                        } else {
                            ((ChatMessageItemBinding) this.binding).roomOwnerText
                                    .setText(String.format(ChatActivity.this.getString(com.brarito.guigui.R.string.who_room_s),
                                    item.roomInfo.getOwner().getNickName()));
                        }
                        ViewClicks.clicks(((ChatMessageItemBinding) this.binding).roomCard, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Entry is refused with a toast only when the room has
                                // passwordState 1 and the account lacks room permission. Otherwise
                                // the room opens.
                                if (!AccountManager.getInstance().getAccount().hasRoomPermission() && item.roomInfo.getPasswordState() == 1) {
                                    Toaster.show(ChatActivity.this.getString(com.brarito.guigui.R.string.invite_already_out));
                                    return;
                                }
                                // The entry source is set before routing, so this entry is
                                // recorded as coming from an invited room.
                                RoomEntrance.source = RoomEntrance.Source.INVITED_ROOM;
                                if (ChatActivity.getFriendInfo(ChatActivity.this) != null
                                        && ChatActivity.getFriendInfo(ChatActivity.this).getUser() != null) {
                                    // With friend info the friend's nickname is passed along;
                                    // without it the room opens with no inviter name.
                                    RouteHelper.enterRoomWithInviter(ChatActivity.this, item.roomInfo.getRoomId(), item.roomInfo.getRoomType(), "", 2,
                                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().getNickName());
                                } else {
                                    RouteHelper.enterRoom(ChatActivity.this, item.roomInfo.getRoomId(), item.roomInfo.getRoomType(), "");
                                }
                            }
                        });
                        break;
                    }
                case 7:
                    ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(0);
                    ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                    // friendInfo must be loaded before a friend-request row binds. The buttons
                    // show only while receiveState is not 333 and friendState is not 4.
                    if (item.receiveState != 333 && ChatActivity.getFriendInfo(ChatActivity.this).getFriendState() != 4) {
                        ((ChatMessageItemBinding) this.binding).friendRequestActions.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).friendRequestTip.setVisibility(0);
                        ViewClicks.clicks(((ChatMessageItemBinding) this.binding).acceptFriendButton, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // friendState is checked again at tap time, since it may have
                                // become 4 after this row was bound.
                                if (ChatActivity.getFriendInfo(ChatActivity.this).getFriendState() == 4) {
                                    Toaster.show(com.brarito.guigui.R.string.you_already_select);
                                    return;
                                }
                                LoadingDialog.with(ChatActivity.this).show();
                                ChatActivity.getGoodsPresenter(ChatActivity.this).acceptFriendApply(ChatActivity.getTargetUserId(ChatActivity.this));
                                // pendingMessage is one field shared by the friend-request,
                                // new-user gift and relation buttons, so only the row tapped last
                                // is kept.
                                ChatActivity.setPendingMessage(ChatActivity.this, item);
                            }
                        });
                        ViewClicks.clicks(((ChatMessageItemBinding) this.binding).refuseFriendButton, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                if (ChatActivity.getFriendInfo(ChatActivity.this).getFriendState() == 4) {
                                    Toaster.show(com.brarito.guigui.R.string.you_already_select);
                                    return;
                                }
                                LoadingDialog.with(ChatActivity.this).show();
                                ChatActivity.getGoodsPresenter(ChatActivity.this).refuseFriendApply(ChatActivity.getTargetUserId(ChatActivity.this));
                                ChatActivity.setPendingMessage(ChatActivity.this, item);
                            }
                        });
                        break;
                    }
                    ((ChatMessageItemBinding) this.binding).friendRequestActions.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).friendRequestTip.setVisibility(8);
                    break;
                case 8:
                    {
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).receiveGiftButton.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftTip
                                .setText(ChatActivity.this.getString(com.brarito.guigui.R.string.new_yonghu_gift_tip_1));
                        // This message type requires item.giftInfo to be set.
                        ImageUtil.loadCenterCrop(((ChatMessageItemBinding) this.binding).newUserGiftIcon, UrlManager.buildImageUrl(item.giftInfo.getGoodsIoc(), 200));
                        ((ChatMessageItemBinding) this.binding).newUserGiftName.setText(item.giftInfo.getGoodsName() + "\nx" + item.giftNum);
                        // Once received (333), the button is disabled with the already-got text,
                        // and no click handler is bound in this pass.
                        if (item.receiveState == 333) {
                            ((ChatMessageItemBinding) this.binding).receiveGiftButton.setEnabled(false);
                            ((ChatMessageItemBinding) this.binding).receiveGiftButton.setText(ResourceUtils.getString(com.brarito.guigui.R.string.already_get));
                            break;
                        }
                        ((ChatMessageItemBinding) this.binding).receiveGiftButton.setEnabled(true);
                        ((ChatMessageItemBinding) this.binding).receiveGiftButton.setText(ResourceUtils.getString(com.brarito.guigui.R.string.get_and_thanks));
                        ViewClicks.clicks(((ChatMessageItemBinding) this.binding).receiveGiftButton, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                LoadingDialog.with(ChatActivity.this).show();
                                ChatActivity.setPendingMessage(ChatActivity.this, item);
                                ChatActivity.getFriendPresenter(ChatActivity.this).receiveNewUserGift(item.newUserGiftKey);
                            }
                        });
                        break;
                    }
                case 10:
                    {
                        ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                        String message = item.message;
                        String browseText = ResourceUtils.getString(com.brarito.guigui.R.string.text_browse);
                        // Example: gift "Rose" and giftNum 2 give "Rosex2", with no space.
                        String giftText = item.giftInfo.getGoodsName() + "x" + item.giftNum;
                        SpannableStringBuilder builder = new SpannableStringBuilder(message + browseText + giftText);
                        // The three parts are spanned by their lengths: the message is clickable,
                        // and the browse and gift texts are colored. Example: "Ann" + " sent " +
                        // "Rosex2" gives 0 to 3, 3 to 9 and 9 to 15.
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                String sendUserId = item.sendUserId;
                                NewUserDetailActivity.start(ChatActivity.this, SafeTypeParser.INSTANCE.parseInt(sendUserId), 0, 0);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint paint) {
                                super.updateDrawState(paint);
                                paint.setColor(ResourceUtils.getColor(com.brarito.guigui.R.color.c_73EEB2));
                                paint.setUnderlineText(false);
                            }
                        }, 0, message.length(), 17);
                        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(com.brarito.guigui.R.color.c_ffffff)),
                                message.length(), message.length() + browseText.length(), 17);
                        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(com.brarito.guigui.R.color.c_ff7575)),
                                message.length() + browseText.length(), message.length() + browseText.length() + giftText.length(), 17);
                        ((ChatMessageItemBinding) this.binding).messageText.setText(builder);
                        ((ChatMessageItemBinding) this.binding).messageText.setMovementMethod(LinkMovementMethod.getInstance());
                        break;
                    }
                case 12:
                    ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).messageText.setVisibility(0);
                    ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).messageText.setText(item.message);
                    // item.message is shown first. Non-empty content replaces it, and empty
                    // content hides the view and clears its text.
                    if (!TextUtils.isEmpty(item.getContent())) {
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(0);
                        // Content counts as HTML as soon as it holds both "<" and ">", in any
                        // order.
                        if (item.getContent().contains("<") && item.getContent().contains(">")) {
                            // HTML content: replace its links with styled spans that open inside the app.
                            Spanned spanned = Html.fromHtml(item.getContent());
                            // Links are gathered first because clearSpans on the builder drops
                            // them along with bold, color and every other HTML style. Only the
                            // link ranges get a span back.
                            URLSpan[] spans = spanned.getSpans(0, spanned.length(), URLSpan.class);
                            SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
                            // Only the copy is cleared. The link spans were read from spanned
                            // beforehand, and their start and end positions are still taken from
                            // spanned below, so both stay valid after the copy loses every HTML
                            // span.
                            builder.clearSpans();
                            int length = spans.length;
                            // spanIndex starts at 0 on every bind and is used only by this loop.
                            for (; spanIndex < length; spanIndex++) {
                                URLSpan span = spans[spanIndex];
                                builder.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        RouteHelper.openWebPage(ChatActivity.this, span.getURL());
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint paint) {
                                        super.updateDrawState(paint);
                                        paint.setColor(ResourceUtils.getColor(com.brarito.guigui.R.color.c_73EEB2));
                                        paint.setUnderlineText(true);
                                    }
                                }, spanned.getSpanStart(span), spanned.getSpanEnd(span), 33);
                            }
                            ((ChatMessageItemBinding) this.binding).messageText.setMovementMethod(LinkMovementMethod.getInstance());
                            ((ChatMessageItemBinding) this.binding).messageText.setText(builder);
                            break;
                        }
                        String content = item.getContent();
                        String secondTitle = item.secondTitle;
                        // Example: content "New event " and secondTitle "Details" give white text
                        // over 0 to 10 and a link over 10 to 17 that opens item.linkUrl.
                        SpannableStringBuilder builder = new SpannableStringBuilder(content + secondTitle);
                        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(com.brarito.guigui.R.color.c_ffffff)), 0,
                                content.length(), 17);
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                RouteHelper.openWebPage(ChatActivity.this, item.linkUrl);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint paint) {
                                super.updateDrawState(paint);
                                paint.setColor(ResourceUtils.getColor(com.brarito.guigui.R.color.c_73EEB2));
                                paint.setUnderlineText(false);
                            }
                        }, content.length(), content.length() + secondTitle.length(), 17);
                        ((ChatMessageItemBinding) this.binding).messageText.setText(builder);
                        ((ChatMessageItemBinding) this.binding).messageText.setMovementMethod(LinkMovementMethod.getInstance());
                        break;
                    }
                    ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).messageText.setText("");
                    break;
                case 15:
                    {
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).flashNewTag.setVisibility(item.receiveState == 444 ? 0 : gone);
                        // State 333 is tested first and wins over any read time. A read time of 0
                        // or less means unopened, shown with the check icon and the click-to-view
                        // text. A positive read time still inside the window shows the destroy
                        // icon with the have-read text. Example: read at 1000 s, the item is still
                        // viewable at 87400 s (difference exactly 86400, the test is inclusive)
                        // and shows as destroyed from 87401 s.
                        int receiveState = item.receiveState;
                        int destroyedIcon = com.brarito.guigui.R.mipmap.icon_flash_destroy;
                        // A flash image stays viewable until destroyed or for 86400 seconds after it was first read.
                        if (receiveState != 333 && (item.readTime <= 0L || TimeUtils.currentTimeSeconds() - item.readTime <= 86400L)) {
                            ((ChatMessageItemBinding) this.binding).flashLayout.setEnabled(true);
                            ((ChatMessageItemBinding) this.binding).flashIcon
                                    .setImageResource(item.readTime <= 0L ? com.brarito.guigui.R.mipmap.icon_flash_check : destroyedIcon);
                            ((ChatMessageItemBinding) this.binding).flashStateText
                                    .setText(ResourceUtils.getString(item.readTime > 0L ? com.brarito.guigui.R.string.text_have_read
                                    : com.brarito.guigui.R.string.text_click_to_view));
                            ViewClicks.clicks(((ChatMessageItemBinding) this.binding).flashLayout, new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // A ban status of 2 stops the open before anything is
                                    // recorded: no read time, no state change and no selected
                                    // position.
                                    if (FlashBanManager.getInstance().getBanInfo() != null && FlashBanManager.getInstance().getBanInfo().getStatus() == 2) {
                                        new FlashShotBanDialog(ChatActivity.this).show();
                                        return;
                                    }
                                    ChatActivity.setSelectedPosition(ChatActivity.this, ChatMessageViewHolderBinding.this.getAdapterPosition());
                                    // With the read window on, only the first open stamps
                                    // readTime, stored in the message extra as decimal seconds.
                                    // receiveState is left alone, so the window alone decides when
                                    // the item is destroyed. With the window off, 333 is written
                                    // at once, on the item and through RongCloudManager, so the
                                    // next bind shows it destroyed.
                                    if (AppConfig.getInstance().isFlashReadWindowEnabled()) {
                                        if (item.readTime == 0L) {
                                            long readTime = TimeUtils.currentTimeSeconds();
                                            item.readTime = readTime;
                                            RongCloudManager.getInstance().setMessageExtra(item.rongCloudMessageId, String.valueOf(readTime), null);
                                        }
                                    } else {
                                        item.receiveState = 333;
                                        Message.ReceivedStatus status = new Message.ReceivedStatus(333);
                                        RongCloudManager.getInstance().setMessageReceivedStatus(item.rongCloudMessageId, status, null);
                                    }
                                    Logger.info("ChatActivity",
                                            "send_user_id =====" + item.sendUserId + "message_id ====="
                                            + item.rongCloudMessageId + "message ===" + item.message);
                                    NiceImageView imageView = ((ChatMessageItemBinding) ChatMessageViewHolderBinding.this.binding).pictureView;
                                    // The literal 102 is the same value as
                                    // REQUEST_CODE_FLASH_VIEW; change both together.
                                    ViewFlashActivity.start(ChatActivity.this, imageView, item.message, SafeTypeParser.INSTANCE.parseInt(item.sendUserId),
                                            item.rongCloudMessageId, 102, true);
                                }
                            });
                            break;
                        }
                        ((ChatMessageItemBinding) this.binding).flashIcon.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_destroy);
                        ((ChatMessageItemBinding) this.binding).flashStateText.setText(ResourceUtils.getString(com.brarito.guigui.R.string.text_destroyed));
                        ((ChatMessageItemBinding) this.binding).flashLayout.setEnabled(false);
                        Logger.info("ChatActivity",
                                "send_user_id =====" + item.sendUserId + "message_id =====" + item.rongCloudMessageId
                                + "message ===" + item.message);
                        break;
                    }
                case 16:
                    {
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                        // Each listed contract type sets its own background at full alpha and
                        // passes true. Any other value, 6 included, falls back to the cp
                        // background at 0.4 alpha and passes false. setRelationInviteState may
                        // lower the alpha to 0.4 again, so it has to run after the background is
                        // set.
                        switch (item.contractType) {
                            case 1:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 2:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_gay);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 3:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sisters);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 4:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sf);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 5:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_td);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 7:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_za_cp);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 8:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_yd_cp);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 9:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zy);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 10:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_my);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 11:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_lug);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 12:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zs);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            case 13:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_at);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(1.0F);
                                setRelationInviteState(item, true);
                                break;
                            default:
                                ((ChatMessageItemBinding) this.binding).relationBackground
                                        .setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                                ((ChatMessageItemBinding) this.binding).relationBackground.setAlpha(0.4F);
                                setRelationInviteState(item, false);
                                break;
                        }
                        // Both handlers are bound for every contract type. When
                        // setRelationInviteState hides the buttons, they cannot be tapped.
                        ViewClicks.clicks(((ChatMessageItemBinding) this.binding).relationAcceptButton, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                LoadingDialog.with(ChatActivity.this).show();
                                ChatService relationService = ChatActivity.getEmojiPanel(ChatActivity.this);
                                relationService.acceptRelationInvite(item.userId, item.drawKey);
                                ChatActivity.setPendingMessage(ChatActivity.this, item);
                            }
                        });
                        ViewClicks.clicks(((ChatMessageItemBinding) this.binding).relationRejectButton, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                LoadingDialog.with(ChatActivity.this).show();
                                ChatService relationService = ChatActivity.getEmojiPanel(ChatActivity.this);
                                relationService.refuseRelationInvite(item.userId, item.drawKey);
                                ChatActivity.setPendingMessage(ChatActivity.this, item);
                            }
                        });
                        break;
                    }
                case 18:
                    {
                        ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(0);
                        ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(8);
                        FinishedSubAchiInfoBean finishedSubAchiInfo = item.finishedSubAchiInfo;
                        if (finishedSubAchiInfo != null) {
                            AchievementManager manager = AchievementManager.INSTANCE;
                            AchievementInfoBeanList achievementInfo = manager.getAchievementInfo(finishedSubAchiInfo.getMainAchiId());
                            // A missing achievement or sub-achievement hides the text and returns
                            // from bind.
                            if (achievementInfo == null) {
                                ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                                return;
                            }
                            SubAchievementInfoList subAchievement = manager.getSubAchievementInfo(finishedSubAchiInfo.getMainAchiId(),
                                    finishedSubAchiInfo.getSubAchiId());
                            if (subAchievement == null) {
                                ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                                return;
                            }
                            ((ChatMessageItemBinding) this.binding).messageText.setVisibility(0);
                            // Text is set only when the sub-achievement has rewards. With reward
                            // info, the unlock text carries the backpack note; otherwise the _1
                            // variant is used without it.
                            if (subAchievement.getAchievementRewardInfoBeanList() != null
                                    && subAchievement.getAchievementRewardInfoBeanList().size() > 0) {
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                AchievementRewardInfoBeanList rewardInfo = manager.getRewardInfo(subAchievement);
                                if (rewardInfo != null) {
                                    GoodsManager.getInstance().getGoods(rewardInfo.getGoodsType(), rewardInfo.getGoodsId());
                                    builder.append(String.format(ResourceUtils.getString(com.brarito.guigui.R.string.text_unlock_achievements),
                                            achievementInfo.getName(), Integer.valueOf(subAchievement.getLevel()))
                                            + ResourceUtils.getString(com.brarito.guigui.R.string.text_bonus_added_to_backpack));
                                    ((ChatMessageItemBinding) this.binding).messageText.setText(builder);
                                    break;
                                }
                                SpannableStringBuilder plainBuilder = new SpannableStringBuilder();
                                plainBuilder.append(String.format(ResourceUtils.getString(com.brarito.guigui.R.string.text_unlock_achievements_1),
                                        achievementInfo.getName(), Integer.valueOf(subAchievement.getLevel())));
                                ((ChatMessageItemBinding) this.binding).messageText.setText(plainBuilder);
                            }
                        }
                        break;
                    }
                case 21:
                    {
                        ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                        ((ChatMessageItemBinding) this.binding).ringTokenLayout.setVisibility(0);
                        // This message type requires getChatUseRingTokenBean to be non-null.
                        ChatUseRingTokenBean chatUseRingTokenBean = item.getChatUseRingTokenBean();
                        ImageUtil.loadBasic(((ChatMessageItemBinding) this.binding).ringTokenIcon, UrlManager.buildImageUrl(chatUseRingTokenBean.getGoodsIcon(), 200));
                        // An empty name falls back to the unknown-item text before
                        // GoodsNameSpanner formats it.
                        String goodsName = TextUtils.isEmpty(chatUseRingTokenBean.getGoodsName())
                                ? ResourceUtils.getString(com.brarito.guigui.R.string.text_Unknown_item)
                                : chatUseRingTokenBean.getGoodsName();
                        SpannableString nameText = GoodsNameSpanner.INSTANCE.format(goodsName, chatUseRingTokenBean.getGoodsType());
                        ((ChatMessageItemBinding) this.binding).ringTokenName.setText(nameText);
                        ((ChatMessageItemBinding) this.binding).ringTokenWorth
                                .setText(String.format(ResourceUtils.getString(com.brarito.guigui.R.string.worth_gold_d),
                                Integer.valueOf(chatUseRingTokenBean.getGoodsWorth())));
                        break;
                    }
                default:
                    ((ChatMessageItemBinding) this.binding).voiceLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).pictureView.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).roomCard.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).friendRequestLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).gifImage.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).textGiftContainer.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).newUserGiftLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).giftMovieView.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).commandMessageView.setVisibility(0);
                    ((ChatMessageItemBinding) this.binding).messageText.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).flashLayout.setVisibility(8);
                    ((ChatMessageItemBinding) this.binding).relationLayout.setVisibility(8);
                    // As in the gifType fallback, item.message is replaced by the placeholder
                    // text.
                    item.message = ResourceUtils.getString(com.brarito.guigui.R.string.no_support_message_type);
                    ((ChatMessageItemBinding) this.binding).commandMessageView.setData(item);
                    break;
            }
        }

        // Shows the accept/reject buttons or the final state of a relation invite.
        public final void setRelationInviteState(CustomChatHistoryBean item, boolean supported) {
            // receiveState decides the row: 500 accepted; 501, 503, 504 and 505 rejected; 502
            // expired; any other value is still pending. Every branch sets both buttons, the state
            // text and the alpha, so a recycled row carries nothing over.
            int receiveState = item.receiveState;
            if (receiveState == 500) {
                ((ChatMessageItemBinding) binding).relationAcceptButton.setVisibility(8);
                ((ChatMessageItemBinding) binding).relationRejectButton.setVisibility(8);
                ((ChatMessageItemBinding) binding).relationStateText.setVisibility(0);
                ((ChatMessageItemBinding) binding).relationStateText.setText(ResourceUtils.getString(com.brarito.guigui.R.string.already_accept));
                ((ChatMessageItemBinding) binding).relationBackground.setAlpha(0.4F);
            } else if (receiveState != 501 && receiveState != 503 && receiveState != 504 && receiveState != 505) {
                // Only pending invites reach here. supported decides between the two buttons and
                // the not-supported text.
                if (receiveState == 502) {
                    ((ChatMessageItemBinding) binding).relationAcceptButton.setVisibility(8);
                    ((ChatMessageItemBinding) binding).relationRejectButton.setVisibility(8);
                    ((ChatMessageItemBinding) binding).relationStateText.setVisibility(0);
                    ((ChatMessageItemBinding) binding).relationStateText.setText(ResourceUtils.getString(com.brarito.guigui.R.string.text_invitation_expired));
                    ((ChatMessageItemBinding) binding).relationBackground.setAlpha(0.4F);
                } else if (supported) {
                    ((ChatMessageItemBinding) binding).relationAcceptButton.setVisibility(0);
                    ((ChatMessageItemBinding) binding).relationRejectButton.setVisibility(0);
                    ((ChatMessageItemBinding) binding).relationStateText.setVisibility(8);
                    ((ChatMessageItemBinding) binding).relationBackground.setAlpha(1.0F);
                } else {
                    ((ChatMessageItemBinding) binding).relationAcceptButton.setVisibility(8);
                    ((ChatMessageItemBinding) binding).relationRejectButton.setVisibility(8);
                    ((ChatMessageItemBinding) binding).relationStateText.setVisibility(0);
                    ((ChatMessageItemBinding) binding).relationBackground.setAlpha(0.4F);
                    ((ChatMessageItemBinding) binding).relationStateText.setText(ResourceUtils.getString(com.brarito.guigui.R.string.text_not_supported_yet_relation));
                }
            } else {
                ((ChatMessageItemBinding) binding).relationAcceptButton.setVisibility(8);
                ((ChatMessageItemBinding) binding).relationRejectButton.setVisibility(8);
                ((ChatMessageItemBinding) binding).relationStateText.setVisibility(0);
                ((ChatMessageItemBinding) binding).relationStateText.setText(ResourceUtils.getString(com.brarito.guigui.R.string.text_rejected));
                ((ChatMessageItemBinding) binding).relationBackground.setAlpha(0.4F);
            }
        }
    }

    public class ChatHistoryHolder extends BindingViewHolder<CustomChatHistoryBean, ChatHistoryItemBinding> {
        public ChatHistoryHolder(ChatHistoryItemBinding binding) {
            super(binding);
        }
    }
}

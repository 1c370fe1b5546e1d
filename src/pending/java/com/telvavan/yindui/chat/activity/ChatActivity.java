/*
 * Runs a one-to-one chat screen: it reads the peer's id from the launching intent, gets the peer's
 * friend record from FriendManager's cache or a remote detail load, then pages history from
 * ImManager into a MessageStore that the inner MessageAdapter reads directly. Outgoing text,
 * emoji, topic, image and voice messages are appended locally in SENDING state and passed to
 * MessageSender, whose callbacks find the same bean again and set it to SENT or FAILED. Presenter
 * callbacks for gifts, invites, rewards and room lookups, and EventBus events for incoming
 * messages, read receipts, recalls and edits, all change that one MessageStore and then notify the
 * adapter at the matching position. The friend integral gates voice and image input and triggers
 * unlock notices as it grows. On destroy the input draft is saved, and events tell other screens
 * whether this conversation changed.
 */
package com.telvavan.yindui.chat.activity;

import ag.InviteManager;

import af.MessageStore;
import af.VoicePlayer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cf.FriendInfoLoader;
import cf.MessageSenderImpl;
import cf.RelationManagerImpl;

import cj.DateUtils;
import cj.DimenUtil;
import cj.DownloadManager;
import cj.FileUtils;
import app.image.ImageLoader;
import cj.ImagePicker;
import app.util.KeyboardUtils;
import cj.LogUtil;
import cj.PanelHelper;
import cj.ResUtils;
import cj.SpUtil;
import cj.ToastUtil;
import cj.UserInfoNavigator;
import cj.ViewClickBinder;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.telvavan.yindui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.telvavan.yindui.common.bean.TopicItemBean;
import com.telvavan.yindui.databinding.ActivityPrivateChatBinding;
import com.telvavan.yindui.databinding.ItemChatOtherMessageBinding;
import com.telvavan.yindui.databinding.ItemChatSelfMessageBinding;
import com.telvavan.yindui.databinding.ItemChatSystemNotifyBinding;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.telvavan.yindui.gift.view.GiftPanelView;
import com.telvavan.yindui.login.bean.User;
import com.telvavan.yindui.login.bean.UserInfo;
import com.telvavan.yindui.main.activity.BigImageActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.telvavan.yindui.lantaren.view.GifPanelView;
import com.brarito.guigui.lantaren.view.TopicPanelView;

import df.MessageMenu;

import app.event2.ChatRefreshEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ff.SessionManager;

import ge.BagManager;
import app.gift2.ContractManager;
import db.EventTracker;
import app.gift2.FriendManager;
import app.gift2.GoodsManager;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.File;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.download.BalanceManager;
import jf.ConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import account.UserManager;

import app.pager.BindingViewHolder;

import oe.ExtraHelper;
import report.ReportManager;

import account.AccountManager;

import org.greenrobot.eventbus.ThreadMode;

import pe.FinishEvent;
import pe.RemarkChangedEvent;

import app.api.ApiObserver;

import tl.ClickListener;

import vd.ImageUrlHelper;

import vf.InviteContract;

import we.EmojiAdapter;
import we.EmojiInput;
import we.GifAdapter;

import chatevent.FriendStateEvent;

import xd.ImManager;

import xe.FriendLoader;
import xe.MessageSender;
import xe.RelationManager;

import app.callback.ResultCallback;

import ye.CpNumDialog;
import ye.MailDialog;

import ze.AddMessageEvent;
import ze.ClearChatEvent;
import ze.CloseChatEvent;
import ze.FriendStateChangedEvent;
import ze.LeaveChatEvent;
import ze.MessageRangeEvent;
import ze.ReadEvent;
import ze.ReceiveFailEvent;
import ze.UpdateMessageEvent;
import chatevent.WithdrawEvent;

/**
 * One activity implements every listener interface, so the presenters, the image picker, the voice
 * player and the emoji input all call back into this object. Those callbacks share the fields
 * below and touch views directly.
 */
public class ChatActivity extends BaseActivity<ActivityPrivateChatBinding> implements ResultCallback<List<Message>>,
        MessageSender.SendListener,
        ClickListener<View>,
        EmojiInput.EmojiInputListener,
        VoicePlayer.Listener, InviteContract.InviteListener,
        RelationManager.RelationListener, ImagePicker.ImagePickCallback, FriendLoader.Callback {

    /**
     * Intent extra key for the peer's id as a string; it is also passed to ChatSettingActivity.
     * Many methods parse the id with Integer.parseInt or Integer.valueOf, so it must be numeric,
     * and "-8" selects the assistant conversation.
     */
    public static final String DATA_USER_ID = "DATA_USER_ID";
    /**
     * Minimum friend integral needed to switch to voice input. refreshCpView adds a system notice
     * when the integral first reaches it, for example going from 19 to 20.
     */
    public static final int VOICE_CP_LIMIT = 20;
    /**
     * Minimum friend integral needed for the album and camera buttons; crossing it, for example
     * from 49 to 50, adds the image unlock notice.
     */
    public static final int IMAGE_CP_LIMIT = 50;
    /**
     * Page size for every loadHistory call, both the first page (cursor 0) and each older page
     * fetched by pull-to-refresh.
     */
    public static final int MESSAGE_PAGE_SIZE = 50;
    /**
     * Above this message count the list stacks from the end, so short conversations stay at the
     * top and long ones fill up from the bottom. For example, 12 loaded messages give stackFromEnd
     * true and 11 give false.
     */
    public static final int MIN_SCROLL_COUNT = 11;
    /**
     * Request code for the settings screen; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int REQUEST_CHAT_SETTING = 11111;
    public static final int PANEL_HEIGHT_PX = DimenUtil.dp2px(220f);

    /**
     * Long-press menu, created on the first long press in either holder and then reused for every
     * later message, with setMessage changing its target each time.
     */
    public MessageMenu menuDialog;
    /**
     * Message whose action is in flight: invite accept or refuse, or a new-user gift claim.
     * Success callbacks mark it with receiveState 333 and refresh its row; every outcome clears it
     * afterwards.
     */
    public CustomChatHistoryBean pendingGiftMessage;
    public LinearLayoutManager layoutManager;
    public MessageSender.Presenter messageSender;
    public InviteContract.Presenter inviteManager;
    public RelationManager.Presenter relationManager;
    public FriendLoader.Presenter friendLoader;
    /**
     * Room id from onFriendRoomLoaded, kept only when non-zero, and used when tv_in_room is
     * clicked.
     */
    public int friendRoomId;
    public List<FriendIceItemBean> gifItems;
    public String userId;
    /**
     * Peer's friend record. It is null until loadFriendInfo finds it in the cache or
     * onUserDetailLoaded converts the remote detail, and refreshChatData finishes the activity if
     * it is still null.
     */
    public FriendInfoBean friendInfo;
    public MessageAdapter messageAdapter;
    /**
     * Backing list for messageAdapter. Each add, set, remove or clear here is followed by an
     * adapter notify at the same index, because the adapter reads this list directly.
     */
    public MessageStore messageStore;
    public EmojiAdapter emojiAdapter;
    public VoicePlayer voicePlayer;
    public GifAdapter gifAdapter;
    /**
     * True for user id "-8". initViews then hides the input bar and the cp view and loads history
     * without fetching friend info; OtherMessageHolder shows a fixed avatar for it.
     */
    public boolean isAssistant;
    /**
     * After the first 20020 error the block notice is added as a system message; later 20020
     * errors only toast, so the notice appears once per screen.
     */
    public boolean blockedByOther;
    /**
     * Set when this screen changed the conversation (send results, gifts, recalls, edits, inserted
     * or cleared messages). onDestroy then posts ClearChatEvent instead of LeaveChatEvent.
     */
    public boolean needRefresh;
    /**
     * Set when the conversation was marked read, a message was removed, or the peer's remark
     * changed.
     */
    public boolean dirty;
    /**
     * True until the first non-empty history page arrives. That page alone picks the stacking
     * mode, scrolls to the bottom and runs checkUnreadMessages.
     */
    public boolean firstLoad = true;
    /**
     * Lets only the first incoming message with messageState 2 get isNewMessage, so the safety tip
     * shows on one bubble per screen.
     */
    public boolean hasNewMessage = false;
    /**
     * Draft loaded at start, or "" when there was none. onDestroy compares the current input with
     * it to decide whether to save a new draft and which event to post.
     */
    public String draftText = "";
    /**
     * Message 0 calls refreshFriendTime, which removes and re-posts message 0 after 100 ms, so the
     * friend-days label updates about ten times a second until onDestroy removes the pending
     * message.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            refreshFriendTime();
        }
    };

    /**
     * 显示文字输入框
     */
    private void showTextInput() {
        // Deselecting both toggles means the next click on the voice or face icon opens that mode
        // instead of returning to text.
        mBinding.ivChangeVoiceKeyboard.setSelected(false);
        mBinding.ivOpenFace.setSelected(false);
        mBinding.tvSendVoice.setVisibility(View.GONE);
        mBinding.flTextInput.setVisibility(View.VISIBLE);
        mBinding.llPanelContainer.setVisibility(View.GONE);
        //显示键盘
        mBinding.llPanelContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms after the panel is hidden; the binding check covers the view no
                // longer existing by then.
                if (mBinding.etInputContent != null) {
                    cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(mBinding.etInputContent);
                }
            }
        }, 200);
    }

    /**
     * 显示语音输入框
     */
    private void showVoiceInput() {
        // Hides the panel, the face pane and the keyboard together; the selected voice toggle
        // makes the next click on it call showTextInput.
        mBinding.llPanelContainer.setVisibility(View.GONE);
        mBinding.llChatFace.llChatFace.setVisibility(View.GONE);
        mBinding.ivChangeVoiceKeyboard.setSelected(true);
        mBinding.ivOpenFace.setSelected(false);
        mBinding.tvSendVoice.setVisibility(View.VISIBLE);
        mBinding.flTextInput.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(mBinding.etInputContent);
    }

    /**
     * 加载好友信息
     */
    private void loadFriendInfo() {
        // A cached record that has its user object goes straight to refreshChatData. Otherwise a
        // loading dialog covers the remote loadUserDetail, whose result arrives in
        // onUserDetailLoaded or onUserDetailLoadFailed, both of which dismiss the dialog.
        friendInfo = FriendManager.getInstance().getFriend(Integer.parseInt(userId));
        if (friendInfo == null || friendInfo.getUser() == null) {
            friendLoader = new FriendInfoLoader(this);
            LoadingDialog.get(this).show();
            friendLoader.loadUserDetail(userId);
        } else {
            refreshChatData();
        }
    }

    /**
     * 隐藏表情推荐列表
     */
    private void hideGifList() {
        // Returns early when the close button is already hidden, so repeated calls from sends and
        // panel toggles do not repeat the FriendManager call. That call uses the same peer id that
        // initGifList checks with isShowGifList.
        if (mBinding.tvGifListClose.getVisibility() != View.VISIBLE) return;
        mBinding.tvGifListClose.setVisibility(View.GONE);
        mBinding.recyclerViewGifList.setVisibility(View.GONE);
        FriendManager.getInstance().hideGifList(Integer.parseInt(userId));
    }

    /**
     * 初始化消息列表
     */
    private void initMessageList() {
        // Vertical and not reversed, so index 0 is the oldest loaded message and the last index
        // the newest.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new MessageAdapter();
        mBinding.recyclerView.setAdapter(messageAdapter);

        // When the refresh layout's bottom edge moves up, for example from 1800 to 1100 px as the
        // keyboard or a panel opens, the list jumps to the last message so the newest one stays in
        // view.
        mBinding.refreshLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
            }
        });

        // Load-more is off; pulling down is the only paging gesture and it fetches older messages.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // The oldest loaded message (index 0) supplies the paging cursor; an empty list uses
            // 0, the same cursor as the first load. The page comes back through onSuccess, which
            // inserts it at the front.
            int lastMessageId = messageStore.getMessages().size() > 0 ? messageStore.getMessages().get(0).rongCloudMessageId : 0;
            ImManager.getInstance().loadHistory(userId, lastMessageId, MESSAGE_PAGE_SIZE, this);
        });
    }

    /**
     * 初始化表情面板
     */
    private void initFacePanel() {

        // The page callbacks are left empty. An emoji click collapses the panel and keyboard and
        // sends the emoji id at once as a gif message of type 2, the type that self and peer
        // bubbles draw from app assets.
        emojiAdapter = new EmojiAdapter(this, this, new GifPanelView.GifPanelCallback() {
            @Override
            public void onEmojiPageScrolled(int position, int positionOffsetPixels) {

            }

            @Override
            public void onEmojiPageChanged(int position) {

            }

            @Override
            public void onEmojiClick(EmojInfo emojiItemBean) {
                cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(mBinding.llPanelContainer);
                mBinding.ivOpenFace.setSelected(false);
                sendGifMessage(String.valueOf(emojiItemBean.getEmojId()), 2);
            }
        });
        // The tab layout takes its tabs from this adapter, so the custom icons set below need at
        // least two pages; getTabAt returns null for a missing index.
        mBinding.llChatFace.faceViewPager.setAdapter(emojiAdapter);
        //设置顶部tab
        mBinding.llChatFace.tabLayoutFace.setupWithViewPager(mBinding.llChatFace.faceViewPager);
        // One 32 dp square LayoutParams object is shared by both tab icons.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DimenUtil.dp2px(32f), DimenUtil.dp2px(32f));
        ImageView commonFace = new ImageView(this);
        commonFace.setLayoutParams(layoutParams);
        commonFace.setImageResource(R.mipmap.ic_chat_face_select_un);

        ImageView gifFace = new ImageView(this);
        gifFace.setLayoutParams(layoutParams);
        gifFace.setImageResource(R.mipmap.ic_chat_face_gif);

        mBinding.llChatFace.tabLayoutFace.getTabAt(0).setCustomView(commonFace);
        mBinding.llChatFace.tabLayoutFace.getTabAt(1).setCustomView(gifFace);
    }

    /**
     * 初始化表情预览
     */
    private void initGifList() {
        // The strip needs both FriendManager's per-peer flag and a non-empty config list; in every
        // other case the close button and the list are hidden. The close button's click listener
        // is bound only when the strip is shown.
        if (FriendManager.getInstance().isShowGifList(Integer.parseInt(userId))) {
            gifItems = ConfigManager.getInstance().getFriendIceList();

            if (gifItems == null || gifItems.size() == 0) {
                mBinding.tvGifListClose.setVisibility(View.GONE);
                mBinding.recyclerViewGifList.setVisibility(View.GONE);

            } else {
                mBinding.recyclerViewGifList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                initGifAdapter();
                mBinding.recyclerViewGifList.setAdapter(gifAdapter);
                ViewClickBinder.bind(mBinding.tvGifListClose, this);
                mBinding.tvGifListClose.setVisibility(View.VISIBLE);
                mBinding.recyclerViewGifList.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.tvGifListClose.setVisibility(View.GONE);
            mBinding.recyclerViewGifList.setVisibility(View.GONE);

        }
    }

    /**
     * 初始化礼物面板
     */
    private void initGiftPanel() {
        // Routing of a panel send: bag plus reverse calls sendGift with source 2; bag without
        // reverse uses sendPackageGift; no bag uses sendGift with source 1. Goods type 112 skips
        // both and goes through sendGiftToFriend, which sends a count of 1 and checks the contract
        // first.
        mBinding.giftPanel.setGiftPanelCallback(new GiftPanelView.GiftPanelCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean gift, int giftNum, boolean useBag, boolean isReverse, int repeatNum, int comboGiftAnimationType, UserInfo toUser) {
                if (useBag) {
                    if (isReverse) {
                        relationManager.sendGift(userId, gift, giftNum, comboGiftAnimationType, 2, repeatNum, ExtraHelper.encode(UserInfo.buildSelf()));
                    } else {
                        if (gift.getGoodsType() == 112) {
                            sendGiftToFriend(userId, gift, true, repeatNum, comboGiftAnimationType);
                        } else {
                            relationManager.sendPackageGift(userId, gift, giftNum, comboGiftAnimationType, ExtraHelper.encode(UserInfo.buildSelf()));
                        }
                    }
                } else {
                    if (gift.getGoodsType() == 112) {
                        sendGiftToFriend(userId, gift, false, repeatNum, comboGiftAnimationType);
                    } else {
                        relationManager.sendGift(userId, gift, giftNum, comboGiftAnimationType, 1, repeatNum, ExtraHelper.encode(UserInfo.buildSelf()));
                    }
                }
            }
        });
        // Loads the balance shown in the panel; later sends refresh it from sendGiftNoAsk.
        mBinding.giftPanel.refreshBalance();
    }

    /**
     * 初始化表情预览Adapter
     */
    private void initGifAdapter() {
        // Needs gifItems, which initGifList sets just before calling this. A tap hides the strip
        // and sends the id as a gif message of type 4, which bubbles load as a remote animated
        // image.
        gifAdapter = new GifAdapter(new GifAdapter.Callback() {
            @Override
            public void onGifClick(String gifId) {
                hideGifList();
                sendGifMessage(gifId, 4);
            }
        }, gifItems);
    }

    /**
     * 初始化输入监听
     */
    private void initInputListeners() {
        mBinding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows send for any non-empty text, including spaces only; sendTextMessage
                // rejects blank text when it is sent.
                if (s.length() > 0) {
                    mBinding.tvSendMessage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvSendMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send action or an Enter key event. It returns true whenever one
                // of these matches, even for empty text, so the event counts as handled either
                // way.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (mBinding.etInputContent.getText().length() > 0) {
                        String etContent = mBinding.etInputContent.getText().toString();
                        sendTextMessage(etContent);
                    }
                    return true;
                }
                return false;
            }
        });

        // The draft arrives asynchronously; the view check covers a callback after the layout is
        // gone. Only a non-empty draft updates draftText, so an error or an empty draft leaves it
        // as "".
        ImManager.getInstance().getDraft(userId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (mBinding.etInputContent == null) {
                    return;
                }
                if (!TextUtils.isEmpty(s)) {
                    draftText = s;
                    mBinding.etInputContent.setText(s);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // The assistant branch reads the remark that initViews put on the synthetic friend record,
        // then centres the title with no subtitle or menu. Other peers get the settings menu, and
        // the subtitle only in the full version; otherwise the title is centred the same way.
        if (isAssistant) {
            mBinding.llSubTitle.setVisibility(View.GONE);
            mBinding.toolBarMenuIcon.setVisibility(View.GONE);
            mBinding.toolBarTitle.setText(friendInfo.getRemarks());
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            mBinding.toolBarTitle.setLayoutParams(rl);
        } else {
            mBinding.toolBarMenuIcon.setVisibility(View.VISIBLE);
            ViewClickBinder.bind(mBinding.toolBarMenuIcon, this);

            if (ResUtils.isFullVersion()) {
                mBinding.llSubTitle.setVisibility(View.VISIBLE);
            } else {
                mBinding.llSubTitle.setVisibility(View.GONE);
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rl.addRule(RelativeLayout.CENTER_IN_PARENT);
                mBinding.toolBarTitle.setLayoutParams(rl);
            }
        }
    }

    /**
     * 初始化话题面板
     */
    private void initTopicPanel() {
        // Sets the panel's view type to 201. A topic tap sends the topic text as a gif message of
        // type 3, which bubbles render as a topic card, then closes the panel.
        mBinding.viewTopicPanel.setViewTypeRoom(201);
        mBinding.viewTopicPanel.setTopicPanelCallback(new TopicPanelView.TopicPanelCallback() {
            @Override
            public void onRefreshDetached(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefreshRequested(RefreshLayout refreshLayout) {

            }

            @Override
            public void onCloseClicked() {

            }

            @Override
            public void onPanelClicked() {
                mBinding.viewTopicPanel.hidePanel();
            }

            @Override
            public void onTopicClicked(TopicItemBean.TopicBean topicItemBean, boolean isQuiz) {
                sendGifMessage(topicItemBean.talk, 3);
                mBinding.viewTopicPanel.hidePanel();
            }
        });
    }

    /**
     * 初始化面板监听
     */
    private void initPanelListeners() {
        // When the helper reports the panel is no longer displayed while the container is still
        // visible, the container is hidden and the face toggle reset. Every other report,
        // including a panel being shown, only logs a "chat_message" event.
        PanelHelper.attach(mBinding.llPanelContainer,
                mBinding.etInputContent,
                (displayPanel) -> {
                    LogUtil.d(logTag, "是否展示面板::" + displayPanel);
                    if (!displayPanel && mBinding.llPanelContainer.getVisibility() == View.VISIBLE) {
                        mBinding.llPanelContainer.setVisibility(View.GONE);
                        mBinding.ivOpenFace.setSelected(false);
                    } else {
                        EventTracker.getInstance().track("chat_message");
                    }
                });

        // A finger lift on the list collapses the panel and keyboard. Returning false leaves the
        // event to the list, so scrolling and bubble clicks still work.
        mBinding.recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mBinding.ivOpenFace.setSelected(false);
                cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(mBinding.llPanelContainer);
            }
            return false;
        });
    }

    /**
     * 检查未读消息并标记已读
     */
    private void checkUnreadMessages() {
        // Runs once, after the first history page. The conversation is marked read only when its
        // unread count is above zero, and dirty is set only when that call reports true; errors
        // are ignored.
        ImManager.getInstance().getConversation(userId, new ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation == null) {
                    return;
                }
                if (conversation.getUnreadMessageCount() > 0) {
                    ImManager.getInstance().markConversationRead(userId, new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean) {
                                dirty = true;
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 显示礼物面板
     */
    private void showGiftPanel() {
        // Also called from the send-gift button on received gift bubbles. The gif strip, the face
        // toggle, the panel and the keyboard are all closed before the gift panel opens.
        hideGifList();
        //关闭表情面板
        mBinding.ivOpenFace.setSelected(false);
        //收起面板和键盘
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(mBinding.llPanelContainer);
        mBinding.giftPanel.showPanel();
    }

    @Override
    public void appendText(String extra) {
        // TextView.append adds the emoji text at the end of the field, not at the cursor.
        mBinding.etInputContent.append("" + extra);
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public ActivityPrivateChatBinding createBinding() {
        return ActivityPrivateChatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Hands the five close icons in this layout to the forbidden-words view.
        mBinding.viewForbiddenWords.bindCloseViews(mBinding.ivChangeClose1, mBinding.ivChangeClose2, mBinding.ivChangeClose3,
                mBinding.ivChangeClose4, mBinding.ivChangeClose5);

        setTouchHidesKeyboard(false);
        userId = getIntent().getStringExtra(DATA_USER_ID);
        // Without an id nothing below can run, since later steps parse it as an integer; the
        // screen toasts and closes before any presenter or list is created.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        // The store and the presenters are created before any init step, because refreshChatData,
        // reached through loadFriendInfo, uses relationManager and the list.
        messageStore = new MessageStore();
        messageSender = new MessageSenderImpl(this);
        inviteManager = new InviteManager(this);
        relationManager = new RelationManagerImpl(this);

        // Starts with send, the face pane and the panel hidden; the text watcher and the toggles
        // reveal them later.
        mBinding.tvSendMessage.setVisibility(View.GONE);
        mBinding.llChatFace.llChatFace.setVisibility(View.GONE);
        mBinding.llPanelContainer.setVisibility(View.GONE);

        initMessageList();
        initInputListeners();
        voicePlayer = new VoicePlayer(this, this, mBinding.tvSendVoice);
        initFacePanel();
        // Gift and topic panels are set up only in the full version; otherwise their menu
        // containers are hidden instead.
        if (ResUtils.isFullVersion()) {
            initGiftPanel();
            initTopicPanel();
        } else {
            mBinding.flMenuGift.setVisibility(View.GONE);
            mBinding.flMenuTopic.setVisibility(View.GONE);
        }
        initPanelListeners();
        initGifList();
        ViewClickBinder.bind(mBinding.tvSendMessage, this, 0);
        ViewClickBinder.bind(mBinding.ivOpenFace, this);
        ViewClickBinder.bind(mBinding.ivChangeVoiceKeyboard, this);
        ViewClickBinder.bind(mBinding.ivMenuAlbum, this);
        ViewClickBinder.bind(mBinding.ivMenuCamera, this);
        ViewClickBinder.bind(mBinding.toolBarTitle, this);
        ViewClickBinder.bind(mBinding.ivMenuGift, this);
        ViewClickBinder.bind(mBinding.ivMenuTopic, this);
        ViewClickBinder.bind(mBinding.toolBarBack, this);
        ViewClickBinder.bind(mBinding.tvInRoom, this);
        ViewClickBinder.bind(mBinding.cpView, this);
        // "-8" 为小助手会话
        isAssistant = "-8".equals(userId);
        // The assistant gets a synthetic friend record holding only the id and a localized name,
        // and its history is loaded here. It never reaches refreshChatData, so no ban overlay,
        // subtitle, cp value or room lookup is set up.
        if (isAssistant) {
            friendInfo = new FriendInfoBean();
            friendInfo.setUserId(Integer.parseInt(userId));
            friendInfo.setRemarks(getString(R.string.chili_helper));
            ImManager.getInstance().loadHistory(userId, 0, MESSAGE_PAGE_SIZE, this);
            mBinding.llChatInput.setVisibility(View.GONE);
            mBinding.cpView.setVisibility(View.GONE);
        } else {
            mBinding.llChatInput.setVisibility(View.VISIBLE);
            loadFriendInfo();
        }

        // Called after loadFriendInfo, which may still be waiting on the network; only the
        // assistant branch of initTitleBar reads friendInfo.
        initTitleBar();

        EventTracker.getInstance().track("chat");
    }


    /**
     * 刷新聊天数据
     */
    public void refreshChatData() {
        // Entry point once friendInfo exists, from loadFriendInfo or onUserDetailLoaded. Without a
        // layout or a record the screen closes.
        if (mBinding.refreshLayout == null || friendInfo == null) {
            finish();
            return;
        }
        // For userState 2 the overlay is shown, and its back and right buttons reach the same
        // onClick cases as the toolbar back and menu icons.
        if (friendInfo.getUser().getUserState() == 2) {
            mBinding.flUserBanDesc.flUserBanDesc.setVisibility(View.VISIBLE);
            ViewClickBinder.bind(mBinding.flUserBanDesc.flUserBanDesc, this);
            ViewClickBinder.bind(mBinding.flUserBanDesc.ivBanBack, this);
            ViewClickBinder.bind(mBinding.flUserBanDesc.ivBanRight, this);
        } else {
            mBinding.flUserBanDesc.flUserBanDesc.setVisibility(View.GONE);
        }
        refreshTitle();
        // 刷新时间
        refreshFriendTime();

        // A hidden peer shows fixed text; otherwise the last active time is formatted into the
        // time_last_active string.
        if (friendInfo.getUser().isOnlineHidden()) {
            mBinding.toolBarSubTitle.setText("隐身中");
        } else {
            String activeDate = DateUtils.formatActiveTime(friendInfo.getUser().getLastActiveTime().longValue());
            mBinding.toolBarSubTitle.setText(String.format(ResUtils.getString(R.string.time_last_active), activeDate));
        }

        // A positive friendIntegralPlay means a reward is waiting: the reward is requested, and
        // onCpRewardGranted sets the number with the flag true. Otherwise the number is set
        // directly with the flag false.
        int cpNum = friendInfo.getFriendIntegral();
        if (friendInfo.getFriendIntegralPlay() > 0) {
            relationManager.receiveCpReward(friendInfo.getUserId());
        } else {
            mBinding.cpView.setCpNum(cpNum, false);
        }

        // Cursor 0 loads the newest page; firstLoad is still true here, so onSuccess treats it as
        // the first page.
        ImManager.getInstance().loadHistory(userId, 0, MESSAGE_PAGE_SIZE, this);
        relationManager.queryUserRoom(userId);
    }

    //刷新Title
    private void refreshTitle() {
        // Called from refreshChatData and after a remark change. A non-empty remark replaces the
        // nickname; the noble, wealth and charm levels come from the user either way.
        if (mBinding == null || friendInfo == null)
            return;
        String remarks = friendInfo.getRemarks();
        if (TextUtils.isEmpty(remarks)) {
            mBinding.toolBarTitle.setTitle(friendInfo.getUser().getNickName(), friendInfo.getUser().getNobleLevel());
        } else {
            mBinding.toolBarTitle.setTitle(remarks, friendInfo.getUser().getNobleLevel());
        }
        //刷新财富、魅力等级
        mBinding.toolBarTitle.setLevel(friendInfo.getUser().getWealthLevel(), friendInfo.getUser().getCharmLevel());

    }

    /**
     * 显示表情面板
     */
    private void showFacePanel() {
        // If the panel is already up or no keyboard is showing, the face pane appears at once.
        // Otherwise the keyboard is hidden first and the pane is shown 200 ms later.
        mBinding.ivChangeVoiceKeyboard.setSelected(false);
        mBinding.ivOpenFace.setSelected(true);
        mBinding.tvSendVoice.setVisibility(View.GONE);
        mBinding.flTextInput.setVisibility(View.VISIBLE);
        if (mBinding.llPanelContainer.getVisibility() == View.VISIBLE || !ResUtils.isKeyboardShowing(this)) {
            mBinding.llPanelContainer.setVisibility(View.VISIBLE);
            mBinding.llChatFace.llChatFace.setVisibility(View.VISIBLE);
        } else {
            KeyboardUtils.hideKeyboard(mBinding.etInputContent);
            mBinding.llPanelContainer.postDelayed(() -> {
                mBinding.llPanelContainer.setVisibility(View.VISIBLE);
                mBinding.llChatFace.llChatFace.setVisibility(View.VISIBLE);
            }, 200);
        }
    }

    @Override
    public void onUserDetailLoadFailed(int errorCode) {
        // The chat cannot work without the friend record, so a failed load toasts the error and
        // closes the screen.
        LoadingDialog.get(this).dismiss();
        ResUtils.showErrorToast(errorCode);
        finish();
    }

    /**
     * Returns before re-arming the tick when there is no record or this is not the full version,
     * so the repeating update never starts in those cases.
     */
    private void refreshFriendTime() {
        if (mBinding == null || friendInfo == null) {
            return;
        }
        if (!ResUtils.isFullVersion()) {
            return;
        }
        // Milliseconds since friendTime go to DateUtils.formatDays and get the 天 suffix; two
        // trailing spaces are added for the label.
        long friendDayTime = System.currentTimeMillis() - friendInfo.getFriendTime();
        String date = DateUtils.formatDays(friendDayTime) + "天";
        mBinding.tvFriendTime.setText(date + "  ");
        // Removing a pending tick before posting keeps at most one queued, even when
        // refreshChatData calls this while a tick is already waiting.
        uiHandler.removeMessages(0);
        uiHandler.sendEmptyMessageDelayed(0, 100);
    }

    private void addSystemMessage(String messageText) {
        // The notice exists only in the local list and is never sent; it is used for unlock tips
        // and the block notice.
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemMessage(messageText);
        messageStore.add(bean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        if (mBinding.recyclerView != null) {
            mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    private void sendImageMessage(String filePath) {
        // Every send helper follows the same steps: build the bean in SENDING state, attach the
        // encoded sender info, append it, notify at the new last index, scroll, and send with
        // resend false. The result comes back through refreshMessageStatus or handleSendFailure,
        // which find this bean by equals.
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSelfImgMessage(filePath, Message.SentStatus.SENDING);
        String encode = ExtraHelper.encode(UserInfo.buildSelf(bean.duration, 0));
        bean.message_extern = encode;
        messageStore.add(bean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        messageSender.sendMessage(userId, bean, false);
    }

    private void sendGifMessage(String gifId, int type) {
        // The type is the bean's gif type and is also encoded into the sender info. Callers pass 2
        // for emoji, 3 for topics and 4 for strip gifs.
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSelfGifMessage(gifId, type);
        String encode = ExtraHelper.encode(UserInfo.buildSelf(bean.duration, type));
        bean.message_extern = encode;
        messageStore.add(bean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        messageSender.sendMessage(userId, bean, false);
    }

    private void sendTextMessage(String textMessage) {
        // Blank text such as "   " trims to empty, so it is rejected with a toast and the field is
        // cleared.
        if (TextUtils.isEmpty(textMessage.trim())) {
            ToastUtil.show(R.string.no_send_space_message);
            mBinding.etInputContent.setText("");
            return;
        }
        hideGifList();
        // Clearing the field first makes the text watcher hide the send button before the message
        // is added.
        mBinding.etInputContent.setText("");
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSelfTextMessage(textMessage, Message.SentStatus.SENDING);
        String encode = ExtraHelper.encode(UserInfo.buildSelf());
        bean.message_extern = encode;
        // Carries the current user's chat bubble id so the bubble can be styled.
        bean.chatBubbleId = UserManager.getInstance().getUser().chatBubbleId;
        messageStore.add(bean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        messageSender.sendMessage(userId, bean, false);
    }

    private void sendVoiceMessage(String path, int duration) {
        // The recorded file's path and duration go into the bean; the send result arrives in the
        // same two callbacks as text.
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSelfVoiceMessage(path, duration, Message.SentStatus.SENDING);
        String encode = ExtraHelper.encode(UserInfo.buildSelf(bean.duration, 0));
        bean.message_extern = encode;
        messageStore.add(bean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        messageSender.sendMessage(userId, bean, false);
    }


    @Override
    public void onSuccess(List<Message> messages) {
        // Handles both the first page and each pull-to-refresh page. The refresh spinner stops
        // before the empty check, and an empty or null page stops it again with success false.
        if (mBinding.refreshLayout == null) {
            return;
        }
        mBinding.refreshLayout.finishRefresh();
        if (messages == null || messages.size() == 0) {
            mBinding.refreshLayout.finishRefresh(false);
            return;
        }
        if (!firstLoad || !messages.get(0).getReceivedStatus().isRead()) {
            // On the first page the read time is skipped if the page's first message is already
            // read; later pages always update it. Example: received 1,000,000 ms and sent 998,000
            // ms give 1,000,000 + 10,000 = 1,010,000.
            long lastTime = Math.max(messages.get(0).getReceivedTime(), messages.get(0).getSentTime());
            //last_time List中第一条消息的时间
            ImManager.getInstance().updateReadTime(userId, lastTime + 10000L);
        }
        // Each message is inserted at the front, so [m0, m1, m2] ends up as m2, m1, m0 above the
        // existing items, with m0 right before the messages already loaded.
        for (Message message : messages) {
            CustomChatHistoryBean bean = CustomChatHistoryBean.parseImMessage(message);
            messageStore.addFirst(bean);
        }
        // The whole batch went to indices 0 to size-1, so one range insert at 0 matches it.
        messageAdapter.notifyItemRangeInserted(0, messages.size());
        if (firstLoad) {
            // The first page picks the stacking mode from its own size, then scrolls to the bottom
            // and checks for unread messages.
            if (messages.size() > MIN_SCROLL_COUNT) {
                layoutManager.setStackFromEnd(true);
            } else {
                layoutManager.setStackFromEnd(false);
            }
            firstLoad = false;
            mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
            checkUnreadMessages();
        }
    }


    @Override
    public void onFriendIntegralChanged(int cpNum) {
        // The presenter's value replaces the local integral, and the view updates without the
        // level-up flag.
        friendInfo.setFriendIntegral(cpNum);
        mBinding.cpView.setCpNum(friendInfo.getFriendIntegral().intValue(), false);
    }

    @Override
    public void onClick(View v) throws Exception {
        // One handler for every bound view. The gates and tracking calls inside run on each click.
        switch (v.getId()) {
            case R.id.toolBarBack:
            case R.id.iv_ban_back:
                finish();
                break;
            case R.id.toolBarTitle:
                UserInfoNavigator.toUserDetail(this, Integer.valueOf(userId).intValue(), 0);
                break;
            case R.id.tv_send_message:
                sendTextMessage(mBinding.etInputContent.getText().toString());
                break;
            case R.id.iv_change_voice_keyboard:
                hideGifList();
                // A selected voice toggle means voice input is showing, so the click returns to
                // text input.
                if (mBinding.ivChangeVoiceKeyboard.isSelected()) {
                    showTextInput();
                    break;
                }
                // Example: an integral of 19 shows the limit toast with 20; at 20 or more voice
                // input opens. The tracking call below runs either way.
                if (friendInfo.getFriendIntegral() >= VOICE_CP_LIMIT) {
                    showVoiceInput();
                } else {
                    ToastUtil.show(String.format(getString(R.string.chat_feature_limit_tip), VOICE_CP_LIMIT));
                }
                EventTracker.getInstance().track("chat_voice");
                break;
            case R.id.iv_menu_gift:
                showGiftPanel();
                break;
            case R.id.iv_menu_topic:
                hideGifList();
                mBinding.ivOpenFace.setSelected(false);
                cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(mBinding.llPanelContainer);
                mBinding.viewTopicPanel.showPanel();
                break;
            case R.id.iv_menu_album:
                // Image sending needs an integral of 50 or more. The picker allows one image
                // without cropping and asks for storage permissions; its result returns through
                // sendImageFile or onPickError.
                if (friendInfo.getFriendIntegral() >= IMAGE_CP_LIMIT) {
                    ImagePicker.Builder builder = ImagePicker.Builder.with(this);
                    builder.addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    builder.enableCrop = false;
                    builder.maxCount = 1;
                    builder.requestCode = 19011;
                    builder.build().start(this);
                } else {
                    ToastUtil.show(String.format(getString(R.string.chat_feature_limit_tip), IMAGE_CP_LIMIT));
                }
                EventTracker.getInstance().track("chat_pic");
                break;
            case R.id.iv_menu_camera:
                // Same gate and picker setup as the album, with a different request code and the
                // camera permission added.
                if (friendInfo.getFriendIntegral() >= IMAGE_CP_LIMIT) {
                    ImagePicker.Builder builder = ImagePicker.Builder.with(this);
                    builder.enableCrop = false;
                    builder.maxCount = 1;
                    builder.addPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    builder.requestCode = 19022;
                    builder.build().start(this);
                } else {
                    ToastUtil.show(String.format(getString(R.string.chat_feature_limit_tip), IMAGE_CP_LIMIT));
                }
                EventTracker.getInstance().track("chat_photo");
                break;
            case R.id.iv_open_face:
                hideGifList();
                // A selected face toggle means the face panel is open, so the click returns to the
                // keyboard; only the opening path logs a tracking event.
                if (mBinding.ivOpenFace.isSelected()) {
                    showTextInput();
                } else {
                    showFacePanel();
                    EventTracker.getInstance().track("chat_emoj");
                }
                break;
            case R.id.tv_gif_list_close:
                hideGifList();
                break;
            case R.id.toolBarMenuIcon:
            case R.id.iv_ban_right:
                // The toolbar menu and the ban overlay's right button both open settings for a
                // result, which onActivityResult handles.
                Bundle bundle = new Bundle();
                bundle.putString(DATA_USER_ID, userId);
                activityHelper.startForResult(ChatSettingActivity.class, bundle, REQUEST_CHAT_SETTING);
                break;
            case R.id.tv_in_room:
                UserInfoNavigator.enterRoom(this, friendRoomId, 0, "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPickError(Throwable e) {
        // Picker failures only show the error's message.
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // A failed history load just stops the refresh spinner; the list is left unchanged.
        if (mBinding.refreshLayout == null) {
            return;
        }
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void refreshMessageStatus(CustomChatHistoryBean bean, boolean isFile) {
        // Rechecks the stacking mode against the current count, since sends can push the list past
        // 11 messages.
        if (messageStore.getMessages().size() > MIN_SCROLL_COUNT) {
            if (layoutManager != null && !layoutManager.getStackFromEnd()) {
                layoutManager.setStackFromEnd(true);
            }
        } else {
            layoutManager.setStackFromEnd(false);
        }
        // 发送亲密值+1
        friendInfo.setFriendIntegral(friendInfo.getFriendIntegral().intValue() + 1);
        // Each successful send adds 1 to the local integral before refreshCpView, which may add
        // unlock notices or request a reward.
        refreshCpView();
        needRefresh = true;
        LogUtil.d("PaoJiaoRongYun", "发送1v1聊天消息成功");
        // Scans from the newest message and does not stop at the first match, so every entry equal
        // to the bean is updated. An entry already marked READ, for example by an earlier read
        // receipt, keeps that state.
        for (int i = messageStore.getMessages().size() - 1; i >= 0; i--) {
            if (messageStore.getMessages().get(i).equals(bean)) {
                if (messageStore.getMessages().get(i).messageSendStatus != Message.SentStatus.READ) {
                    messageStore.getMessages().get(i).messageSendStatus = Message.SentStatus.SENT;
                    messageAdapter.notifyItemChanged(i);
                    // Non-file sends scroll to the bottom; file sends write the SENT status back
                    // through ImManager instead.
                    if (!isFile) {
                        if (mBinding.recyclerView != null) {
                            mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                        }
                    } else {
                        ImManager.getInstance().updateSentStatus(messageStore.getMessages().get(i).rongCloudMessageId, Message.SentStatus.SENT);
                    }
                }
            }
        }
    }

    @Override
    public void sendImageFile(File file) {
        // Picker callback; the chosen file is sent as an image message.
        sendImageMessage(file.getPath());
    }

    @Override
    public void sendGiftNoAsk(BaseGiftPanelBean giftId, int giftNum, boolean isCombo,
                              GoodsNumInfoBean bean) {
        // Bag-gift variant. The count reported by the server updates BagManager, and the worth
        // comes from a cast to PackageInfoBean, so giftId must be one.
        BagManager.getInstance().updateGoodsNum(bean.getGoodsId(), bean.getGoodsNum());
        afterGiftSent(giftId.getGoodsId(),
                ((PackageInfoBean) giftId).getGoodsWorth(),
                giftNum, bean);
        mBinding.giftPanel.refreshPackageTab();
    }

    @Override
    public void onVoiceRecorded(String filePath, int duration) {
        // VoicePlayer hands over each finished recording and it is sent at once.
        sendVoiceMessage(filePath, duration);
    }

    @Override
    public void handleSendFailure(int errorCode, CustomChatHistoryBean bean, boolean isFile, Object extra) {
        LogUtil.d("PaoJiaoRongYun", "发送1v1聊天消息失败：" + errorCode);
        // Error codes map to their own toasts. 20029 also adopts the server's integral when extra
        // is an Integer, and 20031 is treated as a success and returns before anything is marked
        // failed.
        if (errorCode == 41003) {
            ToastUtil.show(R.string.format_not_support);
        } else if (errorCode == 20029) {
            ToastUtil.show(R.string.cp_num_less);
            if (extra instanceof Integer) {
                friendInfo.setFriendIntegral((Integer) extra);
                refreshCpView();
            }
        } else if (errorCode == 20040) {
            ToastUtil.show("你们已经不是好友了");
        } else if (errorCode == 20031) {
            refreshMessageStatus(bean, false);
            return;
        } else if (errorCode == 20042) { //禁言
            // extra's text is parsed as a double and cut to a long, for example 3600.0 becomes
            // 3600. The ban state and the forbidden-words view are updated only when extra is a
            // Double.
            double banTime = Double.parseDouble(extra.toString());
            long banTimeValue = new Double(banTime).longValue();
            if (extra instanceof Double) {
                UserManager.getInstance().getUser().privateChatBanTime = banTimeValue;
                ForbiddenWordsView.updateBanState();
                ToastUtil.show("您已被禁言");
            }
        } else if (errorCode == 20020) {
            // Same block handling as onBlackListError: the first time adds a system notice, later
            // times toast.
            if (blockedByOther) {
                ToastUtil.show(R.string.other_already_add_black_to_you);
            } else {
                addSystemMessage(ResUtils.getString(R.string.other_already_add_black_to_you));
                blockedByOther = true;
            }
        } else {
            ResUtils.showErrorToast(errorCode);
        }

        // Every entry equal to the bean is marked FAILED both locally and in ImManager, so its
        // bubble shows the resend icon. needRefresh and the scroll apply only to non-file sends.
        for (int i = 0; i < messageStore.getMessages().size(); i++) {
            if (messageStore.getMessages().get(i).equals(bean)) {
                messageStore.getMessages().get(i).messageSendStatus = Message.SentStatus.FAILED;
                ImManager.getInstance().updateSentStatus(messageStore.getMessages().get(i).rongCloudMessageId, Message.SentStatus.FAILED);
                messageAdapter.notifyItemChanged(i);
                if (!isFile) {
                    needRefresh = true;
                    if (mBinding.recyclerView != null) {
                        mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                    }
                }
            }
        }

    }

    private void sendGiftToFriend(String targetUserId, BaseGiftPanelBean bean,
                                  boolean isDeduction, int repeatNum, int comboGiftAnimationType) {
        // Looks up a contract with the target. With none, or with one for this same gift, a single
        // gift is sent straight away; a different gift needs the user to confirm first.
        // isDeduction chooses between sendPackageGift and sendGift.
        UserContractInfoBean info = ContractManager.getInstance().getContract(Integer.parseInt(targetUserId));
        if (info == null) {
            if (isDeduction) {
                relationManager.sendPackageGift(userId, bean, 1, comboGiftAnimationType, ExtraHelper.encode(UserInfo.buildSelf()));
            } else {
                relationManager.sendGift(userId, bean, 1, comboGiftAnimationType, 1, repeatNum, ExtraHelper.encode(UserInfo.buildSelf()));
            }
        } else {
            // 牵手中
            if (info.getContractInfo().getGoodsId() == bean.getGoodsId()) {
                //同一个礼物
                if (isDeduction) {
                    relationManager.sendPackageGift(userId, bean, 1, comboGiftAnimationType, ExtraHelper.encode(UserInfo.buildSelf()));
                } else {
                    relationManager.sendGift(userId, bean, 1, comboGiftAnimationType, 1, repeatNum, ExtraHelper.encode(UserInfo.buildSelf()));
                }
            } else {
                // 不同的牵手礼物
                ConfirmDialog dialog = new ConfirmDialog(this)
                        .setContent(R.string.text_change_contract_confirm);
                // The gift is sent only on confirm; closing the dialog any other way sends
                // nothing.
                dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(ConfirmDialog confirmDialog) {
                        if (isDeduction) {
                            relationManager.sendPackageGift(userId, bean, 1, comboGiftAnimationType, ExtraHelper.encode(UserInfo.buildSelf()));
                        } else {
                            relationManager.sendGift(userId, bean, 1, comboGiftAnimationType, 1, repeatNum, ExtraHelper.encode(UserInfo.buildSelf()));
                        }
                    }
                });
                dialog.show();
            }
        }
    }

    private void afterGiftSent(int giftId, int giftPrice, int giftNum, GoodsNumInfoBean bean) {
        // The integral added in FriendManager is price times count, for example 52 × 3 = 156. The
        // gift message is written to ImManager as already sent and appended locally, without going
        // through messageSender.
        FriendManager.getInstance().addFriendIntegral(Integer.parseInt(userId), giftPrice * giftNum);
        mBinding.giftPanel.hidePanel();
        CustomChatHistoryBean giftMessage = CustomChatHistoryBean.createSelfGiftMessage(giftId, giftNum, Message.SentStatus.SENT);
        ImManager.getInstance().insertOutgoingMessage(userId, Message.SentStatus.SENT, giftMessage.toGiftMessage(), null);
        messageStore.add(giftMessage);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        needRefresh = true;
    }

    @Override
    public void onAcceptInviteFailed(int errorCode) {
        LoadingDialog.get(this).dismiss();
        // Error 30007 is handled as an accepted invite through onDepthFriendAccepted with the
        // current peer id; any other code toasts and drops the pending message.
        if (errorCode != 30007) {
            ResUtils.showErrorToast(errorCode);
            pendingGiftMessage = null;
        } else {
            onDepthFriendAccepted(userId);
        }
    }

    @Override
    public void onFriendRoomLoaded(int roomId) {
        // Room id 0 hides the entry; any other id is stored for the tv_in_room click.
        if (roomId == 0) {
            mBinding.tvInRoom.setVisibility(View.GONE);
        } else {
            friendRoomId = roomId;
            mBinding.tvInRoom.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRoomHidden(int userId) {
        // Hides the room entry; the id argument is not used.
        mBinding.tvInRoom.setVisibility(View.GONE);
    }

    @Override
    public void onCpRewardGranted() {
        // Clearing the play value stops a later refreshChatData from asking for the reward again;
        // the number is shown with the flag true.
        friendInfo.setFriendIntegralPlay(0);
        mBinding.cpView.setCpNum(friendInfo.getFriendIntegral().intValue(), true);
    }

    @Override
    public void sendGiftNoAsk(BaseGiftPanelBean giftId, int giftNum, boolean isPackageGift, GoodsNumInfoBean useInfo, int source) {
        // Source 1 updates the coin balance and source 2 the bag count, both from useInfo's goods
        // number; any other source updates neither before afterGiftSent.
        switch (source) {
            case 1:
                BalanceManager.getInstance().updateBalance(useInfo.getGoodsNum());
                mBinding.giftPanel.refreshBalance();
                break;
            case 2:
                BagManager.getInstance().updateGoodsNum(useInfo.getGoodsId(), useInfo.getGoodsNum());
                mBinding.giftPanel.refreshPackageTab();
                break;
        }
        afterGiftSent(giftId.getGoodsId(), giftId.getGoodsPrice(), giftNum, useInfo);
    }

    @Override
    public void onBlackListError(int errorCode, int paramInt) {
        // 60003 with paramInt 1 opens the recharge dialog; any other paramInt shows the package
        // limit toast.
        if (errorCode == 20020) {
            if (blockedByOther) {
                ToastUtil.show(R.string.other_already_add_black_to_you);
            } else {
                addSystemMessage(ResUtils.getString(R.string.other_already_add_black_to_you));
                blockedByOther = true;
            }
        } else if (errorCode == 60003) {
            if (paramInt == 1) {
                ResUtils.showRechargeDialog(this);
            } else {
                ToastUtil.show(R.string.text_package_limit);
            }
        } else {
            ResUtils.showErrorToast(errorCode);
        }
    }

    @Override
    public void onUserDetailLoaded(UserDetailBean detail) {
        // The remote detail is converted into the same FriendInfoBean shape the cache returns,
        // then the normal refresh path runs.
        LoadingDialog.get(this).dismiss();
        friendInfo = FriendInfoBean.conversionBean(detail);
        refreshChatData();
    }

    @Override
    public void onNewUserGiftFailed(int errorCode) {
        LoadingDialog.get(this).dismiss();
        // Error 60011 has its own toast; every failure clears the pending message.
        if (errorCode == 60011) {
            ToastUtil.show(R.string.new_user_gift_already_timeout);
        } else {
            ResUtils.showErrorToast(errorCode);
        }
        pendingGiftMessage = null;
    }

    @Override
    public void onNewUserGiftReceived() {
        // Marks the pending message with 333 in ImManager and locally, then refreshes its row.
        // indexOf returns -1 when the message is no longer in the list, and the notify is skipped.
        // The thank-you text then goes out as a normal send.
        LoadingDialog.get(this).dismiss();
        if (pendingGiftMessage != null) { // 将消息改为已领取
            // 333 is the value the holders check to hide the voice unread dot and the invite
            // controls and to disable the gift button.
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            ImManager.getInstance().updateReceivedStatus(pendingGiftMessage.rongCloudMessageId, status, null);
            pendingGiftMessage.receiveState = status.getFlag();
            int index = messageStore.getMessages().indexOf(pendingGiftMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(ResUtils.getString(R.string.new_user_gift_get_desc));
        pendingGiftMessage = null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both checks react to BACK on key up only. An open gift or topic panel is closed first;
        // otherwise an open face panel collapses; each case consumes the key.
        if (mBinding.giftPanel == null) {
            return super.dispatchKeyEvent(event);
        }
        if ((event.getAction() == KeyEvent.ACTION_UP)) {
            // 按下返回按钮，是否需要关闭礼物面板
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && (mBinding.giftPanel.getVisibility() == View.VISIBLE || mBinding.viewTopicPanel.getVisibility() == View.VISIBLE)) {
                mBinding.giftPanel.hidePanel();
                mBinding.viewTopicPanel.hidePanel();
                return true;
            }
        }

        if ((event.getAction() == KeyEvent.ACTION_UP)) {
            // 按下返回按钮，是否需要关闭表情面板
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && (mBinding.llPanelContainer.getVisibility() == View.VISIBLE)) {
                cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(mBinding.llPanelContainer);
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onFriendRequestFailed(int errorCode) {
        // Clears the pending message so a later result does not act on it.
        LoadingDialog.get(this).dismiss();
        ResUtils.showErrorToast(errorCode);
        pendingGiftMessage = null;
    }

    @Override
    public void onDepthFriendAccepted(String userId) {
        LoadingDialog.get(this).dismiss();
        friendInfo.setFriendState(4);
        EventBus.getDefault().post(new FriendStateChangedEvent(Integer.valueOf(userId).intValue()));
        if (pendingGiftMessage != null) { // 将消息改为已领取
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            ImManager.getInstance().updateReceivedStatus(pendingGiftMessage.rongCloudMessageId, status, null);
            pendingGiftMessage.receiveState = status.getFlag();
            int index = messageStore.getMessages().indexOf(pendingGiftMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(getString(R.string.agree_add_depth_friend_desc));
        pendingGiftMessage = null;
    }

    @Override
    public void onDepthFriendRefused(String userId) {
        LoadingDialog.get(this).dismiss();
        if (pendingGiftMessage != null) { // 将消息改为已领取
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            ImManager.getInstance().updateReceivedStatus(pendingGiftMessage.rongCloudMessageId, status, null);
            pendingGiftMessage.receiveState = status.getFlag();
            int index = messageStore.getMessages().indexOf(pendingGiftMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(getString(R.string.refuse_add_depth_friend_desc));
        pendingGiftMessage = null;
    }

    @Override
    public void deleteEmojiBeforeCursor() {
        // Needs at least two characters before the cursor. The two characters right before it are
        // deleted together only if the emoji adapter recognizes them, since an emoji stored as a
        // UTF-16 surrogate pair takes two chars; otherwise nothing is deleted here.
        int cursorIndex = mBinding.etInputContent.getSelectionStart();
        if (cursorIndex <= 1) {
            return;
        }
        String content = mBinding.etInputContent.getText().toString();
        // 光标前两个字符是表情时整体删除
        String checkEmoji = content.substring(cursorIndex - 2, cursorIndex);
        if (emojiAdapter.isEmoji(checkEmoji)) {
            mBinding.etInputContent.getText().delete(cursorIndex - 2, cursorIndex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings returned flag 1: other screens get CloseChatEvent and this one closes. Any
        // other flag, or an OK result with no data, empties the local list and sets needRefresh.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CHAT_SETTING && data != null) {
            int flag = data.getIntExtra("DATA_HANDLE_TYPE", 0);
            if (flag == 1) {
                EventBus.getDefault().post(new CloseChatEvent());
                finish();
            } else {
                needRefresh = true;
                messageStore.clear();
                messageAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CHAT_SETTING) {
            needRefresh = true;
            messageStore.clear();
            messageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        // Downloads are cancelled and the voice player released before anything else. Download
        // callbacks check for a null player before playing.
        DownloadManager.getInstance().cancelAll();
        if (mBinding.cpView != null) {
            mBinding.cpView.release();
        }
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        String text = "";
        // A null text with a non-empty stored draft saves ""; otherwise a draft is saved only when
        // the text differs from the one loaded at start, and text stays "" if the field is gone.
        if (mBinding.etInputContent != null) {
            if (mBinding.etInputContent.getText() == null) {
                if (!TextUtils.isEmpty(draftText)) {
                    ImManager.getInstance().saveDraft(userId, "", null);
                }
            } else {
                text = mBinding.etInputContent.getText().toString();
                //保存草稿
                if (!draftText.equals(text)) {
                    ImManager.getInstance().saveDraft(userId, text, null);
                }
            }
        }
        SessionManager.with(this).release();

        if (uiHandler != null) {
            uiHandler.removeMessages(0);
        }
        // needRefresh wins and posts ClearChatEvent; otherwise LeaveChatEvent is posted only when
        // the draft changed. ChatRefreshEvent is posted in every case.
        if (needRefresh) {
            EventBus.getDefault().post(new ClearChatEvent(userId));
        } else if (!draftText.equals(text)) {
            EventBus.getDefault().post(new LeaveChatEvent(userId));
        }
        EventBus.getDefault().post(new ChatRefreshEvent());
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomChatHistoryBean bean) {
        // Incoming message from the event bus; messages from any other sender are ignored.
        if (!bean.sendUserId.equals(userId)) {
            return;
        }
        // 首条待确认的消息展示安全提示
        if (!hasNewMessage && bean.messageState == 2) {
            // Marks only the first incoming message with messageState 2 in this screen's life, so
            // OtherMessageHolder shows the report tip once.
            bean.isNewMessage = true;
            hasNewMessage = true;
        }
        // Same read-time rule as history: the later of receive and send time plus 10,000 ms. Then
        // the message is appended, the list scrolls and the conversation is marked read.
        ImManager.getInstance().updateReadTime(bean.sendUserId, Math.max(bean.receiveTime, bean.sendTime) + 10000L);
        messageStore.add(bean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        ImManager.getInstance().markConversationRead(userId, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    dirty = true;
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent event) {
        // Closes the screen when any FinishEvent is posted.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadEvent readEvent) {
        if (!readEvent.userId.equals(userId)) {
            return;
        }
        // 从最后一条往前，把未读的已发送消息标为已读
        int count = 0;
        // Walks back from the newest message, marking entries READ until it meets one that is
        // already READ. FAILED entries are skipped and not counted. Example: [READ, SENT, FAILED,
        // SENT] marks indices 3 and 1, count 2, and stops at 0.
        for (int i = messageStore.getMessages().size() - 1; i >= 0; i--) {
            if (messageStore.getMessages().get(i).messageSendStatus == Message.SentStatus.READ) {
                break;
            }
            if (messageStore.getMessages().get(i).messageSendStatus != Message.SentStatus.FAILED) {
                count++;
                messageStore.getMessages().get(i).messageSendStatus = Message.SentStatus.READ;
            }
        }
        if (count > 0) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageRangeEvent event) {
        dirty = true;
        // The store removes the message object while the adapter is told the event's position, so
        // that position must be the message's current index.
        messageStore.remove(event.message);
        messageAdapter.notifyItemRemoved(event.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddMessageEvent event) {
        needRefresh = true;
        // Inserts a message supplied by another component at the bottom and marks the conversation
        // changed.
        messageStore.add(event.message);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WithdrawEvent event) {
        needRefresh = true;
        // The position is taken from the event when the recall is requested. On success the entry
        // there is replaced with a local system notice; on failure a toast is shown and the
        // message stays.
        ImManager.getInstance().recallMessage(event.message.rongCloudMessageId, true, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemMessage(getString(R.string.self_withdraw_message));
                messageStore.set(event.position, bean);
                messageAdapter.notifyItemChanged(event.position);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.show(R.string.text_room_op_error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateMessageEvent event) {
        needRefresh = true;
        // -5 marks no match. The loop does not break, so the last entry with the same message id
        // wins.
        int modifyIndex = -5;
        for (int i = 0; i < messageStore.getMessages().size(); i++) {
            if (messageStore.getMessages().get(i).rongCloudMessageId == event.message.rongCloudMessageId) {
                modifyIndex = i;
            }
        }
        if (modifyIndex == -5) {
            return;
        }
        messageStore.set(modifyIndex, event.message);
        messageAdapter.notifyItemChanged(modifyIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RemarkChangedEvent event) {
        // dirty is set before the checks, so a remark change counts even when the title cannot be
        // redrawn.
        dirty = true;
        if (mBinding.toolBarTitle == null) {
            return;
        }
        if (friendInfo == null) {
            return;
        }
        friendInfo.setRemarks(event.remarks);
        refreshTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveFailEvent event) {
        int messageId = event.messageId;
        // Searches from the newest message and stops at the first id match. Setting 444 makes a
        // self image bubble show the rule placeholder without a click action.
        for (int i = messageStore.getMessages().size() - 1; i >= 0; i--) {
            if (messageStore.getMessages().get(i).rongCloudMessageId == messageId) {
                messageStore.getMessages().get(i).receiveState = 444;
                messageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void refreshCpView() {
        // Skipped when the cp view is gone. The preference flag makes the explanation dialog show
        // once and then never again while it stays true.
        if (mBinding.cpView == null) {
            return;
        }
        if (!SpUtil.getInstance().getBoolean("CP_NUM_DESC_DIALOG_STATE", false)) {
            CpNumDialog cpDialog = new CpNumDialog(this);
            cpDialog.setCpNum(friendInfo.getFriendIntegral());
            cpDialog.show();
            SpUtil.getInstance().putBoolean("CP_NUM_DESC_DIALOG_STATE", true);
        }
        // Compares the new integral with the number the cp view last showed. Example: 19 to 20
        // adds the voice notice; 49 to 50 adds the image notice; 18 to 60 adds both; 50 to 70 adds
        // neither.
        int currentNum = friendInfo.getFriendIntegral();
        int lastCpNum = mBinding.cpView.getLastCpNum();
        // 亲密值跨过解锁门槛时提示新功能
        if (lastCpNum < IMAGE_CP_LIMIT) {
            if (lastCpNum < VOICE_CP_LIMIT && currentNum >= VOICE_CP_LIMIT) {
                addSystemMessage(String.format(getString(R.string.open_feature_tip), VOICE_CP_LIMIT, getString(R.string.voice)));
            }
            if (currentNum >= IMAGE_CP_LIMIT) {
                addSystemMessage(String.format(getString(R.string.open_feature_tip), IMAGE_CP_LIMIT, getString(R.string.image)));
            }
        }
        // A level-up requests the reward, and onCpRewardGranted then updates the view; otherwise
        // the number is set directly.
        if (mBinding.cpView.isLevelUp(currentNum)) {
            relationManager.receiveCpReward(friendInfo.getUserId());
        } else {
            mBinding.cpView.setCpNum(currentNum, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendStateEvent event) {
        // Only events for this peer refresh the cp view.
        if (event.userId != Integer.valueOf(userId).intValue()) {
            return;
        }
        refreshCpView();
    }

    public static void startChat(Context context, String userId) {
        // Checks chat permission before anything else; without it a toast is shown and no screen
        // starts.
        if (!AccountManager.getInstance().getUserPermission().hasChatPermission()) {
            ToastUtil.show(ResUtils.getString(R.string.permission_less));
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(DATA_USER_ID, userId);
        context.startActivity(intent);
    }

    /**
     * Reads messageStore directly without a copy, so counts and items change the moment the store
     * does, and every store change needs a matching notify.
     */
    public class MessageAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        /**
         * View types chosen by getItemViewType from each bean's messageItemType: 1 is self, 2 is
         * the peer, 3 is a system notice.
         */
        public static final int TYPE_SYSTEM = 1111;
        public static final int TYPE_SELF = 2222;
        public static final int TYPE_OTHER = 3333;

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Builds the holder whose binding matches the view type.
            switch (viewType) {
                case TYPE_SYSTEM:
                    return new SystemMessageHolder(ItemChatSystemNotifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_SELF:
                    return new SelfMessageHolder(ItemChatSelfMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_OTHER:
                    return new OtherMessageHolder(ItemChatOtherMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bindItem(messageStore.getMessages().get(position), position);
        }

        @Override
        public int getItemCount() {
            return messageStore.getMessages().size();
        }

        @Override
        public int getItemViewType(int position) {

            switch (messageStore.getMessages().get(position).messageItemType) {
                case 1:
                    return TYPE_SELF;
                case 2:
                    return TYPE_OTHER;
                case 3:
                    return TYPE_SYSTEM;
            }
            return -1;
        }

        /**
         * Draws three system layouts: messageType 11 is a mail image card, 9 a station message
         * with image and link, anything else plain text. Each branch sets the visibility of all
         * parts because recycled holders keep the previous row's state.
         */
        public class SystemMessageHolder extends BindingViewHolder<CustomChatHistoryBean, ItemChatSystemNotifyBinding> {

            public SystemMessageHolder(ItemChatSystemNotifyBinding binding) {
                super(binding);
            }

            @Override
            public void bindItem(CustomChatHistoryBean bean, int position) {
                if (bean.messageType == 11) { //特殊的公共消息
                    mBinding.ivMailImg.setVisibility(View.VISIBLE);
                    mBinding.tvSystemNotify.setVisibility(View.GONE);
                    mBinding.llStationMessage.setVisibility(View.GONE);
                    // The mail card loads its image from bean.message and opens a MailDialog
                    // filled from the bean on tap.
                    ImageLoader.loadImage(mBinding.ivMailImg, ImageUrlHelper.getUrl(bean.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    if (bean.isShowTime) {
                        mBinding.tvMessageTime.setVisibility(View.VISIBLE);
                        mBinding.tvMessageTime.setText(DateUtils.formatMessageTime(bean.sendTime));
                    } else {
                        mBinding.tvMessageTime.setVisibility(View.GONE);
                    }
                    ViewClickBinder.bind(mBinding.ivMailImg, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            MailDialog mailDialog = new MailDialog(ChatActivity.this);
                            mailDialog.setData(bean.mailBackground, bean.secondTitle, bean.title, bean.secondDesc, bean.secondUrl);
                            mailDialog.show();
                        }
                    });
                    return;
                }
                if (bean.messageType == 9) {
                    mBinding.ivMailImg.setVisibility(View.GONE);
                    mBinding.tvSystemNotify.setVisibility(View.GONE);
                    mBinding.llStationMessage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mBinding.ivStationMessage, ImageUrlHelper.getUrl(bean.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    mBinding.tvStationMessage.setText(bean.title);
                    if (bean.isShowTime) {
                        mBinding.tvMessageTime.setVisibility(View.VISIBLE);
                        mBinding.tvMessageTime.setText(DateUtils.formatMessageTime(bean.sendTime));
                    } else {
                        mBinding.tvMessageTime.setVisibility(View.GONE);
                    }
                    ViewClickBinder.bind(mBinding.llStationMessage, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            UserInfoNavigator.openLink(ChatActivity.this, bean.linkUrl);
                        }
                    });
                    // An empty station title hides the text and removes the background, leaving
                    // only the image.
                    if (TextUtils.isEmpty(mBinding.tvStationMessage.getText().toString())) {
                        mBinding.tvStationMessage.setVisibility(View.GONE);
                        mBinding.llStationMessage.setBackground(null);
                    } else {
                        mBinding.tvStationMessage.setVisibility(View.VISIBLE);
                        mBinding.llStationMessage.setBackgroundResource(R.drawable.bg_ffffff_r12);
                    }
                    return;
                }

                // Plain notices never show a time.
                mBinding.tvSystemNotify.setVisibility(View.VISIBLE);
                mBinding.llStationMessage.setVisibility(View.GONE);
                mBinding.tvMessageTime.setVisibility(View.GONE);
                mBinding.ivMailImg.setVisibility(View.GONE);
                mBinding.tvSystemNotify.setText(bean.message);
            }
        }

        /**
         * Draws the local user's bubbles. Each branch hides every content view it does not use,
         * since recycled holders keep the previous row's visibility.
         */
        public class SelfMessageHolder extends BindingViewHolder<CustomChatHistoryBean, ItemChatSelfMessageBinding> {

            public SelfMessageHolder(ItemChatSelfMessageBinding binding) {
                super(binding);
            }

            @Override
            public void bindItem(CustomChatHistoryBean bean, int position) {
                // Passes getAdapterPosition at press time, not the bind position, so messages
                // inserted above since binding are accounted for. Returning false does not consume
                // the long press.
                mBinding.flAllMessage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (menuDialog == null) {
                            menuDialog = new MessageMenu(ChatActivity.this, userId);
                        }
                        menuDialog.setMessage(true, bean, getAdapterPosition());
                        menuDialog.showAt(mBinding.flAllMessage);
                        return false;
                    }
                });

                if (bean.isShowTime) {
                    mBinding.tvMessageTime.setVisibility(View.VISIBLE);
                    mBinding.tvMessageTime.setText(DateUtils.formatMessageTime(bean.sendTime));
                } else {
                    mBinding.tvMessageTime.setVisibility(View.GONE);
                }

                // Self bubbles take the avatar from the signed-in user, not from the bean.
                User user = UserManager.getInstance().getUser();
                mBinding.ivPic.loadAvatar(user.getHeadPic(), user.userState, user.headgearId);


                // SENDING shows a disabled spinning icon; FAILED a tappable resend icon with red
                // failure text; READ the read label; any other status the sent label.
                if (bean.messageSendStatus == Message.SentStatus.SENDING) {
                    mBinding.tvMessageReadState.setVisibility(View.INVISIBLE);
                    mBinding.ivMessageSendState.setVisibility(View.VISIBLE);
                    mBinding.ivMessageSendState.setEnabled(false);
                    mBinding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                    Animation anim = AnimationUtils.loadAnimation(ChatActivity.this, R.anim.anim_rotate_500);
                    mBinding.ivMessageSendState.startAnimation(anim);
                } else if (bean.messageSendStatus == Message.SentStatus.FAILED) {
                    mBinding.ivMessageSendState.clearAnimation();
                    mBinding.ivMessageSendState.setVisibility(View.VISIBLE);
                    mBinding.ivMessageSendState.setEnabled(true);
                    mBinding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_re_send);
                    mBinding.tvMessageReadState.setVisibility(View.VISIBLE);
                    mBinding.tvMessageReadState.setTextColor(ResUtils.getColor(R.color.c_e02020));
                    mBinding.tvMessageReadState.setText(ResUtils.getString(R.string.send_failed));
                    ViewClickBinder.bind(mBinding.ivMessageSendState, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            // A retry sets the bean back to SENDING and calls sendMessage with
                            // resend true; the result again comes through refreshMessageStatus or
                            // handleSendFailure.
                            bean.messageSendStatus = Message.SentStatus.SENDING;
                            mBinding.ivMessageSendState.setVisibility(View.VISIBLE);
                            mBinding.ivMessageSendState.setEnabled(false);
                            mBinding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                            Animation anim = AnimationUtils.loadAnimation(ChatActivity.this, R.anim.anim_rotate_500);
                            mBinding.ivMessageSendState.startAnimation(anim);
                            messageSender.sendMessage(userId, bean, true);
                        }
                    });
                } else if (bean.messageSendStatus == Message.SentStatus.READ) {
                    mBinding.tvMessageReadState.setVisibility(View.VISIBLE);
                    mBinding.tvMessageReadState.setText(ChatActivity.this.getString(R.string.already_read));
                    mBinding.tvMessageReadState.setTextColor(ResUtils.getColor(R.color.c_666666));
                    mBinding.ivMessageSendState.clearAnimation();
                    mBinding.ivMessageSendState.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.tvMessageReadState.setVisibility(View.VISIBLE);
                    mBinding.tvMessageReadState.setText(ChatActivity.this.getString(R.string.already_send));
                    mBinding.tvMessageReadState.setTextColor(ResUtils.getColor(R.color.c_sub_title));
                    mBinding.ivMessageSendState.clearAnimation();
                    mBinding.ivMessageSendState.setVisibility(View.INVISIBLE);
                }

                // Text messages split by gifType: 2 is an asset gif, 3 a topic card, 4 a remote
                // animated image, 0 plain text, and any other value shows the unsupported text.
                if (bean.messageType == 1) {
                    // 文本消息
                    if (bean.gifType == 2) {
                        mBinding.tvMessageText.setVisibility(View.GONE);
                        mBinding.flChatSendGift.setVisibility(View.GONE);
                        mBinding.llMessageVoice.setVisibility(View.GONE);
                        mBinding.llInviteDepth.setVisibility(View.GONE);
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        mBinding.ivMessageImg.setVisibility(View.GONE);
                        mBinding.ivMessageGif.setVisibility(View.VISIBLE);
                        mBinding.llMessageTopic.setVisibility(View.GONE);
                        mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        ImageLoader.loadGif(mBinding.ivMessageGif, "file:///android_asset/" + emojiAdapter.getAssetPath(bean.message, bean.gifType, null));
                        mBinding.flAllMessage.setOnClickListener(null);
                    } else if (bean.gifType == 3) {
                        mBinding.tvMessageText.setVisibility(View.GONE);
                        mBinding.flChatSendGift.setVisibility(View.GONE);
                        mBinding.llMessageVoice.setVisibility(View.GONE);
                        mBinding.llInviteDepth.setVisibility(View.GONE);
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        mBinding.ivMessageImg.setVisibility(View.GONE);
                        mBinding.ivMessageGif.setVisibility(View.GONE);
                        mBinding.llMessageTopic.setVisibility(View.VISIBLE);
                        mBinding.tvMessageTopicContent.setText(bean.message);
                        mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    } else if (bean.gifType == 4) {
                        mBinding.tvMessageText.setVisibility(View.GONE);
                        mBinding.flChatSendGift.setVisibility(View.GONE);
                        mBinding.llMessageVoice.setVisibility(View.GONE);
                        mBinding.llInviteDepth.setVisibility(View.GONE);
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        mBinding.ivMessageImg.setVisibility(View.GONE);
                        mBinding.ivMessageGif.setVisibility(View.GONE);
                        mBinding.llMessageTopic.setVisibility(View.GONE);
                        mBinding.ivMessageNewFriendGif.setVisibility(View.VISIBLE);
                        ImageLoader.loadAnimated(mBinding.ivMessageNewFriendGif, ImageUrlHelper.getUrl(bean.message));
                        mBinding.flAllMessage.setOnClickListener(null);
                    } else if (bean.gifType == 0) {
                        mBinding.tvMessageText.setVisibility(View.VISIBLE);
                        mBinding.tvMessageText.setData(bean);
                        mBinding.flAllMessage.setOnClickListener(null);
                        mBinding.flChatSendGift.setVisibility(View.GONE);
                        mBinding.llMessageVoice.setVisibility(View.GONE);
                        mBinding.llInviteDepth.setVisibility(View.GONE);
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        mBinding.ivMessageImg.setVisibility(View.GONE);
                        mBinding.ivMessageGif.setVisibility(View.GONE);
                        mBinding.llMessageTopic.setVisibility(View.GONE);
                        mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    } else {
                        mBinding.tvMessageText.setVisibility(View.VISIBLE);
                        // Replaces bean.message in the stored bean itself, so the original text is
                        // gone for this screen.
                        bean.message = ResUtils.getString(R.string.no_support_message_type);
                        mBinding.tvMessageText.setData(bean);
                        mBinding.flChatSendGift.setVisibility(View.GONE);
                        mBinding.llMessageVoice.setVisibility(View.GONE);
                        mBinding.llInviteDepth.setVisibility(View.GONE);
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        mBinding.ivMessageImg.setVisibility(View.GONE);
                        mBinding.llMessageTopic.setVisibility(View.GONE);
                        mBinding.ivMessageGif.setVisibility(View.GONE);
                        mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    }
                } else if (bean.messageType == 3) {
                    // 图片消息
                    mBinding.tvMessageText.setVisibility(View.GONE);
                    mBinding.flChatSendGift.setVisibility(View.GONE);
                    mBinding.llMessageVoice.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.VISIBLE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    // 444 is the value ReceiveFailEvent sets; such images show the placeholder and
                    // have no click action.
                    if (bean.receiveState == 444) {
                        mBinding.ivMessageImg.setImageResource(R.mipmap.ic_pic_rule_default);
                        mBinding.flAllMessage.setOnClickListener(null);
                    } else {
                        ImageLoader.loadWithPlaceholder(mBinding.ivMessageImg, ImageUrlHelper.getUrl(bean.message), R.mipmap.ic_default_send_pic);
                        ViewClickBinder.bind(mBinding.flAllMessage, new ClickListener<View>() {
                            @Override
                            public void onClick(View v) throws Exception {
                                BigImageActivity.start(ChatActivity.this, mBinding.ivMessageImg, bean.message);
                            }
                        });
                    }
                } else if (bean.messageType == 4) {
                    // 语音消息
                    mBinding.tvMessageText.setVisibility(View.GONE);
                    mBinding.flChatSendGift.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.llMessageVoice.setVisibility(View.VISIBLE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    mBinding.tvMessageVoiceTime.setText(bean.duration + "”");
                    // Width is 70 dp plus duration × 130 dp / 60, so 30 s gives 70 + 65 = 135 dp
                    // and 60 s gives 200 dp. Duration is not capped here.
                    int width = (int) ((DimenUtil.dp2px(130f) / 60f) * bean.duration);
                    ViewGroup.LayoutParams params = mBinding.llMessageVoice.getLayoutParams();
                    params.width = DimenUtil.dp2px(70f) + width;
                    mBinding.llMessageVoice.setLayoutParams(params);
                    ViewClickBinder.bind(mBinding.flAllMessage, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            // A local file plays straight away. A remote one is downloaded to the
                            // voice folder first and played only if the download completed and the
                            // view and player still exist.
                            if (bean.isFile) {
                                voicePlayer.play(new File(bean.message), mBinding.ivMessageVoiceState);
                            } else {
                                DownloadManager.getInstance().download(ImageUrlHelper.getUrl(bean.message), FileUtils.getVoiceDir(), false, new DownloadListener2() {
                                    @Override
                                    public void taskStart(@NonNull DownloadTask task) {

                                    }

                                    @Override
                                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                        if (cause != EndCause.COMPLETED || mBinding.ivMessageVoiceState == null || voicePlayer == null) {
                                            return;
                                        }
                                        voicePlayer.play(task.getFile(), mBinding.ivMessageVoiceState);
                                    }
                                });
                            }

                        }
                    });
                } else if (bean.messageType == 5) {
                    // 礼物
                    mBinding.tvMessageText.setVisibility(View.GONE);
                    mBinding.llMessageVoice.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.flChatSendGift.setVisibility(View.VISIBLE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    // Worth is goods worth times count, for example 100 × 3 = 300. An unknown gift
                    // gets the default image and leaves the name and worth texts as they were.
                    mBinding.tvSendGiftTitle.setText(String.format(ResUtils.getString(R.string.send_ta_d), bean.giftNum));
                    GoodsItemBean giftItem = GoodsManager.getInstance().getGoods(bean.giftId);
                    if (giftItem == null) {
                        ImageLoader.load(ChatActivity.this, mBinding.ivSendGiftPic, R.mipmap.ic_default_main);
                    } else {
                        ImageLoader.load(ChatActivity.this, mBinding.ivSendGiftPic, ImageUrlHelper.getUrl(giftItem.getGoodsIoc()));
                        mBinding.tvSendGiftName.setText(giftItem.getGoodsName());
                        mBinding.tvSendGiftWorth.setText(String.format("价值%d金币", giftItem.getGoodsWorth() * bean.giftNum));
                    }
                } else if (bean.messageType == 7) {
                    mBinding.tvMessageText.setVisibility(View.GONE);
                    mBinding.flChatSendGift.setVisibility(View.GONE);
                    mBinding.llMessageVoice.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    // Self invite cards show the card without any controls.
                    mBinding.llInviteDepth.setVisibility(View.VISIBLE);
                } else if (bean.messageType == 6) {
                    // 房间邀请卡
                    mBinding.tvMessageText.setVisibility(View.GONE);
                    mBinding.flChatSendGift.setVisibility(View.GONE);
                    mBinding.llMessageVoice.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.VISIBLE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    // Without room info the card is hidden and binding stops here.
                    if (bean.roomInfo == null) {
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        return;
                    }
                    ImageLoader.loadImage(mBinding.ivInviteRoomPic, ImageUrlHelper.getUrl(bean.roomInfo.getRoomPic()));
                    // The lock icon shows when passwordState is 1.
                    mBinding.ivInviteRoomLock.setVisibility(bean.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    mBinding.tvInviteRoomName.setText(bean.roomInfo.getRoomName());
                    if (bean.roomInfo.getOwner() == null) {
                        mBinding.tvInviteRoomOwner.setText(R.string.who_room);
                    } else {
                        mBinding.tvInviteRoomOwner.setText(String.format(getString(R.string.who_room_s), bean.roomInfo.getOwner().getNickName()));
                    }
                    ViewClickBinder.bind(mBinding.flAllMessage, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            UserInfoNavigator.enterRoom(ChatActivity.this, bean.roomInfo.getRoomId(), bean.roomInfo.getRoomType(), "");
                        }
                    });
                } else {
                    // Any other type has bean.message replaced with the unsupported text, as in
                    // the text branch.
                    mBinding.tvMessageText.setVisibility(View.VISIBLE);
                    bean.message = ResUtils.getString(R.string.no_support_message_type);
                    mBinding.tvMessageText.setData(bean);
                    mBinding.flChatSendGift.setVisibility(View.GONE);
                    mBinding.llMessageVoice.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Draws the peer's bubbles, including action cards (invites, new-user gifts) that set
         * pendingGiftMessage before calling a presenter.
         */
        public class OtherMessageHolder extends BindingViewHolder<CustomChatHistoryBean, ItemChatOtherMessageBinding> {

            public OtherMessageHolder(ItemChatOtherMessageBinding binding) {
                super(binding);
            }

            @Override
            public void bindItem(CustomChatHistoryBean bean, int position) {
                // The report tip shows only on the message flagged by onEvent, which is at most
                // one per screen.
                if (bean.messageState == 2) {

                    if (bean.isNewMessage) {
                        String targetMessage = String.format(ResUtils.getString(R.string.chat_rule_safe_tip), ResUtils.getString(R.string.text_report));
                        SpannableString spannableString = new SpannableString(targetMessage);
                        // The last two characters of the formatted tip get a colour and an
                        // underline; for a 20-character tip that is indices 18 to 20.
                        spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.c_e92577)), targetMessage.length() - 2, targetMessage.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new UnderlineSpan(), targetMessage.length() - 2, targetMessage.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        mBinding.tvSafeTip.setText(spannableString);
                        mBinding.tvSafeTip.setVisibility(View.VISIBLE);
                        ViewClickBinder.bind(mBinding.tvSafeTip, new ClickListener<View>() {
                            @Override
                            public void onClick(View v) throws Exception {
                                // 取对方最近的 5 条文本、图片或语音消息举报
                                List<CustomChatHistoryBean> messages = messageStore.getMessages();
                                // Collects the text of up to five of the peer's newest text, image
                                // or voice messages, newest first and joined by commas. The fifth
                                // gets no comma, but fewer matches leave one at the end: three
                                // give "c,b,a,".
                                StringBuilder stringBuilder = new StringBuilder();
                                int count = 0;
                                for (int i = messages.size() - 1; i >= 0; i--) {
                                    if (messages.get(i).messageItemType == 2) {
                                        if (messages.get(i).messageType == 1 || messages.get(i).messageType == 3 || messages.get(i).messageType == 4) {
                                            count++;
                                            stringBuilder.append(messages.get(i).message);
                                            if (count >= 5) {
                                                break;
                                            } else {
                                                stringBuilder.append(",");
                                            }
                                        }
                                    }
                                }
                                // Nothing is reported when the peer has no matching messages.
                                if (count > 0) {
                                    LoadingDialog.get(ChatActivity.this).show();
                                    ReportManager.reportChat(Integer.parseInt(userId), stringBuilder.toString(), new ApiObserver() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            LoadingDialog.get(ChatActivity.this).dismiss();
                                            // After a report the last three characters are drawn
                                            // in the subtitle colour and a toast confirms it.
                                            String targetMessage = String.format(ResUtils.getString(R.string.chat_rule_safe_tip), ResUtils.getString(R.string.already_report));
                                            SpannableString spannableString = new SpannableString(targetMessage);
                                            spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.c_sub_title)), targetMessage.length() - 3, targetMessage.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                            mBinding.tvSafeTip.setText(spannableString);
                                            ToastUtil.show(R.string.already_report);
                                        }

                                        @Override
                                        public void onFailure(ApiException e) {
                                            LoadingDialog.get(ChatActivity.this).dismiss();
                                            ResUtils.showErrorToast(e.getCode());
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        mBinding.tvSafeTip.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.tvSafeTip.setVisibility(View.GONE);
                }
                // Same shared menu as self bubbles, with the self flag false.
                mBinding.flAllMessage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (menuDialog == null) {
                            menuDialog = new MessageMenu(ChatActivity.this, userId);
                        }
                        menuDialog.setMessage(false, bean, getAdapterPosition());
                        menuDialog.showAt(mBinding.flAllMessage);
                        return false;
                    }
                });
                if (bean.isShowTime) {
                    mBinding.tvMessageTime.setVisibility(View.VISIBLE);
                    mBinding.tvMessageTime.setText(DateUtils.formatMessageTime(bean.sendTime));
                } else {
                    mBinding.tvMessageTime.setVisibility(View.GONE);
                }
                // The assistant gets a fixed icon and no avatar click.
                if (userId.equals("-8")) {
                    mBinding.ivPic.setPic(R.mipmap.ic_app_helper);
                    mBinding.ivPic.setOnClickListener(null);
                } else {
                    // The avatar loads only when the friend record has a user; the click to the
                    // peer's detail page is bound either way.
                    if (friendInfo != null && friendInfo.getUser() != null) {
                        mBinding.ivPic.loadAvatar(friendInfo.getUser().getHeadPic(), friendInfo.getUser().getUserState(), friendInfo.getUser().getHeadgearId());
                    }
                    ViewClickBinder.bind(mBinding.ivPic, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            UserInfoNavigator.toUserDetail(ChatActivity.this, Integer.parseInt(userId), 0);
                        }
                    });

                }

                // Types 1 and 13 share the text path with the same gifType split as self bubbles.
                if (bean.messageType == 1 || bean.messageType == 13) {
                    // 文本消息
                    if (bean.gifType == 2) {
                        mBinding.tvMessageText.setVisibility(View.GONE);
                        mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                        mBinding.ivMessageImg.setVisibility(View.GONE);
                        mBinding.llMessageTopic.setVisibility(View.GONE);
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        mBinding.llInviteDepth.setVisibility(View.GONE);
                        mBinding.llNewUserGift.setVisibility(View.GONE);
                        mBinding.flChatReceiveGift.setVisibility(View.GONE);
                        mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        mBinding.ivMessageGif.setVisibility(View.VISIBLE);
                        ImageLoader.loadGif(mBinding.ivMessageGif, "file:///android_asset/" + emojiAdapter.getAssetPath(bean.message, bean.gifType, null));
                    } else if (bean.gifType == 3) {
                        mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                        mBinding.ivMessageImg.setVisibility(View.GONE);
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        mBinding.llInviteDepth.setVisibility(View.GONE);
                        mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        mBinding.llNewUserGift.setVisibility(View.GONE);
                        mBinding.ivMessageGif.setVisibility(View.GONE);
                        mBinding.tvMessageText.setVisibility(View.GONE);
                        mBinding.flChatReceiveGift.setVisibility(View.GONE);
                        mBinding.llMessageTopic.setVisibility(View.VISIBLE);
                        mBinding.tvMessageTopicContent.setText(bean.message);
                    } else if (bean.gifType == 4) {
                        mBinding.tvMessageText.setVisibility(View.GONE);
                        mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                        mBinding.ivMessageImg.setVisibility(View.GONE);
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        mBinding.llInviteDepth.setVisibility(View.GONE);
                        mBinding.llNewUserGift.setVisibility(View.GONE);
                        mBinding.llMessageTopic.setVisibility(View.GONE);
                        mBinding.flChatReceiveGift.setVisibility(View.GONE);
                        mBinding.ivMessageNewFriendGif.setVisibility(View.VISIBLE);
                        mBinding.ivMessageGif.setVisibility(View.GONE);
                        ImageLoader.loadAnimated(mBinding.ivMessageNewFriendGif, ImageUrlHelper.getUrl(bean.message));
                    } else if (bean.gifType == 0) {
                        mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                        mBinding.ivMessageImg.setVisibility(View.GONE);
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        mBinding.llInviteDepth.setVisibility(View.GONE);
                        mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        mBinding.llNewUserGift.setVisibility(View.GONE);
                        mBinding.flChatReceiveGift.setVisibility(View.GONE);
                        mBinding.llMessageTopic.setVisibility(View.GONE);
                        mBinding.ivMessageGif.setVisibility(View.GONE);
                        mBinding.tvMessageText.setVisibility(View.VISIBLE);
                        mBinding.tvMessageText.setData(bean);
                        // Clears a click handler a recycled type 10 or 12 row may have left on the
                        // text view.
                        mBinding.tvMessageText.setOnClickListener(null);
                    } else {
                        mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                        mBinding.ivMessageImg.setVisibility(View.GONE);
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        mBinding.llInviteDepth.setVisibility(View.GONE);
                        mBinding.llMessageTopic.setVisibility(View.GONE);
                        mBinding.flChatReceiveGift.setVisibility(View.GONE);
                        mBinding.llNewUserGift.setVisibility(View.GONE);
                        mBinding.ivMessageGif.setVisibility(View.GONE);
                        mBinding.tvMessageText.setVisibility(View.VISIBLE);
                        mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        bean.message = ResUtils.getString(R.string.no_support_message_type);
                        mBinding.tvMessageText.setData(bean);
                    }
                } else if (bean.messageType == 3) {
                    // 图片消息
                    mBinding.tvMessageText.setVisibility(View.GONE);
                    mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.VISIBLE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.llNewUserGift.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    // Peer images have no 444 check here and always load from bean.message.
                    ImageLoader.loadWithPlaceholder(mBinding.ivMessageImg, ImageUrlHelper.getUrl(bean.message), R.mipmap.ic_default_send_pic);
                    ViewClickBinder.bind(mBinding.ivMessageImg, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            BigImageActivity.start(ChatActivity.this, mBinding.ivMessageImg, bean.message);
                        }
                    });
                } else if (bean.messageType == 4) {
                    // 语音消息
                    mBinding.tvMessageText.setVisibility(View.GONE);
                    mBinding.llOtherMessageVoice.setVisibility(View.VISIBLE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.flChatReceiveGift.setVisibility(View.GONE);
                    mBinding.llNewUserGift.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    // Same width formula as self voice bubbles: 70 dp plus 130 dp per 60 s of
                    // duration.
                    mBinding.tvMessageVoiceTime.setText(bean.duration + "”");
                    int width = (int) ((DimenUtil.dp2px(130f) / 60f) * bean.duration);
                    ViewGroup.LayoutParams params = mBinding.llOtherMessageVoiceContainer.getLayoutParams();
                    params.width = DimenUtil.dp2px(70f) + width;
                    mBinding.llOtherMessageVoiceContainer.setLayoutParams(params);
                    // 333 hides the unread dot; the download callback below sets it after a
                    // successful play.
                    if (bean.receiveState == 333) {
                        mBinding.ivOtherMessageVoiceRead.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.ivOtherMessageVoiceRead.setVisibility(View.VISIBLE);
                    }
                    ViewClickBinder.bind(mBinding.llOtherMessageVoiceContainer, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            // The spinner shows during download and is hidden when it ends. Only a
                            // completed download plays, hides the dot and records 333 locally and
                            // in ImManager.
                            mBinding.ivMessageSendState.setVisibility(View.VISIBLE);
                            mBinding.ivMessageSendState.setEnabled(false);
                            mBinding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                            DownloadManager.getInstance().download(ImageUrlHelper.getUrl(bean.message), FileUtils.getVoiceDir(), false, new DownloadListener2() {
                                @Override
                                public void taskStart(@NonNull DownloadTask task) {

                                }

                                @Override
                                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                    if (mBinding.ivMessageSendState == null || voicePlayer == null) {
                                        return;
                                    }
                                    mBinding.ivMessageSendState.setVisibility(View.INVISIBLE);
                                    if (cause != EndCause.COMPLETED) {
                                        return;
                                    }
                                    mBinding.ivOtherMessageVoiceRead.setVisibility(View.INVISIBLE);
                                    voicePlayer.play(task.getFile(), mBinding.ivMessageVoiceState);

                                    Message.ReceivedStatus status = new Message.ReceivedStatus(333);
                                    bean.receiveState = 333;
                                    ImManager.getInstance().updateReceivedStatus(bean.rongCloudMessageId, status, null);
                                }
                            });
                        }
                    });

                } else if (bean.messageType == 5) {
                    // 礼物
                    mBinding.tvMessageText.setVisibility(View.GONE);
                    mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.llNewUserGift.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.flChatReceiveGift.setVisibility(View.VISIBLE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    mBinding.tvNewUserGiftGet.setVisibility(View.GONE);
                    mBinding.tvReceiveGiftTitle.setText(String.format(ResUtils.getString(R.string.send_ta_d), bean.giftNum));
                    GoodsItemBean giftItem = GoodsManager.getInstance().getGoods(bean.giftId);
                    if (giftItem == null) {
                        ImageLoader.load(ChatActivity.this, mBinding.ivReceiveGiftPic, R.mipmap.ic_default_main);
                    } else {
                        ImageLoader.load(ChatActivity.this, mBinding.ivReceiveGiftPic, ImageUrlHelper.getUrl(giftItem.getGoodsIoc()));
                        mBinding.tvReceiveGiftName.setText(giftItem.getGoodsName());
                        mBinding.tvReceiveGiftWorth.setText(String.format("价值%d金币", giftItem.getGoodsWorth() * bean.giftNum));
                    }

                    // The reply button opens the gift panel through showGiftPanel.
                    ViewClickBinder.bind(mBinding.tvCallSendGift, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            showGiftPanel();
                        }
                    });
                } else if (bean.messageType == 7) {
                    mBinding.tvMessageText.setVisibility(View.GONE);
                    mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.llNewUserGift.setVisibility(View.GONE);
                    mBinding.flChatReceiveGift.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.VISIBLE);
                    // Controls are hidden once the card is handled (333) or the peer is already at
                    // friend state 4. Each button checks state 4 again, then shows a loading
                    // dialog, calls the presenter and stores the card as pending for the result
                    // callbacks.
                    if (bean.receiveState == 333 || friendInfo.getFriendState() == 4) {
                        mBinding.llInviteDepthController.setVisibility(View.GONE);
                        mBinding.viewInviteDepthLine.setVisibility(View.GONE);
                    } else {
                        mBinding.llInviteDepthController.setVisibility(View.VISIBLE);
                        mBinding.viewInviteDepthLine.setVisibility(View.VISIBLE);
                        ViewClickBinder.bind(mBinding.tvInviteDepthConfirm, new ClickListener<View>() {
                            @Override
                            public void onClick(View v) throws Exception {
                                if (friendInfo.getFriendState() == 4) {
                                    ToastUtil.show(R.string.you_already_select);
                                    return;
                                }
                                LoadingDialog.get(ChatActivity.this).show();
                                inviteManager.acceptInvite(userId);
                                pendingGiftMessage = bean;
                            }
                        });
                        ViewClickBinder.bind(mBinding.tvInviteDepthCancel, new ClickListener<View>() {
                            @Override
                            public void onClick(View v) throws Exception {
                                if (friendInfo.getFriendState() == 4) {
                                    ToastUtil.show(R.string.you_already_select);
                                    return;
                                }
                                LoadingDialog.get(ChatActivity.this).show();
                                inviteManager.refuseInvite(userId);
                                pendingGiftMessage = bean;
                            }
                        });
                    }
                } else if (bean.messageType == 6) {
                    // 房间邀请卡
                    mBinding.tvMessageText.setVisibility(View.GONE);
                    mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.llNewUserGift.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.VISIBLE);
                    mBinding.flChatReceiveGift.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    // Entering the room passes the peer's nickname with the extra argument 2 when
                    // the friend record has a user, and the shorter form otherwise.
                    RoomInfo roomInfo = bean.roomInfo;
                    if (roomInfo == null) {
                        mBinding.rlInviteRoom.setVisibility(View.GONE);
                        return;
                    }
                    ImageLoader.load(ChatActivity.this, mBinding.ivInviteRoomPic, ImageUrlHelper.getUrl(roomInfo.getRoomPic()));
                    mBinding.ivInviteRoomLock.setVisibility(bean.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    mBinding.tvInviteRoomName.setText(bean.roomInfo.getRoomName());
                    if (bean.roomInfo.getOwner() == null) {
                        mBinding.tvInviteRoomOwner.setText(R.string.who_room);
                    } else {
                        mBinding.tvInviteRoomOwner.setText(String.format(getString(R.string.who_room_s), bean.roomInfo.getOwner().getNickName()));
                    }
                    ViewClickBinder.bind(mBinding.rlInviteRoom, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            if (friendInfo == null || friendInfo.getUser() == null) {
                                UserInfoNavigator.enterRoom(ChatActivity.this, bean.roomInfo.getRoomId(), bean.roomInfo.getRoomType(), "");
                            } else {
                                UserInfoNavigator.enterRoom(ChatActivity.this, bean.roomInfo.getRoomId(), bean.roomInfo.getRoomType(), "", 2,
                                        friendInfo.getUser().getNickName());
                            }
                        }
                    });
                } else if (bean.messageType == 10) {
                    mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.llNewUserGift.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.flChatReceiveGift.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    mBinding.tvMessageText.setVisibility(View.VISIBLE);
                    // The suffix is added only while setData runs and the raw text is put back
                    // afterwards. Rebinding therefore does not add it twice; for example "Tom"
                    // shows as "Tom" plus the gift line and stays "Tom" in the store.
                    String rawMessage = bean.message;
                    bean.message += "在浏览你的个人主页时赠送给你<font color='#F04E62'> "
                            + bean.giftInfo.getGoodsName() + "x" + bean.giftNum + "</font>";
                    mBinding.tvMessageText.setData(bean);
                    bean.message = rawMessage;
                    ViewClickBinder.bind(mBinding.tvMessageText, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            int senderId = Integer.valueOf(bean.sendUserId).intValue();
                            UserInfoNavigator.toUserDetail(ChatActivity.this, senderId, 0);
                        }
                    });

                } else if (bean.messageType == 12) {
                    mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.llNewUserGift.setVisibility(View.GONE);
                    mBinding.flChatReceiveGift.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    mBinding.tvMessageText.setVisibility(View.VISIBLE);
                    // The text is drawn first, then secondTitle is appended in blue; a tap opens
                    // linkUrl in the web view.
                    mBinding.tvMessageText.setData(bean);
                    // 处理链接
                    SpannableStringBuilder spBuilder = new SpannableStringBuilder();
                    spBuilder.append(bean.secondTitle);
                    spBuilder.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.c_0091ff)), 0,
                            spBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mBinding.tvMessageText.appendSpan(spBuilder);
                    ViewClickBinder.bind(mBinding.tvMessageText, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            UserInfoNavigator.openWeb(ChatActivity.this, bean.linkUrl);
                        }
                    });

                } else if (bean.messageType == 8) {
                    mBinding.tvMessageText.setVisibility(View.GONE);
                    mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.llNewUserGift.setVisibility(View.VISIBLE);
                    mBinding.flChatReceiveGift.setVisibility(View.GONE);
                    mBinding.tvNewUserGiftGet.setVisibility(View.VISIBLE);
                    // Sex 1 picks the male label, any other value the female one. 333 disables the
                    // button with the already-got text; otherwise a tap stores the card as pending
                    // and claims the gift with its key.
                    String target = friendInfo.getUser().getSex() == 1 ? getString(R.string.text_screening_male) : getString(R.string.text_screening_female);
                    mBinding.tvNewUserGiftTitle.setText(String.format(getString(R.string.new_user_gift_tip), target));
                    ImageLoader.loadImage(mBinding.ivNewUserGiftPic, ImageUrlHelper.getUrl(bean.giftInfo.getGoodsIoc()));
                    mBinding.tvNewUserGiftName.setText(bean.giftInfo.getGoodsName() + "\n" + "x" + bean.giftNum);
                    if (bean.receiveState == 333) {
                        mBinding.tvNewUserGiftGet.setEnabled(false);
                        mBinding.tvNewUserGiftGet.setText(ResUtils.getString(R.string.already_get));
                    } else {
                        mBinding.tvNewUserGiftGet.setEnabled(true);
                        mBinding.tvNewUserGiftGet.setText(ResUtils.getString(R.string.get_and_thanks));
                        ViewClickBinder.bind(mBinding.tvNewUserGiftGet, new ClickListener<View>() {
                            @Override
                            public void onClick(View v) throws Exception {
                                LoadingDialog.get(ChatActivity.this).show();
                                pendingGiftMessage = bean;
                                relationManager.receiveNewUserGift(bean.newUserGiftKey);
                            }
                        });
                    }
                } else {
                    mBinding.llOtherMessageVoice.setVisibility(View.GONE);
                    mBinding.ivMessageImg.setVisibility(View.GONE);
                    mBinding.rlInviteRoom.setVisibility(View.GONE);
                    mBinding.llInviteDepth.setVisibility(View.GONE);
                    mBinding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    mBinding.llMessageTopic.setVisibility(View.GONE);
                    mBinding.llNewUserGift.setVisibility(View.GONE);
                    mBinding.ivMessageGif.setVisibility(View.GONE);
                    mBinding.tvMessageText.setVisibility(View.VISIBLE);
                    // Unknown peer types overwrite bean.message with the unsupported text, as self
                    // bubbles do.
                    bean.message = ResUtils.getString(R.string.no_support_message_type);
                    mBinding.tvMessageText.setData(bean);
                }

            }
        }
    }
}

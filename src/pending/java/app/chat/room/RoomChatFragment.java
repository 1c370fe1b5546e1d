package app.chat.room;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;

import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.FriendIceAdapter;
import app.chat.panel.RecentPhotosAdapter;
import app.chat.panel.TextPhraseAdapter;

import app.api.ApiObserver;

import app.mvp2.BaseFragment;

import app.callback.ResultCallback;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.RecentSendPhotosBean;
import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.dialog.ContractRelationDialog;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.GifPanelView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;

import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;

import app.binding.RoomChatBinding;

import ui.dialog.InputDialog;

import app.download.ResourceDownloadManager;

import app.constants.FeedbackOpener;

import gif.GifPanelContract;

import app.manager.ContractGoodsManager;

import app.image2.UrlManager;

import app.dialog4.IntroInputDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.List;

import manager.BlackListManager;
import manager.FaceManager;
import manager.FriendManager;
import app.gift2.UserRelationManager;

import mvp.ChatPresenterContract;
import app.mvp.TaskRewardContract;

import photo.PhotoSelectHelper;

import app.chat.popup.ChatMessagePopup;
import app.chat.popup.RecentPhotoPopup;

import app.presenter2.ActiveRingTokenPresenter;
import app.presenter2.ChatService;
import app.presenter2.RelationCardUsePresenter;

import relation.ContractApplyContract;
import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.ToggleContract;

import request.RequestParamUtil;

import app.rongcloud.RongCloudManager;

import rx.ClickConsumer;

import app.session.UserSession;

import app.presenter3.UserDetailPresenter;

import app.util.DbUtils;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.KeyboardVisibilityHelper;
import app.util.PagUtils;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;

/**
 * Chat screen for one conversation with targetUserId. It implements the view side of several
 * presenters, so their callbacks land here, and it is also the ResultCallback that receives the
 * history pages.
 */
public class RoomChatFragment extends BaseFragment<RoomChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, ClickConsumer<View>, TextPhraseAdapter.TextPhraseListener, VoiceRecordButton.OnRecordListener,
        ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView, FragmentLauncher.ResultListener, UserContract.UserView, ContractManageContract.ContractManageView, GoodsExchangeContract.GoodsExchangeView,
        ContractApplyContract.ContractApplyView, TaskRewardContract.TaskRewardView, ToggleContract.ToggleView, KeyboardVisibilityHelper.KeyboardListener {
    public static final int HISTORY_PAGE_SIZE = 20;
    /**
     * Size of the first history load made from loadFriendInfo, starting at offset 0.
     */
    public static final int FIRST_PAGE_SIZE = 50;
    public static final int REQUEST_CODE_USE_GOODS = 11111;
    /**
     * Computed once when the class loads, from 220 dp converted to pixels.
     */
    public static final int PANEL_HEIGHT = ScreenUtils.dp2pxSystem(220.0F);
    public int inputMode;
    public List<FriendIceItemBean> iceFriends;
    public boolean isFriend;
    public RecentPhotosAdapter recentPhotosAdapter;
    public RecentPhotoPopup recentPhotoPopup;
    public RelationCardUsePresenter relationCardUsePresenter;
    public ActiveRingTokenPresenter activeRingTokenPresenter;
    public ContractRelationDialog contractRelationDialog;
    public IntroInputDialog introInputDialog;
    public int chatType;
    public String targetUserId;
    public int unreadCount;
    public FriendInfoBean friendInfo;
    public MessageAdapter chatAdapter;
    public ChatMessageList chatMessageList;
    public EmojiPagerAdapter faceAdapter;
    public VoiceRecordButton voiceRecordButton;
    public FriendIceAdapter suggestAdapter;
    public boolean isLoadingHistory;
    public ChatMessagePopup photoPopup;
    public CustomChatHistoryBean customChatHistory;
    public LinearLayoutManager layoutManager;
    public ChatHistoryContract.Presenter chatHistoryPresenter;
    public ChatPresenterContract.Presenter chatPresenter;
    public GiftContract.Presenter giftPresenter;
    public UserContract.Presenter userPresenter;
    public ChatService chatService;
    public TaskRewardContract.Presenter taskRewardPresenter;
    public ToggleContract.Presenter togglePresenter;
    public boolean isFirstLoad = true;
    public boolean hasPendingInput = false;
    public String pendingText = "";

    private void showRoomCard(CurrentRoomInfo roomInfo) {
        // A room id of 0 means there is no room to offer, so the join card stays hidden.
        if (roomInfo.roomId == 0){
            mBinding.flJoinRoom.setVisibility(View.GONE);
            return;
        }
        // A room in state 1 (locked, per the click handler below) is only offered when the account
        // setting is enabled.
        if (roomInfo.roomState == 1 && !AccountManager.getInstance().getSetting().isEnabled()){
            mBinding.flJoinRoom.setVisibility(View.GONE);
            return;
        }
        mBinding.flJoinRoom.setVisibility(View.VISIBLE);
        ShapeBuilder.newBuilder().setSolidColor(R.color.c_0e0e0e).setStroke(1f, R.color.c_80ffffff).setCornerRadius(8f).build(mBinding.flJoinRoom);
        // The mic animation and labels are set up on the first pre-draw after the card becomes
        // visible. The listener removes itself first so it runs only once. Returning false skips
        // drawing that one frame.
        mBinding.flJoinRoom.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mBinding.flJoinRoom.getViewTreeObserver().removeOnPreDrawListener(this);
                mBinding.flJoinRoom.getHeight();

                PagUtils.loadAssetPag(mBinding.ivUpMic, "cp/pag_microphone.pag");
                PagUtils.setupView(mBinding.ivUpMic, -1);

                if (roomInfo.upMicro){
                    mBinding.tvUpmic.setText(R.string.text_chat_on_the_mic);
                }else {
                    mBinding.tvUpmic.setText(R.string.text_watch_under_the_wheat);
                }
                // The lock icon is only ever switched on here, never reset, for rooms in state 1.
                if (roomInfo.roomState == 1){
                    mBinding.ivLock.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        ViewClicks.clicks(mBinding.flJoinRoom, new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Join directly if we are already in this same room or the room is not locked.
                // Otherwise ask for a password.
                if ((UserSession.getInstance().getCurrentRoom() != null && roomInfo.roomId == UserSession.getInstance().getCurrentRoom().getRoomId()) || roomInfo.roomState != 1) {
                    // The join needs the friend's nickname. Without a loaded user or nickname, the
                    // click does nothing.
                    if (getFriendInfo(RoomChatFragment.this).getUser() != null && getFriendInfo(RoomChatFragment.this).getUser().getNickName() != null) {
                        String nickName = getFriendInfo(RoomChatFragment.this).getUser().getNickName();
                        RouteHelper.joinRoomWithJson(getHostContext(RoomChatFragment.this), roomInfo.roomId, 0, "", 1, nickName);
                        onRoomJoined(RoomChatFragment.this);
                    }
                } else {
                    // A locked room asks for its password first
                    new InputDialog(getHostContext(RoomChatFragment.this)).setListener(new InputDialog.InputConfirmListener() {
                        @Override
                        public void onConfirm(String password) {
                            // The same nickname guard applies after the password is entered. The
                            // typed password is passed through as is, even when it is empty.
                            if (getFriendInfo(RoomChatFragment.this).getUser() != null && getFriendInfo(RoomChatFragment.this).getUser().getNickName() != null) {
                                String nickName = getFriendInfo(RoomChatFragment.this).getUser().getNickName();
                                RouteHelper.joinRoomWithJson(getHostContext(RoomChatFragment.this), roomInfo.roomId, 0, password, 1, nickName);
                                onRoomJoined(RoomChatFragment.this);
                            }
                        }
                    }).setMessageRes(R.string.text_confirm).show();
                }
            }
        });
    }

    private void showFaceTab() {
        // The face panel replaces the keyboard. The list is scrolled to the bottom so the newest
        // messages stay visible above the panel.
        mBinding.ivOpenFace.setSelected(true);
        mBinding.ivMenuAlbum.setSelected(false);
        mBinding.tvSendVoice.setVisibility(View.GONE);
        mBinding.flTextInput.setVisibility(View.VISIBLE);
        mBinding.flChatFace.setVisibility(View.VISIBLE);
        mBinding.flHistoricalPhotos.setVisibility(View.GONE);
        scrollToBottom();
        KeyboardUtils.hideKeyboard(mBinding.etInputContent);
    }

    public static MessageAdapter getChatAdapter(RoomChatFragment fragment) {
        return fragment.chatAdapter;
    }

    private void hideFaceTab() {
        mBinding.ivOpenFace.setSelected(false);
        mBinding.ivMenuAlbum.setSelected(false);
        mBinding.tvSendVoice.setVisibility(View.GONE);
        mBinding.flTextInput.setVisibility(View.VISIBLE);
        mBinding.flChatFace.setVisibility(View.GONE);
        mBinding.flHistoricalPhotos.setVisibility(View.GONE);
    }

    public static TaskRewardContract.Presenter getTaskRewardPresenter(RoomChatFragment fragment) {
        return fragment.taskRewardPresenter;
    }

    private void checkBlacklist() {
        if (BlackListManager.getInstance().isBlocked(SafeTypeParser.INSTANCE.toInt(targetUserId))) {
            appendFailedSystemMessage(GuiHelper.getAppString(R.string.other_already_add_black_by_me));
        }
    }

    public static IntroInputDialog getIntroInputDialog(RoomChatFragment fragment) {
        return fragment.introInputDialog;
    }

    private void openFeedback() {
        FeedbackOpener.INSTANCE.open();
    }

    public static RelationCardUsePresenter getRelationCardUsePresenter(RoomChatFragment fragment) {
        return fragment.relationCardUsePresenter;
    }

    public static FriendIceAdapter getSuggestAdapter(RoomChatFragment fragment) {
        return fragment.suggestAdapter;
    }

    private void loadFriendInfo() {
        // Without a target user nothing can be loaded. The page closes before any presenter or
        // history request starts.
        if (TextUtils.isEmpty(targetUserId)){
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            closeHostPage();
            return;
        }
        FriendManager mgr = FriendManager.getInstance();
        SafeTypeParser parser = SafeTypeParser.INSTANCE;
        if (mgr.hasFriend(parser.toInt(targetUserId))) {
            // getFriend may still return null here. The null check below covers that case.
            isFriend = true;
            friendInfo = FriendManager.getInstance().getFriend(parser.toInt(targetUserId));
        } else {
            isFriend = false;
            // For a non-friend, a placeholder bean is built. Its user comes from the local
            // database and may be null, in which case the header refresh is skipped until the user
            // detail loads.
            friendInfo = new FriendInfoBean();
            friendInfo.setUserId(parser.toInt(targetUserId));
            UserInfo userInfo = DbUtils.findUserById(parser.toInt(targetUserId));
            friendInfo.setUser(userInfo);
        }
        if (friendInfo != null && friendInfo.getUser() != null) {
            refreshFriendView();
        }
        // A new detail presenter is created on every call, replacing any earlier one.
        userPresenter = new UserDetailPresenter(this);
        userPresenter.loadUserDetail(targetUserId);
        RongCloudManager.getInstance().getHistoryMessages(targetUserId, 0, FIRST_PAGE_SIZE, this);
        // giftPresenter is not created in this method, so it must already be set before
        // loadFriendInfo runs.
        giftPresenter.onGiftPanelShown(targetUserId);
        giftPresenter.onGiftListLoaded(targetUserId);
    }

    public static ChatMessagePopup getPhotoPopup(RoomChatFragment fragment) {
        return fragment.photoPopup;
    }

    public static FriendInfoBean getFriendInfo(RoomChatFragment fragment) {
        return fragment.friendInfo;
    }

    public static VoiceRecordButton getVoiceRecordButton(RoomChatFragment fragment) {
        return fragment.voiceRecordButton;
    }

    // Type 11 goods are checked against the special contract, all other types against the regular one
    private void checkContractBeforeUse(GoodsItemBean goods) {
        UserRelationManager mgr = UserRelationManager.getInstance();
        SafeTypeParser parser = SafeTypeParser.INSTANCE;
        UserContractInfoBean contract = mgr.getContractByUser(parser.toInt(targetUserId));
        UserContractInfoBean specialContract = UserRelationManager.getInstance().getSpecialContract(parser.toInt(targetUserId));
        int type = ContractGoodsManager.getInstance().getContractTypeByGoodsId(goods.getSendGoodsId());

        // Neither contract exists, so any goods can be used without a check.
        if (contract == null && specialContract == null){
            useGoodsItem(goods);
        }else if (specialContract == null){
            if (type == 11){
                useGoodsItem(goods);
            }else if (contract.getContractType() == type){
                useGoodsItem(goods);
            }else {
                showContractDialog(goods, contract, type);
            }
        }else if(contract == null){
            if (type != 11){
                useGoodsItem(goods);
            }else if (specialContract.getContractType() == type){
                useGoodsItem(goods);
            }else {
                showContractDialog(goods, specialContract, type);
            }
        }else if (contract.getContractType() != type && specialContract.getContractType() != type){
            if (type == 11){
                showContractDialog(goods, specialContract, type);
            }else {
                showContractDialog(goods, contract, type);
            }
        }else {
            useGoodsItem(goods);
        }
    }

    public static ContractRelationDialog getContractRelationDialog(RoomChatFragment fragment) {
        return fragment.contractRelationDialog;
    }

    public static ChatPresenterContract.Presenter getChatPresenter(RoomChatFragment fragment) {
        return fragment.chatPresenter;
    }

    private void hideIceFriends() {
        // The close button's visibility marks the list as shown. The early return keeps
        // removeNewFriendGif to one call per display.
        if (mBinding.tvGifListClose.getVisibility() != View.VISIBLE) {
            return;
        }
        mBinding.tvGifListClose.setVisibility(View.GONE);
        mBinding.recyclerViewGifList.setVisibility(View.GONE);
        FriendManager.getInstance().removeNewFriendGif(SafeTypeParser.INSTANCE.toInt(targetUserId));
    }

    public static ToggleContract.Presenter getTogglePresenter(RoomChatFragment fragment) {
        return fragment.togglePresenter;
    }

    public static EmojiPagerAdapter getFaceAdapter(RoomChatFragment fragment) {
        return fragment.faceAdapter;
    }

    private void initChatList() {
        layoutManager = new LinearLayoutManager(getSafeContext(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        chatAdapter = new MessageAdapter();
        mBinding.recyclerView.setAdapter(chatAdapter);
        mBinding.refreshLayout.addOnLayoutChangeListener((v, left1, top1, right1, bottom1, left2, top2, right2, bottom2) -> {
            scrollOnLayoutChange(v, left1, top1, right1, bottom1, left2, top2, right2, bottom2);
        });
        // Pull-to-refresh is off. Older history is fetched through load-more instead.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadHistory(refreshLayout));
        mBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger lifted or a cancelled touch on the message list collapses the face and
                // photo panels and the keyboard.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                    mBinding.ivOpenFace.setSelected(false);
                    mBinding.flChatFace.setVisibility(View.GONE);
                    mBinding.ivMenuAlbum.setSelected(false);
                    mBinding.flHistoricalPhotos.setVisibility(View.GONE);
                    KeyboardUtils.hideKeyboard(mBinding.etInputContent);
                }
                // Returning false lets the RecyclerView still handle the touch, so scrolling keeps
                // working.
                return false;
            }
        });
    }

    public static List getIceFriends(RoomChatFragment fragment) {
        return fragment.iceFriends;
    }

    public static ChatMessageList getChatMessageList(RoomChatFragment fragment) {
        return fragment.chatMessageList;
    }

    private void initFacePanel() {
        List<FacetemBean> faceConfigs = FaceManager.getInstance().getFaces(1);

        faceAdapter = new EmojiPagerAdapter(faceConfigs, getSafeContext(), this, new GifPanelView.GifPanelCallback() {
            @Override
            public void onEmojiSelected(GifPanelContract.GifPanelPresenter presenter, EmojInfo emojInfo) {
                mBinding.ivOpenFace.setSelected(false);
                sendGifFromPanel(RoomChatFragment.this, String.valueOf(emojInfo.getEmojId()), 2, emojInfo.getVipLock());
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, int offset) {
            }
        });
        mBinding.chatFaceBinding.viewPager.setAdapter(faceAdapter);
        mBinding.chatFaceBinding.tabLayout.setupWithViewPager(mBinding.chatFaceBinding.viewPager);
        // Keeps up to 100 pages on each side alive, so face pages are not rebuilt while swiping
        // between them.
        mBinding.chatFaceBinding.viewPager.setOffscreenPageLimit(100);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.dp2pxSystem(32.0F), ScreenUtils.dp2pxSystem(32.0F));

        ImageView faceSelIconView = new ImageView(getSafeContext());
        faceSelIconView.setLayoutParams(layoutParams);
        faceSelIconView.setImageResource(R.mipmap.ic_chat_face_select);

        ImageView faceGifIconView = new ImageView(getSafeContext());
        faceGifIconView.setLayoutParams(layoutParams);
        faceGifIconView.setImageResource(R.mipmap.ic_chat_face_gif);

        TabLayout tabLayout = mBinding.chatFaceBinding.tabLayout;
        // Tab 0 is the face picker and tab 1 the GIF tab. Each face config then takes tab i + 2.
        // The adapter must therefore supply at least 2 + faceConfigs.size() pages, or getTabAt
        // returns null.
        tabLayout.getTabAt(0).setCustomView(faceSelIconView);
        mBinding.chatFaceBinding.tabLayout.getTabAt(1).setCustomView(faceGifIconView);

        if (faceConfigs != null) {
            for (int i = 0; i < faceConfigs.size(); i++) {
                ImageView imageView = new ImageView(getSafeContext());
                imageView.setLayoutParams(layoutParams);
                ImageUtil.loadWithRadius(imageView, UrlManager.getImageUrl(faceConfigs.get(i).getIcon()), R.mipmap.ic_chat_face_gif);
                mBinding.chatFaceBinding.tabLayout.getTabAt(i + 2).setCustomView(imageView);
            }
        }
    }

    public static RecentPhotosAdapter getRecentPhotosAdapter(RoomChatFragment fragment) {
        return fragment.recentPhotosAdapter;
    }

    private void loadIceFriends() {
        // Hidden up front so a previous list never shows while the new one loads, or if the load
        // fails or returns nothing.
        mBinding.tvGifListClose.setVisibility(View.GONE);
        mBinding.recyclerViewGifList.setVisibility(View.GONE);
        if (TextUtils.isEmpty(targetUserId)) return;
        if (FriendManager.getInstance().isGifShown(SafeTypeParser.INSTANCE.toInt(targetUserId))) {
            ResourceDownloadManager.getInstance().loadFriendIces(new ApiObserver<List<FriendIceItemBean>>() {
                @Override
                public void onFailure(ApiException e) {

                }

                @Override
                public void onSuccess(List<FriendIceItemBean> list) {
                    setIceFriends(RoomChatFragment.this, list);
                    // A null or empty list keeps the row hidden.
                    if (getIceFriends(RoomChatFragment.this) != null && getIceFriends(RoomChatFragment.this).size() != 0) {
                        mBinding.recyclerViewGifList.setLayoutManager(new LinearLayoutManager(getHostContext(RoomChatFragment.this), RecyclerView.HORIZONTAL, false));
                        // The adapter must be built after setIceFriends, because it takes the
                        // iceFriends list at construction.
                        runInitSuggest(RoomChatFragment.this);
                        mBinding.recyclerViewGifList.setAdapter(getSuggestAdapter(RoomChatFragment.this));
                        ViewClicks.clicks(mBinding.tvGifListClose, RoomChatFragment.this);
                        mBinding.tvGifListClose.setVisibility(View.VISIBLE);
                        mBinding.recyclerViewGifList.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public static RecentPhotoPopup getRecentPhotoPopup(RoomChatFragment fragment) {
        return fragment.recentPhotoPopup;
    }

    private void initGiftPanel() {
        mBinding.giftPanel.setGiftPanelCallback(new GiftPanelView.GiftSendCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean gift, int count, boolean sendToAll, boolean existWeek, int expireTime, int mdfTime, UserInfo userInfo) {
                // Routing for gifts. Send-to-all goes to the combo call when existWeek is set, to
                // sendGiftFromPanel for goods type 112, and to the plain send otherwise. A single
                // send goes to sendGiftFromPanel for type 112 and to the combo call otherwise.
                if (sendToAll) {
                    if (existWeek) {
                        getGiftPresenter(RoomChatFragment.this).onGiftSentWithCombo(getTargetUserId(RoomChatFragment.this), gift, count, mdfTime, 2, expireTime, RequestParamUtil.toUserJsonString(UserInfo.buildSelf()));
                    } else if (gift.getGoodsType() == 112) {
                        sendGiftFromPanel(RoomChatFragment.this, getTargetUserId(RoomChatFragment.this), gift, true, expireTime, mdfTime);
                    } else {
                        getGiftPresenter(RoomChatFragment.this).onGiftSent(getTargetUserId(RoomChatFragment.this), gift, count, mdfTime, RequestParamUtil.toUserJsonString(UserInfo.buildSelf()));
                    }
                } else if (gift.getGoodsType() == 112) {
                    sendGiftFromPanel(RoomChatFragment.this, getTargetUserId(RoomChatFragment.this), gift, false, expireTime, mdfTime);
                } else {
                    getGiftPresenter(RoomChatFragment.this).onGiftSentWithCombo(getTargetUserId(RoomChatFragment.this), gift, count, mdfTime, 1, expireTime, RequestParamUtil.toUserJsonString(UserInfo.buildSelf()));
                }
            }

            @Override
            public void useGoods(BaseGiftPanelBean gift) {
                // A panel item without goods info cannot be used and only shows the data-error
                // toast.
                if (gift != null && gift.getGoodsInfo() != null) {
                    sendGoods(RoomChatFragment.this, gift.getGoodsInfo());
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.data_error));
                }
            }
        });
        mBinding.giftPanel.refreshUserName();
    }

    public static GiftContract.Presenter getGiftPresenter(RoomChatFragment fragment) {
        return fragment.giftPresenter;
    }

    private void initSuggest() {
        // The adapter holds whatever iceFriends refers to at this moment. Picking an item hides
        // the row before the GIF is sent.
        suggestAdapter = new FriendIceAdapter(new FriendIceAdapter.FriendIceListener() {
            @Override
            public void onPicClicked(String id) {
                runHideIceFriends(RoomChatFragment.this);
                sendGifFromPanel(RoomChatFragment.this, id, 4, 0);
            }
        }, iceFriends);
    }

    public static ChatService getChatService(RoomChatFragment fragment) {
        return fragment.chatService;
    }

    private void initInputListeners() {
        mBinding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button appears only while there is text. This also fires when the saved
                // draft is restored below, so a restored draft shows the button.
                if (s.length() > 0) {
                    mBinding.tvSendMessage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvSendMessage.setVisibility(View.GONE);
                }
            }
        });
        mBinding.etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's send action and a hardware Enter key. Any other
                // action is left to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // Empty input sends nothing. True is still returned, so the Enter press is
                // consumed either way.
                if (mBinding.etInputContent.getText().length() > 0) {
                    String text = mBinding.etInputContent.getText().toString();
                    sendTextFromPanel(RoomChatFragment.this, text);
                }
                return true;
            }
        });
        // The saved draft arrives asynchronously. Only a non-empty draft replaces the field, and
        // errors leave the field as it is.
        RongCloudManager.getInstance().getTextMessageDraft(targetUserId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String value) {
                if (mBinding.etInputContent != null && !TextUtils.isEmpty(value)) {
                    // pendingText is set before setText, so it already holds the draft when the
                    // text watcher fires.
                    setPendingText(RoomChatFragment.this, value);
                    mBinding.etInputContent.setText(value);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {

            }
        });
    }

    public static ChatHistoryContract.Presenter getChatHistoryPresenter(RoomChatFragment fragment) {
        return fragment.chatHistoryPresenter;
    }

    private void initRecentPhotos() {
        recentPhotosAdapter = new RecentPhotosAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getSafeContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.historicalPhotosBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.historicalPhotosBinding.recyclerView.setAdapter(recentPhotosAdapter);
        // The first refresh runs before the click listener is attached.
        refreshRecentPhotos();
        recentPhotosAdapter.setListener(new RecentPhotosAdapter.PhotoActionListener() {
            @Override
            public void onPhotoClicked(int position, RecentSendPhotosBean item, View v) {
                // A new popup is created on every tap and replaces the field, so only the latest
                // popup is reachable from the fragment.
                setRecentPhotoPopup(RoomChatFragment.this, new RecentPhotoPopup(getHostContext(RoomChatFragment.this)));
                getRecentPhotoPopup(RoomChatFragment.this).show(item, position);
                getRecentPhotoPopup(RoomChatFragment.this).showAbove(v.findViewById(R.id.iv_photo));
                getRecentPhotoPopup(RoomChatFragment.this).setListener(new RecentPhotoPopup.MessageActionListener() {
                    @Override
                    public void onPin(RecentSendPhotosBean msg, int order) {
                        // Pinning stamps the current time on the photo and saves it before the
                        // list is reloaded. Unpinning keeps the stored time.
                        msg.setTime(System.currentTimeMillis());
                        msg.setIsTop(true);
                        DbUtils.saveRecentSendPhoto(msg);
                        runRefreshRecentPhotos(RoomChatFragment.this);
                    }

                    @Override
                    public void onUnpin(RecentSendPhotosBean msg, int order) {
                        msg.setIsTop(false);
                        DbUtils.saveRecentSendPhoto(msg);
                        runRefreshRecentPhotos(RoomChatFragment.this);
                    }

                    @Override
                    public void onDelete(RecentSendPhotosBean msg, int order) {
                        handlePhotoAction(RoomChatFragment.this, msg, order, false);
                    }
                });
            }

            @Override
            public void onPhotoSelectToggled(int position, RecentSendPhotosBean item) {
                runUpdateSendButton(RoomChatFragment.this);
            }

            @Override
            public void onAddPhotoClicked() {
                // The add-photo entry passes no photo and position -1.
                handlePhotoAction(RoomChatFragment.this, null, -1, PhotoSelectHelper.isFixedSelect());
            }
        });
    }
}

/*
 * Shows a profile card and a row of mic actions for one room member, inside a transparent slice of
 * the room activity. A UserInfoResultEvent starts the flow: it stores the user, computes the self,
 * owner, on-mic and locked flags, and asks for user details. When those arrive, showUserDetail
 * fills the card, picks which mic buttons to show and loads game data. Clicks on the mic buttons
 * go through accept to a mic request, then the card and panel slide away. The presenters report
 * results back through the many view callbacks, which dismiss the shared LoadingDialog and show
 * toasts.
 */
package lantaren.panel;

import analytics.MicLogger;
import app.track.RoomLeaveLogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog4.IntroInputDialog;

import app.download.BalanceManager;

import contract.EmojiPanel;
import contract.FriendRequestContract;
import contract.MicContract;
import contract.RoomUserContract;

import app.binding.VoiceRoomPanelBinding;

import dialog.LoadingDialog;

import event.GameCardRefreshEvent;
import app.event.PlayDescSavedEvent;
import app.event.PlayListChangedEvent;
import app.event.ReadFlagEvent;
import app.event.UserInfoResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.friendlist.ApplyFriendPresenter;

import contract.GiftPanelContract;

import functions.ClickConsumer;

import game.GameContract;

import app.chat.GamePresenter;

import chat.message2.CommandMessage;

import app.mvp3.BasePresenter;

import lantaren.presenter.BanListPresenter;
import lantaren.presenter.MicPresenter;
import lantaren.presenter.RoomUserPresenter;
import lantaren.presenter.UserContractPresenter;

import app.gift2.GameCertificationManager;
import app.gift2.RoomManagerStore;
import app.gift2.LantaRenManager;

import app.session.UserSession;

import app.base.slice.BaseSlice;

import app.deviceinfo.VisitTraceManager;

import app.event.RefreshEvent;
import userevent.UserRelationEvent;

import app.util.FragmentLauncher;
import app.util.GoodsHelper;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.MatchingHelper;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.views.GameCardView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.resp.AccuProfitRespBean;
import com.brarito.guigui.lantaren.view.UserCardViewNew;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Voice-room slice showing the card of a tapped user together with the
 * mic action panel (invite, mic on/off, lock, push up/down).
 */
public class UserCardPresenter extends BaseSlice<RoomActivity, VoiceRoomPanelBinding>
        implements
        RoomUserContract.View,
        MicContract.MicView,
        EmojiPanel.EmojiPanelListener,
        GiftPanelContract.ApplyPresenterView,
        FriendRequestContract.FriendRequestView,
        GameContract.View2,
        UserCardViewNew.RoomCardCallback,
        ClickConsumer<View> {

    /**
     * The user whose card is shown. It is set only by the UserInfoResultEvent handler, and every
     * action method reads it.
     */
    private UserInfo userInfo;
    /**
     * Flags computed once per UserInfoResultEvent and read by showUserDetail, updateMicButtons,
     * onFollow and the game-data callbacks. isMicLocked is reassigned only when isOnMic is true,
     * but every button check pairs it with isOnMic.
     */
    private boolean isSelf, isRoomOwner, isOnMic, isMicLocked;

    /**
     * Serves the GameCardView callbacks (unlock, select user, select other) and loadGameData.
     */
    private GamePresenter userInfoPresenter;
    /**
     * Obtained from the activity's injection. It loads user details and carries the leaveMic and
     * muteMic requests that take a user object.
     */
    private RoomUserContract.Presenter invitePresenter;
    /**
     * Takes the current room id, room type and the seat found for the user, for the muteMic,
     * closeMic and forbidMic requests.
     */
    private MicContract.MicPresenterContract micPresenter;
    /**
     * Holds the BanListPresenter from the activity and is used only by onMore to query ban status.
     */
    private EmojiPanel.EmojiPanelApi contractPresenter;
    /**
     * Obtained from the application with this slice as its view. reportUser sends applyFriend
     * through it.
     */
    private GiftPanelContract.ApplyPresenter reportPresenter;
    private UserContractPresenter giftPresenter;

    /**
     * Held so that showSuccess can dismiss it. It is set back to null after dismissal so a later
     * success doesn't touch an old dialog.
     */
    private IntroInputDialog remarkDialog;

    @Override
    public VoiceRoomPanelBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToParent leaves attaching the root to BaseSlice.
        return VoiceRoomPanelBinding.inflate(inflater, parent, false);
    }

    /**
     * Runs once the binding exists. The order here is events, then presenters, then card wiring,
     * then click wiring.
     */
    @Override
    public void onContentReady() {
        registerEventBus();

        // Two presenters are constructed directly, and three come from activity injection or the
        // application. Only the last three are detached in onDestroy.
        userInfoPresenter = new GamePresenter(this);
        micPresenter = new MicPresenter(this);
        invitePresenter = getActivity().obtainInjected(RoomUserPresenter.class, this);
        contractPresenter = getActivity().obtainInjected(BanListPresenter.class, this);
        reportPresenter = ((App) getActivity().getApplication()).getManagerWithConfig(ApplyFriendPresenter.class, this);
        giftPresenter = new UserContractPresenter(this);

        // The card needs the activity and this slice as its RoomCardCallback, so its add-friend,
        // compound and more actions land in this class.
        binding.userCardView.setActivity(getActivity());
        binding.userCardView.setRoomCardCallback(this);

        // Every listed view routes clicks to accept. Clicking bottomPanel itself hits the default
        // branch there, which still closes both the card and the panel.
        ViewClicks.clicks(binding.inviteLayout, this);
        ViewClicks.clicks(binding.pushMicDownLayout, this);
        ViewClicks.clicks(binding.pushMicUpLayout, this);
        ViewClicks.clicks(binding.micOnLayout, this);
        ViewClicks.clicks(binding.micLockLayout, this);
        ViewClicks.clicks(binding.micOffLayout, this);
        ViewClicks.clicks(binding.bottomPanel, this);

        // Each card action shows the loading dialog before calling userInfoPresenter, and
        // onUnlockSuccess and onUnlockFailed dismiss it. onSelectOther does not pass its roomId
        // on.
        binding.userCardView.setCardCallBack(new GameCardView.CardCallBack() {
            @Override
            public void onUnlockPosition(int seatId, int userId) {
                LoadingDialog.show(getActivity());
                userInfoPresenter.unlockPosition(seatId, userId);
            }

            @Override
            public void onSelectUser(int seatId, String userId, int giftMsgId) {
                LoadingDialog.show(getActivity());
                userInfoPresenter.selectUser(seatId, userId, giftMsgId);
            }

            @Override
            public void onSelectOther(int seatId, @Nullable String roomId, int giftMsgId) {
                LoadingDialog.show(getActivity());
                userInfoPresenter.selectOther(seatId, giftMsgId);
            }
        });
    }

    @Override
    public boolean isTransparent() {
        // Returning true marks the slice as transparent to BaseSlice.
        return true;
    }

    /**
     * Detaches this view from the three presenters that were not constructed here, each after a
     * null check in case onContentReady never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RoomUserContract.Presenter invitePresenter = this.invitePresenter;
        if (invitePresenter != null) {
            ((BasePresenter) invitePresenter).detachView(this);
        }
        EmojiPanel.EmojiPanelApi contractPresenter = this.contractPresenter;
        if (contractPresenter != null) {
            ((BasePresenter) contractPresenter).detachView(this);
        }
        GiftPanelContract.ApplyPresenter reportPresenter = this.reportPresenter;
        if (reportPresenter != null) {
            ((BasePresenter) reportPresenter).detachView(this);
        }
    }

    /**
     * The ints are ConstraintSet side constants: 4 is BOTTOM, 3 TOP, 1 LEFT, 2 RIGHT, and 0 is
     * PARENT_ID.
     */
    @Override
    public void onPopupEvent(ConstraintSet constraintSet, int viewId) {
        super.onPopupEvent(constraintSet, viewId);
        // When GuiHelper.isSupported() is true, the view is only pinned to the parent's bottom.
        // Otherwise all four sides are tied to the parent.
        if (GuiHelper.isSupported()) {
            constraintSet.connect(viewId, 4, 0, 4);
        } else {
            constraintSet.connect(viewId, 4, 0, 4);
            constraintSet.connect(viewId, 1, 0, 1);
            constraintSet.connect(viewId, 2, 0, 2);
            constraintSet.connect(viewId, 3, 0, 3);
        }
    }

    @Override
    public android.view.animation.Animation getShowAnimation() {
        return android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public android.view.animation.Animation getHideAnimation() {
        return android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    // -------------------------------------------------------------------------
    // EventBus handlers
    // -------------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoResultEvent event) {
        // A null user or a non-positive id shows an error toast and closes the slice without
        // storing anything, so the earlier userInfo stays.
        if (event.userInfo == null || event.userInfo.getUserId() <= 0) {
            Toaster.show(GuiHelper.getAppString(R.string.yonghu_data_error));
            hide(false);
            return;
        }
        userInfo = event.userInfo;
        // The loading dialog shown here is dismissed in showUserDetail or showError.
        LoadingDialog.getInstance(getActivity()).show();
        invitePresenter.loadUserDetail(event.userInfo.getUserId());

        // isSelf compares the logged-in user id with the card's id.
        isSelf = UserSession.getInstance().getUser().userId == userInfo.getUserId();
        isRoomOwner = LantaRenManager.getInstance().isCurrentRoomOwner();
        // A seat id of 0 from findMicIdForUser counts as not on mic.
        int micIndex = LantaRenManager.getInstance().findMicIdForUser(userInfo.getUserId());
        isOnMic = micIndex != 0;
        if (isOnMic) {
            // The seat is looked up again with findMicIdOfUser, and a mic state of 3 sets
            // isMicLocked.
            int slotIndex = LantaRenManager.getInstance().findMicIdOfUser(userInfo.getUserId());
            isMicLocked = LantaRenManager.getInstance().findMicInfo(slotIndex).getMicState() == 3;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameCardRefreshEvent event) {
        // Guards against a binding without the card view before asking it to refresh its extra
        // content.
        if (binding.userCardView != null) {
            binding.userCardView.refreshExtra();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRelationEvent event) {
        // Redraws the relation state from the stored userInfo, not from anything in the event.
        binding.userCardView.updateRelation(userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // Game data is reloaded only when the card shows the signed-in user.
        if (isSelf) {
            userInfoPresenter.loadGameData(userInfo.getUserId());
        }
    }

    /**
     * Closes the card and panel the same way a button click does, then drops the shown user's
     * visit record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayListChangedEvent event) {
        hideCardAnimated();
        hideBottomPanelAnimated();
        if (userInfo != null) {
            VisitTraceManager.INSTANCE.removeVisitRecord(userInfo.getUserId());
        }
    }

    // -------------------------------------------------------------------------
    // User info / game presenter callbacks
    // -------------------------------------------------------------------------

    @Override
    public void showUserDetail(UserInfo userInfo) {
        // Result of loadUserDetail. The flags from the event handler decide the card buttons and
        // the mic panel before game data is requested.
        LoadingDialog.getInstance(getActivity()).dismiss();
        binding.userCardView.setData(userInfo);
        binding.userCardView.refreshButtonsState(isRoomOwner, isOnMic, isMicLocked);
        // showView(false) is followed by an explicit VISIBLE and a slide-up animation on the card
        // itself.
        showView(false);
        binding.userCardView.setVisibility(View.VISIBLE);
        binding.userCardView.setAnimation(createSlideUpAnimation());
        // Must run after the card has data, because it reads the flags and may call onMore for
        // room type 1.
        updateMicButtons();
        userInfoPresenter.loadGameData(userInfo.getUserId());
    }

    /**
     * The id comes from the userInfo field. For self, the data, which may be null, is also stored
     * as certifications in GameCertificationManager.
     */
    @Override
    public void onGameDataLoaded(@Nullable GameDataBean data) {
        if (isSelf) {
            GameCertificationManager.INSTANCE.setCertifications(data);
        }
        binding.userCardView.showGameData(data, isSelf, userInfo.getUserId());
    }

    @Override
    public void onAccuProfitLoaded(AccuProfitRespBean data) { }

    @Override
    public void onLoadAccuProfitFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onUnlockSuccess() {
        // Ends an unlock started from the card callback and asks BalanceManager to fetch goods
        // again before the success toast.
        LoadingDialog.dismiss(getActivity());
        BalanceManager.getInstance().fetchGoods();
        Toaster.show(R.string.text_unlocking_succeeded);
    }

    @Override
    public void onUnlockFailed(int errorCode) {
        LoadingDialog.dismiss(getActivity());
        Toaster.show(R.string.text_unlocking_failed);
    }

    // -------------------------------------------------------------------------
    // Room / mic presenter callbacks
    // -------------------------------------------------------------------------

    @Override
    public void onMicClosed(int result) { }

    /**
     * Code 30020 gets a sensitive-information message. Any other code goes to
     * GuiHelper.showRequestFailedToast.
     */
    @Override
    public void showError(int errorCode) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        if (errorCode == 30020) {
            String msg = GuiHelper.getAppString(R.string.text_Application_information_contains_sensitive_information);
            Toaster.show(msg);
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }
    }

    @Override
    public void onCloseMicFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    /**
     * Success of the friend apply sent by reportUser. It disables the card's apply control and
     * closes the remark dialog if one is still held.
     */
    @Override
    public void showSuccess() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        binding.userCardView.setApplyDisabled();
        IntroInputDialog remarkDialog = this.remarkDialog;
        if (remarkDialog != null) {
            remarkDialog.dismiss();
            this.remarkDialog = null;
        }
    }

    /**
     * Same shutdown as onGameDataFailed: it dismisses the loading dialog, dismisses the slice and
     * posts PlayDescSavedEvent.
     */
    @Override
    public void onMicLeft() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        dismiss();
        EventBus.getDefault().post(new PlayDescSavedEvent());
    }

    @Override
    public void onGameDataFailed(int errorCode) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        dismiss();
        EventBus.getDefault().post(new PlayDescSavedEvent());
    }

    @Override
    public void onMuteMicFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    // -------------------------------------------------------------------------
    // Invite / member presenter callbacks
    // -------------------------------------------------------------------------

    @Override
    public void showMicError(int errorCode) {
        // Maps 40041 and 40015 to their own toasts. Every other code gets the generic room error.
        if (errorCode == 40041) {
            Toaster.show(R.string.text_already_invited);
        } else if (errorCode == 40015) {
            Toaster.show(R.string.yonghu_not_in_room);
        } else {
            Toaster.show(R.string.text_room_op_error);
        }
    }

    @Override
    public void setMicState(int status) { }

    @Override
    public void onInviteFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void setRoomName(String name) { }

    /**
     * Dismisses the loading dialog before the success toast.
     */
    @Override
    public void onDeleteSuccess() {
        LoadingDialog.dismiss(getActivity());
        Toaster.show(R.string.text_deleted_successfully);
    }

    @Override
    public void onLockMicSeatFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onForbidMicFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onResetMicProfitFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onJoinedMic() {
        Toaster.show(R.string.text_invite_success);
    }

    @Override
    public void onShowCodeToast(int errorCode) {
        LoadingDialog.dismiss(getActivity());
        // The int is handed straight to Toaster.show, the overload used elsewhere here with
        // R.string ids.
        Toaster.show(errorCode);
    }

    // -------------------------------------------------------------------------
    // No-op listeners (required by interfaces)
    // -------------------------------------------------------------------------

    @Override public void openUserSettings(CommandMessage msg) { }
    @Override public void onRoomInfoLoaded() { }
    @Override public void setBanned(boolean value) { }
    @Override public void showBanFailure(int userId, int delta) { }
    @Override public void showUnbanFailure(int userId, int seatId) { }
    @Override public void onMicProfitReset(int userId) { }
    @Override public void onInvited(int userId) { }
    @Override public void onMicMuted(int userId) { }
    @Override public void onMicSeatLocked(int userId) { }
    @Override public void onMicForbidden(int level) { }
    @Override public void showSelfBanned(boolean holding) { }
    @Override public void showJoinMicError() { }
    @Override public void onMuted() { }
    @Override public void onMuteFailed() { }

    // -------------------------------------------------------------------------
    // Gift / study presenter callbacks
    // -------------------------------------------------------------------------

    @Override public void onRelationListLoaded(List<UserContractInfoBean> contracts) { }
    @Override public void onBanSuccess(int state) { }
    @Override public void onEmptyList(int code) { }
    /**
     * Both save results close the loading dialog before the toast.
     */
    @Override public void onSaveFailed(int errorCode) {
        LoadingDialog.dismiss(getActivity());
        Toaster.show(R.string.text_save_failed);
    }
    @Override public void onSaveSuccess() {
        LoadingDialog.dismiss(getActivity());
        Toaster.show(R.string.text_save_success);
    }
    @Override public void onUnbanSuccess(int event) { }

    // -------------------------------------------------------------------------
    // Card actions — click handler
    // -------------------------------------------------------------------------

    @Override
    public void accept(View view) throws Exception {
        // Each layout id maps to one action method. For example, ll_mic_lock runs onBlock, which
        // sends closeMic for the user's seat.
        switch (view.getId()) {
            case R.id.ll_invite:
                onRefresh();
                break;
            case R.id.ll_mic_off:
                onShowProfile();
                break;
            case R.id.ll_mic_lock:
                onBlock();
                break;
            case R.id.ll_mic_on:
                onReport();
                break;
            case R.id.ll_push_mic_down:
                onFollow();
                break;
            case R.id.ll_push_mic_up:
                onClose();
                break;
            default:
                break;
        }
        // Runs for every click, matched or not, so any click on these views closes both the card
        // and the panel.
        hideCardAnimated();
        hideBottomPanelAnimated();
    }

    @Override
    public void onAddFriend() {
        // If MatchingHelper declines the action, no remark dialog is opened.
        if (!MatchingHelper.getInstance().handleMatchingAction(getActivity(), false)) {
            return;
        }
        showRemarkDialog();
    }

    @Override
    public void onCompound() {
        showRemarkDialog();
    }

    private void showRemarkDialog() {
        // Kept in a field so showSuccess can close it. The text entered in the dialog goes to
        // reportUser.
        remarkDialog = new IntroInputDialog(getActivity());
        remarkDialog.showApplyHint(userInfo.getNickName());
        remarkDialog.setListener(this::reportUser);
        remarkDialog.show();
    }

    @Override
    public void onSendGift(UserInfo userInfo) { }

    /** Invites the selected user onto a mic seat. */
    @Override
    public void onRefresh() {
        // Calls invitePresenter.leaveMic with the current room id, room type, the shown user and
        // 0.
        invitePresenter.leaveMic(
                LantaRenManager.getInstance().getCurrentRoomId(),
                LantaRenManager.getInstance().getRoomType(),
                userInfo, 0);
    }

    /** Turns off the mic of the user's seat. */
    @Override
    public void onShowProfile() {
        // The seat comes from findMicIdOfUser, so this relies on the user still holding a seat
        // when clicked.
        micPresenter.muteMic(
                LantaRenManager.getInstance().getCurrentRoomId(),
                LantaRenManager.getInstance().getRoomType(),
                LantaRenManager.getInstance().findMicIdOfUser(userInfo.getUserId()));
    }

    /** Locks the user's mic seat. */
    @Override
    public void onBlock() {
        // Sends closeMic for the user's current seat.
        micPresenter.closeMic(
                LantaRenManager.getInstance().getCurrentRoomId(),
                LantaRenManager.getInstance().getRoomType(),
                LantaRenManager.getInstance().findMicIdOfUser(userInfo.getUserId()));
    }

    /** Turns the mic of the user's seat back on. */
    @Override
    public void onReport() {
        // Sends forbidMic for the user's current seat.
        micPresenter.forbidMic(
                LantaRenManager.getInstance().getCurrentRoomId(),
                LantaRenManager.getInstance().getRoomType(),
                LantaRenManager.getInstance().findMicIdOfUser(userInfo.getUserId()));
    }

    /** Leaves the mic when viewing self, otherwise pushes the user down from the mic. */
    @Override
    public void onFollow() {
        // When viewing self, an active leave is logged and the mic is left through
        // LantaRenManager, bypassing invitePresenter.
        if (isSelf) {
            RoomLeaveLogger.INSTANCE.log(RoomLeaveLogger.LeaveType.ACTIVE, "", LantaRenManager.getInstance().getCurrentRoom());
            LantaRenManager.getInstance().leaveMic();
            return;
        }
        // The owner and the primary user always send the request. Anyone else sends it only if
        // RoomManagerStore.canBecomeManager accepts the user, and otherwise nothing happens.
        if (isRoomOwner || GuiHelper.isPrimaryUser()) {
            invitePresenter.muteMic(
                    LantaRenManager.getInstance().getCurrentRoomId(),
                    LantaRenManager.getInstance().getRoomType(),
                    userInfo);
            return;
        }
        if (RoomManagerStore.getInstance().canBecomeManager(userInfo)) {
            invitePresenter.muteMic(
                    LantaRenManager.getInstance().getCurrentRoomId(),
                    LantaRenManager.getInstance().getRoomType(),
                    userInfo);
        }
    }

    /**
     * updateMicButtons calls this for room type 1 in place of showing the panel.
     */
    @Override
    public void onMore() {
        contractPresenter.queryBanStatus(userInfo.getUserId());
    }

    @Override
    public void showLoadRoomError() { }

    @Override
    public void showLoadFailure() { }

    @Override
    public void closeRoom() { }

    /** Takes a mic seat after the RECORD_AUDIO permission is granted. */
    @Override
    public void onClose() {
        // The entry is logged first, then RECORD_AUDIO is requested through a FragmentLauncher.
        MicLogger.INSTANCE.logEntry(MicLogger.Source.MIC_CARD);
        FragmentLauncher.Builder.newBuilder(getActivity())
                .setPermissions("android.permission.RECORD_AUDIO")
                .build()
                .launchFragment(new FragmentLauncher.SimpleResultListener() {
                    @Override
                    public void onFailure(Throwable e) {
                        MicLogger.INSTANCE.logResult(false);
                    }

                    // The take-mic request is issued from onCancel, which logs a true result.
                    // onFailure only logs false and requests nothing.
                    @Override
                    public void onCancel() {
                        MicLogger.INSTANCE.logResult(true);
                        LantaRenManager.getInstance()
                                .requestTakeMic(0, new LantaRenManager.MicOperateCallback() {
                                    @Override
                                    public void onFailure(int code, Object data) {
                                        // Each listed code shows its own toast, 40074 opens a ban
                                        // dialog instead, and unlisted codes fall back to the
                                        // generic request-failed toast.
                                        if (code == 40029) {
                                            Toaster.show(R.string.text_mics_is_full);
                                        } else if (code == 40034) {
                                            Toaster.show(R.string.text_mics_need_review);
                                        } else if (code == 40017) {
                                            Toaster.show(R.string.text_mic_been_occupied);
                                        } else if (code == 40016) {
                                            Toaster.show(R.string.no_mic_can_use_tip);
                                        } else if (code == 40012) {
                                            Toaster.show(R.string.text_ban_mic_by_manager);
                                        } else if (code == 40074) {
                                            // The callback's data object is parsed to a long for
                                            // the ban dialog.
                                            GoodsHelper.showBanMicDialog(
                                                    getActivity(),
                                                    SafeTypeParser.INSTANCE.toLong(data));
                                        } else {
                                            GuiHelper.showRequestFailedToast(code);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(int code) {
                                        // A success code of -1 posts ReadFlagEvent(TRUE). Other
                                        // success codes post nothing.
                                        if (code == -1) {
                                            EventBus.getDefault().post(new ReadFlagEvent(Boolean.TRUE));
                                        }
                                    }
                                });
                    }
                });
    }

    // -------------------------------------------------------------------------
    // Animations
    // -------------------------------------------------------------------------

    private android.view.animation.Animation createSlideUpAnimation() {
        // Uses the same resource as getShowAnimation. It is set on the card when it is shown.
        return android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    private android.view.animation.Animation createSlideDownAnimation() {
        // Slides the card out. hideCardAnimated finishes the close in this animation's listener.
        return android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    private android.view.animation.Animation createSlideInAnimation() {
        // A negative offset: at a density of 3, -264dp becomes -792px, so the panel starts 792px
        // above its place and moves down to 0 over 200 ms.
        int height = ScreenUtils.dp2pxSystem(-264.0f);
        android.view.animation.TranslateAnimation anim =
                new android.view.animation.TranslateAnimation(0f, 0f, height, 0f);
        anim.setDuration(200);
        return anim;
    }

    private android.view.animation.Animation createSlideUpOutAnimation() {
        // The reverse of the slide-in, moving the panel from 0 up to the same negative offset over
        // 200 ms.
        int height = ScreenUtils.dp2pxSystem(-264.0f);
        android.view.animation.TranslateAnimation anim =
                new android.view.animation.TranslateAnimation(0f, 0f, 0f, height);
        anim.setDuration(200);
        return anim;
    }

    private void hideCardImmediately() {
        binding.userCardView.setVisibility(View.GONE);
        binding.userCardView.setAnimation(createSlideUpAnimation());
    }

    /**
     * The slice is hidden and PlayDescSavedEvent is posted only when the slide-down ends, so the
     * card stays visible while it animates.
     */
    private void hideCardAnimated() {
        android.view.animation.Animation anim = createSlideDownAnimation();
        anim.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override public void onAnimationStart(android.view.animation.Animation animation) { }
            @Override public void onAnimationRepeat(android.view.animation.Animation animation) { }
            @Override public void onAnimationEnd(android.view.animation.Animation animation) {
                // Stops the card's own animation, sets it GONE, then hides the slice without
                // animation because the card has already slid out.
                binding.userCardView.stopAnimation();
                binding.userCardView.setVisibility(View.GONE);
                hide(false);
                EventBus.getDefault().post(new PlayDescSavedEvent());
            }
        });
        binding.userCardView.startAnimation(anim);
    }

    private void showCard() {
        binding.userCardView.setVisibility(View.VISIBLE);
        binding.userCardView.setAnimation(createSlideUpAnimation());
    }

    private void showBottomPanel() {
        binding.bottomPanel.setVisibility(View.VISIBLE);
        binding.bottomPanel.setAnimation(createSlideInAnimation());
    }

    private void hideBottomPanel() {
        binding.bottomPanel.setVisibility(View.GONE);
    }

    private void hideBottomPanelAnimated() {
        // A panel that is not VISIBLE is left as is, so no slide-out plays for a panel that was
        // never shown.
        if (binding.bottomPanel.getVisibility() != View.VISIBLE) {
            return;
        }
        android.view.animation.Animation anim = createSlideUpOutAnimation();
        anim.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override public void onAnimationStart(android.view.animation.Animation animation) { }
            @Override public void onAnimationRepeat(android.view.animation.Animation animation) { }
            @Override public void onAnimationEnd(android.view.animation.Animation animation) {
                Logger.d("pagCp", "view---------gone");
                binding.bottomPanel.setVisibility(View.GONE);
            }
        });
        binding.bottomPanel.startAnimation(anim);
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    private void reportUser(String reason) {
        // The loading dialog is closed by showSuccess or showError. The remark text is sent with
        // the user id and the value 1.
        LoadingDialog.getInstance(getActivity()).show();
        reportPresenter.applyFriend(userInfo.getUserId(), 1, reason);
    }

    /**
     * Chooses the mic buttons from isRoomOwner, GuiHelper.isPrimaryUser(), isSelf, manager status,
     * the room type and the seat flags.
     */
    private void updateMicButtons() {
        // Every path starts with the panel hidden, so paths that never call showBottomPanel leave
        // it hidden.
        hideBottomPanel();

        // First branch: a viewer who is neither owner nor primary user. The second covers an owner
        // who is not primary viewing self, and the last covers owner or primary viewing anyone
        // else.
        if (!isRoomOwner && !GuiHelper.isPrimaryUser()) {
            if (isSelf) {
                // Viewing self
                if (LantaRenManager.getInstance().getRoomType() == 2) {
                    // For a non-owner viewing self, room type 2 shows no panel.
                    hideBottomPanel();
                } else {
                    // Self view shows only push-down when on a mic, or only push-up when off, with
                    // every moderation button hidden.
                    binding.inviteLayout.setVisibility(View.GONE);
                    if (isOnMic) {
                        binding.pushMicDownLayout.setVisibility(View.VISIBLE);
                        binding.pushMicUpLayout.setVisibility(View.GONE);
                    } else {
                        binding.pushMicDownLayout.setVisibility(View.GONE);
                        binding.pushMicUpLayout.setVisibility(View.VISIBLE);
                    }
                    binding.micLockLayout.setVisibility(View.GONE);
                    binding.micOnLayout.setVisibility(View.GONE);
                    binding.micOffLayout.setVisibility(View.GONE);
                    showBottomPanel();
                }
            } else if (RoomManagerStore.getInstance().canBecomeManager(userInfo)
                    && !LantaRenManager.getInstance().isCurrentRoomOwner()
                    && RoomManagerStore.getInstance().isSelfManager()) {
                // Manager can act
                binding.pushMicUpLayout.setVisibility(View.GONE);
                // A manager viewing a user, other than the room owner, that
                // RoomManagerStore.canBecomeManager accepts. Room type 1 shows no panel and
                // queries ban status instead.
                if (LantaRenManager.getInstance().getRoomType() == 1) {
                    hideBottomPanel();
                    onMore();
                } else if (LantaRenManager.getInstance().getRoomType() == 2) {
                    // Room type 2 allows only the lock and mic-on buttons, chosen from the seat
                    // flags.
                    binding.inviteLayout.setVisibility(View.GONE);
                    binding.pushMicDownLayout.setVisibility(View.GONE);
                    binding.micOffLayout.setVisibility(View.GONE);
                    binding.micLockLayout.setVisibility(View.GONE);
                    // Lock shows for an on-mic, unlocked seat, and mic-on shows for an on-mic,
                    // locked seat. At most one of the two is visible.
                    if (isOnMic && !isMicLocked) binding.micLockLayout.setVisibility(View.VISIBLE);
                    else binding.micLockLayout.setVisibility(View.GONE);
                    if (isOnMic && isMicLocked) binding.micOnLayout.setVisibility(View.VISIBLE);
                    else binding.micOnLayout.setVisibility(View.GONE);
                    showBottomPanel();
                } else {
                    // For other room types, everything is cleared first, then rebuilt from the
                    // flags.
                    binding.inviteLayout.setVisibility(View.GONE);
                    binding.pushMicDownLayout.setVisibility(View.GONE);
                    binding.micOffLayout.setVisibility(View.GONE);
                    binding.micLockLayout.setVisibility(View.GONE);
                    // Invite shows only for a user off the mic.
                    if (!isOnMic) binding.inviteLayout.setVisibility(View.VISIBLE);
                    else binding.inviteLayout.setVisibility(View.GONE);
                    // On a mic, push-down shows with the hold label and icon.
                    if (isOnMic) {
                        binding.pushMicDownLayout.setVisibility(View.VISIBLE);
                        binding.micLabel.setText(R.string.text_Hold_the_wheat);
                        binding.micIcon.setImageResource(R.mipmap.icon_yonghu_card_mic_down_hold);
                    } else binding.pushMicDownLayout.setVisibility(View.GONE);
                    if (isOnMic && !isMicLocked) binding.micLockLayout.setVisibility(View.VISIBLE);
                    else binding.micLockLayout.setVisibility(View.GONE);
                    if (isOnMic && isMicLocked) binding.micOnLayout.setVisibility(View.VISIBLE);
                    else binding.micOnLayout.setVisibility(View.GONE);
                    // Room type 3 never shows mic-off. Other types show it when the user is on a
                    // mic.
                    if (LantaRenManager.getInstance().getRoomType() == 3) {
                        binding.micOffLayout.setVisibility(View.GONE);
                    } else {
                        if (isOnMic) binding.micOffLayout.setVisibility(View.VISIBLE);
                        else binding.micOffLayout.setVisibility(View.GONE);
                    }
                    showBottomPanel();
                }
            } else {
                // Other users with no manager rights get no panel.
                hideBottomPanel();
            }
        } else if (isSelf && !GuiHelper.isPrimaryUser()) {
            // Reached only by the owner or primary user, so this is the owner, not primary,
            // viewing self: no panel.
            hideBottomPanel();
        } else {
            // Room owner or moderator
            binding.pushMicUpLayout.setVisibility(View.GONE);
            // The push-down label and icon are set before the room-type split. For example, type 2
            // then hides push-down again.
            binding.pushMicDownLayout.setVisibility(View.VISIBLE);
            binding.micLabel.setText(R.string.text_Hold_the_wheat);
            binding.micIcon.setImageResource(R.mipmap.icon_yonghu_card_mic_down_hold);
            // As in the manager branch, room type 1 shows no panel and calls onMore.
            if (LantaRenManager.getInstance().getRoomType() == 1) {
                hideBottomPanel();
                onMore();
            } else if (LantaRenManager.getInstance().getRoomType() == 2) {
                // Room type 2 for the owner matches the manager case: lock or mic-on only.
                binding.inviteLayout.setVisibility(View.GONE);
                binding.pushMicDownLayout.setVisibility(View.GONE);
                binding.micOffLayout.setVisibility(View.GONE);
                if (isOnMic && !isMicLocked) binding.micLockLayout.setVisibility(View.VISIBLE);
                else binding.micLockLayout.setVisibility(View.GONE);
                if (isOnMic && isMicLocked) binding.micOnLayout.setVisibility(View.VISIBLE);
                else binding.micOnLayout.setVisibility(View.GONE);
                showBottomPanel();
            } else {
                // Example for a type other than 1, 2 and 3, with an on-mic, unlocked user: invite
                // GONE, push-down VISIBLE, lock VISIBLE, mic-on GONE, mic-off VISIBLE.
                if (!isOnMic) binding.inviteLayout.setVisibility(View.VISIBLE);
                else binding.inviteLayout.setVisibility(View.GONE);
                if (isOnMic) binding.pushMicDownLayout.setVisibility(View.VISIBLE);
                else binding.pushMicDownLayout.setVisibility(View.GONE);
                if (isOnMic && !isMicLocked) binding.micLockLayout.setVisibility(View.VISIBLE);
                else binding.micLockLayout.setVisibility(View.GONE);
                if (isOnMic && isMicLocked) binding.micOnLayout.setVisibility(View.VISIBLE);
                else binding.micOnLayout.setVisibility(View.GONE);
                // Mic-off follows the same type-3 rule as in the manager branch.
                if (LantaRenManager.getInstance().getRoomType() == 3) {
                    binding.micOffLayout.setVisibility(View.GONE);
                } else {
                    if (isOnMic) binding.micOffLayout.setVisibility(View.VISIBLE);
                    else binding.micOffLayout.setVisibility(View.GONE);
                }
                // The panel is shown last, after every button's visibility is set, so the slide-in
                // plays with the final layout.
                showBottomPanel();
            }
        }
    }
}

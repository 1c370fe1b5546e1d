/*
 * Shows an admin action menu for one selected room user, built and shown on each UserSelectEvent.
 * Which rows appear depends on the account's permissions, on room ownership and on the target's
 * mic and message-ban state. Clicks on every row go to the single accept method. Requests go
 * through three presenters created in onContentReady; these call back into this slice as their
 * view to dismiss the loading dialog, toast the outcome and post follow-up events. targetUser is
 * the state every row and callback reads, so a UserSelectEvent must come before any click.
 */
package lantaren.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import account.AccountManager;
import app.base.slice.BaseSlice;
import app.binding.SliceUserMenuBinding;
import app.contract.MessageBanContract;
import app.contract.MicBanContract;
import app.event.MicEvent;
import app.event.PlayDescSavedEvent;
import app.event.PlayListChangedEvent;
import app.event.UserOpenEvent;
import app.event.UserSelectEvent;
import app.mvp.GiftSendContract;
import app.gift2.RoomManagerStore;
import app.manager.RoomUserManager;
import app.gift2.LantaRenManager;
import app.presenter2.ApiPresenter;
import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;
import api.service.VoiceApi;
import chat.message2.UserOperateMessage;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.chat.activity.RemarkActivity;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.ReportActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;
import com.hjq.toast.Toaster;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import lantaren.presenter.RoomMicPresenter;
import lantaren.presenter.RoomUserListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements Consumer<View> so that one accept method serves as the click handler for every row
 * registered in onContentReady.
 */
public class UserMenuFragment extends BaseSlice<RoomActivity, SliceUserMenuBinding> implements Consumer<View>, GiftSendContract.GiftSendView, MicBanContract.MicBanView, MessageBanContract.MessageBanView {

    /**
     * Replaced by each UserSelectEvent. Picker and confirm callbacks read it when they fire, not
     * when they were opened.
     */
    public UserInfo targetUser;
    /**
     * Holds an ApiPresenter, which sends the restrict, prohibit and reset requests for the target.
     */
    public GiftSendContract.GiftSendPresenter micPresenter;
    /**
     * Holds a RoomMicPresenter for checking, setting and lifting the target's mic ban.
     */
    public MicBanContract.MicBanPresenter mutePresenter;
    /**
     * Holds a RoomUserListPresenter for setting and lifting the target's message ban.
     */
    public MessageBanContract.MessageBanPresenter tabooPresenter;

    /**
     * Recomputes every row's visibility on each call, since one slice instance is reused for
     * different targets. It needs targetUser set and the presenters already created in
     * onContentReady.
     */
    public final void updateMenuVisibility() {
        if (AccountManager.getInstance().getPermission().canForbidUpdate()) {
            binding.rlNoUpdateUser.setVisibility(View.VISIBLE);
        } else {
            binding.rlNoUpdateUser.setVisibility(View.GONE);
        }

        // The kick row is shown when any one of these holds: room owner, a manager allowed to
        // manage this target, or the kick permission.
        if (!LantaRenManager.getInstance().isCurrentRoomOwner() && !(RoomManagerStore.getInstance().isSelfManager() && RoomManagerStore.getInstance().canBecomeManager(targetUser)) && !AccountManager.getInstance().getPermission().canKickUser()) {
            binding.rlKickRoom.setVisibility(View.GONE);
        } else {
            binding.rlKickRoom.setVisibility(View.VISIBLE);
        }

        // One permission governs both voice rows, so they always appear or vanish together.
        if (AccountManager.getInstance().getPermission().canControlVoice()) {
            binding.rlBanUserVoice.setVisibility(View.VISIBLE);
            binding.rlOpenUserVoice.setVisibility(View.VISIBLE);
        } else {
            binding.rlBanUserVoice.setVisibility(View.GONE);
            binding.rlOpenUserVoice.setVisibility(View.GONE);
        }

        if (AccountManager.getInstance().getPermission().canBanUser()) {
            binding.rlUserMenuBan.setVisibility(View.VISIBLE);
        } else {
            binding.rlUserMenuBan.setVisibility(View.GONE);
        }

        // The reset-all and ban-all rows share the canBanAll permission.
        if (AccountManager.getInstance().getPermission().canBanAll()) {
            binding.rlUserMenuAllReset.setVisibility(View.VISIBLE);
            binding.rlUserMenuAllBan.setVisibility(View.VISIBLE);
        } else {
            binding.rlUserMenuAllReset.setVisibility(View.GONE);
            binding.rlUserMenuAllBan.setVisibility(View.GONE);
        }

        // Both mic rows start hidden. Only the presenter callbacks showUnbanState and
        // updateUserState turn one of them back on.
        binding.rlBanMic.setVisibility(View.GONE);
        binding.rlBanMicCancel.setVisibility(View.GONE);
        // Only the room owner triggers the mic-ban check, so for anyone else both mic rows stay
        // hidden.
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
            // The mic entries are shown once the presenter reports the user's mic ban state.
            mutePresenter.checkMicBan(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), targetUser.getSurfing());

            // When the target is not in the room user list, both message-ban rows stay hidden.
            binding.rlPublicTaboo.setVisibility(View.GONE);
            binding.rlPublicClearTaboo.setVisibility(View.GONE);
            // Scans the whole room list. If the target appears more than once, the last matching
            // entry decides. A positive messageBanTime counts as banned and offers the clear row;
            // zero offers the ban row.
            for (UserInfo item : RoomUserManager.getInstance().getUserList()) {
                if (item.getUserId() == targetUser.getUserId()) {
                    if (item.messageBanTime > 0L) {
                        binding.rlPublicTaboo.setVisibility(View.GONE);
                        binding.rlPublicClearTaboo.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlPublicTaboo.setVisibility(View.VISIBLE);
                        binding.rlPublicClearTaboo.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            binding.rlPublicTaboo.setVisibility(View.GONE);
            binding.rlPublicClearTaboo.setVisibility(View.GONE);
        }

    }

    /**
     * Called from the reset confirm dialog. It sends only the target's id to micPresenter.
     */
    public final void resetUser(ConfirmDialog dialog) {
        micPresenter.revokeResetAllAlt(targetUser.getUserId());
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void onPopupEvent(ConstraintSet set, int id) {
        super.onPopupEvent(set, id);
        // Same bottom pinning as the graffiti slice: side 4 (BOTTOM) is tied to parent id 0.
        set.connect(id, 4, 0, 4);
    }

    @Override
    public SliceUserMenuBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceUserMenuBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onMicBanSuccess() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_ban_mic_success));
        // Finds the mic seat the target holds and clears it. A null result means no seat was
        // updated, and then no MicEvent is posted.
        MicInfo updateMicInfo = LantaRenManager.getInstance().clearMicUser(LantaRenManager.getInstance().findMicIdOfUser(targetUser.getUserId()));
        if (null != updateMicInfo) {
            // A cleared seat in state 3 is set to state 2 only when the room type is also 3. Any
            // other seat keeps the state clearMicUser returned.
            if (updateMicInfo.getMicState() == 3 && LantaRenManager.getInstance().getRoomType() == 3) {
                updateMicInfo.setMicState(2);
            }

            EventBus.getDefault().post(new MicEvent(updateMicInfo, 1));
        }

    }

    @Override
    public void onContentReady() {
        registerEventBus();
        // The presenters are built here, once per content setup, and each receives this slice as
        // its view.
        micPresenter = new ApiPresenter(this);
        tabooPresenter = new RoomUserListPresenter(this);
        mutePresenter = new RoomMicPresenter(this);
        // Every row routes to accept, which tells the rows apart by view id.
        ViewClicks.clicks(binding.rlReportUser, this);
        ViewClicks.clicks(binding.rlUserMenuBan, this);
        ViewClicks.clicks(binding.rlKickRoom, this);
        ViewClicks.clicks(binding.rlCancel, this);
        ViewClicks.clicks(binding.rlBanUserVoice, this);
        ViewClicks.clicks(binding.rlOpenUserVoice, this);
        ViewClicks.clicks(binding.rlPublicTaboo, this);
        ViewClicks.clicks(binding.rlPublicClearTaboo, this);
        ViewClicks.clicks(binding.rlBanMic, this);
        ViewClicks.clicks(binding.rlBanMicCancel, this);
        ViewClicks.clicks(binding.rlRemark, this);
        ViewClicks.clicks(binding.rlNoUpdateUser, this);
        ViewClicks.clicks(binding.rlUserMenuAllReset, this);
        ViewClicks.clicks(binding.rlUserMenuAllBan, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserSelectEvent event) {
        // Order matters here: the target is stored before visibility is recomputed, and the rows
        // are settled before the menu is shown.
        targetUser = event.userInfo;
        updateMenuVisibility();
        show();
    }

    @Override
    public void onRequestError() {
        // Each result callback dismisses the loading dialog its request showed, then toasts the
        // outcome.
        LoadingDialog.getInstance(getActivity()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_room_op_error));
    }

    @Override
    public void showStaffActionDone() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        Toaster.show(R.string.text_room_op_success);
    }

    @Override
    public void showStaffActionFailed(int code) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // The failure code is passed on so that GuiHelper chooses the toast text.
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showUnbanState(int state) {
        // Hides the cancel row and shows the ban row.
        binding.rlBanMicCancel.setVisibility(View.GONE);
        binding.rlBanMic.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageLoaded(PageBean<UserInfoRespBean> page) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayListChangedEvent event) {
        dismiss();
    }

    @Override
    public void onUnbanSuccess() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // Posts an operation message with empty text and operateType 2 so that other subscribers
        // see the change. onGagSuccess posts the same message.
        UserOperateMessage warningMessage = new UserOperateMessage("");
        warningMessage.operateType = 2;
        EventBus.getDefault().post(warningMessage);
        Toaster.show(GuiHelper.getAppString(R.string.text_room_op_success));
    }

    @Override
    public void onRemoveSuccess() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.remove_success));
    }

    public void onLoadFailed() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_room_op_error));
    }

    @Override
    public void onLoadEmpty() {
    }

    @Override
    public void onGagSuccess() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        UserOperateMessage warningMessage = new UserOperateMessage("");
        warningMessage.operateType = 2;
        EventBus.getDefault().post(warningMessage);
        Toaster.show(GuiHelper.getAppString(R.string.text_Gag_success));
    }

    @Override
    public void updateUserState(UserInfoRespBean user) {
        // Matching ids mean the returned user is the target, so the cancel row is offered. For any
        // other user the ban row is shown instead.
        if (user.getUserId() == this.targetUser.getUserId()) {
            binding.rlBanMic.setVisibility(View.GONE);
            binding.rlBanMicCancel.setVisibility(View.VISIBLE);
        } else {
            binding.rlBanMicCancel.setVisibility(View.GONE);
            binding.rlBanMic.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onOperationFailed() {
        Toaster.show(GuiHelper.getAppString(R.string.text_room_op_error));
        LoadingDialog.getInstance(getActivity()).dismiss();
    }

    @Override
    public void onNetworkError() {
        Toaster.show(GuiHelper.getAppString(R.string.text_room_op_error));
        LoadingDialog.getInstance(getActivity()).dismiss();
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void accept(View view) throws Exception {
        // Cases that open a picker or dialog break out of the switch, so the shared tail still
        // closes the menu at once. Their callbacks run later and read targetUser at that time.
        switch (view.getId()) {
            case R.id.rl_no_update_user:
                GuiHelper.showFixedBanDurationPicker(getActivity(), new GuiHelper.DurationCallback() {
                    @Override
                    public void onDurationSelected(long ms) {
                        // A null target is reported with a toast, and no request is sent.
                        if (targetUser == null) {
                            Toaster.show(GuiHelper.getAppString(R.string.yonghu_data_error));
                            return;
                        }
                        LoadingDialog.getInstance(getActivity()).show();
                        micPresenter.revokeRestrictUser(targetUser.getUserId(), ms);
                    }
                });
                break;
            case R.id.rl_open_user_voice:
                // The voice rows act directly through the room session, with no loading dialog or
                // result callback here.
                LantaRenManager.getInstance().getSession().openUserVoice(targetUser.getUserId());
                break;
            case R.id.rl_ban_user_voice:
                LantaRenManager.getInstance().getSession().banUserVoice(targetUser.getUserId());
                break;
            case R.id.rl_ban_mic:
                GuiHelper.showMicBanPicker(getActivity(), new GuiHelper.ReasonCallback() {
                    @Override
                    public void onReasonSelected(long duration, String reason) {
                        // The loading dialog appears only once the picker reports a choice.
                        LoadingDialog.getInstance(getActivity()).show();
                        // The mic ban always lasts one day.
                        mutePresenter.banMic(
                                LantaRenManager.getInstance().getCurrentRoomId(),
                                LantaRenManager.getInstance().getRoomType(),
                                targetUser.getUserId(),
                                86400000L,
                                VoiceApi.buildUserJsonString(targetUser)
                        );
                    }
                });
                break;
            case R.id.rl_ban_mic_cancel:
                // Lifting the mic ban passes the user id as a string.
                LoadingDialog.show(getActivity());
                mutePresenter.cancelBanMic(
                        LantaRenManager.getInstance().getCurrentRoomId(),
                        LantaRenManager.getInstance().getRoomType(),
                        String.valueOf(targetUser.getUserId())
                );
                break;
            case R.id.rl_public_taboo:
                // The inner break leaves only the loop, and the outer break then ends the case. A
                // request is sent only when the target is in the room list with no message ban;
                // otherwise the menu simply closes.
                for (UserInfo userInfo : RoomUserManager.getInstance().getUserList()) {
                    if (userInfo.getUserId() == targetUser.getUserId() && userInfo.messageBanTime == 0) {
                        LoadingDialog.show(getActivity());
                        tabooPresenter.banMessage(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), targetUser.getUserId(), 0, VoiceApi.buildUserJsonString(targetUser));
                        break;
                    }
                }
                break;
            case R.id.rl_public_clear_taboo:
                for (UserInfo userInfo : RoomUserManager.getInstance().getUserList()) {
                    if (userInfo.getUserId() == targetUser.getUserId() && userInfo.messageBanTime > 0) {
                        LoadingDialog.show(getActivity());
                        // The id is sent with a trailing comma, so user 42 becomes "42,".
                        tabooPresenter.cancelBanMessage(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), targetUser.getUserId() + ",");
                        break;
                    }
                }
                break;
            case R.id.rl_user_menu_ban:
                GuiHelper.showViolationPicker(getActivity(), new GuiHelper.ReasonCallback() {
                    @Override
                    public void onReasonSelected(long reasonId, String reason) {
                        LoadingDialog.getInstance(getActivity()).show();
                        // The reason id and text chosen in the picker go to the prohibit request.
                        micPresenter.revokeProhibitUser(targetUser.getUserId(), reasonId, reason);
                    }
                });
                break;
            case R.id.rl_user_menu_all_ban:
                GuiHelper.showBanDurationPicker(getActivity(), new GuiHelper.DurationCallback() {
                    @Override
                    public void onDurationSelected(long durationMillis) {
                        ConfirmDialog dialog = new ConfirmDialog(getActivity());
                        dialog.setExtraText(GuiHelper.getAppString(R.string.text_block_the_user_with_one_click));
                        // The chosen duration is formatted into the confirm message. The request
                        // goes out only on confirm, with an empty reason and the same millisecond
                        // duration.
                        String duration = TimeUtils.formatDuration(durationMillis);
                        dialog.setMessageText(String.format(GuiHelper.getAppString(R.string.text_the_duration_of_the_ban_is), duration));
                        dialog.setConfirmListener(confirmDialog -> micPresenter.revokeProhibitAllAlt(targetUser.getUserId(), "", durationMillis));
                        dialog.show();
                    }
                });
                break;
            case R.id.rl_user_menu_all_reset:
                ConfirmDialog resetDialog = new ConfirmDialog(getActivity());
                resetDialog.setMessageText(GuiHelper.getAppString(R.string.text_reset_the_user_with_one_click));
                // Reset needs a confirmation, and resetUser then sends the request.
                resetDialog.setConfirmListener(confirmDialog -> resetUser(confirmDialog));
                resetDialog.show();
                break;
            case R.id.rl_report_user: {
                Bundle bundle = new Bundle();
                // ReportActivity receives the target id as a string under DATA_ID and the type 1
                // under DATA_TYPE.
                bundle.putString("DATA_ID", String.valueOf(targetUser.getUserId()));
                bundle.putInt("DATA_TYPE", 1);
                getPresenter().start(ReportActivity.class, bundle);
                break;
            }
            case R.id.rl_remark: {
                Bundle bundle = new Bundle();
                // RemarkActivity receives the target id as an int under DATA_USER_ID.
                bundle.putInt("DATA_USER_ID", targetUser.getUserId());
                getPresenter().start(RemarkActivity.class, bundle);
                break;
            }
            case R.id.rl_kick_room:
                // This case dismisses the menu and posts its own PlayDescSavedEvent plus a
                // UserOpenEvent for the target. It then returns, so the shared tail does not post
                // and dismiss a second time.
                dismiss();
                EventBus.getDefault().post(new PlayDescSavedEvent());
                EventBus.getDefault().post(new UserOpenEvent(targetUser));
                return;
            default:
                break;
        }

        // Shared tail for every other case, including default: post the PlayDescSavedEvent and
        // dismiss the menu.
        EventBus.getDefault().post(new PlayDescSavedEvent());
        dismiss();
    }
}

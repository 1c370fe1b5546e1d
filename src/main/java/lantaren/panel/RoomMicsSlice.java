/*
 * Builds the room's microphone-seat grid from LantaRenManager's mic list and keeps it in step with
 * room events delivered over EventBus. reloadMics creates one MicViewHolder per seat and lays the
 * seats out in horizontal rows of columnCount, storing holders and MicInfo objects in SparseArrays
 * keyed by mic id; many later changes reach the screen through refreshMic and bindMicView. Seat
 * requests go through requestMicChange, with selectedMicId holding the user's seat (0 for none, -1
 * for the owner seat) and lastMicId the seat to restore if the request fails. Per-seat emoji
 * animations, interactive gift queues, countdown ticks on one shared Handler, edit-mode hide
 * states and contract lines between neighbouring occupied seats all read and write these same
 * maps.
 */
package lantaren.panel;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomInviteMicActivity;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.view.MicAnimPlayView;
import com.brarito.guigui.lantaren.view.MicNameView;
import com.brarito.guigui.lantaren.view.WaveView;
import com.hjq.toast.Toaster;
import com.opensource.svgaplayer.SVGAImageView;

import account.AccountManager;
import app.base.slice.BaseSlice;
import chat.message2.RoomChatMessage;
import chat.message2.RoomMicListMessage;
import app.contract.MicStateContract;
import app.binding.RoomMicsBinding;
import dialog.ConfirmDialog;
import dialog.LoadingDialog;
import app.event2.RoomJoinedEvent;
import app.event2.BooleanEvent;
import app.event2.ChatRefreshEvent;
import contract.NewContractEvent;
import app.event2.ContractRefreshEvent;
import app.event2.RefreshEvent;
import mj.RoomUpdateEvent;
import app.event2.UserInfoEvent;
import net.jalvovia.ImageLoaderHelper;
import app.chat.payload.ContractMessage2;
import lantaren.presenter.MicStatePresenter;
import report.RoomActionLogger;
import app.track.RoomLeaveLogger;
import app.manager.TokenRingManager;
import gift.FaceResourceCache;
import app.gift2.RoomManagerStore;
import app.gift2.UserRemarkManager;
import app.gift2.LantaRenManager;
import app.event.CountEvent;
import roomevent.EmojFinishEvent;
import app.event.IndexValueEvent;
import app.event.ItemListEvent;
import app.event.MicChangeEvent;
import app.event.MicEvent;
import roomevent.MicLeaveEvent;
import app.event.MicMuteEvent;
import roomevent.MicStateEvent;
import roomevent.MicTakenEvent;
import app.event.PositionEvent;
import app.event.ProgressEvent;
import app.event.RangeEvent;
import app.event.ReadFlagEvent;
import roomevent.SaveMicStateEvent;
import app.event.SeatCountEvent;
import app.event.TextEvent;
import app.event.ToggleEvent;
import app.event.UserDataEvent;
import app.event.UserInfoResultEvent;
import app.event.UserProfileEvent;
import app.session.UserSession;
import theme.ThemeManager;
import app.image2.UrlManager;
import app.util.FragmentLauncher;
import app.util.GoodsHelper;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.SvgaUtils;
import app.util.ViewClicks;
import widget.ContractLineView;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Slice hosted by RoomActivity; as MicStateView it receives the result of
 * MicStatePresenter.sendMicState through onMicStateUpdated or onMicStateFailed.
 */
public class RoomMicsSlice extends BaseSlice<RoomActivity, RoomMicsBinding> implements MicStateContract.MicStateView {
    public static final int FULL_MIC_COUNT = 5;
    public static final String LOG_TAG = "RoomMicsSlice___";

    /**
     * Pops a seat's gift icon in with a bouncing scale and hides it again after a delay; the
     * runnable is kept as a field so hide() can cancel the same pending callback that show()
     * posted.
     */
    public static class GiftBadgeAnimator {
        public ImageView badgeImage;
        public Runnable hideRunnable;

        public void show() {
            badgeImage.setVisibility(View.VISIBLE);
            // Scales from 0 to 1 on both axes around the view's own centre (pivot 0.5 of its width
            // and height).
            ScaleAnimation scaleAnimation =
                    new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setInterpolator(new BounceInterpolator());
            scaleAnimation.setDuration(1000);
            badgeImage.startAnimation(scaleAnimation);
            // The hide runs 2000 ms after show() starts, so the icon stays fully visible for about
            // 1000 ms after the 1000 ms bounce ends.
            badgeImage.postDelayed(hideRunnable, 2000);
        }

        public GiftBadgeAnimator(ImageView image) {
            badgeImage = image;
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    badgeImage.setVisibility(View.GONE);
                }
            };
        }

        /**
         * Clears the running animation and any pending hide, so a following show() starts from
         * scratch instead of being cut short by an earlier timer.
         */
        public void hide() {
            badgeImage.clearAnimation();
            badgeImage.removeCallbacks(hideRunnable);
            badgeImage.setVisibility(View.GONE);
        }
    }
    
    /**
     * Flips the seat's unsaved show state: 1 becomes 2 and anything else becomes 1; the owner seat
     * (-1) is never toggled. The change stays local until SaveMicStateEvent finds it differs from
     * micShowState and sends it.
     */
    public static void toggleEditState(MicInfo _micInfo, MicViewHolder _holder, View _view) throws Exception {
        if (_micInfo.getMicId() == -1) {
            return;
        }
        _micInfo.setMicShowEditState(_micInfo.getMicShowEditState() == 1 ? 2 : 1);
        _holder.updateHideState(_micInfo, _micInfo.getMicShowEditState());
    }

    /**
     * Seat data keyed by mic id; filled by addMicAt and emptied by reloadMics, and expected to
     * hold the same ids as viewHolders.
     */
    public SparseArray<MicInfo> micInfos = new SparseArray<>();
    /**
     * One holder per mic id, created by createMicView; index loops pair its entries with micInfos
     * by position, so both arrays must hold matching keys.
     */
    public SparseArray<MicViewHolder> viewHolders = new SparseArray<>();
    /**
     * At most one running CountdownRunnable per mic id; scheduleCountdown checks here before
     * posting and the runnable removes itself once time reaches zero.
     */
    public SparseArray<CountdownRunnable> countdownTasks = new SparseArray<>();
    /**
     * Interactive gift queue per mic id, one entry per repeat; the head is the item currently
     * playing in the seat's SVGA view.
     */
    public SparseArray<List<GoodsItemBean>> giftQueues = new SparseArray<>();
    /**
     * True while a seat is playing an emoji animation; while set, playGiftAnim queues into
     * pendingEmojis instead of starting another one.
     */
    public SparseBooleanArray giftPlayingFlags = new SparseBooleanArray();
    /**
     * Emoji animations waiting per mic id; a list is removed as soon as it empties, so a non-null
     * entry always has at least one item.
     */
    public SparseArray<List<GiftQueueItem>> pendingEmojis = new SparseArray<>();

    /**
     * Seat the current user is on or is requesting: 0 means none and -1 is the owner seat.
     */
    public int selectedMicId = 0;
    /**
     * Seat the user held before a jump; requestMicChange's failure path copies it back into
     * selectedMicId.
     */
    public int lastMicId = 0;
    /**
     * Count of seat views added so far, placeholder included; addMicAt derives the row and column
     * of the next seat from it.
     */
    public int micCount = 0;
    /**
     * Seats per row, set by reloadMics from the room type: 5, 6 or 2.
     */
    public int columnCount = 0;
    /**
     * Last seat whose avatar was tapped; ChatRefreshEvent rebinds exactly this seat.
     */
    public int clickedMicId = 0;

    /**
     * Created with the constructing thread's looper; countdown ticks, GIF timeouts and result-icon
     * delays are all posted here, and onDestroy removes them together.
     */
    public Handler handler = new Handler();

    /**
     * Created in onContentReady and destroyed in onDestroy; SaveMicStateEvent uses it to send the
     * edited show states.
     */
    public MicStatePresenter micPresenter;
    /**
     * Mic ids in the order their views were added, without the id-0 placeholder;
     * updateContractsGrid uses positions in this list as seat neighbours.
     */
    public List<Integer> micIdOrder = new ArrayList<>();
    /**
     * Edit mode for seat hide states, set by ToggleEvent; outside room type 5 bindMicView switches
     * it back off.
     */
    public boolean editMode;
    /**
     * Drawn contract lines keyed "start-end" by the positions of two neighbouring seats; each line
     * is released before its entry is removed or the map cleared.
     */
    public Map<String, ContractLineView> contractViews = new HashMap<>();

    @Override
    public RoomMicsBinding createBinding(@androidx.annotation.NonNull LayoutInflater _inflater, @androidx.annotation.NonNull ViewGroup _parent) {
        return RoomMicsBinding.inflate(_inflater, _parent, false);
    }

    /**
     * Room type 1 dismisses before registering for events. Otherwise the bus is registered and the
     * presenter created before reloadMics, and automatic seat requests run only once the room is
     * joined; if it is not joined yet, the RoomJoinedEvent handler runs the same checks later.
     */
    @Override
    public void onContentReady() {
        if (LantaRenManager.getInstance().getRoomType() == 1) {
            dismiss();
            return;
        }
        registerEventBus();
        micPresenter = new MicStatePresenter(this);
        binding.editPanel.setVisibility(View.GONE);
        reloadMics();

        if (!LantaRenManager.getInstance().isRoomJoined()) {
            return;
        }
        // An owner who is not on a mic automatically asks for the owner seat.
        if (getActivity().isCurrentUserOwner() && !LantaRenManager.getInstance().isOnMic()) {
            RoomActionLogger.INSTANCE.setAction(RoomActionLogger.ActionType.AUTO_OWNER);
            selectedMicId = -1;
            requestMicChange();
        }
        // In room type 2, users whose type is neither 1 nor 110 and who are not the owner request
        // a seat with whatever selectedMicId reloadMics left, which is 0 unless their own id was
        // found on a seat.
        if (LantaRenManager.getInstance().getRoomType() == 2) {
            int userType = UserInfo.buildSelf().getUserType();
            if (userType != 1 && userType != 110
                    && !getActivity().isCurrentUserOwner() && !LantaRenManager.getInstance().isOnMic()) {
                RoomActionLogger.INSTANCE.setAction(RoomActionLogger.ActionType.AUTO_1V1);
                requestMicChange();
            }
        }
    }

    /**
     * Rebuilds every seat view from the manager's current list: views, maps, order and counters
     * are reset, the seat list and columnCount are chosen from the room type, and each seat is
     * added in order. Old contract lines are released and redrawn only after the next layout pass.
     */
    public final void reloadMics() {
        binding.micContainer.removeAllViews();
        micInfos.clear();
        viewHolders.clear();
        micIdOrder.clear();
        micCount = 0;
        selectedMicId = 0;

        List<MicInfo> infoList = LantaRenManager.getInstance().getMicInfoList();
        List<MicInfo> filteredList = new ArrayList<>();
        // Room types 4 and 5 show every seat, five to a row.
        if (LantaRenManager.getInstance().getRoomType() == 4
                || LantaRenManager.getInstance().getRoomType() == 5) {
            for (MicInfo micInfo : infoList) {
                filteredList.add(micInfo);
            }
            columnCount = 5;
        } else if (LantaRenManager.getInstance().getRoomType() == 3) {
            // occupied mics only, owner first, the rest ordered by take-up time
            for (int i = 0; i < infoList.size(); i++) {
                MicInfo micInfo = infoList.get(i);
                if (micInfo.getMicUser() != null) {
                    if (micInfo.getMicId() != -1) {
                        // Sorted insertion by take-up time with the owner entry skipped in the
                        // comparison: entries arriving with times 30, 10, 20 give [30], then [10,
                        // 30], then [10, 20, 30].
                        int insertIndex = -1;
                        for (int j = 0; j < filteredList.size(); j++) {
                            if (filteredList.get(j).getMicId() != -1 && micInfo.getTakeUpTime() < filteredList.get(j).getTakeUpTime()) {
                                insertIndex = j;
                                break;
                            }
                        }
                        if (insertIndex >= 0) {
                            filteredList.add(insertIndex, micInfo);
                        } else {
                            filteredList.add(micInfo);
                        }
                    } else {
                        // An occupied owner seat goes to the front whenever it appears in the
                        // source list.
                        filteredList.add(0, micInfo);
                    }
                }
            }
            // Without an occupied owner seat a blank MicInfo with id -1 is put first, so position
            // 0 is always the owner slot; bindMicView then shows the room owner there with a leave
            // mask.
            if (filteredList.size() == 0 || filteredList.get(0).getMicId() != -1) {
                MicInfo ownerMic = new MicInfo();
                ownerMic.setMicId(-1);
                filteredList.add(0, ownerMic);
            }

            // A list shorter than six gets one extra entry with id 0 at the end; for owner plus
            // three occupied seats that makes five views. addMicAt keeps id 0 out of micIdOrder.
            if (filteredList.size() < 6) {
                MicInfo emptyMic = new MicInfo();
                emptyMic.setMicId(0);
                filteredList.add(emptyMic);
            }
            columnCount = 6;
        } else {
            // Other room types show every seat, two to a row.
            for (MicInfo micInfo : infoList) {
                filteredList.add(micInfo);
            }
            columnCount = 2;
        }

        // micCount was reset to 0 above, so this walks the whole list; a seat whose occupant
        // matches the logged-in user id becomes selectedMicId.
        for (int i = micCount; i < filteredList.size(); i++) {
            MicInfo micInfo = filteredList.get(i);
            if (micInfo.getMicUser() != null &&
                    micInfo.getMicUser().getUserId() ==
                            UserSession.getInstance().getUser().userId) {
                selectedMicId = micInfo.getMicId();
            }
            addMic(filteredList.get(i));
        }

        // Lines belong to the previous layout, so each is released before the map is cleared.
        for (Map.Entry<String, ContractLineView> entry : contractViews.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().release();
            }
        }
        contractViews.clear();

        // Posted so the new rows are measured before line positions are read from getLeft,
        // getRight and window locations.
        binding.micContainer.post(new Runnable() {
            @Override
            public void run() {
                refreshContracts();
            }
        });
    }

    /**
     * Draws contract lines for room type 3 using positions in micIdOrder: the first column only
     * pairs with the next seat, the last column only with the previous one, and middle columns
     * with both. With columnCount 6, position 0 pairs with 1, position 5 with 4, and position 2
     * with 1 and 3.
     */
    public void updateContractsGrid() {
        for (int i = 0; i < micIdOrder.size(); i++) {
            int currentMicId = micIdOrder.get(i);
            MicViewHolder currentHolder = viewHolders.get(currentMicId);
            if (currentHolder == null) {
                continue;
            }
            if (i % columnCount == 0) {
                MicViewHolder nextHolder = null;
                if (i + 1 < micIdOrder.size()) {
                    nextHolder = viewHolders.get(micIdOrder.get(i + 1));
                }
                if (nextHolder != null) {
                    // Left index -1 means there is no left neighbour; updateContractPair also
                    // looks up nothing on that side because the left MicInfo is null.
                    updateContractPair(currentHolder.micInfo, null, nextHolder.micInfo, -1, i + 1, i);
                }
            } else if (i % columnCount == columnCount - 1) {
                MicViewHolder prevHolder = null;
                if (i > 0) {
                    prevHolder = viewHolders.get(micIdOrder.get(i - 1));
                }
                if (prevHolder != null) {
                    updateContractPair(currentHolder.micInfo, prevHolder.micInfo, null, i - 1, -1, i);
                }
            } else {
                MicViewHolder nextHolder = null;
                MicViewHolder prevHolder = null;
                if (i + 1 < micIdOrder.size()) {
                    nextHolder = viewHolders.get(micIdOrder.get(i + 1));
                }
                if (i > 0) {
                    prevHolder = viewHolders.get(micIdOrder.get(i - 1));
                }
                updateContractPair(currentHolder.micInfo,
                        prevHolder == null ? null : prevHolder.micInfo,
                        nextHolder == null ? null : nextHolder.micInfo,
                        i - 1,
                        i + 1,
                        i);
            }
        }
    }

    /**
     * Avatar tap. The owner tapping the owner seat while off the mic requests it; any other tap on
     * -1 posts the room owner's profile; taps on other seats post the occupant's profile when
     * there is one. clickedMicId is recorded for the profile paths only.
     */
    public final void onMicClick(int _micId) {
        if (_micId == -1 && LantaRenManager.getInstance().isCurrentRoomOwner() && !LantaRenManager.getInstance().isOnMic()) {
            RoomActionLogger.INSTANCE.setAction(RoomActionLogger.ActionType.MIC_CLICK);
            selectedMicId = -1;
            requestMicChange();
            return;
        }
        if (_micId == -1) {
            if (LantaRenManager.getInstance().getCurrentRoom() != null) {
                clickedMicId = -1;
                org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoResultEvent(LantaRenManager.getInstance().getCurrentRoom().getOwner()));
            }
            return;
        }
        MicInfo takeUpMicInfo = micInfos.get(_micId);
        clickedMicId = _micId;
        if (takeUpMicInfo != null && takeUpMicInfo.getMicUser() != null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoResultEvent(takeUpMicInfo.getMicUser()));
        }
    }

    /**
     * Tap on a seat's position icon, gated by mic permission first. With selectedMicId 0 (not
     * seated) the user may take, or as manager act on, the tapped seat; already seated, owners and
     * managers get the invite screen or a MicChangeEvent, and in room types 4 and 5 other users
     * are asked before jumping seats.
     */
    public final void onMicTake(final int _micId, MicInfo _micInfo, MicViewHolder _micViewHolder) {
        if (!AccountManager.getInstance().getUserPermission().hasMicPermission()) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
            return;
        }
        final MicInfo takeUpMicInfo = micInfos.get(_micId);
        // Not seated: a non-owner cannot take the owner seat, and an off-mic owner is sent to the
        // owner seat whichever seat was tapped.
        if (selectedMicId == 0) {
            if (takeUpMicInfo.getMicId() == -1 && !getActivity().isCurrentUserOwner()) {
                return;
            }
            if (getActivity().isCurrentUserOwner() && !LantaRenManager.getInstance().isOnMic()) {
                selectedMicId = -1;
                RoomActionLogger.INSTANCE.setAction(RoomActionLogger.ActionType.MIC_CLICK);
                requestMicChange();
                return;
            }
            // Mic state 1 is the locked case: managers and primary users get a MicChangeEvent,
            // everyone else only a toast.
            if (takeUpMicInfo.getMicState() == 1) {
                if (RoomManagerStore.getInstance().isSelfManager() || GuiHelper.isPrimaryUser()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MicChangeEvent(takeUpMicInfo));
                } else {
                    Toaster.show(R.string.mic_lock_desc);
                }
            } else {
                // An open seat: managers and primary users still get a MicChangeEvent instead of
                // sitting down; others request the tapped seat directly.
                if (RoomManagerStore.getInstance().isSelfManager() || GuiHelper.isPrimaryUser()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MicChangeEvent(takeUpMicInfo));
                } else {
                    selectedMicId = takeUpMicInfo.getMicId();
                    RoomActionLogger.INSTANCE.setAction(RoomActionLogger.ActionType.MIC_CLICK);
                    requestMicChange();
                }
            }
        } else {
            // Already seated owner outside room type 2: room type 3 opens the invite screen with
            // mic_id 0, other types post a MicChangeEvent for the tapped seat.
            if (getActivity().isCurrentUserOwner() && LantaRenManager.getInstance().getRoomType() != 2) {
                if (LantaRenManager.getInstance().getRoomType() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("mic_id", 0);
                    getPresenter().start(RoomInviteMicActivity.class, bundle);
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MicChangeEvent(takeUpMicInfo));
                }
                return;
            }
            if ((GuiHelper.isPrimaryUser() || RoomManagerStore.getInstance().isSelfManager())
                    && LantaRenManager.getInstance().getRoomType() != 2) {
                if (LantaRenManager.getInstance().getRoomType() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("mic_id", 0);
                    getPresenter().start(RoomInviteMicActivity.class, bundle);
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MicChangeEvent(takeUpMicInfo));
                }
                return;
            }
            // Seated non-owners in room types 4 and 5 either hit the lock rule again or confirm a
            // jump; in other room types the tap does nothing here.
            if ((LantaRenManager.getInstance().getRoomType() == 4
                    || LantaRenManager.getInstance().getRoomType() == 5)
                    && selectedMicId != 0 && !getActivity().isCurrentUserOwner()) {
                if (takeUpMicInfo.getMicState() == 1) {
                    if (RoomManagerStore.getInstance().isSelfManager() || GuiHelper.isPrimaryUser()) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MicChangeEvent(takeUpMicInfo));
                    } else {
                        Toaster.show(R.string.mic_lock_desc);
                    }
                } else {
                    // The jump action is logged before the dialog appears, so a cancelled jump
                    // keeps this action with the confirmed flag set to false.
                    RoomActionLogger.INSTANCE.setAction(RoomActionLogger.ActionType.MIC_JUMP);
                    ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                    confirmDialog.setMessageText(R.string.text_change_mic_confirm)
                            .setConfirmListener(dialog -> onMicJumpConfirm(_micViewHolder, takeUpMicInfo, dialog))
                            .setCancelListener(dialog -> onMicJumpCancel(dialog))
                            .show();
                }
            }
        }
    }

    /**
     * Closes the loading dialog that the SaveMicStateEvent handler opened, then shows the failure
     * reason.
     */
    @Override
    public void onMicStateFailed(int reason) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        GuiHelper.showRequestFailedToast(reason);
    }

    /**
     * After a successful save, leaves edit mode, applies the returned state string, and posts
     * ToggleEvent(false), which this slice also receives to reset edit states and hide the edit
     * panel.
     */
    @Override
    public void onMicStateUpdated(String code) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        editMode = false;
        applyMicShowState(code);
        org.greenrobot.eventbus.EventBus.getDefault().post(new ToggleEvent(false));
    }

    /**
     * Applies a show-state string with one digit per seat: character i goes to the i-th holder and
     * i-th MicInfo in ascending mic-id order, so with an owner seat character 0 belongs to -1.
     * Empty strings and strings shorter than 15 characters are ignored. The string is also stored
     * in LantaRenManager as the display status.
     */
    public final void applyMicShowState(String code) {
        if (TextUtils.isEmpty(code) || code.length() < 15) {
            return;
        }
        LantaRenManager.getInstance().setDisplayStatus(code);

        for (int i = 0; i < viewHolders.size(); i++) {
            MicViewHolder holder = viewHolders.get(viewHolders.keyAt(i));
            MicInfo micInfo = micInfos.get(micInfos.keyAt(i));
            int state = SafeTypeParser.INSTANCE.toInt(String.valueOf(code.charAt(i)));
            micInfo.setMicShowState(state);
            micInfo.setMicShowEditState(state);
            // State 2 on the user's own seat makes the user leave the mic after a toast and a
            // leave-reason log entry.
            if (selectedMicId != 0 && selectedMicId == micInfo.getMicId() && micInfo.getMicShowState() == 2) {
                Toaster.show(GuiHelper.getAppString(R.string.text_The_current_wheat_is_hidden_by_the_owner));
                RoomLeaveLogger.INSTANCE.log(RoomLeaveLogger.Reason.MIC_HIDE, "", LantaRenManager.getInstance().buildLogKey());
                LantaRenManager.getInstance().leaveMic();
            }
            // A hidden seat loses its occupant locally, and MicEvent with index 1 runs the same
            // cleanup as an ordinary seat release.
            if (micInfo.getMicShowState() == 2 && micInfo.getMicUser() != null) {
                micInfo.setMicUser(null);
                org.greenrobot.eventbus.EventBus.getDefault().post(new MicEvent(micInfo, 1));
            }
            if (holder != null) {
                refreshMic(micInfo.getMicId());
            }
        }
    }

    /**
     * Drops the contract lines that touch one seat. Room type 3 releases every line, since its
     * grid is redrawn after each MicEvent; other types build keys from the mic id taken as a
     * position, with -1 mapped to 0.
     */
    public void cancelContractsFor(int micId) {
        if (LantaRenManager.getInstance().getRoomType() == 3) {
            for (String key : contractViews.keySet()) {
                contractViews.get(key).release();
            }
            contractViews.clear();
            return;
        }

        int targetIndex = micId == -1 ? 0 : micId;

        // keys are "leftIndex-rightIndex" of neighbouring mics in a row
        if (micId % columnCount == 0) {
            // The post-increment puts the old value on the left: targetIndex 5 gives key "5-6", so
            // the first column only drops its line to the right.
            String key = (targetIndex++) + "-" + targetIndex;
            if (contractViews.containsKey(key)) {
                contractViews.get(key).release();
                contractViews.remove(key);
            }
        } else if (micId % columnCount == columnCount - 1) {
            // Last column: with columnCount 5 and mic id 4 the key is "3-4".
            String key = (targetIndex - 1) + "-" + targetIndex;
            if (contractViews.containsKey(key)) {
                contractViews.get(key).release();
                contractViews.remove(key);
            }
        } else {
            // Middle column: with columnCount 5 and mic id 7 the keys are "7-8" and "6-7".
            String leftKey = targetIndex + "-" + (targetIndex + 1);
            String rightKey = (targetIndex - 1) + "-" + targetIndex;
            if (contractViews.containsKey(leftKey)) {
                contractViews.get(leftKey).release();
                contractViews.remove(leftKey);
            }
            if (contractViews.containsKey(rightKey)) {
                contractViews.get(rightKey).release();
                contractViews.remove(rightKey);
            }
        }
    }

    /**
     * Starts a one-second tick for a seat with time left. Each tick rebinds the seat, which calls
     * back into here; the existing map entry makes that call a no-op, so timers never stack.
     */
    public final void scheduleCountdown(MicInfo _micInfo) {
        if (countdownTasks.get(_micInfo.getMicId()) == null) {
            CountdownRunnable countdownRunnable = new CountdownRunnable(_micInfo);
            handler.postDelayed(countdownRunnable, 1000);
            countdownTasks.put(_micInfo.getMicId(), countdownRunnable);
        }
    }

    /**
     * Inflates the seat layout for the room type (one layout for type 2, another for type 3, a
     * default for the rest) and wires its clicks. The mic id and MicInfo are captured at creation,
     * so a seat's click handlers keep the MicInfo object it was created with.
     */
    public final MicViewHolder createMicView(ViewGroup _parent, final MicInfo _micInfo) {
        final int micId = _micInfo.getMicId();
        int layoutRes;
        switch (LantaRenManager.getInstance().getRoomType()) {
            case 2:
                layoutRes = R.layout.item_mics_1v1;
                break;
            case 3:
                layoutRes = R.layout.item_mics_six;
                break;
            default:
                layoutRes = R.layout.item_mics;
                break;
        }
        View itemView = getActivity().getLayoutInflater().inflate(layoutRes, _parent, false);
        MicViewHolder holder = new MicViewHolder(itemView);

        int roomType = LantaRenManager.getInstance().getRoomType();
        // Views for emoji animations and results start hidden outside room type 2; in type 2 these
        // fields are never looked up.
        if (roomType != 2) {
            holder.animView.setVisibility(View.GONE);
            holder.animGifView.setVisibility(View.GONE);
            holder.resultIcon.setVisibility(View.GONE);
        }
        // Only room type 5 seats have the hide-toggle container used in edit mode.
        if (roomType == 5) {
            ViewClicks.clicks(holder.hideContainer, new io.reactivex.functions.Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    RoomMicsSlice.toggleEditState(_micInfo, holder, v);
                }
            });
        }
        ViewClicks.clicks(holder.positionIcon, new io.reactivex.functions.Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                onMicTake(micId, _micInfo, holder);
            }
        });
        ViewClicks.clicks(holder.avatarView, new io.reactivex.functions.Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                onMicClick(micId);
            }
        });
        bindMicView(holder, _micInfo);
        return holder;
    }

    /**
     * Appends at the end, since micCount is the next free position.
     */
    public final void addMic(MicInfo _info) {
        addMicAt(_info, micCount);
    }

    /**
     * Puts a seat view into the row chosen by micCount: a new row starts when micCount is a
     * multiple of columnCount, otherwise row micCount / columnCount is reused. With columnCount 5
     * and micCount 7, the seat joins row 1 at index 7 % 5 = 2.
     */
    public final void addMicAt(MicInfo _info, int _position) {
        micInfos.put(_info.getMicId(), _info);
        LinearLayout container;
        if (micCount % columnCount == 0) {
            container = new LinearLayout(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Rows are 2 dp apart, but in room type 5 a -4 dp margin pulls each row up so it
            // overlaps the one above; clipping is turned off so children may draw beyond the row
            // bounds.
            params.topMargin = ScreenUtils.dp2pxSystem(2);
            if (LantaRenManager.getInstance().getCurrentRoom() != null
                    && LantaRenManager.getInstance().getCurrentRoom().getRoomType() == 5) {
                params.topMargin = ScreenUtils.dp2pxSystem(-4);
            }
            container.setClipChildren(false);
            binding.micContainer.addView(container, params);
        } else {
            container = (LinearLayout) binding.micContainer.getChildAt(micCount / columnCount);
        }
        MicViewHolder holder = createMicView(container, _info);
        // The in-row index comes from _position, so addMicAt(info, micCount - 1) in room type 3
        // places the new seat before the trailing placeholder, which shifts one place right.
        container.addView(holder.rootView, _position % columnCount);
        viewHolders.put(_info.getMicId(), holder);
        // The id-0 placeholder gets a view and map entries but is kept out of micIdOrder, so grid
        // contract lines never reach it.
        if (_info.getMicId() != 0) {
            micIdOrder.add(_info.getMicId());
        }
        micCount++;
    }

    public final void onMicsRefreshed() {
    }

    /**
     * Renders one seat from its MicInfo: occupant or empty look, lock and countdown, fire and gift
     * counters, mute icon, owner fallback, long-press profile, seat picture and labels. A null
     * holder is ignored; a null MicInfo removes the holder's view from the first row only.
     */
    public final void bindMicView(MicViewHolder _holder, MicInfo _micInfo) {
        if (_holder == null) {
            return;
        }
        if (_micInfo == null) {
            if (binding.micContainer != null) {
                LinearLayout container = (LinearLayout) binding.micContainer.getChildAt(0);
                container.removeView(_holder.rootView);
            }
            return;
        } else {
            // The holder keeps the last bound MicInfo, which updateContractsGrid later reads.
            _holder.micInfo = _micInfo;
        }
        if (editMode && !(LantaRenManager.getInstance().getRoomType() == 5)) {
            editMode = false;
        }
        if (LantaRenManager.getInstance().getRoomType() == 5) {
            // Room type 5 redraws the hide state from the saved show state, not from the unsaved
            // edit state.
            _holder.updateHideState(_micInfo, _micInfo.getMicShowState());
        }

        UserInfo avatarUser = null;
        if (_micInfo.getMicUser() != null) {
            _holder.avatarView.setVisibility(View.VISIBLE);
            _holder.waveView.setVisibility(View.VISIBLE);
            _holder.avatarView.setUserInfoSimple(_micInfo.getMicUser().getHeadPic(), _micInfo.getMicUser().getUserState(),
                    _micInfo.getMicUser().getHeadgearId(), _micInfo.getMicUser().isNewUser());
            _holder.avatarView.setAuthenticateIcon(_micInfo.getMicUser().certificateId);
            _holder.nickNameView.setVisibility(View.VISIBLE);
            if (_micInfo.getMicUser().isUseRedName()) {
                _holder.nickNameView.setTextColor(R.color.c_vip_name);
            } else {
                _holder.nickNameView.setTextColor(R.color.c_ffffff);
            }

            // A remark stored for the occupant's user id wins over the nickname; an empty remark
            // falls back to the nickname.
            String name = UserRemarkManager.getInstance().getRemark(String.valueOf(_micInfo.getMicUser().getUserId()));
            if (TextUtils.isEmpty(name)) {
                name = _micInfo.getMicUser().getNickName();
            }
            // A non-zero colorful name id switches to the goods name style; otherwise the name is
            // shown as plain text.
            if (_micInfo.getMicUser().getColorfulNameId() != 0) {
                _holder.nickNameView.applyGoodsNameStyle(name, _micInfo.getMicUser().getColorfulNameId(), true);
            } else {
                _holder.nickNameView.setPlainText(name, true);
            }
            avatarUser = _micInfo.getMicUser();
        } else {
            _holder.avatarView.setVisibility(View.GONE);
            _holder.nickNameView.setTextColor(R.color.c_ffffff);
            // Empty seats in room types 4 and 5 show the seat's own name; other types hide the
            // name.
            if (LantaRenManager.getInstance().getRoomType() == 4
                    || LantaRenManager.getInstance().getRoomType() == 5) {
                _holder.nickNameView.setPlainText(_micInfo.getMicName(), false);
                _holder.nickNameView.setVisibility(View.VISIBLE);
            } else {
                _holder.nickNameView.setVisibility(View.GONE);
            }
            _holder.waveView.setVisibility(View.GONE);
            // An emptied seat stops whichever emoji animation is visible: a GIF gets the load
            // callback stored under tag_gif_anim_callback cancelled and the tag cleared, otherwise
            // the animation view is stopped. Only one of the two is handled per bind.
            if (LantaRenManager.getInstance().getRoomType() != 2) {
                if (_holder.animGifView != null && _holder.animGifView.getVisibility() == View.VISIBLE) {
                    ImageLoaderHelper.ImageLoadListener callback = (ImageLoaderHelper.ImageLoadListener) _holder.animGifView
                            .getTag(R.id.tag_gif_anim_callback);
                    if (callback != null) {
                        callback.onCancel();
                        _holder.animGifView.setTag(null);
                    }
                    _holder.animGifView.setVisibility(View.GONE);
                    _holder.resultIcon.setVisibility(View.GONE);
                } else if (_holder.animView != null && _holder.animView.getVisibility() == View.VISIBLE) {
                    _holder.animView.stopAnimation();
                    _holder.animView.setVisibility(View.GONE);
                    _holder.resultIcon.setVisibility(View.GONE);
                }
            }
        }

        if (LantaRenManager.getInstance().getRoomType() != 2) {
            // Holders without a countdown view return here, so the later steps (fire and gift
            // counters, mute icon, owner fallback, long-press, picture, labels) are skipped for
            // them.
            if (_holder.countDownText == null) {
                return;
            }
            // Time is in milliseconds and shown in whole seconds: 4500 ms displays as "4s".
            if (_micInfo.getTime() > 0) {
                _holder.countDownText.setVisibility(View.VISIBLE);
                _holder.countDownText.setText(_micInfo.getTime() / 1000 + "s");
                scheduleCountdown(_micInfo);
            } else {
                _holder.countDownText.setVisibility(View.GONE);
            }
            // Mic state 1 shows the lock overlay and clears the position icon; an unlocked seat
            // shows the mic icon, with the overlay view over the seat picture only when the seat
            // has a picture.
            if (_micInfo.getMicState() == 1) {
                _holder.lockLayout.setVisibility(View.VISIBLE);
                _holder.mongoliaDefaultView.setVisibility(View.GONE);
                _holder.positionIcon.setImageDrawable(null);
            } else {
                _holder.lockLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(_micInfo.getMicPic())) {
                    _holder.mongoliaDefaultView.setVisibility(View.VISIBLE);
                } else {
                    _holder.mongoliaDefaultView.setVisibility(View.GONE);
                }
                _holder.positionIcon.setImageResource(R.mipmap.ic_img_mic);
            }
        }

        updateFireAndGift(_holder, _micInfo);
        _holder.microphoneIcon.setVisibility(View.GONE);
        _holder.muteIcon.setVisibility(View.GONE);
        // Mic state 3 is the only case that shows the mute icon; the microphone icon is always
        // hidden here.
        if (_micInfo.getMicState() == 3) {
            _holder.muteIcon.setVisibility(View.VISIBLE);
        } else {
            _holder.muteIcon.setVisibility(View.GONE);
        }

        // An empty owner seat shows the room owner's avatar and name with a "leave" mask, as long
        // as the current room and its owner are known.
        if (_micInfo.getMicId() == -1 && _micInfo.getMicUser() == null
                && LantaRenManager.getInstance().getCurrentRoom() != null
                && LantaRenManager.getInstance().getCurrentRoom().getOwner() != null) {
            _holder.avatarView.setVisibility(View.VISIBLE);
            UserInfo ownerInfo = LantaRenManager.getInstance().getCurrentRoom().getOwner();
            _holder.avatarView.setUserPicWithSex(ownerInfo.getHeadPic(), ownerInfo.getUserState(),
                    ownerInfo.getHeadgearId(), ownerInfo.getSex(), ownerInfo.isNewUser());
            _holder.avatarView.setAuthenticateIcon(ownerInfo.certificateId);
            _holder.avatarView.setMaskDesc(GuiHelper.getAppString(R.string.text_leave));
            _holder.nickNameView.setVisibility(View.VISIBLE);
            if (ownerInfo.getColorfulNameId() != 0) {
                _holder.nickNameView.applyGoodsNameStyle(ownerInfo.getNickName(), ownerInfo.getColorfulNameId(), true);
            } else {
                _holder.nickNameView.setPlainText(ownerInfo.getNickName(), true);
            }
        } else {
            _holder.avatarView.setMaskDesc("");
        }

        if (avatarUser != null) {
            _holder.waveView.setColor(ThemeManager.getInstance().getCurrentTheme().getSexColor(avatarUser.getSex()));
        }

        final UserInfo finalUser = avatarUser;
        // Replaced on every bind so it captures the current occupant; it always consumes the long
        // press and opens the profile only for other users outside room type 2.
        _holder.avatarView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (finalUser != null && finalUser.getUserId() != UserSession.getInstance().getUser().userId
                        && LantaRenManager.getInstance().getRoomType() != 2) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new UserDataEvent(finalUser));
                }
                return true;
            }
        });

        // The seat picture URL goes through UrlManager, with a local placeholder shown while it
        // loads.
        if (!TextUtils.isEmpty(_micInfo.getMicPic())) {
            _holder.defaultPicView.setVisibility(View.VISIBLE);
            ImageUtil.loadPlaceholder(_holder.defaultPicView,
                    UrlManager.getImageUrl(_micInfo.getMicPic()),
                    R.mipmap.ic_default_send_pic);
        } else {
            _holder.defaultPicView.setVisibility(View.GONE);
            _holder.defaultPicView.setImageDrawable(null);
        }

        // A custom seat name overrides whatever name text an empty seat got above.
        if (_micInfo.getMicUser() == null && !TextUtils.isEmpty(_micInfo.getMiccustomName())) {
            _holder.nickNameView.setPlainText(_micInfo.getMiccustomName(), false);
        }

        // Room types 4 and 5 also update the seat index label, which depends on edit mode.
        if (LantaRenManager.getInstance().getRoomType() == 4
                || LantaRenManager.getInstance().getRoomType() == 5) {
            _holder.nickNameView.updateMicIndex(editMode, _micInfo);
        }
    }

    /**
     * Presenter callback for a gift on a seat. Grade 4 gifts join the seat's interactive SVGA
     * queue with repeat copies; others load the gift icon, using the GIF loader when the resource
     * ends with ".gif", and replay the badge pop.
     */
    @Override
    public void showMicGift(int micId, GoodsItemBean item, int repeat) {
        Logger.log("RoomMicsSlice", "animate gift:" + item.getGoodsName());
        MicViewHolder holder = viewHolders.get(micId);
        if (holder == null) {
            return;
        }
        if (item.getGoodsGrade() == 4) {
            holder.queueGiftAnim(micId, item, repeat);
        } else {
            if (item.getGoodsResource().endsWith(".gif")) {
                ImageUtil.loadGif(holder.giftIcon, UrlManager.getImageUrl(item.getGoodsResource()));
            } else {
                ImageUtil.loadDefault(holder.giftIcon, UrlManager.getImageUrl(item.getGoodsResource()));
            }
            holder.playGiftBadge();
        }
    }

    /**
     * Plays one emoji animation on a seat, or queues it while another is playing. count is a
     * one-based index into the emoji's result images: count 3 uses results[2], while count 0 or a
     * count past the array means no result image. The playing flag is set here and cleared only in
     * showNextGift.
     */
    public final void playGiftAnim(final int micId, @androidx.annotation.NonNull final EmojInfo emoji, final int count) {
        final MicInfo micInfo = micInfos.get(micId);
        if (micInfo == null) {
            return;
        }
        final MicViewHolder holder = viewHolders.get(micId);
        final boolean playing = giftPlayingFlags.get(micInfo.getMicId());
        final UserInfo avatarUser = micInfo.getMicUser();
        if (!playing) {
            giftPlayingFlags.put(micInfo.getMicId(), true);
            int resultIndex = count - 1;
            final String resultText = resultIndex >= 0 && resultIndex < emoji.getResults().length
                    ? emoji.getResults()[resultIndex] : "";
            // Emoji types other than 0 and 2 are shown as images through the loader; types 0 and 2
            // use MicAnimPlayView.
            if (emoji.getEmojType() != 0
                    && emoji.getEmojType() != 2) {
                holder.animGifView.setVisibility(View.VISIBLE);
                GifAnimCallback callback = new GifAnimCallback(holder, micInfo.getMicId(), emoji, resultText, avatarUser);
                // Stored on the view so bindMicView can cancel the load if the seat empties
                // mid-animation.
                holder.animGifView.setTag(R.id.tag_gif_anim_callback, callback);
                if (emoji.isOnline()) {
                    ImageUtil.loadWithListener(holder.animGifView,
                            UrlManager.getImageUrl(emoji.getAnim()), callback);
                } else {
                    ImageUtil.loadWithListener(holder.animGifView,
                            "file:///android_asset/" + emoji.getAnim(), callback);
                }
                // After 3000 ms the result step is forced; the callback's played flag makes it run
                // once, whichever of the loader completion and this timer comes first.
                handler.postDelayed(new GifHideRunnable(callback), 3000);
            } else {
                holder.animView.setVisibility(View.VISIBLE);
                holder.animView.setCallback(new MicAnimPlayView.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(int repeat) {
                        holder.animView.setVisibility(View.GONE);
                        // A positive repeat value ends here without a result; only repeat 0 goes
                        // on to the result step.
                        if (repeat > 0) {
                            return;
                        }
                        onAnimationDelayed();
                    }

                    @Override
                    public void onAnimationDelayed() {
                        showResultText(avatarUser, holder, micInfo.getMicId(), emoji, resultText);
                    }
                });
                // Offline assets whose name ends in "pag" are played with different arguments from
                // every other animation.
                if (!emoji.isOnline() && emoji.getAnim().endsWith("pag")) {
                    holder.animView.showAnimation(emoji.getAnim(), false, 3000, 0.0F);
                } else {
                    holder.animView.showAnimation(emoji.getAnim(), false, 0, 0.7F);
                }
            }
        } else {
            queueGift(micInfo.getMicId(), emoji, count);
        }
    }

    /**
     * Appends an emoji to the seat's pending list, creating the list on first use; items are
     * played first in, first out by pollPendingGift.
     */
    public final void queueGift(int micId, EmojInfo emoji, int count) {
        GiftQueueItem queueItem = new GiftQueueItem();
        queueItem.emoji = emoji;
        queueItem.count = count;
        List<GiftQueueItem> queue;
        if (pendingEmojis.get(micId) != null) {
            queue = pendingEmojis.get(micId);
        } else {
            queue = new ArrayList<>();
            pendingEmojis.put(micId, queue);
        }
        queue.add(queueItem);
    }

    /**
     * Takes the oldest pending emoji for a seat, or null if none. An emptied list is removed at
     * once, so a stored list always has an item to remove.
     */
    public final GiftQueueItem pollPendingGift(int micId) {
        if (pendingEmojis.get(micId) != null) {
            List<GiftQueueItem> queue = pendingEmojis.get(micId);
            GiftQueueItem first = queue.remove(0);
            if (queue.size() == 0) {
                pendingEmojis.remove(micId);
            }
            return first;
        }
        return null;
    }

    /**
     * Drops all pending emojis for a seat, and if one is still playing runs showNextGift, which
     * clears the flag and, with the queue gone, only decides whether to post EmojFinishEvent. Room
     * type 2 is skipped.
     */
    public final void clearPendingGifts(int micId) {
        if (LantaRenManager.getInstance().getRoomType() != 2) {
            pendingEmojis.remove(micId);
            if (giftPlayingFlags.get(micId)) {
                showNextGift(micId);
            }
        }
    }

    /**
     * The flag is cleared before playing the next item so playGiftAnim starts it instead of
     * queueing it again. With nothing left, EmojFinishEvent is posted only for the user's current
     * or previous seat.
     */
    public final void showNextGift(int micId) {
        giftPlayingFlags.delete(micId);
        GiftQueueItem next = pollPendingGift(micId);
        if (next != null) {
            playGiftAnim(micId, next.emoji, next.count);
        } else if (micId == selectedMicId || micId == lastMicId) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EmojFinishEvent());
        }
    }

    /**
     * Shows the result image, loaded from assets after the next layout pass, for the emoji's
     * result show time in milliseconds, then moves on to the next queued emoji; an empty result
     * moves on at once.
     */
    public final void showResultText(UserInfo avatarUser, final RoomMicsSlice.MicViewHolder holder,
                                     final int micId, EmojInfo emoji, final String resultText) {
        if (!TextUtils.isEmpty(resultText)) {
            holder.resultIcon.setVisibility(View.VISIBLE);
            holder.resultIcon.post(new Runnable() {
                @Override
                public void run() {
                    ImageUtil.loadAsset(holder.resultIcon, resultText);
                }
            });
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.resultIcon.setVisibility(View.GONE);
                    showNextGift(micId);
                }
            }, emoji.getResultShowTime());
        } else {
            showNextGift(micId);
        }
    }

    /**
     * Removes one seat from the maps and the first row and lowers micCount; it is used in room
     * type 3, where seats sit in a single row.
     */
    public final void removeMic(int _micId) {
        micInfos.remove(_micId);
        if (micIdOrder.contains(_micId)) {
            // List.remove(int) removes by index, so the id is converted to its index first;
            // passing _micId directly would drop the element at position _micId.
            micIdOrder.remove(micIdOrder.indexOf(_micId));
        }
        LinearLayout row = (LinearLayout) binding.micContainer.getChildAt(0);
        row.removeView(viewHolders.get(_micId).rootView);
        micCount--;
    }

    /**
     * Redraws contract lines. Room type 3 uses the view order in micIdOrder; other types walk
     * LantaRenManager's list and treat list positions as seats in rows of columnCount. With
     * columnCount 5, position 5 checks only 6, position 9 only 8, and position 7 both 6 and 8.
     */
    public void refreshContracts() {
        if (LantaRenManager.getInstance().getRoomType() == 3) {
            updateContractsGrid();
            return;
        }
        List<MicInfo> infoList = LantaRenManager.getInstance().getMicInfoList();
        for (int i = 0; i < infoList.size(); i++) {
            MicInfo micInfo = infoList.get(i);
            if (i % columnCount == 0) {
                updateContractPair(micInfo, null, infoList.get(i + 1), -1, i + 1, i);
            } else if (i % columnCount == columnCount - 1) {
                updateContractPair(micInfo, infoList.get(i - 1), null, i - 1, -1, i);
            } else {
                updateContractPair(micInfo, infoList.get(i - 1), infoList.get(i + 1), i - 1, i + 1, i);
            }
        }
    }

    /**
     * Looks up a contract between the seat's occupant and each neighbour's occupant and draws a
     * line only when a contract with a ring token goods id above 0 exists. An empty seat draws
     * nothing. Neighbouring seats both visit their shared pair: positions 1 and 2 both produce key
     * "1-2", and showContractLine draws it only once.
     */
    public void updateContractPair(MicInfo _micInfo, MicInfo _leftMic, MicInfo _rightMic,
                                   int _leftIndex, int _rightIndex, int startIndex) {
        if (_micInfo.getMicUser() == null) {
            return;
        }
        UserInfo micUser = _micInfo.getMicUser();
        UserInfo leftUser = _leftMic == null ? null : _leftMic.getMicUser();
        UserInfo rightUser = _rightMic != null ? _rightMic.getMicUser() : null;
        TokenRingManager ringManager = TokenRingManager.INSTANCE;
        CacheUserContractInfo leftContract = ringManager.findMatchingContract(leftUser, micUser);
        CacheUserContractInfo rightContract = ringManager.findMatchingContract(rightUser, micUser);
        if (leftContract != null && leftContract.getRingTokenGoodsId() > 0) {
            showContractLine(_leftIndex, startIndex, leftContract, _leftMic, _micInfo);
        }
        if (rightContract != null && rightContract.getRingTokenGoodsId() > 0) {
            showContractLine(startIndex, _rightIndex, rightContract, _micInfo, _rightMic);
        }
    }

    /**
     * Adds one line between two seats unless one with the same key exists. Horizontally it spans
     * from the left seat's left edge to the right seat's right edge; vertically it is shifted by
     * the window-y gap between the left seat and contractContainer. A left seat at window y 400
     * over a container at 300 gives offsetY 100, so a seat bottom of 80 becomes 180. Both seats
     * need holders and a completed layout.
     */
    public void showContractLine(int _startIndex, int _endIndex, CacheUserContractInfo _contractInfo,
                                 MicInfo _leftMic, MicInfo _rightMic) {
        String key = _startIndex + "-" + _endIndex;
        if (contractViews.get(key) == null) {
            ContractLineView contractLine = new ContractLineView(getActivity());
            contractViews.put(key, contractLine);
            contractLine.setContractInfo(_contractInfo);
            int right = viewHolders.get(_rightMic.getMicId()).rootView.getRight();
            MicViewHolder leftHolder = viewHolders.get(_leftMic.getMicId());
            int left = leftHolder.rootView.getLeft();
            int[] location = new int[2];
            leftHolder.rootView.getLocationInWindow(location);
            int top = location[1];
            binding.contractContainer.getLocationInWindow(location);
            int offsetY = top - location[1];
            contractLine.setPosition(left, right, offsetY, leftHolder.rootView.getBottom() + offsetY);
            binding.contractContainer.addView(contractLine, contractLine.getConstraintLayoutParam());
            contractLine.play();
        }
    }

    /**
     * Redraws the lines around one seat by finding its position in LantaRenManager's list; used
     * when a seat is taken outside room type 3.
     */
    public void updateContractsForMic(MicInfo _micInfo) {
        List<MicInfo> infoList = LantaRenManager.getInstance().getMicInfoList();
        for (int i = 0; i < infoList.size(); i++) {
            if (infoList.get(i).getMicId() == _micInfo.getMicId()) {
                if (i % columnCount == 0) {
                    updateContractPair(_micInfo, null, infoList.get(i + 1), -1, i + 1, i);
                } else if (i % columnCount == columnCount - 1) {
                    updateContractPair(_micInfo, infoList.get(i - 1), null, i - 1, -1, i);
                } else {
                    updateContractPair(_micInfo, infoList.get(i - 1), infoList.get(i + 1), i - 1, i + 1, i);
                }
            }
        }
    }

    /**
     * Hides the seat's gift badge at once; seats without a holder are skipped.
     */
    public final void stopGiftAnim(int micId) {
        if (viewHolders.get(micId) == null) {
            return;
        }
        viewHolders.get(micId).stopBadge();
    }

    /**
     * Empties the seat's interactive gift queue and stops its SVGA view; seats without a holder
     * are skipped.
     */
    public final void clearGiftQueue(int micId) {
        if (viewHolders.get(micId) == null) {
            return;
        }
        viewHolders.get(micId).clearGifts(micId);
    }

    /**
     * Only room types 4 and 5 have fire and gift counters. Each counter shows the seat's value
     * when the room flag allows it, and is otherwise hidden and reset to "0".
     */
    public final void updateFireAndGift(MicViewHolder _holder, final MicInfo _micInfo) {
        if (LantaRenManager.getInstance().getRoomType() != 4
                && LantaRenManager.getInstance().getRoomType() != 5) {
            return;
        }
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (roomInfo != null && roomInfo.isShowFire()) {
            _holder.fireContainer.setVisibility(View.VISIBLE);
            _holder.fireNumText.setText(String.valueOf(_micInfo.getProfits()));
        } else {
            _holder.fireContainer.setVisibility(View.GONE);
            _holder.fireNumText.setText("0");
        }
        if (roomInfo != null && roomInfo.isShowGif()) {
            _holder.giftContainer.setVisibility(View.VISIBLE);
            _holder.giftNumText.setText(String.valueOf(_micInfo.getGiffits()));
        } else {
            _holder.giftContainer.setVisibility(View.GONE);
            _holder.giftNumText.setText("0");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every posted countdown, GIF timeout and result delay, and forgets the countdown
        // tasks so scheduleCountdown can start fresh later.
        handler.removeCallbacksAndMessages(null);
        countdownTasks.clear();
        // Besides unregistering, this empties all interactive gift queues and destroys the
        // presenter; a new one is created only in onContentReady.
        if (giftQueues != null) {
            Logger.log("RoomMicsSlice___", "房间最小化 or 销毁，清空所有互动礼物队列");
            giftQueues.clear();
        }
        if (micPresenter != null) {
            micPresenter.onDestroy();
            micPresenter = null;
        }
    }

    /**
     * Seat change. Index 1 is the release case (applyMicShowState posts it after clearing the
     * occupant), index 0 the take case, which reads the occupant's user id and so needs a non-null
     * micUser, and any other index only updates the map in room type 3. Each case ends by
     * rebinding the seat, and room type 3 redraws its grid after layout.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MicEvent a) {
        if (a.micIndex == 1) {
            // Release clears everything tied to the occupant: lines, pending emojis, badge and
            // gift queue, then the voice state is set to 1 and the seat redrawn.
            cancelContractsFor(a.micInfo.getMicId());
            clearPendingGifts(a.micInfo.getMicId());
            stopGiftAnim(a.micInfo.getMicId());
            clearGiftQueue(a.micInfo.getMicId());
            a.micInfo.setUserVoiceState(1);
            refreshMic(a.micInfo.getMicId());
            // Losing your own seat resets both seat trackers to 0.
            if (a.micInfo.getMicId() == selectedMicId) {
                lastMicId = 0;
                selectedMicId = 0;
            }
            if (LantaRenManager.getInstance().getRoomType() == 3) {
                if (a.micInfo.getMicId() != -1) {
                    removeMic(a.micInfo.getMicId());
                    // Room type 3 drops the released seat's view; if five seats remain and there
                    // is no placeholder, one is appended. Owner plus five occupied seats (six
                    // views, no placeholder) becomes five after a release, so the id-0 placeholder
                    // returns.
                    if (micCount == 5) {
                        if (micInfos.get(0) == null) {
                            MicInfo emptyMic = new MicInfo();
                            emptyMic.setMicId(0);
                            addMic(emptyMic);
                        }
                    }
                }
            }
        } else if (a.micIndex == 0) {
            if (a.micInfo.getMicUser().getUserId() == UserSession.getInstance().getUser().userId) {
                selectedMicId = a.micInfo.getMicId();
            }
            if (LantaRenManager.getInstance().getRoomType() == 3) {
                if (a.micInfo.getMicId() == -1) {
                    micInfos.put(a.micInfo.getMicId(), a.micInfo);
                } else if (micCount == 6) {
                    removeMic(0);
                    addMic(a.micInfo);
                } else {
                    addMicAt(a.micInfo, micCount - 1);
                }
            } else {
                // Other room types keep their fixed seats and only draw the taken seat's contract
                // lines.
                updateContractsForMic(a.micInfo);
            }
        } else {
            if (LantaRenManager.getInstance().getRoomType() == 3) {
                micInfos.put(a.micInfo.getMicId(), a.micInfo);
            }
        }
        refreshMic(a.micInfo.getMicId());
        onMicsRefreshed();
        if (LantaRenManager.getInstance().getRoomType() == 3) {
            binding.micContainer.post(new Runnable() {
                @Override
                public void run() {
                    updateContractsGrid();
                }
            });
        }
    }

    /**
     * Seat views are left as they are; only onMicsRefreshed is called.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        onMicsRefreshed();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatRefreshEvent event) {
        refreshMic(clickedMicId);
    }

    /**
     * Speaking indicator: event.count is the mic id and event.selected whether it is speaking. The
     * user's own seat stays still while speaking is paused or the seat is muted (state 3).
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicStateEvent event) {
        MicInfo micInfo = micInfos.get(event.count);
        final MicViewHolder holder = viewHolders.get(event.count);
        if (holder == null || holder.waveView == null) {
            return;
        }
        if (event.count == selectedMicId
                && (LantaRenManager.getInstance().isPausedSpeaking()
                || micInfo.getMicState() == 3)) {
            holder.waveView.stopWave();
        } else if (event.selected) {
            holder.waveView.startWave();
        } else {
            holder.waveView.stopWave();
        }
    }

    /**
     * Emoji messages from other users, ignored in room type 2 and for message types 1 and 3. Type
     * 2 carries the emoji id in the message text, with count 0 so no result image is shown and
     * FaceResourceCache as fallback; other types pick the emoji by message type, and the text
     * holds the count except for type 123, which keeps count 1. The animation plays on the
     * sender's seat if it is not 0.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomChatMessage event) {
        if (event.userId == UserSession.getInstance().getUser().userId) {
            return;
        }
        if (LantaRenManager.getInstance().getRoomType() == 2) {
            return;
        }
        if (event.messageType != 1 && event.messageType != 3) {
            EmojInfo emojInfo;
            int count = 1;
            if (event.messageType == 2) {
                emojInfo = getActivity().getEmojInfo(SafeTypeParser.INSTANCE.toInt(event.message));
                count = 0;
                if (emojInfo == null) {
                    emojInfo = FaceResourceCache.getInstance().getFaceResource(SafeTypeParser.INSTANCE.toInt(event.message)).toEmojInfo();
                }
            } else {
                emojInfo = getActivity().getEmojInfo(event.messageType);
                if (event.messageType != 123) {
                    count = SafeTypeParser.INSTANCE.toInt(event.message);
                }
            }
            if (emojInfo != null) {
                int micId = LantaRenManager.getInstance().findMicIdOfUser(event.userId);
                MicInfo micInfo = micInfos.get(micId);
                if (micInfo != null && micId != 0) {
                    playGiftAnim(micId, emojInfo, count);
                }
            }
        }
    }

    /**
     * Stores the manager's current MicInfo for the seat, even null, and updates its fire and gift
     * counters.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndexValueEvent event) {
        MicInfo micInfo = LantaRenManager.getInstance().findMicInfo(event.value);
        MicViewHolder holder = viewHolders.get(event.value);
        micInfos.put(event.value, micInfo);
        if (micInfo != null && holder != null) {
            updateFireAndGift(holder, micInfo);
        }
    }

    /**
     * Requests a move to the event's seat, keeping the current seat in lastMicId for rollback; the
     * mute flag decides whether it is logged as a confirmed jump or as a click.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MicMuteEvent e) {
        if (e.isMute) {
            RoomActionLogger.INSTANCE.setAction(RoomActionLogger.ActionType.MIC_JUMP);
            RoomActionLogger.INSTANCE.setJumpConfirmed(true);
        } else {
            RoomActionLogger.INSTANCE.setAction(RoomActionLogger.ActionType.MIC_CLICK);
        }
        lastMicId = selectedMicId;
        selectedMicId = e.micInfo.getMicId();
        requestMicChange();
    }

    /**
     * Rebinds each listed seat by its index; a failure on one entry is swallowed so the remaining
     * entries are still drawn.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemListEvent event) {
        for (RoomMicListMessage.MicUserInfo userInfo : event.items) {
            try {
                int micId = userInfo.index;
                MicViewHolder holder = viewHolders.get(micId);
                MicInfo micInfo = micInfos.get(micId);
                bindMicView(holder, micInfo);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Rebinds the seat of a user whose profile changed; a result of 0 stops here.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserProfileEvent event) {
        int micId = LantaRenManager.getInstance().findMicIdOfUser(event.userInfo.getUserId());
        if (micId == 0) {
            return;
        }
        refreshMic(micId);
    }

    /**
     * Rebuilds the whole grid.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanEvent event) {
        reloadMics();
    }

    /**
     * Same automatic seat requests as onContentReady, for rooms joined after the slice was ready.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomJoinedEvent event) {
        if (getActivity().isCurrentUserOwner() && !LantaRenManager.getInstance().isOnMic()) {
            RoomActionLogger.INSTANCE.setAction(RoomActionLogger.ActionType.AUTO_OWNER);
            selectedMicId = -1;
            requestMicChange();
        }
        if (LantaRenManager.getInstance().getRoomType() == 2) {
            int userType = UserInfo.buildSelf().getUserType();
            if (userType != 1 && userType != 110
                    && !getActivity().isCurrentUserOwner() && !LantaRenManager.getInstance().isOnMic()) {
                RoomActionLogger.INSTANCE.setAction(RoomActionLogger.ActionType.AUTO_1V1);
                requestMicChange();
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        onMicsRefreshed();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomUpdateEvent event) {
        onMicsRefreshed();
    }

    /**
     * A new contract of a type not excluded by TokenRingManager releases every line and redraws
     * them all.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewContractEvent event) {
        ContractMessage2 contract = event.message;
        if (contract == null) {
            return;
        }
        if (TokenRingManager.INSTANCE.isExcludedContractType(contract.contractType)) {
            return;
        }
        for (Map.Entry<String, ContractLineView> entry : contractViews.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().release();
            }
        }
        contractViews.clear();
        refreshContracts();
    }

    /**
     * Releases every contract line and redraws them from current seat data.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractRefreshEvent event) {
        onMicsRefreshed();
        for (Map.Entry<String, ContractLineView> entry : contractViews.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().release();
            }
        }
        contractViews.clear();
        refreshContracts();
    }

    /**
     * Switches edit mode. Leaving it discards unsaved choices by copying each saved show state
     * back into the edit state; each seat is then redrawn from the saved state. Holders and
     * MicInfo entries are paired by index, and the edit panel is visible only in room type 5 while
     * editing.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToggleEvent event) {
        editMode = event.enabled;
        for (int i = 0; i < viewHolders.size(); i++) {
            MicViewHolder holder = viewHolders.get(viewHolders.keyAt(i));
            MicInfo micInfo = micInfos.get(micInfos.keyAt(i));
            if (holder != null) {
                if (!editMode) {
                    micInfo.setMicShowEditState(micInfo.getMicShowState());
                }
                holder.updateHideState(micInfo, micInfo.getMicShowState());
            }
        }
        if (LantaRenManager.getInstance().getRoomType() == 5 && editMode) {
            binding.editPanel.setVisibility(View.VISIBLE);
        } else {
            binding.editPanel.setVisibility(View.GONE);
        }
    }

    /**
     * The event text is applied as a show-state string, with the same 15-character minimum.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextEvent event) {
        applyMicShowState(event.text);
    }

    /**
     * Gift counter command for every seat: 1 shows it, 2 hides it, 3 resets it to "0"; seats
     * without gift views ignore it.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PositionEvent event) {
        for (int i = 0; i < viewHolders.size(); i++) {
            MicViewHolder holder = viewHolders.get(viewHolders.keyAt(i));
            if (holder != null) {
                holder.updateGiftVisibility(event.position);
            }
        }
    }

    /**
     * Same commands for the fire counter.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SeatCountEvent event) {
        for (int i = 0; i < viewHolders.size(); i++) {
            MicViewHolder holder = viewHolders.get(viewHolders.keyAt(i));
            if (holder != null) {
                holder.updateFireVisibility(event.count);
            }
        }
    }

    /**
     * Plays the emoji selected by startIndex with count endIndex on the user's own seat, only
     * while seated; FaceResourceCache is the fallback source.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RangeEvent event) {
        EmojInfo emojInfo = getActivity().getEmojInfo(event.startIndex);
        if (emojInfo == null) {
            emojInfo = FaceResourceCache.getInstance().getFaceResource(event.startIndex).toEmojInfo();
        }
        MicInfo micInfo = micInfos.get(selectedMicId);
        if (emojInfo != null && micInfo != null && selectedMicId != 0) {
            playGiftAnim(selectedMicId, emojInfo, event.endIndex);
        }
    }

    /**
     * Cleans the user's own seat and then resets the trackers; this order matters because the
     * cleanup calls read selectedMicId.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicLeaveEvent event) {
        clearPendingGifts(selectedMicId);
        stopGiftAnim(selectedMicId);
        clearGiftQueue(selectedMicId);
        refreshMic(selectedMicId);
        lastMicId = 0;
        selectedMicId = 0;
    }

    /**
     * Rebinds a seat with the manager's current MicInfo without storing it in micInfos.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        MicInfo micInfo = LantaRenManager.getInstance().findMicInfo(event.value);
        MicViewHolder holder = viewHolders.get(event.value);
        if (micInfo == null || holder == null) {
            return;
        }
        bindMicView(holder, micInfo);
    }

    /**
     * Sends the show states only when at least one seat's edit state differs from its saved state,
     * and then sends the whole micInfos array; the loading dialog closes in onMicStateUpdated or
     * onMicStateFailed. With no difference the user gets a no-change toast.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final SaveMicStateEvent event) {
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfo micInfo = micInfos.get(micInfos.keyAt(i));
            if (micInfo.getMicShowEditState() != micInfo.getMicShowState()) {
                LoadingDialog.getInstance(getActivity()).show();
                micPresenter.sendMicState(LantaRenManager.getInstance().getCurrentRoomId(), micInfos);
                return;
            }
        }
        Toaster.show(GuiHelper.getAppString(R.string.text_No_change_in_mic_position));
    }

    /**
     * Permission result for taking a mic. On failure room type 2 quits the room and closes the
     * screen, while other types just clear the seat selection; onCancel records the permission as
     * granted.
     */
    public FragmentLauncher.SimpleResultListener permissionCallback = new FragmentLauncher.SimpleResultListener() {
        @Override
        public void onFailure(Throwable e) {
            RoomActionLogger.INSTANCE.setPermissionGranted(false);
            Toaster.show(e.getMessage());
            Logger.log(LOG_TAG, "获取权限失败,房间类型：" + LantaRenManager.getInstance().getRoomType());
            if (LantaRenManager.getInstance().getRoomType() == 2) {
                LantaRenManager.getInstance().quitRoom();
                hide(false);
                getActivity().onBackPressed();
            } else {
                selectedMicId = 0;
            }
        }

        @Override
        public void onCancel() {
            RoomActionLogger.INSTANCE.setPermissionGranted(true);
            Logger.log(LOG_TAG, "获取权限成功");
        }
    };

    /**
     * Records the jump as not confirmed; the current seat selection is left as it was.
     */
    public static void onMicJumpCancel(ConfirmDialog dialog) {
        RoomActionLogger.INSTANCE.setJumpConfirmed(false);
    }

    /**
     * Keeps the current seat in lastMicId, redraws it, then selects and requests the new seat; if
     * the request fails, requestMicChange puts lastMicId back.
     */
    public final void onMicJumpConfirm(MicViewHolder _holder, MicInfo _micInfo, ConfirmDialog dialog) {
        RoomActionLogger.INSTANCE.setJumpConfirmed(true);
        lastMicId = selectedMicId;
        bindMicView(viewHolders.get(lastMicId), micInfos.get(lastMicId));
        selectedMicId = _micInfo.getMicId();
        requestMicChange();
    }

    /**
     * Asks LantaRenManager for selectedMicId. On success the returned seat is redrawn, lastMicId
     * cleared and MicTakenEvent posted, with ReadFlagEvent too when the seat is -1. On failure the
     * first callback value carries an error code that picks the toast or ban dialog, and the
     * selection rolls back: jumping from seat 3 to 5 and failing leaves selectedMicId at 3.
     */
    public final void requestMicChange() {
        LantaRenManager.getInstance().requestTakeMic(selectedMicId,
                new LantaRenManager.MicOperateCallback() {
                    @Override
                    public void onSuccess(int micIndex) {
                        if (micIndex == -1) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ReadFlagEvent(Boolean.TRUE));
                        }
                        refreshMic(micIndex);
                        lastMicId = 0;
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MicTakenEvent());
                    }

                    @Override
                    public void onFailure(int micIndex, Object errorData) {
                        // These two codes also post CountEvent with the seat that was asked for,
                        // before the rollback below.
                        if (micIndex == 40029) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new CountEvent(selectedMicId));
                            Toaster.show(R.string.text_mics_is_full);
                        } else if (micIndex == 40034) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new CountEvent(selectedMicId));
                            Toaster.show(R.string.text_mics_need_review);
                        } else if (micIndex == 40017) {
                            Toaster.show(R.string.text_mic_been_occupied);
                        } else if (micIndex == 40016) {
                            Toaster.show(R.string.no_mic_can_use_tip);
                        } else if (micIndex == 40012) {
                            Toaster.show(R.string.text_ban_mic_by_manager);
                        } else if (micIndex == 40074) {
                            // This code shows the ban dialog with errorData parsed as a long.
                            GoodsHelper.showBanMicDialog(getActivity(),
                                    SafeTypeParser.INSTANCE.toLong(errorData));
                        } else {
                            GuiHelper.showRequestFailedToast(micIndex);
                        }
                        selectedMicId = lastMicId;
                        lastMicId = 0;
                    }
                });
    }

    /**
     * Rebinds one seat from the maps; any throwable is swallowed so a missing holder or view error
     * does not reach the calling event handler.
     */
    private void refreshMic(int _micId) {
        try {
            MicViewHolder holder = viewHolders.get(_micId);
            MicInfo micInfo = micInfos.get(_micId);
            bindMicView(holder, micInfo);
        } catch (Throwable t) {
        }
    }

    /**
     * Ticks one seat's countdown: removes 1000 ms clamped at 0, redraws the seat and reposts
     * itself while time remains.
     */
    public class CountdownRunnable implements Runnable {
        public MicInfo micInfo;

        public CountdownRunnable(MicInfo _micInfo) {
            micInfo = _micInfo;
        }

        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            if (micInfo.getTime() > 0) {
                micInfo.setTime(micInfo.getTime() - 1000 < 0 ? 0 : micInfo.getTime() - 1000);
                refreshMic(micInfo.getMicId());
            }
            if (micInfo.getTime() > 0) {
                // keep the tick at one second regardless of the time spent refreshing
                handler.postDelayed(this, 1000 - System.currentTimeMillis() + startTime);
            } else {
                // Removing the entry lets scheduleCountdown start a new timer if the seat gets
                // time again.
                countdownTasks.remove(micInfo.getMicId());
            }
        }
    }

    /**
     * One pending emoji animation and the count that picks its result image.
     */
    public static class GiftQueueItem {
        public EmojInfo emoji;
        public int count;
    }

    /**
     * Load listener for a GIF emoji; the played flag makes the result step run once even though
     * both the loader and GifHideRunnable call onComplete.
     */
    public class GifAnimCallback implements ImageLoaderHelper.ImageLoadListener {
        public MicViewHolder holder;
        public int micId;
        public EmojInfo emoji;
        public String resultText;
        public UserInfo user;
        public boolean played;

        public GifAnimCallback(MicViewHolder holder, int micId, EmojInfo emoji, String text, UserInfo user) {
            this.holder = holder;
            this.micId = micId;
            this.emoji = emoji;
            this.resultText = text;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete() {
            if (!played) {
                holder.animGifView.setVisibility(View.GONE);
                holder.animGifView.setTag(null);
                showResultText(user, holder, micId, emoji, resultText);
                played = true;
            }
        }
    }

    /**
     * Calls the GIF callback's onComplete after the timeout so the seat moves on even if the
     * loader never reports completion.
     */
    public class GifHideRunnable implements Runnable {
        public GifAnimCallback callback;

        public GifHideRunnable(GifAnimCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onComplete();
        }
    }

    /**
     * Views of one seat. Fields are looked up by room type when the holder is built, and views not
     * looked up stay null, so callers check them before use. As an inner class it reads the
     * slice's editMode and giftQueues.
     */
    public class MicViewHolder {
        public View rootView;
        public MicNameView nickNameView;
        public ImageView defaultPicView;
        public ImageView positionIcon;
        public View defaultContainer;
        public View hideContainer;
        public TextView hidePositionText;
        public View giftContainer;
        public View fireContainer;
        public TextView hideNameText;
        public View mongoliaDefaultView;
        public ImageView hideStateIcon;
        public UserPicView avatarView;
        public ImageView microphoneIcon;
        public ImageView muteIcon;
        public ImageView giftIcon;
        public WaveView waveView;
        public RelativeLayout lockLayout;
        public TextView countDownText;
        public MicAnimPlayView animView;
        public SVGAImageView contractSvga;
        public TextView fireNumText;
        public TextView giftNumText;
        public SVGAImageView interactiveGiftSvga;
        public ImageView resultIcon;
        public ImageView animGifView;
        public GiftBadgeAnimator giftBadge;
        public MicInfo micInfo;

        public MicViewHolder(@androidx.annotation.NonNull View _rootView) {
            rootView = _rootView;
            nickNameView = (MicNameView) _rootView.findViewById(R.id.view_mic_name);
            defaultPicView = (ImageView) _rootView.findViewById(R.id.id_iv_mic_defaultPic);
            positionIcon = (ImageView) _rootView.findViewById(R.id.id_iv_mic_position);
            mongoliaDefaultView = _rootView.findViewById(R.id.id_iv_mic_defaultPic_mongolia);
            avatarView = (UserPicView) _rootView.findViewById(R.id.iv_pic);
            microphoneIcon = (ImageView) _rootView.findViewById(R.id.id_iv_microphone);
            muteIcon = (ImageView) _rootView.findViewById(R.id.id_iv_mute);
            giftIcon = (ImageView) _rootView.findViewById(R.id.id_iv_gift);
            waveView = (WaveView) _rootView.findViewById(R.id.id_wave_view);
            interactiveGiftSvga = (SVGAImageView) _rootView.findViewById(R.id.svga_interactive_gift);
            // Room types 4 and 5 have contract, fire and gift views; type 3 only the contract
            // view; type 5 adds the hide-editing views; every type except 2 has animation, result,
            // lock and countdown views.
            if (LantaRenManager.getInstance().getRoomType() == 4
                    || LantaRenManager.getInstance().getRoomType() == 5) {
                contractSvga = (SVGAImageView) _rootView.findViewById(R.id.id_iv_contract);
                fireContainer = _rootView.findViewById(R.id.ll_fire_container);
                fireNumText = _rootView.findViewById(R.id.tv_fire_num);
                giftContainer = _rootView.findViewById(R.id.ll_gift_container);
                giftNumText = _rootView.findViewById(R.id.ftv_gift_num);
            }
            if (LantaRenManager.getInstance().getRoomType() == 3) {
                contractSvga = (SVGAImageView) _rootView.findViewById(R.id.id_iv_contract);
            }
            if (LantaRenManager.getInstance().getRoomType() == 5) {
                hideStateIcon = (ImageView) _rootView.findViewById(R.id.iv_mic_hide_state);
                defaultContainer = _rootView.findViewById(R.id.ll_default_container);
                hideContainer = _rootView.findViewById(R.id.ll_mic_hide_container);
                hidePositionText = _rootView.findViewById(R.id.tv_mic_hide_position);
                hideNameText = _rootView.findViewById(R.id.tv_mic_hide_name);
            }
            if (LantaRenManager.getInstance().getRoomType() != 2) {
                animView = (MicAnimPlayView) _rootView.findViewById(R.id.id_anim_view);
                resultIcon = (ImageView) _rootView.findViewById(R.id.id_iv_result);
                animGifView = (ImageView) _rootView.findViewById(R.id.id_anim_view_gif);
                lockLayout = (RelativeLayout) _rootView.findViewById(R.id.id_rl_mic_lock);
                countDownText = (TextView) _rootView.findViewById(R.id.id_tv_count_down);
            }
            // Badge animator wrapping this seat's gift icon.
            giftBadge = new RoomMicsSlice.GiftBadgeAnimator(giftIcon);
        }

        /**
         * Command 1 shows the fire counter, 2 hides it, 3 resets its text to "0"; other values and
         * seats without the view do nothing.
         */
        public void updateFireVisibility(int count) {
            if (fireContainer == null) {
                return;
            }
            switch (count) {
                case 1:
                    fireContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    fireContainer.setVisibility(View.GONE);
                    break;
                case 3:
                    fireNumText.setText("0");
                    break;
            }
        }

        /**
         * Same commands for the gift counter.
         */
        public void updateGiftVisibility(int count) {
            if (giftContainer == null) {
                return;
            }
            switch (count) {
                case 1:
                    giftContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    giftContainer.setVisibility(View.GONE);
                    break;
                case 3:
                    giftNumText.setText("0");
                    break;
            }
        }

        /**
         * Draws a seat's hide state: the seat badge is always updated, then the owner seat and
         * holders without hide views stop. In edit mode the seat stays visible with the hide
         * overlay, and state 2 dims it to 0.3 alpha; otherwise state 2 makes it invisible (still
         * taking space) and disables its content.
         */
        public void updateHideState(MicInfo _micInfo, int _state) {
            GuiHelper.updateMicSeatBadge(editMode, hidePositionText, _micInfo);
            if (_micInfo.getMicId() == -1) {
                return;
            }
            if (hideStateIcon == null) {
                return;
            }
            hideNameText.setText(_micInfo.getMicName());
            if (editMode) {
                rootView.setVisibility(View.VISIBLE);
                hideContainer.setVisibility(View.VISIBLE);
                defaultContainer.setVisibility(View.GONE);
                if (_state == 2) {
                    hideStateIcon.setImageResource(R.mipmap.ic_mic_state_hide);
                    rootView.setAlpha(0.3f);
                } else {
                    hideStateIcon.setImageResource(R.mipmap.ic_mic_state_show);
                    rootView.setAlpha(1.0f);
                }
            } else {
                hideContainer.setVisibility(View.GONE);
                defaultContainer.setVisibility(View.VISIBLE);
                if (_state == 2) {
                    rootView.setVisibility(View.INVISIBLE);
                    defaultContainer.setEnabled(false);
                } else {
                    rootView.setAlpha(1.0f);
                    defaultContainer.setEnabled(true);
                    rootView.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Restarts the badge pop from the beginning, even when it is still showing.
         */
        public void playGiftBadge() {
            giftBadge.hide();
            giftBadge.show();
        }

        /**
         * Appends repeat copies of the gift to the seat's queue (repeat 3 adds three items, 0 adds
         * none) and starts playback only when the SVGA view is idle. While it is playing, the
         * running callback picks up new items: each onFinished drops the head and loads the next
         * item.
         */
        public void queueGiftAnim(final int micId,
                                  final GoodsItemBean item,
                                  int repeat) {
            final List<GoodsItemBean> currentQueue = giftQueues.get(micId);
            boolean isNewQueue = false;
            List<GoodsItemBean> queue;
            if (currentQueue == null) {
                queue = new ArrayList<>();
                isNewQueue = true;
            } else {
                queue = currentQueue;
            }
            Logger.log(LOG_TAG, "当前队列长度：" + queue.size());
            for (int i = 0; i < repeat; i++) {
                queue.add(item);
            }
            Logger.log(LOG_TAG, "添加之后的队列长度：" + queue.size());
            if (isNewQueue) {
                giftQueues.put(micId, queue);
            }

            if (!interactiveGiftSvga.isAnimating()) {
                SvgaUtils.loadGoodsById(interactiveGiftSvga, 2, item.getGoodsId());
                interactiveGiftSvga.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                    @Override
                    public void onFinished() {
                        // The queue is read again by mic id, so after clearGifts stores null the
                        // chain stops here.
                        List<GoodsItemBean> queue = giftQueues.get(micId);
                        if (queue == null || queue.size() == 0) {
                            return;
                        }
                        queue.remove(0);
                        Logger.log(LOG_TAG, "麦位" + micId + "的动onFinished，剩余长度：" + queue.size());
                        if (queue.size() >= 1) {
                            SvgaUtils.loadGoodsById(interactiveGiftSvga, 2,
                                    queue.get(0).getGoodsId());
                        }
                    }

                    @Override
                    public void onPause() {
                        Logger.log(LOG_TAG, "麦位" + micId + "的动画onRepeat");
                    }

                    @Override
                    public void onRepeat() {
                        Logger.log(LOG_TAG, "麦位" + micId + "的动画onPause");
                    }

                    @Override
                    public void onStep(int currentFrame, double percentage) {
                    }
                });
            }
        }

        public void stopBadge() {
            giftBadge.hide();
        }

        /**
         * Stores null rather than an empty list, so the next queueGiftAnim builds a new list and
         * any pending onFinished returns early; the SVGA playback is stopped with clearing
         * requested.
         */
        public void clearGifts(int micId) {
            giftQueues.put(micId, null);
            interactiveGiftSvga.stopAnimation(true);
            Logger.log(LOG_TAG, "麦位" + micId + "下麦，清空互动礼物队列");
        }
    }
}

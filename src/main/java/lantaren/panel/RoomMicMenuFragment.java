/*
 * Shows a menu for one mic seat that slides up from the bottom and sends seat actions through a
 * MicPresenter. A MicChangeEvent stores the seat in micInfo, then sets item labels and visibility
 * from the seat state and the current user's role before showing the menu. accept handles clicks
 * on the views wired in onContentReady, and each click ends by posting PlayDescSavedEvent and
 * dismissing. Presenter failures mostly share one error toast, and the success callbacks do
 * nothing. micInfo must be set by a MicChangeEvent before any item is clicked, because every case
 * in accept reads it.
 */
package lantaren.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomInviteMicActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.resp.AccuProfitRespBean;
import com.hjq.toast.Toaster;

import app.base.slice.BaseSlice;
import app.binding.RoomMicMenuBinding;
import app.event.MicChangeEvent;
import app.event.MicMuteEvent;
import app.event.PlayDescSavedEvent;
import app.event.PlayListChangedEvent;
import app.gift2.RoomManagerStore;
import app.gift2.LantaRenManager;
import contract.MicContract;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import ui.dialog.MicNamePopup;
import ui.dialog.MicPhotoDialog;
import lantaren.presenter.MicPresenter;
import app.util.GuiHelper;
import app.util.ViewClicks;

public class RoomMicMenuFragment
        extends BaseSlice<RoomActivity, RoomMicMenuBinding>
        implements Consumer<View>, MicContract.MicView {
    public MicContract.MicPresenterContract micMenuPresenter;
    /**
     * Last seat received from MicChangeEvent; it stays null until the first event arrives.
     */
    public MicInfo micInfo;

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public RoomMicMenuBinding createBinding(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.NonNull ViewGroup viewGroup) {
        return RoomMicMenuBinding.inflate(inflater, viewGroup, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MicChangeEvent event) {
        micInfo = event.micInfo;
        // The first child of binding.c is cast to TextView. It gets text_mic_menu_item_2_open for
        // state 1 and text_mic_menu_item_2 for any other state.
        View liquidBackgroundView = binding.c.getChildAt(0);
        // State 1 hides d, h and e. Every other state shows e, d and b.
        if (micInfo.getMicState() == 1) {
            binding.d.setVisibility(View.GONE);
            binding.h.setVisibility(View.GONE);
            binding.e.setVisibility(View.GONE);
            ((TextView) liquidBackgroundView).setText(R.string.text_mic_menu_item_2_open);
        } else {
            binding.e.setVisibility(View.VISIBLE);
            binding.d.setVisibility(View.VISIBLE);
            binding.b.setVisibility(View.VISIBLE);
            ((TextView) liquidBackgroundView).setText(R.string.text_mic_menu_item_2);
            View viewById = binding.e.getChildAt(0);
            // The label follows the same state 3 test that item 4 uses to choose forbidMic over
            // muteMic.
            if (event.micInfo.getMicState() == 3) {
                ((TextView) viewById).setText(GuiHelper.getAppString(R.string.text_open_mic));
            } else {
                ((TextView) viewById).setText(GuiHelper.getAppString(R.string.text_shut_down_the_wheat));
            }
        }
        // The role checks run after the state block and can override it. The owner sees f and g,
        // with d and h hidden whatever the state. A manager or primary user gets d when on a mic
        // and h when not, and state 1 hides both. Other users keep what the state block set.
        // Example: a manager off the mic with state 2 sees h and not d.
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
            binding.f.setVisibility(View.VISIBLE);
            binding.g.setVisibility(View.VISIBLE);

            binding.d.setVisibility(View.GONE);
            binding.h.setVisibility(View.GONE);
        } else if (RoomManagerStore.getInstance().isSelfManager() || GuiHelper.isPrimaryUser()) {
            if (LantaRenManager.getInstance().isOnMic()) {
                //在麦上
                binding.h.setVisibility(View.GONE);
                binding.d.setVisibility(View.VISIBLE);
            } else {
                binding.h.setVisibility(View.VISIBLE);
                binding.d.setVisibility(View.GONE);
            }

            if (event.micInfo.getMicState() == 1) {
                binding.h.setVisibility(View.GONE);

                binding.d.setVisibility(View.GONE);
            }
        }
        // Shown only after every visibility change, so the menu opens already matching this seat.
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayListChangedEvent event) {
        // Any play list change closes the menu, whatever seat it was showing.
        dismiss();
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        ViewClicks.clicks(binding.b, this);
        ViewClicks.clicks(binding.c, this);
        ViewClicks.clicks(binding.d, this);
        ViewClicks.clicks(binding.e, this);
        ViewClicks.clicks(binding.i, this);
        ViewClicks.clicks(binding.f, this);
        ViewClicks.clicks(binding.g, this);
        ViewClicks.clicks(binding.h, this);
        // Assigned after the click wiring. Items 2 and 4 in accept call it.
        micMenuPresenter = new MicPresenter(this);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_rl_menu_item_1://邀请上麦
                Bundle bundle = new Bundle();
                // The seat id travels to RoomInviteMicActivity under the mic_id key through the
                // presenter's start.
                bundle.putInt("mic_id", micInfo.getMicId());
                getPresenter().start(RoomInviteMicActivity.class, bundle);
                break;
            case R.id.id_rl_menu_item_2:
                // State 1 sends lockMicSeat and any other state sends closeMic, matching the label
                // text chosen in onEvent.
                if (micInfo.getMicState() == 1) {
                    micMenuPresenter.lockMicSeat(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), micInfo.getMicId());
                } else {
                    micMenuPresenter.closeMic(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), micInfo.getMicId());
                }
                break;
            case R.id.id_rl_menu_item_3:
                // Item 3 posts MicMuteEvent with true and item 7 with false, both for the stored
                // seat.
                MicMuteEvent.post(micInfo, true);
                break;
            case R.id.id_rl_menu_item_4:
                // State 3 selects forbidMic and any other state muteMic, each with the current
                // room id, room type and seat id.
                if (micInfo.getMicState() == 3) {
                    micMenuPresenter.forbidMic(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), micInfo.getMicId());
                } else {
                    micMenuPresenter.muteMic(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), micInfo.getMicId());
                }
                dismiss();
                break;
            case R.id.id_rl_menu_item_5: //替换麦名
                MicNamePopup.show(getActivity(), micInfo);
                break;
            case R.id.id_rl_menu_item_6: //麦位底图
                MicPhotoDialog.show(getActivity(), micInfo);
                break;
            case R.id.id_rl_menu_item_7:
                MicMuteEvent.post(micInfo, false);
                break;
        }
        // Runs after every case, and also for ids not listed in the switch, so each click closes
        // the menu.
        EventBus.getDefault().post(new PlayDescSavedEvent());
        dismiss();
    }

    @Override
    public void onAccuProfitLoaded(AccuProfitRespBean accuProfitRespBean) {

    }

    @Override
    public void onMuteMicFailed() {
        // Mute, forbid, lock, close, invite and profit-load failures all show text_room_op_error.
        // onResetMicProfitFailed shows nothing.
        Toaster.show(R.string.text_room_op_error);

    }

    @Override
    public void onForbidMicFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onResetMicProfitFailed() {

    }

    @Override
    public void onLockMicSeatFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onCloseMicFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onInviteFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onLoadAccuProfitFailed() {
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onPopupEvent(final ConstraintSet set, final int heightPx) {
        super.onPopupEvent(set, heightPx);
        // Uses heightPx as the view id for connect and pins that view's bottom to the parent's
        // bottom, since 0 is ConstraintSet.PARENT_ID.
        set.connect(heightPx, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
    }

    @Override
    public void onMicMuted(int micId) {

    }

    @Override
    public void onInvited(int micId) {

    }

    @Override
    public void onMicProfitReset(int micId) {

    }

    @Override
    public void onMicSeatLocked(int micId) {

    }

    @Override
    public void onMicForbidden(int micId) {

    }

    @Override
    public void onMicClosed(int micId) {

    }
}

/*
 * Bottom menu that UserOpenEvent opens for a chosen user. Each clickable row calls
 * presenter.joinMic with the current room id, the room type, that user and a duration in
 * milliseconds. Any click then posts PlayDescSavedEvent, which hides RoomDismissPage, and
 * dismisses the menu. PlayListChangedEvent also closes it. Of the view callbacks, only onJoinedMic
 * and showJoinMicError do anything, each showing a toast.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.hjq.toast.Toaster;

import app.base.slice.BaseSlice;
import app.binding.RoomKickMenuBinding;
import app.event.PlayDescSavedEvent;
import app.event.PlayListChangedEvent;
import app.event.UserOpenEvent;
import app.gift2.RoomManagerStore;
import app.gift2.LantaRenManager;
import app.util.ViewClicks;
import chat.message2.CommandMessage;
import contract.RoomUserContract;
import lantaren.presenter.RoomUserPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom menu that applies a room operation with one of three durations to the selected user.
 */
public class RoomMuteMenu extends BaseSlice<RoomActivity, RoomKickMenuBinding> implements
        io.reactivex.functions.Consumer<View>, RoomUserContract.View {

    public UserInfo user;
    /**
     * Created in onContentReady with this page as its view, and released in onDestroy.
     */
    public RoomUserContract.Presenter presenter;

    @Override
    public RoomKickMenuBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RoomKickMenuBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        ViewClicks.clicks(binding.menuItem1, this);
        // For a user who is a room manager, the second row is hidden and its click is never bound.
        if (RoomManagerStore.getInstance().isSelfManager()) {
            binding.menuItem2.setVisibility(View.GONE);
        } else {
            binding.menuItem2.setVisibility(View.VISIBLE);
            ViewClicks.clicks(binding.menuItem2, this);
        }
        ViewClicks.clicks(binding.menuItemCancel, this);
        // The presenter is created after the click bindings. Clicks reach accept only after the
        // menu is shown.
        presenter = new RoomUserPresenter(this);
    }

    @Override
    public void showUserDetail(UserInfo userInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayListChangedEvent event) {
        this.dismiss();
    }

    @Override
    public void closeRoom() {

    }

    @Override
    public void onMicLeft() {

    }

    @Override
    public void showMicError(int nowProgress) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserOpenEvent event) {
        // The target user must be set before show. accept passes this field to every presenter
        // call.
        user = event.userInfo;
        this.show();
    }

    @Override
    public void accept(View view) throws Exception {
        // Dispatch is by view id, not by binding field. An id outside the three cases does nothing
        // here but still falls through to the event and the dismiss below.
        switch (view.getId()) {
            case R.id.rl_menu_item_1:
                // 10 × 60 × 1000 = 600,000 ms, which is ten minutes.
                presenter.joinMic(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), user, 10 * 60 * 1000L);
                break;
            case R.id.rl_menu_item_2:
                // 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day. The long suffix keeps the
                // product in long arithmetic.
                presenter.joinMic(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), user, 24 * 60 * 60 * 1000L);
                break;
            case R.id.rl_menu_item_3:
                presenter.joinMic(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), user, 0L);
                break;
            default:
                break;
        }
        // Posted on every click, including ids with no case, so the dismiss overlay closes
        // together with the menu.
        EventBus.getDefault().post(new PlayDescSavedEvent());
        dismiss();
    }

    @Override
    public void onMuted() {

    }

    @Override
    public void onMuteFailed() {

    }

    @Override
    public void onRoomInfoLoaded() {

    }

    @Override
    public void openUserSettings(CommandMessage message) {

    }

    @Override
    public void showLoadRoomError() {

    }

    @Override
    public void showJoinMicError() {
        // Failure result from joinMic is reported as a toast.
        Toaster.show(R.string.text_room_op_error);

    }

    @Override
    public void onJoinedMic() {
        // Success result from joinMic is reported as a toast.
        Toaster.show(R.string.text_room_op_success);
    }

    @Override
    public void setRoomName(String roomName) {

    }

    @Override
    public void setMicState(int i) {

    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy is declared on the concrete presenter, hence the cast.
        if (presenter != null) {
            ((RoomUserPresenter) presenter).onDestroy();
        }

    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void onPopupEvent(ConstraintSet constraintSet, int dialogId) {
        super.onPopupEvent(constraintSet, dialogId);
        // Pins the menu's bottom edge to the parent's bottom edge, matching the slide animations
        // from the bottom.
        constraintSet.connect(dialogId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

}

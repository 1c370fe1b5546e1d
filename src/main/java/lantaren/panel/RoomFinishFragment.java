/*
 * Top panel that drops down from above when a ToggleEvent enables it and slides back up when one
 * disables it. Its close button posts ToggleEvent(false) rather than hiding the panel directly.
 * Its finish button posts RoomFinishEvent for another subscriber to act on. Whether the slice is
 * kept alive depends on LantaRenManager's owner check and the room type.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.base.slice.BaseSlice;
import app.binding.RoomFinishBinding;
import event.RoomFinishEvent;
import app.event.ToggleEvent;
import app.gift2.LantaRenManager;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import functions.ClickConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomFinishFragment extends BaseSlice<RoomActivity, RoomFinishBinding> implements ClickConsumer<View> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToggleEvent showBottomEvent) {
        if (showBottomEvent.enabled) {
            show();
        } else {
            dismiss();
        }
    }

    @Override
    public boolean keepAlive() {
        // Kept alive only when the current user owns the room and the room type is 5; every other
        // case returns false.
        if (LantaRenManager.getInstance().isCurrentRoomOwner() && LantaRenManager.getInstance().getRoomType() == 5) {

            return true;
        }
        return false;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public Animation getShowAnimation() {
        // Show slides the panel down from 91 dp above its resting place over 200 ms; the hide
        // animation below reverses it.
        int translateY = ScreenUtils.dp2pxSystem(-91f);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, translateY, 0);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public Animation getHideAnimation() {
        int translateY = ScreenUtils.dp2pxSystem(-91f);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, translateY);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        ViewClicks.clicks(binding.closeButton, this);
        ViewClicks.clicks(binding.background, this);
        ViewClicks.clicks(binding.finishButton, this);
    }

    @Override
    public void onPopupEvent(ConstraintSet constraintSet, int root) {
        super.onPopupEvent(constraintSet, root);
        // Pins the panel's top edge to the parent's top with no margin.
        constraintSet.connect(root, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing goes through ToggleEvent(false) instead of dismiss, so every ToggleEvent
                // subscriber hides together, including this panel's onEvent and
                // RoomSlidePanelFragment.
                EventBus.getDefault().post(new ToggleEvent(false));
                break;
            case R.id.tv_finish:
                // The room is finished by whichever subscriber handles RoomFinishEvent; the panel
                // itself is not dismissed here.
                EventBus.getDefault().post(new RoomFinishEvent());
                break;
        }
    }

    @Override
    public RoomFinishBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return RoomFinishBinding.inflate(inflater, container, false);
    }
}

/*
 * Panel that slides up into place 330 dp below the top of its parent. It is toggled by the same
 * ToggleEvent as RoomFinishFragment, so both open and close together. While visible, it turns a
 * back press into ToggleEvent(false), and it is kept alive under the same owner and room-type
 * rule.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomMicHideBottomBinding;
import app.event.ToggleEvent;
import app.gift2.LantaRenManager;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import functions.ClickConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSlidePanelFragment extends BaseSlice<RoomActivity, SliceRoomMicHideBottomBinding> {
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
        // Same rule as RoomFinishFragment: kept alive only for the owner of a room whose type is
        // 5.
        if (LantaRenManager.getInstance().isCurrentRoomOwner() && LantaRenManager.getInstance().getRoomType() == 5) {

            return true;
        }
        return false;
    }

    @Override
    public boolean handleBackPress() {
        // While visible, back posts ToggleEvent(false), which hides this panel and every other
        // ToggleEvent subscriber, and the press is consumed. When the panel is hidden, the press
        // passes on.
        if (isVisible()) {
            EventBus.getDefault().post(new ToggleEvent(false));
            return true;
        }
        return false;
    }

    @Override
    public boolean interceptsBack() {
        return true;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public Animation getShowAnimation() {
        // The 300 dp is passed as fromYDelta, so the panel slides up from 300 dp below over 200
        // ms; hide reverses it.
        int translateX = ScreenUtils.dp2pxSystem(300f);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, translateX, 0);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public Animation getHideAnimation() {
        int translateX = ScreenUtils.dp2pxSystem(300f);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, translateX);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        ViewClicks.clicks(binding.container, new ClickConsumer<View>() {
            @Override
            public void accept(View v) throws Exception {
            }
        });

    }

    @Override
    public void onPopupEvent(ConstraintSet constraintSet, int root) {
        super.onPopupEvent(constraintSet, root);
        // Places the panel's top 330 dp below the parent's top.
        constraintSet.connect(root, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        constraintSet.setMargin(root, ConstraintSet.TOP, ScreenUtils.dp2pxSystem(330f));
    }

    @Override
    public SliceRoomMicHideBottomBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomMicHideBottomBinding.inflate(inflater, container,false);
    }
}

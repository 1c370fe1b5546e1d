/*
 * Shows a sliding banner for a red-packet goods message that leads to that message's room.
 * postSkyJumpEvent posts a SkyJumpEvent on the default EventBus. onEvent fills the avatar
 * background, nickname and level icon, then show slides the banner in from the left and starts the
 * hide timer. A tap dismisses it and opens the room by roomId.
 */
package lantaren.panel;

import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import chat.message2.RedPacketGoodsMessage;

import java.util.ArrayList;
import java.util.List;

import app.base.slice.BaseSlice;
import app.binding.SkyJumpBinding;
import app.image2.UrlManager;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import functions.ClickConsumer;

public class SkyJumpPanel extends BaseSlice<RoomActivity, SkyJumpBinding> implements ClickConsumer<View> {

    /**
     * Milliseconds the banner stays up after the latest show before the handler dismisses it.
     */
    public static final int DISPLAY_MS = 6000;

    public static class SkyJumpEvent {
        public RedPacketGoodsMessage info;

        public SkyJumpEvent(RedPacketGoodsMessage info) {
            this.info = info;
        }
    }

    public static void postSkyJumpEvent(RedPacketGoodsMessage info) {
        EventBus.getDefault().post(new SkyJumpEvent(info));
    }

    public RedPacketGoodsMessage roomInfo;
    /**
     * Any message reaching this handler dismisses the panel; scheduleHide is what sends them.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            dismiss();
            return false;
        }
    });

    @Override
    public void show() {
        super.show();
        slideInAnimation();
        scheduleHide();
    }

    /**
     * Starts the banner hidden, without animation, so the first SkyJumpEvent slides it in.
     */
    public void init() {
        hide(false);
    }

    @Override
    public void accept(View v) throws Exception {
        dismiss();
        RouteHelper.openRoomFromUriWithExtra(getActivity(), roomInfo.roomId + "", 0, "", "");
    }

    @Override
    public SkyJumpBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return SkyJumpBinding.inflate(inflater, viewGroup, false);
    }

    public final void scheduleHide() {
        // 重新计时，到时自动隐藏
        handler.removeCallbacksAndMessages(null);
        // Because pending messages are dropped first, a new event while the banner is up restarts
        // the full 6 seconds instead of hiding early.
        handler.sendEmptyMessageDelayed(0, DISPLAY_MS);
    }

    public final void slideInAnimation() {
        // Uses the measured width; before the first layout it is 0, and the banner then appears
        // without sliding.
        int minicoreViewWidth = binding.getRoot().getWidth();
        ObjectAnimator xLocationAnim = ObjectAnimator.ofFloat(binding.getRoot(), "translationX", -minicoreViewWidth, 0);
        xLocationAnim.setDuration(500);
        xLocationAnim.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SkyJumpEvent event) {
        roomInfo = event.info;
        ImageUtil.loadUrl(binding.background, UrlManager.getImageUrl(roomInfo.userInfo.getHeadPic()), R.mipmap.bg_skyjump_back_default);
        binding.nickText.setText(roomInfo.userInfo.getNickName());
        // Level 2 gets the super background; any other level gets the regular one.
        if (roomInfo.redGoodsLevel == 2) {
            binding.levelIcon.setImageResource(R.mipmap.bg_skyjump_back_super);
        } else {
            binding.levelIcon.setImageResource(R.mipmap.bg_skyjump_back);
        }
        show();
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        ViewClicks.clicks(binding.getRoot(), this);
        ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder();
        List<Integer> list = new ArrayList<>();
        list.add(R.color.c_80000000);
        list.add(R.color.c_transparent);
        // The mask fades from c_80000000 at the bottom to transparent at the top, with only the
        // top corners rounded.
        shapeBuilder.setGradientColorList(GradientDrawable.Orientation.BOTTOM_TOP, list);
        shapeBuilder.setTopLeftRadius(8)
                .setTopRightRadius(8);
        shapeBuilder.build(binding.bottomMask);
    }
}

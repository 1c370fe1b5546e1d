/*
 * Carries out WheelView updates on this handler's thread for messages posted by the Timer tasks.
 * MSG_INVALIDATE redraws, MSG_FLING starts the settling smooth scroll and MSG_SCROLL_END reports
 * the selected item. Built without a Looper argument, it uses the looper of the constructing
 * thread.
 */
package app.wheelview;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 滚轮滚动消息处理器
 */
public final class WheelScrollHandler extends Handler {
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING = 2000;
    public static final int MSG_SCROLL_END = 3000;

    public final WheelView wheelView;

    public WheelScrollHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other what value is ignored.
        switch (msg.what) {
            case MSG_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;
            case MSG_SCROLL_END:
                wheelView.onItemSelected();
                break;
        }
    }
}

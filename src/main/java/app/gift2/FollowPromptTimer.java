/*
 * Shows a prompt to follow the current room by posting CounterEvent from a Handler: either at once
 * through schedule, or one delay after a LogoutEvent. The static dismissed flag is shared by all
 * callers and is set whenever the handler fires, so schedule does nothing more until the
 * LogoutEvent handler clears it. Room owners and users who already follow the room are never
 * prompted, and RoomExitEvent cancels anything pending.
 */
package app.gift2;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.event2.CounterEvent;
import app.event2.LogoutEvent;
import app.event2.RoomExitEvent;
import app.util.EventBusUtil;
import app.util.TimeConstants;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowPromptTimer {
    /**
     * Set to true each time the prompt fires and reset to false only by the LogoutEvent handler.
     */
    public static boolean dismissed;
    private static FollowPromptTimer instance;
    private Handler handler;
    private long delayMillis;

    public FollowPromptTimer() {
        /** 延时结束发送事件 */
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                setDismissed(true);
                // msg.what tells the listeners which path fired: 1 comes from schedule and 0 from
                // the delayed post.
                CounterEvent.post(msg.what);
            }
        };
        delayMillis = TimeConstants.MINUTE;
    }

    public static void setDismissed(boolean dismissed) {
        FollowPromptTimer.dismissed = dismissed;
    }

    /**
     * Posts message 1 with no delay after clearing any pending message, so only one prompt is
     * queued; handling it sets dismissed, which blocks later calls.
     */
    public static void schedule() {
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) { //房主不提示关注
            return;
        }
        if (isFollowing() || dismissed) { //已关注或提示关闭,不提示关注
            return;
        }
        cancel(); //防止重复发送
        getInstance().handler.sendEmptyMessage(1);
    }

    /**
     * Removes every message and callback queued on the handler, both the delayed prompt and an
     * immediate one not yet handled.
     */
    public static void cancel() {
        if (getInstance() != null) {
            getInstance().handler.removeCallbacksAndMessages(null);
        }
    }

    public static FollowPromptTimer getInstance() {
        if (instance == null) {
            instance = new FollowPromptTimer();
        }
        return instance;
    }

    /**
     * 是否已关注当前房间
     */
    public static boolean isFollowing() {
        RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
        if (room != null && room.isFollow()) {
            return true;
        }
        return false;
    }

    public void register() {
        EventBusUtil.registerSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        cancel();
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) { //房主不提示关注
            return;
        }
        dismissed = false;
        if (!isFollowing()) {
            // Delayed by delayMillis, which the constructor sets to TimeConstants.MINUTE.
            handler.sendEmptyMessageDelayed(0, delayMillis); //60秒以后显示关注提示
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomExitEvent event) {
        cancel();
    }

}

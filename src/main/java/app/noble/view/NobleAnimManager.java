/*
 * Queues level-change reward messages from the event bus and shows them one at a time as a
 * full-screen view over the top activity's window. The reward-message handler filters each message
 * by level type and state and passes accepted ones to enqueue. enqueue either shows the message at
 * once or, while busy is set, appends it to pending. The finished-event handler clears busy and
 * passes the oldest pending item back into enqueue, so queued items play in arrival order. The
 * three fields are shared, unsynchronized state, and both handlers run on the main thread.
 */
package app.noble.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewManager;
import android.view.WindowManager;

import com.brarito.guigui.login.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import activity.ActivityStack;
import event.NobleAnimFinishedEvent;
import app.level.LevelCache;
import app.levelcard.LevelCardInfo;
import app.noble.NobleRewardDialog;
import app.chat.payload.NobleRewardMessage;
import ui.LoginSession;
import app.util.EventBusUtil;
import app.util.Logger;

public class NobleAnimManager {

    public static final NobleAnimManager INSTANCE = new NobleAnimManager();

    public List<NobleRewardMessage> pending = new ArrayList<>();
    /**
     * True from the moment a view is shown until a finished event arrives or more than ten seconds
     * pass since lastShowTime.
     */
    public boolean busy;
    public long lastShowTime;

    public static NobleAnimManager getInstance() {
        return INSTANCE;
    }

    public void register() {
        // The two @Subscribe handlers below depend on this registration to receive posts.
        EventBusUtil.registerSafely(this);
    }


    public final void enqueue(NobleRewardMessage banner) {
        long now = System.currentTimeMillis();
        // Fallback for a finished event that never arrives: with lastShowTime at 1000 and now at
        // 11001 the gap is 10001, so busy is cleared; a gap of exactly 10000 keeps it set.
        if ((now - lastShowTime) > 10000) { // 10s 兜底
            busy = false;
        }
        if (busy) {
            pending.add(banner);
        } else {
            Activity top = ActivityStack.getInstance().getTopActivity();
            // With no usable activity the message is returned without being queued, and busy keeps
            // its value.
            if (top == null || top instanceof SplashActivity) return;

            // Set before the view is added, so if addToWindow fails, busy stays set until the
            // ten-second fallback or a finished event.
            lastShowTime = System.currentTimeMillis();
            busy = true;

            NobleAnimView2 nobleAnimView = new NobleAnimView2(top);
            addToWindow(nobleAnimView);
            nobleAnimView.bindData(banner);
        }
    }

    public final void addToWindow(NobleAnimView2 nobleAnimView) {
        // Looks up the top activity again and also rejects one that is finishing; in that case,
        // and when addView throws, the view is not shown and the caller gets no signal.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            Logger.info("SelfNobleAnimView_", "顶部Activity异常");
            return;
        }

        Logger.info("SelfNobleAnimView_", "顶部Activity名称:" + activity.getLocalClassName());
        ViewManager wm = activity.getWindowManager();
        try {
            int type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
            // The 0, 0 passed as type and flags are overwritten below; the last argument is the
            // pixel format.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    0,
                    0,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP;
            params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            // A sub-panel type makes this an application sub-window of the activity.
            params.type = type;
            wm.addView(nobleAnimView, params);
        } catch (Exception e) {
            Logger.info("SelfNobleAnimView_", "加载View发生异常:" + e.getLocalizedMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NobleRewardMessage msg) {
        // Logged-out sessions drop the message; nothing is queued.
        if (LoginSession.INSTANCE.isLoggedOut()) {
            return;
        }
        switch (msg.levelType) {
            case 1: // 财富等级升级
            case 2: // 魅力等级升级
            // Types 1, 2 and 9 animate only on state 1; other states are ignored.
            case 9:
                boolean isUpgrade = msg.state == 1;
                if (isUpgrade) {
                    enqueue(msg);
                }
                break;

            case 3: // 贵族等级变更
                switch (msg.state){
                    case 1:
                        enqueue(msg);
                        break;

                    // State 2 bypasses the queue and busy flag and opens the reward dialog
                    // directly, so it can appear while an animation is playing.
                    case 2:
                        Activity top = ActivityStack.getInstance().getTopActivity();
                        if (top == null || top instanceof SplashActivity) break;
                        LevelCardInfo levelCardInfo = LevelCache.getInstance().getNobleLevel(msg.level);
                        // Nothing is shown when the cached noble level has an empty name.
                        if (!TextUtils.isEmpty(levelCardInfo.getLevelName())){
                            new NobleRewardDialog(top).showRewards(levelCardInfo.getLevelName(), msg.nobleRewardList);
                        }
                        break;
                }
                break;
        }
    }


    /**
     * 上一个动画结束后显示队列中的下一条
     *
     * @param onFinished 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NobleAnimFinishedEvent onFinished) {
        busy = false;
        if (pending == null || pending.isEmpty()) return;
        if (LoginSession.INSTANCE.isLoggedOut()) {
            // Leftover messages are discarded once the session is logged out.
            pending.clear();
            return;
        }
        // Takes the oldest pending message. busy is already false, so enqueue shows it at once
        // unless the top activity is missing or is the splash screen. In that case it is dropped
        // and the rest wait for a later finished event.
        enqueue(pending.remove(0));
    }
}

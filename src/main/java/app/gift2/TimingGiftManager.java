/*
 * Runs a chain of timed tasks that each earn one reward, with a cap of three rewards held at once.
 * Rules come from getTaskTimeConfig and are linked into a list by TimingState.setRules, and user
 * progress comes from getUserTimeInfo and names the current rule. startTiming makes sure both are
 * loaded and reports the rule start with updateUserTime type 1 through RuleStartCallback; runTimer
 * then counts down the rule's time. When the countdown ends, consumeAndAdvance reports completion
 * with type 2, adds one to the available count and moves to the next rule, and sendRewardGifts
 * later claims the count into the backpack. A single weakly held listener receives state, data and
 * stop notices, and a cross-day EventTrigger restarts or marks the chain.
 */
package app.gift2;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.TimeConfigInfoBean;
import com.brarito.guigui.lantaren.bean.UserTimeDataInfoBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.service.VoiceApi;
import app.api.ApiObserver;
import app.util.EventBusUtil;
import app.util.Logger;
import contexts.EventTrigger;

public class TimingGiftManager {

    public final String TAG = "TimingGiftManager";

    /**
     * Only the most recent timer is kept, and runTimer cancels it before starting another.
     */
    public CountDownTimer countDownTimer;
    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * first creates the singleton. It also carries the start retries and delayed notifies that
     * cancelTimer clears.
     */
    public Handler handler = new Handler();
    /**
     * Weak so that the manager does not keep a screen alive; a later registerListener replaces the
     * earlier listener.
     */
    public WeakReference<TimingListener> listenerRef;

    public TimingState state = new TimingState();

    public TimingGiftManager() {
        EventBusUtil.registerSafely(TimingGiftManager.this);
    }

    public static TimingGiftManager instance;

    public static TimingGiftManager getInstance() {
        if (instance == null) {
            instance = new TimingGiftManager();
        }
        return instance;
    }

    /**
     * When no timer runs, the chain restarts at once from fresh server data. Otherwise only the
     * cross-day flag is set, and consumeAndAdvance restarts the chain after the current task
     * finishes.
     */
    public void resumeTiming(){
        if (!state.isRunning()) {
            startTiming();
        }else{
            state.setCrossDay(true);
            Logger.debug(TAG, "标记跨天");
        }
    }

    public void registerListener(TimingListener listener) {
        listenerRef = new WeakReference<>(listener);
        notifyStateChanged();

        //延迟一秒再通知一次
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyStateChanged();
            }
        }, 1000);
    }

    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Removes every pending runnable on the handler, including a pending start retry and
        // delayed notifies.
        handler.removeCallbacksAndMessages(null);
        notifyStateChanged();
    }

    public void consumeAndAdvance(TimeConfigInfoBean rule) {
        // Type 2 reports the rule as finished. By this point onFinish has already reset the
        // interval and remaining time.
        VoiceApi.updateUserTime(2, rule.getRuleNo(), new ApiObserver<Long>() {
            @Override
            public void onFailure(ApiException e) {
                // If the chain was still running, it is marked idle and restarted from the
                // server's view; if it was stopped meanwhile, nothing happens.
                if (!state.isRunning()) return;
                state.setRunning(false);
                startTiming();
            }

            @Override
            public void onSuccess(Long data) {
                // running is read before it is cleared because stopTiming may have run while the
                // request was in flight. In that case the count and rule still advance, but no
                // next task starts.
                boolean stillTiming = state.isRunning();
                state.setRunning(false);

                //计数+1
                state.userData.availableNum++;
                notifyStateChanged();

                //下一题
                if (rule.next != null) {
                    state.userData.currentRuleNo = rule.next.getRuleNo();
                } else {
                    // An empty rule number after the last rule makes findRule return null, so
                    // startNextTask starts nothing and the chain ends.
                    state.userData.currentRuleNo = "";
                }

                if (!stillTiming) {
                    return;
                }

                // A pending cross-day mark makes the chain restart through startTiming, which
                // refetches user data, instead of continuing locally.
                if (state.isCrossDay()) {
                    Logger.debug(TAG, "跨天关闭任务重新进房");
                    //跨天
                    state.setCrossDay(false);
                    startTiming();
                } else {
                    startNextTask();
                    Logger.debug(TAG, "开始调用下一个任务:" + state.userData.currentRuleNo);
                }
            }
        });
    }

    public void pauseTiming() {
        stopTiming();
    }

    public void loadData() {
        loadRules();
        loadUserData();
    }

    /**
     * Both the rule chain and user data must be present. userData can stay null when the server
     * sends no current rule before rules are loaded; see setUserData.
     */
    public final boolean hasData() {
        return state.userData != null && state.firstRule != null;
    }

    /**
     * Always refetches user data after ensureDataLoaded, so the starting point is the server's
     * current rule and count.
     */
    public void startTiming() {
        ensureDataLoaded(new SuccessCallback() {
            @Override
            public void success() {
                VoiceApi.getUserTimeInfo(new ApiObserver<UserTimeDataInfoBean>() {
                    @Override
                    public void onFailure(ApiException e) {
                        notifyStateChanged();
                    }

                    @Override
                    public void onSuccess(UserTimeDataInfoBean data) {
                        state.setUserData(data);
                        // The fresh data is stored before this check, but when tasks are off no
                        // timer starts and the listener is not notified.
                        if (data.maxTaskNum == 0) { //任务已关闭
                            return;
                        }
                        // Three unclaimed rewards is the cap: timing stops until sendRewardGifts
                        // lowers the count.
                        if (state.getAvailableNum() == 3) {
                            //结束计时
                            stopTiming();
                        } else {
                            //开始计时
                            startRuleTimer(state.currentRule());
                        }
                    }
                });
            }
        });
    }

    public void destroyTiming() {
        stopTiming();
    }

    /**
     * Claims the collected rewards and skips when there are no rules or nothing to claim. On
     * success it adds that many of the first rule's goods to the backpack, takes them off the count
     * and resumes the chain if idle. Failures are ignored.
     */
    public void sendRewardGifts() {
        try {
            if (state.firstRule == null) return;
            if (state.getAvailableNum() <= 0) return;
            // The count is captured before the request, and takeAvailableNum later subtracts only
            // this number. For example, if 2 are claimed while the count rises to 3 in flight, 1
            // remains.
            final int receiveNum = state.getAvailableNum();

            VoiceApi.receiveTimeReward(new ApiObserver() {
                @Override
                public void onFailure(ApiException e) {
                }

                @Override
                public void onSuccess(Object data) {
                    //先缓存ruleId
                    int ruleId = state.firstRule.getGoodsId();

                    // A delayed state notice; notifyDataChanged below sends the updated count
                    // immediately.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TimingGiftManager.this.notifyStateChanged();
                        }
                    }, 200);

                    List<GoodsNumInfoBean> syncGoodsInfo = new ArrayList<>();
                    GoodsNumInfoBean goodsInfo = new GoodsNumInfoBean();
                    GoodsItemBean goods = GoodsManager.getInstance().getGoodsDeprecated(ruleId);

                    // The backpack sync is skipped when goods details are unknown, but the count
                    // is still reduced below.
                    if (goods != null) {
                        goodsInfo.setGoodsId(goods.goodsId);
                        goodsInfo.setGoodsNum(receiveNum);
                        goodsInfo.setGoodsType(goods.goodsType);
                        syncGoodsInfo.add(goodsInfo);

                        //同步背包数据
                        BackpackManager.getInstance().syncPackages(syncGoodsInfo);
                    }

                    state.takeAvailableNum(receiveNum);

                    notifyDataChanged();

                    // Once the count is below the cap, an idle chain continues from the current
                    // rule.
                    if (!state.isRunning()) {
                        startNextTask();
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void notifyDataChanged() {
        try {
            if (listenerRef == null) return;
            if (listenerRef.get() == null) return;
            listenerRef.get().onDataChanged(state);
        } catch (Throwable e) {
            //避免可能的问题
        }
    }

    /**
     * Fetches only what is missing, rules before user data, and calls success once both exist. Any
     * request failure drops the callback silently, so the caller's work never runs.
     */
    public final void ensureDataLoaded(SuccessCallback callback) {
        if (!hasData()) {
            if (state.firstRule == null) {
                VoiceApi.getTaskTimeConfig(new ApiObserver<List<TimeConfigInfoBean>>() {
                    @Override
                    public void onFailure(ApiException e) {
                    }

                    @Override
                    public void onSuccess(List<TimeConfigInfoBean> data) {
                        state.setRules(data);
                        // Rules are set before user data is requested so that setUserData can fall
                        // back to the first rule when the server gives no current rule.
                        if (state.userData == null) {
                            VoiceApi.getUserTimeInfo(new ApiObserver<UserTimeDataInfoBean>() {
                                @Override
                                public void onFailure(ApiException e) {
                                }

                                @Override
                                public void onSuccess(UserTimeDataInfoBean data) {
                                    state.setUserData(data);
                                    notifyStateChanged();
                                    callback.success();
                                }
                            });
                        } else {
                            callback.success();
                        }
                    }
                });
            } else if (state.userData == null) {
                VoiceApi.getUserTimeInfo(new ApiObserver<UserTimeDataInfoBean>() {
                    @Override
                    public void onFailure(ApiException e) {
                    }

                    @Override
                    public void onSuccess(UserTimeDataInfoBean data) {
                        state.setUserData(data);
                        notifyStateChanged();
                        callback.success();
                    }
                });
            } else {
                callback.success();
            }
        } else {
            callback.success();
        }
    }

    public void notifyStateChanged() {
        try {
            if (listenerRef == null) return;
            if (listenerRef.get() == null) return;
            listenerRef.get().onStateChanged(state);
        } catch (Throwable e) {
            //避免可能的问题
        }
    }

    /**
     * Type 1 reports the start. The countdown begins only after the server confirms, and a failure
     * retries every two seconds.
     */
    public final void startRuleTimer(TimeConfigInfoBean rule) {
        VoiceApi.updateUserTime(1, rule.getRuleNo(), new RuleStartCallback(this, rule));
    }

    public final void runTimer(TimeConfigInfoBean rule) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The rule time is taken as seconds, so 60 becomes 60000 ms. Ticks every 10 ms update the
        // remaining time the listener reads.
        long interval = rule.getTime() * 1000L;
        state.setInterval(interval);
        countDownTimer = new CountDownTimer(interval, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                state.setRemaining((int) millisUntilFinished);
            }

            @Override
            public void onFinish() {
                //完成倒计时
                state.reset();

                //调用完成接口&调用下一题接口
                consumeAndAdvance(rule);
            }
        }.start();

        // Set after the timer starts, so consumeAndAdvance and startNextTask see a task in
        // progress.
        state.setRunning(true);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TimingGiftManager.this.notifyStateChanged();
            }
        }, 500);

        Logger.debug(TAG, "正在运行项目" + state.currentRule().getRuleNo());
    }

    public final void startNextTask() {

        // Checked before the running check, so a capped count stops everything even when idle.
        if (state.getAvailableNum() == 3) {
            //3次用光了
            stopTiming();
            return;
        }

        if (state.isRunning()) {
            return;
        }

        // With no matching rule, for example after the last one, nothing starts. This path calls
        // runTimer directly, without the type 1 start report that startRuleTimer sends.
        TimeConfigInfoBean rule = state.findRule(state.userData.currentRuleNo);
        if (rule != null) {
            runTimer(rule);
        }
    }

    public void notifyStopped() {
        try {
            if (listenerRef == null) return;
            if (listenerRef.get() == null) return;
            listenerRef.get().onStopped();
        } catch (Throwable e) {
            //避免可能的问题
        }
    }

    public final void stopTiming() {
        // Reset first so that a listener told of the stop sees interval 1 and remaining 0.
        // cancelTimer then sends a state update as well.
        state.reset();
        state.setRunning(false);

        notifyStopped();

        cancelTimer();
    }

    /**
     * Fetches only when rules are missing and never calls back. Because loadData starts this and
     * loadUserData together, user data can arrive first and be dropped by setUserData if it names
     * no current rule.
     */
    public final void loadRules() {
        if (state.firstRule == null) {
            VoiceApi.getTaskTimeConfig(new ApiObserver<List<TimeConfigInfoBean>>() {
                @Override
                public void onFailure(ApiException e) {
                }

                @Override
                public void onSuccess(List<TimeConfigInfoBean> data) {
                    state.setRules(data);
                }
            });
        }
    }

    public final void loadUserData() {
        // Fetches only when no user data is held; on success it stores the data and notifies the
        // listener.
        if (state.userData == null) {
            //从接口取数据
            VoiceApi.getUserTimeInfo(new ApiObserver<UserTimeDataInfoBean>() {
                @Override
                public void onFailure(ApiException e) {
                }

                @Override
                public void onSuccess(UserTimeDataInfoBean data) {
                    state.setUserData(data);
                    notifyStateChanged();
                }
            });
        }
    }

    /**
     * Runs on the main thread for each EventTrigger. It does nothing until rules and user data are
     * loaded, or while LantaRenManager reports the user is not in a room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventTrigger event) {
        Logger.debug(TAG, "跨天事件响应");
        if (!hasData()){
            return;
        }
        if (!LantaRenManager.getInstance().isInRoom()) {
            return;
        }

        resumeTiming();
    }

    public interface TimingListener {
        void onStateChanged(TimingState state);

        void onStopped();

        void onDataChanged(TimingState state);
    }

    public interface SuccessCallback {
        void success();
    }


    /**
     * Shared mutable state that listeners read and that the timer and API callbacks change. reset
     * sets interval back to 1 and remaining time to 0, but leaves the running and crossDay flags
     * alone.
     */
    public static class TimingState {
        public TimeConfigInfoBean firstRule;

        public UserTimeDataInfoBean userData;
        public long interval = 1;
        public long remainingTime;
        public boolean crossDay;
        public boolean running;

        /**
         * Links the rules in list order through their next field, with firstRule as the head; an
         * empty list leaves firstRule null.
         */
        public void setRules(List<TimeConfigInfoBean> rules) {
            TimeConfigInfoBean last = null;
            firstRule = null;
            for (TimeConfigInfoBean rule : rules) {
                if (firstRule == null) {
                    firstRule = rule;
                } else {
                    last.next = rule;
                }
                last = rule;
            }
        }

        /**
         * Walks the chain from the head and returns null for an unknown number; a null ruleNo also
         * yields null, since equals is called on each rule's number.
         */
        public TimeConfigInfoBean findRule(String ruleNo) {

            TimeConfigInfoBean rule = firstRule;

            while (rule != null) {
                if (rule.getRuleNo().equals(ruleNo)) {
                    return rule;
                }

                rule = rule.next;
            }

            return null;
        }

        public int getAvailableNum() {
            // Treats missing user data as zero collected rewards.
            return userData == null ? 0 : userData.availableNum;
        }

        public long getInterval() {
            return interval;
        }

        public TimeConfigInfoBean currentRule() {
            // Requires userData to be set; it returns null when the current rule number matches no
            // rule.
            return findRule(userData.currentRuleNo);
        }

        public long getRemaining() {
            return remainingTime;
        }

        public boolean isCrossDay() {
            return crossDay;
        }

        public boolean isRunning() {
            return running;
        }

        public void reset() {
            interval = 1;
            remainingTime = 0;
        }

        public final void takeAvailableNum(int num) {
            // Never goes below zero: 1 minus 2 gives 0.
            userData.availableNum = Math.max(0, userData.availableNum - num);
        }

        public void setCrossDay(boolean crossDay) {
            this.crossDay = crossDay;
        }

        public final void setInterval(long interval) {
            this.interval = interval;
        }

        /**
         * Data with no current rule is given the first rule's number. If rules are not loaded yet,
         * such data is dropped and userData keeps its previous value.
         */
        public void setUserData(UserTimeDataInfoBean userData) {
            if (!TextUtils.isEmpty(userData.currentRuleNo)) {
                this.userData = userData;
            } else if (firstRule != null) {
                userData.currentRuleNo = firstRule.getRuleNo();
                this.userData = userData;
            }
        }

        public final void setRemaining(int remaining) {
            this.remainingTime = remaining;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }
    }


}

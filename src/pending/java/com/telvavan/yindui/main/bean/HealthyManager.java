/*
 * Keeps a teen-mode on/off flag, its password and prompt bookkeeping in SpUtil preferences under
 * keys that share one prefix, and posts HealthyModelEvent whenever the mode or password changes.
 * checkHealthyModel is the entry point. With the mode on it opens HealthyModelActivity; otherwise,
 * after a one-second delay, it shows HealthyPrompt at most once per formatted date, unless the
 * session suppresses it or notlastNotify has snoozed it. Callers share one lazily created
 * instance.
 */
package com.telvavan.yindui.main.bean;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import utils.DateUtils;
import utils.SpUtil;
import app.session.UserSession;

import com.telvavan.yindui.userCenter.activity.HealthyModelActivity;

import navigation.ActivityLauncher;

import prompt.HealthyPrompt;

import event.HealthyModelEvent;

import org.greenrobot.eventbus.EventBus;

public class HealthyManager {

    public static HealthyManager sInstance; // 唯一实例

    private static final String BEGINHEALTHYANDONEOPEN_PREFIX = "BEGINHEALTHYANDONEOPEN_";

    public static final String BEGINHEALTHYMODELKEY = BEGINHEALTHYANDONEOPEN_PREFIX + "BEGINHEALTHYMODEL";      // 是否开启模式

    public static final String BEGINHEALTHYPASSWORD = BEGINHEALTHYANDONEOPEN_PREFIX + "BEGINHEALTHYPASSWORD";    // 模式密码

    public static final String ONEOPENAPPKEY = BEGINHEALTHYANDONEOPEN_PREFIX + "ONEOPENAPP";                              // 每天第一次打开app

    public static final String LASTNOTIFY = BEGINHEALTHYANDONEOPEN_PREFIX + "LASTNOTIFY";                          // 7天后再次提醒开启提示


    // 获取唯一实例
    public static HealthyManager instance() {
        // Lazy creation with a second null check inside the class lock, so threads racing on first
        // use build only one instance.
        if (sInstance == null) {
            // 加锁确保线程安全
            synchronized (HealthyManager.class) {
                if (sInstance == null) {
                    sInstance = new HealthyManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 检查是否开启青少年模式
     */
    public synchronized void checkHealthyModel(final FragmentActivity activity) {
        if (isBeginHealthyModel()) {
            new ActivityLauncher((AppCompatActivity) activity).start(HealthyModelActivity.class);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (UserSession.getInstance().isHealthyPromptSuppressed()) {

                    } else {
                        // All three conditions must hold: the mode is still off after the delay,
                        // there is no prompt flag for today's date key, and the snooze deadline
                        // has passed. The flag is set right after showing, so later checks on the
                        // same date skip the prompt.
                        if (!isBeginHealthyModel() && !checkOneOpen() && !islastNotify()) {
                            HealthyPrompt.show(activity);
                            oneOpened();
                        }
                    }
                }
            }, 1000);
        }
    }

    public void closeHealthyModel() {
        // Clears the password and turns the mode off before a single HealthyModelEvent is posted.
        SpUtil.getInstance().putString(BEGINHEALTHYPASSWORD, "");
        SpUtil.getInstance().putBoolean(BEGINHEALTHYMODELKEY, false);
        EventBus.getDefault().post(new HealthyModelEvent());
    }

    /**
     * Writes the password before setting the mode flag, so event subscribers find both already
     * stored.
     */
    public void saveHealthyPassword(String str) {
        SpUtil.getInstance().putString(BEGINHEALTHYPASSWORD, str);
        openHealthyModel();
        EventBus.getDefault().post(new HealthyModelEvent());
    }

    public String getHealthyPassword() {
        return SpUtil.getInstance().getString(BEGINHEALTHYPASSWORD);
    }

    public boolean isBeginHealthyModel() {
        return SpUtil.getInstance().getBoolean(BEGINHEALTHYMODELKEY);
    }

    private boolean checkOneOpen() {
        // The formatted date is part of the key, so each distinct formatDate value gets its own
        // flag and starts unflagged.
        String dateStr = DateUtils.formatDate(System.currentTimeMillis());
        return SpUtil.getInstance().getBoolean(ONEOPENAPPKEY + dateStr);
    }

    private void oneOpened() {
        String dateStr = DateUtils.formatDate(System.currentTimeMillis());
        SpUtil.getInstance().putBoolean(ONEOPENAPPKEY + dateStr, true);
    }

    private boolean islastNotify() {
        long adShowTimeLong = SpUtil.getInstance().getLong(LASTNOTIFY);
        long currentTimeLong = System.currentTimeMillis();
        // True while the deadline written by notlastNotify still lies in the future.
        return (currentTimeLong < adShowTimeLong);
    }

    public void notlastNotify() {
        long currentTimeLong = System.currentTimeMillis();
        // 1000*60*60*24*7 = 604,800,000 ms, which is seven days and still fits in an int before it
        // is added to the long.
        currentTimeLong += 1000 * 60 * 60 * 24 * 7;
        SpUtil.getInstance().putLong(LASTNOTIFY, currentTimeLong);
    }

    private void openHealthyModel() {
        SpUtil.getInstance().putBoolean(BEGINHEALTHYMODELKEY, true);
    }
}

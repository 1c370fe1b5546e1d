/*
 * Stores a healthy-mode flag, its password, a per-date shown flag and a postponement time in
 * PrefsStore, behind a lazily created singleton. When the mode is on, checkHealthyModel opens
 * HealthyModelActivity. Otherwise it waits one second and shows YoungModeTipDialog if the mode is
 * still off, the tip has not been shown under today's date string, no postponement is active and
 * UserManager has no pending dialog. Turning the mode on or off through saveHealthyPassword or
 * closeHealthyModel posts a HealthyModelChangedEvent on the default EventBus.
 */
package com.brarito.guigui.main.bean;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.brarito.guigui.userCenter.activity.HealthyModelActivity;

import event.HealthyModelChangedEvent;

import young.dialog.YoungModeTipDialog;

import navigation.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

import app.util.TimeUtils;
import app.util.PrefsStore;
import account.UserManager;

public class HealthyManager {
    private static final String ONEOPENAPPKEY = "BEGINHEALTHYANDONEOPEN_ONEOPENAPP";
    private static final String LASTNOTIFY = "BEGINHEALTHYANDONEOPEN_LASTNOTIFY";
    private static final String BEGINHEALTHYMODELKEY = "BEGINHEALTHYANDONEOPEN_BEGINHEALTHYMODEL";
    private static final String BEGINHEALTHYPASSWORD = "BEGINHEALTHYANDONEOPEN_BEGINHEALTHYPASSWORD";

    private static HealthyManager sInstance;

    /**
     * Uses double-checked creation on the class lock, so the first caller builds the single
     * instance.
     */
    public static HealthyManager instance() {
        if (sInstance == null) {
            synchronized (HealthyManager.class) {
                if (sInstance == null) {
                    sInstance = new HealthyManager();
                }
            }
        }

        return sInstance;
    }

    private HealthyManager() {

    }
    private boolean checkOneOpen() {
        // The formatted current date is appended to the key, so this reads the flag that oneOpened
        // stored under the same date string.
        String date = TimeUtils.formatDate(System.currentTimeMillis());
        return PrefsStore.getInstance().getBoolean(ONEOPENAPPKEY + date);
    }
    private void oneOpened() {
        String date = TimeUtils.formatDate(System.currentTimeMillis());
        PrefsStore.getInstance().putBoolean(ONEOPENAPPKEY+date,true);
    }

    private boolean islastNotify(){
        // Returns true while the current time is before the deadline stored by notlastNotify,
        // which suppresses the tip dialog.
        long lastPassTime = PrefsStore.getInstance().getLong(LASTNOTIFY);
        if(System.currentTimeMillis() < lastPassTime){
            return true;
        }else{
            return false;
        }
    }

    // postpones the reminder for one week
    public void notlastNotify(){
        // Seven days in ms is 604,800,000, which is still within int range before it is widened to
        // long for the addition.
        long oneWeek = 1000 * 60 * 60 * 24 * 7;
        long lastTime = oneWeek + System.currentTimeMillis();
        PrefsStore.getInstance().putLong(LASTNOTIFY,lastTime);
    }

    /**
     * The activity must be an AppCompatActivity, since it is cast for ActivityNavigator.
     */
    public synchronized void checkHealthyModel(FragmentActivity activity) {
        if (isBeginHealthyModel()) {
            new ActivityNavigator((AppCompatActivity) activity).start(HealthyModelActivity.class);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed check skips the tip if UserManager reports a pending dialog.
                    if (UserManager.getInstance().hasPendingDialog()){
                        return;
                    }
                    // The mode is read again here because it may have been turned on during the
                    // one-second delay. After the tip shows, oneOpened marks today so it is not
                    // shown again under this date string.
                    if (!isBeginHealthyModel() && !checkOneOpen() && !islastNotify()){
                        YoungModeTipDialog.showDialog(activity);
                        oneOpened();
                    }
                }
            },1000);
        }
    }

    public void saveHealthyPassword(String password) {
        // The password is stored before the mode flag is set, and the event is posted after both
        // writes so listeners read the new state.
        PrefsStore.getInstance().putString(BEGINHEALTHYPASSWORD, password);
        openHealthyModel();
        EventBus.getDefault().post(new HealthyModelChangedEvent());
    }

    private void openHealthyModel() {
        PrefsStore.getInstance().putBoolean(BEGINHEALTHYMODELKEY, true);
    }

    /**
     * Clears the password and turns the mode off before a single change event is posted.
     */
    public void closeHealthyModel() {
        PrefsStore.getInstance().putString(BEGINHEALTHYPASSWORD, "");
        PrefsStore.getInstance().putBoolean(BEGINHEALTHYMODELKEY, false);
        EventBus.getDefault().post(new HealthyModelChangedEvent());
    }

    /**
     * Returns whatever PrefsStore holds, which is an empty string after closeHealthyModel.
     */
    public String getHealthyPassword() {
        return PrefsStore.getInstance().getString(BEGINHEALTHYPASSWORD);
    }

    public boolean isBeginHealthyModel() {
        return PrefsStore.getInstance().getBoolean(BEGINHEALTHYMODELKEY);
    }
}

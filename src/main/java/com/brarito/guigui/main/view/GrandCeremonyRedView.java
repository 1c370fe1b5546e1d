/*
 * Drives a red dot for the room menu entries of the first activity held by
 * ResourceDownloadManager. The dot shows only when a saved PrefsStore flag is true and at least
 * one entry of that activity is live now. enableAndNotify sets the flag only under that same
 * condition, and disableTimer clears it. Both post a RefreshEvent on the default EventBus so
 * subscribed instances recheck on the main thread.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.views.BaseReadView;

import app.download.ResourceDownloadManager;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.util.PrefsStore;

public class GrandCeremonyRedView extends BaseReadView {
    public static String prefKey = "com.brarito.guigui.main.view.GrandCeremonyRedView";

    public GrandCeremonyRedView(Context context) {
        super(context);
    }

    public static class RefreshEvent {

    }

    /**
     * Always clears the flag and refreshes; refreshState then hides the dot unless there is no
     * first activity, in which case the dot keeps its current state.
     */
    public static void disableTimer() {
        PrefsStore.getInstance().putBoolean(prefKey, false);
        postRefreshEvent();
    }

    private static void postRefreshEvent() {
        EventBus.getDefault().post(new RefreshEvent());
    }

    private void refreshState() {
        ActivityItemBean firstActivity = ResourceDownloadManager.getInstance().getFirstActivity();
        if (firstActivity != null) {
            List<ActivityItemBean.ActivityEnterItem> roomFuncMenuEnter = firstActivity.roomFuncMenuEnter;
            List<ActivityItemBean.ActivityEnterItem> localMenuList = new ArrayList<>();
            if (roomFuncMenuEnter != null && roomFuncMenuEnter.size() > 0) {
                for (ActivityItemBean.ActivityEnterItem itemBean : roomFuncMenuEnter) {
                    long currentTime = System.currentTimeMillis();
                    // An entry qualifies when the current time lies strictly between showTime and
                    // hiddenTime and its showType is 0 or 1. With showTime 1000 and hiddenTime
                    // 2000, a time of 1500 qualifies but 2000 does not.
                    if (currentTime > itemBean.showTime && currentTime < itemBean.hiddenTime){     // 已经到了时间
                        if (itemBean.showType == 0 || itemBean.showType==1){
                            localMenuList.add(itemBean);
                        }
                    }
                }
            }

            // With no qualifying entry the dot is hidden; with no activity, show and hide are never
            // called and the view keeps its previous state.
            if (localMenuList.size()>0){
                // With a live entry, the saved flag decides, and it defaults to hidden when the
                // key was never written.
                if (PrefsStore.getInstance().getBoolean(prefKey, false)) {
                    show();
                } else {
                    hide();
                }
            } else {
                hide();
            }
        }
    }

    /**
     * Repeats the entry filter of refreshState. When nothing is live, or there is no first
     * activity, neither the flag nor any event changes, so an earlier disable stays in effect.
     */
    public static void enableAndNotify() {
        ActivityItemBean firstActivity = ResourceDownloadManager.getInstance().getFirstActivity();
        if (firstActivity != null) {
            List<ActivityItemBean.ActivityEnterItem> roomFuncMenuEnter = firstActivity.roomFuncMenuEnter;
            List<ActivityItemBean.ActivityEnterItem> localMenuList = new ArrayList<>();
            if (roomFuncMenuEnter != null && roomFuncMenuEnter.size() > 0) {
                for (ActivityItemBean.ActivityEnterItem itemBean : roomFuncMenuEnter) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime > itemBean.showTime && currentTime < itemBean.hiddenTime){     // 已经到了时间
                        if (itemBean.showType == 0 || itemBean.showType==1){
                            localMenuList.add(itemBean);
                        }
                    }
                }
            }

            // Sets the flag and posts one RefreshEvent; each subscriber then rebuilds the same
            // entry list in refreshState.
            if (localMenuList.size()>0){
                PrefsStore.getInstance().putBoolean(prefKey, true);
                postRefreshEvent();
            }
        }
    }

    @Override
    public void initView() {
        refreshState();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        refreshState();
    }


    public GrandCeremonyRedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

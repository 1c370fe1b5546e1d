/*
 * Per-user red dot whose visibility follows a boolean stored under KEY_PREFIX plus the current
 * user id. refreshRedDot shows the dot while that value is absent or true. hideRedDot stores false
 * and posts a LovePartyRefreshEvent so subscribed instances update. showRankPage opens the ranking
 * web page on the main thread and then hides the dot.
 */
package com.telvavan.yindui.lantaren.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import utils.LogUtil;
import utils.SpUtil;
import utils.ThreadUtil;
import utils.UserInfoNavigator;

import com.telvavan.yindui.common.views.BaseReadView;
import com.telvavan.yindui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.HomeActivity;

import androidx.annotation.Nullable;

import manager.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dialog.WebDialog;

import org.greenrobot.eventbus.ThreadMode;

public class LovePartyReadView extends BaseReadView {
    public static String TAG = "LovePartyReadView";

    public static String KEY_PREFIX = "com.telvavan.yindui.lantaren.view.LovePartyReadView";

    public static String getKEY() {
        // Appending the user id gives each account its own flag, so one user's dismissal does not
        // hide the dot for another.
        return KEY_PREFIX + UserInfo.buildSelf().getUserId();
    }

    public static boolean isRedDotSupported() {
        // Returns false unconditionally.
        return false;
    }

    //标记开关，刷新入口
    public static class LovePartyRefreshEvent {
    }

    public LovePartyReadView(Context context) {
        super(context);
    }

    public LovePartyReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void refreshRedDot() {
        if (SpUtil.getInstance().getBoolean(getKEY(), true)) {
            show();
        } else {
            hide();
        }
    }

    public static void hideRedDot() {
        LogUtil.log(TAG, new Object[]{"小红点隐藏"});
        SpUtil.getInstance().putBoolean(getKEY(), false);
        EventBus.getDefault().post(new LovePartyRefreshEvent());
    }

    public static void showRankPage() {
        // The page is opened on the main thread because it starts an activity or shows a dialog.
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String rankUrl = "http://www.rank.example/200520rank.html";
                Activity mActivity = AppManager.getInstance().getCurrentActivity();
                if (mActivity instanceof HomeActivity) {
                    //如果是HomeActivity启动.不需要携带isHalf=1参数标识
                    UserInfoNavigator.openWebPage(mActivity, rankUrl);
                } else {
                    // Any other current activity shows the page in a WebDialog, with isHalf=1
                    // appended as the only query parameter.
                    WebDialog dialog = WebDialog.newInstance(mActivity);
                    dialog.loadUrl(rankUrl + "?isHalf=1");
                    dialog.show();

                }
                LogUtil.log(TAG, new Object[]{"情人节活动显示"});
                // The dot is cleared only after the page has been opened by one of the two
                // branches.
                hideRedDot();
            }
        });
    }

    @Override
    public void initView() {
        refreshRedDot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LovePartyRefreshEvent event) {
        refreshRedDot();
    }
}

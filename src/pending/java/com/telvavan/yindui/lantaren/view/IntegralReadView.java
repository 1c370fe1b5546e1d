/*
 * Badge that shows until a read flag is stored under KEY_INTEGRAL_SHOWN. initView shows it when
 * the flag is absent or false. markReadAndNotify stores true and posts an IntegralRefreshEvent,
 * and resetOnVersionUpgrade clears the flag when the numeric version rises, so the badge returns
 * after an upgrade.
 */
package com.telvavan.yindui.lantaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import utils.SpUtil;

import com.telvavan.yindui.common.views.BaseReadView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class IntegralReadView extends BaseReadView {
    public static String KEY_INTEGRAL_SHOWN = "IntegralReadView";

    //标记已读，刷新入口
    public static class IntegralRefreshEvent {

    }

    public IntegralReadView(Context context) {
        super(context);
    }

    public IntegralReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegralReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void resetOnVersionUpgrade(String localVersion, String currentVersion) {
        // Empty or null strings count as 0, and other non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        long localVersionCode = Long.parseLong(TextUtils.isEmpty(localVersion) ? "0" : localVersion);
        long currentCode = Long.parseLong(TextUtils.isEmpty(currentVersion) ? "0" : currentVersion);

        if (currentCode > localVersionCode) {
            SpUtil.getInstance().putBoolean(KEY_INTEGRAL_SHOWN, false);
        }
    }

    private boolean isUnread() {
        // True when the flag is false or was never written.
        return !SpUtil.getInstance().getBoolean(KEY_INTEGRAL_SHOWN, false);
    }


    public static void markReadAndNotify() {
        SpUtil.getInstance().putBoolean(KEY_INTEGRAL_SHOWN, true);
        EventBus.getDefault().post(new IntegralRefreshEvent());
    }

    @Override
    public void initView() {
        if (isUnread()) {
            show();
        } else {
            hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntegralRefreshEvent event) {
        hide();
    }
}

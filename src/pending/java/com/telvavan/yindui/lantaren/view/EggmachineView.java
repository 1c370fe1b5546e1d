/*
 * Shows or hides a badge from two persisted flags: KEY_EGG_SHOWN, which hides the view when true,
 * and KEY_EGG_SECOND_LEVEL, which dismissSecondLevel sets. markShownAndNotify stores the first
 * flag and posts an EggmachineRefreshEvent so subscribed instances read it again.
 * resetOnVersionUpgrade clears both flags when the numeric version rises.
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

public class EggmachineView extends BaseReadView {
    public static String KEY_EGG_SHOWN = EggmachineView.class.getName();
    public static String KEY_EGG_SECOND_LEVEL = EggmachineView.class.getName() + "secondLevel";

    //标记已读，刷新入口
    public static class EggmachineRefreshEvent {

    }

    public EggmachineView(Context context) {
        super(context);
    }

    public EggmachineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static void markShownAndNotify() {
        SpUtil.getInstance().putBoolean(KEY_EGG_SHOWN, true);
        EventBus.getDefault().post(new EggmachineRefreshEvent());
    }

    public static void resetOnVersionUpgrade(String localVersion, String currentVersion) {
        // Empty or null strings count as 0, while other non-numeric text makes Long.parseLong
        // throw NumberFormatException. Example: local 12 and current 13 clear both flags, so the
        // badge can show again.
        long localVersionCode = Long.parseLong(TextUtils.isEmpty(localVersion) ? "0" : localVersion);
        long currentCode = Long.parseLong(TextUtils.isEmpty(currentVersion) ? "0" : currentVersion);

        if (currentCode > localVersionCode) {
            SpUtil.getInstance().putBoolean(KEY_EGG_SHOWN, false);
            SpUtil.getInstance().putBoolean(KEY_EGG_SECOND_LEVEL, false);
        }
    }


    private void refreshVisibility() {
        // An absent key reads as true here, so the view stays hidden until the flag has been
        // written as false.
        boolean firstShownIn1rst = SpUtil.getInstance().getBoolean(KEY_EGG_SHOWN, true);
        if (firstShownIn1rst) {
            hide();
        } else {
            show();
        }

    }

    @Override
    public void initView() {
        refreshVisibility();
    }

    public void hideIfShown() {
        // Here an absent key reads as false, so the view is hidden only when one of the flags was
        // written as true.
        boolean firstShownIn1rst = SpUtil.getInstance().getBoolean(KEY_EGG_SHOWN, false);
        boolean secondlevel = SpUtil.getInstance().getBoolean(KEY_EGG_SECOND_LEVEL, false);
        if (firstShownIn1rst || secondlevel) {
            setVisibility(GONE);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EggmachineRefreshEvent event) {
        refreshVisibility();
    }


    /**
     * Posts no event, so other instances keep their visibility until they refresh.
     */
    public void dismissSecondLevel() {
        setVisibility(GONE);
        SpUtil.getInstance().putBoolean(KEY_EGG_SECOND_LEVEL, true);
    }
}

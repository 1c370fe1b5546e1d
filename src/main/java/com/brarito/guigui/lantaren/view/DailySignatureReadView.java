/*
 * Shows a badge when any daily sign entry has isSign 0 or any box entry has treasureBoxStatus 0,
 * and hides it otherwise. initView creates the presenter and starts a load, and only
 * getDailySignListSuccess changes the visibility. A RefreshEvent posted on the default EventBus
 * repeats the load on the main thread.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.views.BaseReadView;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;

import app.chat.DailySignPresenter;

import contract.Listeners;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DailySignatureReadView extends BaseReadView implements Listeners.OnSignListener {
    public DailySignPresenter presenter;

    public DailySignatureReadView(Context context) {
        super(context);
    }

    public DailySignatureReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        // The presenter must exist before refreshData, because refreshData calls it.
        presenter = new DailySignPresenter(this);
        refreshData();
    }

    private void refreshData() {
        // Hidden first so a stale badge does not stay up while the presenter loads. The result
        // arrives in getDailySignListSuccess.
        hide();
        presenter.loadDailySign();
    }

    /**
     * The failure callbacks do nothing, so the badge stays hidden from refreshData.
     */
    @Override
    public void onLoadSignListFailed() {
    }

    @Override
    public void getDailySignListFailed() {

    }

    @Override
    public void onRepairSignFailed(int code) {
    }

    @Override
    public void getDailySignListSuccess(DailySignInfoBean dailySignInfo) {
        // Counts the matching entries across both lists. Example: three sign entries with isSign 0
        // and one box with status 0 give 4, so the badge shows; two empty lists give 0 and keep it
        // hidden.
        List<DailySignInfoBean.DailySignAndUserInfoBean> sign = dailySignInfo.getSign();
        List<DailySignInfoBean.SignUserCumulativeBean> box = dailySignInfo.getBox();
        int unGetCount = 0;
        for (DailySignInfoBean.DailySignAndUserInfoBean signAndUserInfoBean : sign) {
            if (signAndUserInfoBean.getIsSign() == 0) {
                unGetCount++;
            }
        }
        for (DailySignInfoBean.SignUserCumulativeBean signUserCumulativeBean : box) {
            if (signUserCumulativeBean.getTreasureBoxStatus() == 0) {
                unGetCount++;
            }
        }
        if (unGetCount > 0) {
            show();
        }else{
            hide();
        }
    }

    @Override
    public void onRepairSignSuccess(RepairSignInfoBean repairSignInfo) {
    }

    @Override
    public void onLoadRepairListFailed() {
    }

    @Override
    public void onLoadSignListSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> signGoodsList) {

    }

    @Override
    public void onLoadRepairListSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> repairGoodsList) {

    }

    /**
     * Any code can trigger this reload through postRefreshEvent. ThreadMode.MAIN delivers it on
     * the main thread, where view calls are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        refreshData();
    }


    public static void postRefreshEvent() {
        EventBus.getDefault().post(new RefreshEvent());
    }

    public static class RefreshEvent {
    }
}

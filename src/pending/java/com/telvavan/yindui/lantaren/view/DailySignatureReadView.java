/*
 * Badge view that appears only while the daily sign-in data still has unsigned days or unopened
 * treasure boxes. initView creates the presenter and requests the list, and
 * getDailySignListSuccess counts the pending items to choose visibility. A
 * DailySignatureRefreshEvent posted through postRefreshEvent repeats the same request and hides
 * the view until the new answer arrives. The repair and sign callbacks of the contract have empty
 * bodies here.
 */
package com.telvavan.yindui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telvavan.yindui.common.views.BaseReadView;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;

import androidx.annotation.Nullable;

import contract.DailySignContract;

import app.chat.DailySignPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class DailySignatureReadView extends BaseReadView implements DailySignContract.View {
    public DailySignPresenter presenter;


    //标记已读，刷新入口
    public static class DailySignatureRefreshEvent {

    }

    public DailySignatureReadView(Context context) {
        super(context);
    }

    public DailySignatureReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static void postRefreshEvent() {
        EventBus.getDefault().post(new DailySignatureReadView.DailySignatureRefreshEvent());
    }


    @Override
    public void initView() {
        presenter = new DailySignPresenter(this);
        refreshSignature();
    }

    private void refreshSignature() {
        // Hiding first means the badge stays hidden if the request fails, since
        // getDailySignListFailed does nothing.
        hide();
        presenter.getDailySignList();
    }


    @Override
    public void getDailySignListSuccess(DailySignInfoBean dailySignInfoBean) {
        // Example: two sign entries with isSign 0 and one box with status 0 give 3, so the view is
        // shown; if every entry is nonzero the count stays 0 and it is hidden.
        int dailySignatureRedNumber = 0;
        List<DailySignInfoBean.DailySignAndUserInfoBean> sign = dailySignInfoBean.getSign();
        List<DailySignInfoBean.SignUserCumulativeBean> box = dailySignInfoBean.getBox();
        for (DailySignInfoBean.DailySignAndUserInfoBean bean : sign
        ) {
            if (bean.getIsSign() == 0)
                dailySignatureRedNumber++;

        }
        for (DailySignInfoBean.SignUserCumulativeBean bean : box
        ) {
            if (bean.getTreasureBoxStatus() == 0)
                dailySignatureRedNumber++;

        }
        if (dailySignatureRedNumber > 0) {
            show();
        } else {
            hide();
        }


    }

    @Override
    public void getDailySignListFailed() {

    }


    /**
     * Runs on the main thread and repeats the hide-then-request cycle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DailySignatureRefreshEvent event) {
        refreshSignature();
    }


    @Override
    public void getRepairSignInfoFailed() {

    }

    @Override
    public void getRepairSignInfoSuccess(RepairSignInfoBean repairSignInfoBean) {

    }

    @Override
    public void signSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> list) {

    }

    @Override
    public void repairSignFailed() {

    }

    @Override
    public void signFailed(int status) {

    }

    @Override
    public void repairSignSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> list) {

    }
}

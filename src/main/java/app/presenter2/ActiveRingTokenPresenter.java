/*
 * Claims a task reward through GoodsActionApiImpl and spreads the outcome across the views,
 * EventBus, the backpack and a report. A failure shows the result with the error code and reports
 * that code. A success shows progress and posts an UnfriendEvent carrying taskId and rewardCount.
 * It then reloads the packages and reports 0 as the code.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.GoodsActionApiImpl;
import event.UnfriendEvent;
import app.gift2.BackpackManager;
import app.mvp.TaskRewardContract;
import app.mvp3.BasePresenter;
import app.report.ReportHelper;

import com.brarito.guigui.base.request.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public final class ActiveRingTokenPresenter extends BasePresenter<TaskRewardContract.TaskRewardView> implements TaskRewardContract.TaskRewardPresenter {

    /**
     * The constructor fixes this to the class name, and getTag exposes it.
     */
    public final String tag;

    public final GoodsActionApiImpl repository;

    public ActiveRingTokenPresenter(TaskRewardContract.TaskRewardView view) {
        super(view);
        this.tag = "ActiveRingTokenPresenter";
        this.repository = new GoodsActionApiImpl();
    }

    @Override
    public void claimTaskReward(int taskId, int rewardCount, int userId) {
        // The lambdas capture taskId and rewardCount, so the view, the event and the report all
        // receive the values that were sent.
        repository.requestTaskReward(taskId, rewardCount, userId, new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchToView(ActiveRingTokenPresenter.this, view ->
                        view.showRewardResult(e.getCode(), taskId, rewardCount));
                ReportHelper.INSTANCE.report(rewardCount, taskId, e.getCode());
            }

            @Override
            public void onSuccess(Object o) {
                dispatchToView(ActiveRingTokenPresenter.this, view ->
                        view.showTaskProgress(taskId, rewardCount));
                // The event is posted on the default EventBus after the view update and before the
                // package reload.
                UnfriendEvent event = new UnfriendEvent();
                event.setFirstValue(taskId);
                event.setSecondValue(rewardCount);
                EventBus.getDefault().post(event);
                BackpackManager.getInstance().requestPackages(false);
                // The report arguments are ordered rewardCount, taskId, code. Success passes 0
                // here, while failure passes e.getCode().
                ReportHelper.INSTANCE.report(rewardCount, taskId, 0);
            }
        });
    }

    public static final void dispatchToView(ActiveRingTokenPresenter presenter, ViewAction<TaskRewardContract.TaskRewardView> action) {
        presenter.forEachView(action);
    }

    public final String getTag() { return tag; }

    public final GoodsActionApiImpl getRepository() { return repository; }
}

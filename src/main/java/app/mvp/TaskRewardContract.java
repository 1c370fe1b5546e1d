/*
 * Declares task reward claiming. The presenter and the model take taskId, rewardId and num in that
 * order, the model with a @NotNull ApiObserver<Object>. Both view methods take taskId first, so
 * each result or progress value is tied to one task.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import org.jetbrains.annotations.NotNull;

public interface TaskRewardContract {
    interface TaskRewardPresenter {
        void claimTaskReward(int taskId, int rewardId, int num);
    }

    interface TaskRewardRemoteModel {
        void requestTaskReward(int taskId, int rewardId, int num, @NotNull ApiObserver<Object> observer);
    }

    interface TaskRewardView extends BaseView {
        void showRewardResult(int taskId, int rewardId, int status);

        void showTaskProgress(int taskId, int progress);
    }
}

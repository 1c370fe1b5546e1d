/*
 * Declares a task center. The model lists tasks through a raw ApiObserver and claims one by id
 * through an ApiObserver<Object>. The view shows an empty state, a refresh, an int reward or a
 * count.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface TaskCenterContract {
    interface TaskCenterPresenter {
        void loadTasks();

        void onTaskClick(int id);
    }

    interface TaskCenterModel {
        void requestTaskList(ApiObserver observer);

        void claimTask(int id, ApiObserver<Object> observer);
    }

    interface TaskCenterView extends BaseView {
        void showTaskEmpty();

        void showTaskRefresh();

        void showTaskReward(int reward);

        void showTaskCount(int count);
    }
}

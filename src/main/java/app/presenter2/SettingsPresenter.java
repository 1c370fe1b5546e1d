/*
 * Handles a task list screen through an account model: loading the task list and claiming a task
 * by ID. Results are never read. Success maps to a fixed view call per request, and failure to a
 * view call carrying the error code.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.AccountApiImpl;
import app.mvp.TaskCenterContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

public class SettingsPresenter extends BasePresenter<TaskCenterContract.TaskCenterView> implements TaskCenterContract.TaskCenterPresenter {

    /**
     * Final and created in the constructor, so both requests always use the same instance.
     */
    public final AccountApiImpl model;

    public SettingsPresenter(TaskCenterContract.TaskCenterView view) {
        super(view);
        model = new AccountApiImpl();
    }

    @Override
    public void loadTasks() {
        model.requestTaskList(new ApiObserver() {
            @Override
            public void onSuccess(Object o) {
                forEachView(view -> {
                    view.showTaskEmpty();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.showTaskReward(e.getCode());
                });
            }
        });
    }

    @Override
    public void onTaskClick(int taskId) {
        // Raw observer type: the success payload arrives as Object and is ignored, and the view is
        // only asked to refresh.
        model.claimTask(taskId, new ApiObserver() {
            @Override
            public void onSuccess(Object o) {
                forEachView(view -> {
                    view.showTaskRefresh();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.showTaskCount(e.getCode());
                });
            }
        });
    }
}

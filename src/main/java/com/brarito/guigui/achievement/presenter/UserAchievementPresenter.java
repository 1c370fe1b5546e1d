/*
 * Asks its loader for one user's achievement data and hands the outcome to the presenter's views
 * through forEachView.
 */
package com.brarito.guigui.achievement.presenter;

import com.brarito.guigui.achievement.bean.UserAchievementVoBean;
import com.brarito.guigui.base.request.exception.ApiException;

import achievement.AchievementDetailContract;
import app.achievement2.UserAchievementLoader;
import app.api.ApiObserver;
import app.mvp3.BasePresenter;

/**
 * Loads a user's achievement page (level, achievements, ranking place) for the profile tab:
 * showDetail on success, showDetailProgress with the error code on failure.
 */
public class UserAchievementPresenter extends BasePresenter<AchievementDetailContract.DetailContractView> {

    public final AchievementDetailContract.DetailLoadCallback model = new UserAchievementLoader();

    public UserAchievementPresenter(AchievementDetailContract.DetailContractView view) {
        super(view);
    }

    /**
     * The outcome reaches the views only through this observer: the whole bean on success, and
     * only the code from the ApiException on failure, so its tip text is not passed on.
     */
    public void loadUserAchievement(int userId) {
        model.loadDetail(userId, new ApiObserver<UserAchievementVoBean>() {
            @Override
            public void onSuccess(UserAchievementVoBean bean) {
                forEachView(view -> view.showDetail(bean));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showDetailProgress(exception.getCode()));
            }
        });
    }
}

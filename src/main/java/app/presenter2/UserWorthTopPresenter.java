/*
 * Loads a worth-top list for a tab through the inherited model and shows it on the view, falling
 * back to showWorthTopEmpty on failure.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.UserWorthTopInfoBean;

import java.util.List;

import app.api.ApiObserver;
import app.api.impl.UserWorthTopFetcher;
import app.mvp.WorthTopContract;

/**
 * Declares no constructor and no model field; model comes from ModelPresenter and is typed as
 * UserWorthTopFetcher by the first type argument.
 */
public class UserWorthTopPresenter extends ModelPresenter<UserWorthTopFetcher, WorthTopContract.View2> implements WorthTopContract.Presenter {

    @Override
    public void onWorthTopTab(String tabType) {
        model.loadWorthTop(tabType, new ApiObserver<List<UserWorthTopInfoBean>>() {
            @Override
            public void onSuccess(List<UserWorthTopInfoBean> t) {
                forEachView(mView -> mView.showWorthTop(t));
            }

            @Override
            public void onFailure(ApiException e) {
                // Unlike the other presenters here, failure drops the error code entirely.
                forEachView(mView -> mView.showWorthTopEmpty());
            }
        });
    }

}

/*
 * Loads the privilege reward states from PrivilegeRewardStateProvider and forwards them to the
 * attached views through forEachView. On success the ArrayList is passed on as received to
 * showPrivilegeRewards; on failure only the exception's code reaches showPrivilegeRewardError. The
 * provider is created once per presenter and exposed through getModel.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.PrivilegeRewardStateProvider;
import app.mvp.PrivilegeRewardContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;

import java.util.ArrayList;

public final class PrivilegeRewardPresenter extends BasePresenter<PrivilegeRewardContract.PrivilegeRewardView>
    implements PrivilegeRewardContract.PrivilegeRewardPresenter {

  /**
   * Final and typed as the concrete provider, so it stays fixed for the presenter's life and
   * getModel returns this same instance.
   */
  public final PrivilegeRewardStateProvider model;

  public PrivilegeRewardPresenter(PrivilegeRewardContract.PrivilegeRewardView view) {
    super(view);
    this.model = new PrivilegeRewardStateProvider();
  }

  @Override
  public void loadPrivilegeRewards() {
    // Each call issues a new request with its own observer, so overlapping calls each report to
    // the views separately.
    model.requestPrivilegeRewards(new ApiObserver<ArrayList<PrivilegeRewardStateBean>>() {
      @Override
      public void onSuccess(ArrayList<PrivilegeRewardStateBean> t) {
        forEachView(new BasePresenter.ViewAction<PrivilegeRewardContract.PrivilegeRewardView>() {
          @Override
          public void run(PrivilegeRewardContract.PrivilegeRewardView view) {
            view.showPrivilegeRewards(t);
          }
        });
      }

      @Override
      public void onFailure(ApiException e) {
        forEachView(new BasePresenter.ViewAction<PrivilegeRewardContract.PrivilegeRewardView>() {
          @Override
          public void run(PrivilegeRewardContract.PrivilegeRewardView view) {
            view.showPrivilegeRewardError(e.getCode());
          }
        });
      }
    });
  }

  public final PrivilegeRewardStateProvider getModel() {
    return this.model;
  }
}

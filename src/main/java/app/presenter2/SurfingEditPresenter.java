/*
 * Submits an edited surfing request through SurfingEditApiImpl and reports the outcome to the
 * attached views via forEachView. The request object goes to saveSurfing untouched, the untyped
 * Object result is never read, and the failure path forwards only the exception's code. getModel
 * exposes the single api instance created in the constructor.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.SurfingEditApiImpl;
import app.mvp.SurfingEditContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;

public final class SurfingEditPresenter extends BasePresenter<SurfingEditContract.View2>
    implements SurfingEditContract.Presenter {

  /**
   * Final, so getModel always returns the instance built in the constructor.
   */
  public final SurfingEditApiImpl model;

  public SurfingEditPresenter(SurfingEditContract.View2 view) {
    super(view);
    this.model = new SurfingEditApiImpl();
  }

  @Override
  public void onSurfingEdited(SurfingEditReq surfingEditReq) {
    model.saveSurfing(surfingEditReq, new ApiObserver<Object>() {
      @Override
      public void onSuccess(Object obj) {
        forEachView(new BasePresenter.ViewAction<SurfingEditContract.View2>() {
          @Override
          public void run(SurfingEditContract.View2 view) {
            view.showSurfingError();
          }
        });
      }

      @Override
      public void onFailure(ApiException e) {
        forEachView(new BasePresenter.ViewAction<SurfingEditContract.View2>() {
          @Override
          public void run(SurfingEditContract.View2 view) {
            view.showSurfingSaved(e.getCode());
          }
        });
      }
    });
  }

  public final SurfingEditApiImpl getModel() {
    return this.model;
  }
}

/*
 * Claims a level reward through CollectionActionAdapter and reports the outcome to every view,
 * either as a success call that carries no data or as the failure code.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.CollectionActionAdapter;
import app.mvp.LevelRewardContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

public final class ReceiveLevelRewardPresenter extends BasePresenter<LevelRewardContract.View2> implements LevelRewardContract.Presenter {
   /**
    * Created once with the presenter and never replaced; getModel returns this same instance.
    */
   public final CollectionActionAdapter model = new CollectionActionAdapter();

   public ReceiveLevelRewardPresenter(LevelRewardContract.View2 view) {
      super(view);
   }

   @Override
   public void reportLevelReward(final int level, int type) {
      // level and type go to the model unchanged, and the success result object is not passed on
      // to the views.
      this.model.receiveLevelReward(level, type, new ApiObserver<Object>() {
         @Override
         public void onSuccess(Object result) {
            forEachView(it -> it.getReceiveLevelRewardSuccess());
         }

         @Override
         public void onFailure(ApiException apiException) {
            forEachView(it -> it.showLevelReward(apiException.getCode()));
         }
      });
   }

   public final CollectionActionAdapter getModel() {
      return this.model;
   }
}

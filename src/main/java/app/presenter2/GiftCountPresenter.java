/*
 * Sends a counter report for a goods id, goods type and level through a TripleIntRequestAdapter
 * model and relays the outcome to the view. Success shows the level that was requested, failure
 * shows the error code, and each outcome is wrapped in a ViewAction and handed to the inherited
 * forEachView.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.TripleIntRequestAdapter;
import app.mvp.CounterContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

public class GiftCountPresenter extends BasePresenter<CounterContract.View2> implements CounterContract.Presenter {

    /**
     * Created in the constructor; it is public and non-final, so an assignment after construction
     * changes the model that every later reportCounter call uses.
     */
    public CounterContract.Api model;

    public GiftCountPresenter(CounterContract.View2 view) {
        super(view);
        model = new TripleIntRequestAdapter();
    }

    @Override
    public void reportCounter(int goodsId, int goodsType, int level) {
        // level is captured from this call, so the success path shows it without reading the
        // response data, which it ignores.
        model.loadCounter(goodsId, goodsType, level, new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException e) {
                postCountError(new ViewAction<CounterContract.View2>() {
                    @Override
                    public void run(CounterContract.View2 view) {
                        view.showCounterStep(e.getCode());
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                postCountSuccess(new ViewAction<CounterContract.View2>() {
                    @Override
                    public void run(CounterContract.View2 view) {
                        view.showCounter(level);
                    }
                });
            }
        });
    }

    private void postCountSuccess(ViewAction<CounterContract.View2> action) {
        forEachView(action);
    }

    private void postCountError(ViewAction<CounterContract.View2> action) {
        forEachView(action);
    }
}

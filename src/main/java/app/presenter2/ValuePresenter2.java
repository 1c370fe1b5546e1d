/*
 * Loads one activity value and shows it as a whole number, or forwards the error code when the
 * request fails.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.SimpleVoidRequestAdapter;
import app.mvp.ActivityContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

public class ValuePresenter2 extends BasePresenter<ActivityContract.View2> implements ActivityContract.Presenter {

    public ActivityContract.Api model;

    public ValuePresenter2(ActivityContract.View2 view) {
        super(view);
        model = new SimpleVoidRequestAdapter();
    }

    @Override
    public void onActivityStart() {
        model.loadActivity(new ApiObserver<Object>() {
            @Override
            public void onSuccess(final Object o) {
                forEachView(view -> {
                    // The payload's text is parsed as a double and truncated toward zero: "12.0"
                    // becomes 12 and "3.7" becomes 3. A null payload or non-numeric text throws
                    // instead of reaching the view.
                    view.showActivityCount((int) Double.parseDouble(o.toString()));
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.showActivityState(e.getCode());
                });
            }
        });
    }
}

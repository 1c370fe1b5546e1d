/*
 * Sends the entered text through the model's submitName call. Every attached view is then told
 * that it was saved or, on failure, which error code came back.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.CdkExchangeAdapter;
import app.mvp.NameContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;

public class NamePresenter extends BasePresenter<NameContract.View2>
        implements NameContract.Presenter {

    public NameContract.Api model;

    public NamePresenter(NameContract.View2 view) {
        super(view);
        model = new CdkExchangeAdapter();
    }

    @Override
    public void onNameInput(String cdk) {
        model.submitName(cdk, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The result object is ignored; success alone triggers showNameSaved.
                forEachView(view -> view.showNameSaved());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showNameStatus(e.getCode()));
            }
        });
    }
}

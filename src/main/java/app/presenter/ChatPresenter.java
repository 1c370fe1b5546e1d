/*
 * Presenter that forwards two view requests to a SettingsAdapter and maps each result onto the
 * view through forEachView. onEvent sends a content string to load, where success hides the
 * loading indicator and failure shows the empty state. onRefresh calls loadAll, where success
 * shows the result's toString as a message and failure also shows the empty state.
 */
package app.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.bridge.SettingsAdapter;
import app.contract.PageContract;
import app.mvp3.BasePresenter;

public class ChatPresenter extends BasePresenter<PageContract.View2>
        implements PageContract.Listener {

    public final SettingsAdapter model;

    public ChatPresenter(PageContract.View2 view) {
        super(view);
        model = new SettingsAdapter();
    }

    @Override
    public void onEvent(String content) {
        model.load(content, new ApiObserver() {

            @Override
            public void onSuccess(Object baseBean) {
                forEachView(v -> v.hideLoading());
            }

            @Override
            public void onFailure(ApiException ae) {
                forEachView(v -> v.showEmpty());
            }
        });
    }

    @Override
    public void onRefresh() {
        model.loadAll(new ApiObserver() {

            @Override
            public void onSuccess(Object baseBean) {
                // The success value must be non-null here, because toString is called on it
                // without a check.
                forEachView(v -> v.showMessage(baseBean.toString()));
            }

            @Override
            public void onFailure(ApiException ae) {
                forEachView(v -> v.showEmpty());
            }
        });
    }
}

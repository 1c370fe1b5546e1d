/*
 * Fetches a page of the black list through the model and reports the outcome to every attached
 * view. On success the views get the bean; on failure they get the error code. The model is built
 * in the constructor, so calls work right after construction.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.BlackListApiImpl;
import app.mvp.BlackListContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BlackListBean;

public class BlackListPresenter extends BasePresenter<BlackListContract.BlackListView>
        implements BlackListContract.BlackListPresenter {

    public BlackListContract.BlackListModel model;

    public BlackListPresenter(BlackListContract.BlackListView view) {
        super(view);
        model = new BlackListApiImpl();
    }

    @Override
    public void removeFromBlackList(int page, int size) {
        // Page and size are passed on unchanged. No paging math or range check happens here, so
        // any limits belong to the model.
        model.requestBlackList(page, size, new ApiObserver<BlackListBean>() {
            @Override
            public void onSuccess(BlackListBean result) {
                forEachView(view -> view.showBlackList(result));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showRemoveResult(e.getCode()));
            }
        });
    }
}

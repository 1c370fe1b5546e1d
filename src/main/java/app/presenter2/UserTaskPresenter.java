/*
 * Requests goods-number data for a user task through a UserTaskSubmitter and tells the views
 * either that it is ready or which error code came back.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.UserTaskSubmitter;
import app.mvp.GoodsNumContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

public final class UserTaskPresenter extends BasePresenter<GoodsNumContract.View2> implements GoodsNumContract.Presenter {
    /**
     * Created in the constructor, so each presenter has its own submitter.
     */
    public final UserTaskSubmitter model;

    public UserTaskPresenter(GoodsNumContract.View2 view) {
        super(view);
        this.model = new UserTaskSubmitter();
    }

    @Override
    public void showGoodsNumMessage(String userTaskId) {
        // The userTaskId is passed through as given.
        this.model.loadGoodsNum(userTaskId, new ApiObserver<Object>() {
            // The payload is ignored; only its arrival matters, so showGoodsNumReady takes no
            // argument.
            @Override
            public void onSuccess(Object successData) {
                // 成功：显示库存就绪
                forEachView(GoodsNumContract.View2::showGoodsNumReady);
            }

            @Override
            public void onFailure(ApiException exception) {
                // Only the exception's code is forwarded.
                forEachView(view -> view.showGoodsNumCount(exception.getCode()));
            }
        });
    }

    public final UserTaskSubmitter getModel() {
        return model;
    }
}

/*
 * Fetches the online count on each loadOnlineNum call. It passes the OnlineNumBean to views
 * through forEachView, or only the ApiException's error code on failure.
 */
package app.chat;

import com.brarito.guigui.base.request.exception.ApiException;
import com.telvavan.yindui.main.bean.OnlineNumBean;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import bridge.main.OnlineNumBridge;
import contract.OnlineNumContract;

public class OnlineNumPresenter extends BasePresenter<OnlineNumContract.View> implements OnlineNumContract.Presenter {
    /**
     * Typed as the contract's Bridge and left non-final, so another bridge implementation can be
     * assigned before loadOnlineNum is called.
     */
    public OnlineNumContract.Bridge model;

    public OnlineNumPresenter(OnlineNumContract.View view) {
        super(view);
        model = new OnlineNumBridge();
    }

    @Override
    public void loadOnlineNum() {
        model.fetchOnlineNum(new ApiObserver<OnlineNumBean>() {
            @Override
            public void onSuccess(OnlineNumBean result) {
                forEachView(view -> view.onLoadOnlineNumSuccess(result));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onLoadOnlineNumFailed(e.getCode()));
            }
        });
    }
}

/*
 * Submits a goods exchange through a GoodsSubmitAdapter model and reports the outcome to every
 * attached view. reportExchange forwards its arguments in one model call. Success data is
 * converted into a GoodsNumInfoBean for showGoodsNum, and a failure goes to showExchangeError.
 * Both static post helpers only call forEachView.
 */
package app.presenter2;

import app.mvp.GoodsExchangeContract;

import app.api.ApiObserver;
import app.api.impl.GoodsSubmitAdapter;
import app.mvp3.BasePresenter;
import app.util.JsonUtil;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

/**
 * 关联卡使用模块 Presenter。
 */
public class RelationCardUsePresenter extends BasePresenter<GoodsExchangeContract.View2> implements GoodsExchangeContract.Presenter {
    public String relationCardTag = "RelationCardUsePresenter";
    /**
     * Created with the presenter; every exchange request from reportExchange goes through this
     * object.
     */
    public GoodsExchangeContract.Api model = new GoodsSubmitAdapter();

    public RelationCardUsePresenter(GoodsExchangeContract.View2 view) {
        super(view);
    }

    /**
     * Both helpers are identical apart from the name and just run the action on every view.
     */
    public static void postBeanSuccess(RelationCardUsePresenter presenter, BasePresenter.ViewAction<GoodsExchangeContract.View2> action) {
        presenter.forEachView(action);
    }

    public static void postBeanError(RelationCardUsePresenter presenter, BasePresenter.ViewAction<GoodsExchangeContract.View2> action) {
        presenter.forEachView(action);
    }

    @Override
    public void reportExchange(String userId, int giftId, int giftNum, int goodsSendType, int globalNoticeState, String messageExtern) {
        // All six arguments go to the model unchanged. There is no local check on giftNum or giftId.
        model.exchangeGoods(userId, giftId, giftNum, goodsSendType, globalNoticeState, messageExtern, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // data arrives untyped, so it is serialized to JSON and parsed back as a
                // GoodsNumInfoBean before any view sees it. The bean is built once and the same
                // instance is passed to each view's call.
                GoodsNumInfoBean bean = JsonUtil.parseObject(JsonUtil.toJson(data), GoodsNumInfoBean.class);
                postBeanSuccess(RelationCardUsePresenter.this, view -> view.showGoodsNum(bean));
            }

            @Override
            public void onFailure(ApiException exception) {
                // giftId is passed back as the int code, so the view can tell which exchange failed.
                postBeanError(RelationCardUsePresenter.this, view -> view.showExchangeError(exception, giftId));
            }
        });
    }
}

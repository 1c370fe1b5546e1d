/*
 * Drives a luck-draw screen with three requests, for draw counts, draw history and a roll, each
 * sent through the luck model with a config id. Each request gets its own observer, which forwards
 * the result on success, or only the API error code on failure, to the views through forEachView.
 * The methods share no state beyond the model, so they can be called in any order.
 */
package app.mall;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.telvavan.yindui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;

import java.util.List;

import contract.LuckContract;

import model.LuckModel;

public class LuckPresenter extends BasePresenter<LuckContract.View> implements LuckContract.Presenter {
    /**
     * Typed as the contract's model interface; the field is public and not final, so another
     * implementation can be assigned.
     */
    public LuckContract.Model model = new LuckModel();

    public LuckPresenter(LuckContract.View view) {
        super(view);
    }

    @Override
    public void requestLuckInfo(int configId) {
        this.model.getLuckTimes(configId, new ApiObserver<UserLuckTimesInfoBean>() {
            @Override
            public void onSuccess(final UserLuckTimesInfoBean result) {
                forEachView(new ViewAction<LuckContract.View>() {
                    @Override
                    public void run(LuckContract.View target) {
                        target.onLuckTimesSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<LuckContract.View>() {
                    @Override
                    public void run(LuckContract.View target) {
                        target.onLuckTimesFailed(e.getCode());
                    }
                });
            }
        });
    }

    @Override
    public void requestLuckList(int configId) {
        this.model.getLuckHistory(configId, new ApiObserver<List<LuckHistoryInfoBean>>() {
            @Override
            public void onSuccess(final List<LuckHistoryInfoBean> result) {
                forEachView(new ViewAction<LuckContract.View>() {
                    @Override
                    public void run(LuckContract.View target) {
                        target.onLuckHistorySuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<LuckContract.View>() {
                    @Override
                    public void run(LuckContract.View target) {
                        target.onLuckHistoryFailed(e.getCode());
                    }
                });
            }
        });
    }

    @Override
    public void roll(int configId, int tenMultipy) {
        this.model.roll(configId, tenMultipy, new ApiObserver<RollResultBean>() {
            @Override
            public void onSuccess(final RollResultBean result) {
                forEachView(new ViewAction<LuckContract.View>() {
                    @Override
                    public void run(LuckContract.View target) {
                        target.onRollSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<LuckContract.View>() {
                    @Override
                    public void run(LuckContract.View target) {
                        target.onRollFailed(e.getCode());
                    }
                });
            }
        });
    }
}

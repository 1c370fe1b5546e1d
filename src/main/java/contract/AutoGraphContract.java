package contract;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Presenter, view and data-source interfaces of the signature (autograph) sign-in: the sign-in days,
 * signing a day and making up a missed one.
 */
public interface AutoGraphContract {
    interface Presenter {
        void loadAutoGraph();

        void sign(AutoGraphBean.Result bean);

        void loadGoods(AutoGraphBean.Result bean);
    }

    interface View extends BaseView {
        void onLoadAutoGraphSuccess(AutoGraphBean bean);

        void onLoadAutoGraphFailed(ApiException e);

        void onSignSuccess(List<AutoGraphBean.Item> goods);

        void onSignFailed(ApiException e);

        void onLoadGoodsSuccess(List<AutoGraphBean.Item> goods);

        void onLoadGoodsFailed(ApiException e);
    }

    /** Where the sign-in days come from and where signing goes. */
    interface Bridge {
        void fetchAutoGraph(ApiObserver<AutoGraphBean> observer);

        void signAutoGraph(String signDate, ApiObserver observer);

        void redoAutoGraph(String signDate, ApiObserver<List<GoodsNumInfoBean>> observer);
    }
}

package contract;

import com.brarito.guigui.shop.bean.ShopInfoBean;

import java.util.HashMap;
import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Presenter, view and model interfaces of the prize exchange list: the prizes that can be bought
 * with luck balance, shown as shop goods.
 */
public interface ExchangeContract {
    interface ExchangePresenter {
        void requestPrizeList(int type);
    }

    interface ExchangeView extends BaseView {
        /** The prizes, each turned into a ShopInfoBean. */
        void onPrizeListSuccess(List<ShopInfoBean> shopList);

        void onPrizeListFailed(int code);
    }

    interface Model {
        /** Prizes keyed by type. */
        void getPrizeList(int type, ApiObserver<HashMap> observer);
    }
}

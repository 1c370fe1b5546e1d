package app.shop;

import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;

import java.util.List;

import app.mvp3.BaseView;

/**
 * Presenter and view of the shop home (ShopHomeActivity, ShopHomeActivity_GuiGui): the user's
 * balances, which its package view shows. Not the mall's {@code contract.ShopContract}.
 */
public interface ShopContract {
    interface Presenter {
        /** Loads the user's balances and hands them to the view. */
        void attachView();
    }

    interface View extends BaseView {
        void onBalanceGoods(List<BalanceGoodsBean> balanceGoodsBeanList);

        void onBalanceGoodsFailed(int code);
    }
}

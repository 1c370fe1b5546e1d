/*
 * Declares a withdrawal flow. The model requests a withdrawal, sign records as
 * List<WithdrawSignBean>, a withdraw list by int type as List<DiamondWithdrawListBean>, and goods
 * counts as List<GoodsNumInfoBean>. The presenter submits, loads sign data, selects an item and
 * confirms. The view has a show method for each result plus int error, count, status and progress
 * values.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;

import java.util.List;

public interface WithdrawContract {
    interface WithdrawPresenter {
        void submitWithdraw(int amount, String account);

        void loadWithdrawSign();

        void selectWithdrawItem(int i);

        /**
         * withdrawType is a String here and in requestWithdraw, but an int in
         * requestWithdrawGoods.
         */
        void confirmWithdraw(String withdrawType, int id, int num, String account, int signedCount);
    }

    interface WithdrawModel {
        void requestWithdraw(String withdrawType, ApiObserver<Object> observer);

        void requestWithdrawSign(ApiObserver<List<WithdrawSignBean>> observer);

        void requestWithdrawList(int type, ApiObserver<List<DiamondWithdrawListBean>> observer);

        /**
         * Two Strings, id and account, and three ints, type, withdrawType and signedCount, are
         * interleaved; a swap within either group still compiles.
         */
        void requestWithdrawGoods(String id, int type, int withdrawType, String account, int signedCount, ApiObserver<List<GoodsNumInfoBean>> observer);
    }

    interface WithdrawView extends BaseView {
        void showWithdrawResult(int id);

        void showWithdrawSign(List<WithdrawSignBean> bean);

        void showWithdrawError(int type);

        void showWithdrawCount(int id);

        /**
         * Takes the same List<GoodsNumInfoBean> that requestWithdrawGoods answers with.
         */
        void showWithdrawGoods(List<GoodsNumInfoBean> aim);

        void showWithdrawStatus(int index);

        void showWithdrawList(List<DiamondWithdrawListBean> bean);

        void showWithdrawProgress(int num);
    }
}

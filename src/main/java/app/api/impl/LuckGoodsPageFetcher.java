/*
 * Requests one page of luck goods by passing page and pageSize to UserApi2.getLuckUserHistory; the
 * result arrives as a PageBean of LuckGoodsInfoBean.
 */
package app.api.impl;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.LuckGoodsContract;

public class LuckGoodsPageFetcher implements LuckGoodsContract.LuckGoodsModel {
    @Override
    public void requestLuckGoods(int page, int pageSize, final ApiObserver<PageBean<LuckGoodsInfoBean>> callback) {
        UserApi2.getLuckUserHistory(page, pageSize, callback);
    }
}

/*
 * Bill-list model that picks an endpoint key from the bill type, resolves it to a URL through
 * UrlManager, and then requests one page of that bill list through UserApi2.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.BillRespBean;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.image2.UrlManager;

import app.mvp.BillDetailContract;

/**
 * 账单数据模型实现
 */
public class BillApiImpl implements BillDetailContract.BillDetailModel {
    public static final byte TYPE_BALANCE = 0; // 余额明细
    public static final byte TYPE_SEND = 1; // 赠送流水
    public static final byte TYPE_REVENUE = 2; // 收益流水
    public static final byte TYPE_COMMISSION = 3; // 佣金记录
    /**
     * Codes 4 and 5 have no constant here, and requestBillList has no branch for them.
     */
    public static final byte TYPE_PROP = 6; // 道具明细

    @Override
    public void requestBillList(int page, int size, int type, ApiObserver<BillRespBean> callback) {
        String url = null;
        // Only the five type codes above select a key; for any other type url stays null and is
        // still passed to getBillList. For example, type 6 resolves the key "goods_prop_history".
        if (type == TYPE_BALANCE)
            url = UrlManager.resolveUrlOrRelogin("goods_balance_history");
        else if (type == TYPE_SEND)
            url = UrlManager.resolveUrlOrRelogin("goods_send_goods_history");
        else if (type == TYPE_REVENUE)
            url = UrlManager.resolveUrlOrRelogin("goods_revenue_goods_history");
        else if (type == TYPE_COMMISSION)
            url = UrlManager.resolveUrlOrRelogin("goods_commission_history");
        else if (type == TYPE_PROP)
            url = UrlManager.resolveUrlOrRelogin("goods_prop_history");

        UserApi2.getBillList(url, page, size, callback);
    }
}

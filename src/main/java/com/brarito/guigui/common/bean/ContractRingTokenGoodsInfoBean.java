/*
 * Ties the static resource type key "contract_ring_token_goods_info" to the greenDAO DAO for
 * ContractRingTokenGoodsInfoItemBean, typing the resource data as a list of those items.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

public class ContractRingTokenGoodsInfoBean extends StaticResourceBean.StaticResourceItem<List<ContractRingTokenGoodsInfoItemBean>> {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getContractRingTokenGoodsInfoItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "contract_ring_token_goods_info";
    }
}

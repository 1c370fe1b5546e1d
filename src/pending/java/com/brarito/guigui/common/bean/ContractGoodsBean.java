package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import l10.a_2;

/**
 * Static resource holding the contract goods list, stored through the contract goods DAO of the
 * shared session.
 */
public class ContractGoodsBean extends StaticResourceBean.StaticResourceItem<List<ContractGoodsItemBean>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getContractGoodsBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "contract_goods";
    }
}

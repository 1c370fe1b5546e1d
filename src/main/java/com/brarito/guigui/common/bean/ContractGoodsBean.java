/*
 * Ties the static resource type key "contract_goods" to the greenDAO DAO for
 * ContractGoodsItemBean, typing the resource data as a list of those items.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

public class ContractGoodsBean extends StaticResourceBean.StaticResourceItem<List<ContractGoodsItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getContractGoodsItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "contract_goods";
    }
}

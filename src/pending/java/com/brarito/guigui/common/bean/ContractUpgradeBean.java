package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import l10.a_2;

/**
 * Static resource holding the list of contract upgrade entries, stored through the contract
 * upgrade DAO.
 */
public class ContractUpgradeBean extends StaticResourceBean.StaticResourceItem<List<ContractUpgradeItemBean>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getContractUpgradeBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "contract_upgrade";
    }
}

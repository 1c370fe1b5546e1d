/*
 * Ties the static resource type key "contract_upgrade" to the greenDAO DAO for
 * ContractUpgradeItemBean, typing the resource data as a list of those items.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

public class ContractUpgradeBean extends StaticResourceBean.StaticResourceItem<List<ContractUpgradeItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getContractUpgradeItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "contract_upgrade";
    }
}

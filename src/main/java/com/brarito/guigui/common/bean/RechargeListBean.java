/*
 * Binds the static resource typed "recharge_android", which carries a list of
 * RechargeListItemBean, to that item's DAO from the shared database session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

/**
 * 充值列表
 */
public class RechargeListBean  extends StaticResourceBean.StaticResourceItem<List<RechargeListItemBean>>  {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getRechargeListItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "recharge_android";
    }
}

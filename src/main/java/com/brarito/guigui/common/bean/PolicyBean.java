/*
 * Binds the "yt_policy" static-resource type to a single PolicyItemBean. Its DAO is
 * PolicyItemBeanDao from DatabaseManager's shared session.
 */
package com.brarito.guigui.common.bean;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class PolicyBean extends StaticResourceBean.StaticResourceItem<PolicyItemBean> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getPolicyItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "yt_policy";
    }
}

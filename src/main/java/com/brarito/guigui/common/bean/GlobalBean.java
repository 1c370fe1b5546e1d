/*
 * Ties the static resource type "global" to the GlobalItemBean DAO from the shared session, with
 * its payload typed as one GlobalItemBean.
 */
package com.brarito.guigui.common.bean;

import org.greenrobot.greendao.AbstractDao;

import app.storage.DatabaseManager;

public class GlobalBean extends StaticResourceBean.StaticResourceItem<GlobalItemBean> {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGlobalItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "global";
    }
}

/*
 * Declares background data as the "background" static resource, persisted through the greenDAO DAO
 * generated for BackgroundItemBean.
 */
package com.brarito.guigui.common.bean;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class BackgroundResourceBean extends StaticResourceBean.StaticResourceItem<BackgroundItemBean> {

    @Override
    public String getStaticResourceType() {
        return "background";
    }

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getBackgroundItemBeanDao();
    }
}

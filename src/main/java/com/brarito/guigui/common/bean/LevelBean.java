/*
 * Binds the "level" static-resource type to a single LevelItemBean rather than a list. Its DAO is
 * LevelItemBeanDao from DatabaseManager.
 */
package com.brarito.guigui.common.bean;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class LevelBean extends StaticResourceBean.StaticResourceItem<LevelItemBean> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getLevelItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "level";
    }
}

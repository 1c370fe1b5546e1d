/*
 * Binds the "luck_screen" static-resource type to a list of LuckScreenItemBean. It takes
 * LuckScreenItemBeanDao from the shared DatabaseManager session as its DAO.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class LuckScreenBean extends StaticResourceBean.StaticResourceItem<List<LuckScreenItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getLuckScreenItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "luck_screen";
    }
}

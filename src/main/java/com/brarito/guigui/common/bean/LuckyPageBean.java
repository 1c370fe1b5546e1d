/*
 * Binds the "luck_page" static-resource type to a list of LuckyPageItemBean. It uses
 * LuckyPageItemBeanDao from DatabaseManager's shared session as its storage DAO.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class LuckyPageBean extends StaticResourceBean.StaticResourceItem<List<LuckyPageItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getLuckyPageItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "luck_page";
    }
}

/*
 * Declares achievement data as the "achievement" static resource, persisted through the greenDAO
 * DAO for AchievementItemBean.
 */
package com.brarito.guigui.common.bean;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class AchievementBean extends StaticResourceBean.StaticResourceItem<AchievementItemBean> {

    @Override
    public String getStaticResourceType() {
        return "achievement";
    }

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getAchievementItemBeanDao();
    }
}

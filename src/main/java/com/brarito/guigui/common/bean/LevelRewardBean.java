/*
 * Binds the "level_reward" static-resource type to a list of LevelRewardItemBean. It uses
 * LevelRewardItemBeanDao from DatabaseManager's shared session as its storage DAO.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class LevelRewardBean extends StaticResourceBean.StaticResourceItem<List<LevelRewardItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getLevelRewardItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "level_reward";
    }
}

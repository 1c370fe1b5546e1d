/*
 * Ties the static resource type "game" to the GameConfigItem DAO from the shared database session,
 * with its payload typed as a list of GameConfigItem.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.storage.DatabaseManager;

public class GameConfigLogic extends StaticResourceBean.StaticResourceItem<List<GameConfigItem>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGameConfigItemDao();
    }

    @Override
    public String getStaticResourceType() {
        return "game";
    }
}

package com.brarito.guigui.common.bean;

import java.util.List;

import l10.a_2;

import app.storage.DatabaseManager;

/**
 * Static resource of type "game" holding a list of GameConfigItem entries.
 */
public class GameConfigLogic extends StaticResourceBean.StaticResourceItem<List<GameConfigItem>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGameConfigLogicDao();
    }

    @Override
    public String getStaticResourceType() {
        return "game";
    }
}

package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import l10.a_2;

/**
 * Static resource holding the game card list, under the game_certification type key.
 */
public class GameCardBean extends StaticResourceBean.StaticResourceItem<List<GameCardItemBean>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGameCardBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "game_certification";
    }
}

package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

/**
 * Static resource holding the game card list, under the game_certification type key.
 */
public class GameCardBean extends StaticResourceBean.StaticResourceItem<List<GameCardItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGameCardItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "game_certification";
    }
}

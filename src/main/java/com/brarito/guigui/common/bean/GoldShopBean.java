/*
 * Declares the gold shop static resource: its payload is a list of GoldShopItem, stored through
 * the session's GoldShopItem DAO under type key "gold_shop".
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.storage.DatabaseManager;

public class GoldShopBean extends StaticResourceBean.StaticResourceItem<List<GoldShopItem>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGoldShopItemDao();
    }

    @Override
    public String getStaticResourceType() {
        return "gold_shop";
    }
}

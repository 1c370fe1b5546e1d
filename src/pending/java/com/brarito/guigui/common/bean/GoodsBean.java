package com.brarito.guigui.common.bean;

import java.util.List;

import l10.a_2;

import app.storage.DatabaseManager;

/**
 * Static resource whose payload is the GoodsItemBean list, stored through the goods DAO under type
 * "goods".
 */
public class GoodsBean extends StaticResourceBean.StaticResourceItem<List<GoodsItemBean>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGoodsDao();
    }

    @Override
    public String getStaticResourceType() {
        return "goods";
    }
}

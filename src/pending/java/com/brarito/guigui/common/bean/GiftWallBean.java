package com.brarito.guigui.common.bean;

import l10.a_2;

import app.storage.DatabaseManager;

/**
 * Static resource of type "goods_wall" holding a single GiftWallItemBean.
 */
public class GiftWallBean extends StaticResourceBean.StaticResourceItem<GiftWallItemBean> {

    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGiftWallBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "goods_wall";
    }
}

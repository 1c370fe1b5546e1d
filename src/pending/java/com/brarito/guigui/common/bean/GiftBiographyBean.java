package com.brarito.guigui.common.bean;

import java.util.List;

import l10.a_2;

import app.storage.DatabaseManager;

/**
 * Static resource of type "goods_lock" holding a list of GiftBiographyItem entries.
 */
public class GiftBiographyBean extends StaticResourceBean.StaticResourceItem<List<GiftBiographyItem>> {

    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGiftBiographyBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "goods_lock";
    }
}

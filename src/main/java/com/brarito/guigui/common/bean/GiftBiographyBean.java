/*
 * Ties the static resource type "goods_lock" to the GiftBiographyItem DAO from the shared session,
 * with its payload typed as a list of GiftBiographyItem.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.storage.DatabaseManager;

public class GiftBiographyBean extends StaticResourceBean.StaticResourceItem<List<GiftBiographyItem>> {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGiftBiographyItemDao();
    }

    @Override
    public String getStaticResourceType() {
        return "goods_lock";
    }
}

/*
 * Ties the static resource type "goods_wall" to the GiftWallItemBean DAO, with its payload typed
 * as one GiftWallItemBean.
 */
package com.brarito.guigui.common.bean;

import org.greenrobot.greendao.AbstractDao;

import app.storage.DatabaseManager;

public class GiftWallBean extends StaticResourceBean.StaticResourceItem<GiftWallItemBean> {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGiftWallItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "goods_wall";
    }
}

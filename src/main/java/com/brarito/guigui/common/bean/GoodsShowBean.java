/*
 * Registers gift-display items as the static resource type "goods_show". It supplies the greenDAO
 * DAO for GoodsShowItemBean rows from the shared database session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import app.storage.DatabaseManager;

public class GoodsShowBean extends StaticResourceBean.StaticResourceItem<List<GoodsShowItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGoodsShowItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "goods_show";
    }
}

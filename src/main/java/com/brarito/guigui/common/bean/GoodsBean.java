/*
 * Declares the goods static resource: its payload is a list of GoodsItemBean, stored through the
 * GoodsItemBean DAO and identified by type key "goods".
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.storage.DatabaseManager;

public class GoodsBean extends StaticResourceBean.StaticResourceItem<List<GoodsItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGoodsItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "goods";
    }
}

/*
 * Declares collection cards as the "collect_card" static resource, whose data is a list of
 * CollectionGoodsItemBean persisted through that type's greenDAO DAO.
 */
package com.brarito.guigui.common.bean;

import java.util.ArrayList;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class CollectionGoodsBean extends StaticResourceBean.StaticResourceItem<ArrayList<CollectionGoodsItemBean>> {
    @Override
    public String getStaticResourceType() {
        return "collect_card";
    }

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getCollectionGoodsItemBeanDao();
    }
}

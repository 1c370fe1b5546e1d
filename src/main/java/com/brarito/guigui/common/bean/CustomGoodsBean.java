/*
 * Ties the static resource type key "custom_goods" to the greenDAO DAO for CustomGoodsItemBean,
 * typing the resource data as an ArrayList of those items.
 */
package com.brarito.guigui.common.bean;

import java.util.ArrayList;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

public class CustomGoodsBean extends StaticResourceBean.StaticResourceItem<ArrayList<CustomGoodsItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getCustomGoodsItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "custom_goods";
    }
}

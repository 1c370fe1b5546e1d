/*
 * Ties the static resource type "goods_cast_list" to the GiftCastItemBean DAO, with its payload
 * typed as one GiftCastItemBean rather than a list.
 */
package com.brarito.guigui.common.bean;

import org.greenrobot.greendao.AbstractDao;

import app.storage.DatabaseManager;

public class GiftCastBean extends StaticResourceBean.StaticResourceItem<GiftCastItemBean> {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGiftCastItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "goods_cast_list";
    }
}

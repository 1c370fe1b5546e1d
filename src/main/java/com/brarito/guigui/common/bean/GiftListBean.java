/*
 * Ties the static resource type "gift" to the GiftItemBean DAO from the shared session, with its
 * payload typed as a list of GiftItemBean.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.storage.DatabaseManager;

public class GiftListBean extends StaticResourceBean.StaticResourceItem<List<GiftItemBean>> {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGiftItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "gift";
    }
}

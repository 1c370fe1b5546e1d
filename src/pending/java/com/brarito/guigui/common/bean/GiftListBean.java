package com.brarito.guigui.common.bean;

import java.util.List;

import l10.a_2;

import app.storage.DatabaseManager;

/**
 * Static resource of type "gift" holding the list of GiftItemBean send types.
 */
public class GiftListBean extends StaticResourceBean.StaticResourceItem<List<GiftItemBean>> {

    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGiftListBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "gift";
    }
}

package com.brarito.guigui.common.bean;

import l10.a_2;

import app.storage.DatabaseManager;

/**
 * Static resource of type "global" holding a single GlobalItemBean.
 */
public class GlobalBean extends StaticResourceBean.StaticResourceItem<GlobalItemBean> {

    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getGlobalBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "global";
    }
}

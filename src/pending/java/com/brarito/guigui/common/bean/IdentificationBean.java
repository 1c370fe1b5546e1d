package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import l10.a_2;

/**
 * Has a DAO but returns null for its resource type, so it carries no tag string.
 */
public class IdentificationBean extends StaticResourceBean.StaticResourceItem<List<IdentificationItemBean>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getIdentificationBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return null;
    }
}

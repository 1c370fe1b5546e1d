/*
 * Supplies the IdentificationItemBeanDao for a list of IdentificationItemBean. Unlike its sibling
 * resource beans, it reports null as its static-resource type.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class IdentificationBean extends StaticResourceBean.StaticResourceItem<List<IdentificationItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getIdentificationItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return null;
    }
}

/*
 * Binds the "label" static-resource type to a list of LabelItemBean. It supplies LabelItemBeanDao
 * from DatabaseManager's shared session to the StaticResourceItem base.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class LabelBean extends StaticResourceBean.StaticResourceItem<List<LabelItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getLabelItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "label";
    }
}

/*
 * Binds the "personal_label" static-resource type to a list of PersonalLabelItemBean. It uses
 * PersonalLabelItemBeanDao from DatabaseManager's shared session as its storage DAO.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class PersonalLabelBean extends StaticResourceBean.StaticResourceItem<List<PersonalLabelItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getPersonalLabelItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "personal_label";
    }
}

package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import l10.a_2;

/**
 * Resource tagged "label"; a list of LabelItemBean stored through the label DAO.
 */
public class LabelBean extends StaticResourceBean.StaticResourceItem<List<LabelItemBean>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getLabelBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "label";
    }
}

package com.brarito.guigui.common.bean;

import app.storage.DatabaseManager;

import l10.a_2;

/**
 * Holds a single LevelItemBean, not a list, under the tag "level".
 */
public class LevelBean extends StaticResourceBean.StaticResourceItem<LevelItemBean> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getLevelBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "level";
    }
}

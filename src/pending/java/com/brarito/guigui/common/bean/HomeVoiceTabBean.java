package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import l10.a_2;

/**
 * Resource tagged "voice_classify"; its list is stored through the HomeVoiceTabBean DAO.
 */
public class HomeVoiceTabBean extends StaticResourceBean.StaticResourceItem<List<HomeVoiceItem>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getHomeVoiceTabBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "voice_classify";
    }
}

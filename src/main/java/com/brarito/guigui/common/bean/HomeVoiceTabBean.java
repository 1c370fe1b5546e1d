/*
 * Binds the "voice_classify" static-resource type to a list of HomeVoiceItem. It supplies the
 * HomeVoiceItemDao from DatabaseManager's singleton DAO session to the StaticResourceItem base.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class HomeVoiceTabBean extends StaticResourceBean.StaticResourceItem<List<HomeVoiceItem>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getHomeVoiceItemDao();
    }

    @Override
    public String getStaticResourceType() {
        return "voice_classify";
    }
}

/*
 * Binds the static resource typed "voice_random", whose data is a list of RandomDoorItemBean, to
 * the DAO that stores those items in the app database session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

/**
 * 语音首页随机门
 */
public class RandomDoorBean extends StaticResourceBean.StaticResourceItem<List<RandomDoorItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getRandomDoorItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "voice_random";
    }
}

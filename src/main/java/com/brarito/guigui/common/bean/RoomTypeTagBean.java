/*
 * Binds the static resource typed "voice_type", whose data is a list of RoomTypeTagItemBean, to
 * the DAO for those items from the database session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

/**
 * 房间类型标签数据
 */
public class RoomTypeTagBean extends StaticResourceBean.StaticResourceItem<List<RoomTypeTagItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getRoomTypeTagItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "voice_type";
    }
}

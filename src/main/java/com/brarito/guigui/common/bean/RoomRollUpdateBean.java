/*
 * Binds the static resource typed "turntable_room_context", whose data is a list of
 * RoomRollUpdateItem, to the DAO that stores those items in the database session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

/**
 * 房间转盘礼物更新参数
 */
public class RoomRollUpdateBean extends StaticResourceBean.StaticResourceItem<List<RoomRollUpdateItem>> {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getRoomRollUpdateItemDao();
    }

    @Override
    public String getStaticResourceType() {
        return "turntable_room_context";
    }
}

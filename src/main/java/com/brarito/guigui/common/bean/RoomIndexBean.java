/*
 * Binds the static resource type key "room_index" to a list of RoomIndexItemBean, and returns the
 * DAO for those items from the database manager's session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class RoomIndexBean extends StaticResourceBean.StaticResourceItem<List<RoomIndexItemBean>> {

    @Override
    public String getStaticResourceType() {
        return "room_index";
    }

    @Override
    public AbstractDao getDbDao() {
        return app.storage.DatabaseManager.getInstance().getDaoSession().getRoomIndexItemBeanDao();
    }
}

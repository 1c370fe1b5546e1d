/*
 * Ties the static resource type key "room_classification" to a list of RoomClassificationItemBean,
 * and returns the DAO for those items from the database manager's session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class RoomClassificationBean extends StaticResourceBean.StaticResourceItem<List<RoomClassificationItemBean>> {
    @Override
    public String getStaticResourceType() {
        return "room_classification";
    }

    @Override
    public AbstractDao getDbDao() {
        return app.storage.DatabaseManager.getInstance().getDaoSession().getRoomClassificationItemBeanDao();
    }
}

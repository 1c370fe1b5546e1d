/*
 * Binds the static resource type key "banner_room" to a list of BannerRoomItemBean, and returns
 * the DAO for those items from the database manager's session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class BannerRoomBean extends StaticResourceBean.StaticResourceItem<List<BannerRoomItemBean>> {

    @Override
    public String getStaticResourceType() {
        return "banner_room";
    }

    @Override
    public AbstractDao getDbDao() {
        return app.storage.DatabaseManager.getInstance().getDaoSession().getBannerRoomItemBeanDao();
    }
}

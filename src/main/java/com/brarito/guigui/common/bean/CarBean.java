/*
 * Maps the static resource type key "car" to a list of CarItemBean, and returns the DAO for those
 * items from the database manager's session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class CarBean extends StaticResourceBean.StaticResourceItem<List<CarItemBean>> {
    @Override
    public String getStaticResourceType() {
        return "car";
    }

    @Override
    public AbstractDao getDbDao() {
        return app.storage.DatabaseManager.getInstance().getDaoSession().getCarItemBeanDao();
    }
}

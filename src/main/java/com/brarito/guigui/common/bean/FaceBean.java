/*
 * Ties the static resource type key "face" to the greenDAO DAO for FacetemBean, typing the
 * resource data as a list of those items.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

public class FaceBean extends StaticResourceBean.StaticResourceItem<List<FacetemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getFacetemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "face";
    }
}

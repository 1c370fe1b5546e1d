package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import l10.a_2;

/**
 * Static resource holding face entries, stored through the face DAO.
 */
public class FaceBean extends StaticResourceBean.StaticResourceItem<List<FacetemBean>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getFaceBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "face";
    }
}

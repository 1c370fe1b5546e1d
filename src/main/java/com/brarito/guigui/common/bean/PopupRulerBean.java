/*
 * Binds the "popup_ruler" static-resource type to a list of PopupRulerItemBean. It takes
 * PopupRulerItemBeanDao from the shared DatabaseManager session as its DAO.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class PopupRulerBean extends StaticResourceBean.StaticResourceItem<List<PopupRulerItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getPopupRulerItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "popup_ruler";
    }
}

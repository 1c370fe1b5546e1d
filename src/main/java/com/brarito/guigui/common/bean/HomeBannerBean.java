/*
 * Binds the "banner" static-resource type to a list of HomeBannerItemBean. It hands the
 * StaticResourceItem base the HomeBannerItemBeanDao from the shared DatabaseManager session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class HomeBannerBean extends StaticResourceBean.StaticResourceItem<List<HomeBannerItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getHomeBannerItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "banner";
    }
}

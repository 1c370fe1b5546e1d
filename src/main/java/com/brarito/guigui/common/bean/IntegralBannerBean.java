/*
 * Binds the "banner_integral" static-resource type to a list of IntegralBannerItemBean. It uses
 * IntegralBannerItemBeanDao from the shared DatabaseManager session as its storage DAO.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class IntegralBannerBean extends StaticResourceBean.StaticResourceItem<List<IntegralBannerItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getIntegralBannerItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "banner_integral";
    }
}

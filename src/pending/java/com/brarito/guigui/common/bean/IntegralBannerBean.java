package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;

import l10.a_2;

/**
 * Resource tagged "banner_integral", kept apart from the "banner" resource, with its own DAO.
 */
public class IntegralBannerBean extends StaticResourceBean.StaticResourceItem<List<IntegralBannerItemBean>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getIntegralBannerBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "banner_integral";
    }
}

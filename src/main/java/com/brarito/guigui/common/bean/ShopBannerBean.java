/*
 * Binds the static resource typed "banner_shop", whose data is a list of ShopBannerItemBean, to
 * that item's DAO from the shared database session, so the base class can track its version.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

/*********************************************************************************************************
 * 商城 轮播接口
 */
public class ShopBannerBean  extends StaticResourceBean.StaticResourceItem<List<ShopBannerItemBean>>  {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getShopBannerItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "banner_shop";
    }
}

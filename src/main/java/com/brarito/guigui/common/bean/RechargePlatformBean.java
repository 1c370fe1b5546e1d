/*
 * Binds the static resource typed "recharge_platform_config", which carries a single
 * RechargePlatformBeanItem rather than a list, to that item's DAO.
 */
package com.brarito.guigui.common.bean;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

public class RechargePlatformBean  extends StaticResourceBean.StaticResourceItem<RechargePlatformBeanItem> {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getRechargePlatformBeanItemDao();
    }

    @Override
    public String getStaticResourceType() {
        return "recharge_platform_config";
    }
}

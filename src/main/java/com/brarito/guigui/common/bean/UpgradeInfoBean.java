/*
 * Binds the static resource typed "app_android", which carries a single UpgradeInfoItem, to that
 * item's DAO from the database session.
 */
package com.brarito.guigui.common.bean;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

/**
 * 版本更新
 */

public class UpgradeInfoBean extends StaticResourceBean.StaticResourceItem<UpgradeInfoItem> {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getUpgradeInfoItemDao();
    }

    @Override
    public String getStaticResourceType() {
        return "app_android";
    }
}

/*
 * Static-resource item of type "app_android" whose payload is one UpgradeInfoItem, persisted
 * through that item's DAO from the shared session.
 */
package com.telvavan.yindui.common.bean;

import db.DbManager;

import org.greenrobot.greendao.AbstractDao;

public class UpgradeInfoBean extends StaticResourceBean.StaticResourceItem<UpgradeInfoItem>{
    @Override
    public String getStaticResourceType() {
        return "app_android";
    }

    @Override
    public AbstractDao getDbDao() {
        return DbManager.getInstance().getDaoSession().getUpgradeInfoItemDao();
    }
}

/*
 * Declares activity entrances as the "entrance" static resource stored through the
 * ActivityItemBean DAO, and updates the read state of wonderful activities when the resource
 * version changes.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.main.view.WonderfulActivitiesReadView;

import app.storage.DatabaseManager;

import org.greenrobot.greendao.AbstractDao;

public class ActivityOpenBean extends StaticResourceBean.StaticResourceItem<ActivityItemBean> {

    @Override
    public String getStaticResourceType() {
        return "entrance";
    }

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getActivityItemBeanDao();
    }

    @Override
    public void updateVersion(String newVersion) {
        // Runs before super.updateVersion so getLastVersion still returns the old version to
        // compare with newVersion.
        WonderfulActivitiesReadView.markReadIfDifferent(getLastVersion(), newVersion);
        super.updateVersion(newVersion);
    }
}

/*
 * Raw-typed "egg_machine" resource item with no DAO and null data. Its version updates go through
 * EggmachineView.clearFlagsIfMatch first.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.lantaren.view.EggmachineView;

import org.greenrobot.greendao.AbstractDao;

public class MachineNewBean extends StaticResourceBean.StaticResourceItem {
    @Override
    public PolicyItemBean getData() {
        return null;
    }

    @Override
    public AbstractDao getDbDao() {
        return null;
    }

    @Override
    public String getStaticResourceType() {
        return "egg_machine";
    }

    @Override
    public void updateVersion(String version) {
        // Called before super.updateVersion, so getLastVersion is read before the base class
        // handles the new version.
        EggmachineView.clearFlagsIfMatch(getLastVersion(), version);
        super.updateVersion(version);
    }
}

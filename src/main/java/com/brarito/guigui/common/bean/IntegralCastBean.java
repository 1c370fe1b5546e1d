/*
 * Raw-typed "lucky_house" resource item with no DAO, whose version updates first notify
 * IntegralReadView.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.lantaren.view.IntegralReadView;

import org.greenrobot.greendao.AbstractDao;

public class IntegralCastBean extends StaticResourceBean.StaticResourceItem {
    @Override
    public AbstractDao getDbDao() {
        return null;
    }

    @Override
    public String getStaticResourceType() {
        return "lucky_house";
    }

    @Override
    public void updateVersion(String version) {
        // Runs before super.updateVersion, so getLastVersion is read before the base class handles
        // the new version.
        IntegralReadView.resetFlagOnChange(getLastVersion(), version);
        super.updateVersion(version);
    }
}

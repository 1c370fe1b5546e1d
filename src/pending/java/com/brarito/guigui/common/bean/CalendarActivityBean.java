/*
 * Registers the "calendar_activity" static resource type with no DAO and no data. It extends the
 * version update so that the previous version is read and passed on before the superclass update
 * runs.
 */
package com.brarito.guigui.common.bean;

import org.greenrobot.greendao.AbstractDao;

public class CalendarActivityBean extends StaticResourceBean.StaticResourceItem {
    @Override
    public String getStaticResourceType() {
        return "calendar_activity";
    }

    @Override
    public void updateVersion(String version) {
        // 将旧版本号与新版本号交给外部处理后再更新
        String lastVersion = getLastVersion();
        af.a_2.a.a(lastVersion, version);
        super.updateVersion(version);
    }

    @Override
    public AbstractDao getDbDao() {
        return null;
    }

    @Override
    public PolicyItemBean getData() {
        return null;
    }
}

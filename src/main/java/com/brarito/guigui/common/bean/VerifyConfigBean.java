/*
 * Maps the static resource type key "valid_scene_config" to a list of VerifyConfigItemBean, and
 * returns the DAO for those items from the database manager's session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class VerifyConfigBean extends StaticResourceBean.StaticResourceItem<List<VerifyConfigItemBean>> {


    @Override
    public String getStaticResourceType() {
        return "valid_scene_config";
    }

    @Override
    public AbstractDao getDbDao() {
        return app.storage.DatabaseManager.getInstance().getDaoSession().getVerifyConfigItemBeanDao();
    }

}

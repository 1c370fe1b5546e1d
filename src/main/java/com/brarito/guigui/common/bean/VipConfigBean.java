/*
 * Binds the static resource typed "vip_score_config", whose data is a list of VipConifgItemBean,
 * to the DAO storing those entries in the database session.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

/**
 * vip积分配置
 */
public class VipConfigBean extends StaticResourceBean.StaticResourceItem<List<VipConifgItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getVipConifgItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "vip_score_config";
    }


}

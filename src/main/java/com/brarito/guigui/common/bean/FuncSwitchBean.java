package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

/**
 * Static resource holding the function switch list, under the list_switch type key.
 */
public class FuncSwitchBean extends StaticResourceBean.StaticResourceItem<List<FuncSwitchItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getFuncSwitchItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "list_switch";
    }
}

package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

/**
 * The type key emoticon_list does not follow the class name. This string, not the class name, is
 * what the resource type returns.
 */
public class FriendIceBean extends StaticResourceBean.StaticResourceItem<List<FriendIceItemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getFriendIceItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "emoticon_list";
    }
}

/*
 * Binds the static resource typed "talk", whose data is a list of TopicItemBean groups, to the
 * TopicItemBean DAO from the database session, so the base class can store and version it.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

/*********************************************************************************************************
 * 话题的
 */
public class TopicListBean  extends StaticResourceBean.StaticResourceItem<List<TopicItemBean>>  {

    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getTopicItemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "talk";
    }
}

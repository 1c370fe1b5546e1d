/*
 * Static-resource item of type "talk" whose payload is a list of topic groups, persisted through
 * the TopicItemBean DAO from the shared session.
 */
package com.telvavan.yindui.common.bean;

import java.util.List;

import db.DbManager;

import org.greenrobot.greendao.AbstractDao;

public class TopicListBean extends StaticResourceBean.StaticResourceItem<List<TopicItemBean>> {
    @Override
    public String getStaticResourceType() {
        return "talk";
    }

    @Override
    public AbstractDao getDbDao() {
        return DbManager.getInstance().getDaoSession().getTopicItemBeanDao();
    }
}

/*
 * Ties the static resource type key "emoji" to the greenDAO DAO for EmojitemBean, typing the
 * resource data as a list of those items.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import org.greenrobot.greendao.AbstractDao;

public class EmojiBean extends StaticResourceBean.StaticResourceItem<List<EmojitemBean>> {
    @Override
    public AbstractDao getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getEmojitemBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "emoji";
    }
}

/*
 * Ties the static resource type "goods_cast_list" to the GiftCastItemBean DAO from the shared
 * session, with its payload declared as a list of TopicItemBean.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.storage.DatabaseManager;

public class GiftCastListBean extends StaticResourceBean.StaticResourceItem<List<TopicItemBean>> {
   @Override
   public AbstractDao getDbDao(){
       return DatabaseManager.getInstance().getDaoSession().getGiftCastItemBeanDao();
    }
    @Override
    public String getStaticResourceType(){
        return "goods_cast_list";
    }
}

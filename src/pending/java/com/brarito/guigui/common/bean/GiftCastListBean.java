package com.brarito.guigui.common.bean;

import java.util.List;

import l10.a_2;

import app.storage.DatabaseManager;

/**
 * Static resource of type "goods_cast_list" holding a list of TopicItemBean entries.
 */
public class GiftCastListBean extends StaticResourceBean.StaticResourceItem<List<TopicItemBean>> {
   @Override
   public a_2 getDbDao(){
       return DatabaseManager.getInstance().getDaoSession().getGiftCastListBeanDao();
    }
    @Override
    public String getStaticResourceType(){
        return "goods_cast_list";
    }
}

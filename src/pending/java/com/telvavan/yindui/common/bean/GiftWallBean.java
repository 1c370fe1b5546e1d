/*
 * Defines the "goods_wall" static resource, whose payload is one GiftWallItemBean, and supplies
 * the greenDAO DAO that stores it.
 */
package com.telvavan.yindui.common.bean;

import database.DbManager;

import org.greenrobot.greendao.AbstractDao;

public class GiftWallBean extends StaticResourceBean.StaticResourceItem<GiftWallItemBean> {

    @Override
    public String getStaticResourceType() {
        return "goods_wall";
    }


    @Override
    public AbstractDao getDbDao() {
        return DbManager.getInstance().getDaoSession().getGiftWallItemBeanDao();
    }

}

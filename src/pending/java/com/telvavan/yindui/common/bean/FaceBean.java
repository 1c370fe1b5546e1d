/*
 * Defines the "face" static resource, whose payload is a list of FacetemBean, and supplies the
 * greenDAO DAO that stores those items.
 */
package com.telvavan.yindui.common.bean;

import java.util.List;

import database.DbManager;

import org.greenrobot.greendao.AbstractDao;

public class FaceBean extends StaticResourceBean.StaticResourceItem<List<FacetemBean>> {

    @Override
    public String getStaticResourceType() {
        return "face";
    }

    @Override
    public AbstractDao getDbDao() {
        return DbManager.getInstance().getDaoSession().getFacetemBeanDao();
    }
}

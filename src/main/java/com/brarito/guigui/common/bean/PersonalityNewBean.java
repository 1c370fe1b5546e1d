/*
 * Raw-typed "personality_dress_up" resource item that holds no data and no DAO: getData and
 * getDbDao both return null.
 */
package com.brarito.guigui.common.bean;

import org.greenrobot.greendao.AbstractDao;

public class PersonalityNewBean extends StaticResourceBean.StaticResourceItem {
    @Override
    public PolicyItemBean getData() {
        return null;
    }

    @Override
    public AbstractDao getDbDao() {
        return null;
    }

    @Override
    public String getStaticResourceType() {
        return "personality_dress_up";
    }
}

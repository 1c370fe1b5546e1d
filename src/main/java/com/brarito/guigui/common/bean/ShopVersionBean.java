/*
 * Registers the "shop_version" resource type with a null DAO and null data, so only the inherited
 * version handling is used.
 */
package com.brarito.guigui.common.bean;

import org.greenrobot.greendao.AbstractDao;

/**
 * 商城版本号
 */
public class ShopVersionBean extends StaticResourceBean.StaticResourceItem {
    @Override
    public AbstractDao getDbDao() {
        return null;
    }

    @Override
    public String getStaticResourceType() {
        return "shop_version";
    }

    @Override
    public PolicyItemBean getData() {
        return null;
    }
}

/*
 * Registers the "goods_shop" resource type. Both getDbDao and getData return null, so only the
 * inherited version handling applies.
 */
package com.brarito.guigui.common.bean;

import org.greenrobot.greendao.AbstractDao;

/**
 * 商城新接口
 */
public class ShopNewBean extends StaticResourceBean.StaticResourceItem {
    @Override
    public AbstractDao getDbDao() {
        return null;
    }

    @Override
    public String getStaticResourceType() {
        return "goods_shop";
    }

    @Override
    public PolicyItemBean getData() {
        return null;
    }
}

package com.brarito.guigui.common.bean;

import java.util.ArrayList;

import app.storage.DatabaseManager;
import l10.a_2;

/**
 * Static resource holding custom goods entries. Unlike its siblings, the payload is typed as
 * ArrayList rather than List.
 */
public class CustomGoodsBean extends StaticResourceBean.StaticResourceItem<ArrayList<CustomGoodsItemBean>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getCustomGoodsBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "custom_goods";
    }
}

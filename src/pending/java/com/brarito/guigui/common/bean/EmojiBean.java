package com.brarito.guigui.common.bean;

import java.util.List;

import app.storage.DatabaseManager;
import l10.a_2;

/**
 * Static resource holding the emoji list. Each entry converts to a FacetemBean through toFaceBean.
 */
public class EmojiBean extends StaticResourceBean.StaticResourceItem<List<EmojitemBean>> {
    @Override
    public a_2 getDbDao() {
        return DatabaseManager.getInstance().getDaoSession().getEmojiBeanDao();
    }

    @Override
    public String getStaticResourceType() {
        return "emoji";
    }
}

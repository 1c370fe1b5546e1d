package com.brarito.guigui.common.bean;

import java.util.List;

import z20.a_2;

/**
 * Static resource of type "room_classification", whose data is a list of
 * RoomClassificationItemBean.
 */
public class RoomClassificationBean extends StaticResourceBean.StaticResourceItem<List<RoomClassificationItemBean>> {
    @Override
    public String getStaticResourceType() {
        return "room_classification";
    }

    @Override
    public a_2 getDbDao() {
        return ja.a_2.c().b().o0();
    }
}

package com.brarito.guigui.lantaren.bean.resp;

import java.util.List;

/**
 * A page of a room's user list.
 */
public class UserInfoPageRespBean {

    private List<UserInfoRespBean> list;

    public List<UserInfoRespBean> getList() {
        return list;
    }
}

package com.brarito.guigui.userCenter.bean;

import java.util.List;

/**
 * One page of the users the signed-in user blocked, with the total count.
 */
public class BlackListBean {

    public int total;
    public List<BlackItemBean> list;

    /** A blocked user: id, shown id (surfing), nickname, head picture and red-name state. */
    public static class BlackItemBean {
        public int userId;
        public int surfing;
        public String nickName;
        public String headPic;
        public boolean useRedName;
    }
}

package com.brarito.guigui.userCenter.bean;

import java.util.List;

/**
 * A page of the user's visitors and their total count.
 */
public class VisitorDataBean {
    private List<VisitorBean> list;
    private int total;

    public List<VisitorBean> getList() {
        return list;
    }
    public int getTotal() {
        return total;
    }
}

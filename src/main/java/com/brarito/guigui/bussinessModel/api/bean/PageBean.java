package com.brarito.guigui.bussinessModel.api.bean;

import java.util.List;

/**
 * One page of a paged list as the server sends it: the page index, the total count and the
 * page's items.
 */
public class PageBean<T> {

    private int index;
    private int total;
    private List<T> list;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}

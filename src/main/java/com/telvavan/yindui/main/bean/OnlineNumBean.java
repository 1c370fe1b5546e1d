/*
 * Carries a count and a list of head picture strings; the accessors store and return the same list
 * reference without copying it.
 */
package com.telvavan.yindui.main.bean;

import java.util.List;

public class OnlineNumBean {
    public List<String> headPicList;
    public int num;

    public List<String> getHeadPicList() {
        return headPicList;
    }

    public int getNum() {
        return num;
    }

    public void setHeadPicList(List<String> headPicList) {
        this.headPicList = headPicList;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

package com.brarito.guigui.common.bean;

/**
 * One function switch from the downloaded resource table: a feature key and its state. Stored by
 * greenDAO (FuncSwitchItemBeanDao: columns KEY, STATE).
 */
public class FuncSwitchItemBean {
    public String key;
    public int state;

    public FuncSwitchItemBean() {
    }

    public FuncSwitchItemBean(String key, int state) {
        this.key = key;
        this.state = state;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

package com.brarito.guigui.common.bean;

/**
 * One identity label staff can give a user ("identification" resource): its id and its name.
 */
public class IdentificationItemBean {

    public String id;
    public String ifName;

    public IdentificationItemBean(String id, String ifName) {
        this.id = id;
        this.ifName = ifName;
    }

    public IdentificationItemBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
}

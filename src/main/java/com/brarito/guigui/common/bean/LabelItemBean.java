/*
 * Plain data holder for one label: an id, an icon string, a name, a description, an int status and
 * a creation time. Each value is exposed both as a public field and through a getter and setter.
 */
package com.brarito.guigui.common.bean;

public class LabelItemBean {
    public String id;
    public String labelIcon;
    public String labelName;
    public String labelDesc;
    public int labelStatus;
    /**
     * Boxed Long, so it can be null when absent, whereas labelStatus is a primitive that defaults
     * to 0.
     */
    public Long createTime;

    public LabelItemBean(String id, String labelIcon, String labelName, String labelDesc, int labelStatus, Long createTime) {
        this.id = id;
        this.labelIcon = labelIcon;
        this.labelName = labelName;
        this.labelDesc = labelDesc;
        this.labelStatus = labelStatus;
        this.createTime = createTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getLabelStatus() {
        return labelStatus;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelStatus(int labelStatus) {
        this.labelStatus = labelStatus;
    }

    /**
     * Leaves all fields at Java defaults: null for the strings and for createTime, and 0 for
     * labelStatus.
     */
    public LabelItemBean() {
    }
}

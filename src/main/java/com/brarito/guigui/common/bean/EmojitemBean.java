/*
 * Holds one emoji definition with the same fields as FacetemBean and turns itself into a
 * FacetemBean through toFaceBean. The first four fields are public, so they can be read and
 * written directly as well as through the accessors.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

public class EmojitemBean {

    public String name;
    public String icon;
    public String description;
    /**
     * 表情类型
     */
    public int faceType;

    /**
     * Package-private, unlike the other fields, so outside code reaches it only through the getter
     * and setter; that getter can return null.
     */
    List<FacetemBean.FaceResourceInfo> faceResourceInfoList;

    public EmojitemBean() {
    }

    public EmojitemBean(String name, String icon, String description, int faceType, List<FacetemBean.FaceResourceInfo> faceResourceInfoList) {
        this.name = name;
        this.icon = icon;
        this.description = description;
        this.faceType = faceType;
        this.faceResourceInfoList = faceResourceInfoList;
    }

    public String getDescription() {
        return description;
    }

    public List<FacetemBean.FaceResourceInfo> getFaceResourceInfoList() {
        return faceResourceInfoList;
    }

    public int getFaceType() {
        return faceType;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFaceResourceInfoList(List<FacetemBean.FaceResourceInfo> faceResourceInfoList) {
        this.faceResourceInfoList = faceResourceInfoList;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies all five fields; the resource list is shared by reference, not copied, so changing it
     * through either bean affects the other.
     */
    public FacetemBean toFaceBean() {
        FacetemBean facetemBean = new FacetemBean();
        facetemBean.description = description;
        facetemBean.icon = icon;
        facetemBean.name = name;
        facetemBean.faceType = faceType;
        facetemBean.faceResourceInfoList = faceResourceInfoList;

        return facetemBean;
    }
}

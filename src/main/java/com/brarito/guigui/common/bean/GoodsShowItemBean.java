/*
 * Holds one goods entry (id, type, grade, the goodsIoc string and a name) together with its list
 * of GoodsShowInfoBean details. A nested greenDAO PropertyConverter stores that list as a single
 * JSON string column and rebuilds it on read. The constructors and setters store what they are
 * given without checks, so the converter is the only place where the list changes form.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

public class GoodsShowItemBean {
    private int goodsId;
    private int goodsType;
    private int goodsGrade;
    private String goodsIoc;
    private String goodsName;
    /**
     * Persisted through GoodsShowInfoBeanConverter below, so a saved empty list reads back as null
     * rather than as an empty list.
     */
    private List<GoodsShowInfoBean> goodsShowInfoBeanList;

    public GoodsShowItemBean(int goodsId, int goodsType, int goodsGrade,
            String goodsIoc, String goodsName,
            List<GoodsShowInfoBean> goodsShowInfoBeanList) {
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.goodsGrade = goodsGrade;
        this.goodsIoc = goodsIoc;
        this.goodsName = goodsName;
        this.goodsShowInfoBeanList = goodsShowInfoBeanList;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public List<GoodsShowInfoBean> getGoodsShowInfoBeanList() {
        return goodsShowInfoBeanList;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsIoc(String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsShowInfoBeanList(List<GoodsShowInfoBean> goodsShowInfoBeanList) {
        this.goodsShowInfoBeanList = goodsShowInfoBeanList;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public GoodsShowItemBean() {
    }

    public static class GoodsShowInfoBeanConverter implements PropertyConverter<List<GoodsShowInfoBean>, String> {
        @Override
        public String convertToDatabaseValue(List<GoodsShowInfoBean> entityProperty) {
            // Null and empty lists both become the empty string, so once saved the two cases
            // cannot be told apart.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            return JsonUtil.toJsonString(entityProperty);
        }

        @Override
        public List<GoodsShowInfoBean> convertToEntityProperty(String databaseValue) {
            // TextUtils.isEmpty is true for both null and "", so a column written from an empty
            // list comes back as null. Code that reads the entity must handle a null list.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // Parsing goes through JsonUtil.parseList with GoodsShowInfoBean as the element type.
            return JsonUtil.parseList(databaseValue, GoodsShowInfoBean.class);
        }
    }
}

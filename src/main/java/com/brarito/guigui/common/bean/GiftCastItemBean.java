/*
 * Carries gift cast data as two lists of GiftCastItemData, filled by Gson from the JSON keys "1"
 * and "2", and stored by greenDAO through a nested converter. The converter writes each list as
 * JSON objects joined by a trailing "-:_" separator and rebuilds the list by splitting on that
 * separator. An empty or null list is saved as "" and comes back as null.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

/**
 * Gift cast data split into a shop list and a package list, annotated with SerializedName keys "1" and "2".
 */
public class GiftCastItemBean {

    /**
     * Gson fills this list from the JSON key "1", not from the field name.
     */
    @SerializedName("1")
    public List<GiftCastItemData> shopGiftCastList;
    /**
     * Filled from the JSON key "2".
     */
    @SerializedName("2")
    public List<GiftCastItemData> packageGiftCastList;

    public GiftCastItemBean(List<GiftCastItemData> shopGiftCastList, List<GiftCastItemData> packageGiftCastList) {
        this.shopGiftCastList = shopGiftCastList;
        this.packageGiftCastList = packageGiftCastList;
    }

    /**
     * No-argument constructor; both lists stay null until set.
     */
    public GiftCastItemBean() {
    }

    public List<GiftCastItemData> getPackageGiftCastList() {
        return this.packageGiftCastList;
    }

    public List<GiftCastItemData> getShopGiftCastList() {
        return this.shopGiftCastList;
    }

    public void setPackageGiftCastList(List<GiftCastItemData> list) {
        this.packageGiftCastList = list;
    }

    public void setShopGiftCastList(List<GiftCastItemData> list) {
        this.shopGiftCastList = list;
    }


    /**
     * One cast entry made of five int values. Each one is 0 when its key is absent from the parsed
     * JSON.
     */
    public static class GiftCastItemData {
        private int goodsId;
        private int goodsSendId;
        private int goodsType;
        private int sendId;
        private int sendNum;

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsSendId() {
            return goodsSendId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getSendId() {
            return sendId;
        }

        public int getSendNum() {
            return sendNum;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsSendId(int goodsSendId) {
            this.goodsSendId = goodsSendId;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setSendId(int sendId) {
            this.sendId = sendId;
        }

        public void setSendNum(int sendNum) {
            this.sendNum = sendNum;
        }
    }


    /**
     * Stores one List<GiftCastItemData> as a single text column and rebuilds it on load, item by
     * item.
     */
    public static class GiftCastItemDataConverter implements PropertyConverter<List<GiftCastItemData>, String> {

        @Override
        public String convertToDatabaseValue(List<GiftCastItemData> entityProperty) {

            // A null list and an empty list both become "", which later loads back as null.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (GiftCastItemData bean : entityProperty) {
                sb.append(JsonUtil.toJson(bean));
                // Added after every item, including the last, for example {..}-:_{..}-:_ for two
                // entries.
                sb.append("-:_"); // separator between serialized items
            }
            return sb.toString();
        }

        @Override
        public List<GiftCastItemData> convertToEntityProperty(String databaseValue) {
            // Empty or null column text returns null instead of an empty list.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // split drops the trailing empty piece left by the final separator, so n stored items
            // give n pieces.
            List<String> items = Arrays.asList(databaseValue.split("-:_"));
            List<GiftCastItemData> classificationItems = new ArrayList<>();
            if (items.size() > 0) {
                for (String item : items) {
                    // Each piece is parsed on its own into one GiftCastItemData, and stored order
                    // is kept.
                    GiftCastItemData bean = JsonUtil.parseObject(item, GiftCastItemData.class);
                    classificationItems.add(bean);
                }
            }
            return classificationItems;
        }
    }


}

/*
 * Holds gift wall entries in three lists that Gson fills from the JSON keys "0", "1" and "2". A
 * nested converter lets greenDAO store each list as JSON objects, each followed by "-:_", and
 * split them back on load. A null or empty list is saved as "" and loads back as null.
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
 * Gift wall entries in three lists, base, notify and high, annotated with SerializedName keys "0", "1" and
 * "2".
 */
public class GiftWallItemBean {
    @SerializedName("0")
    public List<GiftWallItemData> baseGiftList;

    @SerializedName("1")
    public List<GiftWallItemData> notifyGiftList;
    @SerializedName("2")
    public List<GiftWallItemData> highGiftList;


    public GiftWallItemBean(List<GiftWallItemData> baseGiftList, List<GiftWallItemData> notifyGiftList, List<GiftWallItemData> highGiftList) {
        this.baseGiftList = baseGiftList;
        this.notifyGiftList = notifyGiftList;
        this.highGiftList = highGiftList;
    }

    public GiftWallItemBean() {
    }

    public List<GiftWallItemData> getBaseGiftList() {
        return this.baseGiftList;
    }

    public List<GiftWallItemData> getHighGiftList() {
        return this.highGiftList;
    }

    public List<GiftWallItemData> getNotifyGiftList() {
        return this.notifyGiftList;
    }

    public void setBaseGiftList(List<GiftWallItemData> list) {
        this.baseGiftList = list;
    }

    public void setHighGiftList(List<GiftWallItemData> list) {
        this.highGiftList = list;
    }

    public void setNotifyGiftList(List<GiftWallItemData> list) {
        this.notifyGiftList = list;
    }

    /**
     * One wall entry: a nested GoodsItemBean, the goods id, and int status and order values. The
     * nested goods object is serialized inside the entry's JSON.
     */
    public static class GiftWallItemData {
        public GoodsItemBean goodsData;
        public int goodsId;
        public int customizableStatus;
        public int order;
        public int needActiveStatus;
        public int showStatus;
    }


    /**
     * Stores one List<GiftWallItemData> as a single text column and rebuilds it on load.
     */
    public static class GiftWallListConverter implements PropertyConverter<List<GiftWallItemData>, String> {

        @Override
        public String convertToDatabaseValue(List<GiftWallItemData> entityProperty) {

            // A null list and an empty list both become "", which loads back as null.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (GiftWallItemData bean : entityProperty) {
                sb.append(JsonUtil.toJson(bean));
                // Every item, the last included, is followed by this separator.
                sb.append("-:_"); // separator between serialized items
            }
            return sb.toString();
        }

        @Override
        public List<GiftWallItemData> convertToEntityProperty(String databaseValue) {
            // Empty or null text returns null, not an empty list.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // The trailing separator leaves an empty last piece, which split discards, so n items
            // give n pieces.
            List<String> items = Arrays.asList(databaseValue.split("-:_"));
            List<GiftWallItemData> classificationItems = new ArrayList<>();
            if (items.size() > 0) {
                for (String item : items) {
                    // Each piece is parsed into one GiftWallItemData, including its nested goods
                    // object, and order is kept.
                    GiftWallItemData bean = JsonUtil.parseObject(item, GiftWallItemData.class);
                    classificationItems.add(bean);
                }
            }
            return classificationItems;
        }
    }


}

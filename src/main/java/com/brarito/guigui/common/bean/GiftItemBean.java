/*
 * Describes one gift category (type id, icon, sort number, show scene and name) together with the
 * gifts it contains. The gifts are kept in a list of GiftItemData. The nested converter lets
 * greenDAO store that list as one string of JSON objects, each followed by "-:_", and split it
 * back on load. Saving an empty or null list writes "", which loads back as null.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

public class GiftItemBean {
    public int goodsSendTypeId;
    public String goodsSendTypeIoc;
    public int sortNum;
    public String goodsSendShowScene;
    public String goodsSendTypeName;
    /**
     * The category's gifts; the converter below is what turns this list to and from its column
     * text.
     */
    public List<GiftItemData> goods;

    public GiftItemBean(int goodsSendTypeId, String goodsSendTypeIoc, int sortNum, String goodsSendShowScene, String goodsSendTypeName, List<GiftItemData> goods) {
        this.goodsSendTypeId = goodsSendTypeId;
        this.goodsSendTypeIoc = goodsSendTypeIoc;
        this.sortNum = sortNum;
        this.goodsSendShowScene = goodsSendShowScene;
        this.goodsSendTypeName = goodsSendTypeName;
        this.goods = goods;
    }

    public List<GiftItemData> getGoods() {
        return goods;
    }

    public String getGoodsSendShowScene() {
        return goodsSendShowScene;
    }

    public int getGoodsSendTypeId() {
        return goodsSendTypeId;
    }

    public String getGoodsSendTypeIoc() {
        return goodsSendTypeIoc;
    }

    public String getGoodsSendTypeName() {
        return goodsSendTypeName;
    }

    public int getSortNum() {
        return sortNum;
    }


    public void setGoods(List<GiftItemData> goods) {
        this.goods = goods;
    }

    public void setGoodsSendShowScene(String goodsSendShowScene) {
        this.goodsSendShowScene = goodsSendShowScene;
    }

    public void setGoodsSendTypeId(int goodsSendTypeId) {
        this.goodsSendTypeId = goodsSendTypeId;
    }

    public void setGoodsSendTypeIoc(String goodsSendTypeIoc) {
        this.goodsSendTypeIoc = goodsSendTypeIoc;
    }

    public void setGoodsSendTypeName(String goodsSendTypeName) {
        this.goodsSendTypeName = goodsSendTypeName;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }


    /**
     * One gift entry: its ids, label, VIP level, and the goods it consumes given as id, count and
     * type. It also repeats its category's type id and name.
     */
    public static class GiftItemData {
        public int goodsId;
        public String labelId;
        public int goodsSendId;
        public int vipLevel;
        public int consumeGoodsId;
        public int consumeGoodsNum;
        public int consumeGoodsType;
        public int goodsSendTypeId;
        public String goodsSendTypeName;


    }

    /**
     * No-argument constructor; object fields stay null and numbers stay 0 until assigned.
     */
    public GiftItemBean() {
    }


    /**
     * Stores one List<GiftItemData> as a single text column and restores it on load.
     */
    public static class GiftItemDataConverter implements PropertyConverter<List<GiftItemData>, String> {

        @Override
        public String convertToDatabaseValue(List<GiftItemData> entityProperty) {

            // A null or empty list is saved as "", and convertToEntityProperty turns that back
            // into null.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (GiftItemData bean : entityProperty) {
                sb.append(JsonUtil.toJson(bean));
                // Added after each item, so the text always ends with the separator.
                sb.append("-:_"); // separator between serialized items
            }
            return sb.toString();
        }

        @Override
        public List<GiftItemData> convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                // Empty or null text gives a null list.
                return null;
            }
            // split drops the trailing empty string after the final separator: "{a}-:_{b}-:_"
            // gives two pieces.
            List<String> items = Arrays.asList(databaseValue.split("-:_"));
            List<GiftItemData> classificationItems = new ArrayList<>();
            if (items.size() > 0) {
                for (String item : items) {
                    // Each piece is parsed on its own into a GiftItemData, and stored order is
                    // kept.
                    GiftItemData bean = JsonUtil.parseObject(item, GiftItemData.class);
                    classificationItems.add(bean);
                }
            }
            return classificationItems;
        }
    }


}

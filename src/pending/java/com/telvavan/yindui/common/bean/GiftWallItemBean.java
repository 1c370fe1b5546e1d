/*
 * Holds a gift wall split into three lists of goods entries and stores each list in one database
 * column. In JSON the lists sit under the keys "0", "1" and "2" rather than their field names.
 * GiftWallListConverter writes a list as each entry's JSON followed by "-:_" and reads it back by
 * splitting on that separator. Null maps to null in both directions.
 */
package com.telvavan.yindui.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import utils.JsonUtils;

public class GiftWallItemBean {

    /**
     * One goods slot on the wall. It carries its ordering, status flags and the nested goods data,
     * and is serialized whole as the JSON for one stored entry.
     */
    public static class GiftWallItemData {
        public int goodsId;
        public int order;
        public int showStatus;
        public int needActiveStatus;
        public int customizableStatus;
        public GoodsItemBean goodsData;
    }

    /**
     * Gson fills this from the JSON key "0"; notifyGiftList and highGiftList come from keys "1"
     * and "2".
     */
    @SerializedName("0")
    public List<GiftWallItemData> baseGiftList;

    @SerializedName("1")
    public List<GiftWallItemData> notifyGiftList;

    @SerializedName("2")
    public List<GiftWallItemData> highGiftList;

    public GiftWallItemBean() {
    }

    public GiftWallItemBean(List<GiftWallItemData> baseGiftList, List<GiftWallItemData> notifyGiftList, List<GiftWallItemData> highGiftList) {
        this.baseGiftList = baseGiftList;
        this.notifyGiftList = notifyGiftList;
        this.highGiftList = highGiftList;
    }

    public List<GiftWallItemData> getBaseGiftList() {
        return baseGiftList;
    }

    public List<GiftWallItemData> getHighGiftList() {
        return highGiftList;
    }

    public List<GiftWallItemData> getNotifyGiftList() {
        return notifyGiftList;
    }

    public void setBaseGiftList(List<GiftWallItemData> baseGiftList) {
        this.baseGiftList = baseGiftList;
    }

    public void setHighGiftList(List<GiftWallItemData> highGiftList) {
        this.highGiftList = highGiftList;
    }

    public void setNotifyGiftList(List<GiftWallItemData> notifyGiftList) {
        this.notifyGiftList = notifyGiftList;
    }

    public static class GiftWallListConverter implements PropertyConverter<List<GiftWallItemData>, String> {
        @Override
        public String convertToDatabaseValue(List<GiftWallItemData> entityProperty) {
            if (entityProperty == null) {
                return null;
            } else {
                StringBuilder sb = new StringBuilder();
                // Every entry, including the last, is followed by "-:_". Two entries give
                // "{a}-:_{b}-:_", and an empty list gives "".
                for (GiftWallItemData itemData : entityProperty) {
                    sb.append(JsonUtils.toJson(itemData)).append("-:_");
                }
                return sb.toString();
            }
        }

        @Override
        public List<GiftWallItemData> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            } else {
                // split drops trailing empty strings, so "{a}-:_{b}-:_" yields exactly two JSON
                // strings. The format depends on no entry's JSON containing "-:_".
                List<String> strings = Arrays.asList(databaseValue.split("-:_"));
                List<GiftWallItemData> list = new ArrayList<>();
                // An empty stored value splits into one empty string, so it passes this check and
                // that empty string is handed to fromJson.
                if (strings.size() > 0) {
                    for (String json : strings) {
                        list.add(JsonUtils.fromJson(json, GiftWallItemData.class));
                    }
                }
                return list;
            }
        }
    }
}

/*
 * Describes one room index entry with the same fields as a room category item. It adds getPicList,
 * which splits the comma-separated pic field into separate strings. Its nested converter stores
 * the RoomMatchInfosBean list as one JSON string column and parses it back on read.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.JsonUtil;

public class RoomIndexItemBean {
    private int index;

    private String name;

    private String pic;

    private String topPic;

    private int type;

    private List<RoomMatchInfosBean> roomMatchInfos;

    public RoomIndexItemBean(int index, String name, String pic, String topPic, int type, List<RoomMatchInfosBean> roomMatchInfos) {
        this.index = index;
        this.name = name;
        this.pic = pic;
        this.topPic = topPic;
        this.type = type;
        this.roomMatchInfos = roomMatchInfos;
    }

    public int getIndex() {
        return this.index;
    }

    public String getName() {
        return this.name;
    }

    public String getPic() {
        return this.pic;
    }

    /**
     * Splits on every comma without trimming, so "a.png, b.png" yields "a.png" and " b.png".
     * String.split drops trailing empty strings, so "a,b," gives two entries. The list from
     * Arrays.asList is fixed-size, while a null or empty pic gives a new empty ArrayList.
     */
    public List<String> getPicList() {
        if (this.pic != null && !this.pic.isEmpty()) {
            return Arrays.asList(this.pic.split(","));
        }
        return new ArrayList<>();
    }

    public List<RoomMatchInfosBean> getRoomMatchInfos() {
        return this.roomMatchInfos;
    }

    public String getTopPic() {
        return this.topPic;
    }

    public int getType() {
        return this.type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRoomMatchInfos(List<RoomMatchInfosBean> roomMatchInfos) {
        this.roomMatchInfos = roomMatchInfos;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RoomIndexItemBean() {
    }

    /**
     * A null or empty list becomes "", and "" or null reads back as null, so an empty list comes
     * back as null.
     */
    public static class RoomMatchInfosBeanConverter implements PropertyConverter<List<RoomMatchInfosBean>, String> {
        @Override
        public String convertToDatabaseValue(List<RoomMatchInfosBean> entityProperty) {
            if (entityProperty != null && !entityProperty.isEmpty()) {
                return JsonUtil.toJson(entityProperty);
            }
            return "";
        }

        @Override
        public List<RoomMatchInfosBean> convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return JsonUtil.parseList(databaseValue, RoomMatchInfosBean.class);
        }
    }
}

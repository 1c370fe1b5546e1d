/*
 * Describes one room category: index, name, picture, top picture, type and a list of
 * RoomMatchInfosBean. The nested converter lets a persistence property hold that list as a single
 * JSON string column. It turns the list into JSON on write and parses it back into a list on read.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

import app.util.JsonUtil;

public class RoomClassificationItemBean {
    private int index;

    private String name;

    private String pic;

    private String topPic;

    private int type;

    /**
     * Can be null, for example after an empty column is read through the converter below.
     */
    private List<RoomMatchInfosBean> roomMatchInfos;

    public RoomClassificationItemBean(int index, String name, String pic, String topPic, int type, List<RoomMatchInfosBean> roomMatchInfos) {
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

    public RoomClassificationItemBean() {
    }

    /**
     * A greenDAO PropertyConverter. A null list and an empty list are both written as "", and ""
     * or null is read back as null. An empty list therefore does not survive a round trip, so
     * callers of getRoomMatchInfos must handle null.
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

/*
 * Describes one room type with its name, order index and list of tags. The class also serves as
 * its own greenDAO converter for the tag list. It stores the whole list as one JSON string through
 * JsonUtil, unlike the marker-joined format of the other beans. Equality and hashing depend on
 * roomType alone.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.Nullable;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

/*********************************************************************************************************
 * 某个房间类型及其标签列表
 */
public class RoomTypeTagItemBean implements PropertyConverter<List<RoomTypeTagItemBean.TagInfoBeansBean>,String> {

    private int roomType;//房间类型
    private String name;//房间类型名称
    private int index;//房间类型顺序
    private List<TagInfoBeansBean> tagInfoBeans;//标签列表

    public RoomTypeTagItemBean(int roomType, String name, int index,
            List<TagInfoBeansBean> tagInfoBeans) {
        this.roomType = roomType;
        this.name = name;
        this.index = index;
        this.tagInfoBeans = tagInfoBeans;
    }

    /**
     * Two items with the same roomType are equal even if name, index or tags differ, so a HashSet
     * keeps only the first one added.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof RoomTypeTagItemBean && getRoomType() == ((RoomTypeTagItemBean) o).getRoomType();
    }

    /**
     * Returns roomType so that equal items share a hash code, as the equals contract requires.
     */
    @Override
    public int hashCode() {
        return getRoomType();
    }

    /**
     * The whole list becomes one JSON array string, which convertToEntityProperty parses back into
     * TagInfoBeansBean objects.
     */
    @Override
    public String convertToDatabaseValue(List<TagInfoBeansBean> tagInfoBeans) {
        return JsonUtil.toJson(tagInfoBeans);
    }

    @Override
    public List<TagInfoBeansBean> convertToEntityProperty(String tagInfoBeans) {
        return JsonUtil.parseList(tagInfoBeans, TagInfoBeansBean.class);
    }

    public static class TagInfoBeansBean {
        private String color;
        private int index;
        private String name;
        private String roomTagId;

        public String getColor() {
            return color;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getRoomTagId() {
            return roomTagId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoomTagId(String roomTagId) {
            this.roomTagId = roomTagId;
        }
        /**
         * Returns the text before the first comma, so "#FF0000,#00FF00" gives "#FF0000", and a
         * value with no comma comes back whole. color must be non-null. A value made only of
         * commas splits to an empty array, and then null is returned.
         */
        public String getTagColor() {
            String[] itemList = color.split(",");

            if (itemList.length > 0)
                return itemList[0];

            return null;
        }
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getRoomType() {
        return roomType;
    }

    public List<TagInfoBeansBean> getTagInfoBeans() {
        return tagInfoBeans;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setTagInfoBeans(List<TagInfoBeansBean> tagInfoBeans) {
        this.tagInfoBeans = tagInfoBeans;
    }

    public RoomTypeTagItemBean() {
    }
}

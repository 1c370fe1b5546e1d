/*
 * Groups activity entry lists by placement, filled from JSON whose keys "1" to "4" and "6" to "9"
 * match the KEY_ byte constants. ActivityItemConverter stores each list in the database as JSON
 * items followed by "-:_". An empty list is written as "", which reads back as null.
 * findEnterByTaskId and findEnterByUrl search one combined list that getAllList builds again on
 * every call.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

public class ActivityItemBean {
    /** 首页入口 */
    public static final byte KEY_HOME_ENTER = 0x01;
    public static final byte KEY_ROOM_ACTION_1 = 2;
    /** 房间功能菜单 */
    public static final byte KEY_ROOM_FUNC_MENU = 3;
    public static final byte KEY_ROOM_ACTION_2 = 4;
    /** 房间内精彩活动 */
    public static final byte KEY_ROOM_WONDERFUL_ACTION = 6;
    /** "我的"内活动中心 */
    public static final byte KEY_HOME_ME_ACTION = 7;
    public static final byte KEY_ROOM_ACTIVITY_ACTION = 8;
    public static final byte KEY_USER_MANUAL_ACTION = 9;

    /**
     * A list is null when its key is absent from the JSON; getAllList skips null lists.
     */
    @SerializedName("1")
    public List<ActivityEnterItem> homeEnter;

    @SerializedName("2")
    public List<ActivityEnterItem> roomHomeEnter;

    @SerializedName("3")
    public List<ActivityEnterItem> roomFuncMenuEnter;

    @SerializedName("4")
    public List<ActivityEnterItem> roomRoomBlessingBag;

    @SerializedName("6")
    public List<ActivityEnterItem> roomRoomWonderfulActivities;

    @SerializedName("7")
    public List<ActivityEnterItem> homeMeBag;

    @SerializedName("8")
    public List<ActivityEnterItem> roomActivityAction;

    @SerializedName("9")
    public List<ActivityEnterItem> userManualAction;

    /**
     * One entry shown at a placement. Items are parsed one by one from JSON pieces in
     * ActivityItemConverter.
     */
    public static class ActivityEnterItem {
        /** 任务 ID */
        public String taskId;
        /** 跳转 URL */
        public String url;
        /** 显示图片 */
        public String pic;
        /** 活动名称 */
        public String name;
        /** 图标URL */
        public String icon;
        /** 活动横幅图地址 */
        public String bannerPic;
        /**
         * Read as stored; no shown code compares showTime or hiddenTime with the clock.
         */
        public long showTime;
        public long hiddenTime;
        /** 展示类型 */
        public byte showType;
    }

    public ActivityItemBean(List<ActivityEnterItem> homeEnter, List<ActivityEnterItem> roomHomeEnter, List<ActivityEnterItem> roomFuncMenuEnter, List<ActivityEnterItem> roomRoomBlessingBag, List<ActivityEnterItem> roomRoomWonderfulActivities, List<ActivityEnterItem> homeMeBag, List<ActivityEnterItem> roomActivityAction, List<ActivityEnterItem> userManualAction) {
        this.homeEnter = homeEnter;
        this.roomHomeEnter = roomHomeEnter;
        this.roomFuncMenuEnter = roomFuncMenuEnter;
        this.roomRoomBlessingBag = roomRoomBlessingBag;
        this.roomRoomWonderfulActivities = roomRoomWonderfulActivities;
        this.homeMeBag = homeMeBag;
        this.roomActivityAction = roomActivityAction;
        this.userManualAction = userManualAction;
    }

    public ActivityItemBean() {
    }

    public List<ActivityEnterItem> getHomeEnter() {
        return homeEnter;
    }

    public List<ActivityEnterItem> getHomeMeBag() {
        return homeMeBag;
    }

    public List<ActivityEnterItem> getRoomActivityAction() {
        return roomActivityAction;
    }

    public List<ActivityEnterItem> getRoomFuncMenuEnter() {
        return roomFuncMenuEnter;
    }

    public List<ActivityEnterItem> getRoomHomeEnter() {
        return roomHomeEnter;
    }

    public List<ActivityEnterItem> getRoomRoomBlessingBag() {
        return roomRoomBlessingBag;
    }

    public List<ActivityEnterItem> getRoomRoomWonderfulActivities() {
        return roomRoomWonderfulActivities;
    }

    public List<ActivityEnterItem> getUserManualAction() {
        return userManualAction;
    }

    public void setHomeEnter(List<ActivityEnterItem> homeEnter) {
        this.homeEnter = homeEnter;
    }

    public void setHomeMeBag(List<ActivityEnterItem> homeMeBag) {
        this.homeMeBag = homeMeBag;
    }

    public void setRoomActivityAction(List<ActivityEnterItem> roomActivityAction) {
        this.roomActivityAction = roomActivityAction;
    }

    public void setRoomFuncMenuEnter(List<ActivityEnterItem> roomFuncMenuEnter) {
        this.roomFuncMenuEnter = roomFuncMenuEnter;
    }

    public void setRoomHomeEnter(List<ActivityEnterItem> roomHomeEnter) {
        this.roomHomeEnter = roomHomeEnter;
    }

    public void setRoomRoomBlessingBag(List<ActivityEnterItem> roomRoomBlessingBag) {
        this.roomRoomBlessingBag = roomRoomBlessingBag;
    }

    public void setRoomRoomWonderfulActivities(List<ActivityEnterItem> roomRoomWonderfulActivities) {
        this.roomRoomWonderfulActivities = roomRoomWonderfulActivities;
    }

    public void setUserManualAction(List<ActivityEnterItem> userManualAction) {
        this.userManualAction = userManualAction;
    }

    /**
     * The same format as the other list converters: JSON for each item followed by "-:_". An empty
     * or null list becomes "", and "" reads back as null rather than an empty list.
     */
    public static class ActivityItemConverter implements PropertyConverter<List<ActivityEnterItem>, String> {
        @Override
        public String convertToDatabaseValue(List<ActivityEnterItem> list) {
            if (list == null || list.size() == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (ActivityEnterItem item : list) {
                sb.append(JsonUtil.toJson(item));
                sb.append("-:_");
            }
            return sb.toString();
        }

        @Override
        public List<ActivityEnterItem> convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // Trailing empty pieces are dropped by split, so a string ending in the separator
            // gives one piece per stored item.
            List<String> arrayList = Arrays.asList(databaseValue.split("-:_"));
            List<ActivityEnterItem> itemList = new ArrayList<>();
            if (arrayList.size() > 0) {
                for (String item : arrayList) {
                    itemList.add(JsonUtil.parseObject(item, ActivityEnterItem.class));
                }
            }
            return itemList;
        }
    }

    /**
     * Returns the first entry whose taskId equals the argument, in the field order getAllList
     * uses, or null if none matches. It calls equals on each item's own taskId.
     */
    public ActivityEnterItem findEnterByTaskId(String taskId) {
        for (ActivityEnterItem item : getAllList()) {
            if (item.taskId.equals(taskId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same search as findEnterByTaskId, but matching on url; an entry in an earlier list wins over
     * a duplicate in a later one.
     */
    public ActivityEnterItem findEnterByUrl(String url) {
        for (ActivityEnterItem item : getAllList()) {
            if (item.url.equals(url)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call from seven of the lists in field order, skipping null ones.
     * For example, with homeEnter holding 2 items and homeMeBag 1, the result holds 3 items with
     * homeEnter's first.
     */
    private List<ActivityEnterItem> getAllList() {
        final List<ActivityEnterItem> list = new ArrayList<>();
        if (homeEnter != null) {
            list.addAll(homeEnter);
        }
        if (roomHomeEnter != null) {
            list.addAll(roomHomeEnter);
        }
        if (roomFuncMenuEnter != null) {
            list.addAll(roomFuncMenuEnter);
        }
        if (roomRoomBlessingBag != null) {
            list.addAll(roomRoomBlessingBag);
        }
        if (roomRoomWonderfulActivities != null) {
            list.addAll(roomRoomWonderfulActivities);
        }
        if (homeMeBag != null) {
            list.addAll(homeMeBag);
        }
        if (roomActivityAction != null) {
            list.addAll(roomActivityAction);
        }
        return list;
    }
}

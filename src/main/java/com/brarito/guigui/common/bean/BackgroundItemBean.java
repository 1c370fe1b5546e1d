/*
 * Holds background lists for three placements, mapped from JSON keys "1" to "3". Each list is
 * stored in the database through BackListConverter as JSON items separated by "-:_". Each
 * BackgroundContentBean tells by its file suffix whether its media is a video or any animated
 * format, and carries a local flag for whether it is currently in use.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

public class BackgroundItemBean {

    @SerializedName("1")
    public List<BackgroundContentBean> splashBackList;

    @SerializedName("2")
    public List<BackgroundContentBean> roomBgList;

    @SerializedName("3")
    public List<BackgroundContentBean> userDetailBackList;

    public BackgroundItemBean(List<BackgroundContentBean> splashBackList, List<BackgroundContentBean> roomBgList, List<BackgroundContentBean> userDetailBackList) {
        this.splashBackList = splashBackList;
        this.roomBgList = roomBgList;
        this.userDetailBackList = userDetailBackList;
    }

    public List<BackgroundContentBean> getRoomBgList() {

        return roomBgList;
    }

    public List<BackgroundContentBean> getSplashBackList() {
        return splashBackList;
    }

    public List<BackgroundContentBean> getUserDetailBackList() {
        return userDetailBackList;
    }

    public void setRoomBgList(List<BackgroundContentBean> roomBgList) {
        this.roomBgList = roomBgList;
    }

    public void setSplashBackList(List<BackgroundContentBean> splashBackList) {
        this.splashBackList = splashBackList;
    }

    public void setUserDetailBackList(List<BackgroundContentBean> userDetailBackList) {
        this.userDetailBackList = userDetailBackList;
    }

    /**
     * One background. The suffix checks below read only backgroundSvga, and those checks are
     * case-sensitive, so "BG.MP4" counts as neither.
     */
    public static class BackgroundContentBean {
        public String backgroundIcon;
        public String id;
        public String backgroundSvga;
        public String linkUrl;
        public int backgroundStatus;
        public int backgroundType;
        public int sort;
        public long createTime;

        /**
         * True only for a ".mp4" file.
         */
        public boolean isActive() {
            return !TextUtils.isEmpty(backgroundSvga) && backgroundSvga.endsWith(".mp4");
        }

        /**
         * Covers four suffixes, so every active background is also dynamic but not the reverse.
         * For example, "a.gif" is dynamic but not active.
         */
        public boolean isDynamic() {
            return !TextUtils.isEmpty(backgroundSvga) && (backgroundSvga.endsWith(".mp4") || backgroundSvga.endsWith(".gif") || backgroundSvga.endsWith(".pag")
                    || backgroundSvga.endsWith(".svga"));
        }

        /**
         * Local selection state set through setCurrentUse, with no JSON key of its own.
         */
        private boolean currentUse;

        public boolean isCurrentUse() {

            return currentUse;
        }

        public void setCurrentUse(boolean currentUse) {
            this.currentUse = currentUse;
        }
    }

    public BackgroundItemBean() {
    }

    /**
     * An empty or null list is written as "", and "" reads back as null. Otherwise each item is
     * JSON followed by "-:_", and split drops the trailing empty piece.
     */
    public static class BackListConverter implements PropertyConverter<List<BackgroundContentBean>, String> {
        @Override
        public String convertToDatabaseValue(List<BackgroundContentBean> list) {
            if (list == null || list.size() == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (BackgroundContentBean item : list) {
                sb.append(JsonUtil.toJson(item));
                sb.append("-:_");
            }
            return sb.toString();
        }

        @Override
        public List<BackgroundContentBean> convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            List<String> arrayList = Arrays.asList(databaseValue.split("-:_"));
            List<BackgroundContentBean> itemList = new ArrayList<>();
            if (arrayList.size() > 0) {
                for (String item : arrayList) {
                    itemList.add(JsonUtil.parseObject(item, BackgroundContentBean.class));
                }
            }
            return itemList;
        }

    }
}

/*
 * Plain data holder with no logic: a total, an index and a list of room entries. Each entry holds
 * nested user info, a current-user record with only a sex field, and per-room flags, ids, counts,
 * names and picture fields, all public and mutable.
 */
package com.brarito.guigui.main.bean;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

public class RoomListRespBean {

    public int total;
    public int index;
    /**
     * Nothing here sets a default, so this stays null until it is assigned.
     */
    public List<CylaRaInfo> list;

    public static class CylaRaInfo {
        public UserInfo user;
        public CurrentUserInfo currentUser;
        public boolean footprint;
        public String gameLocationId;
        public int gameLevelId;
        public boolean red;
        public int roomCurrentState;
        public int prohibitState;
        public int matchedCertificationGameId;
        public int passwordState;
        public boolean online;
        public boolean follow;
        public int userId;
        public int gameZoneId;
        public int roomId;
        public String roomName;
        public int roomType;
        public int doorId;
        public int onlineNum;
        public String roomPic;
        public List<Integer> tagIds;
        public List<String> userPicList;
        public String gameNickName;
    }

    public static class CurrentUserInfo {
        public int sex;
    }
}

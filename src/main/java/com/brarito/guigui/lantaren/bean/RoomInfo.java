/*
 * Carries a voice room's settings and state as plain fields: identity and look, password, owner,
 * counts, display switches, the talk topic, the running game, the recommendation window and custom
 * seat names. Most fields have both a getter and a setter. Those only read here include the owner,
 * hot, admin limit, online flag, lucky-draw switch and seat names, and those only written include
 * description, sex, microphone type and talk name. The only logic is the game id: updateRoomGameId
 * parses text into roomGameId, and gameIdEnable turns it into a running or not-running flag.
 */
package com.brarito.guigui.lantaren.bean;

import android.text.TextUtils;
import android.util.Log;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

/**
 * A voice room as the server sends it (room detail, the own room, the room carried by room
 * messages and invitations), kept up to date by the room's system messages.
 */
public class RoomInfo {

    private int roomId;
    private int roomType;
    private String roomName;
    private String roomPic;
    private String roomDesc;
    private String roomBackground;
    private String roomPlayDesc;
    private String roomPassword;
    private int passwordState;
    /** Id of the room owner. */
    private int userId;
    /** The room owner. */
    private UserInfo user;
    private int sex;
    private int doorId;
    private int onlineNum;
    private boolean online;
    private List<Integer> tagIds;
    private boolean follow;
    private int roomFollowNum;
    private long hot;
    private int maxAdminNum;
    private long messageBanTime;
    private int microphoneType;
    private int roomReverberationStatus;
    private int roomVoiceChangeStatus;
    private boolean showFire;
    private boolean showGif;
    private boolean showInUser;
    private boolean closeMessage;
    private boolean showTalk;
    private int talkId;
    private String talkName;
    private String talkExtern;
    /** Id of the game played in the room, 0 when none. */
    private long roomGameId;
    private int voiceLuckDrawSwitch;
    private RecommendRoomInfo recommendRoomInfo;
    private List<RoomMicrophoneInfoBean> roomMicrophoneInfoBeanList;

    /** The window in which the room is recommended. */
    public static class RecommendRoomInfo {
        /**
         * Boxed Long, so either end may be null; unboxing it into a long without a check throws
         * NullPointerException.
         */
        public Long startTime;
        public Long endTime;
        public int recommendType;
    }

    /** A custom name and picture given to one mic seat. */
    public static class RoomMicrophoneInfoBean {
        /**
         * Index of the seat this entry renames; nothing here checks it against the room's seats.
         */
        public int microphoneIndex;
        public String microphoneName;
        public String microphonePic;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomPic() {
        return roomPic;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public String getRoomBackground() {
        return roomBackground;
    }

    public void setRoomBackground(String roomBackground) {
        this.roomBackground = roomBackground;
    }

    public String getRoomPlayDesc() {
        return roomPlayDesc;
    }

    public void setRoomPlayDesc(String roomPlayDesc) {
        this.roomPlayDesc = roomPlayDesc;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    public int getPasswordState() {
        return passwordState;
    }

    public void setPasswordState(int passwordState) {
        this.passwordState = passwordState;
    }

    /**
     * Stored apart from user and not derived from it; the two are filled independently.
     */
    public int getUserId() {
        return userId;
    }

    public UserInfo getUser() {
        return user;
    }

    /** The owner is the room's user. */
    public UserInfo getOwner() {
        // Reads the same field as getUser, so both return the identical object, or both return
        // null.
        return user;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getDoorId() {
        return doorId;
    }

    public void setDoorId(int doorId) {
        this.doorId = doorId;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    /**
     * Has no setter here, so it keeps whatever value the object was built with, false by default.
     */
    public boolean isOnline() {
        return online;
    }

    /**
     * Returns the list passed to setTagIds as it is, so changes made through either reference are
     * shared.
     */
    public List<Integer> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getRoomFollowNum() {
        return roomFollowNum;
    }

    public void setRoomFollowNum(int roomFollowNum) {
        this.roomFollowNum = roomFollowNum;
    }

    public long getHot() {
        return hot;
    }

    public int getMaxAdminNum() {
        return maxAdminNum;
    }

    public long getMessageBanTime() {
        return messageBanTime;
    }

    public void setMessageBanTime(long messageBanTime) {
        this.messageBanTime = messageBanTime;
    }

    public void setMicrophoneType(int microphoneType) {
        this.microphoneType = microphoneType;
    }

    public int getRoomReverberationStatus() {
        return roomReverberationStatus;
    }

    public void setRoomReverberationStatus(int roomReverberationStatus) {
        this.roomReverberationStatus = roomReverberationStatus;
    }

    public int getRoomVoiceChangeStatus() {
        return roomVoiceChangeStatus;
    }

    public void setRoomVoiceChangeStatus(int roomVoiceChangeStatus) {
        this.roomVoiceChangeStatus = roomVoiceChangeStatus;
    }

    public boolean isShowFire() {
        return showFire;
    }

    public void setShowFire(boolean showFire) {
        this.showFire = showFire;
    }

    public boolean isShowGif() {
        return showGif;
    }

    public void setShowGif(boolean showGif) {
        this.showGif = showGif;
    }

    public boolean isShowInUser() {
        return showInUser;
    }

    public void setShowInUser(boolean showInUser) {
        this.showInUser = showInUser;
    }

    public boolean isCloseMessage() {
        return closeMessage;
    }

    public void setCloseMessage(boolean closeMessage) {
        this.closeMessage = closeMessage;
    }

    public boolean isShowTalk() {
        return showTalk;
    }

    public void setShowTalk(boolean showTalk) {
        this.showTalk = showTalk;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public void setTalkName(String talkName) {
        this.talkName = talkName;
    }

    public String getTalkExtern() {
        return talkExtern;
    }

    public void setTalkExtern(String talkExtern) {
        this.talkExtern = talkExtern;
    }

    public long getRoomGameId() {
        return roomGameId;
    }

    /** Whether a game is running in the room. */
    public boolean gameIdEnable() {
        // Only strictly positive ids count: 0 is what updateRoomGameId stores for a close, and a
        // negative id parsed from text, e.g. "-5", also reads as no game.
        return roomGameId > 0;
    }

    /**
     * Sets the room's game from its id as text; an empty id closes the game.
     *
     * @param source what changed it ("open", "close", "message"), for the log
     */
    public void updateRoomGameId(String gameId, String source) {
        // A default of 0 means a null or empty gameId skips parsing and is stored as 0, closing
        // the game.
        long id = 0;
        // TextUtils.isEmpty is true only for null or zero length; "  " passes, trims to "" and
        // makes parseLong throw, which lands in the catch below.
        if (!TextUtils.isEmpty(gameId)) {
            try {
                // Trimming accepts padded text, e.g. " 42 " gives 42; decimals or values past the
                // long range throw.
                id = Long.parseLong(gameId.trim());
            } catch (NumberFormatException e) {
                Log.w("RoomInfo", "bad game id " + gameId + " from " + source);
                // Returning here keeps roomGameId as it was, so an unreadable id neither opens nor
                // closes a game.
                return;
            }
        }
        // Logs the old and new id with the source before writing, e.g. "room 7 game 0 -> 42
        // (open)".
        Log.d("RoomInfo", "room " + roomId + " game " + roomGameId + " -> " + id + " (" + source + ")");
        // Written even when it equals the current id; no step skips an unchanged value.
        roomGameId = id;
    }

    public int getVoiceLuckDrawSwitch() {
        return voiceLuckDrawSwitch;
    }

    public RecommendRoomInfo getRecommendRoomInfo() {
        return recommendRoomInfo;
    }

    public void setRecommendRoomInfo(RecommendRoomInfo recommendRoomInfo) {
        this.recommendRoomInfo = recommendRoomInfo;
    }

    /**
     * Returns the stored list itself, not a copy, and null when none was given, since there is no
     * setter or default.
     */
    public List<RoomMicrophoneInfoBean> getRoomMicrophoneInfoBeanList() {
        return roomMicrophoneInfoBeanList;
    }
}

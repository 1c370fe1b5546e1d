package com.brarito.guigui.userCenter.bean.resp;

import java.util.List;

/**
 * The rooms the user follows.
 */
public class MyFollowRespBean {

    private List<RoomShowInfoBean> follow;

    public List<RoomShowInfoBean> getFollow() {
        return follow;
    }

    /**
     * A room as lists show it: id, type, name, picture, owner, online count, password state
     * (1 = locked) and the ids of its tags.
     */
    public static class RoomShowInfoBean {

        private int roomId;
        private int roomType;
        private String roomName;
        private String roomPic;
        private int userId;
        private int onlineNum;
        private int passwordState;
        private List<Integer> tagIds;

        public int getRoomId() {
            return roomId;
        }

        public int getRoomType() {
            return roomType;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomPic() {
            return roomPic;
        }

        public int getUserId() {
            return userId;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public int getPasswordState() {
            return passwordState;
        }

        public List<Integer> getTagIds() {
            return tagIds;
        }
    }
}

package com.brarito.guigui.lantaren.bean.resp;

import java.util.List;

/**
 * The luckiest-room ranking of the lucky draw: the ranked rooms and the current room's own row.
 */
public class RoomLuckRanksInfoBean {

    private List<RoomLuckRankInfoBean> rankInfoBeanList;
    private RoomLuckRankInfoBean roomLuckRankInfoBean;

    /** One ranked room and its luck score. */
    public static class RoomLuckRankInfoBean {
        public int roomId;
        public int roomType;
        public String roomName;
        public String roomPic;
        public int score;
    }

    public List<RoomLuckRankInfoBean> getRankInfoBeanList() {
        return rankInfoBeanList;
    }

    public RoomLuckRankInfoBean getRoomLuckRankInfoBean() {
        return roomLuckRankInfoBean;
    }
}

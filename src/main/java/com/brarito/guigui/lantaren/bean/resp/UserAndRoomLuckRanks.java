/*
 * Plain holder that pairs the user luck ranking with the room luck ranking, so one answer can feed
 * both tabs of the ranking dialog.
 */
package com.brarito.guigui.lantaren.bean.resp;

/**
 * Both lucky-draw rankings, fetched together for the ranking dialog.
 */
public class UserAndRoomLuckRanks {

    /**
     * Each getter returns what its setter or the parser stored, and is null until then.
     */
    private UserLuckRanksInfoBean userLuckRanksInfoBean;
    private RoomLuckRanksInfoBean roomLuckRanksInfoBean;

    public UserLuckRanksInfoBean getUserLuckRanksInfoBean() {
        return userLuckRanksInfoBean;
    }

    public void setUserLuckRanksInfoBean(UserLuckRanksInfoBean userLuckRanksInfoBean) {
        this.userLuckRanksInfoBean = userLuckRanksInfoBean;
    }

    public RoomLuckRanksInfoBean getRoomLuckRanksInfoBean() {
        return roomLuckRanksInfoBean;
    }

    public void setRoomLuckRanksInfoBean(RoomLuckRanksInfoBean roomLuckRanksInfoBean) {
        this.roomLuckRanksInfoBean = roomLuckRanksInfoBean;
    }
}

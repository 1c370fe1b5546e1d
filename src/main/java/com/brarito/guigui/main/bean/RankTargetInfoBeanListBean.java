/*
 * Data holder for one row of a leaderboard list, read by field or by getter. It has the same
 * fields as RankTargetInfoBean except score, so a row carries its rank and gap but no score of its
 * own.
 */
package com.brarito.guigui.main.bean;

import com.brarito.guigui.login.bean.UserLevelBean;

import java.util.List;

/**
 * One ranked entry of a leaderboard; for a pair board the second person's fields end in 1.
 */
public class RankTargetInfoBeanListBean {

    public int targetId;
    public String name;
    public String pic;
    /**
     * Rank and gap come as sent; nothing here checks them against the row's position in the list.
     */
    public int rank;
    public int gap;
    public int colorfulNameId;
    public int vipLevel;
    public int vipType;
    public boolean vipState;
    /**
     * Unlike RankTargetInfoBean, this class offers getters for the red-name flags, isUseRedName
     * and isUseRedName1.
     */
    public boolean useRedName;
    public List<UserLevelBean> levelInfoList;
    /**
     * Second person's fields; they stay at Java defaults (0, false, null) unless something sets
     * them.
     */
    public int targetId1;
    public String name1;
    public String pic1;
    public int colorfulNameId1;
    public int vipLevel1;
    public int vipType1;
    public boolean vipState1;
    public boolean useRedName1;
    /**
     * getLevelInfoList1 hands out this list itself, so edits through it change the row.
     */
    public List<UserLevelBean> levelInfoList1;

    public int getTargetId() {
        return targetId;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getRank() {
        return rank;
    }

    public int getGap() {
        return gap;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getVipType() {
        return vipType;
    }

    public boolean isVipState() {
        return vipState;
    }

    public boolean isUseRedName() {
        return useRedName;
    }

    public List<UserLevelBean> getLevelInfoList() {
        return levelInfoList;
    }

    public int getTargetId1() {
        return targetId1;
    }

    public String getName1() {
        return name1;
    }

    public String getPic1() {
        return pic1;
    }

    public int getColorfulNameId1() {
        return colorfulNameId1;
    }

    public int getVipLevel1() {
        return vipLevel1;
    }

    public int getVipType1() {
        return vipType1;
    }

    public boolean isVipState1() {
        return vipState1;
    }

    public boolean isUseRedName1() {
        return useRedName1;
    }

    public List<UserLevelBean> getLevelInfoList1() {
        return levelInfoList1;
    }
}

package com.brarito.guigui.achievement.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One main achievement of a user with its sub-achievements, also used for the title rows of the
 * achievement grid (item type 1 spans the row, 2 is a lit card, 3 an unlit card).
 */
public class UserAchieveElement implements MultiItemEntity {
    private UserMainAchieve mainAchieve;
    private List<UserSubAchieve> subAchieves;
    /** Number of lit sub-achievements. */
    private int lightSubCount;
    private int totalSubCount;
    private transient int itemTypes;
    private transient int spanSize;
    private transient Boolean rank;
    private transient String titleStr;

    public UserMainAchieve getMainAchieve() {
        return mainAchieve;
    }

    public List<UserSubAchieve> getSubAchieves() {
        return subAchieves;
    }

    public int getLightSubCount() {
        return lightSubCount;
    }

    public int getTotalSubCount() {
        return totalSubCount;
    }

    @Override
    public int getItemType() {
        return itemTypes;
    }

    public void setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /** Whether the title row shows the ranking entry. */
    public Boolean isRank() {
        return rank;
    }

    public void setRank(Boolean rank) {
        this.rank = rank;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }
}

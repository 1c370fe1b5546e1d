package com.brarito.guigui.userCenter.bean;

/**
 * Section title row of the profile detail list ("Medals  3/10"), with the switch that folds the
 * section and, for gift-wall sections, the lit and received gift counts.
 */
public class UserDetailTitleBean implements UserDetailItem {
    /** Type of the section it heads (1002 contract wall, 1004-1006 gift walls, 1007 medals). */
    public short itemType;
    public String titleContent;
    /** Owned / lit entries of the section. */
    public int starNum;
    /** All entries of the section; 0 hides the count and the switch. */
    public int totalNum;
    public boolean switchIsCheck;
    /** Lit gift count over the whole wall. */
    public int starGiftNum;
    /** Received gift count over the whole wall. */
    public int receiveGiftTotalNum;
    /** Gift-wall notice type of the section, the inverse of GiftWallInfo's mapping. */
    public int noticeType;

    public UserDetailTitleBean(short itemType, String titleContent, int starNum, int totalNum, boolean switchIsCheck) {
        this.itemType = itemType;
        this.titleContent = titleContent;
        this.starNum = starNum;
        this.totalNum = totalNum;
        this.switchIsCheck = switchIsCheck;
        switch (itemType) {
            case 1004:
                noticeType = 2;
                break;
            case 1005:
                noticeType = 1;
                break;
            default:
                noticeType = 0;
                break;
        }
    }

    public UserDetailTitleBean(short itemType, String titleContent, int starNum, int totalNum, boolean switchIsCheck,
                               int starGiftNum, int receiveGiftTotalNum) {
        this(itemType, titleContent, starNum, totalNum, switchIsCheck);
        this.starGiftNum = starGiftNum;
        this.receiveGiftTotalNum = receiveGiftTotalNum;
    }

    @Override
    public Short getItemType() {
        return itemType;
    }

    /** Title rows are data type 1. */
    @Override
    public Short getDataType() {
        return (short) 1;
    }
}

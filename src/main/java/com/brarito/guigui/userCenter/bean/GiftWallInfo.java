/*
 * Holds one gift-wall entry for a user detail list, built from a GiftWallItemBean.GiftWallItemData
 * record by getInfo. It is a UserDetailItem whose item type depends on its notice level.
 * CompareBySort orders entries by goodsShowSort.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.common.bean.GiftWallItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.Comparator;
import java.util.List;

public class GiftWallInfo implements UserDetailItem {
    /**
     * getItemType matches the literals 1 and 2, which equal GOOD_LEVEL_NOTIFY and
     * GOOD_LEVEL_HIGH_NOTIFY, against goodsNoticeType. They map to 1005 and 1004. Any other value,
     * including GOOD_LEVEL_DEFAULT, maps to 1006.
     */
    public static final int GOOD_LEVEL_DEFAULT = 0;
    public static final int GOOD_LEVEL_NOTIFY = 1;
    public static final int GOOD_LEVEL_HIGH_NOTIFY = 2;


    public int goodsId;
    public int goodsType;
    public String goodsPic;
    public String goodsDesc;
    public int goodsPrice;
    public String goodsName;
    public int goodsNoticeType;
    public int goodsShowSort;
    public int goodsCurrentType;

    public int getNum;
    public List<GiftBiographyItem> biographyList;

    public UserInfo firstSendUser;
    public byte firstSendState;
    public byte firstSendShowType;
    public int maxSendNum;
    public UserInfo maxSendUserInfo;
    public byte maxSendState;
    public byte maxSendShowType;
    public int status;
    public int goodsLockLevel;
    public int customizableStatus;
    public int needActiveStatus;
    public long createTime;

    public static class CompareBySort implements Comparator<GiftWallInfo> {
        @Override
        public int compare(GiftWallInfo o1, GiftWallInfo o2) {
            // The arguments are swapped so larger sort values come first. Sort values 5 and 3
            // order as 5, then 3. Integer.compare also avoids the overflow a subtraction could
            // hit.
            return Integer.compare(o2.goodsShowSort, o1.goodsShowSort);
        }
    }


    /**
     * itemData and itemData.goodsData must be non-null. The show order comes from itemData.order,
     * not from the goods data. Fields not copied here, such as getNum, the users and
     * biographyList, keep their defaults of 0 or null.
     */
    public static GiftWallInfo getInfo(GiftWallItemBean.GiftWallItemData itemData) {
        GiftWallInfo giftWallInfo = new GiftWallInfo();

        giftWallInfo.goodsId = itemData.goodsId;
        giftWallInfo.goodsType = itemData.goodsData.goodsType;
        giftWallInfo.goodsPic = itemData.goodsData.goodsIoc;
        giftWallInfo.goodsPrice = itemData.goodsData.goodsWorth;
        giftWallInfo.goodsName = itemData.goodsData.goodsName;
        giftWallInfo.goodsDesc = itemData.goodsData.goodsDesc;
        giftWallInfo.goodsNoticeType = itemData.goodsData.goodsNoticeType;
        giftWallInfo.goodsShowSort = itemData.order;
        giftWallInfo.goodsCurrentType = itemData.goodsData.goodsCurrentType;
        giftWallInfo.needActiveStatus = itemData.needActiveStatus;
        giftWallInfo.customizableStatus = itemData.customizableStatus;
        return giftWallInfo;
    }

    /**
     * 1000 - 资料 1001 - 认证等级 1002 - 礼物墙 1003- 个性模块 1004 ：高提示 1005 : 提示级别 1006 : 低提示 1007 :未达成
     */
    @Override
    public Short getItemType() {
        // For example, goodsNoticeType 2 gives 1004 (high prompt) and 0 gives 1006 (low prompt).
        switch (goodsNoticeType) {
            case 1:
                return (short) 1005;
            case 2:
                return (short) 1004;
            default:
                return (short) 1006;
        }
    }

    @Override
    public Short getDataType() {
        // UserDetailBean returns the same data type 2.
        return (short) 2;
    }

}

/*
 * Groups three lists for a user card: achievements as LockerHonor, gift walls as LockerGiftWall,
 * and medals as MedalItem.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import java.util.List;

public class UserCardLockerBean {

    public List<LockerHonor> achievementList;
    public List<LockerGiftWall> giftWallList;
    public List<MedalItem> medalList;
}

/*
 * Wraps one MedalItem as a row of the profile detail list. The row type is fixed at 1007 and the
 * group at 2, whatever medal the row holds.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

/**
 * A medal row of the profile detail list (item type 1007).
 */
public class UserDetailMedalBean implements UserDetailItem {
    private MedalItem medalItem;

    public MedalItem getMedalItem() {
        return medalItem;
    }

    public void setMedalItem(MedalItem medalItem) {
        this.medalItem = medalItem;
    }

    @Override
    public Short getItemType() {
        return (short) 1007;
    }

    @Override
    public Short getDataType() {
        // This still reports the data group while medalItem is null.
        return (short) 2;
    }
}

package com.brarito.guigui.userCenter.bean;

/**
 * "Show more" row after the first medals of the profile detail list (item type 1008).
 */
public class UserDetailMedalShowMore implements UserDetailItem {
    @Override
    public Short getItemType() {
        return (short) 1008;
    }

    @Override
    public Short getDataType() {
        return (short) 2;
    }
}

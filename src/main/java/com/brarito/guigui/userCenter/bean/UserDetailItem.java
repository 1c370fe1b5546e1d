package com.brarito.guigui.userCenter.bean;

/**
 * One row of the profile detail list. getItemType picks the row layout (1000 profile, 1001
 * certification level, 1002 gift wall, 1003 personality, 1004-1006 notice levels, 1007
 * medals); getDataType groups the rows (1 title, 2 data, 3 no data).
 */
public interface UserDetailItem {
    Short getItemType();

    Short getDataType();
}

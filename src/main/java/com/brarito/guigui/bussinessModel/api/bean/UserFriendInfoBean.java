package com.brarito.guigui.bussinessModel.api.bean;

import com.telvavan.yindui.bussinessModel.bean.ExBean;

/**
 * One entry of the friend sub-list (friend_sub_list): a friendship that was ended, with the former
 * friend, when it began and ended, and whether the other side ended it.
 */
public class UserFriendInfoBean extends ExBean {
}

package com.brarito.guigui.bussinessModel.bean;

import java.util.List;

/**
 * The medals the user owns in one medal group, with the group's name.
 */
public class UserMedalWithGroupInfoList {
    public String groupName;
    public List<MedalItem> medalList;
}

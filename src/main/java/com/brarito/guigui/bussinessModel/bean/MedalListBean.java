package com.brarito.guigui.bussinessModel.bean;

import java.util.List;

/**
 * The medals of the user: worn (active), owned but unused, not owned, owned count, and owned medals per group.
 */
public class MedalListBean {
    public List<MedalItem> activeMedalList;
    public List<MedalItem> unUsedMedalList;
    public List<MedalItem> unHadMedalList;
    public int hadMedalCount;
    public List<UserMedalWithGroupInfoList> userMedalWithGroupInfoList;

}

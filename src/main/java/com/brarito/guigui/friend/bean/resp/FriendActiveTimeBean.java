package com.brarito.guigui.friend.bean.resp;

import java.util.Map;

/**
 * When friends were last active: the server time of the answer and each friend id with its last active time.
 */
public class FriendActiveTimeBean {
    public long time;
    public Map<Integer, Long> userTime;

}

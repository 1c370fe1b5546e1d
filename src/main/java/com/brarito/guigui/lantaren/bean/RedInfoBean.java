package com.brarito.guigui.lantaren.bean;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;

/**
 * A red packet waiting in a room: from the room's red-packet list or a red-packet message.
 */
public class RedInfoBean {
    public String redId;
    /** Level (size) of the packet, which decides its slot in the packet bar. */
    public int redGoodsLevel;
    /** Time (ms) until the packet can be opened. */
    public long time;
    /** Who sent the packet. */
    public CacheUserSimpleInfo user;
}

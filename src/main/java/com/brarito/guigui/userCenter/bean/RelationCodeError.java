package com.brarito.guigui.userCenter.bean;

/**
 * The dataInfo of a relation request refused because an invitation is already pending: how long
 * until it expires.
 */
public class RelationCodeError {
    private long remainTime;

    public long getRemainTime() {
        return remainTime;
    }
}

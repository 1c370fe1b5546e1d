package com.brarito.guigui.base.bean;

/**
 * The ban answered with code 605: when it ends (ms), or null when it does not end.
 */
public class Ban605Bean {
    private Long expireTime;

    public Long getExpireTime() {
        return expireTime;
    }
}

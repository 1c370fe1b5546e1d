package com.brarito.guigui.userCenter.bean;

import em.c_2;

/**
 * time is a long, so values beyond the int range fit.
 */
public class CancelAccountCdBean {

    @c_2("1")
    public long time;

}

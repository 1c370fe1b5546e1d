package com.brarito.guigui.bussinessModel.api.bean;

/**
 * The state of the partner new-user gift (2 = received).
 */
public class PartnerNewGiftStateBean {
    public int state;

}

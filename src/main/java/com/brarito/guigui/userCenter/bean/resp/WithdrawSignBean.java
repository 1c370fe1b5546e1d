package com.brarito.guigui.userCenter.bean.resp;

import java.io.Serializable;

/**
 * The user's withdraw signing info: payee name and account, ID card data and photos, and the
 * review state (3 under review, 4 rejected).
 */
public class WithdrawSignBean implements Serializable {
    public String accountId;

    public String name;

    public String account;

    public String bindMobile;

    public String idNumber;

    /** Photo of the ID card's info side. */
    public String infoPageUrl;

    /** Photo of the ID card's emblem side. */
    public String emblemPageUrl;

    public String expiryStart;

    public String expiryEnd;

    public int state;
}

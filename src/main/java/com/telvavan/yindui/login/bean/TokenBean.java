package com.telvavan.yindui.login.bean;

import java.io.Serializable;

public class TokenBean implements Serializable {

    public ThirdTokenInfoBean thirdTokenInfo;
    public String token;
    /** Whether the account is in teenage (youth) mode, sent with the login token. */
    public boolean teenageMode;

    public static final long serialVersionUID = -5015828017162850268L;

    /**
     * Serializable like the outer class, so a TokenBean holding one can be serialized as a whole.
     */
    public static class ThirdTokenInfoBean implements Serializable {

        public String thirdUserKey;
        public String thirdToken;

        public static final long serialVersionUID = -8254264393378398342L;
    }

}

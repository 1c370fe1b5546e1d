package com.brarito.guigui.login.bean;

/**
 * Answer to binding or changing the phone number. When the number change re-issues the login,
 * loginKey holds the new token.
 */
public class BindPhoneBean {
    public String loginKey;
}

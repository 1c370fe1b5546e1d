package com.brarito.guigui.login.bean;

/**
 * Profile fields sent when a new account is initialised (user_init_attr): nickname, sex
 * (1 male, 2 female, other values are not sent), avatar URL and birthday.
 */
public class RegisterInfo {
    public String nickName;
    public int sex;
    public String picUrl;
    public String birthday;
}

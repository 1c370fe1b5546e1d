package com.brarito.guigui.login.bean;

/**
 * QQ user profile as returned by the QQ SDK's get_user_info (JSON keys kept).
 */
public class QQUserInfo {
    private String nickname;
    /** localized text, e.g. the male or female word */
    private String gender;
    /** avatar URL */
    private String figureurl_qq;

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getFigureurl_qq() {
        return figureurl_qq;
    }
}

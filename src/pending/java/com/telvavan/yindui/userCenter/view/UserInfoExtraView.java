/*
 * A text view whose content and look are set entirely by the formatter that AppConfigManager
 * supplies. The overloads for the current user and for a UserDetailBean each build a UserInfo and
 * then go through the UserInfo overload.
 */
package com.telvavan.yindui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvavan.yindui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import config.AppConfigManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserInfoExtraView extends AppCompatTextView {
    public UserInfoExtraView(@NonNull Context context) {
        super(context);
    }

    public UserInfoExtraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoExtraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the UserInfo for the current user and formats it.
     */
    public void setSelfUserInfo() {
        setUserInfoExtra(UserInfo.buildSelf());
    }

    public void setUserInfoExtra(UserDetailBean userInfo) {
        setUserInfoExtra(UserInfo.buildUserDetail(userInfo));
    }

    /**
     * The formatter receives this view together with the info, so it decides the text and any
     * styling.
     */
    public void setUserInfoExtra(UserInfo userInfo) {
        AppConfigManager.getInstance().getUserInfoExtraFormatter().format(this, userInfo);
    }
}

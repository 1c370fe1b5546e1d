/*
 * A text view for a user's one-line summary. The three setUserInfoExtra overloads turn the current
 * user, a UserDetailBean or a UserInfo into a UserInfo and pass it with showUnit true to
 * bindUserInfo. bindUserInfo hands this view to the loaded plugin's bindUserSummary.
 * appendUserInfo is a separate helper that writes age, height, weight and the label from
 * getFirstType1Label, joined by dots, into whatever TextView it is given.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift2.PersonalLabelManager;

import app.util.TimeUtils;

import plugin.loader.PluginLoader;

/**
 * 用户信息视图
 */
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
     * 设置自己的信息到TextView
     */
    public void setSelfInfoExtra() {
        setUserInfoExtra(UserInfo.buildSelf());
    }

    /**
     * 设置用户详情到TextView
     */
    public void setUserInfoExtra(UserDetailBean userBean) {
        setUserInfoExtra(UserInfo.buildUserDetail(userBean));
    }

    /**
     * 设置用户信息到TextView
     */
    public void setUserInfoExtra(UserInfo userInfo) {
        bindUserInfo(userInfo, true);
    }

    public void appendUserInfo(TextView textView, final User user, boolean showUnit) {
        // Clearing first means each call replaces the text rather than adding to it.
        textView.setText("");
        int age = TimeUtils.getAge(user.getBirthday());
        // An age of 0 or less adds nothing, and any age under 18 is shown as 18. For example, age
        // 16 with height 170, no weight and showUnit true gives 18·170cm.
        if (age <= 0) {
            textView.append("");
        } else if (age < 18) {
            textView.append(String.valueOf(18));
        } else {
            textView.append(String.valueOf(age));
        }


        String height = user.height;
        // Height and weight each add a leading dot, so when the age part is empty the text starts
        // with a dot, as in ·170cm.
        if (!TextUtils.isEmpty(height)) {
            textView.append("·");
            textView.append(height);
            if (showUnit) {
                textView.append("cm");
            }
        }

        String weight = user.weight;
        if (!TextUtils.isEmpty(weight)) {
            textView.append("·");
            textView.append(weight);
            if (showUnit) {
                textView.append("kg");
            }
        }

        PersonalLabelItemBean labelBean = PersonalLabelManager.getInstance().getFirstType1Label(user.labels);
        if (labelBean != null) {
            textView.append("·");
            textView.append(labelBean.getLabelName());
        }
    }

    public void bindUserInfo(UserInfo info, boolean showUnit) {
        PluginLoader.getInstance().getPlugin().bindUserSummary(this, info, showUnit);
    }

}

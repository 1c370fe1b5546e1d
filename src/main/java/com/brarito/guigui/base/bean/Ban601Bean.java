/*
 * Ban details carried in a response whose data is a Long. The expiry is the inherited timestamp, a
 * null or empty reason becomes "", and the ban time is always 0.
 */
package com.brarito.guigui.base.bean;

import android.text.TextUtils;

import app.agreement.BanInfo;

public class Ban601Bean extends BaseBean<Long> implements BanInfo {
    String reason;

    @Override
    public long getBanTime() {
        return 0;
    }

    @Override
    public String getBanReason() {
        return TextUtils.isEmpty(reason) ? "" : reason;
    }

    @Override
    public long getBanExpireTime() {
        return timestamp;
    }
}

package com.brarito.guigui.userCenter.bean;

import l30.m_2;

/**
 * All three fields are nullable Integers that start as null, so readers must handle an unset
 * title, description or icon.
 */
public final class VipEquityBean {
    @m_2
    private Integer titleStr;

    @m_2
    public final Integer getTitleStr() {
        return this.titleStr;
    }

    @m_2
    public final Integer getTitleDesc() {
        return this.titleDesc;
    }

    @m_2
    public final Integer getIcon() {
        return this.icon;
    }

    public final void setTitleStr(@m_2 Integer num) {
        this.titleStr = num;
    }

    public final void setTitleDesc(@m_2 Integer num) {
        this.titleDesc = num;
    }

    @m_2
    private Integer titleDesc;
    @m_2
    private Integer icon;

    public final void setIcon(@m_2 Integer num) {
        this.icon = num;
    }
}

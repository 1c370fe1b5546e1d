/*
 * Plain mutable holder of three nullable Integer values (title, description and icon), each with a
 * getter and setter. None has a default, so every getter returns null until its setter is called.
 */
package com.brarito.guigui.userCenter.bean;

import org.jetbrains.annotations.Nullable;

public final class VipEquityBean {
    @Nullable
    private Integer titleStr;

    @Nullable
    public final Integer getTitleStr() {
        return this.titleStr;
    }

    @Nullable
    public final Integer getTitleDesc() {
        return this.titleDesc;
    }

    @Nullable
    public final Integer getIcon() {
        return this.icon;
    }

    public final void setTitleStr(@Nullable Integer num) {
        this.titleStr = num;
    }

    public final void setTitleDesc(@Nullable Integer num) {
        this.titleDesc = num;
    }

    @Nullable
    private Integer titleDesc;
    @Nullable
    private Integer icon;

    public final void setIcon(@Nullable Integer num) {
        this.icon = num;
    }
}

/*
 * Holds one warning shown to a user: a user id and a long time value, plus an optional title,
 * message, button text and Integer warning time, each of which may be null. It is a plain mutable
 * holder with getters and setters and no checks. The class and every accessor are final, so none
 * of them can be overridden.
 */
package com.brarito.guigui.bussinessModel.bean;

import org.jetbrains.annotations.Nullable;

public final class UserWarningBean {
    private long time;
    private int  userId;
    @Nullable
    private String warningButtonText;
    @Nullable
    private String  warningMessage;
    /**
     * Boxed Integer rather than int, so an absent value stays null instead of defaulting to 0.
     */
    @Nullable
    private Integer  warningTime;
    @Nullable
    private String  warningTitle;

    public final long getTime() {
        return this.time;
    }

    public final int getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getWarningButtonText() {
        return this.warningButtonText;
    }

    @Nullable
    public final String getWarningMessage() {
        return this.warningMessage;
    }

    @Nullable
    public final Integer getWarningTime() {
        return this.warningTime;
    }

    @Nullable
    public final String getWarningTitle() {
        return this.warningTitle;
    }



    public final void setTime(long time) {
        this.time = time;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setWarningButtonText(@Nullable String warningButtonText) {
        this.warningButtonText = warningButtonText;
    }

    public final void setWarningMessage(@Nullable String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public final void setWarningTime(@Nullable Integer warningTime) {
        this.warningTime = warningTime;
    }

    public final void setWarningTitle(@Nullable String warningTitle) {
        this.warningTitle = warningTitle;
    }

}

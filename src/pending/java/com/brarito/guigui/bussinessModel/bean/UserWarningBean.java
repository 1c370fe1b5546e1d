package com.brarito.guigui.bussinessModel.bean;

import l30.m_2;

/**
 * Plain holder for a user warning. time and userId are primitives and read 0 until set. The four
 * annotated fields stay null until set.
 */
public final class UserWarningBean {
    private long time;
    private int  userId;
    @m_2
    private String warningButtonText;
    @m_2
    private String  warningMessage;
    @m_2
    private Integer  warningTime;
    @m_2
    private String  warningTitle;

    public final long getTime() {
        return this.time;
    }

    public final int getUserId() {
        return this.userId;
    }

    @m_2
    public final String getWarningButtonText() {
        return this.warningButtonText;
    }

    @m_2
    public final String getWarningMessage() {
        return this.warningMessage;
    }

    /**
     * This is a boxed Integer, so an unset warning time is null rather than 0. Callers that unbox
     * it must check for null first.
     */
    @m_2
    public final Integer getWarningTime() {
        return this.warningTime;
    }

    @m_2
    public final String getWarningTitle() {
        return this.warningTitle;
    }



    public final void setTime(long time) {
        this.time = time;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setWarningButtonText(@m_2 String warningButtonText) {
        this.warningButtonText = warningButtonText;
    }

    public final void setWarningMessage(@m_2 String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public final void setWarningTime(@m_2 Integer warningTime) {
        this.warningTime = warningTime;
    }

    public final void setWarningTitle(@m_2 String warningTitle) {
        this.warningTitle = warningTitle;
    }

}

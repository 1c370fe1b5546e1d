package com.brarito.guigui.bussinessModel.bean;

/**
 * Timing of one gift resource download: created when the download is queued, stamped when it
 * starts.
 */
public class DownInfoBean {
    private final int goodId;
    private long downTime;

    public DownInfoBean(int goodId) {
        this.goodId = goodId;
        this.downTime = System.currentTimeMillis();
    }

    public int getGoodId() {
        return goodId;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    /** Milliseconds from the start of the download until now. */
    public long getDownDuration() {
        return System.currentTimeMillis() - downTime;
    }
}

package com.brarito.guigui.chat.bean;

/**
 * The flash-photo ban of the user: status 2 = banned, until unBanTime (ms).
 */
public class FlashShotBanDetailsBean {
    private int status;
    private long unBanTime;

    public int getStatus() {
        return status;
    }
    public long getUnBanTime() {
        return unBanTime;
    }
}

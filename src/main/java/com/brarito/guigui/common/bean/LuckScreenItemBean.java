/*
 * Plain holder of four strings: backgroundPic, bannerPic, buttonPic and icon. They are set through
 * the four-argument constructor or the setters, and the getters return them unchanged.
 */
package com.brarito.guigui.common.bean;

public class LuckScreenItemBean {
    private String backgroundPic;
    private String bannerPic;
    private String buttonPic;
    private String icon;

    /**
     * All four parameters are Strings, so nothing checks their order (background, banner, button,
     * icon) at compile time.
     */
    public LuckScreenItemBean(String backgroundPic, String bannerPic, String buttonPic, String icon) {
        this.backgroundPic = backgroundPic;
        this.bannerPic = bannerPic;
        this.buttonPic = buttonPic;
        this.icon = icon;
    }

    public String getBackgroundPic() {
        return this.backgroundPic;
    }

    public String getBannerPic() {
        return this.bannerPic;
    }

    public String getButtonPic() {
        return this.buttonPic;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setButtonPic(String buttonPic) {
        this.buttonPic = buttonPic;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Leaves all four strings null.
     */
    public LuckScreenItemBean() {
    }
}

/*
 * Plain holder of twelve String fields for one page: background, title, banner, point, turntable
 * and turntable background, three button strings for the times1, times10 and times100 variants,
 * and popup background, button and header. Values are set through the twelve-argument constructor
 * or the setters and returned unchanged. Nothing is validated, so null or empty strings pass
 * straight through to whatever reads them.
 */
package com.brarito.guigui.common.bean;

public class LuckyPageItemBean {
    private String backgroundPic;
    private String titlePic;
    private String bannerPic;
    private String pointPic;
    private String turntablePic;
    private String turntableBackgroundPic;
    /**
     * The times1, times10 and times100 values are three separate strings, one per variant, not a
     * list indexed by count.
     */
    private String times1ButtonPic;
    private String times10ButtonPic;
    private String times100ButtonPic;
    private String popupBackgroundPic;
    private String popupButtonPic;
    private String popupHeaderPic;

    /**
     * All twelve parameters are Strings, so the compiler cannot catch a swapped pair. The order
     * matches the field declarations, from backgroundPic through popupHeaderPic. For example,
     * passing the turntable and turntable-background values the other way round still compiles and
     * stores each value in the other's field.
     */
    public LuckyPageItemBean(String backgroundPic, String titlePic,
            String bannerPic, String pointPic, String turntablePic,
            String turntableBackgroundPic, String times1ButtonPic,
            String times10ButtonPic, String times100ButtonPic,
            String popupBackgroundPic, String popupButtonPic,
            String popupHeaderPic) {
        this.backgroundPic = backgroundPic;
        this.titlePic = titlePic;
        this.bannerPic = bannerPic;
        this.pointPic = pointPic;
        this.turntablePic = turntablePic;
        this.turntableBackgroundPic = turntableBackgroundPic;
        this.times1ButtonPic = times1ButtonPic;
        this.times10ButtonPic = times10ButtonPic;
        this.times100ButtonPic = times100ButtonPic;
        this.popupBackgroundPic = popupBackgroundPic;
        this.popupButtonPic = popupButtonPic;
        this.popupHeaderPic = popupHeaderPic;
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public String getPointPic() {
        return pointPic;
    }

    public String getPopupBackgroundPic() {
        return popupBackgroundPic;
    }

    public String getPopupButtonPic() {
        return popupButtonPic;
    }

    public String getPopupHeaderPic() {
        return popupHeaderPic;
    }

    /**
     * The getters below are in alphabetical order, not declaration order, so getTimes100ButtonPic
     * comes before getTimes10ButtonPic.
     */
    public String getTimes100ButtonPic() {
        return times100ButtonPic;
    }

    public String getTimes10ButtonPic() {
        return times10ButtonPic;
    }

    public String getTimes1ButtonPic() {
        return times1ButtonPic;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public String getTurntableBackgroundPic() {
        return turntableBackgroundPic;
    }

    public String getTurntablePic() {
        return turntablePic;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setPointPic(String pointPic) {
        this.pointPic = pointPic;
    }

    public void setPopupBackgroundPic(String popupBackgroundPic) {
        this.popupBackgroundPic = popupBackgroundPic;
    }

    public void setPopupButtonPic(String popupButtonPic) {
        this.popupButtonPic = popupButtonPic;
    }

    public void setPopupHeaderPic(String popupHeaderPic) {
        this.popupHeaderPic = popupHeaderPic;
    }

    public void setTimes100ButtonPic(String times100ButtonPic) {
        this.times100ButtonPic = times100ButtonPic;
    }

    public void setTimes10ButtonPic(String times10ButtonPic) {
        this.times10ButtonPic = times10ButtonPic;
    }

    public void setTimes1ButtonPic(String times1ButtonPic) {
        this.times1ButtonPic = times1ButtonPic;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public void setTurntableBackgroundPic(String turntableBackgroundPic) {
        this.turntableBackgroundPic = turntableBackgroundPic;
    }

    public void setTurntablePic(String turntablePic) {
        this.turntablePic = turntablePic;
    }

    /**
     * Leaves all twelve fields null until the setters fill them.
     */
    public LuckyPageItemBean() {
    }
}

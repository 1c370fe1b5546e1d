package com.brarito.guigui.userCenter.bean;

/**
 * How often the user's pages were visited: home page, moments, photos and relations.
 */
public class VisitorTotalBean {

    private int homePageVisitNum;
    private int momentsVisitNum;
    private int photosVisitNum;
    private int relationVisitNum;

    public int getHomePageVisitNum() {
        return homePageVisitNum;
    }

    public int getMomentsVisitNum() {
        return momentsVisitNum;
    }

    public int getPhotosVisitNum() {
        return photosVisitNum;
    }

    public int getRelationVisitNum() {
        return relationVisitNum;
    }
}

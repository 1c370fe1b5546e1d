/*
 * Holds one collection card's data as parsed from the server. Most fields are read-only, but the
 * three pictures, the score and the sort order can be replaced through setters after parsing.
 */
package com.brarito.guigui.userCenter.bean;

/**
 * One collection card: the goods it stands for, its pictures (normal and not yet collected), its progress (current of total), score, sort order and status.
 */
public class CollectionCardItemBean {
    private int goodsId;
    private int goodsType;
    private String goodsName;
    private String pic;
    private String bgPic;
    private String disableBgPic;
    /**
     * Progress is current out of total: current 3 and total 5 means three of five. Nothing here
     * checks that current stays within total, or that total is above zero before any division.
     */
    private int current;
    private int total;
    private int collectionScore;
    private int sort;
    private int status;

    public int getGoodsId() {
        return goodsId;
    }
    public int getGoodsType() {
        return goodsType;
    }
    public String getGoodsName() {
        return goodsName;
    }
    public String getPic() {
        return pic;
    }
    public void setPic(String pic) {
        this.pic = pic;
    }
    public String getBgPic() {
        return bgPic;
    }
    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }
    public String getDisableBgPic() {
        return disableBgPic;
    }
    public void setDisableBgPic(String disableBgPic) {
        this.disableBgPic = disableBgPic;
    }
    public int getCurrent() {
        return current;
    }
    public int getTotal() {
        return total;
    }
    public int getCollectionScore() {
        return collectionScore;
    }
    public void setCollectionScore(int collectionScore) {
        this.collectionScore = collectionScore;
    }
    public int getSort() {
        return sort;
    }
    /**
     * This only stores the value; nothing in this class reorders a list.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }
    public int getStatus() {
        return status;
    }
}

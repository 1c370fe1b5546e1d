/*
 * Plain data holder for one collectible goods entry: the goods picture, a normal and a greyed-out
 * background picture, a collect score, a sort value, and the goods id and type. It has no logic;
 * values come in through the all-arguments constructor or the setters and are read back unchanged
 * through the getters.
 */
package com.brarito.guigui.common.bean;

public class CollectionGoodsItemBean {
    /**
     * 商品图片
     */
    private String pic;
    /**
     * 背景图
     */
    private String bgPic;

    /**
     * 置灰背景图
     */
    private String disableBgPic;

    /**
     * 收藏分数
     */
    private int collectScore;

    /**
     * 排序
     */
    private int sort;

    /**
     * 商品ID
     *
     * @param goodsId 商品ID
     */
    private int goodsId;

    /**
     * 商品类型
     */
    private int goodsType;

    /**
     * Leaves every field at its Java default, null for the three picture strings and zero for the
     * ints, so the object can be filled through the setters.
     */
    public CollectionGoodsItemBean() {
    }

    /**
     * Sets all seven fields in declaration order; the three String parameters come first and are
     * adjacent, so passing pic, bgPic and disableBgPic in the wrong order still compiles but mixes
     * up the images.
     */
    public CollectionGoodsItemBean(String pic, String bgPic, String disableBgPic, int collectScore, int sort, int goodsId, int goodsType) {
        this.pic = pic;
        this.bgPic = bgPic;
        this.disableBgPic = disableBgPic;
        this.collectScore = collectScore;
        this.sort = sort;
        this.goodsId = goodsId;
        this.goodsType = goodsType;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    public void setCollectScore(int collectScore) {
        this.collectScore = collectScore;
    }

    public void setDisableBgPic(String disableBgPic) {
        this.disableBgPic = disableBgPic;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getBgPic() {
        return bgPic;
    }

    public int getCollectScore() {
        return collectScore;
    }

    public String getDisableBgPic() {
        return disableBgPic;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getPic() {
        return pic;
    }

    public int getSort() {
        return sort;
    }
}

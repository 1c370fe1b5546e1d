/*
 * Plain data holder for one contract goods entry as listed by ContractGoodsBean: ids for the
 * contract goods, the goods and the goods send record, a contract type, two long time values, an
 * original and a current worth number, and the goods description, image, name and resource
 * strings. No field is computed from another; each value comes in through the constructor or a
 * setter and leaves unchanged through its getter.
 */
package com.brarito.guigui.common.bean;

public class ContractGoodsItemBean {

    /**
     * 契约有效期
     */
    private long contractExpire;

    /**
     * 契约物id
     *
     * @param contractGoodsId 契约物id
     */
    private int contractGoodsId;

    /**
     * 契约类型
     */
    private int contractType;

    /**
     * 创建时间
     *
     * @param createTime 创建时间
     */
    private long createTime;

    /**
     * 物品id
     *
     * @param goodsId 物品id
     */
    private int goodsId;
    /**
     * 物品赠送id
     */
    private int goodsSendId;

    /**
     * 原始物品价值数量
     *
     * @param originWorthNum 原始物品价值数量
     */
    private int originWorthNum;

    /**
     * 物品价值数量
     *
     * @param worthNum 物品价值数量
     */
    private int worthNum;


    /**
     * 物品描述
     *
     * @param goodsDesc 物品描述
     */
    private String goodsDesc;

    /**
     * 物品图
     *
     * @param goodsIoc 物品图
     */
    private String goodsIoc;

    /**
     * 物品名称
     *
     * @param goodsName 物品名称
     */
    private String goodsName;
    /**
     * 物品资源
     *
     * @param goodsResource 物品资源
     */
    private String goodsResource;

    /**
     * Leaves all fields at Java defaults: zero for the ints and the two longs, null for the four
     * strings.
     */
    public ContractGoodsItemBean() {
    }

    /**
     * Takes the twelve values in field declaration order. Runs of same-typed parameters, four ints
     * from goodsId to worthNum and four Strings at the end, mean a wrong argument order still
     * compiles, so check positions when editing a call.
     */
    public ContractGoodsItemBean(long contractExpire, int contractGoodsId, int contractType, long createTime, int goodsId, int goodsSendId, int originWorthNum, int worthNum, String goodsDesc, String goodsIoc, String goodsName, String goodsResource) {
        this.contractExpire = contractExpire;
        this.contractGoodsId = contractGoodsId;
        this.contractType = contractType;
        this.createTime = createTime;
        this.goodsId = goodsId;
        this.goodsSendId = goodsSendId;
        this.originWorthNum = originWorthNum;
        this.worthNum = worthNum;
        this.goodsDesc = goodsDesc;
        this.goodsIoc = goodsIoc;
        this.goodsName = goodsName;
        this.goodsResource = goodsResource;
    }

    /**
     * Stored as a long, like createTime, so values beyond the int range fit; this class attaches
     * no unit to it.
     */
    public void setContractExpire(long contractExpire) {
        this.contractExpire = contractExpire;
    }

    public void setContractGoodsId(int contractGoodsId) {
        this.contractGoodsId = contractGoodsId;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsSendId(int goodsSendId) {
        this.goodsSendId = goodsSendId;
    }

    /**
     * originWorthNum and worthNum are stored independently; setting one never changes the other.
     */
    public void setOriginWorthNum(int originWorthNum) {
        this.originWorthNum = originWorthNum;
    }

    public void setWorthNum(int worthNum) {
        this.worthNum = worthNum;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsIoc(String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsResource(String goodsResource) {
        this.goodsResource = goodsResource;
    }

    public long getContractExpire() {
        return contractExpire;
    }

    public int getContractGoodsId() {
        return contractGoodsId;
    }

    public int getContractType() {
        return contractType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsSendId() {
        return goodsSendId;
    }

    public int getOriginWorthNum() {
        return originWorthNum;
    }

    /**
     * Returns worthNum as stored, with no comparison against originWorthNum.
     */
    public int getWorthNum() {
        return worthNum;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsResource() {
        return goodsResource;
    }
}

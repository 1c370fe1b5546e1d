/*
 * Holds one goods record as plain fields with getters and setters, and lets it travel between
 * Android components as a Parcelable. The SendGoodInfoNew methods answer from the same fields as
 * the goods getters, so code that only knows the interface sees goodsId, goodsPic, goodsName,
 * goodsType, goodsShopId and vipLevel. writeToParcel, the Parcel constructor and readFromParcel
 * share one fixed field order, and CREATOR hands each incoming parcel to the Parcel constructor.
 * ShopGoodsInfoListBean keeps a list of these records and parcels each element through this class.
 */
package com.brarito.guigui.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable is named both directly and through SendGoodInfoNew; in Java the repeat adds nothing,
 * and the class must still supply CREATOR, describeContents and writeToParcel.
 */
public class ShopGoodsInfoBeanListBean implements Parcelable, SendGoodInfoNew {

    private int consumeDiscount;
    private int consumeGoodsId;
    private int consumeGoodsNum;
    private int consumeGoodsType;
    private int consumeOriginNum;
    private String goodsDescription;
    private long goodsEndTime;
    private long goodsExpireTime;
    private String goodsGif;
    private int goodsGrade;
    /**
     * Also returned by getSendGoodsId, so setGoodsId changes both views at once.
     */
    private int goodsId;
    private String goodsName;
    private String goodsPic;
    private String showIcon;
    /**
     * Also returned by getSendGoodShopId.
     */
    private int goodsShopId;
    /**
     * Like goodsEndTime and goodsExpireTime this is a long, so it is parceled with
     * writeLong/readLong; swapping in readInt would misread it and shift every later field.
     */
    private long goodsStartTime;
    private String goodsSvg;
    private int goodsType;
    private int goodsUpState;
    private String labelId;
    private String labelIds;
    private int sortNum;
    /**
     * Also returned by vipLock, e.g. after setVipLevel(3) both getVipLevel and vipLock return 3.
     */
    private int vipLevel;
    private int blackGoldLevel;
    private int shopGoodsState;
    private String goodsDesc;

    public int getConsumeDiscount() {
        return consumeDiscount;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public void setConsumeDiscount(int consumeDiscount) {
        this.consumeDiscount = consumeDiscount;
    }

    public int getConsumeGoodsId() {
        return consumeGoodsId;
    }

    public void setConsumeGoodsId(int consumeGoodsId) {
        this.consumeGoodsId = consumeGoodsId;
    }

    public int getConsumeGoodsNum() {
        return consumeGoodsNum;
    }

    public void setBlackGoldLevel(int blackGoldLevel) {
        this.blackGoldLevel = blackGoldLevel;
    }

    public int getBlackGoldLevel() {
        return blackGoldLevel;
    }

    public void setConsumeGoodsNum(int consumeGoodsNum) {
        this.consumeGoodsNum = consumeGoodsNum;
    }

    public int getConsumeGoodsType() {
        return consumeGoodsType;
    }

    public void setConsumeGoodsType(int consumeGoodsType) {
        this.consumeGoodsType = consumeGoodsType;
    }

    public int getConsumeOriginNum() {
        return consumeOriginNum;
    }

    public void setConsumeOriginNum(int consumeOriginNum) {
        this.consumeOriginNum = consumeOriginNum;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public long getGoodsEndTime() {
        return goodsEndTime;
    }

    public void setGoodsEndTime(long goodsEndTime) {
        this.goodsEndTime = goodsEndTime;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public String getGoodsGif() {
        return goodsGif;
    }

    public void setGoodsGif(String goodsGif) {
        this.goodsGif = goodsGif;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public int getGoodsShopId() {
        return goodsShopId;
    }

    public void setGoodsShopId(int goodsShopId) {
        this.goodsShopId = goodsShopId;
    }

    public long getGoodsStartTime() {
        return goodsStartTime;
    }

    public void setGoodsStartTime(long goodsStartTime) {
        this.goodsStartTime = goodsStartTime;
    }

    public String getGoodsSvg() {
        return goodsSvg;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsUpState() {
        return goodsUpState;
    }

    public void setGoodsUpState(int goodsUpState) {
        this.goodsUpState = goodsUpState;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setShopGoodsState(int goodsState) {
        shopGoodsState = goodsState;
    }

    public int getShopGoodsState() {
        return shopGoodsState;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * Builds a one-line debug string in which String fields sit in single quotes and a null String
     * prints as the word null; e.g. goodsId 7 and name Rose give "..., goodsId=7,
     * goodsName='Rose', ...", while an unset name gives goodsName='null'.
     */
    @Override
    public String toString() {
        return "ShopGoodsInfoBeanListBean{" +
                "consumeDiscount=" + consumeDiscount +
                ", consumeGoodsId=" + consumeGoodsId +
                ", consumeGoodsNum=" + consumeGoodsNum +
                ", consumeGoodsType=" + consumeGoodsType +
                ", consumeOriginNum=" + consumeOriginNum +
                ", goodsDescription='" + goodsDescription + '\'' +
                ", goodsEndTime=" + goodsEndTime +
                ", goodsExpireTime=" + goodsExpireTime +
                ", goodsGif='" + goodsGif + '\'' +
                ", goodsGrade=" + goodsGrade +
                ", goodsId=" + goodsId +
                ", goodsName='" + goodsName + '\'' +
                ", goodsPic='" + goodsPic + '\'' +
                ", showIcon='" + showIcon + '\'' +
                ", goodsShopId=" + goodsShopId +
                ", goodsStartTime=" + goodsStartTime +
                ", goodsSvg='" + goodsSvg + '\'' +
                ", goodsType=" + goodsType +
                ", goodsUpState=" + goodsUpState +
                ", labelId='" + labelId + '\'' +
                ", labelIds='" + labelIds + '\'' +
                ", sortNum=" + sortNum +
                '}';
    }

    /**
     * Leaves every field at its Java default (0, 0L or null) until setters fill it in.
     */
    public ShopGoodsInfoBeanListBean() {
    }

    /**
     * The SendGoodInfoNew methods below return stored fields directly with no conversion or
     * checks, so a field that was never set comes back as 0 or null.
     */
    @Override
    public int getSendGoodsId() {
        return goodsId;
    }

    @Override
    public String getSendGoodsPic() {
        return goodsPic;
    }

    @Override
    public String getSendGoodsName() {
        return goodsName;
    }

    @Override
    public int getSendGoodsType() {
        return goodsType;
    }

    @Override
    public int getSendGoodShopId() {
        return goodsShopId;
    }

    /**
     * Reports vipLevel unchanged; the interface name and the field name differ, but the value is
     * the same int.
     */
    @Override
    public int vipLock() {
        return vipLevel;
    }

    /**
     * Android finds this public static field by its name to rebuild instances from a parcel;
     * createFromParcel goes through the Parcel constructor, so it depends on the same field order
     * as writeToParcel.
     */
    public static final Parcelable.Creator<ShopGoodsInfoBeanListBean> CREATOR = new Parcelable.Creator<ShopGoodsInfoBeanListBean>() {
        @Override
        public ShopGoodsInfoBeanListBean createFromParcel(Parcel in) {
            return new ShopGoodsInfoBeanListBean(in);
        }

        @Override
        public ShopGoodsInfoBeanListBean[] newArray(int size) {
            return new ShopGoodsInfoBeanListBean[size];
        }
    };

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 22 values in a fixed order: five ints, goodsDescription, two longs, goodsGif, two
     * ints, three Strings, goodsShopId, goodsStartTime, goodsSvg, two ints, two label Strings and
     * sortNum last. A Parcel stores no field names, so a reader must take the same types in the
     * same order. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.consumeDiscount);
        dest.writeInt(this.consumeGoodsId);
        dest.writeInt(this.consumeGoodsNum);
        dest.writeInt(this.consumeGoodsType);
        dest.writeInt(this.consumeOriginNum);
        // writeString accepts null and readString gives null back, so unset String fields survive
        // the round trip as null.
        dest.writeString(this.goodsDescription);
        dest.writeLong(this.goodsEndTime);
        dest.writeLong(this.goodsExpireTime);
        dest.writeString(this.goodsGif);
        dest.writeInt(this.goodsGrade);
        dest.writeInt(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsPic);
        dest.writeString(this.showIcon);
        dest.writeInt(this.goodsShopId);
        dest.writeLong(this.goodsStartTime);
        dest.writeString(this.goodsSvg);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.goodsUpState);
        dest.writeString(this.labelId);
        dest.writeString(this.labelIds);
        dest.writeInt(this.sortNum);
    }

    /**
     * Refills this existing object from a parcel in the same order as writeToParcel. It overwrites
     * only the fields it reads and leaves all other fields as they were before the call.
     */
    public void readFromParcel(Parcel source) {
        this.consumeDiscount = source.readInt();
        this.consumeGoodsId = source.readInt();
        this.consumeGoodsNum = source.readInt();
        this.consumeGoodsType = source.readInt();
        this.consumeOriginNum = source.readInt();
        // Each read here must match the write at the same position in writeToParcel, both in order
        // and in type.
        this.goodsDescription = source.readString();
        this.goodsEndTime = source.readLong();
        this.goodsExpireTime = source.readLong();
        this.goodsGif = source.readString();
        this.goodsGrade = source.readInt();
        this.goodsId = source.readInt();
        this.goodsName = source.readString();
        this.goodsPic = source.readString();
        this.showIcon = source.readString();
        this.goodsShopId = source.readInt();
        this.goodsStartTime = source.readLong();
        this.goodsSvg = source.readString();
        this.goodsType = source.readInt();
        this.goodsUpState = source.readInt();
        this.labelId = source.readString();
        this.labelIds = source.readString();
        this.sortNum = source.readInt();
    }

    /**
     * Reads the same sequence as readFromParcel, so the two bodies must change together with
     * writeToParcel. Example: adding a writeInt before goodsDescription without a matching readInt
     * here would make readString start at that int's bytes, and every later field would be read
     * from the wrong slot.
     */
    public ShopGoodsInfoBeanListBean(Parcel in) {
        this.consumeDiscount = in.readInt();
        this.consumeGoodsId = in.readInt();
        this.consumeGoodsNum = in.readInt();
        this.consumeGoodsType = in.readInt();
        this.consumeOriginNum = in.readInt();
        this.goodsDescription = in.readString();
        this.goodsEndTime = in.readLong();
        this.goodsExpireTime = in.readLong();
        this.goodsGif = in.readString();
        this.goodsGrade = in.readInt();
        this.goodsId = in.readInt();
        this.goodsName = in.readString();
        this.goodsPic = in.readString();
        this.showIcon = in.readString();
        this.goodsShopId = in.readInt();
        this.goodsStartTime = in.readLong();
        this.goodsSvg = in.readString();
        this.goodsType = in.readInt();
        this.goodsUpState = in.readInt();
        this.labelId = in.readString();
        this.labelIds = in.readString();
        // sortNum is the final value on both sides; anything written after it must also be read
        // after it.
        this.sortNum = in.readInt();
    }
}

/*
 * Holds one shop item's data (ids, media strings, what it costs, duration, grade, flags) and
 * exposes it through plain getters and setters and through the SendGoodInfoNew methods. It builds
 * a price label from the cost and an optional duration, decides whether the item can be presented
 * and whether it is a chest, and orders items by grade with a nested comparator. Instances travel
 * through Android Parcels. The Parcel constructor, readFromParcel and writeToParcel must all use
 * the same field order.
 */
package com.brarito.guigui.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

import app.util.TimeUtils;

public class ShopInfoBean implements SendGoodInfoNew {

    private int vipLevel;
    private int goodsId;
    private int goodsType;
    private String goodsName;
    private String goodsPic;
    private String goodsGif;
    private String goodsSvg;
    private int consumeGoodsType;
    private int consumeGoodsId;
    private int consumeGoodsNum;
    private long goodsExpireTime;
    private long goodsEndTime;
    private int goodsShopId;
    private int goodsWorth;
    private int goodsGrade;
    private boolean isHeaderTitle;
    private int goodsUpState;
    private String labelId;

    public ShopInfoBean() {}

    public int getGoodsSendType() {
        return goodsSendType;
    }

    public void setGoodsSendType(int goodsSendType) {
        this.goodsSendType = goodsSendType;
    }

    /**
     * Only the value 1 makes canPresent true. It is the last field in the parcel layout.
     */
    private int goodsSendType;

    public int getGoodsUpState() {
        return goodsUpState;
    }

    public void setGoodsUpState(int goodsUpState) {
        this.goodsUpState = goodsUpState;
    }

    public int getVipLevel() {
        return vipLevel;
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

    public void setConsumeGoodsNum(int consumeGoodsNum) {
        this.consumeGoodsNum = consumeGoodsNum;
    }

    public int getConsumeGoodsType() {
        return consumeGoodsType;
    }

    public void setConsumeGoodsType(int consumeGoodsType) {
        this.consumeGoodsType = consumeGoodsType;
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

    /**
     * Returns a boxed Integer so CompareByLevel can call compareTo on it. The value comes from an
     * int field, so it is never null.
     */
    public Integer getGoodsGrade() {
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

    public String getGoodsSvg() {
        return goodsSvg;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }


    /**
     * Any value other than exactly 1 returns false, including the default 0 of a freshly built
     * bean.
     */
    public boolean canPresent() {
        return 1 == goodsSendType;
    }


    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public boolean isHeaderTitle() {
        return isHeaderTitle;
    }

    /**
     * Writes the same flag as setHeaderTitle. Either setter can be used.
     */
    public void setIsHeader(boolean isHeaderTitle) {
        this.isHeaderTitle = isHeaderTitle;
    }

    public void setHeaderTitle(boolean headerTitle) {
        isHeaderTitle = headerTitle;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    /**
     * Example: consumeGoodsNum 99 with goodsExpireTime greater than zero gives "99/" followed by
     * the formatted duration. An expire time of zero or below gives just "99".
     */
    public String getPrice() {
        if (getGoodsExpireTime() > 0) //有时长时显示 价格/时长 (99/周)
        {
            return getConsumeGoodsNum() + "/" + getDuration();
        } else {
            return getConsumeGoodsNum() + "";
        }
    }

    /**
     * The text format depends entirely on TimeUtils.formatDuration. No check for zero is made
     * here, unlike in getPrice.
     */
    public String getDuration() {
        return TimeUtils.formatDuration(getGoodsExpireTime());
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    /**
     * The SendGoodInfoNew accessors return the same fields as the regular getters, so setting
     * goodsShopId also changes what the send path sees.
     */
    @Override
    public int getSendGoodShopId() {
        return goodsShopId;
    }

    @Override
    public int getSendGoodsId() {
        return goodsId;
    }

    @Override
    public int getSendGoodsType() {
        return goodsType;
    }

    @Override
    public String getSendGoodsName() {
        return goodsName;
    }

    @Override
    public String getSendGoodsPic() {
        return goodsPic;
    }

    /**
     * The VIP lock reported to the send path is the raw vipLevel, with no conversion.
     */
    @Override
    public int vipLock() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Sorts in descending order of grade because it compares o2 to o1. For example, grades 3 and 5
     * put the grade 5 item first. Equal grades return 0, so their relative order is left to the
     * sort.
     */
    public static class CompareByLevel implements Comparator<ShopInfoBean> {
        @Override
        public int compare(ShopInfoBean o1, ShopInfoBean o2) {
            return o2.getGoodsGrade().compareTo(o1.getGoodsGrade());
        }
    }

    //是否是盲盒
    public boolean isChest() {
        // Only goodsType values 14 and 15 count. Every other type returns false.
        return goodsType == 14 || goodsType == 15;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Any mismatch in order or type
     * shifts every later read.
     */
    public ShopInfoBean(Parcel in) {
        goodsId = in.readInt();
        goodsType = in.readInt();
        goodsName = in.readString();
        goodsPic = in.readString();
        goodsGif = in.readString();
        goodsSvg = in.readString();
        consumeGoodsType = in.readInt();
        consumeGoodsId = in.readInt();
        consumeGoodsNum = in.readInt();
        goodsExpireTime = in.readLong();
        goodsEndTime = in.readLong();
        goodsShopId = in.readInt();
        goodsWorth = in.readInt();
        goodsGrade = in.readInt();
        // The boolean travels as one byte. Any nonzero byte reads back as true.
        isHeaderTitle = in.readByte() != 0;
        goodsUpState = in.readInt();
        labelId = in.readString();
        goodsSendType = in.readInt();
    }

    /**
     * Writes the layout that the Parcel constructor and readFromParcel consume. A new field has to
     * be added at the same position in all three methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goodsId);
        dest.writeInt(goodsType);
        dest.writeString(goodsName);
        dest.writeString(goodsPic);
        dest.writeString(goodsGif);
        dest.writeString(goodsSvg);
        dest.writeInt(consumeGoodsType);
        dest.writeInt(consumeGoodsId);
        dest.writeInt(consumeGoodsNum);
        dest.writeLong(goodsExpireTime);
        dest.writeLong(goodsEndTime);
        dest.writeInt(goodsShopId);
        dest.writeInt(goodsWorth);
        dest.writeInt(goodsGrade);
        // Writes 1 for true and 0 for false, matching the nonzero check on the read side.
        dest.writeByte((byte) (isHeaderTitle ? 1 : 0));
        dest.writeInt(goodsUpState);
        dest.writeString(labelId);
        dest.writeInt(goodsSendType);
    }

    /**
     * Zero signals that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild beans and arrays of beans from a Parcel. It
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ShopInfoBean> CREATOR = new Parcelable.Creator<ShopInfoBean>() {
        @Override
        public ShopInfoBean createFromParcel(Parcel in) {
            return new ShopInfoBean(in);
        }

        @Override
        public ShopInfoBean[] newArray(int size) {
            return new ShopInfoBean[size];
        }
    };

    /**
     * Repeats the constructor's reads but fills an existing instance and overwrites all eighteen
     * parceled fields. It must stay in step with writeToParcel just as the constructor does.
     */
    public void readFromParcel(Parcel in) {
        goodsId = in.readInt();
        goodsType = in.readInt();
        goodsName = in.readString();
        goodsPic = in.readString();
        goodsGif = in.readString();
        goodsSvg = in.readString();
        consumeGoodsType = in.readInt();
        consumeGoodsId = in.readInt();
        consumeGoodsNum = in.readInt();
        goodsExpireTime = in.readLong();
        goodsEndTime = in.readLong();
        goodsShopId = in.readInt();
        goodsWorth = in.readInt();
        goodsGrade = in.readInt();
        isHeaderTitle = in.readByte() != 0;
        goodsUpState = in.readInt();
        labelId = in.readString();
        goodsSendType = in.readInt();
    }
}

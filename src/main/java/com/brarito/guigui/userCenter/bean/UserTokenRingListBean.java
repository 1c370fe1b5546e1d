/*
 * Holds one goods record as nullable boxed fields plus primitive counters, with plain getters and
 * setters, and lets it travel between Android components as a Parcelable. The SendGoodInfoNew
 * methods read the same fields as the plain getters, but they turn a null id or type into 0 and a
 * null name or picture into an empty string, so callers of that interface never get null.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. The
 * nested CREATOR is the entry point Android uses to rebuild instances from that stream.
 */
package com.brarito.guigui.userCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户token列表bean
 */
public final class UserTokenRingListBean implements SendGoodInfoNew {
    /**
     * Android finds this public static field by name when unparceling; it is the only CREATOR
     * instance because the nested class constructor is private.
     */
    @NotNull
    public static final CREATOR CREATOR = new CREATOR();
    @Nullable
    private Integer goodsId;
    @Nullable
    private Integer goodsType;
    @Nullable
    private String goodsDesc;
    @Nullable
    private String goodsName;
    @Nullable
    private String goodsIoc;
    @Nullable
    private String goodsCollectionPoint;
    @Nullable
    private Integer goodsGrade;
    @Nullable
    private List<GoodsShowInfoBean> goodsShowInfoBeanList;
    /**
     * Both this field and shopGoodsState start at -1 rather than the int default of 0.
     */
    private int state = -1;
    private int vipLevel;
    private int goodsNum;
    private int shopGoodsState = -1;

    private long createTime;

    private int goodsPrice;
    private int goodsShopId;

    public UserTokenRingListBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final String getGoodsCollectionPoint() {
        return this.goodsCollectionPoint;
    }

    @Nullable
    public final String getGoodsDesc() {
        return this.goodsDesc;
    }

    @Nullable
    public final Integer getGoodsGrade() {
        return this.goodsGrade;
    }

    @Nullable
    public final Integer getGoodsId() {
        return this.goodsId;
    }

    @Nullable
    public final String getGoodsIoc() {
        return this.goodsIoc;
    }

    @Nullable
    public final String getGoodsName() {
        return this.goodsName;
    }

    public final int getGoodsNum() {
        return this.goodsNum;
    }

    public final int getGoodsPrice() {
        return this.goodsPrice;
    }

    public final int getGoodsShopId() {
        return this.goodsShopId;
    }

    @Nullable
    public final List<GoodsShowInfoBean> getGoodsShowInfoBeanList() {
        return this.goodsShowInfoBeanList;
    }

    @Nullable
    public final Integer getGoodsType() {
        return this.goodsType;
    }

    /**
     * Returns the same value as getGoodsShopId, for callers that see the bean only as
     * SendGoodInfoNew.
     */
    @Override
    public int getSendGoodShopId() {
        return this.goodsShopId;
    }

    @Override
    public int getSendGoodsId() {
        // Unboxes goodsId with 0 as the fallback, so a bean whose id was never set reports 0
        // instead of throwing on unboxing.
        Integer goodsId = this.goodsId;
        return goodsId != null ? goodsId : 0;
    }

    @Override
    @NotNull
    public String getSendGoodsName() {
        String goodsName = this.goodsName;
        // A null name becomes "" so the @NotNull contract of the interface holds.
        return goodsName != null ? goodsName : "";
    }

    @Override
    @NotNull
    public String getSendGoodsPic() {
        String goodsIoc = this.goodsIoc;
        return goodsIoc != null ? goodsIoc : "";
    }

    @Override
    public int getSendGoodsType() {
        Integer goodsType = this.goodsType;
        // A null goodsType maps to 0 in the same way as the id.
        return goodsType != null ? goodsType : 0;
    }

    public final int getShopGoodsState() {
        return this.shopGoodsState;
    }

    public final int getState() {
        return this.state;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setGoodsCollectionPoint(@Nullable String goodsCollectionPoint) {
        this.goodsCollectionPoint = goodsCollectionPoint;
    }

    public final void setGoodsDesc(@Nullable String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public final void setGoodsGrade(@Nullable Integer goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public final void setGoodsId(@Nullable Integer goodsId) {
        this.goodsId = goodsId;
    }

    public final void setGoodsIoc(@Nullable String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    public final void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName;
    }

    public final void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public final void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public final void setGoodsShopId(int goodsShopId) {
        this.goodsShopId = goodsShopId;
    }

    public final void setGoodsShowInfoBeanList(@Nullable List<GoodsShowInfoBean> goodsShowInfoBeanList) {
        this.goodsShowInfoBeanList = goodsShowInfoBeanList;
    }

    public final void setGoodsType(@Nullable Integer goodsType) {
        this.goodsType = goodsType;
    }

    public final void setShopGoodsState(int shopGoodsState) {
        this.shopGoodsState = shopGoodsState;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public int vipLock() {
        // Reports vipLevel as the lock value, so a bean with vipLevel 3 returns 3.
        return this.vipLevel;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // writeValue tags each boxed Integer so that a null survives the round trip, while the
        // primitive fields use writeInt and writeLong. These twelve writes must stay in step with
        // the reads in the Parcel constructor, because a parcel carries no field names.
        parcel.writeValue(this.goodsId);
        parcel.writeValue(this.goodsType);
        parcel.writeString(this.goodsDesc);
        parcel.writeString(this.goodsName);
        parcel.writeString(this.goodsIoc);
        parcel.writeString(this.goodsCollectionPoint);
        parcel.writeValue(this.goodsGrade);
        parcel.writeInt(this.state);
        parcel.writeInt(this.vipLevel);
        parcel.writeInt(this.goodsNum);
        parcel.writeLong(this.createTime);
        parcel.writeInt(this.goodsPrice);
    }

    public UserTokenRingListBean(@NotNull Parcel parcel) {
        // Runs the no-arg constructor first, so any field not read below keeps its initial value.
        this();
        Class<Integer> intClass = Integer.TYPE;
        // Integer.TYPE is the primitive int class, whose class loader is null. The instanceof
        // check stores any result that is not an Integer, including a written null, as a null
        // goodsId.
        Object value = parcel.readValue(intClass.getClassLoader());
        if (value instanceof Integer) {
            this.goodsId = (Integer) value;
        } else {
            this.goodsId = null;
        }

        value = parcel.readValue(Integer.TYPE.getClassLoader());
        if (value instanceof Integer) {
            // No else branch is needed here because goodsType is still null from construction.
            this.goodsType = (Integer) value;
        }

        this.goodsDesc = parcel.readString();
        this.goodsName = parcel.readString();
        this.goodsIoc = parcel.readString();
        this.goodsCollectionPoint = parcel.readString();
        value = parcel.readValue(Integer.TYPE.getClassLoader());
        // Uses the same null-or-Integer pattern as goodsId, this time through a local variable.
        Integer grade = null;
        if (value instanceof Integer) {
            grade = (Integer) value;
        }

        this.goodsGrade = grade;
        // From here on the reads are primitive and must match the write order exactly: state,
        // vipLevel, goodsNum, createTime, goodsPrice.
        this.state = parcel.readInt();
        this.vipLevel = parcel.readInt();
        this.goodsNum = parcel.readInt();
        this.createTime = parcel.readLong();
        this.goodsPrice = parcel.readInt();
    }

    /**
     * Parcelable.Creator that rebuilds beans through the Parcel constructor and sizes arrays for
     * typed array reads.
     */
    public static final class CREATOR implements Parcelable.Creator<UserTokenRingListBean> {
        private CREATOR() {
        }

        @Override
        @NotNull
        public UserTokenRingListBean createFromParcel(@NotNull Parcel parcel) {
            return new UserTokenRingListBean(parcel);
        }

        @Override
        @NotNull
        public UserTokenRingListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new UserTokenRingListBean[size];
        }
    }
}

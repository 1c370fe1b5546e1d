/*
 * Keeps the server's backpack fields in its own copies, and its id, name, type, icon and
 * second-title getters override the panel base so they answer from those copies even when no goods
 * info is attached, while the banner and VIP lock still go through the base class. The send-goods
 * methods map onto the same copies. writeToParcel and the Parcel constructor carry the server
 * fields first, then the goods info, then the panel fields, and CREATOR rebuilds an instance from
 * that stream. CompareGoodsState sorts a backpack list by group and then by state.
 */
package com.brarito.guigui.gift.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;

import java.util.Comparator;

/**
 * One item of the user's backpack as the server lists it, also a cell of the gift panel's backpack
 * tab. Lists group items by comparatorid under a header row (an item with headerTitle set);
 * itemSelect and selectNum are the list's own selection state and are not sent by the server.
 * As a {@link SendGoodInfoNew} it is handed to the relation pages; the list state is not parcelled.
 */
public class PackageInfoBean extends BaseGiftPanelBean implements SendGoodInfoNew {

    private int goodsId;
    private String goodsName;
    private String goodsIoc;
    private String goodsGif;
    private String goodsDesc;
    private int goodsType;
    private int goodsState;
    private int goodsWorth;
    private int goodsGrade;
    private int goodsNoticeType;
    private String goodsSecondName;
    private int goodsSecondNameState;
    private int goodsNum;
    private int userGoodsId;
    private long expireTime;
    private long goodsExpireTime;
    /**
     * Group key for CompareGoodsState: items with a higher value sort before items with a lower
     * one.
     */
    private int comparatorid;
    private int decomposed;
    private int fragmentsNum;
    private transient boolean headerTitle;
    private transient boolean itemSelect;
    private transient int selectNum;

    public PackageInfoBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PackageInfoBean(Parcel in) {
        // Every read must mirror the matching write in writeToParcel in type and position; a field
        // added to only one side, or in a different place, shifts every later read onto the wrong
        // bytes.
        goodsId = in.readInt();
        goodsName = in.readString();
        goodsIoc = in.readString();
        goodsGif = in.readString();
        goodsDesc = in.readString();
        goodsType = in.readInt();
        goodsState = in.readInt();
        goodsWorth = in.readInt();
        goodsGrade = in.readInt();
        goodsNoticeType = in.readInt();
        goodsSecondName = in.readString();
        goodsSecondNameState = in.readInt();
        goodsNum = in.readInt();
        userGoodsId = in.readInt();
        expireTime = in.readLong();
        goodsExpireTime = in.readLong();
        comparatorid = in.readInt();
        decomposed = in.readInt();
        fragmentsNum = in.readInt();
        // The GoodsItemBean class loader lets the app's own parcelable class be found; a null
        // goods info written by writeToParcel is read back as null.
        setGoodsInfo(in.readParcelable(GoodsItemBean.class.getClassLoader()));
        setTabType(in.readInt());
        setGoodsSendId(in.readInt());
        setGoodsPrice(in.readInt());
        setLabelId(in.readString());
        setLuckType(in.readInt());
        // The value read here is the effective lock written by writeToParcel. Example: a panel
        // level of 0 with a goods level of 3 writes 3, so vipLevel becomes 3 and getVipLock
        // returns 3 without falling back to the goods info.
        setVipLevel(in.readInt());
        setGraffitiUseNum(in.readInt());
    }

    /**
     * Parcelable requires a static field named CREATOR; it is what rebuilds an instance from a
     * Parcel on the receiving side.
     */
    public static final Parcelable.Creator<PackageInfoBean> CREATOR = new Parcelable.Creator<PackageInfoBean>() {
        @Override
        public PackageInfoBean createFromParcel(Parcel source) {
            return new PackageInfoBean(source);
        }

        @Override
        public PackageInfoBean[] newArray(int size) {
            return new PackageInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // From here to the end, the order is the contract the Parcel constructor reads back, field
        // for field.
        dest.writeInt(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsIoc);
        dest.writeString(goodsGif);
        dest.writeString(goodsDesc);
        dest.writeInt(goodsType);
        dest.writeInt(goodsState);
        dest.writeInt(goodsWorth);
        dest.writeInt(goodsGrade);
        dest.writeInt(goodsNoticeType);
        dest.writeString(goodsSecondName);
        dest.writeInt(goodsSecondNameState);
        dest.writeInt(goodsNum);
        dest.writeInt(userGoodsId);
        dest.writeLong(expireTime);
        dest.writeLong(goodsExpireTime);
        dest.writeInt(comparatorid);
        dest.writeInt(decomposed);
        dest.writeInt(fragmentsNum);
        // The goods info is written as a nested parcelable, so its own writeToParcel decides its
        // layout inside this stream.
        dest.writeParcelable(getGoodsInfo(), flags);
        dest.writeInt(getTabType());
        dest.writeInt(getGoodsSendId());
        dest.writeInt(getGoodsPrice());
        dest.writeString(getLabelId());
        dest.writeInt(getLuckType());
        // The effective lock is written, so vipLock() reads the same after unparcelling.
        dest.writeInt(getVipLock());
        dest.writeInt(getGraffitiUseNum());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are held.
        return 0;
    }

    @Override
    public int getSendGoodsId() {
        // Reads the server's own goods id, not the goods info, so a relation page gets an id even
        // when no goods info was set.
        return goodsId;
    }

    @Override
    public String getSendGoodsPic() {
        return goodsIoc;
    }

    @Override
    public String getSendGoodsName() {
        return goodsName;
    }

    @Override
    public int getSendGoodsType() {
        return goodsType;
    }

    /** A backpack item has no shop entry; the panel's send id stands for it. */
    @Override
    public int getSendGoodShopId() {
        return getGoodsSendId();
    }

    @Override
    public int vipLock() {
        return getVipLock();
    }

    @Override
    public int getGoodsId() {
        // Overrides the base getter, which reads the goods info: the server field wins here even
        // when a goods info is attached and holds a different id.
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public void setGoodsIoc(String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    public String getGoodsGif() {
        return goodsGif;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    @Override
    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public int getGoodsNoticeType() {
        return goodsNoticeType;
    }

    public String getGoodsSecondName() {
        return goodsSecondName;
    }

    public void setGoodsSecondName(String goodsSecondName) {
        this.goodsSecondName = goodsSecondName;
    }

    public int getGoodsSecondNameState() {
        return goodsSecondNameState;
    }

    public void setGoodsSecondNameState(int goodsSecondNameState) {
        this.goodsSecondNameState = goodsSecondNameState;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getUserGoodsId() {
        return userGoodsId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public int getComparatorid() {
        return comparatorid;
    }

    public void setComparatorid(int comparatorid) {
        this.comparatorid = comparatorid;
    }

    public int getDecomposed() {
        return decomposed;
    }

    public int getFragmentsNum() {
        return fragmentsNum;
    }

    @Override
    public String getGoodsIcon() {
        // Answers from the server icon field, where the base returns the goods info's icon or
        // null.
        return goodsIoc;
    }

    @Override
    public String getGoodsSecondTitle() {
        // The second title comes from this item's own field, so it does not depend on a goods info
        // being set.
        return goodsSecondName;
    }

    @Override
    public boolean isShowGoodsSecondTitle() {
        // Tests this item's own state, unlike the base, which returns false whenever no goods info
        // is attached.
        return goodsSecondNameState == 1;
    }

    public boolean isHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(boolean headerTitle) {
        this.headerTitle = headerTitle;
    }

    public boolean isItemSelect() {
        return itemSelect;
    }

    public void setItemSelect(boolean itemSelect) {
        this.itemSelect = itemSelect;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    /**
     * Orders items group by group, higher comparatorid first, and within a group puts the item in
     * use (goods state 1) before the others.
     */
    public static class CompareGoodsState implements Comparator<PackageInfoBean> {
        @Override
        public int compare(PackageInfoBean a, PackageInfoBean b) {
            if (a.comparatorid != b.comparatorid) {
                // Arguments are swapped to get a descending order. Example: a in group 3, b in
                // group 5 gives compare(5, 3) = 1, so a sorts after b.
                return Integer.compare(b.comparatorid, a.comparatorid);
            }
            // Within one group, the item whose state is 1 comes first. Example: a with state 1 and
            // b with state 2 gives Boolean.compare(false, true) = -1, so a sorts first; two items
            // with the same test result compare as 0 and keep their relative order under a stable
            // sort.
            return Boolean.compare(b.goodsState == 1, a.goodsState == 1);
        }
    }
}

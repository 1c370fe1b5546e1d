/*
 * Holds one gift item's catalog data and moves it three ways: Android Parcel for handing it
 * between components, plain getters and setters, and greenDAO property converters that turn nested
 * values into database strings. The item fulfils the SendGoodInfoNew contract by passing along its
 * own id, icon, name and type, and it reports vipLevel as the lock value. Writing to a Parcel and
 * both read paths (the Parcel constructor and readFromParcel) must use one field order, which
 * places goodsAttrMap right after goodsResourceWap rather than in declaration order. The
 * consume-level list feeds getUseLevelScore and is stored as separator-joined JSON, while the
 * banner and attribute objects are each stored as one JSON string.
 */
package com.brarito.guigui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brarito.guigui.shop.bean.SendGoodInfoNew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

/**
 * 商品 礼物
 */
public class GoodsInfoItemBean implements SendGoodInfoNew {

    /**
     * Fields are public and are also reached through the getters below, so callers may read or
     * change them either way. Any field added here must also be added to writeToParcel, the Parcel
     * constructor and readFromParcel, in the same position in all three.
     */
    public int goodsId;
    public String goodsIoc;
    public String goodsResource;
    public String goodsResourceAnimation;
    public String goodsResourceWap;
    public String goodsName;
    public long createTime;
    public int goodsState;
    public int goodsType;
    public int goodsGrade;
    public int goodsWorth;
    public int goodsAddType;
    /**
     * Nested Parcelable that is written inline inside this item's Parcel data and persisted
     * through GoodsAttrMapConverter; it may be null.
     */
    public GoodsAttrMap goodsAttrMap;
    public int goodsDelivery;
    public int goodsNoticeType;
    public int goodsCurrentType;
    public String goodsDesc;
    public String goodsSecondName;
    public int goodsSecondNameState;
    public int goodsShowSort;
    public int goodsShowType;
    public int handPaintedStatus;
    public int vipLevel;
    public String labelId;
    /**
     * Pairs of level type and score that getUseLevelScore searches. After a Parcel read this field
     * is a fresh ArrayList, but after a database read through ConsumeLevelBeanConverter it can be
     * null.
     */
    public List<ConsumeLevelBean> goodsConsumeLevelInfoBeanList;
    /**
     * Banner and explanation texts with their colours and status flags; written to the Parcel last
     * and persisted through GoodsBannerBeanConverter.
     */
    public GoodsBannerInfo giftBannerInfo;


    public long getCreateTime() {
        return createTime;
    }

    public GoodsBannerInfo getGiftBannerInfo() {
        return giftBannerInfo;
    }

    public int getGoodsAddType() {
        return goodsAddType;
    }

    public GoodsAttrMap getGoodsAttrMap() {
        return goodsAttrMap;
    }

    public List<ConsumeLevelBean> getGoodsConsumeLevelInfoBeanList() {
        return goodsConsumeLevelInfoBeanList;
    }

    public int getGoodsCurrentType() {
        return goodsCurrentType;
    }

    public int getGoodsDelivery() {
        return goodsDelivery;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNoticeType() {
        return goodsNoticeType;
    }

    public String getGoodsResource() {
        return goodsResource;
    }

    public String getGoodsResourceAnimation() {
        return goodsResourceAnimation;
    }

    public String getGoodsResourceWap() {
        return goodsResourceWap;
    }

    public String getGoodsSecondName() {
        return goodsSecondName;
    }

    public int getGoodsSecondNameState() {
        return goodsSecondNameState;
    }

    public int getGoodsShowSort() {
        return goodsShowSort;
    }

    public int getGoodsShowType() {
        return goodsShowType;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public int getHandPaintedStatus() {
        return handPaintedStatus;
    }

    public String getLabelId() {
        return labelId;
    }

    /**
     * Part of the SendGoodInfoNew contract: the send id is the catalog goodsId itself.
     */
    @Override
    public int getSendGoodsId() {
        return getGoodsId();
    }

    /**
     * Always returns 0, because this item has no shop id field to report.
     */
    @Override
    public int getSendGoodShopId() {
        return 0;
    }

    /**
     * The picture shown for sending is the goodsIoc field, not any of the goodsResource strings.
     */
    @Override
    public String getSendGoodsPic() {
        return getGoodsIoc();
    }

    @Override
    public String getSendGoodsName() {
        return getGoodsName();
    }

    @Override
    public int getSendGoodsType() {
        return getGoodsType();
    }

    /**
     * Returns the score of the first list entry whose levelType equals type, or 0 when the list is
     * null, empty or has no match. For the list [{type 1, score 50}, {type 2, score 80}], asking
     * for type 2 returns 80 and asking for type 3 returns 0. With duplicate types the earlier
     * entry wins.
     */
    public int getUseLevelScore(int type) {
        // The size check only skips an empty loop; null is the case that must be guarded, because
        // the converter can leave this list null.
        if (getGoodsConsumeLevelInfoBeanList() != null && getGoodsConsumeLevelInfoBeanList().size() != 0) {

            for (GoodsInfoItemBean.ConsumeLevelBean bean : getGoodsConsumeLevelInfoBeanList()) {
                // Entries parsed from stored JSON can be null, so they are skipped instead of
                // dereferenced.
                if (bean == null) {
                    continue;
                }

                if (bean.levelType == type) {
                    return bean.levelScore;
                }
            }
        }
        // 0 also stands for "no score", so a caller cannot tell a missing level from a real score
        // of 0.
        return 0;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * The lock value required by SendGoodInfoNew is simply vipLevel.
     */
    @Override
    public int vipLock() {
        return getVipLevel();
    }

    /**
     * Refills an existing instance from a Parcel in exactly the order writeToParcel used; it
     * duplicates the Parcel constructor and must be changed together with it.
     */
    public void readFromParcel(Parcel in) {
        goodsId = in.readInt();
        goodsIoc = in.readString();
        goodsResource = in.readString();
        goodsResourceAnimation = in.readString();
        goodsResourceWap = in.readString();
        // goodsAttrMap sits sixth in the stream, between goodsResourceWap and goodsName; moving
        // this read without moving the write would shift every later field.
        goodsAttrMap = in.readParcelable(GoodsAttrMap.class.getClassLoader());
        goodsName = in.readString();
        createTime = in.readLong();
        goodsState = in.readInt();
        goodsType = in.readInt();
        goodsGrade = in.readInt();
        goodsWorth = in.readInt();
        goodsAddType = in.readInt();
        goodsDelivery = in.readInt();
        goodsNoticeType = in.readInt();
        goodsCurrentType = in.readInt();
        goodsDesc = in.readString();
        goodsSecondName = in.readString();
        goodsSecondNameState = in.readInt();
        goodsShowSort = in.readInt();
        goodsShowType = in.readInt();
        handPaintedStatus = in.readInt();
        vipLevel = in.readInt();
        labelId = in.readString();
        // The list is always re-created before reading, so any old entries are dropped and the
        // field is non-null afterwards; readList appends into the list it is given.
        goodsConsumeLevelInfoBeanList = new ArrayList<>();
        in.readList(goodsConsumeLevelInfoBeanList, ConsumeLevelBean.class.getClassLoader());
        // Read last, matching the last write; a null banner written with writeParcelable comes
        // back as null.
        giftBannerInfo = in.readParcelable(GoodsBannerInfo.class.getClassLoader());
    }

    /**
     * Setters only assign; none of them validates or copies its argument, so lists and nested
     * objects stay shared with the caller.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGiftBannerInfo(GoodsBannerInfo giftBannerInfo) {
        this.giftBannerInfo = giftBannerInfo;
    }

    public void setGoodsAddType(int goodsAddType) {
        this.goodsAddType = goodsAddType;
    }

    public void setGoodsAttrMap(GoodsAttrMap goodsAttrMap) {
        this.goodsAttrMap = goodsAttrMap;
    }

    public void setGoodsConsumeLevelInfoBeanList(List<ConsumeLevelBean> goodsConsumeLevelInfoBeanList) {
        this.goodsConsumeLevelInfoBeanList = goodsConsumeLevelInfoBeanList;
    }

    public void setGoodsCurrentType(int goodsCurrentType) {
        this.goodsCurrentType = goodsCurrentType;
    }

    public void setGoodsDelivery(int goodsDelivery) {
        this.goodsDelivery = goodsDelivery;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsIoc(String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNoticeType(int goodsNoticeType) {
        this.goodsNoticeType = goodsNoticeType;
    }

    public void setGoodsResource(String goodsResource) {
        this.goodsResource = goodsResource;
    }

    public void setGoodsResourceAnimation(String goodsResourceAnimation) {
        this.goodsResourceAnimation = goodsResourceAnimation;
    }

    public void setGoodsResourceWap(String goodsResourceWap) {
        this.goodsResourceWap = goodsResourceWap;
    }

    public void setGoodsSecondName(String goodsSecondName) {
        this.goodsSecondName = goodsSecondName;
    }

    public void setGoodsSecondNameState(int goodsSecondNameState) {
        this.goodsSecondNameState = goodsSecondNameState;
    }

    public void setGoodsShowSort(int goodsShowSort) {
        this.goodsShowSort = goodsShowSort;
    }

    public void setGoodsShowType(int goodsShowType) {
        this.goodsShowType = goodsShowType;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public void setHandPaintedStatus(int handPaintedStatus) {
        this.handPaintedStatus = handPaintedStatus;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Assigns every field directly, with the list and nested objects stored as given rather than
     * copied. The argument order differs from the Parcel order, so it cannot be used as a template
     * for the stream layout.
     */
    public GoodsInfoItemBean(int goodsId, String goodsIoc, String goodsResource, String goodsResourceAnimation, String goodsResourceWap, String goodsName, long createTime, int goodsState, int goodsType, int goodsGrade, int goodsWorth, int goodsAddType, int goodsDelivery, int goodsNoticeType, int goodsCurrentType, String goodsDesc, String goodsSecondName, int goodsSecondNameState, int goodsShowSort, int goodsShowType, int handPaintedStatus, int vipLevel, String labelId, List<ConsumeLevelBean> goodsConsumeLevelInfoBeanList, GoodsBannerInfo giftBannerInfo, GoodsAttrMap goodsAttrMap) {
        this.goodsId = goodsId;
        this.goodsIoc = goodsIoc;
        this.goodsResource = goodsResource;
        this.goodsResourceAnimation = goodsResourceAnimation;
        this.goodsResourceWap = goodsResourceWap;
        this.goodsName = goodsName;
        this.createTime = createTime;
        this.goodsState = goodsState;
        this.goodsType = goodsType;
        this.goodsGrade = goodsGrade;
        this.goodsWorth = goodsWorth;
        this.goodsAddType = goodsAddType;
        this.goodsDelivery = goodsDelivery;
        this.goodsNoticeType = goodsNoticeType;
        this.goodsCurrentType = goodsCurrentType;
        this.goodsDesc = goodsDesc;
        this.goodsSecondName = goodsSecondName;
        this.goodsSecondNameState = goodsSecondNameState;
        this.goodsShowSort = goodsShowSort;
        this.goodsShowType = goodsShowType;
        this.handPaintedStatus = handPaintedStatus;
        this.vipLevel = vipLevel;
        this.labelId = labelId;
        this.goodsConsumeLevelInfoBeanList = goodsConsumeLevelInfoBeanList;
        this.giftBannerInfo = giftBannerInfo;
        this.goodsAttrMap = goodsAttrMap;
    }

    /**
     * Leaves every field at its Java default: 0 for numbers and null for strings, the list and the
     * nested objects.
     */
    public GoodsInfoItemBean() {

    }

    /**
     * 0 means the data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the stream layout that both read paths follow: int, four strings, the attribute
     * Parcelable, then name, time and the remaining values, with the list and banner at the end.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.goodsId);
        dest.writeString(this.goodsIoc);
        dest.writeString(this.goodsResource);
        dest.writeString(this.goodsResourceAnimation);
        dest.writeString(this.goodsResourceWap);
        // writeParcelable also records the class, so the reader needs GoodsAttrMap's class loader
        // to rebuild it.
        dest.writeParcelable(this.goodsAttrMap, flags);
        dest.writeString(this.goodsName);
        dest.writeLong(this.createTime);
        dest.writeInt(this.goodsState);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.goodsGrade);
        dest.writeInt(this.goodsWorth);
        dest.writeInt(this.goodsAddType);
        dest.writeInt(this.goodsDelivery);
        dest.writeInt(this.goodsNoticeType);
        dest.writeInt(this.goodsCurrentType);
        dest.writeString(this.goodsDesc);
        dest.writeString(this.goodsSecondName);
        dest.writeInt(this.goodsSecondNameState);
        dest.writeInt(this.goodsShowSort);
        dest.writeInt(this.goodsShowType);
        dest.writeInt(this.handPaintedStatus);
        dest.writeInt(this.vipLevel);
        dest.writeString(this.labelId);
        // Entries go through Parcel's generic value writing; ConsumeLevelBean gets through because
        // it is Serializable, not Parcelable.
        dest.writeList(this.goodsConsumeLevelInfoBeanList);
        dest.writeParcelable(this.giftBannerInfo, flags);
    }

    /**
     * Display data for the gift's banner, explanation and naming areas, each with its own text,
     * colour string and int status. It is written to a Parcel as strings and ints in declaration
     * order, and both reading paths must keep that order.
     */
    public static class GoodsBannerInfo implements Parcelable {
        public String bannerBackgroundIcon;
        public String bannerContent;
        public String bannerContextColor;
        public int bannerStatus;
        public String explainContent;
        public String explainContextColor;
        public int explainStatus;
        public int goodsSendId;
        public String namingContent;
        public String namingContextColor;
        public String explainLink;
        public int namingStatus;

        /**
         * Needed for building empty instances, for example when JsonUtil creates one from stored
         * JSON.
         */
        public GoodsBannerInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bannerBackgroundIcon);
            dest.writeString(this.bannerContent);
            dest.writeString(this.bannerContextColor);
            dest.writeInt(this.bannerStatus);
            dest.writeString(this.explainContent);
            dest.writeString(this.explainContextColor);
            dest.writeInt(this.explainStatus);
            dest.writeInt(this.goodsSendId);
            dest.writeString(this.namingContent);
            dest.writeString(this.namingContextColor);
            dest.writeString(this.explainLink);
            dest.writeInt(this.namingStatus);
        }

        /**
         * Lets readParcelable in the outer item rebuild a banner from the stream.
         */
        public static final Creator<GoodsBannerInfo> CREATOR = new Creator<GoodsBannerInfo>() {
            @Override
            public GoodsBannerInfo createFromParcel(Parcel source) {
                return new GoodsBannerInfo(source);
            }

            @Override
            public GoodsBannerInfo[] newArray(int size) {
                return new GoodsBannerInfo[size];
            }
        };

        /**
         * Same reads as the Parcel constructor, for filling an instance that already exists; the
         * two must stay in step with writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            bannerBackgroundIcon = in.readString();
            bannerContent = in.readString();
            bannerContextColor = in.readString();
            bannerStatus = in.readInt();
            explainContent = in.readString();
            explainContextColor = in.readString();
            explainStatus = in.readInt();
            goodsSendId = in.readInt();
            namingContent = in.readString();
            namingContextColor = in.readString();
            explainLink = in.readString();
            namingStatus = in.readInt();
        }

        public GoodsBannerInfo(Parcel in) {
            this.bannerBackgroundIcon = in.readString();
            this.bannerContent = in.readString();
            this.bannerContextColor = in.readString();
            this.bannerStatus = in.readInt();
            this.explainContent = in.readString();
            this.explainContextColor = in.readString();
            this.explainStatus = in.readInt();
            this.goodsSendId = in.readInt();
            this.namingContent = in.readString();
            this.namingContextColor = in.readString();
            this.explainLink = in.readString();
            this.namingStatus = in.readInt();
        }
    }

    /**
     * Extra string attributes, such as collection pictures, sort and score, and several
     * display-effect values, all kept as strings even where the names suggest numbers. Fields are
     * private, so JSON conversion and Parcel code reach them directly, and the Parcel order is
     * declaration order.
     */
    public static class GoodsAttrMap implements Parcelable {
        private String medalDisablePic;
        private String collectScore;
        private String collectBgPic;
        private String collectDisableBgPic;
        private String collectPic;
        private String collectSort;
        private String goodsMicroLineShowDynamicEffect;
        private String goodsContractShowDynamicEffect;
        private String goodsShowDynamicEffect;
        private String goodsOnMicroShowDynamicEffect;

        public String getCollectBgPic() {
            return collectBgPic;
        }

        public String getCollectDisableBgPic() {
            return collectDisableBgPic;
        }

        public String getCollectPic() {
            return collectPic;
        }

        public String getCollectScore() {
            return collectScore;
        }

        public String getCollectSort() {
            return collectSort;
        }

        public String getGoodsContractShowDynamicEffect() {
            return goodsContractShowDynamicEffect;
        }

        public String getGoodsMicroLineShowDynamicEffect() {
            return goodsMicroLineShowDynamicEffect;
        }

        public String getGoodsOnMicroShowDynamicEffect() {
            return goodsOnMicroShowDynamicEffect;
        }

        public String getGoodsShowDynamicEffect() {
            return goodsShowDynamicEffect;
        }

        public String getMedalDisablePic() {
            return medalDisablePic;
        }

        public void setCollectBgPic(String collectBgPic) {
            this.collectBgPic = collectBgPic;
        }

        public void setCollectDisableBgPic(String collectDisableBgPic) {
            this.collectDisableBgPic = collectDisableBgPic;
        }

        public void setCollectPic(String collectPic) {
            this.collectPic = collectPic;
        }

        public void setCollectScore(String collectScore) {
            this.collectScore = collectScore;
        }

        public void setCollectSort(String collectSort) {
            this.collectSort = collectSort;
        }

        public void setGoodsContractShowDynamicEffect(String goodsContractShowDynamicEffect) {
            this.goodsContractShowDynamicEffect = goodsContractShowDynamicEffect;
        }

        public void setGoodsMicroLineShowDynamicEffect(String goodsMicroLineShowDynamicEffect) {
            this.goodsMicroLineShowDynamicEffect = goodsMicroLineShowDynamicEffect;
        }

        public void setGoodsOnMicroShowDynamicEffect(String goodsOnMicroShowDynamicEffect) {
            this.goodsOnMicroShowDynamicEffect = goodsOnMicroShowDynamicEffect;
        }

        public void setGoodsShowDynamicEffect(String goodsShowDynamicEffect) {
            this.goodsShowDynamicEffect = goodsShowDynamicEffect;
        }

        public void setMedalDisablePic(String medalDisablePic) {
            this.medalDisablePic = medalDisablePic;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.medalDisablePic);
            dest.writeString(this.collectScore);
            dest.writeString(this.collectBgPic);
            dest.writeString(this.collectDisableBgPic);
            dest.writeString(this.collectPic);
            dest.writeString(this.collectSort);
            dest.writeString(this.goodsMicroLineShowDynamicEffect);
            dest.writeString(this.goodsContractShowDynamicEffect);
            dest.writeString(this.goodsShowDynamicEffect);
            dest.writeString(this.goodsOnMicroShowDynamicEffect);
        }

        /**
         * The only constructor reads ten strings in writeToParcel's order; the class has no no-arg
         * constructor.
         */
        public GoodsAttrMap(Parcel in) {
            this.medalDisablePic = in.readString();
            this.collectScore = in.readString();
            this.collectBgPic = in.readString();
            this.collectDisableBgPic = in.readString();
            this.collectPic = in.readString();
            this.collectSort = in.readString();
            this.goodsMicroLineShowDynamicEffect = in.readString();
            this.goodsContractShowDynamicEffect = in.readString();
            this.goodsShowDynamicEffect = in.readString();
            this.goodsOnMicroShowDynamicEffect = in.readString();
        }

        /**
         * Used by the outer item's readParcelable, which passes this class's loader.
         */
        public static final Creator<GoodsAttrMap> CREATOR = new Creator<GoodsAttrMap>() {
            @Override
            public GoodsAttrMap createFromParcel(Parcel source) {
                return new GoodsAttrMap(source);
            }

            @Override
            public GoodsAttrMap[] newArray(int size) {
                return new GoodsAttrMap[size];
            }
        };
    }

    /**
     * Plain Serializable pair so it can travel inside the Parcel list and through JsonUtil;
     * levelType is matched by getUseLevelScore and levelScore is returned.
     */
    public static class ConsumeLevelBean implements java.io.Serializable {
        public int levelType;
        public int levelScore;
    }

    /**
     * Rebuilds items from a Parcel through the Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<GoodsInfoItemBean> CREATOR = new Creator<GoodsInfoItemBean>() {
        public GoodsInfoItemBean createFromParcel(Parcel source) {
            return new GoodsInfoItemBean(source);
        }

        public GoodsInfoItemBean[] newArray(int size) {
            return new GoodsInfoItemBean[size];
        }
    };

    /**
     * Primary read path, used by CREATOR. The order of reads must match writeToParcel exactly,
     * because Parcel data has no field names.
     */
    public GoodsInfoItemBean(Parcel in) {
        goodsId = in.readInt();
        goodsIoc = in.readString();
        goodsResource = in.readString();
        goodsResourceAnimation = in.readString();
        goodsResourceWap = in.readString();
        // Sixth read, matching the writeParcelable placed after goodsResourceWap.
        goodsAttrMap = in.readParcelable(GoodsAttrMap.class.getClassLoader());
        goodsName = in.readString();
        createTime = in.readLong();
        goodsState = in.readInt();
        goodsType = in.readInt();
        goodsGrade = in.readInt();
        goodsWorth = in.readInt();
        goodsAddType = in.readInt();
        goodsDelivery = in.readInt();
        goodsNoticeType = in.readInt();
        goodsCurrentType = in.readInt();
        goodsDesc = in.readString();
        goodsSecondName = in.readString();
        goodsSecondNameState = in.readInt();
        goodsShowSort = in.readInt();
        goodsShowType = in.readInt();
        handPaintedStatus = in.readInt();
        vipLevel = in.readInt();
        labelId = in.readString();
        // A new list for every read, so an instance rebuilt from a Parcel never has a null list.
        goodsConsumeLevelInfoBeanList = new ArrayList<>();
        in.readList(goodsConsumeLevelInfoBeanList, ConsumeLevelBean.class.getClassLoader());
        giftBannerInfo = in.readParcelable(GoodsBannerInfo.class.getClassLoader());
    }


    // Stores the list as JSON entries joined by the "-:_" separator
    public static class ConsumeLevelBeanConverter implements PropertyConverter<List<ConsumeLevelBean>, String> {

        @Override
        public String convertToDatabaseValue(List<ConsumeLevelBean> value) {
            // A null or empty list is stored as "", which the reader turns back into null rather
            // than an empty list.
            if (value == null || value.size() == 0) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (ConsumeLevelBean item : value) {
                // A null entry is passed to JsonUtil as it is; how it is written depends on
                // JsonUtil.
                builder.append(JsonUtil.toJson(item));
                builder.append("-:_");
            }
            return builder.toString();
        }

        @Override
        public List<ConsumeLevelBean> convertToEntityProperty(String databaseValue) {
            // Both null and "" give back null, so callers of the list must handle null.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // String.split drops trailing empty strings, so the separator after the last entry
            // adds no extra item: "A-:_B-:_" splits into just A and B.
            List<String> list = Arrays.asList(databaseValue.split("-:_"));
            List<ConsumeLevelBean> dataList = new ArrayList<>();
            // After the empty-string check the split always has at least one part, so this test is
            // always true here.
            if(list.size() > 0){
                for (String str : list) {
                    // Each part is parsed on its own, and whatever JsonUtil returns, null
                    // included, is added as is.
                    ConsumeLevelBean bean = JsonUtil.parseObject(str, ConsumeLevelBean.class);
                    dataList.add(bean);
                }
            }

            return dataList;
        }


    }

    /**
     * Stores the whole banner as one JSON string in a single column.
     */
    public static class GoodsBannerBeanConverter implements PropertyConverter<GoodsBannerInfo, String> {

        @Override
        public String convertToDatabaseValue(GoodsBannerInfo value) {
            // null is stored as "", and "" reads back as null, so the absent case round-trips.
            if (value == null) {
                return "";
            }
            return JsonUtil.toJson(value);
        }

        @Override
        public GoodsBannerInfo convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            // Parsing relies on JsonUtil filling the public fields of an instance created with the
            // no-arg constructor.
            return JsonUtil.parseObject(databaseValue, GoodsBannerInfo.class);
        }
    }

    /**
     * Stores the attribute object as one JSON string, using the same "" for null rule as the
     * banner converter.
     */
    public static class GoodsAttrMapConverter implements PropertyConverter<GoodsAttrMap, String> {

        @Override
        public String convertToDatabaseValue(GoodsAttrMap value) {
            if (value == null) {
                return "";
            }
            // The fields are private with public getters, so which values appear in the JSON
            // depends on how JsonUtil reads them.
            return JsonUtil.toJson(value);
        }

        @Override
        public GoodsAttrMap convertToEntityProperty(String databaseValue) {
            // An empty or null column means no attributes were stored and gives back null.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return JsonUtil.parseObject(databaseValue, GoodsAttrMap.class);
        }
    }
}

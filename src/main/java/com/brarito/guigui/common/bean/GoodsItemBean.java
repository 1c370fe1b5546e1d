/*
 * Holds one gift's catalogue data and passes it around in two forms. As an Android Parcel,
 * writeToParcel, the Parcel constructor and readFromParcel must walk the same fields in the same
 * order. As database columns, the three greenDAO converters at the end turn the level list, the
 * banner and the attribute map into strings and back. Its SendGoodInfoNew methods expose the id,
 * name, picture and type from the same fields, and vipLock reports vipLevel. getUseLevelScore
 * looks up a score by level type in the consume-level list, and the nested GoodsBannerInfo and
 * GoodsAttrMap carry their own matching parcel code.
 */
package com.brarito.guigui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brarito.guigui.shop.bean.SendGoodInfoNew;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

/**
 * 礼物对象
 */
public class GoodsItemBean implements SendGoodInfoNew {

    /**
     * Returned by both getGoodsId and getSendGoodsId, so the two always agree.
     */
    public int goodsId;
    /**
     * getSendGoodsPic returns this same value, so the icon and the send picture cannot differ.
     */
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
    public int goodsDelivery;
    public int goodsNoticeType;
    public int goodsCurrentType;
    public String goodsDesc;
    public String goodsSecondName;
    public int goodsSecondNameState;
    public int goodsShowSort;
    public int goodsShowType;
    public int handPaintedStatus;
    /**
     * Also returned by vipLock, so changing it changes the lock value reported through the send
     * interface.
     */
    public int vipLevel;

    public String labelId;

    /**
     * Null after the no-arg constructor or when null is passed to the full constructor or setter.
     * After reading from a parcel it is a new, possibly empty list. getUseLevelScore handles both
     * cases.
     */
    public List<ConsumeLevelBean> goodsConsumeLevelInfoBeanList;

    /**
     * Written with writeParcelable, so a null banner comes back from the parcel as null rather
     * than as an empty object.
     */
    public GoodsBannerInfo giftBannerInfo;

    /**
     * 属性表
     */
    public GoodsAttrMap goodsAttrMap;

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

    @Override
    public int getSendGoodsId() {
        // Send id and goodsId are the same field.
        return this.goodsId;
    }

    @Override
    public String getSendGoodsName() {
        return this.goodsName;
    }

    @Override
    public String getSendGoodsPic() {
        return this.goodsIoc;
    }

    @Override
    public int getSendGoodsType() {
        return this.goodsType;
    }

    /**
     * No field of this bean holds a shop id, so this reports the constant 0.
     */
    @Override
    public int getSendGoodShopId() {
        return 0;
    }

    /**
     * 返回等级类型匹配的分数，无匹配时返回 0
     *
     * @param levelType 等级类型
     * @return 分数
     */
    public int getUseLevelScore(int levelType) {
        // A null or empty list skips the scan entirely. The loop returns the first entry whose
        // levelType matches and steps over null entries. For entries {type 1, score 50} and {type
        // 2, score 80}, levelType 2 gives 80 and levelType 3 falls through to the final return.
        // When two entries share a type, only the earlier one counts.
        if (goodsConsumeLevelInfoBeanList != null && goodsConsumeLevelInfoBeanList.size() != 0) {
            for (ConsumeLevelBean bean : goodsConsumeLevelInfoBeanList) {
                if (bean != null && (bean.levelType == levelType)) {
                    return bean.levelScore;
                }
            }
        }
        return 0;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * Refills an existing instance. The reads must follow writeToParcel's order exactly, because
     * Parcel values carry no field names and one slot out of step shifts every later field. The
     * sequence is identical to the Parcel constructor's.
     */
    public void readFromParcel(Parcel in) {
        goodsId = in.readInt();
        this.goodsIoc = in.readString();
        this.goodsResource = in.readString();
        this.goodsResourceAnimation = in.readString();
        this.goodsResourceWap = in.readString();
        this.goodsName = in.readString();
        this.createTime = in.readLong();
        this.goodsState = in.readInt();
        this.goodsType = in.readInt();
        this.goodsGrade = in.readInt();
        this.goodsWorth = in.readInt();
        this.goodsAddType = in.readInt();
        this.goodsDelivery = in.readInt();
        this.goodsNoticeType = in.readInt();
        this.goodsCurrentType = in.readInt();
        this.goodsDesc = in.readString();
        this.goodsSecondName = in.readString();
        this.goodsSecondNameState = in.readInt();
        this.goodsShowSort = in.readInt();
        this.goodsShowType = in.readInt();
        this.handPaintedStatus = in.readInt();
        this.vipLevel = in.readInt();
        this.labelId = in.readString();
        // The class loader lets the parcel rebuild the nested type. A null written by
        // writeParcelable reads back as null.
        this.goodsAttrMap = in.readParcelable(GoodsAttrMap.class.getClassLoader());
        // readList adds into the list it is given, so a fresh list is made first; any list held
        // before is replaced rather than appended to.
        this.goodsConsumeLevelInfoBeanList = new ArrayList<>();
        in.readList(this.goodsConsumeLevelInfoBeanList, ConsumeLevelBean.class.getClassLoader());
        this.giftBannerInfo = in.readParcelable(GoodsBannerInfo.class.getClassLoader());
    }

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
     * Answers the interface's vipLock with vipLevel unchanged.
     */
    @Override
    public int vipLock() {
        return vipLevel;
    }

    /**
     * The field order here is the wire format. Any new field must take the same slot here, in the
     * Parcel constructor and in readFromParcel, or every value after it is read into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goodsId);
        dest.writeString(this.goodsIoc);
        dest.writeString(this.goodsResource);
        dest.writeString(this.goodsResourceAnimation);
        dest.writeString(this.goodsResourceWap);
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
        dest.writeParcelable(this.goodsAttrMap, flags);
        // writeList stores each element as a generic value. ConsumeLevelBean is Serializable, so
        // each entry goes through Java serialization, and null entries are kept as nulls.
        dest.writeList(this.goodsConsumeLevelInfoBeanList);
        dest.writeParcelable(this.giftBannerInfo, flags);
    }

    /**
     * Stores every argument as passed, including the list, banner and attribute map references, so
     * the caller and this bean share those objects.
     */
    public GoodsItemBean(int goodsId, String goodsIoc, String goodsResource, String goodsResourceAnimation,
            String goodsResourceWap, String goodsName, long createTime, int goodsState, int goodsType, int goodsGrade,
            int goodsWorth, int goodsAddType, int goodsDelivery, int goodsNoticeType, int goodsCurrentType,
            String goodsDesc, String goodsSecondName, int goodsSecondNameState, int goodsShowSort, int goodsShowType,
            int handPaintedStatus, int vipLevel, String labelId, List<ConsumeLevelBean> goodsConsumeLevelInfoBeanList,
            GoodsBannerInfo giftBannerInfo, GoodsAttrMap goodsAttrMap) {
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
     * Leaves numbers at 0 and references at null; getUseLevelScore then returns 0 for any level
     * type.
     */
    public GoodsItemBean() {
    }

    /**
     * Called by CREATOR. It performs the same reads as readFromParcel, in the same order.
     */
    public GoodsItemBean(Parcel in) {
        this.goodsId = in.readInt();
        this.goodsIoc = in.readString();
        this.goodsResource = in.readString();
        this.goodsResourceAnimation = in.readString();
        this.goodsResourceWap = in.readString();
        this.goodsName = in.readString();
        this.createTime = in.readLong();
        this.goodsState = in.readInt();
        this.goodsType = in.readInt();
        this.goodsGrade = in.readInt();
        this.goodsWorth = in.readInt();
        this.goodsAddType = in.readInt();
        this.goodsDelivery = in.readInt();
        this.goodsNoticeType = in.readInt();
        this.goodsCurrentType = in.readInt();
        this.goodsDesc = in.readString();
        this.goodsSecondName = in.readString();
        this.goodsSecondNameState = in.readInt();
        this.goodsShowSort = in.readInt();
        this.goodsShowType = in.readInt();
        this.handPaintedStatus = in.readInt();
        this.vipLevel = in.readInt();
        this.labelId = in.readString();
        this.goodsAttrMap = in.readParcelable(GoodsAttrMap.class.getClassLoader());
        // Same reason as in readFromParcel: readList fills the list it receives, so one must exist
        // first.
        this.goodsConsumeLevelInfoBeanList = new ArrayList<ConsumeLevelBean>();
        in.readList(this.goodsConsumeLevelInfoBeanList, ConsumeLevelBean.class.getClassLoader());
        this.giftBannerInfo = in.readParcelable(GoodsBannerInfo.class.getClassLoader());
    }

    /**
     * 0 means the parcel contents carry no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract needs this static field. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<GoodsItemBean> CREATOR = new Parcelable.Creator<GoodsItemBean>() {
        @Override
        public GoodsItemBean createFromParcel(Parcel source) {
            return new GoodsItemBean(source);
        }

        @Override
        public GoodsItemBean[] newArray(int size) {
            return new GoodsItemBean[size];
        }
    };

    /**
     * Serializable so that writeList in writeToParcel can carry it. ConsumeLevelBeanConverter
     * stores it as JSON instead.
     */
    public static class ConsumeLevelBean implements Serializable {
        public int levelScore;
        public int levelType;
    }

    /**
     * Twelve fields parceled in declaration order, with strings and ints mixed. writeToParcel,
     * readFromParcel and the Parcel constructor must stay in step with each other.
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

        public GoodsBannerInfo() {
        }

        /**
         * Same read sequence as the Parcel constructor below, for refilling an object that already
         * exists.
         */
        public void readFromParcel(Parcel in) {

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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A null string is written as a null marker and reads back as null, so unset banner texts
         * survive the round trip unchanged.
         */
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

        /**
         * Used by GoodsItemBean's readParcelable to rebuild giftBannerInfo.
         */
        public static final Parcelable.Creator<GoodsBannerInfo> CREATOR = new Parcelable.Creator<GoodsBannerInfo>() {
            @Override
            public GoodsBannerInfo createFromParcel(Parcel source) {
                return new GoodsBannerInfo(source);
            }

            @Override
            public GoodsBannerInfo[] newArray(int size) {
                return new GoodsBannerInfo[size];
            }
        };
    }

    /**
     * Ten string attributes, all private behind getters and setters, parceled in declaration
     * order. Only a Parcel constructor is declared, so the class has no no-arg constructor.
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

        /**
         * The read order matches writeToParcel below; reordering either side swaps values between
         * fields without any error.
         */
        public GoodsAttrMap(Parcel in) {
            medalDisablePic = in.readString();
            collectScore = in.readString();
            collectBgPic = in.readString();
            collectDisableBgPic = in.readString();
            collectPic = in.readString();
            collectSort = in.readString();
            goodsMicroLineShowDynamicEffect = in.readString();
            goodsContractShowDynamicEffect = in.readString();
            goodsShowDynamicEffect = in.readString();
            goodsOnMicroShowDynamicEffect = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(medalDisablePic);
            dest.writeString(collectScore);
            dest.writeString(collectBgPic);
            dest.writeString(collectDisableBgPic);
            dest.writeString(collectPic);
            dest.writeString(collectSort);
            dest.writeString(goodsMicroLineShowDynamicEffect);
            dest.writeString(goodsContractShowDynamicEffect);
            dest.writeString(goodsShowDynamicEffect);
            dest.writeString(goodsOnMicroShowDynamicEffect);
        }

        /**
         * Used by GoodsItemBean's readParcelable to rebuild goodsAttrMap.
         */
        public static final Parcelable.Creator<GoodsAttrMap> CREATOR = new Parcelable.Creator<GoodsAttrMap>() {
            @Override
            public GoodsAttrMap createFromParcel(Parcel in) {
                return new GoodsAttrMap(in);
            }

            @Override
            public GoodsAttrMap[] newArray(int size) {
                return new GoodsAttrMap[size];
            }
        };

        public String getMedalDisablePic() {
            return medalDisablePic;
        }

        public String getCollectScore() {
            return collectScore;
        }

        public String getCollectBgPic() {
            return collectBgPic;
        }

        public String getCollectDisableBgPic() {
            return collectDisableBgPic;
        }

        public String getCollectPic() {
            return collectPic;
        }

        public String getCollectSort() {
            return collectSort;
        }

        public String getGoodsMicroLineShowDynamicEffect() {
            return goodsMicroLineShowDynamicEffect;
        }

        public String getGoodsContractShowDynamicEffect() {
            return goodsContractShowDynamicEffect;
        }

        public String getGoodsShowDynamicEffect() {
            return goodsShowDynamicEffect;
        }

        public String getGoodsOnMicroShowDynamicEffect() {
            return goodsOnMicroShowDynamicEffect;
        }

        public void setMedalDisablePic(String medalDisablePic) {
            this.medalDisablePic = medalDisablePic;
        }

        public void setCollectScore(String collectScore) {
            this.collectScore = collectScore;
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

        public void setCollectSort(String collectSort) {
            this.collectSort = collectSort;
        }

        public void setGoodsMicroLineShowDynamicEffect(String goodsMicroLineShowDynamicEffect) {
            this.goodsMicroLineShowDynamicEffect = goodsMicroLineShowDynamicEffect;
        }

        public void setGoodsContractShowDynamicEffect(String goodsContractShowDynamicEffect) {
            this.goodsContractShowDynamicEffect = goodsContractShowDynamicEffect;
        }

        public void setGoodsShowDynamicEffect(String goodsShowDynamicEffect) {
            this.goodsShowDynamicEffect = goodsShowDynamicEffect;
        }

        public void setGoodsOnMicroShowDynamicEffect(String goodsOnMicroShowDynamicEffect) {
            this.goodsOnMicroShowDynamicEffect = goodsOnMicroShowDynamicEffect;
        }
    }

    /**
     * greenDAO converter that keeps the consume-level list in one text column. Each entry is
     * stored as JSON followed by the separator "-:_".
     */
    public static class ConsumeLevelBeanConverter implements PropertyConverter<List<ConsumeLevelBean>, String> {

        @Override
        public String convertToDatabaseValue(List<ConsumeLevelBean> list) {
            // Null and empty lists both become "", which convertToEntityProperty turns back into
            // null, so an empty list is read back as null.
            if (list == null || list.size() == 0) {
                return "";
            } else {
                StringBuilder sb = new StringBuilder();
                for (ConsumeLevelBean item : list) {
                    sb.append(JsonUtil.toJson(item));
                    // The separator follows every item, so the text ends with it; two items give
                    // json1-:_json2-:_.
                    sb.append("-:_");
                }
                return sb.toString();
            }
        }

        @Override
        public List<ConsumeLevelBean> convertToEntityProperty(String databaseValue) {
            // TextUtils.isEmpty covers both null and "", so either yields a null list.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                // split takes a regular expression, and these three characters match literally.
                // Trailing empty strings are dropped, so the final separator adds no empty piece:
                // "A-:_B-:_" gives ["A", "B"].
                List<String> list = Arrays.asList(databaseValue.split("-:_"));
                List<ConsumeLevelBean> gwList = new ArrayList<>();
                if (list.size() > 0) {
                    for (String item : list) {
                        // Each piece is parsed back into a ConsumeLevelBean in the stored order,
                        // so list order is preserved.
                        gwList.add(JsonUtil.parseObject(item, ConsumeLevelBean.class));
                    }
                }

                return gwList;
            }
        }
    }

    /**
     * Stores the banner as one JSON string. Null maps to "", and "" or null maps back to null.
     */
    public static class GoodsBannerBeanConverter implements PropertyConverter<GoodsBannerInfo, String> {

        @Override
        public String convertToDatabaseValue(GoodsBannerInfo bannerInfo) {
            if (bannerInfo == null) {
                return "";
            } else {
                // JsonUtil does the encoding; the converter itself only adds the null handling.
                return JsonUtil.toJson(bannerInfo);
            }
        }

        @Override
        public GoodsBannerInfo convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return JsonUtil.parseObject(databaseValue, GoodsBannerInfo.class);
            }
        }
    }

    /**
     * Same scheme for the attribute map. The parameter named bannerInfo holds a GoodsAttrMap here.
     */
    public static class GoodsAttrMapConverter implements PropertyConverter<GoodsAttrMap, String> {

        @Override
        public String convertToDatabaseValue(GoodsAttrMap bannerInfo) {
            if (bannerInfo == null) {
                return "";
            } else {
                return JsonUtil.toJson(bannerInfo);
            }
        }

        @Override
        public GoodsAttrMap convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return JsonUtil.parseObject(databaseValue, GoodsAttrMap.class);
            }
        }
    }
}

/*
 * A Parcelable model for one entry of a medal list, which is either a data row or a title row
 * built by title(). medalState values 1, 2 and 3 are what isWear, isUnused and isActivited test,
 * and wear() sets 1. Image URLs come from UrlManager. The label icon is looked up through
 * LabelCache and memoized in labelCache. The SVGA animation is found as a local file named by the
 * hash of goodsSvg. writeToParcel and the Parcel constructor must list the fields in the same
 * order.
 */
package com.brarito.guigui.bussinessModel.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brarito.guigui.common.bean.LabelItemBean;

import app.gift2.LabelCache;

import java.io.File;

import app.image2.UrlManager;

import app.util.Logger;
import app.util.TimeUtils;
import app.util.PathUtils;
import app.util.HashUtils;

public class MedalItem implements Parcelable {

    public static final int UI_TYPE_DATA = 0;
    public static final int UI_TYPE_TITLE = 1;

    /**
     * Defaults to true and only refreshSingle turns it off. It is parceled, so the choice survives
     * being passed between components.
     */
    private boolean wearRefreshAll = true; // 刷新单个还是全部 - 开关

    /**
     * enable() is true only while this is 0.
     */
    private int downFlag;

    /**
     * Defaults to 0, which is UI_TYPE_DATA, so any item not built by title() is a data row.
     */
    private int ui_type;
    private String ui_title;//UI_TYPE_TITLE 使用

    private int goodsId; // 当前勋章的唯一标识
    private int userGoodsId;// 用户当前使用的背包勋章的唯一标识

    /**
     * got() sets this to 1 and isGoted tests for 1; nothing here resets it.
     */
    private int stateGoted = 0;
    private boolean uiVisible=true;

    /**
     * Converts the stored goodsIoc reference into a loadable URL on each call rather than caching
     * it.
     */
    public String getIconPath() {
        return UrlManager.getImageUrl(goodsIoc);
    }

    private String goodsSvg;
    private String goodsIoc;
    private int goodsNum;
    private long medalEndTime;
    private String labelId;
    private String labelCache;

    private int status;  //1上榜 2下榜

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsSvg() {
        return goodsSvg;
    }

    private String medalDesc; //勋章详情

    private int medalState;

    private long expireTime;
    private long medalExpireTime;

    public static final Parcelable.Creator<MedalItem> CREATOR = new Parcelable.Creator<MedalItem>() {
        @Override
        public MedalItem createFromParcel(Parcel source) {
            return new MedalItem(source);
        }

        @Override
        public MedalItem[] newArray(int size) {
            return new MedalItem[size];
        }
    };

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsIoc(String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    /**
     * Maps both null and empty to "", so callers can display the result without a null check.
     */
    public String getMedalDesc() {
        if (TextUtils.isEmpty(medalDesc)) return "";
        return medalDesc;
    }

    /**
     * Returns the formatted text; the raw value is available from getMedalExpireTimeLong.
     */
    public String getMedalExpireTime() {
        return TimeUtils.formatTime(medalExpireTime);
    }

    public boolean isWear() {
        return medalState == 1;
    }

    public boolean isUnused() {
        return medalState == 2;
    }

    public boolean isActivited() {
        return medalState == 3;
    }

    /**
     * Formats expireTime, which is a separate field from medalExpireTime.
     */
    public String getUnUseExpireTime() {
        return TimeUtils.formatTime(expireTime);
    }

    public void wear() {
        medalState = 1;
    }

    public MedalItem() {
    }

    public int getUserGoodsId() {
        return userGoodsId;
    }

    public void got() {
        stateGoted = 1;
    }

    public boolean isGoted() {
        return stateGoted == 1;
    }

    public long getMedalExpireTimeLong() {
        return medalExpireTime;
    }

    /**
     * The expected path is the goods directory plus the hash of goodsSvg. The method returns null
     * both when there is no SVGA reference and when that file does not exist yet, and it logs on
     * every call.
     */
    public File getSvgaFile() {
        if (TextUtils.isEmpty(goodsSvg)) return null;
        File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(goodsSvg));
        Logger.log("getSvgaFile , " + ("svga = " + goodsSvg + "\n" + " +  path = " + file.getPath() + " \n exist " + file.exists()));
        return file.exists() ? file : null;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Only the type and title are set; every other field keeps its default, so downFlag 0 makes
     * enable() true for title rows too.
     */
    public static MedalItem title(String title) {
        MedalItem medalItem = new MedalItem();
        medalItem.ui_type = UI_TYPE_TITLE;
        medalItem.ui_title = title;
        return medalItem;
    }

    public int getUi_type() {
        return ui_type;
    }

    public String getUi_title() {
        return ui_title;
    }

    public boolean isSvga() {
        return !TextUtils.isEmpty(goodsSvg);
    }

    public boolean enable() {
        return downFlag == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans travel as a byte, 1 or 0. The sequence here must stay identical to the constructor
     * below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.downFlag);

        dest.writeInt(this.ui_type);
        dest.writeString(this.ui_title);

        dest.writeInt(this.goodsId);
        dest.writeInt(this.userGoodsId);
        dest.writeInt(this.stateGoted);
        dest.writeByte(uiVisible ? (byte) 1 : (byte) 0);
        dest.writeString(this.medalDesc);
        dest.writeString(this.goodsSvg);
        dest.writeString(this.goodsIoc);
        dest.writeInt(this.goodsNum);
        dest.writeLong(this.medalEndTime);
        dest.writeString(this.labelId);
        dest.writeString(this.labelCache);
        dest.writeInt(this.medalState);
        dest.writeLong(this.expireTime);
        dest.writeLong(this.medalExpireTime);
        dest.writeByte(wearRefreshAll ? (byte) 1 : (byte) 0);
    }

    /**
     * Each read mirrors the matching write above. A new field has to be added at the same position
     * in both methods or every later value is read shifted.
     */
    public MedalItem(Parcel in) {
        this.downFlag = in.readInt();
        this.ui_type = in.readInt();
        this.ui_title = in.readString();

        this.goodsId = in.readInt();
        this.userGoodsId = in.readInt();
        this.stateGoted = in.readInt();
        this.uiVisible = in.readByte() != 0;
        this.medalDesc = in.readString();
        this.goodsSvg = in.readString();
        this.goodsIoc = in.readString();
        this.goodsNum = in.readInt();
        this.medalEndTime = in.readLong();
        this.labelId = in.readString();
        this.labelCache = in.readString();
        this.medalState = in.readInt();
        this.expireTime = in.readLong();
        this.medalExpireTime = in.readLong();
        this.wearRefreshAll = in.readByte() != 0;
    }

    /**
     * Returns null when there is no labelId, and returns labelCache when it is already filled.
     * Otherwise the label is looked up and its URL is cached. When the lookup finds nothing, null
     * is returned and nothing is cached, so the next call tries again. labelCache is parceled, so
     * a resolved URL survives a parcel round trip.
     */
    public String getLabelIcon() {
        if (TextUtils.isEmpty(labelId)) return null;
        if (!TextUtils.isEmpty(labelCache)) return labelCache;
        LabelItemBean labelItemBean = LabelCache.getInstance().getLabelById(labelId);
        if(labelItemBean != null) {
            labelCache = UrlManager.getImageUrl(labelItemBean.getLabelIcon());
            return labelCache;
        }
        return null;
    }

    public boolean isWearRefreshAll() {
        return wearRefreshAll;
    }

    public void refreshSingle() {
        wearRefreshAll = false;
    }

    public static final int LABEL_HONOR = 1;
    public static final int LABEL_ACTIVITY = 2;

}

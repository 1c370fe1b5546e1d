/*
 * Holds one upgrade offer in public fields with plain getters and setters, and flattens it into a
 * Parcel so it can pass between components; CREATOR rebuilds it through the protected Parcel
 * constructor.
 */
package com.brarito.guigui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The newest app version the server offers: its code and name, what changed, where the package is
 * downloaded from, and its state (2 = the upgrade is forced).
 */
public class UpgradeInfoItem implements Parcelable {

    public int versionCode;
    public String versionName;
    public String versionDesc;
    public String appUrl;
    public int versionState;

    public UpgradeInfoItem(int versionCode, String versionName, String versionDesc, String appUrl, int versionState) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.versionDesc = versionDesc;
        this.appUrl = appUrl;
        this.versionState = versionState;
    }

    /**
     * Leaves the strings null and the ints 0 until setters or direct field writes fill them.
     */
    public UpgradeInfoItem() {
    }

    /**
     * Reads versionCode, versionName, versionDesc, appUrl and versionState in exactly the order
     * writeToParcel writes them; a change to one order that is not made to the other shifts every
     * later value.
     */
    protected UpgradeInfoItem(Parcel in) {
        versionCode = in.readInt();
        versionName = in.readString();
        versionDesc = in.readString();
        appUrl = in.readString();
        versionState = in.readInt();
    }

    /** The upgrade page receives the offer as an intent extra. */
    public static final Creator<UpgradeInfoItem> CREATOR = new Creator<UpgradeInfoItem>() {
        @Override
        public UpgradeInfoItem createFromParcel(Parcel in) {
            return new UpgradeInfoItem(in);
        }

        @Override
        public UpgradeInfoItem[] newArray(int size) {
            // The array's slots start null.
            return new UpgradeInfoItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor; a null string is written and read
        // back as null.
        dest.writeInt(versionCode);
        dest.writeString(versionName);
        dest.writeString(versionDesc);
        dest.writeString(appUrl);
        dest.writeInt(versionState);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public int getVersionState() {
        return versionState;
    }

    public void setVersionState(int versionState) {
        this.versionState = versionState;
    }
}

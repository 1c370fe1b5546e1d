/*
 * Carries one country or region entry as four nullable strings (cn, en, code and pinYinIndex) and
 * passes it between Android components as a Parcelable. The entry can be filled through setters or
 * rebuilt from a Parcel by the nested CREATOR. writeToParcel and the Parcel constructor must use
 * the same field order.
 */
package com.brarito.guigui.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SelectCountryRegionBean implements Parcelable {
    @NonNull
    public static final CREATOR CREATOR = new CREATOR();
    @Nullable
    private String cn;
    @Nullable
    private String code;
    @Nullable
    private String en;
    @Nullable
    private String pinYinIndex;

    /**
     * Every field starts as null until a setter or the Parcel constructor fills it.
     */
    public SelectCountryRegionBean() {
    }

    @Nullable
    public final String getCn() {
        return this.cn;
    }

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final String getEn() {
        return this.en;
    }

    @Nullable
    public final String getPinYinIndex() {
        return this.pinYinIndex;
    }

    public final void setCn(@Nullable String cn) {
        this.cn = cn;
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setEn(@Nullable String en) {
        this.en = en;
    }

    public final void setPinYinIndex(@Nullable String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The order is en, cn, code, pinYinIndex, which differs from the order of the field
        // declarations; the Parcel constructor must read in this same order.
        parcel.writeString(this.en);
        parcel.writeString(this.cn);
        parcel.writeString(this.code);
        parcel.writeString(this.pinYinIndex);
    }

    /**
     * A string written as null reads back as null, so unset fields survive the round trip.
     */
    public SelectCountryRegionBean(@NonNull Parcel parcel) {
        this.en = parcel.readString();
        this.cn = parcel.readString();
        this.code = parcel.readString();
        this.pinYinIndex = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final class CREATOR implements Parcelable.Creator<SelectCountryRegionBean> {
        private CREATOR() {
        }

        @Override
        @NonNull
        public SelectCountryRegionBean createFromParcel(@NonNull Parcel parcel) {
            return new SelectCountryRegionBean(parcel);
        }

        @Override
        @NonNull
        public SelectCountryRegionBean[] newArray(int size) {
            return new SelectCountryRegionBean[size];
        }
    }
}

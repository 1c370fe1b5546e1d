/*
 * Holds one user's verification and whitelist statuses and sends them between Android components
 * as a Parcelable. Each status is a raw int, and the boolean accessors treat only the value 1 as
 * set. hasVerifyId also reads the shared account config, so its result can change with that config
 * even when the stored status does not. writeToParcel and the Parcel constructor must move the six
 * ints in the same order.
 */
package com.brarito.guigui.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountManager;

import androidx.annotation.NonNull;

public final class AuthenticationUser implements Parcelable {
    @NonNull
    public static final CREATOR CREATOR = new CREATOR();
    private int userId;
    /**
     * Any value other than 1, including the default 0, makes the matching boolean accessor return
     * false.
     */
    private int deviceChangeStatus;
    private int idCardCheckStatus;
    private int realNameWhiteListStatus;
    private int phoneCheckStatus;
    private int livenessImgCheckState;

    public final int getDeviceChangeStatus() {
        return this.deviceChangeStatus;
    }

    public final int getIdCardCheckStatus() {
        return this.idCardCheckStatus;
    }

    public final int getLivenessImgCheckState() {
        return this.livenessImgCheckState;
    }

    public final int getPhoneCheckStatus() {
        return this.phoneCheckStatus;
    }

    public final int getRealNameWhiteListStatus() {
        return this.realNameWhiteListStatus;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final boolean hasFaceVerify() {
        return this.livenessImgCheckState == 1;
    }

    public final boolean hasMobileVerify() {
        return this.phoneCheckStatus == 1;
    }

    public final boolean hasVerifyId() {
        // Counts as verified when ID card verification is switched off.
        boolean idCardVerifyEnabled = AccountManager.getInstance().getConfig().isIdCardRequired();
        boolean verified = false;
        // For example, with the ID card required and idCardCheckStatus 2, the result is false;
        // with the requirement off, it is true whatever the status is.
        if (!idCardVerifyEnabled || this.idCardCheckStatus == 1) {
            verified = true;
        }
        return verified;
    }

    public final boolean isDeviceChange() {
        return this.deviceChangeStatus == 1;
    }

    public final boolean isRealNameWhiteList() {
        return this.realNameWhiteListStatus == 1;
    }

    /**
     * Reads the same field as isRealNameWhiteList, so the two methods always agree.
     */
    public final boolean isWhiteList() {
        return this.realNameWhiteListStatus == 1;
    }

    public final void setDeviceChangeStatus(int deviceChangeStatus) {
        this.deviceChangeStatus = deviceChangeStatus;
    }

    public final void setIdCardCheckStatus(int idCardCheckStatus) {
        this.idCardCheckStatus = idCardCheckStatus;
    }

    public final void setLivenessImgCheckState(int livenessImgCheckState) {
        this.livenessImgCheckState = livenessImgCheckState;
    }

    public final void setPhoneCheckStatus(int phoneCheckStatus) {
        this.phoneCheckStatus = phoneCheckStatus;
    }

    public final void setRealNameWhiteListStatus(int realNameWhiteListStatus) {
        this.realNameWhiteListStatus = realNameWhiteListStatus;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    @NonNull
    public String toString() {
        return "AuthenticationUser(userId=" + this.userId + ", deviceChangeStatus=" + this.deviceChangeStatus + ", idCardCheckStatus=" + this.idCardCheckStatus + ", realNameWhiteListStatus=" + this.realNameWhiteListStatus + ", phoneCheckStatus=" + this.phoneCheckStatus + ", livenessImgCheckState=" + this.livenessImgCheckState + ')';
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // This write order must match the read order in the Parcel constructor, or values land in
        // the wrong fields when rebuilt.
        parcel.writeInt(this.userId);
        parcel.writeInt(this.deviceChangeStatus);
        parcel.writeInt(this.idCardCheckStatus);
        parcel.writeInt(this.realNameWhiteListStatus);
        parcel.writeInt(this.phoneCheckStatus);
        parcel.writeInt(this.livenessImgCheckState);
    }

    /**
     * Reads the six ints in exactly the order writeToParcel writes them.
     */
    public AuthenticationUser(@NonNull Parcel parcel) {
        this.userId = parcel.readInt();
        this.deviceChangeStatus = parcel.readInt();
        this.idCardCheckStatus = parcel.readInt();
        this.realNameWhiteListStatus = parcel.readInt();
        this.phoneCheckStatus = parcel.readInt();
        this.livenessImgCheckState = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain ints are written and no file descriptors.
        return 0;
    }

    /**
     * Leaves every status at 0, which each boolean accessor reads as false, apart from hasVerifyId
     * when the config turns ID card checks off.
     */
    public AuthenticationUser() {
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; the private constructor
     * means only the outer class can create one, and it does so once.
     */
    public static final class CREATOR implements Parcelable.Creator<AuthenticationUser> {
        private CREATOR() {
        }

        @Override
        @NonNull
        public AuthenticationUser createFromParcel(@NonNull Parcel parcel) {
            return new AuthenticationUser(parcel);
        }

        @Override
        @NonNull
        public AuthenticationUser[] newArray(int size) {
            return new AuthenticationUser[size];
        }
    }
}

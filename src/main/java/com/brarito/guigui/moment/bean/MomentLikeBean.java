/*
 * Holds one like on a post (its time, id and the liking user) and flattens it to and from an
 * Android Parcel. The matched writeToParcel and Parcel constructor do the work, and CREATOR lets
 * the framework rebuild instances.
 */
package com.brarito.guigui.moment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MomentLikeBean implements Parcelable {
    private Long createTime;
    private int likeId;
    /**
     * The liking user, parceled as a nested MomentUserBean after likeId.
     */
    private MomentUserBean user;

    public MomentLikeBean() {
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getLikeId() {
        return likeId;
    }

    public MomentUserBean getUser() {
        return user;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }

    public void setUser(MomentUserBean user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "MomentLikeBean{" +
                "createTime=" + createTime +
                ", likeId=" + likeId +
                ", user=" + user +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A leading byte tells the reader whether createTime follows: 0 means null with no long
        // after it, and 1 is followed by the long.
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        dest.writeInt(this.likeId);
        dest.writeParcelable(this.user, flags);
    }

    /**
     * Must mirror writeToParcel: the marker byte and optional time, then likeId, then the nested
     * user, which is read with MomentUserBean's class loader.
     */
    public MomentLikeBean(Parcel in) {
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        this.likeId = in.readInt();
        this.user = in.readParcelable(MomentUserBean.class.getClassLoader());
    }

    public static final Creator<MomentLikeBean> CREATOR = new Creator<MomentLikeBean>() {
        @Override
        public MomentLikeBean createFromParcel(Parcel source) {
            return new MomentLikeBean(source);
        }

        @Override
        public MomentLikeBean[] newArray(int size) {
            return new MomentLikeBean[size];
        }
    };
}

/*
 * Holds one comment on a post (its id, time, text, state, author and the user it answers) and
 * moves it across Android Parcels. writeToParcel and the Parcel constructor form a matched pair,
 * so fields must be written and read in the same order. CREATOR lets the framework rebuild single
 * instances and arrays from a Parcel.
 */
package com.brarito.guigui.moment.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @what 评论
 */
public class MomentCommentBean implements Parcelable {
    private String commentId;
    private Long createTime;
    private String commentText;
    private int state;
    private MomentUserBean user;
    /**
     * The user this comment replies to. Like user, it is parceled as a nested MomentUserBean
     * through writeParcelable.
     */
    private MomentUserBean toUser;

    public MomentCommentBean() {
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentText() {
        return commentText;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }

    public MomentUserBean getToUser() {
        return toUser;
    }

    public MomentUserBean getUser() {
        return user;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToUser(MomentUserBean toUser) {
        this.toUser = toUser;
    }

    public void setUser(MomentUserBean user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "MomentCommentBean{" +
                "commentId=" + commentId +
                ", createTime=" + createTime +
                ", commentText='" + commentText + '\'' +
                ", state=" + state +
                ", user=" + user +
                ", toUser=" + toUser +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        // createTime is a nullable Long, so a marker byte comes first. Null writes only byte 0,
        // while a time of 5 writes byte 1 and then the long 5. The reader checks that byte before
        // it reads any long.
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        dest.writeString(this.commentText);
        dest.writeInt(this.state);
        // writeParcelable records each user's class, so readParcelable can find
        // MomentUserBean.CREATOR with the class loader given on read.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.toUser, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding or reordering a field on
     * one side but not the other shifts every later read.
     */
    public MomentCommentBean(Parcel in) {
        this.commentId = in.readString();
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        this.commentText = in.readString();
        this.state = in.readInt();
        this.user = in.readParcelable(MomentUserBean.class.getClassLoader());
        this.toUser = in.readParcelable(MomentUserBean.class.getClassLoader());
    }

    public static final Creator<MomentCommentBean> CREATOR = new Creator<MomentCommentBean>() {
        @Override
        public MomentCommentBean createFromParcel(Parcel source) {
            return new MomentCommentBean(source);
        }

        @Override
        public MomentCommentBean[] newArray(int size) {
            return new MomentCommentBean[size];
        }
    };
}

/*
 * Describes a user as shown beside posts, likes and comments. It can be filled from the current
 * session or moved through a Parcel. createBySelf copies id, nickname and avatar from
 * UserSession's user. writeToParcel and the Parcel constructor exchange userId, nickName and
 * headPath in a fixed order, while useRedName is changed here only through its setter.
 */
package com.brarito.guigui.moment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarito.guigui.login.bean.User;

import app.session.UserSession;

public class MomentUserBean implements Parcelable {
    private int userId;
    private String nickName;
    private String headPath;
    /**
     * Defaults to false, and both createBySelf and the Parcel constructor leave it at that value.
     */
    private boolean useRedName;
    public MomentUserBean() {
    }

    /**
     * With no logged-in user the result is still a bean, not null: an empty one with userId 0 and
     * null nickname and head path.
     */
    public static MomentUserBean createBySelf() {
        MomentUserBean userBean = new MomentUserBean();
        UserSession session = UserSession.getInstance();
        User user = session.getUser();
        if (user != null) {
            userBean.setUserId(user.userId);
            userBean.setNickName(user.nickName);
            userBean.setHeadPath(user.getHeadPic());
        }
        return userBean;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isUseRedName() {
        return useRedName;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "MomentUserBean{" +
                "userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", headPath='" + headPath + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: the int id, then the nickname, then
        // the head path.
        dest.writeInt(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.headPath);
    }

    public MomentUserBean(Parcel in) {
        this.userId = in.readInt();
        this.nickName = in.readString();
        this.headPath = in.readString();
    }

    public static final Creator<MomentUserBean> CREATOR = new Creator<MomentUserBean>() {
        @Override
        public MomentUserBean createFromParcel(Parcel source) {
            return new MomentUserBean(source);
        }

        @Override
        public MomentUserBean[] newArray(int size) {
            return new MomentUserBean[size];
        }
    };
}

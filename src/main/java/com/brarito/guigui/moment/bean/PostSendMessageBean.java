package com.brarito.guigui.moment.bean;

/**
 * The newest moment post of a followed user, kept as JSON in preferences under "POST_SEND_REMIND"
 * plus the user id: which post (postId), when it was posted (createTime), who posted it (userInfo),
 * and whether the user has seen it yet (read), which drives the moments red dot.
 */
public class PostSendMessageBean {
    private String postId;
    private long createTime;
    private MomentUserBean userInfo;
    private boolean read;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public MomentUserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(MomentUserBean userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public String toString() {
        return "PostSendMessageBean{postId='" + postId + "', createTime=" + createTime + ", read=" + read + "}";
    }
}

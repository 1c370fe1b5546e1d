package com.brarito.guigui.moment.bean;

import java.util.List;

/**
 * A moment post as listed in the feed and shown on its detail page.
 */
public class MomentPostBean {
    private String postId;
    /** the author */
    private MomentUserBean user;
    private String contentText;
    /** picture URLs */
    private List<String> contentMedias;
    private long createTime;
    /** Visibility: 0 public, 1 private, 2 blocked by staff, 3 / 4 limited to or hidden from listed users. */
    private int limit;
    /** comma-separated user ids the limit 3 / 4 applies to, "" for none */
    private String userIdInRange;
    /** review state: 1 passed, 2 under review */
    private int postState;

    public String getPostId() {
        return postId;
    }

    public MomentUserBean getUser() {
        return user;
    }

    public String getContentText() {
        return contentText;
    }

    public List<String> getContentMedias() {
        return contentMedias;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getUserIdInRange() {
        return userIdInRange;
    }

    public int getPostState() {
        return postState;
    }

    public void setPostState(int postState) {
        this.postState = postState;
    }
}

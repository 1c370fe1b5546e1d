package com.brarito.guigui.moment.bean;

import java.util.List;

/**
 * A moment post with all its likes and comments (user_post_detail).
 */
public class MomentPostDetailBean {
    private MomentPostBean post;
    private List<MomentLikeBean> likes;
    private List<MomentCommentBean> comments;

    public MomentPostBean getPost() {
        return post;
    }

    public List<MomentLikeBean> getLikes() {
        return likes;
    }

    public List<MomentCommentBean> getComments() {
        return comments;
    }
}

package com.brarito.guigui.moment.bean;

import java.util.List;

/**
 * One page of the moments feed: the posts with their likes and comments, and the cover post.
 */
public class MomentListBean {
    private List<MomentPostsListBean> posts;
    /** the post whose first picture is the feed's cover */
    private TopPostBean topPost;

    public List<MomentPostsListBean> getPosts() {
        return posts;
    }

    public TopPostBean getTopPost() {
        return topPost;
    }
}

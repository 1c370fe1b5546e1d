/*
 * Bundles a post with its likes and comments as one list row. It tells a multi-type adapter which
 * layout to use from how many media the post carries.
 */
package com.brarito.guigui.moment.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @what 帖子基本信息，点赞，评论列表
 */
public class MomentPostsListBean implements MultiItemEntity {
    private MomentPostBean post;
    private List<MomentLikeBean> likes;
    private List<MomentCommentBean> comments;
    /**
     * Values returned by getItemType, one for each media-count case.
     */
    public final static int KEY_MOMENT_TEXT = 1;
    public final static int KEY_MOMENT_SINGLE_IMAGE = 2;
    public final static int KEY_MOMENT_MORE_IMAGE = 3;

    /**
     * Needs a non-null post. Null or empty media gives KEY_MOMENT_TEXT (1), exactly one item gives
     * KEY_MOMENT_SINGLE_IMAGE (2), and any larger count, such as 4, gives KEY_MOMENT_MORE_IMAGE
     * (3).
     */
    @Override
    public int getItemType() {
        if (getPost().getContentMedias() == null || getPost().getContentMedias().size() == 0) {
            return KEY_MOMENT_TEXT;
        } else if (getPost().getContentMedias().size() == 1) {
            return KEY_MOMENT_SINGLE_IMAGE;
        }
        return KEY_MOMENT_MORE_IMAGE;
    }

    public List<MomentCommentBean> getComments() {
        return comments;
    }

    public List<MomentLikeBean> getLikes() {
        return likes;
    }

    public MomentPostBean getPost() {
        return post;
    }

    public void setComments(List<MomentCommentBean> comments) {
        this.comments = comments;
    }

    public void setLikes(List<MomentLikeBean> likes) {
        this.likes = likes;
    }

    public void setPost(MomentPostBean post) {
        this.post = post;
    }

    @Override
    public String toString() {
        return "MomentPostsListBean{" +
                "post=" + post +
                ", likes=" + likes +
                ", comments=" + comments +
                '}';
    }
}

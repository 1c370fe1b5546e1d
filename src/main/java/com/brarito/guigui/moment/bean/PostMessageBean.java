/*
 * Holds one message about a post: the post's text, picture and owner, an optional comment, the two
 * users involved, a type, and flags for a deleted post or comment. getItemType splits messages
 * into two row layouts by type. The nested MomentUserBeanConverter maps a MomentUserBean to and
 * from a JSON string under greenDAO's PropertyConverter contract, using fastjson.
 */
package com.brarito.guigui.moment.bean;

import com.alibaba.fastjson.JSON;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * @what 帖子消息数据结构
 */
public class PostMessageBean implements MultiItemEntity {
    private Long id;
    private int userId;
    private String postContent;
    private String postPic;
    private String commentContent;
    private Long createTime;
    private String postId;
    /**
     * Drives getItemType: 0 stays 0, and any other value, for instance 5, collapses to 1, so finer
     * distinctions must read getType.
     */
    private int type;
    private String commentId;
    MomentUserBean userInfo;
    MomentUserBean toUserInfo;
    /**
     * 评论已删除
     */
    private boolean isDelComment;
    /**
     * 帖子已删除
     */
    private boolean isDelPost;
    /**
     * 帖子发布者userId
     */
    private int postUserId;

    /**
     * Assigns all fourteen fields in declaration order. Several neighbouring parameters share a
     * type (userId and postUserId are both int; postContent, postPic and commentContent are all
     * String), so swapped arguments would compile without error.
     */
    public PostMessageBean(Long id, int userId, String postContent, String postPic, String commentContent, Long createTime, String postId, int type, String commentId, MomentUserBean userInfo, MomentUserBean toUserInfo, boolean isDelComment, boolean isDelPost, int postUserId) {
        this.id = id;
        this.userId = userId;
        this.postContent = postContent;
        this.postPic = postPic;
        this.commentContent = commentContent;
        this.createTime = createTime;
        this.postId = postId;
        this.type = type;
        this.commentId = commentId;
        this.userInfo = userInfo;
        this.toUserInfo = toUserInfo;
        this.isDelComment = isDelComment;
        this.isDelPost = isDelPost;
        this.postUserId = postUserId;
    }

    public PostMessageBean() {
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsDelComment() {
        return isDelComment;
    }

    public boolean getIsDelPost() {
        return isDelPost;
    }

    @Override
    public int getItemType() {
        // type 0 has its own item layout, every other type shares one
        if (getType() == 0) {
            return 0;
        }
        return 1;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostPic() {
        return postPic;
    }

    public int getPostUserId() {
        return postUserId;
    }

    public MomentUserBean getToUserInfo() {
        return toUserInfo;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public MomentUserBean getUserInfo() {
        return userInfo;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDelComment(boolean isDelComment) {
        this.isDelComment = isDelComment;
    }

    public void setIsDelPost(boolean isDelPost) {
        this.isDelPost = isDelPost;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostPic(String postPic) {
        this.postPic = postPic;
    }

    public void setPostUserId(int postUserId) {
        this.postUserId = postUserId;
    }

    public void setToUserInfo(MomentUserBean toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserInfo(MomentUserBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * convertToDatabaseValue serialises the bean with fastjson from the values its getters expose:
     * userId, nickName, headPath and useRedName. convertToEntityProperty parses that text back
     * into a new MomentUserBean through its no-argument constructor and setters, so the round trip
     * keeps those four values.
     */
    public static class MomentUserBeanConverter implements PropertyConverter<MomentUserBean, String> {
        @Override
        public String convertToDatabaseValue(MomentUserBean entityProperty) {
            return JSON.toJSONString(entityProperty);
        }

        @Override
        public MomentUserBean convertToEntityProperty(String databaseValue) {
            return JSON.parseObject(databaseValue, MomentUserBean.class);
        }
    }
}

package com.brarito.guigui.common.bean;

/**
 * The privacy policy notice ("yt_policy" resource): its title and text, when it was made and last
 * changed, and {@code show}, set when a changed policy must be shown to the user again.
 */
public class PolicyItemBean {

    private Long id;
    private String title;
    private String contents;
    public boolean show;
    private long createTime;
    private long updateTime;

    public PolicyItemBean(Long id, String title, String contents, boolean show, long createTime, long updateTime) {
        this.id = id;
        this.title = title;
        this.contents = contents;
        this.show = show;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public PolicyItemBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}

package com.brarito.guigui.bussinessModel.bean;

/**
 * A friend title the user gave or may give (stored locally): the row id, the user it was used
 * for (0 for the recommended titles) and the title text.
 */
public class TitleBean {

    private Long id;
    private int userId;
    private String title;

    public TitleBean(Long id, int userId, String title) {
        this.id = id;
        this.userId = userId;
        this.title = title;
    }

    public TitleBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

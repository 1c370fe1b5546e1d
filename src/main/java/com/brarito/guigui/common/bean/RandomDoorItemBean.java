package com.brarito.guigui.common.bean;

/**
 * One "random door" of the voice home page (a shortcut into a random room of a kind), from the
 * voice_random static resource; stored in the local database.
 */
public class RandomDoorItemBean {
    private long id;
    private String name;
    private String pic;
    /** Room tag the door leads to. */
    private String tag;

    public RandomDoorItemBean(long id, String name, String pic, String tag) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.tag = tag;
    }

    public RandomDoorItemBean() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return this.pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

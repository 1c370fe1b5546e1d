/*
 * Describes one recently sent photo by id, time, pinned flag and path, plus an isSelect flag for
 * selection state. It also acts as its own Comparator for ordering lists of such photos.
 */
package com.brarito.guigui.chat.bean;

import java.util.Comparator;

public class RecentSendPhotosBean implements Comparator<RecentSendPhotosBean> {
    private Long id;
    private Long time;
    private boolean isTop;
    private String path;
    /**
     * Public and also reachable through getIsSelect/setIsSelect; compare does not use it.
     */
    public boolean isSelect;


    public RecentSendPhotosBean(Long id, Long time, boolean isTop, String path) {
        this.id = id;
        this.time = time;
        this.isTop = isTop;
        this.path = path;
    }

    public RecentSendPhotosBean() {
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsSelect() {
        return this.isSelect;
    }

    public boolean getIsTop() {
        return this.isTop;
    }

    public String getPath() {
        return this.path;
    }

    public Long getTime() {
        return this.time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * Pinned entries come before unpinned ones; within the same group, later times come first.
     * Example: pinned with time 10 against unpinned with time 99 gives -1; two unpinned entries
     * with times 5 and 9 give a positive result, placing 9 first. compare uses only its arguments,
     * so any instance, even one from the empty constructor, works as the comparator. A null time
     * reaching the second branch makes compareTo throw NullPointerException.
     */
    @Override
    public int compare(RecentSendPhotosBean o1, RecentSendPhotosBean o2) {
        if (o1.getIsTop() ^ o2.getIsTop()) {
            return o1.getIsTop() ? -1 : 1;
        } else {
            return o2.getTime().compareTo(o1.getTime());
        }
    }
}

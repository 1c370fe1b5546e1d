package com.brarito.guigui.moment.bean;

import moment.item.ListItem;

/**
 * The "add a post" row at the top of the user's own post list (item type 102). It carries the
 * place of the user's latest post.
 */
public class PostListAdd implements ListItem {
    private String location = "";

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public int getItemType() {
        return 102;
    }
}

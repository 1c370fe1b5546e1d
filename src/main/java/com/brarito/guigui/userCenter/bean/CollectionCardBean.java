package com.brarito.guigui.userCenter.bean;

import java.util.ArrayList;

/**
 * The collection cards of the user, collected and not yet collected.
 */
public class CollectionCardBean {
    private ArrayList<CollectionCardItemBean> collected;
    private ArrayList<CollectionCardItemBean> uncollected;

    public ArrayList<CollectionCardItemBean> getCollected() {
        return collected;
    }
    public ArrayList<CollectionCardItemBean> getUncollected() {
        return uncollected;
    }
}

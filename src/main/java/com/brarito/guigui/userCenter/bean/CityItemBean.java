/*
 * City entry for an indexed list adapter, exposing its name and index key through IndexedItem.
 */
package com.brarito.guigui.userCenter.bean;

import ui.adapter.IndexedListAdapter;

public class CityItemBean implements IndexedListAdapter.IndexedItem {
    public String name;
    public String index;

    @Override
    public String getIndex() {
        return index;
    }

    @Override
    public String getName() {
        return name;
    }
}

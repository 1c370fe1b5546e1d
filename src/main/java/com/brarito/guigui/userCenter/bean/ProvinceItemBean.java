/*
 * A province entry for IndexedListAdapter: its index and name drive the indexed list, and cityList
 * holds its cities. PinyinComparator orders such items by index string.
 */
package com.brarito.guigui.userCenter.bean;

import java.util.Comparator;
import java.util.List;

import ui.adapter.IndexedListAdapter;

/**
 * 省列表
 */
public class ProvinceItemBean implements IndexedListAdapter.IndexedItem {
    public String index;
    public String name;
    public List<CityItemBean> cityList;

    @Override
    public String getIndex() {
        return index;
    }

    @Override
    public String getName() {
        return name;
    }

    public static class PinyinComparator implements Comparator<IndexedListAdapter.IndexedItem> {

        @Override
        public int compare(IndexedListAdapter.IndexedItem o1,
                           IndexedListAdapter.IndexedItem o2) {
            // 根据ABCDEFG...来排序，"@" 在最前，"#" 在最后
            if (o1.getIndex().equals(o2.getIndex())) {
                return 0;
            } else if (o1.getIndex().equals("@")
                    || o2.getIndex().equals("#")) {
                return -1;
            } else if (o1.getIndex().equals("#")
                    || o2.getIndex().equals("@")) {
                return 1;
            } else {
                return o1.getIndex().compareTo(o2.getIndex());
            }
        }
    }
}

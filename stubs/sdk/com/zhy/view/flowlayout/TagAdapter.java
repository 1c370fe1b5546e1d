// Stand-in for FlowLayout's TagAdapter (com.zhy.view.flowlayout.TagAdapter): makes the tag views
// of a TagFlowLayout and hears which tags are selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas != null ? datas : new ArrayList<>();
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** A tag was selected. */
    public void onSelected(int position, View view) {
        // A hook for subclasses; the base adapter keeps no selection state.
    }

    /** A tag was deselected. */
    public void unSelected(int position, View view) {
        // A hook for subclasses; the base adapter keeps no selection state.
    }
}

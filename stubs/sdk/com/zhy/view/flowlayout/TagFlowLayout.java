// Stand-in for FlowLayout's TagFlowLayout (com.zhy.view.flowlayout.TagFlowLayout): a flow layout
// of the adapter's tags; tapping a tag selects it (one at a time) and tells the adapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lets at most one tag be selected at a time, and tapping it again clears it. The library's
 * TagFlowLayout allows any number of selected tags by default and has its own click and select
 * listeners.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    private int selectedPosition = -1;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public <T> void setAdapter(TagAdapter<T> tagAdapter) {
        adapter = tagAdapter;
        selectedPosition = -1;
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            int position = i;
            tag.setOnClickListener(v -> select(position, v));
            addView(tag);
        }
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private void select(int position, View view) {
        if (selectedPosition == position) {
            view.setSelected(false);
            selectedPosition = -1;
            adapter.unSelected(position, view);
            return;
        }
        if (selectedPosition >= 0 && selectedPosition < getChildCount()) {
            View previous = getChildAt(selectedPosition);
            previous.setSelected(false);
            adapter.unSelected(selectedPosition, previous);
        }
        selectedPosition = position;
        view.setSelected(true);
        adapter.onSelected(position, view);
    }
}

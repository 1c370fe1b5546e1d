// Stand-in for PathLayoutManager (com.wuyr.pathlayoutmanager.PathLayoutManager), which Maven
// Central doesn't serve: lays RecyclerView items out along a Path, one every itemOffset pixels of
// path length. Scrolling moves them along the path (in loop mode round and round); with auto
// select on, an idle list snaps the nearest item to the point at autoSelectFraction of the path
// and reports it as selected.
package com.wuyr.pathlayoutmanager;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PathLayoutManager extends RecyclerView.LayoutManager {
    public static final int SCROLL_MODE_NORMAL = 0;

    public static final int SCROLL_MODE_OVERFLOW = 1;

    public static final int SCROLL_MODE_LOOP = 2;

    public interface OnItemSelectedListener {
        void onSelected(int position);
    }

    private final int itemOffset;

    private final int orientation;

    private final PathMeasure pathMeasure = new PathMeasure();

    private float pathLength;

    private float offset;

    private int scrollMode = SCROLL_MODE_NORMAL;

    private boolean autoSelect;

    private float autoSelectFraction = 0.5f;

    private OnItemSelectedListener selectedListener;

    private RecyclerView recyclerView;

    public PathLayoutManager(Path path, int itemOffset) {
        this(path, itemOffset, RecyclerView.VERTICAL);
    }

    public PathLayoutManager(Path path, int itemOffset, int orientation) {
        this.itemOffset = Math.max(itemOffset, 1);
        this.orientation = orientation;
        updatePath(path);
    }

    public void updatePath(Path path) {
        if (path != null) {
            pathMeasure.setPath(path, false);
            pathLength = pathMeasure.getLength();
        } else {
            pathLength = 0;
        }
        requestLayout();
    }

    public void setScrollMode(int mode) {
        scrollMode = mode;
        requestLayout();
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    public void setAutoSelectFraction(float fraction) {
        autoSelectFraction = Math.max(0f, Math.min(fraction, 1f));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation != RecyclerView.VERTICAL;
    }

    /** Distance along the path of the item at position, given the current scroll. */
    private float distanceOf(int position) {
        float distance = position * (float) itemOffset - offset;
        if (scrollMode == SCROLL_MODE_LOOP) {
            float total = Math.max(getItemCount() * (float) itemOffset, pathLength);
            distance = ((distance % total) + total) % total;
        }
        return distance;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (pathLength <= 0 || getItemCount() == 0) {
            return;
        }
        float[] pos = new float[2];
        for (int i = 0; i < getItemCount(); i++) {
            float distance = distanceOf(i);
            if (distance < 0 || distance > pathLength) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            // Passing null for the tangent keeps every item upright, while the library by default
            // turns each item to follow the path's direction.
            pathMeasure.getPosTan(distance, pos, null);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            int left = (int) (pos[0] - width / 2f);
            int top = (int) (pos[1] - height / 2f);
            layoutDecorated(child, left, top, left + width, top + height);
        }
    }

    private int maxOffset() {
        return Math.max(0, (getItemCount() - 1) * itemOffset);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        float target = offset + delta;
        if (scrollMode == SCROLL_MODE_NORMAL) {
            target = Math.max(0, Math.min(target, maxOffset()));
        }
        int consumed = (int) (target - offset);
        offset = target;
        onLayoutChildren(recycler, state);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    /** The position that the point at autoSelectFraction of the path shows. */
    private int selectedPosition() {
        int count = getItemCount();
        if (count == 0) {
            return RecyclerView.NO_POSITION;
        }
        float position = (offset + pathLength * autoSelectFraction) / itemOffset;
        int rounded = Math.round(position);
        return scrollMode == SCROLL_MODE_LOOP ? ((rounded % count) + count) % count : Math.max(0, Math.min(rounded, count - 1));
    }

    @Override
    public void scrollToPosition(int position) {
        offset = position * (float) itemOffset - pathLength * autoSelectFraction;
        if (scrollMode == SCROLL_MODE_NORMAL) {
            offset = Math.max(0, Math.min(offset, maxOffset()));
        }
        requestLayout();
    }

    /** Scrolls until the item at position sits at the auto-select point, then reports it. */
    public void smoothScrollToPosition(int position) {
        if (recyclerView == null) {
            scrollToPosition(position);
            return;
        }
        int target = (int) (position * (float) itemOffset - pathLength * autoSelectFraction - offset);
        if (canScrollVertically()) {
            recyclerView.smoothScrollBy(0, target);
        } else {
            recyclerView.smoothScrollBy(target, 0);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || !autoSelect) {
            return;
        }
        int selected = selectedPosition();
        if (selected == RecyclerView.NO_POSITION) {
            return;
        }
        float target = selected * (float) itemOffset - pathLength * autoSelectFraction;
        int delta = Math.round(target - offset);
        if (scrollMode == SCROLL_MODE_LOOP) {
            float total = Math.max(getItemCount() * (float) itemOffset, pathLength);
            delta = Math.round((((target - offset) % total) + total * 1.5f) % total - total / 2f);
        }
        if (delta != 0 && recyclerView != null) {
            if (canScrollVertically()) {
                recyclerView.smoothScrollBy(0, delta);
            } else {
                recyclerView.smoothScrollBy(delta, 0);
            }
        } else if (selectedListener != null) {
            selectedListener.onSelected(selected);
        }
    }
}

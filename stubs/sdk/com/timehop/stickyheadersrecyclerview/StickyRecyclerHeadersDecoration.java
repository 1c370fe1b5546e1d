// Stand-in for sticky-headers-recyclerview (com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration),
// whose served build is made for the old android.support RecyclerView: leaves room above the first
// row of each group and draws the group's header there; the header of the topmost visible group
// stays at the top of the list until the next group's header pushes it up.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    @SuppressWarnings("rawtypes")
    private final StickyRecyclerHeadersAdapter adapter;

    private final Map<Long, View> headerViews = new HashMap<>();

    @SuppressWarnings("rawtypes")
    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /** Forgets the built headers, so they are built again from the adapter's current data. */
    public void invalidateHeaders() {
        headerViews.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Room is only left above the row, which fits a top-to-bottom vertical list; the library
        // also handles horizontal and reversed layouts.
        outRect.set(0, isGroupStart(position) ? headerView(parent, position).getHeight() : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        long pinnedId = -1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasHeader(position)) {
                continue;
            }
            long id = adapter.getHeaderId(position);
            View header;
            int top;
            if (pinnedId == -1) {
                // The topmost row's header sticks to the top, unless the next group's header is
                // already closer than its height.
                pinnedId = id;
                header = headerView(parent, position);
                top = Math.max(0, child.getTop() - header.getHeight());
                for (int j = i + 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (isGroupStart(nextPosition) && adapter.getHeaderId(nextPosition) != id) {
                        int nextTop = next.getTop() - headerView(parent, nextPosition).getHeight();
                        top = Math.min(top, nextTop - header.getHeight());
                        break;
                    }
                }
            } else if (id != pinnedId && isGroupStart(position)) {
                header = headerView(parent, position);
                top = child.getTop() - header.getHeight();
            } else {
                continue;
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean hasHeader(int position) {
        return position != RecyclerView.NO_POSITION && position < adapter.getItemCount()
                && adapter.getHeaderId(position) >= 0;
    }

    private boolean isGroupStart(int position) {
        return hasHeader(position)
                && (position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position));
    }

    @SuppressWarnings("unchecked")
    private View headerView(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View header = headerViews.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            ViewGroup.LayoutParams params = header.getLayoutParams();
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = params != null && params.width >= 0
                    ? View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
            int heightSpec = params != null && params.height >= 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerViews.put(id, header);
        }
        return header;
    }
}

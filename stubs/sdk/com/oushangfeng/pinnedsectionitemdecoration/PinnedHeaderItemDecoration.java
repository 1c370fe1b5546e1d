// Stand-in for PinnedSectionItemDecoration (com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration),
// which Maven Central doesn't serve: keeps a copy of the last header row (the rows of the header
// view type) above the first visible row pinned at the top of the list, pushed up by the next
// header as it arrives; the copy is bound again whenever the adapter's data changes. Taps and long
// presses on the pinned copy go to the header click listener, with the id of the click-id view
// touched. With dividers enabled, a thin line follows each row.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerType;

    private final int[] clickIds;

    private final OnHeaderClickListener listener;

    private final boolean divider;

    private final Paint dividerPaint = new Paint();

    private final Rect pinnedBounds = new Rect();

    private RecyclerView.ViewHolder pinned;

    private int pinnedPosition = RecyclerView.NO_POSITION;

    private RecyclerView attachedTo;

    private RecyclerView.Adapter<?> observed;

    /** Any change of the data binds the pinned copy again. */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pinnedPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            pinnedPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pinnedPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pinnedPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            pinnedPosition = RecyclerView.NO_POSITION;
        }
    };

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        clickIds = builder.clickIds;
        listener = builder.listener;
        divider = builder.divider;
        dividerPaint.setColor(Color.LTGRAY);
    }

    public static class Builder {
        private final int headerType;

        private int[] clickIds = new int[0];

        private OnHeaderClickListener listener;

        private boolean divider;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        /** The ids of the views in the header whose touches the listener is told about. */
        public Builder setClickIds(int... ids) {
            clickIds = ids != null ? ids : new int[0];
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enableDivider(boolean enable) {
            divider = enable;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, divider ? dividerHeight(parent) : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (!divider) {
            return;
        }
        int height = dividerHeight(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, dividerPaint);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        listenTo(parent);
        pinnedBounds.setEmpty();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int header = first;
        while (header >= 0 && header < adapter.getItemCount() && adapter.getItemViewType(header) != headerType) {
            header--;
        }
        if (header < 0 || header >= adapter.getItemCount()) {
            return;
        }
        View view = pinnedView(parent, adapter, header);
        int top = parent.getPaddingTop();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > header && position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == headerType) {
                top = Math.min(top, child.getTop() - view.getHeight());
                break;
            }
        }
        int left = parent.getPaddingLeft();
        canvas.save();
        canvas.translate(left, top);
        view.draw(canvas);
        canvas.restore();
        pinnedBounds.set(left, top, left + view.getWidth(), top + view.getHeight());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View pinnedView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        if (adapter != observed) {
            if (observed != null) {
                observed.unregisterAdapterDataObserver(observer);
            }
            adapter.registerAdapterDataObserver(observer);
            observed = adapter;
            pinned = null;
        }
        if (pinned == null) {
            pinned = adapter.createViewHolder(parent, headerType);
            pinnedPosition = RecyclerView.NO_POSITION;
        }
        View view = pinned.itemView;
        if (position != pinnedPosition) {
            adapter.onBindViewHolder(pinned, position);
            pinnedPosition = position;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int heightSpec = params != null && params.height >= 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return view;
    }

    private int dividerHeight(RecyclerView parent) {
        return Math.max(1, Math.round(parent.getResources().getDisplayMetrics().density / 2));
    }

    /** Routes touches on the pinned header to the listener. */
    private void listenTo(RecyclerView parent) {
        if (attachedTo == parent || listener == null) {
            return;
        }
        attachedTo = parent;
        GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View touched = touchedView(e);
                if (touched != null) {
                    listener.onHeaderClick(touched, touched.getId(), pinnedPosition);
                }
                return touched != null;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View touched = touchedView(e);
                if (touched != null) {
                    listener.onHeaderLongClick(touched, touched.getId(), pinnedPosition);
                }
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() != MotionEvent.ACTION_DOWN || pinned == null
                        || !pinnedBounds.contains((int) e.getX(), (int) e.getY())) {
                    return false;
                }
                detector.onTouchEvent(e);
                return true;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
            }
        });
    }

    /** The click-id view under the touch, else the whole pinned header; null off the header. */
    private View touchedView(MotionEvent e) {
        if (pinned == null || !pinnedBounds.contains((int) e.getX(), (int) e.getY())) {
            return null;
        }
        View header = pinned.itemView;
        int x = (int) e.getX() - pinnedBounds.left;
        int y = (int) e.getY() - pinnedBounds.top;
        for (int id : clickIds) {
            View view = header.findViewById(id);
            if (view != null && view.isShown()) {
                Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
                View step = view;
                while (step != header && step.getParent() instanceof View) {
                    bounds.offset(step.getLeft(), step.getTop());
                    step = (View) step.getParent();
                }
                if (bounds.contains(x, y)) {
                    return view;
                }
            }
        }
        return header;
    }
}

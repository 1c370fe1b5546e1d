/*
 * Header views never join the RecyclerView's children: getHeader builds, binds, measures and lays
 * out one holder per header id, caches it, and both getItemOffsets and onDrawOver read its height
 * from that cache. getItemOffsets reserves space only at rows where startsSection finds a new id,
 * and onDrawOver walks the visible children top to bottom and paints the cached headers into those
 * gaps. Cached headers keep their bound content and height until invalidateHeaders is called.
 */
package sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the section headers of a StickyHeaderAdapter: a gap is left above the first row of each
 * section and its header drawn there, and the header of the topmost visible section stays pinned
 * at the top until the next section's header pushes it up. A negative header id means the row
 * has no section. Header holders are built once per header id; invalidateHeaders drops them after
 * the data changed.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * It is cast to RecyclerView.Adapter to read the item count, so the object passed in must be
     * both.
     */
    private final StickyHeaderAdapter adapter;
    /**
     * Each holder is bound with the position of the first row that asked for its id, so every row
     * sharing the id reuses that binding.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    /** Drops the built headers, so they are built and bound again from the current data. */
    public void invalidateHeaders() {
        // Without this, a header id whose data changed keeps its old text and height.
        headers.clear();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (startsSection(position)) {
            // A header measured at 48 px pushes the section's first row down by 48 px.
            outRect.top = getHeader(parent, position).itemView.getHeight();
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean first = true;
        // Consecutive rows of one section share an id, so this stops the same header being drawn
        // twice.
        long drawnId = Long.MIN_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= ((RecyclerView.Adapter<?>) adapter).getItemCount()) {
                continue;
            }
            long headerId = adapter.getHeaderId(position);
            // After the first drawn header, only rows that start a section get one, while the
            // topmost row gets its header even in mid-section, and that is the pinned one.
            if (headerId < 0 || headerId == drawnId || (!first && !startsSection(position))) {
                continue;
            }
            View header = getHeader(parent, position).itemView;
            int top = child.getTop() - header.getHeight();
            if (first) {
                // The topmost section's header sticks at the top, pushed up by the next one.
                top = Math.max(0, top);
                // Example with a 40 px header: the row starting the next section has top 70, so
                // nextTop is 30 and top becomes min(0, 30 - 40) = -10, pushing the pinned header
                // 10 px off the top.
                int nextTop = nextSectionHeaderTop(parent, i, headerId, header.getHeight());
                if (nextTop != Integer.MAX_VALUE) {
                    top = Math.min(top, nextTop - header.getHeight());
                }
            }
            canvas.save();
            // The header was laid out at (0,0), so this translation alone places it.
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
            drawnId = headerId;
            first = false;
        }
    }

    private int nextSectionHeaderTop(RecyclerView parent, int from, long headerId, int headerHeight) {
        for (int i = from + 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.getHeaderId(position) != headerId
                    && startsSection(position)) {
                return child.getTop() - getHeader(parent, position).itemView.getHeight();
            }
        }
        // No next section is visible, so nothing pushes the pinned header.
        return Integer.MAX_VALUE;
    }

    private boolean startsSection(int position) {
        if (position == RecyclerView.NO_POSITION || position >= ((RecyclerView.Adapter<?>) adapter).getItemCount()) {
            return false;
        }
        long headerId = adapter.getHeaderId(position);
        // Position 0 opens a section whenever its id is not negative.
        return headerId >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != headerId);
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(headerId);
        if (holder == null) {
            holder = adapter.createHeaderViewHolder(parent);
            adapter.bindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            // getChildMeasureSpec below needs width and height, so a header without layout params
            // gets match-parent width and wrap-content height.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            // The height is unspecified so the header takes its natural height, and the parent's
            // padding is subtracted from both sizes.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(headerId, holder);
        }
        return holder;
    }
}

/*
 * Reorders a list by dragging inside a RecyclerView, and deletes an item that is dropped into an
 * area near the bottom of a NestedScrollView. Drags start only through an explicit
 * ItemTouchHelper.startDrag call, because long-press dragging and swiping are both turned off.
 * onMove changes the shared items list in place and notifies the adapter. onChildDraw compares the
 * drag offset with the bottom area and reports it through the DragListener. isDragging turns true
 * once ItemTouchHelper asks for a settle animation. It is cleared by resetDragState, which
 * clearView also runs when the gesture ends.
 */
package app.media;

import android.graphics.Canvas;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.util.AnimationHelper;
import app.util.ScreenUtils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class DragSortCallback<T> extends ItemTouchHelper.Callback {
    public int dragFlags;
    /**
     * Becomes true when ItemTouchHelper asks for an animation duration, which happens as a
     * released view settles. A drag inside the delete area removes the item only while this is
     * true.
     */
    public boolean isDragging;
    public DragListener listener;
    public NestedScrollView scrollView;
    public int swipeFlags;
    public RecyclerView.Adapter adapter;
    public List<T> items;

    public DragSortCallback(List<T> items, NestedScrollView scrollView, RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        this.scrollView = scrollView;
        this.items = items;
    }

    public void setDragListener(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 15 combines UP, DOWN, LEFT and RIGHT, so grid items can move in all four directions, and
        // swiping stays off. Other layout managers keep whatever the fields already hold, which is
        // 0 (no movement) unless a caller assigned them.
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            this.dragFlags = 15;
            this.swipeFlags = 0;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(this.dragFlags, this.swipeFlags);
    }

    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float startDx, float targetDx) {
        this.isDragging = true;
        return super.getAnimationDuration(recyclerView, animationType, startDx, targetDx);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        List<T> list = this.items;
        if (list != null && list.size() != 0) {
            int fromPosition = viewHolder.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();
            if (toPosition == this.items.size() || this.items.size() == fromPosition) {
                return false;
            }
            // Adjacent swaps shift every item between the two positions by one. For example,
            // moving index 1 to 3 in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(this.items, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(this.items, i, i - 1);
                }
            }
            this.adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        DragListener dragListener;
        if (viewHolder == null) {
            return;
        }
        // 2 is ACTION_STATE_DRAG. The picked-up view grows by 5% over 50 ms, and the listener is
        // told that a drag is active.
        if (actionState == 2) {
            AnimationHelper.scaleView(viewHolder.itemView, 1.0f, 1.05f, 1.0f, 1.05f, 50L, true);
        }
        if (2 == actionState && (dragListener = this.listener) != null) {
            dragListener.setDragActive(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (this.listener == null) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        int tipsHeight = ScreenUtils.dp2pxSystem(130.0f);
        int bottomMargin = ScreenUtils.dp2pxSystem(50.0f);
        // The threshold is the distance from the item's bottom to a band 130 dp above the scroll
        // view's bottom, less a further 50 dp, plus the current scroll. Example at 3 px per dp: a
        // view height of 2000 and an item bottom of 600 give 2000-390-600 = 1010, minus 150 = 860.
        // With no scroll, any dY of 860 or more counts as inside.
        int absoluteTop = (this.scrollView.getHeight() - tipsHeight) - viewHolder.itemView.getBottom();
        // Item dragged down into the delete area below the list
        if (dY >= (absoluteTop - bottomMargin) + this.scrollView.getScrollY()) {
            this.listener.setInDeleteZone(true);
            // Hovering only sets the highlight, and removal waits for isDragging. The whole
            // adapter is refreshed because every later position shifts. Returning early skips
            // super, so the removed view is not drawn at its offset.
            if (this.isDragging) {
                int position = viewHolder.getBindingAdapterPosition();
                if (position != -1 && position < this.items.size()) {
                    this.items.remove(position);
                    this.listener.onItemDeleted();
                    this.adapter.notifyDataSetChanged();
                    resetDragState();
                    return;
                }
                return;
            }
        } else {
            this.listener.setInDeleteZone(false);
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        AnimationHelper.scaleView(viewHolder.itemView, 1.05f, 1.0f, 1.05f, 1.0f, 50L, true);
        super.clearView(recyclerView, viewHolder);
        // This runs after both a plain drop and a deletion. The listener therefore gets
        // setInDeleteZone(false) and setDragActive(false) before onDragFinished.
        resetDragState();
        DragListener dragListener = this.listener;
        if (dragListener != null) {
            dragListener.onDragFinished();
        }
    }

    public final void resetDragState() {
        DragListener dragListener = this.listener;
        if (dragListener != null) {
            dragListener.setInDeleteZone(false);
            this.listener.setDragActive(false);
        }
        this.isDragging = false;
    }

    public interface DragListener {
        void onDragFinished();

        void onItemDeleted();

        void setDragActive(boolean isActive);

        void setInDeleteZone(boolean inZone);
    }
}

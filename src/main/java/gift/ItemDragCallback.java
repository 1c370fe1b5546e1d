/*
 * Lets a RecyclerView reorder items by dragging through ItemTouchHelper and reports each move to a
 * MoveListener, which must update the adapter's data. Swiping is turned off. Grid and
 * staggered-grid layouts allow dragging in four directions, and other layouts allow vertical
 * dragging only.
 */
package gift;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 描述：拖动移动条目
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {

    public static final String DRAG_TYPE = "drag";

    /**
     * Must be set before any drag starts, because onMove calls it without a null check.
     */
    public MoveListener moveListener;

    public interface MoveListener {

        void onMove(int fromPos, int toPos);
    }

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPos = viewHolder.getAdapterPosition();//得到itemMove的adapter位置
        int toPos = target.getAdapterPosition();//得到itemtarget的adapter位置
        moveListener.onMove(fromPos, toPos);
        // Returning true tells ItemTouchHelper the move was accepted, so it goes on to call
        // onMoved with the same positions.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // 支持上下左右的拖动
            return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
        }
        // 其他类型只支持上下拖动
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }
}

/*
 * Sets up long-press drag reordering for a RecyclerView with swiping turned off. onMove passes the
 * adapter positions to the adapter when it implements OnItemMoveListener. Holders that implement
 * DragStateHolder get onDragStart when the action state is not idle and onDragEnd in clearView,
 * while the item scales to 1.05 and back.
 */
package app.personal.label;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.annotation.NonNull;

import app.util.AnimationHelper;

public class LabelDragCallback extends ItemTouchHelper.Callback {
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                     RecyclerView.ViewHolder viewHolder,
                     RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to   = target.getBindingAdapterPosition();
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            ((OnItemMoveListener)recyclerView.getAdapter()).onItemMove(from, to);
        }
        // Returning true tells ItemTouchHelper the move happened, so the adapter must really move
        // the item in onItemMove, or the drag and the shown order will differ.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // 0 为空闲状态，其余状态表示开始拖动
        if (actionState != 0 && viewHolder instanceof DragStateHolder) {
            ((DragStateHolder) viewHolder).onDragStart();
            // The held item is enlarged to 1.05 in both axes; clearView scales it back to 1.
            AnimationHelper.scaleView(viewHolder.itemView, 1f, 1.05f, 1f, 1.05f, 50, true);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView,
                  @NonNull RecyclerView.ViewHolder viewHolder) {
        // 恢复放大
        AnimationHelper.scaleView(viewHolder.itemView, 1.05f, 1f, 1.05f, 1f, 50, true);
        // onDragEnd runs after the superclass has reset the item view.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DragStateHolder) {
            ((DragStateHolder) viewHolder).onDragEnd();
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                 @NonNull RecyclerView.ViewHolder viewHolder) {
        // Grid layouts get flag 15, which is UP|DOWN|LEFT|RIGHT (1+2+4+8); other layouts get 3,
        // which is UP|DOWN. Swipe flags are 0 in both, so onSwiped is never reached.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager
                || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // 支持上下左右拖动
            return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
        } else {
            // 非网格布局下仅上下拖动
            return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
        }
    }
    @Override public boolean isLongPressDragEnabled() { return true; }

    // 回调接口
    public interface OnItemMoveListener {
        /**
         * from and to are binding adapter positions of the dragged item and of the item it is
         * dropped over.
         */
        void onItemMove(int from, int to);
    }

    public interface DragStateHolder {
        void onDragStart();
        void onDragEnd();
    }

}

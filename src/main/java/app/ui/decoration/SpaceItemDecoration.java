/*
 * Adds horizontal spacing on both sides of each RecyclerView item.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的item间距
 *
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * 通过 Rect 为每个 child 设置偏移量（距离它布局边界的左、上、右、下间距）
     */
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Both sides get the full spacing, so two neighbouring items sit 2 × spacing apart while
        // each outer edge gets one spacing. With spacing 8, the gaps run 8, 16, 16, …, 8.
        outRect.right = outRect.left = spacing;
        parent.getChildAdapterPosition(view);
        outRect.top = 0;
        outRect.bottom = 0;
    }

}

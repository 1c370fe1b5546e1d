/*
 * Adds left and right insets to RecyclerView grid items by view type, so items in three- and
 * four-column sections get edge-aware padding. An item's column is its adapter position minus its
 * section's first position, taken modulo the column count. The owner must set those first
 * positions through the setters before layout. View type 5 uses fourSpanOffset, type 3 uses
 * fourSpanEdgeOffset, type 4 uses threeSpanOffset, and any other type gets no insets.
 */
package gift;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {
    // 各分组首项的adapter位置，用于计算条目所在的列
    public int fourSpanEdgeOffset;
    public int fourSpanOffset;
    public int threeSpanOffset;

    public final void applyThreeSpanOffsets(int position, @NotNull Rect outRect) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        // Column 0 gets 12 dp left and 4 right, column 2 gets 4 and 12, and column 1 gets 8 and 8,
        // so every column gives up 16 dp. For example, with threeSpanOffset 5, position 9 gives
        // (9-5)%3 = 1. A position before the section start gives a negative remainder and lands in
        // the 8 dp branch.
        int column = (position - threeSpanOffset) % 3;
        if (column != 0) {
            if (column != 2) {
                outRect.left = ScreenUtils.dp2pxSystem(8.0F);
                outRect.right = ScreenUtils.dp2pxSystem(8.0F);
            } else {
                outRect.left = ScreenUtils.dp2pxSystem(4.0F);
                outRect.right = ScreenUtils.dp2pxSystem(12.0F);
            }
        } else {
            outRect.left = ScreenUtils.dp2pxSystem(12.0F);
            outRect.right = ScreenUtils.dp2pxSystem(4.0F);
        }
    }

    public final void applyFourSpanEdgeOffsets(int position, @NotNull Rect outRect) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        // Only the outer columns are padded: column 0 gets 2 dp on the left and column 3 gets 2 dp
        // on the right. Columns 1 and 2 keep the zero insets RecyclerView passes in.
        int column = (position - fourSpanEdgeOffset) % 4;
        if (column != 0) {
            if (column == 3) {
                outRect.right = ScreenUtils.dp2pxSystem(2.0F);
            }
        } else {
            outRect.left = ScreenUtils.dp2pxSystem(2.0F);
        }
    }

    public final void applyFourSpanOffsets(int position, @NotNull Rect outRect) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        // Columns 0 and 2 get 12/4 dp and 4/12 dp, while columns 1 and 3 get 4/4 dp. For example,
        // with fourSpanOffset 0, position 6 is column 2.
        int column = (position - fourSpanOffset) % 4;
        if (column != 0) {
            if (column != 2) {
                outRect.left = ScreenUtils.dp2pxSystem(4.0F);
                outRect.right = ScreenUtils.dp2pxSystem(4.0F);
            } else {
                outRect.left = ScreenUtils.dp2pxSystem(4.0F);
                outRect.right = ScreenUtils.dp2pxSystem(12.0F);
            }
        } else {
            outRect.left = ScreenUtils.dp2pxSystem(12.0F);
            outRect.right = ScreenUtils.dp2pxSystem(4.0F);
        }
    }

    public final int getThreeSpanOffset() {
        return threeSpanOffset;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Integer viewType = null;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter, the view type stays null and the rect is left untouched.
        if (adapter != null) {
            viewType = Integer.valueOf(adapter.getItemViewType(childAdapterPosition));
        }
        if (viewType == null || viewType.intValue() != 5) {
            if (viewType == null || viewType.intValue() != 3) {
                if (viewType != null && viewType.intValue() == 4) {
                    applyThreeSpanOffsets(childAdapterPosition, outRect);
                }
            } else {
                applyFourSpanEdgeOffsets(childAdapterPosition, outRect);
            }
        } else {
            applyFourSpanOffsets(childAdapterPosition, outRect);
        }
    }

    public final int getFourSpanEdgeOffset() {
        return fourSpanEdgeOffset;
    }

    public final int getFourSpanOffset() {
        return fourSpanOffset;
    }

    /**
     * Must be reset whenever items before the three-column section change; otherwise columns are
     * computed from a stale start.
     */
    public final void setThreeSpanOffset(int threeSpanOffset) {
        this.threeSpanOffset = threeSpanOffset;
    }

    public final void setFourSpanEdgeOffset(int fourSpanEdgeOffset) {
        this.fourSpanEdgeOffset = fourSpanEdgeOffset;
    }

    public final void setFourSpanOffset(int fourSpanOffset) {
        this.fourSpanOffset = fourSpanOffset;
    }

}

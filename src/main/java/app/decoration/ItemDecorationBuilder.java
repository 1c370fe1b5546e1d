package app.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list decoration that draws a divider below each item except the header rows of the given view
 * type. With includeEdge the first row also gets the divider's space above it.
 */
public class ItemDecorationBuilder extends RecyclerView.ItemDecoration {

    private final int headerType;
    private final boolean includeEdge;
    private final Drawable divider;

    private ItemDecorationBuilder(Builder builder) {
        headerType = builder.headerType;
        includeEdge = builder.includeEdge;
        divider = builder.divider;
    }

    private boolean isHeader(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position == RecyclerView.NO_POSITION || adapter == null
                || adapter.getItemViewType(position) == headerType;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        if (divider == null || isHeader(parent, view)) {
            outRect.setEmpty();
            return;
        }
        int size = divider.getIntrinsicHeight();
        outRect.set(0, includeEdge && parent.getChildAdapterPosition(view) == 0 ? size : 0, 0, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isHeader(parent, child)) {
                continue;
            }
            int top = child.getBottom();
            divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    public static class Builder {
        private final int headerType;
        private boolean includeEdge;
        private Drawable divider;

        /** @param headerType the adapter view type of the header rows, which get no divider */
        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        /** @param divider drawn below each item, or null for none */
        public Builder setDivider(Drawable divider) {
            this.divider = divider;
            return this;
        }

        public ItemDecorationBuilder build() {
            return new ItemDecorationBuilder(this);
        }
    }
}

package app.base;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Single-layout BRVAH adapter for moment and rank rows. Subclasses bind their views after calling
 * super.convert, which keeps the bound item on the row view.
 */
public class BaseMomentQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseMomentQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        holder.itemView.setTag(item);
    }
}

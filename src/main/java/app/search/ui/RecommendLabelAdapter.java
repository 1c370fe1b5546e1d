/*
 * RecyclerView adapter built on BaseQuickAdapter that inflates item_view_textview_layout for every
 * recommended label and writes the label's tag value into its tv_tag text view.
 */
package app.search.ui;

import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.search.bean.RecommendLabelsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendLabelAdapter extends BaseQuickAdapter<RecommendLabelsBean, BaseViewHolder> {
    public RecommendLabelAdapter() {
        super(R.layout.item_view_textview_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull RecommendLabelsBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The layout given to the constructor must contain tv_tag, since convert reads that view
        // for every item it binds.
        TextView textView = holder.getView(R.id.tv_tag);
        textView.setText(item.getTagValue());
    }
}

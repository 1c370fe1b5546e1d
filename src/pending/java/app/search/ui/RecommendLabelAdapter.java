package app.search.ui;

import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.search.bean.RecommendLabelsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fj.r_2;

import x10.d_2;

import yy.l0_2;

public final class RecommendLabelAdapter extends r_2<RecommendLabelsBean, BaseViewHolder> {
    public RecommendLabelAdapter() {
        super(R.layout.item_view_textview_layout, null, 2, null);
    }

    @Override
    public void N(@d_2 BaseViewHolder holder, @d_2 RecommendLabelsBean item) {
        l0_2.p(holder, "holder");
        l0_2.p(item, "item");
        TextView textView = holder.getView(R.id.tv_tag);
        textView.setText(item.getTagValue());
    }
}

/*
 * Binds string items to the same item_apply_up_mai_layout rows, but styles every row the same way
 * and never reads the item: default oval avatar, visible mic number and the text_wait_up_mai
 * string.
 */
package app.calremex;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.GuiHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ApplyUpMaiSimpleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OvalImageView headerImage;

    public TextView micNumberView;

    public TextView micNameView;

    public ApplyUpMaiSimpleAdapter() {
        super(R.layout.item_apply_up_mai_layout, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        // These fields are overwritten on each bind and so hold only the views of the row bound
        // last.
        this.headerImage = baseViewHolder.getView(R.id.ivHeader);
        this.micNumberView = baseViewHolder.getView(R.id.tv_mic_number);
        this.micNameView = baseViewHolder.getView(R.id.tvMicName);
        // A missing view is skipped through its null check, and the other views are still set.
        AppCompatImageView headerView = this.headerImage;
        if (headerView != null) {
            headerView.setBackgroundResource(R.mipmap.ic_pic_default_oval);
        }
        View numberView = this.micNumberView;
        if (numberView != null) {
            numberView.setVisibility(View.VISIBLE);
        }
        TextView nameView = this.micNameView;
        if (nameView != null) {
            nameView.setText(GuiHelper.getAppString(R.string.text_wait_up_mai));
        }
    }
}

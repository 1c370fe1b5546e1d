package app.calremex;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.GuiHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Has no empty branch. Every row gets the default avatar, a visible mic number and the waiting
 * text, whatever its string item is.
 */
public final class ApplyUpMaiSimpleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OvalImageView headerImage;

    public TextView micNumberView;

    public TextView micNameView;

    public ApplyUpMaiSimpleAdapter() {
        super(R.layout.item_apply_up_mai_layout, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        // These fields are overwritten on each bind and point at the last bound row.
        this.headerImage = (OvalImageView) baseViewHolder.getView(R.id.ivHeader);
        this.micNumberView = (TextView) baseViewHolder.getView(R.id.tv_mic_number);
        this.micNameView = (TextView) baseViewHolder.getView(R.id.tvMicName);
        AppCompatImageView appCompatImageView = this.headerImage;
        if (appCompatImageView != null) {
            // Reset on every bind so recycled rows look the same.
            appCompatImageView.setBackgroundResource(R.mipmap.ic_pic_default_oval);
        }
        View view = this.micNumberView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        TextView textView = this.micNameView;
        if (textView != null) {
            textView.setText(GuiHelper.getAppString(R.string.text_wait_up_mai));
        }
    }
}

/*
 * Binds each string item of a RecyclerView list to one item_apply_up_mai_layout row through
 * BaseQuickAdapter, which inflates the layout and calls convert for each row it shows. convert
 * finds the avatar, mic number and mic name views, stores them in the public fields, then styles
 * the row by whether the item string is empty.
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

public final class ApplyUpMaiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * These three fields hold the views of the row bound last, because every convert call
     * overwrites them, so outside convert they do not refer to any one row.
     */
    public OvalImageView headerImage;

    public TextView micNumberView;

    public TextView micNameView;

    public ApplyUpMaiAdapter() {
        // A null data list makes the adapter start empty, so rows appear only once data is given
        // to it.
        super(R.layout.item_apply_up_mai_layout, null);
    }

    /**
     * The item must be non-null, since its emptiness is tested directly. The two branches differ
     * only in the avatar background and the number's visibility, and both set the same
     * text_wait_up_mai string on the name.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        headerImage = baseViewHolder.getView(R.id.ivHeader);
        micNumberView = baseViewHolder.getView(R.id.tv_mic_number);
        micNameView = baseViewHolder.getView(R.id.tvMicName);
        // When the item is empty, the row shows the empty-mic icon and hides the mic number. Otherwise
        // it shows the default avatar and the number.
        if (item.isEmpty()) {
            // Each view is copied to a local and null-checked before use, so a layout lacking one
            // of the ids skips that step instead of failing.
            AppCompatImageView headerView = this.headerImage;
            if (headerView != null) {
                headerView.setBackgroundResource(R.mipmap.ic_empty_mai);
            }
            View numberView = this.micNumberView;
            if (numberView != null) {
                numberView.setVisibility(View.GONE);
            }
            TextView nameView = this.micNameView;
            if (nameView != null) {
                nameView.setText(GuiHelper.getAppString(R.string.text_wait_up_mai));
            }
        } else {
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
}

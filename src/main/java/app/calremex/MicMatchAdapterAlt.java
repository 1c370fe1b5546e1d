/*
 * Fills item_mics_match rows from MicInfo entries, placing each entry's mic name in tvMicName.
 */
package app.calremex;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MicMatchAdapterAlt extends BaseQuickAdapter<MicInfo, BaseViewHolder> {
    public MicMatchAdapterAlt() {
        super(R.layout.item_mics_match, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MicInfo info) {
        // When the entry is null the name view is cleared to empty rather than raising an
        // exception.
        baseViewHolder.setText(R.id.tvMicName, info != null ? info.getMicName() : null);
    }
}

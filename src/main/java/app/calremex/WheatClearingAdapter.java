/*
 * Binds string items to item_wheat_clearing_owner rows and picks the tv_btm_apply_up_mai
 * background from one style value shared by the whole adapter. The item itself is never read.
 */
package app.calremex;

import com.brarito.guigui.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class WheatClearingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * A value of 1 selects bg_btm_apply_mai, and any other value, such as 0 or 2, selects
     * bg_top_apply_mai.
     */
    public int backgroundStyle = 1;

    public WheatClearingAdapter() {
        super(R.layout.item_wheat_clearing_owner, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        if (this.backgroundStyle == 1) {
            baseViewHolder.setBackgroundResource(R.id.tv_btm_apply_up_mai, R.mipmap.bg_btm_apply_mai);
        } else {
            baseViewHolder.setBackgroundResource(R.id.tv_btm_apply_up_mai, R.mipmap.bg_top_apply_mai);
        }
    }

    /**
     * Only rows bound after the change use the new style, so rows already on screen keep their old
     * background until they are bound again.
     */
    public final void setBackgroundStyle(int style) {
        this.backgroundStyle = style;
    }
}

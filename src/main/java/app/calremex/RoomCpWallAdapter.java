/*
 * Fills each item_room_cp_wall row by writing its string item into tvLeftName. No other view in
 * the row is changed.
 */
package app.calremex;

import com.brarito.guigui.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class RoomCpWallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RoomCpWallAdapter() {
        super(R.layout.item_room_cp_wall, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.tvLeftName, item);
    }
}

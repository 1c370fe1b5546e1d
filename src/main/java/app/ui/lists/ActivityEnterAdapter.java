/*
 * Binds each activity entry to a row of the item_user_manual layout and shows only the entry's
 * icon image. No text or click handling is set up here.
 */
package app.ui.lists;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.ImageUtil;

import app.image2.UrlManager;

public final class ActivityEnterAdapter extends BaseQuickAdapter<ActivityItemBean.ActivityEnterItem, BaseViewHolder> {

    public ActivityEnterAdapter() {
        super(R.layout.item_user_manual, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ActivityItemBean.ActivityEnterItem item) {
        ShapeImageView imageView = holder.getView(R.id.imageView);

        // The icon field is turned into a full image URL before it is loaded.
        ImageUtil.loadBasic(imageView, UrlManager.getImageUrl(item.icon));
    }
}

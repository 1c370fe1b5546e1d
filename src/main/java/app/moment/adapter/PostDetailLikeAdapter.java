/*
 * Shows one avatar per like on a post detail screen, loading each liker's head image into a
 * ShapeImageView with an oval default picture.
 */
package app.moment.adapter;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import app.image2.UrlManager;

import app.util.ImageUtil;

import app.base.BaseMomentQuickAdapter;

public class PostDetailLikeAdapter extends BaseMomentQuickAdapter<MomentLikeBean> {
    public PostDetailLikeAdapter() {
        super(R.layout.item_post_detail_like);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MomentLikeBean item) {
        super.convert(holder, item);
        ShapeImageView header = holder.getView(R.id.likeHeader);
        // Uses getImageUrl rather than the sized buildImageUrl that the comment rows use.
        ImageUtil.loadUrl(header, UrlManager.getImageUrl(item.getUser().getHeadPath()), R.mipmap.ic_pic_default_oval);
    }
}

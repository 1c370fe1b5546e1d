/*
 * Binds shop goods rows for a RecyclerView through the quick-adapter base class, where each
 * convert call fills one recycled row from one goods bean. The row background is picked from the
 * goods grade. The picture and name come straight from the bean, and the price is the
 * consumed-goods count grouped with no decimals. An optional level badge is looked up in the
 * shared level cache.
 */
package ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.image2.UrlManager;
import app.level.LevelCache;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.NumberUtils;
import level.LevelData;

public final class BlackGoldShopAdapter extends BaseQuickAdapter<ShopGoodsInfoListBean, BaseViewHolder> {
    public BlackGoldShopAdapter() {
        // Kotlin default-argument constructor: only the layout is given
        super(R.layout.item_black_gold_shop);
        // Registers the buy label and the background image as child-click targets, so taps on them
        // reach the owner's child-click listener on this adapter instead of acting as a plain row
        // tap.
        addChildClickViewIds(R.id.tvBuy, R.id.ivBg);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull ShopGoodsInfoListBean item) {
        ImageView ivPic = (ImageView) holder.getView(R.id.ivPic);
        ImageView ivBg = (ImageView) holder.getView(R.id.ivBg);
        ImageView ivLevelTag = (ImageView) holder.getView(R.id.ivLevelTag);
        TextView tvBuy = (TextView) holder.getView(R.id.tvBuy);
        TextView tvPrice = (TextView) holder.getView(R.id.tvPrice);
        // Grades 1 to 6 each pick their own background; any other grade, including 0 or a negative
        // value, falls back to the grade 1 art.
        switch (item.getGoodsGrade()) {
            case 1:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_1);
                break;
            case 2:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_2);
                break;
            case 3:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_3);
                break;
            case 4:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_4);
                break;
            case 5:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_5);
                break;
            case 6:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_6);
                break;
            default:
                holder.setBackgroundResource(R.id.ivBg, R.mipmap.bg_item_mall_1);
                break;
        }
        ImageUtil.loadDefault(ivPic, UrlManager.buildImageUrl(item.getGoodsPic(), 200));
        holder.setText(R.id.tvGoodsName, item.getGoodsName());
        tvPrice.setText(NumberUtils.formatGrouped(item.getConsumeGoodsNum(), 0));
        // Every branch below sets the badge visibility, so a recycled row never keeps the badge of
        // the row it showed before.
        if (item.getBlackGoldLevel() <= 0) {
            ivLevelTag.setVisibility(View.GONE);
            Logger.log("BlackGoldShopAdapter", "没有等级");
        } else {
            // A positive level is shown only when the cache holds data for it with a non-empty
            // icon URL; a null entry or an empty URL falls through to hide the badge.
            LevelData levelData = LevelCache.getInstance().getBlackGoldLevel(item.getBlackGoldLevel());
            if (levelData != null && !TextUtils.isEmpty(levelData.getGoodsIconUrl())) {
                ivLevelTag.setVisibility(View.VISIBLE);
                ImageUtil.loadDefault(ivLevelTag, UrlManager.getImageUrl(levelData.getGoodsIconUrl()));
                Logger.log("BlackGoldShopAdapter", "展示");
                // Returning here skips the hide step below, which is reached only when the lookup
                // gave nothing usable.
                return;
            }
            ivLevelTag.setVisibility(View.GONE);
            Logger.log("BlackGoldShopAdapter", "没有等级null");
        }
    }
}

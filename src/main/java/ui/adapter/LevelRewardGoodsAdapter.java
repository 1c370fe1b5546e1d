/*
 * Fills each cell of a level reward grid. The goods name and icon come from GoodsManager by goods
 * type and id, and the second line shows either a count or an expiry time, chosen by goods type.
 * BaseQuickAdapter inflates the fixed item layout and calls convert for each visible reward.
 */
package ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.gift2.GoodsManager;
import app.image2.UrlManager;
import app.util.ImageUtil;
import app.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

public final class LevelRewardGoodsAdapter extends BaseQuickAdapter<LevelListRewardItemBean, BaseViewHolder> {
    public LevelRewardGoodsAdapter() {
        // Starts with no data; rewards are supplied later through the base adapter.
        super(R.layout.item_collection_grade_goods_item, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull LevelListRewardItemBean item) {
        ImageView ivGoodsPic = (ImageView) holder.getView(R.id.ivGoodsPicDef);
        TextView tvGoodsNum = (TextView) holder.getView(R.id.tvGoodsNum);
        TextView tvGoodsName = (TextView) holder.getView(R.id.tvGoodsName);
        // An unknown type and id pair yields null, which leaves the name empty and passes a null
        // icon to getImageUrl.
        GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsOfType(item.getGoodsType(), item.getGoodsId());
        tvGoodsName.setText(goodsItem != null ? goodsItem.goodsName : null);
        String goodsIcon = goodsItem != null ? goodsItem.goodsIoc : null;
        ImageUtil.loadDefault(ivGoodsPic, UrlManager.getImageUrl(goodsIcon));
        // Every branch sets the text, so a recycled cell never keeps the previous reward's value.
        // Types 2, 111, 113, 14, 15, 22 and 26 show the count (goodsNum 5 gives x5), types 3, 16,
        // 20 and 25 show the expiry time formatted by TimeUtils, and any other type shows a single
        // space.
        switch (item.getGoodsType()) {
            case 2:
            case 111:
            case 113:
                tvGoodsNum.setText("x" + item.getGoodsNum());
                return;
            case 3:
                tvGoodsNum.setText(TimeUtils.formatExpireTime(item.getExpireTime()));
                return;
            case 14:
            case 15:
                tvGoodsNum.setText("x" + item.getGoodsNum());
                return;
            case 16:
                tvGoodsNum.setText(TimeUtils.formatExpireTime(item.getExpireTime()));
                return;
            case 20:
                tvGoodsNum.setText(TimeUtils.formatExpireTime(item.getExpireTime()));
                return;
            case 22:
                tvGoodsNum.setText("x" + item.getGoodsNum());
                return;
            case 25:
                tvGoodsNum.setText(TimeUtils.formatExpireTime(item.getExpireTime()));
                return;
            case 26:
                tvGoodsNum.setText("x" + item.getGoodsNum());
                return;
            default:
                tvGoodsNum.setText(" ");
                return;
        }
    }
}

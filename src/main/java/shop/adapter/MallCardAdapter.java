/*
 * Binds shop goods cards for a BaseQuickAdapter using the item_mall_card layout. convert fills one
 * recycled card from a ShopGoodsInfoListBean. It sets a grade background and the picture and name.
 * It then shows an optional corner tag parsed from JSON, and either a cost row or a source text
 * depending on the shop state. Last come an off-shelf countdown when the end is under 30 days away
 * and label icons resolved through LabelCache. Because holders are reused, each section sets its
 * views' visibility in both directions.
 */
package shop.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.gift2.LabelCache;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.NumberUtils;

/**
 * @Description: 商城卡牌列表的适配器
 */
public final class MallCardAdapter extends BaseQuickAdapter<ShopGoodsInfoListBean, BaseViewHolder> {

    /**
     * Passes the card layout and no initial data to BaseQuickAdapter.
     */
    public MallCardAdapter() {
        super(R.layout.item_mall_card, null);
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, @org.jetbrains.annotations.NotNull ShopGoodsInfoListBean item) {
        ImageView ivGoodsPic = holder.getView(R.id.ivGoodsPic);
        ImageView imageIcon = holder.getView(R.id.imageIcon);
        TextView tvFragmentNum = (FontTextView) holder.getView(R.id.tv_fragment_num);
        View llTag = (LinearLayout) holder.getView(R.id.llTag);
        View llFragment = (LinearLayout) holder.getView(R.id.ll_fragment);
        FlexboxLayout flexboxTags = holder.getView(R.id.flexboxTags);
        TextView tvOffShelfTime = holder.getView(R.id.tvOffShelfTime);
        TextView tvSource = holder.getView(R.id.tvSource);
        //底图
        switch (item.getGoodsGrade()) {
            case 1:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_1);
                break;
            case 2:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_2);
                break;
            case 3:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_3);
                break;
            case 4:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_4);
                break;
            case 5:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_5);
                break;
            case 6:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_6);
                break;
            default:
                holder.setBackgroundResource(R.id.clBg, R.mipmap.bg_item_mall_1);
                break;
        }

        // The show icon wins when present, and otherwise the goods picture is used. Either one is
        // turned into a full URL by UrlManager.
        if (!TextUtils.isEmpty(item.getShowIcon())) {
            ImageUtil.loadDefault(ivGoodsPic, UrlManager.getImageUrl(item.getShowIcon()));
        } else {
            ImageUtil.loadDefault(ivGoodsPic, UrlManager.getImageUrl(item.getGoodsPic()));
        }
        holder.setText(R.id.tvGoodsName, item.getGoodsName());

        // 标签
        if (TextUtils.isEmpty(item.getGoodsDescription())) {
            llTag.setVisibility(View.INVISIBLE);
        } else {
            llTag.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(item.getGoodsDescription());
                if (jsonObject.has("leftTopLabel")) {
                    holder.setText(R.id.tvTag, jsonObject.optString("leftTopLabel"));
                } else {
                    llTag.setVisibility(View.INVISIBLE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                llTag.setVisibility(View.INVISIBLE);
            }
        }

        // 是否需要兑换碎片
        if (item.getShopGoodsState() == 0) {
            llFragment.setVisibility(View.VISIBLE);
            tvSource.setVisibility(View.GONE);
            // Consume type 101 gets its own icon. Type 100 and every other type share the same
            // icon.
            if (item.getConsumeGoodsType() == 100) {
                imageIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_green_diamond));
            } else if (item.getConsumeGoodsType() == 101) {
                imageIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_color_diamond));
            } else {
                imageIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_green_diamond));
            }
            tvFragmentNum.setText(NumberUtils.formatNumber(item.getConsumeGoodsNum(), 0));
        } else {
            llFragment.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getGoodsDesc())) {
                tvSource.setVisibility(View.VISIBLE);
                tvSource.setText(item.getGoodsDesc());
            } else {
                tvSource.setVisibility(View.GONE);
            }
        }

        // 下架倒计时
        if (item.getGoodsUpState() == 2) {
            // goodsEndTime is compared with System.currentTimeMillis, so it is in epoch
            // milliseconds, and time is what remains.
            long time = item.getGoodsEndTime() - System.currentTimeMillis();
            // 30L*24*60*60*1000 is 2,592,000,000 ms. The long literal keeps it above int's
            // 2,147,483,647 limit. An end 5 days ahead leaves 432,000,000 ms and is shown. An end
            // 40 days ahead, a past end, or a missing (0) end time is hidden.
            if (item.getGoodsEndTime() > 0 && time > 0 && time < 30L * 24 * 60 * 60 * 1000) {
                tvOffShelfTime.setVisibility(View.VISIBLE);
                String expireTime = TimeUtils.formatDuration(time, 2);
                String substitutionStr = GuiHelper.getAppString(R.string.text_retractable);
                // The one-element array is the varargs argument, so expireTime fills the
                // resource's single format slot.
                String format = String.format(substitutionStr, Arrays.copyOf(new Object[]{expireTime}, 1));
                tvOffShelfTime.setText(format);
            } else {
                tvOffShelfTime.setVisibility(View.GONE);
            }
        } else {
            tvOffShelfTime.setVisibility(View.GONE);
        }

        // 标签
        if (!TextUtils.isEmpty(item.getLabelIds())) {
            // The limit of -1 keeps trailing empty pieces. For example, "3, 7," gives "3", " 7"
            // and "", which trim to "3", "7" and "".
            String[] split = item.getLabelIds().split(",", -1);
            ArrayList<String> arrayList = new ArrayList<>();
            for (String str : split) {
                arrayList.add(StringsKt.trim(str).toString());
            }
            // Clearing first is needed because a recycled card still holds the previous item's
            // icons.
            flexboxTags.removeAllViews();
            // The box becomes visible even if no id resolves to a label.
            flexboxTags.setVisibility(View.VISIBLE);
            for (String labelId : arrayList) {
                LabelItemBean labelItemBean = LabelCache.getInstance().getLabelById(labelId);
                // Ids for which LabelCache returns null add no view.
                if (labelItemBean != null) {
                    // The view is inflated without a parent. The 24dp square layout params with a
                    // 5dp end margin are supplied when it is added.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image_tag_layout, null, false);
                    ImageUtil.loadBasic((ImageView) view.findViewById(R.id.ivTag), UrlManager.getImageUrl(labelItemBean.labelIcon));
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ScreenUtils.dp2pxSystem(24.0f), ScreenUtils.dp2pxSystem(24.0f));
                    layoutParams.setMarginEnd(ScreenUtils.dp2pxSystem(5.0f));
                    flexboxTags.addView(view, layoutParams);
                }
            }
        } else {
            flexboxTags.setVisibility(View.GONE);
        }

    }
}

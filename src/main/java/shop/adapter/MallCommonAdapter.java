/*
 * Binds one regular goods row in the mall list. For each item, convert reads a
 * ShopGoodsInfoListBean and sets the background by grade, the picture and the name. It also sets
 * an optional top-left label parsed from JSON, either a price row or a source line, a countdown
 * before the goods goes off shelf, and a row of label icons. BaseQuickAdapter calls convert for
 * each bound row and reuses holders, so each section sets visibility on every branch instead of
 * relying on the inflated layout.
 */
package shop.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import app.image2.UrlManager;
import app.gift2.LabelCache;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.TimeUtils;

/**
 * Description: 商城 普通商品
 */

public final class MallCommonAdapter extends BaseQuickAdapter<ShopGoodsInfoListBean, BaseViewHolder> {
  /**
   * Passes item_mall_common as the row layout and null as initial data, so rows appear only once
   * data is supplied to the adapter.
   */
  public MallCommonAdapter() {
    super(R.layout.item_mall_common, null);
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  @Override
  public void convert(BaseViewHolder holder, ShopGoodsInfoListBean item) {
    ImageView goodsPic = holder.getView(R.id.ivGoodsPic);
    ImageView icon = holder.getView(R.id.imageIcon);
    FontTextView fragmentNum = holder.getView(R.id.tv_fragment_num);
    LinearLayout tagLayout = holder.getView(R.id.llTag);
    LinearLayout fragmentLayout = holder.getView(R.id.ll_fragment);
    FlexboxLayout flexboxTags = holder.getView(R.id.flexboxTags);
    TextView offShelfTime = holder.getView(R.id.tvOffShelfTime);
    TextView source = holder.getView(R.id.tvSource);

    // Grades 1 to 6 each pick their own background. Any other value, including 0 or a negative
    // grade, falls back to the grade-1 background.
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
    // A non-empty showIcon wins; goodsPic is used only when showIcon is empty. Either one goes
    // through buildImageUrl with 200.
    if (!TextUtils.isEmpty(item.getShowIcon()))
      ImageUtil.loadDefault(goodsPic, UrlManager.buildImageUrl(item.getShowIcon(), 200));
    else ImageUtil.loadDefault(goodsPic, UrlManager.buildImageUrl(item.getGoodsPic(), 200));

    holder.setText(R.id.tvGoodsName, item.getGoodsName());
    // goodsDescription is read as a JSON object; INVISIBLE rather than GONE keeps the tag's space
    // in the row. A parsed object without leftTopLabel leaves the tag visible with empty text,
    // while text that fails to parse hides it.
    if (TextUtils.isEmpty(item.getGoodsDescription())) tagLayout.setVisibility(View.INVISIBLE);
    else {
      tagLayout.setVisibility(View.VISIBLE);
      try {
        JSONObject object = new JSONObject(item.getGoodsDescription());
        if (object.has("leftTopLabel"))
          holder.setText(R.id.tvTag, object.optString("leftTopLabel"));
        else holder.setText(R.id.tvTag, "");
      } catch (Exception e) {
        e.printStackTrace();
        tagLayout.setVisibility(View.INVISIBLE);
      }
    }

    // Goods state 0 shows the price row. Consume type 101 gets the colour diamond icon, while 100
    // and any unknown type get the green one. Any other state hides the price row and shows
    // goodsDesc only for goods type 3 with non-empty text.
    if (item.getShopGoodsState() == 0) {
      fragmentLayout.setVisibility(View.VISIBLE);
      source.setVisibility(View.GONE);
      if (item.getConsumeGoodsType() == 100) //绿钻
        icon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_green_diamond));
      else if (item.getConsumeGoodsType() == 101) //钻石
        icon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_color_diamond));
      else icon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_green_diamond));
      fragmentNum.setText(NumberUtils.formatNumber(item.getConsumeGoodsNum(), 0));
    } else {
      fragmentLayout.setVisibility(View.GONE);
      if (item.getGoodsType() == 3 && !TextUtils.isEmpty(item.getGoodsDesc())) {
        source.setVisibility(View.VISIBLE);
        source.setText(item.getGoodsDesc());
      } else source.setVisibility(View.GONE);
    }

    // Only up-state 2 can show the countdown. The 30-day limit is 2,592,000,000 ms, above
    // Integer.MAX_VALUE, so the 30L literal keeps the product in long. Example: an end time 5 days
    // ahead gives time = 432,000,000, inside the window, so the formatted duration fills
    // text_retractable. An end time already passed gives time <= 0 and hides the line.
    if (item.getGoodsUpState() == 2) {
      long time = item.getGoodsEndTime() - System.currentTimeMillis();
      //时间在30天内且有效
      if (item.getGoodsEndTime() > 0 && time > 0 && time < 30L * 24 * 3600 * 1000) {
        offShelfTime.setVisibility(View.VISIBLE);
        String times = TimeUtils.formatDuration(time, 2);
        String text = GuiHelper.getAppString(R.string.text_retractable);
        text = String.format(text, Arrays.copyOf(new Object[]{times}, 1));
        offShelfTime.setText(text);
      } else offShelfTime.setVisibility(View.GONE);
    } else offShelfTime.setVisibility(View.GONE);


    // labelIds is comma-separated: "3, 7" splits into "3" and " 7", which are trimmed to "3" and
    // "7". The capacity hint falls back to 10 when the split result's size is unknown.
    if (!TextUtils.isEmpty(item.getLabelIds())) {
      Iterable iterable = StringsKt.split(item.getLabelIds(), new String[]{","}, false, 0);
      Collection list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (Object o : iterable) {
        list.add(StringsKt.trim((String) o).toString());
      }

      // Clearing first matters because the holder is recycled; without it, icons from the previous
      // item would pile up.
      flexboxTags.removeAllViews();
      flexboxTags.setVisibility(View.VISIBLE);
      for (Object str : (ArrayList) list) {
        // Ids that LabelCache does not return are skipped, so a list of only unknown ids leaves
        // the flexbox visible but empty.
        LabelItemBean itemBean = LabelCache.getInstance().getLabelById((String) str);
        if (itemBean != null) {
          View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image_tag_layout, null, false);
          ImageView ivTag = view.findViewById(R.id.ivTag);
          ImageUtil.loadBasic(ivTag, UrlManager.getImageUrl(itemBean.labelIcon));
          // Each tag icon is a fixed 24 dp square with a 5 dp end margin.
          FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ScreenUtils.dp2pxSystem(24.0F), ScreenUtils.dp2pxSystem(24.0F));
          lp.setMarginEnd(ScreenUtils.dp2pxSystem(5.0F));
          flexboxTags.addView(view, lp);
        }
      }
    } else flexboxTags.setVisibility(View.GONE);
  }

}

/*
 * Binds shop goods to card rows. Each card shows a grade background, a picture, a name, a price
 * with a currency icon for sale-state 0, an off-shelf countdown for items ending within 30 days,
 * and a row of label icons resolved through LabelCache. updateGoods copies the given list into the
 * adapter's own list and rebinds everything. A card tap hands the bound item to
 * ShopGoodsClickListener if one is set. Each section's visibility is set on both branches of its
 * check, since holders are recycled between items.
 */
package shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import app.binding.DressMallCarteBinding;
import app.gift2.LabelCache;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopGoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private Context context;
    /**
     * Created empty and owned by the adapter; updateGoods refills it rather than replacing it, so
     * getItemCount's null check never applies here.
     */
    private List<ShopGoodsInfoListBean> goods;
    private ShopGoodsClickListener listener;

    public ShopGoodsAdapter(Context context) {
        this.context = context;
        goods = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(goods.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopGoodsViewHolder(DressMallCarteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setListener(ShopGoodsClickListener listener) {
        this.listener = listener;
    }

    public void updateGoods(List<ShopGoodsInfoListBean> goods) {
        // Clearing and then calling addAll copies the caller's elements, so later changes to the
        // caller's list do not reach the adapter.
        this.goods.clear();
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    public class ShopGoodsViewHolder extends BindingViewHolder<ShopGoodsInfoListBean, DressMallCarteBinding> {

        public ShopGoodsViewHolder(DressMallCarteBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final ShopGoodsInfoListBean item, final int position) {

            // Grades 1 to 5 each pick the matching bg_item_mall drawable. Other grades have no
            // case, so the root keeps whatever background it already had, including one from a
            // recycled item.
            int goodsGrade = item.getGoodsGrade();

            //背景图
            switch (goodsGrade) {
                case 1:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_1));
                    break;
                case 2:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_2));
                    break;
                case 3:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_3));
                    break;
                case 4:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_4));
                    break;
                case 5:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_5));
                    break;
            }
            //图片
            ImageUtil.loadDefault(binding.ivImage, UrlManager.getImageUrl(item.getGoodsPic()));

            //名称
            binding.tvPropsType.setText(item.getGoodsName());

            // Only state 0 shows the price. Other states make the price row INVISIBLE, which keeps
            // its layout space. In state 0, type 100 shows ic_green_diamond and type 101 shows
            // ic_color_diamond.
            if (item.getShopGoodsState() == 0) {
                binding.llFragment.setVisibility(View.VISIBLE);

                if (item.getConsumeGoodsType() == 100) {
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
                } else if (item.getConsumeGoodsType() == 101) {
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));
                } else {//当未知id时,默认设定绿钻
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
                }
                binding.tvFragmentNum.setText(NumberUtils.formatNumber(item.getConsumeGoodsNum(),0));
            } else {
                binding.llFragment.setVisibility(View.INVISIBLE);
            }

            // With an end time 10 days ahead, timeDif is about 864,000,000 ms, under the 30-day
            // limit of 2,592,000,000 ms, so the text shows. An end time 40 days ahead, or any
            // up-state other than 2, hides it with GONE.
            if(item.getGoodsUpState() == 2){
                //长度30天
                long thirtyDaysMillis = 30L * 24 * 60 * 60 * 1000;
                //剩余时间
                long timeDif = item.getGoodsEndTime() - System.currentTimeMillis();
                // An end time already past gives a negative difference, and that fails this
                // check.
                if (item.getGoodsEndTime() > 0 && timeDif > 0 && timeDif < thirtyDaysMillis) {
                    binding.tvOffShelfTime.setVisibility(View.VISIBLE);
                    // The remaining time is formatted and then inserted into the text_retractable
                    // string with String.format.
                    String duration = TimeUtils.formatDuration(timeDif, 2);

                    binding.tvOffShelfTime.setText(String.format(GuiHelper.getAppString(R.string.text_retractable),
                            duration));
                } else {
                    binding.tvOffShelfTime.setVisibility(View.GONE);
                }
            }else{
                binding.tvOffShelfTime.setVisibility(View.GONE);
            }

            //tagImageLayout
            String labelIds = item.getLabelIds();
            if (!TextUtils.isEmpty(labelIds)) {
                //去掉空格
                labelIds = labelIds.replace(" ", "");

                String[] split = labelIds.split(",");
                List<String> iconlist = Arrays.asList(split);
                // Old tag views are removed first because a recycled holder still holds the
                // previous item's icons.
                binding.llTagImage.removeAllViews();
                binding.llTagImage.setVisibility(View.VISIBLE);

                for (int j = 0; j < iconlist.size(); j++) {
                    String id = iconlist.get(j);
                    LabelItemBean labelItemBean = LabelCache.getInstance().getLabelById(id);

                    // Ids that LabelCache cannot resolve are skipped, so the row can be visible
                    // yet empty.
                    if(labelItemBean !=null){
                        View inflate = LayoutInflater.from(ShopGoodsAdapter.this.context).inflate(R.layout.item_image_tag_layout, null, false);
                        ImageView ivTag = (ImageView) inflate.findViewById(R.id.ivTag);

                        ImageUtil.loadBasic(ivTag,UrlManager.getImageUrl(labelItemBean.labelIcon));
                        // Each icon is 20 dp square through dp2pxSystem; the start and end margins
                        // of 5 are raw pixels, not dp.
                        LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(ScreenUtils.dp2pxSystem(20.0F), ScreenUtils.dp2pxSystem(20.0F));
                        layoutParams.setMarginStart(5);
                        layoutParams.setMarginEnd(5);
                        binding.llTagImage.addView(inflate,layoutParams);
                    }
                }

            } else {
                // The empty case only hides the row and keeps its children; the next non-empty
                // bind clears them.
                binding.llTagImage.setVisibility(View.INVISIBLE);
            }

            // item is captured at bind time, so a tap reports the item last bound to this holder.
            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    if (listener != null) {
                        listener.onGoodsClick(item);
                    }
                }
            });
        }
    }

    public interface ShopGoodsClickListener {
        void onGoodsClick(ShopGoodsInfoListBean item);
    }
}

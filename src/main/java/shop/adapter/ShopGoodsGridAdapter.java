/*
 * Binds shop goods into grid cells. Each cell shows a grade background, a picture, a name, an
 * optional corner tag read from JSON in the description, a price for sale-state 0, a 30-day
 * off-shelf countdown, and label icons from LabelCache. updateGoods copies the list and also
 * records the classification id in selectedType, which only changes how a cell without a price is
 * hidden. A cell tap passes the bound item to ShopGoodsGridClickListener. Each section sets its
 * own visibility on every bind because holders are recycled.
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

import app.binding.DressUpMallHeaderBinding;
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

import org.json.JSONObject;

public class ShopGoodsGridAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private Context context;
    private List<ShopGoodsInfoListBean> goods;
    private ShopGoodsGridClickListener listener;

    /**
     * The classification id whose cells collapse the missing price row with GONE; all other ids
     * use INVISIBLE.
     */
    private int defaultType = 5;
    /**
     * Set only by updateGoods; before the first call it is 0, which does not match defaultType.
     */
    private int selectedType;

    public ShopGoodsGridAdapter(Context context) {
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
        return new ShopGoodsGridViewHolder(DressUpMallHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setListener(ShopGoodsGridClickListener listener) {
        this.listener = listener;
    }

    /**
     * The goods are copied into the adapter's own list. The id is stored before
     * notifyDataSetChanged so the rebinds see it alongside the new goods.
     */
    public void updateGoods(List<ShopGoodsInfoListBean> goods, int classificationId) {
        this.goods.clear();
        this.goods.addAll(goods);
        this.selectedType = classificationId;
        notifyDataSetChanged();
    }

    public class ShopGoodsGridViewHolder extends BindingViewHolder<ShopGoodsInfoListBean, DressUpMallHeaderBinding> {

        public ShopGoodsGridViewHolder(DressUpMallHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final ShopGoodsInfoListBean item, final int position) {
            // Grade 1 and any grade outside 2 to 5 fall to the first case, so every cell gets a
            // bg_item_mall drawable, set on ll rather than on the root.
            int goodsGrade = item.getGoodsGrade();
            //背景图
            switch (goodsGrade) {
                case 1:
                default:
                    binding.ll.setBackground(context.getDrawable(R.drawable.bg_item_mall_1));
                    break;
                case 2:
                    binding.ll.setBackground(context.getDrawable(R.drawable.bg_item_mall_2));
                    break;
                case 3:
                    binding.ll.setBackground(context.getDrawable(R.drawable.bg_item_mall_3));
                    break;
                case 4:
                    binding.ll.setBackground(context.getDrawable(R.drawable.bg_item_mall_4));
                    break;
                case 5:
                    binding.ll.setBackground(context.getDrawable(R.drawable.bg_item_mall_5));
                    break;
            }
            //图片
            ImageUtil.loadDefault(binding.ivHeadgearIcon, UrlManager.getImageUrl(item.getGoodsPic()));
            //标题
            binding.tvHeadgearName.setText(item.getGoodsName());

            // goodsDescription is parsed as JSON, and only its "leftTopLabel" value is shown. When
            // parsing fails or the key is absent, the tag layout is hidden.
            if (TextUtils.isEmpty(item.getGoodsDescription())) {
                binding.llTag.setVisibility(View.INVISIBLE);
            } else {
                // Hiding the tag before parsing means a recycled cell shows no leftover tag unless
                // this item's JSON has the key. With {"leftTopLabel":"New"} the text is "New" and
                // the tag shows.
                binding.llTag.setVisibility(View.INVISIBLE);
                try {
                    JSONObject json = new JSONObject(item.getGoodsDescription());
                    if (json.has("leftTopLabel")) {
                        // optString turns a non-string value into its string form, so a numeric
                        // label 3 shows as "3".
                        String tag = json.optString("leftTopLabel");
                        binding.tvTag.setText(tag);
                        binding.llTag.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A parse failure is only printed, and the tag stays hidden from the line
                    // above.
                    e.printStackTrace();
                }
            }

            //价格
            if (item.getShopGoodsState() == 0) {
                // Only state 0 shows the price row with its currency icon and formatted count.
                binding.llFragment.setVisibility(View.VISIBLE);
                if (item.getConsumeGoodsType() == 100) { //绿钻
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
                } else if (item.getConsumeGoodsType() == 101) { //彩钻
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));
                } else { //当未知id时，默认设定绿钻
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
                }
                binding.tvFragmentNum.setText(NumberUtils.formatNumber(item.getConsumeGoodsNum(),0));

            } else {
                // Outside state 0, GONE releases the row's space for the default classification,
                // while INVISIBLE keeps it. With selectedType 5 the row collapses; with 3 it stays
                // as blank space.
                if (selectedType == defaultType) {
                    binding.llFragment.setVisibility(View.GONE);
                } else {
                    binding.llFragment.setVisibility(View.INVISIBLE);
                }
            }
            // The countdown appears only for up-state 2 with a positive end time less than 30 days
            // (2,592,000,000 ms) ahead. An end time already past hides it.
            if(item.getGoodsUpState() == 2){
                //长度30天
                long thirtyDaysMillis = 30L * 24 * 60 * 60 * 1000;
                //剩余时间
                long timeDif = item.getGoodsEndTime() - System.currentTimeMillis();
                // With an end time 10 days ahead, timeDif is about 864,000,000 ms and the text
                // shows. An end time 40 days ahead gives about 3,456,000,000 ms, and the text is
                // hidden.
                if (item.getGoodsEndTime() > 0 && timeDif > 0 && timeDif < thirtyDaysMillis) {
                    binding.tvOffShelfTime.setVisibility(View.VISIBLE);
                    // The remaining time string is formatted into the text_retractable resource
                    // with String.format.
                    String duration = TimeUtils.formatDuration(timeDif, 2);

                    binding.tvOffShelfTime.setText(String.format(GuiHelper.getAppString(R.string.text_retractable),
                            duration));
                } else {
                    binding.tvOffShelfTime.setVisibility(View.GONE);
                }
            }else{
                binding.tvOffShelfTime.setVisibility(View.GONE);
            }
            // labelInfo
            String labelIds = item.getLabelIds();
            if (!TextUtils.isEmpty(labelIds)) {
                //去掉空格
                labelIds = labelIds.replace(" ", "");

                String[] split = labelIds.split(",");
                List<String> iconlist = Arrays.asList(split);
                // Children are removed before adding because a recycled cell still holds the
                // previous item's icons; the empty branch below only hides them.
                binding.llTagImage.removeAllViews();
                binding.llTagImage.setVisibility(View.VISIBLE);

                for (int j = 0; j < iconlist.size(); j++) {
                    String id = iconlist.get(j);
                    LabelItemBean labelItemBean = LabelCache.getInstance().getLabelById(id);

                    // Unresolved ids are skipped, so the row can be visible with fewer icons than
                    // ids, or with none.
                    if(labelItemBean !=null){
                        View inflate = LayoutInflater.from(ShopGoodsGridAdapter.this.context).inflate(R.layout.item_image_tag_layout, null, false);
                        ImageView ivTag = (ImageView) inflate.findViewById(R.id.ivTag);

                        ImageUtil.loadBasic(ivTag,UrlManager.getImageUrl(labelItemBean.labelIcon));
                        // Each icon is a 20 dp square converted through dp2pxSystem, while the
                        // margins of 5 are raw pixels.
                        LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(ScreenUtils.dp2pxSystem(20.0F), ScreenUtils.dp2pxSystem(20.0F));
                        layoutParams.setMarginStart(5);
                        layoutParams.setMarginEnd(5);
                        binding.llTagImage.addView(inflate,layoutParams);
                    }
                }

            } else {
                binding.llTagImage.setVisibility(View.INVISIBLE);
            }
            // item is captured at bind time, so a tap reports the item last bound to this cell.
            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    if (null != listener) {
                        listener.onGoodsClick(item);
                    }
                }
            });
        }
    }

    public interface ShopGoodsGridClickListener {
        void onGoodsClick(ShopGoodsInfoListBean goods);
    }
}

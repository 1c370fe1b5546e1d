/*
 * Binds shop goods to a simpler card that shows only a grade background, a picture, a name, and a
 * price for sale-state 0, without the countdown or label icons of the other goods adapters.
 * updateGoods copies the given list into the adapter's own list and rebinds all rows. A card tap
 * passes the bound item to ShopGoodsSimpleClickListener when one is set.
 */
package shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemDressMallPropsBinding;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class ShopGoodsSimpleAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private Context context;
    /**
     * Never null: it is created empty in the constructor and afterwards only cleared and refilled.
     */
    private List<ShopGoodsInfoListBean> goods;
    private ShopGoodsSimpleClickListener listener;

    public ShopGoodsSimpleAdapter(Context context) {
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
        return new ShopGoodsSimpleViewHolder(ItemDressMallPropsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setListener(ShopGoodsSimpleClickListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's elements are copied, so changing the caller's list afterwards does not change
     * the rows until updateGoods is called again.
     */
    public void updateGoods(List<ShopGoodsInfoListBean> goods) {
        this.goods.clear();
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    public class ShopGoodsSimpleViewHolder extends BindingViewHolder<ShopGoodsInfoListBean, ItemDressMallPropsBinding> {

        public ShopGoodsSimpleViewHolder(ItemDressMallPropsBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final ShopGoodsInfoListBean item, final int position) {

            // Grades 2 to 5 select their numbered bg_item_mall drawable. Grade 1, zero, negatives
            // and anything above 5 fall to the default and get bg_item_mall_1, so every card
            // receives a background.
            int goodsGrade = item.getGoodsGrade();

            //背景图
            switch (goodsGrade) {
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
                case 1:
                default:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_1));
                    break;

            }
            //图片
            ImageUtil.loadDefault(binding.ivImage, UrlManager.getImageUrl(item.getGoodsPic()));

            //名称
            binding.tvPropsType.setText(item.getGoodsName());

            // Any state other than 0 makes the price row INVISIBLE, which keeps its layout space.
            // In state 0, type 100 shows ic_green_diamond and type 101 shows ic_color_diamond.
            if (item.getShopGoodsState() == 0) {
                binding.llFragment.setVisibility(View.VISIBLE);

                if (item.getConsumeGoodsType() == 100) {
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
                } else if (item.getConsumeGoodsType() == 101) {
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));
                } else {//当未知id时,默认设定绿钻
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
                }
                // The count is passed to NumberUtils.formatNumber with 0 as its second argument
                // before it is displayed.
                binding.tvFragmentNum.setText(NumberUtils.formatNumber(item.getConsumeGoodsNum(),0));
            } else {
                binding.llFragment.setVisibility(View.INVISIBLE);
            }

            // item is final and captured at bind time, so a tap reports the item last bound to
            // this holder; with no listener set, a tap does nothing.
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

    public interface ShopGoodsSimpleClickListener {
        void onGoodsClick(ShopGoodsInfoListBean item);
    }
}

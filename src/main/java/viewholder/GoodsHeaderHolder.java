package viewholder;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopInfoBean;

import app.binding.ItemHeaderBinding;
import app.pager.BindingViewHolder;

/**
 * The header row the shop goods list puts before each goods grade. The row itself is a plain
 * divider; it announces its grade for accessibility.
 */
public class GoodsHeaderHolder extends BindingViewHolder<ShopInfoBean, ItemHeaderBinding> {

    public GoodsHeaderHolder(ItemHeaderBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ShopInfoBean data, int pos) {
        binding.getRoot().setContentDescription(
                binding.getRoot().getContext().getString(R.string.text_grade, String.valueOf(data.getGoodsGrade())));
    }
}

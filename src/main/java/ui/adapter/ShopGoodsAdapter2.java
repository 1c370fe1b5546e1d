/*
 * Shows shop goods as a row of selectable cards and marks the card at selectedPosition with a
 * line. It reports the selected goods, together with its contract type from ContractGoodsManager,
 * to an OnGoodsSelectedListener. Selection starts at position 0 and changes on tap, after which
 * every card is rebound so only the new one shows the line. setGoodsList must supply the list
 * before the RecyclerView asks for a count, since getItemCount reads goodsList directly.
 */
package ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.List;

import app.binding.CpSelectBinding;
import functions.ClickConsumer;
import app.manager.ContractGoodsManager;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.util.ImageUtil;
import app.util.ViewClicks;

public class ShopGoodsAdapter2 extends RecyclerView.Adapter<BindingViewHolder> {
    public List<ShopGoodsInfoListBean> goodsList;
    /**
     * Index of the marked card, compared against each holder's layout position at bind time; it
     * stays 0 until a tap changes it.
     */
    public int selectedPosition = 0;
    public OnGoodsSelectedListener listener;

    public interface OnGoodsSelectedListener {
        void onGoodsSelected(ShopGoodsInfoListBean goodsItemBean, int contractType);
    }

    public class GoodsViewHolder extends BindingViewHolder<ShopGoodsInfoListBean, CpSelectBinding> {

        public GoodsViewHolder(CpSelectBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(ShopGoodsInfoListBean goods, int pos) {
            // Binding the selected card tells the listener about it even without a tap, so the
            // initial selection at position 0 is reported on first display when a listener is set.
            if (selectedPosition == getLayoutPosition()) {
                binding.vLine.setVisibility(View.VISIBLE);
                if (listener != null) {
                    int contractType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(goods.getGoodsId());
                    listener.onGoodsSelected(goods, contractType);
                }
                selectedPosition = getLayoutPosition();
            } else {
                binding.vLine.setVisibility(View.INVISIBLE);
            }
            binding.tvCardName.setText(goods.getGoodsName());
            // With a count of 0, a non-empty showIcon takes precedence over goodsPic; any other
            // count uses goodsPic.
            if (goods.getGoodsNum() == 0) {
                if (!TextUtils.isEmpty(goods.getShowIcon())) {
                    ImageUtil.loadDefault(binding.ivIcon, UrlManager.buildImageUrl(goods.getShowIcon(), 200));
                } else {
                    ImageUtil.loadDefault(binding.ivIcon, UrlManager.buildImageUrl(goods.getGoodsPic(), 200));
                }
            } else {
                ImageUtil.loadDefault(binding.ivIcon, UrlManager.buildImageUrl(goods.getGoodsPic(), 200));
            }
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // The full refresh is needed because the previously marked card, whose
                    // position is no longer stored, must lose its line.
                    selectedPosition = getLayoutPosition();
                    notifyDataSetChanged();
                    if (listener != null) {
                        int contractType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(goods.getGoodsId());
                        listener.onGoodsSelected(goods, contractType);
                    }
                }
            });
        }
    }

    public void setListener(OnGoodsSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CpSelectBinding cpSelectBinding = CpSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShopGoodsAdapter2.GoodsViewHolder(cpSelectBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(goodsList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * 设置GoodsList
     */
    public void setGoodsList(List<ShopGoodsInfoListBean> goodsList) {
        // Stores the caller's list itself, not a copy, and redraws every card.
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }
}

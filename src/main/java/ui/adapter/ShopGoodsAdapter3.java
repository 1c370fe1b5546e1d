/*
 * Shows shop goods as a single-choice list with an underline on the chosen row, and reports the
 * choice along with a contract type looked up by goods id. selectedPosition starts at 0 and is
 * shared by every holder. Each bind compares it with the holder's layout position, and a tap
 * stores the new position, rebinds all rows and calls the listener.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.List;

import app.binding.ItemCpUpgradeGoodsBinding;
import app.image2.UrlManager;
import app.manager.ContractGoodsManager;
import app.pager.BindingViewHolder;
import app.util.ImageUtil;
import app.util.ViewClicks;
import io.reactivex.functions.Consumer;

public class ShopGoodsAdapter3 extends RecyclerView.Adapter<BindingViewHolder> {
    //选中的礼物 - 圈
    private int selectedPosition = 0;
    private OnShopGoodsSelectedListener listener;
    /**
     * Starts null: getItemCount and onBindViewHolder read it directly, so setGoods needs a
     * non-null list before the first layout.
     */
    private List<ShopGoodsInfoListBean> goodsList;

    @androidx.annotation.NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCpUpgradeGoodsBinding binding = ItemCpUpgradeGoodsBinding.inflate(inflater, parent, false);
        return new ShopGoodsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BindingViewHolder holder, int position) {
        holder.bind(goodsList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public void setGoods(List<ShopGoodsInfoListBean> gifts) {
        this.goodsList = gifts;
        notifyDataSetChanged();
    }

    public void setListener(OnShopGoodsSelectedListener listener) {
        this.listener = listener;
    }

    public class ShopGoodsViewHolder extends BindingViewHolder<ShopGoodsInfoListBean, ItemCpUpgradeGoodsBinding> {

        public ShopGoodsViewHolder(ItemCpUpgradeGoodsBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final ShopGoodsInfoListBean item, int position) {
            // Compares with getLayoutPosition instead of the position argument. Binding the chosen
            // row also notifies the listener, so one tap can notify it twice.
            if (selectedPosition == getLayoutPosition()) {
                binding.line.setVisibility(View.VISIBLE);
                if (listener != null) {
                    //根据礼物id查询合约类型
                    int type = ContractGoodsManager.getInstance().getContractTypeByGoodsId(item.getGoodsId());
                    listener.onSelect(item, type);
                }
                selectedPosition = getLayoutPosition();
            } else {
                binding.line.setVisibility(View.INVISIBLE);
            }
            binding.cardName.setText(item.getGoodsName());
            // The icon URL is built from the goods picture with a size argument of 200 and loaded
            // through ImageUtil.loadDefault.
            ImageUtil.loadDefault(binding.icon,
                    UrlManager.buildImageUrl(item.getGoodsPic(), 200));
            // ViewClicks attaches an RxJava Consumer to the root as the click handler.
            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // Read at tap time from the layout position, not captured from bind.
                    selectedPosition = getLayoutPosition();
                    notifyDataSetChanged();
                    if (listener != null) {
                        int type = ContractGoodsManager.getInstance().getContractTypeByGoodsId(item.getGoodsId());
                        listener.onSelect(item, type);
                    }
                }
            });
        }
    }

    /**
     * type is the value ContractGoodsManager returns for the goods id.
     */
    public interface OnShopGoodsSelectedListener {
        void onSelect(ShopGoodsInfoListBean goods, int type);
    }
}

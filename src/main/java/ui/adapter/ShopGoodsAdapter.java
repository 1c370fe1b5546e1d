/*
 * Shows shop goods as selectable cards, one per ShopGoodsInfoListBean, and tracks a single
 * selected index in selectedPosition. Binding the selected card shows its underline and reports
 * the goods, with its contract type from ContractGoodsManager, to the listener. Tapping a card
 * moves the selection, redraws all cards and reports the tapped goods. The first card starts
 * selected because selectedPosition begins at 0.
 */
package ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import app.pager.BindingViewHolder;
import app.binding.CpSelectBinding;
import androidx.annotation.NonNull;
import app.manager.ContractGoodsManager;
import app.image2.UrlManager;
import app.util.ImageUtil;
import app.util.ViewClicks;
import io.reactivex.functions.Consumer;

public class ShopGoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public interface ShopGoodsSelectListener {
        void onGoodsSelected(ShopGoodsInfoListBean goods, int contractType, int position);
    }

    /**
     * Owned by the adapter: setItems copies the given goods into this list instead of keeping the
     * caller's list.
     */
    public List<ShopGoodsInfoListBean> items = new ArrayList<>();

    public ShopGoodsSelectListener listener;

    /**
     * Index of the single underlined card, compared against each holder's layout position.
     */
    public int selectedPosition = 0;

    public void setItems(List<ShopGoodsInfoListBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a ShopGoodsHolder, so this call reaches
        // ShopGoodsHolder.bind.
        holder.bind(items.get(position), position);
    }

    @Override
    public @NonNull BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopGoodsHolder(CpSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setListener(ShopGoodsSelectListener listener) {
        this.listener = listener;
    }

    public class ShopGoodsHolder extends BindingViewHolder<ShopGoodsInfoListBean, CpSelectBinding> {

        public ShopGoodsHolder(CpSelectBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ShopGoodsInfoListBean item, int position) {
            // The listener fires here whenever the selected card is bound. Each redraw that binds
            // that card, including the one that follows a tap, reports the selection again.
            if (selectedPosition == getLayoutPosition()) {
                binding.vLine.setVisibility(View.VISIBLE);
                if (listener != null) {
                    int contractType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(
                            item.getGoodsId());
                    listener.onGoodsSelected(item, contractType, getLayoutPosition());
                }
                selectedPosition = getLayoutPosition();
            } else {
                binding.vLine.setVisibility(View.INVISIBLE);
            }

            binding.tvCardName.setText(item.getGoodsName());
            // With a goods count of 0, the card uses showIcon and falls back to goodsPic when
            // showIcon is empty; any other count uses goodsPic. Both URLs are built at size 200.
            if (item.getGoodsNum() == 0) {
                if (!TextUtils.isEmpty(item.getShowIcon())) {
                    ImageUtil.loadDefault(binding.ivIcon, UrlManager.buildImageUrl(
                            item.getShowIcon(), 200));
                } else {
                    ImageUtil.loadDefault(binding.ivIcon, UrlManager.buildImageUrl(
                            item.getGoodsPic(), 200));
                }
            } else {
                ImageUtil.loadDefault(binding.ivIcon, UrlManager.buildImageUrl(
                        item.getGoodsPic(), 200));
            }

            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // On a tap, the new selection is recorded first, then every card is redrawn so
                    // the old underline hides and the new one shows, and finally the tapped goods
                    // is reported with its contract type.
                    selectedPosition = getLayoutPosition();
                    notifyDataSetChanged();
                    if (listener != null) {
                        int contractType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(
                                item.getGoodsId());

                        listener.onGoodsSelected(item, contractType, getLayoutPosition());
                    }
                }
            });
        }
    }
}

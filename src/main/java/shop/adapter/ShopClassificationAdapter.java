/*
 * Manages the selectable classification tabs of the card shop. Rows are styled by their position
 * relative to selectedPosition. A badge marks each classification whose version differs from the
 * one stored in PrefsStore under "SHOP_CARTE" plus its id. Clicking a row saves that version,
 * moves the selection, rebinds every row and passes the classification's goods list to the
 * listener. The selected row also calls the listener each time it is bound, so list changes and
 * refreshes report the current selection too.
 */
package shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShopClassificationItemBinding;
import app.pager.BindingViewHolder;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsStore;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class ShopClassificationAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Set by reference through setClassifications. A null list counts as zero rows.
     */
    public List<ShopGoodsClassificationInfoBeanListBean> classifications;

    /**
     * The index of the highlighted row. It starts at 0 and survives setClassifications, so it can
     * point past the end of a shorter new list.
     */
    public int selectedPosition = 0;
    public Context context;
    public OnClassificationSelectedListener listener;
    /**
     * 不显示角标的分类 id
     */
    public int defaultClassificationId = 5;

    /**
     * The context is kept for loading row backgrounds in bind.
     */
    public ShopClassificationAdapter(Context context) {
        this.context = context;
        classifications = new ArrayList<>();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopClassificationItemBinding binding = ShopClassificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ClassificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(classifications.get(position), position);
    }

    @Override
    public int getItemCount() {
        return classifications == null ? 0 : classifications.size();
    }

    public void setListener(OnClassificationSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Inner, so that clicks can change the adapter's selectedPosition and call its
     * notifyDataSetChanged.
     */
    public class ClassificationViewHolder extends BindingViewHolder<ShopGoodsClassificationInfoBeanListBean, ShopClassificationItemBinding> {

        public ClassificationViewHolder(ShopClassificationItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ShopGoodsClassificationInfoBeanListBean item, int positionInList) {
            binding.tvName.setText(item.getClassification());
            // Binding the selected row calls the listener, so each full redraw reports its goods
            // again.
            if (selectedPosition == positionInList) {
                binding.getRoot().setBackground(context.getDrawable(R.color.c_141414));
                binding.tvName.setSelected(true);
                binding.divider.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onSelected(item.getShopGoodsInfoList());
                }
            } else {
                // Row selectedPosition-1 gets one neighbour background and hides its divider, and
                // row selectedPosition+1 gets the other and keeps it. For example, with selection
                // 0 only row 1 is a neighbour.
                if (selectedPosition - 1 == positionInList) {
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_1a1a1a_rig_bot_r16));
                    binding.divider.setVisibility(View.INVISIBLE);
                } else if (selectedPosition + 1 == positionInList) {
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_1a1a1a_rig_top_r16));
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    binding.getRoot().setBackground(context.getDrawable(R.color.c_1a1a1a));
                    binding.divider.setVisibility(View.VISIBLE);
                }
                binding.tvName.setSelected(false);
            }
            // The final row hides its divider whatever branch ran above.
            if (positionInList == getItemCount() - 1) {
                binding.divider.setVisibility(View.INVISIBLE);
            }

            // Id 5 never shows a badge and so never stores a version.
            if (item.getClassificationId() == defaultClassificationId) {
                binding.badge.setVisibility(View.INVISIBLE);
            } else {
                // The key is "SHOP_CARTE" plus the id, e.g. "SHOP_CARTE7" for id 7. This keeps
                // these versions apart from the headgear tabs' keys.
                String version = PrefsStore.getInstance().getString("SHOP_CARTE" + item.getClassificationId());
                if (version.equals(item.getClassficationVersion())) {
                    binding.badge.setVisibility(View.INVISIBLE);
                } else {
                    binding.badge.setVisibility(View.VISIBLE);
                }
            }

            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {

                @Override
                public void accept(View view) throws Exception {
                    // Saving the current version on the first click hides the badge on later binds
                    // until the item's version changes.
                    if (binding.badge.getVisibility() == View.VISIBLE) {
                        binding.badge.setVisibility(View.INVISIBLE);
                        PrefsStore.getInstance().putString("SHOP_CARTE" + item.getClassificationId(), item.getClassficationVersion());
                    }
                    // Every row is rebound so that the old and new selection and their neighbours
                    // restyle together.
                    selectedPosition = positionInList;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onSelected(item.getShopGoodsInfoList());
                    }
                }
            });
        }
    }

    /**
     * Stores the given list itself and redraws all rows, keeping the previous selectedPosition.
     */
    public void setClassifications(List<ShopGoodsClassificationInfoBeanListBean> classifications) {
        this.classifications = classifications;
        notifyDataSetChanged();
    }

    public interface OnClassificationSelectedListener {

        void onSelected(List<ShopGoodsInfoListBean> merchandises);
    }
}

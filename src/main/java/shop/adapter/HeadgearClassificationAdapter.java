/*
 * Renders shop classification tabs and tracks which one is selected. Each bind styles a row by its
 * distance from selectedPosition. It also shows a badge when the version stored in PrefsStore
 * under "SHOP_HEADGEAR" plus the id differs from the item's current version. A click stores that
 * version, moves the selection, rebinds every row and reports the goods list and classification id
 * to the listener. The selected row also calls the listener on every bind, so setClassifications
 * or any full refresh reports the current selection again.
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

public class HeadgearClassificationAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Replaced by reference in setClassifications. getItemCount treats null as empty.
     */
    public List<ShopGoodsClassificationInfoBeanListBean> classifications;

    /**
     * An index into classifications, starting at 0. setClassifications does not reset it, so after
     * a shorter list arrives, no row may match it.
     */
    public int selectedPosition = 0;
    public Context context;
    public OnHeadgearClassificationSelectedListener listener;
    /**
     * 不显示角标的分类 id
     */
    public int defaultClassificationId = 5;

    /**
     * The stored context resolves the background drawables during bind.
     */
    public HeadgearClassificationAdapter(Context context) {
        this.context = context;
        classifications = new ArrayList<>();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShopClassificationItemBinding binding = ShopClassificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HeadgearClassificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(classifications.get(position), position);
    }

    @Override
    public int getItemCount() {
        return classifications == null ? 0 : classifications.size();
    }

    public void setListener(OnHeadgearClassificationSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * This is an inner class, so it can read and write selectedPosition, call listener and trigger
     * notifyDataSetChanged on the adapter.
     */
    public class HeadgearClassificationViewHolder extends BindingViewHolder<ShopGoodsClassificationInfoBeanListBean, ShopClassificationItemBinding> {

        public HeadgearClassificationViewHolder(ShopClassificationItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ShopGoodsClassificationInfoBeanListBean item, int positionInList) {
            binding.tvName.setText(item.getClassification());
            // The selected row notifies the listener from bind itself, so every rebind re-reports
            // the current classification.
            if (selectedPosition == positionInList) {
                binding.getRoot().setBackground(context.getDrawable(R.color.c_141414));
                binding.tvName.setSelected(true);
                binding.divider.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onSelected(item.getShopGoodsInfoList(),item.getClassificationId());
                }
            } else {
                // With selectedPosition 2, row 1 gets the first neighbour background with its
                // divider hidden, and row 3 gets the second with its divider shown. All other rows
                // get the plain colour. With selectedPosition 0, the check against -1 matches no
                // row.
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
            // The last row always hides its divider, overriding the choices above.
            if (positionInList == getItemCount() - 1) {
                binding.divider.setVisibility(View.INVISIBLE);
            }
            // The classification with id 5 never shows a badge.
            if (item.getClassificationId() == defaultClassificationId) {
                binding.badge.setVisibility(View.INVISIBLE);
            } else {
                // The key is the prefix plus the id, e.g. id 3 gives "SHOP_HEADGEAR3". The badge
                // stays visible until the stored string equals the item's version.
                String version = PrefsStore.getInstance().getString("SHOP_HEADGEAR" + item.getClassificationId());
                if (version.equals(item.getClassficationVersion())) {
                    binding.badge.setVisibility(View.INVISIBLE);
                } else {
                    binding.badge.setVisibility(View.VISIBLE);
                }
            }

            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {

                @Override
                public void accept(View view) throws Exception {
                    // The version is written only while the badge is visible, so clicking id 5
                    // stores nothing.
                    if (binding.badge.getVisibility() == View.VISIBLE) {
                        binding.badge.setVisibility(View.INVISIBLE);
                        PrefsStore.getInstance().putString("SHOP_HEADGEAR" + item.getClassificationId(), item.getClassficationVersion());
                    }
                    // positionInList is captured when the click handler is registered, which
                    // happens on every bind, so it matches the row's latest position.
                    selectedPosition = positionInList;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onSelected(item.getShopGoodsInfoList(),item.getClassificationId());
                    }
                }
            });
        }
    }

    /**
     * Keeps the caller's list reference and redraws. selectedPosition is left as it was.
     */
    public void setClassifications(List<ShopGoodsClassificationInfoBeanListBean> classifications) {
        this.classifications = classifications;
        notifyDataSetChanged();
    }

    public interface OnHeadgearClassificationSelectedListener {

        void onSelected(List<ShopGoodsInfoListBean> merchandises, int classificationId);
    }
}

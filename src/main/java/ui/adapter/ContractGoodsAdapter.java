/*
 * Shows contract goods as a single-choice list with a highlight ring and reports the chosen item
 * to a listener. selectedPosition is shared by every holder: it starts at 0, so the first item
 * counts as chosen before any tap, and each bind compares its row against it. A tap stores the new
 * position, rebinds all rows with notifyDataSetChanged and calls the listener. Binding the chosen
 * row also calls the listener, so the listener can hear the same choice more than once.
 */
package ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemContractGoodsBinding;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;

public class ContractGoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    //选中的礼物 - 圈
    private int selectedPosition = 0;
    /**
     * Starts empty so getItemCount returns 0 before setGoods is called.
     */
    private List<ContractGoodsItemBean> goodsList = new ArrayList<>();
    /**
     * May stay null; both call sites check it before use.
     */
    private OnContractGoodsSelectedListener listener;


    @androidx.annotation.NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemContractGoodsBinding binding = ItemContractGoodsBinding.inflate(inflater, parent, false);
        return new ContractGoodsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BindingViewHolder holder, int position) {
        holder.bind(goodsList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public void setGoods(List<ContractGoodsItemBean> gifts) {
        // gifts is kept by reference and must be non-null for getItemCount.
        this.goodsList = gifts;
        notifyDataSetChanged();
    }

    public void setListener(OnContractGoodsSelectedListener listener) {
        this.listener = listener;
    }

    public class ContractGoodsViewHolder extends BindingViewHolder<ContractGoodsItemBean, ItemContractGoodsBinding> {

        public ContractGoodsViewHolder(ItemContractGoodsBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final ContractGoodsItemBean bean, final int position) {
            // Equal worth and origin worth mean no discount; INVISIBLE rather than GONE keeps the
            // space of the saving and original-price views in the layout.
            if (bean.getWorthNum() == bean.getOriginWorthNum()) {
                binding.tvSave.setVisibility(View.INVISIBLE);
                binding.tvOriginPrice.setVisibility(View.INVISIBLE);
            } else {
                binding.tvSave.setVisibility(View.VISIBLE);
                // Saving shown in tvSave: origin 100 and worth 80 give reduceNum 20.
                int reduceNum = bean.getOriginWorthNum() - bean.getWorthNum();
                binding.tvSave.setText(String.format(GuiHelper.getAppString(R.string.text_province), reduceNum));
                binding.tvOriginPrice.setVisibility(View.VISIBLE);
                binding.tvOriginPrice.setText(String.format(GuiHelper.getAppString(R.string.text_Original_price), bean.getOriginWorthNum()));
                // Strike-through is added to the existing paint flags.
                binding.tvOriginPrice.setPaintFlags(binding.tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // contract duration in days, rounded up
            int day = (int) Math.ceil(bean.getContractExpire() / 86400000.0);
            binding.tvDays.setText(String.valueOf(day));
            binding.tvPrice.setText(String.valueOf(bean.getWorthNum()));
            // Holders keep no selected flag of their own, so every rebind redraws vSelected from
            // selectedPosition.
            if (selectedPosition == position) {
                binding.vSelected.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onSelect(bean);
                }
            } else {
                binding.vSelected.setVisibility(View.INVISIBLE);
            }
            // The click handler captures this bind's position; it stays current because setGoods
            // and each click rebind every row.
            binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before notifyDataSetChanged so the rebind moves the ring to the
                    // tapped row.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onSelect(bean);
                    }
                }
            });
        }
    }

    public interface OnContractGoodsSelectedListener {
        void onSelect(ContractGoodsItemBean bean);
    }
}

/*
 * Lists membership products as a single-choice list where the chosen row gets a gradient
 * background and darker text. items and selectedPosition are shared by all holders. setItems
 * copies the given beans into the adapter's own list and resets the choice to the first row, and
 * each bind styles its row by comparing its position with selectedPosition. A tap on an unselected
 * row goes through selectItem, which stores the position, hands the bean to the callback and
 * rebinds every row. Each holder also reads its price, discount text, strike-through and tag from
 * the bean, guarding each view and the bean against null.
 */
package ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.MembershipBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.ItemMembershipBinding;
import app.pager.BindingViewHolder;
import app.util.SpanUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The holder type is the inner class, so onBindViewHolder can call bind directly with the typed
 * bean.
 */
public final class MembershipAdapter extends RecyclerView.Adapter<MembershipAdapter.MembershipViewHolder> {
    /**
     * Invoked from selectItem only when the chosen row changes.
     */
    @org.jetbrains.annotations.NotNull
    private final Function1<MembershipBean, Unit> callback;
    /**
     * items
     */
    @org.jetbrains.annotations.NotNull
    private final ArrayList<MembershipBean> items;

    /**
     * 选中位置
     */
    private int selectedPosition;

    /**
     * constructor
     *
     * @param callback 回调点击事件
     */
    public MembershipAdapter(@org.jetbrains.annotations.NotNull Function1<? super MembershipBean, Unit> callback) {
        super();
        // The cast drops the wildcard; the callback only ever receives beans taken from items.
        this.callback = (Function1<MembershipBean, Unit>) callback;
        // Owned by the adapter: setItems copies into it and getItems hands out this same list.
        this.items = new ArrayList<>();
    }

    /**
     * item count
     *
     * @return item count
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 清除数据
     */
    public final void clearItems() {
        items.clear();
        // Clears items but leaves selectedPosition as it was.
        notifyDataSetChanged();
    }


    /**
     * 获取点击事件
     *
     * @return 点击回调
     */
    @org.jetbrains.annotations.NotNull
    public final Function1<MembershipBean, Unit> getCallback() {
        return callback;
    }


    /**
     * 获取数据集
     *
     * @return 数据集
     */
    @org.jetbrains.annotations.NotNull
    public final ArrayList<MembershipBean> getItems() {
        // Returns the live list, so changes made through it show only after the next notify call.
        return items;
    }

    /**
     * 获取选中位置
     *
     * @return 选中位置
     */
    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * on bind view holder
     *
     * @param holder   view holder
     * @param position view position
     */
    @Override
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull MembershipViewHolder holder, int position) {
        // Bean and position go to the holder, which reads selectedPosition itself.
        holder.bind(items.get(position), position);
    }

    /**
     * on create view holder
     *
     * @param viewGroup view group
     * @param viewType  view type
     * @return view holder
     */
    @org.jetbrains.annotations.NotNull
    @Override
    public MembershipViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemMembershipBinding adapterViewBinding = ItemMembershipBinding.inflate(layoutInflater, viewGroup, false);
        return new MembershipViewHolder(adapterViewBinding);
    }

    /**
     * 设置数据源
     *
     * @param items 数据源
     */
    public final void setItems(@org.jetbrains.annotations.Nullable List<? extends MembershipBean> items) {
        // Reset to 0 so the first new row is drawn as chosen; the callback is not invoked for it.
        selectedPosition = 0;
        this.items.clear();
        // A null argument leaves the list empty, giving an item count of 0.
        if (items != null) {
            this.items.addAll(items);
        }
        // Full refresh, since both content and selection may have changed.
        notifyDataSetChanged();
    }

    /**
     * 当前选中位置
     *
     * @param selectedPosition 选中位置
     */
    public final void setSelectedPosition(int selectedPosition) {
        // Does not refresh rows; selectItem follows it with notifyDataSetChanged.
        this.selectedPosition = selectedPosition;
    }


    /**
     * membership holder
     */
    public final class MembershipViewHolder extends BindingViewHolder<MembershipBean, ItemMembershipBinding> {
        /**
         * constructor
         *
         * @param binding view binding
         */
        public MembershipViewHolder(@org.jetbrains.annotations.Nullable ItemMembershipBinding binding) {
            // The binding may be null, so bind checks it before touching each view.
            super(binding);
        }

        /**
         * bind view
         *
         * @param item     item data
         * @param position item position
         */
        @Override
        public void bind(@org.jetbrains.annotations.Nullable MembershipBean item, final int position) {
            // Any fractional part of the price is cut by the int cast, so 29.9 shows as "¥ 29"; a
            // null item gives "¥ null".
            String rawPrice = "¥ " + (item != null ? Integer.valueOf((int) item.getShowPrice()) : null);
            Object[] formatArgs = new Object[0];
            // Formats with zero arguments, so the result equals rawPrice as long as rawPrice holds no '%'.
            String price = String.format(rawPrice, Arrays.copyOf(formatArgs, formatArgs.length));
            if (binding != null) {
                TextView tvPrice = binding.tvPrice;
                if (tvPrice != null) {
                    // For "¥ 29", indexOf finds the sign at 0, so the index passed to sizeSpan is
                    // 1, just after it, with a factor of 3.
                    tvPrice.setText(SpanUtils.sizeSpan(price, 3.0f, StringsKt.indexOf(price, "¥", 0, false) + 1));
                }
            }
            // Without a discount the sub line shows the product sub description, or empty text
            // when it is missing.
            if (item == null || !item.showDiscount()) {
                if (binding != null) {
                    TextView tvSubDesc = binding.tvSubDesc;
                    if (tvSubDesc != null) {
                        String productSubDesc;
                        if (item == null || (productSubDesc = item.getProductSubDesc()) == null) {
                            productSubDesc = "";
                        }
                        tvSubDesc.setText(productSubDesc);
                    }
                }
                if (binding != null) {
                    TextView tvSubDesc = binding.tvSubDesc;
                    if (tvSubDesc != null) {
                        Paint paint = tvSubDesc.getPaint();
                        if (paint != null) {
                            // Clearing every paint flag removes a strike-through left on this
                            // recycled view by an earlier discounted bean.
                            paint.setFlags(0);
                        }
                    }
                }
            } else {
                if (binding != null) {
                    TextView tvSubDesc = binding.tvSubDesc;
                    if (tvSubDesc != null) {
                        // With a discount the sub line shows the full amount as a float with no
                        // space, so an amount of 30 becomes "¥30.0".
                        tvSubDesc.setText("¥" + (item != null ? Float.valueOf(item.getAmount()) : null));
                    }
                }
                if (binding != null) {
                    TextView tvSubDesc = binding.tvSubDesc;
                    if (tvSubDesc != null) {
                        Paint paint = tvSubDesc.getPaint();
                        if (paint != null) {
                            // The strike-through crosses out the full amount.
                            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }
                }
            }
            if (binding != null) {
                TextView tvName = binding.tvName;
                if (tvName != null) {
                    // A null bean sets null text, leaving the name blank.
                    tvName.setText(item != null ? item.getProductName() : null);
                }
            }
            if (binding != null) {
                TextView tvDiscountTag = binding.tvDiscountTag;
                if (tvDiscountTag != null) {
                    // A missing description shows empty text; visibility is set separately below.
                    String discountTypeDesc = item != null ? item.getDiscountTypeDesc() : null;
                    tvDiscountTag.setText(discountTypeDesc != null ? discountTypeDesc : "");
                }
            }
            if (binding != null) {
                View tvDiscountTag = binding.tvDiscountTag;
                if (tvDiscountTag != null) {
                    // The tag shows only when discountStatus is 1 and the description is
                    // non-empty.
                    tvDiscountTag.setVisibility(item != null && item.getDiscountStatus() == 1 && item.getDiscountTypeDesc() != null && item.getDiscountTypeDesc().length() > 0 ? View.VISIBLE : View.GONE);
                }
            }
            // Both branches set the background and all three text colours, so a recycled row never
            // keeps the other state's styling.
            if (position == MembershipAdapter.this.getSelectedPosition()) {
                if (binding != null) {
                    View vBackground = binding.vBackground;
                    if (vBackground != null) {
                        vBackground.setBackgroundResource(R.drawable.bg_gradient_fee8ae_fff5da_r12_r32);
                    }
                }
                if (binding != null) {
                    TextView tvName = binding.tvName;
                    if (tvName != null) {
                        tvName.setTextColor(this.itemView.getResources().getColor(R.color.c_9c5906));
                    }
                }
                if (binding != null) {
                    TextView tvSubDesc = binding.tvSubDesc;
                    if (tvSubDesc != null) {
                        tvSubDesc.setTextColor(this.itemView.getResources().getColor(R.color.c_9c5906));
                    }
                }
                if (binding != null) {
                    TextView tvPrice = binding.tvPrice;
                    if (tvPrice != null) {
                        tvPrice.setTextColor(this.itemView.getResources().getColor(R.color.c_804d14));
                    }
                }
            } else {
                if (binding != null) {
                    View vBackground = binding.vBackground;
                    if (vBackground != null) {
                        vBackground.setBackgroundResource(R.drawable.bg_white_border_eaeaea_r12_r32);
                    }
                }
                if (binding != null) {
                    TextView tvName = binding.tvName;
                    if (tvName != null) {
                        tvName.setTextColor(this.itemView.getResources().getColor(R.color.c_222222));
                    }
                }
                if (binding != null) {
                    TextView tvSubDesc = binding.tvSubDesc;
                    if (tvSubDesc != null) {
                        tvSubDesc.setTextColor(this.itemView.getResources().getColor(R.color.c_999999));
                    }
                }
                if (binding != null) {
                    TextView tvPrice = binding.tvPrice;
                    if (tvPrice != null) {
                        tvPrice.setTextColor(this.itemView.getResources().getColor(R.color.c_222222));
                    }
                }
            }
            if (binding != null) {
                View root = binding.getRoot();
                if (root != null) {
                    MembershipAdapter adapter = MembershipAdapter.this;
                    // Position and bean are captured at bind time; every selection change rebinds
                    // all rows, which refreshes them.
                    root.setOnClickListener(v -> selectItem(adapter, position, item, v));
                }
            }
        }


        /**
         * Returns early on the chosen row so a repeat tap fires no callback. Otherwise the
         * position is stored before the callback runs, so getSelectedPosition already gives the
         * new value inside it, and the redraw comes last.
         */
        public static final void selectItem(MembershipAdapter adapter, int position, MembershipBean item, View view) {
            if (adapter.getSelectedPosition() == position) {
                return;
            }
            adapter.setSelectedPosition(position);
            adapter.getCallback().invoke(item);
            adapter.notifyDataSetChanged();
        }
    }

}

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
 * Single-select list of membership options. The selection defaults to index 0, is reset by
 * setItems, and changes only through selectItem or setSelectedPosition.
 */
public final class MembershipAdapter extends RecyclerView.Adapter<MembershipAdapter.MembershipViewHolder> {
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
        this.callback = (Function1<MembershipBean, Unit>) callback;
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
        // Returns the live list. Edits made through it are not followed by a notify call.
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
        // Every new data set selects the first row again. A null argument leaves the list empty.
        selectedPosition = 0;
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * 当前选中位置
     *
     * @param selectedPosition 选中位置
     */
    public final void setSelectedPosition(int selectedPosition) {
        // Does not notify. The caller must refresh the list for the highlight to move.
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
            // The shown price is cut to an int, so 29.9 becomes "¥ 29". A null item yields "¥
            // null".
            String str = "¥ " + (item != null ? Integer.valueOf((int) item.getShowPrice()) : null);
            Object[] objArr = new Object[0];
            // Formats with zero arguments, so the result equals str as long as str holds no '%'.
            String price = String.format(str, Arrays.copyOf(objArr, objArr.length));
            ItemMembershipBinding binding1 = binding;
            if (binding1 != null) {
                TextView textView = binding1.tvPrice;
                if (textView != null) {
                    // The size of part of the price is scaled by 3.0 through relativeSizeSpan.
                    textView.setText(SpanUtils.sizeSpan(price, 3.0f, StringsKt.indexOf(price, "¥", 0, false) + 1));
                }
            }
            // Rows without a discount show the sub description ("" when null) with paint flags
            // reset to 0. The reset is needed because a recycled holder may still carry the
            // strike-through from a discounted row.
            if (item == null || !item.showDiscount()) {
                ItemMembershipBinding binding2 = binding;
                if (binding2 != null) {
                    TextView textView2 = binding2.tvSubDesc;
                    if (textView2 != null) {
                        String productSubDesc;
                        if (item == null || (productSubDesc = item.getProductSubDesc()) == null) {
                            productSubDesc = "";
                        }
                        textView2.setText(productSubDesc);
                    }
                }
                ItemMembershipBinding binding3 = binding;
                if (binding3 != null) {
                    TextView textView3 = binding3.tvSubDesc;
                    if (textView3 != null) {
                        Paint paint = textView3.getPaint();
                        if (paint != null) {
                            paint.setFlags(0);
                        }
                    }
                }
            } else {
                ItemMembershipBinding binding4 = binding;
                if (binding4 != null) {
                    TextView textView4 = binding4.tvSubDesc;
                    if (textView4 != null) {
                        // Float formatting adds a decimal, so an amount of 30 shows as "¥30.0".
                        textView4.setText("¥" + (item != null ? Float.valueOf(item.getAmount()) : null));
                    }
                }
                ItemMembershipBinding binding5 = binding;
                if (binding5 != null) {
                    TextView textView5 = binding5.tvSubDesc;
                    if (textView5 != null) {
                        Paint paint2 = textView5.getPaint();
                        if (paint2 != null) {
                            // 16 is Paint.STRIKE_THRU_TEXT_FLAG, which crosses out the full
                            // amount.
                            paint2.setFlags(paint2.getFlags() | 16);
                        }
                    }
                }
            }
            ItemMembershipBinding binding6 = binding;
            if (binding6 != null) {
                TextView textView6 = binding6.tvName;
                if (textView6 != null) {
                    textView6.setText(item != null ? item.getProductName() : null);
                }
            }
            ItemMembershipBinding binding7 = binding;
            if (binding7 != null) {
                TextView textView7 = binding7.tvDiscountTag;
                if (textView7 != null) {
                    String discountTypeDesc = item != null ? item.getDiscountTypeDesc() : null;
                    textView7.setText(discountTypeDesc != null ? discountTypeDesc : "");
                }
            }
            ItemMembershipBinding binding8 = binding;
            if (binding8 != null) {
                View view = binding8.tvDiscountTag;
                if (view != null) {
                    // The tag shows only when discountStatus is 1 and the description is
                    // non-empty. 0 is View.VISIBLE and 8 is View.GONE.
                    view.setVisibility(item != null && item.getDiscountStatus() == 1 && item.getDiscountTypeDesc() != null && item.getDiscountTypeDesc().length() > 0 ? 0 : 8);
                }
            }
            // Both branches set the background and all three text colours, so a recycled holder
            // never keeps the styling of the previous selection.
            if (position == MembershipAdapter.this.getSelectedPosition()) {
                ItemMembershipBinding binding9 = binding;
                if (binding9 != null) {
                    View view2 = binding9.vBackground;
                    if (view2 != null) {
                        view2.setBackgroundResource(R.drawable.bg_gradient_fee8ae_fff5da_r12_r32);
                    }
                }
                ItemMembershipBinding binding10 = binding;
                if (binding10 != null) {
                    TextView textView8 = binding10.tvName;
                    if (textView8 != null) {
                        textView8.setTextColor(this.itemView.getResources().getColor(R.color.c_9c5906));
                    }
                }
                ItemMembershipBinding binding11 = binding;
                if (binding11 != null) {
                    TextView textView9 = binding11.tvSubDesc;
                    if (textView9 != null) {
                        textView9.setTextColor(this.itemView.getResources().getColor(R.color.c_9c5906));
                    }
                }
                ItemMembershipBinding binding12 = binding;
                if (binding12 != null) {
                    TextView textView10 = binding12.tvPrice;
                    if (textView10 != null) {
                        textView10.setTextColor(this.itemView.getResources().getColor(R.color.c_804d14));
                    }
                }
            } else {
                ItemMembershipBinding binding13 = binding;
                if (binding13 != null) {
                    View view3 = binding13.vBackground;
                    if (view3 != null) {
                        view3.setBackgroundResource(R.drawable.bg_white_border_eaeaea_r12_r32);
                    }
                }
                ItemMembershipBinding binding14 = binding;
                if (binding14 != null) {
                    TextView textView11 = binding14.tvName;
                    if (textView11 != null) {
                        textView11.setTextColor(this.itemView.getResources().getColor(R.color.c_222222));
                    }
                }
                ItemMembershipBinding binding15 = binding;
                if (binding15 != null) {
                    TextView textView12 = binding15.tvSubDesc;
                    if (textView12 != null) {
                        textView12.setTextColor(this.itemView.getResources().getColor(R.color.c_999999));
                    }
                }
                ItemMembershipBinding binding16 = binding;
                if (binding16 != null) {
                    TextView textView13 = binding16.tvPrice;
                    if (textView13 != null) {
                        textView13.setTextColor(this.itemView.getResources().getColor(R.color.c_222222));
                    }
                }
            }
            ItemMembershipBinding binding17 = binding;
            if (binding17 != null) {
                View view4 = binding17.getRoot();
                if (view4 != null) {
                    MembershipAdapter adapter = MembershipAdapter.this;
                    // position and item are captured at bind time. notifyDataSetChanged in
                    // selectItem rebinds every row, so the capture stays current.
                    view4.setOnClickListener(v -> selectItem(adapter, position, item, v));
                }
            }
        }


        /**
         * A click on the row that is already selected does nothing. The position is stored before
         * the callback runs, so getSelectedPosition already returns the new row inside the
         * callback.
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

/*
 * Lists preset gift counts in a popup RecyclerView and reports the chosen count through
 * OnGiftNumSelectedListener. setGiftBean picks the mode: normal mode shows eight rows, while a
 * PackageInfoBean gives nine, with index 7 showing the item's goods count. The last row in either
 * mode opens GiftCustomNumPopup, whose result is reported with isPackage false. Every row click
 * and every custom result ends in dismiss, which fades the list out over 200 ms before closing.
 */
package com.brarito.guigui.gift.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import app.binding.GiftNumItemBinding;

import app.pager.BindingViewHolder;

import app.util.GuiHelper;
import app.util.ViewClicks;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;

import io.reactivex.functions.Consumer;

public class GiftNumSelectPopup extends PopupWindow {

    // 普通送礼模式
    public static final int MODE_NORMAL = 1;
    // 背包送礼模式
    public static final int MODE_PACKAGE = 2;

    /**
     * The first seven entries of numLabels and packageNumLabels list these same counts in the same
     * order.
     */
    public static final int[] GIFT_NUMS = new int[]{1314, 520, 188, 66, 30, 10, 1};
    public static final String[] GIFT_NUM_NAMES = new String[]{
            GuiHelper.getAppString(R.string.text_gift_num_string_name_1),
            GuiHelper.getAppString(R.string.text_gift_num_string_name_2),
            GuiHelper.getAppString(R.string.text_gift_num_string_name_3),
            GuiHelper.getAppString(R.string.text_gift_num_string_name_4),
            GuiHelper.getAppString(R.string.text_gift_num_string_name_5),
            GuiHelper.getAppString(R.string.text_gift_num_string_name_6),
            GuiHelper.getAppString(R.string.text_gift_num_string_name_7)
    };

    /**
     * There are eight labels against seven wishLabels; the extra last entry is the custom-count
     * row, which bind shows without wish text.
     */
    public final String[] numLabels = {"1314", "520", "188", "66", "30", "10", "1", "其他数量"};
    public final String[] wishLabels = {"一生一世", "我爱你", "要抱抱", "一切顺利", "想你", "十全十美", "一心一意"};
    /**
     * Index 7 is a placeholder that setGiftBean overwrites with the package goods count;
     * packageWishLabels gives it its own wish entry at index 7.
     */
    public final String[] packageNumLabels = {"1314", "520", "188", "66", "30", "10", "1", "0", "其他数量"};
    public final String[] packageWishLabels = {"一生一世", "我爱你", "要抱抱", "一切顺利", "想你", "十全十美", "一心一意", "最大"};
    public RecyclerView recyclerView;
    public OnGiftNumSelectedListener listener;
    public NumAdapter adapter;
    public View anchorView;
    public GiftCustomNumPopup customPopup;
    public int numMode = MODE_NORMAL;
    public int selectedIndex;
    public int lastSelected;
    public int lastMode;
    public Context context;

    public GiftNumSelectPopup(Context context) {
        super(context);
        this.context = context;
        setupView(context);
    }

    @Override
    public void dismiss() {
        // Starts the fade only; the popup closes 200 ms later through dismissAfterAnimation.
        recyclerView.animate().alphaBy(1f).alpha(0f).setDuration(200).start();
        recyclerView.postDelayed(() -> dismissAfterAnimation(), 200);
    }

    /**
     * Gives 9 in package mode and 8 otherwise; it sets the adapter size and marks the last row as
     * the custom-count row.
     */
    public int getLabelCount() {
        return (numMode == MODE_PACKAGE) ? packageNumLabels.length : numLabels.length;
    }

    public final void setupView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The pop_gift_num_select layout root must be a RecyclerView for this cast.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.pop_gift_num_select, null, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new NumAdapter();
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setFocusable(true);
        setTouchable(true);
        // Returning false lets every touch go on to the popup's normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        setBackgroundDrawable(new BitmapDrawable());
        // Built with the same context, which GiftCustomNumPopup requires to be an Activity.
        customPopup = new GiftCustomNumPopup(this.context);
        customPopup.setListener(new GiftCustomNumPopup.OnCountSelectedListener() {
            @Override
            public void onCountSelected(int count) {
                if (listener != null) {
                    listener.onSelected(count, false);
                }
                dismiss();
            }
        });
    }

    public void setGiftBean(BaseGiftPanelBean bean) {
        if (bean == null) {
            numMode = MODE_NORMAL;
        } else if (bean instanceof PackageInfoBean) {
            numMode = MODE_PACKAGE;
            // For example, a package bean with 23 goods makes row 7 read "23"; the value stays
            // until another package bean replaces it.
            packageNumLabels[7] = String.valueOf(((PackageInfoBean) bean).getGoodsNum());
        } else {
            numMode = MODE_NORMAL;
        }
        // Rebinds all rows, since the mode changes both the row count and which label arrays are
        // read.
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnGiftNumSelectedListener listener) {
        this.listener = listener;
    }

    public void showAtAnchor(View anchor) {
        // Anchored to the bottom-end corner of the anchor's window, offset 50 dp and 60 dp from
        // those edges.
        showAtLocation(anchor, Gravity.END | Gravity.BOTTOM, ScreenUtils.dp2pxSystem(50f), ScreenUtils.dp2pxSystem(60f));
        recyclerView.animate().alphaBy(0f).alpha(1f).setDuration(200).start();
        // Kept for the custom-count row, which opens GiftCustomNumPopup against the same anchor.
        anchorView = anchor;
    }

    public interface OnGiftNumSelectedListener {
        void onSelected(int num, boolean isPackage);
    }

    public class NumViewHolder extends BindingViewHolder<String, GiftNumItemBinding> {

        public NumViewHolder(GiftNumItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
            this.binding.numText.setText(data);
            // The last row is index 7 in normal mode and 8 in package mode; only that row hides
            // the wish icon and text.
            if (position == getLabelCount() - 1) {
                this.binding.wishIcon.setVisibility(View.GONE);
                this.binding.wishText.setVisibility(View.GONE);
            } else {
                this.binding.wishIcon.setVisibility(View.VISIBLE);
                this.binding.wishText.setVisibility(View.VISIBLE);
                if (numMode != MODE_PACKAGE) {
                    this.binding.wishText.setText(wishLabels[position]);
                } else {
                    this.binding.wishText.setText(packageWishLabels[position]);
                }
            }
            // The row callbacks call listener without a null check, so setListener must be called
            // before rows can be tapped.
            ViewClicks.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (position == getLabelCount() - 1) {
                        customPopup.showAtAnchor(anchorView);
                    } else if (numMode != MODE_PACKAGE) {
                        // Parses the shown label, so tapping "520" reports 520 with isMax false.
                        listener.onSelected(SafeTypeParser.INSTANCE.toInt(numLabels[position]), false);
                    } else {
                        // isMax is true only for the goods-count row at layout position 7; for
                        // example, 23 goods reports (23, true). The custom row at position 8 never
                        // reaches here.
                        boolean isMax = getLayoutPosition() == 7;
                        listener.onSelected(SafeTypeParser.INSTANCE.toInt(packageNumLabels[position]), isMax);
                    }
                    // Runs for the custom row too, so this list fades out while GiftCustomNumPopup
                    // opens.
                    dismiss();
                }
            });
        }
    }

    public class NumAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new NumViewHolder(GiftNumItemBinding.inflate(LayoutInflater.from(viewGroup.getContext())
                    , viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Reads the array matching the mode; positions stay in range because getItemCount uses
            // that same array's length.
            if (numMode != MODE_PACKAGE) {
                holder.bind(numLabels[position], position);
            } else {
                holder.bind(packageNumLabels[position], position);
            }
        }

        @Override
        public int getItemCount() {
            return getLabelCount();
        }
    }

    private void dismissAfterAnimation() {
        // Calls PopupWindow.dismiss directly, since the overridden dismiss only starts the fade.
        super.dismiss();
    }
}

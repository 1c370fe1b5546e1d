/*
 * Centre popup that lets the session user strike digits out of their surfing number. onCreate
 * turns that number into one NumberBean per digit and lists them in a horizontal RecyclerView
 * through NumberAdapter; it also wires the OK, reset and close images to accept. A digit tap
 * travels adapter → selectNumber, which marks the bean, spends one unit of remainCount and
 * refreshes the count label and buttons. OK joins the unselected digits in order and hands the
 * result to IdSuoAndUpdateNumDialog, whose success notifies OnSuoCallback and closes this popup.
 * setData must run before showing, because onCreate reads maxCount and rewardItem.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogIdContractSignBinding;
import app.image2.UrlManager;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.functions.Consumer;

/**
 * ---------------------------------------------------
 * ID号码缩减弹窗
 */
public final class IdContractedSignDialog extends CenterPopupView implements Consumer<View> {

    /**
     * Stored by setData; onCreate loads its title picture into the header.
     */
    @Nullable
    public LevelRewardItemBean rewardItem;

    /**
     * Bound in onCreate and null before that; every view access checks it.
     */
    @Nullable
    public DialogIdContractSignBinding binding;
    /**
     * The allowance copied from setData. remainCount starts equal to it, drops by one per accepted
     * tap and is restored by resetSelection.
     */
    public int maxCount;
    public int remainCount;

    /**
     * Replaced in onCreate by createNumbers. The same list instance goes to NumberAdapter, so
     * selection flags set on beans here are what the adapter renders.
     */
    @NotNull
    public List<NumberBean> numbers = new ArrayList<>();

    /**
     * Beans tapped since the last reset. Its size decides whether updateButtons enables the
     * buttons, and it becomes the count passed to the update dialog.
     */
    @NotNull
    public List<NumberBean> selectedNumbers = new ArrayList<>();

    /**
     * Assigned in onCreate; selectNumber and resetSelection throw
     * UninitializedPropertyAccessException if they run before that.
     */
    public NumberAdapter adapter;

    /**
     * Optional listener, invoked only when the update dialog reports success.
     */
    @Nullable
    public IdContractedSignDialog.OnSuoCallback callback;

    public IdContractedSignDialog(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    public final void setOnSuoCallBack(@NotNull IdContractedSignDialog.OnSuoCallback onSuoCallBack) {
        Intrinsics.checkNotNullParameter(onSuoCallBack, "onSuoCallBack");
        this.callback = onSuoCallBack;
    }

    /**
     * Fills the single format argument of the text_the_current_can_be_abbreviated string with
     * remaining and writes it to tvCount. Before the binding exists it does nothing.
     */
    private void setUpdateUi(int remaining) {
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String appString = GuiHelper.getAppString(R.string.text_the_current_can_be_abbreviated);
        Intrinsics.checkNotNullExpressionValue(appString, "getString(...)");
        String format = String.format(appString, Arrays.copyOf(new Object[]{remaining}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        DialogIdContractSignBinding dialogIdContractSignBinding = this.binding;
        TextView textView = dialogIdContractSignBinding != null ? dialogIdContractSignBinding.tvCount : null;
        if (textView != null) {
            textView.setText(format);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Binding comes first, because every later step reaches its views through it.
        this.binding = DialogIdContractSignBinding.bind(getPopupImplView());
        DialogIdContractSignBinding dialogIdContractSignBinding = this.binding;
        if (dialogIdContractSignBinding != null) {
            ViewClicks.clicks(dialogIdContractSignBinding.ivOk, this);
            ViewClicks.clicks(dialogIdContractSignBinding.ivReset, this);
            ViewClicks.clicks(dialogIdContractSignBinding.ivOff, this);
        }
        DialogIdContractSignBinding dialogIdContractSignBinding2 = this.binding;
        if (dialogIdContractSignBinding2 != null) {
            RecyclerView recyclerView = dialogIdContractSignBinding2.rvNumbers;
            if (recyclerView != null) {
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and the false flag keeps normal
                // order, so digits read left to right as in the number.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            }
        }
        List<NumberBean> createNumbers = createNumbers();
        numbers = createNumbers;

        IdContractedSignDialog idContractedSignDialog = this;
        // The adapter's click lambda forwards the bean and its position to selectNumber; returning
        // Unit satisfies Function2.
        NumberAdapter numberAdapter = new NumberAdapter(numbers, (numberBean, num) -> {
            Intrinsics.checkNotNullParameter(numberBean, "n");
            idContractedSignDialog.selectNumber(numberBean, num);
            return Unit.INSTANCE;
        });

        adapter = numberAdapter;
        DialogIdContractSignBinding dialogIdContractSignBinding4 = this.binding;
        RecyclerView recyclerView = dialogIdContractSignBinding4 != null ? dialogIdContractSignBinding4.rvNumbers : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(numberAdapter);
        }

        DialogIdContractSignBinding dialogIdContractSignBinding5 = this.binding;
        // Loads the reward's title picture into ivTitle with the bundled title image as
        // placeholder; a null rewardItem passes null into getImageUrl.
        ImageUtil.loadPlaceholder(dialogIdContractSignBinding5 != null ? dialogIdContractSignBinding5.ivTitle : null, UrlManager.getImageUrl(rewardItem != null ? rewardItem.getContentTitlePic() : null), R.mipmap.ic_id_suo_title);
        // The label starts at the full allowance and the buttons start disabled, since nothing is
        // selected yet.
        setUpdateUi(maxCount);

        updateButtons();

    }

    @Override
    public void accept(@Nullable View view) {
        // The id is read once; a null view or unknown id does nothing. Close dismisses, reset
        // clears the selection, OK validates and continues.
        Integer num = null;
        if ((view != null ? Integer.valueOf(view.getId()) : null) != null) {
            num = Integer.valueOf(view.getId());
        }
        if (num == null || num.intValue() != R.id.ivOff) {
            if (num == null || num.intValue() != R.id.ivReset) {
                if (num != null && num.intValue() == R.id.ivOk) {
                    confirmNumbers();
                    return;
                }
                return;
            }

            resetSelection();
            return;
        }

        dismiss();
    }

    /**
     * Example: a surfing value of 120345 yields beans 1,2,0,3,4,5, all unselected. Every character
     * must be a decimal digit, or digitToInt throws. Mask 2 makes the constructor force selected
     * to false.
     */
    public final List<NumberBean> createNumbers() {
        List<NumberBean> numberList = new ArrayList<>();
        String surfingText = String.valueOf(UserSession.getInstance().getUser().surfing);
        int length = surfingText.length();
        for (int i = 0; i < length; i++) {
            char digitChar = surfingText.charAt(i);
            numberList.add(new NumberBean(CharsKt.digitToInt(digitChar), false, 2, null));
        }
        return numberList;
    }

    @Override
    public void dismiss() {
        // Clears the tapped list after closing. The beans' flags and remainCount keep their
        // values.
        super.dismiss();
        selectedNumbers.clear();
    }

    /**
     * getState serves as both the allowance and the starting remainder; for example, state 2 lets
     * two digits be struck. State 0 makes every tap show the no-abbreviations message. The
     * argument is null-checked.
     */
    public final void setData(@NotNull LevelRewardItemBean levelRewardItemBean) {
        Intrinsics.checkNotNullParameter(levelRewardItemBean, "dataBean");
        this.maxCount = levelRewardItemBean.getState();
        this.remainCount = levelRewardItemBean.getState();

        this.rewardItem = levelRewardItemBean;
    }

    /**
     * ---------------------------------------------------
     * 点击确定按钮回调
     */
    public final void confirmNumbers() {
        // Keeps the unselected digits in list order. Example: digits 1,2,0,3,4,5 with 1 struck
        // give "20345", which proceeds. Striking 1 and 2 gives "0345", which is refused. Striking
        // every digit gives an empty string, which is also refused.
        StringBuilder sb = new StringBuilder();
        for (NumberBean numberBean : numbers) {
            if (!numberBean.isSelected()) {
                sb.append(numberBean.getDigit());
            }
        }
        String keptNumber = sb.toString();
        Intrinsics.checkNotNullExpressionValue(keptNumber, "toString(...)");
        if (keptNumber.length() == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.text_choose_at_least_one_number));
        } else if (StringsKt.startsWith(keptNumber, "0", false)) {
            Toaster.show(GuiHelper.getAppString(R.string.text_the_first_digit_cannot_be_0));
        } else {
            showUpdateDialog(keptNumber);
        }
    }

    /**
     * ---------------------------------------------------
     * 选择号码回调
     */
    public final void selectNumber(NumberBean numberBean, int position) {
        // A tap on a bean that is already selected changes nothing and spends no allowance.
        if (numberBean.isSelected()) {
            return;
        }
        // Out of allowance: with maxCount 0 the user sees the no-abbreviations message; otherwise
        // the message is formatted with maxCount as the upper limit.
        if (remainCount <= 0) {
            if (maxCount == 0) {
                Toaster.show(GuiHelper.getAppString(R.string.text_there_is_no_number_of_abbreviations));
            } else {
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                String appString = GuiHelper.getAppString(R.string.text_at_best_reduce);
                Intrinsics.checkNotNullExpressionValue(appString, "getString(...)");
                String format = String.format(appString, Arrays.copyOf(new Object[]{maxCount}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                Toaster.show(format);
            }
        } else {
            // Each accepted tap appends the bean, toggles its flag and uses one count. Taps on an
            // already selected bean are ignored above.
            selectedNumbers.add(numberBean);
            numberBean.setSelected(!numberBean.isSelected());
            remainCount--;
            NumberAdapter numberAdapter = adapter;
            if (numberAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                numberAdapter = null;
            }
            // Only the tapped row is rebound so it redraws as selected; the buttons and label then
            // reflect the new remainder.
            numberAdapter.notifyItemChanged(position);
            updateButtons();
            setUpdateUi(remainCount);
        }

    }

    /**
     * ---------------------------------------------------
     * 点击重置按钮回调
     */
    public final void resetSelection() {
        // Reset empties the tapped list, unflags every bean and restores the full allowance.
        selectedNumbers.clear();

        for (NumberBean numberBean : numbers) {
            numberBean.clearSelected();
        }

        remainCount = maxCount;
        NumberAdapter numberAdapter = adapter;
        if (numberAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            numberAdapter = null;
        }
        // A full refresh is needed because any number of beans may have changed their flag.
        numberAdapter.notifyDataSetChanged();
        updateButtons();
        setUpdateUi(maxCount);
    }

    public final void updateButtons() {
        View imageView;
        View imageView2;
        View imageView3;
        View imageView4;
        View imageView5;
        // With at least one selection, reset and OK become clickable and focusable and get their
        // active backgrounds.
        if (selectedNumbers.size() > 0) {
            DialogIdContractSignBinding dialogIdContractSignBinding = this.binding;
            if (!(dialogIdContractSignBinding == null || (imageView2 = dialogIdContractSignBinding.ivReset) == null)) {
                imageView2.setClickable(true);
            }
            DialogIdContractSignBinding dialogIdContractSignBinding2 = this.binding;
            if (!(dialogIdContractSignBinding2 == null || (imageView = dialogIdContractSignBinding2.ivReset) == null)) {
                imageView.setFocusable(true);
            }
            DialogIdContractSignBinding dialogIdContractSignBinding3 = this.binding;
            if (!(dialogIdContractSignBinding3 == null || (imageView4 = dialogIdContractSignBinding3.ivReset) == null)) {
                imageView4.setBackgroundResource(R.mipmap.ic_id_reset_btn);
            }
            DialogIdContractSignBinding dialogIdContractSignBinding4 = this.binding;
            if (!(dialogIdContractSignBinding4 == null || (imageView3 = dialogIdContractSignBinding4.ivOk) == null)) {
                imageView3.setClickable(true);
            }
            DialogIdContractSignBinding dialogIdContractSignBinding5 = this.binding;
            if (!(dialogIdContractSignBinding5 == null || (imageView = dialogIdContractSignBinding5.ivOk) == null)) {
                imageView.setFocusable(true);
            }
            DialogIdContractSignBinding dialogIdContractSignBinding6 = this.binding;
            if (dialogIdContractSignBinding6 == null || (imageView5 = dialogIdContractSignBinding6.ivOk) == null) {
                return;
            }

            imageView5.setBackgroundResource(R.mipmap.ic_id_ok_btn);
            return;
        }
        // With nothing selected, both buttons lose click and focus and switch to their inactive
        // backgrounds.
        DialogIdContractSignBinding dialogIdContractSignBinding7 = this.binding;
        if (!(dialogIdContractSignBinding7 == null || (imageView2 = dialogIdContractSignBinding7.ivReset) == null)) {
            imageView2.setClickable(false);
        }
        DialogIdContractSignBinding dialogIdContractSignBinding8 = this.binding;
        if (!(dialogIdContractSignBinding8 == null || (imageView = dialogIdContractSignBinding8.ivReset) == null)) {
            imageView.setFocusable(false);
        }
        DialogIdContractSignBinding dialogIdContractSignBinding9 = this.binding;
        if (!(dialogIdContractSignBinding9 == null || (imageView4 = dialogIdContractSignBinding9.ivReset) == null)) {
            imageView4.setBackgroundResource(R.mipmap.ic_id_no_reset_btn);
        }
        DialogIdContractSignBinding dialogIdContractSignBinding10 = this.binding;
        if (!(dialogIdContractSignBinding10 == null || (imageView3 = dialogIdContractSignBinding10.ivOk) == null)) {
            imageView3.setClickable(false);
        }
        DialogIdContractSignBinding dialogIdContractSignBinding11 = this.binding;
        if (!(dialogIdContractSignBinding11 == null || (imageView = dialogIdContractSignBinding11.ivOk) == null)) {
            imageView.setFocusable(false);
        }
        DialogIdContractSignBinding dialogIdContractSignBinding12 = this.binding;
        if (dialogIdContractSignBinding12 == null || (imageView5 = dialogIdContractSignBinding12.ivOk) == null) {
            return;
        }

        imageView5.setBackgroundResource(R.mipmap.ic_id_no_ok_btn);
    }

    /**
     * Passes the kept digits to the update dialog and reacts to its result: success notifies the
     * listener and closes this popup, failure clears the selection so the user can start over.
     */
    public final void showUpdateDialog(String number) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        IdSuoAndUpdateNumDialog idSuoAndUpdateNumDialog = new IdSuoAndUpdateNumDialog(context);
        // Passes the kept digits and the number of taps, which equals the count of digits
        // actually selected.
        idSuoAndUpdateNumDialog.setEditInfo(number, 1, selectedNumbers.size());

        idSuoAndUpdateNumDialog.setOnUpdateCallBack(new IdSuoAndUpdateNumDialog.UpdateCallback() {
            @Override
            public void onSuccess() {
                OnSuoCallback callBack = callback;
                if (callBack != null) {
                    callBack.onConfirm();
                }
                IdContractedSignDialog.this.dismiss();
            }

            @Override
            public void onFailure() {
                resetSelection();
            }
        });

        // Outside taps and the back key cannot close the update dialog, so this popup only
        // continues through its success or failure callback.
        new com.lxj.xpopup.XPopup.Builder(getContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).enableDrag(false).isViewMode(false).asCustom(idSuoAndUpdateNumDialog).show();

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_id_contract_sing;
    }

    /**
     * A digit plus a selection flag. Equality and hashCode cover both, so a bean's hash changes
     * when its flag flips.
     */
    public static final class NumberBean {
        public final int number;
        public boolean selected;

        public NumberBean(int number, boolean selected) {
            this.number = number;
            this.selected = selected;
        }

        /**
         * The mask picks which values come from the source bean: bit 1 keeps its number and bit 2
         * keeps its flag. For example, mask 3 makes an equal copy.
         */
        public static NumberBean copyDefault(NumberBean numberBean, int number, boolean selected, int mask, Object obj) {
            if ((mask & 1) != 0) {
                number = numberBean.number;
            }
            if ((mask & 2) != 0) {
                selected = numberBean.selected;
            }
            return numberBean.copy(number, selected);
        }

        public final int getNumber() {
            return this.number;
        }

        public final boolean getSelected() {
            return this.selected;
        }

        @NotNull
        public final NumberBean copy(int number, boolean selected) {
            return new NumberBean(number, selected);
        }

        /**
         * Mask bit 2 forces selected to false; createNumbers passes 2 for that reason.
         */
        public NumberBean(int number, boolean selected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(number, (mask & 2) != 0 ? false : selected);
        }

        /**
         * Returns the same field as getNumber.
         */
        public final int getDigit() {
            return this.number;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final void clearSelected() {
            this.selected = false;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NumberBean)) {
                return false;
            }
            NumberBean numberBean = (NumberBean) obj;
            if (this.number != numberBean.number) {
                return false;
            }
            return this.selected == numberBean.selected;
        }

        @Override
        public int hashCode() {
            return (Integer.valueOf(this.number).hashCode() * 31) + Boolean.valueOf(this.selected).hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "NumberBean(number=" + this.number + ", isSelect=" + this.selected + ")";
        }

    }

    /**
     * Implemented by the caller to hear when a shortened number was applied successfully.
     */
    public interface OnSuoCallback {
        public void onConfirm();
    }

    /**
     * Renders each bean as an item_number row. The list is shared with the dialog, and clicks are
     * routed back through onItemClick.
     */
    public final class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewHolder> {
        @NotNull
        public final List<NumberBean> numbers;
        @NotNull
        public final Function2<NumberBean, Integer, Unit> onItemClick;

        @Override
        public int getItemCount() {
            return this.numbers.size();
        }

        @Override
        @NotNull
        public NumberAdapter.NumberViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number, parent, false);
            Intrinsics.checkNotNull(view);
            return new NumberViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NotNull NumberViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            NumberBean numberBean = this.numbers.get(position);
            holder.bind(numberBean);
            // A selected bean's row view is disabled; notifyItemChanged and notifyDataSetChanged
            // rebind, which reapplies this state.
            holder.itemView.setEnabled(!numberBean.isSelected());
        }

        public NumberAdapter(@NotNull List<NumberBean> list, @NotNull Function2<? super NumberBean, ? super Integer, Unit> onItemClick) {
            Intrinsics.checkNotNullParameter(list, "numbers");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.numbers = list;
            this.onItemClick = (Function2<NumberBean, Integer, Unit>) onItemClick;
        }

        public final class NumberViewHolder extends RecyclerView.ViewHolder {
            @NotNull
            public final TextView textView;

            /**
             * Reads the holder's layout position at click time, so the reported index matches the
             * row as currently laid out.
             */
            public final void onItemClicked(NumberBean numberBean, NumberViewHolder numberViewHolder, View view) {
                onItemClick.invoke(numberBean, Integer.valueOf(numberViewHolder.getLayoutPosition()));
            }

            /**
             * Each bind replaces the text view's click listener, so a recycled holder always
             * reports the bean it currently shows.
             */
            public final void bind(@NotNull NumberBean numberBean) {
                Intrinsics.checkNotNullParameter(numberBean, "bean");
                textView.setText(String.valueOf(numberBean.getDigit()));
                textView.setOnClickListener(view -> {
                    onItemClicked(numberBean, this, view);
                });
            }

            public NumberViewHolder(@NotNull View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "itemView");
                // Looks up the tvNumber text view once per holder and caches it for bind.
                View numberView = view.findViewById(R.id.tvNumber);
                Intrinsics.checkNotNullExpressionValue(numberView, "findViewById(...)");
                textView = (TextView) numberView;
            }

        }
    }

}

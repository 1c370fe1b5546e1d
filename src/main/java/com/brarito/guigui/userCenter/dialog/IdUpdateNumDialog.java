/*
 * Shows a bottom sheet where the user edits the digits of their current account number within a
 * limited budget of changed positions. onCreate splits the session user's number into
 * originalNumbers and a working copy, currentNumbers. It then sizes a per-digit hasModified array
 * and wires a horizontal digit list and a numeric keypad. Tapping a digit selects it and slides
 * the keypad up; tapping a key replaces the selected digit, spends or refunds a change, and
 * refreshes the counter text and the Reset and OK buttons. OK validates the joined digits and
 * opens a second confirmation popup, whose success notifies gaiCallBack and closes this sheet.
 */
package com.brarito.guigui.userCenter.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.binding.IdUpdateNumBinding;
import app.image2.UrlManager;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

/**
 * Implements Consumer<View> so the Off, Reset and OK buttons can all hand their clicks to accept,
 * which dispatches on the view id.
 */
public final class IdUpdateNumDialog extends BottomPopupView implements Consumer<View> {
    /**
     * One flag per digit position, true once that position has been charged a change; it keeps
     * repeated edits of one position from being charged again.
     */
    public boolean[] hasModified;
    public SelectedAdapter adapter;
    public KeypadAdapter keypadAdapter;
    public boolean panelVisible;
    public UpdateCallback gaiCallBack;
    public IdUpdateNumBinding binding;
    /**
     * maxChanges is the budget from setData; currentChanges is what remains, kept between 0 and
     * maxChanges by changeDigit.
     */
    public int maxChanges;
    public int currentChanges;
    public LevelRewardItemBean rewardItem;
    public List<Integer> originalNumbers = new ArrayList<>();
    /**
     * The same list instance is handed to SelectedAdapter, so it is changed in place (clear,
     * addAll, set) rather than replaced, which keeps the list view showing the live digits.
     */
    public List<Integer> currentNumbers = new ArrayList<>();
    /**
     * -1 means no digit is selected; changeDigit ignores keys until selectDigit sets a valid
     * index.
     */
    public int selectedIndex = -1;
    /**
     * Keypad order; the 0 key at the end is widened by the span lookup in setupKeypad to give
     * three rows of three plus a full-width 0 row.
     */
    public Integer[] keySoftInputItemList = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};

    public IdUpdateNumDialog(Context context) {
        super(context);
    }

    /**
     * Joins the digits without separators, e.g. [1,0,2] becomes "102". An empty result or a
     * leading zero such as "012" only shows a toast; any other number goes on to confirmation.
     */
    private final void confirmNumber() {
        StringBuilder builder = new StringBuilder();
        for (Integer number : currentNumbers) {
            builder.append(number.intValue());
        }
        String number = builder.toString();
        if (number.length() == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.text_choose_at_least_one_number_update));
        } else if (number.startsWith("0")) {
            Toaster.show(GuiHelper.getAppString(R.string.text_the_first_digit_cannot_be_0));
        } else {
            showConfirmDialog(number);
        }
    }

    /**
     * Restores the original digits, clears every charge flag and refills the budget to maxChanges;
     * used by the Reset button and when the confirmation popup reports failure. selectedIndex is
     * left as it was.
     */
    private final void resetNumbers() {
        currentNumbers.clear();
        currentNumbers.addAll(originalNumbers);
        Arrays.fill(hasModified, false);
        currentChanges = maxChanges;
        adapter.notifyDataSetChanged();
        setDirtyButtons();
        setUpdateUi(currentChanges);
    }

    // Reset and OK are only usable while the number differs from the original.
    private final void setDirtyButtons() {
        // Compares by value, so a digit changed and then set back to its original makes both
        // buttons inactive again, with their disabled images.
        boolean same = sameNumbers(originalNumbers, currentNumbers);
        if (!same) {
            View reset1 = binding.ivReset;
            if (reset1 != null) {
                reset1.setClickable(true);
            }
            View reset2 = binding.ivReset;
            if (reset2 != null) {
                reset2.setFocusable(true);
            }
            View reset3 = binding.ivReset;
            if (reset3 != null) {
                reset3.setBackgroundResource(R.mipmap.ic_id_reset_btn);
            }
            View ok1 = binding.ivOk;
            if (ok1 != null) {
                ok1.setClickable(true);
            }
            View ok2 = binding.ivOk;
            if (ok2 != null) {
                ok2.setFocusable(true);
            }
            View ok3 = binding.ivOk;
            if (ok3 != null) {
                ok3.setBackgroundResource(R.mipmap.ic_id_ok_btn);
            }
        } else {
            View reset1 = binding.ivReset;
            if (reset1 != null) {
                reset1.setClickable(false);
            }
            View reset2 = binding.ivReset;
            if (reset2 != null) {
                reset2.setFocusable(false);
            }
            View reset3 = binding.ivReset;
            if (reset3 != null) {
                reset3.setBackgroundResource(R.mipmap.ic_id_no_reset_btn);
            }
            View ok1 = binding.ivOk;
            if (ok1 != null) {
                ok1.setClickable(false);
            }
            View ok2 = binding.ivOk;
            if (ok2 != null) {
                ok2.setFocusable(false);
            }
            View ok3 = binding.ivOk;
            if (ok3 != null) {
                ok3.setBackgroundResource(R.mipmap.ic_id_no_ok_btn);
            }
        }
    }

    /**
     * Counts the changed positions and passes it, with the joined number, to the confirmation
     * popup. A count of -1 (lengths differ) gets the same toast as an empty number.
     */
    private final void showConfirmDialog(String number) {
        int changedCount = countChangedDigits(originalNumbers, currentNumbers);
        if (changedCount == -1) {
            Toaster.show(GuiHelper.getAppString(R.string.text_choose_at_least_one_number_update));
            return;
        }
        Context context = getContext();
        IdSuoAndUpdateNumDialog dialog = new IdSuoAndUpdateNumDialog(context);
        dialog.setEditInfo(number, 2, changedCount);
        dialog.setOnUpdateCallBack(new IdSuoAndUpdateNumDialog.UpdateCallback() {
            @Override
            public void onFailure() {
                resetNumbers();
            }

            @Override
            public void onSuccess() {
                UpdateCallback callback = gaiCallBack;
                if (callback != null) {
                    callback.onUpdated();
                }
                IdUpdateNumDialog.this.dismiss();
            }
        });
        // The confirmation popup is destroyed on dismiss, and outside taps, back presses and
        // dragging are all disabled for it.
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(getContext()).isDestroyOnDismiss(true);
        Boolean no = Boolean.FALSE;
        builder.dismissOnTouchOutside(no).dismissOnBackPressed(no).enableDrag(false).isViewMode(false).asCustom(dialog).show();
    }

    /**
     * Fills the remaining-change count into the string resource with String.format, e.g. a count
     * of 2 fills its placeholder with "2".
     */
    private final void setUpdateUi(int count) {
        String format = GuiHelper.getAppString(R.string.text_the_current_number_can_be_changed);
        String text = String.format(format, count);
        TextView countView = binding.tvChangeCount;
        if (countView != null) {
            countView.setText(text);
        }
    }

    // Splits the user's current number into its digits.
    private final List<Integer> parseUserNumber() {
        // Each character of the decimal text of surfing is parsed as one digit, e.g. 1203 gives
        // [1,2,0,3].
        List<Integer> list = new ArrayList<>();
        CharSequence sequence = String.valueOf(UserSession.getInstance().getUser().surfing);
        List<Integer> digits;
        if (sequence != null) {
            Collection<Integer> collection = new ArrayList<>(sequence.length());
            for (int i = 0; i < sequence.length(); i++) {
                collection.add(Integer.parseInt(String.valueOf(sequence.charAt(i))));
            }
            digits = new ArrayList<>(collection);
        } else {
            digits = null;
        }
        if (digits != null) {
            list.addAll(digits);
        }
        return list;
    }

    /**
     * Slides the panel down by its own height over 300 ms. When the slide ends it hides the panel,
     * re-anchors clUpdate's bottom to the parent's bottom (undoing showPanel's constraint) and
     * clears panelVisible.
     */
    public final void hidePanel() {
        LinearLayout panel = binding.flList;
        ObjectAnimator animator = ObjectAnimator.ofFloat(panel, "translationY", new float[]{0.0F, binding.flList.getHeight()});
        animator.setDuration(300L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.flList.setVisibility(View.GONE);
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.getRoot());
                set.connect(binding.clUpdate.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                set.applyTo(binding.getRoot());
                panelVisible = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
    }

    /**
     * Shows currentNumbers left to right; tapping a digit routes its adapter position to
     * selectDigit.
     */
    public final void setupSelectedList() {
        RecyclerView numbersView = binding.rvNumbers;
        if (numbersView != null) {
            numbersView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        adapter = new SelectedAdapter(currentNumbers, position -> {
            selectDigit(position);
            return Unit.INSTANCE;
        });
        RecyclerView numbersView1 = binding.rvNumbers;
        if (numbersView1 != null) {
            numbersView1.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a three-column keypad whose key presses go to changeDigit with the key's index and
     * digit.
     */
    public final void setupKeypad() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        // The 0 key spans the whole row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A key whose value is 0 takes all 3 spans and every other key takes 1; with the
                // default list, keys 1 to 9 fill three rows and 0 sits alone.
                return IdUpdateNumDialog.this.getKeySoftInputItemList()[position].intValue() == 0 ? 3 : 1;
            }
        });
        RecyclerView keyboardView = binding.rvKeyboard;
        if (keyboardView != null) {
            keyboardView.setLayoutManager(manager);
        }
        // The adapter keeps the array held at this moment, so setKeySoftInputItemList only affects
        // a keypad built after it is called.
        keypadAdapter = new KeypadAdapter(keySoftInputItemList, (position, num) -> {
            changeDigit(position, num);
            return Unit.INSTANCE;
        });
        RecyclerView keyboardView1 = binding.rvKeyboard;
        if (keyboardView1 != null) {
            keyboardView1.setAdapter(keypadAdapter);
        }
        keypadAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the panel one full height below its slot, makes it visible, anchors clUpdate's bottom
     * to the panel's top, then animates the panel up to offset 0 over 300 ms. panelVisible is set
     * at once, before the animation ends.
     */
    public final void showPanel() {
        View panel = binding.flList;
        panel.setTranslationY(binding.flList.getHeight());
        binding.flList.setVisibility(View.VISIBLE);
        String s = "flList height: " + binding.flList.getHeight();
        PrintStream out = System.out;
        out.println((Object) s);
        out.println((Object) ("clUpdate height: " + binding.clUpdate.getHeight()));
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.getRoot());
        float offsetDp = -160;
        // Converts -160 dp to pixels with the screen density, e.g. density 3 gives -480 px, so
        // clUpdate overlaps the panel's top by that amount.
        int margin = (int) (offsetDp * binding.getRoot().getContext().getResources().getDisplayMetrics().density);
        int id = binding.clUpdate.getId();
        set.connect(id, ConstraintSet.BOTTOM, binding.flList.getId(), ConstraintSet.TOP, margin);
        set.applyTo(binding.getRoot());
        LinearLayout panel1 = binding.flList;
        ObjectAnimator animator = ObjectAnimator.ofFloat(panel1, "translationY", new float[]{binding.flList.getHeight(), 0.0F});
        animator.setDuration(300L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        panelVisible = true;
    }

    /**
     * Charges the budget only the first time a position moves away from its original digit; later
     * changes to other digits cost nothing, and returning to the original refunds it. Example with
     * budget 2 and original 5: pressing 7 leaves 1 and sets the flag, 8 still leaves 1, and 5
     * brings it back to 2 and clears the flag.
     */
    public final void changeDigit(int position, int num) {
        int size = currentNumbers.size();
        int index = selectedIndex;
        if (index >= 0 && index < size) {
            int current = currentNumbers.get(index).intValue();
            if (num != current) {
                if (num == originalNumbers.get(selectedIndex).intValue()) {
                    // Back to the original digit: the change is refunded.
                    currentChanges = Math.min(currentChanges + 1, maxChanges);
                    hasModified[selectedIndex] = false;
                } else {
                    if (!hasModified[selectedIndex]) {
                        // Clamped so the remaining count never drops below 0.
                        currentChanges = Math.max(currentChanges - 1, 0);
                        hasModified[selectedIndex] = true;
                    }
                }
            }
            // Stored and rebound even when the key equals the current digit, then the counter and
            // button states are refreshed.
            currentNumbers.set(selectedIndex, num);
            adapter.notifyItemChanged(selectedIndex);
            setUpdateUi(currentChanges);
            setDirtyButtons();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IdUpdateNumBinding binding = IdUpdateNumBinding.bind(getPopupImplView());
        this.binding = binding;
        String url = null;
        ViewClicks.clicks(binding.ivOk, this);
        ViewClicks.clicks(binding.ivReset, this);
        ViewClicks.clicks(binding.ivOff, this);
        // Tapping the sheet's root closes the keypad if it is showing.
        ViewClicks.clicks(binding.getRoot(), view -> {
            if (panelVisible) {
                hidePanel();
            }
        });
        List<Integer> list = originalNumbers = parseUserNumber();
        currentNumbers.addAll(list);
        int size = originalNumbers.size();
        boolean[] modified = new boolean[size];
        for (int i = 0; i < size; i++) {
            modified[i] = false;
        }
        hasModified = modified;
        ImageView titlePic = this.binding.ivTitlePic;
        LevelRewardItemBean item = this.rewardItem;
        // Loads the reward's title picture, with the placeholder image when no reward item was
        // set.
        ImageUtil.loadPlaceholder(titlePic, UrlManager.getImageUrl(item != null ? item.getContentTitlePic() : url), R.mipmap.ic_id_suo_num);
        setUpdateUi(currentChanges);
        setDirtyButtons();
        setupSelectedList();
        setupKeypad();
    }

    public final Integer[] getKeySoftInputItemList() {
        return keySoftInputItemList;
    }

    @Override
    public void accept(View view) {
        Integer id;
        if (view != null) {
            id = view.getId();
        } else {
            id = null;
        }
        if (id == null || id.intValue() != R.id.ivOff) {
            if (id == null || id.intValue() != R.id.ivReset) {
                if (id != null && id.intValue() == R.id.ivOk) {
                    confirmNumber();
                }
            } else {
                resetNumbers();
            }
        } else {
            dismiss();
        }
    }

    /**
     * The item's state serves as both the budget and the starting remaining count.
     */
    public final void setData(LevelRewardItemBean itemBean) {
        maxChanges = itemBean.getState();
        currentChanges = itemBean.getState();
        rewardItem = itemBean;
    }

    public final void setKeySoftInputItemList(Integer[] softInputNumList) {
        keySoftInputItemList = softInputNumList;
    }

    /**
     * Stored listener is called after the confirmation popup reports success.
     */
    public final void setOnGaiCallBack(UpdateCallback onGaiCallBack) {
        gaiCallBack = onGaiCallBack;
    }

    /**
     * Compares element values with intValue rather than Integer identity; different sizes are
     * unequal and two empty lists are equal.
     */
    public final boolean sameNumbers(List<Integer> list, List<Integer> valList) {
        int size = list.size();
        int valSize = valList.size();
        if (size != valSize) {
            return false;
        }
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index).intValue() != valList.get(index).intValue()) {
                return false;
            }
        }
        return true;
    }

    // Number of positions that differ; -1 when the lengths differ.
    public final int countChangedDigits(List<Integer> originalList, List<Integer> currentList) {
        if (originalList.size() != currentList.size()) {
            return -1;
        }
        int size = originalList.size();
        int changed = 0;
        for (int i = 0; i < size; i++) {
            if (originalList.get(i).intValue() != currentList.get(i).intValue()) {
                changed++;
            }
        }
        return changed;
    }

    /**
     * With no changes left the selection does not move: a budget of 0 only shows a toast, while a
     * spent budget names the maximum and still opens the keypad, so a digit that is already
     * selected can still be edited. Otherwise the old and new positions are rebound so the
     * highlight moves before the keypad slides up.
     */
    public final void selectDigit(int position) {
        if (currentChanges <= 0) {
            if (maxChanges == 0) {
                Toaster.show(GuiHelper.getAppString(R.string.text_there_is_no_number_of_changes));
            } else {
                String format = GuiHelper.getAppString(R.string.text_the_maximum_number_can_be_changed);
                String text = String.format(format, maxChanges);
                Toaster.show(text);
                if (!panelVisible) {
                    showPanel();
                }
            }
            return;
        }
        adapter.notifyItemChanged(selectedIndex);
        selectedIndex = position;
        adapter.notifyItemChanged(selectedIndex);
        if (!panelVisible) {
            showPanel();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_id_update_num;
    }

    /**
     * Inner adapter over the shared currentNumbers list; it reads the dialog's selectedIndex while
     * binding to decide which digit is highlighted.
     */
    public final class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.SelectedViewHolder> {
        public final List<Integer> numbers;
        public final Function1<Integer, Unit> onItemClick;

        public SelectedAdapter(List<Integer> dataList, Function1<? super Integer, Unit> onItemClick) {
            super();
            numbers = dataList;
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        }

        @Override
        public int getItemCount() {
            return numbers.size();
        }

        @Override
        public void onBindViewHolder(SelectedViewHolder holder, int position) {
            // Only the item at selectedIndex is marked selected, and none while it is -1.
            holder.getTextView()
                    .setSelected(selectedIndex != -1
                    && selectedIndex == position);
            int value = numbers.get(position).intValue();
            holder.getTextView().setText(String.valueOf(value));
            // The listener reports the position captured at bind time; the notify calls elsewhere
            // rebind items, which refreshes it.
            holder.itemView.setOnClickListener(view -> onItemClick.invoke(position));
        }

        @Override
        public SelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_id_edit, parent, false);
            return new SelectedViewHolder(view);
        }

        public final class SelectedViewHolder extends RecyclerView.ViewHolder {
            public final TextView textView;

            public SelectedViewHolder(View itemView) {
                super(itemView);
                View view = itemView.findViewById(R.id.editText);
                textView = (TextView) view;
            }

            public final TextView getTextView() {
                return textView;
            }
        }
    }

    /**
     * Inner adapter over the key array; each key reports its index and digit to onKeyClick.
     */
    public final class KeypadAdapter extends RecyclerView.Adapter<KeypadAdapter.KeypadViewHolder> {
        public final Integer[] numbers;
        public final Function2<Integer, Integer, Unit> onKeyClick;

        public KeypadAdapter(Integer[] numList, Function2<? super Integer, ? super Integer, Unit> onItemClick) {
            super();
            numbers = numList;
            onKeyClick = (Function2<Integer, Integer, Unit>) onItemClick;
        }

        @Override
        public int getItemCount() {
            return numbers.length;
        }

        @Override
        public void onBindViewHolder(KeypadViewHolder holder, int position) {
            int num = numbers[position];
            holder.getTextView().setText(String.valueOf(num));
            ViewClicks.clicks(holder.itemView, view -> onKeyClick.invoke(position, num));
        }

        @Override
        public KeypadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keysoft_input_num, parent, false);
            return new KeypadViewHolder(view);
        }

        public final class KeypadViewHolder extends RecyclerView.ViewHolder {
            public final TextView textView;

            public KeypadViewHolder(View itemView) {
                super(itemView);
                View view = itemView.findViewById(R.id.tv_content);
                textView = (TextView) view;
            }

            public final TextView getTextView() {
                return textView;
            }
        }
    }

    /**
     * Implemented by the owner to learn that a number change was confirmed; it is called once,
     * just before this sheet dismisses itself.
     */
    public interface UpdateCallback {
        void onUpdated();
    }
}

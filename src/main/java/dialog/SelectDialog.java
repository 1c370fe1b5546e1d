/*
 * A two-button dialog with a tip row that toggles a tick. ViewClicks sends clicks to accept, which
 * dispatches by view id. The tip row flips selected and mirrors it on ivSelected. A view with id
 * tvDetermine passes the current selected value to the listener and dismisses. tvCancel dismisses
 * with no callback.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import app.binding.SelectDialogBinding;

import app.util.ViewClicks;

import functions.ClickConsumer;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * ClassName:SelectDialog
 * Description:带勾选项的两个按钮dialog
 */
public final class SelectDialog extends BaseDialog<SelectDialogBinding> implements ClickConsumer<View> {

    @Nullable
    public OnSelectListener listener;
    /**
     * Java field initializers run after super(), so bindListeners in the base constructor reads
     * the default false. This line then assigns false again.
     */
    public boolean selected = false;//默认不选中

    public SelectDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SelectDialogBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return SelectDialogBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        binding.ivSelected.setSelected(selected);
        ViewClicks.clicks(binding.llSelectTips, this);
        ViewClicks.clicks(binding.tvConfirm, this);
        ViewClicks.clicks(binding.tvCancel, this);
    }

    @NonNull
    public final SelectDialog setTipRes(int strText) {
        binding.tvTip.setText(strText);
        return this;
    }

    @NonNull
    public final SelectDialog setTipText(@NonNull String resStr) {
        binding.tvTip.setText(resStr);
        return this;
    }

    @NonNull
    public final SelectDialog setOnSelectListener(@NonNull OnSelectListener onButtonClickListener) {
        listener = onButtonClickListener;
        return this;
    }

    @NonNull
    public final SelectDialog setCancelRes(int strText) {
        binding.tvCancel.setText(strText);
        return this;
    }

    @NonNull
    public final SelectDialog setConfirmRes(int strText) {
        binding.tvConfirm.setText(strText);
        return this;
    }

    /**
     * Setting a title is also what makes the tick row visible.
     */
    @NonNull
    public final SelectDialog setTitleRes(int strText) {
        binding.tvTitle.setText(strText);
        binding.llSelectTips.setVisibility(View.VISIBLE);
        return this;
    }


    @Override
    public void accept(@Nullable View view) {
        // A null view or an unmatched id falls through every branch and does nothing.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.tvDetermine) {
            if (listener != null) {
                listener.onSelect(selected);
            }
            dismiss();
        } else if (id != null && id == R.id.llSelectTips) {
            selected = !selected;
            binding.ivSelected.setSelected(selected);
        } else if (id != null && id == R.id.tvCancel) {
            dismiss();
        }
    }

    public interface OnSelectListener {
        void onSelect(boolean selected);
    }

}

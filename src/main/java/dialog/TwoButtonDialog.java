/*
 * A two-button dialog. ViewClicks sends clicks on tvCancel and tvDetermine to accept, which calls
 * onCancel or onConfirm and then dismisses either way. The setters write text by view:
 * setMessageRes sets tvCancel, setCancelText and setCancelRes set tvTitle, and setConfirmRes sets
 * tvDetermine.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import app.binding.DialogCommonCenterBinding;

import app.util.ViewClicks;

import functions.ClickConsumer;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * ClassName:TwoButtonDialog
 * Description:两个按钮的dialog
 */
public final class TwoButtonDialog extends BaseDialog<DialogCommonCenterBinding> implements ClickConsumer<View> {

    @Nullable
    public ButtonClickListener listener;

    public TwoButtonDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public DialogCommonCenterBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return DialogCommonCenterBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvDetermine, this);
    }

    @NonNull
    public final TwoButtonDialog setMessageRes(int strText) {
        binding.tvCancel.setText(strText);
        return this;
    }

    @NonNull
    public final TwoButtonDialog setCancelText(@NonNull String resStr) {
        binding.tvTitle.setText(resStr);
        return this;
    }

    @NonNull
    public final TwoButtonDialog setOnButtonClickListener(@NonNull ButtonClickListener onButtonClickListener) {
        listener = onButtonClickListener;
        return this;
    }

    @NonNull
    public final TwoButtonDialog setCancelRes(int strText) {
        binding.tvTitle.setText(strText);
        return this;
    }

    /**
     * The listener runs before the animated dismiss. An id other than these two does nothing and
     * leaves the dialog open.
     */
    @Override
    public void accept(@Nullable View view) {
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.tvDetermine) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        } else if (id != null && id == R.id.tvCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        }
    }

    @NonNull
    public final TwoButtonDialog setConfirmRes(int strText) {
        binding.tvDetermine.setText(strText);
        return this;
    }

    public interface ButtonClickListener {
        void onCancel();

        void onConfirm();
    }
}

/*
 * Two-button dialog with a title, an optional sub-description and a body text, which reports
 * cancel or confirm taps to a ButtonListener. Both buttons are routed through ViewClicks to
 * accept(), which only calls the listener and never closes the dialog, so the listener decides
 * when it closes.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DialogTitleBarBinding;
import app.util.ViewClicks;

/**
 * 标题
 * 副标题
 * 内容
 * 取消/确认
 */
public class SimpleTwoButtonDialog extends BaseDialog<DialogTitleBarBinding> implements io.reactivex.functions.Consumer<View> {


    public ButtonListener callback;

    public SimpleTwoButtonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogTitleBarBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return DialogTitleBarBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvConfirm, this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // Neither branch dismisses, so a listener that wants the dialog gone must close it itself.
        if (id == R.id.tv_cancel) {
            if (callback != null) {
                callback.onCancel();
            }
        } else if (id == R.id.tv_confirm) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
    }

    public void setCallback(ButtonListener callback) {
        this.callback = callback;
    }

    public void setContent(String title, String desc) {
        binding.tvTitle.setText(title);
        binding.tvDesc.setText(desc);
    }

    /**
     * Despite its name, this writes the sub-description line and reveals it, because it is not
     * visible until this is called; setContent sets the main title.
     */
    public void setTitle(String text) {
        binding.tvSubDesc.setText(text);
        binding.tvSubDesc.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the spacer beside the cancel button as well, so confirm is left alone in the row.
     */
    public void hideCancel() {
        binding.vBtnBlank.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
    }

    public void setCancelText(String cancel) {
        binding.tvCancel.setText(cancel);
    }

    public void setConfirmText(String confirm) {
        binding.tvConfirm.setText(confirm);
    }

    public interface ButtonListener {
        void onConfirm();

        void onCancel();
    }
}

/*
 * Text input dialog whose confirm button passes the typed text to an InputConfirmListener. Confirm
 * starts enabled or disabled according to the layout, is enabled by a text change and disabled by
 * a reset. Pressing either button dismisses the dialog. The keyboard is raised 500 ms after show
 * and hidden on dismiss. The setters return the dialog so calls can be chained.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;

import app.binding.DialogLockRoomBinding;

import dialog.BaseDialog;

import androidx.annotation.NonNull;

import app.util.KeyboardUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class InputDialog extends BaseDialog<DialogLockRoomBinding> implements Consumer<View> {
    /**
     * May be null; confirm then only dismisses the dialog.
     */
    public InputDialog.InputConfirmListener listener;

    public InputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogLockRoomBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogLockRoomBinding.inflate(inflater, parent, false);

    }

    /**
     * Sets the confirm button's label, not a separate message view.
     */
    public InputDialog setMessageRes(int resId) {
        binding.tvConfirm.setText(resId);
        return this;
    }

    public InputDialog setListener(InputDialog.InputConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvConfirm, this);
        ViewClicks.clicks(binding.tvCancel, this);

        // Callbacks come from the custom StrokeEditText and drive the confirm button's enabled
        // state.
        binding.etInputContent.setTextChangedListener(new StrokeEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence text) {
                // Each reported change enables confirm and hides the keyboard.
                binding.tvConfirm.setEnabled(true);
                KeyboardUtils.hideKeyboard(binding.etInputContent);
            }

            @Override
            public void onTextReset(CharSequence text) {
                // The isEnabled check avoids redundant setEnabled calls when confirm is already
                // disabled.
                if (binding.tvConfirm.isEnabled()) {
                    binding.tvConfirm.setEnabled(false);
                }
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hides the keyboard after the dialog is dismissed so that it does not stay open over the
        // screen underneath.
        KeyboardUtils.hideKeyboard(binding.etInputContent);
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the confirm id with a listener set delivers the text; every click, including
        // cancel, falls through to dismiss.
        if (view.getId() == R.id.tv_confirm && listener != null) {
            listener.onConfirm(binding.etInputContent.getText().toString());
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        if (null != binding.etInputContent) {
            // The 500 ms delay gives the freshly shown window time before the keyboard is
            // requested.
            binding.etInputContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showKeyboard(binding.etInputContent);

                }
            }, 500);

        }
    }

    /**
     * Like setMessageRes, this sets the confirm button's text.
     */
    public InputDialog setMessage(String message) {

        binding.tvConfirm.setText(message);

        return this;

    }

    public interface InputConfirmListener {
        void onConfirm(String content);
    }
}

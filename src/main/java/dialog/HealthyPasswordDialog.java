/*
 * Builds a password dialog in one of two modes through its factories; the private constructor
 * picks the title and which button is visible. In set mode, tvNext takes the first entry through
 * onNext and swaps to tvConfirm. A tvConfirm click then compares the second entry and, on a
 * mismatch, returns the dialog to its first step. In verify mode, tvConfirm compares the entry
 * against HealthyManager's stored password and stays open on a wrong entry. Both buttons ignore
 * entries that are not exactly PASSWORD_LENGTH characters after trimming.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.HealthyManager;
import com.hjq.toast.Toaster;

import app.binding.LockHealthyModelDialogBinding;
import app.util.GuiHelper;

/**
 * Password box of the healthy (anti-addiction) mode. The set dialog asks for a 4-digit password
 * twice and hands it on when both entries match; the verify dialog checks the entry against the
 * stored password and hands it on when it is right.
 */
public class HealthyPasswordDialog extends Dialog {

    public interface OnPasswordConfirmListener {
        void onConfirm(String password);
    }

    /**
     * Every type other than TYPE_SET, not only TYPE_CLOSE, takes the verify path in the
     * constructor and in onConfirmClick.
     */
    public static final int TYPE_SET = 0;
    /** Verifying before the mode is switched off. */
    public static final int TYPE_CLOSE = 1;
    public static final int PASSWORD_LENGTH = 4;

    private final LockHealthyModelDialogBinding binding;
    private final int type;
    /**
     * May stay unset; the dialog then just dismisses on success.
     */
    private OnPasswordConfirmListener listener;
    /** First entry while setting, null until given. */
    private String firstPassword;

    private HealthyPasswordDialog(Activity activity, int type) {
        super(activity);
        this.type = type;
        binding = LockHealthyModelDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        binding.tvNext.setOnClickListener(v -> onNext());
        binding.tvConfirm.setOnClickListener(v -> onConfirmClick());
        if (type == TYPE_SET) {
            binding.tvTitle.setText(GuiHelper.getAppString(R.string.set_listener_password));
            binding.tvNext.setVisibility(View.VISIBLE);
            binding.tvConfirm.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(GuiHelper.getAppString(R.string.input_password_confirm));
            binding.tvNext.setVisibility(View.GONE);
            binding.tvConfirm.setVisibility(View.VISIBLE);
        }
    }

    public static HealthyPasswordDialog createSetPasswordDialog(Activity activity) {
        return new HealthyPasswordDialog(activity, TYPE_SET);
    }

    /**
     * The type is passed through unchecked, so TYPE_SET here yields a set dialog.
     */
    public static HealthyPasswordDialog createVerifyPasswordDialog(Activity activity, int type) {
        return new HealthyPasswordDialog(activity, type);
    }

    public HealthyPasswordDialog setOnPasswordConfirmListener(OnPasswordConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Leading and trailing spaces are dropped, so " 1234 " counts as the four-digit "1234".
     */
    private String input() {
        return String.valueOf(binding.etInputContent.getText()).trim();
    }

    /** First entry of a new password; the second one is asked next. */
    private void onNext() {
        String password = input();
        // Short or long entries are ignored without a message: "123" leaves the dialog as it is.
        if (password.length() != PASSWORD_LENGTH) {
            return;
        }
        firstPassword = password;
        binding.etInputContent.setText("");
        binding.tvTitle.setText(GuiHelper.getAppString(R.string.confirm_listener_password));
        binding.tvNext.setVisibility(View.GONE);
        binding.tvConfirm.setVisibility(View.VISIBLE);
    }

    private void onConfirmClick() {
        String password = input();
        if (password.length() != PASSWORD_LENGTH) {
            return;
        }
        if (type == TYPE_SET) {
            if (!TextUtils.equals(firstPassword, password)) {
                Toaster.show(GuiHelper.getAppString(R.string.password_two_not_match));
                // Clearing the first entry and showing tvNext again makes the user restart from
                // the first step.
                firstPassword = null;
                binding.etInputContent.setText("");
                binding.tvTitle.setText(GuiHelper.getAppString(R.string.set_listener_password));
                binding.tvNext.setVisibility(View.VISIBLE);
                binding.tvConfirm.setVisibility(View.GONE);
                return;
            }
        } else if (!TextUtils.equals(HealthyManager.instance().getHealthyPassword(), password)) {
            Toaster.show(GuiHelper.getAppString(R.string.password_error));
            // A wrong entry only clears the field; there is no limit on attempts.
            binding.etInputContent.setText("");
            return;
        }
        // The listener gets the trimmed password before the dialog is dismissed.
        if (listener != null) {
            listener.onConfirm(password);
        }
        dismiss();
    }
}

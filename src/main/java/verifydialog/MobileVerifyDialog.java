/*
 * Runs a two-step phone check inside a dialog: sendCode asks the server to send a code of purpose
 * CODE_TYPE for userId, and checkCode submits the trimmed typed code for that same userId. The
 * user id is parsed once in the constructor, and the session user's number is shown masked as a
 * hint. Each exit dismisses the dialog first and only then tells the callback, if one is set, so
 * the callback can open the next screen with this one already gone. A failed request only shows a
 * toast with its error code and keeps the dialog open for another try.
 */
package verifydialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.PhoneUtils;
import dialog.BaseDialog;

/**
 * Phone verification: a code is sent to the bound number of the user (user_login_mode) and the
 * typed code is checked (user_check_code). Back (shown only when opened from the face-or-phone
 * choice) and close dismiss the dialog and tell the callback; a checked code closes it with
 * onSuccess.
 */
public class MobileVerifyDialog extends BaseDialog<ViewBinding> {

    /**
     * The purpose the code is sent for; UserApi2.checkUserCode checks codes of this purpose.
     */
    public static final int CODE_TYPE = 4;

    public final int userId;
    public Callback callback;

    public MobileVerifyDialog(@NonNull Context context, boolean alreadyModal, String userId) {
        super(context);
        // userId must be a decimal integer string; a null or non-numeric value throws
        // NumberFormatException here, before the dialog is ever shown.
        this.userId = Integer.parseInt(userId);
        // With alreadyModal false the back button is GONE and takes no space, which leaves close
        // as the only way out besides a checked code.
        binding.getRoot().findViewById(R.id.tv_back).setVisibility(alreadyModal ? View.VISIBLE : View.GONE);
        User user = UserSession.getInstance().getUser();
        // A missing user or a missing number becomes an empty string, so maskMobile always
        // receives a non-null value.
        String mobile = user == null || user.mobile == null ? "" : user.mobile;
        ((TextView) binding.getRoot().findViewById(R.id.tv_mobile)).setText(
                context.getString(R.string.verify_mobile_number, PhoneUtils.maskMobile(mobile)));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup rootView) {
        View root = inflater.inflate(R.layout.dialog_mobile_verify, rootView, false);
        return () -> root;
    }

    @Override
    public void bindListeners() {
        // Only the buttons end the dialog.
        cancelOnOutside = false;
        setCancelable(false);
        View root = binding.getRoot();
        root.findViewById(R.id.tv_send_code).setOnClickListener(v -> sendCode());
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> checkCode());
        root.findViewById(R.id.tv_back).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onBack();
            }
        });
        root.findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onClose();
            }
        });
    }

    /**
     * Each tap sends another request; the outcome is only reported by a toast, and the dialog's
     * state and input stay as they are.
     */
    public final void sendCode() {
        UserApi2.setUserLoginMode(userId, CODE_TYPE, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                Toaster.show(R.string.verify_mobile_sent);
            }

            @Override
            public void onFailure(ApiException exception) {
                GuiHelper.showRequestFailedToast(exception.getCode());
            }
        });
    }

    public final void checkCode() {
        String code = ((EditText) binding.getRoot().findViewById(R.id.et_code)).getText().toString().trim();
        // A blank or spaces-only entry is stopped here with a toast, so no request is made for it.
        if (TextUtils.isEmpty(code)) {
            Toaster.show(R.string.verify_mobile_code_empty);
            return;
        }
        UserApi2.checkUserCode(userId, code, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                dismiss();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                // After a rejected code the typed text stays in the field, so the user can correct
                // it and confirm again.
                GuiHelper.showRequestFailedToast(exception.getCode());
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onBack();

        void onClose();

        void onSuccess();
    }
}

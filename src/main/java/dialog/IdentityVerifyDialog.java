/*
 * Identity check dialog that asks for a name and an ID number and sends them to the server with
 * UserApi2.checkCaptcha. The user cannot dismiss it by tapping outside or pressing back, so it
 * closes only through the cancel button or after a successful check, and Callback reports which of
 * the two happened. Text watchers on both fields keep the confirm button enabled only while both
 * are filled and the number has at least maxIdLength characters. submit() checks the same rules
 * again and shows the shared LoadingDialog from the start of the check until it fails or succeeds.
 */
package dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import api.service.UserApi2;

import app.api.ApiObserver;
import app.binding.DialogIdentityVerifyBinding;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.Logger;

import androidx.annotation.NonNull;

/**
 * 实名弹窗
 */
public class IdentityVerifyDialog extends BaseDialog<DialogIdentityVerifyBinding> {

    public final int maxIdLength = 18; //身份证号需满18位

    /**
     * Told when the user cancels or the check succeeds (AppVerifyActivity goes on from there).
     */
    public Callback callback;

    /**
     * The user being verified, for the log; the server checks the signed-in account.
     */
    public String userId;

    public IdentityVerifyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogIdentityVerifyBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return DialogIdentityVerifyBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void bindListeners() {
        // Neither outside taps nor back close the dialog, so Callback always hears how it ended.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Lets the window shrink when the keyboard opens, so the fields and buttons stay
        // reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before cancel() runs, so the opener can show its next screen
                // straight away.
                dismiss();
                if (callback != null) {
                    callback.cancel();
                }
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher reads the field that did not change, so the button always reflects
                // both inputs.
                String name = s.toString();
                String id = binding.etIdNumber.getText().toString();
                updateSubmitButton(name, id);
            }
        });

        binding.etIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String id = s.toString();
                String name = binding.etName.getText().toString();
                updateSubmitButton(name, id);
            }
        });
    }

    public final void submit() {
        // Loading starts before the checks, so each early return below must hide it again.
        setLoading(true);

        String name = binding.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            setLoading(false);
            Toaster.show(R.string.yonghu_id_name_empty_tip);
            return;
        }

        String idNumber = binding.etIdNumber.getText().toString();
        if (TextUtils.isEmpty(idNumber)) {
            setLoading(false);
            Toaster.show(R.string.yonghu_id_number_empty_tip);
            return;
        }

        // A 17-character number is rejected here, and 18 or more goes on; the toast is the same
        // one used for an empty number.
        if (idNumber.length() < maxIdLength) {
            setLoading(false);
            Toaster.show(R.string.yonghu_id_number_empty_tip);
            return;
        }

        Logger.log("IdentityVerifyDialog", "real-name check for user " + userId);
        // The request sends the entered name and number; userId only appears in the log line
        // above.
        UserApi2.checkCaptcha(name, idNumber, new ApiObserver<Object>() {

            @Override
            public void onFailure(ApiException exception) {
                setLoading(false);
                // Four known codes each get their own message; any other code is formatted into a
                // generic message, so the user still sees the number.
                switch (exception.getCode()) {
                    case 20064:
                        Toaster.show(R.string.yonghu_id_20064);
                        break;
                    case 20065:
                        Toaster.show(R.string.yonghu_id_20065);
                        break;
                    case 20066:
                        Toaster.show(R.string.yonghu_id_20066);
                        break;
                    case 20067:
                        Toaster.show(R.string.yonghu_id_20067);
                        break;
                    default:
                        String msg = String.format(GuiHelper.getAppString(R.string.text_make_a_mistake), exception.getCode());
                        Toaster.show(msg);
                        break;
                }

            }

            @Override
            public void onSuccess(Object result) {
                // The stored user info is refreshed before the callback, so the opener sees the
                // new identity state.
                UserSession.getInstance().refreshSelfUserInfo(false);
                setLoading(false);
                dismiss();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Routes to the shared LoadingDialog, which waits a minimum time before closing.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            LoadingDialog.show(getContext());
        } else {
            LoadingDialog.dismiss(getContext());
        }
    }


    public final void updateSubmitButton(String name, String id) {
        boolean enable;
        // For example, a name "A" with a 17-character number gives false; the same name with an
        // 18-character number gives true.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(id)) {
            enable = false;
        } else if (id.length() < maxIdLength) {
            enable = false;
        } else {
            enable = true;
        }
        binding.btnConfirm.setEnabled(enable);
    }

    /**
     * What the opener does when the dialog closes: cancel for the cancel button, onSuccess once the
     * server accepted the name and number.
     */
    public interface Callback {
        void cancel();

        void onSuccess();
    }
}

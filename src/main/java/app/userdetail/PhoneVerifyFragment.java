/*
 * Shows the signed-in user's mobile number, masked, in the prompt and forwards each edit of the
 * code field, with the unmasked number, to a listener given at creation. If the session has no
 * user, initView logs out, shows the login-expired message and returns before wiring the field, so
 * no code changes are ever reported.
 */
package app.userdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;
import com.hjq.toast.Toaster;

import app.binding.VerifyIdentitySecondBinding;
import app.mvp2.BaseFragment;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.PhoneUtils;

/**
 * 认证手机
 */

public class PhoneVerifyFragment extends BaseFragment<app.binding.VerifyIdentitySecondBinding> {


    /**
     * Set only by newInstance; when null, code edits are dropped.
     */
    public OnCodeChangeListener listener;
    public String mobile;
    public static PhoneVerifyFragment newInstance(OnCodeChangeListener listener) {

        PhoneVerifyFragment fragment = new PhoneVerifyFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void initView() {
        if (UserSession.getInstance().getUser() == null) {
            UserSession.getInstance().logout(false);
            Toaster.show(R.string.login_expired_desc);
            return;
        }
        // Cached so every callback reports the same number that was masked into the prompt.
        mobile = UserSession.getInstance().getUser().mobile;
        binding.tvSendCode.setText(String.format(GuiHelper.getAppString(R.string.text_send_code_result), PhoneUtils.maskMobile(mobile)));

        binding.etInputContent.setTextChangedListener(new StrokeEditText.TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s) {
                // Fires on every change with the full current text, so the listener also sees
                // partial codes.
                if (listener != null) {
                    listener.onCodeChanged(mobile, s.toString());
                }
            }


            public void afterTextChanged(CharSequence s) {

            }
        });
    }

    @Override
    public VerifyIdentitySecondBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VerifyIdentitySecondBinding.inflate(inflater, container, false);
    }

    public void clearInput() {
        binding.etInputContent.clearText();
    }

    public void hideKeyboard() {
        binding.etInputContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(binding.etInputContent);
            }
        }, 1000L);

    }

    /**
     * Gets the unmasked mobile number and the field's current text.
     */
    public interface OnCodeChangeListener {
        void onCodeChanged(String phone, String code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

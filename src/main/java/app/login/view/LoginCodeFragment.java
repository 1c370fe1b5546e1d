/*
 * Code-entry step of phone login, hosted by LoginActivity. The host calls sendCode, which stores
 * the number, shows where the code went and runs a 60 s countdown on the resend button. A complete
 * code in the SeparatedEditText is sent with the stored number to the activity's onLoginPhone.
 * Resend and back clicks also go to the activity. counting, exposed through isCounting, is true
 * from showCodeSent until the countdown ends.
 */
package app.login.view;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.brarito.guigui.login.activity.LoginActivity;
import com.hjq.toast.Toaster;

import java.util.Arrays;

import app.binding.FragmentLoginCodeBinding;
import app.mvp2.BaseFragment;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.PhoneUtils;
import app.util.ViewClicks;

public final class LoginCodeFragment extends BaseFragment<FragmentLoginCodeBinding> implements io.reactivex.functions.Consumer<View> {
    /**
     * Holds the static factory newInstance.
     */
    public static final Companion Companion = new Companion();
    public boolean counting;
    /**
     * Set by sendCode and used both for login and for resend requests.
     */
    public String phone;
    /**
     * Created by startCountDown and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    public LoginActivity activity;

    @Override
    public void initView() {
        // Fallback for when newInstance did not supply the activity.
        if (this.activity == null && getActivity() instanceof LoginActivity) {
            this.activity = (LoginActivity) getActivity();
        }
        ViewClicks.clicks(this.binding.ivBack, this);
        ViewClicks.clicks(this.binding.tvReGetCode, this);
        this.binding.etCode.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence changeText) {
            }

            @Override
            public void onComplete(CharSequence text) {
                String phone;
                LoginActivity activity;
                // A complete code is forwarded only when the stored phone, the code and the
                // activity are all present; otherwise it is silently ignored.
                if (!TextUtils.isEmpty(LoginCodeFragment.this.phone) && !TextUtils.isEmpty(text) && (phone = LoginCodeFragment.this.phone) != null && (activity = LoginCodeFragment.this.activity) != null) {
                    activity.onLoginPhone(phone, text.toString());
                }
            }
        });
    }

    @Override
    public void accept(View view) {
        // A null view maps to null and matches no branch.
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        if (clickedId == null || clickedId.intValue() != R.id.tv_re_get_code) {
            if (clickedId != null && clickedId.intValue() == R.id.iv_back) {
                LoginActivity loginActivity = this.activity;
                if (loginActivity != null) {
                    loginActivity.handleBack();
                    return;
                } else {
                    Toaster.show(R.string.data_error);
                    return;
                }
            }
            return;
        }
        // The button stays disabled after a resend request until enableSend or resetCountDown
        // turns it back on; no countdown starts here unless sendCode or startCountDown is called.
        this.binding.tvReGetCode.setEnabled(false);
        LoginActivity loginActivity = this.activity;
        if (loginActivity != null) {
            loginActivity.onRequestCode(this.phone);
        } else {
            Toaster.show(R.string.data_error);
        }
    }

    public final void clearInput() {
        FragmentLoginCodeBinding current = this.binding;
        // The binding can be null when this is called outside the view's lifetime, so the call is
        // then skipped.
        if (current == null) {
            return;
        }
        current.etCode.clear();
    }

    @Override
    public FragmentLoginCodeBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentLoginCodeBinding.inflate(inflater, parent, false);
    }

    public final boolean isCounting() {
        return this.counting;
    }

    public final void resetCountDown() {
        this.counting = false;
        this.binding.tvReGetCode.setEnabled(true);
        this.binding.tvReGetCode.setText(GuiHelper.getAppString(R.string.text_re_get_code));
    }

    public final void enableSend() {
        this.binding.tvReGetCode.setEnabled(true);
    }

    public final void sendCode(String phoneNumber) {
        this.phone = phoneNumber;
        startCountDown();
    }

    public final void hideKeyboard() {
        KeyboardUtils.showKeyboard(this.binding.etCode);
    }

    public final void startCountDown() {
        showCodeSent();
        // 60 s countdown before a new code may be requested
        this.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                LoginCodeFragment.this.resetCountDown();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                LoginCodeFragment.this.updateCountDown(seconds);
            }
        }.start();
    }

    public final void updateCountDown(int seconds) {
        FragmentLoginCodeBinding current = this.binding;
        // A null binding gets a toast instead of a text update.
        if (current == null) {
            Toaster.show("页面出现问题，请重新启动App");
        } else {
            current.tvReGetCode.setText(String.format(getString(R.string.text_re_get_code_cd), Arrays.copyOf(new Object[]{String.valueOf(seconds)}, 1)));
        }
    }

    private final void showCodeSent() {
        this.counting = true;
        this.binding.tvReGetCode.setEnabled(false);
        TextView sendResultView = this.binding.tvSendResult;
        String resultFormat = getString(R.string.text_send_code_result);
        // The number is masked through PhoneUtils.mask and prefixed before it goes into the
        // send-result text.
        String sendResultText = String.format(resultFormat, Arrays.copyOf(new Object[]{"+86" + PhoneUtils.mask(this.phone)}, 1));
        sendResultView.setText(sendResultText);
        TextView reGetCodeView = this.binding.tvReGetCode;
        String countdownFormat = GuiHelper.getAppString(R.string.text_re_get_code_cd);
        String countdownText = String.format(countdownFormat, Arrays.copyOf(new Object[]{"60"}, 1));
        reGetCodeView.setText(countdownText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }

    public static final class Companion {
        public Companion() {
        }

        public final LoginCodeFragment newInstance(LoginActivity activity) {
            LoginCodeFragment loginCodeFragment = new LoginCodeFragment();
            loginCodeFragment.activity = activity;
            return loginCodeFragment;
        }
    }
}

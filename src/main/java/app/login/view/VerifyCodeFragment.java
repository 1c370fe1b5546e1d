/*
 * Code-entry step driven by a Listener rather than a fixed host activity. In change mode it reads
 * the current user's mobile from UserSession, shows it masked and lets the user press send first;
 * otherwise the number arrives through showCodeSent. showCodeSent stores the number, replaces any
 * running timer and runs a 60 s countdown on the send button. A complete code goes to
 * listener.onCodeInput together with the stored number.
 */
package app.login.view;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.hjq.toast.Toaster;

import app.binding.FragmentVerifyCodeBinding;
import app.mvp2.BaseFragment;
import app.session.UserSession;
import app.util.KeyboardUtils;
import app.util.PhoneUtils;
import app.util.ViewClicks;

public class VerifyCodeFragment extends BaseFragment<FragmentVerifyCodeBinding> implements io.reactivex.functions.Consumer<View> {
    /**
     * True for the change-phone flow, which uses the session user's current mobile and masks the
     * displayed number.
     */
    public boolean changeMode;
    public CountDownTimer countDownTimer;
    public boolean counting;
    /**
     * May be null, in which case completed codes and send clicks are ignored.
     */
    public Listener listener;
    /**
     * Kept unmasked: taken from the session in change mode or set by showCodeSent, then passed to
     * the listener.
     */
    public String phone;

    public interface Listener {
        void onCodeInput(String phone, String code);

        void onRequestCode(String phone);
    }

    public static VerifyCodeFragment newInstance(Listener listener, boolean changeMode) {
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.listener = listener;
        fragment.changeMode = changeMode;
        return fragment;
    }

    @Override
    public void initView() {
        if (this.changeMode) {
            // Without a session user the session is logged out and the method returns before the
            // click and code listeners are attached, so the screen stays inert.
            if (UserSession.getInstance().getUser() == null) {
                UserSession.getInstance().logout(false);
                Toaster.show(R.string.login_expired_desc);
                return;
            }
            this.binding.tvTitle.setText(R.string.text_change_phone);
            this.phone = UserSession.getInstance().getUser().mobile;
            this.binding.tvPhoneTip.setText(String.format(getString(R.string.text_change_old_phone), PhoneUtils.mask(this.phone)));
            this.binding.tvReGetCode.setText(R.string.text_send_code);
            // Enabled up front so the first code for the old number can be requested without a
            // countdown.
            this.binding.tvReGetCode.setEnabled(true);
        }
        ViewClicks.clicks(this.binding.ivBack, this);
        ViewClicks.clicks(this.binding.tvReGetCode, this);
        this.binding.etCode.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence text) {

            }

            @Override
            public void onComplete(CharSequence codeText) {
                if (VerifyCodeFragment.this.listener != null) {
                    VerifyCodeFragment.this.listener.onCodeInput(VerifyCodeFragment.this.phone, codeText.toString());
                }
            }
        });
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.iv_back) {
            getActivity().onBackPressed();
        } else if (id == R.id.tv_re_get_code) {
            // Disabled until showCodeSent's countdown finishes or enableSend is called.
            this.binding.tvReGetCode.setEnabled(false);
            Listener listener = this.listener;
            if (listener != null) {
                listener.onRequestCode(this.phone);
            }
        }
    }

    public void clearInput() {
        this.binding.etCode.clear();
    }

    @Override
    public FragmentVerifyCodeBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentVerifyCodeBinding.inflate(inflater, parent, false);
    }

    public boolean isCounting() {
        return this.counting;
    }

    /**
     * Only sets counting, disables the button and shows 60; the timer itself is created in
     * showCodeSent.
     */
    public final void startCountDown() {
        this.counting = true;
        this.binding.tvReGetCode.setEnabled(false);
        this.binding.tvReGetCode.setText(String.format(getString(R.string.text_re_get_code_cd), "60"));
    }

    private void resetSendButton() {
        this.counting = false;
        this.binding.tvReGetCode.setEnabled(true);
        this.binding.tvReGetCode.setText(R.string.text_re_get_code);
    }

    public void enableSend() {
        this.binding.tvReGetCode.setEnabled(true);
    }

    public void hideKeyboard() {
        if (this.binding != null) {
            KeyboardUtils.showKeyboard(this.binding.etCode);
        }
    }

    /**
     * The unmasked number is stored for the listener, and only the displayed copy is masked.
     */
    public void showCodeSent(String phone) {
        this.phone = phone;
        // In change mode the shown number is masked
        if (this.changeMode) {
            phone = PhoneUtils.mask(phone);
        }
        // Any earlier timer is cancelled first so two timers never write to the button at once.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
        this.binding.tvPhoneTip.setText(String.format(getString(R.string.text_send_code_result), phone));
        startCountDown();
        this.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 42,700 ms left shows 42.
                int seconds = (int) (millisUntilFinished / 1000);
                VerifyCodeFragment.this.binding.tvReGetCode.setText(String.format(VerifyCodeFragment.this.getString(R.string.text_re_get_code_cd), String.valueOf(seconds)));
            }

            @Override
            public void onFinish() {
                VerifyCodeFragment.this.resetSendButton();
            }
        };
        this.countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

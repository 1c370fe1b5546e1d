/*
 * Cancels the account after the user confirms a verification code. onInit creates the presenter,
 * styles both buttons, pre-fills the stored mobile number and marks the cancel button selected
 * once a code is typed. Clicks go through accept: the resend button asks the presenter for a code,
 * and the cancel button sends the typed code. The presenter calls back onCodeSent, which starts a
 * 60-second countdown that keeps resend disabled until refreshTopNotice re-enables it; the failure
 * callbacks hide the loading dialog and show the error. On success a CancelAccountDialog counts
 * down ten seconds and then logs the user out. The countDownTimer field is shared by the start,
 * reset and destroy paths.
 */
package com.telvavan.yindui.userCenter.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cj.ResUtils;
import app.util.ShapeBuilder;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityCancelAccountCodeBinding;
import com.telvavan.yindui.login.bean.User;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import account.UserManager;

import app.mvp.CancelAccountContract;

import io.reactivex.functions.Consumer;

import app.presenter2.CancelAccountPresenter;

public class CancelAccountCodeActivity extends BaseActivity<ActivityCancelAccountCodeBinding>
        implements Consumer<View>, CancelAccountContract.View {
    /**
     * At most one countdown runs at a time, because startCountDown cancels any existing timer
     * before it creates a new one.
     */
    public CountDownTimer countDownTimer;
    public CancelAccountPresenter codePresenter;

    @Override
    public ActivityCancelAccountCodeBinding createBinding() {
        return ActivityCancelAccountCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        codePresenter = new CancelAccountPresenter(this);
        // The cancel button has a normal colour and a selected colour; the text watcher below
        // switches to the selected look once a code is entered.
        ShapeBuilder.create().radius(20.0F).solidColor(R.color.c_6a748d).normal().solidColor(R.color.c_cb1010).selected()
                .into(new View[]{binding.tvCancelAccount});
        ShapeBuilder builder = ShapeBuilder.create();
        // The resend button shows a white stroke when it is normal and a transparent stroke when
        // it is selected, which is its state during the countdown.
        builder.radius(12.0F).stroke(1.0F, R.color.c_ffffff).normal();
        builder.strokeColor(R.color.c_transparent).selected();
        builder.into(new View[]{binding.tvReGetCode});
        // Both buttons share the accept(View) handler, which branches on the view id.
        ViewClickBinder.bind(binding.tvReGetCode, this);
        ViewClickBinder.bind(binding.tvCancelAccount, this);
        User user = UserManager.getInstance().getUser();
        // The phone field is filled only when a user is logged in and has a non-empty mobile
        // number.
        if (user != null && !TextUtils.isEmpty(user.mobile)) {
            binding.idEtInputPhoneNum.setText(user.mobile);
        }
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any typed character selects the cancel button and gives it the resource label;
                // clearing the field restores the hard-coded label and the unselected look.
                if (s.length() > 0) {
                    binding.tvCancelAccount.setText(ResUtils.getString(R.string.cancel_account));
                    binding.tvCancelAccount.setSelected(true);
                } else {
                    binding.tvCancelAccount.setText("验证并注销");
                    binding.tvCancelAccount.setSelected(false);
                }
            }
        });
    }

    private void setCountingDownUi() {
        binding.tvReGetCode.setTextColor(ResUtils.getColor(R.color.c_6a748d));
        binding.tvReGetCode.setSelected(true);
        binding.tvReGetCode.setEnabled(false);
        // Shows 60 straight away, before the timer's first tick has arrived.
        binding.tvReGetCode.setText(String.format("%1$s秒后重新获取", "60"));
    }

    @Override
    public void onCodeSent() {
        startCountDown();
        LoadingDialog.hide(this);
    }

    @Override
    public void onRequestFailed(int error) {
        LoadingDialog.hide(this);
        ResUtils.showError(error);
    }

    @Override
    public void onCancelFailed(int error) {
        ResUtils.showError(error);
        LoadingDialog.hide(this);
    }


    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        setCountingDownUi();
        // 60000 ms total with 1000 ms ticks. onTick gets the remaining milliseconds, and integer
        // division truncates them, so 58999 ms displays as 58.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int count = (int) (millisUntilFinished / 1000);
                // Any Throwable thrown while updating the text is dropped, so it never leaves the
                // tick callback.
                try {
                    updateCountDownText(count);
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the resend button returns to its enabled "fetch code"
                // state.
                refreshTopNotice();
            }
        }.start();
    }

    public void updateCountDownText(int count) {
        binding.tvReGetCode.setText(String.format("%1$s秒后重新获取", String.valueOf(count)));
    }

    /**
     * Cancels the timer without clearing the field and puts the resend button back to white,
     * unselected and enabled.
     */
    public void refreshTopNotice() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvReGetCode.setTextColor(ResUtils.getColor(R.color.c_ffffff));
        binding.tvReGetCode.setSelected(false);
        binding.tvReGetCode.setEnabled(true);
        binding.tvReGetCode.setText("获取验证码");
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        if (id == R.id.tv_cancel_account) {
            String code = binding.etInputContent.getText().toString();
            // An empty field sends nothing. Otherwise the presenter gets the code as an int parsed
            // from the text, for example "4821" becomes 4821.
            if (!TextUtils.isEmpty(code)) {
                LoadingDialog.show(this);
                codePresenter.cancelAccount(Integer.parseInt(code));
            }
        } else if (id == R.id.tv_re_get_code) {
            // The loading dialog stays up until onCodeSent or onRequestFailed hides it.
            LoadingDialog.show(this);
            codePresenter.getVerifyCode();
        }
    }

    @Override
    public void showCancelSuccessDialog() {
        LoadingDialog.hide(this);
        new CancelAccountDialog(this).show();
    }


    /**
     * Confirms that the account is gone and logs the user out, either when confirm is tapped or
     * when the ten-second timer ends.
     */
    public static class CancelAccountDialog extends ConfirmDialog {
        // Logs the user out automatically once the 10 second countdown ends
        public CountDownTimer dismissTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int count = (int) (millisUntilFinished / 1000);
                // Shows the remaining seconds in the confirm label, for example 7 becomes
                // "我知道了（7s）".
                CancelAccountDialog.this.setConfirmText(String.format("我知道了（%1$ss）", count));
            }

            @Override
            public void onFinish() {
                CancelAccountDialog.this.setConfirmText("我知道了");
                UserManager.getInstance().logout(true);
            }
        };

        public CancelAccountDialog(@NonNull Context context) {
            super(context);
        }

        private void cancelTimer() {
            if (dismissTimer != null) {
                dismissTimer.cancel();
            }
        }

        @Override
        public void setupDialog() {
            // The base setup runs first so these settings override it; outside touches are ignored
            // and the cancel view is hidden, which leaves confirm as the only action.
            super.setupDialog();
            setCanceledOnTouchOutside(false);
            setContentText("你已经成功注销账号");
            setConfirmText("我知道了（%1$sS）");
            setCancelText(ResUtils.getString(R.string.get_shop));
            getCancelView().setVisibility(View.GONE);
            setOnConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog dialog) {
                    // The timer is cancelled first so that its onFinish cannot trigger a second
                    // logout after this one.
                    cancelTimer();
                    UserManager.getInstance().logout(true);
                }
            });
        }


        @Override
        public void show() {
            super.show();
            // The countdown starts only once the dialog is actually on screen.
            dismissTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown so no later tick touches this destroyed activity's views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}

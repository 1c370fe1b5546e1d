/*
 * Second step of account cancellation, where the user requests a verification code and submits it.
 * The re-get button calls presenter.loadTasks, and the presenter reports back through the
 * TaskCenterView callbacks. showTaskEmpty starts a 60-second lockout on the button, and
 * showTaskCount and showTaskReward show request errors. Submitting a non-empty code opens a
 * confirmation dialog that passes the parsed code to presenter.onTaskClick. showTaskRefresh then
 * opens CountdownDialog, which logs the user out when it is dismissed or after ten seconds.
 * countDownTimer is shared by startCountDown, resetCodeButton and onDestroy, so at most one
 * lockout timer runs.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.telvavan.yindui.databinding.ActivityCancelAccountCodeBinding;
import app.mvp.TaskCenterContract;
import app.presenter2.SettingsPresenter;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.SafeTypeParser;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;
import dialog.ThreeButtonDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CancelAccountCodeActivity extends BaseActivity<ActivityCancelAccountCodeBinding> implements io.reactivex.functions.Consumer<View>, TaskCenterContract.TaskCenterView {

    public CountDownTimer countDownTimer;
    public SettingsPresenter presenter;

    @Override
    public ActivityCancelAccountCodeBinding createBinding() {
        return ActivityCancelAccountCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        presenter = new SettingsPresenter(this);

        ShapeBuilder.newBuilder()
                .setCornerRadius(28f)
                .setSolidColor(R.color.c_404245)
                .buildNormalDrawable()
                .setSolidColor(R.color.c_73EEB2)
                .buildPressedDrawable()
                .buildSelector(binding.tvCancelAccount);

        ViewClicks.clicks(binding.tvReGetCode, this);
        ViewClicks.clicks(binding.tvCancelAccount, this);

        User user = UserSession.getInstance().getUser();
        // Pre-fills the phone field only when the session has a user with a non-empty mobile.
        if (user != null && !TextUtils.isEmpty(user.mobile)) {
            binding.idEtInputPhoneNum.setText(user.mobile);
        }
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any typed text switches the button's label and selected look; an empty field
                // reverts both.
                if (editable.length() > 0) {
                    binding.tvCancelAccount.setText(GuiHelper.getAppString(R.string.cancel_account));
                    binding.tvCancelAccount.setSelected(true);
                } else {
                    binding.tvCancelAccount.setText(R.string.text_Validate_and_logout);
                    binding.tvCancelAccount.setSelected(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks that would otherwise keep writing to this screen's views
        // after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        if (id == R.id.tv_cancel_account) {
            // The code is trimmed before the dialog's empty check, so a code of only spaces is
            // ignored.
            showConfirmCancelDialog(binding.etInputContent.getText().toString().trim());
        } else if (id == R.id.tv_re_get_code) {
            LoadingDialog.show(this);
            presenter.loadTasks();
        }
    }

    @Override
    public void showTaskCount(int count) {
        LoadingDialog.dismiss(this);
        // 20045: the account has already been cancelled
        if (count == 20045) {
            Toaster.show(GuiHelper.getAppString(R.string.yonghu_already_cancel_account));
            // The user is told the account is already cancelled and the session is logged out.
            UserSession.getInstance().logout(true);
        } else {
            // Any other code is shown as a generic failure that includes the number.
            Toaster.show(String.format(GuiHelper.getAppString(R.string.request_failed_desc), count));
        }
    }

    @Override
    public void showTaskReward(int errorCode) {
        GuiHelper.showRequestFailedToast(errorCode);
        LoadingDialog.dismiss(this);
    }

    @Override
    public void showTaskEmpty() {
        // The code button is locked only after this callback, not when it is tapped.
        startCountDown();
        LoadingDialog.dismiss(this);
    }

    @Override
    public void showTaskRefresh() {
        LoadingDialog.dismiss(this);
        new CountdownDialog(this).show();
    }

    public final void showConfirmCancelDialog(String code) {
        // No dialog opens for an empty code, so nothing is sent.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        ThreeButtonDialog dialog = new ThreeButtonDialog(this);
        dialog.setSingleButtonMode(false);

        dialog.setExtraText(GuiHelper.getAppString(R.string.cancenl_account_confirm_title));
        dialog.setMessageText(GuiHelper.getAppString(R.string.cancenl_account_confirm_desc));
        // The red cancel slot carries the confirm text and submits the code, while the close slot
        // leaves the screen.
        dialog.setCancelText(GuiHelper.getAppString(R.string.cancel_account_confirm));
        dialog.setCancelTextColor(GuiHelper.getAppColor(R.color.c_ff566a));
        dialog.setCloseText(GuiHelper.getAppString(R.string.cancel_account_cancel));
        dialog.setCloseTextColor(GuiHelper.getAppColor(R.color.c_222222));

        dialog.setOnButtonClickListener(new ThreeButtonDialog.ThreeButtonClickListener() {
            @Override
            public void onClose() {
                dialog.dismiss();
                CancelAccountCodeActivity.this.finish();
            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                LoadingDialog.show(CancelAccountCodeActivity.this);
                // SafeTypeParser converts the trimmed code text to an int before it is sent.
                presenter.onTaskClick(SafeTypeParser.INSTANCE.toInt(code));
            }
        });
        dialog.show();
    }

    private void setCodeButtonCounting() {
        binding.tvReGetCode.setTextColor(GuiHelper.getAppColor(R.color.c_6a748d));
        binding.tvReGetCode.setSelected(true);
        binding.tvReGetCode.setEnabled(false);
        // Shows the full 60 seconds at once, before the timer's first tick replaces the text.
        binding.tvReGetCode.setText(String.format(getString(R.string.text_re_get_code_cd_1), "60"));
    }

    /**
     * Also called from the timer's onFinish, when the cancel call runs on a timer that has already
     * finished.
     */
    public void resetCodeButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvReGetCode.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
        binding.tvReGetCode.setSelected(false);
        binding.tvReGetCode.setEnabled(true);
        binding.tvReGetCode.setText(R.string.text_get_verification_code);
    }

    public void startCountDown() {
        // Cancels any running timer so two timers never write to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        setCodeButtonCounting();

        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long ms) {
                // Integer division truncates, so 59,400 ms remaining shows as 59.
                int second = (int) (ms / 1000);
                try {
                    updateCountDown(second);
                } catch (Throwable t) {

                }
            }

            @Override
            public void onFinish() {
                resetCodeButton();
            }
        };
        countDownTimer.start();
    }

    public void updateCountDown(int second) {
        binding.tvReGetCode.setText(String.format(getString(R.string.text_re_get_code_cd_1), String.valueOf(second)));
    }

    /**
     * Dialog with only the cancel button visible, whose label counts down from ten seconds. Either
     * path out of it, pressing the button or the timer finishing, logs the session out.
     */
    public static class CountdownDialog extends ConfirmDialog {

        /**
         * Created with the dialog but started only in show(), so a dialog that is never shown
         * never logs out.
         */
        public CountDownTimer timer = new CountDownTimer(10_000L, 1000L) {
            @Override
            public void onTick(long l) {
                int second = (int) (l / 1000);
                setCancelText(String.format(GuiHelper.getAppString(R.string.text_I_see_1), second));
            }

            @Override
            public void onFinish() {
                setCancelText(GuiHelper.getAppString(R.string.i_know));
                // The logout happens when time runs out, even if the user never presses the
                // button.
                UserSession.getInstance().logout(true);
            }
        };

        public CountdownDialog(@NonNull Context context) {
            super(context);
        }

        @Override
        public void bindListeners() {
            super.bindListeners();

            // Tapping outside cannot close it, so the cancel button and the timer are the only
            // ways out.
            setCanceledOnTouchOutside(false);

            setMessageText(GuiHelper.getAppString(R.string.text_have_success_acction_30));
            setCancelText("我知道了（%1$sS）");
            getConfirmView().setVisibility(View.GONE);
            setCancelListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel(ConfirmDialog dialog) {
                    // Stops the timer first so onFinish cannot log out a second time.
                    cancelTimer();
                    UserSession.getInstance().logout(true);
                }
            });
        }

        @Override
        public void show() {
            super.show();
            timer.start();
        }

        private void cancelTimer() {
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}

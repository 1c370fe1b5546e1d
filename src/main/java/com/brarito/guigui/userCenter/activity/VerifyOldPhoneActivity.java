/*
 * Confirms the user's current phone before binding a new one. VerifyCodeFragment, placed in
 * fl_container, calls back onRequestCode, which sends the phone to the verify presenter;
 * onAccountSaved shows that a code was sent, and onAccountError re-enables sending. onCodeInput
 * saves the code and sends it to the bind presenter; on success dismissDialog opens
 * BindPhoneActivity with that saved code. A RESULT_OK from that page closes this one.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.activity.BindPhoneActivity;
import com.brarito.guigui.login.bean.BindPhoneBean;
import com.hjq.toast.Toaster;

import app.auth.BindPhonePresenter;
import app.auth.CodeVerifyPresenter;
import app.binding.VerifyOldPhoneBinding;
import dialog.LoadingDialog;
import androidx.annotation.Nullable;
import login.AccountContract;
import login.BindPhoneContract;
import app.util.GuiHelper;
import app.login.view.VerifyCodeFragment;

public class VerifyOldPhoneActivity extends BaseActivity<VerifyOldPhoneBinding> implements VerifyCodeFragment.Listener,
        BindPhoneContract.PhoneCodeView, AccountContract.PhoneView {
    /**
     * Request code for BindPhoneActivity, although onActivityResult checks only resultCode.
     */
    public static final int REQUEST_BIND_PHONE = 5;
    public VerifyCodeFragment inputFragment;
    public BindPhoneContract.BindPhonePresenter codePresenter;
    public AccountContract.PhonePresenterContract verifyPresenter;
    /**
     * Set in onCodeInput and read in dismissDialog, so it holds the code most recently submitted
     * before the success callback.
     */
    public String oldPhoneCode;

    @Override
    public VerifyOldPhoneBinding createBinding() {
        return VerifyOldPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        codePresenter = new BindPhonePresenter(this);
        verifyPresenter = new CodeVerifyPresenter(this);
        // The activity itself is passed as the fragment's Listener, which is how onRequestCode and
        // onCodeInput get called.
        inputFragment = VerifyCodeFragment.newInstance(this, true);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, inputFragment)
                .commit();
    }

    @Override
    public void onRequestCode(String phone) {
        LoadingDialog.getInstance(VerifyOldPhoneActivity.this).show();
        // The loading dialog shown here is dismissed by onAccountSaved or onAccountError.
        verifyPresenter.onPasswordSubmit(phone, "2");
    }

    @Override
    public void showCountdown(int code) {
        LoadingDialog.getInstance(this).dismiss();
        if (code != 20025) {
            if (code != 30004) {
                GuiHelper.showRequestFailedToast(code);
            } else {
                Toaster.show(R.string.verify_code_expired);
            }
        } else {
            Toaster.show(R.string.text_input_code_err);
        }
    }

    @Override
    public void showBindError(int code, String msg) {

    }

    @Override
    public void onCodeInput(String phone, String code) {
        LoadingDialog.getInstance(VerifyOldPhoneActivity.this).show();
        this.oldPhoneCode = code;
        // The code is saved first so that dismissDialog can forward it when the check succeeds.
        codePresenter.requestSmsCode(code);
    }

    @Override
    public void onBindSuccess(BindPhoneBean bean) {

    }

    @Override
    public void dismissDialog() {
        LoadingDialog.getInstance(VerifyOldPhoneActivity.this).dismiss();
        // 身份验证成功就开始绑定新手机号
        Bundle params = new Bundle();
        params.putString("DATA_OLD_PHONE_CODE", oldPhoneCode);
        navigator.startActivityForResult(BindPhoneActivity.class, params, REQUEST_BIND_PHONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK, whatever its request code, closes this page through
        // onBackPressed.
        if (resultCode == RESULT_OK) {
            onBackPressed();
        }
    }

    @Override
    public void onAccountError(int code) {
        LoadingDialog.getInstance(VerifyOldPhoneActivity.this).dismiss();
        // Re-enables sending so the user can request a code again after the failure.
        inputFragment.enableSend();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void onAccountSaved(String phone) {
        LoadingDialog.getInstance(VerifyOldPhoneActivity.this).dismiss();
        inputFragment.showCodeSent(phone);
    }
}

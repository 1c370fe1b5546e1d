/*
 * Verifies the current phone before a new one is bound. The embedded CodeFragment drives the flow.
 * sendCode asks the login presenter for a code, and the result is reported back to the fragment.
 * onOldPhoneSubmitted saves the number and has the old-phone presenter check it; on success
 * openBindPhone starts BindPhoneActivity with the saved value. Requests show a loading dialog that
 * the result callbacks dismiss.
 */
package com.telvavan.yindui.userCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import code.CodeFragment;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityVerifyOldPhoneBinding;
import com.telvavan.yindui.login.activity.BindPhoneActivity;

import dialog.LoadingDialog;

import androidx.annotation.Nullable;

import logincontract.OldPhoneContract;
import logincontract.PhoneLoginContract;

import loginpresenter.OldPhonePresenterImpl;
import loginpresenter.PhoneLoginPresenterImpl;

import util.ResUtils;
import util.ToastUtil;

public class VerifyOldPhoneActivity extends BaseActivity<ActivityVerifyOldPhoneBinding> implements CodeFragment.CodeFragmentListener, OldPhoneContract.OldPhoneView, PhoneLoginContract.PhoneLoginView {

    /**
     * Request code given when starting BindPhoneActivity for a result.
     */
    public static final int BIND_PHONE_REQUEST_CODE = 5;
    public OldPhoneContract.OldPhonePresenter oldPhonePresenter;
    public PhoneLoginContract.PhoneLoginPresenter verifyPresenter;
    public CodeFragment verifyCodeFragment;
    /**
     * Holds the phone number last submitted, which openBindPhone forwards under
     * DATA_OLD_PHONE_CODE.
     */
    public String oldPhoneCode;

    @Override
    public ActivityVerifyOldPhoneBinding createBinding() {
        return ActivityVerifyOldPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        oldPhonePresenter = new OldPhonePresenterImpl(this);
        verifyPresenter = new PhoneLoginPresenterImpl(this);

        verifyCodeFragment = CodeFragment.newInstance(this, true);
        // The fragment is placed in fl_container and uses this activity as its listener.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, verifyCodeFragment).commit();
    }

    @Override
    public void onOldPhoneSubmitted(String areaCode, String phoneNum) {
        LoadingDialog.with(this).show();
        // Saved before the request so openBindPhone can still read it once the check succeeds.
        oldPhoneCode = phoneNum;
        oldPhonePresenter.verifyOldPhone(phoneNum);
    }

    @Override
    public void onVerifySuccess(String token) {
        LoadingDialog.with(this).dismiss();
        // The token is handed to the fragment to signal that the code was sent.
        verifyCodeFragment.onCodeSent(token);
    }

    @Override
    public void openBindPhone() {
        LoadingDialog.with(this).dismiss();

        Bundle bundle = new Bundle();
        bundle.putString("DATA_OLD_PHONE_CODE", oldPhoneCode);
        activityHelper.startForResult(BindPhoneActivity.class, bundle, BIND_PHONE_REQUEST_CODE);
    }

    @Override
    public void onUnknownError(int code, String msg) {
        LoadingDialog.with(this).dismiss();
        ResUtils.showErrorToast(code);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onVerifyError(int code) {
        LoadingDialog.with(this).dismiss();
        // The fragment is told the send failed before the error toast is shown.
        verifyCodeFragment.onCodeSendFailed();
        ResUtils.showErrorToast(code);
    }

    @Override
    public void onCodeError(int code) {
        LoadingDialog.with(this).dismiss();
        // Two codes get their own messages: wrong code and expired code. Any other code shows the
        // generic error toast.
        if (code == 20025) {
            ToastUtil.show(R.string.text_input_code_err);
        } else if (code == 30004) {
            ToastUtil.show(R.string.verify_code_expired);
        } else {
            ResUtils.showErrorToast(code);
        }
    }

    @Override
    public void sendCode(String phoneNum) {
        LoadingDialog.with(this).show();
        verifyPresenter.sendCode(phoneNum, "2");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result leaves through onBackPressed, whatever its request code.
        if (resultCode == Activity.RESULT_OK) {
            onBackPressed();
        }
    }
}

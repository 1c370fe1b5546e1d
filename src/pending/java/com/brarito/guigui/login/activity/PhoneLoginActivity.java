package com.brarito.guigui.login.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.bean.BaseBean;
import com.hjq.toast.Toaster;
import com.snail.antifake.jni.EmulatorDetectUtil;

import dialog.LoadingDialog;

import loginpage.BasePhoneInputFragment;
import loginpage.BaseVerifyCodeFragment;
import loginpage.PhoneInputFragment;
import app.login.view.VerifyCodeFragment;

import report.LoginReporter;

public class PhoneLoginActivity extends BasePhoneLoginActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Outside emulators, this shows the loading dialog and asks the presenter to prepare one-key
     * login and fetch the login phone.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        this.applyPageStyle(105);
        // skipped on emulators
        if (!EmulatorDetectUtil.isEmulator(this)) {
            LoadingDialog.get(this).show();
            this.loginPresenter.prepareOneKeyLogin();
            this.loginPresenter.fetchLoginPhone();
        }

        LoginReporter.INSTANCE.reportPageShow();
    }

    /**
     * super runs first so the verify page hears of the failure. Type 11 failures show a toast,
     * except for codes 700000 and 700001.
     */
    @Override
    public void onFetchFailed(int type, int code, BaseBean bean) {
        super.onFetchFailed(type, code, bean);
        LoadingDialog.get(this).dismiss();
        if (type == 11 && code != 700000 && code != 700001) {
            Toaster.show(R.string.text_fetch_login_phone_fail);
        }

    }

    @Override
    public BaseVerifyCodeFragment createVerifyCodePage() {
        return VerifyCodeFragment.newInstance(this);
    }

    @Override
    public BasePhoneInputFragment createPhoneInputPage() {
        return PhoneInputFragment.newInstance(this);
    }
}

/*
 * Supplies the concrete input and verify-code pages for the phone login screen. When the page
 * opens on a device not detected as an emulator, it also starts a phone-number login. A failed
 * attempt dismisses the loading dialog and, for some error codes, shows a toast.
 */
package com.brarito.guigui.login.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.bean.BaseBean;
import com.hjq.toast.Toaster;
import com.snail.antifake.jni.EmulatorDetectUtil;

import dialog.LoadingDialog;

import loginpage.BasePhoneInputFragment;
import loginpage.PhoneInputFragment;
import app.login.view.VerifyCodeFragment;

import db.EventTracker;

public class PhoneLoginActivity extends BasePhoneLoginActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // super.initPage creates loginPresenter, so it must run before the presenter calls below.
        super.initPage(savedInstanceState);
        this.setStatusBarStyle(105);
        // skipped on emulators
        if (!EmulatorDetectUtil.isEmulator(this)) {
            LoadingDialog.get(this).show();
            this.loginPresenter.onPhoneLogin();
            this.loginPresenter.loadUserInfo();
        }

        // The auth page is tracked on every device, emulator or not.
        EventTracker.INSTANCE.trackAuthPage();
    }

    @Override
    public void onLoginError(int type, int code, BaseBean bean) {
        super.onLoginError(type, code, bean);
        LoadingDialog.get(this).dismiss();
        // Only type 11 errors show a toast, and not for codes 700000 or 700001. Type 11 with code
        // 500 shows text_fetch_login_phone_fail, while type 11 with 700001, or type 3 with any
        // code, shows nothing.
        if (type == 11 && code != 700000 && code != 700001) {
            Toaster.show(R.string.text_fetch_login_phone_fail);
        }

    }

    @Override
    public VerifyCodeFragment createVerifyCodePage() {
        return VerifyCodeFragment.newInstance(this, false);
    }

    @Override
    public BasePhoneInputFragment createPhoneInputPage() {
        return PhoneInputFragment.newInstance(this);
    }
}

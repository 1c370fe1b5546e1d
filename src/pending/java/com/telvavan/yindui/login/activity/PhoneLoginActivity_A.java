/*
 * Phone-login screen that builds its code-entry and phone-entry fragments through factories and
 * leaves the rest to BasePhoneLoginActivity. On a device that is not an emulator it shows a
 * loading dialog at creation, starts verifyCodePresenter and loads country codes.
 */
package com.telvavan.yindui.login.activity;

import android.os.Bundle;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.brarito.guigui.base.bean.BaseBean;

import dialog.LoadingDialog;

import androidx.annotation.Nullable;

import fragment.CodeInputFactory;
import fragment.CodeInputFragment;
import fragment.PhoneInputFactory;
import loginpage.PhoneInputFragment;

public class PhoneLoginActivity_A extends BasePhoneLoginActivity {


    @Override
    public CodeInputFragment refreshTopNotice() {
        return CodeInputFactory.create(this);
    }

    @Override
    public PhoneInputFragment createPhoneInputFragment() {
        return PhoneInputFactory.create(this);
    }

    @Override
    public void onCreate4(@Nullable Bundle savedInstanceState) {
        super.onCreate4(savedInstanceState);
        applyStatusBarStyle(105);
        // On an emulator nothing is started and no dialog is shown.
        if (!EmulatorDetectUtil.isEmulator(this)) {
            LoadingDialog.get(this).show();
            verifyCodePresenter.start();
            verifyCodePresenter.loadCountryCodes();
        }
    }

    @Override
    public void onResponse(int requestType, int errorCode, BaseBean bean) {
        // The base handler runs first. The dialog is then dismissed for every response, whatever
        // requestType or errorCode it has.
        super.onResponse(requestType, errorCode, bean);

        LoadingDialog.get(this).dismiss();



    }



}

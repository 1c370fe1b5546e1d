/*
 * Phone login screen variant that builds its presenter and view model through factories. initData
 * sets login type 105 and, on a real device, shows a loading dialog and requests login parameters
 * and config. onRequestError dismisses that dialog for every error and toasts a fetch failure for
 * request type 11 unless the code is 700000 or 700001.
 */
package com.brarito.guigui.login.activity;

import android.os.Bundle;

import com.brarito.guigui.R;
import com.brarito.guigui.base.bean.BaseBean;
import com.hjq.toast.Toaster;
import com.snail.antifake.jni.EmulatorDetectUtil;

import androidx.annotation.Nullable;

import app.auth.LoginPresenter;
import loginmvp.LoginPresenterFactory;
import loginmvp.LoginViewModel;
import loginmvp.LoginViewModelFactory;

import dialog.LoadingDialog;

public class PhoneLoginActivity_A extends BasePhoneLoginActivity {

    @Override
    public LoginPresenter createPresenter() {
        return LoginPresenterFactory.create(this);
    }

    @Override
    public LoginViewModel createViewModel() {
        return LoginViewModelFactory.create(this);
    }

    @Override
    public void onRequestError(int typeId, int errorCode, BaseBean baseBean) {
        super.onRequestError(typeId, errorCode, baseBean);

        LoadingDialog.get(this).dismiss();

        switch (typeId) {
            case 11:
                // 处理错误码
                switch (errorCode) {
                    // These two codes end silently, with only the dialog dismissed.
                    case 700000:
                    case 700001:
                        break;
                    default:
                        Toaster.show(R.string.text_fetch_login_phone_fail);
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle intent) {
        super.initData(intent);

        setLoginType(105);

        // On an emulator nothing is requested and no loading dialog appears.
        if (!EmulatorDetectUtil.isEmulator(this)) {
            LoadingDialog.get(this).show();

            presenter.requestLoginParams();
            presenter.requestLoginConfig();
        }
    }
}

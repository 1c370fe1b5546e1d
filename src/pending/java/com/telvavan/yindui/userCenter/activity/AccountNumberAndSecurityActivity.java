/*
 * Shows whether the signed-in user has a bound mobile number and routes taps on the phone row and
 * the cancel-account row. initView paints both rows from the current user, accept picks the next
 * screen from whether user.mobile is empty, and onActivityResult repaints the rows as bound when a
 * flow started here returns RESULT_OK. With no user in UserManager, initView leaves the layout's
 * defaults and accept ignores taps.
 */
package com.telvavan.yindui.userCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityAccountNumberAndSecurityBinding;
import com.telvavan.yindui.login.activity.BindPhoneActivity;
import com.telvavan.yindui.login.bean.User;

import androidx.annotation.Nullable;

import account.UserManager;

import io.reactivex.functions.Consumer;

import utils.ResUtils;
import utils.ViewClickBinder;

/**
 * 功能模块：账户号码与安全
 */
public class AccountNumberAndSecurityActivity extends BaseActivity<ActivityAccountNumberAndSecurityBinding> implements Consumer<View> {

    /**
     * Shared by both phone flows, so onActivityResult accepts a successful result from either the
     * bind or the change flow.
     */
    public static final int REQUEST_CODE = 55123;

    @Override
    public void accept(View v) throws Exception {
        int viewId = v.getId();
        // With an empty mobile the user is sent to bind a number; with one already set, the old
        // number must be verified before it can be changed.
        if (viewId == R.id.ll_bind_phone) {
            User user = UserManager.getInstance().getUser();
            if (user == null) {
                return;
            }
            if (TextUtils.isEmpty(user.mobile)) {
                router.startActivityForResult(BindPhoneActivity.class, REQUEST_CODE);
            } else {
                router.startActivityForResult(VerifyOldPhoneActivity.class, REQUEST_CODE);
            }
        } else if (viewId == R.id.ll_cancel_account) {
            User user = UserManager.getInstance().getUser();
            // The cancel-account screen opens only once a mobile number is bound; with no user or
            // no number the tap does nothing.
            if (user != null) {
                if (!TextUtils.isEmpty(user.mobile)) {
                    router.startActivity(CancelAccountActivity.class);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Repeats the bound-state styling from initView, because a successful flow means a
            // number is now bound: the phone row reads as bound, the cancel-account tag is hidden
            // and its state text takes the active color.
            if (requestCode == REQUEST_CODE) {
                binding.tvPhoneBindState.setText(getString(R.string.already_bind));
                binding.tvPhoneBindState.setTextColor(getResources().getColor(R.color.c_bt_main_color));
                binding.tvCancelAccountTag.setVisibility(View.GONE);
                binding.tvCancelAccountState.setTextColor(ResUtils.getColor(R.color.c_cb1010));
            }
        }
    }

    @Override
    public ActivityAccountNumberAndSecurityBinding createBinding() {
        return ActivityAccountNumberAndSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ViewClickBinder.bind(binding.llBindPhone, this);
        ViewClickBinder.bind(binding.llCancelAccount, this);

        // A null user leaves the layout's default texts and colors untouched, although the click
        // handlers are already bound.
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            if (TextUtils.isEmpty(user.mobile)) {
                binding.tvPhoneBindState.setText(ResUtils.getString(R.string.no_bind));
                binding.tvPhoneBindState.setTextColor(ResUtils.getColor(R.color.c_999999));
                binding.tvCancelAccountState.setTextColor(ResUtils.getColor(R.color.c_666666));
            } else {
                binding.tvPhoneBindState.setText(ResUtils.getString(R.string.already_bind));
                binding.tvPhoneBindState.setTextColor(ResUtils.getColor(R.color.c_bt_main_color));
                binding.tvCancelAccountTag.setVisibility(View.GONE);
                binding.tvCancelAccountState.setTextColor(ResUtils.getColor(R.color.c_cb1010));
            }
        }
    }
}

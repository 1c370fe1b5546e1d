/*
 * An account security screen that shows whether a phone number and two third-party logins are
 * bound, based on the User held by UserSession. It routes to phone binding, old-phone
 * verification, account cancellation or an account-finding web page. Both phone flows are started
 * for result with REQUEST_CODE_BIND. A RESULT_OK with that code switches the phone row to its
 * bound look without reloading the user.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.session.UserSession;
import app.binding.AccountSafeBinding;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.RouteHelper;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.activity.BindPhoneActivity;
import com.brarito.guigui.login.bean.User;

import io.reactivex.functions.Consumer;

public class AccountSafeActivity extends BaseActivity<AccountSafeBinding> implements Consumer<View> {
    /**
     * Keys looked up in user.thirdLoginInfo; each login row is shown only when its entry is
     * non-empty.
     */
    public static final String THIRD_LOGIN_KEY_FIRST = "9";
    public static final String THIRD_LOGIN_KEY_SECOND = "8";
    /**
     * Shared by both phone activities, so the single check in onActivityResult covers either flow.
     */
    public static final int REQUEST_CODE_BIND = 55123;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        ViewClicks.clicks(binding.llBindPhone, this);
        ViewClicks.clicks(binding.llCancelAccount, this);
        ViewClicks.clicks(binding.rlFindAccount, this);

        User user = UserSession.getInstance().getUser();
        // With no user in the session, every row keeps its layout defaults.
        if (null != user) {
            // TextUtils.isEmpty treats null and "" alike, so either one counts as unbound.
            if (TextUtils.isEmpty(user.mobile)) {
                binding.tvPhoneStatus.setText(GuiHelper.getAppString(R.string.no_bind));
                binding.tvPhoneStatus.setTextColor(GuiHelper.getAppColor(R.color.c_999999));
                binding.tvPhoneTip.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            } else {
                binding.tvPhoneStatus.setText(GuiHelper.getAppString(R.string.already_bind));
                binding.tvPhoneStatus.setTextColor(GuiHelper.getAppColor(R.color.c_bt_main_color));
                binding.ivPhoneArrow.setVisibility(View.GONE);
                binding.tvPhoneTip.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            }

            // A null map hides both rows; otherwise each row depends only on its own key.
            if (null == user.thirdLoginInfo) {
                binding.llThirdLoginFirst.setVisibility(View.GONE);
                binding.llThirdLoginSecond.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(user.thirdLoginInfo.get(THIRD_LOGIN_KEY_FIRST))) {
                    binding.llThirdLoginFirst.setVisibility(View.GONE);
                } else {
                    binding.llThirdLoginFirst.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(user.thirdLoginInfo.get(THIRD_LOGIN_KEY_SECOND))) {
                    binding.llThirdLoginSecond.setVisibility(View.GONE);
                } else {
                    binding.llThirdLoginSecond.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. A cancelled result or another request code leaves the rows
        // unchanged.
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_BIND) {
            binding.tvPhoneStatus.setText(getString(R.string.already_bind));
            binding.tvPhoneStatus.setTextColor(getResources().getColor(R.color.c_bt_main_color));
            binding.ivPhoneArrow.setVisibility(View.GONE);
            binding.tvPhoneTip.setTextColor(GuiHelper.getAppColor(R.color.c_cb1010));

        }
    }

    @Override
    public AccountSafeBinding createBinding() {
        return AccountSafeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.ll_bind_phone:
                // With no mobile number the user binds one; with an existing number they verify
                // the old phone first. Both flows return under the same request code.
                if (TextUtils.isEmpty(UserSession.getInstance().getUser().mobile)) {
                    navigator.startActivityForResult(BindPhoneActivity.class,REQUEST_CODE_BIND);
                } else {
                    navigator.startActivityForResult(VerifyOldPhoneActivity.class,REQUEST_CODE_BIND);
                }
                break;
            case R.id.ll_cancel_account:
                User user = UserSession.getInstance().getUser();
                // Cancellation opens only for a user with a bound mobile number; otherwise the
                // click has no effect.
                if (null != user && !TextUtils.isEmpty(user.mobile)) {
                    navigator.open(CancelAccountActivity.class);
                }
                break;
            case R.id.rl_find_account:
                // Opens a web page whose URL is resolved from a fixed key through UrlManager.
                RouteHelper.openWebView(this, UrlManager.resolveUrlOrRelogin("2006qqLoginApp"));
                break;
        }
    }
}

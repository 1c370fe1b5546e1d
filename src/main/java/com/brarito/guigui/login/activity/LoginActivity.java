/*
 * Runs the phone-number login screen, a two-page pager with number entry (LoginPhoneFragment) at
 * page 0 and code entry (LoginCodeFragment) at page 1. initPage builds the presenters and the
 * pager, then, unless on an emulator, starts loginPresenter's phone login and user info load under
 * a loading dialog. Code requests go through verifyCodePresenter; onAccountSaved moves to the code
 * page, onAccountError re-enables sending, and each attempt is tracked as step 7 in EventTracker.
 * onLoginPhone sends number and code to loginPresenter, and onLoginSuccess stores the user, opens
 * HomeActivity and closes this screen.
 */
package com.brarito.guigui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.auth.CodeVerifyPresenter;
import app.auth.LoginPresenter2;
import app.binding.ActivityPhoneLoginBinding;
import app.gift2.LantaRenManager;
import app.login.view.LoginCodeFragment;
import app.login.view.LoginPhoneFragment;
import app.mvp2.BaseFragment;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.MatchingHelper;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;
import com.hjq.toast.Toaster;
import com.snail.antifake.jni.EmulatorDetectUtil;

import dialog.LoadingDialog;

import login.AccountContract;
import login.LoginContract;

import db.EventTracker;

import activity.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public final class LoginActivity extends BaseActivity<ActivityPhoneLoginBinding> implements AccountContract.PhoneView, LoginContract.LoginView {
    public LoginPresenter2 loginPresenter;
    public CodeVerifyPresenter verifyCodePresenter;

    public LoginPagerAdapter adapter;
    public LoginPhoneFragment phoneInputFragment;
    public LoginCodeFragment codeInputFragment;

    public String phoneNumber;
    /**
     * Time in ms of the last back press that showed the quit toast; starting at 0 makes the first
     * press always show it.
     */
    public long lastBackPressTime = 0;

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        setStatusBarStyle(105);
        // EventTracker is set up before any code below can call trackStep or report on it.
        EventTracker.INSTANCE.init();
        initPresenters();
        initPager();
        // On an emulator initPage ends after the pager is built, so no loading dialog is shown and
        // neither the phone login nor the user info load is started here.
        if (EmulatorDetectUtil.isEmulator(this)) {
            return;
        }
        LoadingDialog.getInstance(this).show();
        getLoginPresenter().onPhoneLogin();
        getLoginPresenter().loadUserInfo();
    }

    /**
     * The null checks keep existing presenters, so a second call does not replace ones already in
     * use.
     */
    public final void initPresenters() {
        if (loginPresenter == null) {
            setLoginPresenter(new LoginPresenter2(this, this));
        }
        if (verifyCodePresenter == null) {
            verifyCodePresenter = new CodeVerifyPresenter(this);
        }
    }

    private void initPager() {
        // The fragments must exist before the adapter, because the LoginPagerAdapter constructor
        // copies phoneInputFragment and codeInputFragment into its list.
        phoneInputFragment = LoginPhoneFragment.Companion.newInstance(this);
        codeInputFragment = LoginCodeFragment.Companion.newInstance(this);
        setAdapter(new LoginPagerAdapter());
        binding.viewPager.setAdapter(getAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 800 ms after a page is selected, the keyboard is hidden through
                // codeInputFragment only if that page is 1.
                binding.viewPager.postDelayed(() -> {
                    if (binding == null) {
                        return;
                    }
                    if (position == 1) {
                        codeInputFragment
                                .hideKeyboard();
                    }
                }, 800);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // As in onResume, only the fragment on the current page gets the call, and the adapter set
        // in initPager must already exist.
        if (getAdapter().getCount() > 0) {
            getAdapter().getItem(binding.viewPager.getCurrentItem()).onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getAdapter().getCount() > 0) {
            getAdapter().getItem(binding.viewPager.getCurrentItem()).onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLoginPresenter().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled fully here and returns true. On the code page it goes to page 0; on page
        // 0 a press more than 2000 ms after the last toast shows the quit toast again, and a
        // closer press leaves any room and finishes every activity in ActivityStack. Example:
        // presses at 10000 and 11500 ms differ by 1500, so the second quits; presses at 10000 and
        // 12500 differ by 2500, so the second only shows the toast.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (binding.viewPager.getCurrentItem() == 0) {
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    lastBackPressTime = System.currentTimeMillis();
                    Toaster.show(R.string.quit_app_agin_desc);
                } else {
                    if (LantaRenManager.getInstance().isInRoom()) {
                        LantaRenManager.getInstance().quitRoom();
                    }
                    ActivityStack.getInstance()
                            .finishAll();
                }
            } else {
                binding.viewPager.setCurrentItem(0, true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void onRequestCode(String phone) {
        sendVerifyCode(phone);
    }

    public final void sendVerifyCode(String phone) {
        // While the countdown runs, nothing is sent and no step is tracked.
        if (codeInputFragment.isCounting()) {
            Toaster.show(GuiHelper.getAppString(R.string.text_please_try_again_in_one_minute));
        } else {
            // trackStep(7) is closed by report(7, ...) in onAccountSaved with "0", or in
            // onAccountError with the error type.
            EventTracker.INSTANCE
                    .trackStep(7);
            LoadingDialog.getInstance(this)
                    .show();
            verifyCodePresenter.onPasswordSubmit(phone, "");
        }
    }

    @Override
    public void onAccountSaved(String phone) {
        LoadingDialog.getInstance(this)
                .dismiss();
        this.phoneNumber = phone;
        codeInputFragment.sendCode(phone);
        binding.viewPager.setCurrentItem(1, true);
        EventTracker.INSTANCE
                .report(7, "0", "send verify code success");
    }

    public final void onLoginPhone(String phone, String code) {
        // The dialog shown here is closed by onLoginError or onLoginSuccess.
        LoadingDialog.getInstance(this)
                .show();
        LoginPresenter2 presenter = getLoginPresenter();
        if (presenter != null) {
            presenter.onAccountLogin(phone, code);
        }
    }

    @Override
    public void onLoginError(int type, int code, BaseBean friendData) {
        LoadingDialog.getInstance(this)
                .dismiss();
        codeInputFragment.clearInput();
        // The code input is cleared on every login error, but the fetch-failed toast appears only
        // for type 11 with a code other than 700000 and 700001; other errors show no toast here.
        if (type == 11 && code != 700000 && code != 700001) {
            Toaster.show(R.string.text_fetch_login_phone_fail);
        }
    }

    @Override
    public void onLoginSuccess(User user) {
        LoadingDialog.getInstance(this)
                .dismiss();
        UserSession.getInstance()
                .saveToken(UserSession.getInstance()
                        .getToken());
        UserSession.getInstance()
                .onLoginSuccess(user);
        // HomeActivity is started before this screen finishes, and the registration check runs in
        // between.
        navigator.start(HomeActivity.class);
        MatchingHelper.getInstance()
                .checkAccountRegistration();
        finish();
    }

    @Override
    public void onAccountError(int type) {
        LoadingDialog.getInstance(this).dismiss();
        // The error type becomes step 7's result before the toast is picked; enableSend at the end
        // lets the code be requested again after any error.
        EventTracker.INSTANCE.report(7, String.valueOf(type), "send verify code failed");
        LoadingDialog.getInstance(this).dismiss();
        switch (type) {
            case 10016: {
                Toaster.show(R.string.the_phone_bind_other_account);
                break;
            }
            case 30005: {
                Toaster.show(R.string.send_verify_more_desc);
                break;
            }
            case 10023:
            case 20032: {
                Toaster.show(R.string.text_bind_limit);
                break;
            }
            case 90007: {
                Toaster.show(R.string.frequent_operation);
                break;
            }
            default: {
                GuiHelper.showRequestFailedToast(type);
            }
        }
        codeInputFragment.enableSend();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is also handed to loginPresenter, when it exists, after the base
        // handling.
        super.onActivityResult(requestCode, resultCode, data);
        LoginPresenter2 presenter = getLoginPresenter();
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final LoginPresenter2 getLoginPresenter() {
        return this.loginPresenter;
    }

    public final void setLoginPresenter(LoginPresenter2 loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    public final LoginPagerAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(LoginPagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Follows the back-key rule on the code page, but on page 0 it closes only this screen instead
     * of asking to quit; a null binding also leads to finish.
     */
    public final void handleBack() {
        if (binding != null && binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(0, true);
        } else {
            finish();
        }
    }

    @Override
    public ActivityPhoneLoginBinding createBinding() {
        return ActivityPhoneLoginBinding.inflate(this.getLayoutInflater());
    }

    /**
     * Holds the two pages in construction order, number page at 0 and code page at 1; the
     * constructor fills the list from the activity's fragment fields, so those must be set first.
     */
    public final class LoginPagerAdapter extends FragmentStatePagerAdapter {
        public final List<BaseFragment<?>> fragments = new ArrayList<>();

        @Override
        public int getCount() {
            return (fragments != null) ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public final void destroyFragments() {
            if (fragments != null) {
                for (BaseFragment<?> fragment : fragments) {
                    fragment.onDestroy();
                }
            }
        }

        public LoginPagerAdapter() {
            super(LoginActivity.this.getSupportFragmentManager());
            fragments.add(phoneInputFragment);
            fragments.add(codeInputFragment);
        }
    }
}

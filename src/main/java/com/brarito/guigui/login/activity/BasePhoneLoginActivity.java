/*
 * Runs a two-page phone login: page 0 takes the phone number and page 1 takes the verification
 * code. Both pages are supplied by subclasses and held by the inner pager adapter. A code request
 * goes through sendVerifyCode to the send-code presenter, whose callbacks onAccountSaved and
 * onAccountError dismiss the loading dialog and then either store the phone and move to page 1, or
 * show an error toast. The entered code is sent with the stored phone to the login presenter, and
 * onLoginSuccess updates the session and opens the home screen. initPage creates the presenters
 * and pages that the other handlers use.
 */
package com.brarito.guigui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;
import com.hjq.toast.Toaster;

import app.session.UserSession;

import activity.ActivityStack;

import app.mvp2.BaseFragment;

import login.LoginContract;
import login.AccountContract;

import app.binding.ActivityPhoneLoginBinding;

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import loginpage.BasePhoneInputFragment;
import app.login.view.VerifyCodeFragment;

import app.gift2.PlayerManager;

import app.auth.LoginPresenter2;
import app.auth.CodeVerifyPresenter;

import db.EventTracker;

import app.util.GuiHelper;
import account.UserManager;

public abstract class BasePhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding> implements AccountContract.PhoneView, LoginContract.LoginView, VerifyCodeFragment.Listener {
    public BasePhoneLoginActivity.LoginPagerAdapter pagerAdapter;
    public LoginContract.LoginPresenterApi loginPresenter;
    public AccountContract.PhonePresenterContract sendCodePresenter;
    public BasePhoneInputFragment phoneInputPage;
    public VerifyCodeFragment verifyCodePage;
    /**
     * True for 2000 ms after the first back press on page 0; onKeyDown reads it to decide whether
     * the press exits the app.
     */
    public boolean exitPending;
    /**
     * Set only in onAccountSaved, so it stays null until a code has been sent successfully.
     */
    public String phoneNumber;

    /**
     * Logs in with the number saved by the last successful code send, so onAccountSaved must
     * have run first.
     */
    public void onCodeInput(String phone, String code) {
        // PhoneLoginActivity dismisses this dialog in its onLoginError; on success the activity
        // finishes instead.
        LoadingDialog.get(this).show();
        this.loginPresenter.onAccountLogin(this.phoneNumber, code);
    }

    /**
     * The session token is saved before the session takes the new user.
     */
    @Override
    public void onLoginSuccess(User user) {
        UserSession.getInstance().saveToken(UserSession.getInstance().getToken());
        UserSession.getInstance().onLoginSuccess(user);
        navigator.start(HomeActivity.class);
        UserManager.getInstance().onLoggedIn();
        this.finish();
    }

    @Override
    public void onLoginError(int type, int code, BaseBean bean) {
        // The verify page's input is cleared so the code can be typed again; the null check allows
        // a call before initPage has created the page.
        VerifyCodeFragment page = this.verifyCodePage;
        if (page != null) {
            page.clearInput();
        }

    }

    /**
     * The phone is stored here for onCodeInput, and the verify page is told before the pager
     * moves to it.
     */
    @Override
    public void onAccountSaved(String phone) {
        LoadingDialog.get(this).dismiss();
        this.phoneNumber = phone;
        this.verifyCodePage.showCodeSent(phone);
        this.binding.viewPager.setCurrentItem(1, true);
        EventTracker.INSTANCE.report(7, "0", "send verify code success");
    }

    @Override
    public void onAccountError(int code) {
        LoadingDialog.get(this).dismiss();
        // Known codes get their own toast and are reported with that same text: 10016 uses
        // the_phone_bind_other_account, 10023 and 20032 share text_bind_limit, 30005 uses
        // send_verify_more_desc and 90007 uses frequent_operation. Any other code, for example
        // 500, falls through to the generic request-failed toast and a fixed report message.
        if (code != 10016) {
            if (code != 10023 && code != 20032) {
                if (code != 30005) {
                    if (code != 90007) {
                        GuiHelper.showRequestFailedToast(code);
                        EventTracker.INSTANCE.report(7, String.valueOf(code), "send verify code failed");
                    } else {
                        Toaster.show(R.string.frequent_operation);
                        EventTracker.INSTANCE.report(7, String.valueOf(code), GuiHelper.getAppString(R.string.frequent_operation));
                    }
                } else {
                    Toaster.show(R.string.send_verify_more_desc);
                    EventTracker.INSTANCE.report(7, String.valueOf(code), GuiHelper.getAppString(R.string.send_verify_more_desc));
                }
            } else {
                Toaster.show(R.string.text_bind_limit);
                EventTracker.INSTANCE.report(7, String.valueOf(code), GuiHelper.getAppString(R.string.text_bind_limit));
            }
        } else {
            Toaster.show(R.string.the_phone_bind_other_account);
            EventTracker.INSTANCE.report(7, String.valueOf(code), GuiHelper.getAppString(R.string.the_phone_bind_other_account));
        }

        // For every code, the verify page's send control is enabled again so another request can
        // be made.
        this.verifyCodePage.enableSend();
    }

    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public ActivityPhoneLoginBinding createBinding() {
        return ActivityPhoneLoginBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        this.loginPresenter = new LoginPresenter2(this, this);
        this.sendCodePresenter = new CodeVerifyPresenter(this);
        this.phoneInputPage = this.createPhoneInputPage();
        this.verifyCodePage = this.createVerifyCodePage();
        // The adapter constructor reads phoneInputPage and verifyCodePage, so both must be created
        // above before it; the null check keeps an adapter that already exists.
        if (this.pagerAdapter == null) {
            BasePhoneLoginActivity.LoginPagerAdapter adapter = new BasePhoneLoginActivity.LoginPagerAdapter();
            this.pagerAdapter = adapter;
            this.binding.viewPager.setAdapter(adapter);
        }

        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The keyboard is hidden 800 ms after page 1 is selected, and the binding check
                // skips this if the binding has been cleared in the meantime.
                BasePhoneLoginActivity.this.binding.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (BasePhoneLoginActivity.this.binding != null) {
                            if (position == 1) {
                                BasePhoneLoginActivity.this.verifyCodePage.hideKeyboard();
                            }

                        }
                    }
                }, 800L);
            }
        });
    }

    public void onRequestCode(String phone) {
        this.sendVerifyCode(phone);
    }

    public void sendVerifyCode(String phone) {
        // While the verify page's countdown is running, no request is sent and only a retry toast
        // is shown.
        if (this.verifyCodePage.isCounting()) {
            Toaster.show(GuiHelper.getAppString(R.string.text_please_try_again_in_one_minute));
        } else {
            EventTracker.INSTANCE.trackStep(7);
            LoadingDialog.get(this).show();
            // The phone is sent with an empty second argument; the loading dialog shown above is
            // dismissed by onAccountSaved or onAccountError.
            this.sendCodePresenter.onPasswordSubmit(phone, "");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the login presenter only if initPage has created it.
        LoginContract.LoginPresenterApi presenter = this.loginPresenter;
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onBackPressed() {
        ActivityPhoneLoginBinding viewBinding = this.binding;
        // From the code page, back returns to the phone page with animation; from page 0, or with
        // no binding, the activity finishes.
        if (viewBinding != null && viewBinding.viewPager.getCurrentItem() > 0) {
            this.binding.viewPager.setCurrentItem(0, true);
        } else {
            this.finish();
        }

    }

    @Override
    public void onDestroy() {
        // Pages are destroyed first, then the login presenter, then the base class; the send-code
        // presenter gets no call here.
        BasePhoneLoginActivity.LoginPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            adapter.destroyPages();
        }

        LoginContract.LoginPresenterApi presenter = this.loginPresenter;
        if (presenter != null) {
            presenter.onDestroy();
        }

        super.onDestroy();
    }

    public abstract VerifyCodeFragment createVerifyCodePage();

    public abstract BasePhoneInputFragment createPhoneInputPage();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the phone page is consumed here. The first press sets exitPending,
        // and a second press within 2000 ms stops playback and exits the whole app.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.binding.viewPager.getCurrentItem() == 0) {
            // back twice within 2 seconds exits the app
            if (this.exitPending) {
                if (PlayerManager.getInstance().isPlaying()) {
                    PlayerManager.getInstance().stop();
                }

                ActivityStack.getInstance().finishAll();
            } else {
                Toaster.show(R.string.quit_app_agin_desc);
                this.exitPending = true;
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BasePhoneLoginActivity.this.exitPending = false;
                    }
                }, 2000L);
            }

            // Returning true keeps the base class from handling this back press.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BasePhoneLoginActivity.LoginPagerAdapter adapter = this.pagerAdapter;
        // getCount() is the page count and getItem() is the page at an index. Only the visible page gets the
        // lifecycle call.
        if (adapter != null && adapter.getCount() > 0) {
            this.pagerAdapter.getItem(this.binding.viewPager.getCurrentItem()).onPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        BasePhoneLoginActivity.LoginPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null && adapter.getCount() > 0) {
            // This mirrors onPause: only the current page is resumed directly.
            this.pagerAdapter.getItem(this.binding.viewPager.getCurrentItem()).onResume();
        }

    }

    /**
     * Holds two pages in a fixed order: index 0 is the phone input page and index 1 is the verify
     * page. onAccountSaved, onBackPressed, onKeyDown and the page listener all rely on these
     * indices.
     */
    public class LoginPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public List<BaseFragment> pages;

        public LoginPagerAdapter() {
            super(BasePhoneLoginActivity.this.getSupportFragmentManager());
            this.pages = new ArrayList<>();
            this.pages.add(BasePhoneLoginActivity.this.phoneInputPage);
            this.pages.add(BasePhoneLoginActivity.this.verifyCodePage);
        }

        public void destroyPages() {
            List<BaseFragment> pages = this.pages;
            if (pages != null) {
                Iterator<BaseFragment> iterator = pages.iterator();

                while(iterator.hasNext()) {
                    BaseFragment page = iterator.next();
                    // Each page gets onDestroy called directly, in list order.
                    page.onDestroy();
                }
            }

        }

        @Override
        public Fragment getItem(int position) {
            return this.pages.get(position);
        }

        @Override
        public int getCount() {
            List<BaseFragment> pages = this.pages;
            // Returns 0 when the list is null, which the getCount checks in onPause and onResume
            // rely on.
            return pages == null ? 0 : pages.size();
        }
    }
}

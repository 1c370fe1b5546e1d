/*
 * An abstract Android login screen with two pages held in a ViewPager: page 0 takes a phone number
 * and page 1 takes the verification code. Subclasses supply both page fragments. One presenter
 * sends codes and the other logs in, and both answer through the view callbacks here. A successful
 * send stores the number and moves to page 1, and a successful login stores the user and opens the
 * home screen. A loading dialog is shown before each presenter request and dismissed in the
 * matching success or failure callback.
 */
package com.telvavan.yindui.login.activity;

import ah.VerifyCodePresenterImpl;
import ah.PhoneLoginPresenterImpl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cj.ToastUtil;
import app.session.UserSession;
import cj.ResUtils;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.base.bean.BaseBean;
import com.telvavan.yindui.databinding.ActivityPhoneLoginBinding;
import com.telvavan.yindui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import androidx.annotation.Nullable;

import account.AccountManager;

import dialog.LoadingDialog;

import fd.AppManager;

import account.UserManager;

import java.util.ArrayList;
import java.util.List;

import kd.PageFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import vg.PhoneLoginContract;
import vg.VerifyCodeContract;

import xg.CodeInputFragment;
import loginpage.PhoneInputFragment;

public abstract class BasePhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding> implements PhoneLoginContract.PhoneLoginView, VerifyCodeContract.VerifyCodeView {

    public PhoneInputFragment phoneInputFragment;
    public CodeInputFragment codeInputFragment;
    public PhonePagerAdapter pagerAdapter;
    /**
     * Both presenters are created in initView, so they are null before it runs.
     */
    public VerifyCodeContract.VerifyCodePresenter verifyCodePresenter;
    public PhoneLoginContract.PhoneLoginPresenter phoneLoginPresenter;


    /**
     * This is set only by onSendCodeSuccess, and verifyCode sends this stored value rather than
     * its own argument.
     */
    public String phoneNumber;
    /**
     * This is true for 2000 ms after a first back key press on page 0, during which a second press
     * exits the app.
     */
    public boolean quitPending;

    @Override
    public ActivityPhoneLoginBinding createBinding() {
        return ActivityPhoneLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Each presenter receives this activity, which implements both view contracts that its
        // callbacks target.
        verifyCodePresenter = new VerifyCodePresenterImpl(this, this);
        phoneLoginPresenter = new PhoneLoginPresenterImpl(this);

        // Both fragments must be assigned before PhonePagerAdapter is built, because its
        // constructor copies these two fields into its page list.
        phoneInputFragment = createPhoneInputFragment();
        codeInputFragment = refreshTopNotice();
        // 初始化viewPager
        if (pagerAdapter == null) {
            pagerAdapter = new PhonePagerAdapter();
            binding.viewPager.setAdapter(pagerAdapter);
        }

        // This adds a new listener on every initView call, without removing earlier ones.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // The reaction is delayed by 600 ms. Only selection of page 1 notifies the code
                // fragment, and returning to page 0 does nothing.
                binding.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This stops the delayed task if the pager reference has been cleared by
                        // the time it runs.
                        if (binding.viewPager == null) {
                            return;
                        }

                        if (position == 1) {
                            codeInputFragment.onPageShown();
                        }

                    }
                }, 600);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onLoginSuccess(User user) {
        // The previously current user is cleared before the new one is stored. The activity then
        // opens the home screen, notifies the session, and finishes so the login screen leaves the
        // back stack.
        UserManager.getInstance().clearUser(UserManager.getInstance().getCurrentUser());
        UserManager.getInstance().setUser(user);
        activityLauncher.launch(HomeActivity.class);
        UserSession.getInstance().onUserLogin();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once initView has created the presenter.
        if (verifyCodePresenter != null) {
            verifyCodePresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A subclass supplies the page-1 fragment, and its return value becomes codeInputFragment.
     */
    public abstract CodeInputFragment refreshTopNotice();

    public abstract PhoneInputFragment createPhoneInputFragment();

    @Override
    public void onBackPressed() {
        // On page 1, back animates to page 0; on page 0 it finishes the activity.
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(0, true);
        } else {
            finish();
        }
    }


    @Override
    public void onSendCodeFailed(int code) {
        // The dialog shown by sendCodeIfAllowed is closed first. Known error codes map to specific
        // messages, with 10023 and 20032 sharing one, and any other code falls through to
        // ResUtils.toastError.
        LoadingDialog.get(this).dismiss();
        switch (code) {
            case 10016:
                ToastUtil.showRes(R.string.the_phone_bind_other_account);
                break;
            case 10023:
            case 20032:
                ToastUtil.showRes(R.string.text_bind_limit);
                break;
            case 30005:

                ToastUtil.showRes(R.string.send_verify_more_desc);
                break;
            case 90007:
                ToastUtil.showRes(R.string.frequent_operation);
                break;
            default:
                ResUtils.toastError(code);
                break;
        }

        // The code fragment is told about every send failure, whatever the code.
        codeInputFragment.handleSendFailure();
    }

    @Override
    public void onSendCodeSuccess(String phoneNumber) {
        LoadingDialog.get(this).dismiss();
        // The number is kept for verifyCode. Moving to page 1 fires onPageSelected, which calls
        // onPageShown 600 ms later.
        this.phoneNumber = phoneNumber;
        codeInputFragment.setPhone(phoneNumber);
        binding.viewPager.setCurrentItem(1, true);
    }

    @Override
    public void onLoginFailed(int oldCode, int newCode, BaseBean baseBean) {
        // Only the dialog and the fragment react, and the two codes and baseBean are not read
        // here.
        LoadingDialog.get(this).dismiss();
        if (codeInputFragment != null) {
            codeInputFragment.handleLoginFailure();
        }
    }


    public void verifyCode(String phoneNumber, String code) {
        LoadingDialog.get(this).show();
        // This logs in with the number saved on the last successful send. For example, if a send
        // for A succeeds and verifyCode(B, code) is then called, the login uses A.
        verifyCodePresenter.login(this.phoneNumber, code);
    }

    public void requestCode(String phoneNumber) {
        sendCodeIfAllowed(phoneNumber);
    }

    public void sendCodeIfAllowed(String phoneNumber) {
        // During the code fragment's cooldown, a fixed toast is shown and no request or dialog is
        // started.
        if (codeInputFragment.isInCooldown()) {
            ToastUtil.showText("请在一分钟后重试");
        } else {
            LoadingDialog.get(this).show();
            phoneLoginPresenter.sendCode(phoneNumber, "");
        }
    }

    @Override
    public void onDestroy() {
        // Fragments and the presenter are torn down before super.onDestroy, while the adapter and
        // presenter are still reachable.
        if (pagerAdapter != null) {
            pagerAdapter.releaseFragments();
        }
        if (verifyCodePresenter != null) {
            verifyCodePresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This handles the back key only on page 0, where it requires a double press. Presses at 0
        // ms and 1500 ms exit, because the flag is still set. Presses at 0 ms and 2500 ms show the
        // toast twice, because the posted task has already reset it.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.viewPager.getCurrentItem() == 0) {
            if (quitPending) {
                // The account manager is stopped only if it is running, before the whole app
                // exits.
                if (AccountManager.getInstance().isRunning()) {
                    AccountManager.getInstance().stop();
                }
                AppManager.getInstance().exitApp();
            } else {
                ToastUtil.showRes(R.string.quit_app_agin_desc);
                quitPending = true;
                // Handler() binds to the calling thread's looper, so the reset runs on the same
                // thread that set the flag.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        quitPending = false;
                    }
                }, 2000);
            }
            // Returning true consumes the key, so the superclass never sees it.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * The page list is fixed at two entries, with index 0 for the phone fragment and index 1 for
     * the code fragment.
     */
    public class PhonePagerAdapter extends FragmentPagerAdapter {

        public List<PageFragment> fragments;

        public PhonePagerAdapter() {
            super(getSupportFragmentManager());
            fragments = new ArrayList<>();
            fragments.add(phoneInputFragment);
            fragments.add(codeInputFragment);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored fragment directly, so positions outside 0..1 throw
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }


        /**
         * Calls onDestroy on each page directly, so every entry must be non-null at this point.
         */
        public void releaseFragments() {
            if (fragments != null) {
                for (PageFragment fragment : fragments) {
                    fragment.onDestroy();
                }
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the visible page's fragment is paused or resumed, and the count check avoids
        // indexing an empty list.
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            pagerAdapter.getItem(binding.viewPager.getCurrentItem()).onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            pagerAdapter.getItem(binding.viewPager.getCurrentItem()).onResume();
        }
    }
}

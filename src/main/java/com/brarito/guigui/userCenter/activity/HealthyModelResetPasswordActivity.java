/*
 * Runs a two-page flow that ends by switching the mode off through a code sent to the user's
 * phone. Page 0 asks for a code: onSendCode, or onRequestCode from page 1, shows a loading dialog
 * and calls presenter.onBindClick. The presenter answers through showBindSuccess, which moves to
 * page 1, or showRetryTimes. The code typed on page 1 goes to presenter.submitVerifyCode;
 * showCountdown reports a rejected code, and resetBindForm closes the mode and finishes. Each
 * presenter callback dismisses the shared loading dialog shown before the request, and pause,
 * resume and destroy are passed to the fragments by hand.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.os.Parcelable;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.AbstractBaseActivity;
import com.brarito.guigui.main.bean.HealthyManager;
import com.hjq.toast.Toaster;

import com.telvavan.yindui.databinding.ActivityHealthyModelResetPasswordBinding;

import androidx.annotation.Nullable;

import app.mvp.PhoneBindContract;

import java.util.ArrayList;
import java.util.List;

import app.userdetail.SendCodeFragment;

import app.login.view.VerifyCodeFragment;

import app.presenter2.SimplePresenter;

import dialog.LoadingDialog;

import utils.AppUtils;

import app.mvp2.BaseFragment;

import account.UserManager;

/**
 * 青少年模式重置密码
 */
public class HealthyModelResetPasswordActivity
        extends AbstractBaseActivity<SimplePresenter, ActivityHealthyModelResetPasswordBinding> implements
        VerifyCodeFragment.Listener, SendCodeFragment.OnSendCodeListener,
        PhoneBindContract.PhoneBindView {
    /**
     * 发送验证码页面
     */
    public SendCodeFragment sendCodeFragment;
    /**
     * 输入验证码页面
     */
    public VerifyCodeFragment resetPasswordFragment;
    /**
     * 页面适配器
     */
    public StepPagerAdapter pagerAdapter;

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public ActivityHealthyModelResetPasswordBinding createBinding() {
        return ActivityHealthyModelResetPasswordBinding.inflate(getLayoutInflater());
    }


    @Override
    public void bindViews() {
        // The send-code page must sit at index 0 and the input-code page at index 1; showBindSuccess
        // and onBackPressed rely on that order.
        sendCodeFragment = SendCodeFragment.newInstance(this);
        resetPasswordFragment = VerifyCodeFragment.newInstance(this, false);

        // The adapter is made only when none exists, so it keeps the fragments it was first given.
        if (pagerAdapter == null) {
            pagerAdapter = new StepPagerAdapter(
                    getSupportFragmentManager(),
                    sendCodeFragment,
                    resetPasswordFragment
            );

            binding.viewPager.setAdapter(pagerAdapter);
        }

        // Every page change schedules a soft-keyboard toggle 300 ms later.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Guards the delayed task against running once the pager is gone.
                        if (binding.viewPager == null) {
                            return;
                        }
                        InputMethodManager manager = (InputMethodManager) binding.viewPager.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput shows the keyboard if hidden and hides it if shown, so
                        // the result depends on its state when the task runs.
                        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 300L);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showBindSuccess() {
        Toaster.show(AppUtils.getString(R.string.text_Sent_successfully));
        // Index 1 is the code input page, from the order the adapter was built with.
        binding.viewPager.setCurrentItem(1, true);

        // The number shown is the logged-in user's stored mobile, not one typed on this screen.
        resetPasswordFragment.showCodeSent(UserManager.getInstance().getUser().mobile);
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void showCountdown(int error) {
        // A rejected code: the user is told, page 1's input is cleared, and loading stops so a new
        // code can be typed.
        Toaster.show(R.string.text_input_code_err);
        resetPasswordFragment.clearInput();
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void onCodeInput(String mobile, String code) {
        // Loading stays up until resetBindForm or showCountdown dismisses it.
        presenter.submitVerifyCode(code);
        LoadingDialog.getInstance(this).show();
    }

    @Override
    public void resetBindForm() {
        // A verified code closes the mode directly, so the old password is never needed here.
        HealthyManager.instance().closeHealthyModel();
        Toaster.show(R.string.text_close_healthy_model);
        LoadingDialog.getInstance(this).dismiss();

        finish();

    }

    /**
     * Holds two ready-made fragments and returns them from getItem instead of creating new ones
     * there.
     */
    public static class StepPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public List<BaseFragment> fragments;

        public StepPagerAdapter(FragmentManager fm, SendCodeFragment sendCodeFragment, VerifyCodeFragment resetPasswordFragment) {
            super(fm);

            fragments = new ArrayList<BaseFragment>();
            fragments.add(sendCodeFragment);
            fragments.add(resetPasswordFragment);
        }

        /**
         * Runs onDestroy on each held fragment; the activity calls this from its own onDestroy.
         */
        public void releaseFragments() {
            if (fragments != null) {
                for (BaseFragment f : fragments) {
                    f.onDestroy();
                }
            }
        }

        @Override
        public int getCount() {
            // Callers in onPause and onResume check for a count above 0 before indexing.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        @Nullable
        public Parcelable saveState() {
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Gives back the stored instance, so a position always maps to the same fragment
            // object.
            return fragments.get(position);
        }
    }


    /**
     * Example: while page 1's countdown is running, a send only shows the try-again toast and no
     * request is made; otherwise loading is shown and a code is requested.
     */
    public void onSendCode(String error) {
        /**
         * 操作过于频繁，请稍后再试
         */

        if (resetPasswordFragment.isCounting()) {
            Toaster.show(AppUtils.getString(R.string.text_Try_again_in_one_minute));
        } else {
            LoadingDialog.getInstance(this).show();
            presenter.onBindClick();
        }

    }

    @Override
    public void showRetryTimes(int reqId) {
        // Only the loading dialog is dismissed; the pager stays on its current page.
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void onRequestCode(String error) {
        // The input page asks for a new code: send it again and show loading.
        presenter.onBindClick();
        // Unlike onSendCode, no countdown check is made before sending again.
        LoadingDialog.getInstance(this).show();
    }

    @Override
    public void initData() {

    }


    @Override
    public void onBackPressed() {
        // From page 1, back returns to page 0 instead of closing the screen.
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(0, true);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pagerAdapter != null) {
            pagerAdapter.releaseFragments();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the fragment of the page in view gets onPause; the other page gets no call.
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            pagerAdapter.getItem(binding.viewPager.getCurrentItem()).onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            // Mirrors onPause: only the page in view gets onResume.
            pagerAdapter.getItem(binding.viewPager.getCurrentItem()).onResume();
        }
    }
}

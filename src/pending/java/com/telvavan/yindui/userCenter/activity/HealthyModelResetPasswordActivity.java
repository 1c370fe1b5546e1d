/*
 * Resets the healthy-mode password through a two-page ViewPager, with InfoFragment on page 0 and
 * CodeFragment on page 1. requestCode asks ResetPasswordPresenter to send a code, onCodeSent
 * switches to page 1 with the user's mobile, and onInfoSubmit passes the entered code to
 * verifyCode; onResetComplete then closes healthy mode and finishes. Each presenter call is paired
 * with a LoadingDialog that a view callback dismisses. The adapter holds both fragments, and the
 * activity forwards pause, resume and destroy to them by hand.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Parcelable;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import utils.ToastUtil;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.AbstractBaseActivity;
import com.telvavan.yindui.databinding.ActivityHealthyModelResetPasswordBinding;
import com.telvavan.yindui.main.bean.HealthyManager;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import fragment.PageFragment;

import account.UserManager;

import contract.CodeContract;

import info.InfoFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import presenter.ResetPasswordPresenter;

import verify.CodeFragment;

import dialog.LoadingDialog;

public class HealthyModelResetPasswordActivity extends AbstractBaseActivity<ResetPasswordPresenter, ActivityHealthyModelResetPasswordBinding>
        implements CodeFragment.Listener, CodeContract.CodeView {

    public CodeFragment codeFragment;
    public InfoFragment infoFragment;
    public PasswordPagerAdapter pagerAdapter;

    @Override
    public ActivityHealthyModelResetPasswordBinding createBinding() {
        return ActivityHealthyModelResetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void refreshTopNotice() {

    }

    @Override
    public void initView() {
        // Both fragments are created on every initView call, but the adapter is built only once,
        // so a later call leaves the adapter holding the first pair.
        infoFragment = InfoFragment.create(this);
        codeFragment = CodeFragment.create(this, false);
        if (pagerAdapter == null) {
            pagerAdapter = new PasswordPagerAdapter(getSupportFragmentManager(), infoFragment, codeFragment);
            binding.viewPager.setAdapter(pagerAdapter);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs 300 ms after a page change and hides the keyboard.
                binding.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the views are gone, hence the null check
                        // before using the pager's context and window token.
                        if (binding.viewPager == null) return;
                        InputMethodManager imm = (InputMethodManager) binding.viewPager.getContext()
                                .getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.viewPager.getWindowToken(), 0);
                    }
                }, 300);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onInfoSubmit(final String password, final String code) {
        // The dialog shown here is dismissed by onCodeError, onInfoError or onResetComplete.
        presenter.verifyCode(code);
        LoadingDialog.get(this).show();
    }

    @Override
    public void onResendRequested(String phone) {
        presenter.sendResetCode();
        LoadingDialog.get(this).show();
    }

    @Override
    public void onCodeError(final int code) {
        ToastUtil.show(R.string.text_input_code_err);
        codeFragment.resetCountdown();
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onInfoError(int msg) {
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onResetComplete() {
        // On success healthy mode is closed directly, with no further password step, before the
        // screen finishes.
        HealthyManager.instance().closeHealthyModel();
        ToastUtil.show(R.string.text_close_healthy_model);
        LoadingDialog.get(this).dismiss();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back from the code page returns to the info page with animation; only from page 0 does
        // it finish.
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
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            // Looks up the visible page's fragment by index and forwards the pause to it, as
            // onResume below does; the count check avoids indexing an empty list.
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

    public void requestCode(final String phone) {
        // A running countdown on the code page blocks resending and shows a wait message instead
        // of calling the presenter.
        if (codeFragment.isCountingDown()) {
            ToastUtil.show("请在一分钟后重试");
            return;
        }
        LoadingDialog.get(this).show();
        presenter.sendResetCode();
    }

    @Override
    public void onCodeSent() {
        ToastUtil.show("验证码发送成功！");
        binding.viewPager.setCurrentItem(1, true);
        // The number shown on the code page comes from UserManager, not from the phone argument
        // passed to requestCode.
        codeFragment.setMobile(UserManager.instance().getUserInfo().mobile);
        LoadingDialog.get(this).dismiss();
    }

    public static class PasswordPagerAdapter extends FragmentPagerAdapter {

        /**
         * Fixed order of index 0 for info and 1 for code, which onBackPressed and onCodeSent rely
         * on.
         */
        public List<PageFragment> fragments;

        public PasswordPagerAdapter(FragmentManager fm, InfoFragment infoFragment, CodeFragment codeFragment) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.add(infoFragment);
            fragments.add(codeFragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        @Nullable
        public Parcelable saveState() {
            return null;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        public void releaseFragments() {
            if (fragments != null) {
                for (PageFragment f : fragments) {
                    // Calls onDestroy directly on each page; the activity's onDestroy invokes
                    // this.
                    f.onDestroy();
                }
            }
        }
    }

}

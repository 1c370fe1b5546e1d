/*
 * Runs a two-page pager for binding a first mobile number or changing an existing one. onCreate4
 * picks bindType once: TYPE_BIND when there is no user or the user has no mobile, otherwise
 * TYPE_CHANGE if an old-phone code came in the bundle. Page 0 (verifyFragment) reports a number
 * through onPhoneSubmitted, which stores it and slides to page 1 (phoneFragment). There
 * sendVerifyCode and verifyCode call the presenters with the type string "1" or "3" for the bind
 * type. Results return through onBindSuccess, onBindError and onError, and each of them dismisses
 * the loading dialog.
 */
package com.telvavan.yindui.login.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityBindPhoneBinding;
import com.telvavan.yindui.login.bean.User;

import login.BindPhoneContract;
import contract.PhoneLoginContract;

import dialog.LoadingDialog;

import event.BindSuccessEvent;

import androidx.annotation.Nullable;

import fragment.CodeFragment;
import fragment.VerifyFragment;

import java.util.ArrayList;
import java.util.List;

import account.UserManager;

import page.PageFragment;

import presenter.BindPhonePresenterImpl;
import presenter.PhoneLoginPresenterImpl;

import androidx.fragment.app.FragmentPagerAdapter;

import util.ResUtils;
import util.ToastUtil;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements BindPhoneContract.BindPhoneView,
        CodeFragment.CodeView, PhoneLoginContract.PhoneLoginView {


    /**
     * These are the only two values the switches handle; bindType keeps its default of 0 when
     * neither rule in onCreate4 applies.
     */
    public static final int TYPE_BIND = 1;
    public static final int TYPE_CHANGE = 2;


    /**
     * Bundle key for a code from an earlier check of the old number. It affects the mode only when
     * the user already has a mobile, and it is passed to bindPhone in both modes, where it may be
     * null.
     */
    public static final String KEY_OLD_PHONE_CODE = "DATA_OLD_PHONE_CODE";
    public PhoneLoginContract.PhoneLoginPresenter verifyPresenter;
    public BindPhoneContract.BindPhonePresenter bindPresenter;


    public VerifyFragment verifyFragment;
    public CodeFragment phoneFragment;

    public FragmentAdapter pagerAdapter;

    /**
     * When this is 0 (user has a mobile but no old code was passed), sendVerifyCode and verifyCode
     * match no case and send no request.
     */
    public int bindType;
    public String oldPhoneCode;
    /**
     * Set in onPhoneSubmitted and written into the stored user by onBindSuccess.
     */
    public String phoneNumber;


    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public ActivityBindPhoneBinding createBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate4(@Nullable Bundle savedInstanceState) {
        setTouchHidesKeyboard(false);
        bindPresenter = new BindPhonePresenterImpl(this);
        verifyPresenter = new PhoneLoginPresenterImpl(this);
        if (activityHelper.getBundle() != null) {
            oldPhoneCode = activityHelper.getBundle().getString(KEY_OLD_PHONE_CODE);
        }
        // The missing-mobile test runs first, so a user with no mobile gets TYPE_BIND even if an
        // old-phone code was supplied.
        if (UserManager.getInstance().getUser() == null || TextUtils.isEmpty(UserManager.getInstance().getUser().mobile)) {
            bindType = TYPE_BIND;
        } else if (!TextUtils.isEmpty(oldPhoneCode)) {
            bindType = TYPE_CHANGE;
        }
        // Both fragments must exist before FragmentAdapter is built, because its constructor
        // copies these references into its list: index 0 is verifyFragment, index 1 is
        // phoneFragment.
        verifyFragment = VerifyFragment.create(BindPhoneActivity.this, bindType);
        phoneFragment = CodeFragment.create(BindPhoneActivity.this, false);
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentAdapter();
            binding.viewPager.setAdapter(pagerAdapter);
        }


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

                // One second after page 1 is selected, phoneFragment.onPageShown runs. Selecting
                // page 0 schedules a task that does nothing, and the task returns early if the
                // pager field is null by then.
                binding.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.viewPager == null) {
                            return;
                        }
                        if (position == 1) {
                            phoneFragment.onPageShown();
                        }

                    }
                }, 1000);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBindError(int errorCode) {
        // Codes 10023 and 20032 share the bind-limit message. Any code not listed goes to
        // ResUtils.showErrorCode.
        LoadingDialog.get(this).dismiss();
        switch (errorCode) {
            case 10023:
            case 20032:
                ToastUtil.show(R.string.text_bind_limit);
                break;
            case 10016:
                ToastUtil.show(R.string.the_phone_bind_other_account);
                break;

            case 30005:
                ToastUtil.show(R.string.send_verify_more_desc);
                break;
            case 90007:
                ToastUtil.show(R.string.frequent_operation);
                break;
            default:
                ResUtils.showErrorCode(errorCode);
                break;
        }
        // Runs after every code, including the default branch, so the code page is reset on any
        // bind failure.
        phoneFragment.resetState();
    }

    /**
     * Both types dismiss the loading dialog; only TYPE_CHANGE shows a toast here. TYPE_BIND closes
     * the screen only when a user is present.
     */
    @Override
    public void onBindSuccess() {
        switch (bindType) {
            case TYPE_BIND:
                LoadingDialog.get(this).dismiss();
                User user = UserManager.getInstance().getUser();
                if (user != null) {
                    user.mobile = phoneNumber;
                    UserManager.getInstance().updateUser(user);
                    setResult(RESULT_OK);
                    finish();
                }
                // The event is posted whether or not a user was found. finish() only schedules the
                // close, so this line still runs after it.
                org.greenrobot.eventbus.EventBus.getDefault().post(new BindSuccessEvent());
                break;

            case TYPE_CHANGE:
                LoadingDialog.get(this).dismiss();
                User user2 = UserManager.getInstance().getUser();
                if (user2 != null) {
                    user2.mobile = phoneNumber;
                    UserManager.getInstance().updateUser(user2);
                }
                ToastUtil.show(R.string.text_modify_success);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        LoadingDialog.get(this).dismiss();
        // The server error code is passed as handleError's requestType argument.
        handleError(errorCode, message);
    }


    @Override
    public void onPhoneSubmitted(String phone) {
        LoadingDialog.get(this).dismiss();
        phoneNumber = phone;
        phoneFragment.setPhoneNumber(phone);
        // Animating to page 1 fires onPageSelected, which schedules the delayed onPageShown.
        binding.viewPager.setCurrentItem(1, true);
    }


    @Override
    public void onDestroy() {
        if (pagerAdapter != null) {
            pagerAdapter.destroyFragments();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // On page 1, back returns to the number page instead of leaving the screen.
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(0, true);
            return;
        }

        finish();
    }


    @Override
    public void onResendCode(String phoneNumber) {
        sendVerifyCode(phoneNumber);
    }

    public void sendVerifyCode(String phone) {
        // The cooldown is checked before any dialog is shown, so a blocked resend only shows the
        // retry toast.
        if (phoneFragment.isCoolingDown()) {
            ToastUtil.show("请在一分钟后重试");
            return;
        }

        switch (bindType) {
            case TYPE_BIND:
                LoadingDialog.get(this).show();
                verifyPresenter.sendCode(phone, "1");
                break;
            case TYPE_CHANGE:
                LoadingDialog.get(this).show();
                verifyPresenter.sendCode(phone, "3");
                break;
        }

    }


    @Override
    public void verifyCode(String phone, String code) {
        // The dialog is shown before the switch. The reply comes back in onBindSuccess,
        // onBindError or onError.
        LoadingDialog.get(this).show();
        switch (bindType) {
            case TYPE_BIND:
                bindPresenter.bindPhone("1", phone, code, oldPhoneCode);
                break;
            case TYPE_CHANGE:
                bindPresenter.bindPhone("3", phone, code, oldPhoneCode);
                break;
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        // Forwards the activity's pause to the fragment at the pager's current index. The count
        // check avoids getItem on an empty list.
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


    /**
     * Holds a fixed list of the two pages, filled from the activity's fields when it is built.
     * Positions map straight to list indexes.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public List<PageFragment> fragments;

        public FragmentAdapter() {
            super(getSupportFragmentManager());
            fragments = new ArrayList<>();
            fragments.add(verifyFragment);
            fragments.add(phoneFragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        @Nullable
        public Parcelable saveState() {
            // Returning null leaves the pager no adapter state to restore.
            return null;
        }

        /**
         * Called from the activity's onDestroy before super.onDestroy. It calls onDestroy on each
         * page object directly.
         */
        public void destroyFragments() {
            if (fragments != null) {
                for (PageFragment fragment : fragments) {
                    fragment.onDestroy();
                }
            }
        }
    }

    private void handleError(int requestType, String error) {
        // Codes 10022 and 20025 count as a wrong code: a toast is shown and the entered digits are
        // cleared so the user can retype.
        if (requestType == 10022 || requestType == 20025) {
            ToastUtil.show(getString(R.string.text_input_code_err));
            phoneFragment.clearInput();
        } else {
            ResUtils.showErrorCode(requestType);
        }
    }

    /**
     * Countdown progress from phoneFragment needs no action here.
     */
    @Override
    public void onCountdownFinished() {
    }

    @Override
    public void onCountdownTick(int remainingTime) {

    }
}

/*
 * Runs a two-step identity check in a ViewPager. Step one sends a real name to the presenter, and
 * a success moves the pager to step two. Step two does not use the presenter: it posts the entered
 * code on EventBus and waits for a VerifyResultEvent. Each submit shows a loading dialog that the
 * matching result handler dismisses. Pressing back on step two asks for confirmation first, and
 * onDestroy destroys both step fragments through the adapter.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityVerifyIdentityBinding;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import event.SubmitVerifyEvent;
import event.VerifyResultEvent;

import androidx.annotation.Nullable;

import fragment.PageFragment;

import java.util.ArrayList;
import java.util.List;

import logincontract.PhoneLoginContract;

import loginpresenter.PhoneLoginPresenterImpl;

import org.greenrobot.eventbus.ThreadMode;

import util.ResUtils;
import util.ToastUtil;

import verifystep.FirstStepHelper;
import verifystep.SecondStepHelper;

public class VerifyIdentityActivity extends BaseActivity<ActivityVerifyIdentityBinding> implements PhoneLoginContract.PhoneLoginView {

    public VerifyStepsAdapter         pagerAdapter;
    public PhoneLoginContract.PhoneLoginPresenter verifyPresenter;
    /**
     * Both helpers must exist before the adapter is built, because its constructor adds them as
     * the two pages.
     */
    public FirstStepHelper firstStepHelper;
    public SecondStepHelper secondStepHelper;

    @Override
    public ActivityVerifyIdentityBinding createBinding() {
        return ActivityVerifyIdentityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        verifyPresenter = new PhoneLoginPresenterImpl(this);

        firstStepHelper = FirstStepHelper.newInstance(new FirstStepHelper.FirstStepListener() {
            @Override
            public void onSubmit(String realName) {
                LoadingDialog.with(VerifyIdentityActivity.this).show();
                // The outcome comes back through onVerifySuccess or onVerifyError, and both
                // dismiss the dialog shown above.
                verifyPresenter.checkIdentity(realName);
            }
        });

        secondStepHelper = SecondStepHelper.newInstance(new SecondStepHelper.SecondStepListener() {
            @Override
            public void onSubmit(String phone, String code) {
                LoadingDialog.with(VerifyIdentityActivity.this).show();
                // The second step bypasses the presenter and posts the entered code. Its outcome is
                // handled in onEvent, which also dismisses this loading dialog.
                org.greenrobot.eventbus.EventBus.getDefault().post(new SubmitVerifyEvent(code));
            }
        });

        // 初始化ViewPager
        pagerAdapter = new VerifyStepsAdapter();
        // The adapter is created only after both helpers are assigned, otherwise its page list
        // would hold nulls.
        viewBinding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onVerifySuccess(String num) {
        LoadingDialog.with(this).dismiss();
        // Page 1 is the second step. The first step's processing flag is cleared, then the second
        // step is told it is now visible.
        viewBinding.viewPager.setCurrentItem(1);
        firstStepHelper.setProcessing(false);
        secondStepHelper.onPageShown();
    }

    @Override
    public void onVerifyError(int code) {
        LoadingDialog.with(this).dismiss();
        // Code 20041 only clears the first step's processing flag and shows no toast. Any other
        // code shows the generic error toast and leaves the flag as it is.
        if (code == 20041) {
            firstStepHelper.setProcessing(false);
        } else {
            ResUtils.showErrorToast(code);
        }
    }

    @Override
    public void onBackPressed() {
        // 若当前在第二页，则退出弹窗
        if (viewBinding.viewPager.getCurrentItem() > 0) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setContent("退出后24小时之内无法再进行提现操作，您确定退出吗？");
            dialog.setOnConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm(ConfirmDialog dialog) {
                    dialog.dismiss();
                    // The activity finishes only from the confirm callback.
                    finish();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against destruction before init has assigned the adapter.
        if (pagerAdapter != null) {
            pagerAdapter.releaseFragments();
        }
    }

    /**
     * Runs on the main thread. Code 0 closes the activity, 60033 shows the wrong-code message, and
     * any other code shows the generic error toast.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VerifyResultEvent event) {
        LoadingDialog.with(this).dismiss();

        if (event.code == 0) {
            finish();
        } else if (event.code == 60033) {
            ToastUtil.show(ResUtils.getString(R.string.text_input_code_err));
        } else {
            ResUtils.showErrorToast(event.code);
        }
    }

    /**
     * Fixed two-page adapter: position 0 is the first-step helper and position 1 the second.
     */
    public class VerifyStepsAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public List<PageFragment> fragments;

        public VerifyStepsAdapter() {
            super(getSupportFragmentManager());
            fragments = new ArrayList<>();
            fragments.add(firstStepHelper);
            fragments.add(secondStepHelper);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * Calls each page's onDestroy directly instead of going through the fragment manager.
         */
        public void releaseFragments() {
            if (fragments == null) {
                return;
            }

            for (PageFragment fragment : fragments) {
                fragment.onDestroy();
            }
        }

        @Override
        @Nullable
        public Parcelable saveState() {
            // Returning null means this adapter saves no pager state of its own.
            return null;
        }

    }
}

/*
 * Runs a two-step identity check in a ViewPager. On page 0 the user enters a phone, which goes to
 * CodeVerifyPresenter.onAccountInput. When onAccountSaved fires, the pager moves to page 1. There
 * the entered code is posted on the default EventBus as a PhoneCodeEvent, and the outcome comes
 * back as a VerifyResultEvent. Both fragments must exist before VerifyPagerAdapter is built,
 * because its constructor copies them into its page list.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import app.auth.CodeVerifyPresenter;
import app.binding.VerifyIdentityBinding;
import dialog.ConfirmDialog;
import dialog.LoadingDialog;
import event.PhoneCodeEvent;
import event.VerifyResultEvent;
import app.mvp2.BaseFragment;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import login.AccountContract;
import androidx.fragment.app.FragmentPagerAdapter;
import app.userdetail.PhoneVerifyFragment;
import app.userdetail.SendCodeFragment;
import app.util.GuiHelper;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明 ：身份验证
 */

public class VerifyIdentityActivity extends BaseActivity<VerifyIdentityBinding> implements AccountContract.PhoneView {
    /**
     * Receives phone input from the first page and reports back through onAccountSaved or
     * onAccountError.
     */
    public AccountContract.PhonePresenterContract verifyPresenter;

    public SendCodeFragment faceFragment;

    public PhoneVerifyFragment codeFragment;

    public VerifyPagerAdapter pagerAdapter;

    @Override
    public VerifyIdentityBinding createBinding() {
        return VerifyIdentityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        verifyPresenter = new CodeVerifyPresenter(this);
        // Shows the loading dialog and submits the phone; onAccountSaved and onAccountError both
        // dismiss the dialog.
        faceFragment = SendCodeFragment.newInstance(phone -> {
            LoadingDialog.getInstance(VerifyIdentityActivity.this).show();
            verifyPresenter.onAccountInput(phone);
        });
        // The phone argument is not used here. Only the code is broadcast, and the dialog is
        // dismissed when VerifyResultEvent arrives.
        codeFragment = PhoneVerifyFragment.newInstance((phone, code) -> {
            LoadingDialog.getInstance(VerifyIdentityActivity.this).show();
            org.greenrobot.eventbus.EventBus.getDefault().post(new PhoneCodeEvent(code));
        });
        // Created after both fragments, since the adapter's constructor reads faceFragment and
        // codeFragment, and building it earlier would put nulls in its list.
        pagerAdapter = new VerifyPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onBackPressed() {
        // On any page past the first, a confirm dialog must be accepted before the page closes; on
        // page 0, back closes it at once.
        if (binding.viewPager.getCurrentItem() > 0) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessageText(getString(R.string.text_No_more_cash_can_be_withdrawn));
            confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog dialog) {
                    dialog.dismiss();
                    finish();
                }
            });
            confirmDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyFragments releases the adapter's page list; the fragment manager destroys the fragments.
        if (pagerAdapter != null) {
            pagerAdapter.destroyFragments();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VerifyResultEvent event) {
        // Code 0 closes the page. Every other code leaves the page open after a toast, so the user
        // can enter a code again.
        LoadingDialog.getInstance(VerifyIdentityActivity.this).dismiss();
        int code = event.code;
        switch (code) {
            case 0:
                finish();
                break;
            //验证码错误
            case 60033:
                Toaster.show(GuiHelper.getAppString(R.string.text_input_code_err));
                break;
            //身份验证失败
            case 60032:
                Toaster.show(GuiHelper.getAppString(R.string.withdraw_id_info_error));
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
                break;
        }
    }

    @Override
    public void onAccountSaved(String phone) {
        LoadingDialog.getInstance(VerifyIdentityActivity.this).dismiss();
        // Moves to the code page, disables sending on the phone page and hides the keyboard from
        // the code fragment.
        binding.viewPager.setCurrentItem(1);
        faceFragment.setSendEnabled(false);
        codeFragment.hideKeyboard();
    }

    @Override
    public void onAccountError(int code) {
        LoadingDialog.getInstance(VerifyIdentityActivity.this).dismiss();
        // 20041 only disables sending on the phone page, with no toast; every other code shows the
        // generic failure toast.
        if (code == 20041) {
            faceFragment.setSendEnabled(false);
        } else {
            GuiHelper.showRequestFailedToast(code);
        }
    }

    /**
     * Keeps a fixed page order, with the phone fragment at index 0 and the code fragment at index
     * 1, which getItem indexes directly.
     */
    public class VerifyPagerAdapter extends FragmentPagerAdapter {
        public List<BaseFragment> fragments;

        public VerifyPagerAdapter() {
            super(getSupportFragmentManager());
            fragments = new ArrayList<>();
            fragments.add(faceFragment);
            fragments.add(codeFragment);
        }

        @Override
        public int getCount() {
            // Returns 0 once destroyFragments has emptied the list.
            return fragments == null ? 0 : fragments.size();
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void destroyFragments() {
            if (fragments != null) {
                fragments.clear();
            }
        }
    }
}

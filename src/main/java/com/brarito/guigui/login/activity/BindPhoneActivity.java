/*
 * Links a phone number to the signed-in user, or replaces it, through a two-page pager with number
 * entry (BindPhoneFragment) at page 0 and code entry (VerifyCodeFragment) at page 1. A code
 * request reaches onRequestCode and goes through codePresenter, whose results come back to
 * onAccountSaved, which moves to page 1 and remembers the number, or to onAccountError. The
 * entered code arrives in onCodeInput and is sent through phonePresenter, answered by
 * onBindSuccess or showBindError. bindType is set in initPage from the session user and the
 * extras, and it picks the request arguments and the success handling.
 */
package com.brarito.guigui.login.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.auth.BindPhonePresenter;
import app.auth.CodeVerifyPresenter;
import event.PhoneBindEvent;
import app.binding.ActivityBindPhoneBinding;
import app.login.view.BindPhoneFragment;
import app.login.view.VerifyCodeFragment;
import app.mvp2.BaseFragment;
import app.session.UserSession;
import app.util.GuiHelper;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.BindPhoneBean;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import login.AccountContract;
import login.BindPhoneContract;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding>
        implements BindPhoneContract.PhoneCodeView, VerifyCodeFragment.Listener, AccountContract.PhoneView {

    public BindPhoneContract.BindPhonePresenter   phonePresenter;
    public AccountContract.PhonePresenterContract codePresenter;

    public FragmentListAdapter adapter;
    public BindPhoneFragment   phoneFragment;
    public VerifyCodeFragment  codeFragment;

    /**
     * Number the last code was sent to, set in onAccountSaved; onBindSuccess stores this value as
     * the user's mobile, not the number passed to onCodeInput.
     */
    public String phone;

    public static final int    TYPE_BIND         = 1;
    public static final int    TYPE_MODIFY       = 2;
    public              int    bindType;                                  // 1：绑定手机号；2：修改手机号
    public static final String OLD_PHONE_CODE_KEY = "DATA_OLD_PHONE_CODE";
    /**
     * Read from OLD_PHONE_CODE_KEY; a non-empty value is what selects TYPE_MODIFY for a user who
     * already has a mobile, and it is passed unchanged to every bind request.
     */
    public              String oldPhoneCode;

    /**
     * The constructor reads the phoneFragment and codeFragment fields, so both must exist before
     * it runs, as initPage ensures; position 0 is the number page and position 1 the code page.
     */
    public class FragmentListAdapter extends FragmentStatePagerAdapter {
        public List<BaseFragment> fragments;

        public FragmentListAdapter() {
            super(getSupportFragmentManager());
            fragments = new ArrayList<>();
            fragments.add(phoneFragment);
            fragments.add(codeFragment);
        }

        @Override public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        // fragment state is not kept by the adapter
        @Override @Nullable
        public Parcelable saveState() {
            return null;
        }

        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void destroyFragments() {
            if (fragments != null) {
                for (BaseFragment fragment : fragments) {
                    fragment.onDestroy();
                }
            }
        }
    }

    @Override public boolean needRoomFloating() {
        return false;
    }

    /**
     * On the code page, back returns to the number page with animation; only on the number page
     * does it close the screen.
     */
    @Override public void onBackPressed() {
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(0, true);
        } else {
            finish();
        }
    }

    @Override public void initPage(@Nullable Bundle savedInstanceState) {
        setTouchEnabled(false);
        phonePresenter = new BindPhonePresenter(this);
        codePresenter = new CodeVerifyPresenter(this);
        if (navigator.getExtras() != null) {
            oldPhoneCode = navigator.getExtras().getString(OLD_PHONE_CODE_KEY);
        }
        // A missing user or an empty mobile means binding; otherwise modifying needs the old phone
        // code from the extras.
        if (UserSession.getInstance().getUser() == null
                || TextUtils.isEmpty(UserSession.getInstance().getUser().mobile)) {
            bindType = TYPE_BIND;
        } else {
            if (!TextUtils.isEmpty(oldPhoneCode)) {
                bindType = TYPE_MODIFY;
            }
        }
        phoneFragment = BindPhoneFragment.newInstance(this, bindType);
        codeFragment = VerifyCodeFragment.newInstance(this, false);
        // Only the first initPage call on this instance builds and attaches an adapter.
        if (adapter == null) {
            adapter = new FragmentListAdapter();
            binding.viewPager.setAdapter(adapter);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // 1000 ms after a page is selected, the keyboard is hidden through codeFragment only
            // when that page is 1; the binding check skips the task if binding is null by then.
            @Override public void onPageSelected(int position) {
                binding.viewPager.postDelayed(new Runnable() {
                    @Override public void run() {
                        if (binding == null) {
                            return;
                        }
                        if (position == 1) {
                            codeFragment.hideKeyboard();
                        }
                    }
                }, 1000);
            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override public void onPause() {
        super.onPause();
        // Only the fragment on the current page gets the pause or resume call, made directly on
        // it; the count check keeps getItem from indexing an empty list.
        if (adapter != null && adapter.getCount() > 0) {
            adapter.getItem(binding.viewPager.getCurrentItem()).onPause();
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (adapter != null && adapter.getCount() > 0) {
            adapter.getItem(binding.viewPager.getCurrentItem()).onResume();
        }
    }

    @Override public ActivityBindPhoneBinding createBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRequestCode(String mobile) {
        sendVerifyCode(mobile);
    }

    public void sendVerifyCode(String mobile) {
        // While the code fragment's countdown runs, a new request only shows the wait toast and
        // nothing is sent.
        if (codeFragment.isCounting()) {
            Toaster.show(GuiHelper.getAppString(R.string.text_please_try_again_in_one_minute));
        } else {
            // The loading dialog shown in each branch stays up until onAccountSaved or
            // onAccountError closes it.
            switch (bindType) {
                case TYPE_BIND: {
                    LoadingDialog.getInstance(this).show();
                    codePresenter.onPasswordSubmit(mobile, "1");
                    break;
                }
                case TYPE_MODIFY: {
                    LoadingDialog.getInstance(this).show();
                    codePresenter.onPasswordSubmit(mobile, "3");
                    break;
                }
            }
        }
    }

    @Override public void showCountdown(int duration) {
    }

    @Override public void showBindError(int type, String msg) {
        LoadingDialog.getInstance(this).dismiss();
        handleError(type, msg);
    }

    @Override public void dismissDialog() {
    }

    /**
     * Codes 10022 and 20025 share one branch that clears the code input so it can be retyped;
     * every other code gets the generic failure toast from GuiHelper.
     */
    public final void handleError(int type, String msg) {
        switch (type) {
            case 10022:
            case 20025: {
                Toaster.show(getString(R.string.text_input_code_err));
                codeFragment.clearInput();
                break;
            }
            default: {
                GuiHelper.showRequestFailedToast(type);
            }
        }
    }

    /**
     * In bind mode the screen closes with RESULT_OK only when a session user exists, but
     * PhoneBindEvent is posted either way. In modify mode the screen always closes with RESULT_OK,
     * after saving the mobile and, when the response has a non-empty loginKey, the new token.
     */
    @Override public void onBindSuccess(final BindPhoneBean data) {
        switch (bindType) {
            case TYPE_BIND: {
                LoadingDialog.getInstance(this).dismiss();
                User temp = UserSession.getInstance().getUser();
                if (temp != null) {
                    temp.mobile = phone;
                    UserSession.getInstance().saveUser(temp);
                    setResult(RESULT_OK);
                    finish();
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new PhoneBindEvent());
                break;
            }
            case TYPE_MODIFY: {
                LoadingDialog.getInstance(this).dismiss();
                User temp = UserSession.getInstance().getUser();
                if (temp != null) {
                    temp.mobile = phone;
                    UserSession.getInstance().saveUser(temp);
                }
                if (data != null && !TextUtils.isEmpty(data.loginKey)) {
                    UserSession.getInstance().saveToken(data.loginKey);
                }
                Toaster.show(R.string.text_modify_success);
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onAccountError(int type) {
        LoadingDialog.getInstance(this).dismiss();
        switch (type) {
            case 10016: {
                Toaster.show(R.string.the_phone_bind_other_account);
                break;
            }
            case 90007: {
                Toaster.show(R.string.frequent_operation);
                break;
            }
            case 10023:
            case 20032: {
                Toaster.show(R.string.text_bind_limit);
                break;
            }
            case 30005: {
                Toaster.show(R.string.send_verify_more_desc);
                break;
            }
            default: {
                GuiHelper.showRequestFailedToast(type);
            }
        }
        codeFragment.enableSend();
    }

    /**
     * The number is kept for onBindSuccess, shown on the code page, and the pager then moves to
     * page 1.
     */
    @Override public void onAccountSaved(String phone) {
        LoadingDialog.getInstance(this).dismiss();
        this.phone = phone;
        codeFragment.showCodeSent(phone);
        binding.viewPager.setCurrentItem(1, true);
    }

    /**
     * The dialog shown here is closed by showBindError or onBindSuccess; the request's first
     * argument follows the same bindType mapping as sendVerifyCode.
     */
    @Override public void onCodeInput(String phone, String code) {
        LoadingDialog.getInstance(this).show();
        switch (bindType) {
            case TYPE_BIND: {
                phonePresenter.bindPhoneRequest("1", phone, code, oldPhoneCode);
                break;
            }
            case TYPE_MODIFY: {
                phonePresenter.bindPhoneRequest("3", phone, code, oldPhoneCode);
                break;
            }
        }
    }

    @Override public void onDestroy() {
        // Each page's onDestroy is called through the adapter before super.onDestroy runs.
        if (adapter != null) {
            adapter.destroyFragments();
        }
        super.onDestroy();
    }
}

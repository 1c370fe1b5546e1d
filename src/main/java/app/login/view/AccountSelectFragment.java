/*
 * Lists the accounts handed in, lets the user pick one, and completes either a fresh login or a
 * switch from the current session with it. newInstance turns raw objects into filtered User
 * records. initView wires the two presenters, fills the tip, count and ceiling texts, decides
 * whether the create-account entry shows, and binds the list. A list click shows ban details,
 * closes the screen, or asks the user-info presenter to check the account. Presenter callbacks
 * either toast an error or end in finishLogin, which stores the token and user in UserSession,
 * posts login events and opens the home screen.
 */
package app.login.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import dialog.BanDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;
import com.hjq.toast.Toaster;

import app.auth.LoginPresenter3;
import app.auth.UserInfoPresenter;
import app.auth.model.FinishLoginEvent;
import app.auth.model.SessionResetEvent;
import app.binding.FragmentAccountSelectBinding;
import app.download.ResourceDownloadManager;
import app.event.LoginStateEvent;
import app.mvp2.BaseFragment;
import app.session.UserSession;
import db.EventTracker;
import app.util.GuiHelper;
import app.util.JsonUtil;
import app.util.ViewClicks;

import account.list.UserListAdapter;

import login.ProfileContract;
import login.UserContract;

import java.util.ArrayList;
import java.util.List;

public class AccountSelectFragment extends BaseFragment<FragmentAccountSelectBinding> implements io.reactivex.functions.Consumer<View>, UserContract.UserInfoView, ProfileContract.LoginView {
    public UserListAdapter adapter;
    /**
     * Filled only by newInstance with users that pass its filter; the same list is handed to the
     * adapter and its size drives the count and ceiling texts.
     */
    public List<User> accounts = new ArrayList<>();
    /**
     * True when switching away from an existing session: it picks the tip text, sets the adapter's
     * current-account mode and makes finishLogin clear the old session first.
     */
    public boolean changeMode = false;
    public ProfileContract.LoginPresenterContract loginPresenter;
    public UserContract.UserInfoPresenterApi accountPresenter;
    /**
     * Last account clicked in the list; stays null until a click, which onLogoutSuccess checks
     * before using it.
     */
    public User currentUser;
    /**
     * Passed through untouched and saved to UserSession by finishLogin.
     */
    public String token;

    /**
     * Each element is serialised to JSON and parsed back as User, so any object whose fields map
     * onto User is accepted. Elements that parse to null are dropped. Example: items with userId
     * 5, 0 and 7, where 7 has userState 4, yield a one-element list holding user 5.
     */
    public static AccountSelectFragment newInstance(boolean isChangeMode, String token, List<Object> users) {
        AccountSelectFragment fragment = new AccountSelectFragment();
        fragment.changeMode = isChangeMode;
        fragment.token = token;
        for (Object event : users) {
            User user = JsonUtil.parseObject(JsonUtil.toJson(event), User.class);
            // Users without an id or in state 4 are not listed
            if (user != null && user.userId != 0 && user.userState != 4) {
                fragment.accounts.add(user);
            }
        }
        return fragment;
    }

    @Override
    public void initView() {
        this.loginPresenter = new LoginPresenter3(this);
        this.accountPresenter = new UserInfoPresenter(this);
        if (this.changeMode) {
            this.binding.tvTip.setText(GuiHelper.getAppString(R.string.login_user_select_tip_change));
        } else {
            this.binding.tvTip.setText(GuiHelper.getAppString(R.string.login_user_select_tip_login));
        }
        // The limit feeds both the ceiling text and the size check that hides the create-account
        // entry.
        int globalLimitAccountNum = ResourceDownloadManager.getInstance().getGlobalConfig().getAccount_limit_num();
        this.binding.tvAccountNum.setText(String.format(GuiHelper.getAppString(R.string.text_number_of_accounts), Integer.valueOf(this.accounts.size())));
        // Example with a limit of 3: one account with createAccountState 1 shows the entry and
        // ceiling 3, while any other state hides it and shows ceiling 1. Two accounts show the
        // entry; three or more hide it. An empty list falls through to the size check, so the
        // entry hides only if the limit is 0 or less.
        if (this.accounts.size() == 1) {
            if (this.accounts.get(0).getCreateAccountState() == 1) {
                this.binding.clCreateAnAccount.setVisibility(View.VISIBLE);
                this.binding.tvAccountCeiling.setText(String.format(GuiHelper.getAppString(R.string.text_account_ceiling), Integer.valueOf(globalLimitAccountNum)));
            } else {
                this.binding.clCreateAnAccount.setVisibility(View.GONE);
                this.binding.tvAccountCeiling.setText(String.format(GuiHelper.getAppString(R.string.text_account_ceiling), 1));
            }
        } else if (this.accounts.size() >= globalLimitAccountNum) {
            this.binding.clCreateAnAccount.setVisibility(View.GONE);
            this.binding.tvAccountCeiling.setText(String.format(GuiHelper.getAppString(R.string.text_account_ceiling), Integer.valueOf(globalLimitAccountNum)));
        } else {
            this.binding.clCreateAnAccount.setVisibility(View.VISIBLE);
            this.binding.tvAccountCeiling.setText(String.format(GuiHelper.getAppString(R.string.text_account_ceiling), Integer.valueOf(globalLimitAccountNum)));
        }
        // Only this view is routed to accept, so accept handles just the create-account click.
        ViewClicks.clicks(this.binding.clCreateAnAccount, this);
        this.adapter = new UserListAdapter();
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.setCurrentAccountMode(this.changeMode);
        this.adapter.setUsers(this.accounts);
        // currentUser is set before branching so later presenter callbacks can read the chosen
        // account.
        this.adapter.setListener(new UserListAdapter.OnUserClickListener() {
            @Override
            public void onUserClick(User user) {
                AccountSelectFragment.this.currentUser = user;
                // State 2 shows the ban dialog with the user's ban time and reason and stops
                // before any loading dialog or request.
                if (AccountSelectFragment.this.currentUser.userState == 2) {
                    BanDialog.showBanWithReason(AccountSelectFragment.this.currentUser.getUserBanOperateTime(), AccountSelectFragment.this.currentUser.userBanTime, AccountSelectFragment.this.currentUser.getUserBanReason(), AccountSelectFragment.this.requireActivity(), null);
                    return;
                }
                // From here the dialog is dismissed by the error callbacks or by finishLogin.
                LoadingDialog.show(AccountSelectFragment.this.getContext());
                if (AccountSelectFragment.this.changeMode) {
                    // Picking the account already in use just closes the selection screen
                    if (AccountSelectFragment.this.currentUser.userId == UserSession.getInstance().getUser().userId) {
                        Activity activity = AccountSelectFragment.this.getActivity();
                        // The screen is closed only when it is hosted by AccountSelectActivity;
                        // any other host returns with nothing else done.
                        if (activity != null && (activity instanceof AccountSelectActivity)) {
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    AccountSelectFragment.this.accountPresenter.onDestroyed();
                    return;
                }
                // Fresh-login path; the userId is sent as a decimal string and the outcome arrives
                // through the view callbacks below.
                AccountSelectFragment.this.accountPresenter.checkAccount(AccountSelectFragment.this.currentUser.userId + "");
            }
        });
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.clCreateAnAccount) {
            LoadingDialog.get(getContext()).show();
            // The result comes back through onUserLoaded, or through the error callbacks on
            // failure.
            this.accountPresenter.loadUser();
        }
    }

    @Override
    public FragmentAccountSelectBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentAccountSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onProfileLoaded(User user) {
        finishLogin(user);
    }

    @Override
    public void onProfileError(int code) {
        LoadingDialog.get(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void onUserUpdated(User user) {
        // The user's surfing value is stored in AccountSelectActivity's static counter before the
        // session is switched, and the tracker records result 0.
        AccountSelectActivity.counter = user.surfing;
        finishLogin(user);
        EventTracker.INSTANCE.onLoginResult(0);
    }

    @Override
    public void onLogoutSuccess() {
        User user = this.currentUser;
        // Without a clicked account there is nothing to check, so a toast is shown instead.
        if (user == null) {
            Toaster.show(GuiHelper.getAppString(R.string.text_user_information_exception));
            return;
        }
        this.accountPresenter.checkAccount(String.valueOf(user.userId));
    }

    @Override
    public void onCountdownTick(int tip) {
        LoadingDialog.get(getContext()).dismiss();
        // Error codes with their own message; any other code gets the generic one
        if (tip == 20079) {
            Toaster.show(GuiHelper.getAppString(R.string.text_no_mobile_number_is_used_to_log_in));
        } else if (tip == 20070) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Use_a_mobile_phone_to_create_the_file));
        } else if (tip == 20071) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Unable_to_log_in_using_the_current_device));
        } else if (tip == 20074) {
            Toaster.show(GuiHelper.getAppString(R.string.text_please_use_your_mobile_phone_to_register));
        } else if (tip == 20075) {
            Toaster.show(GuiHelper.getAppString(R.string.text_unable_to_log_in_using_the_current_device));
        } else if (tip == 20032) {
            Toaster.show(GuiHelper.getAppString(R.string.text_the_number_of_accounts_exceeds_the_limit));
        } else {
            GuiHelper.showRequestFailedToast(tip);
        }

    }

    @Override
    public void onErrorCode(int code) {
        // Code 20002 keeps the loading dialog up and hands control to the login presenter's
        // onProfileClick; every other code dismisses it and toasts. The tracker gets the code in
        // both branches.
        if (code != 20002) {
            LoadingDialog.get(getContext()).dismiss();
            GuiHelper.showRequestFailedToast(code);
        } else {
            this.loginPresenter.onProfileClick();
        }
        EventTracker.INSTANCE.onLoginResult(code);
    }

    @Override
    public void onRetryCode(int code) {
        LoadingDialog.get(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void onUserLoaded(User user) {
        LoadingDialog.get(getContext()).dismiss();
        finishLogin(user);
    }

    /**
     * Steps run in a fixed order: dismiss the dialog, clear the old session in change mode, store
     * the token and user, post SessionResetEvent (change mode only), then FinishLoginEvent and
     * LoginStateEvent(0), open HomeActivity and finish the host.
     */
    private void finishLogin(User user) {
        LoadingDialog.get(getContext()).dismiss();
        if (this.changeMode) {
            // Runs before saveToken and onLoginSuccess so the previous session is cleared before
            // the chosen account's data is stored.
            UserSession.getInstance().clearSession(false, false);
        }
        UserSession.getInstance().saveToken(this.token);
        UserSession.getInstance().onLoginSuccess(user);
        if (this.changeMode) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new SessionResetEvent());
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new FinishLoginEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginStateEvent(0));
        loadingDialog.startActivity(HomeActivity.class);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

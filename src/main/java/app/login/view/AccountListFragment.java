/*
 * Fragment that lists saved accounts in a horizontal RecyclerView, lets the user pick one, and
 * logs in as that account, either from a plain login screen or in switch mode while another
 * account is signed in. A tap on confirm goes through accept to loginSelectedAccount, which asks
 * logoutPresenter to check the account. Results come back through the view callbacks:
 * onProfileLoaded and onUserUpdated finish login in loginUser, and the error callbacks show a
 * toast. selectedHolder is shared between list items, the confirm button and the countdown timers.
 * Accounts banned until a future time get a LogoutCountdownTimer, and destroying the fragment
 * posts a LogoutEvent that stops every registered timer.
 */
package app.login.view;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.LoginPresenter3;
import app.auth.UserInfoPresenter;
import app.auth.model.FinishLoginEvent;
import app.binding.AccountListBinding;
import app.binding.AccountSelectItemBinding;
import app.image2.UrlManager;
import app.mvp2.BaseFragment;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.ImageUtil;
import app.util.JsonUtil;
import app.util.TimeUtils;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ViewClicks;
import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;
import com.hjq.toast.Toaster;

import dialog.BanDialog;
import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import login.ProfileContract;
import login.UserContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import db.EventTracker;

public class AccountListFragment extends BaseFragment<AccountListBinding> implements Consumer<View>, UserContract.UserInfoView, ProfileContract.LoginView {
    /**
     * Set only by create. When true, login clears the current session first and the signed-in
     * account is marked in the list.
     */
    public boolean switchMode;// 是否是切换账号模式
    /**
     * Null until the first item binds, when bind selects the holder at position 0. Clicks and
     * confirm read it without a null check, so at least one item must have bound first.
     */
    public AccountViewHolder selectedHolder;// 选择的账号
    public List<User> accounts = new ArrayList<>();// 所有账号
    public AccountAdapter adapter;

    public ProfileContract.LoginPresenterContract reloginPresenter;
    public UserContract.UserInfoPresenterApi logoutPresenter;
    public String loginSource;

    /**
     * Each raw account is round-tripped through JSON into a User. Entries that fail to parse or
     * have userId 0 or userState 4 are dropped, so empty or fully filtered input yields an empty
     * list.
     */
    public static AccountListFragment create(boolean switchMode, String loginSource, List<Object> accounts) {
        AccountListFragment fragment = new AccountListFragment();
        fragment.switchMode = switchMode;
        fragment.loginSource = loginSource;
        for (Object account : accounts) {
            String accountJson = JsonUtil.toJson(account);
            User user = JsonUtil.parseObject(accountJson, User.class);
            if (user != null && user.userId != 0 && user.userState != 4) {
                fragment.accounts.add(user);
            }
        }
        return fragment;
    }

    @Override
    public AccountListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return AccountListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 检查是否有已经注销的账号
        for (User user: this.accounts) {
            if (user.userState == 4) {
                // The tag carries the User so that accept can read it back from the clicked view.
                binding.tvSelfNumber.setTag(user);
                binding.tvSelfNumber.setVisibility(View.VISIBLE);
            }
        }
        // 设置账号列表
        binding.rvAccounts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new AccountAdapter();
        binding.rvAccounts.setAdapter(adapter);

        // 初始化Presenter
        reloginPresenter = new LoginPresenter3(this);
        logoutPresenter = new UserInfoPresenter(this);

        // 设置按钮监听器
        ViewClicks.clicks(binding.tvConfirm, this);
        ViewClicks.clicks(binding.tvSelfNumber, this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            if (switchMode) {
                // 检查是否选择的是当前账号
                if (selectedHolder.getUser().userId == UserSession.getInstance().getUser().userId) {
                    getActivity().finish();
                    return;
                }
                // 注销当前账号
                LoadingDialog.getInstance(getContext()).show();
                logoutPresenter.onDestroyed();
            } else {
                // 登录账号
                loginSelectedAccount();
            }
        } else if (id == R.id.tv_self_number) {
            // 选择已注销的账号
            User user = (User) view.getTag();
            LoadingDialog.show(getContext());
            logoutPresenter.checkAccount(String.valueOf(user.userId));
        }
    }

    /**
     * Order matters here. In switch mode the old session is cleared before the new token and user
     * are saved. FinishLoginEvent is then posted before the home screen opens and this activity
     * finishes.
     */
    private void loginUser(User userInfo) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (switchMode) {
            UserSession.getInstance().clearSession(false, false);
        }
        UserSession.getInstance().saveToken(loginSource);
        UserSession.getInstance().onLoginSuccess(userInfo);
        // 切换页面，登录成功回到主页面
        EventBus.getDefault().post(new FinishLoginEvent());
        loadingDialog.open(HomeActivity.class);
        getActivity().finish();
    }

    @Override
    public void onErrorCode(int code) {
        // Code 20002 is not shown as an error: the loading dialog stays open and a fresh login
        // starts through reloginPresenter. Every other code dismisses the dialog and shows a
        // toast. Both paths record the code with EventTracker.
        if (code != 20002) {
            LoadingDialog.getInstance(getContext()).dismiss();
            GuiHelper.showRequestFailedToast(code);
        } else {
            // 重新登录
            reloginPresenter.onProfileClick();
        }
        EventTracker.instance.trackLoginError(code);
    }

    @Override
    public void onRetryCode(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * When showNotify is true, confirm is enabled and tvNotify is hidden. When it is false,
     * confirm is disabled and tvNotify shows remains inserted into the login_bottom_notify string,
     * e.g. remains 3. The text colour is set to the same value either way.
     */
    public final void updateConfirmButton(boolean showNotify, int remains) {
        if (!showNotify) {
            binding.tvNotify.setText(String.format(GuiHelper.getAppString(R.string.login_bottom_notify), remains));
            binding.tvNotify.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotify.setVisibility(View.INVISIBLE);
        }
        binding.tvConfirm.setEnabled(showNotify);
        binding.tvConfirm.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
    }

    public final void loginSelectedAccount() {
        // State 2 is refused locally with a toast, so no request is made for that account.
        if (selectedHolder.getUser().userState == 2) {
            Toaster.show(GuiHelper.getAppString(R.string.tetx_the_account_has_since_been_suspended));
            LoadingDialog.getInstance(getContext()).dismiss();
            return;
        }
        LoadingDialog.getInstance(getContext()).show();
        logoutPresenter.checkAccount(String.valueOf(selectedHolder.getUser().userId));
    }

    @Override
    public void onProfileError(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void onProfileLoaded(User user) {
        loginUser(user);
    }

    @Override
    public void onUserLoaded(User user) {

    }

    @Override
    public void onLogoutSuccess() {
        loginSelectedAccount();
    }

    @Override
    public void onCountdownTick(int code) {}

    @Override
    public void onUserUpdated(User event) {
        User user = event;
        // The account's surfing value is copied into the static AccountSelectActivity.counter
        // before login, and 0 is then tracked as the login result.
        AccountSelectActivity.counter = user.surfing;
        loginUser(user);
        EventTracker.instance.trackLoginError(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a LogoutEvent, so every LogoutCountdownTimer still registered cancels itself and
        // unregisters instead of ticking into this fragment's views.
        LogoutCountdownTimer.notifyLogout();
    }

    public class AccountAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            if (accounts == null)
                return 0;
            return accounts.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(accounts.get(position), position);
        }

        @Override
        @NonNull
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AccountViewHolder(AccountSelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class AccountViewHolder extends BindingViewHolder<User, AccountSelectItemBinding> {

        public User user;
        /**
         * Keeps the countdown started for this holder, so a rebind can cancel it before starting
         * another.
         */
        private LogoutCountdownTimer banTimer;

        public AccountViewHolder(AccountSelectItemBinding itemBinding) {
            super(itemBinding);
        }

        private void onItemClicked(User user, View view) throws Exception {
            // Moves the selection from the previous holder to this one. setSelectedState(true)
            // also retags the confirm and hint views with this holder.
            selectedHolder.setSelectedState(false);
            selectedHolder = this;
            selectedHolder.setSelectedState(true);
            if (user.userState == 2) {
                // A banned account can still be selected, but it shows the ban dialog and leaves
                // confirm disabled.
                BanDialog.showBanWithReason(user.getUserBanOperateTime(), user.userBanTime, user.getUserBanReason(), requireActivity(), null);
                updateConfirmButton(false, user.surfing);
            } else {
                updateConfirmButton(true, user.surfing);
            }
        }

        private void updateStateViews() {
            // A pending cancellation wait period takes precedence over every userState display.
            if (user.getCancelWaitPeriod() > 0) {
                // 注销等待期
                binding.tvSignOut.setVisibility(View.VISIBLE);
                String time = TimeUtils.formatDuration(user.getCancelWaitPeriod(), 1);
                if (TextUtils.isEmpty(time)) time = GuiHelper.getAppString(R.string.zero_min);
                binding.tvSignOut.setText(String.format(GuiHelper.getAppString(R.string.text_the_logout_wait_remains), time));
            } else {
                binding.tvSignOut.setVisibility(View.GONE);
                // 正常 && 注销 && 封禁
                switch (user.userState) {
                    case 2:
                        binding.tvSignOutState.setVisibility(View.GONE);
                        long banTime = user.userBanTime;
                        long now = System.currentTimeMillis();
                        // Example: a banTime 90,000 ms ahead of now starts a 90,000 ms countdown.
                        // A ban time already past hides the icon and starts no timer.
                        if (banTime > now) {
                            binding.ivBanState.setVisibility(View.VISIBLE);
                            long countdown = banTime - now;
                            startBanCountdown(countdown);
                        } else {
                            binding.ivBanState.setVisibility(View.GONE);
                        }
                        // States 2 and 3 dim the avatar to 0.6 and every other state restores full
                        // opacity. Reused item views otherwise keep the alpha from their previous
                        // bind.
                        binding.ivPic.setAlpha(0.6f);
                        break;
                    case 3:
                        binding.ivBanState.setVisibility(View.GONE);
                        binding.tvSignOutState.setVisibility(View.VISIBLE);
                        binding.ivPic.setAlpha(0.6f);
                        break;
                    default:
                        binding.ivBanState.setVisibility(View.GONE);
                        binding.tvSignOutState.setVisibility(View.GONE);
                        binding.ivPic.setAlpha(1.0f);
                        break;
                }
            }
        }

        private void startBanCountdown(long ms) {
            // The RecyclerView reuses holders, so a timer from a previous bind is cancelled and
            // removed from EventBus before a new one starts. Otherwise two timers would write to
            // the same label.
            if (banTimer != null) {
                banTimer.cancel();
                EventBusUtil.unregisterSafely(banTimer);
            }
            LogoutCountdownTimer timer = new LogoutCountdownTimer(ms);
            banTimer = timer;
            timer.bindHolder(this);
            // The fragment's confirm and hint views are passed in so that onFinish can re-enable
            // confirm when this holder is the selected one.
            timer.setConfirmView(AccountListFragment.this.binding.tvConfirm);
            timer.setHintView(AccountListFragment.this.binding.tvNotify);
            timer.start();
        }

        @Override
        public void bind(User user, int position) {
            this.user = user;
            // 标记当前登录的账号
            if (switchMode && UserSession.getInstance().getUser().userId == user.userId) {
                binding.tvCurrentAccount.setVisibility(View.VISIBLE);
            } else {
                binding.tvCurrentAccount.setVisibility(View.GONE);
            }
            updateStateViews();
            ImageUtil.loadDefault(binding.ivPic, UrlManager.getImageUrl(user.headPic));
            // 设置选择状态
            if (selectedHolder == null) {
                if (position == 0) {
                    selectedHolder = this;
                    setSelectedState(true);
                } else {
                    setSelectedState(false);
                }
            } else {
                if (selectedHolder == this) {
                    setSelectedState(true);
                } else {
                    setSelectedState(false);
                }
            }
            // 设置昵称
            binding.tvName.setText(user.nickName);
            // 处理点击事件
            ViewClicks.clicks(itemView, view -> onItemClicked(user, view));
        }

        public void setSelectedState(boolean selected) {
            if (selected) {
                binding.vSel.setVisibility(View.VISIBLE);
                // The countdown timers check these tags in onFinish to tell whether their holder
                // is the selected one.
                AccountListFragment.this.binding.tvConfirm.setTag(this);
                AccountListFragment.this.binding.tvNotify.setTag(this);
            } else {
                binding.vSel.setVisibility(View.GONE);
            }
        }

        public User getUser() {
            return user;
        }
    }

    /**
     * Counts down a ban for one holder, ticking every 300 ms. It registers itself on EventBus in
     * the constructor and unregisters on LogoutEvent. Views are held through WeakReference, so the
     * timer keeps no strong reference to them.
     */
    public static class LogoutCountdownTimer extends CountDownTimer {

        public WeakReference<AccountViewHolder> holderRef;
        public WeakReference<TextView> hintView;
        public WeakReference<TextView> confirmView;

        public LogoutCountdownTimer(long millisInFuture) {
            super(millisInFuture, 300);
            EventBusUtil.registerSafely(this);
        }

        public static void notifyLogout() {
            EventBus.getDefault().post(new LogoutEvent());
        }

        public void bindHolder(AccountViewHolder holder) {
            // The countdown label becomes visible as soon as a holder is bound, before the first
            // tick.
            holder.binding.tvCountdownLabel.setVisibility(View.VISIBLE);
            holderRef = new WeakReference<>(holder);
        }

        public void setHintView(TextView hintView) {
            this.hintView = new WeakReference<>(hintView);
        }

        public void setConfirmView(TextView confirmView) {
            this.confirmView = new WeakReference<>(confirmView);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(LogoutEvent event) {
            // Cancelling stops further onTick and onFinish calls, and unregistering removes this
            // timer from EventBus.
            cancel();
            EventBusUtil.unregisterSafely(this);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                if (holderRef.get() != null) {
                    String payload;
                    // Up to one minute shows whole seconds, e.g. 45,300 ms gives 45. Longer spans
                    // use formatCountdown, then strip the text_small and text_the_clock strings
                    // from the result.
                    if (millisUntilFinished <= 60_000L) {
                        payload = String.format(GuiHelper.getAppString(R.string.text_seconds), millisUntilFinished / 1000);
                    } else {
                        payload = TimeUtils.formatCountdown(millisUntilFinished, 0, 3);
                        payload = payload.replace(GuiHelper.getAppString(R.string.text_small), "").replace(GuiHelper.getAppString(R.string.text_the_clock), "");
                    }
                    holderRef.get().binding.tvCountdownLabel.setText(payload);
                }
            } catch (Throwable e) {
                // ignore
            }
        }

        @Override
        public void onFinish() {
            TextView textView;
            if (holderRef.get() != null) {
                holderRef.get().binding.tvCountdownLabel.setVisibility(View.GONE);
                holderRef.get().binding.ivBanState.setVisibility(View.GONE);
                // Resetting the state to 0 lets a later click on this account enable confirm and
                // continue with login.
                holderRef.get().getUser().userState = 0;
            }
            // Confirm is re-enabled only while it is still tagged with this timer's holder, that
            // is, while that account is selected.
            if (confirmView.get() != null && confirmView.get().getTag() == holderRef.get()) {
                textView = confirmView.get();
                textView.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
                textView.setEnabled(true);
            }
            if (hintView.get() != null && hintView.get().getTag() == holderRef.get()) {
                hintView.get().setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Carries no data; its type alone tells every registered timer to stop.
         */
        public static class LogoutEvent {

        }
    }
}

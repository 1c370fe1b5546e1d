/*
 * Lets the user pick one account from a list sent with a login, either on first sign-in or when
 * switching from the current session (reset mode), and then logs in as that account. initData
 * reads a JSON user list, a token and the reset flag from the launch bundle and builds a
 * two-column grid of the listed users. Selection is kept in selectedHolder and selectedUser, which
 * setSelectedHolder always changes together. The confirm button goes through the presenters to a
 * login or reset. A successful login or verification saves the token and user, posts a LoginEvent
 * and opens HomeActivity. Banned accounts show per-item countdowns run by BanCountDownTimer, which
 * onDestroy cancels through an EventBus event.
 */
package com.telvavan.yindui.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import analytics.AnalyticsManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import contract.AccountLoginContract;
import login.VerifyContract;

import app.binding.ActivityAccountSelectBinding;
import app.binding.ItemAccountSelectBinding;

import dialog.LoadingDialog;

import event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import presenter.AccountLoginPresenter;
import presenter.VerifyPresenter;

import account.UserManager;

import url.UrlUtil;

import utils.ClickUtils;
import app.util.GuiHelper;
import utils.EventBusUtils;
import app.image.ImageLoader;
import utils.JsonUtils;
import app.util.ShapeBuilder;
import app.util.TimeUtils;
import utils.ToastUtils;

public class AccountSelectActivity extends BaseActivity<ActivityAccountSelectBinding> implements Consumer<View>, AccountLoginContract.IView, VerifyContract.IView {
    /**
     * Bundle keys read in initData: the user list as a JSON string, the login token, and the
     * reset-mode flag.
     */
    public static final String USER_LIST_KEY = "DATA_USER_LIST";
    public static final String TOKEN_KEY = "DATA_TOKEN";
    public static final String IS_RESET_KEY = "DATA_IS_RESET";

    private List<User> userList;
    private AccountAdapter adapter;
    private String token;
    private AccountLoginContract.IPresenter loginPresenter;
    private VerifyContract.IPresenter verifyPresenter;
    private boolean isReset;
    private AccountViewHolder selectedHolder;
    private User selectedUser;
    /**
     * Static, so the value from the last successful verification outlives this activity.
     */
    public static int surfing;

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public ActivityAccountSelectBinding createBinding() {
        return ActivityAccountSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AnalyticsManager.getInstance().logEvent("account_select_create");
        setPageStyle(105);
        Bundle data = activityHelper.getBundle();
        // With no bundle there is nothing to show, so the page closes before any field is set.
        if (data == null) {
            ToastUtils.showRes(R.string.data_error);
            finish();
            return;
        }
        String userListStr = data.getString(USER_LIST_KEY);
        isReset = data.getBoolean(IS_RESET_KEY, false);
        // In reset mode the token comes from the current session, not the bundle; it is read here,
        // before enterHome clears the old login.
        if (isReset) {
            token = UserManager.getInstance().getToken();
        } else {
            token = data.getString(TOKEN_KEY);
        }
        // The list is parsed as plain objects and each one is then converted to JSON and back into
        // a User.
        List userInfo = JsonUtils.fromJsonList(userListStr, Object.class);
        // A null or empty list closes the page with an error toast.
        if (userInfo == null || userInfo.size() == 0) {
            ToastUtils.showRes(R.string.data_error);
            finish();
            return;
        }
        userList = new ArrayList<>();
        for (Object user : userInfo) {
            User newUser = JsonUtils.fromJson(JsonUtils.toJson(user), User.class);
            // Users with a nonzero id and a state other than 4 are listed. A state-4 user becomes
            // the tag of tvSelectSelfNumber, and that button is made visible; with several such
            // users the last one wins. Users with id 0 and any other state are dropped.
            if (newUser != null && newUser.userId != 0 && newUser.userState != 4) {
                userList.add(newUser);
            } else if (newUser != null && newUser.userState == 4) {
                ((ActivityAccountSelectBinding) binding).tvSelectSelfNumber.setTag(newUser);
                ((ActivityAccountSelectBinding) binding).tvSelectSelfNumber.setVisibility(View.VISIBLE);
            }
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new AccountAdapter();
        binding.recyclerView.setAdapter(adapter);
        verifyPresenter = new VerifyPresenter(this);
        loginPresenter = new AccountLoginPresenter(this);
        ClickUtils.setOnClick(binding.tvConfirm, this);
        ClickUtils.setOnClick(binding.tvSelectSelfNumber, this);
    }

    private void doLogin() {
        AnalyticsManager.getInstance().logEvent("account_select_click_login");

        // A state-2 account is refused with a toast, and no loading dialog or request is started.
        if (selectedUser.userState == 2) {
            ToastUtils.showText("该账号已被封禁，请选择其他账号");
            return;
        }
        // The loading dialog stays up until an error callback or enterHome dismisses it.
        LoadingDialog.get(this).show();
        loginPresenter.loginByUserId(String.valueOf(selectedUser.userId));
    }

    @Override
    public void accept(View view) throws Exception {
        int viewId = view.getId();
        // Confirm does nothing until a user is selected. In reset mode, choosing the account
        // already logged in just closes the page; any other choice starts resetAccount.
        if (viewId == R.id.tv_confirm) {
            if (selectedUser == null) {
                return;
            }
            if (isReset) {
                if (selectedUser.userId == UserManager.getInstance().getUser().userId) {
                    finish();
                    return;
                }
                LoadingDialog.get(this).show();
                loginPresenter.resetAccount();
            } else {
                doLogin();
            }
        } else if (viewId == R.id.tv_select_self_number) {
            // Logs the same event name as a confirmed login and logs in the user held in the
            // button's tag without the state-2 check.
            AnalyticsManager.getInstance().logEvent("account_select_click_login");

            User user = (User) view.getTag();
            LoadingDialog.showLoading(this);
            loginPresenter.loginByUserId(String.valueOf(user.userId));
        }
    }

    @Override
    public void onLoginSucceed(User data) {
        enterHome(data);
    }

    @Override
    public void onServerError(int resultCode) {
        LoadingDialog.get(this).dismiss();
        CommonUtils.showErrorCode(resultCode);
    }

    @Override
    public void onNetworkError(int errorCode) {
        LoadingDialog.get(this).dismiss();
        CommonUtils.showErrorCode(errorCode);
    }

    /**
     * On code 20002 the loading dialog is left open while verification is requested; any other
     * code dismisses it and shows the error.
     */
    @Override
    public void onLoginFailed(int errorCode) {
        AnalyticsManager.getInstance().logEventCode("account_select_login_failed", errorCode);

        // 20002 需要进行二次验证
        if (errorCode == 20002) {
            verifyPresenter.requestVerify();
        } else {
            LoadingDialog.get(this).dismiss();
            CommonUtils.showErrorCode(errorCode);
        }
    }

    /**
     * In reset mode the old login is cleared before the new token and user are saved. The saved
     * token was captured in initData, so this order keeps it intact.
     */
    private void enterHome(User user) {
        LoadingDialog.get(this).dismiss();
        if (isReset) {
            UserManager.getInstance().clearLogin(false, false);
        }
        UserManager.getInstance().saveToken(token);
        UserManager.getInstance().saveUser(user);
        EventBus.getDefault().post(new LoginEvent());
        activityHelper.startActivity(HomeActivity.class);
        finish();
    }

    @Override
    public void onVerifySucceed(User data) {
        AccountSelectActivity.surfing = data.surfing;
        enterHome(data);
    }

    /**
     * Runs doLogin again, which repeats the state-2 check and the analytics event.
     */
    @Override
    public void onConfirmClick() {
        doLogin();
    }

    @Override
    public void initToolbar(BaseToolBar bar) {
        bar.showBack();
        bar.setBackgroundToolbar(R.color.c_transparent);
        bar.setBackIcon(R.mipmap.ic_back_white);
    }

    /**
     * Any BanCountDownTimer still registered receives the cancel event, stops and unregisters
     * itself.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BanCountDownTimer.postCancelEvent();
    }

    /**
     * Binds the activity's userList directly, with no copy of its own, and reports 0 items while
     * that list is null.
     */
    public class AccountAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            holder.bind(userList.get(position), position);
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AccountViewHolder(ItemAccountSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public int getItemCount() {
            if (userList == null) {
                return 0;
            }
            return userList.size();
        }
    }

    public class AccountViewHolder extends BaseViewHolder<User, ItemAccountSelectBinding> {
        private User user;
        private BanCountDownTimer banTimer;

        public AccountViewHolder(ItemAccountSelectBinding item) {
            super(item);
        }

        public User getUser() {
            return user;
        }

        /**
         * Each bind with a ban time in the future starts a new timer. A rebind stops the holder's
         * earlier timer; the rest are stopped by the cancel event posted in onDestroy.
         */
        @Override
        public void bind(User data, int position) {
            user = data;
            if (banTimer != null) {
                banTimer.cancel();
                EventBusUtils.unregister(banTimer);
                banTimer = null;
                // Hides the ban label left by the earlier user; startBanCountdown shows it again
                // through setHolder.
                binding.tvBanTime.setVisibility(View.GONE);
            }
            long currentTime = System.currentTimeMillis();
            long banTime = user.userBanTime;
            // Example: a ban ending 90,000 ms from now starts a 90,000 ms countdown. A ban time at
            // or before now starts nothing.
            if (banTime > currentTime) {
                startBanCountdown(banTime - currentTime);
            }
            // The current-account mark appears only in reset mode, and only on the item whose user
            // is the one logged in.
            if (isResetMode(AccountSelectActivity.this) && UserManager.getInstance().getUser().userId == user.userId) {
                binding.currentMark.setVisibility(View.VISIBLE);
            } else {
                binding.currentMark.setVisibility(View.INVISIBLE);
            }
            ImageLoader.loadImage(binding.ivAvatar, UrlUtil.getFullUrl(data.headPic));
            binding.banMask.setVisibility(banTime > currentTime ? View.VISIBLE : View.INVISIBLE);
            // With no selection yet, the holder bound at position 0 becomes selected. After that,
            // selection follows the selected user, not holder identity.
            if (getSelectedHolder(AccountSelectActivity.this) == null) {
                if (position == 0) {
                    setSelectedHolder(AccountSelectActivity.this, this);
                    setSelectedState(true);
                } else {
                    setSelectedState(false);
                }
            } else {
                // Users are compared by reference, which works because each bind passes the same
                // User objects from userList.
                if (selectedUser == data) {
                    setSelectedHolder(AccountSelectActivity.this, this);
                    setSelectedState(true);
                } else {
                    setSelectedState(false);
                }
            }
            binding.tvNickname.setText(data.nickName);
            ClickUtils.setOnClick(itemView, v -> onBanClick(data, v));
        }

        /**
         * If the clicked user is still banned, confirm is disabled and recoloured and the notice
         * shows the user's surfing value; otherwise confirm is restored and the notice hidden. The
         * selection then moves here. This needs a holder already selected, which the first bind at
         * position 0 sets.
         */
        private void onBanClick(User user, View view) throws Exception {
            if (user.userBanTime > System.currentTimeMillis()) {
                ((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvConfirm.setClickable(false);
                ShapeBuilder.create().setSolidColor(com.telvavan.yindui.R.color.c_75612b).setRadius(20.0F).into(((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvConfirm);
                ((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvBottomNotify.setText(String.format(CommonUtils.getString(com.telvavan.yindui.R.string.login_bottom_notify), user.surfing));
                ((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvBottomNotify.setVisibility(View.VISIBLE);
            } else {
                ((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvConfirm.setBackground(App.getInstance().getDrawable(com.telvavan.yindui.R.drawable.bg_main_r100));
                ((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvConfirm.setTextColor(CommonUtils.getColor(com.telvavan.yindui.R.color.c_text_color_black));
                ((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvConfirm.setClickable(true);
                ((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvBottomNotify.setVisibility(View.INVISIBLE);
            }
            getSelectedHolder(AccountSelectActivity.this).setSelectedState(false);
            setSelectedHolder(AccountSelectActivity.this, this);
            getSelectedHolder(AccountSelectActivity.this).setSelectedState(true);
        }

        /**
         * setHolder also makes this item's ban label visible. The timer is kept in banTimer so
         * that a later bind can cancel it.
         */
        private void startBanCountdown(long time) {
            BanCountDownTimer countDownTimer = new BanCountDownTimer(time);
            countDownTimer.setHolder(this);
            countDownTimer.setLoginButton(((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvConfirm);
            countDownTimer.setNotifyView(((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvBottomNotify);
            banTimer = countDownTimer;
            countDownTimer.start();
        }

        /**
         * The selected holder is stored as the tag of the confirm and notice views; a finishing
         * timer checks those tags to see whether its item is still the selected one.
         */
        public void setSelectedState(boolean isSelected) {
            if (isSelected) {
                binding.selectedMark.setVisibility(View.VISIBLE);
                binding.ivAvatar.setBorderWidth(2);
                ((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvConfirm.setTag(this);
                ((ActivityAccountSelectBinding) AccountSelectActivity.this.binding).tvBottomNotify.setTag(this);
            } else {
                binding.selectedMark.setVisibility(View.GONE);
                binding.ivAvatar.setBorderWidth(0);
            }
        }
    }

    /**
     * Counts down a ban on one list item, refreshing its label every 300 ms. It registers with
     * EventBus when created so that the cancel event can stop it. Weak references keep it from
     * holding the holder or views alive.
     */
    public static class BanCountDownTimer extends CountDownTimer {
        private WeakReference<AccountViewHolder> holderRef;
        private WeakReference<TextView> notifyTextRef;
        private WeakReference<TextView> loginButtonRef;

        public BanCountDownTimer(long millisInFuture) {
            super(millisInFuture, 300);
            EventBusUtils.register(this);
        }

        public static void postCancelEvent() {
            EventBus.getDefault().post(new BanCancelEvent());
        }

        public void setHolder(AccountViewHolder holder) {
            holder.binding.tvBanTime.setVisibility(View.VISIBLE);
            holderRef = new WeakReference<>(holder);
        }

        public void setNotifyView(TextView notifyView) {
            notifyTextRef = new WeakReference<>(notifyView);
        }

        public void setLoginButton(TextView loginView) {
            loginButtonRef = new WeakReference<>(loginView);
        }

        /**
         * Delivered on the main thread, so cancel and unregister run where the countdown's
         * callbacks run.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(BanCancelEvent event) {
            cancel();
            EventBusUtils.unregister(this);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                if (holderRef.get() != null) {
                    String banTime;
                    // For 60,000 ms or less the label shows whole seconds, e.g. 45,500 ms becomes
                    // "45秒". Longer times use TimeUtils.formatDuration with the characters "小" and
                    // "钟" removed.
                    if (millisUntilFinished <= 60_000) {
                        long time = millisUntilFinished / 1_000;
                        banTime = time + "秒";
                    } else {
                        banTime = TimeUtils.formatDuration(millisUntilFinished, 0, 3)
                                .replace("小", "")
                                .replace("钟", "");
                    }
                    holderRef.get().binding.tvBanTime.setText(banTime);
                }
            } catch (Throwable t) {
            }
        }

        @Override
        public void onFinish() {
            // When the ban ends, the item's label and mask are hidden and the user's state is set
            // to 0.
            if (holderRef.get() != null) {
                holderRef.get().binding.tvBanTime.setVisibility(View.GONE);
                holderRef.get().binding.banMask.setVisibility(View.GONE);
                holderRef.get().getUser().userState = 0;
            }
            // The login button and notice are reset only if they are still tagged with this
            // timer's holder, which means that item is the current selection.
            if (loginButtonRef.get() != null &&
                    loginButtonRef.get().getTag() == holderRef.get()) {
                TextView loginButton = loginButtonRef.get();
                loginButton.setBackground(App.getInstance().getDrawable(R.drawable.bg_main_r100));
                loginButton.setTextColor(CommonUtils.getColor(R.color.c_text_color_black));
                loginButton.setClickable(true);
            }
            if (notifyTextRef.get() != null &&
                    notifyTextRef.get().getTag() == holderRef.get()) {
                notifyTextRef.get().setVisibility(View.INVISIBLE);
            }
        }

        public static class BanCancelEvent {
            private BanCancelEvent() {
            }
        }
    }

    public static List getUserList(AccountSelectActivity accountSelectActivity) {
        return accountSelectActivity.userList;
    }

    public static boolean isResetMode(AccountSelectActivity accountSelectActivity) {
        return accountSelectActivity.isReset;
    }

    public static AccountViewHolder getSelectedHolder(AccountSelectActivity accountSelectActivity) {
        return accountSelectActivity.selectedHolder;
    }

    /**
     * Sets both fields together: a null holder clears selectedUser too, and otherwise selectedUser
     * becomes that holder's user.
     */
    public static AccountViewHolder setSelectedHolder(AccountSelectActivity accountSelectActivity, AccountViewHolder selectedHolder) {
        accountSelectActivity.selectedHolder = selectedHolder;
        accountSelectActivity.selectedUser = selectedHolder != null ? selectedHolder.getUser() : null;
        return selectedHolder;
    }
}

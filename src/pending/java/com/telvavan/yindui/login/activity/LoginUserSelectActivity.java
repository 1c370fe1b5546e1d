/*
 * Turns a JSON account list passed in the bundle into a two-column grid of accounts, then logs in
 * as the chosen one. Accounts with userState 4 stay out of the grid and are attached to a separate
 * button instead. The current choice is kept in selectedHolder and as the tag on tvConfirm and
 * tvNotifyContent. Each row with a future userBanTime runs a BanCountdownTimer, which updates its
 * label and, when that row is still selected, turns the confirm button back on as the ban ends.
 * Login goes through loginPresenter. On success the token and user are stored and HomeActivity
 * opens. Destroying the screen posts a CancelEvent that stops every live timer.
 */
package com.telvavan.yindui.login.activity;

import analytics.KeyValueStore;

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
import com.telvavan.yindui.databinding.ActivityLoginUserSelectBinding;
import com.telvavan.yindui.databinding.ItemLoginAccountSelectBinding;
import com.telvavan.yindui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import confirm.ConfirmDialogHelper;

import login.AccountContract;
import login.LoginContract;

import dialog.LoadingDialog;

import event.LoginSuccessEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pager.BindingViewHolder;

import image.ImageUrlHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import account.UserManager;

import org.greenrobot.eventbus.ThreadMode;

import presenter.AccountPresenterImpl;
import presenter.LoginPresenterImpl;

import io.reactivex.functions.Consumer;

import util.DateUtils;
import util.EventBusHelper;
import app.image.ImageLoader;
import app.util.JsonUtil;
import util.ResUtils;
import app.util.ShapeBuilder;
import util.ToastUtil;
import util.ViewClickBinder;

public class LoginUserSelectActivity extends BaseActivity<ActivityLoginUserSelectBinding> implements Consumer<View>,
        LoginContract.LoginView, AccountContract.AccountView {


    public static final String KEY_USER_LIST = "DATA_USER_LIST";
    public static final String KEY_TOKEN = "DATA_TOKEN";
    public List<User> users;
    /**
     * Comes from the bundle and is saved only after a successful login, in loginUser.
     */
    public String token;
    /**
     * Static, so the value from the last successful onLoginSuccess stays after this activity is
     * gone.
     */
    public static int surfingTime;//冲浪时间
    public UserAdapter adapter;
    /**
     * The highlighted row. It starts null, and the first row bound at position 0 takes it.
     */
    public UserViewHolder selectedHolder;
    public LoginContract.LoginPresenter loginPresenter;
    public AccountContract.AccountPresenter accountPresenter;

    @Override
    public ActivityLoginUserSelectBinding createBinding() {
        return ActivityLoginUserSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.hideLine();
        toolbar.setBackgroundToolbar(R.color.c_transparent);
        toolbar.setBackIcon(R.mipmap.ic_back_white);
    }

    @Override
    public void onCreate4(@Nullable Bundle savedInstanceState) {
        KeyValueStore.getInstance().logEvent("account_select_create");
        applyStatusBarStyle(105);
        // A missing bundle, or a list that is empty or fails to parse, ends the screen before any
        // view setup.
        if (activityHelper.getBundle() == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        String listJson = activityHelper.getBundle().getString(KEY_USER_LIST);
        token = activityHelper.getBundle().getString(KEY_TOKEN);
        // Items are parsed as plain objects, then each one is turned back into JSON and parsed as
        // a User.
        List arr = JsonUtil.parseList(listJson, Object.class);
        if (arr == null || arr.size() == 0) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        users = new ArrayList<>();
        for (Object item : arr) {
            User user = JsonUtil.parse(JsonUtil.toJson(item), User.class);
            // Example: for [{userId:0}, {userId:5,userState:4}, {userId:7}], only user 7 goes into
            // the grid, and user 5 becomes the tag of tvSelectSelfNumber. If several items have
            // state 4, the last one's tag is kept.
            if (user != null && user.userId != 0&&user.userState!=4) {
                users.add(user);
            }
            if (user != null && user.userState == 4) {
                binding.tvSelectSelfNumber.setTag(user);
                binding.tvSelectSelfNumber.setVisibility(View.VISIBLE);
            }
        }

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new LoginUserSelectActivity.UserAdapter();
        binding.recyclerView.setAdapter(adapter);
        accountPresenter = new AccountPresenterImpl(this);
        loginPresenter = new LoginPresenterImpl(this);
        // Both clicks reach accept(View), which picks the branch by view id.
        ViewClickBinder.bindClick(binding.tvConfirm, this);
        ViewClickBinder.bindClick(binding.tvSelectSelfNumber, this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Each timer still registered receives the event, then cancels
        // and unregisters itself.
        LoginUserSelectActivity.BanCountdownTimer.postCancelEvent();
    }

    public class UserAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LoginUserSelectActivity.UserViewHolder(ItemLoginAccountSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(users.get(position), position);
        }

        @Override
        public int getItemCount() {
            return users == null ? 0 : users.size();
        }
    }


    public class UserViewHolder extends BindingViewHolder<User, ItemLoginAccountSelectBinding> {


        public User user;
        private LoginUserSelectActivity.BanCountdownTimer countdownTimer;

        public UserViewHolder(ItemLoginAccountSelectBinding binding) {
            super(binding);
        }

        public User getUser(){
            return user;
        }

        /**
         * Selecting stores this holder as the tag on tvConfirm and tvNotifyContent, and
         * BanCountdownTimer compares against these tags. Deselecting leaves the tags as they are.
         */
        public void setSelectedState(boolean selected) {
            if (selected) {
                binding.ivSelect.setVisibility(View.VISIBLE);
                binding.ivPic.setBorderWidth(2);
                LoginUserSelectActivity.this.binding.tvConfirm.setTag(this);
                LoginUserSelectActivity.this.binding.tvNotifyContent.setTag(this);
            } else {
                binding.ivSelect.setVisibility(View.GONE);
                binding.ivPic.setBorderWidth(0);
            }
        }

        @Override
        public void bind(User user, int position) {
            this.user = user;

            // userBanTime is compared with currentTimeMillis as an end time in epoch milliseconds.
            // Example: an end 90 000 ms ahead starts a 90 000 ms countdown and shows the ban icon.
            long banTimeEnd = user.userBanTime;
            long nowTime = System.currentTimeMillis();
            // A recycled holder drops the timer of the user it showed before, so an old countdown
            // can never write into a row that now shows someone else.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                EventBusHelper.unregister(countdownTimer);
                countdownTimer = null;
                binding.tvCountdownLabel.setVisibility(View.GONE);
            }
            if (banTimeEnd > nowTime) {
                startCountdown(banTimeEnd - nowTime);
            }
            ImageLoader.load(binding.ivPic, ImageUrlHelper.buildUrl(user.headPic));
            if (banTimeEnd > nowTime) {
                binding.ivBanState.setVisibility(View.VISIBLE);
            } else {
                binding.ivBanState.setVisibility(View.INVISIBLE);
            }
            // Rows are checked by holder identity. If nothing is selected yet, only the holder
            // bound at position 0 is selected and every other row is drawn unselected.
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
            binding.tvName.setText(user.nickName);

            ViewClickBinder.bindClick(this.itemView, view -> {
                // The ban time is read at click time, so a ban that ran out after binding counts
                // as lifted. A banned pick greys out tvConfirm and shows the notice with
                // user.surfing.
                if (user.userBanTime > System.currentTimeMillis()) {
                    LoginUserSelectActivity.this.binding.tvConfirm.setClickable(false);
                    ShapeBuilder.create().solid(R.color.c_75612b).radius(20.0F).bind(LoginUserSelectActivity.this.binding.tvConfirm);
                    LoginUserSelectActivity.this.binding.tvNotifyContent.setText(String.format(ResUtils.getString(R.string.login_bottom_notify),user.surfing));
                    LoginUserSelectActivity.this.binding.tvNotifyContent.setVisibility(View.VISIBLE);
                } else {
                    LoginUserSelectActivity.this.binding.tvConfirm.setBackground(App.getInstance().getDrawable(R.drawable.bg_main_r100));
                    LoginUserSelectActivity.this.binding.tvConfirm.setTextColor(ResUtils.getColor(R.color.c_text_color_black));
                    LoginUserSelectActivity.this.binding.tvConfirm.setClickable(true);
                    LoginUserSelectActivity.this.binding.tvNotifyContent.setVisibility(View.INVISIBLE);
                }
                // The old row is cleared before the clicked holder takes over, so only one row
                // shows the selected state.
                selectedHolder.setSelectedState(false);
                selectedHolder = LoginUserSelectActivity.UserViewHolder.this;
                selectedHolder.setSelectedState(true);
            });
        }

        /**
         * The timer keeps only weak references to this holder and the two activity views.
         */
        private void startCountdown(long millisInFuture) {
            LoginUserSelectActivity.BanCountdownTimer timer = new LoginUserSelectActivity.BanCountdownTimer(millisInFuture);
            timer.bindHolder(LoginUserSelectActivity.UserViewHolder.this);
            timer.setButton(LoginUserSelectActivity.this.binding.tvConfirm);
            timer.setHintView(LoginUserSelectActivity.this.binding.tvNotifyContent);
            countdownTimer = timer;
            timer.start();
        }
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.tv_confirm:
                KeyValueStore.getInstance().logEvent("account_select_click_login");
                ConfirmDialogHelper.show(new ConfirmDialogHelper.Callback() {
                    @Override
                    public void onConfirm() {
                        if (selectedHolder == null) {
                            return;
                        }
                        // Accounts with userState 2 are refused with a toast. A running ban is
                        // enforced only by tvConfirm being unclickable, not here.
                        if (selectedHolder.getUser().userState==2){
                            ToastUtil.show("该账号已被封禁，请选择其他账号");
                            return;
                        }
                        LoadingDialog.show(LoginUserSelectActivity.this);
                        loginPresenter.login(String.valueOf(selectedHolder.getUser().userId));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;

            case R.id.tv_select_self_number:
                KeyValueStore.getInstance().logEvent("account_select_click_login");
                ConfirmDialogHelper.show(new ConfirmDialogHelper.Callback() {
                    @Override
                    public void onConfirm() {
                        // The tag was set in onCreate4. This view is shown only when a state-4
                        // account was in the list.
                        User user = (User) v.getTag();
                        LoadingDialog.show(LoginUserSelectActivity.this);
                        loginPresenter.login(String.valueOf(user.userId));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;

        }
    }

    @Override
    public void onRequestError(int errorCode) {
        LoadingDialog.get(this).dismiss();
        ResUtils.showErrorCode(errorCode);
    }

    @Override
    public void onUserSelected(User user) {
        // Logs in with the given user directly, without updating surfingTime.
        loginUser(user);

    }

    /**
     * The token is saved before the user. LoginSuccessEvent is posted before HomeActivity starts
     * and this screen finishes.
     */
    private void loginUser(User user) {
        LoadingDialog.get(this).dismiss();
        UserManager.getInstance().saveToken(token);
        UserManager.getInstance().saveUser(user);
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent());
        activityHelper.start(HomeActivity.class);
        finish();
    }

    @Override
    public void onLoginSuccess(User user) {
        surfingTime = user.surfing;
        loginUser(user);
    }

    @Override
    public void onLoginFailed(int errorCode) {
        KeyValueStore.getInstance().logEvent("account_select_login_failed", errorCode);
        // On 20002 the accounts are reloaded and the loading dialog stays up. Any other code
        // dismisses it and shows the error.
        if (errorCode == 20002) {
            accountPresenter.reloadAccount();
        } else {
            LoadingDialog.get(this).dismiss();
            ResUtils.showErrorCode(errorCode);
        }
    }

    /**
     * Ticks every 300 ms. The constructor registers the timer with EventBus so that
     * postCancelEvent can reach it.
     */
    public static class BanCountdownTimer extends CountDownTimer {

        public WeakReference<LoginUserSelectActivity.UserViewHolder> holder;
        public WeakReference<TextView> button;
        public WeakReference<TextView> hintView;


        public BanCountdownTimer(long millisInFuture) {
            super(millisInFuture, 300);
            EventBusHelper.register(this);
        }

        public void bindHolder(LoginUserSelectActivity.UserViewHolder holder) {
            holder.binding.tvCountdownLabel.setVisibility(View.VISIBLE);
            this.holder = new WeakReference<>(holder);
        }

        public void setButton(TextView button) {
            this.button = new WeakReference<>(button);
        }

        @Override
        public void onFinish() {
            // Resets the row only if the holder has not been collected, and sets the user's
            // userState to 0 in memory.
            if (holder.get() != null) {
                holder.get().binding.tvCountdownLabel.setVisibility(View.GONE);
                holder.get().binding.ivBanState.setVisibility(View.GONE);
                holder.get().getUser().userState = 0;
            }

            // The confirm button and the hint change back only when their tag is still this
            // timer's holder, meaning the row is still the one selected.
            if (button.get() != null && button.get().getTag() == holder.get()) {
                TextView login = button.get();
                login.setBackground(App.getInstance().getDrawable(R.drawable.bg_main_r100));
                login.setTextColor(ResUtils.getColor(R.color.c_text_color_black));
                login.setClickable(true);
            }

            if (hintView.get() != null && hintView.get().getTag() == holder.get()) {
                hintView.get().setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                if (holder.get() != null) {
                    String value;
                    // Up to one minute left, whole seconds are shown with a suffix: 45 300 ms
                    // gives "45" plus the suffix. Longer times use DateUtils.formatCountdown with
                    // two characters removed. Any exception in a tick is ignored.
                    if (millisUntilFinished <= 60 * 1000) {
                        value = millisUntilFinished / 1000 + "秒";
                    } else {
                        value = DateUtils.formatCountdown(millisUntilFinished,0,3).replace("小","").replace("钟","");

                    }
                    holder.get().binding.tvCountdownLabel.setText(value);
                }
            } catch (Throwable ignored) {
            }
        }

        public void setHintView(TextView hintView) {
            this.hintView = new WeakReference<>(hintView);
        }

        /**
         * Runs on the main thread, so cancel() happens on the same thread as the timer's
         * callbacks.
         */
        @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(LoginUserSelectActivity.BanCountdownTimer.CancelEvent event) {
            cancel();
            EventBusHelper.unregister(this);
        }

        public static void postCancelEvent() {
            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginUserSelectActivity.BanCountdownTimer.CancelEvent());
        }

        public static class CancelEvent {
        }
    }

}

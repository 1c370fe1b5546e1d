/*
 * Settings screen whose rows are all routed through ViewClicks into one accept method, which opens
 * other screens, web pages or confirm dialogs. Two presenters created in initPage report back
 * through this class's view callbacks. Clearing the cache runs confirm dialog, then loading
 * dialog, then cachePresenter.loadIdentity, and ends in showIdentityStatus or showIdentityError.
 * Switching account runs accountPresenter.onUserListRefresh and ends in showUserList or
 * showUserItem. The bind-phone label is set from the session user at start and again when a
 * phone-related screen returns RESULT_OK. The gift-effect switch is resynced in onResume, and the
 * notification label on each LoginStatusEvent.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.activity.BindPhoneActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.moment.activity.MomentSettingHomeActivity;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.brarito.guigui.young.activity.YoungEditActivity;
import com.hjq.toast.Toaster;

import plugin.loader.PluginLoader;

import app.mvp.IdentityContract;
import app.mvp.UserListContract;

import app.binding.SettingBinding;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import event.LoginStatusEvent;

import functions.ClickConsumer;

import java.util.List;

import app.download.ResourceDownloadManager;

import org.greenrobot.eventbus.ThreadMode;

import app.presenter2.AccountPresenter;
import app.presenter2.UserListPresenter;

import app.session.UserSession;

import ui.LoginSession;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.JsonUtil;
import app.util.RouteHelper;
import app.util.ViewClicks;

import app.image2.UrlManager;

/**
 * Implements ClickConsumer so that a single accept method handles every registered row. The two
 * contract views receive the presenters' results, and each of those callbacks dismisses the shared
 * loading dialog.
 */
public class SettingActivity extends BaseActivity<SettingBinding>
        implements ClickConsumer<View>, IdentityContract.IdentityView, UserListContract.View2 {

    /**
     * One request code is used for the account-security screen and for both phone screens. A
     * RESULT_OK from any of them therefore marks the phone as bound in onActivityResult.
     */
    public static final int REQUEST_CODE_BIND_PHONE = 55123;
    /**
     * Assigned in initPage and used only by the clear-cache confirmation. Its outcome arrives at
     * showIdentityStatus or showIdentityError.
     */
    public IdentityContract.IdentityPresenter cachePresenter;
    /**
     * Assigned in initPage and used only by the change-account row. Its outcome arrives at
     * showUserList or showUserItem.
     */
    public UserListContract.Presenter accountPresenter;

    /**
     * Serializes the user list to JSON and hands it to AccountSelectActivity under DATA_USER_LIST,
     * with DATA_IS_RESET set to true. It first dismisses the loading dialog shown by the
     * change-account click.
     */
    @Override
    public void showUserList(List<User> users) {
        LoadingDialog.getInstance(this).dismiss();
        String data = JsonUtil.toJson(users);
        Bundle bundle = new Bundle();
        bundle.putString("DATA_USER_LIST", data);
        bundle.putBoolean("DATA_IS_RESET", true);
        navigator.start(AccountSelectActivity.class, bundle);
    }

    /**
     * On this outcome of the clear-cache request, shows the failure toast and re-reads the size
     * from ImageUtil, so the label reflects whatever cache remains.
     */
    @Override
    public void showIdentityStatus(int errorCode, String errorMsg) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.clear_cache_failed);
        binding.tvCacheSize.setText(ImageUtil.getCacheSizeText());
    }

    /**
     * On this outcome, shows the success toast and writes "0KB" directly, without measuring the
     * cache again.
     */
    @Override
    public void showIdentityError() {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.clear_cache_success);
        binding.tvCacheSize.setText("0KB");
    }

    /**
     * Failure path of the account-list request. Codes 20074 and 20075 get their own messages, and
     * any other code falls through to the generic request-failed toast.
     */
    @Override
    public void showUserItem(int errorCode, Object object) {
        LoadingDialog.getInstance(this).dismiss();
        switch (errorCode) {
            case 20074:
                Toaster.show(GuiHelper.getAppString(R.string.text_please_use_your_mobile_phone_to_register));
                break;
            case 20075:
                Toaster.show(GuiHelper.getAppString(R.string.text_unable_to_log_in_using_the_current_device));
                break;
            default:
                GuiHelper.showRequestFailedToast(errorCode);
                break;
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The presenters are created before the click handlers are registered, so they are
        // non-null by the time accept can use them.
        cachePresenter = new AccountPresenter(this);
        accountPresenter = new UserListPresenter(this);
        binding.tvCacheSize.setText(ImageUtil.getCacheSizeText());
        // Each view registered here is dispatched in accept by its view id.
        ViewClicks.clicks(binding.llBlackList, this);
        ViewClicks.clicks(binding.llBindPhone, this);
        ViewClicks.clicks(binding.llClearCache, this);
        ViewClicks.clicks(binding.llSafeGuide, this);
        ViewClicks.clicks(binding.llUserAgree, this);
        ViewClicks.clicks(binding.llChangeAccount, this);
        ViewClicks.clicks(binding.tvLoginOut, this);
        ViewClicks.clicks(binding.llPrivateSetting, this);
        ViewClicks.clicks(binding.llNotifySetting, this);
        ViewClicks.clicks(binding.llChildPayAgree, this);
        ViewClicks.clicks(binding.llFriendRingSetting, this);
        ViewClicks.clicks(binding.llHealthyModel, this);
        ViewClicks.clicks(binding.llAccountNumberAndSecurity, this);
        ViewClicks.clicks(binding.rlVersion, this);

        // The downloaded versionName and the "new" badge appear only when upgrades are enabled,
        // upgrade info exists and its versionCode exceeds 10902. For example, 10903 shows the
        // badge, while 10902 or missing info falls back to "9.0.2" with the badge hidden.
        // INVISIBLE keeps the badge's layout space.
        if (PluginLoader.getInstance().getPlugin().isUpgradeEnabled()) {
            UpgradeInfoItem item = ResourceDownloadManager.getInstance().getUpgradeInfo();
            if (item == null) {
                binding.tvVersion.setText(String.format(getString(R.string.text_Version_v_1), "9.0.2"));
                binding.ivVersionNew.setVisibility(View.INVISIBLE);
            } else if (item.versionCode > 10902) {
                binding.tvVersion.setText(String.format(getString(R.string.text_Version_v_1), item.versionName));
                binding.ivVersionNew.setVisibility(View.VISIBLE);
            } else {
                binding.tvVersion.setText(String.format(getString(R.string.text_Version_v_1), "9.0.2"));
                binding.ivVersionNew.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.tvVersion.setText(String.format(getString(R.string.text_Version_v_1), "9.0.2"));
            binding.ivVersionNew.setVisibility(View.INVISIBLE);
        }
        refreshNotifyState();
        // With no session user the label keeps its layout default. A null or empty mobile counts
        // as unbound, because TextUtils.isEmpty covers both.
        User user = UserSession.getInstance().getUser();
        if (user != null) {
            if (TextUtils.isEmpty(user.mobile)) {
                binding.tvBindPhoneState.setText(GuiHelper.getAppString(R.string.no_bind));
                binding.tvBindPhoneState.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));
            } else {
                binding.tvBindPhoneState.setText(GuiHelper.getAppString(R.string.already_bind));
                binding.tvBindPhoneState.setTextColor(GuiHelper.getAppColor(R.color.setting_text_color));
            }
        }

        // The switch mirrors GuiHelper's stored flag. The listener below writes each user toggle
        // back through enableGiftAndEffects or disableGiftAndEffects.
        if (GuiHelper.shouldShowGiftEffects()) {
            binding.switchGiftEffect.setChecked(true);
        } else {
            binding.switchGiftEffect.setChecked(false);
        }
        binding.switchGiftEffect.setOnCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchView, boolean isChecked) {
                if (isChecked) {
                    GuiHelper.enableGiftAndEffects();
                } else {
                    GuiHelper.disableGiftAndEffects();
                }
            }
        });

    }

    /**
     * Only RESULT_OK together with REQUEST_CODE_BIND_PHONE changes the label, and it is set to
     * bound without re-reading the session user. Every other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_BIND_PHONE:
                    binding.tvBindPhoneState.setText(getString(R.string.already_bind));
                    binding.tvBindPhoneState.setTextColor(getResources().getColor(R.color.c_bt_main_color));
                    break;
            }
        }
    }

    /**
     * Runs on the main thread because it touches views. It refreshes the notification label
     * whenever the login status changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginStatusEvent event) {
        refreshNotifyState();
    }

    /**
     * Resyncs the gift switch when the screen returns, because the stored flag may have been
     * changed while this screen was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (GuiHelper.shouldShowGiftEffects()) {
            binding.switchGiftEffect.setChecked(true);
        } else {
            binding.switchGiftEffect.setChecked(false);
        }
    }

    @Override
    public SettingBinding createBinding() {
        return SettingBinding.inflate(getLayoutInflater());
    }

    /**
     * 刷新当前账号的通知开启状态
     */
    public final void refreshNotifyState() {
        // The open/not-open label depends only on LoginSession's logged-in state, not on any
        // notification preference.
        if (LoginSession.INSTANCE.isLoggedIn()) {
            binding.tvOpenState.setTextColor(GuiHelper.getAppColor(R.color.c_bt_main_color));
            binding.tvOpenState.setText(getResources().getString(R.string.text_is_open));
        } else {
            binding.tvOpenState.setTextColor(GuiHelper.getAppColor(R.color.c_999999));
            binding.tvOpenState.setText(R.string.text_not_open);
        }
    }

    /**
     * Confirming shows the loading dialog and starts cachePresenter.loadIdentity. One of the two
     * identity callbacks later dismisses the dialog.
     */
    public final void showClearCacheDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessageText(getString(R.string.clear_cache_tip));
        dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                LoadingDialog.getInstance(SettingActivity.this).show();
                cachePresenter.loadIdentity();
            }
        });
        dialog.show();
    }

    /**
     * Dispatches on the clicked view's id. Ids not listed here do nothing.
     */
    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.ll_black_list:
                navigator.startActivity(BlackListUserActivity.class);
                break;
            case R.id.ll_private_setting:
                navigator.startActivity(PrivateSettingActivity.class);
                break;
            case R.id.ll_notify_setting:
                navigator.startActivity(NotifySettingActivity.class);
                break;
            // Uses the bind-phone request code, so a RESULT_OK from the account-security screen
            // also updates the bind label.
            case R.id.ll_account_number_and_security:
                navigator.startActivityForResult(AccountSafeActivity.class, REQUEST_CODE_BIND_PHONE);
                break;
            case R.id.ll_healthy_model:
                navigator.startActivity(YoungEditActivity.class);
                break;
            // Each of the three web rows turns a string-resource key into a URL through
            // UrlManager.resolveUrlOrRelogin, then opens it in a web view.
            case R.id.ll_safe_guide:
                RouteHelper.openWebView(SettingActivity.this, UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_safe_guide)));
                break;
            case R.id.ll_child_pay_agree:
                RouteHelper.openWebView(SettingActivity.this, UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_child_pay_agree)));
                break;
            case R.id.ll_user_agree:
                RouteHelper.openWebView(SettingActivity.this, UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_privacy_policy)));
                break;
            case R.id.rl_version:
                // 打开界面
                AboutUsActivity.companion.start(this);
                break;
            case R.id.ll_friend_ring_setting:
                navigator.startActivity(MomentSettingHomeActivity.class);
                break;
            case R.id.ll_clear_cache:
                showClearCacheDialog();
                break;
            // Reads the session user without a null check. With no mobile it goes straight to
            // BindPhoneActivity, otherwise it verifies the old phone first. Both use the shared
            // request code.
            case R.id.ll_bind_phone:
                if (TextUtils.isEmpty(UserSession.getInstance().getUser().mobile)) {
                    navigator.startActivityForResult(BindPhoneActivity.class, REQUEST_CODE_BIND_PHONE);
                } else {
                    navigator.startActivityForResult(VerifyOldPhoneActivity.class, REQUEST_CODE_BIND_PHONE);
                }
                break;
            // Logs out with argument true, and only after the user confirms the dialog.
            case R.id.tv_login_out:
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setMessageText(GuiHelper.getAppString(R.string.logout_confirm));
                dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        UserSession.getInstance().logout(true);
                    }
                });
                dialog.show();
                break;
            case R.id.ll_change_account:
                // This loading dialog is dismissed by showUserList or showUserItem.
                LoadingDialog.getInstance(this).show();
                accountPresenter.onUserListRefresh();
                break;
            default:
                break;
        }
    }
}

/*
 * Settings screen. initPage creates a SettingPresenter and binds each row's click to this
 * activity. It then fills the version, cache size, upgrade hint, healthy-mode label, phone-binding
 * state and gift-effects switch from shared managers and preferences. onClick sends each row to
 * another screen, a URL or a confirm dialog. Clearing the cache goes through the presenter, which
 * answers through onSuccess or onError to close the loading dialog and refresh the size label. The
 * upgrade red point depends on the stored APP_UPGRADE_SHOW_VERSION value, which showUpgradeDialog
 * writes so the point stays hidden for that version afterwards.
 */
package com.telvavan.yindui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;
import utils.ResUtils;
import utils.SpUtil;
import utils.ToastUtil;
import utils.UserInfoNavigator;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.telvavan.yindui.databinding.ActivitySettingBinding;
import com.telvavan.yindui.login.activity.BindPhoneActivity;
import com.telvavan.yindui.login.bean.User;
import com.telvavan.yindui.main.bean.HealthyManager;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import app.dialog2.UpgradeDialog;

import events.HealthyModelEvent;
import events.RedPointEvent;

import androidx.annotation.Nullable;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import manager.ConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import account.UserManager;

import app.mvp.SettingContract;

import org.greenrobot.eventbus.ThreadMode;

import listener.ClickListener;

import url.ImageUrlHelper;

import presenter.SettingPresenter;

/**
 * 设置页界面
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding>
        implements ClickListener<View>, SettingContract.View {

    /**
     * Shared request code for the bind-phone, verify-old-phone and account-security screens;
     * onActivityResult treats any OK result under this code as the phone now being bound.
     */
    public static final int REQUEST_CODE = 55123;

    /**
     * Created at the start of initPage; the clear-cache confirm calls clearCache on it, so it must
     * exist before any row can be clicked.
     */
    public SettingContract.Presenter presenter;

    @Override
    public ActivitySettingBinding createBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        presenter = new SettingPresenter(this);
        binding.tvVersion.setText(String.format("版本v%s", "1.0.0"));
        // Shows the cache size as ImageLoader reports it; onError rereads it the same way.
        binding.tvCacheSize.setText(ImageLoader.getCacheSize());
        ViewClickBinder.bind(binding.llBlackList, this);
        ViewClickBinder.bind(binding.llBindPhone, this);
        ViewClickBinder.bind(binding.llClearCache, this);
        ViewClickBinder.bind(binding.llSafeGuide, this);
        ViewClickBinder.bind(binding.llUserAgree, this);
        ViewClickBinder.bind(binding.tvLoginOut, this);
        ViewClickBinder.bind(binding.llPrivateSetting, this);
        ViewClickBinder.bind(binding.llNotifySetting, this);
        ViewClickBinder.bind(binding.llChildPayAgree, this);
        ViewClickBinder.bind(binding.llHealthyModel, this);
        ViewClickBinder.bind(binding.llAccountNumberAndSecurity, this);
        ViewClickBinder.bind(binding.llVersion, this);
        // Upgrade info may be null when none is held; then both the hint and the red point are
        // hidden.
        UpgradeInfoItem upgradeInfoItem = ConfigManager.getInstance().getUpgradeInfo();
        if (upgradeInfoItem == null) {
            binding.tvUpgradeDesc.setVisibility(View.INVISIBLE);
            binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
        } else {
            // A version code above the fixed 10034 counts as newer. For example, 10035 shows the
            // new-version hint in the setting color, while 10034 or lower shows the already-latest
            // text in the subtitle color with no red point.
            if (upgradeInfoItem.versionCode > 10034) {
                binding.tvUpgradeDesc.setVisibility(View.VISIBLE);
                binding.tvUpgradeDesc.setText(getString(R.string.verify_new_version));
                binding.tvUpgradeDesc.setTextColor(ResUtils.getColor(R.color.setting_text_color));
                // The red point shows only while the stored shown-version differs from this
                // upgrade's code. With the default 0 it shows until showUpgradeDialog stores the
                // code.
                if (SpUtil.getInstance().getInt("APP_UPGRADE_SHOW_VERSION", 0) != upgradeInfoItem.versionCode) {
                    binding.tvRedPointUpgrade.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.tvUpgradeDesc.setVisibility(View.VISIBLE);
                binding.tvUpgradeDesc.setText(getString(R.string.already_new_version));
                binding.tvUpgradeDesc.setTextColor(ResUtils.getColor(R.color.c_sub_title));
                binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
            }
        }

        // Also rerun by onEvent whenever a HealthyModelEvent arrives, so the label follows changes
        // made on the healthy-mode screen.
        refreshTopNotice();

        //手机号绑定状态
        User user = UserManager.getInstance().getUser();
        // With no user, the bind-state label keeps its layout default.
        if (user != null) {
            if (TextUtils.isEmpty(user.mobile)) {
                binding.tvPhoneBindState.setText(ResUtils.getString(R.string.no_bind));
                binding.tvPhoneBindState.setTextColor(ResUtils.getColor(R.color.c_sub_title));
            } else {
                binding.tvPhoneBindState.setText(ResUtils.getString(R.string.already_bind));
                binding.tvPhoneBindState.setTextColor(ResUtils.getColor(R.color.setting_text_color));
            }
        }
        //礼物特效开关
        if (ResUtils.isGiftEffectsEnabled()) {
            // The switch state is set before the listener is attached, so restoring it does not
            // call enable or disable again.
            binding.switchGiftAndEffects.setChecked(true);
        } else {
            binding.switchGiftAndEffects.setChecked(false);
        }
        // Each toggle is written straight through ResUtils; there is no confirm or undo.
        binding.switchGiftAndEffects.setOnCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch rmSwitch, boolean checked) {
                if (checked) {
                    ResUtils.enableGiftEffects();
                } else {
                    ResUtils.disableGiftEffects();
                }
            }
        });
    }

    /**
     * 刷新健康模式状态
     */
    private void refreshTopNotice() {
        //健康模式
        if(HealthyManager.instance().isBeginHealthyModel()){
            // When healthy mode is on, the label uses the main accent color and the text_is_open
            // string; when off, it is grey with a literal label.
            binding.tvHealthModel.setTextColor(ResUtils.getColor(R.color.c_bt_main_color));
            binding.tvHealthModel.setText(getResources().getString(R.string.text_is_open));
        }else{
            binding.tvHealthModel.setTextColor(ResUtils.getColor(R.color.c_999999));
            binding.tvHealthModel.setText("未开启");
        }
    }

    @Override
    public void onClick(View v) throws Exception {
        // Dispatches on view id; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.ll_black_list://黑名单
                activityHelper.start(BlackListUserActivity.class);
                break;
            case R.id.ll_bind_phone:
                // An empty mobile opens phone binding; otherwise the old number is verified first.
                // Both screens are started for a result under REQUEST_CODE.
                if (TextUtils.isEmpty(UserManager.getInstance().getUser().mobile)) {
                    activityHelper.start(BindPhoneActivity.class, REQUEST_CODE);
                }else {
                    activityHelper.start(VerifyOldPhoneActivity.class, REQUEST_CODE);
                }
                break;
            case R.id.ll_clear_cache://清除缓存
                showClearCacheDialog();
                break;
            case R.id.ll_safe_guide://安全指引
                // The string resource is passed through ImageUrlHelper.resolveString before
                // opening, as is done for the other two document rows.
                UserInfoNavigator.openUrl(this, ImageUrlHelper.resolveString(
                        ResUtils.getString(R.string.key_safe_guide)));
                break;
            case R.id.ll_user_agree://用户协议
                UserInfoNavigator.openUrl(this, ImageUrlHelper.resolveString(
                        ResUtils.getString(R.string.key_privacy_policy)));
                break;
            case R.id.tv_login_out://退出登录
                // Logout happens only inside the confirm callback; dismissing the dialog any other
                // way leaves the session as it is.
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setContent(ResUtils.getString(R.string.logout_confirm));
                dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        UserManager.getInstance().logout(true);
                    }
                });
                dialog.show();
                break;
            case R.id.ll_private_setting:
                activityHelper.start(PrivateSettingActivity.class);
                break;
            case R.id.ll_notify_setting:
                activityHelper.start(NotifySettingActivity.class);
                break;
            case R.id.ll_child_pay_agree:
                UserInfoNavigator.openUrl(this, ImageUrlHelper.resolveString(
                        ResUtils.getString(R.string.key_child_pay_agree)));
                break;
            case R.id.ll_healthy_model:
                activityHelper.start(HealthyModelActivity.class);
                break;
            case R.id.ll_account_number_and_security:
                // This also uses REQUEST_CODE, so an OK result from the account screen marks the
                // phone as bound too.
                activityHelper.start(AccountNumberAndSecurityActivity.class, REQUEST_CODE);
                break;
            case R.id.ll_version:
                showUpgradeDialog();
                break;
        }
    }

    /**
     * The loading dialog is shown before clearCache is called and stays up until onSuccess or
     * onError dismisses it.
     */
    private void showClearCacheDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent(getString(R.string.clear_cache_tip));
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                LoadingDialog.with(SettingActivity.this).show();
                presenter.clearCache();
            }
        });
        dialog.show();
    }
    /**
     * Presenter callback after clearCache succeeds; the label is set to 0KB directly rather than
     * reread from ImageLoader.
     */
    @Override
    public void onSuccess() {
        LoadingDialog.with(SettingActivity.this).dismiss();
        ToastUtil.show(R.string.clear_cache_success);
        binding.tvCacheSize.setText("0KB");
    }

    /**
     * On failure the size is reread from ImageLoader instead of being assumed unchanged or zero.
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        LoadingDialog.with(SettingActivity.this).dismiss();
        ToastUtil.show(R.string.clear_cache_failed);
        binding.tvCacheSize.setText(ImageLoader.getCacheSize());
    }

    private void showUpgradeDialog() {
        UpgradeInfoItem upgradeInfoItem = ConfigManager.getInstance().getUpgradeInfo();
        // Null upgrade info only shows a toast and leaves the stored version and the red point
        // untouched.
        if (upgradeInfoItem == null) {
            ToastUtil.show(R.string.already_new_version);
            return;
        }
        // Same 10034 threshold as initPage. Both branches store the upgrade code and post
        // RedPointEvent(false), so the next time this screen opens, initPage hides the red point
        // for that version.
        if (upgradeInfoItem.versionCode <= 10034) {
            SpUtil.getInstance().putInt("APP_UPGRADE_SHOW_VERSION", upgradeInfoItem.versionCode);
            EventBus.getDefault().post(new RedPointEvent(false));
            ToastUtil.show(R.string.already_new_version);
        } else {
            // Hides the local red point at once, because initPage reads the stored version only
            // when the screen opens.
            binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
            SpUtil.getInstance().putInt("APP_UPGRADE_SHOW_VERSION", upgradeInfoItem.versionCode);
            EventBus.getDefault().post(new RedPointEvent(false));
            UpgradeDialog upgradeDialog = new UpgradeDialog(this);
            upgradeDialog.setUpgradeInfo(upgradeInfoItem);
            upgradeDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result under REQUEST_CODE marks the phone as bound, whichever of the three
        // screens returned it; cancels and other codes leave the label unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE){
            binding.tvPhoneBindState.setText(getString(R.string.already_bind));
            binding.tvPhoneBindState.setTextColor(getResources().getColor(R.color.c_bt_main_color));
        }
    }

    /**
     * Delivered on the main thread, so refreshTopNotice can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthyModelEvent info) {
        refreshTopNotice();
    }
}

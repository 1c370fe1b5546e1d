/*
 * Shows four privacy switches from the cached user's SettingInfo and sends each toggle to the
 * presenter under a string key from "150" to "153". A success callback writes the new value back
 * into settingInfo. A failure shows an error and flips the switch back. During that flip the
 * revertingSwitch flag suppresses the observers, so the revert is not sent as a new request.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;

import utils.ResUtils;
import utils.ToastUtil;

import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityPrivateSettingBinding;
import com.telvavan.yindui.login.bean.User;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import androidx.annotation.Nullable;

import account.UserManager;

import contract.SettingPresenter;

import presenters.NotifySettingPresenter;

/**
 * 私密设置
 */
public class PrivateSettingActivity extends BaseActivity<ActivityPrivateSettingBinding> implements SettingPresenter.SettingView {
    public SettingPresenter.SettingPresenterImpl presenter;
    /**
     * This is the user's own SettingInfo object, so onSettingChanged updates the cached user
     * directly.
     */
    public User.SettingInfo settingInfo;
    /**
     * Set only while onSettingFailed resets a switch; it stops updateSetting from sending the
     * resulting observer callback.
     */
    private boolean revertingSwitch;

    @Override
    public ActivityPrivateSettingBinding createBinding() {
        return ActivityPrivateSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // With no cached user, the screen closes before the presenter is created, so no switch can
        // send a request.
        if (UserManager.getInstance().getUser() == null) {
            ToastUtil.show("数据异常，请重新打开App");
            onBackPressed();
            return;
        }
        presenter = new NotifySettingPresenter(this);
        settingInfo = UserManager.getInstance().getUser().getSetting();

        // 免打扰
        binding.switchDisturb.setChecked(settingInfo.disturb);
        // The observer is added after setChecked, so loading the saved value is not sent as a
        // change. The same order is used for the three switches below.
        binding.switchDisturb.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch checkedSwitch, boolean isChecked) {
                updateSetting("150", isChecked);
            }
        });

        // 不想公开在线状态
        binding.switchHidden.setChecked(settingInfo.onlineHidden);
        binding.switchHidden.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch checkedSwitch, boolean isChecked) {
                updateSetting("151", isChecked);
            }
        });

        // 不想公开足迹
        binding.switchTrack.setChecked(settingInfo.track);
        binding.switchTrack.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch checkedSwitch, boolean isChecked) {
                updateSetting("152", isChecked);
            }
        });

        // Key "153" maps to settingInfo.cpDisturb in both callbacks.
        binding.switchCallMe.setChecked(settingInfo.cpDisturb);
        binding.switchCallMe.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch checkedSwitch, boolean isChecked) {
                updateSetting("153", isChecked);
            }
        });
    }

    // 调用接口请求，修改设置
    private void updateSetting(String settingKey, boolean enable) {
        // Skips requests caused by the revert in onSettingFailed.
        if (revertingSwitch) return;
        presenter.changeSetting(settingKey, enable);
    }

    /* -------------------------------- 设置回调 ---------------------------- */

    @Override
    public void onSettingChanged(String settingKey, boolean enable) {
        // For example, a successful change of "151" to true sets onlineHidden = true. An unknown
        // key changes nothing.
        switch (settingKey) {
            case "150": {
                settingInfo.disturb = enable;
            }
            break;
            case "151": {
                settingInfo.onlineHidden = enable;
            }
            break;
            case "152": {
                settingInfo.track = enable;
            }
            break;
            case "153": {
                settingInfo.cpDisturb = enable;
            }
            break;
        }
    }

    @Override
    public void onSettingFailed(String settingKey, boolean enable, int code) {
        ResUtils.showErrorToast(code);

        // The flag must be raised before setChecked and cleared afterwards. Without it, the revert
        // would fire the observer and send the opposite value to the server.
        revertingSwitch = true;
        switch (settingKey) {
            case "150": {
                binding.switchDisturb.setChecked(!enable);
            }
            break;
            case "151": {
                binding.switchHidden.setChecked(!enable);
            }
            break;
            case "152": {
                binding.switchTrack.setChecked(!enable);
            }
            break;
            case "153": {
                binding.switchCallMe.setChecked(!enable);
            }
            break;
        }
        revertingSwitch = false;
    }
}

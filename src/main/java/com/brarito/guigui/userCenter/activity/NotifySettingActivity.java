/*
 * Shows six notification switches, each seeded from the session user's setting info, and sends
 * each flip to a ToggleContract.Api presenter under a fixed string key for that switch. The
 * presenter answers through one of two methods: updateToggle copies the value into settingInfo,
 * and applyToggle shows a failure toast and sets the switch back. The same six keys tie each
 * handler, each updateToggle case and each applyToggle case together, so adding a switch means
 * adding it in all three places.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;

import app.mvp.ToggleContract;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.hjq.toast.Toaster;

import app.binding.NotifySettingBinding;
import app.presenter2.ToggleSettingPresenter;
import app.session.UserSession;
import app.util.GuiHelper;

import androidx.annotation.Nullable;

/**
 * Description:通知设置
 */
public class NotifySettingActivity extends BaseActivity<NotifySettingBinding> implements ToggleContract.Presenter {

    public User.SettingInfo settingInfo;
    public ToggleContract.Api api;
    /**
     * True only while applyToggle sets a switch back. checkToggle drops calls made during that
     * window, so a listener fired by the revert does not send a new request.
     */
    private boolean revertingToggle;

    @Override
    public NotifySettingBinding createBinding() {
        return NotifySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Without a session user the page closes before api is created, so api and settingInfo
        // stay null and no listeners are attached.
        if (UserSession.getInstance().getUser() == null){
            Toaster.show(getString(R.string.text_Data_exception));
            onBackPressed();
            return;
        }
        api = new ToggleSettingPresenter(this);
        settingInfo = UserSession.getInstance().getUser().getSetting();
        // Each switch gets its stored value before its listener is added, so seeding the initial
        // state sends no request.
        binding.switchNoticeDetails.setChecked(settingInfo.pushDetail);
        binding.switchNoticeDetails.addCheckedListener((switchM, isChecked) -> onPushDetailChanged(switchM, isChecked));
        binding.switchFollowRoomFan.setChecked(settingInfo.pushFollow);
        binding.switchFollowRoomFan.addCheckedListener((switchM, isChecked) -> onPushFollowChanged(switchM, isChecked));
        binding.switchAddFriend.setChecked(settingInfo.pushAddFriend);
        binding.switchAddFriend.addCheckedListener((switchM, isChecked) -> onPushAddFriendChanged(switchM, isChecked));
        binding.switchNewMessage.setChecked(settingInfo.pushFriendMessage);
        binding.switchNewMessage.addCheckedListener((switchM, isChecked) -> onPushFriendMessageChanged(switchM, isChecked));
        binding.switchApp.setChecked(settingInfo.pushSystem);
        binding.switchApp.addCheckedListener((switchM, isChecked) -> onPushSystemChanged(switchM, isChecked));
        binding.switchRoomNewVisitor.setChecked(settingInfo.userFirstJoinTips);
        binding.switchRoomNewVisitor.addCheckedListener((switchM, isChecked) -> onFirstJoinTipsChanged(switchM, isChecked));
    }

    //推送模式切换
    private void onPushDetailChanged(RMSwitch switchM, boolean isChecked) {
        checkToggle("252", isChecked);
    }

    //提醒模式切换
    private void onPushFollowChanged(RMSwitch switchM, boolean isChecked) {
        checkToggle("203", isChecked);
    }

    private void onPushAddFriendChanged(RMSwitch switchM, boolean isChecked) {
        checkToggle("200", isChecked);
    }

    private void onPushFriendMessageChanged(RMSwitch switchM, boolean isChecked) {
        checkToggle("201", isChecked);
    }

    public final void onPushSystemChanged(RMSwitch switchM, boolean isChecked) {
        checkToggle("202", isChecked);
    }

    public final void onFirstJoinTipsChanged(RMSwitch switchM, boolean isChecked) {
        checkToggle("104", isChecked);
    }

    /**
     * Every switch listener reaches the presenter through this method, and each request carries
     * the key and the new checked state.
     */
    public final void checkToggle(String key, boolean toggle) {
        if (revertingToggle) {
            return;
        }
        api.checkToggle(key, toggle);
    }

    @Override
    public void updateToggle(String key, boolean toggle) {
        // Called with the key and value of an accepted change. Keys outside the six listed leave
        // settingInfo untouched.
        switch (key) {
            case "252": {
                settingInfo.pushDetail = toggle;
                break;
            }
            case "203": {
                settingInfo.pushFollow = toggle;
                break;
            }
            case "200": {
                settingInfo.pushAddFriend = toggle;
                break;
            }
            case "201": {
                settingInfo.pushFriendMessage = toggle;
                break;
            }
            case "202": {
                settingInfo.pushSystem = toggle;
                break;
            }
            case "104":{
                settingInfo.userFirstJoinTips = toggle;
                break;
            }

        }
    }

    @Override
    public void applyToggle(String key, boolean toggle, int code) {
        // Called when a change fails. Here toggle is the value that was requested, so each switch
        // is set to its opposite: for example, a failed request to turn key 201 on leaves
        // switchNewMessage unchecked.
        GuiHelper.showRequestFailedToast(code);
        revertingToggle = true;
        switch (key) {
            case "252": {
                binding.switchNoticeDetails.setChecked(!toggle);
                break;
            }
            case "203": {
                binding.switchFollowRoomFan.setChecked(!toggle);
                break;
            }
            case "200": {
                binding.switchAddFriend.setChecked(!toggle);
                break;
            }
            case "201": {
                binding.switchNewMessage.setChecked(!toggle);
                break;
            }
            case "202": {
                binding.switchApp.setChecked(!toggle);
                break;
            }
            case "104":{
                binding.switchRoomNewVisitor.setChecked(!toggle);
                break;
            }
        }
        // Cleared after the switch is reset, so later user flips reach the presenter again.
        revertingToggle = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows five push-notification switches for the logged-in user and sends each change to a settings
 * presenter. initData reads the user's SettingInfo, sets each switch from one of its booleans, and
 * then registers an observer that passes a fixed string key and the new state to saveSetting. The
 * presenter is built with this activity as its view. The activity also exposes two callbacks keyed
 * by the same strings: applySettingValue writes a value into settingInfo, and refreshSwitch sets
 * the matching switch to the opposite state. Keys map to switches as follows: 200 add-friend, 201
 * new-message, 202 app, 203 follow-room-fan and 104 room-new-visitor.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;

import cj.ResUtils;
import cj.ToastUtil;

import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityNotifySettingBinding;
import com.telvavan.yindui.login.bean.User;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import androidx.annotation.Nullable;

import account.UserManager;

import app.mvp.SettingContract;

import vi.NotifySettingPresenter;

//推送开关
public class NotifySettingActivity extends BaseActivity<ActivityNotifySettingBinding> implements SettingContract.View {


    /**
     * Created in initData only after the user check passes, so it stays null when the activity
     * exits early.
     */
    public SettingContract.Presenter presenter;
    /**
     * Taken from the current user in initData; applySettingValue writes into whatever object
     * getSetting returned.
     */
    public User.SettingInfo settingInfo;
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public ActivityNotifySettingBinding createBinding() {
        return ActivityNotifySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a user there is no setting object to read, so the screen leaves before the
        // presenter or any switch is set up.
        if(UserManager.getInstance().getUser()==null){
            ToastUtil.show("数据异常，请重新打开App");
            onBackPressed();
            return;
        }
        presenter=new NotifySettingPresenter(this);
        settingInfo = UserManager.getInstance().getUser().getSetting();

        // Each switch gets its stored value before its observer is added, and the observer only
        // forwards the key and the new state; the five blocks differ only in switch, field and
        // key.
        binding.switchFollowRoomFan.setChecked(settingInfo.pushFollow);
        binding.switchFollowRoomFan.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {

                saveSetting("203", isChecked);
            }
        });
        binding.switchAddFriend.setChecked(settingInfo.pushAddFriend);
        binding.switchAddFriend.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {

                saveSetting("200", isChecked);
            }
        });
        binding.switchNewMessage.setChecked(settingInfo.pushFriendMessage);
        binding.switchNewMessage.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {

                saveSetting("201", isChecked);
            }
        });
        binding.switchApp.setChecked(settingInfo.pushSystem);
        binding.switchApp.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {

                saveSetting("202", isChecked);
            }
        });

        binding.switchRoomNewVisitor.setChecked(settingInfo.userFirstJoinTips);
        binding.switchRoomNewVisitor.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {
                //房间进新人通知
                saveSetting("104", isChecked);
            }
        });
    }

    @Override
    public void applySettingValue(String key, boolean z) {
        // 65535 is a sentinel that matches no case below, so an unrecognised key falls through to
        // the default branch and changes nothing.
        char c = 65535;
        // The hash code narrows the key and equals confirms it; for example "200" hashes to
        // 50*961+48*31+48 = 49586 and "104" to 48629, which is why 104 is tested apart from the
        // 49586 to 49589 range.
        int hashCode = key.hashCode();
        if (hashCode != 48629) {
            switch (hashCode) {
                case 49586:
                    if (key.equals("200")) {
                        c = 0;
                        break;
                    }
                    break;
                case 49587:
                    if (key.equals("201")) {
                        c = 1;
                        break;
                    }
                    break;
                case 49588:
                    if (key.equals("202")) {
                        c = 2;
                        break;
                    }
                    break;
                case 49589:
                    if (key.equals("203")) {
                        c = 3;
                        break;
                    }
                    break;
            }
        } else if (key.equals("104")) {
            c = 4;
        }
        // Each recognised key overwrites one SettingInfo boolean, the same one its switch was
        // initialised from in initData.
        switch (c) {
            case 0:
                settingInfo.pushAddFriend = z;
                return;
            case 1:
                settingInfo.pushFriendMessage = z;
                return;
            case 2:
                settingInfo.pushSystem = z;
                return;
            case 3:
                settingInfo.pushFollow = z;
                return;
            case 4:
                settingInfo.userFirstJoinTips = z;
                return;
            default:
                return;
        }
    }

    @Override
    public void refreshSwitch(String type, boolean checked, int code) {
        // The error code is handed to ResUtils before any switch is changed, whatever the type.
        ResUtils.handleErrorCode(code);
        // Same key lookup as applySettingValue, but with the hash of 104 as an ordinary case; an
        // unknown type leaves c at 65535 and no switch is touched.
        char c = 65535;
        switch (type.hashCode()) {
            case 49586:
                if (type.equals("200")) {
                    c = 0;
                    break;
                }
                break;
            case 49587:
                if (type.equals("201")) {
                    c = 1;
                    break;
                }
                break;
            case 49588:
                if (type.equals("202")) {
                    c = 2;
                    break;
                }
                break;
            case 49589:
                if (type.equals("203")) {
                    c = 3;
                    break;
                }
                break;
            case 48629:
                if (type.equals("104")) {
                    c = 4;
                    break;
                }
                break;
        }
        // the update failed, so the switch goes back to the other state
        switch (c) {
            case 0:
                binding.switchAddFriend.setChecked(!checked);
                return;
            case 1:
                binding.switchNewMessage.setChecked(!checked);
                return;
            case 2:
                binding.switchApp.setChecked(!checked);
                return;
            case 3:
                binding.switchFollowRoomFan.setChecked(!checked);
                return;
            case 4:
                binding.switchRoomNewVisitor.setChecked(!checked);
                return;
            default:
                return;
        }
    }

    /**
     * The switch already shows the new state when this runs; this method only forwards the key and
     * value and does not touch the UI itself.
     */
    private void saveSetting(String type, boolean value) {
        presenter.updateSetting(type, value);
    }
}

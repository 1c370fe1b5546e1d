/*
 * Shows the user's privacy and notification switches, each bound to a string code, and sends every
 * user change to the toggle presenter through updateSetting. updateToggle stores an accepted value
 * in the shared settingInfo. applyToggle handles a failed one by showing an error and flipping the
 * switch back, while revertingToggle keeps that flip from being sent as a new request. Two
 * switches depend on the session user's VIP state and open the membership dialog for users who
 * don't qualify. On finish, the user info is reloaded from the session only if a change raised
 * settingChanged.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.binding.PrivateSettingBinding;
import app.mvp.ToggleContract;
import app.presenter2.ToggleSettingPresenter;
import app.session.UserSession;
import app.util.GuiHelper;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.hjq.toast.Toaster;

import db.EventTracker;

// 设置
public class PrivateSettingActivity extends BaseActivity<PrivateSettingBinding> implements ToggleContract.Presenter {

    /**
     * Setting values taken from the session user. The switches are initialised from it,
     * updateToggle writes accepted values back into it, and refreshChatViews reads the chat values
     * from it.
     */
    public User.SettingInfo settingInfo;

    /**
     * Created in initPage. updateSetting sends every toggle request through it, so it must be set
     * before any switch listener can fire.
     */
    public ToggleContract.Api api;
    /**
     * Built lazily by showVipDialog and reused for later VIP prompts.
     */
    public MembershipDetailDialog memberDialog;
    /**
     * Only the online-hidden and track listeners set this. When it is true, finish asks the
     * session to reload the user's info.
     */
    public boolean settingChanged = false;

    /** True while applyToggle sets a switch back, so that change is not sent as a request. */
    private boolean revertingToggle = false;

    @Override
    public PrivateSettingBinding createBinding() {
        return PrivateSettingBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Every later step reads the session user, so a missing user shows an error and leaves the
        // page.
        if (UserSession.getInstance().getUser() == null) {
            Toaster.show(getString(R.string.text_Data_exception));
            onBackPressed();
            // onBackPressed does not end this method, so this return keeps the null user from
            // being dereferenced below.
            return;
        }

        api = new ToggleSettingPresenter(this);
        settingInfo = UserSession.getInstance().getUser().getSetting();

        // Each switch gets its stored state before its listener is attached, so setting up the
        // screen sends no request.
        binding.switchDisturb.setChecked(settingInfo.disturb);
        binding.switchDisturb.addCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchView, boolean isChecked) {
                // The code strings used by the listeners must match the cases in updateToggle and
                // applyToggle. A switch added with a new code needs an entry in all three places.
                updateSetting("150", isChecked);
            }
        });

        binding.switchOnlineHidden.setChecked(settingInfo.onlineHidden);
        binding.switchOnlineHidden.addCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchView, boolean isChecked) {
                settingChanged = true;
                updateSetting("151", isChecked);
            }
        });

        binding.switchTrack.setChecked(settingInfo.track);
        binding.switchTrack.addCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchView, boolean isChecked) {
                settingChanged = true;
                updateSetting("152", isChecked);
            }
        });

        binding.switchCpDisturb.setChecked(settingInfo.cpDisturb);
        binding.switchCpDisturb.addCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchView, boolean isChecked) {
                updateSetting("153", isChecked);
            }
        });

        binding.switchUserChatState.setChecked(settingInfo.userChatState);
        binding.switchUserChatState.addCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchView, boolean isChecked) {
                updateSetting("157", isChecked);
            }
        });
        // Sets the visibility and checked state of the non-friend chat row before that switch's
        // listener is attached below, so its initial value is not sent either.
        refreshChatViews();

        binding.switchUnFriendChat.addCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchView, boolean isChecked) {
                updateSetting("260", isChecked);
            }
        });

        binding.switchPicProtection.setChecked(settingInfo.picProtection);
        binding.switchPicProtection.addCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchView, boolean isChecked) {
                updateSetting("158", isChecked);
            }
        });

        /**
         * 隐身访问
         */
        binding.switchAccessHidden.setChecked(settingInfo.accessHiddenSwitch);
        binding.switchAccessHidden.addCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchView, boolean isChecked) {
                // Reads the VIP flag from the session user at the moment of the change, not from
                // settingInfo.
                if (UserSession.getInstance().getUser().vipState) {
                    updateSetting("247", isChecked);
                    if (isChecked) {
                        EventTracker.INSTANCE.reportAccessHiddenOpened("设置");
                    }
                } else {
                    // A non-VIP user gets the membership dialog at page 1, and the switch is
                    // forced off without sending a request.
                    showVipDialog(1);
                    binding.switchAccessHidden.setChecked(false);
                }

            }
        });

        /**
         * 隐身访问信息提示
         */
        binding.switchStealthyVisitMessage.setChecked(settingInfo.stealthyVisitMessageSwitch);
        binding.switchStealthyVisitMessage.addCheckedChangeListener(new RMSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RMSwitch switchView, boolean isChecked) {
                // Needs both VIP and a level of at least 5. For example, a VIP at level 4 falls to
                // the else branch, sees dialog page 12, and the switch is forced off.
                if (UserSession.getInstance().getUser().vipState && UserSession.getInstance().getVipLevel() >= 5) {
                    updateSetting("261", isChecked);
                    if (isChecked) {
                        EventTracker.INSTANCE.reportStealthyVisitMessageOpened();
                    }
                } else {
                    showVipDialog(12);
                    binding.switchStealthyVisitMessage.setChecked(false);
                }
            }
        });
    }

    private void updateSetting(String code, boolean isChecked) {
        // applyToggle raises this flag while it restores a switch. Any listener call triggered by
        // that restore returns here, so the reverted value is not sent as a new request.
        if (revertingToggle) {
            return;
        }
        api.checkToggle(code, isChecked);
    }

    /**
     * The dialog is created on the first call. Every call sets the given position and shows the
     * same instance.
     */
    private void showVipDialog(int position) {
        if (memberDialog == null) {
            // showInActivity runs only when the dialog is first created. Later calls just change
            // the page and show it again.
            memberDialog = new MembershipDetailDialog(this);
            memberDialog.showInActivity(this);
        }
        memberDialog.setCurrentPosition(position);
        memberDialog.show();
    }

    @Override
    public void updateToggle(String code, boolean value) {
        // Stores an accepted value for its code into settingInfo; a code with no case is ignored.
        // The switch itself is not touched, since it already shows the user's choice.
        switch (code) {
            case "150":
                settingInfo.disturb = value;
                break;
            case "151":
                settingInfo.onlineHidden = value;
                break;
            case "152":
                settingInfo.track = value;
                break;
            case "153":
                settingInfo.cpDisturb = value;
                break;
            case "157":
                settingInfo.userChatState = value;
                // Chat state decides whether the non-friend chat row is visible, so the row is
                // re-evaluated as soon as that value changes.
                refreshChatViews();
                break;
            case "158":
                settingInfo.picProtection = value;
                break;
            case "247":
                settingInfo.accessHiddenSwitch = value;
                break;
            case "260":
                settingInfo.unFriendChatSwitch = value;
                break;
            case "261":
                settingInfo.stealthyVisitMessageSwitch = value;
                break;
        }
    }

    /**
     * When chat state is on, the non-friend row is shown and its switch is synced to the stored
     * value. When it is off, the row is hidden and its switch is left as it is.
     */
    public final void refreshChatViews() {
        if (settingInfo.userChatState) {
            binding.unFriendChatLayout.setVisibility(View.VISIBLE);
            binding.unFriendChatLine.setVisibility(View.VISIBLE);
            binding.switchUnFriendChat.setChecked(settingInfo.unFriendChatSwitch);
        } else {
            binding.unFriendChatLayout.setVisibility(View.GONE);
            binding.unFriendChatLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void applyToggle(String code, boolean value, int errorCode) {
        // value is the state the user asked for, so setting !value restores the previous one. For
        // example, if turning disturb on (true) fails, the switch is set back to false.
        GuiHelper.showRequestFailedToast(errorCode);
        // Raised before any setChecked so that every listener fired by the restore returns early
        // in updateSetting. It is lowered only after the switch statement.
        revertingToggle = true;
        switch (code) {
            case "150":
                binding.switchDisturb.setChecked(!value);
                break;
            case "151":
                binding.switchOnlineHidden.setChecked(!value);
                break;
            case "152":
                binding.switchTrack.setChecked(!value);
                break;
            case "153":
                binding.switchCpDisturb.setChecked(!value);
                break;
            case "157":
                binding.switchUserChatState.setChecked(!value);
                // settingInfo was not changed for the failed request, so this re-applies the row
                // visibility from the last accepted chat state.
                refreshChatViews();
                break;
            case "260":
                binding.switchUnFriendChat.setChecked(!value);
                break;
            case "158":
                binding.switchPicProtection.setChecked(!value);
                break;
            case "247":
                binding.switchAccessHidden.setChecked(!value);
                break;
            case "261":
                binding.switchStealthyVisitMessage.setChecked(!value);
                break;
        }
        revertingToggle = false;
    }

    @Override
    public void finish() {
        super.finish();
        // Only the online-hidden and track switches raise this flag, so other setting changes do
        // not trigger the reload.
        if (settingChanged){
            UserSession.getInstance().refreshSelfUserInfo(false);
        }

    }
}

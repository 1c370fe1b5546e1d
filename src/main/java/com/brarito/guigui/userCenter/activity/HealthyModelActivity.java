/*
 * Shows and switches a password-protected mode whose on/off state lives in HealthyManager.
 * refreshViews is the one place that lays out the screen from that state; it runs at start, after
 * each confirmed password dialog, and when a HealthyModelChangedEvent arrives. Turning the mode on
 * goes through a set-password dialog, turning it off through a verify dialog, and the reset link
 * opens HealthyModelResetPasswordActivity. While the mode is on, back never just closes the page:
 * a first press arms a two-second window and a second press inside it exits every activity.
 */
package com.brarito.guigui.userCenter.activity;

import com.brarito.guigui.main.bean.HealthyManager;
import utils.ClickUtils;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.main.bean.HealthyManager;
import com.hjq.toast.Toaster;

import app.binding.ActivityHealthyModelBinding;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import dialog.HealthyPasswordDialog;

import org.greenrobot.eventbus.ThreadMode;

import event.HealthyModelChangedEvent;

import io.reactivex.functions.Consumer;

import app.gift2.LantaRenManager;

import activity.ActivityStack;

public class HealthyModelActivity extends BaseActivity<ActivityHealthyModelBinding> implements Consumer<View> {
    /**
     * Set by the first back press while the mode is on and cleared by a delayed task 2000 ms
     * later; only a back press that finds it still true exits.
     */
    public boolean quitPending = false;

    @Override
    public ActivityHealthyModelBinding createBinding() {
        return ActivityHealthyModelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Views are laid out from the stored mode before any click is bound, so the first frame
        // already matches HealthyManager.
        refreshViews();
        // The activity is passed as the Consumer, so clicks on these three views reach accept,
        // which picks the action by view id.
        ClickUtils.bindClick(binding.tvOpenHealthModel, this);
        ClickUtils.bindClick(binding.tvCloseHealthModel, this);
        ClickUtils.bindClick(binding.tvResetPassword, this);
    }

    /**
     * 刷新界面
     */
    public final void refreshViews() {
        // Both branches set the same group of views, so each call fully overwrites the layout
        // whichever way the mode last changed.
        if (HealthyManager.instance().isBeginHealthyModel()) {
            //青少年模式已开启
            binding.toolbar.hideBack();
            binding.closedStateView.setVisibility(View.INVISIBLE);
            binding.openStateView.setVisibility(View.VISIBLE);
            binding.closedStateInfo.setVisibility(View.INVISIBLE);
            binding.openStateInfo.setVisibility(View.VISIBLE);
            binding.tvOpenHealthModel.setVisibility(View.INVISIBLE);
            binding.tvCloseHealthModel.setVisibility(View.VISIBLE);
            binding.tvResetPassword.setVisibility(View.VISIBLE);
        } else {
            // The back arrow is shown again through its view id, undoing the hideBack call of the
            // open branch.
            binding.toolbar.findViewById(R.id.toolBarBack).setVisibility(View.VISIBLE);
            binding.closedStateView.setVisibility(View.VISIBLE);
            binding.openStateView.setVisibility(View.INVISIBLE);
            binding.closedStateInfo.setVisibility(View.VISIBLE);
            binding.openStateInfo.setVisibility(View.INVISIBLE);
            binding.tvOpenHealthModel.setVisibility(View.VISIBLE);
            binding.tvCloseHealthModel.setVisibility(View.INVISIBLE);
            binding.tvResetPassword.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the mode off, every key, back included, gets the default handling.
        if (!HealthyManager.instance().isBeginHealthyModel()) {
            return super.onKeyDown(keyCode, event);
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (quitPending) {
                //确定退出
                if (LantaRenManager.getInstance().isInRoom()) {
                    // Any active room is quit before every activity in the stack is closed.
                    LantaRenManager.getInstance().quitRoom();
                }
                ActivityStack.getInstance().exitAll();
            } else {
                //提示退出
                Toaster.show(R.string.quit_app_agin_desc);
                // Example: back at 0 s shows the toast and sets the flag; back at 1.5 s exits;
                // back at 2.5 s finds the flag cleared and only shows the toast again.
                quitPending = true;
                // A Handler made without a Looper uses the calling thread's, which is the main
                // thread for key events, so the reset runs there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        quitPending = false;
                    }
                }, 2000);
            }
            // The back key is consumed in both branches, so the activity stays open while the mode
            // is on.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_open_health_model://打开青少年模式
                HealthyPasswordDialog.createSetPasswordDialog(this).setOnPasswordConfirmListener(new HealthyPasswordDialog.OnPasswordConfirmListener() {
                    @Override
                    public void onConfirm(String password) {
                        // No separate switch-on call is made; refreshViews right after reads
                        // isBeginHealthyModel to choose the layout.
                        HealthyManager.instance().saveHealthyPassword(password);
                        refreshViews();
                        Toaster.show(R.string.text_healthy_model_isopen);
                    }
                }).show();
                break;
            case R.id.tv_close_health_model://关闭青少年模式
                HealthyPasswordDialog.createVerifyPasswordDialog(this, HealthyPasswordDialog.TYPE_CLOSE).setOnPasswordConfirmListener(new HealthyPasswordDialog.OnPasswordConfirmListener() {
                    @Override
                    public void onConfirm(String password) {
                        // The mode is closed only inside the confirm callback of the verify
                        // dialog.
                        HealthyManager.instance().closeHealthyModel();
                        refreshViews();
                        Toaster.show(R.string.text_healthy_model_isclose);
                    }
                }).show();
                break;
            case R.id.tv_reset_password://重置密码
                navigator.open(HealthyModelResetPasswordActivity.class);
                break;
        }
    }

    /**
     * Delivered on the main thread, so refreshViews may touch views whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthyModelChangedEvent event) {
        refreshViews();
    }
}

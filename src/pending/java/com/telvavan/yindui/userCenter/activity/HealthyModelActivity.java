/*
 * Shows whether healthy mode is on and lets the user switch it. Opening saves a password entered
 * in PasswordInputDialog, closing goes through the same dialog in close mode, and reset opens
 * HealthyModelResetPasswordActivity. refreshHealthyState reads HealthyModelUtils.instance.isOpen()
 * and swaps paired open and closed views; it runs at start, after each dialog callback and on each
 * HealthyModelEvent. While the mode is on, the toolbar back button is hidden and key presses are
 * consumed.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import utils.HealthyModelUtils;
import utils.ToastUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityHealthymodelBinding;
import com.telvavan.yindui.main.bean.HealthyManager;

import event.HealthyModelEvent;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import dialog.PasswordInputDialog;

import io.reactivex.functions.Consumer;

public class HealthyModelActivity extends BaseActivity<ActivityHealthymodelBinding> implements Consumer<View> {

    /**
     * Each branch sets the same seven paired views to opposite states, so open and closed widgets
     * never show together, and INVISIBLE keeps their layout space. Toolbar back is hidden through
     * hideBack but shown again by looking up toolBarBack directly.
     */
    private void refreshHealthyState() {
        if (HealthyModelUtils.instance.isOpen()) {
            binding.toolbar.hideBack();
            binding.ivHealthyModelNoOpen.setVisibility(View.INVISIBLE);
            binding.ivHealthyModelOpen.setVisibility(View.VISIBLE);
            binding.tvHealthyModelNoOpen.setVisibility(View.INVISIBLE);
            binding.tvHealthyModelOpen.setVisibility(View.VISIBLE);
            binding.tvOpenHealthModel.setVisibility(View.INVISIBLE);
            binding.tvCloseHealthModel.setVisibility(View.VISIBLE);
            binding.tvResetPassword.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.findViewById(R.id.toolBarBack).setVisibility(View.VISIBLE);
            binding.ivHealthyModelNoOpen.setVisibility(View.VISIBLE);
            binding.ivHealthyModelOpen.setVisibility(View.INVISIBLE);
            binding.tvHealthyModelNoOpen.setVisibility(View.VISIBLE);
            binding.tvHealthyModelOpen.setVisibility(View.INVISIBLE);
            binding.tvOpenHealthModel.setVisibility(View.VISIBLE);
            binding.tvCloseHealthModel.setVisibility(View.INVISIBLE);
            binding.tvResetPassword.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ActivityHealthymodelBinding createBinding() {
        return ActivityHealthymodelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        refreshHealthyState();
        ViewClickBinder.bind(binding.tvOpenHealthModel, this);
        ViewClickBinder.bind(binding.tvCloseHealthModel, this);
        ViewClickBinder.bind(binding.tvResetPassword, this);
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.tv_open_health_model:
                PasswordInputDialog.create(this)
                        .setCallback(new PasswordInputDialog.PasswordInputCallback() {
                            @Override
                            public void onPasswordInput(String password) {
                                // After saving, the state is read back through refreshHealthyState
                                // rather than set here, so the screen follows whatever isOpen
                                // reports afterwards.
                                HealthyManager.instance().saveHealthyPassword(password);
                                refreshHealthyState();
                                ToastUtil.show(R.string.text_healthy_model_isopen);
                            }
                        }).show();
                break;
            case R.id.tv_close_health_model:
                PasswordInputDialog.create(this, PasswordInputDialog.MODE_CLOSE)
                        .setCallback(new PasswordInputDialog.PasswordInputCallback() {
                            @Override
                            public void onPasswordInput(String password) {
                                // Closing runs only from this dialog callback, so the mode stays
                                // on if the dialog never calls back.
                                HealthyManager.instance().closeHealthyModel();
                                refreshHealthyState();
                                ToastUtil.show(R.string.text_healthy_model_isclose);
                            }
                        }).show();
                break;
            case R.id.tv_reset_password:
                navigator.open(HealthyModelResetPasswordActivity.class);
                break;
        }
    }

    /**
     * Lets a state change made elsewhere update this screen on the main thread whenever the event
     * is delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthyModelEvent event) {
        refreshHealthyState();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 健康模式开启时屏蔽返回
        if (HealthyModelUtils.instance.isOpen()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

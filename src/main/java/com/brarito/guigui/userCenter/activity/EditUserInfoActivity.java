/*
 * Hosts the edit-user-info fragment from the plugin loader in fl_rootView, adding it only on first
 * creation so a restored page keeps its fragment. Back presses go first to any attached fragment
 * implementing BackPressHandler.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;

import app.binding.ActivityEditYonghuInfoBinding;

import plugin.loader.PluginLoader;

public class EditUserInfoActivity extends BaseActivity<ActivityEditYonghuInfoBinding> {

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_rootView, PluginLoader.getInstance().getPlugin().createEditUserInfoFragment());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Fragments are asked in FragmentManager order, and the first one returning true consumes
        // the press. Only when none does does the activity's default back handling run.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).handleBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * 处理物理返回键
     */
    public interface BackPressHandler {
        boolean handleBackPress();
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        super.initToolbar(toolbar);
    }

    @Override
    public ActivityEditYonghuInfoBinding createBinding() {
        return ActivityEditYonghuInfoBinding.inflate(this.getLayoutInflater());
    }
}

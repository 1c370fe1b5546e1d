package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.ActivityEditDescBinding;

import plugin.loader.PluginLoader;

public class EditDescActivity extends BaseActivity<ActivityEditDescBinding> {

    public static final String EXTRA_USER_DESC = "DATA_USER_DESC";

    /**
     * The page content comes from the plugin loader's fragment factory and is placed into
     * fl_rootView once; a recreated page keeps the restored fragment. This activity keeps no
     * state of its own.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_rootView, PluginLoader.getInstance().getPlugin().createUserDescEditFragment());
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public ActivityEditDescBinding createBinding() {
        return ActivityEditDescBinding.inflate(this.getLayoutInflater());
    }
}

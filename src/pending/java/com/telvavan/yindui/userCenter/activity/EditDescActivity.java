/*
 * Hosts a description-editing fragment created by the plugin loader inside fl_rootView.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityEditDescBinding;

import plugin.loader.PluginLoader;
import androidx.annotation.Nullable;

import androidx.fragment.app.FragmentTransaction;

public class EditDescActivity extends BaseActivity<ActivityEditDescBinding> {
    public static final String dataUserDescKey = "DATA_USER_DESC";

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // The fragment is added only on first creation. On recreation the fragment manager
        // restores it, and adding it again would stack a second copy. commitAllowingStateLoss lets
        // the commit go through even after state has been saved.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_rootView, PluginLoader.getInstance().getPlugin().createUserDescEditFragment());
            transaction.commitAllowingStateLoss();
        }

    }

    @Override
    public ActivityEditDescBinding createBinding() {
        return ActivityEditDescBinding.inflate(getLayoutInflater());
    }
}

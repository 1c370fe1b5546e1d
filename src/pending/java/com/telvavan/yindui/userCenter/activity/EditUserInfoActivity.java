/*
 * Hosts the profile-editing fragment from the plugin loader inside fl_rootView, and offers back
 * presses to the hosted fragments first. Fragments that implement BackPressHandler are asked in
 * fragment-manager order. The first one to return true consumes the press; if none does, the
 * activity's default back handling runs.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityEditUserInfoBinding;

import plugin.loader.PluginLoader;
import androidx.annotation.Nullable;

import java.util.List;

import androidx.fragment.app.FragmentTransaction;

public class EditUserInfoActivity extends BaseActivity<ActivityEditUserInfoBinding> {

    public interface BackPressHandler {
        // 处理返回事件，return true 表示事件已处理；否则 交由下层继续处理
        boolean onBackPressed();
    }

    @Override
    public ActivityEditUserInfoBinding createBinding() {
        return ActivityEditUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        super.initToolbar(toolbar);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Stops at the first handler that returns true, so later fragments are not asked.
        for (Fragment fragment : fragments) {
            if (fragment instanceof BackPressHandler) {
                if (((BackPressHandler) fragment).onBackPressed()) return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // On recreation the fragment manager restores the fragment, so it is added only on first
        // creation to avoid a duplicate. commitAllowingStateLoss lets the commit go through even
        // after state has been saved.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_rootView, PluginLoader.getInstance().getPlugin().createEditUserInfoFragment());
        transaction.commitAllowingStateLoss();
    }
}

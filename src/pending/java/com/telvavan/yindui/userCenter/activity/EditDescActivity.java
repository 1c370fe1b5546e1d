package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityEditDescBinding;

import ej.AppConfigManager;
import f.k0_2;

import t1.v_2;

/**
 * Hosts the description editor fragment supplied by the app config's fragment factory and holds no
 * editing logic of its own.
 */
public class EditDescActivity extends BaseActivity<ActivityEditDescBinding> {
    public static final String dataUserDescKey = "DATA_USER_DESC";

    @Override
    public void initView(@k0_2 Bundle savedInstanceState) {

        v_2 transaction = getSupportFragmentManager().b();
        transaction.a(R.id.fl_rootView, AppConfigManager.getInstance().getFragmentFactory().createDescFragment());
        transaction.f();

    }

    @Override
    public ActivityEditDescBinding createBinding() {
        return ActivityEditDescBinding.inflate(getLayoutInflater());
    }
}

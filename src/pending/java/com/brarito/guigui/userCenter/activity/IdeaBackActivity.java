package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;

import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.ActivityIdeaBackBinding;

import i.r0_2;

/**
 * This screen shows only its inflated layout. initPage binds no data or listeners.
 */
public class IdeaBackActivity extends BaseActivity<ActivityIdeaBackBinding> {
    @Override
    public void initPage(@r0_2 Bundle savedInstanceState) {

    }

    @Override
    public ActivityIdeaBackBinding createBinding() {
        return ActivityIdeaBackBinding.inflate(getLayoutInflater());
    }
}

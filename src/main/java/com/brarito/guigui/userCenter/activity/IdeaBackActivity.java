/*
 * Feedback screen that only inflates its view binding. Page setup does nothing, so the layout is
 * shown as inflated, with no data or listeners attached.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;

import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.ActivityIdeaBackBinding;

import androidx.annotation.Nullable;

public class IdeaBackActivity extends BaseActivity<ActivityIdeaBackBinding> {
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public ActivityIdeaBackBinding createBinding() {
        return ActivityIdeaBackBinding.inflate(getLayoutInflater());
    }
}

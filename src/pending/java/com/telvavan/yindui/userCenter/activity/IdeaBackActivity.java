/*
 * Supplies ActivityIdeaBackBinding through createBinding and does no setup in initPage, so the
 * screen shows only what that layout defines.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;

import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityIdeaBackBinding;

import androidx.annotation.Nullable;

public class IdeaBackActivity extends BaseActivity<ActivityIdeaBackBinding> {
    @Override
    public ActivityIdeaBackBinding createBinding() {
        return ActivityIdeaBackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

    }
}

/*
 * Screen that only hosts FriendApplyFragment in its fl_container and returns false from
 * needRoomFloating.
 */
package com.brarito.guigui.friend.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import friendapply.FriendApplyFragment;

import com.telvavan.yindui.databinding.ActivityFriendApplyBinding;

public class FriendApplyActivity extends BaseActivity<ActivityFriendApplyBinding> {

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A new fragment instance is created only when the container does not already hold one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            FriendApplyFragment fragment = FriendApplyFragment.newInstance();
            // When the activity is recreated, the fragment manager restores the earlier fragment
            // itself, so adding another here would stack two copies in the container.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public ActivityFriendApplyBinding createBinding() {
        return ActivityFriendApplyBinding.inflate(getLayoutInflater());
    }
}

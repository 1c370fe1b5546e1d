/*
 * Hosts the friend request page by placing a FriendApplyFragment into R.id.fl_container, and the
 * activity keeps no state of its own. initView adds the fragment only when the container is still
 * empty. A fragment the manager has already restored after recreation is kept, not duplicated.
 */
package com.telvavan.yindui.friend.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityFriendApplyBinding;

import friendapply.FriendApplyFragment;

/**
 * 好友请求列表页面
 */
public class FriendApplyActivity extends BaseActivity<ActivityFriendApplyBinding> {
    @Override
    public ActivityFriendApplyBinding createBinding() {
        return ActivityFriendApplyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A new fragment instance is made when R.id.fl_container holds none yet and is
        // placed in R.id.fl_container.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        FriendApplyFragment fragment = FriendApplyFragment.newInstance();
        // From this commit on, the support fragment manager holds the fragment, so the activity
        // keeps no reference to it.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, fragment)
                .commit();
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }
}

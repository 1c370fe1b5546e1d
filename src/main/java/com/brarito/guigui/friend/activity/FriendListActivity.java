/*
 * Screen that hosts a ConversationListFragment in fl_container and keeps a reference to it in a
 * field; it returns false from needRoomFloating.
 */
package com.brarito.guigui.friend.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.ActivityFriendListBinding;
import app.welvodor.ConversationListFragment;
import app.mvp2.BaseFragment;

public class FriendListActivity extends BaseActivity<ActivityFriendListBinding> {

    /**
     * The fragment is kept in a field so that the activity can reach it.
     */
    public BaseFragment fragment;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A fresh start has nothing to recover. On recreation, the fragment restored by the
        // fragment manager is reused instead of adding a second one on top.
        fragment = savedInstanceState == null ? null
                : (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment == null) {
            fragment = ConversationListFragment.newInstance(200);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ActivityFriendListBinding createBinding() {
        return ActivityFriendListBinding.inflate(getLayoutInflater());
    }
}

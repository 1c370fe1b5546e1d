/*
 * Hosts the friend list page by adding a FriendListFragment into R.id.fl_container and keeps a
 * reference to it in listFragment. When the activity is recreated with saved state, the fragment
 * the manager restored is reused instead of a second one being added.
 */
package com.telvavan.yindui.friend.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityFriendListBinding;

import friendlist.FriendListFragment;

import page.PageFragment;

/**
 * 好友列表页面
 */
public class FriendListActivity extends BaseActivity<ActivityFriendListBinding> {

    /**
     * Set in initView, either to the restored fragment or to a new one; it is null before initView
     * runs.
     */
    public PageFragment listFragment;

    @Override
    public ActivityFriendListBinding createBinding() {
        return ActivityFriendListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Both checks are needed: saved state alone does not prove the container holds a
        // PageFragment. Without this branch, a fresh fragment would be added beside the restored
        // one.
        if (savedInstanceState != null
                && getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof PageFragment) {
            listFragment = (PageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
            return;
        }
        listFragment = FriendListFragment.newInstance(200);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, listFragment)
                .commit();
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // listFragment is set only in initView, so it may still be null here. Its onDestroy runs
        // here only if the fragment manager has not already torn it down.
        if(listFragment != null && listFragment.isAdded()){
            listFragment.onDestroy();
        }
    }
}

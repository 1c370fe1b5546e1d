/*
 * Hosts the friend-picking screen for choosing who may see a post, by placing a FriendPickFragment
 * in fl_container. When the activity is recreated, it reuses the restored fragment instead of
 * adding another one.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.mvp2.BaseFragment;
import app.friend.pick.FriendPickFragment;
import app.binding.RelationWallBinding;

import androidx.annotation.Nullable;

/**
 * 允许对谁可见 页面
 */
public class PostFriendActivity extends BaseActivity<RelationWallBinding> {

    /**
     * Extra keys kept with their existing spelling; callers must use these constants so the keys
     * match.
     */
    public static final String KEY_PERMISSION_UIDS = "PERMISSOIN_UIDS";
    public static final String KEY_PERMISSION_TYPE = "TYPE_PERMISSOIN";
    public static final String KEY_POST_FRIEND_PRIVATE = "post_friend_private";

    public BaseFragment fragment;

    @Override
    public RelationWallBinding createBinding() {
        return RelationWallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A new FriendPickFragment is placed in fl_container unless one was restored from saved state.
        if (savedInstanceState != null) {
            // After recreation, the fragment manager has already restored the old fragment, so it
            // is looked up here instead of stacking a second copy on top of it.
            fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        if (fragment == null) {
            fragment = FriendPickFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment != null){
            fragment.onDestroy();
        }
    }
}

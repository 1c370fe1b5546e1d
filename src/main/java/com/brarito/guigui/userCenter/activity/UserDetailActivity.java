/*
 * Opens a user's detail page by reading who to show and how from the navigator's extras, then
 * embedding the tab fragment that the plugin builds for those values. The signed-in user's info
 * must exist first; without it the page shows an error toast and closes.
 */
package com.brarito.guigui.userCenter.activity;

import app.mvp2.BaseFragment;

import android.os.Bundle;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import androidx.annotation.Nullable;

import app.binding.UserDetailBinding;

import account.UserManager;

import plugin.loader.PluginLoader;

public class UserDetailActivity extends BaseActivity<UserDetailBinding> {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    public static final int TYPE_FOURTH = 4;
    public static final int DEFAULT_PAGE_TYPE = 11535;
    public static final int OTHER_PAGE_TYPE = 11536;
    public static final String USER_ID_KEY = "DATA_USER_ID";
    public static final String PAGE_TYPE_KEY = "DATA_PAGE_TYPE";
    public static final String APPLY_TYPE_KEY = "DATA_APPLY_TYPE";
    public static final String TYPE_POSITION_KEY = "DATA_TYPE_POSITION";

    private String userId;
    private int pageType;
    private int applyType;
    private int typePosition;

    @Override
    public UserDetailBinding createBinding() {
        return UserDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean useStatusBar() {
        return true;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        if (UserManager.getInstance().getUserInfo() == null) {
            Toaster.show(R.string.data_error);
            finish();
            // Returning here matters: the next line calls getUserInfo() again and would throw on
            // the null result.
            return;
        }

        String selfUserId = String.valueOf(UserManager.getInstance().getUserInfo().getUserId());

        // With extras, missing keys fall back to the default page type, applyType 1 and
        // typePosition 0, and userId may end up null. Without extras the page shows the signed-in
        // user, while applyType and typePosition keep the field default 0, not 1.
        if (navigator.getExtras() != null) {
            pageType = navigator.getExtras().getInt(PAGE_TYPE_KEY, DEFAULT_PAGE_TYPE);
            userId = navigator.getExtras().getString(USER_ID_KEY);
            applyType = navigator.getExtras().getInt(APPLY_TYPE_KEY, 1);
            typePosition = navigator.getExtras().getInt(TYPE_POSITION_KEY, 0);
        } else {
            pageType = DEFAULT_PAGE_TYPE;
            userId = selfUserId;
        }

        // The own profile always uses the default page type
        if (selfUserId.equals(userId)) {
            pageType = DEFAULT_PAGE_TYPE;
        }

        // Example: signed-in id 42 opening userId "42" with OTHER_PAGE_TYPE arrives here with
        // DEFAULT_PAGE_TYPE. A null userId never equals selfUserId, so it keeps the requested
        // type. The fragment is added into fl_container rather than replacing what is there.
        BaseFragment fragment = PluginLoader.getInstance().getPlugin().createTabFragment(pageType, userId, applyType, typePosition);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, fragment)
                .commit();
    }
}

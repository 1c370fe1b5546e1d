/*
 * Opens an account-choice screen from a serialized user list passed in the launch extras, and
 * hosts an AccountSelectFragment that does the choosing. initPage checks the extras in order: they
 * must be present, the list string must be non-empty and the parsed list must be non-empty. Any
 * failure shows the data-error toast and closes the screen. The token handed to the fragment comes
 * from the current session in reset mode and from the extras otherwise.
 */
package com.brarito.guigui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;

import app.mvp2.BaseFragment;
import app.binding.ActivityAccountSelectBinding;
import app.session.UserSession;
import app.login.view.AccountSelectFragment;
import app.util.JsonUtil;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.hjq.toast.Toaster;

import androidx.annotation.Nullable;

import java.util.List;

public class AccountSelectActivity extends BaseActivity<ActivityAccountSelectBinding> {
    public static final String USER_LIST_KEY = "DATA_USER_LIST";
    public static final String TOKEN_KEY     = "DATA_TOKEN";
    public static final String IS_RESET_KEY  = "DATA_IS_RESET";

    /**
     * Holds the fragment added in initPage; it stays null when initPage exits early or finds a
     * restored fragment in the container.
     */
    public BaseFragment fragment;

    public static int counter = 0;

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        setStatusBarStyle(105);
        if (navigator.getExtras() == null) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        String userListData = navigator.getExtras().getString(USER_LIST_KEY);
        if (TextUtils.isEmpty(userListData)) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        // IS_RESET_KEY defaults to false, so without it TOKEN_KEY must carry the token; in reset
        // mode TOKEN_KEY is not read at all.
        boolean isReset = navigator.getExtras().getBoolean(IS_RESET_KEY, false);
        String  token   = isReset ? UserSession.getInstance().getToken() : navigator.getExtras()
                .getString(TOKEN_KEY);
        // Entries are parsed as plain Objects; a null result from parseList and an empty array
        // both reach the error exit below.
        List users = JsonUtil.parseList(userListData, Object.class);
        if (users == null || users.size() == 0) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        // A fragment restored into the container is kept, so a recreated screen gets no second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        fragment = AccountSelectFragment.newInstance(isReset, token, users);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.hideLine();
        toolbar.setBackgroundToolbar(R.color.c_transparent);
        toolbar.setBackIcon(R.mipmap.ic_tool_bar_back);
    }

    @Override
    public ActivityAccountSelectBinding createBinding() {
        return ActivityAccountSelectBinding.inflate(getLayoutInflater());
    }
}

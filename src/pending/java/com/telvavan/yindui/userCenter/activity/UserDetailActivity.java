/*
 * Hosts a user-detail page fragment, chosen by the page type and target user id taken from the
 * launch extras. With no logged-in user it shows an error toast and finishes. When the target is
 * the current user's own id, the default page type is forced. The app router creates the fragment,
 * which is added to fl_container.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;

import utils.ToastUtil;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityUserDetailBinding;

import app.AppConfigManager;

import androidx.annotation.Nullable;

import page.PageFragment;

import account.UserManager;

public class UserDetailActivity extends BaseActivity<ActivityUserDetailBinding> {

    /**
     * Page-type codes passed to the router; PAGE_TYPE_DEFAULT is also forced for the current
     * user's own page.
     */
    public static final int PAGE_TYPE_DEFAULT = 0x2D0F;
    public static final int PAGE_TYPE_OTHER = 0x2D10;
    public static final String KEY_PAGE_TYPE = "DATA_PAGE_TYPE";
    public static final String KEY_USER_ID = "DATA_USER_ID";
    public static final String KEY_APPLY_TYPE = "DATA_APPLY_TYPE";


    public String targetUserId;
    public int pageType;
    /**
     * Read from KEY_APPLY_TYPE with default 1 when extras exist; without extras it keeps the field
     * default 0.
     */
    public int applyType;

    @Override
    public ActivityUserDetailBinding createBinding() {
        return ActivityUserDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean hasFloatingView() {

        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        if (UserManager.getInstance().getUser() == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        String nowUserId = String.valueOf(UserManager.getInstance().getUser().userId);
        if (activityHelper.getExtras() != null) {
            pageType = activityHelper.getExtras()
                    .getInt(KEY_PAGE_TYPE, PAGE_TYPE_DEFAULT);
            // Null when the extra is missing; the own-id check then fails and the requested page
            // type is kept.
            targetUserId = activityHelper.getExtras().getString(KEY_USER_ID);
            applyType = activityHelper.getExtras().getInt(KEY_APPLY_TYPE, 1);

        } else {
            pageType = PAGE_TYPE_DEFAULT;
            targetUserId = nowUserId;
        }
        // The user's own id overrides any requested type; for example, PAGE_TYPE_OTHER with one's
        // own id still opens the default page.
        if (nowUserId.equals(targetUserId)) {
            pageType = PAGE_TYPE_DEFAULT;
        }
        PageFragment pageFragment = AppConfigManager.getInstance().getRouter()
                .createPage(pageType, targetUserId, applyType);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, pageFragment).commit();
    }
}

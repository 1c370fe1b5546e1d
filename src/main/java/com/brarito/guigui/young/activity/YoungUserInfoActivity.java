/*
 * Youth-mode profile page that fills the avatar, birthday, description and city from the session
 * user, or finishes with an error toast when there is none.
 */
package com.brarito.guigui.young.activity;

import android.os.Bundle;
import android.text.TextUtils;

import app.binding.YoungUserInfoBinding;
import app.image2.UrlManager;
import app.session.UserSession;
import androidx.annotation.Nullable;
import app.util.ImageUtil;
import app.util.TimeUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

public class YoungUserInfoActivity extends BaseActivity<YoungUserInfoBinding> {
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        User user = UserSession.getInstance().getUser();
        // With no user the page toasts, finishes and returns before any view is touched.
        if (user == null) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }

        ImageUtil.loadWithRadius(binding.ivPic, UrlManager.getImageUrl(user.getHeadPic()), R.mipmap.ic_pic_default_oval);

        // A birthday of zero or less leaves the label as the layout has it; a positive value is
        // formatted with the default pattern.
        if (user.getBirthday() > 0) {
            String date = TimeUtils.formatDate(user.getBirthday(), TimeUtils.getDefaultPattern());
            binding.tvBirthday.setText(date);
        }
        // isEmpty is true for null and empty alike, so both give a blank description; the city
        // below follows the same rule.
        if (TextUtils.isEmpty(user.userDesc)) {
            binding.tvNobleDesc.setText("");
        } else {
            binding.tvNobleDesc.setText(user.userDesc);
        }
        if (TextUtils.isEmpty(user.city)) {
            binding.tvCity.setText("");
        } else {
            binding.tvCity.setText(user.city);

        }

    }

    @Override
    public YoungUserInfoBinding createBinding() {
        return YoungUserInfoBinding.inflate(getLayoutInflater());
    }
}

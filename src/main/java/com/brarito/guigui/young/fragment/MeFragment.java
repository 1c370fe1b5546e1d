/*
 * Shows the signed-in user's avatar, nickname and id at the top of the youth-mode me tab, and
 * sends taps on three areas through one click handler. initView wires the clicks and fills the
 * header from UserSession. accept, the Consumer that ViewClicks delivers each tapped view to,
 * picks the destination from that view's id.
 */
package com.brarito.guigui.young.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.young.activity.YoungSettingActivity;
import com.brarito.guigui.young.activity.YoungUserInfoActivity;

import app.binding.FragmentYoungMeBinding;
import app.constants.FeedbackOpener;
import app.image2.UrlManager;
import app.mvp2.BaseFragment;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;
import io.reactivex.functions.Consumer;

/**
 * The "me" tab of the youth-mode home: the user's avatar, name and id, which open the read-only
 * profile page, and the youth-mode settings and feedback rows.
 */
public class MeFragment extends BaseFragment<FragmentYoungMeBinding> implements Consumer<View> {

    /**
     * Inflates with attachToParent false so the fragment machinery, not this call, adds the view
     * to the container.
     */
    @Override
    public FragmentYoungMeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentYoungMeBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // The clicks are wired before the user check, so the header, settings and feedback rows
        // respond even when the session has no user.
        ViewClicks.clicks(binding.clUserInfo, this);
        ViewClicks.clicks(binding.llSetting, this);
        ViewClicks.clicks(binding.llIdeaBack, this);
        User user = UserSession.getInstance().getUser();
        // With no session user the method stops here, so the avatar, name and id keep whatever the
        // layout shows and no image load starts.
        if (user == null) {
            return;
        }
        ImageUtil.loadWithRadius(binding.ivPic, UrlManager.getImageUrl(user.getHeadPic()), R.mipmap.ic_pic_default_oval);
        binding.tvName.setText(user.nickName);
        // Formats the id_d string resource with user.surfing as its argument.
        binding.tvId.setText(String.format(GuiHelper.getAppString(R.string.id_d), user.surfing));
    }

    @Override
    public void accept(View view) {
        // A view whose id matches none of the three branches is ignored.
        int id = view.getId();
        if (id == R.id.cl_user_info) {
            loadingDialog.open(YoungUserInfoActivity.class);
        } else if (id == R.id.ll_setting) {
            loadingDialog.open(YoungSettingActivity.class);
        } else if (id == R.id.ll_idea_back) {
            FeedbackOpener.INSTANCE.openFeedback();
        }
    }
}

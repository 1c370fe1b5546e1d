/*
 * Lets the user start or stop young mode. Depending on LoginSession, initPage shows either the
 * close and forgot-password actions or the open action with its agreement row. accept routes each
 * click to the close page, the open page, the rules web page or feedback, and any LoginStatusEvent
 * finishes the page.
 */
package com.brarito.guigui.young.activity;

import android.os.Bundle;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.YoungEditBinding;
import event.LoginStatusEvent;
import app.constants.FeedbackOpener;
import ui.LoginSession;
import app.image2.UrlManager;
import app.util.RouteHelper;
import app.util.ViewClicks;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class YoungEditActivity extends BaseActivity<YoungEditBinding> implements io.reactivex.functions.Consumer<View> {

    @Override
    public YoungEditBinding createBinding() {
        return YoungEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void accept(View view) {
        // A null view gives a null id, which falls through every branch.
        Integer vId = view != null ? view.getId() : null;
        if (vId != null && (vId == R.id.tv_agree_start || vId == R.id.tv_agree_title)) {
            RouteHelper.openWebView(this, UrlManager.resolveUrlOrRelogin("teen_rule"));
        } else if (vId != null && vId == R.id.tv_close_young) {
            Bundle bundle = new Bundle();
            // The close page is opened explicitly as TYPE_CLOSE, so it calls verifyClosePassword
            // rather than the logout check.
            bundle.putInt(YoungCloseActivity.PAGE_TYPE_EXTRA, YoungCloseActivity.TYPE_CLOSE);
            navigator.open(YoungCloseActivity.class, bundle);
        } else if (vId != null && vId == R.id.tv_open_young) {
            navigator.open(YoungOpenActivity.class);
        } else if (vId != null && vId == R.id.tv_close_forget) {
            FeedbackOpener.INSTANCE.openFeedback();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(LoginStatusEvent event) {
        finish();
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        if (LoginSession.INSTANCE.isYoungMode()) {
            binding.tvCloseYoung.setVisibility(View.VISIBLE);
            binding.tvCloseForget.setVisibility(View.VISIBLE);
            binding.tvOpenYoung.setVisibility(View.GONE);
            binding.llOpenAgree.setVisibility(View.GONE);
        } else {
            binding.tvCloseYoung.setVisibility(View.GONE);
            binding.tvCloseForget.setVisibility(View.GONE);
            binding.tvOpenYoung.setVisibility(View.VISIBLE);
            binding.llOpenAgree.setVisibility(View.VISIBLE);
        }
        // Clicks are bound on all five views whatever their visibility. Views set to GONE cannot
        // be tapped, so only the actions for the current mode respond.
        ViewClicks.clicks(binding.tvAgreeStart, this);
        ViewClicks.clicks(binding.tvAgreeTitle, this);
        ViewClicks.clicks(binding.tvCloseForget, this);
        ViewClicks.clicks(binding.tvCloseYoung, this);
        ViewClicks.clicks(binding.tvOpenYoung, this);
    }
}

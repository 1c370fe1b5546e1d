/*
 * Shows whether young mode is on and links to its rules page and to YoungEditActivity; clicks on
 * both bound views arrive in accept.
 */
package com.brarito.guigui.young.activity;

import android.os.Bundle;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.YoungDescBinding;
import ui.LoginSession;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.RouteHelper;
import app.util.ViewClicks;

public final class YoungDescActivity extends BaseActivity<YoungDescBinding> implements io.reactivex.functions.Consumer<View> {

    @Override
    public YoungDescBinding createBinding() {
        return YoungDescBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        ViewClicks.clicks(binding.ivBanner1, this);
        ViewClicks.clicks(binding.llYoungEnter, this);
        // The status text and color are set only here, from the LoginSession state at the time the
        // page is built.
        if (LoginSession.INSTANCE.isYoungMode()) {
            binding.tvStatus.setTextColor(GuiHelper.getAppColor(R.color.c_bt_main_color));
            binding.tvStatus.setText(getResources().getString(R.string.text_is_open));
            return;
        }
        binding.tvStatus.setTextColor(GuiHelper.getAppColor(R.color.c_999999));
        binding.tvStatus.setText(getResources().getString(R.string.text_is_close));
    }

    @Override
    public void accept(View view) {
        // A null view maps to -1, which matches neither id and does nothing. The banner opens the
        // web page resolved from the "teen_dec" key.
        int id = view != null ? view.getId() : -1;
        if (id != R.id.iv_banner_1) {
            if (id == R.id.ll_young_enter) {
                navigator.open(YoungEditActivity.class);
                return;
            }
            return;
        }
        RouteHelper.openWebView(this, UrlManager.resolveUrlOrRelogin("teen_dec"));
    }
}

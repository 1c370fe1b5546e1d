/*
 * Receives a payment result through the data URI of its launch intent and shows a loading
 * animation for 800 ms. It then posts the URI's msg, code and external_agreement_no as a
 * PayResultEvent on the default EventBus, and closes.
 */
package com.brarito.guigui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.brarito.guigui.base.activity.BaseActivity;

import androidx.annotation.Nullable;

import app.binding.PayResultBinding;

import events.PayResultEvent;

import app.util.Logger;
import app.util.PagUtils;
import app.util.SafeTypeParser;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseActivity<PayResultBinding> {
    @Override
    public PayResultBinding createBinding() {
        return PayResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        binding.pagLoading.setVisibility(View.VISIBLE);
        binding.pagLoading.setRepeatCount(0);
        PagUtils.loadAssetPag(binding.pagLoading, "global_loading_guigui.pag");
        binding.animationAudio.setVisibility(View.GONE);

        // The result is read only after the delay, and finish follows even when there is no intent
        // or no URI, so the screen closes either way.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                handlePayResult(getIntent());
                finish();
            }

        }, 800L);
    }

    public void handlePayResult(Intent i) {
        if (i != null) {
            Uri uri = i.getData();
            Logger.log("payresult", "==============uri:"+uri);
            if (uri != null) {
                PayResultEvent event = new PayResultEvent();
                event.msg = uri.getQueryParameter("msg");
                // code arrives as a string query parameter and is turned into an int by
                // SafeTypeParser.
                event.code = SafeTypeParser.INSTANCE.toInt(uri.getQueryParameter("code"));
                event.externalAgreementNo = uri.getQueryParameter("external_agreement_no");
                EventBus.getDefault().post(event);
            }
        }
    }
}

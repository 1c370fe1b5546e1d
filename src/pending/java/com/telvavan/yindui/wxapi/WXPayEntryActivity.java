/*
 * Receives the WeChat payment result. onCreate and onNewIntent pass the intent to the shared
 * WxApiManager API with this activity as the handler. onResp then turns the response code into a
 * status and posts it as a PayEvent on the default EventBus before closing. No initialisation
 * happens here, so the manager must already hold an API or getApi() would return null.
 */
package com.telvavan.yindui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import qi.PayEvent;

import yj.WxApiManager;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApiManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WxApiManager.getInstance().getApi().handleIntent(getIntent(), this);
    }


    /**
     * 微信调到app
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }


    /**
     * 微信返回app的回调
     */
    @Override
    public void onResp(BaseResp baseResp) {

        // 支付结果：1 成功，2 取消，3 失败
        switch (baseResp.errCode) {
            // Maps ERR_OK to 1, ERR_USER_CANCEL to 2 and every other code to 3. A null transaction
            // is replaced with an empty string, so subscribers never receive null.
            case BaseResp.ErrCode.ERR_OK:
                postPayResult(1,
                        baseResp.transaction != null ? baseResp.transaction : "");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                postPayResult(2, baseResp.transaction != null ? baseResp.transaction : "");
                break;
            default:
                postPayResult(3, baseResp.transaction != null ? baseResp.transaction : "");
                break;
        }

        // Runs for every code, after the event has been posted.
        finish();
    }

    private void postPayResult(int status, String transactionId) {
        EventBus.getDefault().post(new PayEvent(transactionId, status));
    }
}

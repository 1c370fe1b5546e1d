/*
 * Receives WeChat payment results and forwards each one as a PayResultEvent on EventBus. The event
 * carries a status code and the transaction string. The activity then closes.
 */
package com.brarito.guigui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import events.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

import wechat.WxApiHolder;

/**
 * 描述：微信支付回调页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on WxApiHolder already holding an API, with no fallback initialization here.
        WxApiHolder.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WxApiHolder.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Success maps to status 1 and cancellation to status 2; any other error code is passed
        // through unchanged.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // A missing transaction becomes an empty string, so the event's order number is
                // never null.
                notifyPayResult(1, null == resp.transaction ? "" : resp.transaction);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                notifyPayResult(2, null == resp.transaction ? "" : resp.transaction);
                break;
            default:
                notifyPayResult(resp.errCode, null == resp.transaction ? "" : resp.transaction);
                break;
        }
        finish();
    }

    /**
     * 通知事件总线支付结果
     */
    private void notifyPayResult(int status, String orderNo) {
        // The event takes the order number first and the status second.
        EventBus.getDefault().post(new PayResultEvent(orderNo, status));
    }

}

/*
 * Receives the result of a WeChat login. onCreate and onNewIntent make sure the shared
 * WxApiManager has an API, then hand it the intent with this activity as the handler, so the SDK
 * calls back onReq or onResp. onResp passes sign-in responses to handleAuthResponse and closes the
 * activity whatever the outcome. Success is posted on the default EventBus as an AuthEvent
 * carrying the returned code. Cancel, denial and other errors instead store a value under
 * third_login_result in KeyValueStore and show a toast.
 */
package com.telvavan.yindui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cj.LogUtil;
import cj.ToastUtil;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import androidx.annotation.Nullable;

import ge.KeyValueStore;

import org.greenrobot.eventbus.EventBus;

import app.auth.model.AuthEvent;

import yj.WxApiManager;

/**
 * 接收微信登录回调的页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Compared with BaseResp.getType() in onResp; only a response of this type is handled as a
     * sign-in result.
     */
    public static final int TYPE_SEND_AUTH = 1;
    public static final int TYPE_EXTRA = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the manager with this activity when it has no API yet, before getApi() is
        // used to handle the intent.
        if (WxApiManager.getInstance().getApi() == null) {
            WxApiManager.getInstance().init(this);
        }
        WxApiManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (WxApiManager.getInstance().getApi() == null) {
            WxApiManager.getInstance().init(this);
        }
        WxApiManager.getInstance().getApi().handleIntent(getIntent(), this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.d(new Object[]{baseReq.toString()});
    }


    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {
        // Other response types are ignored, but finish() still runs, so the activity closes after
        // this callback either way.
        if (baseResp.getType() == TYPE_SEND_AUTH) {
            handleAuthResponse(baseResp);
        }
        finish();
    }


    /**
     * 处理微信回应
     */
    private void handleAuthResponse(BaseResp baseResp) {
        // 获取授权结果
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        // The cast relies on onResp having checked the type first. Cancel saves the read value
        // with code 0, denial with ERR_AUTH_DENIED, and the default case with the raw errCode, so
        // a reader of third_login_result can tell them apart. The cancel branch reads with second
        // argument 1; the other two branches read with 2.
        switch (resp.errCode) {
            // 用户同意
            case BaseResp.ErrCode.ERR_OK:
                // 获取微信传回的code码
                EventBus.getDefault().post(new AuthEvent(true, resp.code));
                break;
            // 用户取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                String stateCancel = KeyValueStore.getInstance().getString(8, 1, "");
                KeyValueStore.getInstance().save("third_login_result", stateCancel, 0);
                ToastUtil.show("用户取消登录");
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                String stateDenied = KeyValueStore.getInstance().getString(8, 2, "");
                KeyValueStore.getInstance().save("third_login_result", stateDenied, BaseResp.ErrCode.ERR_AUTH_DENIED);
                ToastUtil.show("用户拒绝授权");
                break;

            default:
                String state = KeyValueStore.getInstance().getString(8, 2, "");
                KeyValueStore.getInstance().save("third_login_result", state, resp.errCode);
                ToastUtil.show("登录发生异常");
        }
    }

}

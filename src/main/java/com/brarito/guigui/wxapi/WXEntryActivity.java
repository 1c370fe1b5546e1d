/*
 * Receives WeChat SDK callbacks for this app. It routes the incoming intent to the shared API, and
 * this activity handles the events. A successful login authorization is passed on through
 * EventBus. Denial, cancellation and errors show a toast instead. The activity closes after every
 * response.
 */
package com.brarito.guigui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import wechat.WxApiHolder;

import app.auth.model.MessageResult;
import app.util.GuiHelper;
import app.util.Logger;

/**
 * 描述：微信授权回调Activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 回调类型-授权
     */
    private static final int AUTH_RESULT_TYPE = 1;

    private static final int PAY_RESULT_TYPE = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The shared API is created on demand when none exists yet, because handleIntent needs it.
        if (null == WxApiHolder.getInstance().getApi()) {
            WxApiHolder.getInstance().init(this);
        }
        WxApiHolder.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (null == WxApiHolder.getInstance().getApi()) {
            WxApiHolder.getInstance().init(this);
        }
        WxApiHolder.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.print(baseReq.toString());
    }

    @Override
    public void onResp(BaseResp resp) {

        // Only authorization responses are acted on; other types go straight to finish.
        switch (resp.getType()) {

            case AUTH_RESULT_TYPE:
                handleAuthResponse(resp);
                break;
        }

        // Reached for every response type, so the activity never stays open after a callback.
        finish();
    }

    /**
     * 处理授权回调
     */
    private void handleAuthResponse(BaseResp resp) {
        // This cast is sound because only responses of the authorization type are routed here.
        SendAuth.Resp response = (SendAuth.Resp) resp;

        switch (response.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The authorization code travels in the event to whichever subscriber completes
                // the login.
                EventBus.getDefault().post(new MessageResult(true, response.code));
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toaster.show(GuiHelper.getAppString(R.string.text_yonghu_denial_of_authorization));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toaster.show(GuiHelper.getAppString(R.string.text_yonghu_cancels_login));
                break;
            // Communication errors and any unlisted code share the generic login-error message.
            case BaseResp.ErrCode.ERR_COMM:
            default:
                Toaster.show(GuiHelper.getAppString(R.string.text_login_exception));
                break;
        }
    }

}

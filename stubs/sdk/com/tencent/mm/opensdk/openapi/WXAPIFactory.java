// Stand-in for the WeChat SDK (com.tencent.mm.opensdk.openapi.WXAPIFactory). WeChat can't be
// reached here, so the handle answers every request the way WeChat answers a user who backs out:
// the app's entry activity (<package>.wxapi.WXEntryActivity, or WXPayEntryActivity for a payment)
// is started with an ERR_USER_CANCEL answer, which handleIntent hands to the activity. Payments
// stay unpaid unless a test's own call sets another answer with setTestPayAnswer.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private static volatile int testPayAnswer = BaseResp.ErrCode.ERR_USER_CANCEL;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature is ignored here. In the WeChat SDK, true makes the handle check WeChat's
     * signing certificate before it trusts the app.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context, appId);
    }

    /**
     * For tests only: the errCode the next payments are answered with (ERR_OK for paid).
     */
    public static void setTestPayAnswer(int errCode) {
        testPayAnswer = errCode;
    }

    private static final class Api implements IWXAPI {
        private static final String EXTRA_TYPE = "wx_stand_in_type";

        private static final String EXTRA_ERR_CODE = "wx_stand_in_err_code";

        private static final String EXTRA_TRANSACTION = "wx_stand_in_transaction";

        private static final String EXTRA_STATE = "wx_stand_in_state";

        private Context context;

        private String appId;

        Api(Context context, String appId) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            if (appId != null) {
                this.appId = appId;
            }
            return context != null && this.appId != null;
        }

        @Override
        public void unregisterApp() {
            appId = null;
        }

        @Override
        public boolean isWXAppInstalled() {
            if (context == null) {
                return false;
            }
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (context == null || req == null) {
                return false;
            }
            boolean pay = req.getType() == PayReq.TYPE;
            Intent intent = new Intent();
            intent.setClassName(context, context.getPackageName() + (pay ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_TYPE, req.getType());
            // A sign-in always comes back cancelled here, where WeChat returns a code once the
            // user approves. Only payments take testPayAnswer, which is read when the request is
            // sent, so a later setTestPayAnswer call doesn't change an answer already on its way.
            intent.putExtra(EXTRA_ERR_CODE, pay ? testPayAnswer : BaseResp.ErrCode.ERR_USER_CANCEL);
            intent.putExtra(EXTRA_TRANSACTION, req.transaction);
            if (req instanceof SendAuth.Req) {
                intent.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only intents built by this stub's sendReq are known here, by the extra that carries
            // their type. The WeChat SDK parses WeChat's own callback intents instead, and those
            // give false here.
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            int type = intent.getIntExtra(EXTRA_TYPE, 0);
            BaseResp resp;
            if (type == PayReq.TYPE) {
                resp = new PayResp();
            } else if (type == SendAuth.TYPE) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }

        @Override
        public void detach() {
            context = null;
        }
    }
}

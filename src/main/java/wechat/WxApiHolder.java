package wechat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.PayOrderBean;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import app.util.GuiHelper;
import app.util.Logger;

/**
 * Holds the app's one WeChat handle: sign-in, WeChat Pay and sharing. init creates and registers the
 * handle (a repeat call keeps it), release drops it. The login answer arrives in WXEntryActivity, the
 * payment answer in WXPayEntryActivity. Shares go to WeChat's own share screens.
 */
public class WxApiHolder {
    private static final String TAG = "WxApiHolder";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String SHARE_TO_FRIEND_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String SHARE_TO_TIMELINE_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    private static final String FILE_PROVIDER = "com.brarito.guigui.provider";

    private static volatile WxApiHolder instance;

    private IWXAPI api;
    private Context context;

    private WxApiHolder() {
    }

    public static WxApiHolder getInstance() {
        if (instance == null) {
            synchronized (WxApiHolder.class) {
                if (instance == null) {
                    instance = new WxApiHolder();
                }
            }
        }
        return instance;
    }

    /** Creates and registers the handle; a repeat call keeps the existing one. */
    public void init(Context context) {
        if (api != null) {
            return;
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String appId = GuiHelper.getAppString(R.string.WX_APP_ID);
        api = WXAPIFactory.createWXAPI(this.context, appId, true);
        api.registerApp(appId);
    }

    /** The handle, or null before init and after release. */
    public IWXAPI getApi() {
        return api;
    }

    public void release() {
        if (api != null) {
            api.unregisterApp();
            api.detach();
        }
        api = null;
        context = null;
    }

    /** Asks WeChat for an auth code; WXEntryActivity posts it. */
    public void login() {
        if (api == null) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login_" + System.currentTimeMillis();
        api.sendReq(req);
    }

    /**
     * Starts WeChat Pay for an order whose invokeParam holds WeChat's pay parameters as JSON
     * (appid, partnerid, prepayid, noncestr, timestamp, package, sign).
     */
    public void pay(PayOrderBean order) {
        if (api == null || order == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(order.getInvokeParam());
            PayReq req = new PayReq();
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.packageValue = json.optString("package", "Sign=WXPay");
            req.sign = json.optString("sign");
            req.extData = order.getOrderNo();
            api.sendReq(req);
        } catch (JSONException | NullPointerException e) {
            Logger.info(TAG, "WeChat pay parameters unreadable: " + e.getMessage());
            Toaster.show(GuiHelper.getAppString(R.string.text_payment_methods_not_currently_supported));
        }
    }

    /** Shares a web page (title, description, link) to a WeChat chat. */
    public void shareToWeChat(String title, String description, String url, byte[] thumb) {
        shareText(SHARE_TO_FRIEND_UI, title, description, url);
    }

    /** Shares a web page (title, description, link) to WeChat Moments. */
    public void shareToWeChatTimeline(String title, String description, String url, byte[] thumb) {
        shareText(SHARE_TO_TIMELINE_UI, title, description, url);
    }

    public void shareImage(File file) {
        shareFile(SHARE_TO_FRIEND_UI, file);
    }

    public void shareImageToMoments(File file) {
        shareFile(SHARE_TO_TIMELINE_UI, file);
    }

    private void shareText(String screen, String title, String description, String url) {
        Intent intent = shareIntent(screen);
        if (intent == null) {
            return;
        }
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + description + "\n" + url);
        start(intent);
    }

    private void shareFile(String screen, File file) {
        Intent intent = shareIntent(screen);
        if (intent == null || file == null || !file.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER, file);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent);
    }

    /** A send intent for one of WeChat's share screens, or null (with a toast) when WeChat is absent. */
    private Intent shareIntent(String screen) {
        if (api == null || !api.isWXAppInstalled()) {
            Toaster.show(GuiHelper.getAppString(R.string.please_install_weChat));
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, screen));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void start(Intent intent) {
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Logger.info(TAG, "WeChat share screen not started: " + e.getMessage());
        }
    }
}

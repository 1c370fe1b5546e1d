/*
 * Wraps one Tencent SDK instance for QQ login and sharing and turns its IUiListener callbacks into
 * EventBus events: BoolMessageResult for login and FlagMessageResult for shares. This object is
 * the listener for every call, so requestType is set just before each SDK call and decides how
 * onComplete, onError, onCancel and onWarning read their input. The Tencent instance is created
 * lazily for ActivityStack's top Activity, or explicitly through init, and release drops it
 * together with the Activity.
 */
package app.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import org.json.JSONObject;

import activity.ActivityStack;
import org.greenrobot.eventbus.EventBus;
import app.util.GuiHelper;

import app.auth.model.BoolMessageResult;
import app.auth.model.FlagMessageResult;

public class QqManager implements IUiListener {

    private static final int TYPE_LOGIN = 1;
    private static final int TYPE_SHARE = 2;

    private Tencent tencent;
    private Activity activity;
    /**
     * Zero until the first login or share, and every callback posts nothing while it is zero. Each
     * new call overwrites it, so callbacks are routed by the kind of the most recently started
     * request.
     */
    private int requestType;

    private static QqManager instance;

    /**
     * Created on the first call and kept for the rest of the process.
     */
    public static QqManager getInstance() {
        if (instance == null) {
            instance = new QqManager();
        }
        return instance;
    }

    private QqManager() {
    }

    public String getAccessToken() {
        return getTencent().getAccessToken();
    }

    public String getOpenId() {
        return getTencent().getOpenId();
    }

    /**
     * Creates the SDK instance on first use or after release, bound to whichever Activity is on
     * top at that moment.
     */
    public Tencent getTencent() {
        if (tencent == null) {
            init(ActivityStack.getInstance().getTopActivity());
        }
        return tencent;
    }

    public QQToken getQQToken() {
        return getTencent().getQQToken();
    }

    /**
     * The same Activity is a no-op. A different one creates a new Tencent instance with the QQ app
     * id and the app's provider authority, and marks permission as granted.
     */
    public void init(Activity activity) {
        if (this.activity == activity) {
            return;
        }
        this.activity = activity;
        this.tencent = Tencent.createInstance(GuiHelper.getAppString(R.string.QQ_APP_ID), activity, "com.brarito.guigui.provider");
        Tencent.setIsPermissionGranted(true);
    }

    public boolean isQqInstalled() {
        return getTencent().isQQInstalled(this.activity);
    }

    /**
     * 登录
     */
    public void login() {
        requestType = TYPE_LOGIN;
        // Requests all scopes with this object as the listener; the response is handled by
        // onComplete and then handleLoginResult.
        getTencent().login(this.activity, "all", this, true);
    }

    /**
     * The next getTencent call creates the instance again for the then-current top Activity.
     */
    public void release() {
        activity = null;
        tencent = null;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * A null or empty response fails with the generic message. Otherwise the three fields are read
     * with getString, which throws when a key is missing, and the catch posts a failure with the
     * exception message. The session is stored only when all three values are non-empty, but
     * success is posted in either case.
     */
    private void handleLoginResult(Object response) {
        if (response == null) {
            postLoginFailure(GuiHelper.getAppString(R.string.text_login_failure));
            return;
        }
        JSONObject jsonResponse = (JSONObject) response;
        if (jsonResponse.length() == 0) {
            postLoginFailure(GuiHelper.getAppString(R.string.text_login_failure));
        } else {
            try {
                //set token
                String token = jsonResponse.getString("access_token");
                String expires = jsonResponse.getString("expires_in");
                String openId = jsonResponse.getString("openid");
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                    getTencent().setAccessToken(token, expires);
                    getTencent().setOpenId(openId);
                }
                EventBus.getDefault().post(new BoolMessageResult(true, GuiHelper.getAppString(R.string.text_login_success)));
            } catch (Exception e) {
                EventBus.getDefault().post(new BoolMessageResult(false, e.getMessage()));
            }
        }
    }

    /**
     * Any non-empty JSON response counts as share success; its content is not read.
     */
    private void handleShareResult(Object response) {
        if (response == null) {
            postShareFailure(GuiHelper.getAppString(R.string.text_share_failure));
            return;
        }
        JSONObject jsonResponse = (JSONObject) response;
        if (jsonResponse.length() == 0) {
            postShareFailure(GuiHelper.getAppString(R.string.text_share_failure));
        } else {
            EventBus.getDefault().post(new FlagMessageResult(true, GuiHelper.getAppString(R.string.text_share_success)));
        }
    }

    private void postLoginFailure(String message) {
        EventBus.getDefault().post(new BoolMessageResult(false, message));
    }

    private void postShareFailure(String message) {
        EventBus.getDefault().post(new FlagMessageResult(false, message));
    }

    /**
     * 分享本地图片
     */
    public void shareImageToQq(String imageUrl) {
        // Shows a toast and makes no SDK call when QQ is missing. Otherwise it shares one local
        // image path under imageLocalUrl with a fixed title.
        if (!isQqInstalled()) {
            Toaster.show(GuiHelper.getAppString(R.string.text_please_install_QQ_first));
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 5);

        // 分享的图片URL
        params.putString("imageLocalUrl", imageUrl);

        params.putString("title", GuiHelper.getAppString(R.string.text_are_you_still_on_the_bill));

        requestType = TYPE_SHARE;
        getTencent().shareToQQ(activity, params, this);
    }

    /**
     * 分享到 QZone
     *
     * @param imageUrl 分享的图片
     */
    public void shareImageToQzone(String imageUrl) {
        if (!isQqInstalled()) {
            Toaster.show(GuiHelper.getAppString(R.string.text_please_install_QQ_first));
            return;
        }
        // Passes the image as a one-element list under imageUrl, together with a fixed summary, to
        // publishToQzone.
        final Bundle params = new Bundle();
        params.putInt("req_type", 3);
        params.putString("summary", GuiHelper.getAppString(R.string.text_talk_about_the_text));
        ArrayList<String> imageUrlList = new ArrayList<>();
        imageUrlList.add(imageUrl);
        params.putStringArrayList("imageUrl", imageUrlList);
        requestType = TYPE_SHARE;
        getTencent().publishToQzone(activity, params, this);
    }

    /**
     * 分享到QQ
     *
     * @param title   分享的标题。
     * @param summary 分享的消息摘要。
     * @param url     这条分享消息被好友点击后的跳转URL。
     * @param imageUrl 分享图片的URL。
     */
    public void shareToQq(String title, String summary, String url, String imageUrl) {

        // No install check runs here; title, summary, target URL and a single image URL go to
        // shareToQQ together with the app name resource.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", url);
        params.putString("imageUrl", imageUrl);
        params.putString("appName", GuiHelper.getAppString(org.libpag.R.string.app_name));
        requestType = TYPE_SHARE;
        getTencent().shareToQQ(activity, params, this);
    }

    /**
     * @param title   标题。
     * @param summary 摘要。
     * @param url     跳转URL。
     * @param imageUrl 分享图片的URL。
     */
    public void shareToQzone(String title, String summary, String url, String imageUrl) {
        // Same fields as shareToQq, but the image URL is wrapped in a one-element list.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", url);
        ArrayList<String> imgUrlList = new ArrayList<>();
        imgUrlList.add(imageUrl);
        params.putStringArrayList("imageUrl", imgUrlList);
        params.putString("appName", GuiHelper.getAppString(org.libpag.R.string.app_name));
        requestType = TYPE_SHARE;
        getTencent().shareToQzone(activity, params, this);
    }

    @Override
    public void onComplete(Object response) {
        // Routes by the kind of the most recent request; see requestType.
        switch (requestType) {
            case TYPE_LOGIN:
                handleLoginResult(response);
                break;
            case TYPE_SHARE:
                handleShareResult(response);
                break;
        }
    }

    @Override
    public void onError(UiError uiError) {
        switch (requestType) {
            case TYPE_LOGIN:
                // The SDK error code is inserted into the localized format string.
                postLoginFailure(String.format(GuiHelper.getAppString(R.string.text_login_exception_1), uiError.errorCode));
                break;
            case TYPE_SHARE:
                postShareFailure(String.format(GuiHelper.getAppString(R.string.text_share_exception), uiError.errorCode));
                break;
        }
    }

    @Override
    public void onCancel() {
        switch (requestType) {
            case TYPE_LOGIN:
                postLoginFailure(GuiHelper.getAppString(R.string.text_qq_login_cancel));
                break;
            case TYPE_SHARE:
                postShareFailure(GuiHelper.getAppString(R.string.text_qq_share_cancellation));
                break;
        }
    }

    @Override
    public void onWarning(int code) {
        // Warnings are reported as failures of the current request, with the warning code in the
        // message.
        switch (requestType) {
            case TYPE_LOGIN:
                postLoginFailure(String.format(GuiHelper.getAppString(R.string.text_login_warning), code));
                break;
            case TYPE_SHARE:
                postShareFailure(String.format(GuiHelper.getAppString(R.string.text_sharing_warning), code));
                break;
        }
    }
}

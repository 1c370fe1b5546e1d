/*
 * Watches each HTTP response for a business code in its JSON body and reacts with a dialog, toast,
 * logout or upgrade prompt, then returns the response to the caller unchanged. intercept buffers
 * the whole body and parses a copy into BaseBean. It then posts a Runnable to mainHandler, which
 * switches on the code and calls showMessageDialog, showTipDialog or showUpgradeDialog, or shows a
 * toast. The fields tipDialog, upgradeDialog and dialog hold the dialog currently on screen, so a
 * new one replaces the old one or is skipped rather than stacking. Each dialog opens over the top
 * activity of ActivityStack and is skipped while SplashActivity is on top.
 */
package app.interceptor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import dialog.BanDialog;
import dialog.LoadingDialog;
import dialog.MessageDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.bean.Ban601Bean;
import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.login.activity.SplashActivity;
import com.hjq.toast.Toaster;

import app.dialog2.UpgradeDialog;
import app.gift2.LantaRenManager;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.TimeUtils;

import activity.ActivityStack;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class BusinessCodeInterceptor implements Interceptor {
    /**
     * The one message dialog shared by showMessageDialog, showTipDialog and the 98/99 branch; each
     * dismisses and nulls it before showing a new one, and the confirm listeners set it back to
     * null.
     */
    public MessageDialog tipDialog;
    public Handler mainHandler;
    /**
     * Set once an upgrade dialog is shown; showUpgradeDialog returns early while it is non-null,
     * and this class never resets it, so after the first prompt later code-600 responses show
     * nothing.
     */
    public UpgradeDialog upgradeDialog;
    /**
     * Holds the ban dialog from the 601-603 branch, so a later ban response can dismiss it before
     * opening a new one.
     */
    public Dialog dialog;

    public BusinessCodeInterceptor() {
        // Bound to the main looper because intercept runs on OkHttp's call thread, while dialogs
        // and UI work have to run on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The call proceeds first; only the returned response is inspected, and the request is
        // never changed.
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        long contentSize = responseBody.contentLength();
        BufferedSource bufferedSource = responseBody.source();
        // Asking for Long.MAX_VALUE bytes pulls the entire body into the source's buffer, so it
        // can be read here while the caller still gets an unread body.
        bufferedSource.request(Long.MAX_VALUE);
        Buffer buffer = bufferedSource.buffer();
        Charset UTF8 = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        Charset charset = UTF8;
        if (contentType != null) {
            // Falls back to UTF-8 when the Content-Type header has no charset parameter.
            charset = contentType.charset(UTF8);
        }
        // contentLength is -1 when the length is unknown, which still passes, so only a body
        // declared as zero length skips parsing.
        if (contentSize != 0) {
            // Reading from a clone leaves the shared buffer intact, so whoever consumes the
            // response body later still sees every byte.
            String bodyString = buffer.clone().readString(charset);
            try {
                BaseBean<Object> baseBean;
                // Parse failures land in the outer catch and are only logged, so bodies that are
                // not JSON pass through with no reaction.
                baseBean = JsonUtil.parseObject(bodyString, BaseBean.class);
                BaseBean<Object> finalBaseBean = baseBean;
                if (finalBaseBean != null) {
                    // bodyString and finalBaseBean are captured by the posted Runnable, which runs
                    // later on the main thread, after intercept has already returned the response.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            switch (finalBaseBean.code) {
                                case 601:
                                case 602:
                                case 603:
                                    // Without dataInfo there is no ban period to show, so each
                                    // code gets a fixed permanent-ban text through
                                    // showMessageDialog, which also clears the token and logs out
                                    // on confirm.
                                    if (finalBaseBean.dataInfo == null) {
                                        switch (finalBaseBean.code) {
                                            case 601: {
                                                showMessageDialog(GuiHelper.getAppString(R.string.account_ban_forever));
                                            }
                                            break;
                                            case 602: {
                                                showMessageDialog(GuiHelper.getAppString(R.string.ip_ban_forever));
                                            }
                                            break;
                                            case 603: {
                                                showMessageDialog(GuiHelper.getAppString(R.string.device_ban_forever));
                                            }
                                            break;
                                        }
                                    } else {
                                        try {
                                            // Dismissing the previous ban dialog first stops
                                            // repeated ban responses from stacking dialogs on top
                                            // of each other.
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            // The full body is parsed a second time as Ban601Bean
                                            // to read the ban time, expiry and reason; blackId
                                            // comes from the base bean.
                                            Ban601Bean ban601Bean = (Ban601Bean) JsonUtil.fromJson(bodyString, Ban601Bean.class);
                                            Activity activity = ActivityStack.getInstance().getTopActivity();
                                            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                                                return;
                                            }
                                            dialog = BanDialog.showBanDialog(finalBaseBean.blackId, ban601Bean.getBanTime(), ban601Bean.getBanExpireTime(), ban601Bean.getBanReason(), activity, new BanDialog.BanListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // Confirm logs out with true, then reads the top
                                                    // activity again, because the stack may have changed
                                                    // while the dialog was open.
                                                    UserSession.getInstance().logout(true);
                                                    Activity activity = ActivityStack.getInstance().getTopActivity();
                                                    if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                                                        return;
                                                    }
                                                    activity.startActivity(new Intent(activity, LoginActivity.class));
                                                }
                                            });

                                        } catch (Exception e) {
                                            // Any failure while parsing or showing the ban dialog
                                            // is printed and swallowed, so later responses are
                                            // still handled.
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                case 40032: {
                                    Object dataInfo = finalBaseBean.dataInfo;
                                    if (dataInfo == null) {
                                        showTipDialog(GuiHelper.getAppString(R.string.you_room_ban_forver));
                                        break;
                                    }
                                    // Only a Double dataInfo is read as a duration in
                                    // milliseconds; any other type gives 0 and ends in the
                                    // permanent message. For example, 3600000.0 gives 3600000 and
                                    // the timed message, while 0 or 40000000000 gives the
                                    // permanent one.
                                    long banTime = dataInfo instanceof Double ? (long) ((Double) dataInfo).doubleValue() : 0L;
                                    // 封禁时长超过一年（毫秒）按永久显示
                                    if (banTime > 0L && banTime <= 31536000000L) {
                                        showTipDialog(String.format(GuiHelper.getAppString(R.string.you_room_ban_time), TimeUtils.formatDuration(banTime)));
                                    } else {
                                        showTipDialog(GuiHelper.getAppString(R.string.you_room_ban_forver));
                                    }
                                }
                                break;
                                // The codes from here to 160004 only show a toast and change no
                                // session or dialog state.
                                case 614:
                                    Toaster.show(GuiHelper.getAppString(R.string.text_functional_maintenance));
                                    break;
                                case 611:
                                case 612:
                                    Toaster.show(GuiHelper.getAppString(R.string.text_frequent_access));
                                    break;
                                case 999996:
                                    Toaster.show(GuiHelper.getAppString(R.string.text_network_exception));
                                    break;
                                case 98:
                                case 99:
                                    // While a token is stored, the user gets a blocking dialog and
                                    // is logged out on confirm. With no token, any open tip dialog
                                    // is closed and logout happens at once, with only a toast.
                                    if (UserSession.getInstance().hasToken()) {
                                        BusinessCodeInterceptor.this.showMessageDialog(GuiHelper.getAppString(R.string.login_expired_desc));
                                    } else {
                                        if (tipDialog != null) {
                                            tipDialog.dismiss();
                                            tipDialog = null;
                                        }
                                        Toaster.show(R.string.login_expired_desc);
                                        UserSession.getInstance().logout(false);
                                    }
                                    break;
                                case 600:
                                    // dataInfo carries the upgrade details; showUpgradeDialog
                                    // decides whether anything is shown.
                                    BusinessCodeInterceptor.this.showUpgradeDialog(finalBaseBean.dataInfo);
                                    break;
                                case 613:
                                    Toaster.show(GuiHelper.getAppString(R.string.text_function_unavailable));
                                    break;
                                case 800:
                                    Toaster.show(GuiHelper.getAppString(R.string.text_function_unavailable));
                                    break;
                                case 60021:
                                case 60022:
                                    Toaster.show(GuiHelper.getAppString(R.string.text_shortage_of_goods));
                                    break;
                                case 610:
                                    Toaster.show(GuiHelper.getAppString(R.string.text_busy_service));
                                    break;
                                case 41004:
                                    // 图片过大
                                    Toaster.show(GuiHelper.getAppString(R.string.text_picture_too_large));
                                    break;
                                case 20045:
                                    // 用户已离线
                                    Toaster.show(GuiHelper.getAppString(R.string.text_yonghu_logged_out));
                                    break;
                                case 160004:
                                    Toaster.show(GuiHelper.getAppString(R.string.permission_less));
                                    break;
                                // Code -1 hides any loading dialog before the system-update
                                // notice, so the notice is not left behind a spinner.
                                case -1:
                                    LoadingDialog.getInstance(App.appContext).dismiss();
                                    showTipDialog(GuiHelper.getAppString(R.string.system_update_desc));
                            }

                        }
                    });
                }
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
        return response;
    }

    /**
     * Converts dataInfo to JSON and back into UpgradeInfoItem, then opens an UpgradeDialog only
     * when appUrl is non-empty. It shows nothing when there is no top activity, when
     * SplashActivity is on top, or when upgradeDialog is already set.
     */
    public final void showUpgradeDialog(Object dataInfo) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }

        if (activity instanceof SplashActivity) {
            return;
        }

        if (upgradeDialog != null) {
            return;
        }

        // Going through JSON turns whatever generic value the base bean parsed dataInfo into into
        // the typed item.
        UpgradeInfoItem upgradeInfoItem = JsonUtil.parseObject(JsonUtil.toJson(dataInfo), UpgradeInfoItem.class);
        if (upgradeInfoItem != null && !TextUtils.isEmpty(upgradeInfoItem.appUrl)) {
            upgradeDialog = new UpgradeDialog(activity);
            upgradeDialog.setUpgradeInfo(upgradeInfoItem);
            upgradeDialog.show();
        }
    }


    /**
     * 需要用户操作的实时弹窗
     * 防止重叠
     */
    public final void showMessageDialog(String tipMessage) {
        // The room is left before the splash and null checks, so the user exits the room even when
        // no dialog ends up shown.
        if (LantaRenManager.getInstance().isInRoom()) {
            LantaRenManager.getInstance().quitRoom();
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof SplashActivity) {
            return;
        }
        if (activity != null) {
            if (tipDialog != null) {
                tipDialog.dismiss();
                tipDialog = null;
            }
            // The token is cleared as soon as the dialog opens; the full logout waits until the
            // user confirms.
            UserSession.getInstance().saveToken("");
            tipDialog = new MessageDialog(activity);
            // Outside taps are ignored, so the dialog stays until the user acts on it.
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setMessage(tipMessage);
            tipDialog.setOnConfirmListener(new MessageDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    tipDialog = null;
                    LoadingDialog.getInstance(App.appContext).dismiss();
                    UserSession.getInstance().logout(false);
                }
            });
            tipDialog.show();
        }
    }

    /**
     * Shows an informational dialog whose confirm only hides the loading dialog, with no logout or
     * token change. Unlike showMessageDialog, it switches to the activity's UI thread by itself
     * before building the dialog.
     */
    public final void showTipDialog(String tipMessage) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof SplashActivity) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                        tipDialog = null;
                    }
                    // The top activity is read again inside the Runnable, because it can change
                    // between the check above and the moment this Runnable runs.
                    tipDialog = new MessageDialog(ActivityStack.getInstance().getTopActivity());
                    tipDialog.setMessage(tipMessage);
                    tipDialog.setOnConfirmListener(new MessageDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            LoadingDialog.getInstance(App.appContext).dismiss();
                            tipDialog = null;
                        }
                    });
                    tipDialog.show();
                }
            });

        }
    }
}

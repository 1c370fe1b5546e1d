/*
 * Static helpers that tie the app's screens to shared session, preference and resource state. Most
 * methods read from one of a few global sources: `App.appContext` for strings, colors and system
 * services, `UserSession` for the signed-in user, `PrefsStore` for per-user flags, and
 * `ActivityStack` for a fallback host activity. The picker methods put each choice's value into a
 * `ListDialog` item id and pass the chosen id to one of the nested callback interfaces, and some
 * chain dialogs (duration, then reason or verify). `handleChilliScheme` turns commands from web
 * pages into navigation, dialogs, messages or inventory refreshes. Callers that read `getUser()`
 * fields need a user already held by `UserSession`.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import account.AccountManager;
import app.binding.ShareContent;
import app.channel.ChannelUtil;
import app.contract.ActivityContract;
import app.dialog.ImageShareDialog;
import app.dialog.ShareDialog;
import app.dialog2.ShareImageV2Dialog;
import app.download.BalanceManager;
import app.download.ResourceDownloadManager;
import app.event2.PartnerGiftEvent;
import contract.FollowCallbacks;
import app.gift2.BackpackManager;
import app.gift2.GoodsManager;
import app.gift2.ModeState;
import app.gift2.PersonalLabelManager;
import app.gift2.LantaRenManager;
import event.GoodsChangedEvent;
import app.hume.HumeChannelInfo;
import app.image2.UrlManager;
import jump.JumpContext;
import app.kuaishou.KuaishouChannel;
import app.message.bean.GoodsNoticeMessage;
import navigation.ActivityNavigator;
import com.lxj.xpopup.XPopup;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import activity.ActivityStack;
import api.service.HomeApi;
import dialog.BaseDialog;
import dialog.BottomListDialog;
import dialog.ConfirmDialog;
import dialog.ListDialog;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import ui.dialog.RechargeDialog2;
import lantaren.presenter.FollowGuidePresenter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.IdentificationItemBean;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.WebViewActivity;
import com.brarito.guigui.shop.activity.BackpackActivity;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.activity.MembershipCenterActivity;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.dialog.BanVerifyDialog;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.young.activity.YoungEditActivity;
import com.hjq.toast.Toaster;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GuiHelper {

    /**
     * Prefix of the per-user preference key for the gift and effects switch; the user id is
     * appended, so user 1234 reads and writes "KEY_GIFT_AND_EFFECTS1234" and each account keeps
     * its own setting.
     */
    public static final String GIFT_AND_EFFECTS_KEY = "KEY_GIFT_AND_EFFECTS";

    /**
     * Resolves through the application context, so dialog builders can call it with no Activity at
     * hand; an id that does not exist throws Resources.NotFoundException instead of returning a
     * fallback.
     */
    public static String getAppString(int id) {
        return App.appContext.getResources().getString(id);
    }

    /**
     * Falls back to 0 when the package manager cannot find this app's own package, so callers
     * comparing versions see 0 rather than an exception.
     */
    public static int getVersionCode(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        int versionCode = 0;
        try {
            versionCode = pm.getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }



    /**
     * Uses `level` directly as an index into the `vip_like_count` integer array; a negative or too
     * large level throws inside the try and yields 0, as does a missing array.
     */
    public static int getVipLikeCount(Context context, int level) {
        try {
            return context.getResources().getIntArray(R.array.vip_like_count)[level];
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Formats one log line under the "loginUpload" tag; for example ("login", "ok", 5) logs
     * "eventName:  (login)   __params:  (ok)    __result:(5)".
     */
    public static void logLoginEvent(String funcStr, String msg, int openId) {
        String s = "eventName:  (" + funcStr + ")   __params:  (" + msg + ")    __result:(" + openId + ")";
        Logger.log("loginUpload", s);

    }

    public static void installApk(Context context, File apkFile) {
        try {
            Intent internalIntent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the context may be the application rather than an
            // Activity, and starting an activity from a non-activity context without it throws.
            internalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // getUriForFile throws IllegalArgumentException if no provider with this authority
                // covers the file's directory; that exception lands in the catch below and is only
                // logged.
                uri = FileProvider.getUriForFile(context, "com.brarito.guigui.provider", apkFile);

                // Grant read permission for the provider
                internalIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            internalIntent.setDataAndType(uri, "application/vnd.android.package-archive");

            // Any failure, including no installer activity being found, is logged under the
            // upgrade tag and not passed back, so callers get no signal that the install did not
            // start.
            context.startActivity(internalIntent);

        } catch (Exception ex) {
            Logger.log("UpgradeDialog_", "Error installing APK: " + ex.getMessage());
        }
    }

    // 判断是否安装支付宝
    public static boolean isAlipayInstalled(Context context) {
        // Checks whether any installed activity handles a VIEW intent for the `alipays` scheme; a
        // non-null resolved component is taken as the app being present.
        Uri alipayUrl = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, alipayUrl);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public static boolean isGiftEffectsEnabled() {
        // Defaults to true when the key has never been written, so effects show for a user until
        // `disableGiftAndEffects` stores false under the same per-user key.
        return PrefsStore.getInstance().getBoolean(GIFT_AND_EFFECTS_KEY + UserSession.getInstance().getUser().userId, true);
    }

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities that declare CATEGORY_DEFAULT, which are
     * the ones an implicit startActivity can reach; an empty result returns false.
     */
    public static boolean hasActivityForAction(String action) {
        PackageManager packageManager = App.appContext.getPackageManager();
        Intent intent = new Intent(action);
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * A missing user returns false before `userType` is read; otherwise true only for type 110.
     * `isPrimaryUser` below follows the same pattern for type 1.
     */
    public static boolean isSpecialUser() {
        User user = UserSession.getInstance().getUser();
        if (user == null) return false;
        return UserSession.getInstance().getUser().userType == 110;
    }

    public static boolean isPrimaryUser() {
        User user = UserSession.getInstance().getUser();
        if (user == null) return false;
        return UserSession.getInstance().getUser().userType == 1;
    }

    /**
     * From API 24 the notification manager answers directly. Below that, the app-op check is
     * reached through reflection because `checkOpNoThrow` and `OP_POST_NOTIFICATION` are not
     * public there.
     */
    @SuppressLint("PrivateApi")
    public static boolean isNotificationEnabled(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.areNotificationsEnabled();

        } else {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass = null;

            try {
                // The looked-up method takes (op, uid, packageName). The field is static, so the
                // argument given to `get` is ignored and only the op's int value is used.
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                @SuppressLint("SoonBlockedPrivateApi")
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled; an ignored or errored op gives false.
                return ((Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

            } catch (NoSuchMethodException e) {
            } catch (NoSuchFieldException e) {
            } catch (InvocationTargetException e) {
            } catch (IllegalAccessException e) {
            } catch (RuntimeException e) {
            } catch (ClassNotFoundException e) {
            }
        }

        // Reached only when reflection fails on older releases; any missing method, field or
        // access error leaves the answer as enabled rather than blocking the caller.
        return true;
    }

    /**
     * Treats the keyboard as open when the visible frame's bottom sits above two thirds of the
     * decor view height. Example: decor height 1800 gives 1800 * 2 / 3 = 1200, so a visible bottom
     * of 1000 returns true and 1750 returns false. Multiplying before dividing avoids losing
     * precision in integer math.
     */
    public static boolean isKeyboardShowing(Activity context) {
        int mainInvisibleHeight = context.getWindow().getDecorView().getHeight();
        Rect r = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int visibleBottomY = r.bottom;
        if (mainInvisibleHeight * 2 / 3 > visibleBottomY) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Final step of the violation flow started by `showViolationPicker`: the reason callback gets
     * the duration and the violation label, then the verify dialog is dismissed. With a null
     * callback nothing happens and the dialog stays open.
     */
    public static void onVerifyConfirmed(ReasonCallback callback, Long banDuration, String violationType, BanVerifyDialog verifyDialog) {
        if (callback != null) {
            callback.onReasonSelected(banDuration, violationType);
            verifyDialog.dismiss();
        }
    }

    public static void enableGiftAndEffects() {
        // Writes true under the same per-user key that `isGiftEffectsEnabled` reads, taking the id
        // from `UserInfo.buildSelf()` instead of the session user.
        PrefsStore.getInstance().putBoolean(GIFT_AND_EFFECTS_KEY + UserInfo.buildSelf().getUserId(), true);
    }

    /**
     * Returns 0 for null and for anything `Integer.parseInt` rejects; for example "12a", " 12" (no
     * trimming) and "3000000000" (out of int range) all give 0.
     */
    public static int parseIntSafe(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // 解析 WebView 内部使用的 scheme :: "chilli://xxxxxxxxxx"
    public static boolean handleChilliScheme(Context context, String url, WebViewActivity.PayCallback callback) {
        // Returns false only when the URL does not use the chilli scheme, so the WebView can load
        // it normally. Every chilli URL returns true and is consumed, even when the payload cannot
        // be decoded or names an unknown handler. The payload is URL-encoded JSON holding a
        // "handler" name and an optional "params" object.
        if (url.startsWith("chilli://")) {
            // String.replace removes every occurrence of the marker, not only the leading one,
            // leaving the encoded JSON that is decoded next.
            String content = url.replace("chilli://", "");
            try {
                // The payload is URL-decoded first; for example
                // "%7B%22handler%22%3A%22login%22%7D" becomes {"handler":"login"} and is parsed
                // into a map.
                Map<String, Object> dataMap = JsonUtil.fromJson(URLDecoder.decode(content, "UTF-8"), Map.class);


                // A payload that parses to null, or has no handler key, is still reported as
                // handled, so the WebView never tries to load it.
                String handler = dataMap == null ? null : (String) dataMap.get("handler");
                if (handler == null) {
                    return true;
                }

                switch (handler) {
                    case "room":
                        //进入房间:
                        JumpContext.source = JumpContext.JumpSource.H5_WEB_ROOM;
                        // Params are serialized back to JSON and parsed again to get a plain Map
                        // whatever object type the parser produced for the nested value; each
                        // later handler uses the same round trip.
                        Map<String, Object> roomMap = JsonUtil.fromJson(JsonUtil.toJson(dataMap.get("params")), Map.class);
                        String roomId = (String) roomMap.get("roomId");
                        if (!TextUtils.isEmpty(roomId)) {
                            RouteHelper.openRoomFromUri(context, roomId, 0, "");
                        }
                        return true;
                    case "back"://关闭回退页面
                        // A context that is not an Activity has no back stack to pop, so the
                        // command is ignored but still reported as handled.
                        if (context instanceof Activity) {
                            ((Activity) context).onBackPressed();
                            return true;
                        }
                        return true;

                    case "share"://分享
                        Map<String, Object> shareMap = JsonUtil.fromJson(JsonUtil.toJson(dataMap.get("params")), Map.class);
                        String linkUrl = (String) shareMap.get("url");
                        BaseDialog<ShareContent> shareDialog;
                        // With no link URL the share dialog is built with its defaults; otherwise
                        // the title, description and link are passed, and the invite text is the
                        // description, a localized link label and the URL joined together.
                        if (TextUtils.isEmpty(linkUrl)) {
                            shareDialog = new ShareDialog(context);
                        } else {
                            String title = (String) shareMap.get("title");
                            String desc = (String) shareMap.get("desc");
                            String inviteText = desc + getAppString(R.string.text_link_address) + linkUrl;
                            shareDialog = new ShareDialog(context, title, desc, linkUrl, inviteText);
                        }
                        shareDialog.show();
                        return true;
                    case "message"://发送一条文本消息至融云
                        Map<String, Object> sendMap = JsonUtil.fromJson(JsonUtil.toJson(dataMap.get("params")), Map.class);
                        String msg = (String) sendMap.get("msg");
                        RongCloudManager.getInstance().sendSystemMessage(msg);
                        return true;
                    case "canShare":
                        // Only signals the host page through `onFallback`; no dialog opens here.
                        if (callback != null) {
                            callback.onFallback();
                        }
                        return true;
                    case "shareImg": //分享图片
                        Map<String, Object> shareImgMap = JsonUtil.fromJson(JsonUtil.toJson(dataMap.get("params")), Map.class);
                        String img = (String) shareImgMap.get("img");
                        String idHashCode = (String) shareImgMap.get("id_hash_code");
                        ImageShareDialog dialog = ImageShareDialog.create(context);
                        dialog.setPostId(idHashCode);
                        dialog.withShareUrl(img);
                        dialog.hideMoreButton();
                        dialog.hideCopyButton();
                        dialog.hideLinkButton();
                        dialog.show();
                        return true;
                    case "shareImgV2": //分享图片
                        Map<String, Object> shareImgParams = JsonUtil.fromJson(JsonUtil.toJson(dataMap.get("params")), Map.class);
                        String imgUrl = (String) shareImgParams.get("img");
                        String shareUrl = (String) shareImgParams.get("url");
                        String title = (String) shareImgParams.get("title");
                        // The ratio is cast straight to Double, so the payload must carry it as a
                        // number that the JSON parser returns as Double; any other type raises
                        // ClassCastException, which the outer catch handles.
                        Double whRatio = (Double) shareImgParams.get("whRatio");
                        ShareImageV2Dialog shareImgDialog = new ShareImageV2Dialog(context);
                        shareImgDialog.setShareData(imgUrl, shareUrl, title, whRatio);
                        shareImgDialog.show();
                        return true;
                    case "personal"://进入个人主页
                        Map<String, Object> userParamsMap =
                                JsonUtil.fromJson(JsonUtil.toJson(dataMap.get("params")), Map.class);
                        String userId = (String) userParamsMap.get("userId");
                        if (!TextUtils.isEmpty(userId)) {
                            try {
                                // The user id arrives as a string and is converted before the
                                // profile opens; a conversion failure shows a data-error toast
                                // instead of navigating.
                                int uid = SafeTypeParser.INSTANCE.toInt(userId);
                                NewUserDetailActivity.startWithApplyType(context, uid, 0, 12);
                            } catch (NumberFormatException e) {
                                Toaster.show(R.string.data_error);
                            }
                        }
                        return true;
                    case "login"://重新登录
                        openLoginActivity();
                        return true;
                    case "buy":
                        // The whole decoded map, not only "params", is handed to the pay callback,
                        // so the callback sees the handler name as well.
                        if (callback != null) {
                            //回调
                            callback.onPayParams(dataMap);
                        }
                        return true;
                    case "refreshRechargeState2009":
                        //刷新充值、背包等数据
                        HomeApi.fetchRedDotTips();
                        BackpackManager.getInstance().requestPackages(false);
                        return true;
                    case "receive_goods"://刷新背包
                        BackpackManager.getInstance().requestPackages(false);
                        return true;
                    case "vipRecharge":
                        context.startActivity(new Intent(context, MembershipCenterActivity.class));
                        return true;
                    case "recharge"://充值页面
                        context.startActivity(new Intent(context, MyWalletActivity.class));
                        return true;
                    case "newComersPack":
                        // Marks the cached partner gift state with the value 2 and posts
                        // PartnerGiftEvent so screens listening on EventBus can redraw; with no
                        // cached state nothing changes.
                        PartnerNewGiftStateBean partnerGiftState = UserSession.getInstance().getPartnerGiftState();
                        if (partnerGiftState != null) {
                            partnerGiftState.state = 2;
                            EventBus.getDefault().post(new PartnerGiftEvent());
                        }
                        return true;
                    case "addBag":
                        // Adds goods to the local backpack only when the goods id is present, the
                        // id resolves to a known item and a count is present; a missing piece
                        // skips the add quietly.
                        Map<String, Object> jsbMap = JsonUtil.fromJson(JsonUtil.toJson(dataMap.get("params")), Map.class);
                        String goodsId = (String) jsbMap.get("goodsId");
                        if (!TextUtils.isEmpty(goodsId)) {
                            int parsedGoodsId = SafeTypeParser.INSTANCE.toInt(goodsId);
                            GoodsItemBean item = GoodsManager.getInstance().getGoodsDeprecated(parsedGoodsId);
                            if (item != null) {
                                String num = (String) jsbMap.get("goodsNum");
                                if (!TextUtils.isEmpty(num)) {
                                    BackpackManager.getInstance().addPackage(item, SafeTypeParser.INSTANCE.toInt(num));
                                }
                            }
                        }

                        return true;
                    case "toCloseTeen":
                        context.startActivity(new Intent(context, YoungEditActivity.class));
                        return true;
                    // Unknown handler names are swallowed so that newer web pages cannot make the
                    // WebView fall back to loading the raw scheme URL.
                    default:
                        return true;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }

    }

    /**
     * Goods type 107 is written through `setGoodsNumByType`, and every other type goes through
     * `upsertGoodsWithDiamonds`. A null bean does nothing. Pass `needNotify` false when updating
     * several beans so that a single GoodsChangedEvent can be posted at the end.
     */
    public static void updateGoodsNum(GoodsNumInfoBean data, boolean needNotify) {
        if (data == null) return;
        GoodsNumInfoBean bean = data;
        if (bean.getGoodsType() == 107) {
            BalanceManager instance = BalanceManager.getInstance();
            instance.setGoodsNumByType(bean.getGoodsType(), bean.getGoodsNum());
        } else {
            BalanceManager.getInstance().upsertGoodsWithDiamonds(bean.getGoodsType(), bean.getGoodsNum());
        }
        if (needNotify) {
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(new GoodsChangedEvent());
        }
    }

    /**
     * Applies each bean without notifying, then posts one GoodsChangedEvent for the batch, so
     * subscribers refresh once instead of once per item; a null or empty list posts nothing.
     */
    public static void updateGoodsNumList(List<GoodsNumInfoBean> list) {
        if (list == null || list.size() == 0) return;
        for (GoodsNumInfoBean bean : list) {
            updateGoodsNum(bean, false);
        }
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(new GoodsChangedEvent());
    }

    /**
     * Started from the application context, so NEW_TASK is needed; this lets web commands and
     * non-activity code reach the login screen.
     */
    public static void openLoginActivity() {
        Intent intent = new Intent(App.appContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.appContext.startActivity(intent);
    }


    /**
     * `pattern` is compiled as a regular expression, so literal search text with characters such
     * as "." or "+" needs Pattern.quote first, and an invalid pattern throws
     * PatternSyntaxException. Example: text "a1b22" with pattern "\\d+" colors [1,2) and [3,5).
     */
    public static SpannableString highlightMatches(int color, String text, String pattern) {
        SpannableString spannableString = new SpannableString(text);
        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(spannableString);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * VIP status overrides `idColor`; the resource id is resolved through `getAppColor` in both
     * branches.
     */
    public static void setVipNameColor(TextView view, boolean isVip, int idColor) {
        if (isVip) {
            view.setTextColor(getAppColor(R.color.c_vip_name));
        } else {
            view.setTextColor(getAppColor(idColor));
        }
    }

    /**
     * Shows the balance toast and opens the recharge dialog right away, with no confirmation step;
     * compare the two confirm-dialog variants below.
     */
    public static void showInsufficientBalanceToast(Context context) {
        Toaster.show(R.string.text_balance_insufficient);
        RechargeDialog2.open(context);
    }

    /**
     * Takes the first vararg as the host context, or the top activity when none is passed; if both
     * are missing it returns without showing anything. Confirming opens the wallet screen.
     */
    public static void showRechargeWalletDialog(Context... contexts) {
        Context context;
        if (contexts.length > 0) {
            context = contexts[0];
        } else {
            context = ActivityStack.getInstance().getTopActivity();
        }

        if (context == null) return;

        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setMessageText(getAppString(R.string.text_balance_insufficient));
        confirmDialog.setConfirmText(getAppString(R.string.go_recharge));
        // `context` is assigned in two branches and so is not effectively final; the anonymous
        // listener can only capture the final copy.
        Context finalContext = context;
        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                Intent intent = new Intent(finalContext, MyWalletActivity.class);
                finalContext.startActivity(intent);
            }
        });
        confirmDialog.show();
    }

    /**
     * Same lookup and prompt as `showRechargeWalletDialog`, but confirming opens the recharge
     * dialog on the same context instead of the wallet screen.
     */
    public static void showRechargePageDialog(Context... contexts) {
        Context context;
        if (contexts.length > 0) {
            context = contexts[0];
        } else {
            context = ActivityStack.getInstance().getTopActivity();
        }

        if (context == null) return;

        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setMessageText(getAppString(R.string.text_balance_insufficient));
        confirmDialog.setConfirmText(getAppString(R.string.go_recharge));
        Context finalContext = context;
        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                RechargeDialog2.open(finalContext);
            }
        });
        confirmDialog.show();
    }


    /**
     * Ban durations come from the self info as numeric strings and are offered as items whose id
     * is the parsed duration. An empty array shows the reset-app toast instead of an empty list.
     */
    public static void showBanDurationPicker(Activity activity, DurationCallback durationCallback) {
        String[] banTime = AccountManager.getInstance().getSelfInfo().getBanTime();
        if (banTime.length == 0) {
            Toaster.show(R.string.resource_get_error_reset_app);
            return;
        }

        List<ListDialog.ListItem> items = new ArrayList<>();
        for (int i = 0; i < banTime.length; i++) {
            // Long.parseLong throws NumberFormatException on a non-numeric entry, and nothing here
            // catches it, so the config must hold plain integers.
            long duration = Long.parseLong(banTime[i]);
            items.add(new ListDialog.ListItem(TimeUtils.formatDuration(duration), duration));
        }
        ListDialog listDialog = new ListDialog(activity,
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                if (durationCallback != null) {
                    durationCallback.onDurationSelected(item.id);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        listDialog.show();
    }

    /**
     * Two-step flow: choosing a duration opens the reason picker, which finally reports both the
     * duration and the chosen reason text through the same ReasonCallback.
     */
    public static void showBanTimeReasonPicker(Activity activity, ReasonCallback reasonCallback) {
        String[] banTime = AccountManager.getInstance().getSelfInfo().getBanTime();
        if (banTime.length == 0) {
            Toaster.show(R.string.resource_get_error_reset_app);
            return;
        }

        List<ListDialog.ListItem> items = new ArrayList<>();
        for (int i = 0; i < banTime.length; i++) {
            long duration = Long.parseLong(banTime[i]);
            items.add(new ListDialog.ListItem(TimeUtils.formatDuration(duration), duration));
        }
        ListDialog listDialog = new ListDialog(activity,
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                showBanReasonDialog(item.id, activity, reasonCallback);
            }

            @Override
            public void onCancel() {
            }
        });
        listDialog.show();
    }

    /**
     * Forwards to `showBanReasonPicker` with the arguments reordered, so both names start the same
     * dialog.
     */
    public static void showBanReasonDialog(long banDuration, Activity activity, ReasonCallback reasonCallback) {
        showBanReasonPicker(banDuration, activity, reasonCallback);
    }

    /**
     * 显示封禁时长选择器
     */
    public static void showFixedBanDurationPicker(Activity activity, DurationCallback durationCallback) {
        // Durations are fixed in milliseconds: 3 h = 10,800,000, 24 h = 86,400,000, 3 d =
        // 259,200,000 and 7 d = 604,800,000; the last item has id 0, which the picker passes on
        // unchanged. The L suffixes keep the products in long arithmetic.
        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(3 * 60 * 60L * 1000L), 3 * 60 * 60L * 1000L)); //3小时
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(24 * 60 * 60L * 1000L), 24 * 60 * 60L * 1000L)); //24小时
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(3 * 24 * 60 * 60L * 1000L), 3 * 24 * 60 * 60L * 1000L)); //3天
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(7 * 24 * 60 * 60L * 1000L), 7 * 24 * 60 * 60L * 1000L)); //7天
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(0), 0)); //永久禁播
        ListDialog listDialog = new ListDialog(activity,
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                if (durationCallback != null) {
                    durationCallback.onDurationSelected(item.id);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        listDialog.show();
    }

    /**
     * The badge shows the seat number as micId + 1, so seat id 9 shows "10". From two digits the
     * text shrinks to 8 sp to fit the oval. A micId of -1 gives 0, which is shown as "1". The fill
     * color comes from the seat user's sex field, or grey for an empty seat.
     */
    public static void updateMicSeatBadge(boolean isSelf, TextView textView, MicInfo info) {
        textView.setVisibility(View.VISIBLE);
        int num = info.getMicId() + 1;
        if (num >= 10) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        }
        textView.setText(num == 0 ? "1" : num + "");
        ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder().useOvalShape();
        if (isSelf) {
            // For the local user, only the number-0 case while owning the current room takes the
            // color from the session user's sex; any other seat of one's own is grey.
            if (num == 0 && LantaRenManager.getInstance().isCurrentRoomOwner()) {
                if (UserSession.getInstance().getUser().getSex() == 1) {
                    shapeBuilder.setSolidColor(R.color.c_52c4f9);
                } else {
                    shapeBuilder.setSolidColor(R.color.c_fb5b9e);
                }
            } else {
                shapeBuilder.setSolidColor(R.color.c_cccccc);
            }
        } else {
            // For other seats, sex value 1 gives c_52c4f9, any other value c_fb5b9e, and a seat
            // with no user grey.
            if (info.getMicUser() != null) {
                if (info.getMicUser().getSex() == 1) {
                    shapeBuilder.setSolidColor(R.color.c_52c4f9);
                } else {
                    shapeBuilder.setSolidColor(R.color.c_fb5b9e);
                }
            } else {
                shapeBuilder.setSolidColor(R.color.c_cccccc);
            }
        }

        shapeBuilder.build(textView);
    }

    /**
     * Same server-supplied durations as `showBanDurationPicker`, but the choice also sets a
     * violation class and goes through the verify dialog before the callback fires.
     */
    public static void showViolationPicker(Activity activity, ReasonCallback callback) {
        String[] banTime = AccountManager.getInstance().getSelfInfo().getBanTime();
        if (banTime.length == 0) {
            Toaster.show(R.string.resource_get_error_reset_app);
            return;
        }

        List<ListDialog.ListItem> items = new ArrayList<>();
        for (int i = 0; i < banTime.length; i++) {
            long duration = Long.parseLong(banTime[i]);
            items.add(new ListDialog.ListItem(
                    TimeUtils.formatDuration(duration), duration));
        }
        ListDialog listDialog = new ListDialog(activity,
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                if (callback != null) {
                    long banDuration = item.id;

                    // Classifies by duration: 0 maps to the A label, 86,400,000 ms (24 h) or more
                    // to B, and anything shorter to C. For example 10,800,000 (3 h) gives C and
                    // 604,800,000 (7 d) gives B.
                    String violationType = banDuration == 0 ? "A类违规" :
                            (banDuration >= 24 * 3600 * 1000) ? "B类违规" : "C类违规";

                    showBanVerifyDialog(activity, banDuration, violationType, callback);

                }
            }

            @Override
            public void onCancel() {
            }
        });
        listDialog.show();
    }

    /**
     * Wraps the listener so that it removes itself before delegating; it therefore runs on the
     * next global layout only, and the caller's listener is never registered directly.
     */
    public static void addOneShotLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        listener.onGlobalLayout();
                    }
                });
    }

    /**
     * Offers a single 24-hour mic-ban entry whose id is 0; choosing it reports duration 0 and an
     * empty reason string.
     */
    public static void showMicBanPicker(Activity activity, ReasonCallback callback) {
        String[] banTypes = new String[]{activity.getString(R.string.text_ban_mic_24_hour)};
        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(
                banTypes[0], 0));

        ListDialog listDialog = new ListDialog(activity,
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                if (callback != null) {
                    callback.onReasonSelected(item.id, "");
                }
            }

            @Override
            public void onCancel() {
            }
        });
        listDialog.show();
    }

    /**
     * Both conditions must hold: the mode tracked by ModeState must be inactive and the per-user
     * switch on, so an active mode hides effects even for users who enabled them.
     */
    public static boolean shouldShowGiftEffects() {
        return !ModeState.INSTANCE.isActiveInMode() && isGiftEffectsEnabled();
    }

    /**
     * 显示封禁时长选择器
     */
    public static void showLongBanDurationPicker(Activity activity, DurationCallback durationCallback) {
        // Same as `showFixedBanDurationPicker` without the 3-hour entry: 24 h, 3 d, 7 d in
        // milliseconds, then the id-0 entry.
        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(24 * 60 * 60L * 1000L), 24 * 60 * 60L * 1000L)); //24小时
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(3 * 24 * 60 * 60L * 1000L), 3 * 24 * 60 * 60L * 1000L)); //3天
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(7 * 24 * 60 * 60L * 1000L), 7 * 24 * 60 * 60L * 1000L)); //7天
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(0), 0)); //永久禁播
        ListDialog listDialog = new ListDialog(activity,
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                if (durationCallback != null) {
                    durationCallback.onDurationSelected(item.id);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        listDialog.show();
    }

    public static void disableGiftAndEffects() {
        // Counterpart of `enableGiftAndEffects`; writing false under the per-user key makes
        // `isGiftEffectsEnabled` and `shouldShowGiftEffects` return false for this account only.
        PrefsStore.getInstance().putBoolean(GIFT_AND_EFFECTS_KEY + UserInfo.buildSelf().getUserId(), false);
    }

    /**
     * Shows the verify dialog through XPopup, destroyed on dismiss and closable by back or an
     * outside tap. Its confirm callback hands off to `onVerifyConfirmed`, which reports to the
     * ReasonCallback.
     */
    public static void showBanVerifyDialog(Context context, Long banDuration, String violationType, ReasonCallback callback) {
        BanVerifyDialog finalDialog = new BanVerifyDialog(context);
        finalDialog.setData(banDuration);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .autoOpenSoftInput(false)
                .hasBlurBg(false)
                .enableDrag(true)
                .asCustom(finalDialog)
                .show();

        // The click callback is attached after `show()`, so it is in place by the time the user
        // can tap the dialog.
        finalDialog.setOnClickCallBack(() -> {
            onVerifyConfirmed(callback, banDuration, violationType, finalDialog);
        });
    }

    /**
     * Copies the text view's contents through `ViewClicks.longClicksWithDelay` with 3000 as the
     * delay argument, then toasts `title`; a null view is ignored.
     */
    public static void bindCopyIdOnTap(TextView textView, String title) {
        if (textView != null) {
            ViewClicks.longClicksWithDelay(textView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    //获取文本
                    String textToCopy = textView.getText().toString().replace("ID:", "");
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) App.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText(null, textToCopy);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toaster.show(title);
                }
            }, 3000);
        }
    }

    /**
     * 单选Dialog:只显示一条选项  可设置标题
     */
    public static void showSingleOptionDialog(Context context, String title, String listMsg, ListDialog.OnItemSelectListener onListSelectListener) {
        // The single option has id 111 and white text, and `title` is added as a header; the
        // caller's listener receives the selection directly.
        List<ListDialog.ListItem> listItems = new ArrayList<>();
        listItems.add(new ListDialog.ListItem(listMsg, 111, R.color.c_ffffff));
        ListDialog listDialog = new ListDialog(context, getAppString(R.string.cancel), listItems, onListSelectListener);
        listDialog.addHeader(title);
        listDialog.show();
    }

    /**
     * Sets bounds to 12 dp square before `setCompoundDrawables`, because that call uses the
     * drawable's bounds as given. A plain click then copies the text with "ID:" removed and toasts
     * `copyTip`.
     */
    public static void setCopyIdIcon(TextView textView, String copyTip) {
        if (textView != null) {
            Drawable drawable = App.appContext.getResources().getDrawable(R.mipmap.icon_copy);
            drawable.setBounds(0, 0, ScreenUtils.dp2pxSystem(12.0F),
                    ScreenUtils.dp2pxSystem(12.0F));//必须设置图片大小，否则不显示
            textView.setCompoundDrawables(null, null, drawable, null);
            //向右偏移
            textView.setCompoundDrawablePadding(ScreenUtils.dp2pxSystem(2.0F));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取文本
                    String textToCopy = textView.getText().toString().replace("ID:", "");
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) App.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText(null, textToCopy);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toaster.show(copyTip);
                }
            });
        }
    }

    /**
     * Code -9 gets the local-failure message with no number; any other code is inserted into the
     * formatted failure string.
     */
    public static void showRequestFailedToast(int code) {
        if (code != -9) {
            Toaster.show(String.format(getAppString(R.string.request_failed_desc), code));
        } else {
            Toaster.show(R.string.request_failed_local_desc);
        }
    }

    /**
     * Same copy and toast as `bindCopyIdOnTap` but registered through
     * `ViewClicks.clicksWithDelay`, again with 3000 as the delay argument.
     */
    public static void bindCopyIdOnLongPress(TextView textView, String title) {
        if (textView != null) {
            ViewClicks.clicksWithDelay(textView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    //获取文本
                    String textToCopy = textView.getText().toString().replace("ID:", "");
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) App.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText(null, textToCopy);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toaster.show(title);
                }
            }, 3000);
        }
    }

    /**
     * Like `showRequestFailedToast` but also puts the exception's tip text into the message when
     * the code is not -9.
     */
    public static void showApiErrorToast(ApiException e) {
        if (e.getCode() != -9) {
            Toaster.show(String.format(getAppString(R.string.request_failed_desc_1),
                    e.getCode(), e.getTip()));
        } else {
            Toaster.show(R.string.request_failed_local_desc);
        }
    }

    /**
     * Uses "Label" as the clip label; any failure getting the service or setting the clip is
     * swallowed, so the copy may silently not happen.
     */
    public static void copyToClipboard(String copyStr) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) App.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", copyStr));
        } catch (Exception e) {
        }
    }

    /**
     * Both buttons navigate: cancel opens the backpack through its companion starter, and confirm
     * opens RollMachineActivity through the given navigator.
     */
    public static void showExchangeFailedDialog(Context context, ActivityNavigator activityNavigator) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setMessageText(getAppString(R.string.fragment_less_exchange_failed));
        confirmDialog.setCancelText(getAppString(R.string.package_decompose));
        confirmDialog.setConfirmText(getAppString(R.string.get_shop));
        confirmDialog.setCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel(ConfirmDialog dialog) {
                BackpackActivity.Companion.start(context);
            }
        });
        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                activityNavigator.open(RollMachineActivity.class);
            }
        });
        confirmDialog.show();
    }

    /**
     * Builds a four-part notice: sender, connector, receiver, goods text. Highlight and white
     * spans alternate, each starting where the previous ends. Example: "Ann" (3 chars) and a
     * 2-char connector give spans [0,3) and [3,5), then the receiver from 5.
     */
    public static SpannableStringBuilder buildGlobalNoticeSpan(GoodsNoticeMessage goodsNoticeMessage, GoodsItemBean goodsItemBean) {
        String name = goodsNoticeMessage.user.getNickName();
        // Goods type 112 uses a different connector and a formatted apply text; every other type
        // shows the name, "X" and the count, so "Rose" with count 5 gives "RoseX5".
        String annoucementSend = getAppString(goodsItemBean.getGoodsType() == 112 ? R.string.text_to : R.string.text_annoucement_send);
        String toUserNickName = goodsNoticeMessage.toUser.getNickName();
        String tvGoodsName = "";
        if (goodsItemBean.getGoodsType() == 112) {
            tvGoodsName = String.format(getAppString(R.string.text_contract_apply_global_notice), goodsItemBean.getGoodsName());
        } else {
            tvGoodsName = goodsItemBean.getGoodsName() + "X" + goodsNoticeMessage.goodsNum;
        }
        String s = name + annoucementSend + toUserNickName + tvGoodsName;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
        ForegroundColorSpan nameSpan = new ForegroundColorSpan(getAppColor(R.color.c_hight_global_notify));
        ForegroundColorSpan textSpan = new ForegroundColorSpan(getAppColor(R.color.c_ffffff));
        spannableString.setSpan(nameSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(textSpan, name.length(), name.length() + annoucementSend.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getAppColor(R.color.c_hight_global_notify)), name.length() + annoucementSend.length(), name.length() + annoucementSend.length() + toUserNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getAppColor(R.color.c_ffffff)), name.length() + annoucementSend.length() + toUserNickName.length(), name.length() + annoucementSend.length() + toUserNickName.length() + tvGoodsName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Horn ban durations come from the downloaded global config; a missing config or empty setting
     * returns silently, and only an empty parsed array shows the reset-app toast.
     */
    public static void showHornBanDurationPicker(Activity activity, DurationCallback durationCallback) {
        GlobalItemBean globalConfig = ResourceDownloadManager.getInstance().getGlobalConfig();
        if (globalConfig == null || TextUtils.isEmpty(globalConfig.getHorn_message_ban_time())) return;
        String[] banTime = globalConfig.getBanTime(globalConfig.getHorn_message_ban_time());
        if (banTime.length == 0) {
            Toaster.show(R.string.resource_get_error_reset_app);
            return;
        }

        List<ListDialog.ListItem> items = new ArrayList<>();
        for (int i = 0; i < banTime.length; i++) {
            long duration = Long.parseLong(banTime[i]);
            items.add(new ListDialog.ListItem(TimeUtils.formatDuration(duration), duration));
        }
        ListDialog listDialog = new ListDialog(activity,
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                if (durationCallback != null) {
                    durationCallback.onDurationSelected(item.id);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        listDialog.show();

    }

    public static SpannableStringBuilder buildHandPaintedGiftSpan(GoodsNoticeMessage goodsNoticeMessage) {
        String name = goodsNoticeMessage.user.getNickName();
        String announceSend = getAppString(R.string.text_annoucement_send);
        String toUserNickName = goodsNoticeMessage.toUser.getNickName();
        // The goods part is the hand-painted label followed by the worth formatted into the
        // `worth_gold_d` string; span offsets are summed exactly as in `buildGlobalNoticeSpan`.
        String tvGoodsName = getAppString(R.string.text_hand_painted_gift) + String.format(getAppString(R.string.worth_gold_d), goodsNoticeMessage.goodsWorth);
        String s = name + announceSend + toUserNickName + tvGoodsName;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
        ForegroundColorSpan nameSpan = new ForegroundColorSpan(getAppColor(R.color.c_hight_global_notify));
        ForegroundColorSpan textSpan = new ForegroundColorSpan(getAppColor(R.color.c_ffffff));
        spannableString.setSpan(nameSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(textSpan, name.length(), name.length() + announceSend.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getAppColor(R.color.c_hight_global_notify)), name.length() + announceSend.length(), name.length() + announceSend.length() + toUserNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getAppColor(R.color.c_ffffff)), name.length() + announceSend.length() + toUserNickName.length(), name.length() + announceSend.length() + toUserNickName.length() + tvGoodsName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Item 111 requests the camera permission and 222 the image permission that fits the OS
     * version (media images from Android 13, storage read and write below). The item reaches the
     * caller's callback only from the launcher's `onCancel`; `onFailure` shows the
     * permission-denied toast instead.
     */
    public static void showImagePickerDialog(BaseActivity activity, ItemSelectCallback callback) {
        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(getAppString(R.string.camera),
                111, R.color.c_ffffff));
        items.add(new ListDialog.ListItem(getAppString(R.string.from_album),
                222, R.color.c_ffffff));
        ListDialog listDialog = new ListDialog(activity,
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                FragmentLauncher.Builder builder = FragmentLauncher.Builder.newBuilder(activity);
                // Any other id leaves the builder without permissions before it is built.
                switch ((int) item.id) {
                    case 111://相机
                        builder.setPermissions(Manifest.permission.CAMERA);
                        break;
                    case 222://从相册选择
                        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                            builder.setPermissions(Manifest.permission.READ_MEDIA_IMAGES);
                        } else {
                            builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                        break;
                }

                FragmentLauncher fragmentLauncher = builder.build();
                fragmentLauncher.launchFragment(new FragmentLauncher.SimpleResultListener() {
                    @Override
                    public void onFailure(Throwable e) {
                        Toaster.show(getAppString(R.string.permission_denied_desc));
                    }

                    @Override
                    public void onCancel() {
                        callback.onItemSelected(item);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
        listDialog.show();
    }

    /**
     * If the notice's bag id does not resolve to a goods entry of type 10, the plain global notice
     * is built instead. Otherwise seven text parts alternate highlight and white, ending with the
     * highlighted "name x count".
     */
    public static SpannableStringBuilder buildPresentGiftSpan(GoodsNoticeMessage goodsNoticeMessage, GoodsItemBean goodsItemBean) {
        //判断是背包中礼物还是已经兑换成背包中的礼物
        GoodsItemBean bagGoods = GoodsManager.getInstance().getGoodsOfType(10, goodsNoticeMessage.bagId);

        if (bagGoods == null) {
            return buildGlobalNoticeSpan(goodsNoticeMessage, goodsItemBean);
        }


        String startUserNickName = goodsNoticeMessage.user.getNickName();
        String sendMyGift = getAppString(R.string.text_present_to);
        String toUserNickName = goodsNoticeMessage.toUser.getNickName();
        String present = getAppString(R.string.text_the);

        String goodsName = bagGoods.getGoodsName();
        String outGoodsName = getAppString(R.string.text_out);
        // Lowercase "x" here, unlike the uppercase "X" in `buildGlobalNoticeSpan`.
        String goodsCountText = goodsItemBean.getGoodsName() + "x" + goodsNoticeMessage.goodsNum;

        String s = startUserNickName + sendMyGift + toUserNickName + present + goodsName + outGoodsName + goodsCountText;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(getAppColor(R.color.c_hight_global_notify));
        ForegroundColorSpan otherSpan = new ForegroundColorSpan(getAppColor(R.color.c_ffffff));
        //起始用户名称高亮
        spannableString.setSpan(highlightSpan, 0, startUserNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //赠送我的
        spannableString.setSpan(otherSpan, startUserNickName.length(), startUserNickName.length() + sendMyGift.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //接受用户名
        spannableString.setSpan(new ForegroundColorSpan(getAppColor(R.color.c_hight_global_notify)), startUserNickName.length() + sendMyGift.length(), startUserNickName.length() + sendMyGift.length() + toUserNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //present
        spannableString.setSpan(new ForegroundColorSpan(getAppColor(R.color.c_ffffff)), startUserNickName.length() + sendMyGift.length() + toUserNickName.length(), startUserNickName.length() + sendMyGift.length() + toUserNickName.length() + present.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //goodsName
        spannableString.setSpan(new ForegroundColorSpan(getAppColor(R.color.c_hight_global_notify)), startUserNickName.length() + sendMyGift.length() + toUserNickName.length() + present.length(), startUserNickName.length() + sendMyGift.length() + toUserNickName.length() + present.length() + goodsName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //outGoodsName
        spannableString.setSpan(new ForegroundColorSpan(getAppColor(R.color.c_ffffff)), startUserNickName.length() + sendMyGift.length() + toUserNickName.length() + present.length() + goodsName.length(), startUserNickName.length() + sendMyGift.length() + toUserNickName.length() + present.length() + goodsName.length() + outGoodsName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //goodsCountText
        spannableString.setSpan(new ForegroundColorSpan(getAppColor(R.color.c_hight_global_notify)), spannableString.length() - goodsCountText.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Mutates the caller's builder on each choice: 111 sets the camera permission and exitAnim
     * 19022, 222 sets the version-dependent image permissions and exitAnim 19011. It then builds
     * and launches with the caller's listener, so a reused builder keeps the last choice's
     * settings.
     */
    public static void showPermissionPickerDialog(Context activity, FragmentLauncher.ResultListener listener, FragmentLauncher.Builder builder) {
        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(getAppString(R.string.camera), 111));
        items.add(new ListDialog.ListItem(getAppString(R.string.from_album), 222));
        ListDialog listDialog = new ListDialog(activity,
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {

                switch ((int) item.id) {
                    case 111://相机
                        builder.setPermissions(Manifest.permission.CAMERA);
                        builder.exitAnim = 19022;
                        break;
                    case 222://从相册选择
                        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                            builder.setPermissions(Manifest.permission.READ_MEDIA_IMAGES);
                        } else {
                            builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                        builder.exitAnim = 19011;
                        break;
                }
                FragmentLauncher fragmentLauncher = builder.build();
                fragmentLauncher.launchFragment(listener);
            }

            @Override
            public void onCancel() {

            }
        });
        listDialog.show();
    }

    /**
     * TextUtils.equals treats two nulls as equal, so (null, null) gives false and (null, "a")
     * gives true; the catch leaves the default false.
     */
    public static boolean isNotEqual(String first, String second) {
        boolean result = false;
        try {
            result = !TextUtils.equals(first, second);
        } catch (Throwable throwable) {
        }
        return result;
    }

    /**
     * Item 111 calls `openCamera` and 222 `openAlbum` on the callback with the fragment; no
     * permission request is made here. The dialog uses the fragment's context, which must be
     * attached.
     */
    public static void showFragmentImagePicker(Fragment fragment, ActivityContract.FragmentCallbacks callback) {
        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(getAppString(R.string.camera), 111));
        items.add(new ListDialog.ListItem(getAppString(R.string.from_album), 222));
        ListDialog listDialog = new ListDialog(fragment.getContext(),
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                switch ((int) item.id) {
                    case 111://相机
                        callback.openCamera(fragment);
                        break;
                    case 222://从相册选择
                        callback.openAlbum(fragment);
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });
        listDialog.show();
    }

    /**
     * Finishes and removes every task of this app from recents, then ends the process with
     * `System.exit(0)`, so nothing after the call runs.
     */
    public static void exitApp(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.AppTask> appTaskList = manager.getAppTasks();
            if (appTaskList != null) {
                for (ActivityManager.AppTask appTask : appTaskList) {
                    appTask.finishAndRemoveTask();
                }
            }
        }
        System.exit(0);
    }

    public static void openUserDetail(Context mContext, int uid) {
        NewUserDetailActivity.startWithApplyType(mContext, uid, 0, 0);
    }

    /**
     * Returns a new list in the original order, keeping each user that `canSeeUserType` allows for
     * the current session user; the input is left unchanged.
     */
    public static List<UserInfo> filterUsersByType(List<UserInfo> originalList) {
        List<UserInfo> filteredList = new ArrayList<>();
        for (UserInfo user : originalList) {
            int userType = user.getUserType();
            if (GuiHelper.canSeeUserType(userType)) {
                filteredList.add(user);
            }
        }
        return filteredList;
    }

    /**
     * The first item is a reason title entry with id 0L and a false third argument. The seven
     * reasons get ids 1 to 7. Selection reports the chosen item's text, not its id, together with
     * the duration picked earlier.
     */
    public static void showBanReasonPicker(long banDuration, Activity activity, ReasonCallback callback) {

        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(
                getAppString(R.string.text_Reason_for_prohibition), 0L, false));

        String[] banTypes = new String[]{
                getAppString(R.string.yonghu_ban_reasons_1),
                getAppString(R.string.yonghu_ban_reasons_2),
                getAppString(R.string.yonghu_ban_reasons_3),
                getAppString(R.string.yonghu_ban_reasons_4),
                getAppString(R.string.yonghu_ban_reasons_5),
                getAppString(R.string.yonghu_ban_reasons_6),
                getAppString(R.string.yonghu_ban_reasons_7)
        };

        int i = 1;
        for (String banType : banTypes) {
            items.add(new ListDialog.ListItem(
                    banType, i++));
        }

        ListDialog listDialog = new ListDialog(activity,
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                // The reason text sent to the callback is whatever the item displays, so changing
                // the string resources changes the value callers receive.
                String banType = item.text;
                if (callback != null) {
                    callback.onReasonSelected(banDuration, banType);
                }
            }

            @Override
            public void onCancel() {
            }
        });

        listDialog.show();

    }

    /**
     * Every outcome leaves the current room. Confirm tries to follow, then quits on success or
     * error. Cancel quits at once. Nothing shows when no activity is on top.
     */
    public static void showFollowToLeaveDialog(RoomInfo roomInfo) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) return;
        new ConfirmDialog(activity)
                .setMessageText(String.format(getAppString(R.string.text_Pay_no_attention_to), roomInfo.getRoomName()))
                .setConfirmText(getAppString(R.string.text_Focus_and_leave))
                .setCancelText(getAppString(R.string.text_leave))
                .setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        // Only the follow result callbacks act: both dismiss the dialog and quit
                        // the room, with a success or failure toast. The unfollow and guide
                        // callbacks do nothing.
                        FollowGuidePresenter followGuidePresenter = new FollowGuidePresenter(new FollowCallbacks.FollowView() {
                            @Override
                            public void onUnfollowed() {

                            }

                            @Override
                            public void showUnfollowError(int msgType) {

                            }

                            @Override
                            public void showFollowError(int code) {
                                Toaster.show(getAppString(R.string.text_Focus_on_failure));
                                dialog.dismiss();
                                LantaRenManager.getInstance().quitRoom();
                            }

                            @Override
                            public void displayGuide(UserInfo userInfo) {

                            }

                            @Override
                            public void onFollowed() {
                                LantaRenManager.getInstance().quitRoom();
                                Toaster.show(R.string.follow_success);
                                dialog.dismiss();
                            }

                        });
                        // Follows using the current room id and room type from LantaRenManager,
                        // not from the `roomInfo` passed in, which only feeds the message text.
                        followGuidePresenter.followUser(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType());
                    }
                }).setCancelListener(new ConfirmDialog.OnCancelListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        LantaRenManager.getInstance().quitRoom();
                    }
                })
                .show();

    }

    /**
     * 显示直播间置顶时长选择器
     */
    public static void showRoomTopDurationPicker(Activity activity, TopDurationCallback topDurationCallback) {
        // Items go to indices 0, 1 and 2 in order: 10 and 30 minutes of pinning, each formatted
        // into the `room_top` string, then an unpin entry with id 0; the callback receives the
        // chosen id.
        List<ListDialog.ListItem> items = new ArrayList<>();
        String tenMinutesText = String.format(getAppString(R.string.room_top), TimeUtils.formatDuration(10 * TimeConstants.MINUTE));
        items.add(0, new ListDialog.ListItem(tenMinutesText, 10 * TimeConstants.MINUTE)); //10分钟
        String thirtyMinutesText = String.format(getAppString(R.string.room_top), TimeUtils.formatDuration(30 * TimeConstants.MINUTE));
        items.add(1, new ListDialog.ListItem(thirtyMinutesText, 30 * TimeConstants.MINUTE)); //30分钟
        String untopText = getAppString(R.string.text_untop);
        items.add(2, new ListDialog.ListItem(untopText, 0)); //取消置顶
        String cancel = getAppString(R.string.cancel);
        ListDialog.OnItemSelectListener selectListener = new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                if (topDurationCallback != null) {
                    topDurationCallback.onTopDurationSelected(item.id);
                }
            }

            @Override
            public void onCancel() {
            }
        };
        ListDialog listDialog = new ListDialog(activity, cancel, items, selectListener);
        listDialog.show();
    }

    /**
     * Compares the session user's sex with `relation`: a different value gives the `chu_cp` text,
     * and a match picks between two texts by whether the value is 1.
     */
    public static String getRelationText(int relation) {
        int mySex = UserSession.getInstance().getUser().getSex();
        if (mySex != relation) {
            return getAppString(R.string.chu_cp);
        } else {
            if (mySex == 1) {
                return getAppString(R.string.chu_jiyou);

            } else {
                return getAppString(R.string.chu_guimi);
            }
        }
    }

    /**
     * 显示识别标签选择器
     */
    public static void showIdentityPicker(Activity activity, IdentityCallback identityCallback) {
        // Each identification's name is displayed and its id string is stored as the item value;
        // the callback gets that id. An empty list shows the reset-app toast.
        List<IdentificationItemBean> identifications = ResourceDownloadManager.getInstance().getIdentifications();
        if (identifications.size() == 0) {
            Toaster.show(R.string.resource_get_error_reset_app);
            return;
        }
        List<BottomListDialog.ListItem> items = new ArrayList<>();
        for (int i = 0; i < identifications.size(); i++) {
            String ifName = identifications.get(i).ifName;
            String id = identifications.get(i).id;
            items.add(new BottomListDialog.ListItem(ifName, id, R.color.c_ffffff));
        }
        BottomListDialog listDialog = new BottomListDialog(activity, getAppString(R.string.cancel), items, new BottomListDialog.ItemSelectListener() {
            @Override
            public void onItemSelected(BottomListDialog.ListItem item, int position) {
                if (identityCallback != null) {
                    identityCallback.onIdentitySelected(item.value);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        listDialog.show();
    }

    /**
     * 从身份证号解析出生日期、年龄和性别
     */
    public static Map<String, String> parseIdCardInfo(String idCard) {
        // Only 15- or 18-character numbers are parsed. Birthday, age and sex code come from fixed
        // positions, and any other length returns empty "birthday", "age" and "sexCode". Example:
        // an 18-character number whose chars 6 to 13 are "19900315" and 14 to 16 are "123" gives
        // birthday "1990-03-15", age currentYear − 1990, and "M" because 123 is odd.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        char[] chars = idCard.toCharArray();
        int i = 0;
        boolean allDigits;
        if (chars.length == 15) {
            allDigits = true;
            // Each pass first checks the previous character's result, so a non-digit returns an
            // empty map one step later. A non-digit in the final position ends the loop with
            // `allDigits` false, which leads to the empty-values branch below.
            for (; i < chars.length; i++) {
                if (!allDigits) {
                    return new HashMap<>();
                }
                allDigits = Character.isDigit(chars[i]);
            }
        } else if (chars.length == 18) {
            allDigits = true;
            // The loop stops before the last of the 18 characters, so that character is not
            // required to be a digit.
            for (; i < chars.length - 1; i++) {
                if (!allDigits) {
                    return new HashMap<>();
                }
                allDigits = Character.isDigit(chars[i]);
            }
        } else {
            allDigits = true;
        }
        String sexCode = "M";
        String birthday = "";
        String age;
        if (allDigits && idCard.length() == 15) {
            // 15-character numbers carry a two-digit year, so "19" is prefixed; the last three
            // digits decide the sex code by parity, even giving "F".
            birthday = "19" + idCard.substring(6, 8) + "-" + idCard.substring(8, 10) + "-" + idCard.substring(10, 12);
            if (SafeTypeParser.INSTANCE.toInt(idCard.substring(idCard.length() - 3, idCard.length())) % 2 == 0) {
                sexCode = "F";
            }
            age = "" + (currentYear - SafeTypeParser.INSTANCE.toInt("19" + idCard.substring(6, 8)));
        } else if (allDigits && idCard.length() == 18) {
            birthday = idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
            // For 18 characters, the three digits just before the last character decide the sex
            // code; even gives "F".
            if (SafeTypeParser.INSTANCE.toInt(idCard.substring(idCard.length() - 4, idCard.length() - 1)) % 2 == 0) {
                sexCode = "F";
            }
            age = "" + (currentYear - SafeTypeParser.INSTANCE.toInt(idCard.substring(6, 10)));
        } else {
            // Reached for other lengths, or when the final checked character was not a digit: age
            // and sex code are empty and birthday keeps its empty start value.
            age = "";
            sexCode = "";
        }
        Map<String, String> result = new HashMap<>();
        result.put("birthday", birthday);
        result.put("age", age);
        result.put("sexCode", sexCode);
        return result;
    }

    /**
     * The four fixed durations are milliseconds: 7 × 86,400,000 = 604,800,000 up to 365 ×
     * 86,400,000 = 31,536,000,000. All but the first exceed the int maximum of 2,147,483,647,
     * hence the L literals. The caller's `reason` is passed back unchanged with the chosen
     * duration.
     */
    public static void showPunishDurationPicker(Activity activity, String reason, TimeReasonCallback timeReasonCallback) {
        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(604800000L), 604800000L)); //7天
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(2592000000L), 2592000000L)); //30天
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(7776000000L), 7776000000L)); //90天
        items.add(new ListDialog.ListItem(TimeUtils.formatDuration(31536000000L), 31536000000L)); //365天
        ListDialog listDialog = new ListDialog(activity,
                getAppString(R.string.cancel),
                items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                if (timeReasonCallback != null) {
                    timeReasonCallback.onTimeReasonSelected(item.id, reason);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        listDialog.show();
    }

    /**
     * Resolves the color id through application resources, so the theme of any particular Activity
     * does not affect the result.
     */
    public static int getAppColor(int id) {
        int result;
        result = App.appContext.getResources().getColor(id);
        return result;
    }

    /**
     * Launches from the top activity so no NEW_TASK flag is needed; when no activity is tracked
     * the call does nothing.
     */
    public static void openActivityByClass(Class<? extends Activity> cls) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, cls);
            activity.startActivity(intent);
        }
    }

    /**
     * 获取自己当前的资料完善度
     */
    public static int getSelfProfileProgress() {
        // Five fields each add 20, for a result from 0 to 100. Example: sex set, nickname set, no
        // head picture, city set, birthday 0 gives 60.
        int progress = 0;
        UserInfo userInfo = UserInfo.buildSelf();
        if (userInfo.getSex() > 0) {
            progress += 20;
        }
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            progress += 20;
        }
        if (!TextUtils.isEmpty(userInfo.getHeadPic())) {
            progress += 20;
        }
        if (!TextUtils.isEmpty(userInfo.getCity())) {
            progress += 20;
        }
        if (userInfo.getBirthday() != 0) {
            progress += 20;
        }
        return progress;
    }

    /**
     * Same decision as `getRelationText`, returning the `your_` variants of the three texts.
     */
    public static String getYourRelationText(int relation) {
        int mySex = UserSession.getInstance().getUser().getSex();
        if (mySex != relation) {
            return getAppString(R.string.your_cp);
        } else {
            if (mySex == 1) {
                return getAppString(R.string.your_jiyou);

            } else {
                return getAppString(R.string.your_guimi);
            }
        }
    }

    /**
     * Head picture, birthday above 0, and height with weight together come from the current user.
     * Nickname and labels come from the first argument, or from the current user when none is
     * passed. Each hit adds 20. A nickname equal to the not-set placeholder text does not count.
     */
    public static int getProfileCompletion(UserInfo[] others) {
        int completion = 0;
        UserInfo self = UserInfo.buildSelf();
        if (!TextUtils.isEmpty(self.getHeadPic())) {
            completion += 20;
        }
        if (self.getBirthday() > 0) {
            completion += 20;
        }
        String height = self.getHeight();
        String weight = self.getWeight();
        if (!TextUtils.isEmpty(height) && !TextUtils.isEmpty(weight)) {
            completion += 20;
        }
        UserInfo other;
        if (others.length > 0) {
            other = others[0];
        } else {
            other = self;
        }
        if (!TextUtils.isEmpty(other.getNickName()) && !getAppString(R.string.text_nickname_not_set).equals(other.getNickName())) {
            completion += 20;
        }
        String ids = other.getLabels();
        // Labels count only if their ids resolve to at least one known personal label, so ids
        // unknown to the label manager still score nothing.
        if (!PersonalLabelManager.getInstance().getLabelsForIds(ids).isEmpty()) {
            completion += 20;
        }
        return completion;
    }

    /**
     * `variableName` is the resource name and `resourceName` its type, for example (ctx,
     * "icon_copy", "mipmap"); getIdentifier returns 0 when nothing matches, the same value the
     * catch returns.
     */
    public static int getResourceId(Context context, String variableName, String resourceName) {
        try {
            return context.getResources().getIdentifier(variableName, resourceName, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Checked in order: same type, or a viewer of type 1, sees the target; a viewer of type 110 is
     * refused type 1 targets; a viewer of any other type is refused type 110 targets; everything
     * else is allowed. For example viewer 5 sees target 1 but not target 110.
     */
    public static boolean canSeeUserType(int targetUserType) {
        int userType = UserSession.getInstance().getUser().userType;
        if (userType == targetUserType) return true;
        if (userType == 1) return true;
        if (userType == 110 && targetUserType == 1) return false;
        if (userType != 110 && userType != 1 && targetUserType == 110) return false;
        return true;
    }

    /**
     * Catches Throwable, so out-of-memory while decoding also yields null; callers must handle a
     * null bitmap.
     */
    public static Bitmap decodeBitmapResource(int drawableId) {
        Bitmap bitmap = null;
        try {
            Resources resources = App.getInstance().getResources();
            bitmap = BitmapFactory.decodeResource(resources, drawableId);
        } catch (Throwable ignore) {
        }

        return bitmap;
    }

    /**
     * 构建邀请分享链接
     */
    public static String buildInvitationShareUrl(int type) {
        // Appends the query to the configured share host; for type 2 and user id 1001 the result
        // is host + "?userId=1001&shareType=2&_at=2".
        String host = UrlManager.resolveUrlOrRelogin("share_invitation");
        String userId = "?userId=" + UserSession.getInstance().getUser().userId;
        String shareType = "&shareType=" + type;
        return host + userId + shareType + "&_at=2";
    }

    /**
     * Returns an empty string when no channel is set. For channel names containing the douyin or
     * kuaishou marker, the id from the matching channel reader replaces the raw channel when that
     * id is non-empty; other channels are returned as read.
     */
    public static String getChannelName() {
        String channel = ChannelUtil.getChannel(App.appContext);
        String finalValue = "";
        if (!TextUtils.isEmpty(channel)) {
            if (channel.contains("douyin")) {
                String humeChannelId = HumeChannelInfo.getHumeChannelId(App.appContext);
                if (!TextUtils.isEmpty(humeChannelId)) {
                    finalValue = humeChannelId;
                } else {
                    finalValue = channel;
                }
            } else if (channel.contains("kuaishou")) {
                String channelID = KuaishouChannel.getChannel(App.appContext);
                if (!TextUtils.isEmpty(channelID)) {
                    finalValue = channelID;
                } else {
                    finalValue = channel;
                }
            } else {
                finalValue = channel;
            }
        }
        return finalValue;
    }

    /**
     * Null, empty or a batch size of 0 or less give a new empty list. The batches are subList
     * views of the input, so structural changes to the input afterwards invalidate them.
     */
    public static <T> List<List<T>> partitionList(List<T> originalList, int batchSize) {
        if (originalList == null || originalList.size() == 0 || batchSize <= 0) return new ArrayList<>();

        List<List<T>> result = new ArrayList<>();
        // Ceiling division without floating point: size 10 with batch 3 gives (9 / 3) + 1 = 4
        // batches, [0,3), [3,6), [6,9) and [9,10).
        int last = (originalList.size() - 1) / batchSize + 1;
        for (int i = 0; i < last; i++) {
            result.add(originalList.subList(i * batchSize, Math.min((i + 1) * batchSize, originalList.size())));
        }
        return result;
    }

    public static Activity getCurrentActivity() {
        // May return null when no activity is tracked, so callers must check before use.
        return ActivityStack.getInstance().getTopActivity();
    }

    /**
     * Receives the chosen list item from `showImagePickerDialog`, which fires it from the
     * permission launcher's cancel path.
     */
    public interface ItemSelectCallback {
        void onItemSelected(ListDialog.ListItem item);
    }

    /**
     * Receives a duration and a reason text. It is fed by the reason picker, the violation verify
     * flow (with a class label as the reason) and the mic-ban picker (with an empty reason).
     */
    public interface ReasonCallback {
        void onReasonSelected(long duration, String reason);
    }

    /**
     * Receives the chosen ban duration item id; the fixed pickers use milliseconds, with 0 for the
     * last entry.
     */
    public interface DurationCallback {
        void onDurationSelected(long duration);
    }

    /**
     * Receives the chosen pin duration id, where 0 means the unpin entry.
     */
    public interface TopDurationCallback {
        void onTopDurationSelected(long duration);
    }

    /**
     * Receives the id string of the chosen identification, not its display name.
     */
    public interface IdentityCallback {
        void onIdentitySelected(String identity);
    }

    /**
     * Receives the chosen punishment duration in milliseconds with the reason string given to
     * `showPunishDurationPicker`.
     */
    public interface TimeReasonCallback {
        void onTimeReasonSelected(long timeInMillis, String reason);
    }

}

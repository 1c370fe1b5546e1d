/*
 * Handles partner invites and install tracing through the ShareTrace SDK. At install, the trace
 * parameters are read either for a traceId, which is stored and reported as active once per id, or
 * for an invite code, which is bound to the account unless some stored code already equals it.
 * bindTraceToUser later links the stored traceId to the logged-in user, again once per id, using
 * PrefsStore flags keyed by that traceId. Invite codes are kept per user id in one JSON map under
 * a single PrefsStore key, and getShareUrl appends the current inviteCode to a resolved page URL.
 */
package app.gift2;

import android.text.TextUtils;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;

import java.util.Collection;
import java.util.HashMap;

import activity.ActivityStack;
import app.api.ApiObserver;
import app.image2.UrlManager;
import app.session.UserSession;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.RouteHelper;
import api.service.UserApi2;

public class PartnerManager {
    public static final String TAG = "PartnerManager_";
    public static final PartnerManager INSTANCE = new PartnerManager();

    /**
     * Set only by saveInviteCode with keepAsCurrent true, which bindInviteCode passes after a
     * failed bind. Otherwise it stays empty and share URLs carry an empty code.
     */
    public String inviteCode = "";

    public static PartnerManager getInstance() {
        return INSTANCE;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    /**
     * Gives an empty string when the URL cannot be resolved. Otherwise it adds code with "?" or
     * "&", depending on whether the URL already has a query. For example, base with code AB gives
     * base?code=AB. goInviter can safely add "&goInviter=1" because a query always exists by then.
     */
    public String getShareUrl(boolean goInviter) {
        String resolveUrlOrRelogin = UrlManager.resolveUrlOrRelogin("2101partner");
        if (TextUtils.isEmpty(resolveUrlOrRelogin)) {
            return "";
        }
        if (resolveUrlOrRelogin.contains("?")) {
            resolveUrlOrRelogin = resolveUrlOrRelogin + "&code=" + this.inviteCode;
        } else {
            resolveUrlOrRelogin = resolveUrlOrRelogin + "?code=" + this.inviteCode;
        }
        if (goInviter) {
            return resolveUrlOrRelogin + "&goInviter=1";
        }
        return resolveUrlOrRelogin;
    }

    public void fetchInstallParams() {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.error(PartnerManager.TAG, "Get install trace info error. code=" + code + ",msg=" + msg);
            }

            @Override
            public void onInstall(AppData appData) {
                Logger.info(PartnerManager.TAG, "appData=" + appData.toString());
                // Empty install parameters are ignored; non-empty ones go to handleTraceParams.
                if (!TextUtils.isEmpty(appData.paramsData)) {
                    PartnerManager.this.handleTraceParams(appData.paramsData);
                }
            }
        });
    }

    /**
     * Compares against every stored code, whichever user id saved it, so a code used by any
     * account on this device counts as used. A missing or empty map gives false.
     */
    public boolean isInviteCodeUsed(String code) {
        HashMap map = PrefsStore.getInstance().getObject("KEY_PARTNER_INVITE_CODE", HashMap.class);
        if (map == null || map.size() == 0) {
            return false;
        }
        for (String value : (Collection<String>) map.values()) {
            if (value.equals(code)) {
                return true;
            }
        }
        return false;
    }

    public void fetchInstallInviteCode() {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData appData) {
                Logger.info(PartnerManager.TAG, "appData=" + appData.toString());
                if (!TextUtils.isEmpty(appData.paramsData)) {
                    // Takes the text after the first "=" of the whole parameter string, so
                    // "code=AB" yields AB. Parameters without "=" are ignored.
                    String[] parts = appData.paramsData.split("=");
                    if (parts.length >= 2) {
                        String code = parts[1];
                        if (TextUtils.isEmpty(code)) {
                            Logger.info(PartnerManager.TAG, "邀请码为空");
                            return;
                        }
                        Logger.info(PartnerManager.TAG, "邀请码为：" + code);
                        // Binds only codes not already in the stored map.
                        if (!PartnerManager.this.isInviteCodeUsed(code)) {
                            Logger.info(PartnerManager.TAG, "该邀请码未使用，开始绑定");
                            PartnerManager.this.bindInviteCode(code);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                Logger.error(PartnerManager.TAG, "Get install trace info error. code=" + code + ",msg=" + msg);
            }
        });
    }

    /**
     * Parses text shaped as "k=v&k=v" into a map, so "traceId=T1&ch=a" gives {traceId: T1, ch: a}.
     * A pair without "=" throws ArrayIndexOutOfBoundsException, which the catch-all absorbs,
     * stopping the rest of the processing.
     */
    public final void handleTraceParams(String params) {
        HashMap paramMap = new HashMap();
        try {
            for (String pair : params.split("&")) {
                String[] keyValue = pair.split("=");
                paramMap.put(keyValue[0], keyValue[1]);
            }
            final String traceId = (String) paramMap.get("traceId");
            if (!TextUtils.isEmpty(traceId)) {
                Logger.info(TAG, "traceId为：" + traceId);
                // Stored before reporting, so bindTraceToUser can use it even if the activation
                // report fails.
                PrefsStore.getInstance().putString("TRACEID", traceId);
                // The per-traceId flag stops repeat reports once one has succeeded. A failed
                // report leaves the flag unset, so a later install callback reports again.
                if (!TextUtils.isEmpty(traceId) && !PrefsStore.getInstance().getBoolean("TRACEID_ACTIVATION_" + traceId)) {
                    UserApi2.reportDownloadTraceActive(traceId, new ApiObserver<Object>() {
                        @Override
                        public void onFailure(ApiException apiException) {
                            Logger.warn(PartnerManager.TAG, "激活失败_traceId:" + traceId);
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            Logger.debug(PartnerManager.TAG, "激活成功_traceId:" + traceId);
                            PrefsStore.getInstance().putBoolean("TRACEID_ACTIVATION_" + traceId, true);
                        }
                    }, 6);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Needs a traceId stored by handleTraceParams, no earlier successful link for it, and a
     * logged-in user. Otherwise it does nothing and schedules no retry.
     */
    public void bindTraceToUser() {
        String traceId = PrefsStore.getInstance().getString("TRACEID");
        if (!TextUtils.isEmpty(traceId) && !PrefsStore.getInstance().getBoolean("TRACEID_USER_" + traceId)) {
            final User user = UserSession.getInstance().getUser();
            if (user != null) {
                UserApi2.reportDownloadTraceUser(traceId, String.valueOf(user.userId), new ApiObserver<Object>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        if (UserSession.getInstance().getUser() != null) {
                            Logger.warn(PartnerManager.TAG, "关联失败_traceId:" + traceId + "userid:" + UserSession.getInstance().getUser().userId);
                        }
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        if (UserSession.getInstance().getUser() != null) {
                            Logger.debug(PartnerManager.TAG, "关联成功_traceId:" + traceId + "userid:" + UserSession.getInstance().getUser().userId);
                        }
                        // Marks the link done even if the session has no user by the time the
                        // reply arrives.
                        PrefsStore.getInstance().putBoolean("TRACEID_USER_" + traceId, true);
                    }
                }, 6);
            }
        }
    }

    /**
     * Either way the code is recorded for the current user. On failure it also becomes inviteCode.
     * On success it is not kept, and the share page opens in a web view over the current activity.
     */
    public void bindInviteCode(final String code) {
        UserApi2.bindUser(code, new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException apiException) {
                Logger.info(PartnerManager.TAG, "请求绑定接口失败：" + apiException.getCode());
                PartnerManager.this.saveInviteCode(code, true);
            }

            @Override
            public void onSuccess(Object obj) {
                PartnerManager.this.saveInviteCode(code, false);
                RouteHelper.openWebView(ActivityStack.getInstance().getCurrentActivity(), PartnerManager.this.getShareUrl(false));
            }
        });
    }

    /**
     * Reads, changes and rewrites the whole map as JSON, keyed by the session user's id, so a
     * newer code replaces that user's older one. The session must hold a user.
     */
    public void saveInviteCode(String code, boolean keepAsCurrent) {
        if (keepAsCurrent) {
            this.inviteCode = code;
        }
        HashMap map = PrefsStore.getInstance().getObject("KEY_PARTNER_INVITE_CODE", HashMap.class);
        if (map == null) {
            map = new HashMap();
        }
        map.put(String.valueOf(UserSession.getInstance().getUser().userId), code);
        PrefsStore.getInstance().putString("KEY_PARTNER_INVITE_CODE", JsonUtil.toJson(map));
    }
}

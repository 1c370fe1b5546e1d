// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper). The
// carrier gateway can't be reached here, so the environment check answers false and every token
// request fails with CODE_SERVICE_UNAVAILABLE; the configuration the app sets is kept.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    /**
     * The answer of every token request: the one-key login service is not available.
     */
    public static final String CODE_SERVICE_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Context context;

    private final Handler main = new Handler(Looper.getMainLooper());

    private TokenResultListener authListener;

    private AuthUIControlClickListener uiClickListener;

    private AuthUIConfig authUIConfig;

    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();

    private String sdkInfo;

    private boolean loading;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
        xmlConfigs.clear();
    }

    /**
     * The gateway needs the SDK key and a carrier network; neither can be had here.
     */
    public boolean checkEnvAvailable() {
        return false;
    }

    /**
     * The carrier of the SIM, from its MCC+MNC: CMCC, CUCC, CTCC, or "Unknown".
     */
    public String getCurrentCarrierName() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm != null ? tm.getSimOperator() : null;
        if (operator == null) {
            return "Unknown";
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return "Unknown";
        }
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        String ret = failure().toJsonString();
        main.post(() -> {
            if (listener != null) {
                listener.onTokenFailed(getCurrentCarrierName(), ret);
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        String ret = failure().toJsonString();
        loading = true;
        main.post(() -> {
            loading = false;
            TokenResultListener listener = authListener;
            if (listener != null) {
                listener.onTokenFailed(ret);
            }
        });
    }

    public void hideLoginLoading() {
        loading = false;
    }

    /** Leaving the login page drops the answer of a request still under way. */
    public void quitLoginPage() {
        loading = false;
        main.removeCallbacksAndMessages(null);
    }

    public void clearPreInfo() {
        sdkInfo = null;
    }

    private static TokenRet failure() {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_SERVICE_UNAVAILABLE);
        ret.setMsg("One-key login is not available");
        return ret;
    }
}

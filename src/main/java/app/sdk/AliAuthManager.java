/*
 * Wraps the PhoneNumberAuthHelper one-tap phone login in a process-wide singleton, and the UI
 * drives it in three steps. initAuth builds the token listener and the helper, checks the
 * environment and prefetches the login page. configLoginPage installs the custom layout and the
 * page style, and startLogin asks for the token. Results leave only as TokenResult events on the
 * default EventBus, and the code inside the returned TokenRet decides between success, a timeout
 * toast and failure. A success posts its event and then calls release, which strips the helper's
 * configuration and nulls the helper, the listener and the Activity, so the next initAuth starts
 * fresh.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.hjq.toast.Toaster;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.snail.antifake.jni.EmulatorDetectUtil;

import org.json.JSONObject;

import activity.ActivityStack;
import org.greenrobot.eventbus.EventBus;
import app.image2.UrlManager;

import app.util.JsonUtil;
import app.util.Logger;
import app.util.GuiHelper;
import app.util.ScreenUtils;

import app.auth.model.TokenResult;

import db.EventTracker;

/**
 * 阿里云一键登录管理类
 */
public class AliAuthManager {

    /**
     * Eagerly created singleton; all the state below belongs to this one object for the whole
     * process.
     */
    private static final AliAuthManager INSTANCE = new AliAuthManager();
    private static final String TAG = "AliAuthManager_";

    /**
     * Activity last passed to initAuth. It is compared by identity to skip a second
     * initialisation, and release or a failed native load clears it so the next initAuth runs in
     * full.
     */
    private Activity activity;
    /**
     * Result of checkEnvAvailable from the last initAuth that reached it. It is false until then
     * and keeps its old value when init is skipped.
     */
    private boolean envAvailable;

    /**
     * Null until initAuth gets past the emulator and identity checks, and null again after
     * release. startLogin and release check it, but configLoginPage and getOperatorName use it
     * directly.
     */
    private PhoneNumberAuthHelper authHelper;
    private TokenResultListener tokenListener;
    /**
     * Last isChecked value from a 700003 UI click, stored through parseCheckedState. It is false
     * until the first such click, and release does not reset it.
     */
    public boolean agreeChecked = false;

    public static AliAuthManager getInstance() {
        return INSTANCE;
    }

    /**
     * Timeout passed to accelerateLoginPage; startLogin passes the same 8000 as a literal.
     */
    private final int timeoutMs = 8000;

    /**
     * Prepares the login page ahead of startLogin. Both outcomes are only logged, so a failed
     * prefetch does not block a later getLoginToken call.
     */
    private void preloadLoginPage() {
        authHelper.accelerateLoginPage(timeoutMs, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String accessCode) {
                Logger.log(TAG, "预取号成功::" + accessCode);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                Logger.log(TAG, "预取号失败:vendor:" + vendor);
                Logger.log(TAG, "预取号失败:ret:" + ret);
            }
        });
    }

    /**
     * Maps the helper's carrier code to a localized name. For example, "CTCC" gives
     * text_china_telecom, and any code other than the three listed gives text_unknown. It needs
     * authHelper set by initAuth.
     */
    public String getOperatorName() {
        String operatorType = authHelper.getCurrentCarrierName();
        switch (operatorType) {
            case "CMCC":
                return GuiHelper.getAppString(R.string.text_china_mobile);
            case "CUCC":
                return GuiHelper.getAppString(R.string.text_china_unicom);
            case "CTCC":
                return GuiHelper.getAppString(R.string.text_china_telecom);
            default:
                return GuiHelper.getAppString(R.string.text_unknown);
        }
    }

    /**
     * Returns early on emulators and on a repeated call with the same Activity, so the listener
     * and helper are built once per Activity until release or a load failure clears the field.
     */
    public void initAuth(Activity activity) {
        if (EmulatorDetectUtil.isEmulator(activity)) {
            return;
        }
        if (this.activity == activity) {
            return;
        }
        this.activity = activity;

        // 1.初始化监听器
        tokenListener = new TokenResultListener() {
            // Failure path: it hides the SDK loading view and posts TokenResult(false) with the
            // parsed TokenRet. Nothing is released here, so the same helper can serve another
            // startLogin.
            @Override
            public void onTokenFailed(String ret) {
                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                }
                Logger.log(TAG, "onTokenFailed::" + ret);

                TokenRet tokenRet = JsonUtil.parseObject(ret, TokenRet.class);
                EventBus.getDefault().post(new TokenResult(false, tokenRet));
            }

            @Override
            public void onTokenSuccess(String ret) {
                // Success callbacks also carry non-final states, so the TokenRet code picks the
                // branch. Only 600000 and the default branch post a TokenResult.
                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                }
                // 结果中含登录令牌，不写入日志
                Logger.log(TAG, "onTokenSuccess");

                TokenRet tokenRet = JsonUtil.parseObject(ret, TokenRet.class);
                switch (tokenRet.getCode()) {
                    // Posts success first, then releases, which quits the login page and drops the
                    // helper so the next login goes through initAuth again.
                    case "600000":
                        EventBus.getDefault().post(new TokenResult(true, tokenRet));
                        release();
                        break;
                    case "600001":
                        // Here activity is the initAuth parameter captured by this listener, not
                        // the field, so it still refers to that Activity after release has cleared
                        // the field.
                        final Activity hostActivity = activity;
                        if (hostActivity != null && !hostActivity.isFinishing()) {
                            LoadingDialog.get(hostActivity).dismiss();
                        }
                        EventTracker.INSTANCE.trackAuthPage();
                        break;
                    case "600015":
                        // This code only shows a toast; no TokenResult is posted and the dialog is
                        // left as it is.
                        Toaster.show(GuiHelper.getAppString(R.string.text_request_timeout));
                        break;
                    default:
                        // Any other code dismisses the loading dialog on the top Activity and
                        // reports failure with the parsed result.
                        AliAuthManager.this.setLoginDialogVisible(false);
                        EventBus.getDefault().post(new TokenResult(false, tokenRet));
                        break;
                }
            }
        };

        // 2.获取 PhoneNumberAuthHelper 对象
        try {
            // The same listener goes to getInstance here and to setAuthListener below; release
            // later sets the auth listener to null.
            authHelper = PhoneNumberAuthHelper.getInstance(App.appContext, tokenListener);
            authHelper.setAuthSDKInfo(GuiHelper.getAppString(R.string.ALI_AUTH_LOGIN_KEY));

            // Checked once per initAuth; isEnvAvailable returns this stored value.
            envAvailable = authHelper.checkEnvAvailable();
            authHelper.setAuthListener(tokenListener);
            preloadLoginPage();
        } catch (UnsatisfiedLinkError ignored) {
            // A missing native library ends init here, before the UI click listener is installed.
            // Clearing the activity field lets a later call with the same Activity try again.
            Logger.log(TAG, "initAuth failed: native library not loaded");
            this.activity = null;
            return;

        }

        // 3.事件监听UI点击
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // Codes other than the two below are only logged.
                Logger.log(TAG, "OnUIControlClick:code=" + code + ", jsonObj=" + (jsonObj == null ? "" : jsonObj));
                switch (code) {
                    case "700002":
                        try {
                            JSONObject jsonObject = new JSONObject(jsonObj);
                            boolean checked = jsonObject.getBoolean("isChecked");
                            // Only a ticked state shows the loading dialog and records tracking
                            // step 11; an unticked one does nothing here.
                            if (checked) {
                                AliAuthManager.this.setLoginDialogVisible(true);
                                EventTracker.INSTANCE.trackStep(11);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "700003":
                        // Keeps the checkbox state in agreeChecked.
                        AliAuthManager.this.parseCheckedState(jsonObj);
                        break;
                }
            }
        });
    }

    /**
     * When no helper exists, for example after release, it initialises with ActivityStack's top
     * Activity. configLoginPage is not called on this path, so a page configured before release
     * has to be configured again.
     */
    public void startLogin() {
        if (authHelper == null) {
            initAuth(ActivityStack.getInstance().getTopActivity());
        }
        // The helper can still be null here when the device is an emulator or the native library
        // failed to load.
        if (authHelper == null) {
            Logger.log(TAG, "startLogin skipped: auth helper unavailable");
            return;
        }
        // The token arrives later on tokenListener, not as a return value.
        authHelper.getLoginToken(App.appContext, 8000);
    }

    public boolean isEnvAvailable() {
        return envAvailable;
    }

    /**
     * Removes the SDK view and XML configs, clears prefetched data and the listener, closes the
     * login page and nulls all three fields. When the helper is already null, it only re-nulls the
     * fields.
     */
    public void release() {
        if (authHelper != null) {
            authHelper.removeAuthRegisterViewConfig();
            authHelper.removeAuthRegisterXmlConfig();
            authHelper.clearPreInfo();
            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
        }

        tokenListener = null;
        authHelper = null;
        activity = null;
    }

    private void parseCheckedState(String jsonObj) {
        // A parse failure is printed and leaves agreeChecked at its previous value.
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            final boolean checked = jsonObject.getBoolean("isChecked");
            agreeChecked = checked;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after a successful initAuth, because authHelper is used without a null check. It
     * must run again after each release, which removes the XML config added here. The custom
     * layout adds an other-login link that closes the SDK page.
     */
    public void configLoginPage() {
        //自定义控件，需要在view加载的时候获取到控件并赋予相关属性
        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig
                .Builder()
                .setLayout(R.layout.view_custom_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        View otherLoginView = findViewById(R.id.tv_other_login_type);
                        otherLoginView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses the loading dialog for the delegate's context and
                                // quits the SDK page, but only while a helper still exists.
                                if (authHelper != null) {
                                    LoadingDialog.get(getContext()).dismiss();
                                    authHelper.quitLoginPage();
                                }
                            }
                        });
                    }
                })
                .build();
        authHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);

        // The privacy checkbox is shown and starts unticked. Both agreement entries resolve their
        // URLs through UrlManager from string resource keys.
        AuthUIConfig.Builder configBuilder = new AuthUIConfig.Builder()
                .setStatusBarColor(GuiHelper.getAppColor(R.color.c_transparent))
                .setStatusBarUIFlag(1024)
                .setLightColor(false)
                .setNavHidden(true)
                .setLogoImgPath("ic_launcher")
                .setLogoWidth(154).setLogoHeight(154).setLogoOffsetY(208)
                .setSloganTextSizeDp(9).setSloganTextColor(GuiHelper.getAppColor(R.color.c_dddddd))
                .setSloganOffsetY_B(220)
                .setNumberColor(GuiHelper.getAppColor(R.color.c_ffffff)).setNumberSizeDp(24)
                .setNumFieldOffsetY_B(238)
                .setLogBtnText(GuiHelper.getAppString(R.string.phone_quick_login)).setLogBtnTextColor(GuiHelper.getAppColor(R.color.c_222222)).setLogBtnTextSizeDp(16)
                .setLogBtnWidth(275).setLogBtnHeight(56).setLogBtnBackgroundPath("bg_login_btn_true").setLogBtnOffsetY_B(150)
                //隐藏其他手机号
                .setSwitchAccHidden(true)
                .setAppPrivacyOne(GuiHelper.getAppString(R.string.text_yonghu_agreement), UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_yonghu_agree)))
                .setAppPrivacyTwo(GuiHelper.getAppString(R.string.text_yonghu_private_agree), UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_privacy_policy)))
                .setAppPrivacyColor(GuiHelper.getAppColor(R.color.c_888888), GuiHelper.getAppColor(R.color.c_73EEB2))
                .setProtocolLayoutGravity(Gravity.CENTER).setProtocolGravity(Gravity.CENTER)
                .setPrivacyOffsetY_B(30).setPrivacyTextSize(10).setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")
                .setPrivacyEnd(GuiHelper.getAppString(R.string.text_use_this_mobile_number_to_log_in)).setPrivacyBefore(GuiHelper.getAppString(R.string.agree)).setPrivacyState(false)
                .setCheckboxHidden(false).setCheckedImgPath("ic_main_round_select").setUncheckedImgPath("ic_main_round_unselect");

        // Both sizes are converted from dp to pixels: the alert is 100 dp wide and 80 dp high.
        int alertWidth = ScreenUtils.dp2pxSystem(100.0F);
        // The 100 by 80 dp alert size becomes a pixel count that depends on the screen density.
        int alertHeight = ScreenUtils.dp2pxSystem(80f);

        final int alertBgColor = GuiHelper.getAppColor(R.color.c_2b2d30);
        final int white = GuiHelper.getAppColor(R.color.c_ffffff);
        // The alert content base colour reuses the same white resource as the title.
        final int materialThemeColor = GuiHelper.getAppColor(R.color.c_ffffff);
        final int contentColor = GuiHelper.getAppColor(R.color.c_73EEB2);
        // Privacy alert style: the pixel sizes above, a dark background with rounded corners, a
        // white title, and a 0.7 mask that does not close the alert when tapped.
        configBuilder.setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertIsNeedShow(true)
                // 设置协议弹窗的宽度
                .setPrivacyAlertWidth(alertWidth)

                // 设置协议弹窗的标题文字大小
                .setPrivacyAlertTitleTextSize(16)
                // 居中显示
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertContentTextSize(12)
                .setPrivacyAlertTitleColor(white)
                .setPrivacyAlertContentColor(contentColor)
                // 整个弹窗的背景颜色
                .setPrivacyAlertContentBackgroundColor(alertBgColor)
                .setPrivacyAlertBackgroundColor(alertBgColor)
                .setPrivacyAlertTitleBackgroundColor(alertBgColor)
                .setPrivacyAlertContentBaseColor(materialThemeColor)
                // 弹窗4个角的半径
                .setPrivacyAlertCornerRadiusArray(new int[]{20, 20, 20, 20})
                // 协议内容的左右边距
                .setPrivacyAlertContentHorizontalMargin(16)
                // 关闭协议弹窗的图片
                .setPrivacyAlertCloseImagPath("ic_close_green")
                .setPrivacyAlertBtnHeigth(40)
                .setPrivacyAlertBtnWidth(200)
                .setPrivacyAlertMaskIsNeedShow(true)
                .setPrivacyAlertMaskAlpha(0.7f)
                .setPrivacyAlertCloseImgWidth(22)
                .setPrivacyAlertCloseImgHeight(22)
                .setPrivacyAlertBtnBackgroundImgPath("bg_73eeb2_r20")
                .setPrivacyAlertBtnTextColor(GuiHelper.getAppColor(R.color.c_222222))
                .setTapPrivacyAlertMaskCloseAlert(false)
                .setPrivacyAlertHeight(alertHeight);

        // The XML layout and this UI config are both stored on the current helper instance, so
        // release drops them together.
        AuthUIConfig uiConfig = configBuilder.create();
        authHelper.setAuthUIConfig(uiConfig);
    }

    /**
     * Uses ActivityStack's top Activity rather than the stored field, and returns when it is
     * missing, finishing or destroyed, so late SDK callbacks do not touch a closing screen.
     */
    private void setLoginDialogVisible(boolean visible) {
        final Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
            return;
        }
        if (visible) {
            LoadingDialog.show(topActivity);
        } else {
            LoadingDialog.dismiss(topActivity);
        }
    }

}

/*
 * Drives the login screen across the account-and-code, WeChat, QQ and AliAuthManager one-click
 * routes, each ending in a server token request through loginModel. Results from the SDKs come
 * back as EventBus events (TokenResult, BoolMessageResult, MessageResult), and each handler feeds
 * the matching token request. handleTokenSuccess stores the token and loads the post-login state.
 * Its success reaches the views through handleUserData, and its failure codes go to
 * handleLoginResult, which leads to registration, account selection or a toast. The loginType
 * field records the current route and later steps branch on it. The constructor registers on the
 * bus and initialises the SDK helpers, and onDestroy unregisters and releases them.
 */
package app.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.bean.QQUserInfo;
import com.brarito.guigui.login.bean.RegisterInfo;
import com.telvavan.yindui.login.bean.TokenBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;
import com.hjq.toast.Toaster;
import com.tencent.tauth.Tencent;

import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.Subscribe;

import app.gift2.RegisterReporter;
import app.api.ApiObserver;
import app.auth.model.BoolMessageResult;
import app.auth.model.FinishLoginEvent;
import app.auth.model.MessageResult;
import app.auth.model.TokenResult;
import app.mvp3.BasePresenter;
import app.sdk.AliAuthManager;
import app.sdk.QqManager;
import app.session.UserSession;
import wechat.WxApiHolder;

import login.LoginContract;
import login.ProfileContract;
import login.RegisterContract;
import login.VerifyContract;
import login.api.AccountApi;
import login.api.MiscApi;
import login.api.RegisterApi;
import login.api.ThirdPartyLoginApi;

import ui.LoginSession;

import plugin.loader.PluginLoader;

import analytics.AnalyticsLogger;
import db.EventTracker;

import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.MatchingHelper;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.SafeTypeParser;

import org.greenrobot.eventbus.ThreadMode;

public class LoginPresenter2 extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenterApi {
    public static final String TAG = "LoginPresenter_";

    /**
     * Host screen used to show and dismiss the loading dialog, navigate and finish. It becomes
     * null in onDestroy, so every use below checks it first.
     */
    public BaseActivity activity;
    /**
     * Remote models created in the constructor. Each answers asynchronously through an
     * ApiObserver, so their callbacks run after the calling method has returned.
     */
    public LoginContract.LoginModel loginModel;
    public VerifyContract.PostLoginModel postLoginModel;
    public ProfileContract.AuthSyncModel authSyncModel;
    public RegisterContract.RegisterModel registerModel;

    /**
     * Route code of the login in progress: 7 account, 8 WeChat, 9 QQ, 11 AliAuthManager one-click.
     * registerUser and handleLoginResult read it after async calls, so whichever route set it last
     * is the one they act on.
     */
    public int loginType;

    /**
     * The EventBus registration comes first so the onEvent handlers can receive SDK results. The
     * three SDK helpers are initialised with the host activity and released again in onDestroy.
     */
    public LoginPresenter2(BaseActivity context, LoginContract.LoginView mView) {
        super(mView);
        EventBusUtil.registerSafely(this);
        loginModel = new ThirdPartyLoginApi();
        postLoginModel = new MiscApi();
        this.authSyncModel = new AccountApi();
        this.registerModel = new RegisterApi();
        activity = context;
        WxApiHolder.getInstance().init(context);
        QqManager.getInstance().init(context);
        AliAuthManager.getInstance().initAuth(context);
    }

    @Override
    public void loadUserInfo() {
        // Route 11 is recorded before the environment check, so both the started login and the
        // failure path count as this route.
        loginType = 11;
        if (AliAuthManager.getInstance().isEnvAvailable()) {
            AliAuthManager.getInstance().startLogin();
        } else {
            Logger.info("AliAuthManager_", "该手机网络环境不支阿里持一键登录");
            // When one-click login is unavailable, every attached view gets an error for route 11
            // with code -9.
            forEachView(view -> {
                notifyAliLoginFailed(view);
            });
        }
    }

    @Override
    public void onWechatLogin() {
        EventTracker.INSTANCE.trackLoginClick(8);
        Logger.info(TAG, "使用微信登录");
        // If the WeChat app is missing, the flow stops after a toast and a tracked step, and
        // loginType keeps its previous value.
        if (!WxApiHolder.getInstance().getApi().isWXAppInstalled()) {
            Toaster.show(GuiHelper.getAppString(R.string.please_install_weChat));
            trackLoginStep(8, String.valueOf(8), "未安装微信");
            return;
        }
        loginType = 8;
        WxApiHolder.getInstance().login();
    }

    @Override
    public void onQqLogin() {
        EventTracker.INSTANCE.trackLoginClick(9);
        Logger.info(TAG, "使用QQ登录");
        if (activity != null && !activity.isFinishing()) {
            // This dialog is dismissed later by handleLoginError, handleLoginResult,
            // handleUserData, registerUser or the failed QQ event.
            LoadingDialog.getInstance(activity).show();
        }
        loginType = 9;
        QqManager.getInstance().login();
    }

    @Override
    public void onPhoneLogin() {
        // Phone login is delegated entirely to the loaded plugin's page setup, and loginType is
        // not changed here.
        PluginLoader.getInstance().getPlugin().configLoginPage();
    }

    @Override
    public void onAccountLogin(String account, String code) {
        Logger.info(TAG, "使用手机号码登录");
        loginType = 7;
        // A token arriving here goes through the shared handleTokenSuccess path as route 7.
        // Failures are tracked and then shown through handleLoginError.
        loginModel.loginByAccount(account, code, new ApiObserver<TokenBean>() {
            @Override
            public void onSuccess(TokenBean data) {
                TokenBean tokenBean = data;
                handleTokenSuccess(tokenBean, 7);
                trackLoginStatus(7, 0, "success");
            }

            @Override
            public void onFailure(ApiException exception) {
                trackLoginStatus(7, exception.getCode(), exception.getMessage());
                handleLoginError(exception.getCode(), exception.getMessage());
            }
        });
    }

    /**
     * 阿里云的token回调
     */
    public final void loginWithAliToken(String token) {
        Logger.info(TAG, "阿里一键登录Token授权成功，开始尝试获取用户Token");
        // If UserSession already holds a token, the exchange is not started again.
        if (hasTokenPresent()) return;
        if (activity != null && !activity.isFinishing()) {
            LoadingDialog.getInstance(activity).show();
        }
        // The one-click token is exchanged for a user token and handled as route 11.
        loginModel.loginByQqCode(token, new ApiObserver<TokenBean>() {
            @Override
            public void onSuccess(TokenBean data) {
                TokenBean tokenBean = data;
                handleTokenSuccess(tokenBean, 11);
                trackLoginStatus(11, 0, "success");
            }

            @Override
            public void onFailure(ApiException exception) {
                handleLoginError(exception.getCode(), exception.getMessage());
                trackLoginStatus(11, exception.getCode(), exception.getMessage());
            }
        });
    }

    /**
     * Called from onEvent(MessageResult) with the code carried in the event message, and handled
     * as route 8.
     */
    public final void requestWeChatUserToken(String mCode) {
        Logger.info(TAG, "微信登录Token授权成功，开始尝试获取用户Token");
        loginModel.loginByWechatCode(mCode, new ApiObserver<TokenBean>() {
            @Override
            public void onSuccess(TokenBean data) {
                handleTokenSuccess(data, 8);
                trackLoginStatus(8, 0, "success");
            }

            @Override
            public void onFailure(ApiException exception) {
                handleLoginError(exception.getCode(), exception.getMessage());
                trackLoginStatus(8, exception.getCode(), exception.getMessage());
            }
        });
    }

    /**
     * Called from onEvent(BoolMessageResult) with QqManager's openId and access token. Success is
     * tracked before it is handled, as route 9.
     */
    public final void requestQqUserToken(String openId, String accessToken) {
        Logger.info(TAG, "QQ登录Token授权成功，开始尝试获取用户Token");
        loginModel.loginByPhone(openId, accessToken, new ApiObserver<TokenBean>() {
            @Override
            public void onSuccess(TokenBean data) {
                trackLoginStatus(9, 0, "success");
                handleTokenSuccess(data, 9);
            }

            @Override
            public void onFailure(ApiException exception) {
                handleLoginError(exception.getCode(), exception.getMessage());
                trackLoginStatus(9, exception.getCode(), exception.getMessage());
            }
        });
    }

    /**
     * Submits the assembled profile. Success marks IS_REGISTER and passes the response on as user
     * data. A failure code goes back through handleLoginResult with no data or token.
     */
    private void registerUser(RegisterInfo info) {
        registerModel.register(info, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The report uses the loginType field as it stands when the response arrives.
                AnalyticsLogger.INSTANCE.reportRegister(loginType, "0", "success");
                if (activity != null && !activity.isFinishing()) {
                    LoadingDialog.getInstance(activity).dismiss();
                }
                PrefsStore.getInstance().putBoolean("IS_REGISTER", true);
                handleUserData(data);
            }

            @Override
            public void onFailure(ApiException exception) {
                AnalyticsLogger.INSTANCE.reportRegister(loginType, String.valueOf(exception.getCode()), exception.getMessage());
                handleLoginResult(exception.getCode(), null, null);
            }
        });
    }

    /**
     * Builds a RegisterInfo from the WeChat profile. A nickname longer than 8 characters keeps
     * only its first 8, so a 10-character name keeps characters 0 to 7. An empty nickname leaves
     * nickName unset, and an empty avatar becomes "".
     */
    private void buildRegisterFromWeChat(WeChatUserInfoBean weChatUserInfoBean) {
        RegisterInfo registerInfo = new RegisterInfo();
        registerInfo.sex = weChatUserInfoBean.sex;
        if (!TextUtils.isEmpty(weChatUserInfoBean.nickname)) {
            if (weChatUserInfoBean.nickname.length() > 8) {
                registerInfo.nickName = weChatUserInfoBean.nickname.substring(0, 8);
            } else {
                registerInfo.nickName = weChatUserInfoBean.nickname;
            }
        }
        registerInfo.picUrl = TextUtils.isEmpty(weChatUserInfoBean.headimgurl) ? "" : weChatUserInfoBean.headimgurl;
        registerUser(registerInfo);
    }

    public void onWeChatUserInfoError(ApiException exception) {
    }

    public void onQqUserInfoError(ApiException exception) {
    }

    /**
     * Builds a RegisterInfo from the QQ profile. Gender is matched by substring against the
     * localised male and female strings, giving sex 1 or 2; anything else leaves sex as
     * RegisterInfo sets it. Nickname and avatar get the same 8-character cut and empty-string rule
     * as the WeChat path.
     */
    public void onQqUserInfo(QQUserInfo qqUserInfo) {
        String avatarUrl = qqUserInfo.getFigureurl_qq();
        RegisterInfo registerInfo = new RegisterInfo();
        String gender = qqUserInfo.getGender();
        if (!TextUtils.isEmpty(gender)) {
            if (gender.contains(GuiHelper.getAppString(R.string.text_male))) {
                registerInfo.sex = 1;
            } else if (gender.contains(GuiHelper.getAppString(R.string.text_female))) {
                registerInfo.sex = 2;
            }
        }
        if (!TextUtils.isEmpty(qqUserInfo.getNickname())) {
            if (qqUserInfo.getNickname().length() > 8) {
                registerInfo.nickName = qqUserInfo.getNickname().substring(0, 8);
            } else {
                registerInfo.nickName = qqUserInfo.getNickname();
            }
        }
        registerInfo.picUrl = TextUtils.isEmpty(avatarUrl) ? "" : avatarUrl;
        registerUser(registerInfo);
    }

    /**
     * Turns the untyped response into a User by serialising it to JSON and parsing it back, then
     * hands it to every attached view.
     */
    public final void handleUserData(Object data) {
        if (activity != null && !activity.isFinishing()) {
            LoadingDialog.getInstance(activity).dismiss();
        }
        String json = JsonUtil.toJson(data);
        User user = JsonUtil.parseObject(json, User.class);
        forEachView(view -> {
            notifyLoginSuccess(user, view);
        });
    }

    /**
     * Routes a post-login error code. 20002 starts registration according to loginType, 20022
     * opens account selection with the returned list, and 20021 treats data as a logged-in user.
     * The remaining codes show a toast.
     */
    public final void handleLoginResult(int errCode, Object data, TokenBean tokenBean) {
        if (activity != null && !activity.isFinishing()) {
            LoadingDialog.getInstance(activity).dismiss();
        }
        switch (errCode) {
            case 20002: // 用户未注册
                // This dereferences tokenBean, so this branch needs the token that
                // handleTokenSuccess passes in.
                MatchingHelper.getInstance().markAccountRegistered(tokenBean.token);
                RegisterReporter.getInstance().reportRegister();
                // QQ (9) and WeChat (8) first fetch the third-party profile and register from it.
                // Any other route asks authSyncModel to update the profile instead.
                if (loginType == 9) {
                    loginModel.fetchQqUserInfo(new ApiObserver<QQUserInfo>() {
                        @Override
                        public void onSuccess(QQUserInfo data) {
                            onQqUserInfo(data);
                            logLoginEvent(9, "0", "QQ SUCCESS");
                        }

                        @Override
                        public void onFailure(ApiException exception) {
                            onQqUserInfoError(exception);
                            logLoginEvent(9, String.valueOf(exception.getCode()), exception.getMessage());
                        }
                    });
                } else if (loginType == 8) {
                    loginModel.fetchWeChatUserInfo(tokenBean, new ApiObserver<WeChatUserInfoBean>() {
                        @Override
                        public void onSuccess(WeChatUserInfoBean data) {
                            buildRegisterFromWeChat(data);
                            logLoginEvent(8, "0", "WE CHAT SUCCESS");
                        }

                        @Override
                        public void onFailure(ApiException exception) {
                            onWeChatUserInfoError(exception);
                            logLoginEvent(8, String.valueOf(exception.getCode()), exception.getMessage());
                        }
                    });
                } else {
                    authSyncModel.updateProfile(new ApiObserver<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            // Marks the account as registered before handing the response to the
                            // views, matching registerUser's success path.
                            PrefsStore.getInstance().putBoolean("IS_REGISTER", true);
                            handleUserData(data);
                            AnalyticsLogger.INSTANCE.reportAccountCreate("0", "success");
                        }

                        @Override
                        public void onFailure(ApiException exception) {
                            AnalyticsLogger.INSTANCE.reportAccountCreate(String.valueOf(exception.getCode()), exception.getMessage());
                            int code = exception.getCode();
                            // These two codes get the same toasts as in the outer switch. Any
                            // other code falls back to the generic failure toast.
                            switch (code) {
                                case 20070:
                                    Toaster.show(GuiHelper.getAppString(R.string.text_Use_a_mobile_phone_to_create_the_file));
                                    break;
                                case 20071:
                                    Toaster.show(GuiHelper.getAppString(R.string.text_Unable_to_log_in_using_the_current_device));
                                    break;
                                default:
                                    GuiHelper.showRequestFailedToast(code);
                                    break;
                            }
                        }
                    });
                }
                break;
            case 20022: {
                //选择用户登录
                String accountListJson = JsonUtil.toJson(data);
                Bundle bundle = new Bundle();
                bundle.putString("DATA_USER_LIST", accountListJson);
                // When tokenBean is null, AccountSelectActivity gets only the account list.
                if (tokenBean != null) {
                    bundle.putString("DATA_TOKEN", tokenBean.token);
                }
                // Once the screen has been destroyed, the activity is started from the application
                // context instead.
                if (activity != null && !activity.isFinishing()) {
                    activity.navigator.start(AccountSelectActivity.class, bundle);
                } else {
                    RouteHelper.startActivityWithBundle(App.appContext, AccountSelectActivity.class, bundle);
                }
                break;
            }
            case 20021:
                handleUserData(data);
                break;
            case 20009:
                Toaster.show(R.string.nick_name_contain_key);
                break;
            case 20075:
                Toaster.show(GuiHelper.getAppString(R.string.text_unable_to_log_in_using_the_current_device));
                break;
            case 20074:
                Toaster.show(GuiHelper.getAppString(R.string.text_please_use_your_mobile_phone_to_register));
                break;
            case 20070:
                Toaster.show(GuiHelper.getAppString(R.string.text_Use_a_mobile_phone_to_create_the_file));
                break;
            case 20071:
                Toaster.show(GuiHelper.getAppString(R.string.text_Unable_to_log_in_using_the_current_device));
                break;
            default:
                GuiHelper.showRequestFailedToast(errCode);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger.info(TAG, "onActivityResult:requestCode:" + requestCode + "---resultCode:" + resultCode);
        // Only these two request codes are forwarded to the Tencent SDK, with QqManager as the
        // listener. Every other result is only logged.
        if (requestCode == 11101  // qq
                || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QqManager.getInstance());
        }
    }

    @Override
    public void onDestroy() {
        Logger.info(TAG, "LoginPresenter销毁");
        // Unregisters before clearing activity and releasing the SDK helpers, so no later event
        // handler runs with a null screen.
        EventBusUtil.unregisterSafely(this);
        activity = null;
        WxApiHolder.getInstance().release();
        QqManager.getInstance().release();
        AliAuthManager.getInstance().release();
    }

    /**
     * 阿里云手机密钥回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TokenResult tokenResult) {
        // On success the one-click token goes to loginWithAliToken. On failure the SDK code is
        // converted with toIntOrDefault, using -9 as the fallback, and sent to every view as a
        // route 11 error.
        if (tokenResult.success) {
            trackLoginStep(11, "0", tokenResult.token.getMsg());
            loginWithAliToken(tokenResult.token.getToken());
        } else {
            int errCode = SafeTypeParser.INSTANCE.toIntOrDefault(tokenResult.token.getCode(), -9);
            trackLoginStep(11, String.valueOf(errCode), tokenResult.token.getMsg());
            forEachView(view -> {
                notifyAliTokenError(errCode, view);
            });
        }
    }

    /**
     * qq登录结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BoolMessageResult event) {
        Logger.info(TAG, "QQ登录结果回调");
        // On success the token exchange reads the openId and access token held by QqManager. On
        // failure the dialog opened by onQqLogin is closed and the views get a route 9 error.
        if (event.success) {
            trackLoginStep(9, "0", event.message);
            requestQqUserToken(QqManager.getInstance().getOpenId(), QqManager.getInstance().getAccessToken());
        } else {
            if (activity != null && !activity.isFinishing()) {
                LoadingDialog.getInstance(activity).dismiss();
            }
            forEachView(view -> {
                notifyQqLoginFailed(view);
            });
            Toaster.show(event.message);
            trackLoginStep(9, String.valueOf(9), event.message);
        }
    }

    /**
     * 微信登录结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageResult event) {
        // On success the message carries the authorisation code. On failure the message is logged
        // as the step description.
        if (event.success) {
            if (activity != null && !activity.isFinishing()) {
                LoadingDialog.getInstance(activity).show();
            }
            requestWeChatUserToken(event.message);
            trackLoginStep(8, "0", "success");
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_wechat_authorization_failed_procedure));
            trackLoginStep(8, event.message, "wechat auth fail");
        }
    }

    /**
     * 关闭登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishLoginEvent event) {
        Logger.info(TAG, "结束登录页");
        // Only finishes the screen while it is still attached. After onDestroy the event is
        // ignored.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Codes 10022 and 20025 show a wrong-code toast and reach the views as route 7 errors. Every
     * other code gets the generic failure toast.
     */
    public void handleLoginError(int errCode, String errMsg) {
        if (activity != null && !activity.isFinishing()) {
            LoadingDialog.getInstance(activity).dismiss();
        }
        if (errCode == 10022 || errCode == 20025) {
            Toaster.show(GuiHelper.getAppString(R.string.text_input_code_err));
            forEachView(view -> {
                notifyPhoneLoginError(errCode, view);
            });
        } else {
            GuiHelper.showRequestFailedToast(errCode);
        }
    }

    /**
     * The loginType parameter is the route of this token and shadows the field, which is not
     * updated here. The two YOUNG_VERIFY flags are set only on the first teenage-mode login,
     * because YOUNG_VERIFY_FIRST_LOGIN stays true afterwards.
     */
    public void handleTokenSuccess(TokenBean tokenBean, int loginType) {
        LoginSession.INSTANCE.setTeenageMode(tokenBean.teenageMode);
        if (tokenBean.teenageMode && !PrefsStore.getInstance().getBoolean("YOUNG_VERIFY_FIRST_LOGIN", false)) {
            PrefsStore.getInstance().putBoolean("YOUNG_VERIFY_FIRST_LOGIN", true);
            PrefsStore.getInstance().putBoolean("YOUNG_VERIFY_FIRST", true);
        }
        // The token is stored in UserSession before loadVerifyState is called. This is also what
        // makes hasTokenPresent return true for later one-click callbacks.
        UserSession.getInstance().setToken(tokenBean.token);
        long loginStart = System.currentTimeMillis();
        postLoginModel.loadVerifyState(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                long loginEnd = System.currentTimeMillis();
                handleUserData(data);
                EventTracker.INSTANCE.trackUserResult(loginType, 0, "success");
            }

            @Override
            public void onFailure(ApiException exception) {
                // A failure passes the exception's data and this token to handleLoginResult. That
                // is how the not-registered (20002) and account-choice (20022) cases are reached.
                handleLoginResult(exception.getCode(), exception.getDataInfo(), tokenBean);
                EventTracker.INSTANCE.trackUserResult(loginType, exception.getCode(), exception.getMessage());
            }
        });
    }

    public final void logLoginEvent(int eventType, String result, String message) {
        AnalyticsLogger.INSTANCE.reportUserInfo(eventType, result, message);
    }

    /**
     * Each notify helper sets loginType to its route and reports the error to one view. QQ and
     * AliAuthManager failures without a server code use -9.
     */
    public final void notifyQqLoginFailed(LoginContract.LoginView view) {
        loginType = 9;
        view.onLoginError(9, -9, null);
    }

    public final void notifyAliTokenError(int errCode, LoginContract.LoginView view) {
        loginType = 11;
        view.onLoginError(11, errCode, null);
    }

    public final void notifyPhoneLoginError(int errCode, LoginContract.LoginView view) {
        loginType = 7;
        view.onLoginError(7, errCode, null);
    }

    public final void notifyAliLoginFailed(LoginContract.LoginView view) {
        loginType = 11;
        view.onLoginError(11, -9, null);
    }

    public static void notifyLoginSuccess(User user, LoginContract.LoginView view) {
        view.onLoginSuccess(user);
    }

    /**
     * Reads UserSession and logs when a token already exists. The return value decides whether
     * loginWithAliToken goes ahead.
     */
    public final boolean hasTokenPresent() {
        boolean hasToken = UserSession.getInstance().hasToken();
        if (hasToken) {
            Logger.info(TAG, "already token");
        }
        return hasToken;
    }

    /**
     * Tracks a step of the third-party authorisation, while trackLoginStatus tracks the result of
     * the token request.
     */
    public final void trackLoginStep(int stepId, String desc, String message) {
        EventTracker.INSTANCE.trackAuthStep(stepId, desc, message);
    }

    public final void trackLoginStatus(int stepId, int status, String message) {
        EventTracker.INSTANCE.trackTokenResult(stepId, status, message);
    }
}

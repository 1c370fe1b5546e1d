/*
 * Shows a web page in a WebView, adds session and device query parameters to the start URL, and
 * connects the page to native payment. initPage reads the intent extras, sets up the WebView and
 * its two client classes, and loads the page. handleUrlParams then reads the query to set the
 * toolbar's right button and, on the first call only, scroll-driven header fading. Each navigation
 * passes through MyWebViewClient.shouldOverrideUrlLoading, whose PayCallback parses purchase
 * parameters, shows a channel picker and submits the order through RechargePresenter.
 * showPayFailed and the EventBus handler report back to the page by calling its appcb JavaScript
 * function.
 */
package com.brarito.guigui.main.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.mvp.RechargeContract;

import dialog.ListDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.view.CustomWebView;
import com.brarito.guigui.userCenter.bean.WebBuyBean;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.hjq.toast.Toaster;

import app.download.ResourceDownloadManager;

import app.constants.WebViewChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.presenter2.RechargePresenter;

import app.binding.ActivityWebviewBinding;

import app.util.RouteHelper;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.NetworkType;
import app.util.ScreenUtils;
import app.util.DeviceInfo;
import app.util.SafeTypeParser;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.JsonUtil;

import app.session.UserSession;

import app.config.AppInfo;

import app.level.LevelUtils;

import app.image2.UrlManager;

import wechat.WxApiHolder;

import app.sdk.QqManager;

import functions.ClickConsumer;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> implements RechargeContract.RechargeView {

    public static final String TAG3 = "WebViewActivity_";
    /**
     * Intent extra keys read in initPage. The EXTRA_PARAMS extra carries a HashMap whose entries
     * buildCommonQuery appends to the loaded URL.
     */
    public static final String EXTRA_TITLE = "DATA_TITLE";
    public static final String EXTRA_URL = "DATA_URL";
    public static final String EXTRA_PARAMS = "DATA_PARAMS";
    public static final String EXTRA_IS_SCREEN = "DATA_IS_SCREEN";

    public static final String EXTRA_IS_SELF = "DATA_IS_SELF";
    /**
     * Used both as intent extra names read in initPage and as parameter keys in the "level" route
     * built by handleUrlParams, where the boolean flags are sent inverted.
     */
    public static final String KEY_RANK1 = "rank1";
    public static final String KEY_RANK2 = "rank2";
    public static final String KEY_TO_USER_ID = "to_user_id";
    // 滚动距离阈值（像素）：滚动超过此值时完全不透明
    public static final float SCROLL_THRESHOLD = ScreenUtils.dp2pxSystem(90.0F);
    /**
     * Running sum of vertical scroll deltas from the WebView callback. It starts at 0, so the
     * fading header begins fully transparent; negative deltas lower it again.
     */
    public int scrollY = 0;
    /**
     * Last alpha applied to the header. It lets the scroll callback skip updates once both the old
     * and new values are fully opaque.
     */
    public float headerAlpha = 0f;
    public MembershipDetailDialog payDialog;
    public String title = "";
    public String url = "";
    public boolean isSelf = false;
    public boolean isRank1 = false;
    public boolean isRank2 = false;
    public String toUserId;
    /**
     * Null when the caller passed no EXTRA_PARAMS. buildCommonQuery checks for null before
     * iterating.
     */
    public HashMap<String, String> extraParams;

    public RechargePresenter rechargePresenter;
    /**
     * JSON of the "params" entry from the last onPayParams call. showPayFailed sends it back to
     * the page.
     */
    public String paramsJson;
    /**
     * Key of the entry that onPayParams takes from the map handed over by
     * GuiHelper.handleChilliScheme.
     */
    public final String paramsKey = "params";
    public final String bagIdKey = "bagId";
    public final String moneyKey = "money";
    public final String rechargeNoKey = "recharge_no";

    public static void postPayCallbackEvent() {
        // Static, so code without a reference to the activity can trigger it. Every EventBus
        // subscriber to PayCallbackEvent, including onEvent here, receives it and calls appcb()
        // with no argument.
        EventBus.getDefault().post(new PayCallbackEvent());
    }

    /** Only a page on the host of the page first opened (startUrl) may call the chilli:// actions. */
    public static boolean isFromStartHost(WebView view, String startUrl) {
        // A null current URL, for example before any page has loaded, counts as a mismatch. Chilli
        // links are therefore blocked until a page is shown. Hosts are compared ignoring letter
        // case.
        String current = view.getUrl();
        if (current == null || startUrl == null) {
            return false;
        }
        String host = Uri.parse(current).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(startUrl).getHost());
    }

    /**
     * Picks the separator from whether a query already exists: "p?a=1" becomes "p?a=1&user_id=…"
     * and "p" becomes "p?user_id=…". An empty input returns "" rather than a URL made only of
     * parameters.
     */
    private String appendCommonParams(String urlBefore) {
        if (TextUtils.isEmpty(urlBefore)) {
            return "";
        }
        if (urlBefore.contains("?")) {
            return urlBefore + "&" + buildCommonQuery();
        }
        return urlBefore + "?" + buildCommonQuery();
    }

    private String buildCommonQuery() {
        StringBuilder extra = new StringBuilder();
        // Each caller-supplied pair gets a leading "&", so the whole block can follow the fixed
        // parameters directly.
        if (extraParams != null) {
            Set<String> keys = extraParams.keySet();
            for (String key : keys) {
                extra.append("&").append(key).append("=").append(extraParams.get(key));
            }
        }
        int wealthCount = LevelUtils.getWealthScore(UserSession.getInstance().getUserLevels());
        // When the start URL contains the privacy agreement address, only "_at=2" is sent. The
        // user id, token, device fields and caller extras are all left out.
        if (!TextUtils.isEmpty(url) && url.contains(GuiHelper.getAppString(R.string.url_private_agree))) {
            return "_at=2";
        }

        // The fixed part comes in this order: user id, device and system fields, network type,
        // channel, wealth score, a millisecond timestamp and the session token. The caller extras
        // follow at the end.
        return "user_id=" + UserInfo.buildSelf().getUserId() + "&_e=" + DeviceInfo.getEquipmentName() + "&_t=200&_v=10902&_app=3&_s_v=" + DeviceInfo.getSystemVersion() + "&_d=" + AppInfo.INSTANCE.getDeviceId() + "&_s_n=" + DeviceInfo.getSystemName()
                + "&_net=" + NetworkType.current.name() + "&_c=" + GuiHelper.getChannelName() + "&_at=2" + "&wealth=" + wealthCount + "&_time=" + System.currentTimeMillis() + "&_token=" + UserSession.getInstance().getToken()
                + extra;
    }

    @Override
    public ActivityWebviewBinding createBinding() {
        // When WebViewChecker reports no WebView, the activity is told to finish. The binding is
        // still inflated and returned either way.
        if (!WebViewChecker.INSTANCE.hasWebView()) {
            finish();
        }
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (getIntent() == null) {
            finish();
            return;
        }

        // The presenter exists only after the risk statement has been accepted. Otherwise it stays
        // null, and submitRechargeOrder skips each presenter call.
        if (PrefsStore.getInstance().getBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT")) {
            Logger.i(TAG3, "同意了协议 payment");
            rechargePresenter = new RechargePresenter(this, this);
        }
        // Share SDKs are set up only with both a token and the accepted statement. onDestroy
        // checks the same condition before releasing them.
        if (UserSession.getInstance().hasToken() && PrefsStore.getInstance().getBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT")) {
            Logger.i(TAG3, "同意了协议");
            //分享相关初始化
            WxApiHolder.getInstance().init(this);
            QqManager.getInstance().init(this);
        }

        // Full-screen mode hides the toolbar and lets content draw under the status bar. Otherwise
        // the toolbar is shown with a close button that finishes the activity.
        boolean isScreen = getIntent().getBooleanExtra(EXTRA_IS_SCREEN, false);
        if (isScreen) {
            binding.toolbar.setVisibility(View.GONE);
            setStatusBarStyle(105);
            binding.container.setFitsSystemWindows(false);
        } else {
            binding.toolbar.setVisibility(View.VISIBLE);
            setStatusBarStyle(108);
            binding.container.setFitsSystemWindows(true);
            binding.toolbar.setLeftText(GuiHelper.getAppString(R.string.close), new ClickConsumer<View>() {
                @Override
                public void accept(View o) throws Exception {
                    finish();
                }
            });
        }

        url = getIntent().getStringExtra(EXTRA_URL);

        // With no URL there is nothing to show, so the activity closes before any WebView setup.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        if (url.startsWith("www.")) {
            url = "https://" + url;
        }

        // A caller-supplied title wins. onReceivedTitle uses the page title only while this is
        // empty.
        title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            binding.toolbar.setTitle(title);
        }

        isSelf = getIntent().getBooleanExtra(EXTRA_IS_SELF, false);
        isRank1 = getIntent().getBooleanExtra(KEY_RANK1, false);
        isRank2 = getIntent().getBooleanExtra(KEY_RANK2, false);
        toUserId = getIntent().getStringExtra(KEY_TO_USER_ID);

        // Unchecked cast of the serializable extra. It yields null when the extra is absent.
        extraParams = (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_PARAMS);

        // The clients are attached before loadUrl so the first navigation already passes through
        // them.
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebChromeClient());

        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript must be enabled for the javascript:appcb calls to run. Plain file access is
        // allowed, but scripts from file URLs may reach neither other files nor other origins.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // No cache is used, so each load fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setTextZoom(100);
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Transparent background, so the layout behind shows through until the page paints.
        binding.webView.setBackgroundColor(getResources().getColor(R.color.c_transparent));
        binding.webView.getBackground().setAlpha(0);

        // The page loads with the common parameters appended. handleUrlParams below parses the raw
        // url instead, so only the caller's own query drives the first toolbar setup.
        binding.webView.loadUrl(appendCommonParams(url));

        // isFirst is true only here. onPageFinished passes false, so the scroll listener is
        // installed once.
        handleUrlParams(true, url);
    }

    @Override
    public boolean useStatusBar() {
        return false;
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and leaves the activity only when no earlier page
        // remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {

        if (UserSession.getInstance().hasToken() && PrefsStore.getInstance().getBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT")) {
            //取消分享
            WxApiHolder.getInstance().release();
            QqManager.getInstance().release();
        }

        EventBusUtil.unregisterSafely(WebViewActivity.this);

        // Loading is stopped and both clients are detached before destroy. Late WebView callbacks
        // then no longer reach this activity's binding.
        binding.webView.stopLoading();
        binding.webView.setWebViewClient(null);
        binding.webView.setWebChromeClient(null);
        binding.webView.destroy();

        // Null when the risk statement was never accepted.
        if (rechargePresenter != null) {
            rechargePresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayCallbackEvent event) {
        try {
            binding.webView.loadUrl("javascript:appcb()");
        } catch (Throwable e) {
        }
    }

    @Override
    public void showPayFailed() {
        LoadingDialog.getInstance(this).dismiss();
        try {
            // 以 JS 字符串字面量传入，避免参数中的引号破坏脚本
            binding.webView.loadUrl("javascript:appcb(" + JSONObject.quote(paramsJson) + ")");
            Logger.d(TAG3, "-----PAY SUCCESS-----" + paramsJson);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showOrderStatus(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // One code gets a fixed message. Any other code is formatted into the general
        // payment-error text through String.format.
        if (code == 60002) {
            Toaster.show(GuiHelper.getAppString(R.string.text_the_gear_does_not_exist));
        } else {
            String text = GuiHelper.getAppString(R.string.text_abnormal_payment);
            String format = String.format(text, Integer.valueOf(code));
            Toaster.show(format);
        }
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url1) {
            // Runs for every finished page, so the right menu follows the query of the page now
            // shown.
            handleUrlParams(false, url1);
            Logger.v(TAG3, "onPageFinished url:" + url1 + "  webView.getTitle() = " + binding.webView.getTitle());
            super.onPageFinished(view, url1);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.v(TAG3, "onPageStarted url:" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Routes in this order: Alipay links, WeChat pay links, the tenpay page, chilli links
            // from another host, then GuiHelper. Every branch returns true, so the WebView never
            // navigates by itself; ordinary links reach it through loadUrl when GuiHelper returns
            // false.
            String scheme = request.getUrl().toString();
            Logger.v(TAG3, "shouldOverrideUrlLoading url:" + scheme);
            // Opens the external app with channel id 3; its toast names Alipay if the app is
            // missing.
            if (scheme.startsWith("alipays:") || scheme.startsWith("alipay")) {
                launchExternalPayApp(scheme, 3);
                return true;
            }
            if (scheme.startsWith("weixin://wap/pay?")) {
                launchExternalPayApp(scheme, 2);
                return true;
            }
            // Reloads the tenpay page with a Referer header equal to its own URL.
            if (scheme.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?")) {
                Map<String, String> extraHeaders = new HashMap();
                extraHeaders.put("Referer", scheme);
                view.loadUrl(scheme, extraHeaders);
                return true;
            } else if (scheme.startsWith("chilli://") && !isFromStartHost(view, url)) {
                return true;
            } else {
                boolean bb = GuiHelper.handleChilliScheme(WebViewActivity.this, scheme, new PayCallback() {
                    @Override
                    public void onPayParams(Map params) {
                        // Serializes the "params" entry and parses it as a WebBuyBean. A vip value
                        // of 1 from a user without VIP opens the membership dialog instead of the
                        // channel picker.
                        paramsJson = JsonUtil.toJson(params.get(paramsKey));
                        Logger.d(TAG3, paramsJson);
                        WebBuyBean webBuyBean = JsonUtil.fromJson(paramsJson, WebBuyBean.class);
                        Logger.d(TAG3, webBuyBean);
                        if (webBuyBean.getVip() == 1 && !UserSession.getInstance().getUser().vipState) {
                            showPayDialog();
                            return;
                        }
                        showPayChannelDialog(webBuyBean.getBagId(), webBuyBean.getMoney(), webBuyBean.getRecharge_no());
                    }

                    @Override
                    public void onFallback() {
                        // Adds a right-hand toolbar button that opens the start URL in an outside
                        // app.
                        binding.toolbar.setRightText(GuiHelper.getAppString(R.string.text_jump), new ClickConsumer<View>() {
                            @Override
                            public void accept(View o) throws Exception {
                                openInBrowser();
                            }
                        });
                    }
                });
                if (!bb) {
                    binding.webView.loadUrl(scheme);
                }
                return true;
            }
        }

    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides at 100 and reappears on any lower value, so a new load shows it again.
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                if (binding.progressBar.getVisibility() == View.GONE)
                    binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.v(TAG3, "onReceivedTitle:" + title);
            // Uses WebViewActivity.this.title to reach the field, because the parameter has the
            // same name.
            if (TextUtils.isEmpty(WebViewActivity.this.title) && !TextUtils.isEmpty(title)) {
                binding.toolbar.setTitle(title);
            }
        }
    }

    private RechargeListItemBean findRechargeItem(String rechargeNo) {
        // Linear search of the downloaded recharge list by id. It returns null when no entry
        // matches.
        List<RechargeListItemBean> rechargeLists = ResourceDownloadManager.getInstance().getRechargeLists();
        for (RechargeListItemBean rechargeListItemBean : rechargeLists) {
            if (rechargeListItemBean.id.equals(rechargeNo)) {
                return rechargeListItemBean;
            }
        }
        return null;
    }

    /**
     * The loading dialog opens first, and each error return closes it. Tier found for rechargeNo:
     * pay its currentPrice. Tier missing or no rechargeNo, with money: pay the parsed amount. With
     * bagId: rechargeNo is required. Example: bagId "", rechargeNo "r1" not in the list, money
     * "30" leads to startRechargePay(this, null, item, 30). item is the chosen channel id.
     */
    private void submitRechargeOrder(String bagId, String money, String rechargeNo, int item) {
        LoadingDialog.getInstance(WebViewActivity.this).show();
        if (TextUtils.isEmpty(bagId)) {
            if (!TextUtils.isEmpty(rechargeNo)) {
                RechargeListItemBean rechargeListItemBean = findRechargeItem(rechargeNo);
                if (rechargeListItemBean == null) {
                    if (TextUtils.isEmpty(money)) {
                        LoadingDialog.getInstance(WebViewActivity.this).dismiss();
                        Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
                        return;
                    }
                    if (rechargePresenter != null) {
                        rechargePresenter.startRechargePay(this, null, item, SafeTypeParser.INSTANCE.toInt(money));
                    }
                    Logger.d(TAG3, "----------档位信息为null自定义充值----------");
                    return;
                }
                if (rechargePresenter != null) {
                    rechargePresenter.startRechargePay(this, rechargeListItemBean, item, rechargeListItemBean.currentPrice);
                }
                Logger.d(TAG3, "----------档位充值----------");
            } else {
                if (TextUtils.isEmpty(money)) {
                    LoadingDialog.getInstance(WebViewActivity.this).dismiss();
                    Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
                    return;
                }
                if (rechargePresenter != null) {
                    rechargePresenter.startRechargePay(this, null, item, SafeTypeParser.INSTANCE.toInt(money));
                }
                Logger.d(TAG3, "----------自定义充值----------");
            }
        } else {
            if (TextUtils.isEmpty(rechargeNo)) {
                LoadingDialog.getInstance(WebViewActivity.this).dismiss();
                Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
                return;
            }
            if (rechargePresenter != null) {
                rechargePresenter.selectRechargePay(rechargeNo, bagId, item);
            }
            Logger.d(TAG3, "----------礼包购买----------");
        }
    }

    private void showPayDialog() {
        // Created and attached once, then reused. The position is set again before each show.
        if (payDialog == null) {
            payDialog = new MembershipDetailDialog(this);
            payDialog.showInActivity(WebViewActivity.this);
        }
        payDialog.setCurrentPosition(4);
        payDialog.show();
    }

    private void showPayChannelDialog(String bagId, String money, String rechargeNo) {
        // List ids match the channel ids used elsewhere: 3 for Alipay and 2 for WeChat. The chosen
        // id is cast to int and passed on as item.
        List<ListDialog.ListItem> items = new ArrayList<>();
        items.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.alipay_pay), 3L));
        items.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.text_wechat_pay), 2L));
        ListDialog listDialog = new ListDialog(this, GuiHelper.getAppString(R.string.cancel), items, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                // At least one of the three values must be non-empty. When all are empty, no order
                // is submitted and an error toast appears.
                if (!TextUtils.isEmpty(bagId) || !TextUtils.isEmpty(money) || !TextUtils.isEmpty(rechargeNo)) {
                    submitRechargeOrder(bagId, money, rechargeNo, (int) item.id);
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_abnormal_payment_1));
                }
            }

            @Override
            public void onCancel() {

            }
        });
        listDialog.show();
    }

    public final void launchExternalPayApp(String origin, int item) {
        // Hands the payment URI to any app that handles ACTION_VIEW for it. When none exists, item
        // picks the install hint: 2 for WeChat, 3 for Alipay.
        try {
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(origin);
            intent.setData(content_url);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            switch (item) {
                case 2:
                    Toaster.show(GuiHelper.getAppString(R.string.please_install_weChat));
                    break;
                case 3:
                    Toaster.show(GuiHelper.getAppString(R.string.please_install_alipay));
                    break;
            }
        } finally {
            // In finally, so the activity closes after every attempt, including a successful
            // hand-off.
            finish();
        }
    }

    //处理裸网页链接参数
    public final void handleUrlParams(boolean isFirst, String origin) {
        HashMap<String, String> params = new HashMap<>();
        // HttpUrl.parse returns null for anything that is not http or https, such as a chilli
        // link. The right menu is then hidden and nothing else changes.
        HttpUrl parsed = HttpUrl.parse(origin);
        if (parsed == null) {
            binding.toolbar.hideRightMenu();
            return;
        }
        Set<String> names = parsed.queryParameterNames();
        for (String name : names) {
            // A name given without a value maps to "". For repeated names, queryParameter gives
            // the first value.
            String value = parsed.queryParameter(name);
            if (value == null) {
                value = "";
            }
            params.put(name, value);
        }
        // 处理del_nav参数：如果为"1"则顶部栏随滚动渐显
        String delNav = params.get("del_nav");
        if (isFirst) {
            setupToolbarScroll(delNav);
        }

        // 处理mc参数
        String mc = params.get("mc");
        // mc is the button text and mp the target passed to UrlManager. No mc means no button.
        if (TextUtils.isEmpty(mc)) {
            binding.toolbar.hideRightMenu();
        } else {
            String mp = params.get("mp");
            binding.toolbar.setRightText(mc, new ClickConsumer<View>() {
                @Override
                public void accept(View o) throws Exception {
                    // The "level" target sends the flags inverted: isRank1 true becomes rank1 "0".
                    // is_self, however, is "1" when isSelf is true.
                    if ("level".equals(mp)) {
                        HashMap<String, String> params1 = new HashMap<>();
                        params1.put(KEY_RANK1, isRank1 ? "0" : "1");
                        params1.put(KEY_RANK2, isRank2 ? "0" : "1");
                        params1.put("is_self", !isSelf ? "0" : "1");
                        params1.put(KEY_TO_USER_ID, toUserId);
                        RouteHelper.openWebViewWithParams(WebViewActivity.this, UrlManager.resolveUrlOrRelogin(mp), params1);
                    } else {
                        RouteHelper.openWebView(WebViewActivity.this, UrlManager.resolveUrlOrRelogin(mp));
                    }
                }
            });
        }
    }

    //设置裸网页滚动
    public final void setupToolbarScroll(String delNav) {
        // Only del_nav "1" turns this on. The web area is then re-anchored from below the toolbar
        // to the toolbar's top, and the status-bar view and toolbar fade together.
        if (delNav != null && "1".equals(delNav)) {
            ((RelativeLayout.LayoutParams) binding.rlWebview.getLayoutParams()).removeRule(RelativeLayout.BELOW);
            ((RelativeLayout.LayoutParams) binding.rlWebview.getLayoutParams()).addRule(RelativeLayout.ALIGN_TOP, binding.toolbar.getId());
            binding.viewTopStatusBar.setVisibility(View.VISIBLE);
            binding.container.setFitsSystemWindows(false);
            setStatusBarStyle(105);
            // scrollY is still 0 on the first call, so the header starts fully transparent.
            float alpha = (float) scrollY / SCROLL_THRESHOLD;
            binding.viewTopStatusBar.setAlpha(alpha);
            binding.toolbar.setToolBarAlpha(alpha);
            binding.toolbar.setTitleAlpha(alpha);
            headerAlpha = alpha;

            // 设置滚动监听
            binding.webView.setOnScrollChangedCallback(new CustomWebView.ScrollCallback() {
                @Override
                public void onScrolled(int dx, int dy) {
                    // 累计滚动距离
                    scrollY += dy;

                    // 计算透明度
                    float progress = (float) scrollY / SCROLL_THRESHOLD;
                    // Alpha grows with the scroll, capped at 1. If the threshold works out to 180
                    // px, a total scroll of 90 px gives 0.5; scrolling back up fades it again.
                    float newAlpha = Math.min(1.0f, progress);

                    // 已完全不透明时不再更新
                    if (newAlpha >= 1f && headerAlpha >= 1f) {
                        return;
                    }
                    // 更新透明度
                    binding.viewTopStatusBar.setAlpha(newAlpha);
                    binding.toolbar.setToolBarAlpha(newAlpha);
                    binding.toolbar.setTitleAlpha(newAlpha);
                    headerAlpha = newAlpha;
                }
            });
        }
    }

    private void openInBrowser() {
        try {
            // Opens the raw start URL, without the common parameters. The new-task flag lets the
            // outside app run in its own task.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show(GuiHelper.getAppString(R.string.text_no_other_browser_is_installed));
        }
    }

    /**
     * Carries no data. Its arrival alone makes onEvent call appcb().
     */
    public static class PayCallbackEvent {
    }

    /**
     * This class passes its callback to GuiHelper.handleChilliScheme. onPayParams expects the map
     * to hold a "params" entry, and onFallback adds the browser button to the toolbar.
     */
    public interface PayCallback {
        void onPayParams(Map params);

        void onFallback();
    }
}

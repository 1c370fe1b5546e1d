package com.telvavan.yindui.main.activity;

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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.channel.ChannelUtil;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.telvavan.yindui.databinding.ActivityWebviewBinding;
import com.telvavan.yindui.databinding.DialogShareSelectBinding;
import com.telvavan.yindui.login.bean.UserInfo;
import com.telvavan.yindui.main.view.CustomWebView;
import com.telvavan.yindui.userCenter.activity.MyWalletActivity;

import dialog.BaseDialog;

import event.NewGiftStateEvent;

import goods.BagManager;
import app.gift2.GoodsManager;

import image.ImageUrlHelper;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import listener.ClickListener;

import message.MessageManager;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import payment.PayManager;

import recharge.RechargeHelper;

import share.ShareImageDialog;
import share.ShareSelectDialog;

import account.UserManager;

import utils.DeviceUtil;
import utils.DimenUtil;
import app.util.JsonUtil;
import utils.LogUtil;
import utils.NetworkUtil;
import utils.ResUtils;
import utils.ToastUtil;
import utils.UserInfoNavigator;

import wealth.WealthUtils;

import wechat.WxApiManager;

/**
 * H5界面展示
 */
public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    public static final String TAG = "WebViewActivity_";
    /**
     * Intent extra keys read in initView: the URL is required and the activity finishes without
     * it, while the title, a HashMap of extra query pairs and the full-screen flag are optional.
     */
    public static final String EXTRA_TITLE = "DATA_TITLE";//标题
    public static final String EXTRA_URL = "DATA_URL";//要访问的地址
    public static final String EXTRA_PARAMS = "DATA_PARAMS"; //要传递的参数
    public static final String EXTRA_IS_SCREEN = "DATA_IS_SCREEN";//是否为横屏显示

    public String title = "";
    public String url = "";
    /**
     * Extra key/value pairs appended after the standard query fields; may be null, in which case
     * nothing is added.
     */
    public HashMap<String, String> params;

    /** 页面纵向滑动距离 */
    public int scrollY;

    /** toolbar透明度 */
    public float toolbarAlpha;

    /** top toolbar高度 */
    public static final float TOOLBAR_HEIGHT = DimenUtil.dpToPx(90.0F);

    /**
     * Marker event with no data; receiving it makes onEvent call the page's appcb JavaScript
     * function on the main thread.
     */
    public static class ReloadEvent {
    }

    /**
     * 通知页面执行 appcb 回调
     */
    public static void notifyAppCallback() {
        // Posted on the default bus, so it reaches this activity's onEvent only while the activity
        // is registered there.
        EventBus.getDefault().post(new ReloadEvent());
    }

    /**
     * 获取需要附加的系统信息
     */
    private String buildQueryParams() {
        // Caller pairs are collected first and appended at the very end, after the token, without
        // URL-encoding, so a map {a=1} adds "&a=1".
        StringBuilder sb = new StringBuilder();

        if (params != null) {
            for (String key : params.keySet()) {
                sb.append("&").append(key).append("=").append(params.get(key));
            }
        }
        // Turns the user's wealth into the level sent as the wealth field.
        int wealth = WealthUtils.getWealthLevel(UserManager.getInstance().getWealth());

        if (!TextUtils.isEmpty(url)) {
            // Pages whose URL contains the private-agreement address get only "_at=2", with no
            // user, device, token or caller pairs.
            if (url.contains( ResUtils.getString(R.string.url_private_agree))) {
                return "_at=2";
            }
        }

        // Full query: user id, device and system info, current network type, channel, wealth
        // level, current time in milliseconds and session token, followed by the caller pairs; the
        // other numeric fields are fixed values.
        return "user_id=" + UserInfo.buildSelf().getUserId() +
                "&_imei=" + DeviceUtil.getImei() +
                "&_t=" + 200 +
                "&_v=" + 10034 +
                "&_app=" + 3 +
                "&_s_v=" + DeviceUtil.getSystemVersion() +
                "&_s_n=" + DeviceUtil.getSystemName() +
                "&_net=" + NetworkUtil.networkType.name() +
                "&_c=" + ChannelUtil.getChannel(App.context) +
                "&_at=" + 2 +
                "&wealth=" + wealth +
                "&_time=" + System.currentTimeMillis() +
                "&_token=" + UserManager.getInstance().getToken() + sb;
    }

    /**
     * 追加参数
     */
    private String appendQueryParams(String uri) {
        // Empty or null input yields an empty string, which initView never passes because it
        // finishes first on an empty URL.
        if (TextUtils.isEmpty(uri)) return "";
        // Picks the joiner from an existing '?': "page?a=1" becomes "page?a=1&user_id=...", while
        // "page" becomes "page?user_id=...".
        if (uri.contains("?")) {
            return uri + "&" + buildQueryParams();
        } else {
            return uri + "?" + buildQueryParams();
        }
    }

    // 日志中不输出查询参数，避免泄露 token 等信息
    private static String withoutQuery(String url) {
        // Null passes straight through so logging calls never throw here.
        if (url == null) {
            return null;
        }
        // Cuts at the first '?', so "page?_token=x" is logged as "page", and a URL without '?' is
        // returned whole.
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    // 仅允许与初始页面同域名的页面调用 chilli:// 接口
    private boolean isFromStartHost(WebView view) {
        String current = view.getUrl();
        if (current == null || url == null) {
            return false;
        }
        // Hosts are compared ignoring case; a null current or start URL, or a current page without
        // a host, denies the call.
        String host = Uri.parse(current).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }


    /**
     * Drives the progress bar from load progress and fills the toolbar title from the page when no
     * title came with the intent.
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 100 means loading finished, so the bar is hidden; any lower value shows it again,
            // which covers later navigations after a finished load.
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                if (binding.progressBar.getVisibility() == View.GONE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtil.d(TAG, "onReceivedTitle:" + title);
            // The intent title wins: the page title is used only while WebViewActivity.this.title
            // is empty, and an empty page title replaces nothing.
            if (TextUtils.isEmpty(WebViewActivity.this.title) && !TextUtils.isEmpty(title)) {
                binding.toolbar.setTitle(title);
            }
        }
    }

    public class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Passes false so each finished page only refreshes the right menu from its own query;
            // the overlay toolbar style is applied once, from initView.
            parseNavParams(false, url);
            LogUtil.d(TAG, "onPageFinished url:" + withoutQuery(url) + "  webView.getTitle() = " + binding.webView.getTitle());
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.d(TAG, "onPageStarted url:" + withoutQuery(url));
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {//证书校验失败时终止加载
            // cancel() stops the load instead of proceeding past the certificate error.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.d(TAG, "shouldOverrideUrlLoading url:" + withoutQuery(url));

            // These schemes go to an outside app; the flag picks the install-hint toast, 3 for
            // this scheme and 2 for the next.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                openThirdPartyApp(url, 3);
                return true;
            } else if (url.startsWith("weixin://wap/pay?")) {
                openThirdPartyApp(url, 2);
                return true;
            } else if (url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?")) {
                // Loads this payment page with a Referer header equal to its own URL and consumes
                // the navigation.
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", url);
                view.loadUrl(url, extraHeaders);
                return true;
            } else if (url.startsWith("chilli://")) {
                // Commands from a page on another host are swallowed: returning true stops the
                // navigation without running anything.
                if (!isFromStartHost(view)) {
                    return true;
                }
                // The rest of the URL is URL-encoded JSON; for example one decoding to
                // {"handler":"room","params":{"roomId":"5"}} enters room "5".
                url = url.replace("chilli://", "");
                try {
                    Map<String, Object> paramsMap = (Map<String, Object>) JsonUtil.fromJson(URLDecoder.decode(url, "UTF-8"), (Type) Map.class);
                    // handler selects the action and an unknown value matches no case, so the
                    // command is just consumed; each case round-trips params through JSON to turn
                    // the nested object into a string map.
                    switch ((String) paramsMap.get("handler")) {
                        case "share":
                            Map<String, String> params = (Map<String, String>) JsonUtil.fromJson(JsonUtil.toJson(paramsMap.get("params")), (Type) Map.class);
                            String shareUrl = params.get("url");
                            BaseDialog<DialogShareSelectBinding> shareDialog;
                            // Without a url param the default share dialog opens; otherwise it
                            // gets title, desc, url and a text of desc plus the link, so desc "Hi"
                            // and url "u" give "Hi链接地址:u".
                            if (TextUtils.isEmpty(shareUrl)) {
                                shareDialog = new ShareSelectDialog(WebViewActivity.this);
                            } else {
                                String shareTitle = params.get("title");
                                String shareDesc = params.get("desc");
                                shareDialog = new ShareSelectDialog(WebViewActivity.this, shareTitle, shareDesc, shareUrl, shareDesc + "链接地址:" + shareUrl);
                            }
                            shareDialog.show();
                            break;
                        case "recharge":
                            activityHelper.startActivity(MyWalletActivity.class);
                            break;
                        case "room":
                            Map<String, String> params2 = (Map<String, String>) JsonUtil.fromJson(JsonUtil.toJson(paramsMap.get("params")), (Type) Map.class);
                            String roomId = params2.get("roomId");
                            // An empty roomId does nothing; enterRoom gets the id as a string
                            // together with 0 and an empty string.
                            if (!TextUtils.isEmpty(roomId)) {
                                UserInfoNavigator.enterRoom(WebViewActivity.this, roomId, 0, "");
                            }
                            break;
                        case "personal":
                            Map<String, String> params3 = (Map<String, String>) JsonUtil.fromJson(JsonUtil.toJson(paramsMap.get("params")), (Type) Map.class);
                            String userId = params3.get("userId");
                            // userId must parse as an int; a non-number shows a data-error toast
                            // instead of opening the profile.
                            if (!TextUtils.isEmpty(userId)) {
                                try {
                                    UserInfoNavigator.openUserDetail(WebViewActivity.this, Integer.parseInt(userId), 12);
                                } catch (NumberFormatException e) {
                                    ToastUtil.show(R.string.data_error);
                                }
                            }
                            break;
                        case "receive_goods":
                            BagManager.getInstance().refresh(false);
                            break;
                        case "newComersPack":
                            // Sets the cached new-gift state to 2 in place and notifies listeners;
                            // with no cached state nothing is changed or posted.
                            PartnerNewGiftStateBean state = UserManager.getInstance().getPartnerNewGiftState();
                            if (state != null) {
                                state.state = 2;
                                EventBus.getDefault().post(new NewGiftStateEvent());
                            }
                            break;
                        case "canShare":
                            // Adds a right menu that opens the start url, not the current page, in
                            // an outside browser.
                            binding.toolbar.setRightMenu("跳转", new ClickListener<View>() {
                                @Override
                                public void onClick(View view) throws Exception {
                                    launchBrowserIntent();

                                }
                            });
                            break;
                        case "refreshRechargeState2009":
                            RechargeHelper.refreshState();
                            BagManager.getInstance().refresh(false);
                            break;
                        case "addBag":
                            Map<String, String> params5 = (Map<String, String>) JsonUtil.fromJson(JsonUtil.toJson(paramsMap.get("params")), (Type) Map.class);
                            String goodsId = params5.get("goodsId");
                            // Adds to the bag only with a non-empty goodsId that matches known
                            // goods and a non-empty goodsNum; an id with no matching goods is
                            // ignored.
                            if (!TextUtils.isEmpty(goodsId)) {
                                GoodsItemBean bean = GoodsManager.getInstance().getGoods(Integer.parseInt(goodsId));
                                if (null != bean) {
                                    String goodsNum = params5.get("goodsNum");
                                    if (!TextUtils.isEmpty(goodsNum))
                                        BagManager.getInstance().addGoods(bean, Integer.parseInt(goodsNum));
                                }
                            }
                            break;
                        case "shareImg":
                            Map<String, String> params6 = (Map<String, String>) JsonUtil.fromJson(JsonUtil.toJson(paramsMap.get("params")), (Type) Map.class);
                            String imgUrl = params6.get("img");
                            String id_hash_code = params6.get("id_hash_code");
                            // Image share dialog built from the page's img URL and id_hash_code,
                            // with three share targets enabled before it is shown.
                            ShareImageDialog dialog = ShareImageDialog.create(WebViewActivity.this);
                            dialog.setIdHashCode(id_hash_code);
                            dialog.setImageUrl(imgUrl);
                            dialog.enableWeChat();
                            dialog.enableMoments();
                            dialog.enableSaveImage();
                            dialog.show();
                            break;
                        case "message":
                            Map<String, String> msgMap = (Map<String, String>) JsonUtil.fromJson(JsonUtil.toJson(paramsMap.get("params")), (Type) Map.class);
                            String msg = msgMap.get("msg");
                            MessageManager.getInstance().sendMessage(msg);
                            break;

                        case "login":
                            ResUtils.toLogin();
                            break;
                        case "back":
                            // Goes through the activity's back handling, so web history is walked
                            // before the screen closes.
                            onBackPressed();
                            break;
                    }
                    return true;
                } catch (UnsupportedEncodingException | ClassCastException e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                // Any other URL loads in this WebView without the appended query fields, and
                // returning true stops the default handling from loading it a second time.
                binding.webView.loadUrl(url);
            }

            return true;
        }

        /**
         * Launches an ACTION_VIEW intent for the URL; if no app handles it, flag 2 or 3 chooses
         * the install toast and any other flag shows nothing.
         */
        private void openThirdPartyApp(String url, int flag) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                switch (flag) {
                    case 2:
                        ToastUtil.show(ResUtils.getString(R.string.please_install_weChat));
                        break;

                    case 3:
                        ToastUtil.show(ResUtils.getString(R.string.please_install_alipay));
                        break;
                }
            } finally {
                // finally closes this screen whether the outside app opened or not.
                finish();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Walks back through WebView history first; the activity closes only when none is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public ActivityWebviewBinding createBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }


    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Without an intent there is nothing to load, so the activity closes before registering
        // with the managers.
        if (getIntent() == null) {
            finish();
            return;
        }
        // Both managers are registered with this activity here and released in onDestroy.
        WxApiManager.getInstance().register(this);
        PayManager.getInstance().register(this);
        boolean isScreen = getIntent().getBooleanExtra(EXTRA_IS_SCREEN, false);
        // Full-screen mode hides the toolbar and lets content draw under the status bar; otherwise
        // the toolbar shows with a close action on the left.
        if (isScreen) {
            binding.toolbar.setVisibility(View.GONE);
            applyStatusBarStyle(105);
            binding.rootView.setFitsSystemWindows(false);// 设置是否沉浸式，true就直接从标题栏下面开始，false屏幕覆盖标题栏
        } else {
            binding.toolbar.setVisibility(View.VISIBLE);
            applyStatusBarStyle(108);
            binding.rootView.setFitsSystemWindows(true);
            binding.toolbar.setLeftMenu("关闭", new ClickListener<View>() {
                @Override
                public void onClick(View view) throws Exception {
                    finish();
                }
            });
        }

        url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        if (url.startsWith("www.")) {
            url = "https://" + url;
        }
        title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            binding.toolbar.setTitle(title);
        }
        // params must be set before the load below, because buildQueryParams reads it.
        params = (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_PARAMS);
        // Clients are attached before loadUrl so the first load already goes through them.
        binding.webView.setWebViewClient(new PageWebViewClient());
        binding.webView.setWebChromeClient(new ProgressChromeClient());

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);//支持DOM
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭缓存
        webSettings.setAllowFileAccess(true);
        // A fixed text zoom of 100 keeps page text at its own size whatever the system font scale.
        webSettings.setTextZoom(100);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setSavePassword(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //https页面中的http资源按兼容模式处理，不加载不安全的脚本
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.setBackgroundColor(getResources().getColor(R.color.c_transparent));    //设置透明背景
        // Alpha 0 on the background drawable leaves the WebView see-through behind the page.
        binding.webView.getBackground().setAlpha(0);

        //执行web页面加载
        binding.webView.loadUrl(appendQueryParams(url));
        // Parsed from the start URL without the appended fields, with true so del_nav can switch
        // the toolbar style this one time.
        parseNavParams(true, url);
    }

    /**
     * 解析由后台返回的参数并填充到toolbar
     *
     * @param applyNav 是否需要设置顶部导航栏
     */
    private void parseNavParams(boolean applyNav, String url) {
        // OkHttp's HttpUrl.parse returns null for anything that is not an http or https URL, and
        // then the right menu is simply hidden.
        Map<String, String> paramsMap = new HashMap<>();
        HttpUrl parse = HttpUrl.parse(url);
        if (parse == null) {
            binding.toolbar.hideRightMenu();
            return;
        }
        for (String key : parse.queryParameterNames()) {
            String value = parse.queryParameter(key);
            // A key without a value, as in "?mc", is kept as an empty string, which later counts
            // as no menu text.
            if (value == null) {
                value = "";
            }
            paramsMap.put(key, value);
        }

        // Only the call from initView applies del_nav; calls from onPageFinished skip it.
        String del_nav = paramsMap.get("del_nav");
        if (applyNav) {
            applyNavStyle(del_nav);
        }

        String mc = paramsMap.get("mc");
        // No menu text in mc hides the right menu, so a page without it drops any menu an earlier
        // page set.
        if (TextUtils.isEmpty(mc)) {
            binding.toolbar.hideRightMenu();
            return;
        }
        String mp = paramsMap.get("mp");
        // mp is captured as read now, and tapping the menu opens the full URL built from it.
        binding.toolbar.setRightMenu(mc, new ClickListener<View>() {
            @Override
            public void onClick(View view) throws Exception {
                UserInfoNavigator.openUrl(WebViewActivity.this, ImageUrlHelper.getFullUrl(mp));
            }
        });
    }

    // 顶部标题栏及状态栏联动滑动
    private void applyNavStyle(String del_nav) {
        // 判断参数
        if (del_nav == null || !"1".equals(del_nav)) {
            // Any value other than exactly "1" keeps the normal layout below the toolbar.
            return;
        }

        // webView 与 toolbar 顶部对齐
        RelativeLayout.LayoutParams rlWebviewParams = (RelativeLayout.LayoutParams) binding.rlWebview.getLayoutParams();
        // Dropping BELOW and aligning to the toolbar's top lets the page run underneath the
        // toolbar.
        rlWebviewParams.removeRule(RelativeLayout.BELOW);
        rlWebviewParams.addRule(RelativeLayout.ALIGN_TOP, binding.toolbar.getId());

        // 状态栏隐藏，添加一个空的占位
        binding.viewTopStatusBar.setVisibility(View.VISIBLE);
        binding.rootView.setFitsSystemWindows(false);// 设置是否沉浸式，true就直接从标题栏下面开始，false屏幕覆盖标题栏
        // Same status bar style as full-screen mode, since the page now draws under the status bar
        // placeholder.
        applyStatusBarStyle(105);

        float alpha = 0;
        // Starts from the current scroll, so scrollY equal to half of TOOLBAR_HEIGHT gives 0.5;
        // this starting value is not capped at 1.
        if (scrollY != 0) {
            alpha = scrollY / TOOLBAR_HEIGHT;
        }
        binding.viewTopStatusBar.setAlpha(alpha);
        binding.toolbar.setToolBarAlpha(alpha);
        binding.toolbar.setTitleAlpha(alpha);
        toolbarAlpha = alpha;

        binding.webView.setOnScrollChangedCallback(new CustomWebView.OnScrollChangedCallback() {
            @Override
            public void onScrolled(int dx, int dy) {
                // 计算当前activity滑动的绝对值
                scrollY += dy;

                // 根据触底程度，更改透明度
                float alpha = scrollY / TOOLBAR_HEIGHT;
                // Clamped at 1, so scrolling one and a half toolbar heights still gives 1.
                alpha = alpha > 1 ? 1 : alpha;
                // Once both the new and the last applied alpha are 1, further scrolls skip the
                // view updates until scrolling back lowers alpha.
                if (alpha < 1 || toolbarAlpha < 1) {
                    binding.viewTopStatusBar.setAlpha(alpha);
                    binding.toolbar.setToolBarAlpha(alpha);
                    binding.toolbar.setTitleAlpha(alpha);
                    toolbarAlpha = alpha;
                }
            }
        });
    }

    /**
     * 跳转外部浏览器
     */
    private void launchBrowserIntent() {
        try {
            // Opens url, the start address, in a new task; if no app can view it, a toast says no
            // other browser is installed.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("手机未安装其他浏览器");
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the managers registered in initView are released and
        // before the base class cleanup.
        binding.webView.destroy();
        WxApiManager.getInstance().unregister();
        PayManager.getInstance().unregister();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReloadEvent event) {
        try {
            // Calls the page's global appcb function; anything thrown here is ignored.
            binding.webView.loadUrl("javascript:appcb()");
        } catch (Throwable ignore) {
        }


    }
}

/*
 * Hosts a web page in a bottom sheet 70% of the screen tall and turns payment requests from that
 * page into native recharge calls. bindClickListeners sets up the presenter, the WxApiHolder and
 * QqManager helpers and the WebView, then loads the page with user, device and session query
 * parameters appended. WeekStarWebViewClient sends each navigation through
 * GuiHelper.handleChilliScheme. Pay parameters from the page lead either to a membership dialog or
 * to a payment picker and recharge. A GoodsChangedEvent or RefreshPackageEvent hands the stored
 * pay parameters back to the page's appcb function, and dismiss releases what setup acquired.
 */
package ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivityWebviewBinding;
import app.config.AppInfo;
import app.constants.WebViewChecker;
import app.download.ResourceDownloadManager;
import app.event2.RefreshPackageEvent;
import app.level.LevelUtils;
import app.mvp.RechargeContract;
import navigation.ActivityNavigator;
import app.presenter2.RechargePresenter;
import app.sdk.QqManager;
import app.session.UserSession;
import app.image2.UrlManager;
import activity.ActivityStack;
import app.util.DeviceInfo;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.NetworkType;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import event.GoodsChangedEvent;
import wechat.WxApiHolder;
import dialog.BaseActionDialog;
import dialog.ListDialog;
import dialog.LoadingDialog;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.WebViewActivity;
import com.brarito.guigui.userCenter.bean.WebBuyBean;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class WeekStarDialog extends BaseActionDialog<ActivityWebviewBinding> implements RechargeContract.RechargeView, Consumer<View> {

    public final String tag = "WeekStartDialog_";

    public AppCompatActivity activity;
    /**
     * This is the key under which the page's pay map carries the purchase values, read in
     * onPayParams.
     */
    public final String params = "params";
    public final String bag_id = "bagId";
    public final String money = "money";
    public final String recharge_no = "recharge_no";
    public final String vip = "vip";
    public RechargePresenter presenter;
    public final ActivityNavigator activityNavigator;
    /**
     * Holds the JSON of the last pay parameters from the page. It is set in onPayParams and sent
     * back by notifyPaySuccess, and it stays null until the page sends a pay request.
     */
    public String payParams;
    public String url = "";
    public MembershipDetailDialog dialog;


    public void setUrl(String url) {
        this.url = url;
    }

    public WeekStarDialog(@NonNull Context context) {
        super(context);
        // The context must be an AppCompatActivity; any other context fails this cast with a
        // ClassCastException.
        activity = (AppCompatActivity) context;
        activityNavigator = new ActivityNavigator(activity);
    }



    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public ActivityWebviewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Without a WebView the dialog dismisses itself and skips the EventBus registration. The
        // binding is still inflated and returned.
        if (!WebViewChecker.INSTANCE.hasWebView()) {
            dismiss();
        } else {
            EventBusUtil.registerSafely(this);
        }
        ActivityWebviewBinding  binding =   ActivityWebviewBinding.inflate(inflater, parent, false);
        // The root fills the width, takes 70% of the real screen height and is aligned to the
        // bottom; on a 2400-pixel screen that is 1680 pixels.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getRealScreenHeight() * 0.7));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.getRoot().setLayoutParams(layoutParams);
        binding.getRoot().setBackgroundColor(GuiHelper.getAppColor(R.color.c_transparent ));
        return  binding;
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // These releases and the unregistration pair with the init calls in bindClickListeners and
        // the registration in createBinding. Without them, the helpers and the subscription stay
        // alive after close.
        WxApiHolder.getInstance().release();
        QqManager.getInstance().release();
        EventBusUtil.unregisterSafely(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showPayFailed() {
        LoadingDialog.get(getContext()).dismiss();
    }

    @Override
    public void showOrderStatus(int status) {
        LoadingDialog.get(getContext()).dismiss();
        // Status 60002 gets its own message. Any other status is formatted into the generic
        // payment error text.
        if (status == 60002) {
            Toaster.show(GuiHelper.getAppString(R.string.text_the_gear_does_not_exist));
        } else {
            Toaster.show(String.format(GuiHelper.getAppString(R.string.text_abnormal_payment), status));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        Logger.log(tag,"event======= : BalanceChangeEvent");
        notifyPaySuccess();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshPackageEvent event) {
        Logger.log(tag,"event======= : RefreshPackageEvent");
        notifyPaySuccess();
    }


    @Override
    public void bindClickListeners() {
        // The presenter is built here against the top activity, so recharge and the pay result
        // callbacks depend on this method having run.
        presenter = new RechargePresenter(ActivityStack.getInstance().getTopActivity(), this);
        binding.toolbar.setVisibility(View.GONE);
        WxApiHolder.getInstance().init(activity);
        QqManager.getInstance().init(activity);
        // An empty URL falls back to the week_star address. If that is also empty, the dialog
        // closes without loading anything.
        if (TextUtils.isEmpty(url)) {
            url = UrlManager.resolveUrlOrRelogin("week_star");
        }
        if (TextUtils.isEmpty(url)) {
            // Runs once the dialog is attached: show() follows this call and would show it again.
            binding.getRoot().post(this::dismiss);
            return;
        }
        if (url.startsWith("www.")) {
            url = "https://" + url;
        }
        binding.webView.setWebViewClient(new WeekStarWebViewClient());
        // JavaScript and DOM storage are on and nothing is cached. Text zoom is fixed at 100%, so
        // the system font scale does not change the page. File URLs cannot reach other origins.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setSavePassword(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.setBackgroundColor(activity.getResources().getColor(R.color.c_transparent));
        binding.webView.getBackground().setAlpha(0);
        binding.webView.loadUrl(withCommonParams(url));
    }

    /**
     * Builds the query string from session, AppInfo and device values, joined as they are. _time
     * is the current millisecond time, so each call gives a different string.
     */
    public final String buildCommonParams() {
        final String userToken      = UserSession.getInstance().getToken();
        final int    userId         = UserInfo.buildSelf().getUserId();
        final String client         = AppInfo.INSTANCE.getClient();
        final String version        = AppInfo.INSTANCE.getVersion();
        final String model          = DeviceInfo.getModel();
        final int    dpi            = AppInfo.INSTANCE.getDpi();
        final String networkType    = NetworkType.current.name();
        final String channel        = GuiHelper.getChannelName();
        int wealth                = LevelUtils.getLevelByType(UserSession.getInstance().getUserLevels(), LevelUtils.TYPE_WEALTH);
        return
                "user_id=" + userId +
                "&_e=" + client +
                "&_t=200&_v=10902" +
                "&_app=3" +
                "&_s_v=" + version +
                "&_s_n=" + model +
                "&_d=" + dpi +
                "&_net=" + networkType +
                "&_c=" + channel +
                "&_at=2" +
                "&wealth=" + wealth +
                "&_time=" + System.currentTimeMillis() +
                "&_token=" + userToken;
    }
    /**
     * Appends the common parameters with "&" if the URL already has a query and "?" otherwise. For
     * example, "page?a=1" becomes "page?a=1&user_id=…" and "page" becomes "page?user_id=…". An
     * empty or null URL gives an empty string.
     */
    public final String withCommonParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("?")) {
            return url + "&" + buildCommonParams();
        }
        return url + "?" + buildCommonParams();
    }

    @Override
    public void accept(View view) throws Exception {

    }

    public class WeekStarWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Logger.log(tag,"url======" + url);
            if (url.startsWith("chilli://") && !WebViewActivity.isFromStartHost(view, WeekStarDialog.this.url)) {
                return true;
            }
            if (!GuiHelper.handleChilliScheme(getContext(), url, new WebViewActivity.PayCallback() {
                @Override
                public void onPayParams(Map param) {
                    // The "params" entry is turned back into JSON and kept in payParams before
                    // parsing, because notifyPaySuccess later hands that same JSON to the page.
                    payParams = JsonUtil.toJson(param.get(params));
                    Logger.log(tag,payParams);
                    WebBuyBean webBuyBean = JsonUtil.fromJson(payParams, WebBuyBean.class);
                    Logger.log(tag,webBuyBean);
                    // A VIP-only item (vip == 1) for a user without VIP state opens the membership
                    // dialog instead of payment.
                    if (webBuyBean.getVip() == 1 && !UserSession.getInstance().getUser().vipState) {
                        showVipDialog();
                    } else {
                        showPayChannelDialog(webBuyBean.getBagId(), webBuyBean.getMoney(), webBuyBean.getRecharge_no());
                    }
                }

                @Override
                public void onFallback() {
                    // When the scheme cannot be handled in the app, the hidden toolbar is shown.
                    // Its jump button opens the start URL in an external browser.
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.toolbar.setRightText(GuiHelper.getAppString(R.string.text_jump), new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            openInBrowser();
                        }
                    });
                }
            })) {
                // handleChilliScheme returning false means it did not take the URL, so the WebView
                // loads it as a normal page.
                binding.webView.loadUrl(url);
            }
            // Returning true in every case keeps the WebView from loading any link on its own;
            // pages load only through loadUrl.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    private void showVipDialog() {
        // The dialog is created and attached to the current activity only once. Later calls only
        // set the position and show it again.
        if (dialog == null) {
            dialog = new MembershipDetailDialog(getContext());
            dialog.showInActivity(GuiHelper.getCurrentActivity());
        }
        dialog.setCurrentPosition(4);
        dialog.show();

    }

    public final void showPayChannelDialog(String bagId, String money, String recharge_no) {
        List<ListDialog.ListItem> payments = new ArrayList<>();
        // Each item's id becomes the payType handed to recharge: 3 for the first option and 2 for
        // the second.
        payments.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.alipay_pay), 3L));
        payments.add(new ListDialog.ListItem(GuiHelper.getAppString(R.string.text_wechat_pay), 2L));
        new ListDialog(getContext(), GuiHelper.getAppString(R.string.cancel), payments, new ListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(ListDialog.ListItem item, int position) {
                // Payment is refused only when all three values are empty. Any one non-empty value
                // lets recharge choose the path.
                if (TextUtils.isEmpty(bagId) && TextUtils.isEmpty(money) && TextUtils.isEmpty(recharge_no)) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_abnormal_payment_1));
                } else {
                    recharge(bagId, money, recharge_no, (int) item.id);
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    /**
     * Scans the downloaded recharge list in order and returns the first item whose id equals the
     * given number, or null when none matches.
     */
    public final RechargeListItemBean findRechargeItem(String recharge_No) {
        List<RechargeListItemBean> rechargeLists = ResourceDownloadManager.getInstance().getRechargeLists();
        for (RechargeListItemBean rechargeListItemBean : rechargeLists) {
            final String no = rechargeListItemBean.id;
            if (no.equals(recharge_No)) {
                return rechargeListItemBean;
            }
        }
        return null;
    }

    /**
     * Shows the loading dialog, then picks a path. With a bagId, recharge_no is required and
     * selectRechargePay is used. Without one, a recharge_no matching a listed item pays that
     * item's currentPrice. Otherwise money must be set; for example, "r1" not in the list with
     * money "30" pays 30 with no item. Error paths dismiss the loading dialog here, and presenter
     * paths leave that to showPayFailed or showOrderStatus.
     */
    public final void recharge(final String bagId, String money, String recharge_no, int payType) {
        LoadingDialog.get(getContext()).show();
        if (TextUtils.isEmpty(bagId)) {
            if (!TextUtils.isEmpty(recharge_no)) {
                final RechargeListItemBean item = findRechargeItem(recharge_no);
                if (item == null) {
                    // The literal string "undefined" counts as a missing amount, the same as an
                    // empty one.
                    if (TextUtils.isEmpty(money) || "undefined".equals(money)) {
                        LoadingDialog.get(getContext()).dismiss();
                        Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
                    } else {
                        presenter.startRechargePay(getContext(), null, payType, SafeTypeParser.INSTANCE.toInt(money));
                        Logger.log(tag,"----------档位信息为null自定义充值----------");
                    }
                } else {
                    presenter.startRechargePay(getContext(), item, payType, item.currentPrice);
                    Logger.log(tag,"----------档位充值----------");
                }
            } else {
                if (TextUtils.isEmpty(money) || "undefined".equals(money)) {
                    LoadingDialog.get(getContext()).dismiss();
                    Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
                } else {
                    presenter.startRechargePay(getContext(), null, payType, SafeTypeParser.INSTANCE.toInt(money));
                    Logger.log(tag,"----------自定义充值----------");
                }
            }
        } else {
            if (!TextUtils.isEmpty(recharge_no)) {
                presenter.selectRechargePay(recharge_no, bagId, payType);
                Logger.log(tag,"----------礼包购买----------");
            } else {
                LoadingDialog.get(getContext()).dismiss();
                Toaster.show(GuiHelper.getAppString(R.string.recharge_data_error));
            }
        }
    }

    public final void openInBrowser() {
        try {
            // Opens the start URL without the parameters that withCommonParams appends.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show(GuiHelper.getAppString(R.string.text_no_other_browser_is_installed));
        }
    }

    public final void notifyPaySuccess() {
        try {
            // Calls the page's appcb with the stored pay JSON in single quotes. Before any pay
            // request, payParams is null and the text null is passed. Errors are caught and
            // printed.
            binding.webView.loadUrl("javascript:appcb('" + payParams + "')");
            Logger.log(tag,"-----PAY SUCCESS-----" + payParams);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    public static WeekStarDialog create(@NonNull Context context) {
        return new WeekStarDialog(context);
    }
}

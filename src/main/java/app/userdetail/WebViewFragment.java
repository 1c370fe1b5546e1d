/*
 * Shows a web page inside the fragment, with a progress bar that follows the page load. initData
 * creates a CustomWebView in code, applies its settings and progress client, and adds it to
 * webContainer. lazyLoad then resolves the page URL through UrlManager and loads it with user,
 * device, network, channel, time and session token parameters appended. onDestroy blanks, stops,
 * detaches and destroys the view and drops the reference, so later null checks skip it.
 */
package app.userdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.binding.FragmentWebBinding;
import app.mvp2.BaseLazyFragment;
import app.image2.UrlManager;
import app.session.UserSession;
import app.util.DeviceInfo;
import app.util.GuiHelper;
import app.util.NetworkType;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.view.CustomWebView;

import java.util.Objects;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewFragment extends BaseLazyFragment<FragmentWebBinding> {

    @NotNull
    public static final Companion Companion = new Companion();

    @Nullable
    private CustomWebView webView;

    @Override
    @NotNull
    public FragmentWebBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWebBinding.inflate(inflater, container, false);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The URL is resolved on each lazy load, and requireNonNull throws if the resolver
        // returned null.
        String resolveUrlOrRelogin = UrlManager.resolveUrlOrRelogin("gg_black_gold");
        CustomWebView customWebView = this.webView;
        // If initData has not created the view yet, nothing is loaded.
        if (customWebView != null) {
            Objects.requireNonNull(resolveUrlOrRelogin);
            customWebView.loadUrl(appendUserParams(resolveUrlOrRelogin));
        }
    }

    @Override
    public void initData() {
        super.initData();
        this.webView = new CustomWebView(getContext());
        // The web view fills webContainer in both directions.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.webView.setLayoutParams(layoutParams);

        CustomWebView settingsView = this.webView;
        if (settingsView != null) {
            settingsView.setWebChromeClient(new ProgressChromeClient());
        }
        // settings is null only when the view is null, so each guarded setter runs together with
        // the others or not at all.
        WebSettings settings = settingsView != null ? settingsView.getSettings() : null;
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }
        if (settings != null) {
            settings.setUseWideViewPort(true);
        }
        if (settings != null) {
            settings.setLoadWithOverviewMode(true);
        }
        if (settings != null) {
            settings.setDomStorageEnabled(true);
        }
        if (settings != null) {
            // Every visit fetches the page from the network.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (settings != null) {
            settings.setAllowFileAccess(true);
        }
        if (settings != null) {
            // A fixed 100 percent text zoom keeps page text from following the system font size
            // setting.
            settings.setTextZoom(100);
        }
        if (settings != null) {
            settings.setAllowFileAccessFromFileURLs(false);
        }
        if (settings != null) {
            settings.setSavePassword(false);
        }
        if (settings != null) {
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        if (settings != null) {
            // An https page will not load http subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        CustomWebView backgroundView = this.webView;
        if (backgroundView != null) {
            // A transparent background lets the container show through before the page paints.
            backgroundView.setBackgroundColor(getResources().getColor(R.color.c_transparent));
        }
        this.binding.webContainer.addView(this.webView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CustomWebView customWebView = this.webView;
        if (customWebView != null) {
            // The view is blanked, then stopped and detached from its chrome client before
            // destroy, in that order.
            customWebView.loadUrl("about:blank");
        }
        CustomWebView stoppingView = this.webView;
        if (stoppingView != null) {
            stoppingView.stopLoading();
        }
        CustomWebView chromeView = this.webView;
        if (chromeView != null) {
            chromeView.setWebChromeClient(null);
        }
        CustomWebView destroyedView = this.webView;
        if (destroyedView != null) {
            destroyedView.destroy();
        }
        this.webView = null;
    }

    private String buildQueryParams() {
        // Built fresh on each call, so _time carries the current time in milliseconds; the user id
        // comes from UserInfo.buildSelf and the token from UserSession.
        return "user_id=" + UserInfo.buildSelf().getUserId() + "&_e=" + DeviceInfo.getEquipmentName() + "&_t=200&_v=10902&_app=3&_s_v=" + DeviceInfo.getSystemVersion() + "&_s_n=" + DeviceInfo.getSystemName() + "&_net=" + NetworkType.current.name() + "&_c=" + GuiHelper.getChannelName() + "&_at=2&_time=" + System.currentTimeMillis() + "&_token=" + UserSession.getInstance().getToken();
    }

    private String appendUserParams(String str) {
        // A null or empty URL gives an empty string, which is then passed to loadUrl.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Append with "&" when the URL already carries a query string
        if (StringsKt.contains(str, "?", false)) {
            return str + "&" + buildQueryParams();
        }
        // No query string yet: for example "/page" becomes "/page?user_id=..." followed by the
        // other parameters.
        return str + "?" + buildQueryParams();
    }

    public final class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(@NotNull WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it again and sets its progress.
            if (newProgress == 100) {
                WebViewFragment.this.binding.progressBar.setVisibility(View.GONE);
            } else {
                // Re-shows a bar hidden by an earlier finished load, such as a later navigation
                // inside the page.
                if (WebViewFragment.this.binding.progressBar.getVisibility() == View.GONE) {
                    WebViewFragment.this.binding.progressBar.setVisibility(View.VISIBLE);
                }
                WebViewFragment.this.binding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(@NotNull WebView view, @NotNull String title) {
            super.onReceivedTitle(view, title);
        }
    }

    public static final class Companion {

        @NotNull
        public final WebViewFragment newInstance() {
            Bundle bundle = new Bundle();
            WebViewFragment webViewFragment = new WebViewFragment();
            webViewFragment.setArguments(bundle);
            return webViewFragment;
        }

        public Companion() {
        }
    }
}

/*
 * Binds the activity_webview layout, whose RelativeLayout root holds a toolbar row, a progress
 * bar, a FrameLayout host, a status-bar view and a CustomWebView. The inflate overloads produce
 * the root and delegate to bind. bind resolves six children by id, fails on the first missing one,
 * and exposes the root twice, as rootView and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.main.view.CustomWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout rlWebview;

    /**
     * Same object as rootView; bind fills both from a single cast of the root, so changes through
     * either field affect one view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final BaseToolBar toolbar;

    /**
     * Typed as plain View, so any view class placed under view_top_status_bar satisfies the
     * lookup.
     */
    @NonNull
    public final View viewTopStatusBar;

    @NonNull
    public final CustomWebView webView;

    public ActivityWebviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llToolbar, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout rlWebview, @NonNull RelativeLayout container,
            @NonNull BaseToolBar toolbar, @NonNull View viewTopStatusBar,
            @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.llToolbar = llToolbar;
        this.progressBar = progressBar;
        this.rlWebview = rlWebview;
        this.container = container;
        this.toolbar = toolbar;
        this.viewTopStatusBar = viewTopStatusBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done below, so the returned view is
        // always the layout root, which bind casts to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.ll_toolbar;
            LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_webview;
            FrameLayout rlWebview = ViewBindings.findChildViewById(rootView, id);
            if (rlWebview == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root that is not a RelativeLayout throws
            // ClassCastException at this point, after ll_toolbar, progress_bar and rl_webview were
            // found but before toolbar is looked up.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_top_status_bar;
            View viewTopStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewTopStatusBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // container is passed for both the rootView and the container parameters.
            return new ActivityWebviewBinding(container, llToolbar, progressBar,
                    rlWebview, container, toolbar, viewTopStatusBar, webView);
        }
        // If web_view is missing, id still holds R.id.web_view and the message ends in
        // id/web_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the web-view layout: a toolbar row, a progress bar, a frame hosting a CustomWebView, a
 * status-bar spacer and an inner RelativeLayout whose id is rootView. Because that inner view
 * takes the field name rootView, the outer root is kept in rootView_, and getRoot returns that
 * field. bind resolves the seven children in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.main.view.CustomWebView;

public final class ActivityWebviewBinding implements ViewBinding {
    /**
     * This is the outer root of the inflated layout, not the child whose id is rootView.
     */
    @NonNull
    public final RelativeLayout rootView_;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout rlWebview;

    /**
     * Holds the view found under R.id.rootView. findViewById also tests the view it is called on,
     * so if the outer root carried that id, this field and rootView_ would hold the same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final View viewTopStatusBar;

    @NonNull
    public final CustomWebView webView;

    public ActivityWebviewBinding(@NonNull RelativeLayout rootView_,
            @NonNull LinearLayout llToolbar, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout rlWebview, @NonNull RelativeLayout rootView,
            @NonNull BaseToolBar toolbar, @NonNull View viewTopStatusBar,
            @NonNull CustomWebView webView) {
        this.rootView_ = rootView_;
        this.llToolbar = llToolbar;
        this.progressBar = progressBar;
        this.rlWebview = rlWebview;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewTopStatusBar = viewTopStatusBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns rootView_, the outer root, not the rootView field.
        return rootView_;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root; attachToParent set to
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // The first view that is not found is reported by its field name.
        String missingId;
        missingId: {
            missingId = "llToolbar";
            LinearLayout llToolbar = rootView.findViewById(R.id.ll_toolbar);
            if (llToolbar == null) {
                break missingId;
            }

            missingId = "progressBar";
            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            missingId = "rlWebview";
            FrameLayout rlWebview = rootView.findViewById(R.id.rl_webview);
            if (rlWebview == null) {
                break missingId;
            }

            missingId = "rootView";
            // Inside bind the names are reversed: the parameter rootView is the outer root and the
            // local rootView_ is the inner view. A failure here still reports "rootView".
            RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
            if (rootView_ == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "viewTopStatusBar";
            View viewTopStatusBar = rootView.findViewById(R.id.view_top_status_bar);
            if (viewTopStatusBar == null) {
                break missingId;
            }

            missingId = "webView";
            CustomWebView webView = rootView.findViewById(R.id.web_view);
            if (webView == null) {
                break missingId;
            }

            // The outer root, cast to RelativeLayout, fills the rootView_ field and the inner view
            // fills rootView, matching the constructor's parameter order. A root that is not a
            // RelativeLayout fails the cast.
            return new ActivityWebviewBinding((RelativeLayout) rootView, llToolbar, progressBar,
                    rlWebview, rootView_, toolbar, viewTopStatusBar, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

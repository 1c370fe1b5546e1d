/*
 * Binds the activity_authentication_web_view layout: a LinearLayout root with a progress bar, a
 * BaseToolBar title bar, two plain views and a LinearLayout web container. inflate creates the
 * tree and calls bind, which resolves the five ids in order and returns a complete binding, or
 * throws for the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

/**
 * Holds the views of the activity_authentication_web_view layout.
 */
public final class ActivityAuthenticationWebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found under root_layout among the root's descendants, so it is a different view from
     * rootView even though the names are alike.
     */
    @NonNull
    public final View rootLayout;

    @NonNull
    public final View shadowView;

    @NonNull
    public final BaseToolBar titleBar;

    /**
     * Typed LinearLayout; the binding holds the container but puts no view into it.
     */
    @NonNull
    public final LinearLayout webContainer;

    private ActivityAuthenticationWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull View rootLayout, @NonNull View shadowView,
            @NonNull BaseToolBar titleBar, @NonNull LinearLayout webContainer) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.shadowView = shadowView;
        this.titleBar = titleBar;
        this.webContainer = webContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthenticationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticationWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_authentication_web_view, parent, false);
        // When true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityAuthenticationWebViewBinding bind(@NonNull View rootView) {
        // Holds the id of whichever lookup is running, so the throw below can name it.
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // findChildViewById skips the root, so root_layout must sit on a descendant; an id
            // placed only on the top view counts as missing.
            id = R.id.root_layout;
            View rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.shadow_view;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            BaseToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.web_container;
            LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            // All five views were found; the cast makes the top view a LinearLayout or throws
            // ClassCastException.
            return new ActivityAuthenticationWebViewBinding((LinearLayout) rootView, progressBar, rootLayout,
                shadowView, titleBar, webContainer);
        }
        // If only title_bar is missing, progress_bar, root_layout and shadow_view pass, the fourth
        // check breaks, and the message names title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

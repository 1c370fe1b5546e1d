/*
 * Turns the effect_item layout into an object with typed fields. inflate builds the view tree from
 * the layout resource, adds the root to a parent if asked, and passes the root to bind. bind looks
 * up six child views by id and keeps them, with the root, in final fields. bind can also be called
 * on its own with a root that was inflated elsewhere. If any of the six views is absent,
 * construction fails and the exception names that view's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of the effect_item layout.
 */
public final class EffectItemBinding implements ViewBinding {
    /**
     * The root is cast to LinearLayout in bind, so a layout whose root has another type fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View downloadOverlay;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View pausedOverlay;

    /**
     * The lookup result is cast to SVGAImageView when it is assigned, so a view of another class
     * under progress_view throws at that point.
     */
    @NonNull
    public final SVGAImageView progressView;

    @NonNull
    public final ImageView stateIcon;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, after it has checked every view for null. Two
     * parameters are plain Views and two are ImageViews, so swapping arguments of the same type
     * compiles but stores the wrong views.
     */
    private EffectItemBinding(@NonNull LinearLayout rootView, @NonNull View downloadOverlay,
            @NonNull ImageView icon, @NonNull View pausedOverlay, @NonNull SVGAImageView progressView,
            @NonNull ImageView stateIcon, @NonNull TextView title) {
        this.rootView = rootView;
        this.downloadOverlay = downloadOverlay;
        this.icon = icon;
        this.pausedOverlay = pausedOverlay;
        this.progressView = progressView;
        this.stateIcon = stateIcon;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EffectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EffectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.effect_item, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static EffectItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before it searches, so a break leaves id holding the view that was not
        // found. For example, if icon is absent, download_overlay was already found, id equals
        // R.id.icon, and the message names that id as package:id/icon.
        missingId: {
            id = R.id.download_overlay;
            View downloadOverlay = ViewBindings.findChildViewById(rootView, id);
            if (downloadOverlay == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.paused_overlay;
            View pausedOverlay = ViewBindings.findChildViewById(rootView, id);
            if (pausedOverlay == null) {
                break missingId;
            }

            id = R.id.progress_view;
            SVGAImageView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.state_icon;
            ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all six lookups have returned a view.
            return new EffectItemBinding((LinearLayout) rootView, downloadOverlay, icon, pausedOverlay,
                progressView, stateIcon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

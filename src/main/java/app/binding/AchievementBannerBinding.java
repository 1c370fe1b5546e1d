/*
 * Binds the achievement_banner layout, whose LinearLayout root holds five child views found by id.
 * inflate builds the tree from the layout resource, optionally adds it to a parent and passes the
 * root to bind. bind fills the final fields in one pass or throws, so no instance exists with a
 * field left null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the achievement_banner layout.
 */
public final class AchievementBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout achievementLayout;

    @NonNull
    public final ImageView background;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final TextView contentText;

    /**
     * Typed as plain View, so a view of any class with the placeholder id passes the lookup.
     */
    @NonNull
    public final View placeholder;

    private AchievementBannerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout achievementLayout,
            @NonNull ImageView background, @NonNull FrameLayout bannerContainer, @NonNull TextView contentText,
            @NonNull View placeholder) {
        this.rootView = rootView;
        this.achievementLayout = achievementLayout;
        this.background = background;
        this.bannerContainer = bannerContainer;
        this.contentText = contentText;
        this.placeholder = placeholder;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.achievement_banner, parent, false);
        // A true flag with a null parent throws at addView, after the tree has already been
        // inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static AchievementBannerBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the return below and falls through to the error path, with id still set
        // to the lookup that failed.
        missingId: {
            id = R.id.achievement_layout;
            FrameLayout achievementLayout = ViewBindings.findChildViewById(rootView, id);
            if (achievementLayout == null) {
                break missingId;
            }

            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.banner_container;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // Checked last. If placeholder is the only missing view, the other four are found
            // first and the message names placeholder.
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout. bind applied to another root
            // type throws ClassCastException here, even though every child was found.
            return new AchievementBannerBinding((LinearLayout) rootView, achievementLayout, background,
                bannerContainer, contentText, placeholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the view_gift_biography layout, whose root is a RelativeLayout, in an object holding six
 * child views looked up once by ID: a FadeTextView, an ImageView, a plain TextView and three
 * FontTextViews. Both inflate overloads end in bind, which fills every field or throws, so an
 * instance built through bind has all six set. Nothing here changes the views; the binding only
 * stores references to them.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.font.fade.FadeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewGiftBiographyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FadeTextView animBiographyView;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final FontTextView tvBiographyText;

    @NonNull
    public final TextView tvNumDesc;

    @NonNull
    public final FontTextView tvTitleLock;

    @NonNull
    public final FontTextView tvTitleUnlock;

    public ViewGiftBiographyBinding(@NonNull RelativeLayout rootView,
            @NonNull FadeTextView animBiographyView, @NonNull ImageView ivState,
            @NonNull FontTextView tvBiographyText, @NonNull TextView tvNumDesc,
            @NonNull FontTextView tvTitleLock, @NonNull FontTextView tvTitleUnlock) {
        this.rootView = rootView;
        this.animBiographyView = animBiographyView;
        this.ivState = ivState;
        this.tvBiographyText = tvBiographyText;
        this.tvNumDesc = tvNumDesc;
        this.tvTitleLock = tvTitleLock;
        this.tvTitleUnlock = tvTitleUnlock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftBiographyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGiftBiographyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater size the root for that parent
        // without adding it; addView then attaches it, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_gift_biography, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftBiographyBinding bind(@NonNull View rootView) {
        String missingId;
        // Checks run in field order and stop at the first null; with both iv_state and
        // tv_title_lock absent, for example, the message names ivState, the second check, and
        // tv_title_lock is never searched.
        missingView: {
            FadeTextView animBiographyView = rootView.findViewById(R.id.anim_biography_view);
            if (animBiographyView == null) {
                missingId = "animBiographyView";
                break missingView;
            }

            ImageView ivState = rootView.findViewById(R.id.iv_state);
            if (ivState == null) {
                missingId = "ivState";
                break missingView;
            }

            FontTextView tvBiographyText = rootView.findViewById(R.id.tv_biography_text);
            if (tvBiographyText == null) {
                missingId = "tvBiographyText";
                break missingView;
            }

            TextView tvNumDesc = rootView.findViewById(R.id.tv_num_desc);
            if (tvNumDesc == null) {
                missingId = "tvNumDesc";
                break missingView;
            }

            FontTextView tvTitleLock = rootView.findViewById(R.id.tv_title_lock);
            if (tvTitleLock == null) {
                missingId = "tvTitleLock";
                break missingView;
            }

            FontTextView tvTitleUnlock = rootView.findViewById(R.id.tv_title_unlock);
            if (tvTitleUnlock == null) {
                missingId = "tvTitleUnlock";
                break missingView;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, for example
            // a view inflated from another layout.
            return new ViewGiftBiographyBinding((RelativeLayout) rootView, animBiographyView,
                    ivState, tvBiographyText, tvNumDesc, tvTitleLock, tvTitleUnlock);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the view_self_level_anim layout, which has a FrameLayout root and nine child views, among
 * them a PAGView, two TextViews and two FontTextViews. Either inflate overload inflates the tree
 * and delegates to bind, which finds each child by ID in declaration order and builds the binding
 * only if none is missing. The resulting fields are final, so the same view instances stay
 * referenced for the binding's lifetime.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

public final class ViewSelfLevelAnimBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout flNobleContainer;
    @NonNull
    public final ImageView ivWealthCharmIcon;
    @NonNull
    public final LinearLayout llNobleContent;
    @NonNull
    public final LinearLayout llWealthCharmUpgrade;
    @NonNull
    public final PAGView pagView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final FontTextView tvDesc;
    @NonNull
    public final TextView tvSee;
    @NonNull
    public final FontTextView tvWealthCharmDesc;
    /**
     * Takes the views as found and performs no checks; only bind verifies that each one exists
     * before calling this.
     */
    public ViewSelfLevelAnimBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNobleContainer, @NonNull ImageView ivWealthCharmIcon, @NonNull LinearLayout llNobleContent, @NonNull LinearLayout llWealthCharmUpgrade, @NonNull PAGView pagView, @NonNull TextView tvConfirm, @NonNull FontTextView tvDesc, @NonNull TextView tvSee, @NonNull FontTextView tvWealthCharmDesc) {
        this.rootView = rootView;
        this.flNobleContainer = flNobleContainer;
        this.ivWealthCharmIcon = ivWealthCharmIcon;
        this.llNobleContent = llNobleContent;
        this.llWealthCharmUpgrade = llWealthCharmUpgrade;
        this.pagView = pagView;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvSee = tvSee;
        this.tvWealthCharmDesc = tvWealthCharmDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelfLevelAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false: the returned root is detached,
        // and the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelfLevelAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout's own root, which bind
        // needs; with true it would return the parent instead.
        View root = inflater.inflate(R.layout.view_self_level_anim, parent, false);
        // parent must be non-null on this branch, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelfLevelAnimBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, so a missing view is reported by that name.
        String missingId;
        // A failed lookup breaks to the throw after this block, with missingId naming that field.
        // For instance, a layout without tv_see fails right after tvDesc succeeds, giving "Missing
        // required view with ID: tvSee".
        missingView: {
            missingId = "flNobleContainer";
            FrameLayout flNobleContainer = (FrameLayout) rootView.findViewById(R.id.fl_noble_container);
            if (flNobleContainer == null) {
                break missingView;
            }

            missingId = "ivWealthCharmIcon";
            // R.id.iv_wealth_charm_icon is also looked up by the room-level binding; IDs are
            // shared across layouts, and each lookup searches only beneath the rootView given
            // here.
            ImageView ivWealthCharmIcon = (ImageView) rootView.findViewById(R.id.iv_wealth_charm_icon);
            if (ivWealthCharmIcon == null) {
                break missingView;
            }

            missingId = "llNobleContent";
            LinearLayout llNobleContent = (LinearLayout) rootView.findViewById(R.id.ll_noble_content);
            if (llNobleContent == null) {
                break missingView;
            }

            missingId = "llWealthCharmUpgrade";
            LinearLayout llWealthCharmUpgrade = (LinearLayout) rootView.findViewById(R.id.ll_wealth_charm_upgrade);
            if (llWealthCharmUpgrade == null) {
                break missingView;
            }

            missingId = "pagView";
            PAGView pagView = (PAGView) rootView.findViewById(R.id.pag_view);
            if (pagView == null) {
                break missingView;
            }

            missingId = "tvConfirm";
            TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingView;
            }

            missingId = "tvDesc";
            FontTextView tvDesc = (FontTextView) rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingView;
            }

            missingId = "tvSee";
            TextView tvSee = (TextView) rootView.findViewById(R.id.tv_see);
            if (tvSee == null) {
                break missingView;
            }

            missingId = "tvWealthCharmDesc";
            FontTextView tvWealthCharmDesc = (FontTextView) rootView.findViewById(R.id.tv_wealth_charm_desc);
            if (tvWealthCharmDesc == null) {
                break missingView;
            }

            // The FrameLayout cast of rootView happens only here, so a root of another type passes
            // every lookup and then fails with a ClassCastException.
            return new ViewSelfLevelAnimBinding((FrameLayout) rootView, flNobleContainer,
                    ivWealthCharmIcon, llNobleContent, llWealthCharmUpgrade, pagView, tvConfirm,
                    tvDesc, tvSee, tvWealthCharmDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

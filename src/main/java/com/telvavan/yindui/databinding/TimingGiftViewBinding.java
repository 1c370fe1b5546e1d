/*
 * Binds the timing_gift_view layout: a RelativeLayout root with six required children, among them
 * a circle progress view, an oval icon, a PAG animation view and two text views. inflate builds
 * the tree and gives the root to bind. bind resolves every child by ID and calls the constructor
 * only after all six are found, so a holder from bind never holds a null child.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.CircleProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

public final class TimingGiftViewBinding implements ViewBinding {

    /** 父容器 */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View cpBreathing;

    @NonNull
    public final CircleProgressView idCombo;

    @NonNull
    public final OvalImageView ivIcon;

    @NonNull
    public final PAGView pagAnimation;

    @NonNull
    public final TextView tvRedTiming;

    @NonNull
    public final FontTextView vMantle;

    /**
     * Stores the references without checking them, so code that builds a holder directly,
     * bypassing bind, must supply non-null views itself.
     */
    public TimingGiftViewBinding(@NonNull RelativeLayout rootView, @NonNull View cpBreathing,
            @NonNull CircleProgressView idCombo, @NonNull OvalImageView ivIcon, @NonNull PAGView pagAnimation,
            @NonNull TextView tvRedTiming, @NonNull FontTextView vMantle) {
        this.rootView = rootView;
        this.cpBreathing = cpBreathing;
        this.idCombo = idCombo;
        this.ivIcon = ivIcon;
        this.pagAnimation = pagAnimation;
        this.tvRedTiming = tvRedTiming;
        this.vMantle = vMantle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimingGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimingGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only lends layout parameters; addView then
        // attaches when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.timing_gift_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimingGiftViewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run in field order, and the first null breaks out with id and missingId naming
        // that view. For example, a layout lacking pag_animation passes the first three checks,
        // breaks on the fourth, and throws with "pagAnimation" without looking up tvRedTiming or
        // vMantle.
        missingId:
        {
            id = R.id.cp_breathing;
            missingId = "cpBreathing";
            View cpBreathing = rootView.findViewById(id);
            if (cpBreathing == null) {
                break missingId;
            }

            id = R.id.id_combo;
            missingId = "idCombo";
            CircleProgressView idCombo = rootView.findViewById(id);
            if (idCombo == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            missingId = "ivIcon";
            OvalImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.pag_animation;
            missingId = "pagAnimation";
            PAGView pagAnimation = rootView.findViewById(id);
            if (pagAnimation == null) {
                break missingId;
            }

            id = R.id.tv_red_timing;
            missingId = "tvRedTiming";
            TextView tvRedTiming = rootView.findViewById(id);
            if (tvRedTiming == null) {
                break missingId;
            }

            id = R.id.v_mantle;
            missingId = "vMantle";
            FontTextView vMantle = rootView.findViewById(id);
            if (vMantle == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a RelativeLayout.
            return new TimingGiftViewBinding((RelativeLayout) rootView, cpBreathing, idCombo, ivIcon, pagAnimation,
                    tvRedTiming, vMantle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for item_home_find_kuoquan. It holds the FrameLayout root and three required child
 * views.
 */
public final class ItemHomeFindKuoquanBinding implements c_2 {
    @j0_2
    public final FrameLayout rootView;

    @j0_2
    public final FrameLayout flOnlineState;

    @j0_2
    public final OvalImageView idIvHead;

    @j0_2
    public final LottieAnimationView ivOnlineAnim;

    public ItemHomeFindKuoquanBinding(@j0_2 FrameLayout rootView,
            @j0_2 FrameLayout flOnlineState, @j0_2 OvalImageView idIvHead,
            @j0_2 LottieAnimationView ivOnlineAnim) {
        this.rootView = rootView;
        this.flOnlineState = flOnlineState;
        this.idIvHead = idIvHead;
        this.ivOnlineAnim = ivOnlineAnim;
    }

    @Override
    @j0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemHomeFindKuoquanBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemHomeFindKuoquanBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_find_kuoquan, parent, false);
        // The view is already added here when bind runs, so a bind failure leaves it attached to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemHomeFindKuoquanBinding bind(@j0_2 View rootView) {
        String missingId;
        // missingId is set before each lookup, so the exception text names the first absent ID
        // among flOnlineState, idIvHead and ivOnlineAnim.
        missingId: {
            missingId = "flOnlineState";
            FrameLayout flOnlineState = (FrameLayout) rootView.findViewById(R.ViewId.fl_online_state);
            if (flOnlineState == null) {
                break missingId;
            }

            missingId = "idIvHead";
            OvalImageView idIvHead = (OvalImageView) rootView.findViewById(R.ViewId.id_iv_head);
            if (idIvHead == null) {
                break missingId;
            }

            missingId = "ivOnlineAnim";
            LottieAnimationView ivOnlineAnim = (LottieAnimationView) rootView.findViewById(R.ViewId.iv_online_anim);
            if (ivOnlineAnim == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here rather than the
            // missing-view NullPointerException.
            return new ItemHomeFindKuoquanBinding((FrameLayout) rootView, flOnlineState, idIvHead,
                    ivOnlineAnim);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

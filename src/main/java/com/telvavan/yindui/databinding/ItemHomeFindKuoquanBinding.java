/*
 * Wraps the item_home_find_kuoquan layout in an object with one final field per view: a
 * FrameLayout root holding a FrameLayout, an OvalImageView and a LottieAnimationView. Both inflate
 * overloads end in bind. bind finds the three children by ID in field order and either returns the
 * binding or throws NullPointerException naming the first absent one.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeFindKuoquanBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flOnlineState;

    @NonNull
    public final OvalImageView idIvHead;

    @NonNull
    public final LottieAnimationView ivOnlineAnim;

    public ItemHomeFindKuoquanBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flOnlineState, @NonNull OvalImageView idIvHead,
            @NonNull LottieAnimationView ivOnlineAnim) {
        this.rootView = rootView;
        this.flOnlineState = flOnlineState;
        this.idIvHead = idIvHead;
        this.ivOnlineAnim = ivOnlineAnim;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFindKuoquanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFindKuoquanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the returned view is the inflated root itself rather than
        // the parent; the parent only supplies layout params, and attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.item_home_find_kuoquan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFindKuoquanBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup records its field name first, so a break leaves the name of the missing
        // view; for example, a root lacking iv_online_anim yields "Missing required view with ID:
        // ivOnlineAnim".
        missingId: {
            missingId = "flOnlineState";
            FrameLayout flOnlineState = (FrameLayout) rootView.findViewById(R.id.fl_online_state);
            if (flOnlineState == null) {
                break missingId;
            }

            missingId = "idIvHead";
            OvalImageView idIvHead = (OvalImageView) rootView.findViewById(R.id.id_iv_head);
            if (idIvHead == null) {
                break missingId;
            }

            missingId = "ivOnlineAnim";
            LottieAnimationView ivOnlineAnim = (LottieAnimationView) rootView.findViewById(R.id.iv_online_anim);
            if (ivOnlineAnim == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root is cast to FrameLayout, so a
            // root of another type throws ClassCastException.
            return new ItemHomeFindKuoquanBinding((FrameLayout) rootView, flOnlineState, idIvHead,
                    ivOnlineAnim);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the top-rank item layout: a LinearLayout root holding a FrameLayout, an ImageView and an
 * OvalImageView. inflate passes the inflated tree to bind, which finds the three views by ID and
 * builds the binding. If a view is absent, bind throws NullPointerException naming the first one
 * missing in the order idFlHead, idIvCrown, idIvHead.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemVoiceTopRankBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout idFlHead;

    @NonNull
    public final ImageView idIvCrown;

    @NonNull
    public final OvalImageView idIvHead;

    public ItemVoiceTopRankBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout idFlHead, @NonNull ImageView idIvCrown,
            @NonNull OvalImageView idIvHead) {
        this.rootView = rootView;
        this.idFlHead = idFlHead;
        this.idIvCrown = idIvCrown;
        this.idIvHead = idIvHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceTopRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root from the layout
        // file, so the receiving container decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceTopRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the item root, not the parent, reaches bind. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_voice_top_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceTopRankBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view is reported by that name.
        String missingId;
        missingId: {
            missingId = "idFlHead";
            FrameLayout idFlHead = rootView.findViewById(R.id.id_fl_head);
            if (idFlHead == null) {
                break missingId;
            }

            missingId = "idIvCrown";
            ImageView idIvCrown = rootView.findViewById(R.id.id_iv_crown);
            if (idIvCrown == null) {
                break missingId;
            }

            missingId = "idIvHead";
            OvalImageView idIvHead = rootView.findViewById(R.id.id_iv_head);
            if (idIvHead == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's top view
            // is another type.
            return new ItemVoiceTopRankBinding((LinearLayout) rootView, idFlHead, idIvCrown,
                    idIvHead);
        }
        // If id_iv_crown is absent, id_iv_head is never searched and the message ends in
        // "idIvCrown".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.NiceImageView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for item_login_account_select. It holds six required child views plus the LinearLayout
 * root.
 */
public final class ItemLoginAccountSelectBinding implements c_2 {
    @j0_2
    public final LinearLayout rootView;

    @j0_2
    public final FrameLayout flPicContainer;

    @j0_2
    public final ImageView ivBanState;

    @j0_2
    public final NiceImageView ivPic;

    @j0_2
    public final ImageView ivSelect;

    @j0_2
    public final TextView tvCountdownLabel;

    @j0_2
    public final TextView tvName;

    public ItemLoginAccountSelectBinding(@j0_2 LinearLayout rootView,
            @j0_2 FrameLayout flPicContainer, @j0_2 ImageView ivBanState,
            @j0_2 NiceImageView ivPic, @j0_2 ImageView ivSelect,
            @j0_2 TextView tvCountdownLabel, @j0_2 TextView tvName) {
        this.rootView = rootView;
        this.flPicContainer = flPicContainer;
        this.ivBanState = ivBanState;
        this.ivPic = ivPic;
        this.ivSelect = ivSelect;
        this.tvCountdownLabel = tvCountdownLabel;
        this.tvName = tvName;
    }

    @Override
    @j0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemLoginAccountSelectBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemLoginAccountSelectBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true. The explicit addView below does
        // the attaching, so the returned binding always points at the item root.
        View root = inflater.inflate(R.layout.item_login_account_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemLoginAccountSelectBinding bind(@j0_2 View rootView) {
        String missingId;
        // Lookup order decides which name is reported when several IDs are missing: flPicContainer
        // is checked first and tvName last.
        missingId: {
            missingId = "flPicContainer";
            FrameLayout flPicContainer = (FrameLayout) rootView.findViewById(R.ViewId.fl_pic_container);
            if (flPicContainer == null) {
                break missingId;
            }

            missingId = "ivBanState";
            ImageView ivBanState = (ImageView) rootView.findViewById(R.ViewId.iv_ban_state);
            if (ivBanState == null) {
                break missingId;
            }

            missingId = "ivPic";
            // iv_pic is cast to NiceImageView here but to UserPicView in other bindings, so each
            // cast holds only for this layout's element.
            NiceImageView ivPic = (NiceImageView) rootView.findViewById(R.ViewId.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            missingId = "ivSelect";
            ImageView ivSelect = (ImageView) rootView.findViewById(R.ViewId.iv_select);
            if (ivSelect == null) {
                break missingId;
            }

            missingId = "tvCountdownLabel";
            TextView tvCountdownLabel = (TextView) rootView.findViewById(R.ViewId.tv_countdown_label);
            if (tvCountdownLabel == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = (TextView) rootView.findViewById(R.ViewId.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all six lookups have succeeded. The root must be a LinearLayout.
            return new ItemLoginAccountSelectBinding((LinearLayout) rootView, flPicContainer,
                    ivBanState, ivPic, ivSelect, tvCountdownLabel, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.NiceImageView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds the views of item_user_detail_pic. The root and flError are both FrameLayouts but are
 * separate fields.
 */
public final class ItemUserDetailPicBinding implements c_2 {
    @j0_2
    public final FrameLayout rootView;

    @j0_2
    public final FrameLayout flError;

    @j0_2
    public final NiceImageView ivPic;

    @j0_2
    public final TextView tvProgress;

    public ItemUserDetailPicBinding(@j0_2 FrameLayout rootView, @j0_2 FrameLayout flError,
                                     @j0_2 NiceImageView ivPic, @j0_2 TextView tvProgress) {
        this.rootView = rootView;
        this.flError = flError;
        this.ivPic = ivPic;
        this.tvProgress = tvProgress;
    }

    @Override
    @j0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemUserDetailPicBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemUserDetailPicBinding inflate(@j0_2 LayoutInflater inflater,
                                                   @k0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching happens below, so a null parent is
        // fine when attachToParent is false.
        View root = inflater.inflate(R.layout.item_user_detail_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemUserDetailPicBinding bind(@j0_2 View rootView) {
        // Each lookup records the field name so that a missing view can be reported.
        int id;
        String missingName;
        missingId: {
            // Lookups run in the order flError, ivPic, tvProgress. The first null ends the block
            // and names that field in the exception.
            id = R.ViewId.fl_error;
            missingName = "flError";
            FrameLayout flError = rootView.findViewById(id);
            if (flError == null) {
                break missingId;
            }

            id = R.ViewId.iv_pic;
            missingName = "ivPic";
            NiceImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.ViewId.tv_progress;
            missingName = "tvProgress";
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new ItemUserDetailPicBinding((FrameLayout) rootView, flError, ivPic, tvProgress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Binds the picture item layout, a FrameLayout holding an error container, a NiceImageView and a
 * progress text, to typed fields. The inflate methods build the tree and pass its root to bind,
 * which looks up the three children in order and throws on the first one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemUserDetailPicBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flError;

    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final TextView tvProgress;

    /**
     * Stores the views as given; only bind checks that they were found.
     */
    public ItemUserDetailPicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flError,
                                     @NonNull NiceImageView ivPic, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.flError = flError;
        this.ivPic = ivPic;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailPicBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens through the addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_detail_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserDetailPicBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so that a missing view can be reported.
        int id;
        String missingName;
        // A break from this labelled block lands on the throw with missingName still naming the
        // view that failed, for example "tvProgress" if only that lookup returns null.
        missingId: {
            id = R.id.fl_error;
            missingName = "flError";
            FrameLayout flError = rootView.findViewById(id);
            if (flError == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            missingName = "ivPic";
            NiceImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            missingName = "tvProgress";
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            // The cast requires the passed root to be a FrameLayout and throws ClassCastException
            // otherwise.
            return new ItemUserDetailPicBinding((FrameLayout) rootView, flError, ivPic, tvProgress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Binds the dialog_first_recharge layout, whose root is a FrameLayout, to three ImageViews for
 * close, a description picture and a go-to-recharge button. inflate builds the tree and delegates
 * to bind, which resolves each image by id before storing them.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogFirstRechargeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDescPic;

    @NonNull
    public final ImageView ivRechargeGo;

    public DialogFirstRechargeBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView ivClose, @NonNull final ImageView ivDescPic, @NonNull final ImageView ivRechargeGo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDescPic = ivDescPic;
        this.ivRechargeGo = ivRechargeGo;
    }

    @NonNull
    public static DialogFirstRechargeBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return DialogFirstRechargeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstRechargeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent lends its layout params while attachment waits, so the layout root, not the
        // parent, reaches bind. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_first_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogFirstRechargeBinding.bind(root);
    }

    @NonNull
    public static DialogFirstRechargeBinding bind(@NonNull final View rootView) {
        String missingId;
        // Each id is checked as soon as it is looked up. A missing iv_close throws before
        // iv_desc_pic is even searched.
        int id = R.id.iv_close;
        ImageView ivClose = rootView.findViewById(id);
        if (ivClose == null) {
            missingId = "ivClose";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.iv_desc_pic;
        ImageView ivDescPic = rootView.findViewById(id);
        if (ivDescPic == null) {
            missingId = "ivDescPic";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.iv_recharge_go;
        ImageView ivRechargeGo = rootView.findViewById(id);
        if (ivRechargeGo == null) {
            missingId = "ivRechargeGo";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Assumes a FrameLayout root; passing bind a view of another type throws
        // ClassCastException.
        return new DialogFirstRechargeBinding((FrameLayout) rootView, ivClose, ivDescPic, ivRechargeGo);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

/*
 * Gives typed access to the views of the dialog_decompose_success layout: a LinearLayout root and
 * five children found under it. Both inflate overloads build the view tree and pass it to bind.
 * bind finds every child by resource id and stops on the first one that is absent. It can also be
 * called directly on a tree that was inflated elsewhere. The constructor sets the final fields
 * once, so a binding stays tied to one tree.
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

import androidx.viewbinding.ViewBinding;

public final class DialogDecomposeSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flIcon;

    @NonNull
    public final TextView idTvConfirm;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final FontTextView tvDecomposeNum;

    @NonNull
    public final TextView tvIdName;

    public DialogDecomposeSuccessBinding(@NonNull final LinearLayout rootView, @NonNull final FrameLayout flIcon, @NonNull final TextView idTvConfirm, @NonNull final ImageView ivIcon, @NonNull final FontTextView tvDecomposeNum, @NonNull final TextView tvIdName) {
        this.rootView = rootView;
        this.flIcon = flIcon;
        this.idTvConfirm = idTvConfirm;
        this.ivIcon = ivIcon;
        this.tvDecomposeNum = tvDecomposeNum;
        this.tvIdName = tvIdName;
    }

    @NonNull
    public static DialogDecomposeSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container until a caller adds it to one.
        return DialogDecomposeSuccessBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDecomposeSuccessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed with false so the inflater can build layout params from it and
        // still return the layout's own root. Inflating with true would return the parent instead,
        // which bind cannot use. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_decompose_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogDecomposeSuccessBinding.bind(root);
    }

    @NonNull
    public static DialogDecomposeSuccessBinding bind(@NonNull final View rootView) {
        String missingId;
        // Children are looked up in order under the root. The first one not found throws a
        // NullPointerException that names the field, for example "Missing required view with ID:
        // flIcon".
        int id = R.id.fl_icon;
        FrameLayout flIcon = rootView.findViewById(id);
        if (flIcon == null) {
            missingId = "flIcon";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.id_tv_confirm;
        TextView idTvConfirm = rootView.findViewById(id);
        if (idTvConfirm == null) {
            missingId = "idTvConfirm";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.iv_icon;
        ImageView ivIcon = rootView.findViewById(id);
        if (ivIcon == null) {
            missingId = "ivIcon";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_decompose_num;
        FontTextView tvDecomposeNum = rootView.findViewById(id);
        if (tvDecomposeNum == null) {
            missingId = "tvDecomposeNum";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_id_name;
        TextView tvIdName = rootView.findViewById(id);
        if (tvIdName == null) {
            missingId = "tvIdName";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root to be a LinearLayout; a view of any other type
        // throws ClassCastException here, after every lookup has succeeded.
        return new DialogDecomposeSuccessBinding((LinearLayout) rootView, flIcon, idTvConfirm, ivIcon, tvDecomposeNum, tvIdName);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

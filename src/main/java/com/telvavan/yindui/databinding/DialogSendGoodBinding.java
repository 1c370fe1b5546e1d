/*
 * Binds the dialog_send_good layout, holding its LinearLayout root and seven children in final
 * fields: a NiceImageView, an OvalImageView, one FontTextView and four TextViews. Callers inflate
 * through either inflate overload, both of which end in bind, or call bind on an existing root.
 * bind looks the children up in field order and builds the binding only if every one was found, so
 * a binding it returns has no null field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogSendGoodBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NiceImageView ivGoodPic;

    @NonNull
    public final OvalImageView ivReceiverPic;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final FontTextView tvGoodTitle;

    @NonNull
    public final TextView tvReceiverName;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores references only; no null checks happen here.
     */
    public DialogSendGoodBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivGoodPic, @NonNull OvalImageView ivReceiverPic, @NonNull TextView tvCancel, @NonNull FontTextView tvGoodTitle, @NonNull TextView tvReceiverName, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivGoodPic = ivGoodPic;
        this.ivReceiverPic = ivReceiverPic;
        this.tvCancel = tvCancel;
        this.tvGoodTitle = tvGoodTitle;
        this.tvReceiverName = tvReceiverName;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSendGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSendGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. Attaching there would make
        // inflate return the parent, which bind would then treat as the dialog root.
        View root = inflater.inflate(R.layout.dialog_send_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSendGoodBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its field name.
        String missingId;
        missingId: {
            missingId = "ivGoodPic";
            // The result is cast to NiceImageView, so the element under iv_good_pic must be that
            // class or a subclass; otherwise a ClassCastException is thrown instead of the
            // missing-view error.
            NiceImageView ivGoodPic = (NiceImageView) rootView.findViewById(R.id.iv_good_pic);
            if (ivGoodPic == null) {
                break missingId;
            }

            missingId = "ivReceiverPic";
            OvalImageView ivReceiverPic = (OvalImageView) rootView.findViewById(R.id.iv_receiver_pic);
            if (ivReceiverPic == null) {
                break missingId;
            }

            missingId = "tvCancel";
            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingId = "tvGoodTitle";
            FontTextView tvGoodTitle = (FontTextView) rootView.findViewById(R.id.tv_good_title);
            if (tvGoodTitle == null) {
                break missingId;
            }

            missingId = "tvReceiverName";
            TextView tvReceiverName = (TextView) rootView.findViewById(R.id.tv_receiver_name);
            if (tvReceiverName == null) {
                break missingId;
            }

            missingId = "tvSend";
            TextView tvSend = (TextView) rootView.findViewById(R.id.tv_send);
            if (tvSend == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // tvCancel, tvReceiverName, tvSend and tvTitle are all TextViews, so a swapped
            // argument here would compile but point a field at the wrong view.
            return new DialogSendGoodBinding((LinearLayout) rootView, ivGoodPic, ivReceiverPic,
                    tvCancel, tvGoodTitle, tvReceiverName, tvSend, tvTitle);
        }
        // For example, a layout without tv_send produces "Missing required view with ID: tvSend"
        // after the first five lookups have succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

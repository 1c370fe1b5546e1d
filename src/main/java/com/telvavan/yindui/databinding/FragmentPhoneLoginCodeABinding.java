/*
 * Holds typed references to the views of the phone-login code layout. inflate builds the view tree
 * from R.layout.fragment_phone_login_code_a and passes its root to bind. bind looks up the five
 * child views by ID and hands them, with the root, to the constructor. bind is the one place that
 * checks each view exists, so a binding made through inflate or bind has every field set. A
 * missing view ends bind with a NullPointerException naming the field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.StrokeEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhoneLoginCodeABinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final StrokeEditText etInputContent;

    @NonNull
    public final TextView idTvPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvReGetCode;

    @NonNull
    public final TextView tvSendCode;

    public FragmentPhoneLoginCodeABinding(@NonNull FrameLayout rootView,
            @NonNull StrokeEditText etInputContent, @NonNull TextView idTvPhone,
            @NonNull ImageView ivBack, @NonNull TextView tvReGetCode,
            @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.etInputContent = etInputContent;
        this.idTvPhone = idTvPhone;
        this.ivBack = ivBack;
        this.tvReGetCode = tvReGetCode;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout root takes no layout params from a container and is
     * not attached.
     */
    @NonNull
    public static FragmentPhoneLoginCodeABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneLoginCodeABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root, which bind needs, while
        // a non-null parent still supplies layout params. Attaching is done by hand afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_phone_login_code_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneLoginCodeABinding bind(@NonNull View rootView) {
        // Each lookup records its field name so that a missing view can be reported.
        String missingId;
        // A break skips the return and reaches the throw, with missingId naming the first lookup
        // that failed. If et_input_content exists but id_tv_phone does not, the message ends in
        // idTvPhone.
        missingId: {
            missingId = "etInputContent";
            StrokeEditText etInputContent = rootView.findViewById(R.id.et_input_content);
            if (etInputContent == null) {
                break missingId;
            }

            missingId = "idTvPhone";
            TextView idTvPhone = rootView.findViewById(R.id.id_tv_phone);
            if (idTvPhone == null) {
                break missingId;
            }

            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "tvReGetCode";
            TextView tvReGetCode = rootView.findViewById(R.id.tv_re_get_code);
            if (tvReGetCode == null) {
                break missingId;
            }

            missingId = "tvSendCode";
            TextView tvSendCode = rootView.findViewById(R.id.tv_send_code);
            if (tvSendCode == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a FrameLayout.
            return new FragmentPhoneLoginCodeABinding((FrameLayout) rootView, etInputContent,
                    idTvPhone, ivBack, tvReGetCode, tvSendCode);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

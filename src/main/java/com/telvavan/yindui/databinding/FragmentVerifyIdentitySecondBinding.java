/*
 * Binds the fragment_verify_identity_second layout, a LinearLayout root with a StrokeEditText and
 * a TextView, to final fields. The inflate overloads inflate the layout and hand its root to bind.
 * bind looks up both children in order and either builds the instance or throws naming the first
 * one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.StrokeEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentVerifyIdentitySecondBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StrokeEditText etInputContent;

    @NonNull
    public final TextView tvSendCode;

    public FragmentVerifyIdentitySecondBinding(@NonNull LinearLayout rootView,
                                                @NonNull StrokeEditText etInputContent, @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.etInputContent = etInputContent;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyIdentitySecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyIdentitySecondBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; with attachToParent true, addView needs a non-null
        // parent or throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_verify_identity_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyIdentitySecondBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        missingId: {
            // Found only within this root's tree, so the et_input_content ID also used by the
            // validate-code layout does not clash. If both children are absent, this one is
            // reported.
            StrokeEditText etInputContent = rootView.findViewById(R.id.et_input_content);
            if (etInputContent == null) {
                missingId = "etInputContent";
                break missingId;
            }
            TextView tvSendCode = rootView.findViewById(R.id.tv_send_code);
            if (tvSendCode == null) {
                missingId = "tvSendCode";
                break missingId;
            }
            // The cast to LinearLayout runs only after both lookups pass and throws
            // ClassCastException for another root type.
            return new FragmentVerifyIdentitySecondBinding((LinearLayout) rootView, etInputContent,
                    tvSendCode);
        }
        // Reached only through a break: an absent tv_send_code gives "Missing required view with
        // ID: tvSendCode".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

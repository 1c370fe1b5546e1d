/*
 * Binds the fragment_verify_identity_first layout, a LinearLayout root with two TextViews, to
 * final fields. inflate inflates the layout and passes its root to bind. bind finds tv_phone and
 * then tv_send_code, and either returns the filled instance or throws naming the missing view.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentVerifyIdentityFirstBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSendCode;

    public FragmentVerifyIdentityFirstBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView tvPhone, @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyIdentityFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyIdentityFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is a separate addView that needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_verify_identity_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyIdentityFirstBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        missingId: {
            // tv_phone is checked first, so if both views are absent, the message names tvPhone.
            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                missingId = "tvPhone";
                break missingId;
            }
            TextView tvSendCode = rootView.findViewById(R.id.tv_send_code);
            if (tvSendCode == null) {
                missingId = "tvSendCode";
                break missingId;
            }
            // The root is cast to LinearLayout only after both lookups succeed; another root type
            // throws ClassCastException.
            return new FragmentVerifyIdentityFirstBinding((LinearLayout) rootView, tvPhone, tvSendCode);
        }
        // The message uses the field name, for example "Missing required view with ID:
        // tvSendCode".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

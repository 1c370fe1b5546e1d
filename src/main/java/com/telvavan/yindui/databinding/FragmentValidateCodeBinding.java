/*
 * Binds the fragment_validate_code layout, whose root is a LinearLayout, to a StrokeEditText,
 * three TextViews and an ImageView. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the five children in a fixed order and builds the instance, or throws naming
 * the first view it could not find.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.StrokeEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final references only, set once by the constructor; the class has no other state.
 */
public final class FragmentValidateCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StrokeEditText etInputContent;

    @NonNull
    public final TextView idTvPhone;

    @NonNull
    public final TextView idTvSendCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvReGetCode;

    /**
     * Assigns the views as given and checks nothing, so the non-null guarantee holds only for
     * instances built by bind.
     */
    public FragmentValidateCodeBinding(@NonNull LinearLayout rootView,
                                        @NonNull StrokeEditText etInputContent, @NonNull TextView idTvPhone,
                                        @NonNull TextView idTvSendCode, @NonNull ImageView ivBack,
                                        @NonNull TextView tvReGetCode) {
        this.rootView = rootView;
        this.etInputContent = etInputContent;
        this.idTvPhone = idTvPhone;
        this.idTvSendCode = idTvSendCode;
        this.ivBack = ivBack;
        this.tvReGetCode = tvReGetCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. A separate addView attaches the root, so bind
        // always receives the layout root. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_validate_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValidateCodeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        missingId: {
            // The order matters for the error: with et_input_content and iv_back both absent, the
            // exception names etInputContent.
            StrokeEditText etInputContent = rootView.findViewById(R.id.et_input_content);
            if (etInputContent == null) {
                missingId = "etInputContent";
                break missingId;
            }
            TextView idTvPhone = rootView.findViewById(R.id.id_tv_phone);
            if (idTvPhone == null) {
                missingId = "idTvPhone";
                break missingId;
            }
            TextView idTvSendCode = rootView.findViewById(R.id.id_tv_send_code);
            if (idTvSendCode == null) {
                missingId = "idTvSendCode";
                break missingId;
            }
            // ivBack is the only ImageView here; every other child except etInputContent is looked
            // up as a TextView.
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                missingId = "ivBack";
                break missingId;
            }
            TextView tvReGetCode = rootView.findViewById(R.id.tv_re_get_code);
            if (tvReGetCode == null) {
                missingId = "tvReGetCode";
                break missingId;
            }
            // The root must be a LinearLayout; otherwise this cast throws ClassCastException, but
            // only after all five lookups have succeeded.
            return new FragmentValidateCodeBinding((LinearLayout) rootView, etInputContent, idTvPhone,
                    idTvSendCode, ivBack, tvReGetCode);
        }
        // Reached only through a break: an absent tv_re_get_code gives "Missing required view with
        // ID: tvReGetCode".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

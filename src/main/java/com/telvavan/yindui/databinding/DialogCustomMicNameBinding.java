/*
 * Binds the dialog_custom_mic_name layout, whose root must be a LinearLayout containing an
 * EditText and two TextViews under the IDs looked up in bind. The one-argument inflate delegates
 * with no parent. The three-argument inflate builds the tree and may attach it. Both end in bind,
 * which fails with NullPointerException on the first absent view.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogCustomMicNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etPutUsername;

    @NonNull
    public final TextView tvResetButtom;

    @NonNull
    public final TextView tvSaveButtom;

    public DialogCustomMicNameBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etPutUsername, @NonNull TextView tvResetButtom,
            @NonNull TextView tvSaveButtom) {
        this.rootView = rootView;
        this.etPutUsername = etPutUsername;
        this.tvResetButtom = tvResetButtom;
        this.tvSaveButtom = tvSaveButtom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomMicNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomMicNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by hand only when asked, and it is bound either way. parent
        // must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_custom_mic_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomMicNameBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Breaking out of this labeled block skips the return and reaches the throw. The message
        // carries the field name, not the resource name; a missing R.id.tv_save_buttom yields
        // "tvSaveButtom".
        missingId: {
            missingId = "etPutUsername";
            EditText etPutUsername = rootView.findViewById(R.id.et_put_username);
            if (etPutUsername == null) {
                break missingId;
            }

            missingId = "tvResetButtom";
            TextView tvResetButtom = rootView.findViewById(R.id.tv_reset_buttom);
            if (tvResetButtom == null) {
                break missingId;
            }

            missingId = "tvSaveButtom";
            TextView tvSaveButtom = rootView.findViewById(R.id.tv_save_buttom);
            if (tvSaveButtom == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when all three children were found.
            return new DialogCustomMicNameBinding((LinearLayout) rootView, etPutUsername,
                    tvResetButtom, tvSaveButtom);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

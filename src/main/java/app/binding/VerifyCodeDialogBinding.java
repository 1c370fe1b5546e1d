/*
 * Wraps one inflated verify_code_dialog tree so callers reach its root and four child views
 * through final fields. The tree comes either from inflate, which builds it from the layout
 * resource and passes it to bind, or from a caller handing an existing root straight to bind. bind
 * resolves every child once, and the fields never change afterwards, so no field of a built
 * binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the verify_code_dialog layout.
 */
public final class VerifyCodeDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView etInput;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvError;

    /**
     * Private, so every instance comes from bind after all four lookups succeeded.
     */
    private VerifyCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
            @NonNull TextView etInput, @NonNull ImageView ivClear, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.tvError = tvError;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root receives no layout parameters from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.verify_code_dialog, parent, false);
        // When attachToParent is true, the parent must be non-null, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static VerifyCodeDialogBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the absent view: if
        // btn_submit and et_input are found but iv_clear is not, id is R.id.iv_clear when the
        // block is left.
        int id;
        missingId: {
            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_input;
            TextView etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new VerifyCodeDialogBinding((LinearLayout) rootView, btnSubmit, etInput, ivClear, tvError);
        }
        // getResourceName returns the package:type/entry form, which is appended to the fixed
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

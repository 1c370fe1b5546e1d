/*
 * Wraps the account-and-security layout so callers reach its phone-binding row,
 * account-cancellation row, toolbar and three status text views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and passes it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind resolves every child before
 * calling the constructor, so an instance returned by bind never holds a null field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountNumberAndSecurityBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's
     * outermost element must be that type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBindPhone;

    @NonNull
    public final LinearLayout llCancelAccount;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvCancelAccountState;

    @NonNull
    public final TextView tvCancelAccountTag;

    @NonNull
    public final TextView tvPhoneBindState;

    /**
     * Only stores the references and performs no lookup or check, so code that calls it without
     * going through bind must pass views from one tree itself.
     */
    public ActivityAccountNumberAndSecurityBinding(@NonNull LinearLayout rootView,
                                                   @NonNull LinearLayout llBindPhone,
                                                   @NonNull LinearLayout llCancelAccount,
                                                   @NonNull BaseToolBar toolbar,
                                                   @NonNull TextView tvCancelAccountState,
                                                   @NonNull TextView tvCancelAccountTag,
                                                   @NonNull TextView tvPhoneBindState) {
        this.rootView = rootView;
        this.llBindPhone = llBindPhone;
        this.llCancelAccount = llCancelAccount;
        this.toolbar = toolbar;
        this.tvCancelAccountState = tvCancelAccountState;
        this.tvCancelAccountTag = tvCancelAccountTag;
        this.tvPhoneBindState = tvPhoneBindState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountNumberAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountNumberAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout parameters for the root, and
        // attaching is always false here, so root is the layout's own outer view and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_account_number_and_security, parent, false);
        // A true flag with a null parent throws a NullPointerException on the next line, so
        // attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountNumberAndSecurityBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        // Each lookup stores its field name before searching, and a failed search breaks past the
        // return to the throw, so the first absent view is reported and later ones are never
        // searched; a tree lacking only tv_cancel_account_tag gives "Missing required view with
        // ID: tvCancelAccountTag".
        missingId: {
            missingId = "llBindPhone";
            LinearLayout llBindPhone = rootView.findViewById(R.id.ll_bind_phone);
            if (llBindPhone == null) {
                break missingId;
            }

            missingId = "llCancelAccount";
            LinearLayout llCancelAccount = rootView.findViewById(R.id.ll_cancel_account);
            if (llCancelAccount == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "tvCancelAccountState";
            TextView tvCancelAccountState = rootView.findViewById(R.id.tv_cancel_account_state);
            if (tvCancelAccountState == null) {
                break missingId;
            }

            missingId = "tvCancelAccountTag";
            TextView tvCancelAccountTag = rootView.findViewById(R.id.tv_cancel_account_tag);
            if (tvCancelAccountTag == null) {
                break missingId;
            }

            missingId = "tvPhoneBindState";
            TextView tvPhoneBindState = rootView.findViewById(R.id.tv_phone_bind_state);
            if (tvPhoneBindState == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new ActivityAccountNumberAndSecurityBinding((LinearLayout) rootView, llBindPhone,
                    llCancelAccount, toolbar, tvCancelAccountState, tvCancelAccountTag,
                    tvPhoneBindState);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

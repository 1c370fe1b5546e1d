/*
 * Wraps the cancel-account layout, exposing an ImageView, a BaseToolBar and a TextView under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which resolves the three
 * children in order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first absent field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityCancelAccountBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvCancelAccount;

    /**
     * Takes the views as given with no lookup or null check; bind is the path that guarantees
     * every field is present.
     */
    public ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivCancel,
                                        @NonNull BaseToolBar toolbar,
                                        @NonNull TextView tvCancelAccount) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.toolbar = toolbar;
        this.tvCancelAccount = tvCancelAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachment keeps the returned root as the layout's own view even when
        // a parent is given for layout parameters.
        View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        // missingId is updated before each search, so after a break it holds the name of the view
        // that failed; a tree lacking only tv_cancel_account gives "Missing required view with ID:
        // tvCancelAccount".
        missingId: {
            missingId = "ivCancel";
            ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
            if (ivCancel == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "tvCancelAccount";
            TextView tvCancelAccount = rootView.findViewById(R.id.tv_cancel_account);
            if (tvCancelAccount == null) {
                break missingId;
            }

            // Reached only after ivCancel, toolbar and tvCancelAccount are all found; the cast
            // throws ClassCastException unless the root is a LinearLayout.
            return new ActivityCancelAccountBinding((LinearLayout) rootView, ivCancel, toolbar,
                    tvCancelAccount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

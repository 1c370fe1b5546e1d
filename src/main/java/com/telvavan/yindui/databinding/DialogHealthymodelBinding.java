/*
 * Binds the dialog_healthymodel layout, a LinearLayout root with three required TextViews, into
 * final fields. inflate builds the tree and hands it to bind. bind looks up tv_clear, tv_know and
 * tv_open_healthy_model in that order and throws on the first one that is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class DialogHealthymodelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvKnow;
    @NonNull
    public final TextView tvOpenHealthyModel;

    /**
     * Expects non-null arguments; bind supplies them only after checking each of the three text
     * views.
     */
    public DialogHealthymodelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClear, @NonNull TextView tvKnow, @NonNull TextView tvOpenHealthyModel) {
        this.rootView = rootView;
        this.tvClear = tvClear;
        this.tvKnow = tvKnow;
        this.tvOpenHealthyModel = tvOpenHealthyModel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogHealthymodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created without container
        // LayoutParams and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHealthymodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that attachment, when requested, happens only through the
        // addView call below.
        View root = inflater.inflate(R.layout.dialog_healthymodel, parent, false);
        // parent may be null only while attachToParent is false; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHealthymodelBinding bind(@NonNull View rootView) {
        // If tv_clear is missing, the message names tvClear and the other two ids are never looked
        // up.
        View tvClearView = rootView.findViewById(R.id.tv_clear);
        String missingId;
        if (tvClearView != null) {
            TextView tvClear = (TextView) tvClearView;
            TextView tvKnow = (TextView) rootView.findViewById(R.id.tv_know);
            if (tvKnow != null) {
                TextView tvOpenHealthyModel = (TextView) rootView.findViewById(R.id.tv_open_healthy_model);
                if (tvOpenHealthyModel != null) {
                    // The root cast requires the layout's top view to be a LinearLayout; a
                    // different root type throws ClassCastException here.
                    return new DialogHealthymodelBinding((LinearLayout) rootView, tvClear, tvKnow, tvOpenHealthyModel);
                }
                missingId = "tvOpenHealthyModel";
            } else {
                missingId = "tvKnow";
            }
        } else {
            missingId = "tvClear";
        }
        // Builds the message from the field name recorded in the failing branch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

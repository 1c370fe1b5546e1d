/*
 * Gives typed access to the view_user_label_clear layout: a root LinearLayout holding an ImageView
 * found by R.id.iv_clear and a TextView found by R.id.tv_lable. inflate builds the tree from the
 * resource and hands it to bind. bind looks up both views, reports the first one missing, and then
 * builds the binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewUserLabelClearBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvLable;

    public ViewUserLabelClearBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClear,
            @NonNull TextView tvLable) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.tvLable = tvLable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserLabelClearBinding bind(@NonNull View rootView) {
        // Holds the field name of the view currently being looked up, reported if it is missing
        String missingId;
        missingId: {
            // ivClear is checked before tvLable, so when both are absent the exception names only
            // ivClear.
            missingId = "ivClear";
            ImageView ivClear = rootView.findViewById(R.id.iv_clear);
            if (ivClear == null) {
                break missingId;
            }

            missingId = "tvLable";
            // The same R.id.tv_lable constant that ViewUserLabelBinding uses, since resource ids
            // are shared across layouts.
            TextView tvLable = rootView.findViewById(R.id.tv_lable);
            if (tvLable == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed and throws ClassCastException
            // for a non-LinearLayout root.
            return new ViewUserLabelClearBinding((LinearLayout) rootView, ivClear, tvLable);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewUserLabelClearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserLabelClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; attaching is done
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_user_label_clear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

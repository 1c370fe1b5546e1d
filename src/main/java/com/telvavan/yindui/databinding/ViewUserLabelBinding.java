/*
 * Gives typed access to the view_user_label layout, whose root LinearLayout holds one TextView
 * found by R.id.tv_lable. inflate builds the tree and passes it to bind. bind looks up the text
 * view, throws NullPointerException naming tvLable if it is absent, and otherwise casts the root
 * and builds the binding.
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

public final class ViewUserLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvLable;

    public ViewUserLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLable) {
        this.rootView = rootView;
        this.tvLable = tvLable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserLabelBinding bind(@NonNull View rootView) {
        // Holds the field name of the view currently being looked up, reported if it is missing
        String missingId;
        missingId: {
            missingId = "tvLable";
            TextView tvLable = rootView.findViewById(R.id.tv_lable);
            if (tvLable == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top of the tree is not a LinearLayout,
            // even though the lookup succeeded.
            return new ViewUserLabelBinding((LinearLayout) rootView, tvLable);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root; a non-null parent only
        // supplies LayoutParams here.
        View root = inflater.inflate(R.layout.view_user_label, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}

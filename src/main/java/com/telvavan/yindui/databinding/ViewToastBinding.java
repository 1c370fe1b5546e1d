/*
 * Binds the view_toast layout, which has a TextView root and one required TextView named message.
 * inflate builds the tree, and bind looks up message and fails when it is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewToastBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView message;
    public ViewToastBinding(@NonNull TextView rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToastBinding bind(@NonNull View rootView) {
        // With a single lookup there is no labeled block; the field name is written straight into
        // the exception, giving "Missing required view with ID: message".
        TextView message = (TextView) rootView.findViewById(R.id.message);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("message"));
        }
        // Because TextView is not a ViewGroup, findViewById on this root can only match the root
        // itself, so when it is found, message is the same object as rootView.
        return new ViewToastBinding((TextView) rootView, message);
    }
}

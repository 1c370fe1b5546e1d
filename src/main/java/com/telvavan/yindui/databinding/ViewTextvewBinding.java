/*
 * Binds the view_textvew layout, whose root is itself a TextView with no child views to look up,
 * so bind only checks the root and casts it.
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

public final class ViewTextvewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    public ViewTextvewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextvewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextvewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_textvew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextvewBinding bind(@NonNull View rootView) {
        // The explicit null check makes a null argument fail here with the message "rootView",
        // instead of leaving a null root inside the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails this cast with a ClassCastException.
        return new ViewTextvewBinding((TextView) rootView);
    }
}

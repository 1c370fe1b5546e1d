/*
 * Binds a layout whose root is a single TextView. inflate creates it and bind resolves the text
 * view by id, throwing when it is absent.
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

public final class ItemWelvoDorFilterBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvText;

    public ItemWelvoDorFilterBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWelvoDorFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelvoDorFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves layout params; attaching is left to the check below so bind
        // always gets the inflated root.
        View root = inflater.inflate(R.layout.item_find_cp_filter, parent, false);
        // attachToParent true needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelvoDorFilterBinding bind(@NonNull View rootView) {
        // A TextView is not a ViewGroup, so findViewById can match only the view itself. Whenever
        // bind returns, tvText and rootView are therefore the same object.
        TextView tvText = rootView.findViewById(R.id.tv_text);
        if (tvText == null) {
            // With only one lookup there is no labelled block; the missing name is given directly.
            throw new NullPointerException("Missing required view with ID: ".concat("tvText"));
        }

        return new ItemWelvoDorFilterBinding((TextView) rootView, tvText);
    }
}

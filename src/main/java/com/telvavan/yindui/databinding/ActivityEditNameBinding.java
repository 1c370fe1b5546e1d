/*
 * Binds the activity_edit_name layout, a name EditText, a clear icon and a toolbar under a
 * LinearLayout root, to final fields. inflate creates the views and hands the root to bind. bind
 * resolves each child by ID and builds the holder only when all three are found. Callers reach the
 * tree through getRoot and the fields.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityEditNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final BaseToolBar toolbar;

    public ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull ImageView ivClear, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.etName = etName;
        this.ivClear = ivClear;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is given to the inflater only for layout params. The view is attached by the
        // explicit addView when attachToRoot is true, which then needs root to be non-null.
        View view = inflater.inflate(R.layout.activity_edit_name, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityEditNameBinding bind(@NonNull View rootView) {
        String missingId;
        EditText etName = (EditText) rootView.findViewById(R.id.et_name);
        if (etName != null) {
            ImageView ivClear = (ImageView) rootView.findViewById(R.id.iv_clear);
            if (ivClear != null) {
                BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    // The unchecked cast needs the layout's top element to be a LinearLayout.
                    return new ActivityEditNameBinding((LinearLayout) rootView, etName, ivClear, toolbar);
                }
                missingId = "toolbar";
            } else {
                missingId = "ivClear";
            }
        } else {
            missingId = "etName";
        }
        // Lookups run et_name, iv_clear, then toolbar, and stop at the first miss. For example, if
        // only iv_clear is absent, the message ends with "ivClear".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

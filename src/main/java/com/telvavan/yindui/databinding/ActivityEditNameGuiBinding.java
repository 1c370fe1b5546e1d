/*
 * Binds the activity_edit_name_gui layout to final fields: a name EditText, a toolbar and a count
 * TextView under a LinearLayout root. inflate produces the view tree and bind resolves the three
 * children by ID. bind returns a complete holder or throws when one of the children is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityEditNameGuiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText etName;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvCount;

    public ActivityEditNameGuiBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull BaseToolBar toolbar, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.etName = etName;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEditNameGuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditNameGuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater gets the parent for layout params but does not attach. Attachment happens
        // in the addView below, so a true attachToRoot with a null root cannot work.
        View view = inflater.inflate(R.layout.activity_edit_name_gui, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityEditNameGuiBinding bind(@NonNull View rootView) {
        String missingId;
        EditText etName = (EditText) rootView.findViewById(R.id.et_name);
        if (etName != null) {
            BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
            if (toolbar != null) {
                TextView tvCount = (TextView) rootView.findViewById(R.id.tv_count);
                if (tvCount != null) {
                    // The root view passed in is cast to LinearLayout unchecked; any other
                    // top-level type throws ClassCastException here.
                    return new ActivityEditNameGuiBinding((LinearLayout) rootView, etName, toolbar, tvCount);
                }
                missingId = "tvCount";
            } else {
                missingId = "toolbar";
            }
        } else {
            missingId = "etName";
        }
        // Only the first missing ID in the order et_name, toolbar, tv_count is reported. For
        // example, if et_name and tv_count are both absent, the message ends with "etName".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

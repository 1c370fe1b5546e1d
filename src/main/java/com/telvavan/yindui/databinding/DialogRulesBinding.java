/*
 * Binds the dialog_rules layout, a LinearLayout root holding ivClose, tvContent and tvNull, so
 * callers get typed view references. The single-argument inflate delegates to the three-argument
 * one with no parent; that overload inflates, optionally attaches, and hands the root to bind.
 * bind can also be used on its own for a root inflated elsewhere.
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

public final class DialogRulesBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNull;

    /**
     * Assigns without checking; only bind guarantees that the arguments are non-null.
     */
    public DialogRulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvNull) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvNull = tvNull;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is inflated without container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout root rather than the parent, which is
        // what bind must search and cast.
        View root = inflater.inflate(R.layout.dialog_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRulesBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its field name.
        String missingId;
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvNull";
            TextView tvNull = (TextView) rootView.findViewById(R.id.tv_null);
            if (tvNull == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. tvContent and tvNull are both
            // TextViews, so their order in this call must follow the constructor.
            return new DialogRulesBinding((LinearLayout) rootView, ivClose, tvContent, tvNull);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_list_headview layout, a LinearLayout root with one required TextView at
 * tv_title_dialog. inflate creates the tree and passes its root to bind. With a single child there
 * is no nested chain, only one lookup that either yields the binding or throws.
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

public final class DialogListHeadviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTitleDialog;

    public DialogListHeadviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleDialog) {
        this.rootView = rootView;
        this.tvTitleDialog = tvTitleDialog;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogListHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent, so it is neither attached nor given container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListHeadviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only; any attaching is done by addView below.
        View root = inflater.inflate(R.layout.dialog_list_headview, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListHeadviewBinding bind(@NonNull View rootView) {
        // The lookup also matches rootView itself if it carries tv_title_dialog, since
        // findViewById checks the view it is called on before its descendants.
        TextView textView = (TextView) rootView.findViewById(R.id.tv_title_dialog);
        if (textView != null) {
            // The root is cast to LinearLayout only after the text view is found.
            return new DialogListHeadviewBinding((LinearLayout) rootView, textView);
        }
        // With one required view, this message always names tvTitleDialog.
        throw new NullPointerException("Missing required view with ID: ".concat("tvTitleDialog"));
    }
}

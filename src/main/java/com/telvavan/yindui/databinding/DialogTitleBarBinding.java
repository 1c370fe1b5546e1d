/*
 * Binds the dialog_title_bar layout, a LinearLayout root with three plain TextViews and one
 * FontTextView. Every entry point follows the same route: inflate yields the root, bind resolves
 * each child by id, and the binding is built only when all four children are present. tvDesc is
 * typed as FontTextView, so the element with id tv_desc must be that class or a subclass for the
 * cast in bind to succeed.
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
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogTitleBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final FontTextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    public DialogTitleBarBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull FontTextView fontTextView, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.tvCancel = textView;
        this.tvConfirm = textView2;
        this.tvDesc = fontTextView;
        this.tvTitle = textView3;
    }

    @NonNull
    public static DialogTitleBarBinding bind(@NonNull View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_cancel);
        String missingId;
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.tv_confirm);
            if (textView2 != null) {
                FontTextView fontTextView = (FontTextView) view.findViewById(R.id.tv_desc);
                if (fontTextView != null) {
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_title);
                    if (textView3 != null) {
                        // The arguments follow the constructor's order, which here is also the
                        // lookup order: cancel, confirm, desc, title.
                        return new DialogTitleBarBinding((LinearLayout) view, textView, textView2, fontTextView, textView3);
                    }
                    missingId = "tvTitle";
                } else {
                    missingId = "tvDesc";
                }
            } else {
                missingId = "tvConfirm";
            }
        } else {
            missingId = "tvCancel";
        }
        // The message uses the field name rather than the XML id; for example, a missing tv_desc
        // is reported as tvDesc.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the view is added afterwards so that the
        // returned view is the layout root that bind expects.
        View inflate = layoutInflater.inflate(R.layout.dialog_title_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

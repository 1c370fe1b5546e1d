/*
 * Holds typed references to the views of the dialog_system_mail layout: a FrameLayout root with
 * one ImageView and three TextViews. Callers can inflate the layout through either inflate method,
 * or pass an already inflated root to bind. Both routes end in bind, which looks up each child by
 * id and throws a NullPointerException naming the first view it cannot find. Every field is final
 * and non-null once built, and getRoot returns the same FrameLayout that bind received.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class DialogSystemMailBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView tvLink;
    @NonNull
    public final TextView tvNobleDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views in argument order, root first; bind passes them in exactly this order, so a
     * change to the parameter order must be matched there.
     */
    public DialogSystemMailBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = frameLayout;
        this.ivBg = imageView;
        this.tvLink = textView;
        this.tvNobleDesc = textView2;
        this.tvTitle = textView3;
    }

    @NonNull
    public static DialogSystemMailBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first null, so only the first absent id is
        // reported; if both tv_link and tv_title are absent, the message names tvLink.
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_bg);
        String missingId;
        if (imageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.tv_link);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.tv_noble_desc);
                if (textView2 != null) {
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_title);
                    if (textView3 != null) {
                        // The root is cast, not looked up, so a root that is not a FrameLayout
                        // throws ClassCastException here.
                        return new DialogSystemMailBinding((FrameLayout) view, imageView, textView, textView2, textView3);
                    }
                    missingId = "tvTitle";
                } else {
                    missingId = "tvNobleDesc";
                }
            } else {
                missingId = "tvLink";
            }
        } else {
            missingId = "ivBg";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogSystemMailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogSystemMailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and that root is what bind needs; a parent, when given, still supplies the layout
        // parameters for that root.
        View inflate = layoutInflater.inflate(R.layout.dialog_system_mail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

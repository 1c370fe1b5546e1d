/*
 * Gives typed access to the dialog_titile_common_confirm layout, a RelativeLayout root with four
 * TextViews. The inflate overloads produce the root view and pass it to bind. bind looks up
 * tv_cancel, tv_confirm, tv_confirm_text and tv_title in that order and throws a
 * NullPointerException for the first one that is absent. A successful bind yields a binding in
 * which every field is non-null.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class DialogTitileCommonConfirmBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvConfirmText;
    @NonNull
    public final TextView tvTitle;

    public DialogTitileCommonConfirmBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = relativeLayout;
        this.tvCancel = textView;
        this.tvConfirm = textView2;
        this.tvConfirmText = textView3;
        this.tvTitle = textView4;
    }

    @NonNull
    public static DialogTitileCommonConfirmBinding bind(@NonNull View view) {
        // Each later lookup sits inside the null check of the one before it, so a missing
        // tv_cancel ends the search at once and the message reads 'Missing required view with ID:
        // tvCancel'.
        TextView textView = (TextView) view.findViewById(R.id.tv_cancel);
        String missingId;
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.tv_confirm);
            if (textView2 != null) {
                TextView textView3 = (TextView) view.findViewById(R.id.tv_confirm_text);
                if (textView3 != null) {
                    TextView textView4 = (TextView) view.findViewById(R.id.tv_title);
                    if (textView4 != null) {
                        return new DialogTitileCommonConfirmBinding((RelativeLayout) view, textView, textView2, textView3, textView4);
                    }
                    missingId = "tvTitle";
                } else {
                    missingId = "tvConfirmText";
                }
            } else {
                missingId = "tvConfirm";
            }
        } else {
            missingId = "tvCancel";
        }
        // Only absent views reach this throw; a view found under an expected id but of another
        // type fails earlier with ClassCastException at its cast.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogTitileCommonConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTitileCommonConfirmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_titile_common_confirm, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

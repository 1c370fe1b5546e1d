/*
 * Gives typed access to the include_ban_view layout: a FrameLayout root with two image views, a
 * linear layout, two text views and a nested frame layout. Both inflate overloads load the layout
 * and pass the new root to bind. bind looks up each child by ID and builds the object only if
 * every lookup succeeds, so a caller either gets all seven references or gets an exception. The
 * object keeps the views it was given and never looks them up again.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class IncludeBanViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flUserBanDesc;

    @NonNull
    public final ImageView ivBanBack;

    @NonNull
    public final ImageView ivBanRight;

    @NonNull
    public final LinearLayout llBanDesc;

    @NonNull
    public final TextView tvBanDesc;

    @NonNull
    public final TextView tvBanAction;

    /**
     * The constructor does no lookup or checking itself; bind is where missing views are found,
     * and it passes the root first, then the children in lookup order.
     */
    public IncludeBanViewBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.flUserBanDesc = frameLayout2;
        this.ivBanBack = imageView;
        this.ivBanRight = imageView2;
        this.llBanDesc = linearLayout;
        this.tvBanDesc = textView;
        this.tvBanAction = textView2;
    }

    /**
     * Views are checked in the order flUserBanDesc, ivBanBack, ivBanRight, llBanDesc, tvBanDesc,
     * tvBanAction; the first one missing
     * stops the lookup and only its field name goes into the NullPointerException.
     */
    @NonNull
    public static IncludeBanViewBinding bind(@NonNull View view) {
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_user_ban_desc);
        // str is set only on a failure branch, to the field name of the first view not found, and
        // is read only by the throw below.
        String str;
        if (frameLayout != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_ban_back);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_ban_right);
                if (imageView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_ban_desc);
                    if (linearLayout != null) {
                        TextView textView = (TextView) view.findViewById(R.id.tv_ban_desc);
                        if (textView != null) {
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_ban_action);
                            if (textView2 != null) {
                                // Built only when all six views exist; the root must be a FrameLayout or
                                // this cast throws ClassCastException.
                                return new IncludeBanViewBinding((FrameLayout) view, frameLayout, imageView, imageView2,
                                        linearLayout, textView, textView2);
                            }
                            str = "tvBanAction";
                        } else {
                            str = "tvBanDesc";
                        }
                    } else {
                        str = "llBanDesc";
                    }
                } else {
                    str = "ivBanRight";
                }
            } else {
                str = "ivBanBack";
            }
        } else {
            str = "flUserBanDesc";
        }
        // Example: if tv_ban_desc is absent, str is "tvBanDesc", tv_ban_action is never looked up,
        // and the message reads "Missing required view with ID: tvBanDesc".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static IncludeBanViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IncludeBanViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params to the root without attaching it; attaching happens
        // only when attachToParent is true, and then the parent must be non-null or addView fails.
        View inflate = layoutInflater.inflate(R.layout.include_ban_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received, so for an inflated binding it is the
        // layout's root.
        return this.rootView;
    }
}

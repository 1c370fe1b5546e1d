/*
 * Binds the dialog_gift_cast layout to a LinearLayout root holding an old and a new gift, each
 * with a NiceImageView and a name TextView, plus a nested LinearLayout and TextViews for a
 * description and for cast and no-cast actions. inflate creates the tree and bind resolves all
 * eight children by id, failing fast on the first one absent. Because the nested llGiftCast is
 * also a LinearLayout, callers must take care to use rootView or llGiftCast as they intend.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogGiftCastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NiceImageView ivNewGift;

    @NonNull
    public final NiceImageView ivOldGift;

    @NonNull
    public final LinearLayout llGiftCast;

    @NonNull
    public final TextView tvCast;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNewGiftName;

    @NonNull
    public final TextView tvNoCast;

    @NonNull
    public final TextView tvOldGiftName;

    public DialogGiftCastBinding(@NonNull final LinearLayout rootView, @NonNull final NiceImageView ivNewGift, @NonNull final NiceImageView ivOldGift, @NonNull final LinearLayout llGiftCast, @NonNull final TextView tvCast, @NonNull final TextView tvDesc, @NonNull final TextView tvNewGiftName, @NonNull final TextView tvNoCast, @NonNull final TextView tvOldGiftName) {
        this.rootView = rootView;
        this.ivNewGift = ivNewGift;
        this.ivOldGift = ivOldGift;
        this.llGiftCast = llGiftCast;
        this.tvCast = tvCast;
        this.tvDesc = tvDesc;
        this.tvNewGiftName = tvNewGiftName;
        this.tvNoCast = tvNoCast;
        this.tvOldGiftName = tvOldGiftName;
    }

    @NonNull
    public static DialogGiftCastBinding inflate(@NonNull final LayoutInflater inflater) {
        // Returns a detached root; the caller decides where to put it.
        return DialogGiftCastBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftCastBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attaching happens in the
        // addView below, so the returned root, not the parent, is bound. That path needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_gift_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogGiftCastBinding.bind(root);
    }

    @NonNull
    public static DialogGiftCastBinding bind(@NonNull final View rootView) {
        String missingId;
        // The eight lookups run in field order, images first. An absent id throws a
        // NullPointerException naming only that field, for example ivNewGift, and skips all later
        // checks.
        int id = R.id.iv_new_gift;
        NiceImageView ivNewGift = rootView.findViewById(id);
        if (ivNewGift == null) {
            missingId = "ivNewGift";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.iv_old_gift;
        NiceImageView ivOldGift = rootView.findViewById(id);
        if (ivOldGift == null) {
            missingId = "ivOldGift";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This looks up a second LinearLayout by ll_gift_cast under the root. It stays a separate
        // field from rootView, and code that changes one does not affect the other.
        id = R.id.ll_gift_cast;
        LinearLayout llGiftCast = rootView.findViewById(id);
        if (llGiftCast == null) {
            missingId = "llGiftCast";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_cast;
        TextView tvCast = rootView.findViewById(id);
        if (tvCast == null) {
            missingId = "tvCast";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_desc;
        TextView tvDesc = rootView.findViewById(id);
        if (tvDesc == null) {
            missingId = "tvDesc";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_new_gift_name;
        TextView tvNewGiftName = rootView.findViewById(id);
        if (tvNewGiftName == null) {
            missingId = "tvNewGiftName";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_no_cast;
        TextView tvNoCast = rootView.findViewById(id);
        if (tvNoCast == null) {
            missingId = "tvNoCast";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_old_gift_name;
        TextView tvOldGiftName = rootView.findViewById(id);
        if (tvOldGiftName == null) {
            missingId = "tvOldGiftName";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached after all eight children are found. The root is cast to LinearLayout, and a root
        // of any other type throws ClassCastException.
        return new DialogGiftCastBinding((LinearLayout) rootView, ivNewGift, ivOldGift, llGiftCast, tvCast, tvDesc, tvNewGiftName, tvNoCast, tvOldGiftName);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the outer root stored at construction, not the nested llGiftCast.
        return rootView;
    }
}

/*
 * Gives typed access to the two child views of the item_bill_dealings_header layout, whose root
 * must be a FrameLayout. inflate builds the tree and passes its root to bind. bind looks up
 * iv_sort_icon and then tv_sort_type, and fails with the field name of the first one that is
 * missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemBillDealingsHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivSortIcon;
    @NonNull
    public final TextView tvSortType;

    public ItemBillDealingsHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSortIcon, @NonNull TextView tvSortType) {
        this.rootView = rootView;
        this.ivSortIcon = ivSortIcon;
        this.tvSortType = tvSortType;
    }

    @NonNull
    public static ItemBillDealingsHeaderBinding bind(@NonNull View root) {
        // Only one name is ever recorded: the lookup order stops at the first view that is absent.
        String missingId;
        ImageView ivSortIcon = root.findViewById(R.id.iv_sort_icon);
        if (ivSortIcon != null) {
            TextView tvSortType = root.findViewById(R.id.tv_sort_type);
            if (tvSortType != null) {
                // The cast requires a FrameLayout root, or it throws ClassCastException.
                return new ItemBillDealingsHeaderBinding((FrameLayout) root, ivSortIcon, tvSortType);
            }
            missingId = "tvSortType";
        } else {
            missingId = "ivSortIcon";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBillDealingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillDealingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off returns the layout root itself. The optional addView below
        // then attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_bill_dealings_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the item_relation_header_content layout: a FrameLayout root, an ImageView, a FontTextView
 * and a TextView. The two inflate overloads and bind form one path, with bind as the checkpoint.
 * It resolves the three children in order and reports the first absent one by field name. Only
 * then does it construct the binding, with the root cast to FrameLayout.
 */
package com.telvavan.yindui.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemRelationHeaderContentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivItemIcon;
    @androidx.annotation.NonNull
    public final com.brarito.guigui.common.views.font.FontTextView tvItemTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMessageNum;

    /**
     * Assigns the views as passed. The NonNull annotations are compile-time hints only, so a
     * direct call with null stores null.
     */
    public ItemRelationHeaderContentBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull android.widget.ImageView ivItemIcon, @androidx.annotation.NonNull com.brarito.guigui.common.views.font.FontTextView tvItemTitle, @androidx.annotation.NonNull android.widget.TextView tvMessageNum) {
        this.rootView = rootView;
        this.ivItemIcon = ivItemIcon;
        this.tvItemTitle = tvItemTitle;
        this.tvMessageNum = tvMessageNum;
    }

    @androidx.annotation.NonNull
    public static ItemRelationHeaderContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRelationHeaderContentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // With attachment off, the inflater returns the item root, which bind needs. With
        // attachment on, it would return the parent instead.
        android.view.View view = inflater.inflate(com.telvavan.yindui.R.layout.item_relation_header_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemRelationHeaderContentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        String missingId;
        // Leaves the block with the name of the first view that is missing.
        missingId: {
            id = com.telvavan.yindui.R.id.iv_item_icon;
            missingId = "ivItemIcon";
            android.widget.ImageView ivItemIcon = rootView.findViewById(id);
            if (ivItemIcon == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_item_title;
            missingId = "tvItemTitle";
            // If the view with tv_item_title is not a FontTextView, this assignment throws
            // ClassCastException.
            com.brarito.guigui.common.views.font.FontTextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_message_num;
            missingId = "tvMessageNum";
            // tv_message_num is required like the other ids, and no lookup here is optional, so a
            // layout variant without this view cannot be bound.
            android.widget.TextView tvMessageNum = rootView.findViewById(id);
            if (tvMessageNum == null) {
                break missingId;
            }

            return new ItemRelationHeaderContentBinding((android.widget.FrameLayout) rootView,
                    ivItemIcon, tvItemTitle, tvMessageNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
}

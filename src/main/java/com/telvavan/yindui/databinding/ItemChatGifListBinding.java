/*
 * Binds the item_chat_gif_list layout, whose root is a single ImageView. A lookup on an ImageView
 * only checks the view itself, so bind succeeds only when the root carries the ID iv_gif, and
 * rootView and ivGif are then one object.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemChatGifListBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;
    @NonNull
    public final ImageView ivGif;

    public ItemChatGifListBinding(@NonNull ImageView rootView, @NonNull ImageView ivGif) {
        this.rootView = rootView;
        this.ivGif = ivGif;
    }

    @NonNull
    public static ItemChatGifListBinding bind(@NonNull View root) {
        // Only the root is searched, because an ImageView has no child views.
        ImageView ivGif = root.findViewById(R.id.iv_gif);
        if (ivGif == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivGif"));
        }

        // After a successful lookup, the found view is the root itself, so the ImageView cast does
        // not fail.
        return new ItemChatGifListBinding((ImageView) root, ivGif);
    }

    @NonNull
    public static ItemChatGifListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatGifListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off so bind gets the ImageView root. The optional addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_chat_gif_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }
}

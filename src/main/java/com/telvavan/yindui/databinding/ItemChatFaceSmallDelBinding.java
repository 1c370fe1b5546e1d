/*
 * Binds the item_chat_face_small_del layout, whose root is a single ImageView. An ImageView has no
 * children, so the lookup for iv_del_face can only match the root itself. A successful bind
 * therefore leaves rootView and ivDelFace pointing at the same object.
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

public final class ItemChatFaceSmallDelBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;
    @NonNull
    public final ImageView ivDelFace;

    public ItemChatFaceSmallDelBinding(@NonNull ImageView rootView, @NonNull ImageView ivDelFace) {
        this.rootView = rootView;
        this.ivDelFace = ivDelFace;
    }

    @NonNull
    public static ItemChatFaceSmallDelBinding bind(@NonNull View root) {
        // Returns null unless the root view itself carries the ID iv_del_face, because an
        // ImageView holds no child views to search.
        ImageView ivDelFace = root.findViewById(R.id.iv_del_face);
        if (ivDelFace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivDelFace"));
        }

        // The root is cast to ImageView after the lookup. If the lookup succeeded, the found view
        // is that same root.
        return new ItemChatFaceSmallDelBinding((ImageView) root, ivDelFace);
    }

    @NonNull
    public static ItemChatFaceSmallDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFaceSmallDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept false so the returned view is the ImageView root. The root is added
        // by hand below when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_chat_face_small_del, parent, false);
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

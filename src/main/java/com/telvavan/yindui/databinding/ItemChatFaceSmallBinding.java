/*
 * Binds the item_chat_face_small layout, whose root is a single TextView. Because a TextView has
 * no children, findViewById on it can only match the view itself. So bind succeeds only if the
 * root carries the ID tv_small_face, and rootView and tvSmallFace then refer to the same object.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemChatFaceSmallBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView tvSmallFace;

    public ItemChatFaceSmallBinding(@NonNull TextView rootView, @NonNull TextView tvSmallFace) {
        this.rootView = rootView;
        this.tvSmallFace = tvSmallFace;
    }

    @NonNull
    public static ItemChatFaceSmallBinding bind(@NonNull View root) {
        // The search covers only the root view, since a TextView holds no child views.
        TextView tvSmallFace = root.findViewById(R.id.tv_small_face);
        if (tvSmallFace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvSmallFace"));
        }

        // The cast follows the lookup, so a root that is not a TextView throws ClassCastException
        // here. After a successful lookup, this cast cannot fail.
        return new ItemChatFaceSmallBinding((TextView) root, tvSmallFace);
    }

    @NonNull
    public static ItemChatFaceSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFaceSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off so bind receives the TextView root. The root is attached below only on
        // request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_chat_face_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}

/*
 * Wraps the item_room_menu_container layout in a ViewBinding holding its root LinearLayout, an
 * image, a nested LinearLayout and a title text. The inflate overloads produce the view tree and
 * hand it to bind, which looks up the three children by id in order and either builds the binding
 * or throws a NullPointerException naming the first field whose view is missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class ItemRoomMenuContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are set once here and never reassigned; bind is the caller that ensures none of them
     * is null.
     */
    public ItemRoomMenuContainerBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivPic,
            @NonNull LinearLayout llContainer,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomMenuContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which is what bind
        // needs; the parent only supplies LayoutParams for it.
        View root = inflater.inflate(R.layout.item_room_menu_container, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomMenuContainerBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        // Lookups run in the order ivPic, llContainer, tvTitle; the first one that returns null
        // ends the block with its name in missingId.
        missingId: {
            missingId = "ivPic";
            ImageView ivPic = rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            missingId = "llContainer";
            // llContainer is a LinearLayout found inside the root LinearLayout, so it is a
            // different object from rootView.
            LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
            if (llContainer == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; a different root type fails
            // with ClassCastException.
            return new ItemRoomMenuContainerBinding((LinearLayout) rootView, ivPic, llContainer,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_report_add_photo layout, a FrameLayout root with one FrameLayout child. Because
 * there is only one child, bind checks it directly rather than working through a labelled block.
 */
package com.telvavan.yindui.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemReportAddPhotoBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flAddPhoto;

    public ItemReportAddPhotoBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull android.widget.FrameLayout flAddPhoto) {
        this.rootView = rootView;
        this.flAddPhoto = flAddPhoto;
    }

    @androidx.annotation.NonNull
    public static ItemReportAddPhotoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemReportAddPhotoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(com.telvavan.yindui.R.layout.item_report_add_photo, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemReportAddPhotoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // findViewById also checks the root itself. If the root carries fl_add_photo, flAddPhoto
        // and rootView are the same object.
        android.widget.FrameLayout flAddPhoto = rootView.findViewById(com.telvavan.yindui.R.id.fl_add_photo);
        if (flAddPhoto == null) {
            // Builds the same message format as the multi-view binds, here "Missing required view
            // with ID: flAddPhoto".
            throw new NullPointerException("Missing required view with ID: ".concat("flAddPhoto"));
        }
        return new ItemReportAddPhotoBinding((android.widget.FrameLayout) rootView, flAddPhoto);
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
}

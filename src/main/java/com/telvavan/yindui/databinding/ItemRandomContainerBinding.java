/*
 * Binds the item_random_container layout, whose root is a LinearLayout, to two NiceImageView
 * fields, a FontTextView and a TextView. The inflate overloads build the view tree and hand its
 * root to bind. bind resolves the four children by id in the order they are declared, then either
 * constructs the binding or throws, naming the first child it could not find. The field types set
 * what the layout must hold: each id must resolve to a view assignable to its declared type.
 */
package com.telvavan.yindui.databinding;

import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemRandomContainerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootView;
    @androidx.annotation.NonNull
    public final NiceImageView ivLayer;
    @androidx.annotation.NonNull
    public final NiceImageView ivPic;
    @androidx.annotation.NonNull
    public final FontTextView tvDesc;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public ItemRandomContainerBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull NiceImageView ivLayer, @androidx.annotation.NonNull NiceImageView ivPic, @androidx.annotation.NonNull FontTextView tvDesc, @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.ivLayer = ivLayer;
        this.ivPic = ivPic;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static ItemRandomContainerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRandomContainerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(com.telvavan.yindui.R.layout.item_random_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemRandomContainerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        String missingId;
        // Leaves the block with the name of the first view that is missing.
        missingId: {
            id = com.telvavan.yindui.R.id.iv_layer;
            missingId = "ivLayer";
            // ivLayer and ivPic share the type NiceImageView but have separate ids, and each is
            // found on its own. If their ids were swapped in the layout, bind would not notice.
            NiceImageView ivLayer = rootView.findViewById(id);
            if (ivLayer == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.iv_pic;
            missingId = "ivPic";
            NiceImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_desc;
            missingId = "tvDesc";
            // The search covers rootView and its descendants and returns the first match in
            // traversal order. If the tree holds more than one view with tv_desc, only the first
            // found is bound.
            FontTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_title;
            missingId = "tvTitle";
            android.widget.TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout to match the return type of getRoot; passing a root
            // of any other type throws ClassCastException.
            return new ItemRandomContainerBinding((android.widget.LinearLayout) rootView, ivLayer,
                    ivPic, tvDesc, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}

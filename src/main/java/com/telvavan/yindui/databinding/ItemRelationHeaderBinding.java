/*
 * Binds the item_relation_header layout, a FrameLayout root that holds an ImageView, a
 * LinearLayout and a TextView. inflate builds the tree and passes it to bind. bind resolves the
 * three children by id and builds the binding only when each one is found.
 */
package com.telvavan.yindui.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemRelationHeaderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llContainer;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public ItemRelationHeaderBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull android.widget.ImageView ivIcon, @androidx.annotation.NonNull android.widget.LinearLayout llContainer, @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static ItemRelationHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRelationHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(com.telvavan.yindui.R.layout.item_relation_header, parent, false);
        // If attachToParent is true and the parent is null, this throws NullPointerException. The
        // view is added here because the inflater was told not to attach it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemRelationHeaderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        String missingId;
        // Leaves the block with the name of the first view that is missing.
        missingId: {
            id = com.telvavan.yindui.R.id.iv_icon;
            missingId = "ivIcon";
            // ivIcon and tvTitle are looked up from the root, not from inside llContainer, so bind
            // does not check whether they are children of that container.
            android.widget.ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.ll_container;
            missingId = "llContainer";
            android.widget.LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            // tv_title is the last lookup. If only it is absent, the exception reads "Missing
            // required view with ID: tvTitle", after two successful searches.
            id = com.telvavan.yindui.R.id.tv_title;
            missingId = "tvTitle";
            android.widget.TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The constructor arguments follow the field order, and the cast requires the root to
            // be a FrameLayout.
            return new ItemRelationHeaderBinding((android.widget.FrameLayout) rootView, ivIcon,
                    llContainer, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
}

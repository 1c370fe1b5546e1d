/*
 * Binds the item_prizehistory_container layout: a RelativeLayout root with one ImageView and two
 * TextViews. inflate creates the tree and defers to bind. bind is the only place that checks the
 * children exist, and it reports the first absent one by its field name before any binding is
 * built. Once built, the binding only holds references and makes no further lookups.
 */
package com.telvavan.yindui.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemPrizehistoryContainerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivItemIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;

    public ItemPrizehistoryContainerBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView, @androidx.annotation.NonNull android.widget.ImageView ivItemIcon, @androidx.annotation.NonNull android.widget.TextView tvName, @androidx.annotation.NonNull android.widget.TextView tvTime) {
        this.rootView = rootView;
        this.ivItemIcon = ivItemIcon;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @androidx.annotation.NonNull
    public static ItemPrizehistoryContainerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemPrizehistoryContainerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachment off lets the inflater derive layout parameters from
        // the parent while still returning the item's own root, which bind expects.
        android.view.View view = inflater.inflate(com.telvavan.yindui.R.layout.item_prizehistory_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemPrizehistoryContainerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        String missingId;
        // Leaves the block with the name of the first view that is missing.
        missingId: {
            // The lookups run in a fixed order. If both tv_name and tv_time are absent, the
            // message names only tvName: "Missing required view with ID: tvName".
            id = com.telvavan.yindui.R.id.iv_item_icon;
            missingId = "ivItemIcon";
            android.widget.ImageView ivItemIcon = rootView.findViewById(id);
            if (ivItemIcon == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_name;
            missingId = "tvName";
            android.widget.TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_time;
            missingId = "tvTime";
            android.widget.TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // findViewById is not called again after this point; the final fields keep these exact
            // view instances for the life of the binding.
            return new ItemPrizehistoryContainerBinding((android.widget.RelativeLayout) rootView,
                    ivItemIcon, tvName, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
        // Returns the root that bind received, already cast to RelativeLayout.
        return rootView;
    }
}

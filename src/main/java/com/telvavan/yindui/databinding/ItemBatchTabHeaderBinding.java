/*
 * Gives typed access to the three child views of the item_batch_tab_header layout, whose root must
 * be a FrameLayout. inflate builds the tree and hands its root to bind. bind finds each child by
 * ID, in declaration order, and throws on the first one that is missing. The resulting binding
 * holds final references to that one tree.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.StarsLevelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemBatchTabHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final StarsLevelView slvHeadStars;
    @NonNull
    public final TextView tvAllSelected;
    @NonNull
    public final TextView tvLevelDesc;

    public ItemBatchTabHeaderBinding(@NonNull FrameLayout rootView, @NonNull StarsLevelView slvHeadStars, @NonNull TextView tvAllSelected, @NonNull TextView tvLevelDesc) {
        this.rootView = rootView;
        this.slvHeadStars = slvHeadStars;
        this.tvAllSelected = tvAllSelected;
        this.tvLevelDesc = tvLevelDesc;
    }

    @NonNull
    public static ItemBatchTabHeaderBinding bind(@NonNull View root) {
        // The nested checks mean tv_level_desc is searched only after slv_head_stars and
        // tv_all_selected are both found. The recorded name is the first one that failed.
        String missingId;
        StarsLevelView slvHeadStars = root.findViewById(R.id.slv_head_stars);
        if (slvHeadStars != null) {
            TextView tvAllSelected = root.findViewById(R.id.tv_all_selected);
            if (tvAllSelected != null) {
                TextView tvLevelDesc = root.findViewById(R.id.tv_level_desc);
                if (tvLevelDesc != null) {
                    // The cast throws ClassCastException if the layout root is not a FrameLayout.
                    return new ItemBatchTabHeaderBinding((FrameLayout) root, slvHeadStars, tvAllSelected, tvLevelDesc);
                }
                missingId = "tvLevelDesc";
            } else {
                missingId = "tvAllSelected";
            }
        } else {
            missingId = "slvHeadStars";
        }
        // The message carries the field name, for example "tvAllSelected", not the XML ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBatchTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBatchTabHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is false so the returned view is the layout root, not the parent. When
        // requested, the root is added to the parent below instead, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_batch_tab_header, parent, false);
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

/*
 * Holds typed references to the views of the item_contract_detail layout: a RecyclerView and two
 * TextViews under a LinearLayout root. Either inflate overload builds the layout and passes its
 * root to bind, which looks up each child by id and constructs the holder. bind also works on a
 * root that was inflated elsewhere. The fields are set once and never reassigned.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemContractDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewItem;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvTitle;

    public ItemContractDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewItem, @NonNull TextView tvEdit,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerViewItem = recyclerViewItem;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, while a non-null parent still supplies layout
        // parameters for the root; attaching happens below instead. A true attachToParent with a
        // null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_contract_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        int id;
        String missingId;
        // Lookups run in a fixed order and stop at the first miss: if both tv_edit and tv_title
        // are absent, the break skips the return and the message names only tvEdit.
        missingId: {
            id = R.id.recycler_view_item;
            RecyclerView recyclerViewItem = rootView.findViewById(id);
            if (recyclerViewItem == null) {
                missingId = "recyclerViewItem";
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                missingId = "tvEdit";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemContractDetailBinding((LinearLayout) rootView, recyclerViewItem, tvEdit,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the item_emoj_list layout so callers read its image and name text as typed fields instead
 * of repeating id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called on a row that is already inflated; it finds each child by id and stores
 * it next to the root.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemEmojListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView idIvEmoj;

    @NonNull
    public final TextView idTvEmojName;

    public ItemEmojListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvEmoj,
                                @NonNull TextView idTvEmojName) {
        this.rootView = rootView;
        this.idIvEmoj = idIvEmoj;
        this.idTvEmojName = idTvEmojName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmojListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so the
        // container it is later added to supplies default ones.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false still lets the parent resolve the root's layout params. It also keeps the
        // returned view as the inflated root rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.item_emoj_list, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmojListBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        int id;
        String missingId;
        missingId:
        {
            id = R.id.id_iv_emoj;
            missingId = "idIvEmoj";
            // findViewById searches rootView and all of its descendants. The first null leaves the
            // block before any later view is searched.
            ImageView idIvEmoj = rootView.findViewById(id);
            if (idIvEmoj == null) {
                break missingId;
            }

            id = R.id.id_tv_emoj_name;
            missingId = "idTvEmojName";
            TextView idTvEmojName = rootView.findViewById(id);
            if (idTvEmojName == null) {
                break missingId;
            }

            // The cast requires the bound view to be a RelativeLayout. Any other root type throws
            // ClassCastException here even when both children were found.
            return new ItemEmojListBinding((RelativeLayout) rootView, idIvEmoj, idTvEmojName);
        }
        // For example, if id_iv_emoj is absent, the message ends in "idIvEmoj" and id_tv_emoj_name
        // is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

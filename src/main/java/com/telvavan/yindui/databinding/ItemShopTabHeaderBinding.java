/*
 * Holds typed references to the item_shop_tab_header layout: a LinearLayout root holding a
 * StarsLevelView and a TextView. inflate builds the tree and passes it to bind. bind looks up the
 * two children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.StarsLevelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemShopTabHeaderBinding implements ViewBinding {

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final StarsLevelView slvHeadStars;
    @NonNull
    public final TextView tvLevelDesc;

    public ItemShopTabHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull StarsLevelView slvHeadStars,
            @NonNull TextView tvLevelDesc) {
        this.rootView = rootView;
        this.slvHeadStars = slvHeadStars;
        this.tvLevelDesc = tvLevelDesc;
    }

    @NonNull
    public static ItemShopTabHeaderBinding bind(@NonNull View view) {
        int id;
        String missingId;
        // A failed lookup breaks out of this block to the throw, with missingId naming the view
        // just looked up. If both views are missing, slvHeadStars is reported.
        missingId:
        {
            id = R.id.slv_head_stars;
            missingId = "slvHeadStars";
            StarsLevelView slvHeadStars = view.findViewById(id);
            if (slvHeadStars == null) {
                break missingId;
            }

            id = R.id.tv_level_desc;
            missingId = "tvLevelDesc";
            TextView tvLevelDesc = view.findViewById(id);
            if (tvLevelDesc == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so another root type throws
            // ClassCastException here.
            return new ItemShopTabHeaderBinding((LinearLayout) view, slvHeadStars, tvLevelDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemShopTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopTabHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies the root's layout params. The root is added to parent only
        // when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_shop_tab_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

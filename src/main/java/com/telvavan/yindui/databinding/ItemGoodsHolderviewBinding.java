/*
 * Holds typed references to the item_goods_holderview layout: a LinearLayout root, a gift image,
 * and two text views for a count and a name. Either inflate overload inflates the layout and
 * forwards the root to bind, which looks up the three children by id and constructs the binding
 * only when all are present.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemGoodsHolderviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView idIvGift;
    @NonNull
    public final TextView idTvNum;
    @NonNull
    public final TextView tvGiftName;

    public ItemGoodsHolderviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvGift, @NonNull TextView idTvNum, @NonNull TextView tvGiftName) {
        this.rootView = rootView;
        this.idIvGift = idIvGift;
        this.idTvNum = idTvNum;
        this.tvGiftName = tvGiftName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGoodsHolderviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsHolderviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent when one is passed, but attaching is left to the next
        // step; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_goods_holderview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsHolderviewBinding bind(@NonNull View rootView) {
        // Lookups run idIvGift, idTvNum, tvGiftName. The first null sets missingId and skips the
        // rest, so a layout lacking both id_tv_num and tv_gift_name reports only "idTvNum".
        String missingId;
        ImageView idIvGift = (ImageView) rootView.findViewById(R.id.id_iv_gift);
        if (idIvGift != null) {
            TextView idTvNum = (TextView) rootView.findViewById(R.id.id_tv_num);
            if (idTvNum != null) {
                TextView tvGiftName = (TextView) rootView.findViewById(R.id.tv_gift_name);
                if (tvGiftName != null) {
                    // Casting the root to LinearLayout fails with ClassCastException for any other
                    // root class.
                    return new ItemGoodsHolderviewBinding((LinearLayout) rootView, idIvGift, idTvNum, tvGiftName);
                }
                missingId = "tvGiftName";
            } else {
                missingId = "idTvNum";
            }
        } else {
            missingId = "idIvGift";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

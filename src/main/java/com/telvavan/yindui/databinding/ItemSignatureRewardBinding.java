/*
 * Holds typed references to the item_signature_reward layout: a RelativeLayout root and four
 * children, a FontTextView, an ImageView and two TextViews. inflate builds the tree and passes it
 * to bind, which finds each child by resource id in a fixed order. The binding is built only when
 * all four are present. Otherwise bind throws a NullPointerException naming the first missing
 * field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemSignatureRewardBinding implements ViewBinding {

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }    @NonNull
    public final RelativeLayout rootView;
    /**
     * Although its name starts with iv, this field is typed and looked up as a FontTextView, the
     * same as R.id.iv_goods_name in bind.
     */
    @NonNull
    public final FontTextView ivGoodsName;
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvGoodsPrescription;

    /**
     * Assigns the references as given, with no lookup or check that they belong to rootView.
     */
    public ItemSignatureRewardBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FontTextView ivGoodsName,
            @NonNull ImageView ivGoodsPic,
            @NonNull TextView tvGoodsCount,
            @NonNull TextView tvGoodsPrescription) {
        this.rootView = rootView;
        this.ivGoodsName = ivGoodsName;
        this.ivGoodsPic = ivGoodsPic;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsPrescription = tvGoodsPrescription;
    }

    @NonNull
    public static ItemSignatureRewardBinding bind(@NonNull View view) {
        int id;
        String missingId;
        // Each failed lookup breaks out of this labelled block. Control then skips the return and
        // reaches the throw, with missingId holding the name of that lookup.
        missingId:
        {
            id = R.id.iv_goods_name;
            missingId = "ivGoodsName";
            FontTextView ivGoodsName = view.findViewById(id);
            // The first check to fail decides the message. With iv_goods_pic and tv_goods_count
            // both absent, the message names ivGoodsPic.
            if (ivGoodsName == null) {
                break missingId;
            }

            id = R.id.iv_goods_pic;
            missingId = "ivGoodsPic";
            ImageView ivGoodsPic = view.findViewById(id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            missingId = "tvGoodsCount";
            TextView tvGoodsCount = view.findViewById(id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_prescription;
            missingId = "tvGoodsPrescription";
            TextView tvGoodsPrescription = view.findViewById(id);
            if (tvGoodsPrescription == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout without a check, so a different outer element
            // throws ClassCastException only after all children were found.
            return new ItemSignatureRewardBinding(
                    (RelativeLayout) view,
                    ivGoodsName,
                    ivGoodsPic,
                    tvGoodsCount,
                    tvGoodsPrescription);
        }
        // For example, a tree lacking tv_goods_prescription throws "Missing required view with ID:
        // tvGoodsPrescription".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSignatureRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignatureRewardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params.
        // When attachToParent is true, parent must be non-null for addView, and binding runs after
        // the add.
        View root = inflater.inflate(R.layout.item_signature_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

/*
 * Holds typed references to the item_slide_first layout: a LinearLayout root and six children,
 * including a RelativeLayout, an ImageView, a FontTextView and three TextViews. inflate builds the
 * view tree from the layout and hands it to bind. bind searches the tree for each child by
 * resource id in the order the fields are declared. If every lookup succeeds, bind wraps the views
 * in one immutable binding. Otherwise it throws a NullPointerException naming the first field it
 * could not find.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemSlideFirstBinding implements ViewBinding {

    /**
     * Returns rootView, which is the same view bind received, as a LinearLayout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }    @NonNull
    public final LinearLayout rootView;
    /**
     * The six child fields are final and set once by the constructor. bind calls the constructor
     * only after all six lookups return non-null.
     */
    @NonNull
    public final RelativeLayout idRlContent;
    @NonNull
    public final ImageView ivHeadgearIcon;
    @NonNull
    public final FontTextView tvGoodDay;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsType;
    @NonNull
    public final TextView tvHeadgearCount;

    /**
     * Assigns each argument to its field as given. No lookup is done, and nothing checks that the
     * children are under rootView.
     */
    public ItemSlideFirstBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout idRlContent,
            @NonNull ImageView ivHeadgearIcon,
            @NonNull FontTextView tvGoodDay,
            @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsType,
            @NonNull TextView tvHeadgearCount) {
        this.rootView = rootView;
        this.idRlContent = idRlContent;
        this.ivHeadgearIcon = ivHeadgearIcon;
        this.tvGoodDay = tvGoodDay;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsType = tvGoodsType;
        this.tvHeadgearCount = tvHeadgearCount;
    }

    @NonNull
    public static ItemSlideFirstBinding bind(@NonNull View view) {
        int id;
        String missingId;
        // This labelled block is what lets any failed lookup skip the return. A break jumps
        // straight to the throw, while missingId still holds the name set just before that lookup.
        missingId:
        {
            id = R.id.id_rl_content;
            missingId = "idRlContent";
            RelativeLayout idRlContent = view.findViewById(id);
            // The order of the checks decides the message. If id_rl_content and tv_goods_type are
            // both absent, the error names idRlContent and the later lookups never run.
            if (idRlContent == null) {
                break missingId;
            }

            id = R.id.iv_headgear_icon;
            missingId = "ivHeadgearIcon";
            ImageView ivHeadgearIcon = view.findViewById(id);
            if (ivHeadgearIcon == null) {
                break missingId;
            }

            id = R.id.tv_good_day;
            missingId = "tvGoodDay";
            FontTextView tvGoodDay = view.findViewById(id);
            if (tvGoodDay == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            missingId = "tvGoodsName";
            TextView tvGoodsName = view.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_type;
            missingId = "tvGoodsType";
            TextView tvGoodsType = view.findViewById(id);
            if (tvGoodsType == null) {
                break missingId;
            }

            id = R.id.tv_headgear_count;
            missingId = "tvHeadgearCount";
            TextView tvHeadgearCount = view.findViewById(id);
            if (tvHeadgearCount == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so an outer element of another
            // type throws ClassCastException here, after all six children were found.
            return new ItemSlideFirstBinding(
                    (LinearLayout) view,
                    idRlContent,
                    ivHeadgearIcon,
                    tvGoodDay,
                    tvGoodsName,
                    tvGoodsType,
                    tvHeadgearCount);
        }
        // Only a break reaches this throw. For example, a tree without tv_headgear_count gives
        // "Missing required view with ID: tvHeadgearCount".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSlideFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSlideFirstBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attachToRoot false. When parent is non-null, LayoutInflater uses
        // it for the root's layout params, and attaching is left to the step below.
        View root = inflater.inflate(R.layout.item_slide_first, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is added, so a missing child throws once the root is already
        // inside parent.
        return bind(root);
    }

}

/*
 * Holds typed references to the item_shop_room_door layout: a FrameLayout root and twelve children
 * of several view types. inflate builds the view tree from the layout resource and hands it to
 * bind. bind can also be given a tree created elsewhere. bind fetches each child by resource id in
 * declaration order and stops at the first miss with a NullPointerException that names the field.
 * It builds the binding only when every child was found.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemShopRoomDoorBinding implements ViewBinding {
    /**
     * Returns rootView, the view passed to bind, as a FrameLayout.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final FrameLayout rootView;
    /**
     * The twelve child fields are final, and bind fills them through a single constructor call. A
     * binding from bind or inflate therefore never holds a null child and never looks views up
     * again.
     */
    @NonNull
    public final ImageView ivDoorPic;
    @NonNull
    public final ImageView ivGoodsTag;
    @NonNull
    public final NiceImageView ivUserPic;
    @NonNull
    public final FrameLayout llContainer;
    @NonNull
    public final LinearLayout llFragment;
    @NonNull
    public final RelativeLayout rlRightContainer;
    @NonNull
    public final FontTextView tvDoorName;
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final FontTextView tvFragmentNum;
    @NonNull
    public final TextView tvGet;
    @NonNull
    public final FontTextView tvGoodDay;
    @NonNull
    public final TextView tvSend;

    /**
     * Copies the thirteen references into the final fields as given, with no lookup and no check
     * that they sit under rootView.
     */
    public ItemShopRoomDoorBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivDoorPic,
            @NonNull ImageView ivGoodsTag,
            @NonNull NiceImageView ivUserPic,
            @NonNull FrameLayout llContainer,
            @NonNull LinearLayout llFragment,
            @NonNull RelativeLayout rlRightContainer,
            @NonNull FontTextView tvDoorName,
            @NonNull TextView tvExchange,
            @NonNull FontTextView tvFragmentNum,
            @NonNull TextView tvGet,
            @NonNull FontTextView tvGoodDay,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.ivDoorPic = ivDoorPic;
        this.ivGoodsTag = ivGoodsTag;
        this.ivUserPic = ivUserPic;
        this.llContainer = llContainer;
        this.llFragment = llFragment;
        this.rlRightContainer = rlRightContainer;
        this.tvDoorName = tvDoorName;
        this.tvExchange = tvExchange;
        this.tvFragmentNum = tvFragmentNum;
        this.tvGet = tvGet;
        this.tvGoodDay = tvGoodDay;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ItemShopRoomDoorBinding bind(@NonNull View view) {
        int id;
        String missingId;
        // Any failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw. missingId names the field whose lookup failed.
        missingId:
        {
            id = R.id.iv_door_pic;
            missingId = "ivDoorPic";
            ImageView ivDoorPic = view.findViewById(id);
            // Checks run in field order and stop at the first miss. If iv_door_pic and tv_send are
            // both absent, the error names ivDoorPic and tv_send is never looked up.
            if (ivDoorPic == null) {
                break missingId;
            }

            id = R.id.iv_goods_tag;
            missingId = "ivGoodsTag";
            ImageView ivGoodsTag = view.findViewById(id);
            if (ivGoodsTag == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            missingId = "ivUserPic";
            NiceImageView ivUserPic = view.findViewById(id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.ll_container;
            missingId = "llContainer";
            FrameLayout llContainer = view.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_fragment;
            missingId = "llFragment";
            LinearLayout llFragment = view.findViewById(id);
            if (llFragment == null) {
                break missingId;
            }

            id = R.id.rl_right_container;
            missingId = "rlRightContainer";
            RelativeLayout rlRightContainer = view.findViewById(id);
            if (rlRightContainer == null) {
                break missingId;
            }

            id = R.id.tv_door_name;
            missingId = "tvDoorName";
            FontTextView tvDoorName = view.findViewById(id);
            if (tvDoorName == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            missingId = "tvExchange";
            TextView tvExchange = view.findViewById(id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            missingId = "tvFragmentNum";
            FontTextView tvFragmentNum = view.findViewById(id);
            if (tvFragmentNum == null) {
                break missingId;
            }

            id = R.id.tv_get;
            missingId = "tvGet";
            TextView tvGet = view.findViewById(id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tv_good_day;
            missingId = "tvGoodDay";
            FontTextView tvGoodDay = view.findViewById(id);
            if (tvGoodDay == null) {
                break missingId;
            }

            id = R.id.tv_send;
            missingId = "tvSend";
            TextView tvSend = view.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // The outer view is cast to FrameLayout without a check, so any other root type throws
            // ClassCastException here, after all twelve lookups pass.
            return new ItemShopRoomDoorBinding(
                    (FrameLayout) view,
                    ivDoorPic,
                    ivGoodsTag,
                    ivUserPic,
                    llContainer,
                    llFragment,
                    rlRightContainer,
                    tvDoorName,
                    tvExchange,
                    tvFragmentNum,
                    tvGet,
                    tvGoodDay,
                    tvSend);
        }
        // Only a break reaches this line. For example, a tree without tv_get produces "Missing
        // required view with ID: tvGet".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemShopRoomDoorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The root has no parent to take layout params
        // from, and it stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopRoomDoorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attachToRoot false. When parent is non-null, LayoutInflater uses
        // it for the root's layout params, and adding the root is left to the next step.
        View root = inflater.inflate(R.layout.item_shop_room_door, parent, false);
        // With attachToParent true, parent must be non-null, or this call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the root is added, so a failure here leaves the root already
        // inside parent.
        return bind(root);
    }

}

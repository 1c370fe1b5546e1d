/*
 * Holds typed references to the views of the item_shop_content layout: a FrameLayout root and nine
 * children. A caller either calls inflate, which builds the view tree and passes it to bind, or
 * passes an existing tree straight to bind. bind looks up each child by resource id in a fixed
 * order. On the first lookup that fails it throws a NullPointerException naming that field, so a
 * partly filled binding is never returned.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemShopContentBinding implements ViewBinding {

    /**
     * Returns the same object as rootView, typed as FrameLayout, so a caller can attach or display
     * the item without a cast.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {return rootView;}
    @NonNull
    public final FrameLayout rootView;
    /**
     * Each child field refers to a view inside rootView that bind found. bind calls the
     * constructor only after all nine lookups succeed, so no field is null when the binding comes
     * from bind or inflate.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivGoodsTag;
    @NonNull
    public final ImageView ivHeadgearIcon;
    @NonNull
    public final LinearLayout llFragment;
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final FontTextView tvFragmentNum;
    @NonNull
    public final FontTextView tvGoodDay;
    @NonNull
    public final TextView tvHeadgearName;
    @NonNull
    public final TextView tvSendOrGet;

    /**
     * Stores the given references as they are, with no lookup and no check that they sit under
     * rootView.
     */
    public ItemShopContentBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer,
            @NonNull ImageView ivGoodsTag,
            @NonNull ImageView ivHeadgearIcon,
            @NonNull LinearLayout llFragment,
            @NonNull TextView tvExchange,
            @NonNull FontTextView tvFragmentNum,
            @NonNull FontTextView tvGoodDay,
            @NonNull TextView tvHeadgearName,
            @NonNull TextView tvSendOrGet) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivGoodsTag = ivGoodsTag;
        this.ivHeadgearIcon = ivHeadgearIcon;
        this.llFragment = llFragment;
        this.tvExchange = tvExchange;
        this.tvFragmentNum = tvFragmentNum;
        this.tvGoodDay = tvGoodDay;
        this.tvHeadgearName = tvHeadgearName;
        this.tvSendOrGet = tvSendOrGet;
    }


    @NonNull
            public static ItemShopContentBinding bind(@NonNull View view) {
                int id;
                String missingId;
                // A labelled block: every failed lookup breaks out of it. That skips the return
                // and reaches the throw below, and missingId still holds the name of the field
                // just looked up.
                missingId: {
                    id = R.id.fl_container;
                    missingId = "flContainer";
                    FrameLayout flContainer = view.findViewById(id);
                    // Lookups run in field order, so when several views are missing the message
                    // names the first one. For example, if iv_goods_tag and tv_exchange are both
                    // absent, the message names ivGoodsTag.
                    if (flContainer == null) {
                        break missingId;
                    }

                    id = R.id.iv_goods_tag;
                    missingId = "ivGoodsTag";
                    ImageView ivGoodsTag = view.findViewById(id);
                    if (ivGoodsTag == null) {
                        break missingId;
                    }

                    id = R.id.iv_headgear_icon;
                    missingId = "ivHeadgearIcon";
                    ImageView ivHeadgearIcon = view.findViewById(id);
                    if (ivHeadgearIcon == null) {
                        break missingId;
                    }

                    id = R.id.ll_fragment;
                    missingId = "llFragment";
                    LinearLayout llFragment = view.findViewById(id);
                    if (llFragment == null) {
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

                    id = R.id.tv_good_day;
                    missingId = "tvGoodDay";
                    FontTextView tvGoodDay = view.findViewById(id);
                    if (tvGoodDay == null) {
                        break missingId;
                    }

                    id = R.id.tv_headgear_name;
                    missingId = "tvHeadgearName";
                    TextView tvHeadgearName = view.findViewById(id);
                    if (tvHeadgearName == null) {
                        break missingId;
                    }

                    id = R.id.tv_send_or_get;
                    missingId = "tvSendOrGet";
                    TextView tvSendOrGet = view.findViewById(id);
                    if (tvSendOrGet == null) {
                        break missingId;
                    }

                    // The root is cast without a check, so a tree whose outer element is not a
                    // FrameLayout fails here with a ClassCastException, after every child was
                    // found.
                    return new ItemShopContentBinding(
                            (FrameLayout) view,
                            flContainer,
                            ivGoodsTag,
                            ivHeadgearIcon,
                            llFragment,
                            tvExchange,
                            tvFragmentNum,
                            tvGoodDay,
                            tvHeadgearName,
                            tvSendOrGet);
                }
                // Reached only through a break. With fl_container absent, the message reads
                // "Missing required view with ID: flContainer".
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            @NonNull
            public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
            }

            @NonNull
            public static ItemShopContentBinding inflate(
                    @NonNull LayoutInflater inflater,
                    @Nullable ViewGroup parent,
                    boolean attachToParent) {
                // parent goes in with attachToRoot false. When parent is non-null, LayoutInflater
                // uses it to create the root's layout params, while adding the root stays with the
                // step below.
                View root = inflater.inflate(R.layout.item_shop_content, parent, false);
                // When attachToParent is true, parent must be non-null, or addView throws a
                // NullPointerException.
                if (attachToParent) {
                    parent.addView(root);
                }
                // bind runs after any addView, so a missing child throws only once the root is
                // already inside parent.
                return bind(root);
            }

    }

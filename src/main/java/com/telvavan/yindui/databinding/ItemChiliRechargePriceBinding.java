/*
 * Binds the item_chili_recharge_price layout to five typed child fields under a RelativeLayout
 * root. The inflate overloads create the layout and pass it to bind. bind looks up ivCoin,
 * tvCoinNum, tvPrice, tvTag and tvWealthNum in that order and throws a NullPointerException naming
 * the first one missing.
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

public final class ItemChiliRechargePriceBinding implements ViewBinding {
    /**
     * getRoot returns this. bind sets it by casting the given view to RelativeLayout, so a layout
     * with a different root type cannot be bound.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView tvCoinNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvWealthNum;

    /**
     * No argument is checked here; non-null views are ensured only when construction goes through
     * bind.
     */
    public ItemChiliRechargePriceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoin, @NonNull TextView tvCoinNum, @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull TextView tvWealthNum) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.tvCoinNum = tvCoinNum;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
        this.tvWealthNum = tvWealthNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChiliRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChiliRechargePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root during inflation but is never attached by
        // the inflater; addView below attaches it only when asked, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_chili_recharge_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChiliRechargePriceBinding bind(@NonNull View rootView) {
        // Each step records the field name of the view it looks up, so a missing view can be reported by name.
        int id;
        String missingId;
        // If any lookup returns null, the break lands at the throw, so no binding with a null
        // field escapes. With both tvPrice and tvTag absent, the message names tvPrice, because it
        // is checked first.
        missingId: {
            id = R.id.iv_coin;
            missingId = "ivCoin";
            ImageView ivCoin = rootView.findViewById(id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.tv_coin_num;
            missingId = "tvCoinNum";
            TextView tvCoinNum = rootView.findViewById(id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            missingId = "tvTag";
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_wealth_num;
            missingId = "tvWealthNum";
            TextView tvWealthNum = rootView.findViewById(id);
            if (tvWealthNum == null) {
                break missingId;
            }

            // The root cast happens only after all five children were found, so a wrong root type
            // shows up as ClassCastException, not as a missing-view error.
            return new ItemChiliRechargePriceBinding((RelativeLayout) rootView, ivCoin, tvCoinNum,
                    tvPrice, tvTag, tvWealthNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the item_gift_list layout, a RelativeLayout root holding three image views, a nested
 * RelativeLayout and four text views, in one object with a typed field per view. Both inflate
 * overloads inflate the layout and then hand the root to bind, while code that already has the
 * inflated view calls bind directly. bind resolves every child by id and constructs the binding
 * only once all eight are found, so an instance built through it never has a null field.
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

public final class ItemGiftListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivGiftIcon;
    @NonNull
    public final ImageView ivGiftTag;
    @NonNull
    public final ImageView ivNobleLock;
    @NonNull
    public final RelativeLayout rlGiftPic;
    @NonNull
    public final TextView tvGiftDesc;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvGiftNum;
    @NonNull
    public final TextView tvGiftPrice;

    /**
     * Stores the references without checking them; bind looks up and null-checks each view first,
     * so direct callers must supply non-null views themselves.
     */
    public ItemGiftListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftIcon, @NonNull ImageView ivGiftTag, @NonNull ImageView ivNobleLock, @NonNull RelativeLayout rlGiftPic, @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice) {
        this.rootView = rootView;
        this.ivGiftIcon = ivGiftIcon;
        this.ivGiftTag = ivGiftTag;
        this.ivNobleLock = ivNobleLock;
        this.rlGiftPic = rlGiftPic;
        this.tvGiftDesc = tvGiftDesc;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
        this.tvGiftPrice = tvGiftPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. When a parent is given, it only supplies
        // layout params for the root, and attaching happens in the step below. A true
        // attachToParent therefore needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftListBinding bind(@NonNull View rootView) {
        // Looks children up in a fixed order, ivGiftIcon through tvGiftPrice, stopping at the
        // first null; missingId names it. If tv_gift_desc were absent, the first four lookups
        // succeed, the last three are skipped, and the message reads "Missing required view with
        // ID: tvGiftDesc".
        String missingId;
        ImageView ivGiftIcon = (ImageView) rootView.findViewById(R.id.iv_gift_icon);
        if (ivGiftIcon != null) {
            ImageView ivGiftTag = (ImageView) rootView.findViewById(R.id.iv_gift_tag);
            if (ivGiftTag != null) {
                ImageView ivNobleLock = (ImageView) rootView.findViewById(R.id.iv_noble_lock);
                if (ivNobleLock != null) {
                    RelativeLayout rlGiftPic = (RelativeLayout) rootView.findViewById(R.id.rl_gift_pic);
                    if (rlGiftPic != null) {
                        TextView tvGiftDesc = (TextView) rootView.findViewById(R.id.tv_gift_desc);
                        if (tvGiftDesc != null) {
                            TextView tvGiftName = (TextView) rootView.findViewById(R.id.tv_gift_name);
                            if (tvGiftName != null) {
                                TextView tvGiftNum = (TextView) rootView.findViewById(R.id.tv_gift_num);
                                if (tvGiftNum != null) {
                                    TextView tvGiftPrice = (TextView) rootView.findViewById(R.id.tv_gift_price);
                                    if (tvGiftPrice != null) {
                                        // The root itself is cast to RelativeLayout, so a root of
                                        // any other class fails here with ClassCastException.
                                        return new ItemGiftListBinding((RelativeLayout) rootView, ivGiftIcon, ivGiftTag, ivNobleLock, rlGiftPic, tvGiftDesc, tvGiftName, tvGiftNum, tvGiftPrice);
                                    }
                                    missingId = "tvGiftPrice";
                                } else {
                                    missingId = "tvGiftNum";
                                }
                            } else {
                                missingId = "tvGiftName";
                            }
                        } else {
                            missingId = "tvGiftDesc";
                        }
                    } else {
                        missingId = "rlGiftPic";
                    }
                } else {
                    missingId = "ivNobleLock";
                }
            } else {
                missingId = "ivGiftTag";
            }
        } else {
            missingId = "ivGiftIcon";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

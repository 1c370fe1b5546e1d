/*
 * Holds typed references to the item_sky_luck_list layout: a LinearLayout root with an
 * OvalImageView and two TextViews. inflate creates the tree and passes it to bind, which looks up
 * the three children by id in order. If one is missing, bind throws a NullPointerException with
 * that field's name instead of building the binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemSkyLuckListBinding implements ViewBinding {

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    /**
     * rootView is the view given to bind. The three child fields are set once through the
     * constructor, and bind fills them only after every lookup succeeds.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final OvalImageView ivUserPic;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvUserName;

    public ItemSkyLuckListBinding(
            @NonNull LinearLayout rootView,
            @NonNull OvalImageView ivUserPic,
            @NonNull TextView tvNum,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivUserPic = ivUserPic;
        this.tvNum = tvNum;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemSkyLuckListBinding bind(@NonNull View view) {
        int id;
        String missingId;
        // A failed lookup breaks out to the throw, and missingId still names that lookup. If
        // iv_user_pic and tv_num are both missing, ivUserPic is reported.
        missingId:
        {
            id = R.id.iv_user_pic;
            missingId = "ivUserPic";
            OvalImageView ivUserPic = view.findViewById(id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.tv_num;
            missingId = "tvNum";
            TextView tvNum = view.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            missingId = "tvUserName";
            TextView tvUserName = view.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so any other root type throws
            // ClassCastException.
            return new ItemSkyLuckListBinding((LinearLayout) view, ivUserPic, tvNum, tvUserName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSkyLuckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkyLuckListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent gives the root its layout params without attaching it. If
        // attachToParent is true, parent must be non-null, and bind runs after the add.
        View root = inflater.inflate(R.layout.item_sky_luck_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

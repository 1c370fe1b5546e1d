package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for item_lucydraw_result_gift. It holds eight required child views under a
 * RelativeLayout root, several of them FrameLayouts.
 */
public final class ItemLucydrawResultGiftBinding implements c_2 {
    @j0_2
    public final RelativeLayout rootView;

    @j0_2
    public final FrameLayout flImgContainer;

    @j0_2
    public final ImageView ivGiftPic;

    @j0_2
    public final ImageView ivGiftPicReplace;

    @j0_2
    public final ImageView ivStroke;

    @j0_2
    public final FrameLayout tagOtherside;

    @j0_2
    public final FrameLayout tagPositive;

    @j0_2
    public final TextView tvGiftName;

    @j0_2
    public final TextView tvGiftNum;

    public ItemLucydrawResultGiftBinding(@j0_2 RelativeLayout rootView,
            @j0_2 FrameLayout flImgContainer, @j0_2 ImageView ivGiftPic,
            @j0_2 ImageView ivGiftPicReplace, @j0_2 ImageView ivStroke,
            @j0_2 FrameLayout tagOtherside, @j0_2 FrameLayout tagPositive,
            @j0_2 TextView tvGiftName, @j0_2 TextView tvGiftNum) {
        this.rootView = rootView;
        this.flImgContainer = flImgContainer;
        this.ivGiftPic = ivGiftPic;
        this.ivGiftPicReplace = ivGiftPicReplace;
        this.ivStroke = ivStroke;
        this.tagOtherside = tagOtherside;
        this.tagPositive = tagPositive;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
    }

    @Override
    @j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemLucydrawResultGiftBinding inflate(@j0_2 LayoutInflater inflater) {
        // A null parent means the root is not attached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemLucydrawResultGiftBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lucydraw_result_gift, parent, false);
        if (attachToParent) {
            // This happens before bind, so if a required view is missing, the exception is thrown
            // with the root already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemLucydrawResultGiftBinding bind(@j0_2 View rootView) {
        String missingId;
        // The labeled block stands in for eight nested ifs. A break from any check lands on the
        // throw, with missingId still holding that check's name.
        missingId: {
            missingId = "flImgContainer";
            FrameLayout flImgContainer = (FrameLayout) rootView.findViewById(R.ViewId.fl_img_container);
            if (flImgContainer == null) {
                break missingId;
            }

            missingId = "ivGiftPic";
            ImageView ivGiftPic = (ImageView) rootView.findViewById(R.ViewId.iv_gift_pic);
            if (ivGiftPic == null) {
                break missingId;
            }

            missingId = "ivGiftPicReplace";
            ImageView ivGiftPicReplace = (ImageView) rootView.findViewById(R.ViewId.iv_gift_pic_replace);
            if (ivGiftPicReplace == null) {
                break missingId;
            }

            missingId = "ivStroke";
            ImageView ivStroke = (ImageView) rootView.findViewById(R.ViewId.iv_stroke);
            if (ivStroke == null) {
                break missingId;
            }

            missingId = "tagOtherside";
            // tagOtherside and tagPositive are separate required views. Losing either one from the
            // layout fails the whole bind.
            FrameLayout tagOtherside = (FrameLayout) rootView.findViewById(R.ViewId.tag_otherside);
            if (tagOtherside == null) {
                break missingId;
            }

            missingId = "tagPositive";
            FrameLayout tagPositive = (FrameLayout) rootView.findViewById(R.ViewId.tag_positive);
            if (tagPositive == null) {
                break missingId;
            }

            missingId = "tvGiftName";
            TextView tvGiftName = (TextView) rootView.findViewById(R.ViewId.tv_gift_name);
            if (tvGiftName == null) {
                break missingId;
            }

            missingId = "tvGiftNum";
            TextView tvGiftNum = (TextView) rootView.findViewById(R.ViewId.tv_gift_num);
            if (tvGiftNum == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Swapped arguments of
            // the same type, such as tagOtherside and tagPositive, would still compile.
            return new ItemLucydrawResultGiftBinding((RelativeLayout) rootView, flImgContainer,
                    ivGiftPic, ivGiftPicReplace, ivStroke, tagOtherside, tagPositive, tvGiftName,
                    tvGiftNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

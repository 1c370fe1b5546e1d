package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds the views of item_user_detail_gift. bind looks each one up once, so callers never repeat
 * the lookups. The fields are final and set only by the constructor.
 */
public final class ItemUserDetailGiftBinding implements c_2 {
    @j0_2
    public final RelativeLayout rootView;

    @j0_2
    public final LottieAnimationView animBiographyUpgrade;

    @j0_2
    public final FrameLayout flImgContainer;

    @j0_2
    public final ImageView ivBiographyLevel;

    @j0_2
    public final ImageView ivGiftPic;

    @j0_2
    public final OvalImageView ivSendGiftUserPic;

    @j0_2
    public final ImageView ivStroke;

    @j0_2
    public final SVGAImageView svgaBiographyUpgrade;

    @j0_2
    public final TextView tvGiftName;

    @j0_2
    public final TextView tvGiftNum;

    public ItemUserDetailGiftBinding(@j0_2 RelativeLayout rootView,
                                      @j0_2 LottieAnimationView animBiographyUpgrade, @j0_2 FrameLayout flImgContainer,
                                      @j0_2 ImageView ivBiographyLevel, @j0_2 ImageView ivGiftPic,
                                      @j0_2 OvalImageView ivSendGiftUserPic, @j0_2 ImageView ivStroke,
                                      @j0_2 SVGAImageView svgaBiographyUpgrade, @j0_2 TextView tvGiftName,
                                      @j0_2 TextView tvGiftNum) {
        this.rootView = rootView;
        this.animBiographyUpgrade = animBiographyUpgrade;
        this.flImgContainer = flImgContainer;
        this.ivBiographyLevel = ivBiographyLevel;
        this.ivGiftPic = ivGiftPic;
        this.ivSendGiftUserPic = ivSendGiftUserPic;
        this.ivStroke = ivStroke;
        this.svgaBiographyUpgrade = svgaBiographyUpgrade;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
    }

    @Override
    @j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemUserDetailGiftBinding inflate(@j0_2 LayoutInflater inflater) {
        // With no parent, the inflater builds no LayoutParams for the root, so its layout_*
        // attributes are dropped and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemUserDetailGiftBinding inflate(@j0_2 LayoutInflater inflater,
                                                    @k0_2 ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
        // always done separately below, so the inflated view is returned, never the parent.
        View root = inflater.inflate(R.layout.item_user_detail_gift, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemUserDetailGiftBinding bind(@j0_2 View rootView) {
        // Each lookup records the field name so that a missing view can be reported.
        int id;
        String missingName;
        // A failed lookup breaks out of this block to the throw below, carrying the name set just
        // before it. Lookups run in field order, so only the first missing view is reported.
        missingId: {
            id = R.ViewId.anim_biography_upgrade;
            missingName = "animBiographyUpgrade";
            LottieAnimationView animBiographyUpgrade = rootView.findViewById(id);
            if (animBiographyUpgrade == null) {
                break missingId;
            }

            id = R.ViewId.fl_img_container;
            missingName = "flImgContainer";
            FrameLayout flImgContainer = rootView.findViewById(id);
            if (flImgContainer == null) {
                break missingId;
            }

            id = R.ViewId.iv_biography_level;
            missingName = "ivBiographyLevel";
            ImageView ivBiographyLevel = rootView.findViewById(id);
            if (ivBiographyLevel == null) {
                break missingId;
            }

            id = R.ViewId.iv_gift_pic;
            missingName = "ivGiftPic";
            ImageView ivGiftPic = rootView.findViewById(id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.ViewId.iv_send_gift_user_pic;
            missingName = "ivSendGiftUserPic";
            OvalImageView ivSendGiftUserPic = rootView.findViewById(id);
            if (ivSendGiftUserPic == null) {
                break missingId;
            }

            id = R.ViewId.iv_stroke;
            missingName = "ivStroke";
            ImageView ivStroke = rootView.findViewById(id);
            if (ivStroke == null) {
                break missingId;
            }

            id = R.ViewId.svga_biography_upgrade;
            missingName = "svgaBiographyUpgrade";
            SVGAImageView svgaBiographyUpgrade = rootView.findViewById(id);
            if (svgaBiographyUpgrade == null) {
                break missingId;
            }

            id = R.ViewId.tv_gift_name;
            missingName = "tvGiftName";
            TextView tvGiftName = rootView.findViewById(id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.ViewId.tv_gift_num;
            missingName = "tvGiftNum";
            TextView tvGiftNum = rootView.findViewById(id);
            if (tvGiftNum == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the layout is not a RelativeLayout.
            return new ItemUserDetailGiftBinding((RelativeLayout) rootView, animBiographyUpgrade,
                    flImgContainer, ivBiographyLevel, ivGiftPic, ivSendGiftUserPic, ivStroke,
                    svgaBiographyUpgrade, tvGiftName, tvGiftNum);
        }
        // The message carries the field name, not the numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

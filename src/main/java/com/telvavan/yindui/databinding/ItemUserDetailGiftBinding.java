/*
 * Binds the views of the gift item layout to typed final fields so callers reach them without
 * repeated lookups. The inflate methods build the view tree and hand its root to bind, which can
 * also be called on an existing tree. bind looks up the nine child views in a fixed order and
 * throws at the first missing one. Otherwise it passes all of them, with the root, to the
 * constructor.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemUserDetailGiftBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animBiographyUpgrade;

    @NonNull
    public final FrameLayout flImgContainer;

    @NonNull
    public final ImageView ivBiographyLevel;

    @NonNull
    public final ImageView ivGiftPic;

    @NonNull
    public final OvalImageView ivSendGiftUserPic;

    @NonNull
    public final ImageView ivStroke;

    @NonNull
    public final SVGAImageView svgaBiographyUpgrade;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    /**
     * Stores the given views without checking them; the non-null guarantee comes from bind, which
     * only calls this after every lookup has succeeded.
     */
    public ItemUserDetailGiftBinding(@NonNull RelativeLayout rootView,
                                      @NonNull LottieAnimationView animBiographyUpgrade, @NonNull FrameLayout flImgContainer,
                                      @NonNull ImageView ivBiographyLevel, @NonNull ImageView ivGiftPic,
                                      @NonNull OvalImageView ivSendGiftUserPic, @NonNull ImageView ivStroke,
                                      @NonNull SVGAImageView svgaBiographyUpgrade, @NonNull TextView tvGiftName,
                                      @NonNull TextView tvGiftNum) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ItemUserDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are generated for it; the
        // inflater is always told not to attach, and attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.item_user_detail_gift, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserDetailGiftBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so that a missing view can be reported.
        int id;
        // Set before each lookup so that, after a break, it names the first view that was not
        // found.
        String missingName;
        // Breaking out of this labelled block skips the return and falls through to the throw
        // below, so lookups stop at the first failure and later views are never searched for.
        missingId: {
            id = R.id.anim_biography_upgrade;
            missingName = "animBiographyUpgrade";
            // Lookups start with the Lottie animation view; if it is absent, none of the other
            // eight views are searched for.
            LottieAnimationView animBiographyUpgrade = rootView.findViewById(id);
            if (animBiographyUpgrade == null) {
                break missingId;
            }

            id = R.id.fl_img_container;
            missingName = "flImgContainer";
            FrameLayout flImgContainer = rootView.findViewById(id);
            if (flImgContainer == null) {
                break missingId;
            }

            id = R.id.iv_biography_level;
            missingName = "ivBiographyLevel";
            ImageView ivBiographyLevel = rootView.findViewById(id);
            if (ivBiographyLevel == null) {
                break missingId;
            }

            id = R.id.iv_gift_pic;
            missingName = "ivGiftPic";
            ImageView ivGiftPic = rootView.findViewById(id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.id.iv_send_gift_user_pic;
            missingName = "ivSendGiftUserPic";
            OvalImageView ivSendGiftUserPic = rootView.findViewById(id);
            if (ivSendGiftUserPic == null) {
                break missingId;
            }

            id = R.id.iv_stroke;
            missingName = "ivStroke";
            ImageView ivStroke = rootView.findViewById(id);
            if (ivStroke == null) {
                break missingId;
            }

            id = R.id.svga_biography_upgrade;
            missingName = "svgaBiographyUpgrade";
            SVGAImageView svgaBiographyUpgrade = rootView.findViewById(id);
            if (svgaBiographyUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            missingName = "tvGiftName";
            TextView tvGiftName = rootView.findViewById(id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            missingName = "tvGiftNum";
            TextView tvGiftNum = rootView.findViewById(id);
            if (tvGiftNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed root is not a RelativeLayout, so
            // bind only suits trees whose root matches the layout.
            return new ItemUserDetailGiftBinding((RelativeLayout) rootView, animBiographyUpgrade,
                    flImgContainer, ivBiographyLevel, ivGiftPic, ivSendGiftUserPic, ivStroke,
                    svgaBiographyUpgrade, tvGiftName, tvGiftNum);
        }
        // The message carries the field name rather than the numeric id, for example "Missing
        // required view with ID: ivGiftPic" when the gift picture view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

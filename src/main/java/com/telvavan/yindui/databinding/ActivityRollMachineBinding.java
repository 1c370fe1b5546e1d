/*
 * Holds direct references to the views of the roll machine layout, so callers avoid repeated
 * lookups. A caller gets an instance from inflate, which builds the tree from
 * R.layout.activity_roll_machine, or from bind on a tree that already exists. Both paths end in
 * bind, which looks up fifteen child views by ID and passes them, with the root, to the
 * constructor. All fields are final and set once. If a required view is absent, bind throws
 * instead of returning a partly filled object, so every field of a returned instance is non-null.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.view.ShopToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * 抽奖界面活动布局
 */
public final class ActivityRollMachineBinding implements ViewBinding {
    /**
     * bind casts the view it receives to FrameLayout, so the layout's top-level element must be a
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRollContainer;

    @NonNull
    public final ImageView ivRollOne;

    @NonNull
    public final ImageView ivRollOneResource;

    @NonNull
    public final ImageView ivRollTen;

    @NonNull
    public final ImageView ivRollTenResource;

    @NonNull
    public final LinearLayout llPrizePreview;

    @NonNull
    public final LinearLayout llRollContainer;

    @NonNull
    public final LinearLayout llRollHelp;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final ShopToolBar shopToolbar;

    @NonNull
    public final SVGAImageView svgaRollPlayOne;

    @NonNull
    public final SVGAImageView svgaRollPlayTen;

    @NonNull
    public final SVGAImageView svgaRollReady;

    @NonNull
    public final FontTextView tvRollOneNum;

    @NonNull
    public final FontTextView tvRollTenNum;

    /**
     * Stores each argument as given, with no lookups or checks. Code that calls it directly must
     * supply the right views in parameter order, while bind is the path that verifies them.
     */
    public ActivityRollMachineBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flRollContainer, @NonNull ImageView ivRollOne,
            @NonNull ImageView ivRollOneResource, @NonNull ImageView ivRollTen,
            @NonNull ImageView ivRollTenResource, @NonNull LinearLayout llPrizePreview,
            @NonNull LinearLayout llRollContainer, @NonNull LinearLayout llRollHelp,
            @NonNull MarqueeView marqueeView, @NonNull ShopToolBar shopToolbar,
            @NonNull SVGAImageView svgaRollPlayOne, @NonNull SVGAImageView svgaRollPlayTen,
            @NonNull SVGAImageView svgaRollReady, @NonNull FontTextView tvRollOneNum,
            @NonNull FontTextView tvRollTenNum) {
        this.rootView = rootView;
        this.flRollContainer = flRollContainer;
        this.ivRollOne = ivRollOne;
        this.ivRollOneResource = ivRollOneResource;
        this.ivRollTen = ivRollTen;
        this.ivRollTenResource = ivRollTenResource;
        this.llPrizePreview = llPrizePreview;
        this.llRollContainer = llRollContainer;
        this.llRollHelp = llRollHelp;
        this.marqueeView = marqueeView;
        this.shopToolbar = shopToolbar;
        this.svgaRollPlayOne = svgaRollPlayOne;
        this.svgaRollPlayTen = svgaRollPlayTen;
        this.svgaRollReady = svgaRollReady;
        this.tvRollOneNum = tvRollOneNum;
        this.tvRollTenNum = tvRollTenNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_ attributes are not turned into LayoutParams, because
     * no parent exists to generate them.
     */
    @NonNull
    public static ActivityRollMachineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRollMachineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
        // parent without adding the root. Adding happens only in the explicit step below, so the
        // root is never added twice.
        View root = inflater.inflate(R.layout.activity_roll_machine, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in a fixed order under rootView. Assigning each generic findViewById
     * result to its typed local inserts a cast, so a view of the wrong class at an ID raises
     * ClassCastException rather than being reported as missing.
     */
    @NonNull
    public static ActivityRollMachineBinding bind(@NonNull View rootView) {
        // missingId is set to a field name just before each lookup, so at any break it still names
        // the view that was not found.
        String missingId;
        // The labeled block lets each failed lookup jump straight to the throw below. The only
        // exit without a break is the return at its end.
        missingId: {
            missingId = "flRollContainer";
            FrameLayout flRollContainer = rootView.findViewById(R.id.fl_roll_container);
            // Checking stops at the first null, so only the earliest missing view is reported. For
            // example, if fl_roll_container and iv_roll_one are both absent, the message names
            // only flRollContainer.
            if (flRollContainer == null) {
                break missingId;
            }

            missingId = "ivRollOne";
            ImageView ivRollOne = rootView.findViewById(R.id.iv_roll_one);
            if (ivRollOne == null) {
                break missingId;
            }

            missingId = "ivRollOneResource";
            ImageView ivRollOneResource = rootView.findViewById(R.id.iv_roll_one_resource);
            if (ivRollOneResource == null) {
                break missingId;
            }

            missingId = "ivRollTen";
            ImageView ivRollTen = rootView.findViewById(R.id.iv_roll_ten);
            if (ivRollTen == null) {
                break missingId;
            }

            missingId = "ivRollTenResource";
            ImageView ivRollTenResource = rootView.findViewById(R.id.iv_roll_ten_resource);
            if (ivRollTenResource == null) {
                break missingId;
            }

            missingId = "llPrizePreview";
            LinearLayout llPrizePreview = rootView.findViewById(R.id.ll_prize_preview);
            if (llPrizePreview == null) {
                break missingId;
            }

            missingId = "llRollContainer";
            LinearLayout llRollContainer = rootView.findViewById(R.id.ll_roll_container);
            if (llRollContainer == null) {
                break missingId;
            }

            missingId = "llRollHelp";
            LinearLayout llRollHelp = rootView.findViewById(R.id.ll_roll_help);
            if (llRollHelp == null) {
                break missingId;
            }

            missingId = "marqueeView";
            MarqueeView marqueeView = rootView.findViewById(R.id.marqueeView);
            if (marqueeView == null) {
                break missingId;
            }

            missingId = "shopToolbar";
            ShopToolBar shopToolbar = rootView.findViewById(R.id.shop_toolbar);
            if (shopToolbar == null) {
                break missingId;
            }

            missingId = "svgaRollPlayOne";
            SVGAImageView svgaRollPlayOne = rootView.findViewById(R.id.svga_roll_play_one);
            if (svgaRollPlayOne == null) {
                break missingId;
            }

            missingId = "svgaRollPlayTen";
            SVGAImageView svgaRollPlayTen = rootView.findViewById(R.id.svga_roll_play_ten);
            if (svgaRollPlayTen == null) {
                break missingId;
            }

            missingId = "svgaRollReady";
            SVGAImageView svgaRollReady = rootView.findViewById(R.id.svga_roll_ready);
            if (svgaRollReady == null) {
                break missingId;
            }

            missingId = "tvRollOneNum";
            FontTextView tvRollOneNum = rootView.findViewById(R.id.tv_roll_one_num);
            if (tvRollOneNum == null) {
                break missingId;
            }

            missingId = "tvRollTenNum";
            FontTextView tvRollTenNum = rootView.findViewById(R.id.tv_roll_ten_num);
            if (tvRollTenNum == null) {
                break missingId;
            }

            // The arguments must follow the constructor's order exactly, because several
            // neighbouring parameters share a type and a swap would still compile.
            return new ActivityRollMachineBinding((FrameLayout) rootView, flRollContainer, ivRollOne,
                    ivRollOneResource, ivRollTen, ivRollTenResource, llPrizePreview, llRollContainer,
                    llRollHelp, marqueeView, shopToolbar, svgaRollPlayOne, svgaRollPlayTen,
                    svgaRollReady, tvRollOneNum, tvRollTenNum);
        }
        // Reached only through a break. For example, a missing R.id.tv_roll_ten_num gives "Missing
        // required view with ID: tvRollTenNum", which is the field name rather than the resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

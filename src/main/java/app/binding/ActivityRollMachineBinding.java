/*
 * Binds the activity_roll_machine layout, whose FrameLayout root holds fifteen required children:
 * layout containers, image views, three SVGAImageView views, a MarqueeView, a ShopToolBar and two
 * FontTextView fields. The inflate overloads only create the view tree and hand its root to bind.
 * bind resolves every child by resource id in a fixed order and constructs the binding only once
 * all fifteen are found. A binding built this way never carries a null child reference, and each
 * field stays bound to the same view instance for the life of the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.view.ShopToolBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.sunfusheng.marqueeview.MarqueeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRollMachineBinding implements ViewBinding {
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
     * Takes the views in the same order bind looks them up. The constructor itself does no checks,
     * so calling it directly skips the presence checks in bind; the NonNull marks are annotations
     * only.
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
        // Returns the FrameLayout root, typed narrower than the View in the ViewBinding contract.
        return rootView;
    }

    @NonNull
    public static ActivityRollMachineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created without a parent, so it gets
        // no parent-derived layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRollMachineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false here. If it were true, the inflater would return the
        // parent rather than the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_roll_machine, parent, false);
        // When attaching, parent must be non-null; a null parent with attachToParent true throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRollMachineBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // Each step stores the id before searching, so a break leaves the first missing child's id
        // in id. For example, with iv_roll_ten and svga_roll_ready both absent, the message names
        // iv_roll_ten, which is checked earlier.
        missingId: {
            id = R.id.fl_roll_container;
            FrameLayout flRollContainer = ViewBindings.findChildViewById(rootView, id);
            if (flRollContainer == null) {
                break missingId;
            }

            id = R.id.iv_roll_one;
            ImageView ivRollOne = ViewBindings.findChildViewById(rootView, id);
            if (ivRollOne == null) {
                break missingId;
            }

            id = R.id.iv_roll_one_resource;
            ImageView ivRollOneResource = ViewBindings.findChildViewById(rootView, id);
            if (ivRollOneResource == null) {
                break missingId;
            }

            id = R.id.iv_roll_ten;
            ImageView ivRollTen = ViewBindings.findChildViewById(rootView, id);
            if (ivRollTen == null) {
                break missingId;
            }

            id = R.id.iv_roll_ten_resource;
            ImageView ivRollTenResource = ViewBindings.findChildViewById(rootView, id);
            if (ivRollTenResource == null) {
                break missingId;
            }

            id = R.id.ll_prize_preview;
            LinearLayout llPrizePreview = ViewBindings.findChildViewById(rootView, id);
            if (llPrizePreview == null) {
                break missingId;
            }

            id = R.id.ll_roll_container;
            LinearLayout llRollContainer = ViewBindings.findChildViewById(rootView, id);
            if (llRollContainer == null) {
                break missingId;
            }

            id = R.id.ll_roll_help;
            LinearLayout llRollHelp = ViewBindings.findChildViewById(rootView, id);
            if (llRollHelp == null) {
                break missingId;
            }

            id = R.id.marqueeView;
            // The view under marqueeView must be a MarqueeView or a subclass; otherwise the
            // assignment throws ClassCastException rather than reporting a missing view.
            MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.shop_toolbar;
            ShopToolBar shopToolbar = ViewBindings.findChildViewById(rootView, id);
            if (shopToolbar == null) {
                break missingId;
            }

            // All three SVGAImageView children are required, so removing any one of them from the
            // layout makes bind throw.
            id = R.id.svga_roll_play_one;
            SVGAImageView svgaRollPlayOne = ViewBindings.findChildViewById(rootView, id);
            if (svgaRollPlayOne == null) {
                break missingId;
            }

            id = R.id.svga_roll_play_ten;
            SVGAImageView svgaRollPlayTen = ViewBindings.findChildViewById(rootView, id);
            if (svgaRollPlayTen == null) {
                break missingId;
            }

            id = R.id.svga_roll_ready;
            SVGAImageView svgaRollReady = ViewBindings.findChildViewById(rootView, id);
            if (svgaRollReady == null) {
                break missingId;
            }

            id = R.id.tv_roll_one_num;
            FontTextView tvRollOneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRollOneNum == null) {
                break missingId;
            }

            id = R.id.tv_roll_ten_num;
            FontTextView tvRollTenNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRollTenNum == null) {
                break missingId;
            }

            // The root cast happens only after every child is found; a root that is not a
            // FrameLayout throws ClassCastException instead of the missing-view message.
            return new ActivityRollMachineBinding((FrameLayout) rootView, flRollContainer, ivRollOne,
                    ivRollOneResource, ivRollTen, ivRollTenResource, llPrizePreview, llRollContainer,
                    llRollHelp, marqueeView, shopToolbar, svgaRollPlayOne, svgaRollPlayTen,
                    svgaRollReady, tvRollOneNum, tvRollTenNum);
        }
        // getResourceName returns the fully qualified name, such as package:id/tv_roll_ten_num for
        // the last lookup. It can itself throw if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

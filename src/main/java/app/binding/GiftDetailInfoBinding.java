/*
 * Collects the children of the view_gift_detail_info layout, whose root is a Rotate3dFrameLayout,
 * into typed final fields: image views, containers, a TabLayout, text views, FontTextView counters
 * and a NoScrollViewPager. Inflation goes through inflate into bind, which resolves each child by
 * id in a fixed order and calls the constructor once all of them are present. The root serves as
 * both rootView and rotateFrame, so those two fields hold one object. If any child is missing,
 * bind throws with that child's resource name and no binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NoScrollViewPager;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.giftDetail.animation.Rotate3dFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class GiftDetailInfoBinding implements ViewBinding {
    @NonNull
    public final Rotate3dFrameLayout rootView;

    @NonNull
    public final FrameLayout flImgContainer;

    @NonNull
    public final ImageView backBg;

    @NonNull
    public final ImageView giftPic;

    @NonNull
    public final ImageView positiveBg;

    @NonNull
    public final ImageView strokeImage;

    @NonNull
    public final LinearLayout llGiftPrice;

    @NonNull
    public final RelativeLayout rlPositive;

    /**
     * Set from the same cast of the root view as rootView, so work done through either field acts
     * on one view; no separate child id is looked up for it.
     */
    @NonNull
    public final Rotate3dFrameLayout rotateFrame;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView giftDesc;

    @NonNull
    public final TextView giftDetailState;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final FontTextView giftNum;

    @NonNull
    public final FontTextView worthNum;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Parameters carry iv and tv prefixes that the fields drop; for example, ivBackBg is stored in
     * backBg and tvWorthNum in worthNum. Many parameters share a type, so swapping two of them
     * still compiles but wires the wrong view, and the order must match bind's call exactly.
     */
    public GiftDetailInfoBinding(@NonNull Rotate3dFrameLayout rootView, @NonNull FrameLayout flImgContainer,
            @NonNull ImageView ivBackBg, @NonNull ImageView ivGiftPic, @NonNull ImageView ivPositiveBg,
            @NonNull ImageView ivStroke, @NonNull LinearLayout llGiftPrice, @NonNull RelativeLayout rlPositive,
            @NonNull Rotate3dFrameLayout rotateFrameLayout, @NonNull TabLayout tabLayout,
            @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftDetailState, @NonNull TextView tvGiftName,
            @NonNull FontTextView tvGiftNum, @NonNull FontTextView tvWorthNum,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.flImgContainer = flImgContainer;
        this.backBg = ivBackBg;
        this.giftPic = ivGiftPic;
        this.positiveBg = ivPositiveBg;
        this.strokeImage = ivStroke;
        this.llGiftPrice = llGiftPrice;
        this.rlPositive = rlPositive;
        this.rotateFrame = rotateFrameLayout;
        this.tabLayout = tabLayout;
        this.giftDesc = tvGiftDesc;
        this.giftDetailState = tvGiftDetailState;
        this.giftName = tvGiftName;
        this.giftNum = tvGiftNum;
        this.worthNum = tvWorthNum;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public Rotate3dFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added afterwards, so the parent still
        // supplies layout parameters while attaching stays under this method's control; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_gift_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftDetailInfoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Lookups run in the field order, and id is updated before each one, so the first absent
        // view is the one reported; for example, if both iv_stroke and tv_gift_name are missing,
        // the message names iv_stroke and the later lookups never run.
        missingId: {
            id = R.id.fl_img_container;
            FrameLayout flImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (flImgContainer == null) {
                break missingId;
            }

            id = R.id.iv_back_bg;
            ImageView ivBackBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBg == null) {
                break missingId;
            }

            id = R.id.iv_gift_pic;
            ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.id.iv_positive_bg;
            ImageView ivPositiveBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPositiveBg == null) {
                break missingId;
            }

            id = R.id.iv_stroke;
            ImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
            if (ivStroke == null) {
                break missingId;
            }

            id = R.id.ll_gift_price;
            LinearLayout llGiftPrice = ViewBindings.findChildViewById(rootView, id);
            if (llGiftPrice == null) {
                break missingId;
            }

            id = R.id.rl_positive;
            RelativeLayout rlPositive = ViewBindings.findChildViewById(rootView, id);
            if (rlPositive == null) {
                break missingId;
            }

            // Unlike the other fields, this value is the root itself and is cast here without any
            // lookup. If the root is not a Rotate3dFrameLayout, a ClassCastException is thrown
            // after the seven earlier lookups succeed, instead of the missing-view error.
            Rotate3dFrameLayout rotateFrameLayout = (Rotate3dFrameLayout) rootView;

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_gift_desc;
            TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            id = R.id.tv_gift_detail_state;
            TextView tvGiftDetailState = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDetailState == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            FontTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_worth_num;
            FontTextView tvWorthNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWorthNum == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast a second time here, and both casts give the same reference, so
            // rootView and rotateFrame are identical.
            return new GiftDetailInfoBinding((Rotate3dFrameLayout) rootView, flImgContainer, ivBackBg,
                    ivGiftPic, ivPositiveBg, ivStroke, llGiftPrice, rlPositive, rotateFrameLayout,
                    tabLayout, tvGiftDesc, tvGiftDetailState, tvGiftName, tvGiftNum, tvWorthNum,
                    viewPager);
        }
        // This runs only when a break left the block; getResourceName gives the full
        // package:type/entry name, so the message tells exactly which layout id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

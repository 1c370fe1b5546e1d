package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Holds the views of the shop_toolbar layout. Each is found once in bind, set in the constructor
 * and never reassigned.
 */
public final class ShopToolbarBinding implements w3.b_2 {
    @i.p0_2
    public final LinearLayout rootView;

    @i.p0_2
    public final FrameLayout flTopBarFragment;

    @i.p0_2
    public final FrameLayout flTopBarGold;

    @i.p0_2
    public final FrameLayout flTopBarRoll;

    @i.p0_2
    public final ImageView ivBack;

    @i.p0_2
    public final ImageView ivMyPackageRedPoint;

    @i.p0_2
    public final LinearLayout llMyPackage;

    @i.p0_2
    public final FontTextView tvMyFragmentNum;

    @i.p0_2
    public final FontTextView tvMyGoldNum;

    @i.p0_2
    public final FontTextView tvRollNum;

    public ShopToolbarBinding(@i.p0_2 LinearLayout rootView,
            @i.p0_2 FrameLayout flTopBarFragment, @i.p0_2 FrameLayout flTopBarGold,
            @i.p0_2 FrameLayout flTopBarRoll, @i.p0_2 ImageView ivBack,
            @i.p0_2 ImageView ivMyPackageRedPoint, @i.p0_2 LinearLayout llMyPackage,
            @i.p0_2 FontTextView tvMyFragmentNum, @i.p0_2 FontTextView tvMyGoldNum,
            @i.p0_2 FontTextView tvRollNum) {
        this.rootView = rootView;
        this.flTopBarFragment = flTopBarFragment;
        this.flTopBarGold = flTopBarGold;
        this.flTopBarRoll = flTopBarRoll;
        this.ivBack = ivBack;
        this.ivMyPackageRedPoint = ivMyPackageRedPoint;
        this.llMyPackage = llMyPackage;
        this.tvMyFragmentNum = tvMyFragmentNum;
        this.tvMyGoldNum = tvMyGoldNum;
        this.tvRollNum = tvRollNum;
    }

    /**
     * Returns the same view that was passed to bind, typed as the layout's outer LinearLayout.
     */
    @Override
    @i.p0_2
    public LinearLayout b() {
        return rootView;
    }

    @i.p0_2
    public static ShopToolbarBinding inflate(@i.p0_2 LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, so the caller must
        // attach and size it.
        return inflate(inflater, null, false);
    }

    @i.p0_2
    public static ShopToolbarBinding inflate(@i.p0_2 LayoutInflater inflater,
            @i.r0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding by hand keeps the returned binding on the
        // inflated root, since LayoutInflater returns the parent when it attaches. parent may be
        // null only if attachToParent is false, or addView throws.
        View root = inflater.inflate(R.layout.shop_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i.p0_2
    public static ShopToolbarBinding bind(@i.p0_2 View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // Views are checked in this order, so when several are missing only the first one here
            // is named in the error.
            id = R.ViewIds.fl_top_bar_fragment;
            FrameLayout flTopBarFragment = (FrameLayout) w3.c_2.a(rootView, id);
            if (flTopBarFragment == null) {
                break missingId;
            }

            id = R.ViewIds.fl_top_bar_gold;
            FrameLayout flTopBarGold = (FrameLayout) w3.c_2.a(rootView, id);
            if (flTopBarGold == null) {
                break missingId;
            }

            id = R.ViewIds.fl_top_bar_roll;
            FrameLayout flTopBarRoll = (FrameLayout) w3.c_2.a(rootView, id);
            if (flTopBarRoll == null) {
                break missingId;
            }

            id = R.ViewIds.iv_back;
            ImageView ivBack = (ImageView) w3.c_2.a(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.ViewIds.iv_my_package_red_point;
            ImageView ivMyPackageRedPoint = (ImageView) w3.c_2.a(rootView, id);
            if (ivMyPackageRedPoint == null) {
                break missingId;
            }

            id = R.ViewIds.ll_my_package;
            LinearLayout llMyPackage = (LinearLayout) w3.c_2.a(rootView, id);
            if (llMyPackage == null) {
                break missingId;
            }

            id = R.ViewIds.tv_my_fragment_num;
            FontTextView tvMyFragmentNum = (FontTextView) w3.c_2.a(rootView, id);
            if (tvMyFragmentNum == null) {
                break missingId;
            }

            id = R.ViewIds.tv_my_gold_num;
            FontTextView tvMyGoldNum = (FontTextView) w3.c_2.a(rootView, id);
            if (tvMyGoldNum == null) {
                break missingId;
            }

            id = R.ViewIds.tv_roll_num;
            FontTextView tvRollNum = (FontTextView) w3.c_2.a(rootView, id);
            if (tvRollNum == null) {
                break missingId;
            }

            // The cast runs only after every lookup has passed. A root that is not a LinearLayout
            // fails with ClassCastException, not the missing-view message.
            return new ShopToolbarBinding((LinearLayout) rootView, flTopBarFragment,
                    flTopBarGold, flTopBarRoll, ivBack, ivMyPackageRedPoint, llMyPackage,
                    tvMyFragmentNum, tvMyGoldNum, tvRollNum);
        }
        // id still holds the id whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the views of the shop_toolbar layout in one object, so callers reach each view through a
 * typed final field instead of repeated lookups. Both inflate methods end in bind. bind looks up
 * every required child by id in a fixed order, checks each one for null, and only then calls the
 * constructor, so a returned binding always has every field set. If the layout lacks any of these
 * ids, bind throws a NullPointerException naming the first absent id rather than returning a
 * partly filled binding.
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

public final class ShopToolbarBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout flTopBarFragment;

    @androidx.annotation.NonNull
    public final FrameLayout flTopBarGold;

    @androidx.annotation.NonNull
    public final FrameLayout flTopBarRoll;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivMyPackageRedPoint;

    @androidx.annotation.NonNull
    public final LinearLayout llMyPackage;

    @androidx.annotation.NonNull
    public final FontTextView tvMyFragmentNum;

    @androidx.annotation.NonNull
    public final FontTextView tvMyGoldNum;

    @androidx.annotation.NonNull
    public final FontTextView tvRollNum;

    public ShopToolbarBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull FrameLayout flTopBarFragment, @androidx.annotation.NonNull FrameLayout flTopBarGold,
            @androidx.annotation.NonNull FrameLayout flTopBarRoll, @androidx.annotation.NonNull ImageView ivBack,
            @androidx.annotation.NonNull ImageView ivMyPackageRedPoint, @androidx.annotation.NonNull LinearLayout llMyPackage,
            @androidx.annotation.NonNull FontTextView tvMyFragmentNum, @androidx.annotation.NonNull FontTextView tvMyGoldNum,
            @androidx.annotation.NonNull FontTextView tvRollNum) {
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

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ShopToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ShopToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, but parent still gives it a container to
        // build the root's LayoutParams from. Attaching is done by hand below so that bind
        // receives the layout's own root; an attaching inflate would return parent instead.
        View root = inflater.inflate(R.layout.shop_toolbar, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ShopToolbarBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // Each id is assigned before its lookup, so the value is current when a break fires.
            // If fl_top_bar_fragment and fl_top_bar_gold are found but fl_top_bar_roll is not, id
            // holds R.id.fl_top_bar_roll at the break, and iv_back and the later ids are never
            // searched.
            id = R.id.fl_top_bar_fragment;
            // findChildViewById searches below rootView but never returns rootView itself. The
            // cast throws ClassCastException if the view under this id is not a FrameLayout.
            FrameLayout flTopBarFragment = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flTopBarFragment == null) {
                break missingId;
            }

            id = R.id.fl_top_bar_gold;
            FrameLayout flTopBarGold = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flTopBarGold == null) {
                break missingId;
            }

            id = R.id.fl_top_bar_roll;
            FrameLayout flTopBarRoll = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flTopBarRoll == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_my_package_red_point;
            ImageView ivMyPackageRedPoint = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivMyPackageRedPoint == null) {
                break missingId;
            }

            id = R.id.ll_my_package;
            LinearLayout llMyPackage = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llMyPackage == null) {
                break missingId;
            }

            id = R.id.tv_my_fragment_num;
            FontTextView tvMyFragmentNum = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMyFragmentNum == null) {
                break missingId;
            }

            id = R.id.tv_my_gold_num;
            FontTextView tvMyGoldNum = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMyGoldNum == null) {
                break missingId;
            }

            id = R.id.tv_roll_num;
            FontTextView tvRollNum = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRollNum == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast requires the layout root to
            // be a LinearLayout. Several parameters share a type, so the argument order must
            // follow the constructor's parameter list exactly.
            return new ShopToolbarBinding((LinearLayout) rootView, flTopBarFragment,
                    flTopBarGold, flTopBarRoll, ivBack, ivMyPackageRedPoint, llMyPackage,
                    tvMyFragmentNum, tvMyGoldNum, tvRollNum);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

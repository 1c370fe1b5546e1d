/*
 * Binds a layout with a banner, two lists, several text and image views, three plain
 * payment-option views and a bottom bar. inflate builds the tree from the layout resource and
 * hands it to bind, which fetches fifteen required children by id. Each lookup is checked for null
 * before the constructor receives all of them plus the root. The root view fills two fields,
 * rootLayout and contentLayout, so both point at the same ConstraintLayout. Any absent id stops
 * binding with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for activity_membership_center.xml
 */
public final class MembershipCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final TextView priceTipsText;
    @NonNull
    public final RecyclerView priceDetailList;
    @NonNull
    public final ImageView lineLeftImage;
    @NonNull
    public final ImageView lineRightImage;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final ImageView selectStateImage;
    @NonNull
    public final TextView vipLineText;
    /**
     * Typed only as View, so a view of any class with the v_alipay id satisfies the lookup; the
     * same holds for bottomRootView and wxPayView.
     */
    @NonNull
    public final View alipayView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final View bottomRootView;
    @NonNull
    public final TextView submitText;
    /**
     * When built through bind this is the root view itself, the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final View wxPayView;

    /**
     * Parameters are grouped by view type, not in field order: the third argument is contentLayout
     * and the eighth is detailList. A caller building this directly must follow this order,
     * because swapping two arguments of the same type still compiles.
     */
    public MembershipCenterBinding(@NonNull ConstraintLayout rootLayout, @NonNull Banner banner,
                                   @NonNull ConstraintLayout contentLayout, @NonNull ImageView lineLeftImage,
                                   @NonNull ImageView lineRightImage, @NonNull ImageView selectStateImage,
                                   @NonNull LinearLayout bottomLayout, @NonNull RecyclerView detailList,
                                   @NonNull RecyclerView priceDetailList, @NonNull BaseToolBar toolbar,
                                   @NonNull TextView priceTipsText, @NonNull TextView submitText,
                                   @NonNull TextView tipsText, @NonNull TextView vipLineText,
                                   @NonNull View alipayView, @NonNull View bottomRootView,
                                   @NonNull View wxPayView) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.detailList = detailList;
        this.priceTipsText = priceTipsText;
        this.priceDetailList = priceDetailList;
        this.lineLeftImage = lineLeftImage;
        this.lineRightImage = lineRightImage;
        this.tipsText = tipsText;
        this.selectStateImage = selectStateImage;
        this.vipLineText = vipLineText;
        this.alipayView = alipayView;
        this.bottomLayout = bottomLayout;
        this.bottomRootView = bottomRootView;
        this.submitText = submitText;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.wxPayView = wxPayView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MembershipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MembershipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated unattached so parent only supplies layout parameters; with attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_membership_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MembershipCenterBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Lookups run in alphabetical order of id name, from banner_view through v_wx_pay. The
        // first null breaks out with id still set to that view's id. For example, if both tv_tips
        // and v_alipay are missing, only tv_tips is named.
        missingId:
        {
            // findChildViewById searches below rootView rather than matching the root itself,
            // which is why the root is taken by a cast further down instead of by id.
            id = R.id.banner_view;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The cast comes after the banner lookup, so a tree lacking banner_view fails with
            // NullPointerException before a wrong root type could raise ClassCastException. This
            // local is later passed as the contentLayout argument.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.iv_line_left;
            ImageView lineLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (lineLeftImage == null) {
                break missingId;
            }

            id = R.id.iv_line_right;
            ImageView lineRightImage = ViewBindings.findChildViewById(rootView, id);
            if (lineRightImage == null) {
                break missingId;
            }

            id = R.id.iv_select_state;
            ImageView selectStateImage = ViewBindings.findChildViewById(rootView, id);
            if (selectStateImage == null) {
                break missingId;
            }

            // The id has no underscore, unlike its neighbours, and sorts between iv_select_state
            // and rv_detail.
            id = R.id.llBottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.rv_detail;
            RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
            if (detailList == null) {
                break missingId;
            }

            id = R.id.rv_price_detail;
            RecyclerView priceDetailList = ViewBindings.findChildViewById(rootView, id);
            if (priceDetailList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_price_tips;
            TextView priceTipsText = ViewBindings.findChildViewById(rootView, id);
            if (priceTipsText == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tv_vip_line;
            TextView vipLineText = ViewBindings.findChildViewById(rootView, id);
            if (vipLineText == null) {
                break missingId;
            }

            id = R.id.v_alipay;
            View alipayView = ViewBindings.findChildViewById(rootView, id);
            if (alipayView == null) {
                break missingId;
            }

            id = R.id.v_bottom_root;
            View bottomRootView = ViewBindings.findChildViewById(rootView, id);
            if (bottomRootView == null) {
                break missingId;
            }

            id = R.id.v_wx_pay;
            View wxPayView = ViewBindings.findChildViewById(rootView, id);
            if (wxPayView == null) {
                break missingId;
            }

            // The first argument becomes rootLayout and the third, the same root, becomes
            // contentLayout; the remaining arguments follow the constructor's grouping by type.
            return new MembershipCenterBinding((ConstraintLayout) rootView, banner, rootLayout,
                    lineLeftImage, lineRightImage, selectStateImage, bottomLayout, detailList,
                    priceDetailList, toolbar, priceTipsText, submitText, tipsText, vipLineText,
                    alipayView, bottomRootView, wxPayView);
        }
        // getResourceName gives the full package:type/name form of the id, so the message reads
        // like "Missing required view with ID: <package>:id/tv_submit". It runs only when a lookup
        // came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

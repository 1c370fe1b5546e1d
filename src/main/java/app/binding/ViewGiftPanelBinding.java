/*
 * Binds the view_gift_panel layout, whose root is a LinearLayout, to one object that exposes its
 * required children as typed public final fields. Both inflate methods end in bind. bind checks
 * each id in a fixed sequence, casts most found views to their field types, casts the root itself,
 * and calls the constructor only once every check passes. Construction is all-or-nothing: an
 * absent id ends bind with a NullPointerException naming it, and a view of the wrong class ends it
 * with a ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.google.android.material.tabs.TabLayout;

public final class ViewGiftPanelBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Every field is public and final and is assigned once by the constructor. bind fills them
     * only after all of its lookups succeed.
     */
    @androidx.annotation.NonNull
    public final CheckBox cbNotice;

    @androidx.annotation.NonNull
    public final FrameLayout flGiftBanner;

    @androidx.annotation.NonNull
    public final RecyclerView idRvReceiver;

    @androidx.annotation.NonNull
    public final ImageView ivGiftBannerBg;

    @androidx.annotation.NonNull
    public final ImageView ivGiftBannerIcon;

    @androidx.annotation.NonNull
    public final ImageView ivGiftBannerRule;

    @androidx.annotation.NonNull
    public final ImageView ivGraffitiEnter;

    @androidx.annotation.NonNull
    public final ImageView ivNoticeInstruction;

    @androidx.annotation.NonNull
    public final ImageView ivPackageSelect;

    @androidx.annotation.NonNull
    public final ImageView ivWonderfulActivities;

    @androidx.annotation.NonNull
    public final LinearLayout llGiftBannerNaming;

    @androidx.annotation.NonNull
    public final LinearLayout llGiftNum;

    @androidx.annotation.NonNull
    public final LinearLayout llGiftPanelContainer;

    @androidx.annotation.NonNull
    public final LinearLayout llMyBalance;

    @androidx.annotation.NonNull
    public final LinearLayout llPresent;

    @androidx.annotation.NonNull
    public final RelativeLayout rlBottom;

    @androidx.annotation.NonNull
    public final RelativeLayout rlMikeUserList;

    @androidx.annotation.NonNull
    public final RelativeLayout rlMyPackage;

    @androidx.annotation.NonNull
    public final RelativeLayout rlWonderfulActivities;

    /**
     * Same object as rootView, because bind casts the root once and passes it for both parameters.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootContainer;

    @androidx.annotation.NonNull
    public final TabLayout tabTitle;

    @androidx.annotation.NonNull
    public final TextView tvBalance;

    /**
     * Declared as FontTextView while most neighbouring text fields are plain TextView, so bind's
     * cast for tv_gift_banner_desc requires that class or a subclass in the layout.
     */
    @androidx.annotation.NonNull
    public final FontTextView tvGiftBannerDesc;

    @androidx.annotation.NonNull
    public final TextView tvGiftBannerNaming;

    @androidx.annotation.NonNull
    public final TextView tvGiftNum;

    @androidx.annotation.NonNull
    public final TextView tvPackage;

    @androidx.annotation.NonNull
    public final TextView tvPackageRedPoint;

    /**
     * Also a FontTextView; a plain TextView under tv_send would make bind throw
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    public final FontTextView tvSend;

    /**
     * Filled from the constructor parameter tvTotalValueOfBackpack, which bind finds under
     * R.id.tvTotalValueOfBackpack, so the field name differs from its id.
     */
    @androidx.annotation.NonNull
    public final TextView tvTotalValue;

    @androidx.annotation.NonNull
    public final TextView tvTreasureNotifyContent;

    /**
     * Typed as the androidx.viewpager ViewPager; bind stores the found instance without
     * configuring it.
     */
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Held as a plain View, with no cast in bind. It is filled from the constructor parameter
     * viewPopup, which is found under R.id.viewPopup.
     */
    @androidx.annotation.NonNull
    public final View viewTop;

    /**
     * Takes 33 views in one positional list, many of them of the same type, so a misordered call
     * would compile. bind's argument list mirrors this order.
     */
    public ViewGiftPanelBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull CheckBox cbNotice, @androidx.annotation.NonNull FrameLayout flGiftBanner,
            @androidx.annotation.NonNull RecyclerView idRvReceiver, @androidx.annotation.NonNull ImageView ivGiftBannerBg,
            @androidx.annotation.NonNull ImageView ivGiftBannerIcon, @androidx.annotation.NonNull ImageView ivGiftBannerRule,
            @androidx.annotation.NonNull ImageView ivGraffitiEnter, @androidx.annotation.NonNull ImageView ivNoticeInstruction,
            @androidx.annotation.NonNull ImageView ivPackageSelect, @androidx.annotation.NonNull ImageView ivWonderfulActivities,
            @androidx.annotation.NonNull LinearLayout llGiftBannerNaming, @androidx.annotation.NonNull LinearLayout llGiftNum,
            @androidx.annotation.NonNull LinearLayout llGiftPanelContainer, @androidx.annotation.NonNull LinearLayout llMyBalance,
            @androidx.annotation.NonNull LinearLayout llPresent, @androidx.annotation.NonNull RelativeLayout rlBottom,
            @androidx.annotation.NonNull RelativeLayout rlMikeUserList, @androidx.annotation.NonNull RelativeLayout rlMyPackage,
            @androidx.annotation.NonNull RelativeLayout rlWonderfulActivities, @androidx.annotation.NonNull LinearLayout rootContainer,
            @androidx.annotation.NonNull TabLayout tabTitle, @androidx.annotation.NonNull TextView tvBalance,
            @androidx.annotation.NonNull FontTextView tvGiftBannerDesc, @androidx.annotation.NonNull TextView tvGiftBannerNaming,
            @androidx.annotation.NonNull TextView tvGiftNum, @androidx.annotation.NonNull TextView tvPackage,
            @androidx.annotation.NonNull TextView tvPackageRedPoint, @androidx.annotation.NonNull FontTextView tvSend,
            @androidx.annotation.NonNull TextView tvTotalValueOfBackpack,
            @androidx.annotation.NonNull TextView tvTreasureNotifyContent, @androidx.annotation.NonNull ViewPager viewPager,
            @androidx.annotation.NonNull View viewPopup) {
        // Assigns each argument to its field with no validation, so views passed directly rather
        // than through bind are stored as they are.
        this.rootView = rootView;
        this.cbNotice = cbNotice;
        this.flGiftBanner = flGiftBanner;
        this.idRvReceiver = idRvReceiver;
        this.ivGiftBannerBg = ivGiftBannerBg;
        this.ivGiftBannerIcon = ivGiftBannerIcon;
        this.ivGiftBannerRule = ivGiftBannerRule;
        this.ivGraffitiEnter = ivGraffitiEnter;
        this.ivNoticeInstruction = ivNoticeInstruction;
        this.ivPackageSelect = ivPackageSelect;
        this.ivWonderfulActivities = ivWonderfulActivities;
        this.llGiftBannerNaming = llGiftBannerNaming;
        this.llGiftNum = llGiftNum;
        this.llGiftPanelContainer = llGiftPanelContainer;
        this.llMyBalance = llMyBalance;
        this.llPresent = llPresent;
        this.rlBottom = rlBottom;
        this.rlMikeUserList = rlMikeUserList;
        this.rlMyPackage = rlMyPackage;
        this.rlWonderfulActivities = rlWonderfulActivities;
        this.rootContainer = rootContainer;
        this.tabTitle = tabTitle;
        this.tvBalance = tvBalance;
        this.tvGiftBannerDesc = tvGiftBannerDesc;
        this.tvGiftBannerNaming = tvGiftBannerNaming;
        this.tvGiftNum = tvGiftNum;
        this.tvPackage = tvPackage;
        this.tvPackageRedPoint = tvPackageRedPoint;
        this.tvSend = tvSend;
        this.tvTotalValue = tvTotalValueOfBackpack;
        this.tvTreasureNotifyContent = tvTreasureNotifyContent;
        this.viewPager = viewPager;
        this.viewTop = viewPopup;
    }

    /**
     * Returns the same object as rootContainer, typed as LinearLayout rather than the interface's
     * View.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the returned root is unattached and its XML layout_
     * attributes have no parent to build LayoutParams from.
     */
    @androidx.annotation.NonNull
    public static ViewGiftPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ViewGiftPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; otherwise it would return parent, and bind would
        // cast and search the wrong view. Attaching is done by hand below instead.
        View root = inflater.inflate(R.layout.view_gift_panel, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ViewGiftPanelBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // Lookups run in this fixed order and stop at the first null. If cb_notice is missing,
            // the exception names cb_notice even when other views are also absent, and no later
            // lookup runs.
            id = R.id.cb_notice;
            // findChildViewById searches only below rootView. Each cast throws ClassCastException
            // when the view under the id has another class, a separate failure from the
            // missing-view error.
            CheckBox cbNotice = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cbNotice == null) {
                break missingId;
            }

            id = R.id.fl_gift_banner;
            FrameLayout flGiftBanner = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flGiftBanner == null) {
                break missingId;
            }

            id = R.id.id_rv_receiver;
            // The element under id_rv_receiver must be an androidx RecyclerView or a subclass for
            // this cast to pass.
            RecyclerView idRvReceiver = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idRvReceiver == null) {
                break missingId;
            }

            id = R.id.iv_gift_banner_bg;
            ImageView ivGiftBannerBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivGiftBannerBg == null) {
                break missingId;
            }

            id = R.id.iv_gift_banner_icon;
            ImageView ivGiftBannerIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivGiftBannerIcon == null) {
                break missingId;
            }

            id = R.id.iv_gift_banner_rule;
            ImageView ivGiftBannerRule = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivGiftBannerRule == null) {
                break missingId;
            }

            id = R.id.iv_graffiti_enter;
            ImageView ivGraffitiEnter = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivGraffitiEnter == null) {
                break missingId;
            }

            id = R.id.iv_notice_instruction;
            ImageView ivNoticeInstruction = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeInstruction == null) {
                break missingId;
            }

            id = R.id.iv_package_select;
            ImageView ivPackageSelect = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPackageSelect == null) {
                break missingId;
            }

            id = R.id.iv_wonderful_activities;
            ImageView ivWonderfulActivities = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivWonderfulActivities == null) {
                break missingId;
            }

            id = R.id.ll_gift_banner_naming;
            LinearLayout llGiftBannerNaming = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llGiftBannerNaming == null) {
                break missingId;
            }

            id = R.id.ll_gift_num;
            LinearLayout llGiftNum = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llGiftNum == null) {
                break missingId;
            }

            // This container is found below the root, so it is never the same object as
            // rootContainer, which is the root itself.
            id = R.id.ll_gift_panel_container;
            LinearLayout llGiftPanelContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llGiftPanelContainer == null) {
                break missingId;
            }

            id = R.id.ll_my_balance;
            LinearLayout llMyBalance = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llMyBalance == null) {
                break missingId;
            }

            // The R.id names must match the layout's ids exactly, so llPresent and rlBottom are
            // written here in the same camel case the layout uses.
            id = R.id.llPresent;
            LinearLayout llPresent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llPresent == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_mike_user_list;
            RelativeLayout rlMikeUserList = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlMikeUserList == null) {
                break missingId;
            }

            id = R.id.rl_my_package;
            RelativeLayout rlMyPackage = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlMyPackage == null) {
                break missingId;
            }

            id = R.id.rl_wonderful_activities;
            RelativeLayout rlWonderfulActivities = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlWonderfulActivities == null) {
                break missingId;
            }

            // Cast in the middle of the lookups rather than found by id, because findChildViewById
            // never returns the view it is called on. A root of another class throws
            // ClassCastException only after the first 19 lookups succeed.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.tab_title;
            // TabLayout is the Material Components class, so the element under tab_title must be
            // that class or a subclass.
            TabLayout tabTitle = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_gift_banner_desc;
            FontTextView tvGiftBannerDesc = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGiftBannerDesc == null) {
                break missingId;
            }

            id = R.id.tv_gift_banner_naming;
            TextView tvGiftBannerNaming = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGiftBannerNaming == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            TextView tvGiftNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_package;
            TextView tvPackage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPackage == null) {
                break missingId;
            }

            id = R.id.tv_package_red_point;
            TextView tvPackageRedPoint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPackageRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_send;
            FontTextView tvSend = (FontTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvTotalValueOfBackpack;
            TextView tvTotalValueOfBackpack = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTotalValueOfBackpack == null) {
                break missingId;
            }

            id = R.id.tv_treasure_notify_content;
            TextView tvTreasureNotifyContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTreasureNotifyContent == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // A ViewPager2 element would fail this cast, since ViewPager2 does not extend this
            // ViewPager.
            ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewPopup;
            // There is no cast, so any View class is accepted under viewPopup, and this lookup
            // fails only when the id is absent.
            View viewPopup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPopup == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. rootContainer is passed first as
            // rootView and again as rootContainer, and tvTotalValueOfBackpack and viewPopup land
            // in the fields tvTotalValue and viewTop.
            return new ViewGiftPanelBinding(rootContainer, cbNotice, flGiftBanner,
                    idRvReceiver, ivGiftBannerBg, ivGiftBannerIcon, ivGiftBannerRule,
                    ivGraffitiEnter, ivNoticeInstruction, ivPackageSelect, ivWonderfulActivities,
                    llGiftBannerNaming, llGiftNum, llGiftPanelContainer, llMyBalance, llPresent,
                    rlBottom, rlMikeUserList, rlMyPackage, rlWonderfulActivities, rootContainer,
                    tabTitle, tvBalance, tvGiftBannerDesc, tvGiftBannerNaming, tvGiftNum,
                    tvPackage, tvPackageRedPoint, tvSend, tvTotalValueOfBackpack,
                    tvTreasureNotifyContent, viewPager, viewPopup);
        }
        // getResourceName turns the stored id into a package:id/entry string for the message, for
        // example one ending in id/tab_title when the TabLayout lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind or inflate never receive a
        // partial binding. When the layout and this class disagree, they get an unchecked
        // exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

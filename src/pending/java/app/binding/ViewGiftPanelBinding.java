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

/**
 * Binding for view_gift_panel: 31 child views plus the root. rootView and rootContainer always
 * refer to the same LinearLayout.
 */
public final class ViewGiftPanelBinding implements w3.b_2 {
    @i.p0_2
    public final LinearLayout rootView;

    @i.p0_2
    public final CheckBox cbNotice;

    @i.p0_2
    public final FrameLayout flGiftBanner;

    @i.p0_2
    public final RecyclerView idRvReceiver;

    @i.p0_2
    public final ImageView ivGiftBannerBg;

    @i.p0_2
    public final ImageView ivGiftBannerIcon;

    @i.p0_2
    public final ImageView ivGiftBannerRule;

    @i.p0_2
    public final ImageView ivGraffitiEnter;

    @i.p0_2
    public final ImageView ivNoticeInstruction;

    @i.p0_2
    public final ImageView ivPackageSelect;

    @i.p0_2
    public final ImageView ivWonderfulActivities;

    @i.p0_2
    public final LinearLayout llGiftBannerNaming;

    @i.p0_2
    public final LinearLayout llGiftNum;

    @i.p0_2
    public final LinearLayout llGiftPanelContainer;

    @i.p0_2
    public final LinearLayout llMyBalance;

    @i.p0_2
    public final LinearLayout llPresent;

    @i.p0_2
    public final RelativeLayout rlBottom;

    @i.p0_2
    public final RelativeLayout rlMikeUserList;

    @i.p0_2
    public final RelativeLayout rlMyPackage;

    @i.p0_2
    public final RelativeLayout rlWonderfulActivities;

    @i.p0_2
    public final LinearLayout rootContainer;

    @i.p0_2
    public final TabLayout tabTitle;

    @i.p0_2
    public final TextView tvBalance;

    @i.p0_2
    public final FontTextView tvGiftBannerDesc;

    @i.p0_2
    public final TextView tvGiftBannerNaming;

    @i.p0_2
    public final TextView tvGiftNum;

    @i.p0_2
    public final TextView tvPackage;

    @i.p0_2
    public final TextView tvPackageRedPoint;

    @i.p0_2
    public final FontTextView tvSend;

    @i.p0_2
    public final TextView tvTotalValueOfBackpack;

    @i.p0_2
    public final TextView tvTreasureNotifyContent;

    @i.p0_2
    public final ViewPager viewPager;

    @i.p0_2
    public final View viewPopup;

    /**
     * All arguments are positional, and there are seven each of ImageView, LinearLayout and
     * TextView. Swapping two of the same type still compiles but wires the wrong view, so this
     * order must match the call in bind.
     */
    public ViewGiftPanelBinding(@i.p0_2 LinearLayout rootView,
            @i.p0_2 CheckBox cbNotice, @i.p0_2 FrameLayout flGiftBanner,
            @i.p0_2 RecyclerView idRvReceiver, @i.p0_2 ImageView ivGiftBannerBg,
            @i.p0_2 ImageView ivGiftBannerIcon, @i.p0_2 ImageView ivGiftBannerRule,
            @i.p0_2 ImageView ivGraffitiEnter, @i.p0_2 ImageView ivNoticeInstruction,
            @i.p0_2 ImageView ivPackageSelect, @i.p0_2 ImageView ivWonderfulActivities,
            @i.p0_2 LinearLayout llGiftBannerNaming, @i.p0_2 LinearLayout llGiftNum,
            @i.p0_2 LinearLayout llGiftPanelContainer, @i.p0_2 LinearLayout llMyBalance,
            @i.p0_2 LinearLayout llPresent, @i.p0_2 RelativeLayout rlBottom,
            @i.p0_2 RelativeLayout rlMikeUserList, @i.p0_2 RelativeLayout rlMyPackage,
            @i.p0_2 RelativeLayout rlWonderfulActivities, @i.p0_2 LinearLayout rootContainer,
            @i.p0_2 TabLayout tabTitle, @i.p0_2 TextView tvBalance,
            @i.p0_2 FontTextView tvGiftBannerDesc, @i.p0_2 TextView tvGiftBannerNaming,
            @i.p0_2 TextView tvGiftNum, @i.p0_2 TextView tvPackage,
            @i.p0_2 TextView tvPackageRedPoint, @i.p0_2 FontTextView tvSend,
            @i.p0_2 TextView tvTotalValueOfBackpack,
            @i.p0_2 TextView tvTreasureNotifyContent, @i.p0_2 ViewPager viewPager,
            @i.p0_2 View viewPopup) {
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
        this.tvTotalValueOfBackpack = tvTotalValueOfBackpack;
        this.tvTreasureNotifyContent = tvTreasureNotifyContent;
        this.viewPager = viewPager;
        this.viewPopup = viewPopup;
    }

    @Override
    @i.p0_2
    public LinearLayout b() {
        return rootView;
    }

    @i.p0_2
    public static ViewGiftPanelBinding inflate(@i.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.p0_2
    public static ViewGiftPanelBinding inflate(@i.p0_2 LayoutInflater inflater,
            @i.r0_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so the binding wraps the inflated
        // root, not the parent. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_gift_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i.p0_2
    public static ViewGiftPanelBinding bind(@i.p0_2 View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // Lookups run in this fixed order. When several views are missing, only the first one
            // in this sequence is named in the error.
            id = R.ViewIds.cb_notice;
            CheckBox cbNotice = (CheckBox) w3.c_2.a(rootView, id);
            if (cbNotice == null) {
                break missingId;
            }

            id = R.ViewIds.fl_gift_banner;
            FrameLayout flGiftBanner = (FrameLayout) w3.c_2.a(rootView, id);
            if (flGiftBanner == null) {
                break missingId;
            }

            id = R.ViewIds.id_rv_receiver;
            // The cast needs the layout to declare this id as a RecyclerView or a subclass. Any
            // other type throws ClassCastException instead of the missing-view message.
            RecyclerView idRvReceiver = (RecyclerView) w3.c_2.a(rootView, id);
            if (idRvReceiver == null) {
                break missingId;
            }

            id = R.ViewIds.iv_gift_banner_bg;
            ImageView ivGiftBannerBg = (ImageView) w3.c_2.a(rootView, id);
            if (ivGiftBannerBg == null) {
                break missingId;
            }

            id = R.ViewIds.iv_gift_banner_icon;
            ImageView ivGiftBannerIcon = (ImageView) w3.c_2.a(rootView, id);
            if (ivGiftBannerIcon == null) {
                break missingId;
            }

            id = R.ViewIds.iv_gift_banner_rule;
            ImageView ivGiftBannerRule = (ImageView) w3.c_2.a(rootView, id);
            if (ivGiftBannerRule == null) {
                break missingId;
            }

            id = R.ViewIds.iv_graffiti_enter;
            ImageView ivGraffitiEnter = (ImageView) w3.c_2.a(rootView, id);
            if (ivGraffitiEnter == null) {
                break missingId;
            }

            id = R.ViewIds.iv_notice_instruction;
            ImageView ivNoticeInstruction = (ImageView) w3.c_2.a(rootView, id);
            if (ivNoticeInstruction == null) {
                break missingId;
            }

            id = R.ViewIds.iv_package_select;
            ImageView ivPackageSelect = (ImageView) w3.c_2.a(rootView, id);
            if (ivPackageSelect == null) {
                break missingId;
            }

            id = R.ViewIds.iv_wonderful_activities;
            ImageView ivWonderfulActivities = (ImageView) w3.c_2.a(rootView, id);
            if (ivWonderfulActivities == null) {
                break missingId;
            }

            id = R.ViewIds.ll_gift_banner_naming;
            LinearLayout llGiftBannerNaming = (LinearLayout) w3.c_2.a(rootView, id);
            if (llGiftBannerNaming == null) {
                break missingId;
            }

            id = R.ViewIds.ll_gift_num;
            LinearLayout llGiftNum = (LinearLayout) w3.c_2.a(rootView, id);
            if (llGiftNum == null) {
                break missingId;
            }

            id = R.ViewIds.ll_gift_panel_container;
            LinearLayout llGiftPanelContainer = (LinearLayout) w3.c_2.a(rootView, id);
            if (llGiftPanelContainer == null) {
                break missingId;
            }

            id = R.ViewIds.ll_my_balance;
            LinearLayout llMyBalance = (LinearLayout) w3.c_2.a(rootView, id);
            if (llMyBalance == null) {
                break missingId;
            }

            // This id and rlBottom, tvTotalValueOfBackpack and viewPopup are camelCase while the
            // rest are snake_case. Renaming one in the layout needs the matching change here.
            id = R.ViewIds.llPresent;
            LinearLayout llPresent = (LinearLayout) w3.c_2.a(rootView, id);
            if (llPresent == null) {
                break missingId;
            }

            id = R.ViewIds.rlBottom;
            RelativeLayout rlBottom = (RelativeLayout) w3.c_2.a(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.ViewIds.rl_mike_user_list;
            RelativeLayout rlMikeUserList = (RelativeLayout) w3.c_2.a(rootView, id);
            if (rlMikeUserList == null) {
                break missingId;
            }

            id = R.ViewIds.rl_my_package;
            RelativeLayout rlMyPackage = (RelativeLayout) w3.c_2.a(rootView, id);
            if (rlMyPackage == null) {
                break missingId;
            }

            id = R.ViewIds.rl_wonderful_activities;
            RelativeLayout rlWonderfulActivities = (RelativeLayout) w3.c_2.a(rootView, id);
            if (rlWonderfulActivities == null) {
                break missingId;
            }

            // This cast runs in the middle of the checks. A root that is not a LinearLayout throws
            // ClassCastException even if tab_title or later views are also missing.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.ViewIds.tab_title;
            TabLayout tabTitle = (TabLayout) w3.c_2.a(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            id = R.ViewIds.tv_balance;
            TextView tvBalance = (TextView) w3.c_2.a(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.ViewIds.tv_gift_banner_desc;
            // tv_gift_banner_desc and tv_send must be FontTextView in the layout. The other text
            // fields only need to be TextView.
            FontTextView tvGiftBannerDesc = (FontTextView) w3.c_2.a(rootView, id);
            if (tvGiftBannerDesc == null) {
                break missingId;
            }

            id = R.ViewIds.tv_gift_banner_naming;
            TextView tvGiftBannerNaming = (TextView) w3.c_2.a(rootView, id);
            if (tvGiftBannerNaming == null) {
                break missingId;
            }

            id = R.ViewIds.tv_gift_num;
            TextView tvGiftNum = (TextView) w3.c_2.a(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.ViewIds.tv_package;
            TextView tvPackage = (TextView) w3.c_2.a(rootView, id);
            if (tvPackage == null) {
                break missingId;
            }

            id = R.ViewIds.tv_package_red_point;
            TextView tvPackageRedPoint = (TextView) w3.c_2.a(rootView, id);
            if (tvPackageRedPoint == null) {
                break missingId;
            }

            id = R.ViewIds.tv_send;
            FontTextView tvSend = (FontTextView) w3.c_2.a(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.ViewIds.tvTotalValueOfBackpack;
            TextView tvTotalValueOfBackpack = (TextView) w3.c_2.a(rootView, id);
            if (tvTotalValueOfBackpack == null) {
                break missingId;
            }

            id = R.ViewIds.tv_treasure_notify_content;
            TextView tvTreasureNotifyContent = (TextView) w3.c_2.a(rootView, id);
            if (tvTreasureNotifyContent == null) {
                break missingId;
            }

            id = R.ViewIds.view_pager;
            ViewPager viewPager = (ViewPager) w3.c_2.a(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.ViewIds.viewPopup;
            // There is no cast, so viewPopup may be any view type. Only its absence fails the
            // bind.
            View viewPopup = w3.c_2.a(rootView, id);
            if (viewPopup == null) {
                break missingId;
            }

            // rootContainer fills both the first argument and the one after rlWonderfulActivities.
            return new ViewGiftPanelBinding(rootContainer, cbNotice, flGiftBanner,
                    idRvReceiver, ivGiftBannerBg, ivGiftBannerIcon, ivGiftBannerRule,
                    ivGraffitiEnter, ivNoticeInstruction, ivPackageSelect, ivWonderfulActivities,
                    llGiftBannerNaming, llGiftNum, llGiftPanelContainer, llMyBalance, llPresent,
                    rlBottom, rlMikeUserList, rlMyPackage, rlWonderfulActivities, rootContainer,
                    tabTitle, tvBalance, tvGiftBannerDesc, tvGiftBannerNaming, tvGiftNum,
                    tvPackage, tvPackageRedPoint, tvSend, tvTotalValueOfBackpack,
                    tvTreasureNotifyContent, viewPager, viewPopup);
        }
        // id holds the id whose lookup came back null. Its resource name is put into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

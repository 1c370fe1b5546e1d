/*
 * Holds typed references to 29 views found by ID inside the view_gift_panel layout, plus its root
 * LinearLayout, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, the only method that resolves IDs. It runs the 29 lookups in field order, stops at the
 * first one that finds nothing and throws, so an object is built only when every lookup succeeded.
 * The instance keeps no other state and sets no listeners, adapters or text on the views it holds.
 */
package com.telvavan.yindui.databinding;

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

import com.google.android.material.tabs.TabLayout;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewGiftPanelBinding implements ViewBinding {
    /**
     * The top view of the layout, cast from the View given to bind; getRoot hands back this same
     * reference.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by R.id.cb_notice; its checked state lives in the CheckBox itself, since this binding
     * copies no view state.
     */
    @NonNull
    public final CheckBox cbNotice;

    @NonNull
    public final FrameLayout flGiftBanner;

    /**
     * Found by R.id.id_rv_receiver; the id_ prefix carries into the field name and into the text
     * bind throws when this view is absent.
     */
    @NonNull
    public final RecyclerView idRvReceiver;

    /**
     * This and the next two ImageViews come from iv_first_day_recharge, iv_first_recharge and
     * iv_first_recharge_tip, each checked separately in bind, so any one missing stops the whole
     * binding.
     */
    @NonNull
    public final ImageView ivFirstDayRecharge;

    @NonNull
    public final ImageView ivFirstRecharge;

    @NonNull
    public final ImageView ivFirstRechargeTip;

    /**
     * Together with the next two, one of three banner ImageViews; the banner's FrameLayout,
     * LinearLayout and text views are separate fields, each with its own lookup and check.
     */
    @NonNull
    public final ImageView ivGiftBannerBg;

    @NonNull
    public final ImageView ivGiftBannerIcon;

    @NonNull
    public final ImageView ivGiftBannerRule;

    @NonNull
    public final ImageView ivNoticeInstruction;

    @NonNull
    public final ImageView ivPackageSelect;

    /**
     * These ll fields share rootView's LinearLayout type but are obtained differently: they come
     * from findViewById, while the root comes from a cast in bind.
     */
    @NonNull
    public final LinearLayout llGiftBannerNaming;

    @NonNull
    public final LinearLayout llGiftNum;

    @NonNull
    public final LinearLayout llGiftPanelContainer;

    @NonNull
    public final LinearLayout llMyBalance;

    /**
     * One of four RelativeLayout fields; the field order here is the order in which bind checks
     * them, so it also fixes which name an error reports first.
     */
    @NonNull
    public final RelativeLayout rlFirstDayRecharge;

    @NonNull
    public final RelativeLayout rlFirstRecharge;

    @NonNull
    public final RelativeLayout rlMikeUserList;

    @NonNull
    public final RelativeLayout rlMyPackage;

    @NonNull
    public final LinearLayout sliceRoomGiftPanel;

    /**
     * TabLayout comes from the Material Components library; the binding only holds it, so no tabs
     * and no link to viewPager are set up here.
     */
    @NonNull
    public final TabLayout tabTitle;

    /**
     * Of the seven text fields, tvGiftBannerDesc and tvSend are declared FontTextView and the rest
     * TextView; findViewById casts to the declared type, so a view of another class under that ID
     * fails with ClassCastException rather than at a null check.
     */
    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final FontTextView tvGiftBannerDesc;

    @NonNull
    public final TextView tvGiftBannerNaming;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvPackage;

    @NonNull
    public final TextView tvPackageRedPoint;

    @NonNull
    public final FontTextView tvSend;

    /**
     * Found by R.id.view_pager, the same ID name the gif panel binding uses; each binding searches
     * only below the root it was given.
     */
    @NonNull
    public final ViewPager viewPager;

    public ViewGiftPanelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNotice,
            @NonNull FrameLayout flGiftBanner, @NonNull RecyclerView idRvReceiver,
            @NonNull ImageView ivFirstDayRecharge, @NonNull ImageView ivFirstRecharge,
            @NonNull ImageView ivFirstRechargeTip, @NonNull ImageView ivGiftBannerBg,
            @NonNull ImageView ivGiftBannerIcon, @NonNull ImageView ivGiftBannerRule,
            @NonNull ImageView ivNoticeInstruction, @NonNull ImageView ivPackageSelect,
            @NonNull LinearLayout llGiftBannerNaming, @NonNull LinearLayout llGiftNum,
            @NonNull LinearLayout llGiftPanelContainer, @NonNull LinearLayout llMyBalance,
            @NonNull RelativeLayout rlFirstDayRecharge, @NonNull RelativeLayout rlFirstRecharge,
            @NonNull RelativeLayout rlMikeUserList, @NonNull RelativeLayout rlMyPackage,
            @NonNull LinearLayout sliceRoomGiftPanel, @NonNull TabLayout tabTitle,
            @NonNull TextView tvBalance, @NonNull FontTextView tvGiftBannerDesc,
            @NonNull TextView tvGiftBannerNaming, @NonNull TextView tvGiftNum,
            @NonNull TextView tvPackage, @NonNull TextView tvPackageRedPoint,
            @NonNull FontTextView tvSend, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.cbNotice = cbNotice;
        this.flGiftBanner = flGiftBanner;
        this.idRvReceiver = idRvReceiver;
        this.ivFirstDayRecharge = ivFirstDayRecharge;
        this.ivFirstRecharge = ivFirstRecharge;
        this.ivFirstRechargeTip = ivFirstRechargeTip;
        this.ivGiftBannerBg = ivGiftBannerBg;
        this.ivGiftBannerIcon = ivGiftBannerIcon;
        this.ivGiftBannerRule = ivGiftBannerRule;
        this.ivNoticeInstruction = ivNoticeInstruction;
        this.ivPackageSelect = ivPackageSelect;
        this.llGiftBannerNaming = llGiftBannerNaming;
        this.llGiftNum = llGiftNum;
        this.llGiftPanelContainer = llGiftPanelContainer;
        this.llMyBalance = llMyBalance;
        this.rlFirstDayRecharge = rlFirstDayRecharge;
        this.rlFirstRecharge = rlFirstRecharge;
        this.rlMikeUserList = rlMikeUserList;
        this.rlMyPackage = rlMyPackage;
        this.sliceRoomGiftPanel = sliceRoomGiftPanel;
        this.tabTitle = tabTitle;
        this.tvBalance = tvBalance;
        this.tvGiftBannerDesc = tvGiftBannerDesc;
        this.tvGiftBannerNaming = tvGiftBannerNaming;
        this.tvGiftNum = tvGiftNum;
        this.tvPackage = tvPackage;
        this.tvPackageRedPoint = tvPackageRedPoint;
        this.tvSend = tvSend;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params for the
        // root from parent without adding it; addView below then attaches it once.
        View root = inflater.inflate(R.layout.view_gift_panel, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftPanelBinding bind(@NonNull View rootView) {
        // Assigned only on the break paths; the return inside the block skips the throw, so
        // missingId is always set when the throw runs.
        String missingId;
        // Lookups run in field order and the first null wins: if both tv_balance and tv_send were
        // absent, the error names tvBalance, the 22nd check, and tv_send, the 28th, is never
        // searched.
        missingView: {
            // findViewById returns null, not an exception, when the ID is absent under rootView,
            // which is what each null check relies on.
            CheckBox cbNotice = rootView.findViewById(R.id.cb_notice);
            if (cbNotice == null) {
                missingId = "cbNotice";
                break missingView;
            }

            FrameLayout flGiftBanner = rootView.findViewById(R.id.fl_gift_banner);
            if (flGiftBanner == null) {
                missingId = "flGiftBanner";
                break missingView;
            }

            RecyclerView idRvReceiver = rootView.findViewById(R.id.id_rv_receiver);
            if (idRvReceiver == null) {
                missingId = "idRvReceiver";
                break missingView;
            }

            ImageView ivFirstDayRecharge = rootView.findViewById(R.id.iv_first_day_recharge);
            if (ivFirstDayRecharge == null) {
                missingId = "ivFirstDayRecharge";
                break missingView;
            }

            ImageView ivFirstRecharge = rootView.findViewById(R.id.iv_first_recharge);
            if (ivFirstRecharge == null) {
                missingId = "ivFirstRecharge";
                break missingView;
            }

            ImageView ivFirstRechargeTip = rootView.findViewById(R.id.iv_first_recharge_tip);
            if (ivFirstRechargeTip == null) {
                missingId = "ivFirstRechargeTip";
                break missingView;
            }

            ImageView ivGiftBannerBg = rootView.findViewById(R.id.iv_gift_banner_bg);
            if (ivGiftBannerBg == null) {
                missingId = "ivGiftBannerBg";
                break missingView;
            }

            ImageView ivGiftBannerIcon = rootView.findViewById(R.id.iv_gift_banner_icon);
            if (ivGiftBannerIcon == null) {
                missingId = "ivGiftBannerIcon";
                break missingView;
            }

            ImageView ivGiftBannerRule = rootView.findViewById(R.id.iv_gift_banner_rule);
            if (ivGiftBannerRule == null) {
                missingId = "ivGiftBannerRule";
                break missingView;
            }

            ImageView ivNoticeInstruction = rootView.findViewById(R.id.iv_notice_instruction);
            if (ivNoticeInstruction == null) {
                missingId = "ivNoticeInstruction";
                break missingView;
            }

            ImageView ivPackageSelect = rootView.findViewById(R.id.iv_package_select);
            if (ivPackageSelect == null) {
                missingId = "ivPackageSelect";
                break missingView;
            }

            LinearLayout llGiftBannerNaming = rootView.findViewById(R.id.ll_gift_banner_naming);
            if (llGiftBannerNaming == null) {
                missingId = "llGiftBannerNaming";
                break missingView;
            }

            LinearLayout llGiftNum = rootView.findViewById(R.id.ll_gift_num);
            if (llGiftNum == null) {
                missingId = "llGiftNum";
                break missingView;
            }

            LinearLayout llGiftPanelContainer = rootView.findViewById(R.id.ll_gift_panel_container);
            if (llGiftPanelContainer == null) {
                missingId = "llGiftPanelContainer";
                break missingView;
            }

            LinearLayout llMyBalance = rootView.findViewById(R.id.ll_my_balance);
            if (llMyBalance == null) {
                missingId = "llMyBalance";
                break missingView;
            }

            RelativeLayout rlFirstDayRecharge = rootView.findViewById(R.id.rl_first_day_recharge);
            if (rlFirstDayRecharge == null) {
                missingId = "rlFirstDayRecharge";
                break missingView;
            }

            RelativeLayout rlFirstRecharge = rootView.findViewById(R.id.rl_first_recharge);
            if (rlFirstRecharge == null) {
                missingId = "rlFirstRecharge";
                break missingView;
            }

            RelativeLayout rlMikeUserList = rootView.findViewById(R.id.rl_mike_user_list);
            if (rlMikeUserList == null) {
                missingId = "rlMikeUserList";
                break missingView;
            }

            RelativeLayout rlMyPackage = rootView.findViewById(R.id.rl_my_package);
            if (rlMyPackage == null) {
                missingId = "rlMyPackage";
                break missingView;
            }

            // findViewById also tests rootView itself, so if the root carries
            // slice_room_gift_panel, this field is the same object as rootView.
            LinearLayout sliceRoomGiftPanel = rootView.findViewById(R.id.slice_room_gift_panel);
            if (sliceRoomGiftPanel == null) {
                missingId = "sliceRoomGiftPanel";
                break missingView;
            }

            TabLayout tabTitle = rootView.findViewById(R.id.tab_title);
            if (tabTitle == null) {
                missingId = "tabTitle";
                break missingView;
            }

            TextView tvBalance = rootView.findViewById(R.id.tv_balance);
            if (tvBalance == null) {
                missingId = "tvBalance";
                break missingView;
            }

            FontTextView tvGiftBannerDesc = rootView.findViewById(R.id.tv_gift_banner_desc);
            if (tvGiftBannerDesc == null) {
                missingId = "tvGiftBannerDesc";
                break missingView;
            }

            TextView tvGiftBannerNaming = rootView.findViewById(R.id.tv_gift_banner_naming);
            if (tvGiftBannerNaming == null) {
                missingId = "tvGiftBannerNaming";
                break missingView;
            }

            TextView tvGiftNum = rootView.findViewById(R.id.tv_gift_num);
            if (tvGiftNum == null) {
                missingId = "tvGiftNum";
                break missingView;
            }

            TextView tvPackage = rootView.findViewById(R.id.tv_package);
            if (tvPackage == null) {
                missingId = "tvPackage";
                break missingView;
            }

            TextView tvPackageRedPoint = rootView.findViewById(R.id.tv_package_red_point);
            if (tvPackageRedPoint == null) {
                missingId = "tvPackageRedPoint";
                break missingView;
            }

            FontTextView tvSend = rootView.findViewById(R.id.tv_send);
            if (tvSend == null) {
                missingId = "tvSend";
                break missingView;
            }

            // Last of the 29 checks; a layout missing only view_pager still runs all 28 earlier
            // lookups before failing.
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                missingId = "viewPager";
                break missingView;
            }

            // Reached only after all 29 lookups found a view; the cast throws ClassCastException
            // rather than NullPointerException when rootView is not a LinearLayout.
            return new ViewGiftPanelBinding((LinearLayout) rootView, cbNotice, flGiftBanner,
                    idRvReceiver, ivFirstDayRecharge, ivFirstRecharge, ivFirstRechargeTip,
                    ivGiftBannerBg, ivGiftBannerIcon, ivGiftBannerRule, ivNoticeInstruction,
                    ivPackageSelect, llGiftBannerNaming, llGiftNum, llGiftPanelContainer,
                    llMyBalance, rlFirstDayRecharge, rlFirstRecharge, rlMikeUserList, rlMyPackage,
                    sliceRoomGiftPanel, tabTitle, tvBalance, tvGiftBannerDesc, tvGiftBannerNaming,
                    tvGiftNum, tvPackage, tvPackageRedPoint, tvSend, viewPager);
        }
        // Reports the field name, not the resource name: a missing iv_package_select gives
        // "Missing required view with ID: ivPackageSelect".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

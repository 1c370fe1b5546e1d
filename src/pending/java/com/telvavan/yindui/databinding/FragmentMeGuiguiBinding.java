package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.userCenter.view.UserNameView;
import com.telvavan.yindui.userCenter.view.UserPicView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds typed references to the children of R.layout.fragment_me_guigui, so callers skip repeated
 * lookups. Every field is final and set once in the constructor, so the references stay tied to
 * the one inflated tree they came from.
 */
public final class FragmentMeGuiguiBinding implements c_2 {
    @j0_2
    public final LinearLayout rootView;

    @j0_2
    public final ImageView ivDailySignature;

    @j0_2
    public final ImageView ivGlobalNotifyIcon;

    @j0_2
    public final ImageView ivMeSetting;

    @j0_2
    public final ImageView ivMyFollowRoomIcon;

    @j0_2
    public final ImageView ivNoblePower;

    @j0_2
    public final ImageView ivPartnerNewGift;

    @j0_2
    public final UserPicView ivPic;

    @j0_2
    public final ImageView ivShopIcon;

    @j0_2
    public final LinearLayout llDailySignature;

    @j0_2
    public final LinearLayout llGlobalNotify;

    @j0_2
    public final LinearLayout llIdeaBack;

    @j0_2
    public final LinearLayout llMyFollowRoom;

    @j0_2
    public final LinearLayout llMyRoom;

    @j0_2
    public final LinearLayout llMyWallet;

    @j0_2
    public final LinearLayout llNoblePower;

    @j0_2
    public final LinearLayout llPartner;

    @j0_2
    public final LinearLayout llRecentlyView;

    @j0_2
    public final LinearLayout llSetting;

    @j0_2
    public final LinearLayout llShop;

    @j0_2
    public final RelativeLayout rlUserInfo;

    @j0_2
    public final TextView tvId;

    @j0_2
    public final TextView tvMyGoldNum;

    @j0_2
    public final UserNameView tvName;

    @j0_2
    public final TextView tvRechargeWithdraw;

    @j0_2
    public final TextView tvRedPointGlobalNotify;

    @j0_2
    public final TextView tvRedPointMyFollow;

    @j0_2
    public final TextView tvRedPointSetting;

    @j0_2
    public final TextView tvRedPointShop;

    @j0_2
    public final TextView tvShopTip;

    /**
     * The constructor does no checks; bind is the path that proves each view exists and has the
     * expected type before calling it. Arguments follow the field order. Many parameters share a
     * type, so swapping two of them would still compile and point a field at the wrong view.
     */
    public FragmentMeGuiguiBinding(@j0_2 LinearLayout rootView,
            @j0_2 ImageView ivDailySignature, @j0_2 ImageView ivGlobalNotifyIcon,
            @j0_2 ImageView ivMeSetting, @j0_2 ImageView ivMyFollowRoomIcon,
            @j0_2 ImageView ivNoblePower, @j0_2 ImageView ivPartnerNewGift,
            @j0_2 UserPicView ivPic, @j0_2 ImageView ivShopIcon,
            @j0_2 LinearLayout llDailySignature, @j0_2 LinearLayout llGlobalNotify,
            @j0_2 LinearLayout llIdeaBack, @j0_2 LinearLayout llMyFollowRoom,
            @j0_2 LinearLayout llMyRoom, @j0_2 LinearLayout llMyWallet,
            @j0_2 LinearLayout llNoblePower, @j0_2 LinearLayout llPartner,
            @j0_2 LinearLayout llRecentlyView, @j0_2 LinearLayout llSetting,
            @j0_2 LinearLayout llShop, @j0_2 RelativeLayout rlUserInfo, @j0_2 TextView tvId,
            @j0_2 TextView tvMyGoldNum, @j0_2 UserNameView tvName,
            @j0_2 TextView tvRechargeWithdraw, @j0_2 TextView tvRedPointGlobalNotify,
            @j0_2 TextView tvRedPointMyFollow, @j0_2 TextView tvRedPointSetting,
            @j0_2 TextView tvRedPointShop, @j0_2 TextView tvShopTip) {
        this.rootView = rootView;
        this.ivDailySignature = ivDailySignature;
        this.ivGlobalNotifyIcon = ivGlobalNotifyIcon;
        this.ivMeSetting = ivMeSetting;
        this.ivMyFollowRoomIcon = ivMyFollowRoomIcon;
        this.ivNoblePower = ivNoblePower;
        this.ivPartnerNewGift = ivPartnerNewGift;
        this.ivPic = ivPic;
        this.ivShopIcon = ivShopIcon;
        this.llDailySignature = llDailySignature;
        this.llGlobalNotify = llGlobalNotify;
        this.llIdeaBack = llIdeaBack;
        this.llMyFollowRoom = llMyFollowRoom;
        this.llMyRoom = llMyRoom;
        this.llMyWallet = llMyWallet;
        this.llNoblePower = llNoblePower;
        this.llPartner = llPartner;
        this.llRecentlyView = llRecentlyView;
        this.llSetting = llSetting;
        this.llShop = llShop;
        this.rlUserInfo = rlUserInfo;
        this.tvId = tvId;
        this.tvMyGoldNum = tvMyGoldNum;
        this.tvName = tvName;
        this.tvRechargeWithdraw = tvRechargeWithdraw;
        this.tvRedPointGlobalNotify = tvRedPointGlobalNotify;
        this.tvRedPointMyFollow = tvRedPointMyFollow;
        this.tvRedPointSetting = tvRedPointSetting;
        this.tvRedPointShop = tvRedPointShop;
        this.tvShopTip = tvShopTip;
    }

    @Override
    @j0_2
    public LinearLayout getRoot() {
        // Returns the same view handed to bind, so adding it to a parent or removing it affects
        // every holder of this binding.
        return rootView;
    }

    @j0_2
    public static FragmentMeGuiguiBinding inflate(@j0_2 LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from. Layout attributes
        // on the root element of the XML take effect only once the view is added to a parent.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static FragmentMeGuiguiBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout params
        // while leaving the attach to the next step. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_me_guigui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the root is already
        // attached to parent.
        return bind(root);
    }

    /**
     * Wraps an already inflated tree. findViewById searches rootView and its descendants, so the
     * children may sit at any depth. rootView itself must be a LinearLayout, or the cast at the
     * return throws ClassCastException after all lookups succeed.
     */
    @j0_2
    public static FragmentMeGuiguiBinding bind(@j0_2 View rootView) {
        // Each required child is looked up in turn; the first missing one names the error.
        int id;
        String missingName;
        // The labeled block lets any failed lookup jump straight to the throw below. A complete
        // set returns from inside the block, so the throw is reached only on a miss.
        missingId: {
            id = R.id.iv_daily_signature;
            missingName = "ivDailySignature";
            // A view found under this id but of another type fails the cast with
            // ClassCastException rather than reaching the null check.
            ImageView ivDailySignature = ((ImageView) rootView.findViewById(id));
            if (ivDailySignature == null) {
                break missingId;
            }

            id = R.id.iv_global_notify_icon;
            missingName = "ivGlobalNotifyIcon";
            ImageView ivGlobalNotifyIcon = ((ImageView) rootView.findViewById(id));
            if (ivGlobalNotifyIcon == null) {
                break missingId;
            }

            id = R.id.iv_me_setting;
            missingName = "ivMeSetting";
            ImageView ivMeSetting = ((ImageView) rootView.findViewById(id));
            if (ivMeSetting == null) {
                break missingId;
            }

            id = R.id.iv_my_follow_room_icon;
            missingName = "ivMyFollowRoomIcon";
            ImageView ivMyFollowRoomIcon = ((ImageView) rootView.findViewById(id));
            if (ivMyFollowRoomIcon == null) {
                break missingId;
            }

            id = R.id.iv_noble_power;
            missingName = "ivNoblePower";
            ImageView ivNoblePower = ((ImageView) rootView.findViewById(id));
            if (ivNoblePower == null) {
                break missingId;
            }

            id = R.id.iv_partner_new_gift;
            missingName = "ivPartnerNewGift";
            ImageView ivPartnerNewGift = ((ImageView) rootView.findViewById(id));
            if (ivPartnerNewGift == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            missingName = "ivPic";
            // ivPic must be a UserPicView in the layout, not a plain ImageView; the same holds for
            // tvName, which must be a UserNameView.
            UserPicView ivPic = ((UserPicView) rootView.findViewById(id));
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_shop_icon;
            missingName = "ivShopIcon";
            ImageView ivShopIcon = ((ImageView) rootView.findViewById(id));
            if (ivShopIcon == null) {
                break missingId;
            }

            id = R.id.ll_daily_signature;
            missingName = "llDailySignature";
            LinearLayout llDailySignature = ((LinearLayout) rootView.findViewById(id));
            if (llDailySignature == null) {
                break missingId;
            }

            id = R.id.ll_global_notify;
            missingName = "llGlobalNotify";
            LinearLayout llGlobalNotify = ((LinearLayout) rootView.findViewById(id));
            if (llGlobalNotify == null) {
                break missingId;
            }

            id = R.id.ll_idea_back;
            missingName = "llIdeaBack";
            LinearLayout llIdeaBack = ((LinearLayout) rootView.findViewById(id));
            if (llIdeaBack == null) {
                break missingId;
            }

            id = R.id.ll_my_follow_room;
            missingName = "llMyFollowRoom";
            LinearLayout llMyFollowRoom = ((LinearLayout) rootView.findViewById(id));
            if (llMyFollowRoom == null) {
                break missingId;
            }

            id = R.id.ll_my_room;
            missingName = "llMyRoom";
            LinearLayout llMyRoom = ((LinearLayout) rootView.findViewById(id));
            if (llMyRoom == null) {
                break missingId;
            }

            id = R.id.ll_my_wallet;
            missingName = "llMyWallet";
            LinearLayout llMyWallet = ((LinearLayout) rootView.findViewById(id));
            if (llMyWallet == null) {
                break missingId;
            }

            id = R.id.ll_noble_power;
            missingName = "llNoblePower";
            LinearLayout llNoblePower = ((LinearLayout) rootView.findViewById(id));
            if (llNoblePower == null) {
                break missingId;
            }

            id = R.id.ll_partner;
            missingName = "llPartner";
            LinearLayout llPartner = ((LinearLayout) rootView.findViewById(id));
            if (llPartner == null) {
                break missingId;
            }

            id = R.id.ll_recently_view;
            missingName = "llRecentlyView";
            LinearLayout llRecentlyView = ((LinearLayout) rootView.findViewById(id));
            if (llRecentlyView == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            missingName = "llSetting";
            LinearLayout llSetting = ((LinearLayout) rootView.findViewById(id));
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.ll_shop;
            missingName = "llShop";
            LinearLayout llShop = ((LinearLayout) rootView.findViewById(id));
            if (llShop == null) {
                break missingId;
            }

            id = R.id.rl_user_info;
            missingName = "rlUserInfo";
            RelativeLayout rlUserInfo = ((RelativeLayout) rootView.findViewById(id));
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_id;
            missingName = "tvId";
            TextView tvId = ((TextView) rootView.findViewById(id));
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_my_gold_num;
            missingName = "tvMyGoldNum";
            TextView tvMyGoldNum = ((TextView) rootView.findViewById(id));
            if (tvMyGoldNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingName = "tvName";
            UserNameView tvName = ((UserNameView) rootView.findViewById(id));
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_recharge_withdraw;
            missingName = "tvRechargeWithdraw";
            TextView tvRechargeWithdraw = ((TextView) rootView.findViewById(id));
            if (tvRechargeWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_red_point_global_notify;
            missingName = "tvRedPointGlobalNotify";
            TextView tvRedPointGlobalNotify = ((TextView) rootView.findViewById(id));
            if (tvRedPointGlobalNotify == null) {
                break missingId;
            }

            id = R.id.tv_red_point_my_follow;
            missingName = "tvRedPointMyFollow";
            TextView tvRedPointMyFollow = ((TextView) rootView.findViewById(id));
            if (tvRedPointMyFollow == null) {
                break missingId;
            }

            id = R.id.tv_red_point_setting;
            missingName = "tvRedPointSetting";
            TextView tvRedPointSetting = ((TextView) rootView.findViewById(id));
            if (tvRedPointSetting == null) {
                break missingId;
            }

            id = R.id.tv_red_point_shop;
            missingName = "tvRedPointShop";
            TextView tvRedPointShop = ((TextView) rootView.findViewById(id));
            if (tvRedPointShop == null) {
                break missingId;
            }

            id = R.id.tv_shop_tip;
            missingName = "tvShopTip";
            TextView tvShopTip = ((TextView) rootView.findViewById(id));
            if (tvShopTip == null) {
                break missingId;
            }

            // Reached only when all 29 lookups returned non-null, so no field of a binding built
            // here is null.
            return new FragmentMeGuiguiBinding((LinearLayout) rootView, ivDailySignature,
                    ivGlobalNotifyIcon, ivMeSetting, ivMyFollowRoomIcon, ivNoblePower,
                    ivPartnerNewGift, ivPic, ivShopIcon, llDailySignature, llGlobalNotify,
                    llIdeaBack, llMyFollowRoom, llMyRoom, llMyWallet, llNoblePower, llPartner,
                    llRecentlyView, llSetting, llShop, rlUserInfo, tvId, tvMyGoldNum, tvName,
                    tvRechargeWithdraw, tvRedPointGlobalNotify, tvRedPointMyFollow,
                    tvRedPointSetting, tvRedPointShop, tvShopTip);
        }
        // The message carries the field name, not the resource name: a missing
        // R.id.iv_daily_signature reports "ivDailySignature". Lookups run in the order above, so
        // when several views are missing only the first one is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

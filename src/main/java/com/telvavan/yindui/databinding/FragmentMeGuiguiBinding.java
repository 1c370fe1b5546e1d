/*
 * Wraps the fragment_me_guigui layout so callers reach its root LinearLayout and 29 child views
 * through typed fields instead of repeated findViewById calls. The two inflate methods build the
 * view tree from R.layout.fragment_me_guigui and pass the root to bind. bind resolves each child
 * by its R.id, casts it to the field's type and hands the whole set to the constructor. A missing
 * child stops bind with a NullPointerException naming the field, so an instance exists only when
 * every child was found. The fields are final and set once, and the object holds no other state.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only final view references, so one instance stays tied to the one tree it was bound to; a
 * re-inflated tree needs a new binding from bind or inflate.
 */
public final class FragmentMeGuiguiBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value getRoot returns; bind fills it by casting the view it
     * was given, so it is the very object that was passed to bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivDailySignature;

    @NonNull
    public final ImageView ivGlobalNotifyIcon;

    @NonNull
    public final ImageView ivMeSetting;

    @NonNull
    public final ImageView ivMyFollowRoomIcon;

    @NonNull
    public final ImageView ivNoblePower;

    @NonNull
    public final ImageView ivPartnerNewGift;

    /**
     * Typed as the custom UserPicView and bound from R.id.iv_pic; bind casts the found view to
     * that class, so a view of another class under that ID ends in ClassCastException, not the
     * missing-view error.
     */
    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final ImageView ivShopIcon;

    @NonNull
    public final LinearLayout llDailySignature;

    @NonNull
    public final LinearLayout llGlobalNotify;

    @NonNull
    public final LinearLayout llIdeaBack;

    @NonNull
    public final LinearLayout llMyFollowRoom;

    @NonNull
    public final LinearLayout llMyRoom;

    @NonNull
    public final LinearLayout llMyWallet;

    @NonNull
    public final LinearLayout llNoblePower;

    @NonNull
    public final LinearLayout llPartner;

    @NonNull
    public final LinearLayout llRecentlyView;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llShop;

    /**
     * The only RelativeLayout among the children; like every field here it is found by ID anywhere
     * below the root, not only among direct children.
     */
    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvMyGoldNum;

    /**
     * Bound from R.id.tv_name but typed as UserNameView, so the layout must declare that class, or
     * a subclass of it, under this ID for the cast in bind to succeed.
     */
    @NonNull
    public final UserNameView tvName;

    @NonNull
    public final TextView tvRechargeWithdraw;

    @NonNull
    public final TextView tvRedPointGlobalNotify;

    @NonNull
    public final TextView tvRedPointMyFollow;

    @NonNull
    public final TextView tvRedPointSetting;

    @NonNull
    public final TextView tvRedPointShop;

    @NonNull
    public final TextView tvShopTip;

    /**
     * Stores the views as given and checks none of them; the annotations are not enforced at
     * runtime, so code that calls this directly instead of bind must supply non-null views itself.
     * Parameters follow the order of the fields and of the lookups in bind.
     */
    public FragmentMeGuiguiBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDailySignature, @NonNull ImageView ivGlobalNotifyIcon,
            @NonNull ImageView ivMeSetting, @NonNull ImageView ivMyFollowRoomIcon,
            @NonNull ImageView ivNoblePower, @NonNull ImageView ivPartnerNewGift,
            @NonNull UserPicView ivPic, @NonNull ImageView ivShopIcon,
            @NonNull LinearLayout llDailySignature, @NonNull LinearLayout llGlobalNotify,
            @NonNull LinearLayout llIdeaBack, @NonNull LinearLayout llMyFollowRoom,
            @NonNull LinearLayout llMyRoom, @NonNull LinearLayout llMyWallet,
            @NonNull LinearLayout llNoblePower, @NonNull LinearLayout llPartner,
            @NonNull LinearLayout llRecentlyView, @NonNull LinearLayout llSetting,
            @NonNull LinearLayout llShop, @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvId,
            @NonNull TextView tvMyGoldNum, @NonNull UserNameView tvName,
            @NonNull TextView tvRechargeWithdraw, @NonNull TextView tvRedPointGlobalNotify,
            @NonNull TextView tvRedPointMyFollow, @NonNull TextView tvRedPointSetting,
            @NonNull TextView tvRedPointShop, @NonNull TextView tvShopTip) {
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

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's
     * LinearLayout methods with no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach; with no container to read them
     * against, the root's layout_ attributes are not turned into layout parameters, and the root
     * is left unattached for the caller.
     */
    @NonNull
    public static FragmentMeGuiguiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root's layout attributes become parameters for that
     * container, but with attach off, because inflating with attach on would return parent instead
     * of the new root, and bind needs the root. Attaching is then done by addView.
     */
    @NonNull
    public static FragmentMeGuiguiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_me_guigui, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it with
        // no check and a null parent throws NullPointerException there.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs only after any attach, so if a child is missing the exception comes after the
        // new root has already been added to parent.
        return bind(root);
    }

    /**
     * Expects the root of a fragment_me_guigui tree: rootView is cast to LinearLayout at the end,
     * so a root of another class throws ClassCastException. Each child is searched with
     * findViewById, which checks rootView itself and every descendant.
     */
    @NonNull
    public static FragmentMeGuiguiBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one names the error.
        int id;
        String missingName;
        // The labeled block has one exit besides the return: any failed lookup breaks to the throw
        // below, with missingName still holding the name set just before that lookup.
        missingId: {
            id = R.id.iv_daily_signature;
            missingName = "ivDailySignature";
            // Setting id and missingName before each lookup means a break reports exactly the view
            // that was not found; a found view of the wrong class throws ClassCastException from
            // the cast instead.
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

            // Reached only when all 29 lookups returned non-null views, so every constructor
            // argument is non-null.
            return new FragmentMeGuiguiBinding((LinearLayout) rootView, ivDailySignature,
                    ivGlobalNotifyIcon, ivMeSetting, ivMyFollowRoomIcon, ivNoblePower,
                    ivPartnerNewGift, ivPic, ivShopIcon, llDailySignature, llGlobalNotify,
                    llIdeaBack, llMyFollowRoom, llMyRoom, llMyWallet, llNoblePower, llPartner,
                    llRecentlyView, llSetting, llShop, rlUserInfo, tvId, tvMyGoldNum, tvName,
                    tvRechargeWithdraw, tvRedPointGlobalNotify, tvRedPointMyFollow,
                    tvRedPointSetting, tvRedPointShop, tvShopTip);
        }
        // The message uses the field name, not the resource name. If both ll_shop and tv_id are
        // absent, the lookups stop at ll_shop and the message ends with "llShop", never mentioning
        // tvId.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

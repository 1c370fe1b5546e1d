/*
 * Inflates or binds the fragment_me_guigui_new layout and holds its root LinearLayout plus
 * forty-seven child views as final, non-null fields. Control always ends in bind: both inflate
 * overloads inflate the layout and hand the root to it, and bind fetches each child by id in one
 * fixed sequence. The holder is built only when every lookup succeeds. Otherwise the first id not
 * found is turned into its resource name and thrown as a NullPointerException, so no half-filled
 * holder is ever returned. The fields carry no state beyond the view references fixed at
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come from bind, either directly or through inflate; each field points into the one
 * view tree under rootView, so the holder lives only as long as that tree is in use.
 */
public final class FragmentMeGuiguiNewBinding implements ViewBinding {
    
    /**
     * The same object that bind received, cast to LinearLayout; getRoot returns it so callers can
     * attach or display the whole tree.
     */
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final ConstraintLayout clCommon;
    
    /**
     * Declared as a LinearLayout, so the view with id cl_menu_1 in the layout must be a
     * LinearLayout (or a subclass) for bind's typed lookup to succeed.
     */
    @NonNull
    public final LinearLayout clMenu1;
    
    @NonNull
    public final ColorNameView colorNameView;
    
    @NonNull
    public final FrameLayout flName;
    
    @NonNull
    public final ImageView ivGlobalNotifyIcon;
    
    @NonNull
    public final ImageView ivGo;
    
    /**
     * Typed as the Banner widget, so the view with id iv_mall_activities must be a Banner, or bind
     * fails with a ClassCastException at that lookup rather than the missing-view exception.
     */
    @NonNull
    public final Banner ivMallActivities;
    
    @NonNull
    public final ImageView ivMallNotifyIcon;
    
    @NonNull
    public final ImageView ivMeSetting;
    
    @NonNull
    public final ImageView ivMedal;
    
    @NonNull
    public final ImageView ivMyFollowRoomIcon;
    
    /**
     * Typed as UserPicView, so the layout must use that class for iv_pic; a plain ImageView there
     * would fail the typed lookup in bind.
     */
    @NonNull
    public final UserPicView ivPic;
    
    @NonNull
    public final ImageView ivShopIcon;
    
    @NonNull
    public final LinearLayout llBlackGold;
    
    @NonNull
    public final LinearLayout llDressMall;
    
    @NonNull
    public final LinearLayout llExchange;
    
    @NonNull
    public final LinearLayout llGlobalNotify;
    
    @NonNull
    public final LinearLayout llIdeaBack;
    
    @NonNull
    public final LinearLayout llMedal;
    
    @NonNull
    public final LinearLayout llMembership;
    
    @NonNull
    public final LinearLayout llMyFollowRoom;
    
    @NonNull
    public final LinearLayout llMyRoom;
    
    @NonNull
    public final LinearLayout llMyWallet;
    
    @NonNull
    public final LinearLayout llName;
    
    @NonNull
    public final LinearLayout llRecentlyView;
    
    @NonNull
    public final LinearLayout llSetting;
    
    @NonNull
    public final LinearLayout llShop;
    
    @NonNull
    public final LinearLayout llUserManual;
    
    @NonNull
    public final LinearLayout llVipService;
    
    @NonNull
    public final DynamicSizePagView pagViewName;
    
    @NonNull
    public final ConstraintLayout rlUserInfo;
    
    @NonNull
    public final TextView tvCommon;
    
    @NonNull
    public final TextView tvCutover;
    
    @NonNull
    public final TextView tvId;
    
    @NonNull
    public final TextView tvMore;
    
    /**
     * Typed as FontTextView rather than TextView, so the view with id tv_my_gold_num must be that
     * class for bind to accept it.
     */
    @NonNull
    public final FontTextView tvMyGoldNum;
    
    @NonNull
    public final UserNameView tvName;
    
    @NonNull
    public final TextView tvRechargeWithdraw;
    
    @NonNull
    public final TextView tvRedPointGlobalNotify;
    
    @NonNull
    public final TextView tvRedPointMallNotify;
    
    @NonNull
    public final TextView tvRedPointMedal;
    
    @NonNull
    public final TextView tvRedPointMyFollow;
    
    @NonNull
    public final TextView tvRedPointSetting;
    
    @NonNull
    public final TextView tvRedPointShop;
    
    /**
     * Declared as a plain View, so any view type with id viewPoint satisfies bind; only its
     * presence is checked.
     */
    @NonNull
    public final View viewPoint;
    
    @NonNull
    public final VipLevelView vipLevelView;
    
    @NonNull
    public final WealthAndCharmView wealthAndCharmView;
    
    /**
     * Only stores the forty-eight references without checking them. Many neighbouring parameters
     * share a type (sixteen ll-prefixed LinearLayouts in a row, and runs of TextViews), so
     * swapping two of them still compiles and silently wires the wrong view; the call in bind must
     * keep the same order as this list.
     */
    public FragmentMeGuiguiNewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCommon, @NonNull LinearLayout clMenu1, @NonNull ColorNameView colorNameView, @NonNull FrameLayout flName, @NonNull ImageView ivGlobalNotifyIcon, @NonNull ImageView ivGo, @NonNull Banner ivMallActivities, @NonNull ImageView ivMallNotifyIcon, @NonNull ImageView ivMeSetting, @NonNull ImageView ivMedal, @NonNull ImageView ivMyFollowRoomIcon, @NonNull UserPicView ivPic, @NonNull ImageView ivShopIcon, @NonNull LinearLayout llBlackGold, @NonNull LinearLayout llDressMall, @NonNull LinearLayout llExchange, @NonNull LinearLayout llGlobalNotify, @NonNull LinearLayout llIdeaBack, @NonNull LinearLayout llMedal, @NonNull LinearLayout llMembership, @NonNull LinearLayout llMyFollowRoom, @NonNull LinearLayout llMyRoom, @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llName, @NonNull LinearLayout llRecentlyView, @NonNull LinearLayout llSetting, @NonNull LinearLayout llShop, @NonNull LinearLayout llUserManual, @NonNull LinearLayout llVipService, @NonNull DynamicSizePagView pagViewName, @NonNull ConstraintLayout rlUserInfo, @NonNull TextView tvCommon, @NonNull TextView tvCutover, @NonNull TextView tvId, @NonNull TextView tvMore, @NonNull FontTextView tvMyGoldNum, @NonNull UserNameView tvName, @NonNull TextView tvRechargeWithdraw, @NonNull TextView tvRedPointGlobalNotify, @NonNull TextView tvRedPointMallNotify, @NonNull TextView tvRedPointMedal, @NonNull TextView tvRedPointMyFollow, @NonNull TextView tvRedPointSetting, @NonNull TextView tvRedPointShop, @NonNull View viewPoint, @NonNull VipLevelView vipLevelView, @NonNull WealthAndCharmView wealthAndCharmView) {
        this.rootView = rootView;
        this.clCommon = clCommon;
        this.clMenu1 = clMenu1;
        this.colorNameView = colorNameView;
        this.flName = flName;
        this.ivGlobalNotifyIcon = ivGlobalNotifyIcon;
        this.ivGo = ivGo;
        this.ivMallActivities = ivMallActivities;
        this.ivMallNotifyIcon = ivMallNotifyIcon;
        this.ivMeSetting = ivMeSetting;
        this.ivMedal = ivMedal;
        this.ivMyFollowRoomIcon = ivMyFollowRoomIcon;
        this.ivPic = ivPic;
        this.ivShopIcon = ivShopIcon;
        this.llBlackGold = llBlackGold;
        this.llDressMall = llDressMall;
        this.llExchange = llExchange;
        this.llGlobalNotify = llGlobalNotify;
        this.llIdeaBack = llIdeaBack;
        this.llMedal = llMedal;
        this.llMembership = llMembership;
        this.llMyFollowRoom = llMyFollowRoom;
        this.llMyRoom = llMyRoom;
        this.llMyWallet = llMyWallet;
        this.llName = llName;
        this.llRecentlyView = llRecentlyView;
        this.llSetting = llSetting;
        this.llShop = llShop;
        this.llUserManual = llUserManual;
        this.llVipService = llVipService;
        this.pagViewName = pagViewName;
        this.rlUserInfo = rlUserInfo;
        this.tvCommon = tvCommon;
        this.tvCutover = tvCutover;
        this.tvId = tvId;
        this.tvMore = tvMore;
        this.tvMyGoldNum = tvMyGoldNum;
        this.tvName = tvName;
        this.tvRechargeWithdraw = tvRechargeWithdraw;
        this.tvRedPointGlobalNotify = tvRedPointGlobalNotify;
        this.tvRedPointMallNotify = tvRedPointMallNotify;
        this.tvRedPointMedal = tvRedPointMedal;
        this.tvRedPointMyFollow = tvRedPointMyFollow;
        this.tvRedPointSetting = tvRedPointSetting;
        this.tvRedPointShop = tvRedPointShop;
        this.viewPoint = viewPoint;
        this.vipLevelView = vipLevelView;
        this.wealthAndCharmView = wealthAndCharmView;
    }
    
    /**
     * Returns the stored root without any lookup; it is the same view that was inflated or passed
     * to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Passes no parent and no attach, so the root gets no parent-derived layout params and the
     * caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentMeGuiguiNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * without a check.
     */
    @NonNull
    public static FragmentMeGuiguiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach set to false lets the inflater build layout params from
        // parent, while leaving the attach to the explicit step below.
        final View root = inflater.inflate(R.layout.fragment_me_guigui_new, parent, false);
        // The root is added to parent before bind runs, so if a child is missing the exception is
        // thrown with the root already attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through the same lookup path as an externally supplied view, so
        // both entry points have identical failure behaviour.
        return bind(root);
    }
    
    /**
     * Precondition: rootView must be a LinearLayout that holds all forty-seven ids below, each
     * with a matching view type. The lookups run in declaration order and stop at the first miss;
     * a type mismatch on a found view throws ClassCastException instead of the missing-view
     * exception.
     */
    @NonNull
    public static FragmentMeGuiguiNewBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after an early exit it holds exactly the id whose lookup
        // returned null.
        int id;
        // Leaving this block early keeps the id of the first view that was not found.
        missingId: {
            // The first lookup; if cl_common is missing, nothing else is searched and the
            // exception names cl_common even when later ids are missing as well.
            id = R.id.cl_common;
            ConstraintLayout clCommon = ViewBindings.findChildViewById(rootView, id);
            if (clCommon == null) {
                break missingId;
            }
            id = R.id.cl_menu_1;
            LinearLayout clMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (clMenu1 == null) {
                break missingId;
            }
            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }
            id = R.id.flName;
            FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
            if (flName == null) {
                break missingId;
            }
            id = R.id.iv_global_notify_icon;
            ImageView ivGlobalNotifyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGlobalNotifyIcon == null) {
                break missingId;
            }
            id = R.id.ivGo;
            ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }
            // The result is assigned to a Banner variable, so a view of another class with this id
            // raises ClassCastException here instead of a null check failure.
            id = R.id.iv_mall_activities;
            Banner ivMallActivities = ViewBindings.findChildViewById(rootView, id);
            if (ivMallActivities == null) {
                break missingId;
            }
            id = R.id.iv_mall_notify_icon;
            ImageView ivMallNotifyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMallNotifyIcon == null) {
                break missingId;
            }
            id = R.id.iv_me_setting;
            ImageView ivMeSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivMeSetting == null) {
                break missingId;
            }
            id = R.id.iv_medal;
            ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivMedal == null) {
                break missingId;
            }
            id = R.id.iv_my_follow_room_icon;
            ImageView ivMyFollowRoomIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMyFollowRoomIcon == null) {
                break missingId;
            }
            id = R.id.iv_pic;
            UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }
            id = R.id.iv_shop_icon;
            ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShopIcon == null) {
                break missingId;
            }
            id = R.id.ll_black_gold;
            LinearLayout llBlackGold = ViewBindings.findChildViewById(rootView, id);
            if (llBlackGold == null) {
                break missingId;
            }
            id = R.id.ll_dress_mall;
            LinearLayout llDressMall = ViewBindings.findChildViewById(rootView, id);
            if (llDressMall == null) {
                break missingId;
            }
            id = R.id.ll_exchange;
            LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
            if (llExchange == null) {
                break missingId;
            }
            id = R.id.ll_global_notify;
            LinearLayout llGlobalNotify = ViewBindings.findChildViewById(rootView, id);
            if (llGlobalNotify == null) {
                break missingId;
            }
            id = R.id.ll_idea_back;
            LinearLayout llIdeaBack = ViewBindings.findChildViewById(rootView, id);
            if (llIdeaBack == null) {
                break missingId;
            }
            id = R.id.ll_medal;
            LinearLayout llMedal = ViewBindings.findChildViewById(rootView, id);
            if (llMedal == null) {
                break missingId;
            }
            id = R.id.ll_membership;
            LinearLayout llMembership = ViewBindings.findChildViewById(rootView, id);
            if (llMembership == null) {
                break missingId;
            }
            id = R.id.ll_my_follow_room;
            LinearLayout llMyFollowRoom = ViewBindings.findChildViewById(rootView, id);
            if (llMyFollowRoom == null) {
                break missingId;
            }
            id = R.id.ll_my_room;
            LinearLayout llMyRoom = ViewBindings.findChildViewById(rootView, id);
            if (llMyRoom == null) {
                break missingId;
            }
            id = R.id.ll_my_wallet;
            LinearLayout llMyWallet = ViewBindings.findChildViewById(rootView, id);
            if (llMyWallet == null) {
                break missingId;
            }
            // Lookups continue in the same pattern. Because each check depends only on its own
            // result, reordering these blocks changes nothing but which id gets reported when
            // several are missing.
            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }
            id = R.id.ll_recently_view;
            LinearLayout llRecentlyView = ViewBindings.findChildViewById(rootView, id);
            if (llRecentlyView == null) {
                break missingId;
            }
            id = R.id.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }
            id = R.id.ll_shop;
            LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
            if (llShop == null) {
                break missingId;
            }
            id = R.id.ll_user_manual;
            LinearLayout llUserManual = ViewBindings.findChildViewById(rootView, id);
            if (llUserManual == null) {
                break missingId;
            }
            id = R.id.ll_vip_service;
            LinearLayout llVipService = ViewBindings.findChildViewById(rootView, id);
            if (llVipService == null) {
                break missingId;
            }
            id = R.id.pagViewName;
            DynamicSizePagView pagViewName = ViewBindings.findChildViewById(rootView, id);
            if (pagViewName == null) {
                break missingId;
            }
            id = R.id.rl_user_info;
            ConstraintLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlUserInfo == null) {
                break missingId;
            }
            id = R.id.tv_common;
            TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
            if (tvCommon == null) {
                break missingId;
            }
            id = R.id.tvCutover;
            TextView tvCutover = ViewBindings.findChildViewById(rootView, id);
            if (tvCutover == null) {
                break missingId;
            }
            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }
            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }
            id = R.id.tv_my_gold_num;
            FontTextView tvMyGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMyGoldNum == null) {
                break missingId;
            }
            id = R.id.tv_name;
            UserNameView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_recharge_withdraw;
            TextView tvRechargeWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeWithdraw == null) {
                break missingId;
            }
            id = R.id.tv_red_point_global_notify;
            TextView tvRedPointGlobalNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointGlobalNotify == null) {
                break missingId;
            }
            id = R.id.tv_red_point_mall_notify;
            TextView tvRedPointMallNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointMallNotify == null) {
                break missingId;
            }
            id = R.id.tv_red_point_medal;
            TextView tvRedPointMedal = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointMedal == null) {
                break missingId;
            }
            id = R.id.tv_red_point_my_follow;
            TextView tvRedPointMyFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointMyFollow == null) {
                break missingId;
            }
            id = R.id.tv_red_point_setting;
            TextView tvRedPointSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointSetting == null) {
                break missingId;
            }
            id = R.id.tv_red_point_shop;
            TextView tvRedPointShop = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointShop == null) {
                break missingId;
            }
            // A plain View is requested, so this check enforces presence only, never a particular
            // class.
            id = R.id.viewPoint;
            View viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }
            id = R.id.vipLevelView;
            VipLevelView vipLevelView = ViewBindings.findChildViewById(rootView, id);
            if (vipLevelView == null) {
                break missingId;
            }
            // The last lookup; once it passes, all forty-seven children are known to be non-null,
            // which is what lets the fields be declared NonNull.
            id = R.id.wealthAndCharmView;
            WealthAndCharmView wealthAndCharmView = ViewBindings.findChildViewById(rootView, id);
            if (wealthAndCharmView == null) {
                break missingId;
            }
            // The root is cast here, not earlier, so a root that is not a LinearLayout passes
            // every child lookup and then throws ClassCastException at this point.
            return new FragmentMeGuiguiNewBinding((LinearLayout) rootView, clCommon, clMenu1,
                    colorNameView, flName, ivGlobalNotifyIcon, ivGo, ivMallActivities,
                    ivMallNotifyIcon, ivMeSetting, ivMedal, ivMyFollowRoomIcon, ivPic,
                    ivShopIcon, llBlackGold, llDressMall, llExchange, llGlobalNotify, llIdeaBack,
                    llMedal, llMembership, llMyFollowRoom, llMyRoom, llMyWallet, llName,
                    llRecentlyView, llSetting, llShop, llUserManual, llVipService, pagViewName,
                    rlUserInfo, tvCommon, tvCutover, tvId, tvMore, tvMyGoldNum, tvName,
                    tvRechargeWithdraw, tvRedPointGlobalNotify, tvRedPointMallNotify, tvRedPointMedal,
                    tvRedPointMyFollow, tvRedPointSetting, tvRedPointShop, viewPoint, vipLevelView,
                    wealthAndCharmView);
        }
        // Reached only through a break. For example, if tv_id and tv_more are both absent, the
        // block is left at the tv_id check, so id still holds that resource and the message reads
        // "Missing required view with ID: " followed by the full tv_id resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so callers catching missing views must
        // catch that type, not a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

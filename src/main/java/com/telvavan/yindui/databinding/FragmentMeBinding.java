/*
 * Builds typed references to the views of the fragment_me layout so that callers can reach each
 * view without looking it up by ID. Callers go through one of the two inflate methods or call bind
 * on a view tree that already exists. The inflate methods create the tree and then pass it to
 * bind. bind finds each required view by ID, in a fixed order, and fails on the first one that is
 * absent. When every lookup succeeds, the constructor stores the views in public final fields that
 * stay fixed for the life of the object.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Implements the androidx ViewBinding contract, whose single method getRoot returns the top of the
 * bound tree; every other member here is a field or a factory.
 */
public final class FragmentMeBinding implements ViewBinding {
    /**
     * The tree passed to bind, cast to LinearLayout, so the layout's top element must be a
     * LinearLayout or bind throws ClassCastException.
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
     * Uses the project's own UserPicView type rather than a platform widget, so the view under
     * iv_pic in the layout must be of that type for the typed assignment in bind to hold.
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

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final TextView tvId;

    /**
     * Typed as UserNameView, not TextView, to match the element under tv_name. Callers get that
     * class's API with no cast of their own.
     */
    @NonNull
    public final UserNameView tvName;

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
     * Kept as a plain View because bind only needs it to exist, and no subtype API is required
     * from it.
     */
    @NonNull
    public final View viewNobleLine;

    /**
     * Only stores its arguments and does no checks of its own. The non-null guarantee on the
     * fields holds only when the object is built through bind, which rejects any null lookup
     * before it calls this constructor.
     */
    public FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDailySignature,
            @NonNull ImageView ivGlobalNotifyIcon, @NonNull ImageView ivMeSetting,
            @NonNull ImageView ivMyFollowRoomIcon, @NonNull ImageView ivNoblePower,
            @NonNull ImageView ivPartnerNewGift, @NonNull UserPicView ivPic,
            @NonNull ImageView ivShopIcon, @NonNull LinearLayout llDailySignature,
            @NonNull LinearLayout llGlobalNotify, @NonNull LinearLayout llIdeaBack,
            @NonNull LinearLayout llMyFollowRoom, @NonNull LinearLayout llMyRoom,
            @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llNoblePower,
            @NonNull LinearLayout llPartner, @NonNull LinearLayout llRecentlyView,
            @NonNull LinearLayout llSetting, @NonNull LinearLayout llShop,
            @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvId, @NonNull UserNameView tvName,
            @NonNull TextView tvRedPointGlobalNotify, @NonNull TextView tvRedPointMyFollow,
            @NonNull TextView tvRedPointSetting, @NonNull TextView tvRedPointShop,
            @NonNull TextView tvShopTip, @NonNull View viewNobleLine) {
        // All fields are final and set only here, so a binding never points at a different view
        // later. Inflating the layout again needs a new binding object.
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
        this.tvName = tvName;
        this.tvRedPointGlobalNotify = tvRedPointGlobalNotify;
        this.tvRedPointMyFollow = tvRedPointMyFollow;
        this.tvRedPointSetting = tvRedPointSetting;
        this.tvRedPointShop = tvRedPointShop;
        this.tvShopTip = tvShopTip;
        this.viewNobleLine = viewNobleLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object stored at construction, so getRoot().findViewById and the typed
        // fields refer to one and the same tree.
        return rootView;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the layout's root gets no layout parameters from a
        // parent and is not attached to anything. The caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // and not the parent. bind needs that layout root, both to cast it and to search under it.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        // Attaching by hand after inflation keeps the returned root the same as in the unattached
        // case. The parent's layout parameters were still applied during inflate, because parent
        // was passed in.
        if (attachToParent) {
            parent.addView(root);
        }
        // Even a freshly inflated tree goes through bind, so both entry points share the same
        // missing-view check.
        return bind(root);
    }

    /**
     * Takes an already-inflated tree, for example one restored by a fragment. It makes no copies
     * and holds direct references into that tree.
     */
    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // Each step records the field name that is reported if its view is missing.
        String missingName;
        // The labeled block lets any failed lookup jump straight to the throw below with one
        // break. The only way to skip the throw is the return at the end of the block, which runs
        // only when all 28 lookups succeeded.
        missingId: {
            // missingName is assigned before each lookup, so on a break it always holds the name
            // of the view that just came back null, and never that of an earlier one.
            missingName = "ivDailySignature";
            ImageView ivDailySignature = rootView.findViewById(R.id.iv_daily_signature);
            if (ivDailySignature == null) {
                break missingId;
            }

            missingName = "ivGlobalNotifyIcon";
            ImageView ivGlobalNotifyIcon = rootView.findViewById(R.id.iv_global_notify_icon);
            if (ivGlobalNotifyIcon == null) {
                break missingId;
            }

            missingName = "ivMeSetting";
            ImageView ivMeSetting = rootView.findViewById(R.id.iv_me_setting);
            if (ivMeSetting == null) {
                break missingId;
            }

            missingName = "ivMyFollowRoomIcon";
            ImageView ivMyFollowRoomIcon = rootView.findViewById(R.id.iv_my_follow_room_icon);
            if (ivMyFollowRoomIcon == null) {
                break missingId;
            }

            missingName = "ivNoblePower";
            ImageView ivNoblePower = rootView.findViewById(R.id.iv_noble_power);
            if (ivNoblePower == null) {
                break missingId;
            }

            missingName = "ivPartnerNewGift";
            ImageView ivPartnerNewGift = rootView.findViewById(R.id.iv_partner_new_gift);
            if (ivPartnerNewGift == null) {
                break missingId;
            }

            // For example, if iv_pic is absent, the first six lookups succeed, missingName becomes
            // "ivPic", this lookup returns null, and the break leads to the message "Missing
            // required view with ID: ivPic". Lookups after that one are never tried, so only the
            // first missing view is reported.
            missingName = "ivPic";
            UserPicView ivPic = rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            missingName = "ivShopIcon";
            ImageView ivShopIcon = rootView.findViewById(R.id.iv_shop_icon);
            if (ivShopIcon == null) {
                break missingId;
            }

            missingName = "llDailySignature";
            LinearLayout llDailySignature = rootView.findViewById(R.id.ll_daily_signature);
            if (llDailySignature == null) {
                break missingId;
            }

            missingName = "llGlobalNotify";
            LinearLayout llGlobalNotify = rootView.findViewById(R.id.ll_global_notify);
            if (llGlobalNotify == null) {
                break missingId;
            }

            missingName = "llIdeaBack";
            LinearLayout llIdeaBack = rootView.findViewById(R.id.ll_idea_back);
            if (llIdeaBack == null) {
                break missingId;
            }

            missingName = "llMyFollowRoom";
            LinearLayout llMyFollowRoom = rootView.findViewById(R.id.ll_my_follow_room);
            if (llMyFollowRoom == null) {
                break missingId;
            }

            missingName = "llMyRoom";
            LinearLayout llMyRoom = rootView.findViewById(R.id.ll_my_room);
            if (llMyRoom == null) {
                break missingId;
            }

            missingName = "llMyWallet";
            LinearLayout llMyWallet = rootView.findViewById(R.id.ll_my_wallet);
            if (llMyWallet == null) {
                break missingId;
            }

            missingName = "llNoblePower";
            LinearLayout llNoblePower = rootView.findViewById(R.id.ll_noble_power);
            if (llNoblePower == null) {
                break missingId;
            }

            missingName = "llPartner";
            LinearLayout llPartner = rootView.findViewById(R.id.ll_partner);
            if (llPartner == null) {
                break missingId;
            }

            missingName = "llRecentlyView";
            LinearLayout llRecentlyView = rootView.findViewById(R.id.ll_recently_view);
            if (llRecentlyView == null) {
                break missingId;
            }

            missingName = "llSetting";
            LinearLayout llSetting = rootView.findViewById(R.id.ll_setting);
            if (llSetting == null) {
                break missingId;
            }

            missingName = "llShop";
            LinearLayout llShop = rootView.findViewById(R.id.ll_shop);
            if (llShop == null) {
                break missingId;
            }

            missingName = "rlUserInfo";
            RelativeLayout rlUserInfo = rootView.findViewById(R.id.rl_user_info);
            if (rlUserInfo == null) {
                break missingId;
            }

            missingName = "tvId";
            TextView tvId = rootView.findViewById(R.id.tv_id);
            if (tvId == null) {
                break missingId;
            }

            // Like every lookup here, the type comes from the declared local variable, so a view
            // with this ID but a different class fails with ClassCastException instead of the
            // missing-view exception.
            missingName = "tvName";
            UserNameView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingName = "tvRedPointGlobalNotify";
            TextView tvRedPointGlobalNotify = rootView.findViewById(R.id.tv_red_point_global_notify);
            if (tvRedPointGlobalNotify == null) {
                break missingId;
            }

            missingName = "tvRedPointMyFollow";
            TextView tvRedPointMyFollow = rootView.findViewById(R.id.tv_red_point_my_follow);
            if (tvRedPointMyFollow == null) {
                break missingId;
            }

            missingName = "tvRedPointSetting";
            TextView tvRedPointSetting = rootView.findViewById(R.id.tv_red_point_setting);
            if (tvRedPointSetting == null) {
                break missingId;
            }

            missingName = "tvRedPointShop";
            TextView tvRedPointShop = rootView.findViewById(R.id.tv_red_point_shop);
            if (tvRedPointShop == null) {
                break missingId;
            }

            missingName = "tvShopTip";
            TextView tvShopTip = rootView.findViewById(R.id.tv_shop_tip);
            if (tvShopTip == null) {
                break missingId;
            }

            // This is the last required view. Adding a field means adding another
            // name-lookup-break step inside the block, plus the matching constructor argument and
            // field.
            missingName = "viewNobleLine";
            View viewNobleLine = rootView.findViewById(R.id.view_noble_line);
            if (viewNobleLine == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after every child lookup has passed. A root
            // that is not a LinearLayout therefore surfaces only once all views have been found.
            return new FragmentMeBinding((LinearLayout) rootView, ivDailySignature,
                    ivGlobalNotifyIcon, ivMeSetting, ivMyFollowRoomIcon, ivNoblePower,
                    ivPartnerNewGift, ivPic, ivShopIcon, llDailySignature, llGlobalNotify,
                    llIdeaBack, llMyFollowRoom, llMyRoom, llMyWallet, llNoblePower, llPartner,
                    llRecentlyView, llSetting, llShop, rlUserInfo, tvId, tvName,
                    tvRedPointGlobalNotify, tvRedPointMyFollow, tvRedPointSetting, tvRedPointShop,
                    tvShopTip, viewNobleLine);
        }
        // The message carries the field name stored in missingName, not the resource ID name, for
        // example "ivShopIcon" rather than "iv_shop_icon".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

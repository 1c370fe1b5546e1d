/*
 * Wraps the view tree of the view_user_card_guigui layout so callers get typed references to its
 * root and 45 views inside it, without calling findViewById themselves. The inflate methods build
 * the tree from the layout resource and pass it to bind. bind can also be called directly on a
 * tree inflated elsewhere. bind looks up each view by resource id in a fixed order, stops at the
 * first one it cannot find, and otherwise hands all of them to the constructor. Every field is
 * final, so a binding's references never change after construction.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.userCenter.view.UserTagView;
import com.telvavan.yindui.R;
import com.brarito.guigui.chat.view.CpNumView;
import com.brarito.guigui.common.views.NiceImageView;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

// 个人卡片
public final class ViewUserCardGuiguiBinding implements ViewBinding {
    /**
     * The top view of the tree that bind received, cast to RelativeLayout; getRoot returns this
     * object.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found by R.id.bottom_img; like every field below, it is assigned once in the constructor and
     * is non-null whenever the object comes from bind.
     */
    @NonNull
    public final ImageView bottomImg;

    /**
     * A CpNumView found by R.id.cp_view.
     */
    @NonNull
    public final CpNumView cpView;

    /**
     * The three FrameLayout fields are found by fl_bottom_container, fl_manager and
     * fl_top_container.
     */
    @NonNull
    public final FrameLayout flBottomContainer;

    @NonNull
    public final FrameLayout flManager;

    @NonNull
    public final FrameLayout flTopContainer;

    /**
     * Both NiceImageView fields come from iv_bg and iv_manager_bg; the declared type must match
     * the layout's element, or the assignment in bind fails.
     */
    @NonNull
    public final NiceImageView ivBg;

    /**
     * A SexImageView found by R.id.iv_gender.
     */
    @NonNull
    public final SexImageView ivGender;

    /**
     * A UserPicView found by R.id.iv_head.
     */
    @NonNull
    public final UserPicView ivHead;

    @NonNull
    public final NiceImageView ivManagerBg;

    /**
     * Plain ImageView fields found by iv_more and iv_stroke.
     */
    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivStroke;

    /**
     * The five LinearLayout fields are found by ll_bt_container, ll_charm_wealth_num,
     * ll_charm_wealth_pag, ll_sex_city and ll_user_tag_info.
     */
    @NonNull
    public final LinearLayout llBtContainer;

    @NonNull
    public final LinearLayout llCharmWealthNum;

    @NonNull
    public final LinearLayout llCharmWealthPag;

    @NonNull
    public final LinearLayout llSexCity;

    @NonNull
    public final LinearLayout llUserTagInfo;

    /**
     * The four PAGView fields are found by pag_charm, pag_view_bottom, pag_view_top and
     * pag_wealth; this class only holds them and loads or plays nothing in them.
     */
    @NonNull
    public final PAGView pagCharm;

    @NonNull
    public final PAGView pagViewBottom;

    @NonNull
    public final PAGView pagViewTop;

    @NonNull
    public final PAGView pagWealth;

    /**
     * An ImageView found by R.id.top_img.
     */
    @NonNull
    public final ImageView topImg;

    /**
     * Each TextView field named tvX is found by the snake_case id tv_x, e.g. tvPushMicDown by
     * R.id.tv_push_mic_down.
     */
    @NonNull
    public final TextView tvAccompanyTime;

    /**
     * The four FontTextView fields come from tv_charm_level_card, tv_charm_score,
     * tv_wealth_level_card and tv_wealth_score.
     */
    @NonNull
    public final FontTextView tvCharmLevelCard;

    @NonNull
    public final FontTextView tvCharmScore;

    @NonNull
    public final TextView tvCp;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvMenuReport;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMicLock;

    @NonNull
    public final TextView tvMicOff;

    @NonNull
    public final TextView tvMicOn;

    @NonNull
    public final TextView tvPushMicDown;

    @NonNull
    public final TextView tvPushMicUp;

    @NonNull
    public final TextView tvRecombine;

    @NonNull
    public final TextView tvTagFigure;

    @NonNull
    public final TextView tvTagRole;

    /**
     * Despite its tv prefix this is a UserInfoExtraView, found by R.id.tv_user_info_extra.
     */
    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    @NonNull
    public final FontTextView tvWealthLevelCard;

    @NonNull
    public final FontTextView tvWealthScore;

    /**
     * A UserNameView found by R.id.user_name_view.
     */
    @NonNull
    public final UserNameView userNameView;

    /**
     * A UserTagView found by R.id.user_tag_view.
     */
    @NonNull
    public final UserTagView userTagView;

    /**
     * Typed as a bare View, found by R.id.view_bottom_hide, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View viewBottomHide;

    /**
     * A RelativeLayout found by R.id.view_user_card; it is the same object as rootView only if the
     * root itself carries that id, since findViewById also checks the view it is called on.
     */
    @NonNull
    public final RelativeLayout viewUserCard;

    public ViewUserCardGuiguiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomImg,
            @NonNull CpNumView cpView, @NonNull FrameLayout flBottomContainer,
            @NonNull FrameLayout flManager, @NonNull FrameLayout flTopContainer,
            @NonNull NiceImageView ivBg, @NonNull SexImageView ivGender,
            @NonNull UserPicView ivHead, @NonNull NiceImageView ivManagerBg,
            @NonNull ImageView ivMore, @NonNull ImageView ivStroke,
            @NonNull LinearLayout llBtContainer, @NonNull LinearLayout llCharmWealthNum,
            @NonNull LinearLayout llCharmWealthPag, @NonNull LinearLayout llSexCity,
            @NonNull LinearLayout llUserTagInfo, @NonNull PAGView pagCharm,
            @NonNull PAGView pagViewBottom, @NonNull PAGView pagViewTop, @NonNull PAGView pagWealth,
            @NonNull ImageView topImg, @NonNull TextView tvAccompanyTime,
            @NonNull FontTextView tvCharmLevelCard, @NonNull FontTextView tvCharmScore,
            @NonNull TextView tvCp, @NonNull TextView tvGift, @NonNull TextView tvId,
            @NonNull TextView tvInvite, @NonNull TextView tvMenuReport, @NonNull TextView tvMessage,
            @NonNull TextView tvMicLock, @NonNull TextView tvMicOff, @NonNull TextView tvMicOn,
            @NonNull TextView tvPushMicDown, @NonNull TextView tvPushMicUp,
            @NonNull TextView tvRecombine, @NonNull TextView tvTagFigure,
            @NonNull TextView tvTagRole, @NonNull UserInfoExtraView tvUserInfoExtra,
            @NonNull FontTextView tvWealthLevelCard, @NonNull FontTextView tvWealthScore,
            @NonNull UserNameView userNameView, @NonNull UserTagView userTagView,
            @NonNull View viewBottomHide, @NonNull RelativeLayout viewUserCard) {
        this.rootView = rootView;
        this.bottomImg = bottomImg;
        this.cpView = cpView;
        this.flBottomContainer = flBottomContainer;
        this.flManager = flManager;
        this.flTopContainer = flTopContainer;
        this.ivBg = ivBg;
        this.ivGender = ivGender;
        this.ivHead = ivHead;
        this.ivManagerBg = ivManagerBg;
        this.ivMore = ivMore;
        this.ivStroke = ivStroke;
        this.llBtContainer = llBtContainer;
        this.llCharmWealthNum = llCharmWealthNum;
        this.llCharmWealthPag = llCharmWealthPag;
        this.llSexCity = llSexCity;
        this.llUserTagInfo = llUserTagInfo;
        this.pagCharm = pagCharm;
        this.pagViewBottom = pagViewBottom;
        this.pagViewTop = pagViewTop;
        this.pagWealth = pagWealth;
        this.topImg = topImg;
        this.tvAccompanyTime = tvAccompanyTime;
        this.tvCharmLevelCard = tvCharmLevelCard;
        this.tvCharmScore = tvCharmScore;
        this.tvCp = tvCp;
        this.tvGift = tvGift;
        this.tvId = tvId;
        this.tvInvite = tvInvite;
        this.tvMenuReport = tvMenuReport;
        this.tvMessage = tvMessage;
        this.tvMicLock = tvMicLock;
        this.tvMicOff = tvMicOff;
        this.tvMicOn = tvMicOn;
        this.tvPushMicDown = tvPushMicDown;
        this.tvPushMicUp = tvPushMicUp;
        this.tvRecombine = tvRecombine;
        this.tvTagFigure = tvTagFigure;
        this.tvTagRole = tvTagRole;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.tvWealthLevelCard = tvWealthLevelCard;
        this.tvWealthScore = tvWealthScore;
        this.userNameView = userNameView;
        this.userTagView = userTagView;
        this.viewBottomHide = viewBottomHide;
        this.viewUserCard = viewUserCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root, never a new lookup, so repeated calls give the same object.
        return rootView;
    }

    /**
     * Needs the top of the tree to be a RelativeLayout whose subtree holds all 45 ids; a tree with
     * another root type passes every lookup but then fails the cast with ClassCastException.
     */
    @NonNull
    public static ViewUserCardGuiguiBinding bind(@NonNull View rootView) {
        // Holds the field name of the view currently being looked up, reported if it is missing
        String missingId;
        // Each lookup sets missingId before calling findViewById and breaks out of this block on
        // null, skipping the rest. Only the first missing view is ever reported: if iv_head and
        // tv_gift are both absent, the lookups stop at ivHead and tvGift is never checked.
        missingId: {
            // The lookups run in the same order as the constructor's parameters, so a new view
            // must be added here, in the fields, in the constructor and in the return call to stay
            // consistent.
            missingId = "bottomImg";
            ImageView bottomImg = rootView.findViewById(R.id.bottom_img);
            if (bottomImg == null) {
                break missingId;
            }

            missingId = "cpView";
            CpNumView cpView = rootView.findViewById(R.id.cp_view);
            if (cpView == null) {
                break missingId;
            }

            missingId = "flBottomContainer";
            FrameLayout flBottomContainer = rootView.findViewById(R.id.fl_bottom_container);
            if (flBottomContainer == null) {
                break missingId;
            }

            missingId = "flManager";
            FrameLayout flManager = rootView.findViewById(R.id.fl_manager);
            if (flManager == null) {
                break missingId;
            }

            missingId = "flTopContainer";
            FrameLayout flTopContainer = rootView.findViewById(R.id.fl_top_container);
            if (flTopContainer == null) {
                break missingId;
            }

            missingId = "ivBg";
            NiceImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "ivGender";
            SexImageView ivGender = rootView.findViewById(R.id.iv_gender);
            if (ivGender == null) {
                break missingId;
            }

            missingId = "ivHead";
            UserPicView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "ivManagerBg";
            NiceImageView ivManagerBg = rootView.findViewById(R.id.iv_manager_bg);
            if (ivManagerBg == null) {
                break missingId;
            }

            missingId = "ivMore";
            ImageView ivMore = rootView.findViewById(R.id.iv_more);
            if (ivMore == null) {
                break missingId;
            }

            missingId = "ivStroke";
            ImageView ivStroke = rootView.findViewById(R.id.iv_stroke);
            if (ivStroke == null) {
                break missingId;
            }

            missingId = "llBtContainer";
            LinearLayout llBtContainer = rootView.findViewById(R.id.ll_bt_container);
            if (llBtContainer == null) {
                break missingId;
            }

            missingId = "llCharmWealthNum";
            LinearLayout llCharmWealthNum = rootView.findViewById(R.id.ll_charm_wealth_num);
            if (llCharmWealthNum == null) {
                break missingId;
            }

            missingId = "llCharmWealthPag";
            LinearLayout llCharmWealthPag = rootView.findViewById(R.id.ll_charm_wealth_pag);
            if (llCharmWealthPag == null) {
                break missingId;
            }

            missingId = "llSexCity";
            LinearLayout llSexCity = rootView.findViewById(R.id.ll_sex_city);
            if (llSexCity == null) {
                break missingId;
            }

            missingId = "llUserTagInfo";
            LinearLayout llUserTagInfo = rootView.findViewById(R.id.ll_user_tag_info);
            if (llUserTagInfo == null) {
                break missingId;
            }

            missingId = "pagCharm";
            // findViewById returns the first match in the subtree, so if an id appears twice in
            // the layout only one of those views is bound.
            PAGView pagCharm = rootView.findViewById(R.id.pag_charm);
            if (pagCharm == null) {
                break missingId;
            }

            missingId = "pagViewBottom";
            PAGView pagViewBottom = rootView.findViewById(R.id.pag_view_bottom);
            if (pagViewBottom == null) {
                break missingId;
            }

            missingId = "pagViewTop";
            PAGView pagViewTop = rootView.findViewById(R.id.pag_view_top);
            if (pagViewTop == null) {
                break missingId;
            }

            missingId = "pagWealth";
            PAGView pagWealth = rootView.findViewById(R.id.pag_wealth);
            if (pagWealth == null) {
                break missingId;
            }

            missingId = "topImg";
            ImageView topImg = rootView.findViewById(R.id.top_img);
            if (topImg == null) {
                break missingId;
            }

            missingId = "tvAccompanyTime";
            TextView tvAccompanyTime = rootView.findViewById(R.id.tv_accompany_time);
            if (tvAccompanyTime == null) {
                break missingId;
            }

            missingId = "tvCharmLevelCard";
            FontTextView tvCharmLevelCard = rootView.findViewById(R.id.tv_charm_level_card);
            if (tvCharmLevelCard == null) {
                break missingId;
            }

            missingId = "tvCharmScore";
            FontTextView tvCharmScore = rootView.findViewById(R.id.tv_charm_score);
            if (tvCharmScore == null) {
                break missingId;
            }

            missingId = "tvCp";
            TextView tvCp = rootView.findViewById(R.id.tv_cp);
            if (tvCp == null) {
                break missingId;
            }

            missingId = "tvGift";
            TextView tvGift = rootView.findViewById(R.id.tv_gift);
            if (tvGift == null) {
                break missingId;
            }

            missingId = "tvId";
            TextView tvId = rootView.findViewById(R.id.tv_id);
            if (tvId == null) {
                break missingId;
            }

            missingId = "tvInvite";
            TextView tvInvite = rootView.findViewById(R.id.tv_invite);
            if (tvInvite == null) {
                break missingId;
            }

            missingId = "tvMenuReport";
            TextView tvMenuReport = rootView.findViewById(R.id.tv_menu_report);
            if (tvMenuReport == null) {
                break missingId;
            }

            missingId = "tvMessage";
            TextView tvMessage = rootView.findViewById(R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            missingId = "tvMicLock";
            TextView tvMicLock = rootView.findViewById(R.id.tv_mic_lock);
            if (tvMicLock == null) {
                break missingId;
            }

            missingId = "tvMicOff";
            TextView tvMicOff = rootView.findViewById(R.id.tv_mic_off);
            if (tvMicOff == null) {
                break missingId;
            }

            missingId = "tvMicOn";
            TextView tvMicOn = rootView.findViewById(R.id.tv_mic_on);
            if (tvMicOn == null) {
                break missingId;
            }

            missingId = "tvPushMicDown";
            TextView tvPushMicDown = rootView.findViewById(R.id.tv_push_mic_down);
            if (tvPushMicDown == null) {
                break missingId;
            }

            missingId = "tvPushMicUp";
            TextView tvPushMicUp = rootView.findViewById(R.id.tv_push_mic_up);
            if (tvPushMicUp == null) {
                break missingId;
            }

            missingId = "tvRecombine";
            TextView tvRecombine = rootView.findViewById(R.id.tv_recombine);
            if (tvRecombine == null) {
                break missingId;
            }

            missingId = "tvTagFigure";
            TextView tvTagFigure = rootView.findViewById(R.id.tv_tag_figure);
            if (tvTagFigure == null) {
                break missingId;
            }

            missingId = "tvTagRole";
            TextView tvTagRole = rootView.findViewById(R.id.tv_tag_role);
            if (tvTagRole == null) {
                break missingId;
            }

            missingId = "tvUserInfoExtra";
            UserInfoExtraView tvUserInfoExtra = rootView.findViewById(R.id.tv_user_info_extra);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            missingId = "tvWealthLevelCard";
            FontTextView tvWealthLevelCard = rootView.findViewById(R.id.tv_wealth_level_card);
            if (tvWealthLevelCard == null) {
                break missingId;
            }

            missingId = "tvWealthScore";
            FontTextView tvWealthScore = rootView.findViewById(R.id.tv_wealth_score);
            if (tvWealthScore == null) {
                break missingId;
            }

            missingId = "userNameView";
            UserNameView userNameView = rootView.findViewById(R.id.user_name_view);
            if (userNameView == null) {
                break missingId;
            }

            missingId = "userTagView";
            UserTagView userTagView = rootView.findViewById(R.id.user_tag_view);
            if (userTagView == null) {
                break missingId;
            }

            missingId = "viewBottomHide";
            View viewBottomHide = rootView.findViewById(R.id.view_bottom_hide);
            if (viewBottomHide == null) {
                break missingId;
            }

            missingId = "viewUserCard";
            RelativeLayout viewUserCard = rootView.findViewById(R.id.view_user_card);
            if (viewUserCard == null) {
                break missingId;
            }

            // Reached only when all 45 lookups returned non-null; the root cast happens last,
            // after every child has been found.
            return new ViewUserCardGuiguiBinding((RelativeLayout) rootView, bottomImg, cpView,
                    flBottomContainer, flManager, flTopContainer, ivBg, ivGender, ivHead,
                    ivManagerBg, ivMore, ivStroke, llBtContainer, llCharmWealthNum,
                    llCharmWealthPag, llSexCity, llUserTagInfo, pagCharm, pagViewBottom,
                    pagViewTop, pagWealth, topImg, tvAccompanyTime, tvCharmLevelCard, tvCharmScore,
                    tvCp, tvGift, tvId, tvInvite, tvMenuReport, tvMessage, tvMicLock, tvMicOff,
                    tvMicOn, tvPushMicDown, tvPushMicUp, tvRecombine, tvTagFigure, tvTagRole,
                    tvUserInfoExtra, tvWealthLevelCard, tvWealthScore, userNameView, userTagView,
                    viewBottomHide, viewUserCard);
        }
        // The message names the Java field rather than the resource: a missing R.id.tv_mic_on
        // yields "Missing required view with ID: tvMicOn".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewUserCardGuiguiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no LayoutParams for the root, so the root's layout_
        // attributes are not applied until the view is added somewhere with params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserCardGuiguiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than the parent, which is the view bind must receive and cast; a non-null parent
        // still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.view_user_card_guigui, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after addView, so if a required view is missing the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }
}

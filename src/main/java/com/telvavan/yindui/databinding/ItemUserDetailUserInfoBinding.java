/*
 * Holds typed references to the views of the item_user_detail_user_info layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, and callers may also call bind directly on a
 * view tree they inflated elsewhere. bind looks up each of the thirty-one required children by
 * resource ID in a fixed order. It wraps the included room section in its own
 * IncludeUserDetailRoomBinding and passes everything to the constructor. The first lookup that
 * returns null aborts the whole bind with a NullPointerException naming that field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete layout type.
 */
public final class ItemUserDetailUserInfoBinding implements ViewBinding {
    /**
     * Root of the hierarchy. bind casts the view it receives to LinearLayout only after every
     * child lookup has succeeded, so a root of another type fails with ClassCastException at that
     * point.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flCharm;

    @NonNull
    public final FrameLayout flPagCharm;

    @NonNull
    public final FrameLayout flPagWealth;

    @NonNull
    public final FrameLayout flPraise;

    @NonNull
    public final FrameLayout flRank;

    @NonNull
    public final FrameLayout flUserHeaderContainer;

    @NonNull
    public final FrameLayout flWealth;

    /**
     * Unlike the other fields this is a nested binding, not a view. The included layout's children
     * are reached through this object rather than through fields here.
     */
    @NonNull
    public final IncludeUserDetailRoomBinding includeUserDetailRoom;

    /**
     * Typed as UserPicView rather than ImageView. findViewById's generic result is cast implicitly
     * on assignment in bind, so a layout element of a different class fails with
     * ClassCastException there, not with the missing-view exception.
     */
    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final ImageView ivUserPicBg;

    @NonNull
    public final LinearLayout llAccompanyInfo;

    @NonNull
    public final LinearLayout llFriendInfo;

    @NonNull
    public final LinearLayout llUserTitleBg;

    @NonNull
    public final PAGView pagCharm;

    @NonNull
    public final PAGView pagWealth;

    @NonNull
    public final SVGAImageView svgaPraise;

    @NonNull
    public final TextView tvAccompanyTime;

    @NonNull
    public final FontTextView tvCharmLevel;

    @NonNull
    public final FontTextView tvCharmScore;

    @NonNull
    public final TextView tvCpNum;

    @NonNull
    public final TextView tvKnowledgeTime;

    @NonNull
    public final TextViewDrawable tvLastLoginTime;

    @NonNull
    public final UserNameView tvNickName;

    @NonNull
    public final TextView tvPraiseNum;

    @NonNull
    public final TextView tvUserDesc;

    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    @NonNull
    public final TextView tvUserSurfing;

    @NonNull
    public final FontTextView tvWealthLevel;

    @NonNull
    public final FontTextView tvWealthScore;

    public ItemUserDetailUserInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCharm,
            @NonNull FrameLayout flPagCharm, @NonNull FrameLayout flPagWealth,
            @NonNull FrameLayout flPraise, @NonNull FrameLayout flRank,
            @NonNull FrameLayout flUserHeaderContainer, @NonNull FrameLayout flWealth,
            @NonNull IncludeUserDetailRoomBinding includeUserDetailRoom, @NonNull UserPicView ivPic,
            @NonNull ImageView ivPraise, @NonNull SexImageView ivSex, @NonNull ImageView ivUserPicBg,
            @NonNull LinearLayout llAccompanyInfo, @NonNull LinearLayout llFriendInfo,
            @NonNull LinearLayout llUserTitleBg, @NonNull PAGView pagCharm,
            @NonNull PAGView pagWealth, @NonNull SVGAImageView svgaPraise,
            @NonNull TextView tvAccompanyTime, @NonNull FontTextView tvCharmLevel,
            @NonNull FontTextView tvCharmScore, @NonNull TextView tvCpNum,
            @NonNull TextView tvKnowledgeTime, @NonNull TextViewDrawable tvLastLoginTime,
            @NonNull UserNameView tvNickName, @NonNull TextView tvPraiseNum,
            @NonNull TextView tvUserDesc, @NonNull UserInfoExtraView tvUserInfoExtra,
            @NonNull TextView tvUserSurfing, @NonNull FontTextView tvWealthLevel,
            @NonNull FontTextView tvWealthScore) {
        this.rootView = rootView;
        this.flCharm = flCharm;
        this.flPagCharm = flPagCharm;
        this.flPagWealth = flPagWealth;
        this.flPraise = flPraise;
        this.flRank = flRank;
        this.flUserHeaderContainer = flUserHeaderContainer;
        this.flWealth = flWealth;
        this.includeUserDetailRoom = includeUserDetailRoom;
        this.ivPic = ivPic;
        this.ivPraise = ivPraise;
        this.ivSex = ivSex;
        this.ivUserPicBg = ivUserPicBg;
        this.llAccompanyInfo = llAccompanyInfo;
        this.llFriendInfo = llFriendInfo;
        this.llUserTitleBg = llUserTitleBg;
        this.pagCharm = pagCharm;
        this.pagWealth = pagWealth;
        this.svgaPraise = svgaPraise;
        this.tvAccompanyTime = tvAccompanyTime;
        this.tvCharmLevel = tvCharmLevel;
        this.tvCharmScore = tvCharmScore;
        this.tvCpNum = tvCpNum;
        this.tvKnowledgeTime = tvKnowledgeTime;
        this.tvLastLoginTime = tvLastLoginTime;
        this.tvNickName = tvNickName;
        this.tvPraiseNum = tvPraiseNum;
        this.tvUserDesc = tvUserDesc;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.tvUserSurfing = tvUserSurfing;
        this.tvWealthLevel = tvWealthLevel;
        this.tvWealthScore = tvWealthScore;
    }

    /**
     * Returns the same LinearLayout that bind received. After the one-argument inflate this view
     * has no parent, so the caller must attach it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root element's layout_ attributes are not turned into
     * LayoutParams because there is no parent to build them from.
     */
    @NonNull
    public static ItemUserDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets LayoutInflater build the
        // root's LayoutParams, and with false it returns the inflated root itself rather than
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.item_user_detail_user_info, parent, false);
        // Attaching is done by hand after inflation so the root joins parent with the params just
        // generated. parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserDetailUserInfoBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the exception message
        String id;
        // The labeled block lets any failed lookup jump straight to the throw below with id
        // already naming it. Only falling through to the return avoids the exception.
        missingId: {
            // Lookups run in field order, so when several views are missing only the earliest is
            // reported. If every view before fl_praise exists but fl_praise does not, id is
            // "flPraise" when the break happens.
            id = "flCharm";
            FrameLayout flCharm = rootView.findViewById(R.id.fl_charm);
            if (flCharm == null) {
                break missingId;
            }

            id = "flPagCharm";
            FrameLayout flPagCharm = rootView.findViewById(R.id.fl_pag_charm);
            if (flPagCharm == null) {
                break missingId;
            }

            id = "flPagWealth";
            FrameLayout flPagWealth = rootView.findViewById(R.id.fl_pag_wealth);
            if (flPagWealth == null) {
                break missingId;
            }

            id = "flPraise";
            FrameLayout flPraise = rootView.findViewById(R.id.fl_praise);
            if (flPraise == null) {
                break missingId;
            }

            id = "flRank";
            FrameLayout flRank = rootView.findViewById(R.id.fl_rank);
            if (flRank == null) {
                break missingId;
            }

            id = "flUserHeaderContainer";
            FrameLayout flUserHeaderContainer = rootView.findViewById(R.id.fl_user_header_container);
            if (flUserHeaderContainer == null) {
                break missingId;
            }

            id = "flWealth";
            FrameLayout flWealth = rootView.findViewById(R.id.fl_wealth);
            if (flWealth == null) {
                break missingId;
            }

            id = "includeUserDetailRoom";
            // Fetched as a plain View because only the include's presence is checked here; its
            // contents are resolved by the nested binding.
            View includeUserDetailRoom = rootView.findViewById(R.id.include_user_detail_room);
            if (includeUserDetailRoom == null) {
                break missingId;
            }
            // The nested binding is built at once, in the middle of the sequence, so the included
            // layout is bound before ivPic and the later views are looked up.
            IncludeUserDetailRoomBinding binding_includeUserDetailRoom = IncludeUserDetailRoomBinding.bind(includeUserDetailRoom);

            id = "ivPic";
            UserPicView ivPic = rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            id = "ivPraise";
            ImageView ivPraise = rootView.findViewById(R.id.iv_praise);
            if (ivPraise == null) {
                break missingId;
            }

            id = "ivSex";
            SexImageView ivSex = rootView.findViewById(R.id.iv_sex);
            if (ivSex == null) {
                break missingId;
            }

            id = "ivUserPicBg";
            ImageView ivUserPicBg = rootView.findViewById(R.id.iv_user_pic_bg);
            if (ivUserPicBg == null) {
                break missingId;
            }

            id = "llAccompanyInfo";
            LinearLayout llAccompanyInfo = rootView.findViewById(R.id.ll_accompany_info);
            if (llAccompanyInfo == null) {
                break missingId;
            }

            id = "llFriendInfo";
            LinearLayout llFriendInfo = rootView.findViewById(R.id.ll_friend_info);
            if (llFriendInfo == null) {
                break missingId;
            }

            id = "llUserTitleBg";
            LinearLayout llUserTitleBg = rootView.findViewById(R.id.ll_user_title_bg);
            if (llUserTitleBg == null) {
                break missingId;
            }

            id = "pagCharm";
            PAGView pagCharm = rootView.findViewById(R.id.pag_charm);
            if (pagCharm == null) {
                break missingId;
            }

            id = "pagWealth";
            PAGView pagWealth = rootView.findViewById(R.id.pag_wealth);
            if (pagWealth == null) {
                break missingId;
            }

            id = "svgaPraise";
            SVGAImageView svgaPraise = rootView.findViewById(R.id.svga_praise);
            if (svgaPraise == null) {
                break missingId;
            }

            id = "tvAccompanyTime";
            TextView tvAccompanyTime = rootView.findViewById(R.id.tv_accompany_time);
            if (tvAccompanyTime == null) {
                break missingId;
            }

            id = "tvCharmLevel";
            FontTextView tvCharmLevel = rootView.findViewById(R.id.tv_charm_level);
            if (tvCharmLevel == null) {
                break missingId;
            }

            id = "tvCharmScore";
            FontTextView tvCharmScore = rootView.findViewById(R.id.tv_charm_score);
            if (tvCharmScore == null) {
                break missingId;
            }

            id = "tvCpNum";
            TextView tvCpNum = rootView.findViewById(R.id.tv_cp_num);
            if (tvCpNum == null) {
                break missingId;
            }

            id = "tvKnowledgeTime";
            TextView tvKnowledgeTime = rootView.findViewById(R.id.tv_knowledge_time);
            if (tvKnowledgeTime == null) {
                break missingId;
            }

            id = "tvLastLoginTime";
            TextViewDrawable tvLastLoginTime = rootView.findViewById(R.id.tv_last_login_time);
            if (tvLastLoginTime == null) {
                break missingId;
            }

            id = "tvNickName";
            UserNameView tvNickName = rootView.findViewById(R.id.tv_nick_name);
            if (tvNickName == null) {
                break missingId;
            }

            id = "tvPraiseNum";
            TextView tvPraiseNum = rootView.findViewById(R.id.tv_praise_num);
            if (tvPraiseNum == null) {
                break missingId;
            }

            id = "tvUserDesc";
            TextView tvUserDesc = rootView.findViewById(R.id.tv_user_desc);
            if (tvUserDesc == null) {
                break missingId;
            }

            id = "tvUserInfoExtra";
            UserInfoExtraView tvUserInfoExtra = rootView.findViewById(R.id.tv_user_info_extra);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            id = "tvUserSurfing";
            TextView tvUserSurfing = rootView.findViewById(R.id.tv_user_surfing);
            if (tvUserSurfing == null) {
                break missingId;
            }

            id = "tvWealthLevel";
            FontTextView tvWealthLevel = rootView.findViewById(R.id.tv_wealth_level);
            if (tvWealthLevel == null) {
                break missingId;
            }

            id = "tvWealthScore";
            FontTextView tvWealthScore = rootView.findViewById(R.id.tv_wealth_score);
            if (tvWealthScore == null) {
                break missingId;
            }

            // Reached only when all thirty-one lookups returned non-null. The arguments must
            // follow the constructor's parameter order exactly, because many neighbouring
            // parameters share a type and a swap would still compile.
            return new ItemUserDetailUserInfoBinding((LinearLayout) rootView, flCharm, flPagCharm,
                    flPagWealth, flPraise, flRank, flUserHeaderContainer, flWealth,
                    binding_includeUserDetailRoom, ivPic, ivPraise, ivSex, ivUserPicBg,
                    llAccompanyInfo, llFriendInfo, llUserTitleBg, pagCharm, pagWealth, svgaPraise,
                    tvAccompanyTime, tvCharmLevel, tvCharmScore, tvCpNum, tvKnowledgeTime,
                    tvLastLoginTime, tvNickName, tvPraiseNum, tvUserDesc, tvUserInfoExtra,
                    tvUserSurfing, tvWealthLevel, tvWealthScore);
        }
        // Reached only through a break. String.concat appends the Java field name, not the XML
        // resource name, giving for example "Missing required view with ID: tvNickName" for
        // tv_nick_name.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}

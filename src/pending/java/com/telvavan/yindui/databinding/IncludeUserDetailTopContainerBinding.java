/*
 * Holds typed references to the include_user_detail_top_container layout: its LinearLayout root
 * plus 32 child views that must all be present. Callers either inflate through one of the inflate
 * overloads or pass an existing view to bind, and both paths end in bind. bind looks up every
 * child by id in alphabetical field order and builds the holder only if none is missing. A missing
 * child stops the lookups at that point and raises a NullPointerException naming its field. All
 * references are final and fixed once the constructor runs.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.telvavan.yindui.userCenter.view.ExpandableTextView;
import com.telvavan.yindui.userCenter.view.UserInfoExtraView;
import com.telvavan.yindui.userCenter.view.UserNameView;
import com.telvavan.yindui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import org.libpag.PAGView;

public final class IncludeUserDetailTopContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it receives, so the layout's top
   * element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPraise;

  @NonNull
  public final OvalImageView ivOnlineRoomPic;

  /**
   * Bound from R.id.iv_pic, the same id name ItemArbitrailyViewBinding uses with a NiceImageView.
   * Each bind searches only inside its own root, so the two lookups stay separate.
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
  public final LinearLayout llOnlineRoomGo;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llSendGift;

  @NonNull
  public final LinearLayout llUserTitleBg;

  @NonNull
  public final LinearLayout llWealthCharmAnim;

  @NonNull
  public final LinearLayout llWealthCharmHelp;

  @NonNull
  public final LinearLayout llWealthCharmNum;

  /**
   * pagCharm, pagOnlineRoom and pagWealth share the PAGView type from org.libpag but each maps to
   * its own id. Swapping those ids in the layout would bind the wrong view to each field without
   * any error.
   */
  @NonNull
  public final PAGView pagCharm;

  @NonNull
  public final PAGView pagOnlineRoom;

  @NonNull
  public final PAGView pagWealth;

  @NonNull
  public final RelativeLayout rlOnlineRoom;

  /**
   * Typed as SVGAImageView from com.opensource.svgaplayer. A different view class under
   * R.id.svga_praise fails the cast in bind rather than being reported as missing.
   */
  @NonNull
  public final SVGAImageView svgaPraise;

  @NonNull
  public final FontTextView tvCharmLevelDetail;

  @NonNull
  public final FontTextView tvCharmScore;

  @NonNull
  public final TextView tvFriendState;

  /**
   * The declared type decides which methods callers can use without casting: tvLastLoginTime is a
   * TextViewDrawable and tvNickName a UserNameView, even though both carry the tv prefix.
   */
  @NonNull
  public final TextViewDrawable tvLastLoginTime;

  @NonNull
  public final UserNameView tvNickName;

  @NonNull
  public final TextView tvOnlineRoomName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvUploadPic;

  @NonNull
  public final ExpandableTextView tvUserDesc;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserSurfing;

  @NonNull
  public final FontTextView tvWealthLevelDetail;

  @NonNull
  public final FontTextView tvWealthScore;

  /**
   * Assigns each argument exactly as given, with no null check. bind is the route that ensures
   * every view was found, so a direct caller must supply non-null views itself and keep the
   * parameter order, which matches the fields.
   */
  public IncludeUserDetailTopContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPraise, @NonNull OvalImageView ivOnlineRoomPic,
      @NonNull UserPicView ivPic, @NonNull ImageView ivPraise, @NonNull SexImageView ivSex,
      @NonNull ImageView ivUserPicBg, @NonNull LinearLayout llOnlineRoomGo,
      @NonNull LinearLayout llRank, @NonNull LinearLayout llSendGift,
      @NonNull LinearLayout llUserTitleBg, @NonNull LinearLayout llWealthCharmAnim,
      @NonNull LinearLayout llWealthCharmHelp, @NonNull LinearLayout llWealthCharmNum,
      @NonNull PAGView pagCharm, @NonNull PAGView pagOnlineRoom, @NonNull PAGView pagWealth,
      @NonNull RelativeLayout rlOnlineRoom, @NonNull SVGAImageView svgaPraise,
      @NonNull FontTextView tvCharmLevelDetail, @NonNull FontTextView tvCharmScore,
      @NonNull TextView tvFriendState, @NonNull TextViewDrawable tvLastLoginTime,
      @NonNull UserNameView tvNickName, @NonNull TextView tvOnlineRoomName,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvSendGift, @NonNull TextView tvUploadPic,
      @NonNull ExpandableTextView tvUserDesc, @NonNull UserInfoExtraView tvUserInfoExtra,
      @NonNull TextView tvUserSurfing, @NonNull FontTextView tvWealthLevelDetail,
      @NonNull FontTextView tvWealthScore) {
    this.rootView = rootView;
    this.flPraise = flPraise;
    this.ivOnlineRoomPic = ivOnlineRoomPic;
    this.ivPic = ivPic;
    this.ivPraise = ivPraise;
    this.ivSex = ivSex;
    this.ivUserPicBg = ivUserPicBg;
    this.llOnlineRoomGo = llOnlineRoomGo;
    this.llRank = llRank;
    this.llSendGift = llSendGift;
    this.llUserTitleBg = llUserTitleBg;
    this.llWealthCharmAnim = llWealthCharmAnim;
    this.llWealthCharmHelp = llWealthCharmHelp;
    this.llWealthCharmNum = llWealthCharmNum;
    this.pagCharm = pagCharm;
    this.pagOnlineRoom = pagOnlineRoom;
    this.pagWealth = pagWealth;
    this.rlOnlineRoom = rlOnlineRoom;
    this.svgaPraise = svgaPraise;
    this.tvCharmLevelDetail = tvCharmLevelDetail;
    this.tvCharmScore = tvCharmScore;
    this.tvFriendState = tvFriendState;
    this.tvLastLoginTime = tvLastLoginTime;
    this.tvNickName = tvNickName;
    this.tvOnlineRoomName = tvOnlineRoomName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvSendGift = tvSendGift;
    this.tvUploadPic = tvUploadPic;
    this.tvUserDesc = tvUserDesc;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserSurfing = tvUserSurfing;
    this.tvWealthLevelDetail = tvWealthLevelDetail;
    this.tvWealthScore = tvWealthScore;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserDetailTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any parent, and
    // the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserDetailTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent generate layout params while inflate
    // still returns the inflated root itself; with true it would return parent, and bind would
    // cast and search parent instead.
    View root = inflater.inflate(R.layout.include_user_detail_top_container, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserDetailTopContainerBinding bind(@NonNull View rootView) {
    // Field name of the required view currently being looked up
    String name;
    // Each lookup sets name first and breaks out of this block when its view is null, so control
    // reaches the throw with name naming exactly the view that failed, and no later ids are
    // checked.
    missingId: {
      name = "flPraise";
      // findViewById searches rootView and its descendants and returns the first match it finds.
      // If an id appears more than once in the tree, which view is bound depends on traversal
      // order.
      FrameLayout flPraise = rootView.findViewById(R.id.fl_praise);
      if (flPraise == null) {
        break missingId;
      }

      name = "ivOnlineRoomPic";
      OvalImageView ivOnlineRoomPic = rootView.findViewById(R.id.iv_online_room_pic);
      if (ivOnlineRoomPic == null) {
        break missingId;
      }

      name = "ivPic";
      UserPicView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      name = "ivPraise";
      ImageView ivPraise = rootView.findViewById(R.id.iv_praise);
      if (ivPraise == null) {
        break missingId;
      }

      name = "ivSex";
      SexImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      name = "ivUserPicBg";
      ImageView ivUserPicBg = rootView.findViewById(R.id.iv_user_pic_bg);
      if (ivUserPicBg == null) {
        break missingId;
      }

      name = "llOnlineRoomGo";
      LinearLayout llOnlineRoomGo = rootView.findViewById(R.id.ll_online_room_go);
      if (llOnlineRoomGo == null) {
        break missingId;
      }

      name = "llRank";
      LinearLayout llRank = rootView.findViewById(R.id.ll_rank);
      if (llRank == null) {
        break missingId;
      }

      name = "llSendGift";
      LinearLayout llSendGift = rootView.findViewById(R.id.ll_send_gift);
      if (llSendGift == null) {
        break missingId;
      }

      name = "llUserTitleBg";
      LinearLayout llUserTitleBg = rootView.findViewById(R.id.ll_user_title_bg);
      if (llUserTitleBg == null) {
        break missingId;
      }

      name = "llWealthCharmAnim";
      LinearLayout llWealthCharmAnim = rootView.findViewById(R.id.ll_wealth_charm_anim);
      if (llWealthCharmAnim == null) {
        break missingId;
      }

      name = "llWealthCharmHelp";
      LinearLayout llWealthCharmHelp = rootView.findViewById(R.id.ll_wealth_charm_help);
      if (llWealthCharmHelp == null) {
        break missingId;
      }

      name = "llWealthCharmNum";
      LinearLayout llWealthCharmNum = rootView.findViewById(R.id.ll_wealth_charm_num);
      if (llWealthCharmNum == null) {
        break missingId;
      }

      name = "pagCharm";
      // The three PAGView lookups run back to back in alphabetical order; if both pag_charm and
      // pag_wealth are absent, only pagCharm is reported.
      PAGView pagCharm = rootView.findViewById(R.id.pag_charm);
      if (pagCharm == null) {
        break missingId;
      }

      name = "pagOnlineRoom";
      PAGView pagOnlineRoom = rootView.findViewById(R.id.pag_online_room);
      if (pagOnlineRoom == null) {
        break missingId;
      }

      name = "pagWealth";
      PAGView pagWealth = rootView.findViewById(R.id.pag_wealth);
      if (pagWealth == null) {
        break missingId;
      }

      name = "rlOnlineRoom";
      RelativeLayout rlOnlineRoom = rootView.findViewById(R.id.rl_online_room);
      if (rlOnlineRoom == null) {
        break missingId;
      }

      name = "svgaPraise";
      SVGAImageView svgaPraise = rootView.findViewById(R.id.svga_praise);
      if (svgaPraise == null) {
        break missingId;
      }

      name = "tvCharmLevelDetail";
      FontTextView tvCharmLevelDetail = rootView.findViewById(R.id.tv_charm_level_detail);
      if (tvCharmLevelDetail == null) {
        break missingId;
      }

      name = "tvCharmScore";
      FontTextView tvCharmScore = rootView.findViewById(R.id.tv_charm_score);
      if (tvCharmScore == null) {
        break missingId;
      }

      name = "tvFriendState";
      TextView tvFriendState = rootView.findViewById(R.id.tv_friend_state);
      if (tvFriendState == null) {
        break missingId;
      }

      name = "tvLastLoginTime";
      // The generic findViewById infers TextViewDrawable from this assignment, so a different
      // class at this id throws ClassCastException here rather than the missing-view message.
      TextViewDrawable tvLastLoginTime = rootView.findViewById(R.id.tv_last_login_time);
      if (tvLastLoginTime == null) {
        break missingId;
      }

      name = "tvNickName";
      UserNameView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      name = "tvOnlineRoomName";
      TextView tvOnlineRoomName = rootView.findViewById(R.id.tv_online_room_name);
      if (tvOnlineRoomName == null) {
        break missingId;
      }

      name = "tvPraiseNum";
      TextView tvPraiseNum = rootView.findViewById(R.id.tv_praise_num);
      if (tvPraiseNum == null) {
        break missingId;
      }

      name = "tvSendGift";
      TextView tvSendGift = rootView.findViewById(R.id.tv_send_gift);
      if (tvSendGift == null) {
        break missingId;
      }

      name = "tvUploadPic";
      TextView tvUploadPic = rootView.findViewById(R.id.tv_upload_pic);
      if (tvUploadPic == null) {
        break missingId;
      }

      name = "tvUserDesc";
      ExpandableTextView tvUserDesc = rootView.findViewById(R.id.tv_user_desc);
      if (tvUserDesc == null) {
        break missingId;
      }

      name = "tvUserInfoExtra";
      UserInfoExtraView tvUserInfoExtra = rootView.findViewById(R.id.tv_user_info_extra);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      name = "tvUserSurfing";
      TextView tvUserSurfing = rootView.findViewById(R.id.tv_user_surfing);
      if (tvUserSurfing == null) {
        break missingId;
      }

      name = "tvWealthLevelDetail";
      FontTextView tvWealthLevelDetail = rootView.findViewById(R.id.tv_wealth_level_detail);
      if (tvWealthLevelDetail == null) {
        break missingId;
      }

      name = "tvWealthScore";
      FontTextView tvWealthScore = rootView.findViewById(R.id.tv_wealth_score);
      if (tvWealthScore == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The arguments follow the constructor's
      // alphabetical order, so adding a view means adding a field, a constructor parameter, a
      // lookup and an argument in matching positions.
      return new IncludeUserDetailTopContainerBinding((LinearLayout) rootView, flPraise,
          ivOnlineRoomPic, ivPic, ivPraise, ivSex, ivUserPicBg, llOnlineRoomGo, llRank, llSendGift,
          llUserTitleBg, llWealthCharmAnim, llWealthCharmHelp, llWealthCharmNum, pagCharm,
          pagOnlineRoom, pagWealth, rlOnlineRoom, svgaPraise, tvCharmLevelDetail, tvCharmScore,
          tvFriendState, tvLastLoginTime, tvNickName, tvOnlineRoomName, tvPraiseNum, tvSendGift,
          tvUploadPic, tvUserDesc, tvUserInfoExtra, tvUserSurfing, tvWealthLevelDetail,
          tvWealthScore);
    }
    // name holds the field of the first absent view, because each lookup overwrites it before
    // checking. For example, with tv_charm_score missing but every earlier id present, the message
    // ends in tvCharmScore, even if later ids such as tv_wealth_score are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Holds typed references to every view in the user card layout so callers can reach them without
 * looking each one up by ID. Callers obtain an instance through one of the two inflate overloads
 * or through bind. Both inflate paths build the view tree from R.layout.view_user_card and then
 * pass its root to bind. bind looks up each required child by ID in a fixed order and stops at the
 * first one that is absent. When every child is present, it hands them all to the constructor,
 * which stores them in final fields.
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

import com.telvavan.yindui.R;
import com.brarito.guigui.chat.view.CpNumView;
import com.brarito.guigui.common.views.NiceImageView;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

import org.libpag.PAGView;

/**
 * Every field is final and marked NonNull, and every instance built through bind has had each
 * field checked for null before construction, so callers can use any view here without a null
 * check.
 */
public final class ViewUserCardBinding implements ViewBinding {
  /**
   * Views are declared in alphabetical order by field name, which is the same order bind looks
   * them up and passes them to the constructor.
   */
  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final CpNumView cpView;

  @NonNull
  public final FrameLayout flBottomContainer;

  @NonNull
  public final FrameLayout flCharm;

  @NonNull
  public final FrameLayout flManager;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final FrameLayout flWealth;

  @NonNull
  public final NiceImageView ivBg;

  @NonNull
  public final SexImageView ivGender;

  @NonNull
  public final UserPicView ivHead;

  @NonNull
  public final NiceImageView ivManagerBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final LinearLayout llBtContainer;

  @NonNull
  public final LinearLayout llCharmWealthContainer;

  @NonNull
  public final LinearLayout llSexCity;

  /**
   * The two PAGView fields come from the libpag library; they are held here like any other view,
   * and whatever plays in them is set up by the code that uses this binding.
   */
  @NonNull
  public final PAGView pagViewBottom;

  @NonNull
  public final PAGView pagViewTop;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvAccompanyTime;

  @NonNull
  public final FontTextView tvCharm;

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

  /**
   * Field type is UserInfoExtraView even though the name starts with tv, so treat it by its class,
   * not as a plain TextView.
   */
  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final FontTextView tvWealth;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final View viewBottomHide;

  @NonNull
  public final RelativeLayout viewUserCard;

  /**
   * rootView is the object getRoot returns; it is a separate field from viewUserCard, which bind
   * finds by its own ID beneath the root.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores each reference as given without checking it, so a caller that skips bind must supply
   * non-null views itself; rootView comes first, and the remaining arguments follow the same
   * alphabetical order as the fields.
   */
  public ViewUserCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomImg,
      @NonNull CpNumView cpView, @NonNull FrameLayout flBottomContainer,
      @NonNull FrameLayout flCharm, @NonNull FrameLayout flManager,
      @NonNull FrameLayout flTopContainer, @NonNull FrameLayout flWealth,
      @NonNull NiceImageView ivBg, @NonNull SexImageView ivGender, @NonNull UserPicView ivHead,
      @NonNull NiceImageView ivManagerBg, @NonNull ImageView ivMore, @NonNull ImageView ivStroke,
      @NonNull LinearLayout llBtContainer, @NonNull LinearLayout llCharmWealthContainer,
      @NonNull LinearLayout llSexCity, @NonNull PAGView pagViewBottom,
      @NonNull PAGView pagViewTop, @NonNull ImageView topImg, @NonNull TextView tvAccompanyTime,
      @NonNull FontTextView tvCharm, @NonNull TextView tvCp, @NonNull TextView tvGift,
      @NonNull TextView tvId, @NonNull TextView tvInvite, @NonNull TextView tvMenuReport,
      @NonNull TextView tvMessage, @NonNull TextView tvMicLock, @NonNull TextView tvMicOff,
      @NonNull TextView tvMicOn, @NonNull TextView tvPushMicDown, @NonNull TextView tvPushMicUp,
      @NonNull TextView tvRecombine, @NonNull UserInfoExtraView tvUserInfoExtra,
      @NonNull FontTextView tvWealth, @NonNull UserNameView userNameView,
      @NonNull View viewBottomHide, @NonNull RelativeLayout viewUserCard) {
    // Assignments have no dependencies on one another, so their order carries no meaning; changing
    // a field means adding a parameter here, an assignment, and a matching lookup in bind.
    this.rootView = rootView;
    this.bottomImg = bottomImg;
    this.cpView = cpView;
    this.flBottomContainer = flBottomContainer;
    this.flCharm = flCharm;
    this.flManager = flManager;
    this.flTopContainer = flTopContainer;
    this.flWealth = flWealth;
    this.ivBg = ivBg;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivManagerBg = ivManagerBg;
    this.ivMore = ivMore;
    this.ivStroke = ivStroke;
    this.llBtContainer = llBtContainer;
    this.llCharmWealthContainer = llCharmWealthContainer;
    this.llSexCity = llSexCity;
    this.pagViewBottom = pagViewBottom;
    this.pagViewTop = pagViewTop;
    this.topImg = topImg;
    this.tvAccompanyTime = tvAccompanyTime;
    this.tvCharm = tvCharm;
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
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvWealth = tvWealth;
    this.userNameView = userNameView;
    this.viewBottomHide = viewBottomHide;
    this.viewUserCard = viewUserCard;
  }

  /**
   * Satisfies the ViewBinding interface; the return type is narrowed to RelativeLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for views that will be added to a parent later, for example a dialog or popup
   * content view: it calls the three-argument form with parent null and attachToParent false, so
   * the returned root has no parent.
   */
  @NonNull
  public static ViewUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it without a check and a null parent would throw NullPointerException.
   */
  @NonNull
  public static ViewUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the return value is always
    // the layout's own root rather than the parent; the parent, if any, still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.view_user_card, parent, false);
    // Attaching happens here, after inflation, so that the view handed to bind is the layout root
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates so that inflated and pre-existing view trees go through the same lookup and null
    // checks.
    return bind(root);
  }

  /**
   * Use this when the layout is already inflated, for example by an Activity or adapter. rootView
   * must be the RelativeLayout root of view_user_card; any other view type fails at the cast just
   * before construction.
   */
  @NonNull
  public static ViewUserCardBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The labeled block lets each failed lookup record its field name and jump straight to the
    // throw at the end. Only the successful path returns from inside the block.
    missingId: {
      // Each cast assumes the view with that ID has the declared class. A view of another class
      // under the same ID throws ClassCastException here instead of reaching the null check.
      ImageView bottomImg = (ImageView) rootView.findViewById(R.id.bottom_img);
      // Lookups stop at the first missing view. If both tvCp and tvGift were absent, the exception
      // would name only tvCp, because tvCp is checked first.
      if (bottomImg == null) {
        missingId = "bottomImg";
        break missingId;
      }

      CpNumView cpView = (CpNumView) rootView.findViewById(R.id.cp_view);
      if (cpView == null) {
        missingId = "cpView";
        break missingId;
      }

      FrameLayout flBottomContainer = (FrameLayout) rootView.findViewById(R.id.fl_bottom_container);
      if (flBottomContainer == null) {
        missingId = "flBottomContainer";
        break missingId;
      }

      FrameLayout flCharm = (FrameLayout) rootView.findViewById(R.id.fl_charm);
      if (flCharm == null) {
        missingId = "flCharm";
        break missingId;
      }

      FrameLayout flManager = (FrameLayout) rootView.findViewById(R.id.fl_manager);
      if (flManager == null) {
        missingId = "flManager";
        break missingId;
      }

      FrameLayout flTopContainer = (FrameLayout) rootView.findViewById(R.id.fl_top_container);
      if (flTopContainer == null) {
        missingId = "flTopContainer";
        break missingId;
      }

      FrameLayout flWealth = (FrameLayout) rootView.findViewById(R.id.fl_wealth);
      if (flWealth == null) {
        missingId = "flWealth";
        break missingId;
      }

      NiceImageView ivBg = (NiceImageView) rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      SexImageView ivGender = (SexImageView) rootView.findViewById(R.id.iv_gender);
      if (ivGender == null) {
        missingId = "ivGender";
        break missingId;
      }

      UserPicView ivHead = (UserPicView) rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      NiceImageView ivManagerBg = (NiceImageView) rootView.findViewById(R.id.iv_manager_bg);
      if (ivManagerBg == null) {
        missingId = "ivManagerBg";
        break missingId;
      }

      ImageView ivMore = (ImageView) rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        missingId = "ivMore";
        break missingId;
      }

      ImageView ivStroke = (ImageView) rootView.findViewById(R.id.iv_stroke);
      if (ivStroke == null) {
        missingId = "ivStroke";
        break missingId;
      }

      LinearLayout llBtContainer = (LinearLayout) rootView.findViewById(R.id.ll_bt_container);
      if (llBtContainer == null) {
        missingId = "llBtContainer";
        break missingId;
      }

      LinearLayout llCharmWealthContainer = (LinearLayout) rootView.findViewById(R.id.ll_charm_wealth_container);
      if (llCharmWealthContainer == null) {
        missingId = "llCharmWealthContainer";
        break missingId;
      }

      LinearLayout llSexCity = (LinearLayout) rootView.findViewById(R.id.ll_sex_city);
      if (llSexCity == null) {
        missingId = "llSexCity";
        break missingId;
      }

      PAGView pagViewBottom = (PAGView) rootView.findViewById(R.id.pag_view_bottom);
      if (pagViewBottom == null) {
        missingId = "pagViewBottom";
        break missingId;
      }

      PAGView pagViewTop = (PAGView) rootView.findViewById(R.id.pag_view_top);
      if (pagViewTop == null) {
        missingId = "pagViewTop";
        break missingId;
      }

      ImageView topImg = (ImageView) rootView.findViewById(R.id.top_img);
      if (topImg == null) {
        missingId = "topImg";
        break missingId;
      }

      TextView tvAccompanyTime = (TextView) rootView.findViewById(R.id.tv_accompany_time);
      if (tvAccompanyTime == null) {
        missingId = "tvAccompanyTime";
        break missingId;
      }

      FontTextView tvCharm = (FontTextView) rootView.findViewById(R.id.tv_charm);
      if (tvCharm == null) {
        missingId = "tvCharm";
        break missingId;
      }

      TextView tvCp = (TextView) rootView.findViewById(R.id.tv_cp);
      if (tvCp == null) {
        missingId = "tvCp";
        break missingId;
      }

      TextView tvGift = (TextView) rootView.findViewById(R.id.tv_gift);
      if (tvGift == null) {
        missingId = "tvGift";
        break missingId;
      }

      TextView tvId = (TextView) rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        missingId = "tvId";
        break missingId;
      }

      TextView tvInvite = (TextView) rootView.findViewById(R.id.tv_invite);
      if (tvInvite == null) {
        missingId = "tvInvite";
        break missingId;
      }

      TextView tvMenuReport = (TextView) rootView.findViewById(R.id.tv_menu_report);
      if (tvMenuReport == null) {
        missingId = "tvMenuReport";
        break missingId;
      }

      TextView tvMessage = (TextView) rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missingId;
      }

      TextView tvMicLock = (TextView) rootView.findViewById(R.id.tv_mic_lock);
      if (tvMicLock == null) {
        missingId = "tvMicLock";
        break missingId;
      }

      TextView tvMicOff = (TextView) rootView.findViewById(R.id.tv_mic_off);
      if (tvMicOff == null) {
        missingId = "tvMicOff";
        break missingId;
      }

      TextView tvMicOn = (TextView) rootView.findViewById(R.id.tv_mic_on);
      if (tvMicOn == null) {
        missingId = "tvMicOn";
        break missingId;
      }

      TextView tvPushMicDown = (TextView) rootView.findViewById(R.id.tv_push_mic_down);
      if (tvPushMicDown == null) {
        missingId = "tvPushMicDown";
        break missingId;
      }

      TextView tvPushMicUp = (TextView) rootView.findViewById(R.id.tv_push_mic_up);
      if (tvPushMicUp == null) {
        missingId = "tvPushMicUp";
        break missingId;
      }

      TextView tvRecombine = (TextView) rootView.findViewById(R.id.tv_recombine);
      if (tvRecombine == null) {
        missingId = "tvRecombine";
        break missingId;
      }

      UserInfoExtraView tvUserInfoExtra = (UserInfoExtraView) rootView.findViewById(R.id.tv_user_info_extra);
      if (tvUserInfoExtra == null) {
        missingId = "tvUserInfoExtra";
        break missingId;
      }

      FontTextView tvWealth = (FontTextView) rootView.findViewById(R.id.tv_wealth);
      if (tvWealth == null) {
        missingId = "tvWealth";
        break missingId;
      }

      UserNameView userNameView = (UserNameView) rootView.findViewById(R.id.user_name_view);
      if (userNameView == null) {
        missingId = "userNameView";
        break missingId;
      }

      // This lookup has no cast, since the field is typed as a plain View, so any view class with
      // this ID is accepted.
      View viewBottomHide = rootView.findViewById(R.id.view_bottom_hide);
      if (viewBottomHide == null) {
        missingId = "viewBottomHide";
        break missingId;
      }

      // findViewById also checks the view it is called on. If the layout's root carried this ID,
      // this would return rootView itself; otherwise it is a descendant.
      RelativeLayout viewUserCard = (RelativeLayout) rootView.findViewById(R.id.view_user_card);
      if (viewUserCard == null) {
        missingId = "viewUserCard";
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to RelativeLayout is the
      // last check and throws ClassCastException for a root of any other class.
      return new ViewUserCardBinding((RelativeLayout) rootView, bottomImg, cpView,
          flBottomContainer, flCharm, flManager, flTopContainer, flWealth, ivBg, ivGender, ivHead,
          ivManagerBg, ivMore, ivStroke, llBtContainer, llCharmWealthContainer, llSexCity,
          pagViewBottom, pagViewTop, topImg, tvAccompanyTime, tvCharm, tvCp, tvGift, tvId, tvInvite,
          tvMenuReport, tvMessage, tvMicLock, tvMicOff, tvMicOn, tvPushMicDown, tvPushMicUp,
          tvRecombine, tvUserInfoExtra, tvWealth, userNameView, viewBottomHide, viewUserCard);
    }
    // Reached only through a break, so missingId is always assigned here. For example, a layout
    // without tv_gift produces "Missing required view with ID: tvGift", which names the field, not
    // the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

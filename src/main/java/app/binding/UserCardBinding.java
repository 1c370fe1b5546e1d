/*
 * Holds typed references to the views of the user card layout, so callers use fields instead of
 * repeated id lookups. inflate builds R.layout.view_yonghu_card_guigui and hands its root to bind.
 * bind looks up each required child by id in a fixed order and passes them all to the constructor.
 * If any lookup fails, bind throws a NullPointerException naming the first missing id, so a
 * binding is never returned with a null field. Fields are final and set once, and rootView and
 * layoutRoot end up as the same RelativeLayout.
 */
package app.binding;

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
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.UserTagView;

import org.libpag.PAGView;

/**
 * Instances come from inflate or bind, which find and null-check every field before construction;
 * the class itself holds no state beyond these references.
 */
public final class UserCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails with ClassCastException before construction.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomImg;

  /**
   * Nested binding built from the child with id btn_gift_wall_remove_head; the field name differs
   * from that id, so search by the id when tracing it in the layout.
   */
  @NonNull
  public final UserCardEraseBinding giftWallRemoveHead;

  @NonNull
  public final FrameLayout flBottomContainer;

  @NonNull
  public final FrameLayout flManager;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final NiceImageView ivBg;

  @NonNull
  public final SexImageView ivGender;

  /**
   * Declared as UserPicView rather than ImageView despite the iv prefix, as ivGender is a
   * SexImageView and ivBg and ivManagerBg are NiceImageView; use the declared types.
   */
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
  public final LinearLayout llCharmWealthNum;

  @NonNull
  public final LinearLayout llCharmWealthPag;

  @NonNull
  public final LinearLayout llSexCity;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserTagInfo;

  /**
   * One of four PAGView fields, with pagViewBottom, pagViewTop and pagWealth; each is only found
   * and stored here, and the binding itself starts no animation.
   */
  @NonNull
  public final PAGView pagCharm;

  @NonNull
  public final PAGView pagViewBottom;

  @NonNull
  public final PAGView pagViewTop;

  @NonNull
  public final PAGView pagWealth;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvAccompanyTime;

  /**
   * One of exactly four FontTextView fields, with tvCharmScore, tvWealthLevelCard and
   * tvWealthScore; every other tv field is declared as TextView or, for tvUserInfoExtra,
   * UserInfoExtraView.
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

  /**
   * Bound from R.id.tvRemarkName, the only id in bind written without underscores.
   */
  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvTagFigure;

  @NonNull
  public final TextView tvTagRole;

  /**
   * Despite the tv prefix this is a UserInfoExtraView, not a TextView.
   */
  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  /**
   * Bound from R.id.tv_usersUnderMai, an id that mixes underscores and camel case.
   */
  @NonNull
  public final TextView tvUsersUnderMai;

  @NonNull
  public final FontTextView tvWealthLevelCard;

  @NonNull
  public final FontTextView tvWealthScore;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final UserTagView userTagView;

  /**
   * Typed only as View, so a widget of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewBottomHide;

  /**
   * Same object as rootView: bind casts the root once more and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * Stores each reference unchanged and checks nothing itself; the non-null guarantee for every
   * argument comes from bind, not from here.
   */
  public UserCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomImg,
      @NonNull UserCardEraseBinding giftWallRemoveHead, @NonNull FrameLayout flBottomContainer,
      @NonNull FrameLayout flManager, @NonNull FrameLayout flTopContainer,
      @NonNull NiceImageView ivBg, @NonNull SexImageView ivGender, @NonNull UserPicView ivHead,
      @NonNull NiceImageView ivManagerBg, @NonNull ImageView ivMore, @NonNull ImageView ivStroke,
      @NonNull LinearLayout llBtContainer, @NonNull LinearLayout llCharmWealthNum,
      @NonNull LinearLayout llCharmWealthPag, @NonNull LinearLayout llSexCity,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llUserTagInfo,
      @NonNull PAGView pagCharm, @NonNull PAGView pagViewBottom, @NonNull PAGView pagViewTop,
      @NonNull PAGView pagWealth, @NonNull ImageView topImg, @NonNull TextView tvAccompanyTime,
      @NonNull FontTextView tvCharmLevelCard, @NonNull FontTextView tvCharmScore,
      @NonNull TextView tvCp, @NonNull TextView tvGift, @NonNull TextView tvId,
      @NonNull TextView tvInvite, @NonNull TextView tvMenuReport, @NonNull TextView tvMessage,
      @NonNull TextView tvMicLock, @NonNull TextView tvMicOff, @NonNull TextView tvMicOn,
      @NonNull TextView tvPushMicDown, @NonNull TextView tvPushMicUp, @NonNull TextView tvRecombine,
      @NonNull TextView tvRemarkName, @NonNull TextView tvTagFigure, @NonNull TextView tvTagRole,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUsersUnderMai,
      @NonNull FontTextView tvWealthLevelCard, @NonNull FontTextView tvWealthScore,
      @NonNull UserNameView userNameView, @NonNull UserTagView userTagView,
      @NonNull View viewBottomHide, @NonNull RelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.bottomImg = bottomImg;
    this.giftWallRemoveHead = giftWallRemoveHead;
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
    this.llUserName = llUserName;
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
    this.tvRemarkName = tvRemarkName;
    this.tvTagFigure = tvTagFigure;
    this.tvTagRole = tvTagRole;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUsersUnderMai = tvUsersUnderMai;
    this.tvWealthLevelCard = tvWealthLevelCard;
    this.tvWealthScore = tvWealthScore;
    this.userNameView = userNameView;
    this.userTagView = userTagView;
    this.viewBottomHide = viewBottomHide;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached card; with no parent, layout attributes on the root element are not turned
   * into LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create matching LayoutParams for the root;
    // attach is always false because with true inflate would return the parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.view_yonghu_card_guigui, parent, false);
    // Attaching is done here instead, after inflation; parent has to be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on views from inflate. Lookups
   * run in field order and stop at the first miss, so the error names only that id and later ids
   * are never checked. Example: if iv_bg is absent, bottom_img through fl_top_container are found,
   * id holds R.id.iv_bg at the break, and the exception names that resource.
   */
  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is written before each lookup so that at any break it holds the failing id; keep this
      // order when adding a view.
      id = R.id.bottom_img;
      // findChildViewById searches the children under rootView, not rootView itself, and returns
      // null on no match rather than throwing.
      ImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.btn_gift_wall_remove_head;
      View btnGiftWallRemoveHead = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftWallRemoveHead == null) {
        break missingId;
      }
      // The nested binding is built only after the included view itself has been found, so a
      // missing include is reported under btn_gift_wall_remove_head.
      UserCardEraseBinding giftWallRemoveHead = UserCardEraseBinding.bind(btnGiftWallRemoveHead);

      id = R.id.fl_bottom_container;
      FrameLayout flBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomContainer == null) {
        break missingId;
      }

      id = R.id.fl_manager;
      FrameLayout flManager = ViewBindings.findChildViewById(rootView, id);
      if (flManager == null) {
        break missingId;
      }

      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      NiceImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      SexImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_head;
      UserPicView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_manager_bg;
      NiceImageView ivManagerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      ImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.ll_bt_container;
      LinearLayout llBtContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtContainer == null) {
        break missingId;
      }

      id = R.id.ll_charm_wealth_num;
      LinearLayout llCharmWealthNum = ViewBindings.findChildViewById(rootView, id);
      if (llCharmWealthNum == null) {
        break missingId;
      }

      id = R.id.ll_charm_wealth_pag;
      LinearLayout llCharmWealthPag = ViewBindings.findChildViewById(rootView, id);
      if (llCharmWealthPag == null) {
        break missingId;
      }

      id = R.id.ll_sex_city;
      LinearLayout llSexCity = ViewBindings.findChildViewById(rootView, id);
      if (llSexCity == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.ll_user_tag_info;
      LinearLayout llUserTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserTagInfo == null) {
        break missingId;
      }

      id = R.id.pag_charm;
      PAGView pagCharm = ViewBindings.findChildViewById(rootView, id);
      if (pagCharm == null) {
        break missingId;
      }

      id = R.id.pag_view_bottom;
      PAGView pagViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (pagViewBottom == null) {
        break missingId;
      }

      id = R.id.pag_view_top;
      PAGView pagViewTop = ViewBindings.findChildViewById(rootView, id);
      if (pagViewTop == null) {
        break missingId;
      }

      id = R.id.pag_wealth;
      PAGView pagWealth = ViewBindings.findChildViewById(rootView, id);
      if (pagWealth == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv_accompany_time;
      TextView tvAccompanyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyTime == null) {
        break missingId;
      }

      id = R.id.tv_charm_level_card;
      FontTextView tvCharmLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevelCard == null) {
        break missingId;
      }

      id = R.id.tv_charm_score;
      FontTextView tvCharmScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmScore == null) {
        break missingId;
      }

      id = R.id.tv_cp;
      TextView tvCp = ViewBindings.findChildViewById(rootView, id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_menu_report;
      TextView tvMenuReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuReport == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mic_lock;
      TextView tvMicLock = ViewBindings.findChildViewById(rootView, id);
      if (tvMicLock == null) {
        break missingId;
      }

      id = R.id.tv_mic_off;
      TextView tvMicOff = ViewBindings.findChildViewById(rootView, id);
      if (tvMicOff == null) {
        break missingId;
      }

      id = R.id.tv_mic_on;
      TextView tvMicOn = ViewBindings.findChildViewById(rootView, id);
      if (tvMicOn == null) {
        break missingId;
      }

      id = R.id.tv_push_mic_down;
      TextView tvPushMicDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPushMicDown == null) {
        break missingId;
      }

      id = R.id.tv_push_mic_up;
      TextView tvPushMicUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPushMicUp == null) {
        break missingId;
      }

      id = R.id.tv_recombine;
      TextView tvRecombine = ViewBindings.findChildViewById(rootView, id);
      if (tvRecombine == null) {
        break missingId;
      }

      id = R.id.tvRemarkName;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_tag_figure;
      TextView tvTagFigure = ViewBindings.findChildViewById(rootView, id);
      if (tvTagFigure == null) {
        break missingId;
      }

      id = R.id.tv_tag_role;
      TextView tvTagRole = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRole == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tv_usersUnderMai;
      TextView tvUsersUnderMai = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersUnderMai == null) {
        break missingId;
      }

      id = R.id.tv_wealth_level_card;
      FontTextView tvWealthLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthLevelCard == null) {
        break missingId;
      }

      id = R.id.tv_wealth_score;
      FontTextView tvWealthScore = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthScore == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_tag_view;
      UserTagView userTagView = ViewBindings.findChildViewById(rootView, id);
      if (userTagView == null) {
        break missingId;
      }

      id = R.id.view_bottom_hide;
      View viewBottomHide = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomHide == null) {
        break missingId;
      }

      // The root needs no lookup because layoutRoot is the root itself; this cast runs only after
      // every child lookup has passed, so a wrong root type shows up as ClassCastException, not as
      // a missing id.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // Reached only when every lookup succeeded. Argument order must match the constructor's
      // parameters exactly, since many neighbours share a type, such as tvMicOff and tvMicOn, and
      // a swap would still compile.
      return new UserCardBinding((RelativeLayout) rootView, bottomImg, giftWallRemoveHead,
          flBottomContainer, flManager, flTopContainer, ivBg, ivGender, ivHead, ivManagerBg, ivMore,
          ivStroke, llBtContainer, llCharmWealthNum, llCharmWealthPag, llSexCity, llUserName,
          llUserTagInfo, pagCharm, pagViewBottom, pagViewTop, pagWealth, topImg, tvAccompanyTime,
          tvCharmLevelCard, tvCharmScore, tvCp, tvGift, tvId, tvInvite, tvMenuReport, tvMessage,
          tvMicLock, tvMicOff, tvMicOn, tvPushMicDown, tvPushMicUp, tvRecombine, tvRemarkName,
          tvTagFigure, tvTagRole, tvUserInfoExtra, tvUsersUnderMai, tvWealthLevelCard,
          tvWealthScore, userNameView, userTagView, viewBottomHide, layoutRoot);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/iv_bg, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller of inflate or bind fails at binding time instead of receiving a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

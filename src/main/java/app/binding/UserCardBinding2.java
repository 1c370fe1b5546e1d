/*
 * Collects the children of R.layout.yonghu_card_view_new, whose root is a ConstraintLayout, into
 * typed public fields so callers never search the tree themselves. inflate builds the view tree
 * and passes it to bind. bind looks up each required child by id in a fixed order and stops at the
 * first absent one, throwing with that view's resource name; otherwise it passes every view to the
 * constructor. A returned instance therefore has all its final fields non-null, and each field
 * keeps pointing at the same view for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.UserTagView;

import org.libpag.PAGView;

public final class UserCardBinding2 implements ViewBinding {
  /**
   * Returned by getRoot; it is the view the caller attaches to a window or container, and it is
   * the same object as clRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppAnimView appAnimView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clIsFriend;

  @NonNull
  public final ConstraintLayout clNoFriend;

  /**
   * Holds the root itself rather than a child found by id, because bind casts rootView into this
   * field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final ImageView ivAuthenticate;

  @NonNull
  public final ImageView ivClose;

  /**
   * Filled from R.id.iv_cp_header; several fields here carry the camel-case form of an underscored
   * id, which matters when searching the layout for a field.
   */
  @NonNull
  public final UserPicView ivCpHeader;

  @NonNull
  public final DynamicSizePagView ivGlitzyName;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSurfingLabel;

  @NonNull
  public final UserPicView ivUserHeader;

  @NonNull
  public final UserPicView ivUserPic;

  @NonNull
  public final ConstraintLayout llCpHeader;

  @NonNull
  public final LinearLayout llDataTab;

  @NonNull
  public final LinearLayout llLockerTab;

  @NonNull
  public final LinearLayout llRelationTab;

  @NonNull
  public final LinearLayout llSur;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * This field is looked up with R.id.paZaCp, so its name does not match its id.
   */
  @NonNull
  public final PAGView cpPagView;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChat1;

  @NonNull
  public final TextView tvDataTab;

  @NonNull
  public final TextView tvIveGifts;

  @NonNull
  public final TextView tvIveGifts1;

  @NonNull
  public final TextView tvLockerTab;

  @NonNull
  public final TextView tvOnWheat;

  @NonNull
  public final TextView tvOnWheat1;

  /**
   * Holds the TextView found under R.id.tvOverlay and received as the constructor's tvOverlay
   * argument, so the field name differs from both the id and the parameter.
   */
  @NonNull
  public final TextView ivOverlay;

  @NonNull
  public final TextView tvRelationTab;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserSurfing;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final UserTagView userTagView;

  /**
   * vDataTab, vLockerTab, vRelationTab and viewLine are typed as plain View, so callers need a
   * cast to reach any widget-specific method on them.
   */
  @NonNull
  public final View vDataTab;

  @NonNull
  public final View vLockerTab;

  @NonNull
  public final View vRelationTab;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final VipLevelView vipLevel;

  @NonNull
  public final WealthAndCharmView wealthAndCharm;

  /**
   * Stores each argument in the field of the same name, except tvOverlay, which goes to ivOverlay.
   * It runs no checks, so the non-null guarantee comes only from bind. Many parameters share a
   * type, TextView above all, so swapping two of them at a call site still compiles and puts views
   * in the wrong fields. The argument list in bind must follow this parameter order exactly.
   */
  public UserCardBinding2(@NonNull ConstraintLayout rootView, @NonNull AppAnimView appAnimView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clIsFriend,
      @NonNull ConstraintLayout clNoFriend, @NonNull ConstraintLayout clRoot,
      @NonNull ColorNameView colorNameView, @NonNull FrameLayout flBtn,
      @NonNull ImageView ivAuthenticate, @NonNull ImageView ivClose, @NonNull UserPicView ivCpHeader,
      @NonNull DynamicSizePagView ivGlitzyName, @NonNull ImageView ivLine,
      @NonNull ImageView ivMore, @NonNull ImageView ivSurfingLabel, @NonNull UserPicView ivUserHeader,
      @NonNull UserPicView ivUserPic, @NonNull ConstraintLayout llCpHeader,
      @NonNull LinearLayout llDataTab, @NonNull LinearLayout llLockerTab,
      @NonNull LinearLayout llRelationTab, @NonNull LinearLayout llSur, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llUserName, @NonNull PAGView cpPagView, @NonNull TextView tvAddFriend,
      @NonNull TextView tvChat, @NonNull TextView tvChat1, @NonNull TextView tvDataTab,
      @NonNull TextView tvIveGifts, @NonNull TextView tvIveGifts1, @NonNull TextView tvLockerTab,
      @NonNull TextView tvOnWheat, @NonNull TextView tvOnWheat1, @NonNull TextView tvOverlay,
      @NonNull TextView tvRelationTab, @NonNull TextView tvRemarkName,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserSurfing,
      @NonNull UserNameView userNameView, @NonNull UserTagView userTagView, @NonNull View vDataTab,
      @NonNull View vLockerTab, @NonNull View vRelationTab, @NonNull View viewLine,
      @NonNull ViewPager viewPager, @NonNull VipLevelView vipLevel,
      @NonNull WealthAndCharmView wealthAndCharm) {
    this.rootView = rootView;
    this.appAnimView = appAnimView;
    this.clCard = clCard;
    this.clIsFriend = clIsFriend;
    this.clNoFriend = clNoFriend;
    this.clRoot = clRoot;
    this.colorNameView = colorNameView;
    this.flBtn = flBtn;
    this.ivAuthenticate = ivAuthenticate;
    this.ivClose = ivClose;
    this.ivCpHeader = ivCpHeader;
    this.ivGlitzyName = ivGlitzyName;
    this.ivLine = ivLine;
    this.ivMore = ivMore;
    this.ivSurfingLabel = ivSurfingLabel;
    this.ivUserHeader = ivUserHeader;
    this.ivUserPic = ivUserPic;
    this.llCpHeader = llCpHeader;
    this.llDataTab = llDataTab;
    this.llLockerTab = llLockerTab;
    this.llRelationTab = llRelationTab;
    this.llSur = llSur;
    this.llTab = llTab;
    this.llUserName = llUserName;
    this.cpPagView = cpPagView;
    this.tvAddFriend = tvAddFriend;
    this.tvChat = tvChat;
    this.tvChat1 = tvChat1;
    this.tvDataTab = tvDataTab;
    this.tvIveGifts = tvIveGifts;
    this.tvIveGifts1 = tvIveGifts1;
    this.tvLockerTab = tvLockerTab;
    this.tvOnWheat = tvOnWheat;
    this.tvOnWheat1 = tvOnWheat1;
    this.ivOverlay = tvOverlay;
    this.tvRelationTab = tvRelationTab;
    this.tvRemarkName = tvRemarkName;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserSurfing = tvUserSurfing;
    this.userNameView = userNameView;
    this.userTagView = userTagView;
    this.vDataTab = vDataTab;
    this.vLockerTab = vLockerTab;
    this.vRelationTab = vRelationTab;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.vipLevel = vipLevel;
    this.wealthAndCharm = wealthAndCharm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the root is attached by hand below, so parent only supplies
    // layout params. Passing attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.yonghu_card_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as an externally supplied root, so a
    // layout lacking any required id fails here.
    return bind(root);
  }

  @NonNull
  public static UserCardBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that failed.
    // For example, if both iv_close and tvChat were absent, only iv_close would be reported,
    // because it is checked first.
    missingId: {
      id = R.id.appAnimView;
      // findChildViewById searches the views below rootView and returns null when no id matches.
      // Its result is assigned to the declared type unchecked, so a view with the right id but a
      // different class fails with a ClassCastException instead of the missing-view message.
      AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
      if (appAnimView == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clIsFriend;
      ConstraintLayout clIsFriend = ViewBindings.findChildViewById(rootView, id);
      if (clIsFriend == null) {
        break missingId;
      }

      id = R.id.clNoFriend;
      ConstraintLayout clNoFriend = ViewBindings.findChildViewById(rootView, id);
      if (clNoFriend == null) {
        break missingId;
      }

      // This step has no lookup and no null check. The root is reused as clRoot, so the only way
      // it can fail is a ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.colorNameView;
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.flBtn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_authenticate;
      ImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ivCpHeader, ivUserHeader and ivUserPic are all UserPicView, so the compiler cannot catch
      // them being passed to the constructor in the wrong order.
      id = R.id.iv_cp_header;
      UserPicView ivCpHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCpHeader == null) {
        break missingId;
      }

      id = R.id.ivGlitzyName;
      DynamicSizePagView ivGlitzyName = ViewBindings.findChildViewById(rootView, id);
      if (ivGlitzyName == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSurfingLabel;
      ImageView ivSurfingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivSurfingLabel == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      UserPicView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.llCpHeader;
      ConstraintLayout llCpHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCpHeader == null) {
        break missingId;
      }

      id = R.id.llDataTab;
      LinearLayout llDataTab = ViewBindings.findChildViewById(rootView, id);
      if (llDataTab == null) {
        break missingId;
      }

      id = R.id.llLockerTab;
      LinearLayout llLockerTab = ViewBindings.findChildViewById(rootView, id);
      if (llLockerTab == null) {
        break missingId;
      }

      id = R.id.llRelationTab;
      LinearLayout llRelationTab = ViewBindings.findChildViewById(rootView, id);
      if (llRelationTab == null) {
        break missingId;
      }

      id = R.id.llSur;
      LinearLayout llSur = ViewBindings.findChildViewById(rootView, id);
      if (llSur == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // A failure here is reported under the id name paZaCp, not the field name cpPagView, which
      // is worth knowing when reading the exception message.
      id = R.id.paZaCp;
      PAGView cpPagView = ViewBindings.findChildViewById(rootView, id);
      if (cpPagView == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvChat1;
      TextView tvChat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat1 == null) {
        break missingId;
      }

      id = R.id.tvDataTab;
      TextView tvDataTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTab == null) {
        break missingId;
      }

      id = R.id.tvIveGifts;
      TextView tvIveGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvIveGifts == null) {
        break missingId;
      }

      id = R.id.tvIveGifts1;
      TextView tvIveGifts1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIveGifts1 == null) {
        break missingId;
      }

      id = R.id.tvLockerTab;
      TextView tvLockerTab = ViewBindings.findChildViewById(rootView, id);
      if (tvLockerTab == null) {
        break missingId;
      }

      id = R.id.tvOnWheat;
      TextView tvOnWheat = ViewBindings.findChildViewById(rootView, id);
      if (tvOnWheat == null) {
        break missingId;
      }

      id = R.id.tvOnWheat1;
      TextView tvOnWheat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnWheat1 == null) {
        break missingId;
      }

      // This is the only lookup whose local is stored in a field of a different name, ivOverlay.
      id = R.id.tvOverlay;
      TextView tvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlay == null) {
        break missingId;
      }

      id = R.id.tvRelationTab;
      TextView tvRelationTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTab == null) {
        break missingId;
      }

      id = R.id.tvRemarkName;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tv_user_surfing;
      TextView tvUserSurfing = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSurfing == null) {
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

      id = R.id.vDataTab;
      View vDataTab = ViewBindings.findChildViewById(rootView, id);
      if (vDataTab == null) {
        break missingId;
      }

      id = R.id.vLockerTab;
      View vLockerTab = ViewBindings.findChildViewById(rootView, id);
      if (vLockerTab == null) {
        break missingId;
      }

      id = R.id.vRelationTab;
      View vRelationTab = ViewBindings.findChildViewById(rootView, id);
      if (vRelationTab == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipLevel;
      VipLevelView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call below only when every
      // earlier check has passed.
      id = R.id.wealthAndCharm;
      WealthAndCharmView wealthAndCharm = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharm == null) {
        break missingId;
      }

      // Arguments match the constructor's parameters by position. The root appears twice, once
      // cast as rootView and once as clRoot, and both refer to the same ConstraintLayout object.
      return new UserCardBinding2((ConstraintLayout) rootView, appAnimView, clCard, clIsFriend,
          clNoFriend, clRoot, colorNameView, flBtn, ivAuthenticate, ivClose, ivCpHeader,
          ivGlitzyName, ivLine, ivMore, ivSurfingLabel, ivUserHeader, ivUserPic, llCpHeader,
          llDataTab, llLockerTab, llRelationTab, llSur, llTab, llUserName, cpPagView,
          tvAddFriend, tvChat, tvChat1, tvDataTab, tvIveGifts, tvIveGifts1, tvLockerTab,
          tvOnWheat, tvOnWheat1, tvOverlay, tvRelationTab, tvRemarkName, tvUserInfoExtra,
          tvUserSurfing, userNameView, userTagView, vDataTab, vLockerTab, vRelationTab, viewLine,
          viewPager, vipLevel, wealthAndCharm);
    }
    // Reached only through a break, with id holding the first absent view. getResourceName returns
    // the full "package:id/name" form, so a missing close button gives a message ending in
    // ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

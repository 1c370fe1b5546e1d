/*
 * Holds the views of the room info layout: a RelativeLayout root with twenty child views covering
 * door visuals (an SVGAImageView and a static ImageView), six NiceImageView room pictures inside a
 * FrameLayout, online-count and room name, state and tag texts, and several containers. inflate
 * builds the tree from the layout resource and hands the root to bind. bind fetches every child by
 * id in field order and either constructs the holder or throws for the first id not found. A
 * caller binds once and then reads the final fields and getRoot, so no later lookups are needed.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewRoomInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final SVGAImageView doorDynamic;
  @NonNull
  public final ImageView doorStatic;
  @NonNull
  public final FrameLayout flMainUser;
  @NonNull
  public final ImageView ivDefaultRoomBg;
  @NonNull
  public final ImageView ivFootprint;
  /**
   * Typed as RelativeLayout rather than an ImageView, so only ViewGroup and View operations apply
   * to it.
   */
  @NonNull
  public final RelativeLayout ivLock;
  @NonNull
  public final ImageView ivRedTip;
  @NonNull
  public final NiceImageView ivRoomPic;
  /**
   * ivRoomPic1 and ivRoomPic11 through ivRoomPic14 are each bound to their own id, making six
   * independent picture views together with ivRoomPic.
   */
  @NonNull
  public final NiceImageView ivRoomPic1;
  @NonNull
  public final NiceImageView ivRoomPic11;
  @NonNull
  public final NiceImageView ivRoomPic12;
  @NonNull
  public final NiceImageView ivRoomPic13;
  @NonNull
  public final NiceImageView ivRoomPic14;
  @NonNull
  public final RelativeLayout llContainer;
  @NonNull
  public final LinearLayout llOnlineNum;
  /**
   * Typed as FrameLayout; its picture children overlap rather than lining up.
   */
  @NonNull
  public final FrameLayout llRoomPics;
  @NonNull
  public final TextView tvOnlineNum;
  @NonNull
  public final FontTextView tvRoomName;
  @NonNull
  public final TextView tvRoomState;
  @NonNull
  public final TextView tvRoomTag;
  /**
   * Arguments follow field order, twenty views after the root, and are stored without checks.
   * Callers that build a binding this way skip the id validation bind provides.
   */
  public ViewRoomInfoBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView doorDynamic,
      @NonNull ImageView doorStatic, @NonNull FrameLayout flMainUser,
      @NonNull ImageView ivDefaultRoomBg, @NonNull ImageView ivFootprint,
      @NonNull RelativeLayout ivLock, @NonNull ImageView ivRedTip,
      @NonNull NiceImageView ivRoomPic, @NonNull NiceImageView ivRoomPic1,
      @NonNull NiceImageView ivRoomPic11, @NonNull NiceImageView ivRoomPic12,
      @NonNull NiceImageView ivRoomPic13, @NonNull NiceImageView ivRoomPic14,
      @NonNull RelativeLayout llContainer, @NonNull LinearLayout llOnlineNum,
      @NonNull FrameLayout llRoomPics, @NonNull TextView tvOnlineNum,
      @NonNull FontTextView tvRoomName, @NonNull TextView tvRoomState, @NonNull TextView tvRoomTag) {
    this.rootView = rootView;
    this.doorDynamic = doorDynamic;
    this.doorStatic = doorStatic;
    this.flMainUser = flMainUser;
    this.ivDefaultRoomBg = ivDefaultRoomBg;
    this.ivFootprint = ivFootprint;
    this.ivLock = ivLock;
    this.ivRedTip = ivRedTip;
    this.ivRoomPic = ivRoomPic;
    this.ivRoomPic1 = ivRoomPic1;
    this.ivRoomPic11 = ivRoomPic11;
    this.ivRoomPic12 = ivRoomPic12;
    this.ivRoomPic13 = ivRoomPic13;
    this.ivRoomPic14 = ivRoomPic14;
    this.llContainer = llContainer;
    this.llOnlineNum = llOnlineNum;
    this.llRoomPics = llRoomPics;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
    this.tvRoomState = tvRoomState;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached until a caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new RelativeLayout rather than the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.view_room_info, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and it calls addView on parent, so that flag needs
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomInfoBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    String missingId;
    // Twenty lookups run in field order, from doorDynamic to tvRoomTag. The first null sets
    // missingId and breaks out, so later ids are never checked. For example, if ivRoomPic12 and
    // tvRoomTag are both absent, the error names only ivRoomPic12. findViewById also matches
    // rootView itself and any descendant.
    missingId: {
      SVGAImageView doorDynamic = rootView.findViewById(R.id.door_dynamic);
      if (doorDynamic == null) {
        missingId = "doorDynamic";
        break missingId;
      }
      ImageView doorStatic = rootView.findViewById(R.id.door_static);
      if (doorStatic == null) {
        missingId = "doorStatic";
        break missingId;
      }
      FrameLayout flMainUser = rootView.findViewById(R.id.fl_main_user);
      if (flMainUser == null) {
        missingId = "flMainUser";
        break missingId;
      }
      ImageView ivDefaultRoomBg = rootView.findViewById(R.id.iv_default_room_bg);
      if (ivDefaultRoomBg == null) {
        missingId = "ivDefaultRoomBg";
        break missingId;
      }
      ImageView ivFootprint = rootView.findViewById(R.id.iv_footprint);
      if (ivFootprint == null) {
        missingId = "ivFootprint";
        break missingId;
      }
      RelativeLayout ivLock = rootView.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        missingId = "ivLock";
        break missingId;
      }
      ImageView ivRedTip = rootView.findViewById(R.id.iv_red_tip);
      if (ivRedTip == null) {
        missingId = "ivRedTip";
        break missingId;
      }
      NiceImageView ivRoomPic = rootView.findViewById(R.id.iv_room_pic);
      if (ivRoomPic == null) {
        missingId = "ivRoomPic";
        break missingId;
      }
      NiceImageView ivRoomPic1 = rootView.findViewById(R.id.iv_room_pic_1);
      if (ivRoomPic1 == null) {
        missingId = "ivRoomPic1";
        break missingId;
      }
      NiceImageView ivRoomPic11 = rootView.findViewById(R.id.iv_room_pic_11);
      if (ivRoomPic11 == null) {
        missingId = "ivRoomPic11";
        break missingId;
      }
      NiceImageView ivRoomPic12 = rootView.findViewById(R.id.iv_room_pic_12);
      if (ivRoomPic12 == null) {
        missingId = "ivRoomPic12";
        break missingId;
      }
      NiceImageView ivRoomPic13 = rootView.findViewById(R.id.iv_room_pic_13);
      if (ivRoomPic13 == null) {
        missingId = "ivRoomPic13";
        break missingId;
      }
      NiceImageView ivRoomPic14 = rootView.findViewById(R.id.iv_room_pic_14);
      if (ivRoomPic14 == null) {
        missingId = "ivRoomPic14";
        break missingId;
      }
      // llContainer is looked up as a RelativeLayout, the same type as the root, but it must carry
      // its own id to be found.
      RelativeLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        missingId = "llContainer";
        break missingId;
      }
      LinearLayout llOnlineNum = rootView.findViewById(R.id.ll_online_num);
      if (llOnlineNum == null) {
        missingId = "llOnlineNum";
        break missingId;
      }
      FrameLayout llRoomPics = rootView.findViewById(R.id.ll_room_pics);
      if (llRoomPics == null) {
        missingId = "llRoomPics";
        break missingId;
      }
      TextView tvOnlineNum = rootView.findViewById(R.id.tv_online_num);
      if (tvOnlineNum == null) {
        missingId = "tvOnlineNum";
        break missingId;
      }
      FontTextView tvRoomName = rootView.findViewById(R.id.tv_room_name);
      if (tvRoomName == null) {
        missingId = "tvRoomName";
        break missingId;
      }
      TextView tvRoomState = rootView.findViewById(R.id.tv_room_state);
      if (tvRoomState == null) {
        missingId = "tvRoomState";
        break missingId;
      }
      TextView tvRoomTag = rootView.findViewById(R.id.tv_room_tag);
      if (tvRoomTag == null) {
        missingId = "tvRoomTag";
        break missingId;
      }
      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException before the constructor runs.
      return new ViewRoomInfoBinding((RelativeLayout) rootView, doorDynamic, doorStatic, flMainUser,
          ivDefaultRoomBg, ivFootprint, ivLock, ivRedTip, ivRoomPic, ivRoomPic1, ivRoomPic11,
          ivRoomPic12, ivRoomPic13, ivRoomPic14, llContainer, llOnlineNum, llRoomPics, tvOnlineNum,
          tvRoomName, tvRoomState, tvRoomTag);
    }
    // Only reached after a break, so missingId names exactly one field, for example "Missing
    // required view with ID: doorStatic".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user-detail room layout, whose root is a LinearLayout, to twenty-four typed child
 * references. Twelve field names contain Self and twelve do not; the binding only exposes the
 * views and sets no content on them. Both inflate overloads create the tree from
 * R.layout.include_user_detail_room and pass its root to bind. Bind resolves every child by ID
 * before calling the constructor. All fields are final, so a binding refers to one tree for its
 * whole life.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class IncludeUserDetailRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * doorDynamic and doorSelfDynamic use the SVGA player library's SVGAImageView. The two door
   * static fields are plain ImageViews. All four are required, so a layout missing any of them
   * fails in bind.
   */
  @NonNull
  public final SVGAImageView doorDynamic;

  @NonNull
  public final SVGAImageView doorSelfDynamic;

  @NonNull
  public final ImageView doorSelfStatic;

  @NonNull
  public final ImageView doorStatic;

  @NonNull
  public final ImageView ivDefaultRoomBg;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final NiceImageView ivRoomPic;

  /**
   * Despite the iv prefix, ivRoomType is declared as a TextView, matching the type bind casts
   * iv_room_type to. Code that uses it as an ImageView will not compile.
   */
  @NonNull
  public final TextView ivRoomType;

  @NonNull
  public final ImageView ivSelfDefaultRoomBg;

  @NonNull
  public final ImageView ivSelfRoomLock;

  @NonNull
  public final NiceImageView ivSelfRoomPic;

  @NonNull
  public final LinearLayout llOnlineNum;

  @NonNull
  public final LinearLayout llSelfOnlineNum;

  @NonNull
  public final LinearLayout llSelfRoom;

  @NonNull
  public final LinearLayout llLantaRenInfo;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final FontTextView tvRoomName;

  @NonNull
  public final TextView tvRoomSex;

  /**
   * tvRoomState and tvSelfRoomState are ImageViews, not TextViews, even though other tv fields
   * hold text views. Setting text on them is not possible through these references.
   */
  @NonNull
  public final ImageView tvRoomState;

  @NonNull
  public final TextView tvSelfOnlineNum;

  @NonNull
  public final FontTextView tvSelfRoomName;

  @NonNull
  public final TextView tvSelfRoomSex;

  @NonNull
  public final ImageView tvSelfRoomState;

  @NonNull
  public final TextView tvSelfRoomType;

  /**
   * The constructor performs no checks. Only bind ensures every argument is non-null and found
   * under the given root, so a direct caller must guarantee that itself.
   */
  public IncludeUserDetailRoomBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView doorDynamic, @NonNull SVGAImageView doorSelfDynamic,
      @NonNull ImageView doorSelfStatic, @NonNull ImageView doorStatic,
      @NonNull ImageView ivDefaultRoomBg, @NonNull ImageView ivRoomLock,
      @NonNull NiceImageView ivRoomPic, @NonNull TextView ivRoomType,
      @NonNull ImageView ivSelfDefaultRoomBg, @NonNull ImageView ivSelfRoomLock,
      @NonNull NiceImageView ivSelfRoomPic, @NonNull LinearLayout llOnlineNum,
      @NonNull LinearLayout llSelfOnlineNum, @NonNull LinearLayout llSelfRoom,
      @NonNull LinearLayout llLantaRenInfo, @NonNull TextView tvOnlineNum,
      @NonNull FontTextView tvRoomName, @NonNull TextView tvRoomSex,
      @NonNull ImageView tvRoomState, @NonNull TextView tvSelfOnlineNum,
      @NonNull FontTextView tvSelfRoomName, @NonNull TextView tvSelfRoomSex,
      @NonNull ImageView tvSelfRoomState, @NonNull TextView tvSelfRoomType) {
    this.rootView = rootView;
    this.doorDynamic = doorDynamic;
    this.doorSelfDynamic = doorSelfDynamic;
    this.doorSelfStatic = doorSelfStatic;
    this.doorStatic = doorStatic;
    this.ivDefaultRoomBg = ivDefaultRoomBg;
    this.ivRoomLock = ivRoomLock;
    this.ivRoomPic = ivRoomPic;
    this.ivRoomType = ivRoomType;
    this.ivSelfDefaultRoomBg = ivSelfDefaultRoomBg;
    this.ivSelfRoomLock = ivSelfRoomLock;
    this.ivSelfRoomPic = ivSelfRoomPic;
    this.llOnlineNum = llOnlineNum;
    this.llSelfOnlineNum = llSelfOnlineNum;
    this.llSelfRoom = llSelfRoom;
    this.llLantaRenInfo = llLantaRenInfo;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
    this.tvRoomSex = tvRoomSex;
    this.tvRoomState = tvRoomState;
    this.tvSelfOnlineNum = tvSelfOnlineNum;
    this.tvSelfRoomName = tvSelfRoomName;
    this.tvSelfRoomSex = tvSelfRoomSex;
    this.tvSelfRoomState = tvSelfRoomState;
    this.tvSelfRoomType = tvSelfRoomType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserDetailRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserDetailRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so parent contributes only layout
    // parameters. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_user_detail_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserDetailRoomBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingView;
    // Lookups follow the constructor's parameter order, and the first null leaves the block with
    // missingView set to that field's name. For example, if only tv_room_sex and tv_self_room_type
    // are absent, the message ends with tvRoomSex. findViewById searches the whole subtree, so
    // children nested inside containers such as llSelfRoom are still found.
    missingId: {
      missingView = "doorDynamic";
      SVGAImageView doorDynamic = (SVGAImageView) rootView.findViewById(R.id.door_dynamic);
      if (doorDynamic == null) {
        break missingId;
      }

      missingView = "doorSelfDynamic";
      SVGAImageView doorSelfDynamic = (SVGAImageView) rootView.findViewById(R.id.door_self_dynamic);
      if (doorSelfDynamic == null) {
        break missingId;
      }

      missingView = "doorSelfStatic";
      ImageView doorSelfStatic = (ImageView) rootView.findViewById(R.id.door_self_static);
      if (doorSelfStatic == null) {
        break missingId;
      }

      missingView = "doorStatic";
      ImageView doorStatic = (ImageView) rootView.findViewById(R.id.door_static);
      if (doorStatic == null) {
        break missingId;
      }

      missingView = "ivDefaultRoomBg";
      ImageView ivDefaultRoomBg = (ImageView) rootView.findViewById(R.id.iv_default_room_bg);
      if (ivDefaultRoomBg == null) {
        break missingId;
      }

      missingView = "ivRoomLock";
      ImageView ivRoomLock = (ImageView) rootView.findViewById(R.id.iv_room_lock);
      if (ivRoomLock == null) {
        break missingId;
      }

      missingView = "ivRoomPic";
      NiceImageView ivRoomPic = (NiceImageView) rootView.findViewById(R.id.iv_room_pic);
      if (ivRoomPic == null) {
        break missingId;
      }

      missingView = "ivRoomType";
      TextView ivRoomType = (TextView) rootView.findViewById(R.id.iv_room_type);
      if (ivRoomType == null) {
        break missingId;
      }

      missingView = "ivSelfDefaultRoomBg";
      ImageView ivSelfDefaultRoomBg = (ImageView) rootView.findViewById(R.id.iv_self_default_room_bg);
      if (ivSelfDefaultRoomBg == null) {
        break missingId;
      }

      missingView = "ivSelfRoomLock";
      ImageView ivSelfRoomLock = (ImageView) rootView.findViewById(R.id.iv_self_room_lock);
      if (ivSelfRoomLock == null) {
        break missingId;
      }

      missingView = "ivSelfRoomPic";
      NiceImageView ivSelfRoomPic = (NiceImageView) rootView.findViewById(R.id.iv_self_room_pic);
      if (ivSelfRoomPic == null) {
        break missingId;
      }

      missingView = "llOnlineNum";
      LinearLayout llOnlineNum = (LinearLayout) rootView.findViewById(R.id.ll_online_num);
      if (llOnlineNum == null) {
        break missingId;
      }

      missingView = "llSelfOnlineNum";
      LinearLayout llSelfOnlineNum = (LinearLayout) rootView.findViewById(R.id.ll_self_online_num);
      if (llSelfOnlineNum == null) {
        break missingId;
      }

      missingView = "llSelfRoom";
      LinearLayout llSelfRoom = (LinearLayout) rootView.findViewById(R.id.ll_self_room);
      if (llSelfRoom == null) {
        break missingId;
      }

      missingView = "llLantaRenInfo";
      // This field is looked up by R.id.ll_voice_room_info, not by an ID that mirrors its field
      // name. Renaming that ID in the layout requires changing this lookup.
      LinearLayout llLantaRenInfo = (LinearLayout) rootView.findViewById(R.id.ll_voice_room_info);
      if (llLantaRenInfo == null) {
        break missingId;
      }

      missingView = "tvOnlineNum";
      TextView tvOnlineNum = (TextView) rootView.findViewById(R.id.tv_online_num);
      if (tvOnlineNum == null) {
        break missingId;
      }

      missingView = "tvRoomName";
      FontTextView tvRoomName = (FontTextView) rootView.findViewById(R.id.tv_room_name);
      if (tvRoomName == null) {
        break missingId;
      }

      missingView = "tvRoomSex";
      TextView tvRoomSex = (TextView) rootView.findViewById(R.id.tv_room_sex);
      if (tvRoomSex == null) {
        break missingId;
      }

      missingView = "tvRoomState";
      ImageView tvRoomState = (ImageView) rootView.findViewById(R.id.tv_room_state);
      if (tvRoomState == null) {
        break missingId;
      }

      missingView = "tvSelfOnlineNum";
      TextView tvSelfOnlineNum = (TextView) rootView.findViewById(R.id.tv_self_online_num);
      if (tvSelfOnlineNum == null) {
        break missingId;
      }

      missingView = "tvSelfRoomName";
      FontTextView tvSelfRoomName = (FontTextView) rootView.findViewById(R.id.tv_self_room_name);
      if (tvSelfRoomName == null) {
        break missingId;
      }

      missingView = "tvSelfRoomSex";
      TextView tvSelfRoomSex = (TextView) rootView.findViewById(R.id.tv_self_room_sex);
      if (tvSelfRoomSex == null) {
        break missingId;
      }

      missingView = "tvSelfRoomState";
      ImageView tvSelfRoomState = (ImageView) rootView.findViewById(R.id.tv_self_room_state);
      if (tvSelfRoomState == null) {
        break missingId;
      }

      missingView = "tvSelfRoomType";
      TextView tvSelfRoomType = (TextView) rootView.findViewById(R.id.tv_self_room_type);
      if (tvSelfRoomType == null) {
        break missingId;
      }

      // Many arguments share a type, such as the ImageViews and TextViews. Swapping two of them
      // would still compile but wire the wrong views, so the order must match the constructor
      // exactly. The root cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeUserDetailRoomBinding((LinearLayout) rootView, doorDynamic, doorSelfDynamic,
          doorSelfStatic, doorStatic, ivDefaultRoomBg, ivRoomLock, ivRoomPic, ivRoomType,
          ivSelfDefaultRoomBg, ivSelfRoomLock, ivSelfRoomPic, llOnlineNum, llSelfOnlineNum,
          llSelfRoom, llLantaRenInfo, tvOnlineNum, tvRoomName, tvRoomSex, tvRoomState,
          tvSelfOnlineNum, tvSelfRoomName, tvSelfRoomSex, tvSelfRoomState, tvSelfRoomType);
    }
    // The message uses the field name rather than the resource ID. For example, a missing
    // ll_voice_room_info yields "Missing required view with ID: llLantaRenInfo".
    // NullPointerException is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

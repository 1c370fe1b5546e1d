/*
 * Holds typed references to the views of the item_onlice_cp layout: a RelativeLayout root and nine
 * child views. Callers either inflate the layout through an inflate overload, which always ends in
 * bind, or hand an existing view to bind directly. bind resolves every child by resource ID and
 * builds the instance only when all nine are found. So each public field is non-null on any
 * binding that bind returns, and holders can read the fields without checks.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemOnliceCpBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the view it is given to
   * RelativeLayout to fill this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UserPicView itemAvatarIv;

  @NonNull
  public final TextView itemNumOnlineTv;

  @NonNull
  public final TextView itemNumTv;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final LinearLayout llOnlineNum;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final FontTextView tvUserName;

  /**
   * Stores the given views without checking them; bind is the path that guarantees they are
   * non-null and all found under the same root.
   */
  public ItemOnliceCpBinding(@NonNull RelativeLayout rootView, @NonNull UserPicView itemAvatarIv,
      @NonNull TextView itemNumOnlineTv, @NonNull TextView itemNumTv, @NonNull ImageView ivLock,
      @NonNull ImageView ivMaster, @NonNull LinearLayout llOnlineNum,
      @NonNull LinearLayout llRoomName, @NonNull TextView tvRoomName,
      @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.itemAvatarIv = itemAvatarIv;
    this.itemNumOnlineTv = itemNumOnlineTv;
    this.itemNumTv = itemNumTv;
    this.ivLock = ivLock;
    this.ivMaster = ivMaster;
    this.llOnlineNum = llOnlineNum;
    this.llRoomName = llRoomName;
    this.tvRoomName = tvRoomName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnliceCpBinding bind(@NonNull View view) {
    // The field name of each view is recorded before its lookup so that a missing one can be reported.
    String missingId;
    // Each lookup that returns null breaks out of this block, skipping the constructor and
    // reaching the throw with missingId naming the view that failed, so only the first absent view
    // in this order is reported. For example, if item_num_tv is absent, the first two lookups
    // succeed, missingId is "itemNumTv" when the break fires, and the message reads "Missing
    // required view with ID: itemNumTv".
    missingId: {
      missingId = "itemAvatarIv";
      // findViewById searches view and its descendants; the cast throws ClassCastException if the
      // view under this ID is not a UserPicView.
      UserPicView itemAvatarIv = (UserPicView) view.findViewById(R.id.item_avatar_iv);
      if (itemAvatarIv == null) {
        break missingId;
      }

      missingId = "itemNumOnlineTv";
      TextView itemNumOnlineTv = (TextView) view.findViewById(R.id.item_num_online_tv);
      if (itemNumOnlineTv == null) {
        break missingId;
      }

      missingId = "itemNumTv";
      TextView itemNumTv = (TextView) view.findViewById(R.id.item_num_tv);
      if (itemNumTv == null) {
        break missingId;
      }

      missingId = "ivLock";
      ImageView ivLock = (ImageView) view.findViewById(R.id.iv_lock);
      if (ivLock == null) {
        break missingId;
      }

      missingId = "ivMaster";
      ImageView ivMaster = (ImageView) view.findViewById(R.id.iv_master);
      if (ivMaster == null) {
        break missingId;
      }

      missingId = "llOnlineNum";
      LinearLayout llOnlineNum = (LinearLayout) view.findViewById(R.id.ll_online_num);
      if (llOnlineNum == null) {
        break missingId;
      }

      missingId = "llRoomName";
      LinearLayout llRoomName = (LinearLayout) view.findViewById(R.id.ll_room_name);
      if (llRoomName == null) {
        break missingId;
      }

      missingId = "tvRoomName";
      TextView tvRoomName = (TextView) view.findViewById(R.id.tv_room_name);
      if (tvRoomName == null) {
        break missingId;
      }

      missingId = "tvUserName";
      FontTextView tvUserName = (FontTextView) view.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new ItemOnliceCpBinding((RelativeLayout) view, itemAvatarIv, itemNumOnlineTv,
          itemNumTv, ivLock, ivMaster, llOnlineNum, llRoomName, tvRoomName, tvUserName);
    }
    // Reached only through a break, so missingId is always assigned here; the message carries the
    // field name, not the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOnliceCpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnliceCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, which bind
    // needs; parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_onlice_cp, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the slice_room_sky_jump_show layout to typed fields: a FrameLayout holding a background
 * image, a mask view, a picture and a name label. bind resolves the five children in order, then
 * either builds the binding or throws, naming the first missing one. Both inflate overloads end in
 * bind.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomSkyJumpShowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout idSliceRoomSkyJumpShow;

  /**
   * Declared as plain View, so any view type under id_v_mask binds without a cast failure.
   */
  @NonNull
  public final View idVMask;

  @NonNull
  public final ImageView ivBgBackground;

  /**
   * This field and tvName below have custom types, so views of other types under these ids fail
   * with ClassCastException inside bind.
   */
  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final FontTextView tvName;

  public SliceRoomSkyJumpShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout idSliceRoomSkyJumpShow, @NonNull View idVMask,
      @NonNull ImageView ivBgBackground, @NonNull NiceImageView ivPic,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.idSliceRoomSkyJumpShow = idSliceRoomSkyJumpShow;
    this.idVMask = idVMask;
    this.ivBgBackground = ivBgBackground;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomSkyJumpShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSkyJumpShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the parent must be non-null for addView,
    // and it then becomes the root's parent.
    View root = inflater.inflate(R.layout.slice_room_sky_jump_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomSkyJumpShowBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String missingName;
    // Any null lookup breaks here to the throw; if iv_pic is missing, tv_name is never checked and
    // the message names ivPic.
    missingId: {
      id = R.id.id_slice_room_sky_jump_show;
      missingName = "idSliceRoomSkyJumpShow";
      // findViewById also matches the root, so this can equal rootView when the root itself
      // carries that id.
      FrameLayout idSliceRoomSkyJumpShow = rootView.findViewById(id);
      if (idSliceRoomSkyJumpShow == null) {
        break missingId;
      }

      id = R.id.id_v_mask;
      missingName = "idVMask";
      View idVMask = rootView.findViewById(id);
      if (idVMask == null) {
        break missingId;
      }

      id = R.id.iv_bg_background;
      missingName = "ivBgBackground";
      ImageView ivBgBackground = rootView.findViewById(id);
      if (ivBgBackground == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      missingName = "ivPic";
      NiceImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new SliceRoomSkyJumpShowBinding((FrameLayout) rootView, idSliceRoomSkyJumpShow,
          idVMask, ivBgBackground, ivPic, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for slice_room_sky_jump_show: a FrameLayout root with five required children. If any one
 * is absent, bind throws instead of returning.
 */
public final class SliceRoomSkyJumpShowBinding implements c_2 {
  @j0_2
  public final FrameLayout rootView;

  @j0_2
  public final FrameLayout idSliceRoomSkyJumpShow;

  /**
   * idVMask is typed as a plain View, so any view type under id_v_mask satisfies the lookup.
   */
  @j0_2
  public final View idVMask;

  @j0_2
  public final ImageView ivBgBackground;

  @j0_2
  public final NiceImageView ivPic;

  @j0_2
  public final FontTextView tvName;

  public SliceRoomSkyJumpShowBinding(@j0_2 FrameLayout rootView,
      @j0_2 FrameLayout idSliceRoomSkyJumpShow, @j0_2 View idVMask,
      @j0_2 ImageView ivBgBackground, @j0_2 NiceImageView ivPic,
      @j0_2 FontTextView tvName) {
    this.rootView = rootView;
    this.idSliceRoomSkyJumpShow = idSliceRoomSkyJumpShow;
    this.idVMask = idVMask;
    this.ivBgBackground = ivBgBackground;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @j0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static SliceRoomSkyJumpShowBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SliceRoomSkyJumpShowBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_sky_jump_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SliceRoomSkyJumpShowBinding bind(@j0_2 View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String missingName;
    missingId: {
      // findViewById also tests the root, so this can be the root itself if the root holds this
      // id.
      id = R.ViewId.id_slice_room_sky_jump_show;
      missingName = "idSliceRoomSkyJumpShow";
      FrameLayout idSliceRoomSkyJumpShow = rootView.findViewById(id);
      if (idSliceRoomSkyJumpShow == null) {
        break missingId;
      }

      id = R.ViewId.id_v_mask;
      missingName = "idVMask";
      View idVMask = rootView.findViewById(id);
      if (idVMask == null) {
        break missingId;
      }

      id = R.ViewId.iv_bg_background;
      missingName = "ivBgBackground";
      ImageView ivBgBackground = rootView.findViewById(id);
      if (ivBgBackground == null) {
        break missingId;
      }

      id = R.ViewId.iv_pic;
      missingName = "ivPic";
      NiceImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.ViewId.tv_name;
      missingName = "tvName";
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This throws ClassCastException when the root is not a FrameLayout, even though all
      // children were found.
      return new SliceRoomSkyJumpShowBinding((FrameLayout) rootView, idSliceRoomSkyJumpShow,
          idVMask, ivBgBackground, ivPic, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the slice_room_tool_bar layout: a ConstraintLayout root with a FrameLayout, an inner
 * ConstraintLayout, a RelativeLayout, five ImageViews, a TimingGiftView and two TextViews. Its
 * fields, ids and lookup order match SliceRoomToolBar1v1Binding, and only the inflated layout
 * differs. Changes to one toolbar layout's ids therefore need the matching change in both bind
 * methods if both layouts share them. Each inflate overload ends in bind, which resolves the
 * eleven children in order and builds the binding only when every one is present.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.lantaren.view.TimingGiftView;

public final class SliceRoomToolBarBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPrivateMessage;

  @NonNull
  public final ConstraintLayout idSliceRoomToolbar;

  @NonNull
  public final ImageView ivEmoj;

  /**
   * A RelativeLayout, not an ImageView. The local's type in bind drives the generic findViewById,
   * so a mismatched view class under this id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivFunc;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPrivateMessage;

  @NonNull
  public final ImageView ivRoomMute;

  @NonNull
  public final TimingGiftView tg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnReadMessageNum;

  /**
   * Copies references without checking them, since the NonNull annotations only document intent.
   * bind is the path that checks each one first.
   */
  public SliceRoomToolBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPrivateMessage, @NonNull ConstraintLayout idSliceRoomToolbar,
      @NonNull ImageView ivEmoj, @NonNull RelativeLayout ivFunc, @NonNull ImageView ivGift,
      @NonNull ImageView ivMute, @NonNull ImageView ivPrivateMessage,
      @NonNull ImageView ivRoomMute, @NonNull TimingGiftView tg, @NonNull TextView tvMessage,
      @NonNull TextView tvUnReadMessageNum) {
    this.rootView = rootView;
    this.flPrivateMessage = flPrivateMessage;
    this.idSliceRoomToolbar = idSliceRoomToolbar;
    this.ivEmoj = ivEmoj;
    this.ivFunc = ivFunc;
    this.ivGift = ivGift;
    this.ivMute = ivMute;
    this.ivPrivateMessage = ivPrivateMessage;
    this.ivRoomMute = ivRoomMute;
    this.tg = tg;
    this.tvMessage = tvMessage;
    this.tvUnReadMessageNum = tvUnReadMessageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching separately keeps root as the
    // inflated view, which bind needs; the inflater would otherwise return the parent.
    View root = inflater.inflate(R.layout.slice_room_tool_bar, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomToolBarBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups stop at the first null. For a layout missing ivMute and tg, the exception names
    // ivMute, and tg is never looked up.
    missingId: {
      missingId = "flPrivateMessage";
      FrameLayout flPrivateMessage = rootView.findViewById(R.id.fl_private_message);
      if (flPrivateMessage == null) {
        break missingId;
      }

      missingId = "idSliceRoomToolbar";
      // Since findViewById also matches the view it is called on, this may be rootView itself when
      // the root carries this id.
      ConstraintLayout idSliceRoomToolbar = rootView.findViewById(R.id.id_slice_room_toolbar);
      if (idSliceRoomToolbar == null) {
        break missingId;
      }

      missingId = "ivEmoj";
      ImageView ivEmoj = rootView.findViewById(R.id.iv_emoj);
      if (ivEmoj == null) {
        break missingId;
      }

      missingId = "ivFunc";
      RelativeLayout ivFunc = rootView.findViewById(R.id.iv_func);
      if (ivFunc == null) {
        break missingId;
      }

      missingId = "ivGift";
      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      missingId = "ivMute";
      ImageView ivMute = rootView.findViewById(R.id.iv_mute);
      if (ivMute == null) {
        break missingId;
      }

      missingId = "ivPrivateMessage";
      ImageView ivPrivateMessage = rootView.findViewById(R.id.iv_private_message);
      if (ivPrivateMessage == null) {
        break missingId;
      }

      missingId = "ivRoomMute";
      ImageView ivRoomMute = rootView.findViewById(R.id.iv_room_mute);
      if (ivRoomMute == null) {
        break missingId;
      }

      missingId = "tg";
      TimingGiftView tg = rootView.findViewById(R.id.tg);
      if (tg == null) {
        break missingId;
      }

      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvUnReadMessageNum";
      // Refers to the mixed-case id resource name, which must match the layout's id exactly for
      // the build to succeed.
      TextView tvUnReadMessageNum = rootView.findViewById(R.id.tv_unRead_message_num);
      if (tvUnReadMessageNum == null) {
        break missingId;
      }

      return new SliceRoomToolBarBinding((ConstraintLayout) rootView, flPrivateMessage,
          idSliceRoomToolbar, ivEmoj, ivFunc, ivGift, ivMute, ivPrivateMessage, ivRoomMute, tg,
          tvMessage, tvUnReadMessageNum);
    }
    // Reached only by a break, so missingId always names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

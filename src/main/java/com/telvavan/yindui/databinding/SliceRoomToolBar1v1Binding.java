/*
 * Binds the slice_room_tool_bar_1v1 layout. Its ConstraintLayout root holds a FrameLayout, an
 * inner ConstraintLayout, a RelativeLayout, five ImageViews, a TimingGiftView and two TextViews.
 * It has the same fields, lookup order and ids as SliceRoomToolBarBinding and differs only in the
 * layout resource it inflates. Because the two are separate types, code written against one cannot
 * take the other. Both inflate overloads end in bind, which resolves all eleven children under the
 * root and constructs the binding only when none is null.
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

public final class SliceRoomToolBar1v1Binding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; getRoot returns it.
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
   * Typed as a RelativeLayout. bind's assignment sets the generic type of findViewById, so a
   * different view class under this id throws ClassCastException.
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
   * Assigns every reference unchecked, because the NonNull annotations are not enforced at run
   * time. Only bind guarantees that each argument was found.
   */
  public SliceRoomToolBar1v1Binding(@NonNull ConstraintLayout rootView,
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
  public static SliceRoomToolBar1v1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are built from the root's layout_ attributes and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomToolBar1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. Attaching is done separately so that root stays the
    // inflated view; with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.slice_room_tool_bar_1v1, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomToolBar1v1Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The order here decides the message. A layout lacking both ivGift and tvMessage reports
    // ivGift, the earlier check, and the later lookups never run.
    missingId: {
      missingId = "flPrivateMessage";
      FrameLayout flPrivateMessage = rootView.findViewById(R.id.fl_private_message);
      if (flPrivateMessage == null) {
        break missingId;
      }

      missingId = "idSliceRoomToolbar";
      // findViewById also tests rootView itself, so this can be the root when the root has this
      // id.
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
      // The id keeps its mixed-case spelling in R. Renaming it in the layout without changing this
      // reference stops the build.
      TextView tvUnReadMessageNum = rootView.findViewById(R.id.tv_unRead_message_num);
      if (tvUnReadMessageNum == null) {
        break missingId;
      }

      return new SliceRoomToolBar1v1Binding((ConstraintLayout) rootView, flPrivateMessage,
          idSliceRoomToolbar, ivEmoj, ivFunc, ivGift, ivMute, ivPrivateMessage, ivRoomMute, tg,
          tvMessage, tvUnReadMessageNum);
    }
    // Only reachable through a break, so missingId names the lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.TimingGiftView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for slice_room_tool_bar. constraintRoot and rootView refer to the same object; the other
 * eleven views are required children.
 */
public final class SliceRoomToolBarBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final FrameLayout flPrivateMessage;

  @p0_2
  public final ConstraintLayout constraintRoot;

  @p0_2
  public final ImageView ivEmoj;

  @p0_2
  public final RelativeLayout ivFunc;

  @p0_2
  public final ImageView ivGift;

  @p0_2
  public final ImageView ivMute;

  @p0_2
  public final ImageView ivPrivateMessage;

  @p0_2
  public final ImageView ivRoomMute;

  @p0_2
  public final TimingGiftView timingGift;

  @p0_2
  public final TextView tvMessage;

  @p0_2
  public final TextView tvUnreadMessageNum;

  public SliceRoomToolBarBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 FrameLayout flPrivateMessage, @p0_2 ConstraintLayout constraintRoot,
      @p0_2 ImageView ivEmoj, @p0_2 RelativeLayout ivFunc, @p0_2 ImageView ivGift,
      @p0_2 ImageView ivMute, @p0_2 ImageView ivPrivateMessage,
      @p0_2 ImageView ivRoomMute, @p0_2 TimingGiftView timingGift,
      @p0_2 TextView tvMessage, @p0_2 TextView tvUnreadMessageNum) {
    this.rootView = rootView;
    this.flPrivateMessage = flPrivateMessage;
    this.constraintRoot = constraintRoot;
    this.ivEmoj = ivEmoj;
    this.ivFunc = ivFunc;
    this.ivGift = ivGift;
    this.ivMute = ivMute;
    this.ivPrivateMessage = ivPrivateMessage;
    this.ivRoomMute = ivRoomMute;
    this.timingGift = timingGift;
    this.tvMessage = tvMessage;
    this.tvUnreadMessageNum = tvUnreadMessageNum;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static SliceRoomToolBarBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static SliceRoomToolBarBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.slice_room_tool_bar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static SliceRoomToolBarBinding bind(@p0_2 View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // Lookups run in this order, and the exception names only the first missing id.
      id = R.id.fl_private_message;
      FrameLayout flPrivateMessage = (FrameLayout) c_2.a(rootView, id);
      if (flPrivateMessage == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so it cannot fail the null check and leaves id
      // untouched. A root of the wrong type throws ClassCastException here, after flPrivateMessage
      // was already found.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_emoj;
      ImageView ivEmoj = (ImageView) c_2.a(rootView, id);
      if (ivEmoj == null) {
        break missingId;
      }

      id = R.id.iv_func;
      RelativeLayout ivFunc = (RelativeLayout) c_2.a(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) c_2.a(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = (ImageView) c_2.a(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_private_message;
      ImageView ivPrivateMessage = (ImageView) c_2.a(rootView, id);
      if (ivPrivateMessage == null) {
        break missingId;
      }

      id = R.id.iv_room_mute;
      ImageView ivRoomMute = (ImageView) c_2.a(rootView, id);
      if (ivRoomMute == null) {
        break missingId;
      }

      // The field name timingGift does not follow the id name tg. Renaming either the field or the
      // id must keep this pairing.
      id = R.id.tg;
      TimingGiftView timingGift = (TimingGiftView) c_2.a(rootView, id);
      if (timingGift == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) c_2.a(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The mixed-case id name tv_unRead_message_num must match the layout exactly.
      id = R.id.tv_unRead_message_num;
      TextView tvUnreadMessageNum = (TextView) c_2.a(rootView, id);
      if (tvUnreadMessageNum == null) {
        break missingId;
      }

      return new SliceRoomToolBarBinding((ConstraintLayout) rootView, flPrivateMessage,
          constraintRoot, ivEmoj, ivFunc, ivGift, ivMute, ivPrivateMessage, ivRoomMute, timingGift,
          tvMessage, tvUnreadMessageNum);
    }
    // The id is the last one assigned before the break, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

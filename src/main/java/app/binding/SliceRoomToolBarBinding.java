/*
 * Provides typed references to the slice_room_tool_bar layout: a ConstraintLayout root and its
 * children, among them a private-message frame, several image buttons, a RelativeLayout under
 * iv_func, a TimingGiftView and two TextViews. Inflating goes through bind, which resolves each id
 * in order and returns a holder only when all are found. constraintRoot is the root itself, so it
 * and rootView refer to one object. Several field names do not match their ids, and the lookups in
 * bind are where the mapping is fixed.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceRoomToolBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPrivateMessage;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivEmoj;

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
  public final TimingGiftView timingGift;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnreadMessageNum;

  /**
   * Keeps the references as passed; only bind checks that each child exists and has the expected
   * class.
   */
  public SliceRoomToolBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPrivateMessage, @NonNull ConstraintLayout constraintRoot,
      @NonNull ImageView ivEmoj, @NonNull RelativeLayout ivFunc, @NonNull ImageView ivGift,
      @NonNull ImageView ivMute, @NonNull ImageView ivPrivateMessage,
      @NonNull ImageView ivRoomMute, @NonNull TimingGiftView timingGift,
      @NonNull TextView tvMessage, @NonNull TextView tvUnreadMessageNum) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the tool bar root rather than parent;
    // the manual addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomToolBarBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // Lookups stop at the first null, so with fl_private_message and tv_message both absent only
      // fl_private_message is reported.
      id = R.id.fl_private_message;
      FrameLayout flPrivateMessage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPrivateMessage == null) {
        break missingId;
      }

      // This cast runs after the fl_private_message lookup, so a missing fl_private_message is
      // reported before a root of the wrong type throws ClassCastException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_emoj;
      ImageView ivEmoj = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmoj == null) {
        break missingId;
      }

      // Although the field is named ivFunc, the view under iv_func is cast to RelativeLayout, so
      // the layout must declare that class there.
      id = R.id.iv_func;
      RelativeLayout ivFunc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_private_message;
      ImageView ivPrivateMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateMessage == null) {
        break missingId;
      }

      id = R.id.iv_room_mute;
      ImageView ivRoomMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMute == null) {
        break missingId;
      }

      // The id is tg while the field is timingGift, so the layout entry is found under tg and not
      // under the field's name.
      id = R.id.tg;
      TimingGiftView timingGift = (TimingGiftView) ViewBindings.findChildViewById(rootView, id);
      if (timingGift == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The id keeps its mixed case, tv_unRead_message_num, and differs from the camel-cased field
      // tvUnreadMessageNum.
      id = R.id.tv_unRead_message_num;
      TextView tvUnreadMessageNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessageNum == null) {
        break missingId;
      }

      // rootView and constraintRoot are given the same root view.
      return new SliceRoomToolBarBinding((ConstraintLayout) rootView, flPrivateMessage,
          constraintRoot, ivEmoj, ivFunc, ivGift, ivMute, ivPrivateMessage, ivRoomMute, timingGift,
          tvMessage, tvUnreadMessageNum);
    }
    // id holds the lookup that came back null, rendered by getResourceName as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

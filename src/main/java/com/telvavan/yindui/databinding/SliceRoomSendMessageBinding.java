/*
 * Gives typed access to the slice_room_send_message layout: a message field, an emoji panel and
 * send controls inside a FrameLayout root. Either inflate overload leads into bind, which resolves
 * the six children and builds the binding. A missing child stops binding with an exception that
 * names it.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvavan.yindui.R;
import com.brarito.guigui.lantaren.view.EmojiPanelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomSendMessageBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to FrameLayout to fill it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmojiPanelView emojiPanelView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivKbEmoj;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSendPic;

  /**
   * May be the same object as rootView, since findViewById also matches the root when its id is
   * slice_room_send_msg.
   */
  @NonNull
  public final FrameLayout sliceRoomSendMsg;

  public SliceRoomSendMessageBinding(@NonNull FrameLayout rootView,
      @NonNull EmojiPanelView emojiPanelView, @NonNull EditText etMsg, @NonNull ImageView ivKbEmoj,
      @NonNull ImageView ivSend, @NonNull ImageView ivSendPic,
      @NonNull FrameLayout sliceRoomSendMsg) {
    this.rootView = rootView;
    this.emojiPanelView = emojiPanelView;
    this.etMsg = etMsg;
    this.ivKbEmoj = ivKbEmoj;
    this.ivSend = ivSend;
    this.ivSendPic = ivSendPic;
    this.sliceRoomSendMsg = sliceRoomSendMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the explicit addView below is the only attachment;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomSendMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String missingName;
    // Lookups run top to bottom and stop at the first null; for example, with etMsg and ivSend
    // both absent, the exception names etMsg.
    missingId: {
      id = R.id.emoji_panel_view;
      missingName = "emojiPanelView";
      EmojiPanelView emojiPanelView = rootView.findViewById(id);
      if (emojiPanelView == null) {
        break missingId;
      }

      id = R.id.et_msg;
      missingName = "etMsg";
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_kb_emoj;
      missingName = "ivKbEmoj";
      ImageView ivKbEmoj = rootView.findViewById(id);
      if (ivKbEmoj == null) {
        break missingId;
      }

      id = R.id.iv_send;
      missingName = "ivSend";
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_send_pic;
      missingName = "ivSendPic";
      ImageView ivSendPic = rootView.findViewById(id);
      if (ivSendPic == null) {
        break missingId;
      }

      id = R.id.slice_room_send_msg;
      missingName = "sliceRoomSendMsg";
      FrameLayout sliceRoomSendMsg = rootView.findViewById(id);
      if (sliceRoomSendMsg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new SliceRoomSendMessageBinding((FrameLayout) rootView, emojiPanelView, etMsg,
          ivKbEmoj, ivSend, ivSendPic, sliceRoomSendMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

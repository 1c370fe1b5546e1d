/*
 * Binds the slice_room_tool_bar_1v1 layout to typed fields. Both inflate overloads build the view
 * tree and end in bind, so every route checks the same twelve children in the same order. bind
 * returns a binding only when all twelve are found; otherwise it throws a NullPointerException
 * naming the first missing ID. The root view is held twice, as rootView and as constraintRoot, and
 * both fields point to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.TimingGiftView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomToolBar1v1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPrivateMessage;

  /**
   * The same object as rootView: bind casts the root itself instead of looking up a child by ID.
   */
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

  /**
   * Looked up under R.id.ll, whose name does not match this field's.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Space space;

  /**
   * Looked up under R.id.tg.
   */
  @NonNull
  public final TimingGiftView timingGiftView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUnReadMessageNum;

  /**
   * Stores the views exactly as given and checks nothing. Only bind makes sure that each argument
   * is a real view found in the layout.
   */
  public RoomToolBar1v1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPrivateMessage, @NonNull ConstraintLayout constraintRoot,
      @NonNull ImageView ivEmoj, @NonNull RelativeLayout ivFunc, @NonNull ImageView ivGift,
      @NonNull ImageView ivMute, @NonNull ImageView ivPrivateMessage,
      @NonNull ImageView ivRoomMute, @NonNull LinearLayout llContent, @NonNull Space space,
      @NonNull TimingGiftView timingGiftView, @NonNull TextView tvMessage,
      @NonNull TextView tvUnReadMessageNum) {
    this.rootView = rootView;
    this.flPrivateMessage = flPrivateMessage;
    this.constraintRoot = constraintRoot;
    this.ivEmoj = ivEmoj;
    this.ivFunc = ivFunc;
    this.ivGift = ivGift;
    this.ivMute = ivMute;
    this.ivPrivateMessage = ivPrivateMessage;
    this.ivRoomMute = ivRoomMute;
    this.llContent = llContent;
    this.space = space;
    this.timingGiftView = timingGiftView;
    this.tvMessage = tvMessage;
    this.tvUnReadMessageNum = tvUnReadMessageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomToolBar1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomToolBar1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand, so the
    // returned view is the layout's own root and never the parent. Passing parent still lets the
    // root's layout params be built against it. With attachToParent true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.slice_room_tool_bar_1v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomToolBar1v1Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up; reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID. Only a run
    // where every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.fl_private_message;
      FrameLayout flPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (flPrivateMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It runs
      // only after fl_private_message was found, so a missing first child is reported before a
      // wrong root type.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_emoj;
      ImageView ivEmoj = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoj == null) {
        break missingId;
      }

      id = R.id.iv_func;
      RelativeLayout ivFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_private_message;
      ImageView ivPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateMessage == null) {
        break missingId;
      }

      id = R.id.iv_room_mute;
      ImageView ivRoomMute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMute == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tg;
      TimingGiftView timingGiftView = ViewBindings.findChildViewById(rootView, id);
      if (timingGiftView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_unRead_message_num;
      TextView tvUnReadMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadMessageNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView and constraintRoot receive the
      // same object.
      return new RoomToolBar1v1Binding((ConstraintLayout) rootView, flPrivateMessage, constraintRoot,
          ivEmoj, ivFunc, ivGift, ivMute, ivPrivateMessage, ivRoomMute, llContent, space,
          timingGiftView, tvMessage, tvUnReadMessageNum);
    }
    // Turns the numeric ID into its resource name for the message. For example, if iv_gift is
    // missing after the first three views were found, iv_gift is named, and the eight later IDs
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of slice_room_tool_bar_1v1. Every field is set once in the constructor and never
 * reassigned.
 */
public final class RoomToolBar1v1Binding implements b_2 {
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
  public final LinearLayout llContent;

  @p0_2
  public final Space space;

  @p0_2
  public final TimingGiftView timingGiftView;

  @p0_2
  public final TextView tvMessage;

  @p0_2
  public final TextView tvUnReadMessageNum;

  public RoomToolBar1v1Binding(@p0_2 ConstraintLayout rootView,
      @p0_2 FrameLayout flPrivateMessage, @p0_2 ConstraintLayout constraintRoot,
      @p0_2 ImageView ivEmoj, @p0_2 RelativeLayout ivFunc, @p0_2 ImageView ivGift,
      @p0_2 ImageView ivMute, @p0_2 ImageView ivPrivateMessage,
      @p0_2 ImageView ivRoomMute, @p0_2 LinearLayout llContent, @p0_2 Space space,
      @p0_2 TimingGiftView timingGiftView, @p0_2 TextView tvMessage,
      @p0_2 TextView tvUnReadMessageNum) {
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
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static RoomToolBar1v1Binding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static RoomToolBar1v1Binding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. A given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.slice_room_tool_bar_1v1, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static RoomToolBar1v1Binding bind(@p0_2 View rootView) {
    // Holds the ID being looked up; reported if that view is missing.
    int id;
    // Each lookup stores its ID before the call. A null result leaves the block, so only the first
    // missing view is reported and later IDs go unchecked.
    missingId: {
      id = R.id.fl_private_message;
      FrameLayout flPrivateMessage = c_2.a(rootView, id);
      if (flPrivateMessage == null) {
        break missingId;
      }

      // Same object as rootView. It is cast from the root rather than looked up, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_emoj;
      ImageView ivEmoj = c_2.a(rootView, id);
      if (ivEmoj == null) {
        break missingId;
      }

      id = R.id.iv_func;
      RelativeLayout ivFunc = c_2.a(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = c_2.a(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = c_2.a(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_private_message;
      ImageView ivPrivateMessage = c_2.a(rootView, id);
      if (ivPrivateMessage == null) {
        break missingId;
      }

      id = R.id.iv_room_mute;
      ImageView ivRoomMute = c_2.a(rootView, id);
      if (ivRoomMute == null) {
        break missingId;
      }

      // This field name differs from its layout ID. Renaming ll in the XML means changing this
      // line too.
      id = R.id.ll;
      LinearLayout llContent = c_2.a(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = c_2.a(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Looked up under the short ID tg, not under its field name.
      id = R.id.tg;
      TimingGiftView timingGiftView = c_2.a(rootView, id);
      if (timingGiftView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = c_2.a(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_unRead_message_num;
      TextView tvUnReadMessageNum = c_2.a(rootView, id);
      if (tvUnReadMessageNum == null) {
        break missingId;
      }

      return new RoomToolBar1v1Binding((ConstraintLayout) rootView, flPrivateMessage, constraintRoot,
          ivEmoj, ivFunc, ivGift, ivMute, ivPrivateMessage, ivRoomMute, llContent, space,
          timingGiftView, tvMessage, tvUnReadMessageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

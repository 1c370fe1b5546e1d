package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

public final class SelectRoomMessageTypeBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  @p0_2
  public final LinearLayout llRoot;

  @p0_2
  public final TextView tvMegaphone;

  @p0_2
  public final TextView tvRoom;

  public SelectRoomMessageTypeBinding(@p0_2 FrameLayout rootView,
      @p0_2 LinearLayout llRoot, @p0_2 TextView tvMegaphone, @p0_2 TextView tvRoom) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvMegaphone = tvMegaphone;
    this.tvRoom = tvRoom;
  }

  @Override
  @p0_2
  public FrameLayout b() {
    return rootView;
  }

  @p0_2
  public static SelectRoomMessageTypeBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static SelectRoomMessageTypeBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.select_room_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static SelectRoomMessageTypeBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // The first missing child ends the block, and id names it below. If several are missing, only
    // the earliest in this order is reported.
    missingId: {
      // These ids use the camel-case names from the layout. Renaming one there removes its R.id
      // field, so this stops compiling.
      id = R.id.llRoot;
      LinearLayout llRoot = (LinearLayout) c_2.a(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvMegaphone;
      TextView tvMegaphone = (TextView) c_2.a(rootView, id);
      if (tvMegaphone == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      TextView tvRoom = (TextView) c_2.a(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException, not the missing-view error.
      return new SelectRoomMessageTypeBinding((FrameLayout) rootView, llRoot, tvMegaphone, tvRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the select_room_message_type layout: a FrameLayout root holding a LinearLayout and two
 * TextViews. inflate loads the layout and passes the root to bind, which resolves llRoot,
 * tvMegaphone and tvRoom in turn. It builds the holder once all three are found, or throws naming
 * the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectRoomMessageTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Holds the view with id tvMegaphone; the field name drops the tv prefix that the layout id and
   * constructor parameter keep.
   */
  @NonNull
  public final TextView megaphone;

  /**
   * Holds the view with id tvRoom, named without its tv prefix in the same way.
   */
  @NonNull
  public final TextView room;

  public SelectRoomMessageTypeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvMegaphone, @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.megaphone = tvMegaphone;
    this.room = tvRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRoomMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRoomMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView runs when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.select_room_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRoomMessageTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.llRoot;
      LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvMegaphone;
      TextView tvMegaphone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMegaphone == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      TextView tvRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      return new SelectRoomMessageTypeBinding((FrameLayout) rootView, llRoot, tvMegaphone, tvRoom);
    }
    // id is the last one assigned before the break, e.g. tvRoom when llRoot and tvMegaphone were
    // found, so the message names exactly the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

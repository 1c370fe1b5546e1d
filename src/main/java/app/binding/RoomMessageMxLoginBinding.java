/*
 * Binds the item_room_message_mx_login layout to typed references to its LinearLayout root, one
 * ImageView and two TextViews. inflate loads the layout and delegates to bind, which looks up
 * iv_mx_icon, tv_confirm and tv_message in that order and constructs the holder only when all
 * three resolve. The first lookup that returns null ends the search, and the exception message
 * names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMessageMxLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMxIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  public RoomMessageMxLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMxIcon,
      @NonNull TextView tvConfirm, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivMxIcon = ivMxIcon;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMessageMxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessageMxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater does not add the view itself; parent still supplies layout
    // params, and addView below runs only when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_room_message_mx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessageMxLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_mx_icon;
      ImageView ivMxIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMxIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RoomMessageMxLoginBinding((LinearLayout) rootView, ivMxIcon, tvConfirm,
          tvMessage);
    }
    // Lookups stop at the first gap, so if both tv_confirm and tv_message were missing only
    // tv_confirm would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

public final class RoomMessageMxLoginBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final ImageView ivMxIcon;

  @p0_2
  public final TextView tvConfirm;

  @p0_2
  public final TextView tvMessage;

  public RoomMessageMxLoginBinding(@p0_2 LinearLayout rootView, @p0_2 ImageView ivMxIcon,
      @p0_2 TextView tvConfirm, @p0_2 TextView tvMessage) {
    this.rootView = rootView;
    this.ivMxIcon = ivMxIcon;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static RoomMessageMxLoginBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static RoomMessageMxLoginBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the inflated root is returned. A non-null parent
    // still supplies the layout params. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_room_message_mx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static RoomMessageMxLoginBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Lookups stop at the first missing child, and id still holds that child's id. Every break
    // follows an id assignment, which Java requires before id is read below.
    missingId: {
      id = R.id.iv_mx_icon;
      ImageView ivMxIcon = (ImageView) c_2.a(rootView, id);
      if (ivMxIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) c_2.a(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) c_2.a(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new RoomMessageMxLoginBinding((LinearLayout) rootView, ivMxIcon, tvConfirm,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

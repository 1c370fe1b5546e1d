/*
 * Binds a combo layout: a circular progress view and an icon inside a FrameLayout root. inflate
 * creates the views from the layout resource. bind then locates cpv_combo and iv_combo in that
 * order and throws a NullPointerException naming the first missing id. containerView is not looked
 * up by id; it and rootView point to the same FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.CircleProgressView;

public final class RoomComboBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleProgressView comboProgress;

  @NonNull
  public final ImageView comboIcon;

  @NonNull
  public final FrameLayout containerView;

  public RoomComboBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressView comboProgress, @NonNull ImageView comboIcon,
      @NonNull FrameLayout containerView) {
    this.rootView = rootView;
    this.comboProgress = comboProgress;
    this.comboIcon = comboIcon;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater can still read layout params from parent.
    // Callers passing attachToParent true must supply a parent.
    View root = inflater.inflate(R.layout.slice_room_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomComboBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.cpv_combo;
      CircleProgressView comboProgress = ViewBindings.findChildViewById(rootView, id);
      if (comboProgress == null) {
        break missingId;
      }

      id = R.id.iv_combo;
      ImageView comboIcon = ViewBindings.findChildViewById(rootView, id);
      if (comboIcon == null) {
        break missingId;
      }

      // The root itself serves as the container. This cast and the one on the next line both fail
      // with ClassCastException if the root is not a FrameLayout.
      FrameLayout containerView = (FrameLayout) rootView;

      return new RoomComboBinding((FrameLayout) rootView, comboProgress, comboIcon, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the slice_room_graffiti layout, whose root is itself the GraffitiPanelView. No child
 * lookups are made, so bind only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiPanelView;

public final class GraffitiRoomBinding implements ViewBinding {
  @NonNull
  public final GraffitiPanelView rootView;

  /**
   * This is the same instance as rootView, since bind casts the root once and passes it for both
   * fields.
   */
  @NonNull
  public final GraffitiPanelView panel;

  public GraffitiRoomBinding(@NonNull GraffitiPanelView rootView,
      @NonNull GraffitiPanelView panel) {
    this.rootView = rootView;
    this.panel = panel;
  }

  @NonNull
  @Override
  public GraffitiPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static GraffitiRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.slice_room_graffiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiRoomBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView; a non-null root of
    // another type instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GraffitiPanelView panel = (GraffitiPanelView) rootView;

    return new GraffitiRoomBinding((GraffitiPanelView) rootView, panel);
  }
}

/*
 * Binds the slice_room_mic_hide_bottom layout, where no child is referenced by id. The root
 * LinearLayout is the only view held, exposed as both rootView and container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class SliceRoomMicHideBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  public SliceRoomMicHideBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMicHideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMicHideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the parent for layout params only, and addView attaches the view
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_mic_hide_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMicHideBottomBinding bind(@NonNull View rootView) {
    // Since there is no child lookup that could fail, this null check is the binder's only
    // validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView become the same object; a root of another type throws
    // ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    return new SliceRoomMicHideBottomBinding((LinearLayout) rootView, container);
  }
}

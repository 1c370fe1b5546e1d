/*
 * Wraps the item_report_add_photo layout, whose root is itself the only bound view, so binding
 * does no id lookups and has no missing-child failure.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ReportAddPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Holds the same object as root, since bind passes the one cast view for both parameters.
   */
  @NonNull
  public final FrameLayout frame;

  public ReportAddPhotoBinding(@NonNull FrameLayout root, @NonNull FrameLayout frame) {
    this.root = root;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAddPhotoBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is rootView,
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    FrameLayout frame = (FrameLayout) rootView;

    return new ReportAddPhotoBinding((FrameLayout) rootView, frame);
  }
}

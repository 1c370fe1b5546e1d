/*
 * Inflates or wraps the activity_edit_desc layout and keeps its LinearLayout root and one
 * FrameLayout child for direct use. Both inflate overloads end in bind. bind looks the child up by
 * fl_rootView and either returns a binding or throws an error that names the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRootView;

  public ActivityEditDescBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRootView) {
    this.rootView = rootView;
    this.flRootView = flRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so parent only supplies layout parameters and attaching is
    // left to the step below. An attachToParent of true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_edit_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDescBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.fl_rootView;
      FrameLayout flRootView = ViewBindings.findChildViewById(rootView, id);
      if (flRootView == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds. A root that is not a LinearLayout therefore
      // throws ClassCastException here, not the missing-view error.
      return new ActivityEditDescBinding((LinearLayout) rootView, flRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

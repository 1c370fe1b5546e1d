/*
 * Binds the description-editing layout, which has a single required child. `inflate` builds
 * R.layout.activity_edit_desc, and `bind` finds a FrameLayout under R.id.fl_rootView. It returns
 * it with the root cast to LinearLayout, or throws a NullPointerException naming "flRootView" when
 * that id is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityEditDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A FrameLayout separate from `rootView`, found by R.id.fl_rootView; the outer root is the
   * LinearLayout field above.
   */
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
    // Passes no parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below only on request and needs a non-null `parent`.
    View root = inflater.inflate(R.layout.activity_edit_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDescBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // The only lookup, so any failure message names "flRootView".
      id = R.id.fl_rootView;
      FrameLayout flRootView = rootView.findViewById(id);
      if (flRootView == null) {
        missingId = "flRootView";
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise ClassCastException is thrown even
      // though the FrameLayout was found.
      return new ActivityEditDescBinding((LinearLayout) rootView, flRootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_relation_wall layout, whose only named child is the fl_container FrameLayout
 * inside a FrameLayout root. inflate creates the views and bind checks for that container,
 * throwing if it is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class ActivityRelationWallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public ActivityRelationWallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the flag below, not by the inflater, and needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.activity_relation_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationWallBinding bind(@NonNull View rootView) {
    // With a single view to find, the check throws directly instead of tracking the missing name
    // through a labeled block.
    FrameLayout flContainer = (FrameLayout) rootView.findViewById(R.id.fl_container);
    if (flContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("flContainer"));
    }

    // The root must itself be a FrameLayout, or this cast throws ClassCastException.
    return new ActivityRelationWallBinding((FrameLayout) rootView, flContainer);
  }
}

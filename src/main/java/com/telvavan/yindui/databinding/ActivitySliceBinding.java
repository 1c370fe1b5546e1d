/*
 * Holds the activity_slice layout's ConstraintLayout root and one more ConstraintLayout found by
 * the ID id_root. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming "idRoot" when that ID is not found and otherwise returns the
 * binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivitySliceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout idRoot;

  public ActivitySliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idRoot) {
    this.rootView = rootView;
    this.idRoot = idRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slice, parent, false);
    // A true attachToParent requires a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliceBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "idRoot";
      // findViewById also checks rootView itself, so the match may be the root when the root
      // carries this ID.
      ConstraintLayout idRoot = rootView.findViewById(R.id.id_root);
      if (idRoot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySliceBinding((ConstraintLayout) rootView, idRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

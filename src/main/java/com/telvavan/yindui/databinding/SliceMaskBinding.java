/*
 * Gives typed access to the slice_mask layout: a FrameLayout root and a FrameLayout child found by
 * the id_fl_mask id. The inflate overloads build the tree and pass it to bind, which performs the
 * single lookup and creates the holder with final references.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceMaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout idFlMask;

  public SliceMaskBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout idFlMask) {
    this.rootView = rootView;
    this.idFlMask = idFlMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceMaskBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      // findViewById also matches the view it is called on, so if the root itself carried this id,
      // idFlMask would be the same object as rootView.
      FrameLayout idFlMask = rootView.findViewById(R.id.id_fl_mask);
      if (idFlMask == null) {
        missingId = "idFlMask";
        break missingView;
      }
      return new SliceMaskBinding((FrameLayout) rootView, idFlMask);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

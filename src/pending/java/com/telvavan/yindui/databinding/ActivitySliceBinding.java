package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binds the slice layout, which has one required child, idRoot, besides the root.
 */
public final class ActivitySliceBinding implements c_2 {
  @j0_2
  public final ConstraintLayout rootView;

  @j0_2
  public final ConstraintLayout idRoot;

  public ActivitySliceBinding(@j0_2 ConstraintLayout rootView,
      @j0_2 ConstraintLayout idRoot) {
    this.rootView = rootView;
    this.idRoot = idRoot;
  }

  @Override
  @j0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivitySliceBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivitySliceBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ActivitySliceBinding bind(@j0_2 View rootView) {
    String missingId;
    missingId: {
      missingId = "idRoot";
      // findViewById also matches rootView itself, so this succeeds if the root carries this id.
      ConstraintLayout idRoot = rootView.findViewById(R.id.id_root);
      if (idRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySliceBinding((ConstraintLayout) rootView, idRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

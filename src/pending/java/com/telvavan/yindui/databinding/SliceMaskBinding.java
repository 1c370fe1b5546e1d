package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for R.layout.slice_mask with one required FrameLayout, idFlMask.
 */
public final class SliceMaskBinding implements c_2 {
  @j0_2
  public final FrameLayout rootView;

  @j0_2
  public final FrameLayout idFlMask;

  public SliceMaskBinding(@j0_2 FrameLayout rootView, @j0_2 FrameLayout idFlMask) {
    this.rootView = rootView;
    this.idFlMask = idFlMask;
  }

  @Override
  @j0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static SliceMaskBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SliceMaskBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's root. Attaching happens below, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.slice_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SliceMaskBinding bind(@j0_2 View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      FrameLayout idFlMask = rootView.findViewById(R.ViewId.id_fl_mask);
      // If no view has id_fl_mask, bind throws a NullPointerException naming "idFlMask".
      if (idFlMask == null) {
        missingId = "idFlMask";
        break missingView;
      }
      // Casting requires a FrameLayout root.
      return new SliceMaskBinding((FrameLayout) rootView, idFlMask);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

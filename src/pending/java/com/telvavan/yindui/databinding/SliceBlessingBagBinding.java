package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.ActivityWindowViews;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for R.layout.slice_blessing_bag, holding an ActivityWindowViews and a RelativeLayout
 * besides the root.
 */
public final class SliceBlessingBagBinding implements c_2 {
  @j0_2
  public final RelativeLayout rootView;

  @j0_2
  public final ActivityWindowViews awActivity;

  @j0_2
  public final RelativeLayout sliceBlessingBag;

  public SliceBlessingBagBinding(@j0_2 RelativeLayout rootView,
      @j0_2 ActivityWindowViews awActivity, @j0_2 RelativeLayout sliceBlessingBag) {
    this.rootView = rootView;
    this.awActivity = awActivity;
    this.sliceBlessingBag = sliceBlessingBag;
  }

  @Override
  @j0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static SliceBlessingBagBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SliceBlessingBagBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_blessing_bag, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SliceBlessingBagBinding bind(@j0_2 View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      ActivityWindowViews awActivity = rootView.findViewById(R.ViewId.aw_activity);
      if (awActivity == null) {
        missingId = "awActivity";
        break missingView;
      }

      // View.findViewById also checks rootView's own id. If the root carries this id,
      // sliceBlessingBag is the root view itself.
      RelativeLayout sliceBlessingBag = rootView.findViewById(R.ViewId.slice_blessing_bag);
      if (sliceBlessingBag == null) {
        missingId = "sliceBlessingBag";
        break missingView;
      }

      // The cast needs a RelativeLayout root. Any other type throws ClassCastException.
      return new SliceBlessingBagBinding((RelativeLayout) rootView, awActivity, sliceBlessingBag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

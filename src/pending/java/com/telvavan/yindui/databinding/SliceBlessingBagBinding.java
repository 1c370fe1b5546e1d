/*
 * Gives typed access to the slice_blessing_bag layout: a RelativeLayout root, an
 * ActivityWindowViews child and a RelativeLayout reference named sliceBlessingBag. Inflation
 * delegates to bind. Bind finds the ActivityWindowViews before the RelativeLayout and only then
 * builds the holder with final references.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.ActivityWindowViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceBlessingBagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ActivityWindowViews awActivity;

  @NonNull
  public final RelativeLayout sliceBlessingBag;

  public SliceBlessingBagBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityWindowViews awActivity, @NonNull RelativeLayout sliceBlessingBag) {
    this.rootView = rootView;
    this.awActivity = awActivity;
    this.sliceBlessingBag = sliceBlessingBag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceBlessingBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceBlessingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_blessing_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceBlessingBagBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      ActivityWindowViews awActivity = rootView.findViewById(R.id.aw_activity);
      if (awActivity == null) {
        missingId = "awActivity";
        break missingView;
      }

      // Because findViewById first checks the view it is called on, a root with the
      // slice_blessing_bag id would make this field and rootView one object.
      RelativeLayout sliceBlessingBag = rootView.findViewById(R.id.slice_blessing_bag);
      if (sliceBlessingBag == null) {
        missingId = "sliceBlessingBag";
        break missingView;
      }

      // The RelativeLayout cast on the root throws ClassCastException for a root of another class.
      return new SliceBlessingBagBinding((RelativeLayout) rootView, awActivity, sliceBlessingBag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

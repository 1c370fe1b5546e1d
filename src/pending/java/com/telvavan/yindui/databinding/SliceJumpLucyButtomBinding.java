/*
 * Binds the slice_jump_lucy_buttom layout to a holder for its RelativeLayout root, an
 * ActivityWindowViews found by iv_jump_lucy_buttom and a RelativeLayout found by
 * slice_jump_lucy_buttom. Creation goes from either inflate overload to bind and then the
 * constructor. Both lookups are done in that order.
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

public final class SliceJumpLucyButtomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ActivityWindowViews ivJumpLucyButtom;

  @NonNull
  public final RelativeLayout sliceJumpLucyButtom;

  public SliceJumpLucyButtomBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityWindowViews ivJumpLucyButtom,
      @NonNull RelativeLayout sliceJumpLucyButtom) {
    this.rootView = rootView;
    this.ivJumpLucyButtom = ivJumpLucyButtom;
    this.sliceJumpLucyButtom = sliceJumpLucyButtom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceJumpLucyButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceJumpLucyButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater does not add the root; parent only
    // shapes layout params. The following addView requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.slice_jump_lucy_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceJumpLucyButtomBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      // The found view is assigned to ActivityWindowViews, so a view of another class under this
      // id throws ClassCastException. If none is found, the second lookup is skipped and the
      // message ends with ivJumpLucyButtom.
      ActivityWindowViews ivJumpLucyButtom = rootView.findViewById(R.id.iv_jump_lucy_buttom);
      if (ivJumpLucyButtom == null) {
        missingId = "ivJumpLucyButtom";
        break missingView;
      }

      RelativeLayout sliceJumpLucyButtom = rootView.findViewById(R.id.slice_jump_lucy_buttom);
      if (sliceJumpLucyButtom == null) {
        missingId = "sliceJumpLucyButtom";
        break missingView;
      }

      return new SliceJumpLucyButtomBinding((RelativeLayout) rootView, ivJumpLucyButtom,
          sliceJumpLucyButtom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Binding for R.layout.slice_jump_lucy_buttom: an ActivityWindowViews and a RelativeLayout under a
 * RelativeLayout root.
 */
public final class SliceJumpLucyButtomBinding implements c_2 {
  @j0_2
  public final RelativeLayout rootView;

  @j0_2
  public final ActivityWindowViews ivJumpLucyButtom;

  @j0_2
  public final RelativeLayout sliceJumpLucyButtom;

  public SliceJumpLucyButtomBinding(@j0_2 RelativeLayout rootView,
      @j0_2 ActivityWindowViews ivJumpLucyButtom,
      @j0_2 RelativeLayout sliceJumpLucyButtom) {
    this.rootView = rootView;
    this.ivJumpLucyButtom = ivJumpLucyButtom;
    this.sliceJumpLucyButtom = sliceJumpLucyButtom;
  }

  @Override
  @j0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static SliceJumpLucyButtomBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SliceJumpLucyButtomBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_jump_lucy_buttom, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SliceJumpLucyButtomBinding bind(@j0_2 View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      // findViewById casts to ActivityWindowViews, so the view with this id must be of that type
      // or assignment throws ClassCastException.
      ActivityWindowViews ivJumpLucyButtom = rootView.findViewById(R.ViewId.iv_jump_lucy_buttom);
      if (ivJumpLucyButtom == null) {
        missingId = "ivJumpLucyButtom";
        break missingView;
      }

      // findViewById also matches rootView itself, so this may resolve to the root.
      RelativeLayout sliceJumpLucyButtom = rootView.findViewById(R.ViewId.slice_jump_lucy_buttom);
      if (sliceJumpLucyButtom == null) {
        missingId = "sliceJumpLucyButtom";
        break missingView;
      }

      // rootView must be a RelativeLayout for this cast.
      return new SliceJumpLucyButtomBinding((RelativeLayout) rootView, ivJumpLucyButtom,
          sliceJumpLucyButtom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

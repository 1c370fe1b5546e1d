package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import org.libpag.PAGView;

import x2.c_2;

/**
 * Binding for R.layout.slice_pag_animation: a PAGView and a FrameLayout under a FrameLayout root.
 */
public final class SlicePagAnimationBinding implements c_2 {
  @j0_2
  public final FrameLayout rootView;

  @j0_2
  public final PAGView pag;

  @j0_2
  public final FrameLayout slicePagAnimation;

  public SlicePagAnimationBinding(@j0_2 FrameLayout rootView, @j0_2 PAGView pag,
      @j0_2 FrameLayout slicePagAnimation) {
    this.rootView = rootView;
    this.pag = pag;
    this.slicePagAnimation = slicePagAnimation;
  }

  @Override
  @j0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static SlicePagAnimationBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SlicePagAnimationBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_pag_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SlicePagAnimationBinding bind(@j0_2 View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      // pag is checked first, so its absence is reported even when slicePagAnimation is missing
      // too.
      PAGView pag = rootView.findViewById(R.ViewId.pag);
      if (pag == null) {
        missingId = "pag";
        break missingView;
      }

      // findViewById also matches rootView itself, so this may be the root when the root carries
      // this id.
      FrameLayout slicePagAnimation = rootView.findViewById(R.ViewId.slice_pag_animation);
      if (slicePagAnimation == null) {
        missingId = "slicePagAnimation";
        break missingView;
      }

      // Throws ClassCastException unless rootView is a FrameLayout.
      return new SlicePagAnimationBinding((FrameLayout) rootView, pag, slicePagAnimation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

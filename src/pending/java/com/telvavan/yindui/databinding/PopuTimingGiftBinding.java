package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for R.layout.popu_timing_gift, with a single required view, ivIcon.
 */
public final class PopuTimingGiftBinding implements c_2 {
  @j0_2
  public final FrameLayout rootView;

  @j0_2
  public final ImageView ivIcon;

  public PopuTimingGiftBinding(@j0_2 FrameLayout rootView, @j0_2 ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @j0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static PopuTimingGiftBinding inflate(@j0_2 LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static PopuTimingGiftBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_timing_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static PopuTimingGiftBinding bind(@j0_2 View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      ImageView ivIcon = rootView.findViewById(R.ViewId.iv_icon);
      // A null result ends bind with a NullPointerException naming "ivIcon".
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingView;
      }
      // Throws ClassCastException unless rootView is a FrameLayout.
      return new PopuTimingGiftBinding((FrameLayout) rootView, ivIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
